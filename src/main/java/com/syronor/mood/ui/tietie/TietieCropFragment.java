/*
 * Crop screen for one notebook page. initData passes the "techoId" argument to TietieCropVM, which
 * loads the page image, and the observers turn the view model's events into navigation. On share,
 * the crop rectangle is read from the view and sent, together with the share-all flag, to the
 * social list screen.
 */
package com.syronor.mood.ui.tietie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentTietieCropBinding;
import com.syronor.mood.ui.base.fragment.MoodFragment;

import unnamed.AppHelper;
import com.google.common.base.Joiner;
import unnamed.SyncCloudManager;

public class TietieCropFragment  extends MoodFragment<FragmentTietieCropBinding, TietieCropVM> {

    private int techoId;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tietie_crop;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public String initFragmentTag() {
        return "贴贴裁剪";
    }

    @Override
    public void initData() {
        // Arguments must be set; a missing "techoId" key reads as 0.
        techoId = getArguments().getInt("techoId");
        viewModel.initData(techoId);
    }

    @Override
    public void initViewObservable() {
        viewModel.navigateUpEvent.observe(this, unused -> AppHelper.navigateUp(this));
        viewModel.shareEvent.observe(this, unused -> {
            // The crop scope is read from the view at share time, so it reflects the user's last
            // adjustment.
            Integer[] cropScope = binding.cropView.getCropScope();
            navigateToFriend(cropScope);
        });
        viewModel.loginRequiredEvent.observe(this, unused -> showLoginDialog());
    }

    private void navigateToFriend(Integer[] cropScope) {
        Bundle bundle = new Bundle();
        bundle.putInt("uid", SyncCloudManager.getUser().getLoginUid());
        bundle.putInt("type", 1);
        bundle.putInt("techoId", techoId);
        // Joins the crop values with commas, e.g. {10, 20, 300, 400} becomes "10,20,300,400"; a
        // null scope is sent as an empty string.
        bundle.putString("crop", cropScope == null ? "" : Joiner.on(",").join(cropScope));
        bundle.putBoolean("shareAll", (Boolean) viewModel.shareAll.get());
        bundle.putString("source", "贴贴新建分享");
        AppHelper.navigate(this, R.id.action_to_socialListFragment, bundle);
    }
}
