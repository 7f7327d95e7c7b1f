/*
 * Shows the account-deletion agreement screen: it binds DeleteAccountAgreementVM to its layout
 * through the viewModel binding variable, asks the view model to set its title and data, and
 * returns to the previous screen when the nav bar's left icon is tapped.
 */
package com.syronor.mood.ui.setting.deleteaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syronor.mood.BR;
import com.syronor.mood.R$layout;
import com.syronor.mood.databinding.FragmentDeleteAccountAgreementBinding;
import com.syronor.mood.ui.base.fragment.MoodFragment;

import unnamed.AppHelper;

public class DeleteAccountAgreementFragment extends MoodFragment<FragmentDeleteAccountAgreementBinding, DeleteAccountAgreementVM> {
    @Override
    public void initData() {
        viewModel.initNavBar();
        viewModel.initData();
    }

    @Override
    public void initViewObservable() {
        // Navigation happens here rather than in the view model, which only raises the event.
        viewModel.leftIconClickEvent.observe(this, o -> AppHelper.navigateUp(this));
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R$layout.fragment_delete_account_agreement;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public String initFragmentTag() {
        return "注销账号同意";
    }
}
