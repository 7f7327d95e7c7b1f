/*
 * Holds a mutable 2D point or vector of doubles with value equality, dot product and array
 * loading.
 */
package unnamed;

public class Vector2D {
	public double x;
	public double y;

	public Vector2D(double nx, double ny) {
		x = nx;
		y = ny;
	}

	public Vector2D() {
		this(0.0D, 0.0D);
	}

	@Override
	public Vector2D clone() {
		return new Vector2D(x, y);
	}

	public Vector2D(double point[]) {
		this();
		set(point);
	}

	public double dot(Vector2D in) {
		return x * in.x + y * in.y;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof Vector2D)) {
			return false;
		}

		Vector2D vector = (Vector2D) o;
		return x == vector.x && y == vector.y;

	}

	@Override
	public int hashCode() {
		long xBits = Double.doubleToLongBits(x);
		long yBits = Double.doubleToLongBits(y);
		// Mixes the bit patterns of both coordinates; for (0, 0) both are 0, giving (0 + 31) * 31
		// + 0 = 961.
		return ((int) (xBits ^ xBits >>> 32) + 31) * 31 + (int) (yBits ^ yBits >>> 32);
	}

	public boolean inside(IntRect rect) {
		return rect.contains(this);
	}

	/**
	 * Missing entries become 0, so {5} gives (5, 0) and null gives (0, 0); values past index 1 are
	 * ignored.
	 */
	public void set(double[] point) {
		if(point != null) {
			x = point.length > 0 ? point[0] : 0.0D;
			y = point.length > 1 ? point[1] : 0.0D;
		} else {
			x = 0.0D;
			y = 0.0D;
		}
	}


	@Override
	public String toString() {
		return "{" + x + ", " + y + "}";
	}
}
