/*
 * Lets the user pick a favorite group color, either a preset palette color or a custom one, or
 * pick a cover image from the gallery. onCreateView inflates the data-binding layout.
 * onViewCreated builds a FavoriteGroupColorViewModel from the "color" argument, binds it and turns
 * its events into a color picker, a custom-selection check, a dismiss or a gallery pick.
 * onDestroyView drops the bus registration and releases the binding.
 */
package com.syronor.mood.ui.favorite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.dialog.BaseDialogFragment;
import com.syronor.mood.ui.base.dialog.ColorPickDialog;
import com.syronor.mood.ui.base.dialog.xshowimage.XShowUtils;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.CustomCompressEngine;
import unnamed.GlideEngineFactory;
import unnamed.ImageCropEngine;
import unnamed.SandboxFileEngine;
import unnamed.RxBus;
import unnamed.PermissionConfirmListener;
import unnamed.TechoFileUtil;

public class FavoriteGroupColorDialog  extends BaseDialogFragment {

    static public interface ColorSelectListener {

    }

    public FavoriteGroupColorViewModel viewModel;

    protected ViewDataBinding binding;

    public FavoriteGroupColorDialog() {
        super();
    }
    public void setOnClickListener(ColorSelectListener listener) {

    }


    // 重写onCreateView
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because onViewCreated sets the viewModel variable on it
        // and onDestroyView unbinds it.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_favorite_group_color, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes bus registrations of the current view model; the next onViewCreated builds a
        // fresh one.
        RxBus.getDefault().unregister(viewModel);
        if (viewModel != null) {
            ((BaseViewModel) viewModel).removeRxBus();
        }
        if(binding != null){
            binding.unbind();
            binding = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires an arguments bundle, since a null one would throw here; a missing "color" key
        // passes null on to initData.
        String color = getArguments().getString("color");
        viewModel = new FavoriteGroupColorViewModel (getActivity().getApplication());
        viewModel.initData(color);
        binding.setVariable(BR.viewModel, viewModel);

        viewModel.pickColorEvent.observe(FavoriteGroupColorDialog.this, o -> {
            // The picked color goes to customColor, which stores it as the custom color and marks
            // it as the current choice.
            ColorPickDialog.create(getActivity()).setOnClickListener(pickedColor -> {
                viewModel.customColor(pickedColor);
            });
        });

        viewModel.brushColorModel.colorChangeEvent.observe(FavoriteGroupColorDialog.this, o -> {
            // A null palette change is ignored. Any other value is compared with the custom color,
            // e.g. custom "#FF0000" with palette "#FF0000" sets colorSelected true, while
            // "#00FF00" sets it false.
            if(o == null){
                return;
            }
            viewModel.selectColor(o.toString());
        });

        viewModel.dismissEvent.observe(FavoriteGroupColorDialog.this, o -> {
            // dismissAllowingStateLoss lets the dialog close even after the host state has been
            // saved.
            dismissAllowingStateLoss();
        });

        viewModel.selectImageEvent.observe(FavoriteGroupColorDialog.this, o -> {
            XShowUtils.showPermissionTips(getActivity(), new PermissionConfirmListener() {
                @Override
                public void onConfirmClick(String content) {
                    // The gallery opens only once the permission tips are confirmed, for one
                    // image, returned as soon as it is chosen.
                    PictureSelector.create(FavoriteGroupColorDialog.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .isDirectReturnSingle(true)
                            .setSandboxFileEngine(new SandboxFileEngine())
                            .setCompressEngine(new CustomCompressEngine())
                            .setCropEngine(new ImageCropEngine())
                            .setImageEngine(GlideEngineFactory.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    for (LocalMedia media : result) {
                                        // Each image is copied under a name stamped with the
                                        // current milliseconds; a failed copy skips that image,
                                        // and a successful one closes the dialog.
                                        String coverName = "favorite_cover_custom_" + System.currentTimeMillis();
                                        String file = TechoFileUtil.getCustomFavoriteCoverFilePath(getContext(), coverName);
                                        if (!TechoFileUtil.copy(media.getAvailablePath(), file)) {
                                            continue;
                                        }
                                        dismissAllowingStateLoss();
                                    }
                                }
                                @Override public void onCancel() {}
                            });
                }
            });
        });

    }
}
