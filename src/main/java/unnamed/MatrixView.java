/*
 * Lets code read a view's transform without reaching its matrix: scale, angle, translation, raw
 * values and the mapped bounds.
 */
package unnamed;

import android.graphics.RectF;

/**
 * A view that is moved, scaled and turned by a matrix: what it reports of that matrix.
 */
public interface MatrixView {
    float getMatrixValue(int valueIndex);

    float getMScale();

    float getMAngle();

    int getMTranslationX();

    int getMTranslationY();

    RectF getMappedBound();
}
