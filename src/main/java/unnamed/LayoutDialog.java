/*
 * Wraps a plain Dialog whose whole content is one binding inflated from the given layout. The view
 * model is bound before the content is set, and the window is styled after. show and dismiss are
 * guarded by isShowing, so repeated calls are harmless. getBinding exposes the binding so callers
 * can reach its views or rebind.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;

/**
 * A dialog showing a data-bound layout over the given view model; centred, or at the given
 * gravity (a bottom sheet for Gravity.BOTTOM) at full width.
 */
public class LayoutDialog {
    private final Dialog dialog;
    private final ViewDataBinding binding;

    public LayoutDialog(Context context, int layoutId, Object viewModel) {
        this(context, layoutId, viewModel, Gravity.CENTER);
    }

    public LayoutDialog(Context context, int layoutId, Object viewModel, int gravity) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the root's layout params come from the dialog window rather
        // than a container.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
        // The layout must declare a variable named viewModel, otherwise setVariable binds nothing.
        binding.setVariable(BR.viewModel, viewModel);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shape and corners show instead
            // of the dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            if (gravity == Gravity.BOTTOM) {
                // Only a bottom dialog is stretched to full width; any other gravity keeps the
                // dialog's default width.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
