package unnamed;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

public class DialogHelper {
    /**
     * A dialog with the title beside an endless progress bar, horizontal or round; cancelled by
     * back or a tap outside.
     */
    public static MaterialDialog.Builder showIndeterminateProgressDialog(Context context, String content, boolean horizontal) {
        return new MaterialDialog.Builder(context)
                .title(content)
                .progress(true, 0)
                .progressIndeterminateStyle(horizontal);
    }
}
