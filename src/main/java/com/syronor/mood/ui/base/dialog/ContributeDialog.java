/*
 * Shows a two-button prompt built from dialog_contribute and passes the chosen button to a
 * ContributeDialogListener. onCreateView inflates the layout and wires both buttons at once. Each
 * handler reads the listener field only when tapped, so setOnClickListener can be called before or
 * after the dialog is shown. Every tap notifies the listener, plays the "sound" cue and closes the
 * dialog. Showing the dialog plays the "tip" cue.
 */
package com.syronor.mood.ui.base.dialog;

import android.app.Dialog;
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
import unnamed.SoundManager;

public class ContributeDialog extends BaseDialogFragment{

    private View rootView;
    /**
     * This field may be null. A tap then skips the callback but still plays the sound and closes
     * the dialog.
     */
    ContributeDialogListener listener;

    private void initView() {
        TextView more = rootView.findViewById(R.id.more);
        ButtonOverlayView confirm = rootView.findViewById(R.id.confirm);
        // The listener is called before dismissal, so the callback runs while this fragment is
        // still attached.
        ClickGuard.preventRepeatedClick(more, v -> {
            if (listener != null) {
                listener.onMoreClick();
            }
            SoundManager.getInstance().playSoundClick("sound");
            // dismissAllowingStateLoss closes the dialog without throwing even when the tap
            // arrives after the host has saved its state.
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
        // Tapping outside cancels the dialog, and this class calls neither listener method on that
        // path.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When container is non-null, inflate attaches the layout and returns the container
        // itself. findViewById in initView still finds the buttons because it searches
        // descendants.
        rootView = inflater.inflate(R.layout.dialog_contribute, container);
        initView();
        return rootView;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // FragmentManager commits the show transaction asynchronously, so the cue plays when
        // showing is requested, possibly before the window appears.
        SoundManager.getInstance().playSoundClick("tip");
    }
    public void setOnClickListener(ContributeDialogListener l) {
        listener = l;
    }

    public interface ContributeDialogListener {
        void onMoreClick();
        void onConfirmClick();
    }
}
