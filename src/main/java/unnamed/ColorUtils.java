package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.Map;

public final class ColorUtils {

    /**
     * 将argb 转换为 rgba
     *
     * @param colorStr #AARRGGBB
     * @return #RRGGBBAA
     */
    public static String argbHexToRgbaHex(String colorStr) {
        // Only exactly nine characters are reordered; any other length, including a six-digit or
        // null input, is returned unchanged.
        if (colorStr == null || colorStr.length() != 9) {
            return colorStr;
        }
        // Moves the two alpha digits after the colour, e.g. "#80FF0000" becomes "#FF000080".
        return colorStr.substring(0, 1) + colorStr.substring(3, 9) + colorStr.substring(1, 3);
    }

    /**
     * @param originalColor argb color
     * @param alpha         alpha scale, 255 keeps the color's own alpha
     * @return the color with its alpha scaled, or originalColor if that fails
     */
    public static int colorOverAlpha(int originalColor, int alpha) {
        try {
            return Color.parseColor(colorToHex(originalColor, alpha));
        } catch (Exception e) {
            e.printStackTrace();
            return originalColor;
        }
    }

    /**
     * Left-pads to two hex digits and uppercases, e.g. 10 gives "0A" and 255 gives "FF"; a value
     * above 255 gives more than two digits.
     */
    private static String To00Hex(int alpha) {
        return (("00").concat(Integer.toHexString(alpha))).substring((Integer.toHexString(alpha)).length()).toUpperCase();
    }

    /**
     * argb int color to hex Color str
     *
     * @param originalColor argb color
     * @return #RRGGBB, or #AARRGGBB if not fully opaque
     */
    public static String colorToHex(int originalColor) {
        return colorToHex(originalColor, 255);
    }

    /**
     * int color to hex Color str, the alpha scaled by opacity / 255
     *
     * @param opacity       alpha scale
     * @param originalColor argb color
     * @return #RRGGBB, or #AARRGGBB if not fully opaque
     */
    public static String colorToHex(int originalColor, int opacity) {
        // The colour's own alpha is scaled, not replaced: alpha 200 with opacity 128 gives 200 *
        // 128 / 255 = 100 after truncation.
        opacity = (int) ((float) Color.alpha(originalColor) * opacity / 255F);

        int r = Color.red(originalColor);
        int g = Color.green(originalColor);
        int b = Color.blue(originalColor);

        String hexOpacity = To00Hex(opacity);

        String hexR = To00Hex(r);

        String hexG = To00Hex(g);

        String hexB = To00Hex(b);


        StringBuilder sb = new StringBuilder();
        sb.append("#");
        // A fully opaque result omits the alpha pair so the string stays in #RRGGBB form.
        if (!StringUtils.equals(hexOpacity, "FF")) {
            sb.append(hexOpacity);
        }
        sb.append(hexR).append(hexG).append(hexB);
        return sb.toString();
    }

    /**
     * Rounds down to one decimal, e.g. 1999 gives "1.9k" and 1000 gives "1.0k"; the decimal
     * separator follows the default locale.
     */
    public static String convertNumber(int number) {
        if (number < 1000) {
            return String.valueOf(number);
        } else {
            double k = (Math.floor(number / 1000f * 10) / 10);
            return String.format("%.1f", k) + "k";
        }
    }

    /**
     * Joins entries as key=value pairs with '&'; nothing is encoded, and an empty map gives an
     * empty string.
     */
    public static String convertParams(Map<String, String> params) {
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
        }
        String href = sb.toString();
        if (href.isEmpty()) {
            return href;
        }
        // Drops the trailing '&' left by the loop.
        href = href.substring(0, href.length() - 1);
        return href;
    }


    @NonNull
    public static String convertMonth(int year, int month) {
        // Month is one-based; out-of-range values give an empty string rather than a rolled-over
        // date.
        if (month < 1 || month > 12) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        // Day is fixed to 1 so that today's day number cannot push a short month into the next
        // one.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return String.format(LanguageUtils.getCurrentAppLocale(), "%tB", calendar);
    }

    /**
     * Despite the annotation the input is a percent: 50 gives round(127.5) = 128.
     */
    public static int convertPercentToAlpha(@IntRange(from = 0, to = 255) int v) {
        return Math.round(v * 255 / 100f);
    }

    /**
     * 128 gives round(50.2) = 50.
     */
    public static int convertAlphaToPercent(@IntRange(from = 0, to = 255) int v) {
        return Math.round(v * 100 / 255f);
    }

    /**
     * 将rgb hex color 转换为 argb hex color
     *
     * @param colorStr #RRGGBB
     * @param alpha    0-255
     * @return #AARRGGBB
     */
    public static String rgbHexToArgbHex(String colorStr, int alpha) {
        // The alpha is formatted before the length check, so it is evaluated even when the string
        // is returned unchanged.
        String hexAlpha = To00Hex(alpha);
        if (colorStr == null || colorStr.length() != 7) {
            return colorStr;
        }
        return colorStr.substring(0, 1) + hexAlpha + colorStr.substring(1, 7);
    }

    /**
     * 将rgba 转换为argb, 其他不变
     *
     * @param colorStr #RRGGBBAA
     * @return #AARRGGBB
     */
    public static String rgbaHexToArgbHex(String colorStr) {
        if (colorStr == null || colorStr.length() != 9) {
            return colorStr;
        }
        // Moves the trailing alpha pair to the front, e.g. "#FF000080" becomes "#80FF0000".
        return colorStr.substring(0, 1) + colorStr.substring(7, 9) + colorStr.substring(1, 7);
    }

    /**
     * Returns 0 for non-digit input and for digit strings too large for an int.
     */
    public static int convertStringToInt(String text) {
        int result = 0;
        try {
            if (TextUtils.isDigitsOnly(text)) {
                result = Integer.parseInt(text);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }
}
