/*
 * Asks the user whether to sync data to the cloud, reporting the answer to a TipsListener and to
 * analytics. show records its tag as the source, and that string is sent as the "source" parameter
 * of both the confirm event and the close event. A back press or an outside touch is routed
 * through onCancel to the same onCancelClick as the cancel button.
 */
package com.syronor.mood.ui.base.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.syronor.mood.R;
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.ClickGuard;
import unnamed.EventTracker;
import unnamed.SoundManager;

/**
 * 同步到云服务器
 */

public class SyncCloudTipsDialog extends BaseDialogFragment {

    public SyncCloudTipsDialog() {
    }


    TipsListener listener;

    /**
     * Empty until show runs, after which it holds the show tag, which may be null because the tag
     * is nullable.
     */
    private String source = "";



    private View rootView;

    /**
     * 初始化文案
     */
    private void initView() {
        TextView cancel = rootView.findViewById(R.id.cancel);
        ButtonOverlayView confirm = rootView.findViewById(R.id.confirm);
        // The cancel button logs no analytics of its own; only the close event from onDismiss
        // follows it.
        ClickGuard.preventRepeatedClick(cancel, view -> {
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
            // Logged before dismissal, so a confirmed dialog records "syncTipsConfirm" and then
            // "syncTipsClose" with the same source.
            EventTracker.eventTrig(getContext(), "syncTipsConfirm", "source", source);
            dismissAllowingStateLoss();
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_sync_cloud_tips, container);

        initView();
        return rootView;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        return dialog;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // The listener gets the same onCancelClick here as from the cancel button, so it cannot
        // tell the two routes apart.
        super.onCancel(dialog);
        if(listener != null) {
            listener.onCancelClick();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, whether by confirm, cancel, back or outside touch.
        EventTracker.eventTrig(getContext(), "syncTipsClose", "source", source);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        // Assigned after super.show, which only queues the transaction, so the source is in place
        // before any button can be tapped.
        source = tag;
        SoundManager.getInstance().playSoundClick("tip");
    }

    public interface TipsListener {
        void onConfirmClick();
        void onCancelClick();
    }
    
    public void setOnClickListener(TipsListener listener) {
        this.listener = listener;
    }
}
