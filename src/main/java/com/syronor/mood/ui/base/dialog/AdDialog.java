/*
 * A dialog fragment with four exits: watch an ad, get VIP, share, or close. Each exit goes to the
 * matching listener callback before the dialog closes with a click sound. The lock given to the
 * constructor only decides whether the ad button shows, and the content argument sets the text.
 * onDismiss reports every closing, so a button press yields its own callback and then onDismiss,
 * while a tap outside yields only onDismiss.
 */
package com.syronor.mood.ui.base.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.syronor.mood.databinding.DialogAdBinding;

import unnamed.ClickGuard;
import unnamed.SoundManager;

/**
 * Offers to unlock an item by watching a reward ad, or to get it with VIP. The "content" argument
 * is the text shown. An item locked for VIP only (lock 2) offers no ad.
 */
public class AdDialog extends BaseDialogFragment {
    /**
     * Set only by the one-argument constructor; the no-argument one leaves 0, which keeps the ad
     * button.
     */
    private int lock;
    private DialogAdBinding binding;
    AdActionListener listener;

    public AdDialog() {
    }

    public AdDialog(int lock) {
        this.lock = lock;
    }

    private void initView() {
        Bundle arguments = getArguments();
        if (arguments != null && arguments.getString("content") != null) {
            binding.contentText.setText(arguments.getString("content"));
        }
        // Only the value 2 hides the ad button; any other value, such as 0 or 1, leaves it
        // visible.
        if (lock == 2) {
            binding.confirmButton.setVisibility(View.GONE);
        }
        // Each button tells the listener, plays the click sound and closes the dialog.
        ClickGuard.preventRepeatedClick(binding.confirmButton, v -> {
            if (listener != null) {
                listener.onConfirmClick();
            }
            close();
        });
        ClickGuard.preventRepeatedClick(binding.vipGetButton, v -> {
            if (listener != null) {
                listener.onVipGetClick();
            }
            close();
        });
        ClickGuard.preventRepeatedClick(binding.shareGetButton, v -> {
            if (listener != null) {
                listener.onShareGetClick();
            }
            close();
        });
        // The close button reports onCancelClick rather than a callback of its own.
        ClickGuard.preventRepeatedClick(binding.closeButton, v -> {
            if (listener != null) {
                listener.onCancelClick();
            }
            close();
        });
    }

    private void close() {
        SoundManager.getInstance().playSoundClick("sound");
        dismissAllowingStateLoss();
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
        // initView needs the binding, so the inflate must come first.
        binding = DialogAdBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        SoundManager.getInstance().playSoundClick("tip");
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Reached after every dismissal, whether from a button or from a tap outside the dialog.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * Any value, including null, replaces the previous listener; the listener is read at each
     * click.
     */
    public void setOnClickListener(AdActionListener l) {
        listener = l;
    }

    public interface AdActionListener {
        void onConfirmClick();

        void onCancelClick();

        void onVipGetClick();

        void onShareGetClick();

        void onDismiss();
    }

    /**
     * Runs once the reward for the ad is granted.
     */
    public interface AdDialogCallback {
        void success();
    }
}
