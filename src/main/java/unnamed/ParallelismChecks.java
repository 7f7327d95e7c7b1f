/*
 * Rejects parallelism levels below 1 with an IllegalArgumentException that names the value given.
 */
package unnamed;

public abstract class ParallelismChecks {
    public static final void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException(("Expected positive parallelism level, but got " + parallelism).toString());
        }
    }
}
