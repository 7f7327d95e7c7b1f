/*
 * A dialog fragment with three buttons, each reporting its choice to the listener and then closing
 * the dialog with a click sound. onCreateView inflates the binding, then initView reads the
 * argument texts and wires the buttons. show plays a prompt sound, and onDismiss reports every
 * closing, including a tap outside. A button press therefore reaches the listener twice: first its
 * own callback, then onDismiss.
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

import com.syronor.mood.databinding.DialogAdConfirmBinding;

import unnamed.ClickGuard;
import unnamed.SoundManager;

/**
 * Asks whether to watch a reward ad (confirm), go on without it (cancel) or get VIP. The
 * arguments "title", "confirm" and "cancel" give the texts.
 */
public class AdConfirmDialog extends BaseDialogFragment {
    private DialogAdConfirmBinding binding;
    AdConfirmListener listener;

    public AdConfirmDialog() {
    }

    private void initView() {
        Bundle arguments = getArguments();
        // A missing argument bundle or key leaves the layout's own text for that view.
        if (arguments != null) {
            if (arguments.getString("title") != null) {
                binding.titleText.setText(arguments.getString("title"));
            }
            if (arguments.getString("confirm") != null) {
                binding.confirmButton.setText(arguments.getString("confirm"));
            }
            if (arguments.getString("cancel") != null) {
                binding.cancelButton.setText(arguments.getString("cancel"));
            }
        }
        // The listener is read at click time, so it may be set any time before a press; with none
        // set, the button only closes the dialog.
        ClickGuard.preventRepeatedClick(binding.confirmButton, v -> {
            if (listener != null) {
                listener.onConfirmClick();
            }
            close();
        });
        ClickGuard.preventRepeatedClick(binding.cancelButton, v -> {
            if (listener != null) {
                listener.onCancelClick();
            }
            close();
        });
        ClickGuard.preventRepeatedClick(binding.vipGetButton, v -> {
            if (listener != null) {
                listener.onVipGetClick();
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
        binding = DialogAdConfirmBinding.inflate(inflater, container, false);
        // initView wires views on the binding, so the inflate must come first.
        initView();
        return binding.getRoot();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The prompt sound plays on each show call; a dismissal never plays it.
        super.show(manager, tag);
        SoundManager.getInstance().playSoundClick("tip");
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public void setOnClickListener(AdConfirmListener l) {
        listener = l;
    }

    public interface AdConfirmListener {
        void onConfirmClick();

        void onCancelClick();

        void onVipGetClick();

        void onDismiss();
    }
}
