/*
 * Lets the user pick a matting mode, background or human, or close, in a dialog built from
 * dialog_matting. Every control is registered through ClickGuard.preventRepeatedClick. Each
 * control calls the matching MattingDialogListener method if a listener is set, plays the "sound"
 * cue and dismisses. Touching outside cancels the dialog silently with respect to the listener.
 * Showing plays the "tip" cue.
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

public class MattingDialog extends BaseDialogFragment{

    private View rootView;
    /**
     * The field is read inside each click handler, so setting it after the view is built still
     * takes effect.
     */
    MattingDialogListener listener;

    private void initView() {
        ImageView close = rootView.findViewById(R.id.close);
        ButtonOverlayView bgMode = rootView.findViewById(R.id.bg_mode);
        ButtonOverlayView humanMode = rootView.findViewById(R.id.human_mode);
        // The explicit close maps to onCancelClick. Touching outside never reaches this handler.
        ClickGuard.preventRepeatedClick(close, v -> {
            if (listener != null) {
                listener.onCancelClick();
            }
            SoundManager.getInstance().playSoundClick("sound");
            dismissAllowingStateLoss();
        });
        // Each mode button ends the dialog after notifying, so only one mode can be chosen per
        // showing.
        ClickGuard.preventRepeatedClick(bgMode, v -> {
            if (listener != null) {
                listener.onBgModeClick();
            }
            SoundManager.getInstance().playSoundClick("sound");
            dismissAllowingStateLoss();
        });
        ClickGuard.preventRepeatedClick(humanMode, v -> {
            if (listener != null) {
                listener.onHumanModeClick();

            }
            SoundManager.getInstance().playSoundClick("sound");
            // dismissAllowingStateLoss tolerates taps that land after the host's state was saved.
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
        // inflate returns the container when one is given, but findViewById on it still reaches
        // the inflated controls.
        rootView = inflater.inflate(R.layout.dialog_matting, container);
        initView();
        return rootView;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        SoundManager.getInstance().playSoundClick("tip");
    }
    public void setOnClickListener(MattingDialogListener l) {
        listener = l;
    }

    public interface MattingDialogListener {
        void onCancelClick();
        void onBgModeClick();
        void onHumanModeClick();
    }
}
