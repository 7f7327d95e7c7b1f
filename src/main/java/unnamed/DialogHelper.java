/*
 * Builds a Material Dialogs builder for an indeterminate progress dialog; the caller still has to
 * show it.
 */
package unnamed;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Material dialogs built the same way across the screens.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    /** A progress dialog that spins until dismissed, with the title as its text. */
    public static MaterialDialog.Builder showIndeterminateProgressDialog(Context context, String content, boolean horizontal) {
        // progress(true, 0) selects the indeterminate mode, where the max is unused; horizontal
        // picks a bar instead of the circular spinner.
        return new MaterialDialog.Builder(context)
                .content(content)
                .progress(true, 0)
                .progressIndeterminateStyle(horizontal);
    }
}
