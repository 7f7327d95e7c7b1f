/*
 * Callback interface that is invoked with the finished TaskResult once a task completes.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface CompleteListener {
    void onComplete(@NonNull TaskResult task);
}
