/*
 * Shows one draft techo in detail and turns its view model's one-shot events into navigation,
 * popups and dialogs. initData hands the requested id to the view model, and initViewObservable
 * wires each event to a screen action. Deleting takes two steps: the delete event only opens a
 * confirmation dialog, and only its confirm button calls viewModel.deleteTecho. The screen closes
 * after deleteSuccessEvent arrives, which happens once the Realm delete has committed.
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
import com.syronor.mood.databinding.FragmentDraftTechoDetailBinding;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.utils.PopupUtils;

import unnamed.AppHelper;
import unnamed.EventTracker;

public class DraftTechoDetailFragment extends MoodFragment<FragmentDraftTechoDetailBinding, DraftTechoDetailViewModel> {
    @Override
    public void initData() {
        // getArguments() must be set by the navigating screen; if "techoId" is missing,
        // Bundle.getInt returns 0 and no draft with that id is preselected.
        viewModel.initData(getArguments().getInt("techoId"));
        EventTracker.eventTrig(getContext(), "preivew");
    }

    @Override
    public void initViewObservable() {
        viewModel.leftIconClickEvent.observe(this, aVoid -> AppHelper.navigateUp(this));
        viewModel.rightClickEvent.observe(this,aVoid -> {
            showEmojiName();
        });
        viewModel.deleteDraftEvent.observe(this,aVoid -> {
            showDeleteDraftDialog();
        });
        // The success dialog is built from the activity before this fragment navigates up and
        // leaves the screen.
        viewModel.deleteSuccessEvent.observe(this, aVoid -> {
            SuccessDialog.create(getActivity(), getString(R$string.delete_success));
            AppHelper.navigateUp(this);
        });
        // The view model sets this event only with a Bundle and only when a draft is selected; the
        // null check skips any empty emission.
        viewModel.editTechoEvent.observe(this,o -> {
            if(o == null) return;
            AppHelper.navigate(this, R$id.action_to_techoEditFragment, (Bundle)o);
        });
    }

    private void showEmojiName(){
        // Passes the nav bar's right text and right icon views to the shared popup helper, which
        // shows the selected draft's emoji name.
        PopupUtils.popupCommon(getActivity(),-2,50,10,0,true,binding.rightText,binding.navBar.rightIcon);
    }

    /**
     * 显示删除草稿确认对话框
     */
    private void showDeleteDraftDialog(){
        // The dialog is shown through the activity's fragment manager, not this fragment's child
        // manager.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bunlde = new Bundle();
        bunlde.putString("title",getString(R$string.delete_title));
        bunlde.putString("content",getString(R$string.deleted_delete_tips));
        bunlde.putString("cancel",getString(R$string.delete_cancel));
        bunlde.putString("confirm",getString(R$string.yes));
        // With the input field hidden, the text passed to onConfirmClick is ignored.
        bunlde.putBoolean("inputVisible",false);
        dialog.setArguments(bunlde);
        dialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String input) {
                // Deletion runs asynchronously, so the dialog closes right away and the screen
                // waits for deleteSuccessEvent.
                viewModel.deleteTecho();
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.show(fm,"ConfirmDialog");
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R$layout.fragment_draft_techo_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public String initFragmentTag() {
        return "草稿箱详情";
    }
}
