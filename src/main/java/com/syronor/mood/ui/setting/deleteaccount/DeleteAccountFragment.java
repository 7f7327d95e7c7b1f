/*
 * Entry screen of account deletion: it observes DeleteAccountVM's events and navigates to the
 * agreement screen or to the confirm screen. The confirm event is only raised after the user has
 * ticked the agreement, so this fragment does no checking of its own. The left nav bar icon
 * returns to the previous screen.
 */
package com.syronor.mood.ui.setting.deleteaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syronor.mood.BR;
import com.syronor.mood.R$id;
import com.syronor.mood.R$layout;
import com.syronor.mood.databinding.FragmentDeleteAccountBinding;
import com.syronor.mood.ui.base.fragment.MoodFragment;

import unnamed.AppHelper;

public class DeleteAccountFragment extends MoodFragment<FragmentDeleteAccountBinding, DeleteAccountVM> {
    @Override
    public void initData() {
        viewModel.initNavBar();
        viewModel.initData();
    }

    @Override
    public void initViewObservable() {
        viewModel.leftIconClickEvent.observe(this, o -> AppHelper.navigateUp(this));
        viewModel.agreementEvent.observe(this, o -> AppHelper.navigate(this, R$id.action_to_deleteAccountAgreementFragment));
        // Reached only after confirmCommand's agreement check passes.
        viewModel.confirmEvent.observe(this, o -> AppHelper.navigate(this, R$id.action_to_deleteAccountConfirmFragment));
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R$layout.fragment_delete_account;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public String initFragmentTag() {
        return "注销账号";
    }
}
