/*
 * Builds a blocking dialog that asks the user to open notification settings, with accept and deny
 * as the only exits. onCreateDialog creates the Dialog with its own style and inflates
 * dialog_push_open_settings. It routes both buttons to a PushOpenSettingsListener and fills the
 * message via setMessageText. It then stretches the window to full width at the center. Outside
 * touches are disabled and the back key is consumed.
 */
package com.syronor.mood.ui.base.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.syronor.mood.R;

public class PushOpenSettingsDialog extends DialogFragment {

    private PushOpenSettingsListener listener;

    /**
     * Wraps the open_settings_push_message resource in a SpannableString and turns on
     * LinkMovementMethod for the content view.
     */
    void setMessageText(TextView textView) {
        String text = getString(R.string.open_settings_push_message);
        SpannableString spannableString = new SpannableString(text);
        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.PushOpenSettingsDialog);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // Swallow the back key so the dialog can only be closed with its buttons
        dialog.setOnKeyListener((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_push_open_settings, null);
        // Each button calls its callback first when a listener is set, then dismisses with state
        // loss allowed, so late taps do not throw.
        v.findViewById(R.id.deny).setOnClickListener(view -> {
            if (listener != null) {
                listener.onDeny();
            }
            dismissAllowingStateLoss();
        });
        v.findViewById(R.id.accept).setOnClickListener(view -> {
            if (listener != null) {
                listener.onAccept();
            }
            dismissAllowingStateLoss();
        });
        // The content view is looked up and filled before setContentView, while it is still
        // detached.
        setMessageText((TextView) v.findViewById(R.id.content));

        dialog.setContentView(v);
        // Together with the key listener and setCanceledOnTouchOutside(false), this leaves the two
        // buttons as the intended exits.
        dialog.setCancelable(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // MATCH_PARENT width with WRAP_CONTENT height gives a full-width window as tall as its
        // content, centered on screen.
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        return dialog;
    }

    public void setOnClickListener(PushOpenSettingsListener l) {
        listener = l;
    }

    public interface PushOpenSettingsListener {
        void onAccept();
        void onDeny();
    }
}
