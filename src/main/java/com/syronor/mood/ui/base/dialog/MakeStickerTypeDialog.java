/*
 * Offers a choice between two sticker types, or closing, in a dialog built from
 * dialog_make_sticker_type, and reports the choice to a MakeStickerTypeListener. Each of the three
 * controls follows the same sequence: an optional callback, the "sound" cue, then a
 * state-loss-tolerant dismissal. A touch outside the window also closes the dialog, but no
 * listener method runs on that path. Showing the dialog plays the "tip" cue.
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

public class MakeStickerTypeDialog extends BaseDialogFragment{

    private View rootView;
    /**
     * The listener may be null. The controls then only play their sound and close.
     */
    MakeStickerTypeListener listener;

    private void initView() {
        // The close control is an ImageView, while the two sticker choices are ButtonOverlayView
        // instances.
        ImageView close = rootView.findViewById(R.id.close);
        ButtonOverlayView stickerNormal = rootView.findViewById(R.id.sticker_normal);
        ButtonOverlayView stickerAct = rootView.findViewById(R.id.sticker_act);
        // The close icon reports onCancelClick, which lets the host tell an explicit close apart
        // from an outside-touch cancel.
        ClickGuard.preventRepeatedClick(close, v -> {
            if (listener != null) {
                listener.onCancelClick();
            }
            SoundManager.getInstance().playSoundClick("sound");
            dismissAllowingStateLoss();
        });
        ClickGuard.preventRepeatedClick(stickerNormal, v -> {
            if (listener != null) {
                listener.onStickerNormalClick();
            }
            SoundManager.getInstance().playSoundClick("sound");
            // Dismissing after the callback leaves the fragment attached while the host reacts to
            // the choice.
            dismissAllowingStateLoss();
        });
        ClickGuard.preventRepeatedClick(stickerAct, v -> {
            if (listener != null) {
                listener.onStickerActClick();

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
        // initView runs right after inflation, so the handlers exist before the view is returned
        // to the framework.
        rootView = inflater.inflate(R.layout.dialog_make_sticker_type, container);
        initView();
        return rootView;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // The cue follows the show request, not the moment the window becomes visible.
        SoundManager.getInstance().playSoundClick("tip");
    }
    public void setOnClickListener(MakeStickerTypeListener l) {
        listener = l;
    }

    public interface MakeStickerTypeListener {
        void onCancelClick();
        void onStickerNormalClick();
        void onStickerActClick();
    }
}
