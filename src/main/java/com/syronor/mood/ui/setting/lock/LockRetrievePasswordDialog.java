/*
 * A dialog for requesting a lost lock password by email. It inflates its layout with data binding,
 * then creates and binds its own LockRetrievePasswordVM in onViewCreated and subscribes to that
 * view model's events. A loading dialog shows while sending and closes when sending ends, messages
 * appear as notifications, and success closes this dialog. Bus registrations and the binding are
 * released in onDestroyView.
 */
package com.syronor.mood.ui.setting.lock;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.DialogLockRetrievePasswordBinding;
import com.syronor.mood.ui.base.dialog.BaseDialogFragment;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.NotificationDialog;

import unnamed.RxBus;

public class LockRetrievePasswordDialog extends BaseDialogFragment {

    protected DialogLockRetrievePasswordBinding binding;
    public LockRetrievePasswordVM viewModel;
    private LoadingDialog loadingDialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Tapping outside the dialog closes it.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_lock_retrieve_password, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (null != loadingDialog) {
            loadingDialog.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view model's bus registrations are removed before the binding is released, so no
        // event reaches a dead view.
        RxBus.getDefault().unregister(viewModel);
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is constructed per view, so it is replaced whenever the view is
        // recreated; initData runs before binding so the stored email is already set.
        viewModel = new LockRetrievePasswordVM(getActivity().getApplication());
        viewModel.initData();
        binding.setVariable(BR.viewModel, viewModel);
        initViewObservable();
    }

    public void initViewObservable() {
        //sending
        viewModel.sendingEvent.observe(this, v -> {
            // A new loading dialog is created on every send; the field keeps the latest one, which
            // sendDoneEvent dismisses and onDestroy tears down.
            loadingDialog = LoadingDialog.create(getActivity(), getString(R.string.sendding));
        });
        //sendDone
        viewModel.sendDoneEvent.observe(this, v -> {
            if (null != loadingDialog) {
                loadingDialog.dismissAllowingStateLoss();
            }
        });
        //Toast
        viewModel.toastEvent.observe(this, v -> {
            NotificationDialog.create(getActivity(), v.toString());
        });
        //sendSuccess
        viewModel.sendSuccessEvent.observe(this, v -> {
            // Fired both on a successful send and by the close command, so either route dismisses
            // this dialog.
            dismissAllowingStateLoss();
        });
    }

}
