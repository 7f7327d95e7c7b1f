/*
 * Hosts the single-image crop screen on top of SingleCropViewModel. initData passes the "filePath"
 * argument to the view model. On confirm the fragment takes the cropped bitmap, or falls back to
 * the view model's bitmap, puts it in the shared sticker cache and navigates to the matting
 * editor. On cancel and on destroy it asks the view model to delete the source file.
 */
package com.syronor.mood.ui.techo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.syronor.mood.BR;
import com.syronor.mood.R$id;
import com.syronor.mood.R$layout;
import com.syronor.mood.databinding.FragmentSingleCropBinding;
import com.syronor.mood.ui.base.fragment.MoodFragment;

import unnamed.AppHelper;
import unnamed.EventTracker;

public class SingleCropFragment extends MoodFragment<FragmentSingleCropBinding, SingleCropViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R$layout.fragment_single_crop;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public String initFragmentTag() {
        return "SingleCropFragment";
    }

    @Override
    public void initData() {
        super.initData();
        // Without arguments no image is set, and the view model's bitmap field stays empty.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String filePath = bundle.getString("filePath");
            viewModel.setImage(filePath);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.confirmEvent.observe(this, unused -> {
            // get from cropImageView
            Bitmap bitmap = binding.cropImage.getCropBitmap();
            if(bitmap == null) {
                // fall back to the current bitmap
                bitmap = viewModel.getTempBitmap();
            }
            // The bitmap is stored in the shared view model before navigating, because the
            // destination action carries no arguments.
            sharedViewModel.setStickerCache(bitmap);
            AppHelper.navigate(this, R$id.action_to_mattingEditFragment);
            EventTracker.eventTrig(getContext(), "polaroid", "click", "裁剪-完成");
        });
        viewModel.cancelEvent.observe(this, unused -> {
            viewModel.deleteFile();
            AppHelper.navigateUp(this);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The file is also deleted when the fragment is destroyed, not only on cancel, but
        // deleteFile removes only files whose names start with "sticker_custom_".
        viewModel.deleteFile();
    }
}
