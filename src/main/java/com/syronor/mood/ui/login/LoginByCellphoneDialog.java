/*
 * Shows the cellphone-login dialog and turns the events of a LoginByCellphoneViewModel into
 * on-screen feedback. onViewCreated builds the view model, starts its data loading, binds it to
 * the layout and then subscribes to its events. Those events drive toasts, a loading dialog, error
 * tips, the agreement popup and dismissal. A successful login shows a success dialog, notifies the
 * optional OnLoginListener, asks SyncCloudManager to check sync and closes the dialog. Teardown is
 * split: onDestroyView stops the view model's timer and bus links and unbinds the layout, while
 * onDestroy releases the loading dialog and the SMS handler.
 */
package com.syronor.mood.ui.login;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.DialogLoginCellphoneBinding;
import com.syronor.mood.ui.base.dialog.BaseDialogFragment;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.NotificationDialog;
import com.syronor.mood.ui.base.dialog.SimpleTipsDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.utils.PopupUtils;

import unnamed.AdFactory;
import unnamed.CommonPopup;
import unnamed.RxBus;
import unnamed.SmsAuthHandler;
import unnamed.SyncCloudManager;

public class LoginByCellphoneDialog extends BaseDialogFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only usable while the view
     * exists.
     */
    protected DialogLoginCellphoneBinding binding;
    public LoginByCellphoneViewModel viewModel;

    /**
     * Replaced each time showLoadingEvent fires, so dismiss and destroy act only on the most
     * recent one.
     */
    private LoadingDialog loadingDialog;
    private CommonPopup agreePopup;
    OnLoginListener loginListener;

    /**
     * Opens the agreement reminder when verification is tried with the box unchecked; the popup is
     * kept in agreePopup.
     */
    private void showAgreeTipsPopup() {
        agreePopup = PopupUtils.popupCommon(getActivity(), -2, -2, -5, 0,false, binding.titleText, binding.closeIcon);
    }

    /**
     * Must run after viewModel is created, and every observer is tied to this fragment's
     * lifecycle.
     */
    public void initViewObservable() {
        viewModel.toastEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                NotificationDialog.create(getActivity(), o.toString());
            }
        });

        viewModel.showLoadingEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                loadingDialog = LoadingDialog.create(getActivity(), getString(R.string.login_loading));
            }
        });

        viewModel.dismissLoadingEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (loadingDialog != null) {
                    loadingDialog.dismissAllowingStateLoss();
                }
            }
        });

        // Feedback and the listener come first, then the sync check, and the dialog closes last.
        viewModel.loginSuccessEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                SuccessDialog.create(getActivity(), getString(R.string.login_success));
                if (loginListener != null) {
                    loginListener.onSuccess();
                }

                SyncCloudManager.getInstance(getActivity()).checkTurnOnSync(true);
                dismissAllowingStateLoss();
            }
        });

        viewModel.loginErrorEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                SimpleTipsDialog.create(getActivity(), getString(R.string.login_error));
            }
        });

        viewModel.showAgreeTipsEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showAgreeTipsPopup();
            }
        });

        viewModel.dismissDialogEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_login_cellphone, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // The handler is fetched again here rather than stored; when one is returned it is
        // destroyed against the current activity.
        SmsAuthHandler smsAuth = AdFactory.loginDomesticHandleReflexBuild();
        if (loadingDialog != null) {
            loadingDialog.onDestroy();
        }

        if (smsAuth != null) {
            smsAuth.destroy(getActivity());
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the countdown to 60 and cancels the ticking timer, so no tick keeps running after
        // the view is gone.
        viewModel.clearTimer();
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created fresh for each view, so a recreated view starts a new token request and a clean
        // form.
        viewModel = new LoginByCellphoneViewModel(getActivity().getApplication());
        viewModel.initData();
        // Exposes the view model's commands and fields to the layout under the viewModel variable.
        binding.setVariable(BR.viewModel, viewModel);

        initViewObservable();
    }

    public void setOnLoginListener(OnLoginListener loginListener) {
        this.loginListener = loginListener;
    }

    /**
     * Optional callback; when none is set, a successful login only updates this dialog.
     */
    public interface OnLoginListener {
        void onSuccess();
    }
}
