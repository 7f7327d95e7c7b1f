/*
 * Shows a shared template and lets the user download it and open it in the editor. initData passes
 * the shareId argument to the view model, which loads the template info. Download events drive one
 * loading dialog: it is created on start, retitled on progress, and dismissed on done, before
 * navigation, or in onDestroy. When the template is ready, the fragment builds a bundle from the
 * view model's templateInfo and navigates to the edit screen.
 */
package com.syronor.mood.ui.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentShareTemplateBinding;
import com.syronor.mood.entity.http.HttpShareEntity;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;

import unnamed.AppHelper;

public class ShareTemplateFragment extends MoodFragment<FragmentShareTemplateBinding, ShareTemplateVM> {

    private LoadingDialog loadingDialog;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_share_template;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public String initFragmentTag() {
        return "分享的模板";
    }

    @Override
    public void beforeNavigate() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void initData() {
        // Arguments must be present, or getArguments() returns null and this line throws.
        String shareId = getArguments().getString("shareId");
        viewModel.initData(shareId);
    }

    @Override
    public void initViewObservable() {
        viewModel.leftIconClickEvent.observe(this, o -> {
            AppHelper.navigateUp(this);
        });
        viewModel.templateReady.observe(this, o -> {
            navigateToEdit();
        });
        viewModel.downloadStart.observe(this, o -> {
            // Each start creates a new dialog and replaces the stored reference, and its first
            // title is 0%.
            loadingDialog = LoadingDialog.create(getActivity(), "0%");
        });
        viewModel.downloadProgress.observe(this, o -> {
            if (loadingDialog != null) {
                // o is the percentage string from the view model, so the title reads the
                // downloaded label, three dots, then a value such as 42%.
                loadingDialog.setTitle(getString(R.string.downloaded) + "..." + o.toString());
            }
        });
        // The view model posts false here on success and on failure alike, so this handler only
        // closes the dialog.
        viewModel.downloadDone.observe(this, o -> {
            if (loadingDialog != null) {
                loadingDialog.dismissAllowingStateLoss();
            }
        });
    }

    private void navigateToEdit() {
        HttpShareEntity.InfoEntity info = viewModel.templateInfo;
        // templateInfo stays null until the share info has loaded, and in that case nothing is
        // opened.
        if (info == null) {
            return;
        }
        Bundle data = new Bundle();
        data.putInt("emojiId", 0);
        // This URL already has the base URL prefix that initTemplate added.
        data.putString("techoFile", info.getUrl());
        data.putInt("templateId", info.getOrg_id());
        data.putInt("shareId", info.getId());
        data.putLong("time", System.currentTimeMillis());
        data.putInt("favoriteGroupId", -777);
        sharedViewModel.clearEmojiId();
        AppHelper.navigate(this, R.id.action_to_techoEditFragment, data);
    }

    @Override
    public void onDestroy() {
        if (loadingDialog != null) {
            // The dialog is released before the fragment's own teardown runs.
            loadingDialog.onDestroy();
        }
        super.onDestroy();
    }
}
