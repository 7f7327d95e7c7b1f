/*
 * Turns a picked file's path into a copy in the app's sandbox and reports it to the picker's
 * callback.
 */
package unnamed;

import android.content.Context;

import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

/**
 * Copies a picked file into the app's own storage, so it can be read by path.
 */
public class SandboxFileEngine implements UriToFileTransformEngine {

    @Override
    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
        // With no callback nothing is copied; otherwise the copy runs within this call and the
        // callback gets the source path as key and the copy's path as value.
        if (call != null) {
            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
        }
    }
}
