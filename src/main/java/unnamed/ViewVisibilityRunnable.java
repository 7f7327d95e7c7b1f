package unnamed;

import android.view.View;

/**
 * <p>
 * Runnable that hands a {@link View} to a {@link ViewHandler} when the config flag is enabled.
 */
public final class ViewVisibilityRunnable implements Runnable {
    public final ViewHandler visibilityHandler;
    public final View view;

    /**
     * <p>
     * Creates runnable instance but doesn't post it to the message queue.
     *
     * @param viewHandler the handler that receives the view
     * @param view the {@link View} to hand over
     */
    public ViewVisibilityRunnable(ViewHandler viewHandler, final View view) {
        this.visibilityHandler = viewHandler;
        this.view = view;
    }

    @Override
    public final void run() {
        ConfigFlag flag = ConfigFlags.VIEW_HANDLING_ENABLED;
        // Both conditions are checked on every run, not at construction, so a flag change takes
        // effect before the post runs.
        if (((Boolean) ConfigStore.getInstance().getValue(flag))
                .booleanValue() && ViewSupport.isAvailable()) {
            visibilityHandler.handleView(this.view);
        }
    }
}
