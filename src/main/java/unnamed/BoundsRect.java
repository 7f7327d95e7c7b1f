package unnamed;

/**
 * Represents an axis-aligned rectangle on the view layout together with the edges of its content.
 * <p>
 * Like Rect, BoundsRect is a mutable class.
 */
public class BoundsRect {
    /**
     * Each value is a coordinate; the sizes below are differences between these fields.
     */
    public int left;

    public int right;
    public int top;
    public int bottom;
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;
    public int paddingBottom;

    /**
     * The padding fields are edge coordinates, not inset widths: paddingTop 10 and paddingBottom
     * 50 give 40.
     */
    public int contentHeight() {
        return paddingBottom - paddingTop;
    }

    public int contentWidth() {
        return paddingRight - paddingLeft;
    }

    public int height() {
        return bottom - top;
    }

    public int horizontalCenter() {
        // Integer division rounds toward zero: left 10 and right 15 give width 5 and center 12.
        return left + width() / 2;
    }

    public int verticalCenter() {
        return top + height() / 2;
    }

    public int width() {
        // Negative when right is less than left; nothing here keeps the edges ordered.
        return right - left;
    }
}
