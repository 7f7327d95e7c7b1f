/*
 * Hosts the about screen bound to AboutViewModel. initData fills the nav bar and rows, then passes
 * the user's stored personalization flag to the ad SDK. initViewObservable wires the row events:
 * back navigation, an encourage dialog whose buttons lead to feedback or the app market, two pages
 * opened by URL, and the personalization switch, which saves the user and updates the ad SDK
 * again.
 */
package com.syronor.mood.ui.setting.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentAboutBinding;
import com.syronor.mood.ui.base.dialog.EncourageDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;

import unnamed.AdFactory;
import unnamed.AdSdkApi;
import unnamed.AppHelper;

public class AboutFragment extends MoodFragment<FragmentAboutBinding, AboutViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_about;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public String initFragmentTag() {
        return "关于小微";
    }

    @Override
    public void initData() {
        viewModel.initNavBar();
        viewModel.initData();
        // The view model set its user when it was created, so the flag is already loaded here.
        updateAdPersonalType(viewModel.user.isPersonalization());
    }

    /**
     * Cancel goes to in-app feedback, which navigates to the web fragment; confirm opens the app
     * market.
     */
    private void showEncourageDialog(){
        FragmentManager manager = getActivity().getSupportFragmentManager();
        EncourageDialog dialog = new EncourageDialog();
        dialog.setOnClickListener(new EncourageDialog.EncourageListener() {
            @Override
            public void onCancelClick() {
                AppHelper.feedback(getContext(), AboutFragment.this, R.id.action_to_webFragment);
            }

            @Override
            public void onConfirmClick() {
                AppHelper.openMarket(getContext());
            }
        });
        dialog.show(manager, "EncourageDialog");
    }

    /**
     * The SDK handle is built from AppHelper.distinguishing(); when the factory returns null, the
     * update is skipped.
     */
    private void updateAdPersonalType(boolean open){
        AdSdkApi adSdkApi =  AdFactory.adHandleReflexBuild(AppHelper.distinguishing());
        if(adSdkApi != null){
            adSdkApi.updateAdPersonalType(open, getContext());
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.leftIconClickEvent.observe(this, obj->{
            AppHelper.navigateUp(this);
        });

        viewModel.encourageItem.itemClickEvent.observe(this, obj->{
            showEncourageDialog();
        });

        viewModel.privacyItem.itemClickEvent.observe(this, obj->{
            String url = "https://www.vendor.example/about/moodprivacy.html";
            AppHelper.openURL(getContext(), url);
        });

        viewModel.agreementItem.itemClickEvent.observe(this, obj->{
            String url = "https://www.vendor.example/about/moodagreement.html";
            AppHelper.openURL(getContext(), url);
        });

        // The checked value arrives untyped and is cast to Boolean; it is saved before the ad SDK
        // is told, so the stored flag and the SDK agree.
        viewModel.personalizationItem.checkChangeEvent.observe(this, checked ->{
            viewModel.user.setPersonalization((Boolean) checked);
            viewModel.user.save();
            updateAdPersonalType((Boolean) checked);
        });
    }
}
