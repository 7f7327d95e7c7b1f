/*
 * Opens WeChat's package through AppHelper when it is installed, and otherwise shows a short
 * toast; a null context does nothing.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.syronor.mood.R;

/**
 * Customer service chat, which runs in WeChat: opens WeChat, or says it must be installed.
 */
public class CustomerServiceHandler {

    public void onCostomerService(Context context) {
        if (context == null) {
            return;
        }
        if (AppHelper.checkWechatInstalled(context)) {
            AppHelper.launchApplication(context, "com.tencent.mm");
        } else {
            // Toast needs a thread with a Looper, so this should be called from the main thread.
            Toast.makeText(context, R.string.install_wechat_tips, Toast.LENGTH_SHORT).show();
        }
    }
}
