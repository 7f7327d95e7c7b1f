/*
 * Presents an encourage prompt from dialog_encourage with cancel and confirm buttons that report
 * to an EncourageListener. The buttons are wired inside onCreateView. Each tap calls the matching
 * listener method if one is set, plays the "sound" cue and dismisses. A touch outside the window
 * also closes the dialog, but that path triggers no callback. Showing plays the "tip" cue after
 * the show transaction is requested.
 */
package com.syronor.mood.ui.base.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.syronor.mood.R;
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.ClickGuard;
import unnamed.SoundManager;

public class EncourageDialog extends BaseDialogFragment{

    private View rootView;
    /**
     * The listener is read when a button is tapped, not when it is wired, so it can be replaced at
     * any time.
     */
    EncourageListener listener;

    private void initView() {
        ButtonOverlayView cancel = rootView.findViewById(R.id.cancel);
        ButtonOverlayView confirm = rootView.findViewById(R.id.confirm);
        // The cancel button has its own callback, separate from an outside-touch cancel, which
        // reaches no listener method.
        ClickGuard.preventRepeatedClick(cancel, v -> {
            if (listener != null) {
                listener.onCancelClick();
            }
            SoundManager.getInstance().playSoundClick("sound");
            // State-loss dismissal means a late tap after the host saved its state cannot crash
            // the dialog.
            dismissAllowingStateLoss();
        });
        ClickGuard.preventRepeatedClick(confirm, v -> {
            if (listener != null) {
                listener.onConfirmClick();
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
        // findViewById in initView needs rootView, so initView is called only after this
        // assignment.
        rootView = inflater.inflate(R.layout.dialog_encourage, container);
        initView();
        return rootView;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        SoundManager.getInstance().playSoundClick("tip");
    }
    public void setOnClickListener(EncourageListener l) {
        listener = l;
    }

    public interface EncourageListener {
        void onCancelClick();
        void onConfirmClick();

    }
}
