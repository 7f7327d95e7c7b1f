/*
 * Shows the list of drafts and lets the user toggle a batch-delete mode. In that mode the left nav
 * event and list taps change the selection; otherwise they go back or open a draft. Every action
 * is driven by events from DraftTechosViewModel and from its nested list view model. The
 * delete-all dialog triggers viewModel.batchDeleteDraft, which checks the selection and reports
 * back through emptySelectionEvent or batchDeleteSuccessEvent.
 */
package com.syronor.mood.ui.setting.draft;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.syronor.mood.BR;
import com.syronor.mood.R$id;
import com.syronor.mood.R$layout;
import com.syronor.mood.R$string;
import com.syronor.mood.databinding.FragmentDraftTechosBinding;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.NotificationDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;

import unnamed.AppHelper;

public class DraftTechosFragment extends MoodFragment<FragmentDraftTechosBinding, DraftTechosViewModel> {

    @Override
    public void initData() {
        // The nav bar labels are set before the async list load starts.
        viewModel.initNavBar();
        viewModel.initData();
    }

    @Override
    public void initViewObservable() {
        viewModel.leftIconClickEvent.observe(this, aVoid -> {
            // In batch mode the left action selects all drafts instead of going back, and
            // refreshLeftText then sets the label to match whether all of them are now selected.
            if(viewModel.batchMode.get()){ //当前是批量删除状态
                viewModel.techosViewModel.selectAll();
                viewModel.refreshLeftText();
            }else{
                AppHelper.navigateUp(this);
            }
        });
        viewModel.rightClickEvent.observe(this, aVoid -> {
            // The mode is flipped first, so the check below reads the new state and the hint is
            // shown only when entering batch mode.
            viewModel.switchBatchDelete();
            if(viewModel.batchMode.get()){
                NotificationDialog.create(getActivity(), getString(R$string.draft_select_tips));
            }
        });
        viewModel.emptySelectionEvent.observe(this, aVoid -> NotificationDialog.create(getActivity(), getString(R$string.draft_select_none)));
        viewModel.batchDeleteSuccessEvent.observe(this, aVoid -> SuccessDialog.create(getActivity(), getString(R$string.delete_success)));
        viewModel.showDeleteDialogEvent.observe(this,aVoid -> {
            showDeleteAllDialog();
        });
        viewModel.techosViewModel.shareEvent.observe(this, customDataObject -> {
            // In batch mode a tap has only changed the selection, so just the select-all label is
            // refreshed.
            if(viewModel.batchMode.get()){ //当前是批量删除状态
                viewModel.refreshLeftText();
            } else {
                Bundle bundle = new Bundle();
                // Outside batch mode the list's event carries the tapped draft's id as an Integer,
                // and the detail screen reads it as "techoId".
                bundle.putInt("techoId", (Integer) customDataObject);
                AppHelper.navigate(this, R$id.action_to_draftTechoDetailFragment, bundle);
            }
        });
    }

    /**
     * 显示删除全部草稿框
     */
    private void showDeleteAllDialog(){
        FragmentManager fm = getActivity().getSupportFragmentManager();
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bunlde = new Bundle();
        bunlde.putString("title",getString(R$string.my_draft_delete_title));
        bunlde.putString("content",getString(R$string.my_draft_delete_tips));
        // The button texts are placed so that the "cancel" slot shows the sure text and the
        // "confirm" slot shows the think-again text; the callbacks below follow the same
        // placement.
        bunlde.putString("cancel",getString(R$string.sure));
        bunlde.putString("confirm",getString(R$string.my_draft_delete_think));
        bunlde.putBoolean("inputVisible",false);
        dialog.setArguments(bunlde);
        dialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String s) {
                // The confirm callback only closes the dialog and deletes nothing.
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onCancelClick() {
                // Deletion runs from the cancel callback; batchDeleteDraft itself reports an empty
                // selection instead of touching the database.
                viewModel.batchDeleteDraft();
                dialog.dismissAllowingStateLoss();
            }
        });
        dialog.show(fm,"ConfirmDialog");
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R$layout.fragment_draft_techos;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public String initFragmentTag() {
        return "草稿箱列表";
    }
}
