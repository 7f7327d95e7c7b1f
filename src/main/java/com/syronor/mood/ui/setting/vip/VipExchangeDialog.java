/*
 * Runs the code-redemption dialog. It inflates a data-bound layout, creates a fresh VipExchangeVM
 * in onViewCreated, binds it and observes two of its events. A success event shows a success
 * message and closes this dialog; the registered OnSuccessListener runs when that message is
 * dismissed. A close event only closes the dialog. onDestroyView undoes the view model's RxBus
 * registration and unbinds the layout.
 */
package com.syronor.mood.ui.setting.vip;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.DialogVipExchangeBinding;
import com.syronor.mood.ui.base.dialog.BaseDialogFragment;
import com.syronor.mood.ui.base.dialog.SuccessDialog;

import unnamed.RxBus;

public class VipExchangeDialog extends BaseDialogFragment {

    protected DialogVipExchangeBinding binding;
    public VipExchangeVM viewModel;
    /**
     * Set through setOnDismissListener; when it is null, a successful redemption triggers no
     * callback.
     */
    OnSuccessListener dismissListener;

    public void initViewObservable() {
        viewModel.exchangeSuccessEvent.observe(this, new Observer<Object>() {

            @Override
            public void onChanged(Object o) {
                // The listener is attached to the success dialog, not to this one, so the host
                // hears of success only after the user dismisses the success message.
                SuccessDialog.create(getActivity(),getString(R.string.vip_exchange_success)).setOnDismissListener(() -> {
                    if (dismissListener != null){
                        dismissListener.onSuccess();
                    }
                });
                // dismissAllowingStateLoss does not throw if the fragment state has already been
                // saved, so the event can close the dialog at any point in the lifecycle.
                VipExchangeDialog.this.dismissAllowingStateLoss();
            }
        });
        viewModel.closeEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                VipExchangeDialog.this.dismissAllowingStateLoss();
            }
        });

    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Tapping outside closes the dialog without firing closeEvent.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_vip_exchange, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getDefault().unregister(viewModel);
        if (viewModel != null){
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
        // A new view model is built on every view creation. initData must run before any exchange,
        // because exchange() returns early while the login data is null.
        viewModel = new VipExchangeVM(getActivity().getApplication());
        viewModel.initData();
        //关联ViewModel
        binding.setVariable(BR.viewModel, viewModel);
        // Observers are registered only after viewModel is assigned, since initViewObservable
        // dereferences it.
        initViewObservable();
    }

    public void setOnDismissListener(OnSuccessListener listener){
        this.dismissListener = listener;
    }

    public interface OnSuccessListener {
        void onSuccess();
    }
}
