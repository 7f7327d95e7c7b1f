/*
 * Hosts the cloud backup settings screen and applies its sync switch through SyncCloudManager.
 * initData fills the view model and registers a tips listener that opens the VIP screen.
 * initViewObservable wires the back icon and the switch. Non-VIP users only get a tips prompt when
 * toggling, VIP users have the new state applied, and onDestroy removes the listener again.
 */
package com.syronor.mood.ui.setting.sync;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syronor.mood.BR;
import com.syronor.mood.R$id;
import com.syronor.mood.R$layout;
import com.syronor.mood.databinding.FragmentSyncBinding;
import com.syronor.mood.ui.base.fragment.MoodFragment;

import unnamed.AppHelper;
import unnamed.SyncCloudManager;

public class SyncFragment extends MoodFragment<FragmentSyncBinding, SyncVM> {

    @Override
    public String initFragmentTag() {
        return "我的备份";
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R$layout.fragment_sync;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private void onBackClick(Object o) {
        AppHelper.navigateUp(this);
    }

    /**
     * Turning sync off calls turnOffSyncManually after setSync(false); turning it on only calls
     * setSync(true).
     */
    private void onSyncChanged(Object checked) {
        if (!SyncCloudManager.isVip()) {
            SyncCloudManager.getInstance(getActivity()).showSyncTechoTips(false);
        } else {

            boolean isOpen = (boolean) checked;

            SyncCloudManager.getInstance(getActivity()).setSync(isOpen);

            if (!isOpen) {
                SyncCloudManager.turnOffSyncManually();
            }
        }

    }

    @Override
    public void initData() {
        viewModel.initNavBar();
        viewModel.initData();
        initSyncCloudTipsListener();
    }

    public void initSyncCloudTipsListener() {
        SyncCloudManager.getInstance(getActivity()).setOnTipsListener(new SyncCloudManager.TipsListener() {
            @Override
            public void onConfirm(String tag) {
                // The tag passed back by the tips prompt is forwarded to the VIP screen under the
                // key tag.
                Bundle bundle = new Bundle();
                bundle.putString("tag", tag);
                AppHelper.navigate(SyncFragment.this, R$id.action_to_vipFragment, bundle);
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.leftIconClickEvent.observe(this, this::onBackClick);

        viewModel.syncItem.checkChangeEvent.observe(this, this::onSyncChanged);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the listener set in initSyncCloudTipsListener so the manager no longer calls back
        // into this destroyed fragment.
        SyncCloudManager.getInstance(getActivity()).setOnTipsListener(null);
    }
}
