/*
 * Lets the user pick up to five album images, shows them as pager pages with a thumbnail strip,
 * and turns them into an animated ("act") sticker. Picked images go from the album picker to the
 * shapeEvent observer, which copies each non-GIF file into the custom sticker folder and adds it
 * to the view model; every item then refreshes its bitmap with the shared crop rect. On finish,
 * makeStiker matches each item to its ScaleImageView and saves the cropped bitmaps as PNGs on a
 * background thread, then customSticker stores Realm records and passes the result to
 * sharedViewModel before navigating up. An auto-play runnable steps the range seek bar once per
 * second, and resetStickerData uses a bitmap that another screen leaves in the shared cache.
 */
package com.syronor.mood.ui.sticker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.jaygoo.widget.RangeSeekBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.CropShapes;
import com.syronor.mood.databinding.FragmentStickerActEditPreviewBinding;
import com.syronor.mood.entity.StickerInfoEntity;
import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.realm.IStickerFavorite;
import com.syronor.mood.realm.IStickerModel;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.xshowimage.XShowUtils;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.view.photoeditor.sticker.ModeType;
import com.syronor.mood.view.scale.ScaleImageView;

import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.StringUtils;
import unnamed.CustomCompressEngine;
import unnamed.GlideHolder;
import unnamed.TechoFileUtil;
import unnamed.GlideEngineFactory;
import unnamed.AsyncExecutor;
import unnamed.StickerImageViewModel;
import unnamed.PermissionConfirmListener;
import unnamed.ViewUtils;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.BitmapUtils;
import unnamed.SandboxFileEngine;

/**
 * Binds the sticker preview layout to StickerActEditPreviewViewModel; sharedViewModel carries
 * cached bitmaps and the finished sticker between this fragment and other screens.
 */
public class StickerActEditPreviewFragment extends MoodFragment<FragmentStickerActEditPreviewBinding, StickerActEditPreviewViewModel> {
    /**
     * Shown while makeStiker and customSticker run; dismissLoadingDialog closes it on completion,
     * on a Realm error, when no frame is saved, or before navigation.
     */
    private LoadingDialog stickerLoadingDialog;
    /**
     * Shown while the shapeEvent observer copies picked images; that observer dismisses it once
     * the items are refreshed.
     */
    private LoadingDialog dataLoadingDialog;
    /**
     * Makes initData open the album picker only on its first call, so later calls do not reopen
     * it.
     */
    private boolean albumLaunched = false;
    /**
     * Set by the first batch of picked images, so only that batch forces item 0 to be selected.
     */
    private boolean defaultSelected = false;
    /**
     * Current seek bar step, advanced by autoPlayTask and read only inside it.
     */
    private int autoPlayIndex = 0;
    /**
     * reSetAutoPlay removes every callback queued on this handler, which stops the loop below.
     */
    private Handler autoPlayHandler = new Handler();
    /**
     * Steps the range seek bar one position per second and loops. When the index reaches the max
     * progress it is set to -1, so the next run increments it to 0. Example with max 3: 1, 2, 3,
     * then -1 becomes 0, then 1, and so on.
     */
    private Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            autoPlayIndex = autoPlayIndex + 1;
            RangeSeekBar rangeSeekBar = binding.stickerActRange;
            rangeSeekBar.setProgress(autoPlayIndex);

            float maxProgress = rangeSeekBar.getMaxProgress();
            if (autoPlayIndex < maxProgress) {
                autoPlayHandler.postDelayed(this, 1000);
            } else {
                // 重复执行代码
                autoPlayHandler.postDelayed(this, 1000);
                autoPlayIndex = -1;
            }
        }
    };


    /**
     * Marks the toggle state, shows the permission tips, then opens the album picker for the
     * remaining slots; picked media reach the shapeEvent observer.
     */
    private void addStickerFromAlbum() {
        viewModel.toggleState.set(true);
        int count = (int) viewModel.imageCount.get();
        // Five images is the cap. With five already present no picker opens, although toggleState
        // has already been set to true.
        if (count >= 5) return;

        XShowUtils.showPermissionTips(getActivity(), new PermissionConfirmListener() {
            @Override
            public void onConfirmClick(String input) {
                /*
                 *  图片选择
                 */

                PictureSelector.create(StickerActEditPreviewFragment.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(5 - count)
                        .setSandboxFileEngine(new SandboxFileEngine())
                        .setCompressEngine(new CustomCompressEngine())
                        .setImageEngine(GlideEngineFactory.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> list) {
                                // An empty or null result navigates back.
                                if (null == list || list.size() == 0) {
                                    AppHelper.navigateUp(StickerActEditPreviewFragment.this);
                                }
                                // The shapeEvent observer copies these files and adds them to the
                                // view model.
                                viewModel.shapeEvent.setValue(list);
                            }

                            @Override
                            public void onCancel() {
                                // Cancelling with 1 to 4 images keeps the user editing. With none
                                // (first launch) or five, toggleState is cleared and resetEvent
                                // leaves the screen.
                                int count = (int) viewModel.imageCount.get();
                                if ((count > 0 && count < 5)) return;

                                viewModel.toggleState.set(false);
                                viewModel.resetEvent.call();
                            }
                        });
            }
        });
    }

    /**
     * Writes a full-size opaque red PNG named sticker_custom_shape plus a timestamp, records it as
     * the crop shape with a rect covering the whole bitmap, turns on preview for the selected
     * item, and refreshes every other image item with that rect. Example: a 400x300 bitmap gives
     * Rect(0, 0, 400, 300).
     */
    private void defineFrame(Bitmap bitmap) {
        String fileNameWithoutExt = "sticker_custom_shape" + System.currentTimeMillis();
        String fileFullPath = TechoFileUtil.getCustomStickerFilePath(getContext(), fileNameWithoutExt);

        Rect cropRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        BitmapPool pool = GlideHolder.getInstance().getBitmapPool();
        // Reuses a pooled Glide bitmap of the same size and config when one is available;
        // otherwise a new one is allocated.
        Bitmap roundBitmap = pool.get(cropRect.width(), cropRect.height(), Bitmap.Config.ARGB_8888);
        if (roundBitmap == null) {
            roundBitmap = Bitmap.createBitmap(cropRect.width(),
                    cropRect.height(), Bitmap.Config.ARGB_8888);
        }
        // A pooled bitmap may still hold old pixels, so it is cleared before drawing.
        roundBitmap.eraseColor(Color.TRANSPARENT);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        Canvas canvas = new Canvas(roundBitmap);
        canvas.drawRect(0, 0, roundBitmap.getWidth(), roundBitmap.getHeight(), paint);
        try {
            BitmapUtils.saveCompressPng(fileFullPath, roundBitmap);
            // Reached only after a successful save.
            BitmapUtils.recoveryBitmap(roundBitmap);

        } catch (IOException e) {
            e.printStackTrace();
        }
        viewModel.shapeInfo.set(new CropShapes.ShapeInfo(fileNameWithoutExt));
        viewModel.cropRect.set(cropRect);
        ((StickerImageViewModel) viewModel.selectedItem.get()).showPreview.set(true);

        for (ItemViewModel item : (List<ItemViewModel>) viewModel.items) {
            if (item instanceof StickerImageViewModel) {
                StickerImageViewModel imageViewModel = (StickerImageViewModel) item;
                // The selected item is skipped here; it gets showPreview, and resetStickerData
                // gives it a copy of the new bitmap.
                if (imageViewModel != viewModel.selectedItem.get()) {
                    imageViewModel.freshBitmap(cropRect);
                }
            }
        }
    }

    /**
     * Closes only the sticker dialog; dataLoadingDialog is handled by the shapeEvent observer and
     * onDestroy.
     */
    private void dismissLoadingDialog() {
        if (stickerLoadingDialog != null) {
            stickerLoadingDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Pairs each image item, in item order, with the attached pager page whose ScaleImageView tag
     * equals its stickerName, so saved frames follow viewModel.items. Only pages that currently
     * exist as pager children can match, which is why initData sets the offscreen page limit.
     */
    private void makeStiker() {
        int pageCount = binding.stickerActVp.getChildCount();

        List<ScaleImageView> scaleImageViewList = new ArrayList<>();
        for (ItemViewModel item : (List<ItemViewModel>) viewModel.items) {
            if (item instanceof StickerImageViewModel) {
                StickerImageViewModel imageViewModel = (StickerImageViewModel) item;


                for (int i = 0; i < pageCount; i++) {
                    View view = binding.stickerActVp.getChildAt(i);
                    ScaleImageView imageView = view.findViewById(R.id.scale_image_view);
                    if (imageView != null) {
                        if (StringUtils.equals(imageViewModel.stickerName, (String) imageView.getTag())) {
                            scaleImageViewList.add(imageView);
                            // The first page with a matching tag wins.
                            break;
                        }
                    }
                }
            }
        }

        AsyncExecutor.TaskExecutor.executor(new AsyncExecutor.AsyncTaskCallback<List<HttpStickerEntity.StickerActEntity>>() {
            @Override
            public List<HttpStickerEntity.StickerActEntity> onBackground() {

                List<HttpStickerEntity.StickerActEntity> locals = new ArrayList<>();
                // Runs off the main thread and reads each view's crop bitmap there.
                final int count = scaleImageViewList.size();
                for (int i = 0; i < count; i++) {
                    ScaleImageView imageView = scaleImageViewList.get(i);
                    ScaleImageView scaleImageView = imageView.findViewById(R.id.scale_image_view);
                    if (scaleImageView != null) {
                        Bitmap snapShot = scaleImageView.getCropBitmap();

                        // Index plus timestamp keeps names in one batch distinct even within the
                        // same millisecond. Example: i = 2 gives "sticker_custom_2" followed by
                        // the millis.
                        String fileNameWithoutExt = "sticker_custom_" + i + System.currentTimeMillis();
                        String fileFullPath = TechoFileUtil.getCustomStickerFilePath(getContext(), fileNameWithoutExt);
                        // Null crops and failed saves are dropped, so the list returned can be
                        // shorter than the list of views.
                        if (snapShot != null) {
                            try {
                                BitmapUtils.saveCompressPng(fileFullPath, snapShot);
                                BitmapUtils.recoveryBitmap(snapShot);
                                locals.add(new HttpStickerEntity.StickerActEntity(fileNameWithoutExt));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }
                return locals;
            }

            @Override
            public void onCompleted(List<HttpStickerEntity.StickerActEntity> acts) {
                // The first saved frame's name also serves as the sticker id; with no frames, only
                // the dialog is closed.
                if (acts.size() > 0) {
                    String stickerName = acts.get(0).getUrl();
                    customSticker(stickerName, acts);
                } else {
                    dismissLoadingDialog();
                }
            }
        });


    }

    /**
     * Stops auto play by clearing every pending callback. It also clears isSelected, which the
     * autoPlayEvent observer reads as the running state.
     */
    private void reSetAutoPlay() {
        autoPlayHandler.removeCallbacksAndMessages(null);
        viewModel.isSelected.set(false);
    }

    /**
     * When another screen left a bitmap in the shared cache, saves it as a PNG in the background.
     * After a successful save it defines the frame and gives the selected item a mutable copy. The
     * cache is deleted whether or not the save worked.
     */
    private void resetStickerData() {
        if (sharedViewModel.getStickerCache().getValue() != null) {


            String name = "sticker_custom_" + System.currentTimeMillis();
            String filePath = TechoFileUtil.getCustomStickerFilePath(getContext(), name);
            // Read once on the main thread, so the background save and the completion callback use
            // the same object.
            Bitmap bitmap = sharedViewModel.getStickerCache().getValue();
            AsyncExecutor.TaskExecutor.executor(new AsyncExecutor.AsyncTaskCallback<Boolean>() {
                @Override
                public Boolean onBackground() {
                    try {
                        BitmapUtils.saveCompressPng(filePath, bitmap);
                        return true;
                    } catch (IOException e) {
                        e.printStackTrace();
                        return false;
                    }

                }

                @Override
                public void onCompleted(Boolean result) {
                    if (result) {
                        defineFrame(bitmap);
                        ((StickerImageViewModel) viewModel.selectedItem.get()).currentBitmap.set(bitmap.copy(bitmap.getConfig(), true));
                    }
                    sharedViewModel.deleteStickerCache();
                }
            });
        }
    }

    /**
     * Asks for confirmation with Yes/No labels and no input field; only Yes calls
     * viewModel.resetImage, and No leaves the state unchanged.
     */
    private void showImageCropResetTipsDialog() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.cutout_reset_tips));
        bundle.putBoolean("inputVisible", false);

        bundle.putString("cancel", getString(R.string.no));
        bundle.putString("confirm", getString(R.string.yes));

        dialog.setArguments(bundle);
        dialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String input) {

                viewModel.resetImage();
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onCancelClick() {
            }
        });
        dialog.show(fragmentManager, "ConfirmDialog");
    }

    /**
     * Closes the sticker loading dialog whenever this fragment navigates.
     */
    @Override
    public void beforeNavigate() {
        super.beforeNavigate();
        dismissLoadingDialog();
    }

    /**
     * Opens Realm asynchronously and inserts or updates a favorite record and a model record keyed
     * by stickerId, marked as act type 2 with the frame URLs. On success it publishes a
     * StickerInfoEntity through sharedViewModel.setActMakeOver and navigates up. On error it only
     * closes the dialog and stays on this screen.
     */
    public void customSticker(String stickerId, List<HttpStickerEntity.StickerActEntity> urls) {
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {

                IStickerFavorite iStickerFavorite = new IStickerFavorite();
                IStickerModel iStickerModel = new IStickerModel();
                iStickerFavorite.setId(stickerId);
                iStickerFavorite.setDate(System.currentTimeMillis());
                iStickerFavorite.setGif(false);

                iStickerModel.setId(stickerId);
                iStickerModel.setName(stickerId);
                iStickerModel.setTag(stickerId);
                iStickerModel.setGif(false);
                iStickerModel.setAct(true);
                iStickerModel.setType(2);
                iStickerModel.setActUrls("", urls);
                // insertOrUpdate replaces any existing records with the same id instead of
                // failing.
                realm.executeTransactionAsync((r) -> {
                    r.insertOrUpdate(iStickerFavorite);
                    r.insertOrUpdate(iStickerModel);

                }, () -> {
                    StickerInfoEntity stickerHead = new StickerInfoEntity(
                            stickerId,
                            0,
                            urls, ModeType.sticker, 0, 2, 0,0,-1);
                    sharedViewModel.setActMakeOver(stickerHead);
                    dismissLoadingDialog();
                    AppHelper.navigateUp(StickerActEditPreviewFragment.this);
                }, (error) -> {
                    dismissLoadingDialog();
                });

            }
        });
    }


    /**
     * Consumes any cached bitmap first, then sets up the pager and opens the album only on the
     * first call.
     */
    @Override
    public void initData() {

        resetStickerData();
        // A limit of five matches the image cap, so makeStiker can find page views beyond the
        // visible one.
        binding.stickerActVp.setOffscreenPageLimit(5);
        if (!albumLaunched) {
            addStickerFromAlbum();
            albumLaunched = true;
        }

    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_sticker_act_edit_preview;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public String initFragmentTag() {
        return "\u81ea\u5236\u4e92\u52a8\u8d34\u7eb8";
    }


    /**
     * The view model's selectImage does the work; the selectedItem callback below then moves the
     * pager.
     */
    public void fliPage(int position) {
        viewModel.selectImage(position);
    }

    @Override
    public void initViewObservable() {

        viewModel.addEvent.observe(getViewLifecycleOwner(), unused -> {
            addStickerFromAlbum();
        });
        viewModel.selectIndexEvent.observe(getViewLifecycleOwner(), o -> {

            fliPage(((int) o));
        });

        // Stops auto play, then opens the sticker editor for the selected image with its file
        // name, the mode value and isModify set. It returns early when no item is selected or the
        // name is blank.
        viewModel.modeEvent.observe(getViewLifecycleOwner(), o -> {

            reSetAutoPlay();
            StickerImageViewModel itemViewModel = (StickerImageViewModel) viewModel.selectedItem.get();
            if (itemViewModel == null) return;
            String stickerName = itemViewModel.stickerName;
            if (StringUtils.isTrimEmpty(stickerName)) return;
            Bundle bundle = new Bundle();
            bundle.putString("fileName", stickerName);
            bundle.putInt("mode", ((int) o));
            bundle.putBoolean("isModify", true);

            AppHelper.navigate(StickerActEditPreviewFragment.this, R.id.action_to_stickerEditFragment, bundle);


        });

        viewModel.finishEvent.observe(getViewLifecycleOwner(), o -> {

            // Requires the item count to differ from one; with exactly one item nothing is made.
            // makeStiker runs on the main thread 500 ms after the dialog is created.
            if (binding != null && viewModel.items.size() != 1) {
                stickerLoadingDialog = LoadingDialog.create(getActivity(), getString(R.string.data_loading));
                new Handler().postDelayed(() -> {

                    makeStiker();
                }, 500);
            }


        });

        viewModel.undoEvent.observe(getViewLifecycleOwner(), o -> {
            AppHelper.navigateUp(StickerActEditPreviewFragment.this);
        });

        viewModel.cancelEvent.observe(getViewLifecycleOwner(), o -> {

            showImageCropResetTipsDialog();
        });

        // Keeps the pager in step with the selected item, jumping without animation. When the
        // pager already shows that index, setCurrentItem is not called.
        viewModel.selectedItem.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.selectedItem.get() != null) {
                    int selectedIndex = binding.stickerActVp.getCurrentItem();
                    int index = viewModel.items.indexOf(viewModel.selectedItem.get());
                    if (selectedIndex != index) {
                        binding.stickerActVp.setCurrentItem(index, false);
                    }
                }
            }
        });

        viewModel.resetEvent.observe(getViewLifecycleOwner(), o -> {
            // Navigation is posted to a later turn of the main loop instead of running inside the
            // observer callback.
            new Handler().post(() -> {
                AppHelper.navigateUp(StickerActEditPreviewFragment.this);
            });
        });
        // Toggles auto play: stops it when running, otherwise starts it
        viewModel.autoPlayEvent.observe(getViewLifecycleOwner(), o -> {
            if ((boolean) viewModel.isSelected.get()) {
                reSetAutoPlay();
            } else {
                // The first step comes one second later, and the task keeps reposting itself until
                // reSetAutoPlay.
                autoPlayHandler.postDelayed(autoPlayTask, 1000);
                viewModel.isSelected.set(true);
            }
        });


        viewModel.selectedEvent.observe(getViewLifecycleOwner(), o -> {
            int index = (int) o;
            // Scrolls the thumbnail strip so the selected index sits in the middle of the screen.
            ViewUtils.scrollPositionToScreenMid(0, index, binding.stickerActPreviewCrop);
        });

        viewModel.shapeEvent.observe(getViewLifecycleOwner(), (Observer<ArrayList>) list -> {
            dataLoadingDialog = LoadingDialog.create(getActivity(), getString(R.string.data_loading));

            // The copy work is posted to run after the loading dialog has been created.
            new Handler().post(() -> {

                for (LocalMedia tempLocal : (ArrayList<LocalMedia>) list) {
                    // GIF picks are skipped and never copied.
                    if (StringUtils.equals(tempLocal.getMimeType(), PictureMimeType.ofGIF())) continue;

                    String name = "sticker_custom_" + System.currentTimeMillis();
                    String filePath = TechoFileUtil.getCustomStickerFilePath(getContext(), name);
                    String forPath = tempLocal.getAvailablePath();
                    // Only files that copy successfully become items.
                    if (TechoFileUtil.copy(forPath, filePath)) {
                        viewModel.addImage(name);
                    }
                }


                viewModel.setDefault();

                for (ItemViewModel item : (List<ItemViewModel>) viewModel.items) {
                    if (item instanceof StickerImageViewModel) {
                        StickerImageViewModel imageViewModel = (StickerImageViewModel) item;
                        // Every image item, including earlier ones, is redrawn with the current
                        // crop rect.
                        imageViewModel.freshBitmap((Rect) viewModel.cropRect.get());
                    }
                }
                // On the first batch only, item 0 is selected with its spinner shown, and any
                // previous selection's spinner is hidden. This step assumes at least one item
                // exists.
                if (!defaultSelected) {
                    defaultSelected = true;
                    if (viewModel.selectedItem.get() != null) {
                        ((StickerImageViewModel) viewModel.selectedItem.get()).showSpinner.set(false);
                    }
                    ItemViewModel item = (ItemViewModel) viewModel.items.get(0);
                    if (item instanceof StickerImageViewModel) {
                        StickerImageViewModel imageViewModel = (StickerImageViewModel) item;
                        imageViewModel.showSpinner.set(true);
                        viewModel.selectedIndex.set(0);
                        viewModel.selectedItem.set(imageViewModel);
                    }
                }
                // Clears the toggle state, initialises the guide view and closes the loading
                // dialog once the items are ready.
                viewModel.toggleState.set(false);
                binding.stickerActGuideview.initView();
                if (dataLoadingDialog != null) {
                    dataLoadingDialog.dismissAllowingStateLoss();
                }
            });

        });

    }

    /**
     * Destroys both dialogs and recycles the current and original bitmaps of every image item,
     * then stops auto play so no pending step remains queued.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (stickerLoadingDialog != null) {
            stickerLoadingDialog.onDestroy();
        }
        if (dataLoadingDialog != null) {
            dataLoadingDialog.onDestroy();
        }
        for (ItemViewModel item : (List<ItemViewModel>) viewModel.items) {
            if (item instanceof StickerImageViewModel) {
                StickerImageViewModel imageViewModel = (StickerImageViewModel) item;
                BitmapUtils.recoveryBitmap(imageViewModel.currentBitmap.get(), imageViewModel.originalBitmap.get());
            }
        }
        reSetAutoPlay();
    }
}
