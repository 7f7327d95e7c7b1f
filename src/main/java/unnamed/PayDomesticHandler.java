/*
 * payByWechat ignores the activity and order and answers synchronously, and destroy does nothing,
 * so nothing is held between calls.
 */
package unnamed;

import android.app.Activity;

/**
 * WeChat pay of a server order. No WeChat pay SDK is in this build, so no payment completes:
 * the listener hears onFail.
 */
public class PayDomesticHandler {

    public void payByWechat(Activity activity, ThirdPayEntity order, PayListener listener) {
        // A null listener turns the call into a no-op.
        if (listener != null) {
            listener.onFail();
        }
    }

    public void destroy(Activity activity) {
    }

    public interface PayListener {
        void onSuccess();

        void onFail();
    }
}
