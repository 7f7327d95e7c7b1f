/*
 * A mutable holder of a scale, width and height; neither constructor sets them.
 */
package unnamed;

final class SizeInfo {
    public float scale;
    public int width;
    public int height;

    private SizeInfo() {
    }

    SizeInfo(Object access) {
    }
}
