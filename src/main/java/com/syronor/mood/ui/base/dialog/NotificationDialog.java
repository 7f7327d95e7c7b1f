/*
 * Shows a transient top-of-screen text message. The create factory stores the title in the
 * arguments, shows the fragment and plays the "tip" cue. onCreateView fills the title and starts
 * the auto-dismiss timer on the root view. onCreateDialog reshapes the window into a transparent,
 * undimmed strip anchored to the top.
 */
package com.syronor.mood.ui.base.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.syronor.mood.R;

import unnamed.SoundManager;
import unnamed.ViewUtils;

/**
 * Short banner at the top of the screen with no dimming. It closes itself after
 * 1.5 seconds.
 */
public class NotificationDialog extends BaseDialogFragment{
    private View rootView;

    /**
     * Passes the title through the arguments Bundle, shows the dialog under the tag "TipsDialog"
     * and plays the "tip" cue here, since this class does not override show.
     */
    public static NotificationDialog create(FragmentActivity activity, String title) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        NotificationDialog dialog = new NotificationDialog();
        Bundle b = new Bundle();
        b.putString("title", title);
        dialog.setArguments(b);
        dialog.show(fragmentManager, "TipsDialog");
        SoundManager.getInstance().playSoundClick("tip");
        return dialog;
    }

    private void initView() {
        TextView textView = rootView.findViewById(R.id.title);
        textView.setText(getArguments().getString("title"));
        // Dismiss automatically after a short delay unless the host is already gone
        rootView.postDelayed(() -> {
            // getContext is read when the timer fires, 1500 ms after onCreateView ran, so the
            // check reflects the host's state at that moment.
            if (ViewUtils.isDestroyed(getContext())) return;
            dismissAllowingStateLoss();
        }, 1500);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Gravity.TOP anchors the window to the top edge. The transparent background lets only the
        // layout draw, and clearing FLAG_DIM_BEHIND leaves the screen behind undimmed.
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // requestWindowFeature works only before content is set. DialogFragment sets the content
        // view after onCreateDialog returns, so this call is still in time.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_notification, container);
        initView();
        return rootView;
    }

    public interface NotificationListener {
    }

    public void setOnDismissListener(NotificationListener listener) {

    }
}
