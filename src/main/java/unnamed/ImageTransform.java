/*
 * Immutable value object that holds a rotation, a scaleX, a scaleY and an alpha, with equality and
 * hashing based on those values.
 */
package unnamed;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

public final class ImageTransform {
	/**
	 * Identity instance with rotation 0, scaleX 0 and alpha 1.
	 */
	public static final ImageTransform IDENTITY = new ImageTransform(/* rotationDegrees= */ 0, /* scaleX= */ 0, 0, 1);

	private static final String FIELD_ROTATION = Integer.toString(0, Character.MAX_RADIX);
	private static final String FIELD_SCALE_X = Integer.toString(1, Character.MAX_RADIX);
	private static final String FIELD_SCALE_Y = Integer.toString(2, Character.MAX_RADIX);
	private static final String FIELD_ALPHA = Integer.toString(3, Character.MAX_RADIX);


	public static final BundleCreator CREATOR_FIELD = new BundleCreatorImpl();

	public final int rotation;

	public final int scaleX;

	/**
	 * Always 0; the constructor ignores its third argument.
	 */
	public final int scaleY;

	public final float alpha;

	/**
	 * Creates an instance.
	 *
	 * @param rotationDegrees The {@link #rotation}.
	 * @param scaleX The {@link #scaleX}.
	 * @param scaleY Ignored.
	 * @param alpha The {@link #alpha}.
	 */
	public ImageTransform(
			@IntRange(from = 0) int rotationDegrees,
			@IntRange(from = 0) int scaleX,
			@IntRange(from = 0, to = 359) int scaleY,
			@FloatRange(from = 0, fromInclusive = false) float alpha) {
		// The range annotations are lint hints only, so no argument is checked at runtime.
		this.rotation = rotationDegrees;
		this.scaleX = scaleX;
		this.scaleY = 0;
		this.alpha = alpha;
	}

	@Override
	public boolean equals(@Nullable Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof ImageTransform)) {
			return false;
		}

		ImageTransform other = (ImageTransform) obj;
		// Alpha is compared with ==, so two different instances whose alpha is NaN are never
		// equal, although an instance still equals itself through the identity check above.
		return rotation == other.rotation && scaleX == other.scaleX && alpha == other.alpha;
	}

	@Override
	public int hashCode() {
		// Worked example for IDENTITY: 7, then 217, then 6727, then 208537, then 208537*31 plus
		// the raw bits of 1.0f (1065353216), giving 1071817863.
		int result = 7;
		result = 31 * result + rotation;
		result = 31 * result + scaleX;
		result = 31 * result + scaleY;
		result = 31 * result + Float.floatToRawIntBits(alpha);
		return result;
	}
}
