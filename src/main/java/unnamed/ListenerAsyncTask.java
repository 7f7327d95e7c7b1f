/*
 * Base AsyncTask that keeps a TaskRequest and, when the background work finishes, notifies an
 * optional TaskListener from onPostExecute.
 */
package unnamed;

import android.os.AsyncTask;

public abstract class ListenerAsyncTask extends AsyncTask {
    private TaskListener listener;

    protected final TaskRequest request;

    public ListenerAsyncTask(TaskRequest request) {
        this.request = request;
    }

    /**
     * The listener receives this task, not the string. When no listener was set, nothing happens.
     */
    protected void deliverResult(String taskResult) {
        TaskListener taskListener = this.listener;
        if (taskListener != null) {
            taskListener.onTaskFinished(this);
        }
    }

    @Override
    protected void onPostExecute(Object taskResult) {
        // The cast throws ClassCastException if a subclass returns a background result that is
        // neither a String nor null.
        deliverResult((String) taskResult);
    }

    public final void setListener(TaskListener listener) {
        this.listener = listener;
    }
}
