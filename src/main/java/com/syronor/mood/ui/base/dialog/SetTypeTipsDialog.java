/*
 * Shows a tips prompt from dialog_set_type_tips with a close icon and two buttons, forwarding each
 * to an OnClickListener. The controls are wired in onCreateView. Each tap runs the optional
 * callback, plays the "sound" cue and dismisses with state loss allowed. An outside touch cancels
 * the dialog without any callback. Showing plays the "tip" cue.
 */
package com.syronor.mood.ui.base.dialog;

import android.app.Dialog;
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

public class SetTypeTipsDialog extends BaseDialogFragment{

    private View rootView;
    /**
     * This OnClickListener is the nested interface declared below, not the one in
     * android.view.View. The field may stay null.
     */
    OnClickListener listener;

    private void initView() {

        ImageView close = rootView.findViewById(R.id.close);
        ButtonOverlayView yes = rootView.findViewById(R.id.yes);
        ButtonOverlayView noMoreJumpAgain = rootView.findViewById(R.id.no_more_jump_again);
        // The close icon maps to onCancelClick. The no_more_jump_again button maps to
        // onMoreJumpAgain.
        ClickGuard.preventRepeatedClick(close, v -> {
            if (listener != null) {
                listener.onCancelClick();
            }
            SoundManager.getInstance().playSoundClick("sound");
            dismissAllowingStateLoss();
        });
        ClickGuard.preventRepeatedClick(yes, v -> {
            if (listener != null) {
                listener.onYesClick();
            }
            SoundManager.getInstance().playSoundClick("sound");
            dismissAllowingStateLoss();
        });
        ClickGuard.preventRepeatedClick(noMoreJumpAgain, v -> {
            if (listener != null) {
                // The callback runs while the fragment is still attached, before the dismissal
                // that follows.
                listener.onMoreJumpAgain();
            }
            SoundManager.getInstance().playSoundClick("sound");
            dismissAllowingStateLoss();
        });
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView depends on rootView being set, so it is called only after inflation.
        rootView = inflater.inflate(R.layout.dialog_set_type_tips, container);
        initView();
        return rootView;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // The cue plays once per show call, right after the asynchronous show transaction is
        // requested.
        SoundManager.getInstance().playSoundClick("tip");
    }

    public void setOnClickListener(OnClickListener l) {
        listener = l;
    }

    public interface OnClickListener {
        void onCancelClick();
        void onYesClick();
        void onMoreJumpAgain();
    }
}
