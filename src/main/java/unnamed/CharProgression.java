/*
 * Immutable progression of chars from first toward last, moving by a signed int step, as in the
 * Kotlin standard library type. The constructor checks step and gets last through
 * ProgressionUtils, and iteration, emptiness, equality, hashing and toString all use that stored
 * last. Companion.fromClosedRange is a factory that just forwards to the constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A progression of values of type `Char`.
 */
public class CharProgression implements Iterable, ReadOnlyList {

    /**
     * Companion object for [CharProgression]
     */
    public static final Companion companion = new Companion();
    private final char first;
    /**
     * Not copied from the argument: it holds what ProgressionUtils.getProgressionLastElement
     * returns for first, the requested end and step.
     */
    private final char last;
    private final int step;

    /**
     * Creates CharProgression within the specified bounds of a closed range.
     * <p>
     * The progression starts with the [first] value and goes toward the [last] value not excluding it, with the specified [step].
     * In order to go backwards the [step] must be negative.
     * <p>
     * [step] must be greater than `Int.MIN_VALUE` and not equal to zero.
     */

    public CharProgression(char first, char last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // Integer.MIN_VALUE is refused because negating it, as toString does, overflows back to
        // Integer.MIN_VALUE.
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = first;
        // The chars are widened to int for the call, and the result is narrowed back to char.
        this.last = (char) ProgressionUtils.getProgressionLastElement(first, last, step);
        this.step = step;
    }

    public final char getFirst() {
        return first;
    }

    public final char getLast() {
        return last;
    }

    public final int getStep() {
        return step;
    }

    /**
     * Builds a new iterator from the stored bounds on every call, so separate iterations never
     * share a position.
     */
    public CharIterator iterator() {
        return new CharProgressionIterator(first, last, step);
    }

    /**
     * Empty when first is already past last in the step's direction. For example, 'c' to 'a' with
     * step 1 compares 99 > 97 and is empty, but with step -1 it is not empty.
     */
    public boolean isEmpty() {
        if (step > 0) {
            return Intrinsics.compare((int) first, (int) last) > 0;
        } else {
            return Intrinsics.compare((int) first, (int) last) < 0;
        }
    }

    /**
     * Every empty progression equals every other empty one whatever its bounds and step; non-empty
     * ones must match first, last and step exactly.
     */
    public boolean equals(Object other) {
        if (other instanceof CharProgression) {
            return isEmpty() && ((CharProgression) other).isEmpty() ||
                    (first == ((CharProgression) other).first && last == ((CharProgression) other).last && step == ((CharProgression) other).step);
        }
        return false;
    }

    public int hashCode() {
        // Empty progressions all hash to -1 to stay consistent with equals. Otherwise 'a'..'c'
        // step 1 gives 31*(31*97+99)+1 = 96287.
        return isEmpty() ? -1 : (31 * (31 * (int) first + (int) last) + step);
    }

    /**
     * Returns a string representation of this progression.
     * <p>
     * Progressions with positive steps are represented as `"$first..$last step $step"`, with negative steps as `"$first downTo $last step ${-step}"`.
     */
    public String toString() {
        // For example, 'a' to 'e' with step 2 prints a..e step 2, and the reverse with step -2
        // prints e downTo a step 2.
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + (-step);
    }

    public static final class Companion {
        /**
         * Creates CharProgression within the specified bounds of a closed range.
         * <p>
         * The progression starts with the [rangeStart] value and goes toward the [rangeEnd] value not excluding it, with the specified [step].
         * In order to go backwards the [step] must be negative.
         * <p>
         * [step] must be greater than `Int.MIN_VALUE` and not equal to zero.
         */
        public final CharProgression fromClosedRange(char rangeStart, char rangeEnd, int step) {
            return new CharProgression(rangeStart, rangeEnd, step);
        }

        private Companion() {
        }

        /**
         * Delegates to the private constructor and never reads the marker argument.
         */
        public Companion(ConstructorMarker constructor) {
            this();
        }
    }
}
