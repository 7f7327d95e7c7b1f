/*
 * Shows a sticker preview and routes its save, delete and edit actions. It keeps the working
 * bitmap in sharedViewModel's sticker cache between screens. On start it shows the cached bitmap
 * if there is one; otherwise the view model loads the file named by the "fileName" argument. Save
 * copies the shown bitmap into the cache and goes back. Delete clears the cache and goes back.
 * Edit opens the sticker editor with the mode value carried by the event.
 */
package com.syronor.mood.ui.sticker;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentStickerEditPreviewBinding;
import com.syronor.mood.ui.base.fragment.MoodFragment;

import unnamed.AppHelper;
import unnamed.StringUtils;

public class StickerEditPreviewFragment extends MoodFragment<FragmentStickerEditPreviewBinding, StickerEditPreviewViewModel> {
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_sticker_edit_preview;
    }

    @Override
    public String initFragmentTag() {
        return "贴纸编辑预览图";
    }

    @Override
    public void initData() {
        super.initData();

        String fileName = getArguments().getString("fileName");
        // A cached bitmap takes precedence over the file, so a bitmap stored by a save is what
        // this screen shows on its next start.
        if (sharedViewModel.getStickerCache().getValue() != null) {
            viewModel.bitmap.set(sharedViewModel.getStickerCache().getValue());
        } else {
            viewModel.initData(fileName);
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.saveEvent.observe(this, o -> {
            // Stores whatever bitmap is on display, whether it came from the file or from the
            // cache, so initData and the edit handler pick it up next time.
            sharedViewModel.setStickerCache((Bitmap) viewModel.bitmap.get());
            AppHelper.navigateUp(this);
        });
        viewModel.deleteEvent.observe(this, o -> {
            sharedViewModel.deleteStickerCache();
            AppHelper.navigateUp(this);
        });
        viewModel.editModeEvent.observe(this, o -> {
            // With a cache present the editor is told to open "stickerCache" instead of the
            // original file, so it starts from the cached bitmap. o is the mode the view model
            // emitted: 0 from its crop command, 1 from its cutout command. In both branches
            // nothing happens when the fileName argument is blank.
            if (sharedViewModel.getStickerCache().getValue() != null) {
                String fileName = getArguments().getString("fileName");
                if (!StringUtils.isTrimEmpty(fileName)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("fileName", "stickerCache");
                    bundle.putInt("mode", (Integer) o);
                    bundle.putBoolean("isModify", true);
                    AppHelper.navigate(this, R.id.action_to_stickerEditFragment, bundle);
                }
            } else {
                String fileName = getArguments().getString("fileName");
                if (!StringUtils.isTrimEmpty(fileName)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("fileName", fileName);
                    bundle.putInt("mode", (Integer) o);
                    bundle.putBoolean("isModify", true);
                    AppHelper.navigate(this, R.id.action_to_stickerEditFragment, bundle);
                }
            }
        });
    }

}
