/*
 * A dialog fragment with two buttons that report confirm or cancel to the listener and then close
 * with a click sound. It has no onDismiss callback and ignores taps outside, so the listener hears
 * only button presses.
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

import com.syronor.mood.databinding.DialogAdNewUserBinding;

import unnamed.ClickGuard;
import unnamed.SoundManager;

/**
 * New-user welfare: watch a reward ad (confirm) or close the offer (cancel).
 */
public class AdNewUserDialog extends BaseDialogFragment {
    private DialogAdNewUserBinding binding;
    AdNewUserListener listener;

    public AdNewUserDialog() {
    }

    private void initView() {
        // With no listener set, either button just closes the dialog.
        ClickGuard.preventRepeatedClick(binding.confirmButton, v -> {
            if (listener != null) {
                listener.onConfirmClick();
            }
            close();
        });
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
        // Outside taps do nothing; the back key can still cancel the dialog, and then no callback
        // runs.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView wires the buttons on the binding, so inflation must come first.
        binding = DialogAdNewUserBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The prompt sound plays on every show call.
        super.show(manager, tag);
        SoundManager.getInstance().playSoundClick("tip");
    }

    public void setOnClickListener(AdNewUserListener l) {
        listener = l;
    }

    public interface AdNewUserListener {
        void onConfirmClick();

        void onCancelClick();
    }
}
