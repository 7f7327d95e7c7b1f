/*
 * Immutable holder of three ints; the constructor keeps only its third, fourth and fifth
 * arguments.
 */
package unnamed;

public final class TriIntTuple {
    public final int primary;
    public final int secondary;
    public final int tertiary;

    TriIntTuple(int main, int toUse0, int primary, int secondary, int tertiary, TriIntTupleSource other) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
