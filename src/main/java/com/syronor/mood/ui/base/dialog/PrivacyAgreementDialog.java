/*
 * Builds a blocking consent dialog that the user can leave only by accepting or denying.
 * onCreateDialog creates the Dialog directly with a custom style and inflates
 * dialog_privacy_agreement. It wires the two buttons to a PrivacyAgreementListener and fills the
 * body text through setAgreementText. It then sizes the window to full width and centers it.
 * Outside touches and the back key are both neutralised, so the two button callbacks are the only
 * way out.
 */
package com.syronor.mood.ui.base.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.syronor.mood.R;

public class PrivacyAgreementDialog extends DialogFragment {

    private PrivacyAgreementListener listener;

    /**
     * Finds the last occurrence of each tag string inside the content string. Each match gets a
     * URLSpan plus a colorPrimary ForegroundColorSpan. For example, a content string "Read X and
     * Y" with agreement tag "X" gives start = 5, and the spans cover [5, 6).
     */
    void setAgreementText(TextView textView) {
        String text = getString(R.string.privacy_agreement_dialog_content);
        SpannableString spannableString = new SpannableString(text);
        String agreement = getString(R.string.agreement_tag);
        String privacy = getString(R.string.privacy_tag);
        int start = text.lastIndexOf(agreement);
        int start2 = text.lastIndexOf(privacy);
        // lastIndexOf returns -1 when a tag is absent, so that link is skipped and the text shows
        // unchanged.
        if (start >= 0) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is inserted at either
            // edge.
            spannableString.setSpan(new URLSpan("https://www.company.example/about/agreement.html"), start, start + agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), start, start + agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (start2 >= 0) {
            spannableString.setSpan(new URLSpan("https://www.company.example/about/privacy.html"), start2, start2 + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), start2, start2 + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(spannableString);
        // Without LinkMovementMethod, the URLSpans would draw but taps on them would not open
        // anything.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.PrivacyAgreementDialog);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // Swallow the back key so the dialog can only be closed with its buttons
        dialog.setOnKeyListener((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        // Inflating with a null parent is fine here because the view becomes the dialog's content,
        // and the window size is set below.
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_privacy_agreement, null);
        v.findViewById(R.id.deny).setOnClickListener(view -> {
            if (listener != null) {
                listener.onDeny();
            }
            // The listener is notified before dismissal. A null listener still lets the dialog
            // close.
            dismissAllowingStateLoss();
        });
        v.findViewById(R.id.accept).setOnClickListener(view -> {
            if (listener != null) {
                listener.onAccept();
            }
            dismissAllowingStateLoss();
        });
        final TextView textView = v.findViewById(R.id.content);
        setAgreementText(textView);

        dialog.setContentView(v);
        dialog.setCancelable(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window attributes are set after setContentView, so the full-width, wrap-height size
        // applies to the final window.
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        return dialog;
    }

    public void setOnClickListener(PrivacyAgreementListener l) {
        listener = l;
    }

    public interface PrivacyAgreementListener {
        void onAccept();
        void onDeny();
    }
}
