/*
 * Holds one activity and, on each call, reports it as started to the lifecycle callbacks passed
 * in.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

final class ActivityStartedDispatcher implements LifecycleCallbackRegistrar
{
    final Activity activity;

    ActivityStartedDispatcher(ActivityComponent activityComponent, Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void dispatchStarted(Application.ActivityLifecycleCallbacks callbacks)
    {
        callbacks.onActivityStarted(activity);
    }
}
