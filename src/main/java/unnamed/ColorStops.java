/*
 * Pairs a colour string with its own alpha and combines the two into one ARGB int through
 * ColorUtils.colorOverAlpha.
 */
package unnamed;

import android.graphics.Color;

/**
 * Colour stops of a multi-colour brush: each stop a colour with its own alpha (0-255).
 */
public class ColorStops {

    public static class ColorStop {
        public final String color;
        public final int alpha;

        public ColorStop(String color, int alpha) {
            this.color = color;
            this.alpha = alpha;
        }

        /**
         * The colour with the stop's alpha, e.g. ("#FF5959", 204) gives 0xCCFF5959.
         */
        public int getColor() {
            // The string is parsed on every call; a string Color.parseColor does not accept throws
            // IllegalArgumentException.
            return ColorUtils.colorOverAlpha(Color.parseColor(color), alpha);
        }
    }
}
