/*
 * Hosts the sticker crop screen and passes its fileName, ratio and isModify arguments to
 * StickerCropViewModel. It reacts to the view model's events: reset asks for confirmation in a
 * dialog, back deletes the working file and leaves, and save crops on a background task, stores
 * the bitmap in the shared view model and leaves. The hardware back key also deletes the working
 * file before the default back handling runs.
 */
package com.syronor.mood.ui.sticker;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentStickerCropBinding;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;

import unnamed.AppHelper;
import unnamed.AsyncExecutor;

public class StickerCropFragment extends MoodFragment<FragmentStickerCropBinding, StickerCropViewModel> {

    private void showImageCropResetTipsDialog() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        ConfirmDialog confirmDialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.cutout_reset_tips));
        bundle.putBoolean("inputVisible", false);
        bundle.putString("cancel", getString(R.string.no));
        bundle.putString("confirm", getString(R.string.yes));
        confirmDialog.setArguments(bundle);
        confirmDialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String value) {
                // Reloads the original image, which discards the current crop.
                viewModel.resetImage();
                confirmDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onCancelClick() {
            }
        });
        confirmDialog.show(fragmentManager, "ConfirmDialog");
    }

    @Override
    public void initData() {
        String fileName = getArguments().getString("fileName");
        // getFloat gives 0 when "ratio" is absent, and the view model then keeps its current ratio
        // selection.
        float ratio = getArguments().getFloat("ratio");
        boolean isModify = getArguments().getBoolean("isModify");
        viewModel.initData(fileName, ratio, isModify);
    }

    @Override
    public void initViewObservable() {
        viewModel.resetTipsEvent.observe(this, v -> {
            showImageCropResetTipsDialog();
        });
        viewModel.backEvent.observe(this, v -> {
            // Removes the working file (when the view model's rules allow) before leaving the
            // screen.
            viewModel.deleteFile();
            AppHelper.navigateUp(this);
        });
        viewModel.saveEvent.observe(this, v -> {
            AsyncExecutor.TaskExecutor.executor(new AsyncExecutor.AsyncTaskCallback<Bitmap>() {
                @Override
                public Bitmap onBackground() {
                    // Runs off the main thread. When the crop view returns null, the resized
                    // original image is used instead.
                    Bitmap cropedBitmap = binding.cropImageView.getCropBitmap();
                    if (cropedBitmap == null) {
                        cropedBitmap = viewModel.getInitialBitmap();
                    }
                    return cropedBitmap;
                }

                @Override
                public void onCompleted(Bitmap result) {
                    // A null result still navigates up and leaves the shared sticker cache
                    // untouched.
                    if (result != null) {
                        sharedViewModel.setStickerCache(result);
                    }
                    AppHelper.navigateUp(StickerCropFragment.this);
                }
            });
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view must be focusable and focused for the key listener below to receive the back
        // key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((View v, int keyCode, KeyEvent event)-> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    viewModel.deleteFile();
                }
            }
            // Returning false leaves the back press unconsumed, so normal back navigation still
            // happens after the file is deleted.
            return false;
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_sticker_crop;
    }

    @Override
    public String initFragmentTag() {
        return "贴纸裁剪（比例）";
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
