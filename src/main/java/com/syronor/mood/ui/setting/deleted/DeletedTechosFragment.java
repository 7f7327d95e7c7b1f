/*
 * Shows the recently deleted list, with a nav bar whose right text offers to delete everything.
 * initData sets up the nav bar before loading the list. initViewObservable links view model events
 * to navigation: the back icon leaves, tapping the right text opens a confirm dialog whose confirm
 * button calls deleteAll, and a share event from the embedded TechosViewModel opens the detail
 * screen for that entry.
 */
package com.syronor.mood.ui.setting.deleted;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentDeletedTechosBinding;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;

import unnamed.AppHelper;

public class DeletedTechosFragment extends MoodFragment<FragmentDeletedTechosBinding, DeletedTechosViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_deleted_techos;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public String initFragmentTag() {
        return "最近删除列表";
    }

    @Override
    public void initData() {
        viewModel.initNavBar();
        viewModel.initData();
    }

    @Override
    public void initViewObservable() {
        viewModel.leftIconClickEvent.observe(this, unused -> AppHelper.navigateUp(this));
        viewModel.rightClickEvent.observe(this, unused -> showDeleteAllDialog());
        viewModel.deleteAllSuccessEvent.observe(this, unused -> {
            // Shown only after the transaction and the file deletions finish. The screen stays
            // open on the now cleared list.
            SuccessDialog.create(getActivity(), getString(R.string.delete_success));
        });
        viewModel.techosViewModel.shareEvent.observe(this, techoId -> {
            Bundle bundle = new Bundle();
            // The id travels under "techoId", the key DeletedTechoDetailFragment reads in its
            // initData.
            bundle.putInt("techoId", (int) techoId);
            AppHelper.navigate(this, R.id.action_to_deletedTechoDetailFragment, bundle);
        });
    }

    /**
     * 显示删除全部techo的dialog
     */
    private void showDeleteAllDialog() {
        final FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        final ConfirmDialog dialog               = new ConfirmDialog();
        Bundle              bundle               = new Bundle();
        bundle.putString("title", getString(R.string.delete_all_title));
        bundle.putString("content", getString(R.string.deleted_delete_tips));
        bundle.putString("cancel", getString(R.string.delete_cancel));
        bundle.putString("confirm", getString(R.string.delete_confirm));
        bundle.putBoolean("inputVisible", false);
        dialog.setArguments(bundle);
        dialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String content) {
                // Deleting starts only from the confirm button, and cancelling does nothing. The
                // success dialog appears later through deleteAllSuccessEvent.
                viewModel.deleteAll();
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onCancelClick() {

            }
        });

        dialog.show(supportFragmentManager, "ConfirmDialog");
    }
}
