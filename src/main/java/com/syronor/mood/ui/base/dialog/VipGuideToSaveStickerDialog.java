/*
 * Shows a two-button prompt from the dialog_vip_guide_to_save_sticker layout and reports the
 * user's choice to an optional VipGuideActionListener. Either button notifies the listener, plays
 * the "sound" click and dismisses the dialog. A back press or an outside touch cancels the dialog,
 * and onCancel reports that as a cancel too. show plays the "tip" sound once the fragment has been
 * handed to the manager. If setOnClickListener was never called, the choice is dropped.
 */
package com.syronor.mood.ui.base.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.syronor.mood.R;

import unnamed.ClickGuard;
import unnamed.SoundManager;

public class VipGuideToSaveStickerDialog extends BaseDialogFragment {
    /**
     * Set in onCreateView before initView runs, because initView looks both buttons up inside it.
     */
    private View rootView;
    /**
     * Optional; every callback checks it for null before calling it.
     */
    VipGuideActionListener listener;

    private void initView() {
        View cancel = rootView.findViewById(R.id.cancel);
        View confirm = rootView.findViewById(R.id.confirm);
        ClickGuard.preventRepeatedClick(cancel, view -> {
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
    public void onCancel(@NonNull DialogInterface dialog) {
        // dismissAllowingStateLoss from the buttons does not cancel the dialog. A button press is
        // therefore reported once, by its click handler, and not again here.
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancelClick();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Lets an outside touch cancel the dialog, which leads to onCancel and its cancel
        // callback.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_vip_guide_to_save_sticker, container);
        initView();
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // super.show only commits a fragment transaction, so the tip sound can start before the
        // dialog is drawn.
        SoundManager.getInstance().playSoundClick("tip");
    }

    public void setOnClickListener(VipGuideActionListener listener) {
        this.listener = listener;
    }

    public interface VipGuideActionListener {
        void onCancelClick();
        void onConfirmClick();
    }
}
