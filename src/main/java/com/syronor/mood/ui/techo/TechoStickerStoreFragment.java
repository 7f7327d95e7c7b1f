/*
 * Shows the sticker store and hands setup to the view model. The back event pops the screen. On
 * favoriteTipEvent it shows a ConfirmDialog with a title, a message, cancel and confirm labels,
 * and its input field hidden.
 */
package com.syronor.mood.ui.techo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.AppHelper;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.databinding.FragmentTechoStickerStoreBinding;

public class TechoStickerStoreFragment extends BaseFragment<FragmentTechoStickerStoreBinding, TechoStickerStoreViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_techo_sticker_store;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // The title is set before initData starts loading stickers.
        viewModel.initNavBar();
        viewModel.initData();
    }

    @Override
    public void initViewObservable() {
        viewModel.leftClickEvent.observe(this, v ->{
            AppHelper.navigateUp(this);
        });
        viewModel.favoriteTipEvent.observe(this, v -> {
            showFirstSaveTipsDialog();
        });
    }

    private void showFirstSaveTipsDialog(){
        // Uses the activity's fragment manager, so getActivity() must be non-null when the event
        // arrives.
        FragmentManager manager = getActivity().getSupportFragmentManager();
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.str_dialog_title_save_steak));
        bundle.putString("content", getString(R.string.str_dialog_tips_save_steak));
        bundle.putBoolean("inputVisible", false);
        bundle.putString("cancel", getString(R.string.cancel));
        bundle.putString("confirm", getString(R.string.confirm));
        dialog.setArguments(bundle);

        // Confirm dismisses the dialog explicitly. The cancel handler does nothing here, so any
        // closing on cancel is left to ConfirmDialog.
        dialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String value) {
                dialog.dismiss();
            }

            @Override
            public void onCancelClick() {
            }
        });
        dialog.show(manager, "ConfirmDialog");
    }

}
