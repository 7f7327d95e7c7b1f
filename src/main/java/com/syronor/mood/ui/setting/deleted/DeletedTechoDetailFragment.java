/*
 * Shows one entry from the recently deleted list and lets the user restore it or delete it for
 * good, leaving all data work to DeletedTechoDetailViewModel. initData passes the "techoId"
 * argument to the view model, and initViewObservable connects the view model's one-shot events to
 * navigation, a popup and dialogs. A permanent delete takes two steps: the delete event opens a
 * confirm dialog, and only its confirm button calls deleteTecho. Both success events show a
 * success dialog and then leave the screen.
 */
package com.syronor.mood.ui.setting.deleted;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentDeletedTechoDetailBinding;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.utils.PopupUtils;

import unnamed.AppHelper;
import unnamed.EventTracker;
import unnamed.SyncCloudManager;

public class DeletedTechoDetailFragment extends MoodFragment<FragmentDeletedTechoDetailBinding, DeletedTechoDetailViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_deleted_techo_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public String initFragmentTag() {
        return "最近删除详情";
    }

    @Override
    public void initData() {
        // DeletedTechosFragment sets the "techoId" key when it navigates here. Bundle.getInt
        // returns 0 if the key is absent, and the view model then preselects only an entry whose
        // id is 0.
        viewModel.initData(getArguments().getInt("techoId"));

        EventTracker.eventTrig(this.getContext(), "preivew");
    }

    @Override
    public void initViewObservable() {
        viewModel.leftIconClickEvent.observe(this, unused -> AppHelper.navigateUp(this));
        viewModel.rightClickEvent.observe(this, unused -> showEmojiName());
        viewModel.showDeleteDialogEvent.observe(this, unused -> showDeleteTechoDialog());
        viewModel.deleteSuccessEvent.observe(this, unused -> {
            SuccessDialog.create(getActivity(), getString(R.string.delete_success));
            AppHelper.navigateUp(this);
        });
        viewModel.restoreSuccessEvent.observe(this, unused -> {
            // The restore step runs before the success dialog and navigation, while getActivity is
            // still attached to this fragment.
            SyncCloudManager.getInstance(getActivity()).checkTechoLocal();
            SuccessDialog.create(getActivity(), getString(R.string.restore_success));
            AppHelper.navigateUp(this);
        });
    }

    private void showEmojiName() {
        PopupUtils.popupCommon(getActivity(), ViewGroup.LayoutParams.WRAP_CONTENT, 50, 10, 0, true, binding.rightText, binding.navBar.rightIcon);
    }

    /**
     * 显示删除techo的dialog
     */
    private void showDeleteTechoDialog() {
        final FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        final ConfirmDialog dialog   = new ConfirmDialog();
        Bundle              bundle   = new Bundle();
        bundle.putString("title", getString(R.string.delete_title));
        bundle.putString("content", getString(R.string.deleted_delete_tips));
        bundle.putString("cancel", getString(R.string.delete_cancel));
        bundle.putString("confirm", getString(R.string.yes));
        bundle.putBoolean("inputVisible", false);
        dialog.setArguments(bundle);
        dialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String content) {
                // Only the confirm button starts the delete. onCancelClick is empty, so cancelling
                // changes no data.
                viewModel.deleteTecho();
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onCancelClick() {

            }
        });

        dialog.show(supportFragmentManager, "ConfirmDialog");
    }
}
