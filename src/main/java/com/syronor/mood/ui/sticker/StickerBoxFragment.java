/*
 * Runs the sticker box screen. It binds StickerBoxViewModel events to navigation, dialogs and the
 * image picker, and writes picked or cached images into custom sticker files. A picked GIF is
 * copied to the GIF sticker path and added directly, while any other picked image is copied to the
 * regular path and opens the sticker editor with its file name. stickerFileName is shared between
 * the picker callback, the toastEvent observer and saveSticker, so each pick overwrites the name
 * those later steps use. A bitmap left in the shared sticker cache is handed to saveSticker when
 * data is initialised.
 */
package com.syronor.mood.ui.sticker;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentStickerBoxBinding;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.dialog.xshowimage.XShowUtils;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.ui.universe.UniverseContributeViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.AsyncExecutor;
import unnamed.BitmapUtils;
import unnamed.CustomCompressEngine;
import unnamed.GlideEngineFactory;
import unnamed.PermissionConfirmListener;
import unnamed.SandboxFileEngine;
import unnamed.StringUtils;
import unnamed.TechoFileUtil;
import unnamed.SyncCloudManager;
import unnamed.StickerFavoritePopup;

/**
 * 贴纸箱
 */
public class StickerBoxFragment extends MoodFragment<FragmentStickerBoxBinding, StickerBoxViewModel> {

    /**
     * Set to "sticker_custom_" plus the current time in milliseconds on each picker result, and
     * read later by the toastEvent observer and saveSticker; it is null until the first pick.
     */
    private String stickerFileName;

    @Override
    public void initData() {
        // The cache is read before initData so its presence can feed the flag, which is true when
        // a bitmap is cached or the isSingle argument is set.
        Bitmap bitmap = sharedViewModel.getStickerCache().getValue();
        viewModel.initNavBar();
        viewModel.initData(bitmap != null || getArguments().getBoolean("isSingle"));
        initFavoriteListener();
        if (bitmap != null) {
            saveSticker(bitmap);
        }
    }

    /**
     * Registers on the popup instance returned for this activity. Only group changes have an
     * effect, and they reload the single stickers.
     */
    public void initFavoriteListener() {
        StickerFavoritePopup favoritePopup = StickerFavoritePopup.getInstance(getActivity());
        favoritePopup.setOnStickerFvoriteListener(new StickerFavoritePopup.OnStickerFavoriteListener() {
            @Override
            public void onNavigateVip() {

            }

            @Override
            public void onGroupCreate(int groupId) {

            }

            @Override
            public void onGroupChange(List<Integer> stickers) {
                viewModel.refreshSingles();
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.leftIconClickEvent.observe(this, o -> {
            AppHelper.navigateUp(this);
        });
        // A value of true means a non-GIF image was copied, and the editor is opened with its file
        // name. A value of false means a GIF was copied, and it is added straight to the library
        // once isGifStickerValid passes, with no editing step.
        viewModel.toastEvent.observe(this, flag -> {
            if ((boolean) flag) {
                Bundle bundle = new Bundle();
                bundle.putString("fileName", stickerFileName);
                AppHelper.navigate(this, R.id.action_to_stickerEditFragment, bundle);
            } else {
                // An invalid GIF returns here without adding the sticker or showing a dialog.
                if (!UniverseContributeViewModel.isGifStickerValid(getActivity(), stickerFileName)) {
                    return;
                }
                viewModel.customSingle(stickerFileName, true);
                SuccessDialog.create(getActivity(), getString(R.string.add_success));
            }
        });
        //刷新列表数据
        viewModel.tabViewModel.tabSelectEvent.observe(this, o -> {
            viewModel.initList();
        });
        //创建成功
        viewModel.createPackageEvent.observe(this, o -> {
            StickerMoveToGroupDialog.showCreateGroupDialog(getActivity(), groupId -> {
                SuccessDialog.create(getActivity(), getString(R.string.save_success));
                viewModel.refreshGroups();
            });
        });

        //移动至素材组
        viewModel.moveSinglesEvent.observe(this, o -> {
            // Only StickerMoveToGroupVM.Info payloads open the move dialog; other values are
            // ignored.
            if (o instanceof StickerMoveToGroupVM.Info) {
                StickerFavoritePopup.getInstance(getActivity()).showMoveToGroupDialog((StickerMoveToGroupVM.Info) o);
            }
        });
        //移动成功
        viewModel.refreshEvent.observe(this, o -> {
            SuccessDialog.create(getActivity(), getString(R.string.move_success));
        });
        //删除贴纸
        viewModel.deleteEvent.observe(this, o -> {
            //删除对话框
            showDeleteDialog(o.toString());
        });

        // Also marks sticker data as changed in the shared view model after a deletion.
        viewModel.deleteDoneEvent.observe(this, o -> {
            SuccessDialog.create(getActivity(), getString(R.string.delete_success));
            sharedViewModel.setStickerDataChange(true);
        });

        // The gallery opens only after the permission tips are confirmed. It allows one image,
        // GIFs included, and returns as soon as one is picked.
        viewModel.pickImageEvent.observe(this, info -> {
            PermissionConfirmListener listener = new PermissionConfirmListener() {
                @Override
                public void onConfirmClick(String title) {
                    PictureSelector.create(StickerBoxFragment.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .isGif(true)
                            .isDirectReturnSingle(true)
                            .setSandboxFileEngine(new SandboxFileEngine())
                            .setCompressEngine(new CustomCompressEngine())
                            .setImageEngine(GlideEngineFactory.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // A fresh name is made for each result. GIFs are copied from
                                    // getRealPath and other images from getAvailablePath.
                                    // toastEvent is posted only when the copy succeeds, so a
                                    // failed copy ends without any message.
                                    stickerFileName = "sticker_custom_" + System.currentTimeMillis();
                                    for (LocalMedia media : result) {
                                        if (StringUtils.equals(media.getMimeType(),
                                                PictureMimeType.ofGIF())) {
                                            String target = TechoFileUtil.getCustomStickerGifFilePath(getContext(), stickerFileName);
                                            if (TechoFileUtil.copy(media.getRealPath(), target)) {
                                                //保存gif格式成功
                                                viewModel.toastEvent.setValue(false);
                                            }
                                        } else {
                                            String target = TechoFileUtil.getCustomStickerFilePath(getContext(), stickerFileName);
                                            if (TechoFileUtil.copy(media.getAvailablePath(), target)) {
                                                //保存成功
                                                viewModel.toastEvent.setValue(true);
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
            };
            XShowUtils.showPermissionTips(getActivity(), listener);
        });

    }

    @Override
    public void onDestroy() {
        // Asks the cloud sync manager to check local stickers each time this fragment is
        // destroyed, before the base class tears down.
        SyncCloudManager.getInstance(getActivity()).checkStickerLocal();
        super.onDestroy();
    }

    /**
     * 删除对话框
     */
    private void showDeleteDialog(String type) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.delete_title));
        bundle.putString("cancel", getString(R.string.delete_cancel));
        bundle.putString("confirm", getString(R.string.yes));
        bundle.putBoolean("inputVisible", false);
        dialog.setArguments(bundle);
        dialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String text) {
                // type comes from the deleteEvent payload: "single" deletes singles, "package"
                // deletes packages, and any other value only closes the dialog.
                switch (type) {
                    case "single":
                        viewModel.deleteSingles();
                        break;
                    case "package":
                        viewModel.deletePackages();
                        break;
                }
                // dismissAllowingStateLoss avoids an exception if the fragment state was already
                // saved when confirm is tapped.
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.show(fragmentManager, "ConfirmDialog");
    }

    /**
     * Does nothing unless both the bitmap and stickerFileName are set. The PNG is written on a
     * background thread. onCompleted adds it as a non-GIF custom single and shows the success
     * dialog only when the write succeeded, but it clears the shared cache either way, so a later
     * initData does not find the same bitmap again.
     */
    private void saveSticker(Bitmap bitmap) {
        if (bitmap == null || stickerFileName == null) {
            return;
        }
        String filePath = TechoFileUtil.getCustomStickerFilePath(getContext(), stickerFileName);
        AsyncExecutor.TaskExecutor.executor(new AsyncExecutor.AsyncTaskCallback<Boolean>() {
            @Override
            public Boolean onBackground() {
                try {
                    BitmapUtils.saveCompressPng(filePath, bitmap);
                    return true;
                } catch (IOException e) {
                    e.printStackTrace();
                    // An IOException is logged and reported as false, which skips adding the
                    // sticker.
                    return false;
                }
            }

            @Override
            public void onCompleted(Boolean isOk) {
                if (isOk) {
                    //添加至素材库
                    viewModel.customSingle(stickerFileName, false);
                    SuccessDialog.create(getActivity(), getString(R.string.add_success));
                }
                sharedViewModel.deleteStickerCache();
            }
        });
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_sticker_box;
    }

    @Override
    public String initFragmentTag() {
        return "贴纸箱";
    }

}
