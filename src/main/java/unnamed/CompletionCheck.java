/*
 * Static helper that asks the task whether it has completed.
 */
package unnamed;

public abstract class CompletionCheck implements Supplier {

    public static boolean isComplete(CompletableTask task) {
        return task.isComplete();
    }
}
