/*
 * Final step of account deletion: a tips dialog asks the user to confirm, and its delete button
 * calls DeleteAccountConfirmVM.deleteAccount. The view model reports progress only through
 * single-fire events, which initViewObservable turns into a loading dialog, a success or failure
 * dialog, and navigation up to the main navigation bar screen. The loading dialog is kept in a
 * field so that later events, beforeNavigate and onDestroy can dismiss or release the one most
 * recently shown.
 */
package com.syronor.mood.ui.setting.deleteaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.syronor.mood.BR;
import com.syronor.mood.R$id;
import com.syronor.mood.R$layout;
import com.syronor.mood.R$string;
import com.syronor.mood.databinding.FragmentDeleteAccountConfirmBinding;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.NotificationDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;

import unnamed.AppHelper;

public class DeleteAccountConfirmFragment extends MoodFragment<FragmentDeleteAccountConfirmBinding, DeleteAccountConfirmVM> {

    /**
     * Stays null until the first showLoadingEvent; each such event replaces it, so only the latest
     * dialog is tracked.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void beforeNavigate() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void initData() {
        viewModel.initNavBar();
        viewModel.initData();
    }

    @Override
    public void initViewObservable() {
        viewModel.leftIconClickEvent.observe(this, o -> AppHelper.navigateUp(this));
        viewModel.showLoadingEvent.observe(this, o -> loadingDialog = LoadingDialog.create(getActivity(), getString(R$string.delete_loading)));
        viewModel.dismissLoadingEvent.observe(this, o -> {
            if (loadingDialog != null) {
                loadingDialog.dismissAllowingStateLoss();
            }
        });
        viewModel.deleteSuccessEvent.observe(this, o -> {
            // The success dialog is shown first, then the user is sent up to the main navigation
            // bar screen; the loading dialog is closed separately when the request completes.
            SuccessDialog.create(getActivity(), getString(R$string.delete_account_success));
            AppHelper.navigate(this, R$id.action_up_to_mainNavigationBarFragment);
        });
        // Failure leaves the user on this screen, so the delete can be started again from the tips
        // dialog.
        viewModel.deleteFailEvent.observe(this, o -> NotificationDialog.create(getActivity(), getString(R$string.delete_account_fail)));
        // Reaches the same destination as a successful delete, without deleting anything.
        viewModel.navigateMainEvent.observe(this, o -> AppHelper.navigate(this, R$id.action_up_to_mainNavigationBarFragment));
        viewModel.showTipsEvent.observe(this, o -> showTipsDialog());
    }

    @Override
    public void onDestroy() {
        // Releases the loading dialog before the base fragment is destroyed.
        if (loadingDialog != null) {
            loadingDialog.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R$layout.fragment_delete_account_confirm;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public String initFragmentTag() {
        return "注销账号提交";
    }

    private void showTipsDialog() {
        // Needs the fragment to be attached, because getActivity is dereferenced directly.
        FragmentManager manager = getActivity().getSupportFragmentManager();
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R$string.delete_account));
        bundle.putString("content", getString(R$string.delete_account_dialog_tips));
        // No text input is shown, so the string passed to onConfirmClick is ignored.
        bundle.putBoolean("inputVisible", Boolean.FALSE);
        // The labels are swapped: the "cancel" button deletes the account, the "confirm" button only closes the dialog.
        bundle.putString("cancel", getString(R$string.delete_account_dialog_confirm));
        bundle.putString("confirm", getString(R$string.delete_account_dialog_cancel));
        dialog.setArguments(bundle);
        dialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {

            @Override
            public void onCancelClick() {
                viewModel.deleteAccount();
            }

            @Override
            public void onConfirmClick(String s) {
                dialog.dismissAllowingStateLoss();
            }
        });
        dialog.show(manager, "ConfirmDialog");
    }
}
