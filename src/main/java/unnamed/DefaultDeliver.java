/*
 * Runs each submitted task later on the main thread by posting it to a Handler bound to the main
 * looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Hands results over on the main thread.
 */
public class DefaultDeliver implements Executor {
    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        main.post(command);
    }
}
