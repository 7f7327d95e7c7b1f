/*
 * Shows a guide that points the user to the VIP membership, with a close icon and a confirm
 * button. Each button calls its GuideListener method, plays a click sound and dismisses the
 * dialog. Canceling with back or an outside touch goes through onCancel and reports onCancelClick
 * as well, so the listener hears about the choice whichever way the dialog closes.
 */
package com.syronor.mood.ui.base.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.syronor.mood.R;
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.ClickGuard;
import unnamed.SoundManager;

/**
 * 查看会员的指引页面
 */

public class VipGuideDialog extends BaseDialogFragment {

    public VipGuideDialog() {
    }


    GuideListener listener;


    private View rootView;

    /**
     * 初始化文案
     */
    private void initView() {
        ImageView close = rootView.findViewById(R.id.close);
        ButtonOverlayView confirm = rootView.findViewById(R.id.confirm);
        // Dismissing here does not go through onCancel, so the close icon reports onCancelClick
        // once, not twice.
        ClickGuard.preventRepeatedClick(close, view -> {
            if(listener != null) {
                listener.onCancelClick();
            }
            SoundManager.getInstance().playSoundClick("sound");
            dismissAllowingStateLoss();
        });
        ClickGuard.preventRepeatedClick(confirm, view -> {
            if(listener != null) {
                listener.onConfirmClick();
            }
            SoundManager.getInstance().playSoundClick("sound");
            dismissAllowingStateLoss();
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_vip_guide, container);

        initView();
        return rootView;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // An outside touch cancels the dialog, which reaches onCancel below.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Covers back presses and outside touches, which skip the close icon's handler.
        super.onCancel(dialog);
        if(listener != null) {
            listener.onCancelClick();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Adds nothing to the base behaviour; the listener hears nothing on dismissal beyond the
        // click and cancel callbacks.
        super.onDismiss(dialog);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        // The tip sound plays once the show transaction has been requested.
        SoundManager.getInstance().playSoundClick("tip");
    }

    public interface GuideListener {
        void onConfirmClick();
        void onCancelClick();
    }
    
    public void setOnClickListener(GuideListener listener) {
        this.listener = listener;
    }
}
