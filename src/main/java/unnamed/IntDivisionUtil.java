/*
 * Divides by 1000 and truncates, so 2500 gives 2, while -1 passes through unchanged.
 */
package unnamed;

public abstract class IntDivisionUtil {

    public static int divideByThousand(int input) {
        return input == -1 ? -1 : input / 1000;
    }
}
