/*
 * Checks that AsyncExecutor.TaskExecutor runs onBackground on a thread other than the main thread,
 * and delivers its return value to onCompleted on the main looper's thread. Each callback records
 * the thread it ran on for the final checks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Background work runs off the main thread and its result comes back on it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AsyncExecutorTest {

    @Test
    public void resultIsDeliveredOnTheMainThread() throws Exception {
        final AtomicReference<Thread> background = new AtomicReference<>();
        final AtomicReference<Thread> completed = new AtomicReference<>();
        final AtomicReference<Integer> result = new AtomicReference<>();
        // Counted down inside onBackground, so the test knows the background part ran without
        // depending on the main looper.
        final CountDownLatch ran = new CountDownLatch(1);
        AsyncExecutor.TaskExecutor.executor(new AsyncExecutor.AsyncTaskCallback<Integer>() {
            @Override
            public Integer onBackground() {
                background.set(Thread.currentThread());
                ran.countDown();
                return 42;
            }

            @Override
            public void onCompleted(Integer value) {
                completed.set(Thread.currentThread());
                result.set(value);
            }
        });
        // Up to 5 s for onBackground, which returns 42.
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        long deadline = System.currentTimeMillis() + 5000;
        // The completion only runs once the test idles the main looper, so this loop idles it
        // every 10 ms until the result appears or 5 s pass.
        while (result.get() == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(Integer.valueOf(42), result.get());
        assertSame(Looper.getMainLooper().getThread(), completed.get());
        // Compared by identity: the background thread must not be the main looper's thread.
        assertTrue(background.get() != Looper.getMainLooper().getThread());
    }
}
