/*
 * Shows a prompt from the dialog_xhs layout, with a close icon and a ButtonOverlayView confirm
 * button, and reports the choice to an optional XhsActionListener. Each button notifies the
 * listener, plays the "sound" click and dismisses with state loss allowed, so dismissing does not
 * fail after the host has saved its state. There is no onCancel override, so a back press or an
 * outside touch closes the dialog without calling the listener.
 */
package com.syronor.mood.ui.base.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.syronor.mood.R;
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.ClickGuard;
import unnamed.SoundManager;

public class XhsDialog extends BaseDialogFragment {
    private View rootView;
    /**
     * May stay null; both click handlers check it before calling it.
     */
    XhsActionListener listener;

    private void initView() {
        ImageView close = rootView.findViewById(R.id.close);
        ButtonOverlayView confirm = rootView.findViewById(R.id.confirm);
        ClickGuard.preventRepeatedClick(close, view -> {
            if (listener != null) {
                listener.onCancelClick();
            }
            SoundManager.getInstance().playSoundClick("sound");
            dismissAllowingStateLoss();
        });
        ClickGuard.preventRepeatedClick(confirm, view -> {
            if (listener != null) {
                listener.onConfirmClick();
            }
            SoundManager.getInstance().playSoundClick("sound");
            dismissAllowingStateLoss();
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // An outside touch cancels the dialog, and here no listener callback is made for that.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_xhs, container);
        initView();
        return rootView;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // The sound plays right after the fragment transaction is committed, which can be before
        // the dialog appears.
        SoundManager.getInstance().playSoundClick("tip");
    }

    public void setOnClickListener(XhsActionListener listener) {
        this.listener = listener;
    }

    public interface XhsActionListener {
        void onCancelClick();
        void onConfirmClick();
    }
}
