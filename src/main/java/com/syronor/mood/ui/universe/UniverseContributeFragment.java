/*
 * Runs the screen for contributing material to the universe section. Its view model raises events,
 * and this fragment answers each one by navigating, showing the intro popup or a dialog, or
 * opening the gallery picker. On start, initData passes the "type" argument to the view model, may
 * save a sticker bitmap cached in the shared view model, and builds the intro popup. Picked media
 * is copied into files keyed by stickerFileName, and openStickerCreateEvent later reads that name
 * to open the editor or to save a gif. The upload outcome events dismiss the loading dialog that
 * contributeStartEvent created, then show a tip.
 */
package com.syronor.mood.ui.universe;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentUniverseContributeBinding;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.SimpleTipsDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.dialog.xshowimage.XShowUtils;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.utils.PopupUtils;

import java.io.IOException;
import java.util.ArrayList;

import pl.droidsonroids.gif.GifDrawable;

import unnamed.AppHelper;
import unnamed.AsyncExecutor;
import unnamed.BitmapUtils;
import unnamed.CustomCompressEngine;
import unnamed.EventTracker;
import unnamed.GlideEngineFactory;
import unnamed.PermissionConfirmListener;
import unnamed.SandboxFileEngine;
import unnamed.StringUtils;
import unnamed.TechoFileUtil;

public class UniverseContributeFragment extends MoodFragment<FragmentUniverseContributeBinding, UniverseContributeViewModel> {
    /**
     * Built once in initData. The right-click event shows it and the intro view model's close
     * event dismisses it.
     */
    private PopupUtils.BottomPopup contributeIntroPopup;
    /**
     * Only set when contributeStartEvent fires, so every handler that dismisses it checks for null
     * first.
     */
    private LoadingDialog loadingDialog;
    /**
     * Set in the gallery result to "sticker_custom_" plus the current millis, giving each pick a
     * new name. The file-path helpers and the create-event handler all use it to find the same
     * copied file.
     */
    private String stickerFileName;

    /**
     * Releases the popup and loading dialog before the base fragment tears down.
     */
    @Override
    public void onDestroy() {
        if (loadingDialog!=null) {
            loadingDialog.onDestroy();
        }
        if (contributeIntroPopup!=null) {
            contributeIntroPopup.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void beforeNavigate() {
        // Dismissing with state loss lets navigation close the loading dialog even after the
        // fragment's state has been saved, without an IllegalStateException.
        if(loadingDialog!=null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void initData() {
        // Non-null only when another screen has left a bitmap in the shared cache for this screen
        // to store.
        Bitmap sticker = sharedViewModel.getStickerCache().getValue();
        Bundle bundle = getArguments();
        String type = bundle.getString("type");
        viewModel.init(type);

        if (sticker != null) {
            saveSticker(sticker);
        }

        initContributeIntroPopup();
    }

    @Override
    public void initViewObservable() {
        viewModel.leftIconClickEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                AppHelper.navigateUp(UniverseContributeFragment.this);
            }
        });
        viewModel.rightClickEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                contributeIntroPopup.showPopupWindow();

                EventTracker.eventTrig(getContext(), "wyz", "click", "投稿说明");
            }
        });
        viewModel.introViewModel.closeEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                contributeIntroPopup.dismiss();
            }
        });
        viewModel.openStickerCreateEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // true: a still image to edit, false: a gif to save directly
                boolean isCopy = (boolean) o;

                if (isCopy) {
                    Bundle bundle = new Bundle();
                    bundle.putString("fileName", stickerFileName);
                    AppHelper.navigate(UniverseContributeFragment.this, R.id.action_to_stickerEditFragment, bundle);
                }
                else {
                    // If the view model rejects the gif, nothing is saved and no success dialog
                    // appears.
                    if (!UniverseContributeViewModel.isGifStickerValid(getActivity(), stickerFileName)) {
                        return;
                    }

                    // This path passes true for the copied gif, whereas saveSticker's bitmap path
                    // passes false.
                    viewModel.saveSticker(stickerFileName, true);
                    SuccessDialog.create(getActivity(), getString(R.string.add_success));
                }
            }
        });
        viewModel.openEmojiCreateEventUnused.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The picker opens only from the confirm callback, after the permission tips are
                // accepted.
                XShowUtils.showPermissionTips(getActivity(), new PermissionConfirmListener() {
                    @Override
                    public void onConfirmClick(String fileName) {
                        // Opens the gallery for single selection with gifs allowed, returning as
                        // soon as one item is chosen.
                        PictureSelector.create(UniverseContributeFragment.this)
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
                                        stickerFileName = "sticker_custom_" + System.currentTimeMillis();
                                        for (LocalMedia media : result) {
                                            if (StringUtils.equals(media.getMimeType(), PictureMimeType.ofGIF())) {
                                                String filePath = TechoFileUtil.getCustomStickerGifFilePath(getContext(), stickerFileName);
                                                // The gif is copied first so that its metadata can
                                                // be decoded from the app's own copy of the file.
                                                boolean copied = TechoFileUtil.copy(media.getRealPath(), filePath);
                                                GifDrawable gifDrawable = TechoFileUtil.getStickerGifDrawable(getContext(), stickerFileName);
                                                // A null drawable means the copy could not be
                                                // decoded, so the pick ends with no message.
                                                if (gifDrawable == null) return;

                                                int width = gifDrawable.getIntrinsicWidth();
                                                int height = gifDrawable.getIntrinsicHeight();
                                                int numberOfFrames = gifDrawable.getNumberOfFrames();
                                                // The drawable is only needed for these three
                                                // numbers, so it is recycled at once to free its
                                                // native memory.
                                                gifDrawable.recycle();

                                                // Checks run in order (frame count, then minimum
                                                // side, then maximum side), and only the first
                                                // failure fires an event. For example, a 700x100 gif
                                                // with 10 frames fails the minimum check on its
                                                // height, so the too-large event never fires.
                                                if (numberOfFrames > 20) {
                                                    viewModel.stickerTooManyFramesEvent.call();
                                                    return;
                                                }
                                                if (width < 150 || height < 150) {
                                                    viewModel.stickerTooSmallEvent.call();
                                                    return;
                                                }
                                                if (width > 600 || height > 600) {
                                                    viewModel.stickerTooLargeEvent.call();
                                                    return;
                                                }
                                                // Reached only after all three checks pass. If the
                                                // copy failed, the checks still ran, but the
                                                // editor-or-save step is skipped.
                                                if (copied) {
                                                    viewModel.openStickerCreateEvent.setValue(false);
                                                }
                                            }
                                            else {
                                                // Still images are copied from the picker's
                                                // available path, whereas gifs above are copied from
                                                // the real path.
                                                String filePath = TechoFileUtil.getCustomStickerFilePath(getContext(), stickerFileName);
                                                if (TechoFileUtil.copy(media.getAvailablePath(), filePath)) {
                                                    // True routes the create handler to the sticker
                                                    // editor with stickerFileName.
                                                    viewModel.openStickerCreateEvent.setValue(true);
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }
                });
            }
        });
        viewModel.openEmojiCreateEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                Bundle bundle = new Bundle();
                // Gives the draw screen the action to use when it returns up to this fragment.
                bundle.putInt("upActionId", R.id.action_up_to_universeContributeFragment);
                AppHelper.navigate(UniverseContributeFragment.this, R.id.action_to_emojiDrawFragment, bundle);
            }
        });
        viewModel.contributeStickerEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                showOptionsDialog();
            }
        });
        viewModel.contributeStartEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The dialog is kept in the field so the outcome and validation handlers below can
                // dismiss it.
                loadingDialog = LoadingDialog.create(UniverseContributeFragment.this.getActivity(), getString(R.string.upload_loading));
            }
        });
        viewModel.uploadAllSucceededEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                if(loadingDialog!=null){
                    loadingDialog.dismissAllowingStateLoss();
                }

                SimpleTipsDialog.create(UniverseContributeFragment.this.getActivity(), getString(R.string.universe_user_contribute_success));
            }
        });
        viewModel.uploadFailedEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                if(loadingDialog!=null){
                    loadingDialog.dismissAllowingStateLoss();
                }

                SimpleTipsDialog.create(UniverseContributeFragment.this.getActivity(), getString(R.string.universe_user_contribute_fail));
            }
        });
        viewModel.contributeLimitReachedEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                if(loadingDialog!=null){
                    loadingDialog.dismissAllowingStateLoss();
                }

                SimpleTipsDialog.create(UniverseContributeFragment.this.getActivity(), getString(R.string.universe_user_contribute_limit_num));
            }
        });
        viewModel.stickerTooSmallEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                if(loadingDialog!=null){
                    loadingDialog.dismissAllowingStateLoss();
                }

                // 150 is the same minimum side that the gallery result checks, so the message
                // matches the rule applied.
                SimpleTipsDialog.create(UniverseContributeFragment.this.getActivity(), getString(
                        R.string.universe_user_contribute_min_size, String.valueOf(150)));
            }
        });
        viewModel.stickerTooLargeEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                if(loadingDialog!=null){
                    loadingDialog.dismissAllowingStateLoss();
                }

                // 600 is the maximum side checked in the gallery result.
                SimpleTipsDialog.create(UniverseContributeFragment.this.getActivity(), getString(
                        R.string.sticker_gif_max_size, String.valueOf(600)
                ));
            }
        });
        viewModel.stickerTooManyFramesEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                if(loadingDialog!=null){
                    loadingDialog.dismissAllowingStateLoss();
                }

                // 20 is the frame limit checked in the gallery result.
                SimpleTipsDialog.create(UniverseContributeFragment.this.getActivity(), getString(
                        R.string.sticker_gif_max_frames, String.valueOf(20)
                ));
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_universe_contribute;
    } // initContentView

    @Override
    public int initVariableId() {
        return 9;
    } // initVariableId

    @Override
    public String initFragmentTag() {
        return "微宇宙素材投稿";
    } // initFragmentTag

    private void initContributeIntroPopup() {
        // The popup binds its layout to the intro view model, whose close event dismisses it.
        contributeIntroPopup = new PopupUtils.BottomPopup<>(
                getActivity(), R.layout.popup_universe_contribute_intro, viewModel.introViewModel
        );
        contributeIntroPopup.setBackground(R.color.colorBlackHalf);
        contributeIntroPopup.setPopupGravity(Gravity.BOTTOM);
        // Touches outside do not dismiss it, so it closes only through the close event.
        contributeIntroPopup.setOutSideTouchable(false);
    } // initContributeIntroPopup

    private void saveSticker(Bitmap sticker) {
        // Does nothing without both a bitmap and a file name.
        if (sticker == null || stickerFileName == null) return;
        // The path is resolved on the calling thread, and the background task only writes the PNG.
        String filePath = TechoFileUtil.getCustomStickerFilePath(getContext(), stickerFileName);
        AsyncExecutor.AsyncTask<Boolean> task = new AsyncExecutor.AsyncTask<Boolean>() {
            @Override
            public Boolean onBackground() {
                try {
                    BitmapUtils.saveCompressPng(filePath, sticker);
                    return true;
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
                // An IOException is printed and reported as false, so onCompleted skips the
                // success steps.
                return false;
            }

            @Override
            public void onCompleted(Boolean success) {
                if (success) {
                    viewModel.saveSticker(stickerFileName, false);
                    SuccessDialog.create(getActivity(), getString(R.string.add_success));
                }
                // The shared cache is cleared whether or not the write succeeded.
                sharedViewModel.deleteStickerCache();
            }
        };
        AsyncExecutor.TaskExecutor.executor(task);
    } // saveSticker

    private void showOptionsDialog() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        UniverseContributeOptionsDialog dialog = new UniverseContributeOptionsDialog();
        Bundle bundle = new Bundle();
        // Only "type" is passed and no "tags", so the dialog shows its own tag picker and requires
        // a tag.
        bundle.putString("type", UniverseContributeFragment.TYPE_STICKER);
        dialog.setArguments(bundle);
        dialog.setOnContributeListener(new UniverseContributeOptionsDialog.ContributeListener() {
            @Override
            public void onSuccess(int cid, String tags) {
                // Forwards the chosen category id and tags to the view model to start the upload.
                viewModel.contribute(cid, tags);
            }
        });
        dialog.show(fm, "UniverseContributeOptionsDialog");
    } // showOptionsDialog

    private static final String TYPE_STICKER = "type_sticker";
} // UniverseContributeFragment
