/*
 * Constant values for drawing code: boxed integers and floats, five reusable PointF instances, a
 * ValueHolder, a ColorFilter, an empty Integer array, the default typeface, a 1x1 ALPHA_8 bitmap
 * and a text value. Interface fields are implicitly public static final, so each object is created
 * once when the interface is initialised, and every reader gets that same instance. The PointF
 * objects and the bitmap can be changed, and a change made through one caller is seen by all the
 * others.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

/**
 * Defaults for drawable
 */
public interface DrawableDefaults {
    /**
     * 整数
     */
    Integer ONE = 1;
    Integer TWO = 2;
    Integer THREE = 3;
    Integer FOUR = 4;
    Integer FIVE = 5;

    /**
     * 点
     */
    PointF POINT_F = new PointF();
    PointF POINT_G = new PointF();
    PointF POINT_K = new PointF();
    PointF POINT_L = new PointF();
    PointF POINT_N = new PointF();

    /**
     * 浮点数
     */
    Float FLOAT_15 = 15F;
    Float FLOAT_16 = 16F;
    Float FLOAT_17 = 17F;
    Float FLOAT_0 = 0F;
    /**
     * MAX_DEFAULT and MIN_DEFAULT both refer to the same boxed zero as FLOAT_0.
     */
    Float MAX_DEFAULT = FLOAT_0;
    Float MIN_DEFAULT = FLOAT_0;
    Float FLOAT_1 = 1F;
    Float FLOAT_2 = 2F;
    Float FLOAT_3 = 3F;
    Float FLOAT_4 = 4F;
    Float FLOAT_5 = 5F;
    Float FLOAT_6 = 6F;
    Float FLOAT_7 = 7F;
    Float FLOAT_8 = 8F;
    Float FLOAT_9 = 9F;
    Float FLOAT_10 = 10F;
    Float FLOAT_11 = 11F;
    Float FLOAT_12 = 12F;
    Float FLOAT_12_1 = 12.1F;
    Float FLOAT_13 = 13F;
    Float FLOAT_14 = 14F;
    /**
     * The _COPY fields point at the same boxed objects as FLOAT_15, FLOAT_16 and FLOAT_17. They
     * are not separate values.
     */
    Float FLOAT_15_COPY = FLOAT_15;
    Float FLOAT_16_COPY = FLOAT_16;
    Float FLOAT_17_COPY = FLOAT_17;
    Float FLOAT_18 = 18F;

    ValueHolder HELPER = new ValueHolder();

    /**
     * 颜色过滤器
     */
    ColorFilter COLOR_FILTER = new ColorFilter();

    /**
     * 数字数组
     */
    Integer[] EMPTY_ARRAY = new Integer[0];

    /**
     * 字体类型
     */
    Typeface TYPEFACE = Typeface.DEFAULT;

    /**
     * 位图
     */
    Bitmap BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);

    /**
     * 字符序列
     */
    CharSequence DYNAMIC_TEXT = defaultText();

    /**
     * 默认文字
     *
     * @return default text
     */
    static CharSequence defaultText() {
        // DYNAMIC_TEXT is filled from this method once, during interface initialisation.
        return "dynamic_text";
    }
}
