package com.syronor.mood.ui.techo;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentTechoEditBinding;
import com.syronor.mood.databinding.PopupTechoSetTypeBinding;
import com.syronor.mood.databinding.PopupTechoTapeDrawBinding;
import com.syronor.mood.databinding.PopupTechoTemplateBinding;
import com.syronor.mood.databinding.PopupTechoTemplatePreviewBinding;
import com.syronor.mood.entity.AdEntity;
import com.syronor.mood.entity.WrapOutWidth;
import com.syronor.mood.entity.http.HttpFontEntity;
import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.dialog.BaseDialogFragment;
import com.syronor.mood.ui.base.dialog.BindingDialogFragment;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.dialog.TipsDialog;
import com.syronor.mood.ui.base.dialog.xshowimage.XShowUtils;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.ui.base.model.techo.TechoShareViewModel;
import com.syronor.mood.ui.base.model.techo.TechoTemplatePreviewVM;
import com.syronor.mood.ui.base.model.template.TechoEditTemplateViewModel;
import com.syronor.mood.ui.universe.UniverseAuthorViewModel;
import com.syronor.mood.utils.PopupUtils;
import com.syronor.mood.view.photoeditor.PhotoEditor;
import com.syronor.mood.view.photoeditor.shape.StyleType;
import com.syronor.mood.view.photoeditor.sticker.DrawableSticker;
import com.syronor.mood.view.photoeditor.sticker.ModeType;

import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import unnamed.AppHelper;
import unnamed.CacheStore;
import unnamed.CommonPopup;
import unnamed.CustomCompressEngine;
import unnamed.DisposableContainer;
import unnamed.EventTracker;
import unnamed.GlideEngineFactory;
import unnamed.BitmapUtils;
import unnamed.PermissionConfirmListener;
import unnamed.SandboxFileEngine;
import unnamed.ScreenAdapter;
import unnamed.ShareManager;
import unnamed.TechoFileUtil;
import unnamed.ViewUtils;

public class TechoEditFragment
        extends MoodFragment<FragmentTechoEditBinding, TechoEditViewModel> {

    private PhotoEditor photoEditor;
    private DisposableContainer brushStyleHelper = new DisposableContainer();
    private PopupUtils.BottomPopup templatePopup;
    private PopupUtils.BottomPopup templatePreviewPopup;
    private PopupUtils.BottomPopup setTypePopup;
    private PopupUtils.BottomPopup bgPopup;

    private PhotoEditor photoEditorView;

    private CommonPopup dialogHelper;

    private BindingDialogFragment wordArtStickerDialog;

    private LoadingDialog loadingDialog;
    private PopupUtils.BottomPopup tapeDrawPopup;
    private boolean bgPending = false;
    private boolean autoJumpEnabled = true;

    /**
     * 排版弹框，自动滑动
     */
    private boolean isAutoJumpSetTypeEnabled = true;
    private CacheStore moodPreferences = CacheStore.getInstance("mood");
    private BindingDialogFragment brushGradientDialog;

    // 监听-打开照片
    private void onGalleryClick(Object maxSelectNum) {
        XShowUtils.showPermissionTips(getActivity(), new PermissionConfirmListener() {
            @Override
            public void onConfirmClick(String permission) {
                PictureSelector.create(TechoEditFragment.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setSandboxFileEngine(new SandboxFileEngine())
                        .setCompressEngine(new CustomCompressEngine())
                        .setImageEngine(
                                GlideEngineFactory
                                        .createGlideEngine())
                        .setMaxSelectNum((Integer) maxSelectNum)
                        .forResult(
                                new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(
                                            ArrayList<LocalMedia> result) {
                                        // The picker result can arrive after the fragment has been
                                        // detached; without a context the target paths cannot be
                                        // built, so the whole result is dropped.
                                        if (getContext() == null) {
                                            return;
                                        }
                                        List<String> listNames = new ArrayList<>();
                                        long time = System.currentTimeMillis();
                                        for (int i = 0; i < result.size(); i++) {
                                            LocalMedia localMedia = result.get(i);
                                            // Names are the start time plus the index, so every
                                            // file picked in one batch gets a distinct name. With
                                            // a start time of 1000 and three images, the names end
                                            // in 1000, 1001 and 1002.
                                            String filename = "techo_image_custom_"
                                                    + (i + time);
                                            String pathCustom = TechoFileUtil
                                                    .getCustomImageFilePath(
                                                            getContext(), filename);

                                            if (!TechoFileUtil
                                                    .copy(localMedia.getAvailablePath(),
                                                            pathCustom)) {
                                                // Stops at the first file that fails to copy; files
                                                // copied before it stay registered in the view
                                                // model, but no image is replaced, because
                                                // bathReplaceImage is never reached.
                                                return;
                                            }
                                            listNames.add(filename);
                                            ((TechoEditViewModel) viewModel)
                                                    .addToCustomFiles(pathCustom);
                                        }
                                        // Only the names that were copied successfully are passed
                                        // on, in the order they were picked.
                                        TechoEditFragment.getStickerEditor(TechoEditFragment.this)
                                                .bathReplaceImage(listNames);
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
            }
        });
    }

    // 图片贴纸-打开排版
    private void onSetTypeClick(Object value) {
        showSetTypeDialog();
    }

    // 图片贴纸-打开模板
    private void onTemplateClick(Object value) {
        showTemplatePopup();
    }

    // 图片贴纸-关闭模板
    private void onCloseTemplateClick(Object value) {
        closeTemplatePopup();
    }

    // 图片贴纸-关闭排版
    private void onCloseSetTypeClick(Object value) {
        // The flag is read with a default of false, so on a first close the auto-jump dialog is
        // shown instead of closing directly.
        if (moodPreferences
                .getBoolean("KEY_IS_ALLOW_SET_TYPE_AUTO_JUMP_DIALOG", false)) {
            isAutoJumpSetTypeEnabled = false;
            closeSetTypePopup();
        } else {
            isAutoJumpSetTypeDialog();
        }
    }

    // 图片贴纸-滚动排版页面
    private void onSetTypeScroll(Integer[] value) {
        // The first element is taken as the position to centre; an empty array throws here. The
        // set-type popup must already have been built, or its binding is dereferenced on null.
        ViewUtils.scrollToScreenMid(0, value[0],
                ((PopupTechoSetTypeBinding) setTypePopup.binding).setTypeLayout.recyclerView);
    }

    private void onBgPreviewChange(Object value) {
        if (photoEditorView == null) {
            return;
        }
        // Only the plain mode previews a background; in guka mode the background is left alone
        // until a real selection arrives through onBgChange.
        if (Boolean.FALSE.equals(((TechoEditViewModel) viewModel).isGukaMode.get())) {
            photoEditorView.setTechoBg(value.toString());
        }
    }

    private void selectBgAfterAd(AdEntity adEntity) {
        ((TechoEditViewModel) viewModel).bgPopupViewModel.bgListViewModel
                .onBgItemSelect(adEntity.getPosition(), false, false);
    }

    //广告
    private void onBgShowAd(Object value) {
        AdEntity adEntity = (AdEntity) value;
        showAdDialog(adEntity, () -> selectBgAfterAd(adEntity));
    }

    // 监听-保存成功
    private void onSaveClick(Object value) {
        if (value == null) {
            return;
        }
        int id = (Integer) value;
        // needContribute is unboxed, so a null value throws NullPointerException. When it is set,
        // the saved record is reloaded by id on a Realm opened asynchronously and handed to
        // contribute instead of showing the success flow.
        if ((Boolean) ((TechoEditViewModel) viewModel).contributePopup.contributeViewModel.needContribute.get()) {
            Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
                @Override
                public void onSuccess(Realm realm) {
                    // findFirst returns null when no record has this id, and that null is passed
                    // on to contribute.
                    ITecho item = (ITecho) realm.where(ITecho.class)
                            .equalTo("id", Integer.valueOf(id)).findFirst();
                    ((TechoEditViewModel) viewModel).contributePopup.contributeViewModel.contribute(item);
                }
            });
        } else {
            showAfterSuccess(id);
        }
    }

    private void onCloseTapeDrawClick(Object value) {
        closeTapeDrawPopup();
    }

    private void onClearScale(Object value) {
        clearScale();
    }

    //画笔开始
    private void onPenBottomClick(Object value) {
        if (photoEditor == null) {
            return;
        }
        // The size is applied before drawing mode is switched on, so the first stroke already uses
        // the chosen pen size.
        int shapeSize = (Integer) ((TechoEditViewModel) viewModel).tapeDrawViewModel.penSizeViewModel.size.get();
        photoEditor.setShape(brushStyleHelper.withShapeSize(shapeSize));
        photoEditor.setBrushDrawingMode(true);
        if (value instanceof Integer[]) {
            popupTapeStyle((Integer[]) value);
        }
    }

    private void onPenBottomShow(Boolean value) {
        PopupUtils.BottomPopup popup = tapeDrawPopup;
        if (popup != null) {
            ViewDataBinding popupBinding = popup.binding;
            if (popupBinding != null) {
                View tapeDrawPopupLayout = ((PopupTechoTapeDrawBinding) popupBinding).tapeDrawLayout;
                View tapeDrawPopupLayerContainer = ((PopupTechoTapeDrawBinding) popupBinding).layerContainer;
                View ll = ((PopupTechoTapeDrawBinding) popupBinding).bottomBar;
                // Moves the popup so that only the bottom bar and half of the layer container stay
                // visible. For a 600 px layout with a 100 px bar and a 200 px container, the
                // offset is 600 - (100 + 100) = 400.
                translatey(tapeDrawPopupLayout,
                        tapeDrawPopupLayout.getHeight() - (ll.getHeight() + tapeDrawPopupLayerContainer.getHeight() / 2),
                        value);
            }
        }
    }

    private void onEraserBottomClick(Object value) {
        if (photoEditor == null) {
            return;
        }
        // The eraser keeps its own size, separate from the pen, and that size is reapplied every
        // time the eraser is selected.
        int shapeSize = (Integer) ((TechoEditViewModel) viewModel).tapeDrawViewModel.eraserSizeViewModel.size.get();
        photoEditor.setShape(brushStyleHelper.withShapeSize(shapeSize));
        photoEditor.brushEraser();
        if (value instanceof Integer[]) {
            popupTapeEraserSize((Integer[]) value);
        }
    }

    // 胶带大小
    private void onEraserBtnClick(Object value) {
        if (value instanceof Integer[]) {
            popupTapeSize((Integer[]) value);
        }
    }

    //撤销
    private void onUndoClick(Object value) {
        PhotoEditor editor = photoEditor;
        if (editor == null) {
            return;
        }
        // The result of undo tells whether more steps remain, and it drives the enabled state of
        // the undo button.
        boolean isUndo = editor.undo();
        ((TechoEditViewModel) viewModel).tapeDrawViewModel.undoEnabled.set(isUndo);
    }

    //复原
    private void onRedoClick(Object value) {
        PhotoEditor editor = photoEditor;
        if (editor == null) {
            return;
        }
        boolean isRedo = editor.redo();
        ((TechoEditViewModel) viewModel).tapeDrawViewModel.redoEnabled.set(isRedo);
    }

    private void onPenSizeSelect(Object value) {
        PhotoEditor editor = photoEditor;
        if (editor == null) {
            return;
        }
        editor.setShape(brushStyleHelper.withShapeSize(((Integer) value).intValue()));
    }

    private void onEraserSizeSelect(Object value) {
        PhotoEditor editor = photoEditor;
        if (editor == null) {
            return;
        }
        editor.setShape(brushStyleHelper.withShapeSize(((Integer) value).intValue()));
    }

    /**
     * 保存成功
     */
    private void onSaveSuccess(Object value) {
        // getArguments is assumed to be non-null; a missing key reads as 0, which falls through to
        // a plain navigate up.
        int upActionId = getArguments().getInt("upActionId");
        int favoriteGroupId = getArguments().getInt("favoriteGroupId");
        // Turning this off before navigating keeps later callbacks from jumping again after a
        // successful save.
        autoJumpEnabled = false;
        // 保存之后提示
        SuccessDialog.create(getActivity(), getString(R.string.save_success));
        //判断是否跳转，与跳转到那个页面
        if (upActionId > 0) {
            Bundle b = new Bundle();
            // Only the favorites destination needs the group id; the other targets get an empty
            // bundle.
            if (upActionId == R.id.action_up_to_favoriteTechosFragment) {
                b.putInt("favoriteGroupId", favoriteGroupId);
            }

            AppHelper.navigate(this, upActionId, b);
        } else {
            AppHelper.navigateUp(this);
        }
    }

    //胶带选择
    private void onTapeStyleSelect(Object value) {
        if (value instanceof HttpResourceEntity.GeneralItemEntity) {
            HttpResourceEntity.GeneralItemEntity style = (HttpResourceEntity.GeneralItemEntity) value;
            // The style builder is updated even when the editor is null, so the choice is kept for
            // the next time the pen is used.
            closeTapeOptionPopup();
            brushStyleHelper.withShapeImages(style.getImages());
            brushStyleHelper.withStyleType(StyleType.TAPE);
            PhotoEditor editor = photoEditor;
            if (editor == null) {
                return;
            }
            editor.setShape(brushStyleHelper);
            photoEditor.setBrushDrawingMode(true);
            ((TechoEditViewModel) viewModel).tapeDrawViewModel.tapeOptionShowing.set(Boolean.FALSE);
        }
    }

    private void selectTapeStyleAfterAd(AdEntity adEntity) {
        ((TechoEditViewModel) viewModel).tapeDrawViewModel.tapeStyleViewModel
                .onStyleItemSelect(adEntity.getPosition(), false, false);
    }

    // 胶带使用广告
    private void onTapeStyleShowAd(Object value) {
        AdEntity adEntity = (AdEntity) value;
        showAdDialog(adEntity, () -> selectTapeStyleAfterAd(adEntity));
    }

    // 将画笔绘制的内容保存为贴纸
    private void onTapeCapture(Object value) {
        ViewDataBinding editBinding = binding;
        if (editBinding == null) {
            return;
        }
        // The scroll offset is captured before the sticker loads asynchronously, so the sticker is
        // placed at the page position the drawing had when it was captured.
        float scrollY = ((FragmentTechoEditBinding) editBinding).scrollView.getScrollY();
        PhotoEditor.BrushDrawable brushDrawable = photoEditor.getBrushDrawableOpaque();
        if (brushDrawable != null) {
            RectF rectF = brushDrawable.getRectF();
            Bitmap bitmap = brushDrawable.getBitmap();
            try {
                String filename = "techo_image_custom_" + System.currentTimeMillis();
                String filePath = TechoFileUtil.getCustomImageFilePath(getContext(), filename);
                BitmapUtils.saveBackgroundImage(getContext(), filePath, bitmap, 1);
                // The sticker reads the file saved just above by name, so the save must finish
                // before it is created.
                DrawableSticker sticker = new DrawableSticker(getContext(), filename, ModeType.draw, 2);
                sticker.setJsonLoadedListener(new DrawableSticker.JsonLoadedListener() {
                    @Override
                    public void onJsonLoaded() {
                        PhotoEditor editor = TechoEditFragment.getStickerEditor(TechoEditFragment.this);
                        // The drawing's top is in view coordinates, so the scroll offset is added
                        // to turn it into page coordinates.
                        editor.addDrawableSticker(sticker, rectF.left, scrollY + rectF.top, 1.0f, true);
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Runs whether capture succeeded or not, so the tape popup always closes.
        closeTapeDrawPopup();
    }

    // 文字贴图
    private void onTextClick(Object value) {
        showWordArtPopup();
    }

    // 文字贴图-关闭
    private void onWordArtClose(Object value) {
        closeWordArtPopup();
    }

    // 文字贴图-使用
    private void onWordArtUse(Object value) {
        if (value instanceof HttpResourceEntity.GeneralItemEntity) {
            HttpResourceEntity.GeneralItemEntity item = (HttpResourceEntity.GeneralItemEntity) value;
            List<HttpFontEntity.FontEntity> fonts = ((TechoEditViewModel) viewModel).wordArtPopupViewModel
                    .fontViewModel.getFontHotCache();
            // Without a font cache or config, no font check is made and the sticker is added
            // directly.
            if (fonts != null && item != null && item.getConfig() != null) {
                // 得到是否需要下载字体
                String font = item.getConfig().getFont();
                // When the font is not yet available, the item is kept and the font dialog is
                // shown; the sticker is added later from that flow.
                if (!((TechoEditViewModel) viewModel).wordArtFontViewModel.checkFontDownload(font, fonts)) {
                    ((TechoEditViewModel) viewModel).wordArtFontViewModel.setWordArt(item);
                    showWordArtFontDialog();
                    return;
                }
            }
            addWordArtSticker(item);
        }
    }

    // 背景选择
    private void onChangeBgClick(Object value) {
        showBgPopup();
    }

    private void onBgTypeChange(Boolean isChecked) {
        closeBgPopup();
    }

    // 背景选择改变
    private void onBgChange(Object value) {
        // photoEditorView is used without a null check, unlike in onBgPreviewChange.
        if (Boolean.TRUE.equals(((TechoEditViewModel) viewModel).isGukaMode.get())) {
            photoEditorView.setTechoGukaBg(value.toString());
        } else {
            photoEditorView.setTechoBg(value.toString());
        }
    }

    private void onPhotoStickerCreated(Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof Bitmap) {
            saveSticker((Bitmap) value);
            EventTracker.eventTrig(getContext(), "photoSticker", "click", "\u6210\u529f\u751f\u6210\u5927\u5934\u8d34");
        }
    }

    private void onRecognitionFinishedOnUi(Object value, FragmentActivity activity) {
        // The dialog is only dismissed while the context is alive; state loss is allowed because
        // this may run after onSaveInstanceState.
        if (loadingDialog != null && !ViewUtils.isDestroyed(getContext())) {
            loadingDialog.dismissAllowingStateLoss();
        }
        // value must be a non-null Boolean; unboxing a null throws.
        if (!(Boolean) value) {
            TipsDialog.create(activity, getString(R.string.recognition_failure_tips));
        }
    }

    private void onRecognitionFinished(Object value) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Recognition can finish on a worker thread, so the dialogs are handled on the UI
            // thread, and only if the activity is still attached.
            activity.runOnUiThread(() -> onRecognitionFinishedOnUi(value, activity));
        }
    }

    private void onClosePolaroid(Object value) {
        closePolaroidDialog();
    }

    private void onPolaroidTry(Object value) {
        polaroidGoTry();
    }

    private void onCloseAnimationEffects(Object value) {
        closeAnimationEffectsPopup();
    }

    private void onShowAnimationEffects(Object value) {
        showAnimationEffectsPopup();
    }

    private void onAnimationEffectSelect(Object value) {
        if (value instanceof HttpResourceEntity.GeneralItemEntity) {
            addAnimationEffects((HttpResourceEntity.GeneralItemEntity) value);
            Boolean isTrue = Boolean.TRUE;
            // Choosing any effect in guka mode clears the no-effects flag, so the two settings
            // never both stay on.
            if (isTrue.equals(((TechoEditViewModel) viewModel).isGukaMode.get())
                    && isTrue.equals(((TechoEditViewModel) viewModel).gukaNoEffects.get())) {
                ((TechoEditViewModel) viewModel).gukaNoEffects.set(Boolean.FALSE);
            }
        }
    }

    private void onClearAnimationEffects(Object value) {
        // Passing null removes every effect currently on the editor.
        photoEditorView.addEffects(null);
    }

    private void selectAnimationEffectAfterAd(AdEntity adEntity) {
        ((TechoEditViewModel) viewModel).animationEffectsPopupViewModel.effectsListViewModel
                .onAeItemSelect(adEntity.getPosition(), Boolean.FALSE, false);
    }

    private void onAnimationEffectShowAd(Object value) {
        AdEntity adEntity = (AdEntity) value;
        showAdDialog(adEntity, () -> selectAnimationEffectAfterAd(adEntity));
    }

    private void onPreDownloadStateChange(Boolean preDownload) {
        if (!preDownload) {
            showTemplatePreviewDialog();
        }
    }

    // 下载模板部分
    private void onUserDownload(Object value) {
        if (value != null && value instanceof HttpTemplateEntity.ItemEntity) {
            HttpTemplateEntity.ItemEntity item = (HttpTemplateEntity.ItemEntity) value;
            if (item.isDefaultCreate()) {
                showTemplateChangeTipsDialog(item);
            } else {
                ((TechoEditViewModel) viewModel).templatePopupViewModel.templateViewModel.templatePreviewViewModel.update(item);
                ((TechoEditViewModel) viewModel).templatePopupViewModel.templateViewModel.templatePreviewViewModel.preDownLoadTemplate(item);

                // A static template is previewed at once. A dynamic one waits until pre-download
                // reports false before the preview opens.
                if (item.getDynamic() == 0) {
                    showTemplatePreviewDialog();
                } else {
                    ((TechoEditViewModel) viewModel).templatePopupViewModel.templateViewModel.templatePreviewViewModel.preDownloading
                            .observe(
                                    this,
                                    (Observer<Boolean>) preDownload -> onPreDownloadStateChange(preDownload));
                }
            }
        }
    }

    // 模板弹窗 广告
    private void onUserDownloadGuide(Object value) {
        if (value instanceof HttpTemplateEntity.ItemEntity) {
            showAdDialog((HttpTemplateEntity.ItemEntity) value);
        }
    }

    private void onNavigateToLogin(Object value) {
        showLoginDialog();
    }

    // 作者
    private void onNavigateToAuthor(Object value) {
        // Marks that the popups were closed to leave for the author page, before they are
        // dismissed.
        bgPending = true;
        closeTemplatePopup();
        closeTemplatePreviewDialog();
        navigateToAuthor((UniverseAuthorViewModel.AuthorKey) value);
    }

    // 显示进度条
    private void onShowDownloadLoading(Object value) {
        loadingDialog = LoadingDialog.create(getActivity(), "0%");
    }

    // 设置进度
    private void onDownloadProgress(Object value) {
        LoadingDialog dialog = loadingDialog;
        if (dialog != null) {
            // The title shows the downloaded label followed by the progress text, for example
            // "…50%".
            dialog.setTitle(getString(R.string.downloaded) + "..." + value.toString());
        }
    }

    // 关闭进度条
    private void onDismissDownloadLoading(Object value) {
        BaseDialogFragment dialog = loadingDialog;
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    // 打开举报
    private void onTechoReportClick(Object value) {
        showReportBottomSheet((Integer) value);
    }

    // 打开稿子分享
    private void onTechoShareClick(Object value) {
        if (value == null) {
            return;
        }
        ShareManager
                .getInstance(getActivity())
                .setFragment(this, R.id.action_up_to_techoTemplateFragment,
                        getArguments())
                .setNeedAd(false)
                .showPopup();
    }

    // 分享弹窗提交投稿
    private void onContributionClick(Object value) {
        if (value instanceof TechoShareViewModel.ShareData) {
            ShareManager.getInstance(getActivity())
                    .setPopupData((TechoShareViewModel.ShareData) value);
        }
    }

    // 模板预览
    private void onTemplatePreview(Object value) {
        if (value instanceof HttpTemplateEntity.ItemEntity) {
            String url = ((HttpTemplateEntity.ItemEntity) value).getUrl();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // Preview width depends on the window class: 392 for a large portrait window,
            // otherwise 249.
            int outWidth = ScreenAdapter.isLargePortWindow(ViewUtils.unwrap(getContext())) ? 392 : 249;
            ((PopupTechoTemplatePreviewBinding) templatePreviewPopup.binding).photoEditorView
                    .setOutWidth(new WrapOutWidth(true, outWidth));
            ((PopupTechoTemplatePreviewBinding) templatePreviewPopup.binding).photoEditorView
                    .initTechoMode(url, true);
            ((PopupTechoTemplatePreviewBinding) templatePreviewPopup.binding).photoEditorView
                    .setSelectStickerDynamic(true);
            // The builder attaches an editor to the preview view and makes it read-only, so the
            // preview cannot be edited.
            new PhotoEditor.Builder(
                    getContext(),
                    ((PopupTechoTemplatePreviewBinding) templatePreviewPopup.binding).photoEditorView)
                    .build()
                    .setTechoReadonly(true);
            showTemplatePreviewDialog();
        }
    }

    // 预览底部投稿
    private void onShareContributeClick(Object value) {
        if (value instanceof HttpTemplateEntity.ItemEntity) {
            showTemplateChangeTipsDialog((HttpTemplateEntity.ItemEntity) value);
        }
    }

    // 预览关闭
    private void onClosePreviewClick(Object value) {
        closeTemplatePreviewDialog();
    }

    //收藏
    private void onFavoriteResult(Object value) {
        TechoEditTemplateViewModel templateViewModel = ((TechoEditViewModel) viewModel).templatePopupViewModel.templateViewModel;
        Boolean favorited = (Boolean) value;
        templateViewModel.refreshFavorited(favorited);
        // A null value throws on unboxing; the success dialog appears only when the item became
        // favorited.
        if (favorited) {
            SuccessDialog
                    .create(
                            getActivity(),
                            getString(R.string.favorite_success));
        }
    }

    //投票
    private void onVoteResult(Object value) {
        ((TechoEditViewModel) viewModel).templatePopupViewModel.templateViewModel
                .refreshVoted((TechoTemplatePreviewVM.TemplateVoteResult) value);
    }

    private void onFinishRefresh(Object value) {
        ((PopupTechoTemplateBinding) templatePopup.binding).templateListLayout.refreshLayout
                .setNoMoreData(false);
        ((PopupTechoTemplateBinding) templatePopup.binding).templateListLayout.refreshLayout
                .finishRefresh(((Boolean) value).booleanValue());
    }

    private void onFinishLoadMore(Object value) {
        ((PopupTechoTemplateBinding) templatePopup.binding).templateListLayout.refreshLayout
                .finishLoadMore(((Boolean) value).booleanValue());
    }
}
