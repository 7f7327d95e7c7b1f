package com.syronor.mood.ui.techo;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentTechoEditBinding;
import com.syronor.mood.databinding.PopupTechoSaveBinding;
import com.syronor.mood.databinding.PopupTechoStickerSearchBinding;
import com.syronor.mood.entity.StickerInfoEntity;
import com.syronor.mood.entity.http.HttpFontEntity;
import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.ui.base.dialog.AdDialog;
import com.syronor.mood.ui.base.dialog.BgColorPickDialog;
import com.syronor.mood.ui.base.dialog.BindingDialogFragment;
import com.syronor.mood.ui.base.dialog.ColorPickDialog;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.PolaroidDialog;
import com.syronor.mood.ui.base.dialog.xshowimage.XShowUtils;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.utils.PopupUtils;
import com.syronor.mood.view.photoeditor.PhotoEditor;
import com.syronor.mood.view.photoeditor.sticker.DrawableSticker;
import com.syronor.mood.view.photoeditor.sticker.ModeType;
import com.syronor.mood.view.photoeditor.sticker.Sticker;
import com.syronor.mood.view.photoeditor.sticker.TextSticker;
import com.syronor.mood.view.photoeditor.sticker.WordArtSticker;
import java.util.ArrayList;
import java.util.List;
import unnamed.AppHelper;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CacheStore;
import unnamed.CommonPopup;
import unnamed.CustomCompressEngine;
import unnamed.DisposableContainer;
import com.syronor.mood.view.photoeditor.AnimationEffects;
import unnamed.EventTracker;
import unnamed.GlideEngineFactory;
import unnamed.KeyboardUtils;
import unnamed.PermissionConfirmListener;
import unnamed.ScreenAdapter;
import unnamed.SandboxFileEngine;
import unnamed.StringUtils;
import unnamed.TechoFileUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.Gravity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import com.syronor.mood.databinding.PopupTechoBrushDrawBinding;
import com.syronor.mood.databinding.PopupTechoTextBinding;
import com.syronor.mood.databinding.PopupTechoWordArtStickerBinding;
import com.syronor.mood.entity.BackUpDataEntity;
import com.syronor.mood.view.photoeditor.DrawingView;
import com.syronor.mood.view.photoeditor.ViewType;
import com.syronor.mood.view.photoeditor.shape.ShapeType;
import razerdp.basepopup.BasePopupWindow;
import unnamed.BitmapUtils;
import unnamed.DensityUtils;
import unnamed.PhotoEditorListener;
import unnamed.TextHelper;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewTreeObserver;
import com.syronor.mood.databinding.PopupTechoTemplatePreviewBinding;
import com.syronor.mood.entity.WrapKeyboardEntity;
import com.syronor.mood.view.photoeditor.sticker.StickerView;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import unnamed.SoftKeyboardHelper;
import unnamed.StickerFavoritePopup;
import unnamed.SoundManager;
import com.syronor.mood.databinding.PopupTechoTapeDrawBinding;
import com.syronor.mood.databinding.PopupTechoTextStickerBinding;
import android.app.Activity;
import android.view.WindowManager;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import android.view.KeyEvent;
import com.syronor.mood.databinding.PopupTechoStickerBinding;
import com.syronor.mood.entity.AdEntity;
import com.syronor.mood.entity.StickerStorePackageItemWrapEntity;
import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.ui.base.dialog.SetTypeTipsDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.universe.UniverseAuthorViewModel;
import unnamed.BindingAdapters;
import unnamed.DeviceUtils;
import com.jakewharton.rxbinding2.view.RxView;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import androidx.databinding.ViewDataBinding;
import com.syronor.mood.databinding.PopupTechoBgBinding;
import com.syronor.mood.databinding.PopupTechoWordArtBinding;
import com.syronor.mood.entity.CheckboxItemEntity;
import com.syronor.mood.entity.TemplateEntity;
import com.syronor.mood.ui.base.dialog.NotificationDialog;
import com.syronor.mood.ui.base.dialog.SimpleTipsDialog;
import unnamed.SyncCloudManager;
import unnamed.ViewUtils;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.universe.UniverseContributeViewModel;
import com.syronor.mood.view.common.AnimType;
import unnamed.AnimFrame;
import unnamed.BeginnerTutorialManager;
import android.text.TextUtils;
import androidx.fragment.app.FragmentActivity;
import com.syronor.mood.databinding.PopupTechoSetTypeBinding;
import com.syronor.mood.databinding.PopupTechoTemplateBinding;
import com.syronor.mood.entity.WrapOutWidth;
import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.dialog.BaseDialogFragment;
import com.syronor.mood.ui.base.dialog.TipsDialog;
import com.syronor.mood.ui.base.model.techo.TechoShareViewModel;
import com.syronor.mood.ui.base.model.techo.TechoTemplatePreviewVM;
import com.syronor.mood.ui.base.model.template.TechoEditTemplateViewModel;
import com.syronor.mood.view.photoeditor.shape.StyleType;
import io.realm.Realm;
import java.io.IOException;
import unnamed.ShareManager;
import com.syronor.mood.entity.WrapScrollPosition;
import com.syronor.mood.ui.base.dialog.MakeStickerTypeDialog;
import unnamed.ColorStops;
import android.content.Intent;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.syronor.mood.databinding.PopupTechoBrushBinding;
import com.syronor.mood.databinding.PopupTechoTapeBinding;
import com.syronor.mood.ui.base.dialog.SimpleConfirmDialog;
import com.syronor.mood.ui.sticker.StickerMoveToGroupVM;
import com.syronor.mood.ui.temp.TempActivity;
import me.jessyan.autosize.AutoSizeConfig;
import unnamed.AdFactory;
import unnamed.AdSdkApi;
import unnamed.LanguageUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ObservableField;
import com.qmuiteam.qmui.widget.popup.QMUIBasePopup;
import com.syronor.mood.data.TechoTemplates;
import com.syronor.mood.entity.PreloadWidgetData;
import com.syronor.mood.view.photoeditor.PhotoEditorView;
import unnamed.AsyncExecutor;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListItemModel;
import com.syronor.mood.databinding.PopupTechoDrawableStickerBinding;
import com.syronor.mood.entity.TemplateVipUseEntity;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.ContributeDialog;
import com.syronor.mood.view.guide.GeneralSingleGuideView;
import java.util.Map;
import unnamed.NetworkUtils;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.util.Log;
import com.syronor.mood.ui.base.dialog.VipGuideToSaveStickerDialog;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.syronor.mood.entity.TechoEditorEntity;
import com.syronor.mood.entity.TechoEntity;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.view.photoeditor.TechoState;


/**
 * Sticker editing screen for a techo page: owns every popup and dialog opened from the editor and
 * the three PhotoEditor views, and routes album picks, word art and effects into the sticker
 * editor.
 */
public class TechoEditFragment extends MoodFragment<FragmentTechoEditBinding, TechoEditViewModel> {
    static final String TAG = "TechoEditFragment";

    private CommonPopup stickerOpMenu;
    private float centerY;
    private float stickerBaseScale;
    private PopupUtils.BottomPopup wordArtPopup;
    private PopupUtils.BottomPopup bgPopup;
    private PopupUtils.BottomPopup brushDrawPopup;
    private CommonPopup backgroundPanel;
    private int selectedTabIndex;
    private BindingDialogFragment brushGradientDialog;
    private int lastBoxState;
    private PopupUtils.BottomPopup stickerPopup;
    private PopupUtils.BottomPopup animationEffectsPopup;
    private CommonPopup textOpMenu;
    private Handler handler;
    private PopupUtils.BottomPopup templatePopup;
    private Runnable delayRunnable;
    private BindingDialogFragment stickerSearchDialog;
    private AdDialog.AdDialogCallback adDialogListener;
    private BindingDialogFragment stickerPackageDialog;
    private BindingDialogFragment stickerFunCollagePackageDialog;
    private BindingDialogFragment previewDialog;
    private BindingDialogFragment previewFunCollageDialog;
    private BindingDialogFragment funCollageGuideDialog;
    private LoadingDialog loadingDialog;
    private BindingDialogFragment saveDialog;
    private BindingDialogFragment contributeAttributesDialog;
    private BindingDialogFragment calendarDialog;
    private PopupUtils.BottomPopup setTypePopup;
    private PopupUtils.BottomPopup tapeOptionPopup;
    private CommonPopup extraPopup;
    private ColorPickDialog colorPickDialog;
    private BgColorPickDialog bgColorPickDialog;
    private PolaroidDialog polaroidDialog;
    private PopupUtils.BottomPopup brushDrawConfigPopup;
    private PhotoEditor photoEditor;
    private PhotoEditor brushDrawView;
    private PhotoEditor photoEditorView;
    private Sticker currentSticker;
    private TextSticker textSticker;
    private CommonPopup backPressHandler;
    private CommonPopup morePopup;
    private PopupUtils.BottomPopup customBgPopup;
    private PopupUtils.BottomPopup drawableStickerPopup;
    private PopupUtils.BottomPopup drawableStickerAnimPopup;
    private PopupUtils.BottomPopup textStickerPopup;
    private BindingDialogFragment wordArtStickerDialog;
    private BindingDialogFragment wordArtFontDialog;
    private BindingDialogFragment textDialog;
    private PopupUtils.BottomPopup tapePopup;
    private PopupUtils.BottomPopup brushPopup;
    private String gifStickerFileName;
    private PopupUtils.BottomPopup tapeDrawPopup;
    private float centerX;
    private DisposableContainer brushStyleHelper = new DisposableContainer();
    private DisposableContainer brushShapeBuilder = new DisposableContainer();
    private boolean needRefreshStickerData = false;
    private boolean restoreTextSticker = false;
    private boolean isStickerDragging = false;
    private boolean isNavigatingAway = false;
    private boolean isFontReady = false;
    private boolean fontPending = false;
    private boolean brushInitPending = false;
    private boolean drawPending = false;
    private boolean bgPending = false;
    private boolean reopenStickerSearch = false;
    private boolean reopenAnimationEffects = false;
    private boolean animationInitPending = false;
    private boolean autoJumpEnabled = true;
    private boolean isAutoJumpSetTypeEnabled = true;
    private boolean hasLoadedFonts = false;
    private float initialScale = 1.0F;
    /**
     * -1 means no default font size is known; addWordArtSticker only trusts a value above -1.
     */
    private float defaultFontSize = -1.0F;
    private Integer[] brushOptimizeTips = null;
    /**
     * Preferences store named "mood"; it holds one-time flags such as KEY_GIF_TIPS_SHOWN.
     */
    private CacheStore moodPreferences = CacheStore.getInstance("mood");
    /**
     * Raw touch-down coordinates; -1 means no touch has been recorded yet.
     */
    float touchDownX = -1.0F;
    float touchDownY = -1.0F;
    private CommonPopup dialogHelper;

    private boolean bgInitPending = false;

    private PopupUtils.BottomPopup addStickerPopup;

    private boolean drawableStickerEdited = false;
    private boolean brushDrawInitPending = false;

    //模版预览
    private PopupUtils.BottomPopup templatePreviewPopup;

    float lastX = -1.0F;
    float lastY = -1.0F;
    private Runnable delayedTask;
    float initialOffsetX = -1;
    private boolean templatePending = false;

    private CommonPopup backgroundHelper;
    private CommonPopup stickerOpHelper;
    private CommonPopup menuHelper;

    private DisposableContainer disposables = new DisposableContainer();
    private DisposableContainer shapeBuilder = new DisposableContainer();
    private Integer[] pendingTapeStylePositions = null;
    float initialOffsetY = -1.0F;
    /**
     * Starts at -1.0F, which no real recorded value can take, so it reads as "nothing recorded
     * yet".
     */
    float recordedValue = -1.0F;

    private CommonPopup commonPopup;

    private CommonPopup guidePopup;
    private float currentOffset;
    private int keyboardHeight;
    private AdDialog.AdDialogCallback adCallback;
    private TextSticker currentTextSticker;
    private CommonPopup tipsPopup;
    private CommonPopup confirmPopup;
    private PopupUtils.BottomPopup previewPopup;
    private BindingDialogFragment setTypeDialog;
    private SharedViewModel techoEditHelper;

    /**
     * Static accessors give listener classes outside this instance's scope access to private
     * fields and methods; they add no logic of their own.
     */
    static void setNavigatingAway(TechoEditFragment fragment, boolean navigatingAway) {
        fragment.isNavigatingAway = navigatingAway;
    }

    static void setFontPending(TechoEditFragment fragment, boolean pending) {
        fragment.fontPending = pending;
    }

    static void setBrushInitPending(TechoEditFragment fragment, boolean pending) {
        fragment.brushInitPending = pending;
    }

    static void updateSetTypeFlag(TechoEditFragment fragment, boolean enabled) {
        fragment.isAutoJumpSetTypeEnabled = enabled;
    }

    static void setAutoJumpEnabled(TechoEditFragment fragment, boolean enabled) {
        fragment.autoJumpEnabled = enabled;
    }

    static void setLoadingDialog(TechoEditFragment fragment, LoadingDialog dialog) {
        fragment.loadingDialog = dialog;
    }

    static void setAdDialogListener(TechoEditFragment fragment, AdDialog.AdDialogCallback listener) {
        fragment.adDialogListener = listener;
    }

    static void invokeAddOrReplace(TechoEditFragment fragment, String photo) {
        fragment.addOrReplace(photo);
    }

    static void invokeAddStickerActFromAlbum(TechoEditFragment fragment) {
        fragment.addStickerActFromAlbum();
    }

    static void invokeAddStickerFromAlbum(TechoEditFragment fragment) {
        fragment.addStickerFromAlbum();
    }

    static void invokeAddToEdit(TechoEditFragment fragment) {
        fragment.addToEdit();
    }

    static void invokeAddWordArtSticker(TechoEditFragment fragment, HttpResourceEntity.GeneralItemEntity entity) {
        fragment.addWordArtSticker(entity);
    }

    static void invokeClearCurrentSticker(TechoEditFragment fragment) {
        fragment.clearCurrentSeicker();
    }

    static void invokeClearScale(TechoEditFragment fragment) {
        fragment.clearScale();
    }

    static void invokeCloseBgPopup(TechoEditFragment fragment) {
        fragment.closeBgPopup();
    }

    static void invokeCloseCustomBgPopup(TechoEditFragment fragment) {
        fragment.closeCustomBgPopup();
    }

    static void invokeCloseDrawableStickerAnimPopup(TechoEditFragment fragment) {
        fragment.closeDrawableStickerAnimPopup();
    }

    static void invokeCloseDrawableStickerPopup(TechoEditFragment fragment) {
        fragment.closeDrawableStickerPopup();
    }

    static void invokeClosePolaroidDialog(TechoEditFragment fragment) {
        fragment.closePolaroidDialog();
    }

    static void accessCloseSetTypePopup(TechoEditFragment fragment) {
        fragment.closeSetTypePopup();
    }

    static void invokeCloseStickerPopup(TechoEditFragment fragment) {
        fragment.closeStickerPopup();
    }

    static void invokeCloseTapeDrawPopup(TechoEditFragment fragment) {
        fragment.closeTapeDrawPopup();
    }

    static PopupUtils.BottomPopup getBrushDrawPopup(TechoEditFragment fragment) {
        return fragment.brushDrawPopup;
    }

    static void invokeCloseTemplatePreviewDialog(TechoEditFragment fragment) {
        fragment.closeTemplatePreviewDialog();
    }

    static PhotoEditor getSecondaryView(TechoEditFragment fragment) {
        return fragment.brushDrawView;
    }

    static void invokeCloseTextStickerPopup(TechoEditFragment fragment) {
        fragment.closeTextStickerPopup();
    }

    static DisposableContainer getStickerState(TechoEditFragment fragment) {
        return fragment.brushShapeBuilder;
    }

    static void invokeCloseWordArtStickerDialog(TechoEditFragment fragment) {
        fragment.closeWordArtStickerDialog();
    }

    static PopupUtils.BottomPopup getBrushDrawConfigPopup(TechoEditFragment fragment) {
        return fragment.brushDrawConfigPopup;
    }

    static void invokeCloseBrushDrawPopup(TechoEditFragment fragment) {
        fragment.closebrushDrawPopup();
    }

    static Sticker getCurrentSticker(TechoEditFragment fragment) {
        return fragment.currentSticker;
    }

    static float accessGetScale(TechoEditFragment fragment, DrawableSticker sticker) {
        return fragment.getScale(sticker);
    }

    static PopupUtils.BottomPopup getCustomBgPopup(TechoEditFragment fragment) {
        return fragment.customBgPopup;
    }

    static void invokeInitPreviewPopup(TechoEditFragment fragment) {
        fragment.initPreviewPopup();
    }

    static String getStickerId(TechoEditFragment fragment) {
        return fragment.gifStickerFileName;
    }

    static void invokeIsAutoJumpSetTypeDialog(TechoEditFragment fragment) {
        fragment.isAutoJumpSetTypeDialog();
    }

    private void addAnimationEffects(HttpResourceEntity.GeneralItemEntity data) {
        AnimationEffects entity = new AnimationEffects();
        entity.setId(data.getId());
        entity.setEffects(data.getEffects());
        entity.setImages(data.getImages());
        photoEditorView.addEffects(entity);
    }

    private void addStickerActFromAlbum() {
        // Set before navigating so closing the sticker popups below is treated as leaving the
        // screen, not as the user dismissing them.
        isNavigatingAway = true;
        closeDrawableStickerPopup();
        closeDrawableStickerAnimPopup();
        closeStickerPopup();
        Bundle bundle = new Bundle();
        // The bundle is empty; the destination gets no arguments from here.
        AppHelper.navigate(TechoEditFragment.this, R.id.action_to_stickerActEditPreviewFragment,
                bundle);
    }

    private void addStickerFromAlbum() {
        XShowUtils.showPermissionTips(getActivity(), new PermissionConfirmListener() {
            @Override
            public void onConfirmClick(String taskStatus) {
                PictureSelector.create(TechoEditFragment.this)
                        .openGallery(SelectMimeType.ofImage())  // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .isGif(true)
                        .isDirectReturnSingle(true)
                        .setSandboxFileEngine(new SandboxFileEngine())
                        .setCompressEngine(new CustomCompressEngine())
                        .setImageEngine(GlideEngineFactory.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // A timestamped name makes each custom sticker unique, e.g.
                                // "sticker_custom_1700000000000", so a new pick never overwrites
                                // an earlier file.
                                setTemplateUrl(TechoEditFragment.this, "sticker_custom_" + System.currentTimeMillis());
                                for (LocalMedia media : result) {
                                    // GIFs are copied from the real path into the GIF folder and
                                    // keep the popup open; other images use the available path
                                    // (which may be a compressed or sandbox copy) and close the
                                    // sticker popup first.
                                    if (StringUtils.equals(media.getMimeType(), PictureMimeType.ofGIF())) {
                                        String facePath = TechoFileUtil.getCustomStickerGifFilePath(TechoEditFragment.this.getContext(), gifStickerFileName);
                                        // A failed copy leaves flipEvent untouched, so nothing
                                        // downstream reacts to a half-written file.
                                        if (TechoFileUtil.copy(media.getRealPath(), facePath)) {
                                            TechoEditFragment.this.viewModel.flipEvent.setValue(false);
                                        }

                                    } else {
                                        String facePath = TechoFileUtil.getCustomStickerFilePath(TechoEditFragment.this.getContext(), gifStickerFileName);
                                        if (TechoFileUtil.copy(media.getAvailablePath(), facePath)) {
                                            // Marked before closing so the popup's dismiss is read
                                            // as navigation rather than a cancel.
                                            isNavigatingAway = true;
                                            closeStickerPopup();
                                            TechoEditFragment.this.viewModel.flipEvent.setValue(true);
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

    private void addOrReplace(String photo) {
        // With no sticker selected the new sticker defaults to the image type; otherwise it takes
        // the selected sticker's type.
        ModeType type = ModeType.image;
        if (currentSticker != null) {
            type = currentSticker.getType();
        }
        // Replace only when the selection is an editable DrawableSticker; any other selection, or
        // none, adds a new sticker instead.
        if (currentSticker != null && currentSticker instanceof DrawableSticker && ((DrawableSticker) currentSticker).canEdit()) {
            DrawableSticker drawableSticker;
            // A sticker with a shape file is rebuilt through the shape constructor with the photo
            // as both source and shape argument and zero offsets; a blank shape name uses the
            // plain constructor.
            if (StringUtils.isTrimEmpty(((DrawableSticker) currentSticker).getShapeFileName())) {
                drawableSticker = new DrawableSticker(getContext(), photo, type);
            } else {
                drawableSticker = new DrawableSticker(getContext(), photo, type, photo, 0, 0);
            }
            // Keeps the replacement at the old sticker's layer index so stacking order does not
            // change.
            drawableSticker.setIndex(currentSticker.getIndex());
            DrawableSticker finalDrawableSticker = drawableSticker;
            // Replacement waits for the sticker's JSON to load; replacing earlier would insert a
            // sticker without its data.
            drawableSticker.setJsonLoadedListener(new DrawableSticker.JsonLoadedListener() {
                @Override
                public void onJsonLoaded() {
                    getStickerEditor(TechoEditFragment.this).replaceSticker(finalDrawableSticker, false);
                }
            });
        } else {
            DrawableSticker drawableSticker = new DrawableSticker(getContext(), photo, type);
            drawableSticker.setJsonLoadedListener(new DrawableSticker.JsonLoadedListener() {
                @Override
                public void onJsonLoaded() {
                    float scale = getScale(drawableSticker);
                    // -2, -2 are passed as the position arguments with the computed scale; the
                    // sticker is added only after its JSON has loaded.
                    getStickerEditor(TechoEditFragment.this).addDrawableSticker(drawableSticker, -2, -2, scale, true);
                    // When a foreground sticker layer exists, focus moves to the designated
                    // sticker layer after the add.
                    if (getStickerEditor(TechoEditFragment.this).haveFgStickerLayer()) {
                        getStickerEditor(TechoEditFragment.this).toAppointStickerLayer();
                    }
                }
            });
        }
    }

    private void addToEdit() {
        // Wraps the custom GIF file name as a sticker entity with zero numeric fields and -1 as
        // the last field, then selects it so the sticker list treats it like a catalogue pick.
        StickerInfoEntity stickerInfoEntity = new StickerInfoEntity(gifStickerFileName, 0, null,
                ModeType.sticker, 0, 0, 0, 0, -1);
        viewModel.stickerVM.stickerGroupViewModel.stickerSelectEvent.setValue(stickerInfoEntity);
        viewModel.stickerVM.stickerGroupViewModel.onStickerSelect(gifStickerFileName);

        EventTracker.eventTrig(viewModel.getApplication(), "sticker",
                "useStickerSource", "自制贴纸包");
    }

    /**
     * 字体加入艺术字
     */
    private void addWordArtSticker(HttpResourceEntity.GeneralItemEntity effects) {
        // A null resource adds nothing and leaves all popups as they are.
        if (effects == null) {
            return;
        }
        WordArtSticker sticker = new WordArtSticker(getContext(), effects);
        // Screen height adapted from a 1029 reference value; used as the upper bound a default
        // font size must stay below.
        int height = ScreenAdapter.getLargeScreenHeight(getActivity(), 1029);
        float scale = 1f;
        // A known font size below that height uses initialScale; otherwise its inverse. E.g.
        // initialScale 2 gives 2 or 0.5.
        if (defaultFontSize > -1 && defaultFontSize < height) {
            scale = initialScale;
        } else {
            scale = 1 / initialScale;
        }

        scale = stickerBaseScale * scale;
        // Divides by the sticker's own width so the final scale is relative to its size. E.g. base
        // 300 × 2 = 600 over width 200 gives 3.
        float relativeScale = scale / sticker.getWidth();
        photoEditorView.addWordArtSticker(sticker, relativeScale);
        // The word-art popup closes before the edit dialog opens so only one panel shows.
        closeWordArtPopup();
        viewModel.initWordArtStickerEdit(sticker);
        showWordArtStickerDialog();
    }

    private void checkGifTips() {
        try {
            // Shown at most once: skipped when the flag is already set or when stickerPid is above
            // 0.
            if (moodPreferences.getBoolean("KEY_GIF_TIPS_SHOWN", false) || viewModel.stickerPid > 0) {
                return;
            }
            // The tip is posted 300 ms later, but the flag is stored at once, so a failure in the
            // delayed call still counts as shown.
            new Handler().postDelayed(this::showGifTips, 300);
            moodPreferences.put("KEY_GIF_TIPS_SHOWN", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkNeedDownloadFont() {
        List<HttpFontEntity.FontEntity> hotFonts = viewModel.textStickerVM.typefaceVm.getFontHotCache();
        // Without the editor view or the hot-font cache there is nothing to compare against, so no
        // tips are built.
        if (photoEditorView == null || hotFonts == null) {
            return;
        }
        // Only new or temp-cached pages are checked for fonts that need downloading; other pages
        // skip the check.
        if (viewModel.isNew || viewModel.isTempCache) {
            List<String> fonts = viewModel.getFonts(photoEditorView.getTechoTemplate());
            viewModel.downloadFontTipsVM.initData(fonts, hotFonts);
        }
    }

    /**
     * Clears both the fragment's copy and the editor's, so the two never disagree about the
     * selection.
     */
    private void clearCurrentSeicker() {
        currentSticker = null;
        photoEditorView.setCurrentSticker(null);
    }

    /**
     * Resets zoom in both view models to 1 and clears the matrix of each editor view that exists;
     * any of the three may still be null.
     */
    private void clearScale() {
        viewModel.setScaleP(1);
        viewModel.brushDrawVM.setScaleP(1);
        if (photoEditor != null) {
            photoEditor.clearMatrix();
        }
        if (brushDrawView != null) {
            brushDrawView.clearMatrix();
        }
        if (photoEditorView != null) {
            photoEditorView.clearMatrix();
        }
    }

    /**
     * close every popup and dialog, remembering which panels should come back
     */
    private void closeAllDialog() {
        // Several panels record state before closing so they can be reopened later: text sticker
        // content, sticker search, animation effects; the set-type auto jump is turned off
        // instead.
        closeCustomBgPopup();
        closeDrawableStickerPopup();
        closeDrawableStickerAnimPopup();
        closeTextStickerPopup();
        if (wordArtStickerDialog != null && wordArtStickerDialog.isShowing()) {
            closeWordArtStickerDialog();
        }
        // The text sticker is rebuilt from the view model before closing so its content survives
        // the close.
        if (textStickerPopup != null && textStickerPopup.isShowing()) {
            restoreTextSticker = true;
            textSticker = viewModel.textStickerVM.createTextSticker();
            closeTextStickerPopup();
        }
        closeTapePopup();
        closeBrushPopup();
        // tapeDrawPopup, setTypePopup and brushDrawPopup are dereferenced with no null check, so
        // they must already exist when this runs.
        if (tapeDrawPopup.isShowing()) {
            closeTapeDrawPopup();
        }
        closeWordArtPopup();
        closeBgPopup();
        if (setTypePopup.isShowing()) {
            isAutoJumpSetTypeEnabled = false;
            closeSetTypePopup();
        }
        if (brushDrawPopup.isShowing()) {
            closebrushDrawPopup();
        }
        closeStickerPopup();
        if (stickerSearchDialog != null && stickerSearchDialog.isShowing()) {
            reopenStickerSearch = true;
            closeStickerSearchDialog();
        }
        if (stickerPackageDialog != null && stickerPackageDialog.isShowing()) {
            closeStickerPackageDialog();
        }
        if (previewDialog != null && previewDialog.isShowing()) {
            closePreviewDialog();
        }
        // When the fun-collage preview is showing, this calls the show method, not a close.
        if (previewFunCollageDialog != null && previewFunCollageDialog.isShowing()) {
            showPreviewFunCollageDialog();
        }
        if (stickerFunCollagePackageDialog != null && stickerFunCollagePackageDialog.isShowing()) {
            closeStickerFunCollagePackageDialog();
        }
        // Loading and color-pick dialogs are dismissed with state loss allowed, so this works even
        // after state is saved.
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
        if (saveDialog != null && saveDialog.isShowing()) {
            closeSaveDialog();
        }
        if (calendarDialog != null && calendarDialog.isShowing()) {
            closeCalendarDialog();
        }
        if (colorPickDialog != null) {
            colorPickDialog.dismissAllowingStateLoss();
        }
        closePolaroidDialog();
        if (animationEffectsPopup != null && animationEffectsPopup.isShowing()) {
            reopenAnimationEffects = true;
            closeAnimationEffectsPopup();
        }
        // Called twice in this method; the second call also resets the spinner offset again.
        closeDrawableStickerAnimPopup();
        closeTemplatePreviewDialog();
        closeTemplatePopup();
        if (extraPopup != null) {
            extraPopup.dismiss();
        }
    }

    /**
     * close animation effects popup
     */
    private void closeAnimationEffectsPopup() {
        if (animationEffectsPopup != null && animationEffectsPopup.isShowing()) {
            animationEffectsPopup.dismiss();
        }
    }

    /**
     * close background popup
     */
    private void closeBgPopup() {
        if (bgPopup != null) {
            bgPopup.dismiss();
        }
    }

    /**
     * 关闭画笔渐变色
     */
    private void closeBrushGradientDialog() {
        if (brushGradientDialog == null) {
            return;
        }
        brushGradientDialog.dismissAllowingStateLoss();
    }

    private void closeBrushPopup() {
        if (brushPopup == null) {
            return;
        }
        brushPopup.dismiss();
    }

    /**
     * close calendar dialog
     */
    private void closeCalendarDialog() {
        if (calendarDialog == null) {
            return;
        }
        calendarDialog.dismissAllowingStateLoss();
    }

    private void closeContributeAttributesDialog() {
        if (contributeAttributesDialog == null) {
            return;
        }
        contributeAttributesDialog.dismissAllowingStateLoss();
    }

    /**
     * close custom background popup
     */
    private void closeCustomBgPopup() {
        if (customBgPopup != null && customBgPopup.isShowing()) {
            customBgPopup.dismiss();
        }
    }

    private void closeDrawableStickerAnimPopup() {
        if (drawableStickerAnimPopup != null && drawableStickerAnimPopup.isShowing()) {
            drawableStickerAnimPopup.dismiss();
        }
        // The spinner is reset to 0 even if the popup was not showing.
        translateSpinner(0);
    }

    private void closeDrawableStickerPopup() {
        if (drawableStickerPopup != null && drawableStickerPopup.isShowing()) {
            drawableStickerPopup.dismiss();
        }
        translateSpinner(0);
    }

    /**
     * close fun collage guide dialog
     */
    private void closeFunCollageGuideViewDialog() {
        if (funCollageGuideDialog == null) {
            return;
        }
        funCollageGuideDialog.dismissAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions(); // closed now, so that a show right after (step 1's Next) shows it again
    }

    /**
     * close layer operate popup
     */
    private void closeLayerOperatePopup() {
        if (backPressHandler != null) {
            backPressHandler.dismiss();
        }
    }

    private void closeMorePopup() {
        if (morePopup != null) {
            morePopup.dismiss();
        }
    }

    private void closePolaroidDialog() {
        if (polaroidDialog == null) {
            return;
        }

        // Dismisses only when the dialog is showing and the fragment is still added; otherwise the
        // call is skipped.
        if (polaroidDialog.getDialog() != null && polaroidDialog.getDialog().isShowing()) {
            if (isAdded()) {
                polaroidDialog.dismissAllowingStateLoss();
            }
        }

    }

    /**
     * close preview dialog
     */
    private void closePreviewDialog() {
        if (previewDialog == null) {
            return;
        }
        previewDialog.dismissAllowingStateLoss();
    }

    private void closePreviewFunCollageDialog() {
        if (previewFunCollageDialog == null) {
            return;
        }
        previewFunCollageDialog.dismissAllowingStateLoss();
    }

    private void closeSaveDialog() {
        if (saveDialog == null) {
            return;
        }
        // Hides the keyboard from the name field before dismissing so it does not stay open over
        // the editor; skipped when the binding is gone.
        if (saveDialog.binding != null) {
            KeyboardUtils.hideKeyboard(((PopupTechoSaveBinding) saveDialog.binding).nameInput);

        }
        saveDialog.dismissAllowingStateLoss();
    }

    /**
     * close set type popup
     */
    private void closeSetTypePopup() {
        if (setTypePopup != null && setTypePopup.isShowing()) {
            setTypePopup.dismiss();
        }
    }

    /**
     * Resets paging before hiding the filter and searching again, so results start from the first
     * page. stickerSearchDialog must be non-null here.
     */
    private void closeStickerFilter() {
        viewModel.stickerSearchVM.stickerSearchViewModel.reSetPage();
        ((PopupTechoStickerSearchBinding) stickerSearchDialog.binding).filterContainer.setVisibility(View.GONE);
        viewModel.stickerSearchVM.search();
    }

    /**
     * close funCollage sticker package dialog
     */
    private void closeStickerFunCollagePackageDialog() {
        if (stickerFunCollagePackageDialog == null) {
            return;
        }
        stickerFunCollagePackageDialog.dismissAllowingStateLoss();
    }

    /**
     * close sticker package dialog
     */
    private void closeStickerPackageDialog() {
        if (stickerPackageDialog == null) {
            return;
        }
        stickerPackageDialog.dismissAllowingStateLoss();
    }

    /**
     * close sticker popup
     */
    private void closeStickerPopup() {
        if (stickerPopup != null && stickerPopup.isShowing()) {
            stickerPopup.dismiss();
        }
    }

    /**
     * close sticker search dialog
     */
    private void closeStickerSearchDialog() {
        if (stickerSearchDialog == null) {
            return;
        }
        // Hides the keyboard from the keyword field before dismissing; skipped when the binding is
        // gone.
        if (stickerSearchDialog.binding != null) {
            KeyboardUtils.hideKeyboard(((PopupTechoStickerSearchBinding) stickerSearchDialog.binding).keywordInput);
        }
        stickerSearchDialog.dismissAllowingStateLoss();
    }

    private void closeTapeDrawPopup() {
        // The option popup closes first, since it belongs to the tape draw panel.
        closeTapeOptionPopup();
        if (tapeDrawPopup != null) {
            tapeDrawPopup.dismiss();
        }
        viewModel.isAligned.set(false);
        // Closing tape drawing drops any unfinished brush strokes, turns alignment off, resets
        // zoom and restores the vertical offset; photoEditor must be non-null here.
        photoEditor.clearBrushDrawing();
        clearScale();
        resetTranslateY();
    }

    private void closeTapeOptionPopup() {
        if (dialogHelper != null) {
            dialogHelper.dismiss();
        }
    }

    private void closeTapePopup() {
        if (tapePopup == null) {
            return;
        }
        tapePopup.dismiss();
    }

    private void closeTemplatePopup() {
        if (templatePopup != null) {
            templatePopup.dismiss();
        }
    }

    /**
     * 预览弹窗关闭
     */
    private void closeTemplatePreviewDialog() {
        if (templatePreviewPopup == null) {
            return;
        }
        templatePreviewPopup.dismiss();
    }

    /**
     * 关闭添加文字对话框
     */
    private void closeTextDialog() {
        if (textDialog == null) {
            return;
        }
        // The binding may be null if the dialog never created its view. In that case the keyboard
        // is not hidden, but the dialog is still dismissed.
        PopupTechoTextBinding popupTechoTextBinding = (PopupTechoTextBinding) textDialog.binding;
        if (popupTechoTextBinding != null) {
            KeyboardUtils.hideKeyboard(popupTechoTextBinding.textInput);
        }
        // dismissAllowingStateLoss lets the dialog close even after the fragment state has been
        // saved.
        textDialog.dismissAllowingStateLoss();
    }

    /**
     * 关闭文字贴图
     */
    private void closeTextStickerPopup() {
        if (textStickerPopup != null && textStickerPopup.isShowing()) {
            textStickerPopup.dismiss();
        }
        // The spinner is reset to 0 even when the popup was not showing.
        translateSpinner(0);
    }

    /**
     * 关闭艺术字体设置弹窗
     */
    private void closeWordArtFontDialog() {
        if (wordArtFontDialog == null) {
            return;
        }
        wordArtFontDialog.dismissAllowingStateLoss();
    }

    /**
     * 关闭艺术字弹窗
     */
    private void closeWordArtPopup() {
        if (wordArtPopup == null || !wordArtPopup.isShowing()) {
            return;
        }
        wordArtPopup.dismiss();
    }

    /**
     * 关闭艺术字贴图弹窗
     */
    private void closeWordArtStickerDialog() {
        if (wordArtStickerDialog == null) {
            return;
        }
        // Unlike closeTextDialog, this does not null-check the binding before hiding the keyboard.
        PopupTechoWordArtStickerBinding popupTechoWordArtStickerBinding = (PopupTechoWordArtStickerBinding) wordArtStickerDialog.binding;
        KeyboardUtils.hideKeyboard(popupTechoWordArtStickerBinding.editText);
        wordArtStickerDialog.dismissAllowingStateLoss();
    }

    private void closebrushDrawPopup() {
        if (backgroundPanel != null) {
            backgroundPanel.dismiss();
        }
        // brushDrawPopup must already be initialised. The background panel is dismissed first, and
        // a null panel is skipped.
        brushDrawPopup.dismiss();
        viewModel.isAligned.set(Boolean.FALSE);
        viewModel.brushDrawVM.brushVisible.set(Boolean.FALSE);
        viewModel.brushDrawVM.brushColorViewModel.isSchemeMode.set(Boolean.FALSE);
        brushDrawView.clearBrushDrawing();
        brushDrawView.setBrushDrawingMode(true);
        clearScale();
        resetDrawingTranslateY();
    }

    // 供内部类访问的静态入口
    static PopupUtils.BottomPopup getDrawableStickerAnimPopup(TechoEditFragment fragment) {
        return fragment.drawableStickerAnimPopup;
    }

    static void openContribute(TechoEditFragment fragment) {
        fragment.navigateToContribute();
    }

    private void dismissBeforeShow(CommonPopup dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    static PopupUtils.BottomPopup getDrawableStickerPopup(TechoEditFragment fragment) {
        return fragment.drawableStickerPopup;
    }

    static void openVip(TechoEditFragment fragment, String source) {
        fragment.navigateToVip(source);
    }

    static Handler getMainHandler(TechoEditFragment fragment) {
        return fragment.handler;
    }

    static void showBrushTips(TechoEditFragment fragment, Integer[] anchorAttr) {
        fragment.popupBrushTips(anchorAttr);
    }

    static boolean isNavigatingAway(TechoEditFragment fragment) {
        return fragment.isNavigatingAway;
    }

    static void saveTempCacheFrom(TechoEditFragment fragment) {
        fragment.saveTempCache();
    }

    /**
     * 按贴图宽或高换算缩放比例
     */
    private float getScale(DrawableSticker sticker) {
        // When hasProspect is not TRUE and there is no foreground sticker layer, the sticker is fitted by
        // width; otherwise it is fitted by height. With a 300dp base at density 3 (900px) and a
        // 450px-wide sticker, the scale is 2.0. A sticker with zero width or height gives an
        // infinite scale.
        if (!Boolean.TRUE.equals(viewModel.hasProspect.get()) && !photoEditorView.haveFgStickerLayer()) {
            return stickerBaseScale / sticker.getWidth();
        }
        return stickerBaseScale / sticker.getHeight();
    }

    private FragmentManager getSupportFragmentManager() {
        if (getActivity() == null) {
            return null;
        }
        return getActivity().getSupportFragmentManager();
    }

    static boolean isFontReady(TechoEditFragment fragment) {
        return fragment.isFontReady;
    }

    static void updateSoftInput(TechoEditFragment fragment, boolean enabled) {
        fragment.setSoftInput(enabled);
    }

    private void humanImageMatting(Bitmap bitmap) {
        // Matting is applied only when funCollage is non-blank or a foreground sticker layer exists. The UI
        // follow-up is skipped if the fragment is detached.
        if (!StringUtils.isTrimEmpty(viewModel.funCollage) || photoEditorView.haveFgStickerLayer()) {
            viewModel.smartMattingVM.setHumanImage(bitmap);
            if (getActivity() != null) {
                // setHumanImage may be called off the main thread, so the UI callback is posted to
                // the UI thread.
                getActivity().runOnUiThread(this::onHumanImageMatted);
            }
        }
    }

    static boolean isAutoJumpSetTypeEnabled(TechoEditFragment fragment) {
        return fragment.isAutoJumpSetTypeEnabled;
    }

    static void openDrawableStickerAnimPopup(TechoEditFragment fragment) {
        fragment.showDrawableStickerAnimPopup();
    }

    private void initAdapt() {
        boolean largePortWindow = ScreenAdapter.isLargePortWindow(getActivity());
        // Sticker base size is a fixed length in pixels: 549dp on a large portrait window, 300dp
        // otherwise. getScale divides it by a sticker's width or height to get the scale factor.
        stickerBaseScale = DensityUtils.dp2px(getContext(), largePortWindow ? 549 : 300);
        int barHeight = largePortWindow ? 56 : 44;
        // Adapt type 5 sets the package column count to 7.
        if (sharedViewModel.getAdaptType() == 5) {
            viewModel.stickerVM.stickerPackageViewModel.stickersPerGroup.set(7);
        }
        viewModel.setBarHeight(barHeight);
    }

    private void initAnimationEffectsPopup() {
        animationEffectsPopup = new PopupUtils.BottomPopup(getActivity(), R.layout.popup_techo_animation_effects,viewModel.animationEffectsVM);
        animationEffectsPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewModel.unSelectBottomTab(getString(R.string.animation_effects));
            }
        });
        // This line sets the priority of stickerPopup, not animationEffectsPopup. It fails if
        // stickerPopup is still null.
        stickerPopup.setPriority(BasePopupWindow.Priority.LOW);
        viewModel.animationEffectsVM.initData();
        if (animationInitPending) {
            // The pending show is posted, and the tab is selected right away. The flag is then
            // cleared so the show happens only once.
            new Handler().post(this::showPendingAnimationEffectsPopup);
            viewModel.bottomTabVM.tabSelect(getString(R.string.animation_effects));
            animationInitPending = false;
        }
    }

    private void initBackUpData() {
        BackUpDataEntity dataEntity = sharedViewModel.getBackUpDatahange().getValue();
        if (dataEntity != null) {
            String key = dataEntity.getKey();
            int pid = dataEntity.getValueInt();
            if (StringUtils.equals("tapePid", key)) {
                if (Boolean.TRUE.equals(viewModel.isGuka.get())) {
                    // For a tape backup, pid is forced to -1 while isGuka is TRUE. That stores -1 in tapePid
                    // and also skips the pending-flag reset below.
                    pid = -1;
                }
                viewModel.tapePid = pid;
            } else if (StringUtils.equals("brushPid", key)) {
                viewModel.brushPid = pid;
            } else if (StringUtils.equals("bgPid", key)) {
                viewModel.bgPid = pid;
            }
            // The pending and navigation flags are cleared only when a real pid came back. A -1
            // backup leaves them as they were.
            if (pid != -1) {
                isNavigatingAway = false;
                drawPending = false;
                drawableStickerEdited = false;
                bgInitPending = false;
                brushDrawInitPending = false;
            }
            // The backup value is cleared after one read, so a later init does not apply the same
            // key again.
            sharedViewModel.setBackUpDatahange(null);
        }
    }

    private void initBgPopup() {
        bgPopup = new PopupUtils.BottomPopup(getActivity(), R.layout.popup_techo_bg, viewModel.bgVM);
        bgPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewModel.unSelectBottomTab(getString(R.string.background));
            }
        });
        viewModel.bgVM.initData(Boolean.TRUE.equals(viewModel.isGuka.get()));
        if (bgInitPending) {
            bgInitPending = false;
            // A zero-delay post runs the pending show after the current frame's work, not in the
            // middle of init.
            new Handler().postDelayed(this::showPendingBgPopup, 0);
        }
        // The 300ms post-init runs whether or not bgInitPending was set.
        new Handler().postDelayed(this::afterBgPopupInit, 300);
    }

    private void initBrushDrawPopup() {
        brushDrawPopup = new PopupUtils.BottomPopup(getActivity(), R.layout.popup_techo_brush_draw, viewModel.brushDrawVM);
        brushDrawPopup.setPriority(BasePopupWindow.Priority.LOW);
        brushDrawPopup.setBackground(0);
        // The draw popup stays open on outside touches and has no dimmed background, so the canvas
        // behind it remains visible.
        brushDrawPopup.setOutSideDismiss(false);
        brushDrawPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On dismiss, the brush background bitmap from the secondary view is recycled.
                // When there is no secondary view, null is passed.
                BitmapUtils.recoveryBitmap(TechoEditFragment.getSecondaryView(TechoEditFragment.this) != null
                        ? TechoEditFragment.getSecondaryView(TechoEditFragment.this).getBrushDrawingBg() : null);
            }
        });
        // If the popup has no binding in o, the method returns before brushDrawView is created.
        // Code that uses brushDrawView later, such as closebrushDrawPopup, then has no editor to
        // work with.
        if (brushDrawPopup.binding == null) {
            return;
        }
        int brushSize = viewModel.brushDrawVM.brushSizeViewModel.sizeValue.get();
        int brushReserver = viewModel.brushDrawVM.eraserSizeViewModel.sizeValue.get();
        brushDrawView = new PhotoEditor.Builder(getContext(), ((PopupTechoBrushDrawBinding) brushDrawPopup.binding).photoEditor).build();
        brushDrawView.setBrushDrawingMode(true);
        brushDrawView.setShape(brushShapeBuilder.withShapeType(ShapeType.BRUSH).withShapeSize(brushSize));
        brushDrawView.setBrushEraserSize(brushReserver);
        brushDrawView.setSound("brush");
        int topIndex;
        // The brush area is offset by the template height only when both an editor and a template
        // exist and isGuka is TRUE. In every other case it starts at 0. For example, a template 120
        // high gives topIndex 120.
        if (photoEditorView == null || photoEditorView.getTechoTemplate() == null || !Boolean.TRUE.equals(viewModel.isGuka.get())) {
            topIndex = 0;
        } else {
            topIndex = (int) photoEditorView.getTechoTemplate().getHeight();
        }
        setTabBrushRecyclerViewLayoutManager(viewModel.brushDrawVM.brushStyleViewModel.gridLayout);
        viewModel.brushDrawVM.initData(topIndex);
        brushDrawView.setOnPhotoEditorListener(new PhotoEditorListener() {
            @Override
            public void onAddViewListener(ViewType viewType, int sk) {
                viewModel.brushDrawVM.eraserVisible.set(Boolean.TRUE);
            }

            @Override
            public void onBrushOptimizeTip(Integer[] is) {
                TechoEditFragment.showBrushTips(TechoEditFragment.this, is);
            }

            @Override
            public void onClearViewListener() {
                viewModel.brushDrawVM.eraserVisible.set(Boolean.FALSE);
                viewModel.brushDrawVM.eraserActive.set(Boolean.FALSE);
            }

            @Override
            public void onMatrixChange(Matrix matrix, float alpha) {
                TechoEditFragment.getStickerEditor(TechoEditFragment.this).setMatrix(matrix);
                viewModel.brushDrawVM.setScaleP(alpha);
                ((PopupTechoBrushDrawBinding) TechoEditFragment.getBrushDrawPopup(TechoEditFragment.this).binding).magnifierView.setVisibility(View.GONE);
            }

            @Override
            public void onMoveViewChangeListener(ViewType viewType, float cx, float cy, float weightX, float weightY, float alphas, float intW) {
                DrawingView drawingView = ((PopupTechoBrushDrawBinding) TechoEditFragment.getBrushDrawPopup(TechoEditFragment.this).binding).photoEditor.getDrawingView();
                ((PopupTechoBrushDrawBinding) TechoEditFragment.getBrushDrawPopup(TechoEditFragment.this).binding).magnifierView.setMagnifierBitmap(drawingView, cx, cy, weightX, weightY, alphas, (int) intW);
            }

            @Override
            public void onRemoveViewListener(ViewType viewType, int sk) {
                viewModel.brushDrawVM.eraserActive.set(Boolean.TRUE);
            }

            @Override
            public void onStartViewChangeListener(ViewType viewType) {
                ((PopupTechoBrushDrawBinding) TechoEditFragment.getBrushDrawPopup(TechoEditFragment.this).binding).magnifierView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopViewChangeListener(ViewType viewType) {
                ((PopupTechoBrushDrawBinding) TechoEditFragment.getBrushDrawPopup(TechoEditFragment.this).binding).photoEditor.getDrawingView().recycle();
                ((PopupTechoBrushDrawBinding) TechoEditFragment.getBrushDrawPopup(TechoEditFragment.this).binding).magnifierView.setVisibility(View.GONE);
            }
        });
        brushDrawPopup.setKeyEventListener(this::onBrushDrawPopupKeyEvent);
        if (brushDrawInitPending) {
            brushDrawInitPending = false;
            // The draw popup is opened now, and a second pending show runs 300ms later, after the
            // popup and editor setup has settled.
            showPopupDrawBrush();
            new Handler().postDelayed(this::showPendingBrushDrawPopup, 300);
        }
        // This post-init step always runs 300ms after setup, whether or not a show was pending.
        new Handler().postDelayed(this::afterBrushPopupInit, 300);
    }

    private void initBrushGradientDialog() {
        brushGradientDialog = new BindingDialogFragment<>(R.layout.dialog_brush_gradient,viewModel.brushGradientVM);
        brushGradientDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CenterDialogFragment);
        brushGradientDialog.setOnTouchOutSide(true);
        viewModel.brushGradientVM.initData();
        brushGradientDialog.setOnListener(new BindingDialogFragment.DialogStateListener() {
            @Override
            public void onDismiss() {
                String startColor = (String) viewModel.brushGradientVM.startColor.get();
                String endColor = (String) viewModel.brushGradientVM.endColor.get();
                // Gradient colours are applied only when both strings parse as colours. If either
                // is invalid, the previous gradient is kept, so Color.parseColor never sees a bad
                // value.
                if (TextHelper.isColor(startColor) && TextHelper.isColor(endColor)) {
                    TechoEditFragment.getStickerState(TechoEditFragment.this).withStartColor(Color.parseColor(startColor));
                    TechoEditFragment.getStickerState(TechoEditFragment.this).withEndColor(Color.parseColor(endColor));
                }
            }

            @Override
            public void onShow() {

            }
        });
    }

    private void initBrushPopup() {
        brushPopup = new PopupUtils.BottomPopup(getActivity(), R.layout.popup_techo_brush, viewModel.brushVM);
        brushPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewModel.unSelectBottomTab(getString(R.string.brush));
            }
        });
        int topIndex;
        if (photoEditorView == null || photoEditorView.getTechoTemplate() == null || !Boolean.TRUE.equals(viewModel.isGuka.get())) {
            topIndex = 0;
        } else {
            topIndex = (int) photoEditorView.getTechoTemplate().getHeight();
        }
        // S0 and R0 are both initialised here, with R0 given the same topIndex rule as the draw
        // popup. This means R0 is ready even before the draw popup is built.
        setTabBrushRecyclerViewLayoutManager(viewModel.brushVM.brushStyleViewModel.gridLayout);
        viewModel.brushVM.initData();
        setTabBrushRecyclerViewLayoutManager(viewModel.brushDrawVM.brushStyleViewModel.gridLayout);
        viewModel.brushDrawVM.initData(topIndex);
        if (brushInitPending) {
            brushInitPending = false;
            // A zero-delay post defers the pending brush show until init returns.
            new Handler().postDelayed(this::showPendingBrushPopup, 0);
        }
        new Handler().postDelayed(this::afterBrushPopupInit, 300);
    }

    private void initCalendarDialog() {
        calendarDialog = new BindingDialogFragment<>(R.layout.popup_calendar, (viewModel.saveVM.calendarViewModel));
        calendarDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialogFragment);
        calendarDialog.setOnTouchOutSide(true);
        viewModel.saveVM.calendarViewModel.initData();
    }

    private void initContributeAttributesDialog() {
        contributeAttributesDialog = new BindingDialogFragment<>(R.layout.popup_techo_contribute_attributes, viewModel.contributeOptionsVM);
        contributeAttributesDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
        contributeAttributesDialog.setOnTouchOutSide(false);
        viewModel.contributeOptionsVM.initData(Boolean.TRUE.equals(viewModel.isGuka.get()) ? "type_guka" : "type_template");
    }

    private void initContributeIntroPopup() {
        addStickerPopup = new PopupUtils.BottomPopup(getActivity(), R.layout.popup_universe_contribute_intro,viewModel.contributeIntroVM);
        addStickerPopup.setBackground(R.color.colorBlackHalf);
        addStickerPopup.setPopupGravity(Gravity.BOTTOM);
        addStickerPopup.setOutSideTouchable(false);
    }

    private void initCustomBgPopup() {
        customBgPopup = new PopupUtils.BottomPopup(getActivity(), R.layout.popup_techo_drawable_sticker, viewModel.drawableStickerVM);
        customBgPopup.setPopupGravity(Gravity.BOTTOM);
        customBgPopup.setBackgroundColor(Color.TRANSPARENT);
        // The custom background popup reuses the drawable-sticker layout but binds to F0.
        customBgPopup.setOutSideDismiss(false);
        customBgPopup.setPriority(BasePopupWindow.Priority.LOW);
    }

    private void initDrawableStickerAnimPopup() {
        drawableStickerAnimPopup = new PopupUtils.BottomPopup(getActivity(), R.layout.popup_anim_techo_drawable_sticker, viewModel.stickerAnimVM);
        drawableStickerAnimPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing the animation popup also closes the more-tips popup, if there is one.
                if (TechoEditFragment.getMoreTipsPopup(TechoEditFragment.this) != null) {
                    TechoEditFragment.getMoreTipsPopup(TechoEditFragment.this).dismiss();
                }
            }
        });
        drawableStickerAnimPopup.setPopupGravity(Gravity.BOTTOM);
        drawableStickerAnimPopup.setBackgroundColor(Color.TRANSPARENT);
        drawableStickerAnimPopup.setOutSideDismiss(false);
        drawableStickerAnimPopup.setPriority(BasePopupWindow.Priority.LOW);
        viewModel.stickerAnimVM.initData();
    }

    private void initDrawableStickerPopup() {
        drawableStickerPopup = new PopupUtils.BottomPopup(getActivity(), R.layout.popup_techo_drawable_sticker, viewModel.combinationStickerVM);
        drawableStickerPopup.setPopupGravity(Gravity.BOTTOM);
        drawableStickerPopup.setBackgroundColor(Color.TRANSPARENT);
        drawableStickerPopup.setOutSideDismiss(false);
        drawableStickerPopup.setPriority(BasePopupWindow.Priority.LOW);
        viewModel.combinationStickerVM.initData();
    }

    private void initFunCollageGuideViewDialog() {
        funCollageGuideDialog = new BindingDialogFragment<>(R.layout.dialog_fun_collage_guide_view,(viewModel.funCollageGuideVM));
        funCollageGuideDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CenterDialogFragment);
        funCollageGuideDialog.setOnTouchOutSide(false);
        // The guide cannot be dismissed by touching outside or by pressing back.
        funCollageGuideDialog.setCancelable(false);
    }

    private void initPhotoBooth() {
        if (Boolean.TRUE.equals(viewModel.hasProspect.get())) {
            BitmapDrawable bitmapDrawable = TechoFileUtil.getStickerDrawable(getActivity(), viewModel.photoBoothFile);
            TechoEditFragment techoEditFragment = this;
            // A 50 ms delay defers showing the photo booth drawable past the current message, so
            // it runs after the setup still queued behind this call.
            new Handler().postDelayed(() -> techoEditFragment.showPhotoBoothDrawable(bitmapDrawable), 50);

            // The prospect sticker is added once per view model: isPhotoBoothShown is set only
            // after the sticker's JSON loads, so a view rebuilt before that point adds it again.
            if (Boolean.FALSE.equals(viewModel.isPhotoBoothShown.get())) {
                binding.techoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The callback can fire after the view binding has been released, so it
                        // returns early instead of touching released views.
                        if (binding == null) {
                            return;
                        }
                        View techoGukaBgView = binding.techoView.getTechoGukaBgView();
                        DrawableSticker ds = new DrawableSticker(getContext(), viewModel.prospectFile, ModeType.fg, techoGukaBgView.getWidth(), techoGukaBgView.getHeight());
                        ds.setJsonLoadedListener(new DrawableSticker.JsonLoadedListener() {
                            @Override
                            public void onJsonLoaded() {
                                // Adding the sticker and bringing the foreground layer to the top
                                // wait for the JSON load, since the sticker is not ready to place
                                // before then.
                                getStickerEditor(TechoEditFragment.this).addDrawableSticker(ds, -2, -2, 1, false);
                                viewModel.isPhotoBoothShown.set(true);
                                getStickerEditor(TechoEditFragment.this).topFgStickerLayer();
                            }
                        });
                        binding.techoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        }
    }

    private void initPolaroidDialog() {
        polaroidDialog = new PolaroidDialog(viewModel.polaroidVM);
        polaroidDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CenterDialogFragment);
        polaroidDialog.setOnTouchOutSide(true);
    }

    private void initPreviewDialog() {
        previewDialog = new BindingDialogFragment<>(R.layout.dialog_sticker_preview, viewModel.stickerSearchVM.stickerSearchViewModel.previewViewModel);
        previewDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CenterDialogFragment);
        previewDialog.setOnTouchOutSide(true);
    }

    private void initPreviewFunCollageDialog() {
        previewFunCollageDialog = new BindingDialogFragment<>(R.layout.dialog_sticker_preview, viewModel.stickerVM.stickerPackageViewModel.previewViewModel);
        previewFunCollageDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CenterDialogFragment);
        previewFunCollageDialog.setOnTouchOutSide(true);
    }

    private void initPreviewPopup() {
        templatePreviewPopup = new PopupUtils.BottomPopup<>(getActivity(), R.layout.popup_techo_template_preview,
                viewModel.templateVM.templateViewModel.previewViewModel);
        templatePreviewPopup.setPopupGravity(Gravity.BOTTOM);
        templatePreviewPopup.setPriority(BasePopupWindow.Priority.LOW);
        templatePreviewPopup.setOutSideTouchable(false);
        templatePreviewPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                SoundManager.getInstance().clearAllStickerSound();
                ((PopupTechoTemplatePreviewBinding) getTemplatePreviewPopup(TechoEditFragment.this).binding).photoEditorView.setSelectStickerDynamic(false);
                invokeInitPreviewPopup(TechoEditFragment.this);
            }
        });
        if (ScreenAdapter.isLargePortWindow(getActivity(), getResources())) {
            viewModel.templateVM.templateViewModel.previewViewModel.setLargeSize();
        }
    }

    private void initQuicksandMahjong() {
        if (binding == null) {
            return;
        }
        StickerView stickerView = binding.techoView.getTechoStickerView();

        // Reading the sticker view above already dereferences techoView, so this null test cannot
        // stop a null techoView; only the binding check before it guards that access.
        if (binding.techoView == null) {
            return;
        }
        if (stickerView == null) {
            return;
        }
        boolean haveMjSticker = stickerView.haveMjSticker();
        boolean isQuicksand = StringUtils.equals(viewModel.stickerVM.selectedTitle.get(), getString(R.string.fun_collage_quicksand_mahjong));
        // The loading popup shows only when the canvas holds a mahjong sticker and the current fun
        // collage is not the quicksand mahjong one; otherwise the view model is left untouched.
        if (haveMjSticker && !isQuicksand) {
            viewModel.quicksandMahjongVM.initQuicksandMahjong();
            PopupUtils.BottomPopup loadingPopup = new PopupUtils.BottomPopup<>(getActivity(), R.layout.loading_quicksand_mahjong,
                    viewModel.quicksandMahjongVM);
            loadingPopup.setPopupGravity(Gravity.TOP);
            loadingPopup.setBackgroundColor(Color.TRANSPARENT);
            loadingPopup.showPopupWindow(-200,-200);
            // The listener is attached after showPopupWindow, so it catches the showing callback
            // only if that callback runs later; the popup then dismisses itself 2000 ms after
            // appearing, and the isShowing test skips a popup the user already closed.
            loadingPopup.setOnPopupWindowShowListener(new BasePopupWindow.OnPopupWindowShowListener() {
                @Override public void onShowing() {
                    new Handler().postDelayed(() -> {
                        if (loadingPopup != null && loadingPopup.isShowing()) {
                            loadingPopup.dismiss();
                        }
                    }, 2000);
                }
            });
        }

    }

    private void initSaveDialog() {
        long timeStamp = viewModel.saveVM.selectedTime;
        // A non-negative emoji id in the shared model means an emoji was picked elsewhere; a
        // negative value falls back to the "emojiId" argument.
        int emojiId = sharedViewModel.getEmojiId().getValue();
        boolean hasEmojiId = emojiId >= 0;
        if (!hasEmojiId) {
            emojiId = getArguments().getInt("emojiId");
        }
        saveDialog = new BindingDialogFragment<>(R.layout.popup_techo_save, viewModel.saveVM);
        saveDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialogFragmentResize);
        saveDialog.setOnTouchOutSide(true);
        viewModel.saveVM.initData(emojiId, getArguments().getInt("techoId"), getArguments().getInt("favoriteGroupId"),
                getArguments().getInt("templateId"), getArguments().getInt("shareId"));
        // A zero timestamp means the save view model has no time yet, so it takes the "time"
        // argument; a nonzero timestamp is kept.
        if (timeStamp == 0) {
            viewModel.saveVM.updateTime(getArguments().getLong("time"));
        }
        // The save dialog opens on its own only for an emoji from the shared model, and that id is
        // cleared so the dialog does not reopen when this runs again.
        if (hasEmojiId) {
            showSaveDialog();
            sharedViewModel.clearEmojiId();
        }
    }
    private void initSetTypeDialog() {
        setTypePopup = new PopupUtils.BottomPopup<>(getActivity(), R.layout.popup_techo_set_type, viewModel.setTypeVM);
        setTypePopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The auto-jump prompt runs only when auto-jump is still enabled, the user has
                // not opted in through the stored preference, and nothing has been edited.
                if (isAutoJumpSetTypeEnabled(TechoEditFragment.this)
                        && !getMoodPreferences(TechoEditFragment.this).getBoolean("KEY_IS_ALLOW_SET_TYPE_AUTO_JUMP_DIALOG", false)
                        && !viewModel.hasEdited) {
                    invokeIsAutoJumpSetTypeDialog(TechoEditFragment.this);
                }
                // The auto-jump flag is set again on every dismiss, whether or not the prompt ran.
                updateSetTypeFlag(TechoEditFragment.this, true);
                viewModel.unSelectBottomTab(getString(R.string.set_type));
            }
        });
    }

    private void initShareModelData() {
        TechoEditFragment techoEditFragment = this;
        // Observing with the view lifecycle owner drops this observer when the view is destroyed,
        // so a recreated view does not stack duplicate observers.
        sharedViewModel.getActMakeOver().observe(getViewLifecycleOwner(), it -> techoEditFragment.onActMakeOver(it));
        Bitmap cache = sharedViewModel.getStickerCache().getValue();
        // Cached stickers from the shared model are saved here; a null cache means there is
        // nothing to save.
        if (cache != null) {
            saveSticker(cache);
        }
        List<Bitmap> cacheList = sharedViewModel.getStickerListCache().getValue();
        if (cacheList != null) {
            viewModel.saveStickerList(cacheList, getActivity(), sharedViewModel);
        }
    }

    private void initSoftkeyBoardListener() {
        SoftKeyboardHelper.setNewListener(getActivity(), new SoftKeyboardHelper.OnSoftKeyboardChangeListener() {
            @Override
            public void keyBoardHide(int height) {
                WrapKeyboardEntity wrapKeyboardEntity = new WrapKeyboardEntity(false, height);
                viewModel.textVM.keyboardInfo.set(wrapKeyboardEntity);
            }

            @Override
            public void keyBoardShow(int height) {
                WrapKeyboardEntity wrapKeyboardEntity = new WrapKeyboardEntity(true, height);
                viewModel.textVM.keyboardInfo.set(wrapKeyboardEntity);
            }
        });
    }

    private void initStickerFunCollagePackageDialog() {
        stickerFunCollagePackageDialog = new BindingDialogFragment<>(R.layout.dialog_sticker_store_package,
                viewModel.stickerVM.stickerPackageViewModel.packagePopupViewModel);
        stickerFunCollagePackageDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CenterDialogFragment);
        stickerFunCollagePackageDialog.setOnTouchOutSide(true);
    }

    private void initStickerPackageDialog() {
        stickerPackageDialog = new BindingDialogFragment<>(R.layout.dialog_sticker_store_package, viewModel.stickerSearchVM.stickerSearchViewModel.packagePopupViewModel);
        stickerPackageDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CenterDialogFragment);
        stickerPackageDialog.setOnTouchOutSide(true);
    }

    private void initStickerPackageSingleViewModelObservable() {
        TechoEditFragment techoEditFragment = this;
        viewModel.stickerVM.stickerPackageViewModel.packagesLoadedEvent.observe(this, it -> techoEditFragment.onStickerRefreshFinished(it));
        viewModel.stickerVM.stickerPackageViewModel.singlesLoadedEvent.observe(this, it -> techoEditFragment.onStickerLoadMoreFinished(it));
        viewModel.stickerVM.stickerPackageViewModel.loadMoreEvent.observe(this, it -> techoEditFragment.onStickerNoMoreData(it));
        viewModel.stickerVM.stickerPackageViewModel.packageClickEvent.observe(this, it -> techoEditFragment.onShowPackageDialog(it));
        viewModel.stickerVM.stickerPackageViewModel.stickerPreviewEvent.observe(this, it -> techoEditFragment.onShowPreviewDialog(it));
        viewModel.stickerVM.stickerPackageViewModel.stickerFavoriteEvent.observe(this, it -> techoEditFragment.onFavoriteSticker(it));
        viewModel.stickerVM.stickerPackageViewModel.openAdEvent.observe(this, it -> techoEditFragment.onShowAd(it));
        viewModel.stickerVM.stickerPackageViewModel.packagePopupViewModel.getStickerEvent.observe(this, it -> techoEditFragment.onSavePackage(it));
        viewModel.stickerVM.stickerPackageViewModel.packagePopupViewModel.makeTechoEvent.observe(this, it -> techoEditFragment.onUsePackage(it));
        viewModel.stickerVM.stickerPackageViewModel.packagePopupViewModel.previewEvent.observe(this, it -> techoEditFragment.onShowPackagePreview(it));
        viewModel.stickerVM.stickerPackageViewModel.packagePopupViewModel.closeEvent.observe(this, it -> techoEditFragment.onClosePackageDialog(it));
        viewModel.stickerVM.stickerPackageViewModel.previewViewModel.favoritedEvent.observe(this, it -> techoEditFragment.onFavoriteFromPreview(it));
        viewModel.stickerVM.stickerPackageViewModel.previewViewModel.unfavoritedEvent.observe(this, it -> techoEditFragment.onUnfavorite(it));
        viewModel.stickerVM.stickerPackageViewModel.previewViewModel.authorClickEvent.observe(this, it -> techoEditFragment.onAuthorClick(it));
        viewModel.stickerVM.stickerPackageViewModel.previewViewModel.dismissEvent.observe(this, it -> techoEditFragment.onClosePreviewDialog(it));
        // Adapt type 5 switches the package list to 7 columns with a 3-span grid layout manager;
        // any other value keeps the defaults.
        if (sharedViewModel.getAdaptType() == 5) {
            viewModel.stickerVM.stickerPackageViewModel.stickersPerGroup.set(7);
            viewModel.stickerVM.stickerPackageViewModel.layoutStyle.set(LayoutManagers.grid(3));
        }
    }

    private void initStickerPopup() {
        stickerPopup = new PopupUtils.BottomPopup<>(getActivity(), R.layout.popup_techo_sticker, viewModel.stickerVM);
        stickerPopup.setPriority(BasePopupWindow.Priority.LOW);
        stickerPopup.setOutSideTouchable(false);
        stickerPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing the sticker panel while a drawable sticker is selected first closes any
                // open text sticker popup or word art dialog, resetting their data, so only the
                // drawable sticker editor stays active.
                if (null != getCurrentSticker(TechoEditFragment.this) && getCurrentSticker(TechoEditFragment.this) instanceof DrawableSticker) {
                    if (getTextStickerPopup(TechoEditFragment.this).isShowing()) {
                        viewModel.textStickerVM.resetData();
                        getTextStickerPopup(TechoEditFragment.this).dismiss();
                    }
                    if (null != getWordArtStickerDialog(TechoEditFragment.this) && getWordArtStickerDialog(TechoEditFragment.this).isShowing()) {
                        viewModel.wordArtStickerVM.resetData();
                        invokeCloseWordArtStickerDialog(TechoEditFragment.this);
                    }
                    getStickerEditor(TechoEditFragment.this).setCurrentSticker(getCurrentSticker(TechoEditFragment.this));
                    viewModel.initDrawableStickerEdit(getCurrentSticker(TechoEditFragment.this));
                }
                // The exit event fires only when a fun collage is set and its stickers have
                // loaded; the "小女孩" collage also turns quicksand on and logs under a separate
                // event name.
                if (!StringUtils.isTrimEmpty(viewModel.funCollage) && viewModel.stickerVM.stickerLoaded.get()) {
                        if (StringUtils.equals(viewModel.funCollage, "小女孩")) {
                            viewModel.stickerVM.quicksandEnabled.set(true);
                            EventTracker.eventTrig(getContext(), "quicksand", "enter", "直接关闭");
                        } else {
                            EventTracker.eventTrig(getContext(), "playStickersPage", "click", "直接关闭");
                        }
                }
                viewModel.unSelectBottomTab(getString(R.string.sticker));
            }
        });

        boolean isLargeWindow = ScreenAdapter.isLargePortWindow(getActivity());
        viewModel.stickerVM.tabPosition.set(isLargeWindow ? 5 : 0);
        viewModel.stickerVM.initData();
        viewModel.stickerVM.stickerPackageViewModel.initQuicksandMahjong();
        TechoEditFragment techoEditFragment = this;
        // Tab state is refreshed 300 ms later so the tabs set up by initData exist first; clearing
        // the current sticker is posted with no delay, which still runs after this method returns.
        new Handler().postDelayed(() -> techoEditFragment.refreshStickerTabState(), 300);
        new Handler().postDelayed(() -> techoEditFragment.clearCurrentSeicker(), 0);
        boolean funCollageGuideShown = moodPreferences.getBoolean("KEY_FUN_COLLAGE_GUIDE_SHOW", false);
        if (Boolean.TRUE.equals(viewModel.stickerVM.isFunCollageEnabled.get()) && !StringUtils.equals(viewModel.funCollage, "小女孩")) {
            // The fun collage guide is shown only while its preference flag is unset, and never
            // for the "小女孩" collage.
            if (!funCollageGuideShown) showFunCollageGuideViewDialog();
        }
        // The flag is cleared before the refresh so one request triggers only one reload.
        if (needRefreshStickerData) {
            needRefreshStickerData = false;
            viewModel.stickerVM.stickerPackageViewModel.refreshData();
        }
        // Either flag leads to the sticker popup opening again; only isNavigatingAway also
        // reselects the sticker tab, and only that flag is reset here, so isFontReady stays set.
        if (isNavigatingAway || isFontReady) {
            if (isNavigatingAway) {
                viewModel.bottomTabVM.tabSelect(getString(R.string.sticker));
            }
            isNavigatingAway = false;
            // Posting the show call lets the popup open after the current setup ends, and the
            // isShowing test keeps an open popup from being shown twice.
            if (stickerPopup != null && !stickerPopup.isShowing()) {
                new Handler().postDelayed(() -> techoEditFragment.showStickerPopup(), 0);
            }
        }
    }

    private void initStickerSearchDialog() {
        stickerSearchDialog = new BindingDialogFragment<>(R.layout.popup_techo_sticker_search, viewModel.stickerSearchVM);
        stickerSearchDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialogFragment);
        stickerSearchDialog.setOnListener(new BindingDialogFragment.DialogStateListener() {
            @Override
            public void onShow() {
                // While the search dialog is open the favorite popup is set up against that
                // dialog, and on dismiss it is set up again with no host.
                StickerFavoritePopup.getInstance(getActivity()).initPopup(getStickerSearchDialog(TechoEditFragment.this));
            }

            @Override
            public void onDismiss() {
                StickerFavoritePopup.getInstance(getActivity()).initPopup();
                viewModel.stickerVM.stickerGroupViewModel.refreshData();
                // A search change is flagged on dismiss unless word art is pending, so closing
                // search to enter word art does not count as a change.
                if (!isWordArtPending(TechoEditFragment.this)) {
                    viewModel.stickerSearchVM.searchChanged.set(true);
                }
            }
        });
        viewModel.stickerSearchVM.initData();
        if (isFontReady) {
            TechoEditFragment techoEditFragment = this;
            // With isFontReady set, the search dialog reopens 300 ms after setup so its data from
            // initData is in place first.
            new Handler().postDelayed(() -> techoEditFragment.showStickerSearchDialog(), 300);
        }
    }

    private void initTapeDrawPopup() {
        tapeDrawPopup = new PopupUtils.BottomPopup(getActivity(), R.layout.popup_techo_tape_draw, viewModel.tapeDrawVM);
        tapeDrawPopup.setPriority(BasePopupWindow.Priority.LOW);
        tapeDrawPopup.setBackground(0);
        tapeDrawPopup.setOutSideDismiss(false);
        tapeDrawPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The popup is created with outside-tap dismissal off, so this runs only on an
                // explicit dismiss. The brush drawing background bitmap is handed back through
                // BitmapUtils.recoveryBitmap. The result may be null when there is no editor.
                Bitmap bitmap = TechoEditFragment.getPhotoEditor(TechoEditFragment.this) != null
                        ? TechoEditFragment.getPhotoEditor(TechoEditFragment.this).getBrushDrawingBg() : null;
                BitmapUtils.recoveryBitmap(bitmap);
            }
        });
        // Both widths are read before the early return, so the sliders' current progress becomes
        // the starting brush and eraser size. For example, a progress of 12 gives a brush shape of
        // size 12.
        int brushWidth = viewModel.tapeDrawVM.tapeSizeViewModel.sizeValue.get();

        int eraserWidth = viewModel.tapeDrawVM.eraserSizeViewModel.sizeValue.get();

        // Without a binding there is no photoEditorView to build an editor on, so the editor, its
        // brush settings and the listener are all skipped. A pending draw request also stays set
        // until a later call gets past this check.
        if (tapeDrawPopup.binding == null) {
            return;
        }
        photoEditor = new PhotoEditor.Builder(getContext(), ((PopupTechoTapeDrawBinding) tapeDrawPopup.binding).photoEditor).build();

        photoEditor.setBrushDrawingMode(true);
        // The shape is built on the brushStyleHelper field, so any settings it already holds stay
        // in place and only the type and size shown here are set on top.
        photoEditor.setShape(brushStyleHelper
                .withShapeType(ShapeType.BRUSH)
                .withShapeSize(brushWidth));
        photoEditor.setBrushEraserSize(eraserWidth);

        photoEditor.setSound("type");

        photoEditor.setOnPhotoEditorListener(new PhotoEditorListener() {
            @Override
            public void onStartViewChangeListener(ViewType viewType) {
                ((PopupTechoTapeDrawBinding) TechoEditFragment.getDrawableAnimPopup(TechoEditFragment.this).binding).magnifierView.setVisibility(View.VISIBLE);
            }

            @Override

            public void onMoveViewChangeListener(ViewType viewType, float px, float py, float pw, float ph, float ow, float oh) {
                // Move events can keep arriving after the popup's binding is gone. This check
                // stops the cast and the magnifier update from running on a null binding.
                if(TechoEditFragment.getDrawableAnimPopup(TechoEditFragment.this).binding == null){return;}
                DrawingView view = ((PopupTechoTapeDrawBinding) TechoEditFragment.getDrawableAnimPopup(TechoEditFragment.this).binding).photoEditor.getDrawingView();
                ((PopupTechoTapeDrawBinding) TechoEditFragment.getDrawableAnimPopup(TechoEditFragment.this).binding).magnifierView.setMagnifierBitmap(view, px, py, pw, ph, ow, (int) oh);

            }

            @Override
            public void onStopViewChangeListener(ViewType viewType) {
                if(TechoEditFragment.getDrawableAnimPopup(TechoEditFragment.this).binding == null){return;}
                ((PopupTechoTapeDrawBinding) TechoEditFragment.getDrawableAnimPopup(TechoEditFragment.this).binding).photoEditor.getDrawingView().recycle();
                ((PopupTechoTapeDrawBinding) TechoEditFragment.getDrawableAnimPopup(TechoEditFragment.this).binding).magnifierView.setVisibility(View.GONE);
            }

            @Override
            public void onMatrixChange(Matrix matrix, float scaleX) {
                // The matrix is forwarded before the binding check. The sticker editor and the
                // scale value in the view model stay in step with zoom and pan even when the
                // magnifier cannot be hidden.
                TechoEditFragment.getStickerEditor(TechoEditFragment.this).setMatrix(matrix);
                viewModel.tapeDrawVM.setScaleP(scaleX);
                if(TechoEditFragment.getDrawableAnimPopup(TechoEditFragment.this).binding == null){return;}
                ((PopupTechoTapeDrawBinding) TechoEditFragment.getDrawableAnimPopup(TechoEditFragment.this).binding).magnifierView.setVisibility(View.GONE);
            }

            @Override
            public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {
                // Any added view makes undo possible. The count is not used, so the flag only ever
                // goes from false to true here.
                viewModel.tapeDrawVM.canUndo.set(true);
            }

            @Override
            public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {
                // Removing a view enables redo but does not turn undo off. Only
                // onClearViewListener resets both flags.
                viewModel.tapeDrawVM.canRedo.set(true);
            }

            @Override
            public void onClearViewListener() {
                viewModel.tapeDrawVM.canUndo.set(false);
                viewModel.tapeDrawVM.canRedo.set(false);
            }
        });

        tapeDrawPopup.setKeyEventListener(event -> handleTapeDrawKeyEvent(event));
        // A draw request made before the popup existed is recorded in drawPending. It is replayed
        // once, here, after setup. The flag is cleared first so a second init does not replay it
        // again. The zero delay defers the call to a later pass of the message loop, after this
        // method has returned.
        if(drawPending){
            drawPending = false;
            Handler handler = new Handler();
            handler.postDelayed(() -> onTapeDrawShownDelayed(), 0);
        }
    }

    private void initTapePopup() {
        tapePopup = new PopupUtils.BottomPopup(getActivity(), R.layout.popup_techo_tape, viewModel.tapeVM);

        tapePopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewModel.unSelectBottomTab(getString(R.string.tape));
            }
        });
        // The template height is passed on only for a guka techo with a loaded template. Any other
        // case sends 0 to tapeDrawVM.initData.
        int h = photoEditorView != null && photoEditorView.getTechoTemplate() != null
                && Boolean.TRUE.equals(viewModel.isGuka.get())
                ? (int) photoEditorView.getTechoTemplate().getHeight() : 0;
        // The layout manager is set before each initData call, so the brush tab lists can be
        // filled right away.
        setTabBrushRecyclerViewLayoutManager(viewModel.tapeVM.brushStyleViewModel.gridLayout);
        viewModel.tapeVM.initData();
        setTabBrushRecyclerViewLayoutManager(viewModel.tapeDrawVM.brushStyleViewModel.gridLayout);
        viewModel.tapeDrawVM.initData(h);
        // A pending first-show request is replayed once and its flag is cleared before posting, in
        // the same way as drawPending.
        if(bgPending){
            bgPending = false;
            Handler handler = new Handler();
            handler.postDelayed(() -> onTapeFirstShowDelayed(), 0);
        }
        Handler handler = new Handler();
        // This runs on every init, 300 ms after setup, unlike the pending replays above, which run
        // only when requested.
        handler.postDelayed(() -> onTapeLoadDelayed(), 300);
    }

    private void initTechoEditor() {
        // -1f is passed as the default argument to the overload.
        initTechoEditor(-1f);
    }

    private void initTemplatePopup() {
        templatePopup = new PopupUtils.BottomPopup(getActivity(), R.layout.popup_techo_template, viewModel.templateVM);

        templatePopup.setPriority(BasePopupWindow.Priority.LOW);
        templatePopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewModel.unSelectBottomTab(getString(R.string.template));
            }
        });
        // The template list is loaded for either the guka or the normal techo, depending on
        // isGuka. A null value counts as not guka.
        viewModel.templateVM.initData(Boolean.TRUE.equals(viewModel.isGuka.get()));
        // Here the flag is cleared after posting. The posted task still runs later, on a later
        // pass of the message loop, so it sees the flag already false.
        if(templatePending){
            Handler handler = new Handler();
            handler.postDelayed(() -> onTemplateInitDelayed(), 0);
            templatePending = false;
        }
        // The layoutManagerSet flag keeps the layout manager from being set again on later inits.
        // A null value is not FALSE, so it also skips this step.
        if (Boolean.FALSE.equals(viewModel.templateVM.templateViewModel.layoutManagerSet.get())) {
            setTemplateRecyclerViewLayoutManager(viewModel.templateVM.templateViewModel.layoutManager);
            viewModel.templateVM.templateViewModel.layoutManagerSet.set(true);
        }
    }

    private void initTextDialog() {
        textDialog = new BindingDialogFragment(R.layout.popup_techo_text, viewModel.textVM);
        textDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.BlackBottomDialogFragment);
        textDialog.setOnListener(new BindingDialogFragment.DialogStateListener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onDismiss() {
                // Every dismissal clears the text view model's data, so the next opening starts
                // fresh unless initTextStickerData refills it.
                viewModel.textVM.resetData();
            }
        });
        textDialog.setOnCreatedListener(() -> onTextDialogCreated());
        viewModel.textVM.largePortWindow.set(ScreenAdapter.isLargePortWindow(getActivity()));
        viewModel.textVM.initData(sharedViewModel.getAdaptType());
        // The name of the hasLoadedFonts flag aside, it is used only as a one-shot trigger. When
        // it is set, the text dialog is filled from the current textSticker without the second
        // option. The flag is cleared, so this happens once per trigger.
        if (hasLoadedFonts) {
            hasLoadedFonts = false;
            viewModel.textVM.initTextStickerData(textSticker, false);
            Handler handler = new Handler();
            handler.postDelayed(() -> onTextDialogInitDelayed(), 0);
        }
    }

    private void initTextStickerPopup() {
        textStickerPopup = new PopupUtils.BottomPopup(getActivity(), R.layout.popup_techo_text_sticker, viewModel.textStickerVM);
        textStickerPopup.setPopupGravity(Gravity.BOTTOM);
        textStickerPopup.setBackgroundColor(Color.TRANSPARENT);
        textStickerPopup.setOutSideDismiss(false);
        textStickerPopup.setPriority(BasePopupWindow.Priority.LOW);
        textStickerPopup.setOnPopupWindowShowListener(new BasePopupWindow.OnPopupWindowShowListener() {
            @Override
            public void onShowing() {
                // The art-word tip is hidden once the KEY_SHOW_ART_WORD_TIPS preference is true.
                // It defaults to false, so the tip shows when the key was never written.
                if (TechoEditFragment.getMoodPreferences(TechoEditFragment.this).getBoolean("KEY_SHOW_ART_WORD_TIPS", false)) {
                    ((PopupTechoTextStickerBinding) TechoEditFragment.getTextStickerPopup(TechoEditFragment.this).binding).artWordTips.setVisibility(View.GONE);
                }
            }
        });
        textStickerPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing the popup resets every panel flag and drops the selected sticker, so the
                // next opening starts with no sticker selected.
                viewModel.textStickerVM.keyboardShowing.set(false);
                viewModel.textStickerVM.colorPanelShowing.set(false);
                viewModel.textStickerVM.selectedSticker.set(null);
                viewModel.textStickerVM.fontPanelShowing.set(false);

            }
        });

        viewModel.textStickerVM.largePortWindow.set(ScreenAdapter.isLargePortWindow(getActivity()));
        viewModel.textStickerVM.initData(sharedViewModel.getAdaptType());
        // The word-art layout manager is set only once, using the same layoutManagerSet rule as
        // the template list.
        if (Boolean.FALSE.equals(viewModel.textStickerVM.wordArtVm.layoutManagerSet.get())) {
            setWordArtRecyclerViewLayoutManager(viewModel.textStickerVM.wordArtVm.layoutManager);
            viewModel.textStickerVM.wordArtVm.layoutManagerSet.set(true);
        }

    }

    private void initTimer() {
        // 创建一个 Handler 实例
        handler = new Handler();
        // Each run saves the temp cache, then posts itself again. The first post goes through the
        // handler field, but later ones go through the main handler, so removing the callback from
        // one handler alone may not stop the loop.
        delayedTask = new Runnable() {
            @Override
            public void run() {
                // 接下来的操作就可以在每5秒执行一次
                saveTempCacheFrom(TechoEditFragment.this);
                TechoEditFragment.getMainHandler(TechoEditFragment.this).postDelayed(this, 5000);
            }
        };
        handler.postDelayed(delayedTask, 5000);
    }

    private void initViewBottomTabObservable() {
        viewModel.bottomTabVM.tabSelectEvent.observe(this, v -> onBottomTabSelected((String) v));
    }

    private void initViewContributeObservable() {
        viewModel.saveVM.universeViewModel.contributeStartEvent.observe(this, res -> createUploadLoadingDialog(res));
        viewModel.saveVM.universeViewModel.contributeSuccessEvent.observe(this, res -> onContributeSuccess(res));
        viewModel.saveVM.universeViewModel.loginRequiredEvent.observe(this, res -> onContributeNeedLogin(res));
        viewModel.saveVM.universeViewModel.limitReachedEvent.observe(this, res -> onContributeLimitNum(res));
        viewModel.saveVM.universeViewModel.failureEvent.observe(this, res -> onContributeTemplateFail(res));
        viewModel.saveVM.universeViewModel.emptyNameEvent.observe(this, res -> onContributeFail11(res));
        viewModel.saveVM.universeViewModel.duplicateEvent.observe(this, res -> onContributeFail4(res));
        viewModel.saveVM.universeViewModel.notOriginalEvent.observe(this, res -> onContributeFail1(res));
        viewModel.saveVM.universeViewModel.insufficientEditEvent.observe(this, res -> onContributeFail8(res));
        viewModel.saveVM.universeViewModel.insufficientMaterialEvent.observe(this, res -> onContributeFail3(res));
        viewModel.saveVM.universeViewModel.pageLimitEvent.observe(this, res -> onContributeFail6(res));
        viewModel.saveVM.universeViewModel.fileSizeEvent.observe(this, res -> onContributeFail2(res));
        viewModel.saveVM.universeViewModel.sensitiveWordEvent.observe(this, res -> onContributeFail5(res));
        viewModel.saveVM.universeViewModel.extraEvent.observe(this, res -> onContributeFail9(res));
        viewModel.saveVM.universeViewModel.universeSetting.checkChangeEvent.observe(this, res -> onContributeLoginCheck(res));
        viewModel.saveVM.universeViewModel.attributesSetting.itemClickEvent.observe(this, res -> onShowContributeAttributes(res));
        viewModel.saveVM.universeViewModel.attributesSetting.secondaryClickEvent.observe(this, res -> onShowContributeAttributesAgain(res));
    }


    private void initViewContributeOptionsObservable() {
        viewModel.contributeOptionsVM.openTagDialogEvent.observe(this, res -> onCustomizeTagRequested(res));
        viewModel.contributeOptionsVM.finishEvent.observe(this, res -> onContributeAttributesConfirm(res));
        viewModel.contributeOptionsVM.dismissEvent.observe(this, res -> onContributeAttributesClose(res));
    }
    private void initViewGuideViewObservable() {
        // setFunCollageBg is called after the page observer is registered.
        viewModel.funCollageGuideVM.pageEvent.observe(getViewLifecycleOwner(), v -> onGuideViewChanged((Integer) v));
        viewModel.guideStepEvent.observe(getViewLifecycleOwner(), v -> onGuideViewDismissed((Integer) v));
        viewModel.setFunCollageBg();
    }

    private void initViewPolaroidObservable() {
        viewModel.polaroidVM.saveEvent.observe(getViewLifecycleOwner(), v -> onPolaroidTry(v));
    }

    private void initViewTechoPopupAnimationEffectsViewModelObservable() {
        viewModel.animationEffectsVM.effectSelectEvent.observe(this, v -> onShowAnimationEffects(v));
        viewModel.animationEffectsVM.closeEvent.observe(this, v -> onCloseAnimationEffects(v));
        viewModel.animationEffectsVM.animationEffectsViewModel.aeSelectEvent.observe(this, v -> onAnimationEffectSelect(v));
        viewModel.animationEffectsVM.animationEffectsViewModel.forbidEvent.observe(this, v -> onClearAnimationEffects(v));
        viewModel.animationEffectsVM.animationEffectsViewModel.adTipsEvent.observe(this, v -> onAnimationEffectShowAd(v));
    }

    private void initViewPhotoBoothObservable() {
        viewModel.smartMattingVM.resultEvent.observe(this, v -> onRecognitionFinished(v));
        viewModel.smartMattingVM.outputImageEvent.observe(this, v -> onPhotoStickerCreated(v));
    }

    private void initViewTechoPopupEditTemplateViewModel() {
        viewModel.templateVM.showEvent.observe(this, res -> onTemplateClick(res));
        viewModel.templateVM.finishEvent.observe(this, res -> onCloseTemplateClick(res));
        viewModel.templateVM.templateViewModel.closeEvent.observe(this, res -> onCloseTemplateClick(res));
        viewModel.templateVM.templateViewModel.refreshFinishEvent.observe(this, res -> onFinishRefresh(res));
        viewModel.templateVM.templateViewModel.loadMoreFinishEvent.observe(this, res -> onFinishLoadMore(res));
        viewModel.templateVM.templateViewModel.noMoreEvent.observe(this, res -> onTemplateLoadMoreNoData(res));
        viewModel.templateVM.templateViewModel.scrollEvent.observe(this, res -> scrollTemplateToPosition((WrapScrollPosition) res));
        viewModel.templateVM.templateViewModel.previewViewModel.showEvent.observe(this, res -> onUserDownload(res));
        viewModel.templateVM.templateViewModel.previewViewModel.previewEvent.observe(this, res -> onTemplatePreview(res));
        viewModel.templateVM.templateViewModel.previewViewModel.useEvent.observe(this, res -> onShareContributeClick(res));
        viewModel.templateVM.templateViewModel.previewViewModel.lockedEvent.observe(this, res -> onUserDownloadGuide(res));
        viewModel.templateVM.templateViewModel.previewViewModel.loginEvent.observe(this, res -> onNavigateToLogin(res));
        viewModel.templateVM.templateViewModel.previewViewModel.authorEvent.observe(this, res -> onNavigateToAuthor(res));
        viewModel.templateVM.templateViewModel.previewViewModel.startEvent.observe(this, res -> onShowDownloadLoading(res));
        viewModel.templateVM.templateViewModel.previewViewModel.progressEvent.observe(this, res -> onDownloadProgress(res));
        viewModel.templateVM.templateViewModel.previewViewModel.downloadFailedEvent.observe(this, res -> onDismissDownloadLoading(res));
        viewModel.templateVM.templateViewModel.previewViewModel.idEvent.observe(this, res -> onTechoReportClick(res));
        viewModel.templateVM.templateViewModel.previewViewModel.universeEvent.observe(this, res -> onTechoShareClick(res));
        viewModel.templateVM.templateViewModel.previewViewModel.shareEvent.observe(this, res -> onContributionClick(res));
        viewModel.templateVM.templateViewModel.previewViewModel.favoriteChangedEvent.observe(this, res -> onFavoriteResult(res));
        viewModel.templateVM.templateViewModel.previewViewModel.voteChangedEvent.observe(this, res -> onVoteResult(res));
    }

    /*
     * Editing screen that wires view-model events from the sticker, text, sticker-search and word-art
     * panels to popups and dialogs. Observers are registered with the fragment itself as lifecycle
     * owner, so they stay active until the fragment is destroyed, not just while its view exists.
     */

    /**
     * Registers one observer per sticker-search event. LiveData keeps every observer added, so
     * calling this twice makes each handler run twice per event. Each init...Observable method
     * should run only once per fragment instance.
     */
    private void initViewTechoPopupStickerSearchObservable() {
        TechoEditFragment fragment = this;
        viewModel.stickerSearchVM.dismissEvent.observe(this, value -> fragment.onStickerSearchClose(value));
        viewModel.stickerSearchVM.clearEvent.observe(this, value -> fragment.onStickerFilterClose(value));
        viewModel.stickerSearchVM.stickerSearchViewModel.refreshEvent.observe(this, value -> fragment.onStickerSearchRefresh(value));
        viewModel.stickerSearchVM.stickerSearchViewModel.refreshFinishEvent.observe(this, value -> fragment.onStickerSearchRefreshDone(value));
        viewModel.stickerSearchVM.stickerSearchViewModel.loadMoreFinishEvent.observe(this, value -> fragment.onStickerSearchLoadMoreDone(value));
        viewModel.stickerSearchVM.stickerSearchViewModel.noMoreEvent.observe(this, value -> fragment.onStickerSearchLoadMoreNoData(value));
        viewModel.stickerSearchVM.stickerSearchViewModel.noMoreEvent2.observe(this, value -> fragment.onStickerSearchLoadMoreNoData(value));
        viewModel.stickerSearchVM.stickerSearchViewModel.filterClickEvent.observe(this, value -> fragment.onStickerFilterShow(value));
        viewModel.stickerSearchVM.stickerSearchViewModel.previewEvent.observe(this, value -> fragment.onStickerPreviewShow(value));
        viewModel.stickerSearchVM.stickerSearchViewModel.openPreviewEvent.observe(this, value -> fragment.onStickerPackageOpen(value));
        viewModel.stickerSearchVM.stickerSearchViewModel.favoriteEvent.observe(this, value -> fragment.onStickerFavoritePopupShow(value));
        viewModel.stickerSearchVM.stickerSearchViewModel.bannerAdInsertedEvent.observe(this, value -> fragment.onBannerAdLoad(value));
        viewModel.stickerSearchVM.stickerSearchViewModel.packagePopupViewModel.getStickerEvent.observe(this, value -> fragment.onStickerPackageSave(value));
        viewModel.stickerSearchVM.stickerSearchViewModel.packagePopupViewModel.makeTechoEvent.observe(this, value -> fragment.onStickerGroupSelect(value));
        viewModel.stickerSearchVM.stickerSearchViewModel.packagePopupViewModel.previewEvent.observe(this, value -> fragment.onStickerPreviewOpen(value));
        viewModel.stickerSearchVM.stickerSearchViewModel.packagePopupViewModel.closeEvent.observe(this, value -> fragment.onStickerPackageClose(value));
        viewModel.stickerSearchVM.stickerSearchViewModel.previewViewModel.favoritedEvent.observe(this, value -> fragment.onStickerFavoriteAdd(value));
        viewModel.stickerSearchVM.stickerSearchViewModel.previewViewModel.unfavoritedEvent.observe(this, value -> fragment.onStickerFavoriteRemove(value));
        viewModel.stickerSearchVM.stickerSearchViewModel.previewViewModel.authorClickEvent.observe(this, value -> fragment.onStickerSearchAuthorClick(value));
        viewModel.stickerSearchVM.stickerSearchViewModel.previewViewModel.dismissEvent.observe(this, value -> fragment.onPreviewClose(value));
        viewModel.stickerSearchVM.stickerSearchViewModel.filterViewModel.typeChangeEvent.observe(this, value -> fragment.onStickerSearchFilterClose((String) value));
        viewModel.stickerSearchVM.stickerSearchViewModel.filterViewModel.colorChangeEvent.observe(this, value -> fragment.onStickerSearchKeywordClose((String) value));
    }

    /**
     * Sticker panel observers. The same rule holds: call this once, since a repeat registration
     * duplicates every handler.
     */
    private void initViewTechoPopupStickerViewModelObservable() {
        viewModel.stickerVM.stickerStoreEvent.observe(this, v -> onStickerPopupShow((Boolean) v));
        viewModel.stickerVM.showPopupEvent.observe(this, v -> onStickerPopupClose(v));
        viewModel.stickerVM.stickerGroupViewModel.unfavoriteEvent.observe(this, v -> onStickerOperate(v));
        viewModel.stickerVM.searchEvent.observe(this, v -> onStickerSearchOpen(v));
        viewModel.stickerVM.storeEnterEvent.observe(this, v -> onResourceStoreOpen(v));
        viewModel.stickerVM.microUniverseEvent.observe(this, v -> onUniverseOpen(v));
        viewModel.stickerVM.customStickerEvent.observe(this, v -> onMakeStickerClick(v));
        viewModel.stickerVM.polaroidEvent.observe(this, v -> onPolaroidClick(v));
        viewModel.stickerVM.stickerBoxEvent.observe(this, v -> onStickerBoxOpen(v));
        viewModel.stickerVM.stickerGroupViewModel.stickerSelectEvent.observe(this, v -> onStickerSelected(v));
        viewModel.stickerVM.stickerGroupViewModel.tintTipsEvent.observe(this, v -> onTintStickerClick(v));
        viewModel.stickerVM.stickerGroupViewModel.favoriteEvent.observe(this, v -> onStickerFavoriteShow(v));
        // The single sticker-package observers are set up as part of the sticker panel, so they
        // are registered exactly when this method runs and share its call-once rule.
        this.initStickerPackageSingleViewModelObservable();
    }

    /**
     * Text-sticker panel observers. Registering them twice makes each handler fire twice.
     */
    private void initViewTechoPopupTextStickerViewModelObservable() {
        viewModel.textStickerVM.initEvent.observe(this, v -> onTextEditOpen(v));
        viewModel.textStickerVM.finishEvent.observe(this, v -> onClearSticker(v));
        viewModel.textStickerVM.cancelEvent.observe(this, v -> onClearSticker(v));
        viewModel.textStickerVM.clearConfirmEvent.observe(this, v -> onClearTextTipsClick(v));
        viewModel.textStickerVM.showTabEvent.observe(this, v -> onAnimTabSelected(v));
        viewModel.textStickerVM.collapseEvent.observe(this, v -> onTextStickerPopupHide(v));
        viewModel.textStickerVM.configChangedEvent.observe(this, v -> onTextStickerInvalidate(v));
        viewModel.textStickerVM.fontSizeEvent.observe(this, v -> onTextSizeEdit(v));
        viewModel.textStickerVM.saveNewEvent.observe(this, v -> onAddTextSticker(v));
        viewModel.textStickerVM.saveEvent.observe(this, v -> onStickerViewInvalidate(v));
        viewModel.textStickerVM.emptyTextEvent.observe(this, v -> onEmptyTextTips(v));
        viewModel.textStickerVM.typefaceVm.downloadStartEvent.observe(this, v -> onDownloadStart(v));
        viewModel.textStickerVM.typefaceVm.downloadProgressEvent.observe(this, v -> onDownloadProgress(v));
        viewModel.textStickerVM.typefaceVm.downloadResultEvent.observe(this, v -> onDownloadDone(v));
        viewModel.textStickerVM.typefaceVm.adEvent.observe(this, v -> onAdFontClick(v));
        viewModel.textStickerVM.typefaceVm.hotLoadedEvent.observe(this, v -> onFontDownloadCheck(v));
        viewModel.textStickerVM.brushColorVm.colorChangeEvent.observe(this, v -> onTextColorEvent(v));
        viewModel.textStickerVM.brushColorVm.schemeChangeEvent.observe(this, v -> onTextColorPickOpen(v));
        viewModel.textStickerVM.brushColorVm.alphaChangeEvent.observe(this, v -> onStickerAlphaChange(v));
        viewModel.textStickerVM.shadowColorVm.selectedColorEvent.observe(this, v -> onTextShadowEvent(v));
        viewModel.textStickerVM.shadowColorVm.customClickEvent.observe(this, v -> onShadowColorPickOpen(v));
        viewModel.textStickerVM.strokeColorVm.selectedColorEvent.observe(this, v -> onTextStrokeEvent(v));
        viewModel.textStickerVM.strokeColorVm.customClickEvent.observe(this, v -> onTextStrokeClicked(v));
        viewModel.textStickerVM.textStyleVm.shadowEvent.observe(this, v -> onShadowClick(v));
        viewModel.textStickerVM.textStyleVm.styleEvent.observe(this, v -> onTextFormatClick(v));
        viewModel.textStickerVM.textStyleVm.colorEvent.observe(this, v -> onStrokeClick(v));
        viewModel.textStickerVM.textStyleVm.todoEvent.observe(this, v -> onAddTodoClick(v));
        viewModel.textStickerVM.textStyleVm.letterSpacingEvent.observe(this, v -> onTextStickerTextSpaceChanged(v));
        viewModel.textStickerVM.textStyleVm.lineSpacingEvent.observe(this, v -> onTextStickerLineSpaceChanged(v));
        viewModel.textStickerVM.stickerAnimVm.animValueEvent.observe(this, v -> onTextStickerAnimChanged(v));
        viewModel.textStickerVM.stickerAnimVm.adTipsEvent.observe(this, v -> onTextStickerAdClicked(v));
        viewModel.textStickerVM.alphaVm.alphaEvent.observe(this, v -> onStickerAlphaChange(v));
        viewModel.textStickerVM.wordArtVm.wordArtSelectedEvent.observe(this, v -> onWordArtSelected(v));
    }

    /**
     * Text panel observers. The typefaceInput callback at the end is added on every call and is
     * never tied to the lifecycle, so repeated calls stack callbacks that keep the fragment
     * reachable.
     */
    private void initViewTechoPopupTextViewModelObservable() {
        viewModel.textVM.resetEvent.observe(this, v -> onTextDialogOpen(v));
        viewModel.textVM.emptyTextEvent.observe(this, v -> onTextDialogEmptyTextTips(v));
        viewModel.textVM.dismissEvent.observe(this, v -> onTextDialogClose(v));
        viewModel.textVM.clearTextEvent.observe(this, v -> onClearTextClicked(v));
        viewModel.textVM.createStickerEvent.observe(this, v -> onTextStickerCreate(v));
        viewModel.textVM.updateStickerEvent.observe(this, v -> onInvalidateSticker(v));
        viewModel.textVM.textSizeEvent.observe(this, v -> onEditTextSize(v));
        viewModel.textVM.typefaceViewModel.downloadStartEvent.observe(this, v -> onFontDownloadStart(v));
        viewModel.textVM.typefaceViewModel.downloadProgressEvent.observe(this, v -> onFontDownloadProgress(v));
        viewModel.textVM.typefaceViewModel.downloadResultEvent.observe(this, v -> onFontDownloadFinished(v));
        viewModel.textVM.typefaceViewModel.adEvent.observe(this, v -> onFontDownloadAdClicked(v));
        viewModel.textVM.copyLibraryViewModel.copyClickEvent.observe(this, v -> onTextInput((String) v));
        viewModel.textVM.brushColorViewModel.alphaChangeEvent.observe(this, v -> onStickerAlpha(v));
        viewModel.textVM.brushColorViewModel.schemeChangeEvent.observe(this, v -> onTextColorClicked(v));
        viewModel.textVM.shadowColorViewModel.customClickEvent.observe(this, v -> onTextShadowClicked(v));
        viewModel.textVM.strokeColorViewModel.customClickEvent.observe(this, v -> onTextStrokeClicked(v));
        viewModel.textVM.textStyleViewModel.styleEvent.observe(this, v -> onTextFormatChanged(v));
        viewModel.textVM.textStyleViewModel.todoEvent.observe(this, v -> onAddTodoClicked(v));
        viewModel.textVM.textStyleViewModel.letterSpacingEvent.observe(this, v -> onTextTextSpaceChanged(v));
        viewModel.textVM.textStyleViewModel.lineSpacingEvent.observe(this, v -> onTextLineSpaceChanged(v));
        viewModel.textVM.alphaViewModel.alphaEvent.observe(this, v -> onStickerAlpha(v));
        setTypefaceRecyclerViewLayoutManager(viewModel.textVM.typefaceViewModel.layoutManager);
        setTypefaceRecyclerViewLayoutManager(viewModel.textStickerVM.typefaceVm.layoutManager);
    }

    private void initWordArtFontDialog() {
        // Each call creates a new dialog bound to the same wordArtFontTipsVM, so state in that
        // view model carries over between dialog instances.
        wordArtFontDialog = new BindingDialogFragment<>(R.layout.dialog_word_art_font, viewModel.wordArtFontTipsVM);
        // The first argument 0 is DialogFragment.STYLE_NORMAL. Only the theme changes the look.
        this.wordArtFontDialog.setStyle(0, R.style.CenterDialogFragment);

        this.wordArtFontDialog.setOnListener(new BindingDialogFragment.DialogStateListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onDismiss() {
                viewModel.wordArtFontTipsVM.clearData();
                //是否是下载弹框
                if (!viewModel.wordArtFontTipsVM.isDownload()) {
                    //加入画板
                    HttpResourceEntity.GeneralItemEntity wordArt = viewModel.wordArtFontTipsVM.getWordArt();
                    // This runs from onDismiss, so the word art goes onto the board only after the
                    // tips dialog has closed, and only when the dialog was not the download
                    // variant.
                    TechoEditFragment.invokeAddWordArtSticker(TechoEditFragment.this, wordArt);
                }
            }
        });
    }


    private void initWordArtPopup() {
        // getActivity() is read at build time. This must run while the fragment is attached.
        this.wordArtPopup = new PopupUtils.BottomPopup<>(getActivity(), R.layout.popup_techo_word_art, viewModel.wordArtVM);

        viewModel.wordArtVM.initData();
        // Closing the popup deselects its bottom tab by its label. The string must match the label
        // the tab was selected with.
        this.wordArtPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewModel.unSelectBottomTab(getString(R.string.word_art));
            }
        });
        // The layout manager is set only once
        if (Boolean.FALSE.equals(viewModel.wordArtVM.wordArtViewModel.layoutManagerSet.get())) {
            // The flag lives on the view model, not the popup, so rebuilding the popup on a later
            // call does not attach a second layout manager to the same RecyclerView.
            // Boolean.FALSE.equals treats a null flag like TRUE and skips this step.
            setWordArtRecyclerViewLayoutManager(viewModel.wordArtVM.wordArtViewModel.packageLayoutManager);

            viewModel.wordArtVM.wordArtViewModel.layoutManagerSet.set(Boolean.TRUE);
        }

    }

    private void initWordArtStickerDialog() {
        wordArtStickerDialog = new BindingDialogFragment<>(R.layout.popup_techo_word_art_sticker, viewModel.wordArtStickerVM);
        // The resize style lets the bottom dialog adjust its size when the window changes, for
        // example when the keyboard opens.
        this.wordArtStickerDialog.setStyle(0, R.style.BottomDialogFragmentResize);
        // Touching outside closes the dialog.
        wordArtStickerDialog.setOnTouchOutSide(true);
        viewModel.wordArtStickerVM.initData();
    }

    /*
     * Editor screen for a techo page. It wires the nested view-model events (brush, tape, sticker,
     * package, matting) to popups and dialogs, and these handlers run on the main thread through
     * LiveData observers bound to this fragment.
     */

    /**
     * Registers every brush-draw panel event. Each observe call is tied to this fragment's
     * lifecycle, so calling this twice would deliver each event to two observers.
     */
    private void initviewTechoPopupBrushDrawViewModel() {
        viewModel.brushDrawVM.doneClickCommand = new BindingCommand(() -> onBrushDrawSave(null));
        viewModel.brushDrawVM.undoClickCommand = new BindingCommand(() -> onBrushUndo(null));
        viewModel.brushDrawVM.redoClickCommand = new BindingCommand(() -> onBrushRedo(null));
        viewModel.brushDrawVM.resetScaleClickCommand = new BindingCommand(() -> onBrushScaleClear(null));
        viewModel.brushDrawVM.closeEvent.observe(this, v -> onBrushDrawPopupClose(v));
        // the types, colours and sizes buttons fire dismissEvent empty first: only a position is the eraser's
        viewModel.brushDrawVM.dismissEvent.observe(this, v -> {
            if (v instanceof Integer[]) {
                onBrushEraserChanged(v);
            }
        });
        viewModel.brushDrawVM.brushSelectEvent.observe(this, v -> onBrushStyleChanged(v));
        viewModel.brushDrawVM.brushToggleEvent.observe(this, v -> onBrushDrawTranslate((Boolean) v));
        viewModel.brushDrawVM.styleOpenEvent.observe(this, v -> showPendingBrushDrawPopup());
        viewModel.brushDrawVM.typeSelectEvent.observe(this, v -> onBrushTypeChanged(v));
        viewModel.brushDrawVM.colorSelectEvent.observe(this, v -> onBrushSizeChanged(v));
        viewModel.brushDrawVM.shapeSelectEvent.observe(this, v -> onBrushColorClicked(v));
        viewModel.brushDrawVM.brushStyleViewModel.selectStyleEvent.observe(this, v -> onBrushStyleSelected(v));
        viewModel.brushDrawVM.brushStyleViewModel.adEvent.observe(this, v -> onBrushStyleAdClicked(v));
        viewModel.brushDrawVM.brushStyleViewModel.navigateStoreEvent.observe(this, v -> onBrushMaterialStore(v));
        viewModel.brushDrawVM.brushStyleViewModel.scrollEvent.observe(this, v -> scrollBrushDrawToSelected(v));
        viewModel.brushDrawVM.brushColorViewModel.colorChangeEvent.observe(this, v -> onBrushShapeColorChanged(v));
        viewModel.brushDrawVM.brushColorViewModel.alphaChangeEvent.observe(this, v -> onBrushOpacityChanged(v));
        viewModel.brushDrawVM.brushColorViewModel.schemeChangeEvent.observe(this, v -> onBrushColorPickerOpen(v));
        viewModel.brushDrawVM.brushTypeViewModel.shapeTypeEvent.observe(this, v -> onBrushShapeChanged(v));
        viewModel.brushDrawVM.brushSizeViewModel.sizeChangeEvent.observe(this, v -> onBrushShapeSizeChanged(v));
        viewModel.brushDrawVM.eraserSizeViewModel.sizeChangeEvent.observe(this, v -> onBrushEraserSizeChanged(v));
        viewModel.brushGradientVM.confirmEvent.observe(this, v -> closeBrushGradientOnEvent(v));
        viewModel.brushGradientVM.startColorViewModel.colorChangeEvent.observe(this, v -> setBrushColorFromObject(v));
        viewModel.brushGradientVM.startColorViewModel.schemeChangeEvent.observe(this, v -> openBrushColorPicker(v));
        viewModel.brushGradientVM.endColorViewModel.colorChangeEvent.observe(this, v -> setBrushSecondaryColorFromObject(v));
        viewModel.brushGradientVM.endColorViewModel.schemeChangeEvent.observe(this, v -> openBrushSecondaryColorPicker(v));
    }

    /**
     * Registers the brush panel events. The style popup event carries an Integer[] screen position
     * that is used to anchor the style popup.
     */
    private void initviewTechoPopupBrushViewModel() {
        viewModel.brushVM.finishEvent.observe(this, v -> onBrushPopupClose(v));
        viewModel.brushVM.closeEvent.observe(this, v -> onBrushPopupShow(v));
        viewModel.brushVM.brushStyleViewModel.selectStyleEvent.observe(this, v -> onBrushDrawPopupShow(v));
        viewModel.brushVM.brushStyleViewModel.selectIndexEvent.observe(this, v -> onBrushPanelStyleSelected(v));
        viewModel.brushVM.brushStyleViewModel.adEvent.observe(this, v -> onBrushPanelStyleAdClicked(v));
        viewModel.brushVM.brushStyleViewModel.navigateStoreEvent.observe(this, v -> onBrushMaterialClicked(v));
        viewModel.brushVM.brushStyleViewModel.scrollEvent.observe(this, v -> scrollBrushStyleToMid(v));
    }

    /**
     * Registers the tape panel events. The size event comes from tapeDrawVM and the other events
     * from tapeVM, so the two tape views report sizes through separate streams.
     */
    private void initviewTechoPopupTapeViewModel() {
        viewModel.tapeVM.clearEvent.observe(this, v -> onTapeShowRequested(v));
        viewModel.tapeVM.finishEvent.observe(this, v -> onTapeCloseRequested(v));
        viewModel.tapeVM.brushStyleViewModel.selectIndexEvent.observe(this, v -> onTapeStyleSelected(v));
        viewModel.tapeVM.brushStyleViewModel.adEvent.observe(this, v -> onTapeAdClicked(v));
        viewModel.tapeVM.brushStyleViewModel.navigateStoreEvent.observe(this, v -> onTapeMaterialClicked(v));
        viewModel.tapeVM.brushStyleViewModel.scrollEvent.observe(this, v -> scrollTapeListToMid(v));
        viewModel.tapeDrawVM.expandEvent.observe(this, v -> onPenBottomShow((Boolean) v));
        viewModel.tapeDrawVM.cancelEvent.observe(this, v -> onCloseTapeDrawClick(v));
        viewModel.tapeDrawVM.dismissEvent.observe(this, v -> onCloseTapeDrawClick(v));
        viewModel.tapeDrawVM.finishEvent.observe(this, v -> onTapeCapture(v));
        viewModel.tapeDrawVM.styleChangeEvent.observe(this, v -> onPenBottomClick(v));
        viewModel.tapeDrawVM.eraserEvent.observe(this, v -> onEraserBottomClick(v));
        viewModel.tapeDrawVM.sizeChangeEvent.observe(this, v -> onEraserBtnClick(v));
        viewModel.tapeDrawVM.undoEvent.observe(this, v -> onUndoClick(v));
        viewModel.tapeDrawVM.redoEvent.observe(this, v -> onRedoClick(v));
        viewModel.tapeDrawVM.tapeSizeViewModel.sizeChangeEvent.observe(this, v -> onPenSizeSelect(v));
        viewModel.tapeDrawVM.eraserSizeViewModel.sizeChangeEvent.observe(this, v -> onEraserSizeSelect(v));
        viewModel.tapeDrawVM.brushStyleViewModel.selectStyleEvent.observe(this, v -> onTapeStyleSelect(v));
        viewModel.tapeDrawVM.brushStyleViewModel.adEvent.observe(this, v -> onTapeStyleShowAd(v));
        viewModel.tapeDrawVM.brushStyleViewModel.navigateStoreEvent.observe(this, v -> onTapeBrushMaterialClicked(v));
    }

    /**
     * Registers the animated-sticker panel events. The popup event passes an Integer[] anchor
     * position, as the brush and tape style popups do.
     */
    private void initviewTechoPopupStickerDrawableAnimViewModel() {
        viewModel.stickerAnimVM.openEvent.observe(this, v -> onAnimPopupRequested(v));
        viewModel.stickerAnimVM.animValueEvent.observe(this, v -> onDrawableStickerAnimChanged(v));
        viewModel.stickerAnimVM.adTipsEvent.observe(this, v -> onDrawableStickerAnimAdClicked(v));
        viewModel.stickerAnimVM.selectedIntsEvent.observe(this, v -> onDrawableStickerSpeedChanged(v));
        viewModel.drawableStickerVM.deleteEvent.observe(this, v -> deleteSticker(v));
        viewModel.drawableStickerVM.dismissEvent.observe(this, v -> clearSticker(v));
        viewModel.drawableStickerVM.finishEvent.observe(this, v -> clearSticker(v));
        viewModel.drawableStickerVM.editModeEvent.observe(this, v -> openStickerEditor(v));
        viewModel.drawableStickerVM.openBrushEvent.observe(this, v -> showFirstTintPicker(v));
        viewModel.drawableStickerVM.brushColorViewModel.colorChangeEvent.observe(this, v -> onTintChanged(v));
        viewModel.drawableStickerVM.brushColorViewModel.alphaChangeEvent.observe(this, v -> onAlphaChanged(v));
        viewModel.drawableStickerVM.brushColorViewModel.schemeChangeEvent.observe(this, v -> clearTint(v));
        viewModel.combinationStickerVM.deleteEvent.observe(this, v -> deleteSticker(v));
        viewModel.combinationStickerVM.dismissEvent.observe(this, v -> onCombinationCleared(v));
        viewModel.combinationStickerVM.finishEvent.observe(this, v -> onCombinationCleared(v));
        viewModel.combinationStickerVM.openBrushEvent.observe(this, v -> showSecondTintPicker(v));
        viewModel.combinationStickerVM.brushColorViewModel.colorChangeEvent.observe(this, v -> onTintChanged(v));
        viewModel.combinationStickerVM.brushColorViewModel.alphaChangeEvent.observe(this, v -> onAlphaChanged(v));
    }

    /**
     * Shows the tips dialog for set type. Both positive buttons open set type, clear the flag and
     * store the dialog preference as true. Only the "more" button also stores the popup
     * preference.
     */
    private void isAutoJumpSetTypeDialog() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        SetTypeTipsDialog dialog = new SetTypeTipsDialog();
        dialog.setOnClickListener(new SetTypeTipsDialog.OnClickListener() {
            @Override
            public void onMoreJumpAgain() {
                TechoEditFragment.openSetType(TechoEditFragment.this);
                TechoEditFragment.updateSetTypeFlag(TechoEditFragment.this, false);
                // These preference keys are written only by this dialog. Cancelling leaves them
                // unset, so a later check can show the dialog again.
                TechoEditFragment.getMoodPreferences(TechoEditFragment.this).put("KEY_IS_ALLOW_SET_TYPE_AUTO_JUMP_POPUP", true);
                TechoEditFragment.getMoodPreferences(TechoEditFragment.this).put("KEY_IS_ALLOW_SET_TYPE_AUTO_JUMP_DIALOG", true);
                EventTracker.eventTrig(TechoEditFragment.this.viewModel.getApplication(), "layout", "window",
                        "\u4e0d\u518d");
            }

            @Override
            public void onYesClick() {
                TechoEditFragment.getMoodPreferences(TechoEditFragment.this).put("KEY_IS_ALLOW_SET_TYPE_AUTO_JUMP_DIALOG", true);
                TechoEditFragment.updateSetTypeFlag(TechoEditFragment.this, false);
                TechoEditFragment.openSetType(TechoEditFragment.this);
                EventTracker.eventTrig(TechoEditFragment.this.viewModel.getApplication(), "layout", "window",
                        "\u5141\u8bb8\u5f39\u51fa");
            }

            @Override
            public void onCancelClick() {}
        });
        dialog.show(supportFragmentManager, "SetTypeTipsDialog");
    }

    // Accessors used by the anonymous listeners of this fragment.
    static LoadingDialog getLoadingDialog(TechoEditFragment fragment) {
        return fragment.loadingDialog;
    }

    static void triggerShowDrawableStickerPopup(TechoEditFragment fragment) {
        fragment.showDrawableStickerPopup();
    }

    static CommonPopup getMoreTipsPopup(TechoEditFragment fragment) {
        return fragment.morePopup;
    }

    static TechoEditViewModel getViewModel(TechoEditFragment fragment) {
        return fragment.viewModel;
    }

    static FragmentTechoEditBinding getBinding(TechoEditFragment fragment) {
        return fragment.binding;
    }

    static SharedViewModel getSharedViewModel(TechoEditFragment fragment) {
        return fragment.sharedViewModel;
    }

    static PopupUtils.BottomPopup getTextStickerPopup(TechoEditFragment fragment) {
        return fragment.textStickerPopup;
    }

    static BindingDialogFragment getWordArtStickerDialog(TechoEditFragment fragment) {
        return fragment.wordArtStickerDialog;
    }

    static BindingDialogFragment getTextDialog(TechoEditFragment fragment) {
        return fragment.textDialog;
    }

    static PopupUtils.BottomPopup getPreviewPopup(TechoEditFragment fragment) {
        return fragment.previewPopup;
    }

    static void openSetType(TechoEditFragment fragment) {
        fragment.showSetTypeDialog();
    }

    static void setTemplateUrl(TechoEditFragment fragment, String fileName) {
        fragment.gifStickerFileName = fileName;
    }

    static void setDrawPending(TechoEditFragment fragment, boolean pending) {
        fragment.drawPending = pending;
    }

    static void setDrawableStickerEdited(TechoEditFragment fragment, boolean edited) {
        fragment.drawableStickerEdited = edited;
    }

    static void setTemplateChanged(TechoEditFragment fragment, boolean pending) {
        fragment.templatePending = pending;
    }

    static void setStickerSelected(TechoEditFragment fragment, boolean selected) {
        fragment.isStickerDragging = selected;
    }

    static void setOpenStickerAct(TechoEditFragment fragment, boolean opened) {
        fragment.needRefreshStickerData = opened;
    }

    static boolean isWordArtPending(TechoEditFragment fragment) {
        return fragment.reopenStickerSearch;
    }

    static boolean isTapeInitPending(TechoEditFragment fragment) {
        return fragment.drawableStickerEdited;
    }

    static void invokeSetStickerController(TechoEditFragment fragment, Sticker sticker) {
        fragment.currentSticker = sticker;
    }

    static void invokeOnStickerHandling(TechoEditFragment fragment) {
        fragment.closeStickerPopup();
    }

    static void prepareDraftSave(TechoEditFragment fragment) {
        fragment.clearCurrentSeicker();
    }

    static void triggerShowSaveDialog(TechoEditFragment fragment) {
        fragment.showSaveDialog();
    }

    static CacheStore getMoodPreferences(TechoEditFragment fragment) {
        return fragment.moodPreferences;
    }

    static void callShowSaveDrawTipsDialog(TechoEditFragment fragment) {
        fragment.showSaveDrawTipsDialog();
    }

    /**
     * Handles a tap on the GIF tips bubble. It selects the GIF group tab and then dismisses the
     * bubble.
     */
    private void onGifTipsClick(int position, CommonPopup popup, Object click) throws
            Exception {
        viewModel.stickerVM.stickerGroupViewModel.onGroupItemSelect(position);
        popup.dismiss();
    }

    /**
     * Points a bubble at the GIF group tab. It returns silently when there is no GIF group
     * (position -1), when the sticker popup has no binding yet, or when the tab view at that index
     * does not exist.
     */
    private void showGifTips() {
        final int gifGroupPosition = viewModel.stickerVM.stickerGroupViewModel.getGifGroupPosition();
        if (gifGroupPosition == -1) {
            return;
        }
        if (((PopupTechoStickerBinding) stickerPopup.binding) == null) {
            return;
        }
        View childAt = ((PopupTechoStickerBinding) stickerPopup.binding).tabLayout.getChildAt(gifGroupPosition);
        if (childAt == null) {
            return;
        }
        // The centre of the tab in screen coordinates is used as the anchor point for the bubble.
        Integer[] ints = BindingAdapters.getViewCenterPosition(childAt);
        // Width -2 follows the Android WRAP_CONTENT constant. The bubble offset is 16 dp,
        // converted to pixels for the current density.
        final CommonPopup commonPopup = PopupUtils.popupPosition(getActivity(), -2,
                Gravity.BOTTOM | Gravity.LEFT, DensityUtils.dp2px(getContext(), 16), 1,
                false, ((PopupTechoStickerBinding) stickerPopup.binding).contentLayout, binding.getRoot(), ints);
        TechoEditFragment fragment = this;
        // The whole decor view accepts the click, so a tap anywhere on the bubble selects the
        // group.
        RxView.clicks(commonPopup.getDecorView()).subscribe(o -> fragment.onGifTipsClick(gifGroupPosition, commonPopup, o));
    }

    /**
     * Keeps a reference to the loading dialog so that later callbacks can dismiss it.
     */
    private void onHumanImageMatted() {
        loadingDialog = LoadingDialog.create(getActivity(), getString(R.string.photo_booth_making));
        EventTracker.eventTrig(getContext(), "photoSticker",
                "click", "\u5f00\u59cb\u751f\u6210\u5927\u5934\u8d34");
    }

    private void showPendingAnimationEffectsPopup() {
        showAnimationEffectsPopup();
    }

    private void showPendingBgPopup() {
        showBgPopup();
        viewModel.bottomTabVM.tabSelect(getString(R.string.background));
    }

    private void afterBgPopupInit() {
        viewModel.checkBgGroupShow();
    }

    /**
     * Closes the brush-draw popup on any key and returns false, so the key event still continues
     * to other handlers.
     */
    private boolean onBrushDrawPopupKeyEvent(KeyEvent keyEvent) {
        closebrushDrawPopup();
        return false;
    }

    private void showPendingBrushDrawPopup() {
        popupBrushStyle(BindingAdapters.getViewCenterPosition(((PopupTechoBrushDrawBinding) brushDrawPopup.binding).brushStyleLayout.getRoot()));
    }

    private void afterBrushPopupInit() {
        viewModel.checkBrushGroupShow();
    }

    private void showPendingBrushPopup() {
        showPopupBrush();
        viewModel.bottomTabVM.tabSelect(getString(R.string.brush));
    }

    private void onTapeLoadDelayed() {
        viewModel.checkTapeGroupShow();
    }

    /**
     * Reacts to the matting model state. Null means the model is still loading, so a loading
     * dialog is shown. A non-null value dismisses that dialog, and true then starts matting.
     */
    private void onMattingModelReady(BitmapDrawable drawable, Boolean ready) {
        if (ready == null) {
            loadingDialog = LoadingDialog.create(getActivity(), getString(R.string.data_loading));
        } else {
            if (loadingDialog != null) {
                loadingDialog.dismissAllowingStateLoss();
            }
            if (ready) {
                // isMoreMenuShown acts as a once-only guard. Matting runs only while it is FALSE
                // and it is set to true right after, so repeated deliveries start matting at most
                // once.
                if (Boolean.FALSE.equals(viewModel.isMoreMenuShown.get())) {
                    humanImageMatting(drawable.getBitmap());
                    viewModel.isMoreMenuShown.set(true);
                }
            }
        }
    }

    /**
     * Starts matting at once if the model is already ready. Otherwise it waits for modelReady by
     * adding an observer. Each call that waits adds a further observer, and the guard flag
     * prevents duplicate runs.
     */
    private void showPhotoBoothDrawable(BitmapDrawable drawable) {
        if (viewModel.smartMattingVM.modelLoadedEvent.getValue() != null
                && (Boolean) viewModel.smartMattingVM.modelLoadedEvent.getValue()) {
            if (Boolean.FALSE.equals(viewModel.isMoreMenuShown.get())) {
                humanImageMatting(drawable.getBitmap());
                viewModel.isMoreMenuShown.set(true);
            }
        } else {
            TechoEditFragment fragment = this;
            viewModel.smartMattingVM.modelLoadedEvent
                    .observe(this, (Observer<Boolean>) ready -> fragment.onMattingModelReady(drawable, ready));
        }
    }

    /**
     * Places the pending make-over sticker, if any, onto the canvas. The shared value is cleared
     * afterwards so the sticker is added only once.
     */
    private void onActMakeOver(StickerInfoEntity stickerInfoEntity) {
        StickerInfoEntity value = sharedViewModel.getActMakeOver().getValue();
        if (value != null) {
            viewModel.stickerVM.stickerGroupViewModel.initFavoriteGroups();
            DrawableSticker sticker = new DrawableSticker(getContext(), value);
            sticker.setJsonLoadedListener(new
                                            DrawableSticker.JsonLoadedListener() {
                                                @Override
                                                public void onJsonLoaded() {
                                                    // Scale is centerX divided by the sticker width, so
                                                    // the sticker ends up half the canvas width when
                                                    // centerX is half the canvas width. For example, 540
                                                    // / 270 gives 2.0. This is computed only after the
                                                    // JSON loads, because the width is known only then.
                                                    float scale =
                                                            TechoEditFragment.getCenterX(TechoEditFragment.this) / sticker.getWidth();
                                                    // -2, -2 are passed as the position arguments, with
                                                    // the scale computed above.
                                                    TechoEditFragment.getStickerEditor(TechoEditFragment.this).addDrawableSticker(sticker, -2, -2,
                                                            scale, false);
                                                }
                                            });
            sharedViewModel.setActMakeOver(null);
        }
    }

    /**
     * Ends the pull-to-refresh on the sticker list. It clears the no-more-data state first so that
     * paging can resume after a refresh. The argument must be a Boolean success flag.
     */
    private void onStickerRefreshFinished(Object success) {
        if (stickerSearchDialog.binding != null) {
            ((PopupTechoStickerBinding)
                    stickerPopup.binding).refreshLayout.setNoMoreData(false);
            ((PopupTechoStickerBinding)
                    stickerPopup.binding).refreshLayout.finishRefresh((boolean) success);
        }
    }

    /**
     * Ends a load-more on the sticker list. The argument must be a Boolean success flag.
     */
    private void onStickerLoadMoreFinished(Object success) {
        if (stickerSearchDialog.binding != null) {
            ((PopupTechoStickerBinding)
                    stickerPopup.binding).refreshLayout.finishLoadMore((boolean) success);
        }
    }

    /**
     * Marks the sticker list as fully loaded, so further load-more gestures stop.
     */
    private void onStickerNoMoreData(Object o) {
        if (stickerPopup.binding != null) {
            ((PopupTechoStickerBinding)
                    stickerPopup.binding).refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * The argument must be an Integer package id. The package data is initialised before the
     * dialog shows, so the dialog binds to current data.
     */
    private void onShowPackageDialog(Object id) {
        viewModel.stickerVM.stickerPackageViewModel.initPopupData((Integer) id);
        showStickerFunCollagePackageDialog();
    }

    private void onPackageDetail(Object object) {
        if (object instanceof HttpStickerEntity.PackageEntity) {
            viewModel.stickerVM.stickerPackageViewModel.packagePopupViewModel.initData((HttpStickerEntity.PackageEntity) object);
        }
    }

    /**
     * Opens a progress dialog starting at 0%. onDownloadProgress updates its title, and
     * onDownloadResult dismisses it.
     */
    private void onDownloadStart(Object o) {
        loadingDialog = LoadingDialog.create(getActivity(), "0%");
    }

    private void onDownloadProgress(Object progress) {
        if (loadingDialog != null) {
            loadingDialog.setTitle(getString(R.string.downloaded) + "..." + progress.toString());
        }
    }

    private void showStickerPkgNew() {
        viewModel.setStickerPkgShowNew();
    }

    /**
     * The result must parse as an int, otherwise parseInt throws. State 0 means success. Any other
     * value only dismisses the loading dialog.
     */
    private void onDownloadResult(Object result) {
        final int state = Integer.parseInt(result.toString());
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
        if (state == 0) {
            SuccessDialog.create(getActivity(),
                    getString(R.string.sticker_got_success));
            // The package view model is refreshed only while the package dialog is open.
            if (stickerFunCollagePackageDialog != null && stickerFunCollagePackageDialog.isShowing()) {
                viewModel.stickerVM.stickerPackageViewModel.packagePopupViewModel.owned.set(true);
                viewModel.stickerVM.initData();
                TechoEditFragment fragment = this;
                // Marking the package as new is delayed by 300 ms on a main-thread Handler, so it
                // runs after the dialog below has closed.
                new Handler().postDelayed(() -> fragment.showStickerPkgNew(), 300);
                closeStickerFunCollagePackageDialog();
            }
        }
    }

    /**
     * A null preview item is ignored. Any other value must be a StickerStorePackageItemWrapEntity.
     */
    private void onShowPackagePreview(Object item) {
        if (item == null) {
            return;
        }
        viewModel.stickerVM.stickerPackageViewModel.previewViewModel.initData((StickerStorePackageItemWrapEntity) item);
        showPreviewFunCollageDialog();
        EventTracker.eventTrig(viewModel.getApplication(),
                "playStickersPage", "click", "\u8d34\u7eb8\u5305tab");
    }

    private void onSavePackage(Object id) {
        viewModel.stickerVM.stickerPackageViewModel.savePackage((int) id);
    }

    /**
     * Records the package id as used and flags the package as new before closing the dialog.
     */
    private void onUsePackage(Object id) {
        viewModel.stickerVM.stickerPackageViewModel.usedPackageId.set((Integer) id);
        viewModel.setStickerPkgShowNew();
        closeStickerFunCollagePackageDialog();
    }

    private void onClosePackageDialog(Object o) {
        closeStickerFunCollagePackageDialog();
    }

    private void onShowPreviewDialog(Object o) {
        showPreviewFunCollageDialog();
    }

    /**
     * The sticker popup is closed before the sticker is applied. The argument must be a
     * StickerInfoEntity.
     */
    private void onStickerSelected(Object object) {
        closeStickerPopup();
        StickerInfoEntity entity = (StickerInfoEntity) object;
        selectSticker(entity);
    }

    /**
     * The preview dialog is closed before the favourite popup opens, so the two do not overlap.
     * The item is then marked as favourited locally.
     */
    private void onFavoriteFromPreview(Object object) {
        closePreviewFunCollageDialog();
        StickerFavoritePopup.getInstance(getActivity()).setSticker(String.valueOf(object)).showPopup();
        viewModel.stickerVM.stickerPackageViewModel.setCurrentItemFavorited(true);
    }

    private void onUnfavorite(Object o) {
        viewModel.stickerVM.stickerPackageViewModel.setCurrentItemFavorited(false);
    }

    private void onAuthorClick(Object object) {
        closePreviewFunCollageDialog();
        UniverseAuthorViewModel.AuthorKey authorKey = (UniverseAuthorViewModel.AuthorKey) object;
        navigateToAuthor(authorKey, false);
    }

    private void onClosePreviewDialog(Object o) {
        closePreviewFunCollageDialog();
    }

    /**
     * Opens the favourite popup and reloads the group list so that the favourite group reflects
     * the change.
     */
    private void onFavoriteSticker(Object object) {
        final StickerFavoritePopup favoritePopup = StickerFavoritePopup.getInstance(getActivity());
        favoritePopup.setSticker(String.valueOf(object)).showPopup();
        viewModel.stickerVM.stickerGroupViewModel.initData();
    }

    /**
     * Called once the ad reward is granted. On Huawei devices only the reward position is
     * recorded. On other devices the package at that position is saved immediately, with false as
     * the second argument.
     */
    private void onAdRewarded(AdEntity entity) {
        if (DeviceUtils.isHuawei()) {
            viewModel.stickerVM.stickerPackageViewModel.rewardPosition.set(entity.getPosition());
        } else {
            viewModel.stickerVM.stickerPackageViewModel.savePackage(entity.getPosition(),
                    false);
        }
    }

    /**
     * The argument must be an AdEntity. The reward callback keeps the entity so that it knows
     * which package to grant.
     */
    private void onShowAd(Object object) {
        AdEntity entity = (AdEntity) object;
        TechoEditFragment fragment = this;
        showAdDialog(entity, () -> fragment.onAdRewarded(entity));
    }

    private void onLoadBannerAd(Object id) {
        loadBannerAd((Integer) id, false);
    }

    private void refreshStickerTabState() {
        viewModel.checkStickerPkgShow();
    }

    private void checkStickerFunCollage() {
        viewModel.checkStickerFunCollageShow(photoEditorView);
    }

    /*
     * Editor screen for a techo page. Each private handler below is wired to one view-model event and
     * turns it into popups, dialogs or calls on the photo editor. Handlers that touch photoEditorView
     * without a null check assume the editor has been created before the event can fire.
     */

    private void showStickerPopup() {
        stickerPopup.showPopupWindow(binding.operate);
    }

    private void openStickerSearch() {
        showStickerSearchDialog();
    }

    /**
     * Returning false leaves the back key unconsumed after the tape popup is closed, so other back
     * handling still runs.
     */
    private boolean handleTapeDrawKeyEvent(KeyEvent event) {
        closeTapeDrawPopup();
        return false;
    }

    /**
     * The style selection is tried first, and only on success are the popup, shape size and brush
     * mode applied. A rejected selection therefore leaves the editor's drawing state and
     * pendingTapeStylePositions untouched.
     */
    private void onTapeDrawShownDelayed() {
        int selectedPackagePosition = viewModel.tapeVM.brushStyleViewModel.getSelectedPackagePosition();
        if (!viewModel.tapeDrawVM.brushStyleViewModel.onStyleItemSelect(selectedTabIndex, selectedPackagePosition, true, false)) {
            return;
        }
        showTapeDrawPopup();
        // The cast assumes brushSettings.size always holds an Integer. A null value would throw on
        // unboxing here.
        int shapeSize = viewModel.tapeDrawVM.tapeSizeViewModel.sizeValue.get();
        photoEditor.setShape(shapeBuilder.withShapeSize(shapeSize));
        photoEditor.setBrushDrawingMode(true);
        // The pending positions are consumed once and then cleared, so a later style apply does
        // not replay an old selection.
        popupTapeStyle(pendingTapeStylePositions);
        pendingTapeStylePositions = null;
    }

    private void onTapeFirstShowDelayed() {
        showPopupTape();
        viewModel.bottomTabVM.tabSelect(getString(R.string.tape));
    }

    private void onTemplateInitDelayed() {
        viewModel.templateCommand.execute();
    }

    private void onTextDialogCreated() {
        ViewDataBinding binding = textDialog.binding;
    }

    private void onTextDialogInitDelayed() {
        showTextDialog();
    }

    /**
     * The tab name is matched against localized string resources, so a tab label that matches none
     * of them does nothing.
     */
    private void onBottomTabSelected(String tab) {
        // The view model's tab commands are named one off from their bodies: each tab runs the
        // command whose body tracks it and fires its panel's event (template: tapeCommand fires
        // templateVM.showEvent, text: wordArtCommand fires textVM.resetEvent, and so on).
        if (StringUtils.equals(tab, getString(R.string.template))) {
            viewModel.tapeCommand.execute();

        } else if (StringUtils.equals(tab, getString(R.string.set_type))) {
            showSetTypeDialog();

        } else if (StringUtils.equals(tab, getString(R.string.picture))) {
            viewModel.layoutCommand.execute();

        } else if (StringUtils.equals(tab, getString(R.string.text))) {
            viewModel.wordArtCommand.execute();

        } else if (StringUtils.equals(tab, getString(R.string.animation_effects))) {
            viewModel.favoriteCommand.execute();

        } else if (StringUtils.equals(tab, getString(R.string.sticker))) {
            viewModel.stickerSaveCommand.execute();

        } else if (StringUtils.equals(tab, getString(R.string.background))) {
            viewModel.stickerCommand.execute();

        } else if (StringUtils.equals(tab, getString(R.string.tape))) {
            viewModel.bgCommand.execute();

        } else if (StringUtils.equals(tab, getString(R.string.brush))) {
            viewModel.animationEffectsCommand.execute();

        } else if (StringUtils.equals(tab, getString(R.string.word_art))) {
            viewModel.brushCommand.execute();

        }
    }

    // ==================== Upload loading dialog ====================

    private void createUploadLoadingDialog(Object event) {
        loadingDialog = LoadingDialog.create(getActivity(), getString(R.string.upload_loading));
    }

    // ==================== Contribute flow: success ====================

    private void onContributeSuccess(Object result) {
        // The save popup is dismissed before the success dialog and the loading dismissal, so
        // listeners see completion first. The result is cast to Integer, and a value of any other
        // type throws here.
        viewModel.saveVM.dismissEvent.call();

        showAfterSuccess((Integer) result);

        // The loading dialog may never have been created on this path, so it is checked for null.
        // It is dismissed allowing state loss because the callback can arrive after the fragment
        // state is saved.
        if (null != loadingDialog) {
            loadingDialog.dismissAllowingStateLoss();
        }
        EventTracker.eventTrig(getContext(), "Completion", "click", "完成");
    }

    // ==================== Contribute flow: failure paths ====================

    private void onContributeTemplateFail(Object event) {
        if (null != loadingDialog) {
            loadingDialog.dismissAllowingStateLoss();
        }
        SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_fail));
        unsaveSucess();
    }

    private void onContributeFail11(Object event) {
        if (null != loadingDialog) {
            loadingDialog.dismissAllowingStateLoss();
        }
        NotificationDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_fail11));
        unsaveSucess();
    }

    private void onContributeFail4(Object event) {
        if (null != loadingDialog) {
            loadingDialog.dismissAllowingStateLoss();
        }
        SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_fail4));
        unsaveSucess();
    }

    private void onContributeLimitNum(Object event) {
        if (null != loadingDialog) {
            loadingDialog.dismissAllowingStateLoss();
        }
        SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_limit_num));
        unsaveSucess();
    }

    private void onContributeFail1(Object event) {
        if (null != loadingDialog) {
            loadingDialog.dismissAllowingStateLoss();
        }
        SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_fail1));
        unsaveSucess();
    }

    private void onContributeFail3(Object event) {
        if (null != loadingDialog) {
            loadingDialog.dismissAllowingStateLoss();
        }
        SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_fail3));
        unsaveSucess();
    }

    private void onContributeFail8(Object event) {
        if (null != loadingDialog) {
            loadingDialog.dismissAllowingStateLoss();
        }
        SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_fail8));
        unsaveSucess();
    }

    private void onContributeFail6(Object event) {
        if (null != loadingDialog) {
            loadingDialog.dismissAllowingStateLoss();
        }
        SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_fail6));
        unsaveSucess();
    }

    private void onContributeFail2(Object event) {
        if (null != loadingDialog) {
            loadingDialog.dismissAllowingStateLoss();
        }
        // The template message takes one format argument, and here it is filled with "2".
        SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_fail2, String.valueOf(2)));
        unsaveSucess();
    }

    private void onContributeFail5(Object event) {
        if (null != loadingDialog) {
            loadingDialog.dismissAllowingStateLoss();
        }
        SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_fail5));
        unsaveSucess();
    }

    /**
     * The login-required and fail9 paths do not dismiss the loading dialog the way the other
     * failures do.
     */
    private void onContributeNeedLogin(Object event) {
        showLoginDialog();
        unsaveSucess();
    }

    private void onContributeFail9(Object event) {
        SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_fail9));
        unsaveSucess();
    }

    /**
     * This runs when the contribute option toggles. It acts only when no user is logged in and the
     * option was switched on, and then forces the checkbox back to unchecked. The cast assumes checked
     * is a non-null Boolean.
     */
    private void onContributeLoginCheck(Object checked) {
        if (null == SyncCloudManager.getLoginData() && (Boolean) checked) {
            showLoginDialog();
            NotificationDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_fail10));
            viewModel.saveVM.universeViewModel.universeSetting.checked.set(false);
        }
    }

    // ==================== Contribute attributes drawer ====================

    private void onShowContributeAttributes(Object event) {
        showContributeAttributesDialog();
    }

    private void onShowContributeAttributesAgain(Object event) {
        showContributeAttributesDialog();
    }

    private void onCustomizeTagRequested(Object event) {
        showCustomizeTagDialog();
    }

    private void onContributeAttributesClose(Object event) {
        closeContributeAttributesDialog();
    }

    private void onContributeAttributesConfirm(Object event) {
        HttpStickerEntity.CategoryTagsEntity cid = viewModel.contributeOptionsVM.getSelectedCid();
        List<CheckboxItemEntity> tags = viewModel.contributeOptionsVM.getSelectedTags2();
        // At least one tag is required. With none selected the attributes drawer stays open and
        // nothing is inserted.
        if (tags.size() == 0) {
            SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_limit_tag));
            return;
        }
        // The data is inserted before attributesOpen is cleared and the dialog is closed.
        viewModel.saveVM.universeViewModel.insertData(cid, tags);
        viewModel.saveVM.universeViewModel.attributesSetting.checked.set(false);
        closeContributeAttributesDialog();
    }

    // ==================== Guide-view tutorial domain ====================

    private void onGuideViewChanged(Integer type) {
        // Guide step 1 shows the background popup together with the collage guide. Step 2 closes
        // both and reveals the inline guide view. Step 3 only records that the guide was seen. Any
        // other type is ignored.
        if (type == 1) {
            closeStickerPopup();
            closeFunCollageGuideViewDialog();
            showBgPopup();
            showFunCollageGuideViewDialog();
        } else if (type == 2) {
            closeFunCollageGuideViewDialog();
            closeBgPopup();
            viewModel.step.set(3); // the guide's last step, on the editor itself
            binding.funCollageGuideView.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            closeFunCollageGuideViewDialog();
            // The flag is stored on both the change and the dismiss path for step 3, so the guide
            // counts as shown whichever way it ends.
            moodPreferences.put("KEY_FUN_COLLAGE_GUIDE_SHOW", true);
        }
    }

    /**
     * Only type 3 hides the guide view. Other dismiss types leave its visibility as it is.
     */
    private void onGuideViewDismissed(Integer type) {
        if (type == 3) {
            moodPreferences.put("KEY_FUN_COLLAGE_GUIDE_SHOW", true);
            binding.funCollageGuideView.setVisibility(View.GONE);
        }
    }

    // ==================== Custom background section ====================

    private void onRefreshCustomFiles(Object unused) {
        // The editor may not be created yet when this event arrives, so the refresh is skipped
        // rather than throwing.
        if (null == photoEditorView) {
            return;
        }
        viewModel.getCustomFiles(photoEditorView.getTechoTemplate(), false);
    }

    private void onCustomBgPickRequested(Object v) {
        XShowUtils.showPermissionTips(getActivity(), new PermissionConfirmListener() {
            @Override
            public void onConfirmClick(String description) {
                PictureSelector.create(TechoEditFragment.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .isDirectReturnSingle(true)
                        .setSandboxFileEngine(new SandboxFileEngine())
                        .setCompressEngine(new CustomCompressEngine())
                        .setImageEngine(GlideEngineFactory.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // The loop copies each picked image, even though single selection
                                // mode normally returns one.
                                for (LocalMedia media : result) {
                                    // The file name is made unique with the current time in
                                    // milliseconds, for example techo_bg_custom_1700000000000. Two
                                    // copies made in the same millisecond would get the same name.
                                    String bgName = "techo_bg_custom_" + System.currentTimeMillis();
                                    String filePath = TechoFileUtil.getCustomTechoBgFilePath(getContext(), bgName);
                                    boolean copied = TechoFileUtil.copy(media.getAvailablePath(), filePath);
                                    // The background and the custom file list are updated only
                                    // when the copy succeeds. A failed copy is silently skipped.
                                    if (copied) {
                                        // Guka mode uses its own background setter.
                                        // Boolean.TRUE.equals treats a null isGuka value as false.
                                        if (Boolean.TRUE.equals(viewModel.isGuka.get())) {
                                            TechoEditFragment.getStickerEditor(TechoEditFragment.this).setTechoGukaBg(bgName);
                                        } else {
                                            TechoEditFragment.getStickerEditor(TechoEditFragment.this).setTechoCustomBg(bgName);
                                        }
                                        viewModel.addToCustomFiles(filePath);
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

    private void onCustomBgAlphaChanged(Object alpha) {
        photoEditorView.setTechoCustomBgAlpha((Integer) alpha);
    }

    private void onDeleteCustomBg(Object w) {
        photoEditorView.deleteTechoCustomBg();
    }

    private void onCloseCustomBgPopup(Object c) {
        closeCustomBgPopup();
    }

    private void createBgColorPicker(Object color) {
        bgColorPickDialog = BgColorPickDialog.create(getActivity(), viewModel.bgVM.bgColorViewModel);
        bgColorPickDialog.setOnClickListener(new BgColorPickDialog.ColorConfirmListener() {
            @Override
            public void onConfirmClick(String color) {
                // The same guka or plain branch as for custom images. The view model is updated
                // after the editor.
                if (Boolean.TRUE.equals(viewModel.isGuka.get())) {
                    TechoEditFragment.getStickerEditor(TechoEditFragment.this).setTechoGukaBg(color);
                } else {
                    TechoEditFragment.getStickerEditor(TechoEditFragment.this).setTechoBg(color);
                }
                viewModel.bgVM.setBg(color);
            }
        });
    }

    private void toggleGukaMode(Object s) {
        // The cast assumes gukaSelected is non-null. A null value throws when it is negated.
        Boolean isGuka = viewModel.bgVM.bgViewModel.gukaMode.get();
        viewModel.bgVM.bgViewModel.gukaMode.set(!isGuka);
    }

    private void openBgStore(Object item) {
        // The popup is hidden before navigating, and bgInitPending is set so the background state
        // can be restored on return.
        closeBgPopup();
        bgInitPending = true;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromTechoEdit", true);
        bundle.putBoolean("isFromTechoEditMaterial", true);
        bundle.putString("type", getString(R.string.background));
        bundle.putString("selecTitem", item.toString());
        AppHelper.navigate(this, R.id.action_to_storeFragment, bundle);
    }

    private void onBgAdItemSelected(AdEntity adDia) {
        viewModel.bgVM.bgViewModel.onBgItemSelect(adDia.getPosition(), false, false);
    }

    private void onBgAdClicked(Object bgAdObj) {
        AdEntity element = (AdEntity) bgAdObj;
        showAdDialog(element, () -> onBgAdItemSelected(element));
    }

    private void scrollBgPopupToSelected(Integer[] position) {
        // Assumes the popup binding is a PopupTechoBgBinding and that position holds at least one
        // element.
        ViewUtils.scrollPositionToScreenMid(0, position[0], ((PopupTechoBgBinding) bgPopup.binding).bgLayout.firstRecyclerView);
    }

    // ==================== Save & export ====================

    private void saveTechoBitmap() {
        // Two captures of the same content are taken: one at half scale and one at full scale.
        // Both go to save, and the full-scale bitmap is also kept in the view model.
        Bitmap searchBit = BitmapUtils.createBitmapFromView(binding.techoView, 0.5f);
        Bitmap saveBit = BitmapUtils.createBitmapFromView(binding.techoView, 1.0f);
        TemplateEntity templateEntity = photoEditorView.getTechoTemplate();
        String texts = photoEditorView.getTechoText();
        viewModel.saveBitmap.set(saveBit);
        viewModel.save(searchBit, saveBit, templateEntity, texts);
        // Readonly was turned on before capture and is turned off again here, after the bitmaps
        // are taken.
        photoEditorView.setTechoReadonly(false);
    }

    // ==================== Brush gradient two-color picker ====================

    private void setBrushColorFromObject(Object colorObj) {
        viewModel.brushGradientVM.startColor.set(colorObj.toString());
    }

    private void setBrushColor(String color) {
        viewModel.brushGradientVM.startColor.set(color);
    }

    private void openBrushColorPicker(Object v) {
        colorPickDialog = ColorPickDialog.create(getActivity());
        colorPickDialog.setOnClickListener((color -> {
            setBrushColor(color);
        }));
    }

    private void setBrushSecondaryColorFromObject(Object colorObj) {
        viewModel.brushGradientVM.endColor.set(colorObj.toString());
    }

    private void setBrushSecondaryColor(String color) {
        viewModel.brushGradientVM.endColor.set(color);
    }

    private void openBrushSecondaryColorPicker(Object v) {
        colorPickDialog = ColorPickDialog.create(getActivity());
        colorPickDialog.setOnClickListener((color -> {
            setBrushSecondaryColor(color);
        }));
    }

    private void closeBrushGradientOnEvent(Object event) {
        closeBrushGradientDialog();
    }

    // ==================== Popup scroll helpers ====================

    private void scrollWordArtToSelected(Integer[] position) {
        ViewUtils.scrollToScreenMid(0, position[0], ((PopupTechoWordArtBinding) wordArtPopup.binding).packageRecycler);
    }

    private void scrollBrushDrawToSelected(Integer[] position) {
        ViewUtils.scrollPositionToScreenMid(0, position[0], ((PopupTechoBrushDrawBinding) brushDrawPopup.binding).brushStyleLayout.brushStyleLayout.packageList);
    }

    private void scrollToBottom() {
        binding.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    // ==================== Save request and paper slots ====================

    private void onSaveTechoRequested(Object v) {
        if (null == photoEditorView) {
            return;
        }
        // Scale is reset and the editor is made readonly before capture. The capture is posted to
        // the next message-loop pass, even with a zero delay, so those changes are applied to the
        // views first.
        clearScale();
        photoEditorView.setTechoReadonly(true);
        // new Handler() binds to the current thread's looper, so this must run on a thread that
        // has one, here the main thread.
        Handler handler = new Handler();
        handler.postDelayed(this::saveTechoBitmap, 0L);
    }

    private void addPaperPage(Object v) {
        photoEditorView.addPaper();
        // Scrolling is disabled, and scrolling to the bottom is posted so it runs after the new
        // page has been laid out.
        binding.scrollView.setEnabled(false);
        binding.scrollView.post(this::scrollToBottom);
    }

    private void removePaperPage(Object v) {
        photoEditorView.removePaper();
    }

    // ==================== Calendar / emoji navigation ====================

    private void onShowCalendar(Object event) {
        showCalendarDialog();
    }

    private void onEmojiNavigate(Object event) {
        closeSaveDialog();
        clearCurrentSeicker();
        Bundle bundle = new Bundle();
        // getArguments() must be non-null here. A missing emojiId argument is read as 0.
        bundle.putInt("emojiId", getArguments().getInt("emojiId"));
        bundle.putLong("time", viewModel.saveVM.selectedTime);
        AppHelper.navigate(this, R.id.action_to_techoEmojiFragment, bundle);
    }

    private void onCloseCalendar(Object event) {
        closeCalendarDialog();
    }

    private void onUpdateTime(Object time) {
        viewModel.saveVM.updateTime((Long) time);
    }

    // ==================== Favorite group management ====================

    private void onShowAddGroup(Object event) {
        showAddGroupDialog();
    }

    private void onCreateFavoriteGroupSuccess(Object event) {
        SuccessDialog.create(getActivity(), getString(R.string.create_success));
        SyncCloudManager.getInstance(getActivity()).checkFavoriteGroupLocal();
    }

    private void onFavoriteGroupAtLeastOne(Object event) {
        NotificationDialog.create(getActivity(), getString(R.string.favorite_group_at_least_one_tips));
    }

    // ==================== Save / rename validation ====================

    private void onTechoNameRepeat(Object event) {
        // The shake runs only when the save dialog's binding exists, but the tip dialog is shown
        // in either case. saveDialog itself is assumed non-null.
        if (null != saveDialog.binding) {
            Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake_rotate_slight);
            ((PopupTechoSaveBinding) saveDialog.binding).nameInput.startAnimation(shake);
        }
        NotificationDialog.create(getActivity(), getString(R.string.techo_name_repeat_tips));
    }

    private void onCloseSaveDialog(Object event) {
        closeSaveDialog();
    }

    // ==================== Sticker data / widget preload ====================

    private void initTechoStickerData(Object result) {
        viewModel.stickerVM.initData();
    }

    private void preloadWidgets(Integer preloadType) {
        preloadWidgetData(preloadType);
    }

    // ==================== Scale, undo and redo ====================

    private void onClearScale(Object event) {
        clearScale();
    }

    private void onUndoTecho(Object event) {
        if (null == photoEditorView) {
            return;
        }
        // The undo result drives both canUndo and showUndo. After the last undo both become false.
        boolean canUndo = photoEditorView.undoTecho();
        viewModel.canUndo.set(canUndo);
        viewModel.showUndo.set(canUndo);
    }

    private void onRedoTecho(Object event) {
        if (null == photoEditorView) {
            return;
        }
        // Only canRedo is updated. showUndo is not changed by a redo.
        boolean canRedo = photoEditorView.redoTecho();
        viewModel.canRedo.set(canRedo);
    }

    // ==================== Layer / more operation popups ====================

    private void onLayerOperateToggle(Object v) {
        // The cast assumes isLayerOperateVisible is non-null. True opens the layer popup and false
        // closes it.
        if ((boolean) viewModel.isLayerOperateVisible.get()) {
            popupLayer();
        } else {
            closeLayerOperatePopup();
        }
    }

    private void onPopupMore(Object v) {
        popupMore();
    }

    /*
     * Editor screen for a techo or guka page. Handlers forward view-model events to the PhotoEditor
     * and open dialogs, popups and other screens. Most of them return early when photoEditorView is
     * null, so an event that comes before the editor exists is dropped.
     */

    private void onScaleChanged(Integer scale) {
        this.initTechoEditor(scale.intValue());
    }

    private void onBoxSelectChanged(Boolean boxSelect) {
        if (this.photoEditorView == null) {
            return;
        }
        boolean boxSelectOn = boxSelect;
        this.clearScale();
        this.photoEditorView.switchBoxSelect(boxSelectOn);
        this.photoEditorView.switchCombinationSelect(false);
    }

    private void onAutoAlignChanged(Boolean autoAlign) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.switchAutoAlign(autoAlign.booleanValue());
    }

    private void onAnimChanged(Boolean enableAnim) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.switchAnim(enableAnim.booleanValue());
    }

    private void onLoadingStateChanged(Boolean isLoading) {
        // The loading flag is shown only while a sticker is selected. With no selection it is
        // forced to false, whatever the value sent.
        this.viewModel.isLoading.set(this.currentSticker != null && isLoading.booleanValue());
    }

    private void openLink(Object object) {
        if (SharedViewModel.linkOption == null) {
            return;
        }
        try {
            // If opening the main link throws, the backup link is tried. An exception from the
            // backup is not caught.
            AppHelper.openURL(this.getContext(), SharedViewModel.linkOption.getLink());
        }
        catch (Throwable throwable) {
            AppHelper.openURL(this.getContext(), SharedViewModel.linkOption.getLinkBackup());
            throwable.printStackTrace();
        }
    }

    private void openBeginnerTutorial(Object object) {
        // The tutorial type follows guka mode. Its prompt flag is cleared before the dialog shows,
        // so it is not offered again.
        String string = Boolean.TRUE.equals(this.viewModel.isGuka.get()) ? "type_guka" : "type_techo";
        this.viewModel.isBeginnerTutorialShow.set(Boolean.FALSE);
        BeginnerTutorialManager.getInstance(this.getActivity()).showDialog(string, false);
    }

    private void clearSticker(Object object) {
        this.clearCurrentSeicker();
    }

    private void topLayer(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.topStickerLayer();
    }

    private void upLayer(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.upStickerLayer();
    }

    private void downLayer(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.downStickerLayer();
    }

    private void bottomLayer(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.bottomStickerLayer();
    }

    private void onLayerLockChanged(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        boolean locked = (Boolean)object;
        // A grouped selection locks or unlocks the whole combination, and only this case is
        // tracked. Otherwise only the single sticker changes.
        if (this.photoEditorView.isCombination()) {
            if (locked) {
                this.photoEditorView.lockCombinationSticker();
            } else {
                this.photoEditorView.unlockCombinationSticker();
            }
            EventTracker.eventTrig(this.getContext(), "techoEdit", "Layer", locked ? "\u56fe\u5c42\u9501\u5b9a" : "\u53d6\u6d88\u56fe\u5c42\u9501\u5b9a");
        } else if (locked) {
            this.photoEditorView.lockSticker();
        } else {
            this.photoEditorView.unlockSticker();
        }
    }

    private void onCombinationChanged(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        boolean combined = (Boolean)object;
        if (combined) {
            this.photoEditorView.combinationStickers();
            this.viewModel.combinationStickerVM.isCombined.set(Boolean.TRUE);
        } else {
            this.photoEditorView.unCombinationStickers();
        }
        this.closeLayerOperatePopup();
    }

    private void onAlphaChanged(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.setStickerAlpha((Integer)object);
    }

    private void deleteSticker(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.deleteSticker();
    }

    private void onAnimPopupRequested(Object object) {
        this.viewModel.stickerAnimVM.isSingleMode.set(Boolean.FALSE.equals(this.viewModel.drawableStickerVM.isGroupMode.get()));
        if (this.currentSticker != null) {
            this.viewModel.stickerAnimVM.onItemSelect(this.currentSticker.getAnimParams() == null ? new AnimFrame(AnimType.none, 0L) : this.currentSticker.getAnimParams());
            this.setLog(this.currentSticker);
        } else {
            // With no current sticker, the popup applies to a box selection, and this is tracked
            // as such.
            EventTracker.eventTrig(this.getContext(), "techoEdit", "Animation_Source", "\u6846\u9009");
        }
        this.showDrawableStickerAnimPopup();
    }

    private void onTintChanged(Object object) {
        if (object == null || this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.setStickerTint(object.toString());
    }

    /**
     * These pickers only create the dialog and attach the handler. Each picked colour is saved in
     * the view model before it is applied, so the swatch matches the sticker.
     */
    private void showFirstTintPicker(Object object) {
        this.colorPickDialog = ColorPickDialog.create(this.getActivity());
        this.colorPickDialog.setOnClickListener(string -> this.onTintPicked(string));
    }

    private void onTintPicked(String string) {
        if (this.photoEditorView == null) {
            return;
        }
        this.viewModel.drawableStickerVM.brushColorViewModel.setColor(string);
        this.photoEditorView.setStickerTint(string);
    }

    private void onEmptySaveEvent(Object object) {
        // The page is stored as a draft: say so and leave the editor without caching it again.
        this.autoJumpEnabled = false;
        SimpleTipsDialog.create(getActivity(), getString(R.string.draft_success));
        AppHelper.navigateUp(this);
    }

    private void onBackPressed(Object object) {
        // Back is ignored while a save is running.
        if (this.viewModel.saveVM.isSaving) {
            return;
        }
        // Unsaved changes ask before leaving
        if (this.viewModel.isRotating.get() || this.viewModel.isTempCache) {
            this.showSaveTipsDialog();
            return;
        }
        if (this.photoEditorView != null) {
            this.viewModel.clearCustomFiles(this.photoEditorView.getTechoTemplate());
        }
        // Turned off before navigating so no automatic jump fires while the fragment is being
        // left.
        this.autoJumpEnabled = false;
        EventTracker.eventTrig(this.getContext(), "techoEdit", "click", "\u56de\u9000");
        AppHelper.navigateUp(this);
    }

    private void showSecondTintPicker(Object object) {
        this.colorPickDialog = ColorPickDialog.create(this.getActivity());
        this.colorPickDialog.setOnClickListener(string -> this.onTintSelected(string));
    }

    private void onTintSelected(String string) {
        if (this.photoEditorView == null) {
            return;
        }
        this.viewModel.drawableStickerVM.brushColorViewModel.setColor(string);
        this.photoEditorView.setStickerTint(string);
    }

    private void clearTint(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.viewModel.drawableStickerVM.brushColorViewModel.setColor(null);
        this.photoEditorView.setStickerTint(null);
    }

    private void openStickerEditor(Object object) {
        // Only drawable stickers with a file name that is not blank can be edited. The shape file
        // is passed only when it is not blank as well.
        if (this.currentSticker == null || !(this.currentSticker instanceof DrawableSticker)) {
            return;
        }
        String fileName = ((DrawableSticker)this.currentSticker).getFileName();
        String shapeFileName = ((DrawableSticker)this.currentSticker).getShapeFileName();
        if (StringUtils.isTrimEmpty(fileName)) {
            return;
        }
        this.closeDrawableStickerPopup();
        this.closeDrawableStickerAnimPopup();
        Bundle bundle = new Bundle();
        bundle.putString("fileName", fileName);
        if (!StringUtils.isTrimEmpty(shapeFileName)) {
            bundle.putString("shapeFileName", shapeFileName);
        }
        // The event object must be an Integer edit mode, or this cast throws.
        bundle.putInt("mode", ((Integer)object).intValue());
        bundle.putBoolean("isModify", true);
        AppHelper.navigate(this, R.id.action_to_stickerEditFragment, bundle);
    }

    private void onCombinationCleared(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.clearCurrentSeicker();
        this.photoEditorView.switchCombinationSelect(false);
        this.closeDrawableStickerPopup();
        this.closeDrawableStickerAnimPopup();
    }

    private void invalidateSticker(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.invalidateStickerView();
    }

    private void resetWordArt(Object object) {
        this.viewModel.wordArtStickerVM.resetData();
        this.closeWordArtStickerDialog();
    }

    private void closeWordArtFont(Object object) {
        this.closeWordArtFontDialog();
    }

    private void showDownloadLoading(Object object) {
        this.loadingDialog = LoadingDialog.create(this.getActivity(), "0%");
    }

    private void updateDownloadProgress(Object object) {
        if (this.loadingDialog != null) {
            this.loadingDialog.setTitle(this.getString(R.string.downloaded) + "..." + object.toString());
        }
    }

    private void onWordArtDownloaded(Object object) {
        // The download result arrives as text, and anything other than "true" counts as failure.
        // The loading dialog closes either way.
        boolean success = Boolean.parseBoolean(object.toString());
        if (this.loadingDialog != null) {
            this.loadingDialog.dismissAllowingStateLoss();
        }
        if (success) {
            SuccessDialog.create(this.getActivity(), this.getString(R.string.sticker_got_success));
            this.addWordArtSticker(this.viewModel.wordArtFontTipsVM.getWordArt());
            this.viewModel.textStickerVM.typefaceVm.initData();
            this.viewModel.textVM.typefaceViewModel.initData();
        }
    }

    private void onStickerPreview(Object object) {
        if (((Boolean)object).booleanValue()) {
            this.closeDrawableStickerPopup();
            this.closeDrawableStickerAnimPopup();
            Bundle bundle = new Bundle();
            bundle.putString("fileName", this.gifStickerFileName);
            AppHelper.navigate(this, R.id.action_to_StickerEditPreviewFragment, bundle);
        } else {
            // An invalid GIF is dropped without a message. A valid one is added as a custom
            // sticker.
            if (!UniverseContributeViewModel.isGifStickerValid(this.getActivity(), this.gifStickerFileName)) {
                return;
            }
            this.viewModel.customSticker(this.gifStickerFileName, true);
            SuccessDialog.create(this.getActivity(), this.getString(R.string.add_success));
        }
    }

    private void downloadWordArtFont(AdEntity adEntity) {
        int position = adEntity.getPosition();
        this.viewModel.wordArtFontTipsVM.typefaceViewModel.downloadFont(position, true, false);
    }

    private void showWordArtAd(Object object) {
        AdEntity adEntity = (AdEntity)object;
        this.showAdDialog(adEntity, () -> this.downloadWordArtFont(adEntity));
    }

    private void onLoadingToggled(Object object) {
        boolean loading = (Boolean)object;
        this.viewModel.isLoading.set(this.currentSticker != null && loading);
        this.closeMorePopup();
    }

    private void onBoxSelectToggled(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        boolean boxSelectOn = (Boolean)object;
        this.clearScale();
        this.photoEditorView.switchBoxSelect(boxSelectOn);
        // Turning box select on or off also turns off combination select and clears scaling, so
        // only one selection mode is active.
        this.photoEditorView.switchCombinationSelect(false);
        this.closeMorePopup();
    }

    private void onAutoAlignToggled(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        boolean autoAlign = (Boolean)object;
        this.photoEditorView.switchAutoAlign(autoAlign);
        this.closeMorePopup();
    }

    private void onAnimToggled(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        boolean enableAnim = (Boolean)object;
        this.photoEditorView.switchAnim(enableAnim);
        this.closeMorePopup();
    }

    private void onEnlarge(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.enlargeSticker();
    }

    private void onNarrow(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.narrowSticker();
    }

    private void onRotateCcw(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.ccwSticker();
    }

    private void onRotateCw(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.cwSticker();
    }

    private void onStickerFileChosen(Object object) {
        float f;
        if (object == null || this.photoEditorView == null) {
            return;
        }
        // With a foreground layer the image goes to matting instead of cropping
        if (Boolean.TRUE.equals(this.viewModel.hasProspect.get()) || this.photoEditorView.haveFgStickerLayer()) {
            Bitmap bitmap = TechoFileUtil.getStickerBitmap(this.getActivity(), object.toString());
            this.humanImageMatting(bitmap);
            return;
        }
        // In guka mode the crop ratio is the template's width over its height, and 0 otherwise.
        // This is float division only if getWidth and getHeight return floating types. With
        // integer types, 1080/1920 would truncate to 0.
        f = this.photoEditorView != null && this.photoEditorView.getTechoTemplate() != null && Boolean.TRUE.equals(this.viewModel.isGuka.get()) ? this.photoEditorView.getTechoTemplate().getWidth() / this.photoEditorView.getTechoTemplate().getHeight() : 0.0f;
        this.closeDrawableStickerPopup();
        this.closeDrawableStickerAnimPopup();
        Bundle bundle = new Bundle();
        bundle.putString("fileName", object.toString());
        bundle.putFloat("ratio", f);
        AppHelper.navigate(this, R.id.action_to_stickerCropFragment, bundle);
    }

    private void onMoveUp(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.upSticker();
    }

    private void onMoveDown(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.downSticker();
    }

    private void onMoveLeft(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.leftSticker();
    }

    private void onMoveRight(Object object) {
        if (this.photoEditorView == null) {
            return;
        }
        this.photoEditorView.rightSticker();
    }

    private void showFontDownloadLoading(Object object) {
        this.loadingDialog = LoadingDialog.create(this.getActivity(), "0%");
    }

    private void updateFontDownloadProgress(Object object) {
        if (this.loadingDialog != null) {
            this.loadingDialog.setTitle(this.getString(R.string.downloaded) + "..." + object.toString());
        }
    }

    private void onFontDownloaded(Object object) {
        boolean success = Boolean.parseBoolean(object.toString());
        if (this.loadingDialog != null) {
            this.loadingDialog.dismissAllowingStateLoss();
        }
        if (success) {
            SuccessDialog.create(this.getActivity(), this.getString(R.string.sticker_got_success));
            if (this.photoEditorView != null) {
                this.photoEditorView.refreshTypeface();
            }
            this.viewModel.textStickerVM.typefaceVm.initData();
            this.viewModel.textVM.typefaceViewModel.initData();
            // After a font arrives, this checks for other fonts that still need downloading, which
            // can start another prompt.
            this.checkNeedDownloadFont();
        }
    }

    private void downloadFontFromAd(AdEntity adEntity) {
        int position = adEntity.getPosition();
        this.viewModel.downloadFontTipsVM.typefaceViewModel.downloadFont(position, true, false);
    }

    private void showFontAd(Object object) {
        AdEntity adEntity = (AdEntity)object;
        this.showAdDialog(adEntity, () -> this.downloadFontFromAd(adEntity));
    }

    private void openStore(Object object) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromTechoEdit", true);
        // The value 10 is passed to the store screen under this key as given.
        bundle.putInt("selecTitemById", 10);
        AppHelper.navigate(this, R.id.action_to_storeFragment, bundle);
    }

    private void onSaveClicked(Object object) {
        // Saving twice at once is blocked. The selection is cleared first so the save dialog works
        // on an unselected canvas.
        if (this.viewModel.saveVM.isSaving) {
            return;
        }
        this.clearCurrentSeicker();
        this.showSaveDialog();
        EventTracker.eventTrig(this.getContext(), "techoEdit", "click", "\u4fdd\u5b58");
    }

    private void openGalleryForStickers(Object object) {
        XShowUtils.showPermissionTips(this.getActivity(), new PermissionConfirmListener(){

            @Override
            public void onConfirmClick(String string) {
                // Opens the picker only after the permission notice is confirmed. At most 5 images
                // can be picked at once.
                PictureSelector.create(TechoEditFragment.this).openGallery(SelectMimeType.ofImage())
                        .setSandboxFileEngine(new SandboxFileEngine()).setCompressEngine(new CustomCompressEngine())
                        .setImageEngine(GlideEngineFactory.createGlideEngine()).setMaxSelectNum(5)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The result can arrive after the fragment is detached. Without a context
                        // the file paths cannot be built, so the batch is ignored.
                        if (TechoEditFragment.this.getContext() == null) {
                            return;
                        }
                        // In guka mode each copied image is only reported through refreshEvent by
                        // name (onStickerFileChosen sends it to the crop screen, or to matting on a
                        // photo booth page), and no sticker is placed here. Names use the current
                        // time per item, so two copies made in the same millisecond share a name.
                        if (Boolean.TRUE.equals(TechoEditFragment.this.viewModel.isGuka.get())) {
                            for (LocalMedia localMedia : result) {
                                String name = "techo_image_custom_" + System.currentTimeMillis();
                                String customImageFilePath = TechoFileUtil.getCustomImageFilePath(TechoEditFragment.this.getContext(), name);
                                if (TechoFileUtil.copy(localMedia.getAvailablePath(), customImageFilePath)) {
                                    TechoEditFragment.this.viewModel.refreshEvent.setValue(name);
                                }
                            }
                        } else {
                            // Non-guka branch. Images become stickers on the canvas, placed in a
                            // cascade that starts from the default position.
                            TechoEditFragment fragment = TechoEditFragment.this;
                            fragment.initialOffsetX = -1.0f;
                            fragment.initialOffsetY = -1.0f;
                            // Each inserted image is placed this far below and right of the previous one
                            float offset = DensityUtils.dp2px(fragment.getContext(), 24);
                            long batchTime = System.currentTimeMillis();
                            for (int i = 0; i < result.size(); ++i) {
                                LocalMedia localMedia = result.get(i);
                                // Adding the loop index to one shared timestamp keeps names
                                // distinct within a batch. Five images picked at time T become T+0
                                // to T+4, while calling currentTimeMillis per item could repeat a
                                // value.
                                String name = "techo_image_custom_" + (i + batchTime);
                                String customImageFilePath = TechoFileUtil.getCustomImageFilePath(TechoEditFragment.this.getContext(), name);
                                // An image that fails to copy is skipped. It is then not added to
                                // custom files and gets no sticker, but the event at the end still
                                // counts it.
                                if (!TechoFileUtil.copy(localMedia.getAvailablePath(), customImageFilePath)) continue;
                                try {
                                    // The replace path runs for every image in the batch while an
                                    // image sticker is selected. Each picked image replaces that
                                    // selection in turn.
                                    if (TechoEditFragment.getCurrentSticker(TechoEditFragment.this) != null
                                            && TechoEditFragment.getCurrentSticker(TechoEditFragment.this) instanceof DrawableSticker
                                            && TechoEditFragment.getCurrentSticker(TechoEditFragment.this).getType() == ModeType.image) {
                                        // A selected image sticker is replaced, keeping its shape and size
                                        DrawableSticker selected = (DrawableSticker)TechoEditFragment.getCurrentSticker(TechoEditFragment.this);
                                        int width = selected.getWidth();
                                        int height = selected.getHeight();
                                        String shapeFileName = selected.getShapeFileName();
                                        DrawableSticker replacement = new DrawableSticker(TechoEditFragment.this.getContext(), name, ModeType.image, shapeFileName, width, height);
                                        replacement.setJsonLoadedListener(new DrawableSticker.JsonLoadedListener() {
                                            @Override
                                            public void onJsonLoaded() {
                                                // Replacement waits until the new sticker's JSON has
                                                // loaded, so the swap never happens with an unloaded
                                                // sticker.
                                                TechoEditFragment.getStickerEditor(TechoEditFragment.this).replaceSticker(replacement, true);
                                            }
                                        });
                                    } else {
                                        DrawableSticker drawableSticker = new DrawableSticker(TechoEditFragment.this.getContext(), name, ModeType.image);
                                        // The loop index is copied to a local so the listener,
                                        // which runs later, can tell whether this was the last
                                        // image.
                                        int index = i;
                                        drawableSticker.setJsonLoadedListener(new DrawableSticker.JsonLoadedListener() {
                                            @Override
                                            public void onJsonLoaded() {
                                                Drawable drawable = drawableSticker.getDrawable();
                                                if (drawable != null) {
                                                    // Scale makes the sticker's width equal to
                                                    // getCenterX. For example, with a centre x of 540
                                                    // and a 1080 px wide drawable, the scale is 0.5. A
                                                    // drawable with zero intrinsic width gives an
                                                    // infinite scale.
                                                    float scale = TechoEditFragment.getCenterX(TechoEditFragment.this) / drawable.getIntrinsicWidth();
                                                    PhotoEditor editor = TechoEditFragment.getStickerEditor(TechoEditFragment.this);
                                                    TechoEditFragment owner = TechoEditFragment.this;
                                                    editor.addDrawableSticker(drawableSticker, owner.initialOffsetX, owner.initialOffsetY, scale,
                                                            index == result.size() - 1);
                                                    RectF mappedBound = drawableSticker.getMappedBound();
                                                    // The next image starts one offset (24 dp) below and
                                                    // right of this sticker's mapped top-left corner.
                                                    // This depends on the load callbacks running in
                                                    // insertion order. If they run out of order, the
                                                    // cascade follows load order instead.
                                                    owner.initialOffsetX = mappedBound.left + offset;
                                                    owner.initialOffsetY = mappedBound.top + offset;
                                                }
                                            }
                                        });
                                    }
                                    TechoEditFragment.this.viewModel.addToCustomFiles(customImageFilePath);
                                }
                                catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                            }
                        }
                        // The count is the number selected, not the number inserted.
                        EventTracker.eventTrig(TechoEditFragment.this.getContext(), "image", "oneTimeInsertCount", Integer.valueOf(result.size()));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
    }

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
                                            viewModel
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
                ((PopupTechoSetTypeBinding) setTypePopup.binding).setTypeLayout.packageRecycler);
    }

    private void onBgPreviewChange(Object value) {
        if (photoEditorView == null) {
            return;
        }
        // Only the plain mode previews a background; in guka mode the background is left alone
        // until a real selection arrives through onBgChange.
        if (Boolean.FALSE.equals(viewModel.isGuka.get())) {
            photoEditorView.setTechoBg(value.toString());
        }
    }

    private void selectBgAfterAd(AdEntity adEntity) {
        viewModel.bgVM.bgViewModel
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
        if (viewModel.saveVM.universeViewModel.toUniverseChecked.get()) {
            Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
                @Override
                public void onSuccess(Realm realm) {
                    // findFirst returns null when no record has this id, and that null is passed
                    // on to contribute.
                    ITecho item = realm.where(ITecho.class)
                            .equalTo("id", Integer.valueOf(id)).findFirst();
                    viewModel.saveVM.universeViewModel.contribute(item);
                }
            });
        } else {
            showAfterSuccess(id);
        }
    }

    private void onCloseTapeDrawClick(Object value) {
        closeTapeDrawPopup();
    }

    //画笔开始
    private void onPenBottomClick(Object value) {
        if (photoEditor == null) {
            return;
        }
        // The size is applied before drawing mode is switched on, so the first stroke already uses
        // the chosen pen size.
        int shapeSize = viewModel.tapeDrawVM.tapeSizeViewModel.sizeValue.get();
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
                View tapeDrawPopupLayout = ((PopupTechoTapeDrawBinding) popupBinding).contentLayout;
                View tapeDrawPopupLayerContainer = ((PopupTechoTapeDrawBinding) popupBinding).toolbarLayout;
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
        int shapeSize = viewModel.tapeDrawVM.eraserSizeViewModel.sizeValue.get();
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
        viewModel.tapeDrawVM.canUndo.set(isUndo);
    }

    //复原
    private void onRedoClick(Object value) {
        PhotoEditor editor = photoEditor;
        if (editor == null) {
            return;
        }
        boolean isRedo = editor.redo();
        viewModel.tapeDrawVM.canRedo.set(isRedo);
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
            viewModel.tapeDrawVM.isStyleEditing.set(Boolean.FALSE);
        }
    }

    private void selectTapeStyleAfterAd(AdEntity adEntity) {
        viewModel.tapeDrawVM.brushStyleViewModel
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
        PhotoEditor.OpaqueResult brushDrawable = photoEditor.getBrushDrawableOpaque();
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
            List<HttpFontEntity.FontEntity> fonts = viewModel.wordArtFontTipsVM
                    .typefaceViewModel.getFontHotCache();
            // Without a font cache or config, no font check is made and the sticker is added
            // directly.
            if (fonts != null && item != null && item.getConfig() != null) {
                // 得到是否需要下载字体
                String font = item.getConfig().getFont();
                // When the font is not yet available, the item is kept and the font dialog is
                // shown; the sticker is added later from that flow.
                if (!viewModel.wordArtFontTipsVM.checkFontDownload(font, fonts)) {
                    viewModel.wordArtFontTipsVM.setWordArt(item);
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
        if (Boolean.TRUE.equals(viewModel.isGuka.get())) {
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
            if (isTrue.equals(viewModel.isGuka.get())
                    && isTrue.equals(viewModel.gukaNoEffects.get())) {
                viewModel.gukaNoEffects.set(Boolean.FALSE);
            }
        }
    }

    private void onClearAnimationEffects(Object value) {
        // Passing null removes every effect currently on the editor.
        photoEditorView.addEffects(null);
    }

    private void selectAnimationEffectAfterAd(AdEntity adEntity) {
        viewModel.animationEffectsVM.animationEffectsViewModel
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
                viewModel.templateVM.templateViewModel.previewViewModel.update(item);
                viewModel.templateVM.templateViewModel.previewViewModel.preDownLoadTemplate(item);

                // A static template is previewed at once. A dynamic one waits until pre-download
                // reports false before the preview opens.
                if (item.getDynamic() == 0) {
                    showTemplatePreviewDialog();
                } else {
                    viewModel.templateVM.templateViewModel.previewViewModel.loadingEvent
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
        TechoEditTemplateViewModel templateViewModel = viewModel.templateVM.templateViewModel;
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
        viewModel.templateVM.templateViewModel
                .refreshVoted((TechoTemplatePreviewVM.TemplateVoteResult) value);
    }

    private void onFinishRefresh(Object value) {
        ((PopupTechoTemplateBinding) templatePopup.binding).layoutTemplate.refreshLayout
                .setNoMoreData(false);
        ((PopupTechoTemplateBinding) templatePopup.binding).layoutTemplate.refreshLayout
                .finishRefresh(((Boolean) value).booleanValue());
    }

    private void onFinishLoadMore(Object value) {
        ((PopupTechoTemplateBinding) templatePopup.binding).layoutTemplate.refreshLayout
                .finishLoadMore(((Boolean) value).booleanValue());
    }

    /*
     * Hosts the techo editor and reacts to events from TechoEditViewModel and its child view models;
     * most handlers only open or close popups and dialogs or pass a value on.
     */

    private void onTemplateLoadMoreNoData(Object data) {
        ((PopupTechoTemplateBinding) templatePopup.binding).layoutTemplate.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * On a large portrait window the list is scrolled by data position; otherwise it is scrolled
     * by the stored view offset, and nothing happens if that offset is null.
     */
    private void scrollTemplateToPosition(WrapScrollPosition position) {
        Integer[] vPosition = position.getViewPosition();
        int dPosition = position.getPosition();
        if (ScreenAdapter.isLargePortWindow(getActivity(), getResources())) {
            ViewUtils.scrollPositionToScreenMid(0, dPosition, ((PopupTechoTemplateBinding) templatePopup.binding).layoutTemplate.itemsRecycler);
        } else if (vPosition != null) {
            ViewUtils.scrollToScreenMid(0, vPosition[0], ((PopupTechoTemplateBinding) templatePopup.binding).layoutTemplate.itemsRecycler);
        }
    }

    private void onStickerSearchClose(Object value) {
        closeStickerSearchDialog();
    }

    private void onStickerFilterClose(Object value) {
        closeStickerFilter();
    }

    private void onStickerSearchRefresh(Object value) {
        viewModel.stickerSearchVM.stickerSearchViewModel.reSetPage();
        viewModel.stickerSearchVM.search();
    }

    private void onStickerSearchFilterClose(String value) {
        closeStickerFilter();
    }

    private void onStickerSearchKeywordClose(String value) {
        closeStickerFilter();
    }

    /**
     * The search dialog binding is null until the dialog has been shown, so a refresh result that
     * arrives earlier is dropped. The no-more-data flag is cleared first because a fresh page set
     * may have more to load.
     */
    private void onStickerSearchRefreshDone(Object value) {
        ViewDataBinding searchBinding = stickerSearchDialog.binding;
        if (searchBinding != null) {
            ((PopupTechoStickerSearchBinding) searchBinding).stickerSearch.refreshLayout.setNoMoreData(false);
            ((PopupTechoStickerSearchBinding) stickerSearchDialog.binding).stickerSearch.refreshLayout.finishRefresh((Boolean) value);
        }
    }

    private void onStickerSearchLoadMoreDone(Object value) {
        ViewDataBinding searchBinding = stickerSearchDialog.binding;
        if (searchBinding != null) {
            ((PopupTechoStickerSearchBinding) searchBinding).stickerSearch.refreshLayout.finishLoadMore((Boolean) value);
        }
    }

    private void onStickerSearchLoadMoreNoData(Object value) {
        ViewDataBinding searchBinding = stickerSearchDialog.binding;
        if (searchBinding != null) {
            ((PopupTechoStickerSearchBinding) searchBinding).stickerSearch.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * The store view model must hold the popup data before the dialog is shown, since the dialog
     * reads it when it opens.
     */
    private void onStickerPackageOpen(Object value) {
        viewModel.stickerSearchVM.stickerSearchViewModel.initPopupData((Integer) value);
        showStickerPackageDialog();
    }

    private void onPackageDataSelected(Object value) {
        if (value instanceof HttpStickerEntity.PackageEntity) {
            viewModel.stickerSearchVM.stickerSearchViewModel.packagePopupViewModel.initData((HttpStickerEntity.PackageEntity) value);
        }
    }

    private void onPackageDownloadStart(Object value) {
        // The dialog starts at "0%", and progress events later replace its title with the
        // downloaded text plus the value passed in.
        loadingDialog = LoadingDialog.create(getActivity(), "0%");
    }

    private void onPackageDownloadProgress(Object value) {
        if (loadingDialog != null) {
            String progress = getString(R.string.downloaded) + "..." + value.toString();
            loadingDialog.setTitle(progress);
        }
    }

    /**
     * The value is parsed as an int, and only a result of 0 counts as success. Any other number
     * just closes the loading dialog. A value that is not numeric throws NumberFormatException.
     */
    private void onPackageDownloadDone(Object value) {
        int result = Integer.parseInt(value.toString());
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
        if (result == 0) {
            SuccessDialog.create(getActivity(), getString(R.string.sticker_got_success));
            // The package dialog and sticker data are refreshed only while the dialog is still
            // showing; if it was closed during the download, only the success dialog appears.
            if (stickerPackageDialog != null && stickerPackageDialog.isShowing()) {
                viewModel.stickerSearchVM.stickerSearchViewModel.packagePopupViewModel.owned.set(Boolean.TRUE);
                viewModel.stickerVM.initData();
            }
        }
    }

    private void onStickerPreviewOpen(Object value) {
        // A null preview entity is ignored, so no empty preview dialog opens.
        if (value == null) return;
        viewModel.stickerSearchVM.stickerSearchViewModel.previewViewModel.initData((StickerStorePackageItemWrapEntity) value);
        showPreviewDialog();
    }

    private void onStickerPackageSave(Object value) {
        viewModel.stickerSearchVM.stickerSearchViewModel.savePackage((Integer) value);
    }

    /**
     * Both dialogs are closed before the group is selected, so the chosen group is seen in the
     * sticker panel and not behind a dialog.
     */
    private void onStickerGroupSelect(Object value) {
        closeStickerSearchDialog();
        closeStickerPackageDialog();
        viewModel.stickerVM.stickerGroupViewModel.onGroupItemSelectByPid((Integer) value);
    }

    private void onStickerPackageClose(Object value) {
        closeStickerPackageDialog();
    }

    private void onStickerPreviewShow(Object value) {
        showPreviewDialog();
    }

    private void onStickerFilterShow(Object value) {
        showFilterPop();
    }

    private void onStickerFavoriteAdd(Object value) {
        closePreviewDialog();
        StickerFavoritePopup.getInstance(getActivity())
                .setSticker(String.valueOf(value))
                .showPopup();
        viewModel.stickerSearchVM.stickerSearchViewModel.setCurrentItemFavorited(true);
    }

    private void onStickerFavoriteRemove(Object value) {
        viewModel.stickerSearchVM.stickerSearchViewModel.setCurrentItemFavorited(false);
    }

    private void onPreviewClose(Object value) {
        closePreviewDialog();
    }

    private void onStickerSearchAuthorClick(Object value) {
        closePreviewDialog();
        navigateToAuthor((UniverseAuthorViewModel.AuthorKey) value, true);
    }

    private void onStickerFavoritePopupShow(Object value) {
        viewModel.stickerVM.stickerGroupViewModel.refreshGroup(-666);
        StickerFavoritePopup.getInstance(getActivity())
                .setSticker(String.valueOf(value))
                .showPopup();
    }

    private void savePackageAfterAd(AdEntity ad) {
        viewModel.stickerSearchVM.stickerSearchViewModel.savePackage(ad.getPosition(), false);
    }

    private void onAdPackageClick(Object value) {
        AdEntity ad = (AdEntity) value;
        // The package is saved only from the callback passed to the ad dialog, and with false as
        // the second argument, unlike the one-argument save in onStickerPackageSave.
        showAdDialog(ad, () -> savePackageAfterAd(ad));
    }

    private void onBannerAdLoad(Object data) {
        loadBannerAd((Integer) data, true);
    }

    private void onStickerPopupShow(Boolean showAll) {
        // Guards against showing the popup twice: it is shown only if it exists and is not already
        // on screen.
        if (stickerPopup != null && !stickerPopup.isShowing()) {
            stickerPopup.showPopupWindow(binding.operate);
        }
    }

    private void onStickerPopupClose(Object value) {
        closeStickerPopup();
    }

    /**
     * The current sticker is dropped before navigating, so no sticker is still selected when this
     * screen returns.
     */
    private void onResourceStoreOpen(Object value) {
        currentSticker = null;
        isNavigatingAway = true;

        Bundle data = new Bundle();
        data.putBoolean("isFromTechoEdit", true);
        data.putBoolean("isFromTechoEditMaterial", true);
        AppHelper.navigate(TechoEditFragment.this, R.id.action_to_storeFragment, data);
        EventTracker.eventTrig(viewModel.getApplication(), "resourceStore", "source", "贴纸");
    }

    private void onUniverseOpen(Object value) {
        navigateToUniverse(false);
    }

    private void onPolaroidClick(Object value) {
        // The guide is shown only the first time. The preference is set right after it is shown,
        // so later clicks go straight to polaroidGoTry.
        boolean isHaveTip = moodPreferences.getBoolean("KEY_POLAROID_GUIDE", false);
        if (isHaveTip) {
            polaroidGoTry();
        } else {
            showPolaroidDialog();
            moodPreferences.put("KEY_POLAROID_GUIDE", true);
        }

    }

    private void onMakeStickerClick(Object value) {
        FragmentManager manager = getSupportFragmentManager();
        MakeStickerTypeDialog dialog = new MakeStickerTypeDialog();
        dialog.setOnClickListener(new MakeStickerTypeDialog.MakeStickerTypeListener() {
            @Override
            public void onStickerActClick() {
                invokeAddStickerActFromAlbum(TechoEditFragment.this);
                EventTracker.eventTrig(getContext(), "homemadeStickers", "enter", "互动贴纸");
            }

            @Override
            public void onStickerNormalClick() {
                invokeAddStickerFromAlbum(TechoEditFragment.this);
                EventTracker.eventTrig(getContext(), "homemadeStickers", "enter", "普通贴纸");
            }

            @Override
            public void onCancelClick() {
            }
        });
        dialog.show(manager, "MakeStickerTypeDialog");
    }

    private void onStickerSearchOpen(Object value) {
        showStickerSearchDialog();
    }

    /**
     * needRefreshStickerData is set so the sticker data can be reloaded after returning from the
     * sticker box, where it may have changed.
     */
    private void onStickerBoxOpen(Object value) {
        currentSticker = null;
        isNavigatingAway = true;
        needRefreshStickerData = true;
        AppHelper.navigate(TechoEditFragment.this, R.id.action_to_stickerBoxFragment);
    }

    private void onStickerSelect(Object value) {
        selectSticker((StickerInfoEntity) value);
    }

    private void onTintStickerClick(Object value) {
        popupTintSticker();
    }

    private void onStickerFavoriteShow(Object value) {
        StickerFavoritePopup.getInstance(getActivity())
                .setSticker(String.valueOf(value))
                .showPopup(binding.operate);
    }

    /**
     * Only Integer[] values are handled. When the group cannot be operated on, the menu is skipped
     * and the sticker is favorited instead.
     */
    private void onStickerOperate(Object value) {
        if (!(value instanceof Integer[])) return;
        boolean canOperate = viewModel.stickerVM.stickerGroupViewModel.isCanOperate();
        boolean canSetCover = viewModel.stickerVM.stickerGroupViewModel.isCanSetCover();
        if (canOperate) {
            showStickerOpMenu((Integer[]) value, canSetCover);
        } else {
            viewModel.stickerVM.stickerGroupViewModel.onStickerFavorite();
        }
    }

    private void onMoveSuccess(Object value) {
        SuccessDialog.create(getActivity(), getString(R.string.move_success));
    }

    private void onModifySuccess(Object value) {
        SuccessDialog.create(getActivity(), getString(R.string.modify_success));
    }

    private void onAddStickerClick(Object value) {
        showAddStickerBottomSheet();
    }

    /**
     * Only "gif" and "box" are handled; "box" runs a search with that same string before opening
     * the search dialog. Any other value does nothing.
     */
    private void onStickerTypeSelected(Object value) {
        if (StringUtils.equals("gif", String.valueOf(value))) {
            navigateToUniverse(true);
        } else if (StringUtils.equals("box", String.valueOf(value))) {
            viewModel.stickerSearchVM.search(String.valueOf(value));
            showStickerSearchDialog();
        }
    }

    private void onGifUniverseOpen(Object value) {
        navigateToUniverse(true);
    }

    private void onStickerReflush(Object name) {
        viewModel.stickerVM.stickerPackageViewModel.reflushSticker((String) name);
    }

    private void onTextSizeEdit(Object value) {
        showEditTextSizeDialog(value.toString());
    }

    private void onStickerViewInvalidate(Object value) {
        if (photoEditorView == null) return;
        photoEditorView.invalidateStickerView();
    }

    private void onStickerAlphaChange(Object value) {
        if (photoEditorView == null) return;
        photoEditorView.setStickerAlpha((Integer) value);
    }

    private void onTextColorChange(String textColor) {
        viewModel.textStickerVM.brushColorVm.setColor(textColor);
    }

    private void onTextColorPickOpen(Object value) {
        colorPickDialog = ColorPickDialog.create(getActivity());
        colorPickDialog.setOnClickListener(color -> onTextColorChange(color));
    }

    private void onEmptyTipsDismissed() {
        viewModel.textStickerVM.inputEnabled.set(Boolean.TRUE);
    }

    /**
     * Text input is turned off while the empty-text tip is showing and turned back on only when
     * the tip is dismissed.
     */
    private void onEmptyTextTips(Object value) {
        viewModel.textStickerVM.inputEnabled.set(Boolean.FALSE);
        TipsDialog.create(getActivity(), getString(R.string.sticker_text_empty_tips))
                .setOnDismissListener(() -> onEmptyTipsDismissed());
    }

    /**
     * When the text popup is open, the dragging flag and the new-sticker state are saved before it
     * is closed, so the edit can carry on after returning from the copywriting library.
     */
    private void onCopywritingOpen(Object value) {
        if (textStickerPopup != null && textStickerPopup.isShowing()) {
            isStickerDragging = true;
            fontPending = Boolean.TRUE.equals(viewModel.textStickerVM.isNewSticker.get());
            closeTextStickerPopup();
        }

        AppHelper.navigate(TechoEditFragment.this, R.id.action_to_copywritingLibraryFragment);
    }

    private void onTextStickerPopupHide(Object value) {
        ((PopupTechoTextStickerBinding) textStickerPopup.binding).tabBar.setVisibility(View.GONE);
    }

    private void onTextStickerInvalidate(Object value) {
        if (photoEditorView == null) return;
        photoEditorView.invalidateStickerView();
    }

    /**
     * No sticker is added if the view model returns null or if the editor view is not yet set.
     */
    private void onAddTextSticker(Object value) {
        TextSticker sticker = viewModel.textStickerVM.createTextSticker();
        if (sticker != null) {
            if (photoEditorView == null) return;
            photoEditorView.addTextSticker(sticker);
        }
    }

    private void onShadowClick(Object value) {
        if (value instanceof Integer[]) {
            popupShadow((((Integer[]) value)));
        }
    }

    private void onTextFormatClick(Object value) {
        if (value instanceof Integer[]) {
            popupTextStickerFormat((Integer[]) value);
        }
    }

    private void onStrokeClick(Object value) {
        if (value instanceof Integer[]) {
            popupStroke((Integer[]) value);
        }

    }

    private void onAddTodoClick(Object value) {
        viewModel.textStickerVM.addTodo();
    }

    private void onTextColorSet(String textColor) {
        viewModel.textStickerVM.brushColorVm.setColor(textColor);
    }

    private void onTodoColorPickOpen(Object value) {
        colorPickDialog = ColorPickDialog.create(getActivity());
        colorPickDialog.setOnClickListener(color -> onTextColorSet(color));
    }

    private void onShadowColorSet(String textColor) {
        viewModel.textStickerVM.shadowColorVm.setColor(textColor);
    }

    private void onShadowColorPickOpen(Object value) {
        colorPickDialog = ColorPickDialog.create(getActivity());
        colorPickDialog.setOnClickListener(color -> onShadowColorSet(color));
    }

    /**
     * If the word art font is not among the hot-cache fonts, the font tips dialog opens and the
     * sticker is not added. When the cache or config is null, the check is skipped and the sticker
     * is added right away.
     */
    private void onWordArtSelected(Object value) {
        if (!(value instanceof HttpResourceEntity.GeneralItemEntity)) return;
        HttpResourceEntity.GeneralItemEntity data = (HttpResourceEntity.GeneralItemEntity) value;
        List<HttpFontEntity.FontEntity> fontList = viewModel.textStickerVM.typefaceVm.getFontHotCache();

        if (fontList != null && data != null && data.getConfig() != null) {
            String fontName = data.getConfig().getFont();
            boolean isDownloaded = viewModel.wordArtFontTipsVM.checkFontDownload(fontName, fontList);
            if (!isDownloaded) {
                viewModel.wordArtFontTipsVM.setWordArt(data);
                showWordArtFontDialog();
                return;
            }
        }

        viewModel.textStickerVM.isWordArt.set(Boolean.TRUE);
        viewModel.textStickerVM.wordArtTabCommand.execute();
        addWordArtSticker(data);
    }

    /**
     * Only a current TextSticker can be edited. The popup is closed before the text dialog opens,
     * and edit mode is set before the sticker data is loaded.
     */
    private void onTextEditOpen(Object value) {
        if (currentSticker == null || !(currentSticker instanceof TextSticker)) return;
        closeTextStickerPopup();
        showTextDialog();
        viewModel.textVM.isEditMode.set(Boolean.TRUE);
        viewModel.textVM.initTextStickerData((TextSticker) currentSticker);
    }

    /**
     * This download result is a boolean string, unlike the package download, which uses an int
     * code. Any value other than "true", in any letter case, counts as failure.
     */
    private void onDownloadDone(Object value) {
        boolean isSuccess = Boolean.parseBoolean(value.toString());
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
        if (isSuccess) {
            SuccessDialog.create(getActivity(), getString(R.string.sticker_got_success));
        }
    }

    private void downloadAdFont(AdEntity ad) {
        int position = ad.getPosition();
        viewModel.textStickerVM.typefaceVm.downloadFont(position, true, false);
    }

    private void onAdFontClick(Object value) {
        AdEntity ad = (AdEntity) value;
        showAdDialog(ad, () -> downloadAdFont(ad));
    }

    private void onClearSticker(Object value) {
        clearCurrentSeicker();
        closeTextStickerPopup();
    }

    /**
     * The set-type popup is closed before the text popup opens, and the new sticker is marked new
     * only after the set-type command runs.
     */
    private void onSetTypeSelected(Object value) {
        closeSetTypePopup();
        showTextStickerPopup();
        viewModel.textStickerVM.setTypeCommand.execute();
        viewModel.textStickerVM.isNewSticker.set(Boolean.TRUE);
    }

    private void onClearTextTipsClick(Object value) {
        showClearTextTipsDialog();
    }

    /**
     * The anim view model is given the sticker's animation params only when a sticker is selected
     * and the anim tab is the current tab. Both paths end by showing the text popup.
     */
    private void onAnimTabSelected(Object value) {
        if (currentSticker == null || !StringUtils.equals(viewModel.textStickerVM.currentTab.get(), "tab_anim")) {
            showTextStickerPopup();
            return;
        }
        viewModel.textStickerVM.stickerAnimVm.onItemSelect(currentSticker.getAnimParams());
        showTextStickerPopup();
    }

    private void onTextStickerTextSpaceChanged(Object progress) {
        if (progress instanceof Float) {
            popupTextStickerTextSpaceFormat((Float) progress);
        }
    }

    private void onTextStickerLineSpaceChanged(Object progress) {
        if (progress instanceof Float) {
            popupTextStickerLineSpaceFormat((Float) progress);
        }
    }

    private void onTextStickerAnimChanged(Object anim) {
        if (currentSticker != null) {
            currentSticker.setAnimation((AnimFrame) anim);
            currentSticker.startAnimation(true);
            if (ScreenAdapter.isLargePortWindow(getActivity())) {
                viewModel.animSwitched.set(photoEditorView.isAnimSwitched());
            }
        }
    }

    private void onAdTextStickerSelected(AdEntity adItem) {
        viewModel.textStickerVM.stickerAnimVm.onItemSelect(adItem.getPosition(), null, false, false);
    }

    private void onTextStickerAdClicked(Object o) {
        AdEntity adItem = (AdEntity) o;
        showAdDialog(adItem, () -> onAdTextStickerSelected(adItem));
    }

    private void onTextDialogOpen(Object o) {
        viewModel.textVM.textEditing.set(true);
        showTextDialog();
    }

    private void onTextDialogEmptyTipsDismissed() {
        viewModel.textVM.textEditing.set(true);
    }

    private void onTextDialogEmptyTextTips(Object o) {
        viewModel.textVM.textEditing.set(false);
        TipsDialog.create(getActivity(), getString(R.string.sticker_text_empty_tips))
                .setOnDismissListener(() -> onTextDialogEmptyTipsDismissed());
    }

    private void onFontDownloadStart(Object o) {
        loadingDialog = LoadingDialog.create(getActivity(), "0%");
    }

    private void onFontDownloadProgress(Object progress) {
        if (loadingDialog != null) {
            loadingDialog.setTitle(getString(R.string.downloaded) + "..." + progress.toString());
        }
    }

    private void onFontDownloadFinished(Object result) {
        boolean finished = Boolean.parseBoolean(result.toString());
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
        if (finished) {
            SuccessDialog.create(getActivity(), getString(R.string.sticker_got_success));
        }
    }

    private void onFontDownloadAdConfirmed(AdEntity entity) {
        int position = entity.getPosition();
        viewModel.textStickerVM.typefaceVm.setFontDownloaded(position);
        viewModel.textVM.typefaceViewModel.downloadFont(position, true, false);
    }

    private void onFontDownloadAdClicked(Object o) {
        AdEntity adItem = (AdEntity) o;
        showAdDialog(adItem, () -> onFontDownloadAdConfirmed(adItem));
    }

    private void onFontDownloadCheck(Object o) {
        checkNeedDownloadFont();
    }

    private void onTextColorPicked(String text) {
        viewModel.textVM.brushColorViewModel.setColor(text);
    }

    private void onTextColorClicked(Object o) {
        colorPickDialog = ColorPickDialog.create(getActivity());
        colorPickDialog.setOnClickListener(text -> onTextColorPicked(text));
        EventTracker.eventTrig(getContext(),"text", "fontStyle","颜色");
    }
    private void onTextColorEvent(Object o) {
        EventTracker.eventTrig(getContext(),"text", "fontStyle","颜色");
    }

    private void onTextShadowColorPicked(String text) {
        viewModel.textVM.shadowColorViewModel.setColor(text);
    }

    private void onTextShadowClicked(Object o) {
        colorPickDialog = ColorPickDialog.create(getActivity());
        colorPickDialog.setOnClickListener(text -> onTextShadowColorPicked(text));
        EventTracker.eventTrig(getContext(),"text", "fontStyle","阴影");
    }

    private void onTextShadowEvent(Object o) {
        if (o==null){
            return;
        }
        EventTracker.eventTrig(getContext(),"text", "fontStyle","阴影");
    }

    private void onTextStrokeColorPicked(String text) {
        viewModel.textVM.strokeColorViewModel.setColor(text);
    }

    private void onTextStrokeClicked(Object o) {
        colorPickDialog = ColorPickDialog.create(getActivity());
        colorPickDialog.setOnClickListener(text -> onTextStrokeColorPicked(text));
        EventTracker.eventTrig(getContext(),"text", "fontStyle","描边");
    }
    private void onTextStrokeEvent(Object o) {
        if (o==null){
            return;
        }
        EventTracker.eventTrig(getContext(),"text", "fontStyle","描边");
    }

    private void onTextDialogClose(Object o) {
        clearCurrentSeicker();
        closeTextDialog();
        viewModel.textVM.textEditing.set(false);
    }

    private void onClearTextClicked(Object o) {
        showClearTextTipsDialog();
    }

    private void onAddTodoClicked(Object o) {
        viewModel.textVM.addTodo();
    }

    private void onTextStickerCreate(Object o) {
        TextSticker sticker = viewModel.textVM.createTextSticker();
        if (sticker != null) {
            if(photoEditorView == null) {
                return;
            }
            photoEditorView.addTextSticker(sticker);
        }
    }

    private void onEditTextSize(Object size) {
        showEditTextSizeDialog(size.toString());
    }

    private void onInvalidateSticker(Object o) {
        if(photoEditorView == null) {
            return;
        }
        photoEditorView.invalidateStickerView();
    }

    private void onTextInput(String o) {
        if (textDialog != null && textDialog.binding != null) {
            // Mark the edit text so the appended input moves the cursor to the end
            ((PopupTechoTextBinding) textDialog.binding).textInput.setTag(R.id.selection_tag, "selectionToEnd");
            CharSequence text = viewModel.textVM.textContent.get();
            viewModel.textVM.textWatchEnabled.set(false);
            viewModel.textVM.textContent.set(text + o);
            ((PopupTechoTextBinding) textDialog.binding).textInput.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed task can run after the dialog closes or its binding goes away,
                    // so the dialog is re-read through the fragment instead of the captured
                    // reference, and the reset is skipped when either is null.
                    if (getTextDialog(TechoEditFragment.this) == null
                            || getTextDialog(TechoEditFragment.this).binding == null) {
                        return;
                    }
                    ((PopupTechoTextBinding) getTextDialog(TechoEditFragment.this).binding).textInput
                            .setTag(R.id.selection_tag, "");
                    // Re-enabled only on this delayed path; if the dialog is gone by then,
                    // textWatchEnabled stays false until something else sets it.
                    viewModel.textVM.textWatchEnabled.set(true);
                }
            }, 300);
        }
    }

    /**
     * args[0] is the item position to centre; this assumes textDialog and its binding are non-null
     * whenever args is non-null.
     */
    private void onTextFormatScroll(Integer[] args) {
        if (args != null) {
            ViewUtils.scrollToScreenMid(0,args[0],((PopupTechoTextBinding) textDialog.binding).layoutTextFormat.recyclerView);
        }
    }

    private void onStickerAlpha(Object alpha) {
        if(photoEditorView == null) {
            return;
        }
        photoEditorView.setStickerAlpha((Integer) alpha);
    }

    private void onTextFormatChanged(Object anchorAttr) {
        if (anchorAttr instanceof Integer[]) {
            popupTextFormat((Integer[]) anchorAttr);
        }
    }

    private void onTextTextSpaceChanged(Object progress) {
        if (progress instanceof Float) {
            popupTextTextSpaceFormat((Float) progress);
        }
    }

    private void onTextLineSpaceChanged(Object progress) {
        if (progress instanceof Float) {
            popupTextLineSpaceFormat((Float) progress);
        }
    }

    private void onBrushDrawPopupShow(Object o) {
        showPopupDrawBrush();
    }

    private void onBrushDrawTranslate(Boolean up) {
        if (brushDrawPopup != null && brushDrawPopup.binding != null) {
            View container = ((PopupTechoBrushDrawBinding) brushDrawPopup.binding).contentLayout;
            View topView = ((PopupTechoBrushDrawBinding) brushDrawPopup.binding).toolbarContainer;
            View backView = ((PopupTechoBrushDrawBinding) brushDrawPopup.binding).bottomContainer;
            // The container is shifted by its height minus the back view and half the top view, so
            // that part stays on screen. For example, container 600, back view 80 and top view 40
            // give 600 - (80 + 20) = 500.
            int topBottom = topView.getHeight() / 2;
            int translateY = (container.getHeight() - (backView.getHeight() + topBottom));
            translatey(container, translateY,up);
        }
    }

    private void onBrushDrawPopupClose(Object o) {
        closebrushDrawPopup();
    }

    private void onBrushScaleClear(Object o) {
        clearScale();
    }

    /**
     * The brush size is read from the view model and applied before entering drawing mode, so
     * switching back from the eraser does not keep the eraser's width.
     */
    private void onBrushStyleChanged(Object anchorAttr) {
        if(brushDrawView == null) {
            return;
        }
        int shapeSize = viewModel.brushDrawVM.brushSizeViewModel.sizeValue.get();
        brushDrawView.setShape(brushShapeBuilder.withShapeSize(shapeSize));
        brushDrawView.setBrushDrawingMode(true);
        if (anchorAttr instanceof Integer[]) {
            popupBrushStyle((Integer[]) anchorAttr);
        }
    }

    /**
     * Same as the brush path, but using the eraser's size, so each tool keeps its own width across
     * switches.
     */
    private void onBrushEraserChanged(Object anchorAttr) {
        if(brushDrawView == null) {
            return;
        }
        int shapeSize = viewModel.brushDrawVM.eraserSizeViewModel.sizeValue.get();
        brushDrawView.setShape(brushShapeBuilder.withShapeSize(shapeSize));
        brushDrawView.brushEraser();
        if (anchorAttr instanceof Integer[]) {
            popupBrushEraserSize((Integer[]) anchorAttr);
        }
    }

    private void onBrushColorClicked(Object anchorAttr) {
        // Gradient brushes have no single colour, so the gradient dialog opens instead of the
        // colour popup.
        if (brushShapeBuilder.getStyleType() == StyleType.GRADIENT) {
            showBrushGradientDialog();
        } else {
            if (anchorAttr instanceof Integer[]) {
                viewModel.brushDrawVM.isColorPopupShown.set(true);
                popupBrushColor((Integer[]) anchorAttr);
            }
        }
    }

    private void onBrushColorPicked(String text) {
        viewModel.brushDrawVM.brushColorViewModel.setColor(text);
    }

    private void onBrushColorPickerOpen(Object o) {
        colorPickDialog = ColorPickDialog.create(getActivity());
        colorPickDialog.setOnClickListener(text -> onBrushColorPicked(text));
    }

    private void onBrushOpacityChanged(Object opacity) {
        if(brushDrawView == null) {
            return;
        }
        brushDrawView.setOpacity((Integer) opacity);
    }

    private void onBrushTypeChanged(Object anchorAttr) {
        if (anchorAttr instanceof Integer[]) {
            popupBrushType((Integer[]) anchorAttr);
        }
    }

    /**
     * The shape is stored in the view model and on the builder. The background panel is dismissed
     * even when the argument is not a ShapeType.
     */
    private void onBrushShapeChanged(Object shapeType) {
        if (shapeType instanceof ShapeType) {
            if(brushDrawView == null) {
                return;
            }
            viewModel.brushDrawVM.shapeType.set((ShapeType) shapeType);
            brushDrawView.setShape(brushShapeBuilder.withShapeType((ShapeType) shapeType));
        }
        if (backgroundPanel != null) {
            backgroundPanel.dismiss();
        }
    }

    private void onBrushSizeChanged(Object anchorAttr) {
        if (anchorAttr instanceof Integer[]) {
            popupBrushSize((Integer[]) anchorAttr);
        }
    }

    private void onBrushUndo(Object o) {
        if(brushDrawView == null) {
            return;
        }
        boolean conUndo = brushDrawView.undo();
        viewModel.brushDrawVM.canUndo.set(conUndo);
    }

    private void onBrushRedo(Object o) {
        if(brushDrawView == null) {
            return;
        }
        boolean conRedo = brushDrawView.redo();
        viewModel.brushDrawVM.canRedo.set(conRedo);
    }

    private void onBrushShapeColorChanged(Object color) {
        if(brushDrawView == null) {
            return;
        }
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so color must
        // be a colour string such as "#RRGGBB".
        brushDrawView.setShape(brushShapeBuilder.withShapeColor(Color.parseColor(color.toString())));
    }

    private void onBrushShapeSizeChanged(Object size) {
        if(brushDrawView == null) {
            return;
        }
        // The cast (int) size unboxes, so size must be an Integer; a null value throws
        // NullPointerException.
        brushDrawView.setShape(brushShapeBuilder.withShapeSize((int) size));
    }

    private void onBrushEraserSizeChanged(Object size) {
        if(brushDrawView == null) {
            return;
        }
        brushDrawView.setShape(brushShapeBuilder.withShapeSize((int) size));
    }

    /**
     * Only GeneralItemEntity is handled; any other object, or null, leaves the brush unchanged.
     */
    private void onBrushStyleSelected(Object value) {
        if (value instanceof HttpResourceEntity.GeneralItemEntity) {
            HttpResourceEntity.GeneralItemEntity style = (HttpResourceEntity.GeneralItemEntity) value;
            StyleType styleType = style.getType();
            if (backgroundPanel != null) {
                backgroundPanel.dismiss();
            }
            // Image-based styles take their look from the item's images, so the colour presets
            // below are not applied to them.
            if (styleType == StyleType.IMAGE || styleType == StyleType.ALPHA || styleType == StyleType.TAPE) {
                brushShapeBuilder.withShapeImages(style.getImages());
            } else {
                // Opacity is reset to fully opaque first; only the fluorescence02 branch lowers it
                // afterwards.
                brushShapeBuilder.withShapeOpacity(255);
                // Names that match no case keep the colour already chosen and only get the opacity
                // reset.
                switch (style.getName()) {
                    case "advanced01":
                        showBrushGradientDialog();
                        break;
                    case "fluorescence01":
                        // Each stop pairs a colour with an alpha from 0 to 255. Here 204 is 80%,
                        // 153 is 60% and 255 is opaque.
                        ColorStops.ColorStop[] colors = {
                                new ColorStops.ColorStop("#FF5959", 204),
                                new ColorStops.ColorStop("#FFA742", 204),
                                new ColorStops.ColorStop("#F4F55B", 255),
                                new ColorStops.ColorStop("#96FFD9", 204),
                                new ColorStops.ColorStop("#61B5EA", 153),
                                new ColorStops.ColorStop("#A877C9", 153)
                        };
                        brushShapeBuilder.setColors(colors);
                        break;
                    case "fluorescence07":
                        ColorStops.ColorStop[] colors2 = {
                                new ColorStops.ColorStop("#FFBAD4", 204),
                                new ColorStops.ColorStop("#FFE0D6", 204),
                                new ColorStops.ColorStop("#FDFFAE", 204),
                                new ColorStops.ColorStop("#99E8FF", 204),
                                new ColorStops.ColorStop("#9EC1FF", 204),
                                new ColorStops.ColorStop("#DD9EFF", 204)
                        };
                        brushShapeBuilder.setColors(colors2);
                        break;
                    case "fluorescence02":
                        viewModel.brushDrawVM.brushColorViewModel.setColor("#3DFF43");
                        // 127 is about half of 255, so this highlighter-style brush draws at
                        // roughly 50% opacity.
                        brushShapeBuilder.withShapeOpacity(127);
                        break;
                    case "fluorescence03":
                        viewModel.brushDrawVM.brushColorViewModel.setColor("#F47DEC");
                        break;
                    case "fluorescence04":
                        viewModel.brushDrawVM.brushColorViewModel.setColor("#7D9CF4");
                        break;
                    case "fluorescence05":
                        viewModel.brushDrawVM.brushColorViewModel.setColor("#FFD880");
                        break;
                    case "fluorescence06":
                        viewModel.brushDrawVM.brushColorViewModel.setColor("#F47D7D");
                        break;
                }
            }
            // Image, gradient and rainbow styles set their own colours, so the colour picker is
            // turned off; only rainbow also turns off opacity.
            if (styleType == StyleType.IMAGE || styleType == StyleType.GRADIENT || styleType == StyleType.RAINBOW) {
                viewModel.brushDrawVM.brushColorViewModel.borderEnabled.set(false);
            } else {
                viewModel.brushDrawVM.brushColorViewModel.borderEnabled.set(true);
            }
            viewModel.brushDrawVM.brushColorViewModel.circleEnabled.set((styleType != StyleType.RAINBOW));
            viewModel.brushDrawVM.brushColorViewModel.reflushStyle();
            // The style type is set last, after the images, colours or opacity above, so the shape
            // built next uses the complete configuration.
            brushShapeBuilder.withStyleType(styleType);
            // With no drawing view, the builder and view model are already updated but the panel
            // stays open and drawing mode is not entered.
            if(brushDrawView == null) {
                return;
            }
            brushDrawView.setShape(brushShapeBuilder);
            brushDrawView.setBrushDrawingMode(true);
            viewModel.brushDrawVM.styleListShowing.set(false);
        }
    }

    private void onBrushStyleAdClicked(Object o) {
        AdEntity adItem = (AdEntity) o;
        showAdDialog(adItem, () -> onBrushStyleAdSelected(adItem));
    }

    private void onBrushStyleAdSelected(AdEntity adItem) {
        viewModel.brushDrawVM.brushStyleViewModel.onStyleItemSelect(adItem.getPosition(), false, false);
    }

    /**
     * brushDrawInitPending records that the brush popup was left for the store, so the brush state
     * can be set up again on return.
     */
    private void onBrushMaterialStore(Object o) {
        viewModel.brushDrawVM.closeEvent.call();
        brushDrawInitPending = true;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromTechoEdit", true);
        bundle.putBoolean("isFromTechoEditMaterial", true);
        bundle.putString("type", getString(R.string.brush));
        bundle.putString("selecTitem", o.toString());
        AppHelper.navigate(this, R.id.action_to_storeFragment, bundle);
    }

    private void onBrushDrawSave(Object o) {
        // The vertical scroll offset, despite the variable name; it is added to the snapshot's top
        // so the sticker lands at the same page position the user drew on.
        float scale = binding.scrollView.getScrollY();
        // This assumes brushDrawView is set; a null snapshot, meaning nothing usable was drawn,
        // skips straight to closing the popup.
        PhotoEditor.OpaqueResult brushSnapshot = brushDrawView.getBrushDrawableOpaque();
        if (brushSnapshot != null) {
            RectF rect = brushSnapshot.getRectF();
            Bitmap bitmap = brushSnapshot.getBitmap();
            try {
                // The timestamp keeps file names distinct between saves. The same name is passed
                // to the sticker, which loads the saved image by that name.
                String fileName = "techo_image_custom_" + System.currentTimeMillis();
                String customPath = TechoFileUtil.getCustomImageFilePath(getContext(), fileName);
                BitmapUtils.saveBackgroundImage(getContext(), customPath, bitmap, 1);
                DrawableSticker sticker = new DrawableSticker(getContext(), fileName, ModeType.draw, 1);
                sticker.setJsonLoadedListener(new DrawableSticker.JsonLoadedListener() {
                    @Override
                    public void onJsonLoaded() {
                        float x = rect.left;
                        float y = rect.top;
                        getStickerEditor(TechoEditFragment.this).addDrawableSticker(sticker, x, y + scale, 1,
                                true);
                    }
                });
            } catch (IOException e) {
                // If saving fails, no sticker is added, but the popup still closes and the drawing
                // is lost.
                e.printStackTrace();
            }
        }
        closebrushDrawPopup();
    }

    private void onBrushPopupShow(Object o) {
        showPopupBrush();
    }

    private void onBrushPanelStyleSelected(Object index) {
        // The selected index is kept so the style can be restored after a trip to the store. The
        // pick selects the same style in the draw popup's list before opening it.
        this.lastBoxState = (int) index;
        int selectedPackagePosition = viewModel.brushVM.brushStyleViewModel.getSelectedPackagePosition();
        boolean isMaterialStore = viewModel.brushDrawVM.brushStyleViewModel.onStyleItemSelect((int) index, selectedPackagePosition, true, false);
        if (!isMaterialStore) {
            return;
        }
        showPopupDrawBrush();
    }

    private void onBrushPanelStyleAdClicked(Object o) {
        AdEntity adEntity = (AdEntity) o;
        // The style is selected only in the success callback, that is, after the reward is
        // granted; its selection opens the draw popup.
        this.showAdDialog(adEntity, () -> {
            int selectedPackagePosition = viewModel.brushVM.brushStyleViewModel.getSelectedPackagePosition();
            viewModel.brushVM.brushStyleViewModel.onStyleItemSelect(adEntity.getPosition(), selectedPackagePosition, false, false);
        });
    }

    private void onBrushPopupClose(Object o) {
        closeBrushPopup();
    }

    private void scrollBrushStyleToMid(Integer[] scroll) {
        ViewUtils.scrollPositionToScreenMid(0, scroll[0], ((PopupTechoBrushBinding) brushPopup.binding).brushStyleLayout.packageList);
    }

    private void onBrushMaterialClicked(Object o) {

        viewModel.brushVM.finishEvent.call();
        // This flag records that the store was opened from the brush panel, so the brush state can
        // be set up again on return.
        brushInitPending = true;

        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromTechoEdit", true);
        bundle.putBoolean("isFromTechoEditMaterial", true);
        bundle.putString("type", getString(R.string.brush));
        bundle.putString("selecTitem", o.toString());
        AppHelper.navigate(this, R.id.action_to_storeFragment, bundle);
    }

    private void onDrawableStickerAnimClose(Object o) {
        closeDrawableStickerAnimPopup();
    }

    private void onDrawableStickerAnimChanged(Object anim) {

        // With "apply all" on, every sticker gets the animation; otherwise only the current
        // sticker, and nothing happens when none is selected.
        if (Boolean.TRUE.equals(viewModel.stickerAnimVM.isApplyAll.get())) {
            photoEditorView.setAllAnimation((AnimFrame) anim);
        } else if (currentSticker != null) {
            currentSticker.setAnimation((AnimFrame) anim);
            currentSticker.startAnimation(true);
        }
        // Only large portrait windows mirror the editor's animation switch state into the view
        // model.
        if (ScreenAdapter.isLargePortWindow(this.getActivity())) {
            viewModel.isAnimationOn.set(photoEditorView.isAnimSwitched());
        }
    }

    private void onDrawableStickerSpeedChanged(Integer[] o) {
        // The speed range popup appears only when the animation allows speed adjustment.
        if (((Boolean) viewModel.stickerAnimVM.speedVisible.get()).booleanValue()) {
            popupSpeedRange(o);
        }
    }

    private void onDrawableStickerAnimAdClicked(Object o) {
        AdEntity adEntity = (AdEntity) o;
        this.showAdDialog(adEntity, () -> {
            viewModel.stickerAnimVM.onItemSelect(adEntity.getPosition(), null, false, false);
        });
    }

    private void onTapeShowRequested(Object o) {
        this.showPopupTape();
    }

    private void onTapeCloseRequested(Object o) {
        closeTapePopup();
    }

    private void scrollTapeListToMid(Integer[] scroll) {
        // A null position array skips scrolling; the first element is the position to center.
        if (scroll != null) {
            ViewUtils.scrollPositionToScreenMid(0, scroll[0], ((PopupTechoTapeBinding) this.tapePopup.binding).brushStyle.packageList);
        }
    }

    private void onTapeStyleSelected(Object index) {

        // The selected index is kept so the tape style can be restored after a trip to the store.
        this.selectedTabIndex = (int) index;
        int selectedPackagePosition = viewModel.tapeVM.brushStyleViewModel.getSelectedPackagePosition();
        boolean isMaterialStyle = viewModel.tapeDrawVM.brushStyleViewModel.onStyleItemSelect((int) index, selectedPackagePosition, true, false);
        if (!isMaterialStyle) {
            return;
        }
        showTapeDrawPopup();
    }

    private void onTapeBrushMaterialClicked(Object o) {
        viewModel.tapeDrawVM.dismissEvent.call();
        // This flag records that the store was opened from the tape draw panel.
        drawPending = true;

        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromTechoEdit", true);
        bundle.putBoolean("isFromTechoEditMaterial", true);
        bundle.putString("type", getString(R.string.tape));
        bundle.putString("selecTitem", o.toString());
        AppHelper.navigate(TechoEditFragment.this, R.id.action_to_storeFragment, bundle);
    }

    private void onTapeMaterialClicked(Object o) {

        viewModel.tapeVM.finishEvent.call();
        // This flag records that the store was opened from the tape panel.
        drawableStickerEdited = true;

        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromTechoEdit", true);
        bundle.putBoolean("isFromTechoEditMaterial", true);
        bundle.putString("type", getString(R.string.tape));
        bundle.putString("selecTitem", o.toString());
        AppHelper.navigate(TechoEditFragment.this, R.id.action_to_storeFragment, bundle);
    }

    private void onTapeAdClicked(Object o) {

        AdEntity adEntity = (AdEntity) o;
        // The style is selected and the draw popup is opened only after the reward succeeds.
        this.showAdDialog(adEntity, () -> {
            int selectedPackagePosition = viewModel.tapeVM.brushStyleViewModel.getSelectedPackagePosition();
            viewModel.tapeDrawVM.brushStyleViewModel.onStyleItemSelect(adEntity.getPosition(), selectedPackagePosition, false, false);
            showTapeDrawPopup();
        });
    }

    private boolean handleBackKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK: {
                    // While a save is running the back key is consumed and nothing else happens,
                    // so the editor cannot be left with a half-written techo.
                    if (viewModel.saveVM.isSaving) return true;
                    // A rotating editor or a temp-cached techo shows the save tips dialog and
                    // consumes the key instead of leaving, so unsaved work is not dropped
                    // silently.
                    if (Boolean.TRUE.equals(viewModel.isRotating.get()) || viewModel.isTempCache) {
                        TechoEditFragment.this.showSaveTipsDialog();
                        return true;
                    }
                    // Returning false after this lets the back press go on to the default
                    // handling, so the custom files are cleared just before the editor is left.
                    if (photoEditorView != null) {
                        // 清除软件内的文件
                        viewModel.clearCustomFiles(photoEditorView.getTechoTemplate());
                    }
                    break;
                }
            }
        }
        // Only ACTION_DOWN of the back key is handled; other keys and ACTION_UP are never
        // consumed.
        return false;
    }

    private void onAdShowEntity(int result) {
        // The callback is cleared after its first call, so a second reward result for the same ad
        // does not grant the item twice.
        if (adDialogListener != null) {
            adDialogListener.success();
            adDialogListener = null;
        }
    }

    private void saveTempCacheDelayed() {
        Bitmap bitmap = null;
        // Without a binding there is no view to draw, so the cache is saved with a null preview
        // bitmap.
        if (binding != null) {
            // The preview is taken at half scale, e.g. a 1080x1920 content view gives a 540x960
            // bitmap.
            bitmap = BitmapUtils.createBitmapFromView(binding.techoView, 0.5f);
        }
        TemplateEntity techoTemplate = photoEditorView.getTechoTemplate();
        viewModel.saveTempCache(techoTemplate, bitmap);
        viewModel.isTempCache = true;
        photoEditorView.setTechoSaveLocked(false);
        photoEditorView.setTechoReadonly(false);
        viewModel.isSelectable.set(Boolean.FALSE);
    }

    private void showTutorialDelayed() {
        if (binding != null) {
            this.showTemplateBgGuide(binding.generalGuideView);
        }
    }

    private void onBeginnerTutorialEnd() {

        if (!moodPreferences.getBoolean("KEY_IS_ALLOW_SET_TYPE_AUTO_JUMP_POPUP", false) &&
                Boolean.FALSE.equals(viewModel.isCollapsed.get())) {

        }
    }

    /**
     * Items: 0 opens sticker search, 1 opens the universe page, 2 adds a sticker from the album;
     * other positions only dismiss the sheet.
     */
    private void onStickerSheetItemClick(QMUIBottomSheet sheet, View view, int position, String title) {
        sheet.dismiss();
        if (position == 0) {
            this.showStickerSearchDialog();
        } else if (position == 1) {
            this.navigateToUniverse(false);
        } else if (position == 2) {

            this.addStickerFromAlbum();
        }
    }

    private void onSuccessDismissed(boolean sync, int techoId) {
        SyncCloudManager.getInstance(this.getActivity()).checkTechoLocal();
        SyncCloudManager.getInstance(this.getActivity()).checkFavoriteGroupLocal();
        // A missing argument reads as 0, which is treated like -1 below.
        int upActionId = this.getArguments().getInt("upActionId");
        int favoriteGroupId = this.getArguments().getInt("favoriteGroupId");
        Bundle bundle = new Bundle();
        // After a sync, the target is the caller's up action; with no recorded action it falls
        // back to the main navigation bar.
        if (sync) {
            if (upActionId == R.id.action_up_to_favoriteTechosFragment) {
                bundle.putInt("techoId", techoId);
                bundle.putInt("favoriteGroupId", favoriteGroupId);
            } else if (upActionId == R.id.action_up_to_tietieFragment) {
                bundle.putInt("techoId", techoId);
            } else if (upActionId == -1 || upActionId == 0) {
                upActionId = R.id.action_up_to_mainNavigationBarFragment;
            }

            // The main navigation bar also checks for sync tips and gets the techo id.
            if (upActionId == R.id.action_up_to_mainNavigationBarFragment) {
                SyncCloudManager.getInstance(this.getActivity()).checkSyncTechoTips();
                bundle.putInt("techoId", techoId);
            }

            AppHelper.navigate(this, upActionId, bundle);
        } else if (upActionId == R.id.action_up_to_techoDetailFragment) {
            bundle.putInt("techoId", techoId);
            bundle.putInt("favoriteGroupId", favoriteGroupId);
            bundle.putBoolean("share", true);
            AppHelper.navigate(this, upActionId, bundle);
        } else if (upActionId == R.id.action_up_to_favoriteTechosFragment) {
            bundle.putInt("techoId", techoId);
            bundle.putInt("favoriteGroupId", favoriteGroupId);
            AppHelper.navigate(this, upActionId, bundle);
        } else {
            AppHelper.navigateUp(this);
        }
    }

    private static void onConditionConfirmed(SimpleConfirmDialog dialog) {
        dialog.dismiss();
    }

    private void onReportSheetItemClick(int techoId, QMUIBottomSheet sheet, View view, int position, String title) {
        sheet.dismiss();
        // Only position 0 reports; the preview and template popups close first so they do not stay
        // over the web page.
        if (position == 0) {
            // 举报
            this.closeTemplatePreviewDialog();
            this.closeTemplatePopup();
            AppHelper.report(this.getContext(), this, R.id.action_to_webFragment, 5, techoId);
        }
    }

    private void onSetStickerAsCover(Object id) {
        viewModel.stickerVM.stickerGroupViewModel.setStickerAsCover((Integer) id);
        stickerOpMenu.dismiss();
    }

    private void onMoveStickerToFront(Object id) {
        viewModel.stickerVM.stickerGroupViewModel.moveStickerToFront((Integer) id);
        stickerOpMenu.dismiss();
    }

    private void onMoveStickerToGroup(Object info) {
        // The group dialog opens only for an Info payload, but the menu is dismissed in every
        // case.
        if (info instanceof StickerMoveToGroupVM.Info) {
            StickerFavoritePopup.getInstance(getActivity())
                    .showMoveToGroupDialog((StickerMoveToGroupVM.Info) info);
        }
        stickerOpMenu.dismiss();
    }

    private void onDeleteSticker(Object id) {
        viewModel.stickerVM.stickerGroupViewModel.deleteSticker((Integer) id);
        stickerOpMenu.dismiss();
    }

    private void onContributeSticker(Object o) {
        stickerOpMenu.dismiss();
        navigateToContribute();
    }

    private void onLoginRequested(Object o) {
        this.showLoginDialog();
    }

    private void onDismissStickerMenu(Object o) {
        addStickerPopup.dismiss();
    }

    private void loadBannerAd(int position, boolean fromStickerSearch) {

        if (SharedViewModel.isAd()) {
            // A null loader means no ad SDK is available for this build, and no banner is
            // requested.
            AdSdkApi loader = AdFactory.adHandleReflexBuild(AppHelper.distinguishing());

            if (loader != null) {
                // Banner size is scaled from the design width to the real screen width, e.g. a
                // 360dp screen on a 375dp design gives scale 0.96 and a 329.28 x 82.56 banner.
                float scale = (float) AutoSizeConfig.getInstance().getInitScreenWidthDp() / (float) AutoSizeConfig.getInstance().getDesignWidthInDp();
                loader.loadBannerAd(this.getActivity(), 343.0F * scale, scale * 86.0F, new AdSdkApi.BannerListener() {
                    @Override
                    public void onCompleted(View view) {
                        // The flag picks whether the banner goes into the search results list or
                        // the sticker list, at the given position.
                        if (fromStickerSearch) {
                            viewModel.stickerSearchVM.stickerSearchViewModel.updateBannerAdView(position, view);
                        } else {
                            viewModel.stickerVM.stickerPackageViewModel.updateBannerAdView(position, view);
                        }
                        // The app language is applied again after the banner view is loaded.
                        LanguageUtils.applyAppLanguage(TechoEditFragment.this.getActivity());
                    }

                    @Override
                    public void onDismiss() {
                        // On dismiss the slot is given a null view, which removes the banner from
                        // the same list.
                        if (fromStickerSearch) {
                            viewModel.stickerSearchVM.stickerSearchViewModel.updateBannerAdView(position, null);
                        } else {
                            viewModel.stickerVM.stickerPackageViewModel.updateBannerAdView(position, null);
                        }
                    }
                });
            }
        }
    }

    static float getCenterY(TechoEditFragment fragment) {
        return fragment.centerY;
    }

    static void callShowTextStickerPopup(TechoEditFragment fragment) {
        fragment.showTextStickerPopup();
    }

    static float getCenterX(TechoEditFragment fragment) {
        return fragment.centerX;
    }

    static void callShowWordArtStickerDialog(TechoEditFragment fragment) {
        fragment.showWordArtStickerDialog();
    }

    private void navigateToAuthor(UniverseAuthorViewModel.AuthorKey author, boolean setReturnFlag) {
        // A null author does nothing.
        if (author == null) {
            return;
        }
        this.closeStickerPopup();
        // The search dialog is closed only when it is showing.
        if (this.stickerSearchDialog != null && this.stickerSearchDialog.isShowing()) {
            this.closeStickerSearchDialog();
        }
        // The flag is set only when the caller asks for it, and it marks the trip to the author
        // page.
        if (setReturnFlag) {
            this.isFontReady = true;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("uid", author.getUid());
        bundle.putBoolean("isFromTechoEdit", true);
        AppHelper.navigate(this, R.id.action_to_universeAuthorFragment, bundle);
    }

    private void navigateToContribute() {
        // First-time users see the intro dialog, then users who fail the condition check see the
        // condition dialog; only after both is the contribute page opened.
        if (!moodPreferences.getBoolean("KEY_UNIVERSE_CONTRIBUTE_INTRO_DIALOG_SHOWN", false)) {
            this.showContributeIntroDialog();
        } else if (!viewModel.canContribute()) {
            this.showContributeConditionDialog();
        } else {
            this.clearCurrentSeicker();
            // Navigation flags are set and popups closed before navigating, so the editor state is
            // settled when it is shown again.
            this.isNavigatingAway = true;
            this.closeStickerPopup();
            Bundle bundle = new Bundle();
            bundle.putString("type", "type_sticker");
            AppHelper.navigate(this, R.id.action_up_to_universeContributeFragment, bundle);
        }
    }

    private void navigateToUniverse(boolean selectGifCat) {
        this.closeStickerPopup();
        // The current sticker is dropped so that no stale selection is kept while on the universe
        // page.
        this.currentSticker = null;
        this.isNavigatingAway = true;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromTechoEdit", true);
        bundle.putBoolean("isSelectGifCat", selectGifCat);
        AppHelper.navigate(this, R.id.action_to_universeFragment, bundle);
    }

    private void navigateToVip(String source) {
        this.closeAllDialog();
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        AppHelper.navigate(this, R.id.action_to_vipFragment, bundle);
    }

    static BindingDialogFragment getStickerSearchDialog(TechoEditFragment fragment) {
        return fragment.stickerSearchDialog;
    }

    static void callUseTemplate(TechoEditFragment fragment, HttpTemplateEntity.ItemEntity entity) {
        fragment.useTemplate(entity);
    }

    static PopupUtils.BottomPopup getDrawableAnimPopup(TechoEditFragment fragment) {
        return fragment.tapeDrawPopup;
    }

    private void polaroidDialogDestroy() {
        // The dialog is dismissed and released only while it is still added; otherwise the
        // reference is kept.
        if (polaroidDialog != null && polaroidDialog.isAdded()) {
            polaroidDialog.dismiss();
            polaroidDialog = null;
        }
    }

    private void polaroidGoTry() {

        XShowUtils.showPermissionTips(getActivity(), new PermissionConfirmListener() {
            @Override
            public void onConfirmClick(String text) {
                // Errors while closing the polaroid dialog are ignored so that the picker still
                // opens.
                try {
                    TechoEditFragment.invokeClosePolaroidDialog(TechoEditFragment.this);
                } catch (Exception e) {
                }
                Bundle data = new Bundle();
                data.putInt("type", 0);
                startActivityForResult(TempActivity.class, data, new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult activityResult) {
                        // A cancelled result or missing data does nothing.
                        if (activityResult.getResultCode() == Activity.RESULT_OK) {
                            Intent data = activityResult.getData();
                            if (data == null) return;
                            String filePath = data.getStringExtra("filePath");
                            // File type 0 goes to matting edit; any other value, including the
                            // default -1, goes to single crop.
                            int fileType = data.getIntExtra("fileType", -1);
                            invokeCloseStickerPopup(TechoEditFragment.this);
                            invokeClearCurrentSticker(TechoEditFragment.this);
                            // Sticker popups and selection are cleared and the flag is set before
                            // leaving, so the editor knows a sticker screen was opened.
                            setOpenStickerAct(TechoEditFragment.this, true);
                            if (fileType == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putString("filePath", filePath);
                                AppHelper.navigate(TechoEditFragment.this, R.id.action_to_mattingEditFragment, bundle);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("filePath", filePath);
                                AppHelper.navigate(TechoEditFragment.this, R.id.action_to_singleCropFragment, bundle);
                            }
                            EventTracker.eventTrig(getContext(),"polaroid", "click","选好图片");
                        }
                    }
                });
            }
        });

        EventTracker.eventTrig(getContext(),"polaroid" , "click" , "马上试试");
    }

    private void popupBrushColor(Integer[] anchorAttr) {

        // Any open panel is closed first, since one field holds at most one panel at a time.
        dismissBeforeShow(backgroundPanel);
        View contentView = ((PopupTechoBrushDrawBinding) brushDrawPopup.binding).brushColorLayout.getRoot();
        View root = binding.getRoot();
        // The panel is offset 50dp vertically from its anchor.
        int offsetY = DensityUtils.dp2px(this.getContext(), 50);
        backgroundPanel = PopupUtils.popupPosition(
                this.getActivity(),
                -1,
                240,
                offsetY,
                0,
                false,
                contentView,
                root,
                anchorAttr
        );
        // The dismiss listener resets the shown flag so the color button state follows the panel.
        if (backgroundPanel != null) {
            backgroundPanel.onDismiss(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    viewModel.brushDrawVM.isColorPopupShown.set(Boolean.FALSE);
                }
            });
        }
    }

    private void popupBrushEraserSize(Integer[] anchorAttr) {
        // Any open panel is closed first so the new panel replaces it.
        dismissBeforeShow(backgroundPanel);
        View contentView = ((PopupTechoBrushDrawBinding) brushDrawPopup.binding).secondBrushSizeLayout.getRoot();
        ConstraintLayout root = binding.root;
        int offsetY = DensityUtils.dp2px(this.getContext(), 50);
        backgroundPanel = PopupUtils.popupPosition(
                this.getActivity(),
                -1,
                100,
                offsetY,
                0,
                false,
                contentView,
                root,
                anchorAttr
        );
        backgroundPanel.onDismiss(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewModel.brushDrawVM.isSizePopupShown.set(Boolean.FALSE);
            }
        });
    }

    private void popupBrushSize(Integer[] anchorAttr) {
        // Any open panel is closed first so the new panel replaces it.
        dismissBeforeShow(backgroundPanel);
        View contentView = ((PopupTechoBrushDrawBinding) brushDrawPopup.binding).brushSizeLayout.getRoot();
        ConstraintLayout root = binding.root;
        int offsetY = DensityUtils.dp2px(this.getContext(), 50);
        backgroundPanel = PopupUtils.popupPosition(
                this.getActivity(),
                -1,
                100,
                offsetY,
                0,
                false,
                contentView,
                root,
                anchorAttr
        );
        // Closing the panel resets the size shown flag in the view model.
        backgroundPanel.onDismiss(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewModel.brushDrawVM.isSizePopupShown.set(Boolean.FALSE);
            }
        });
    }

    private void popupBrushStyle(Integer[] anchorAttr){
        dismissBeforeShow(backgroundPanel);
        View popupView = ((PopupTechoBrushDrawBinding) brushDrawPopup.binding).brushStyleLayout.getRoot();
        View attachView = binding.operate;

        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = 343;
         int dp50 = DensityUtils.dp2px(getContext(), 50);
        int xOffset = 0;
        boolean outside = false;

        backgroundPanel = PopupUtils.popupPosition(getActivity(),width,height,dp50,
                xOffset,
                outside,
                popupView,
                attachView,
                anchorAttr);
    }
    private void popupBrushTips(Integer[] anchorAttr){

        dismissBeforeShow(backgroundPanel);
        View popupView = ((PopupTechoBrushDrawBinding) brushDrawPopup.binding).titleText;
        View attachView = binding.techoView;


        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = 36;
        int dp30 = DensityUtils.dp2px(getContext(), 30);
        int xOffset = 0;
        boolean outside = false;

        backgroundPanel = PopupUtils.popupPosition(getActivity(),width,height,dp30,
                xOffset,
                outside,
                popupView,
                attachView,
                anchorAttr);



    }
    private void popupBrushType(Integer[] anchorAttr){
        dismissBeforeShow(backgroundPanel);
        View popupView = ((PopupTechoBrushDrawBinding) brushDrawPopup.binding).brushTypeLayout.getRoot();
        View attachView = binding.operate;

        int width = 124;
        int height = 100;
        int dp50 = DensityUtils.dp2px(getContext(), 50);
        int xOffset = 0;
        boolean outside = false;

        backgroundPanel = PopupUtils.popupPosition(getActivity(),width,height,dp50,
                xOffset,
                outside,
                popupView,
                attachView,
                anchorAttr);


    }
    private void popupLayer(){
        dismissBeforeShow(backPressHandler);
        View popupView = binding.layerOperate.getRoot();
        View attachView = binding.tabLayer;
        int width = 304;
        int height = 74;
        int aboutY = 10;
        int xOffset = 0;
        boolean outside = false;
        // The lock state comes from the current sticker only when there is one; otherwise the flag
        // keeps its previous value.
        if(currentSticker!=null) viewModel.layerOperateVM.imageOnly.set(currentSticker.isLocked());
        viewModel.layerOperateVM.combineEnabled.set(photoEditorView.isCombination()||photoEditorView.isBoxSelect());
        viewModel.layerOperateVM.layerCombined.set(photoEditorView.isCombination());
        backPressHandler = PopupUtils.popupCommon(getActivity(),width,height,aboutY,
                xOffset,
                outside,
                popupView,
                attachView);
    }
    private void popupMore(){
        dismissBeforeShow(morePopup);
        View popupView = binding.techoEditMore.getRoot();
        View attachView = binding.tabOption;
        boolean animSwitched = photoEditorView.isAnimSwitched();
        viewModel.editMoreVM.animationOn.set(animSwitched);

        // The Spanish locale gets a wider popup so the longer labels fit; the same rule sets the
        // text-format widths.
        int width = LanguageUtils.isEs() ? 210 : 175;
        int height = 74;
        int aboutY = 10;
        int xOffset = 0;
        boolean outside = false;

        morePopup = PopupUtils.popupCommon(getActivity(),width,height,aboutY,
                xOffset,
                outside,
                popupView,
                attachView);

    }
    private void popupShadow( Integer[] anchorAttr) {

        if(binding==null) return;
        View popupView = binding.textShadowColor.getRoot();
        View attachView = binding.getRoot();

        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = 100;
        int xOffset = 0;
        boolean outside = false;

        PopupUtils.popupPosition(getActivity(),width,height,xOffset,
                outside,
                popupView,
                attachView,
                anchorAttr);
    }

    private void popupSpeedRange(Integer[] anchorAttr){
        dismissBeforeShow(extraPopup);
        View popupView = binding.rangeRoot.getRoot();
        View attachView = binding.getRoot();

        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = 108;
        int dp20 = DensityUtils.dp2px(getContext(), 20);
        int xOffset = 0;
        boolean outside = false;
        // Half the anchor's height (index 3) is added to the 20dp offset so the speed panel clears
        // the middle of the tapped control rather than its top edge.
        dp20 += anchorAttr[3]/2;
        extraPopup = PopupUtils.popupPosition(getActivity(),width,height,dp20,
                xOffset,
                outside,
                popupView,
                attachView,
                anchorAttr);
        extraPopup.dismissIfOutsideTouch(true);

    }
    private void popupStroke( Integer[] anchorAttr) {
        if(binding==null) return;
        View popupView = binding.textStrokeColor.getRoot();
        View attachView = binding.getRoot();

        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = 100;
        int xOffset = 0;
        boolean outside = false;

        PopupUtils.popupPosition(getActivity(),width,height,xOffset,
                outside,
                popupView,
                attachView,
                anchorAttr);
    }
    private void popupTapeEraserSize( Integer[] anchorAttr) {
        dismissBeforeShow(dialogHelper);
        // Checked after dismissing the old popup, so a missing tape panel still closes any open
        // size popup before the call returns.
        if(tapeDrawPopup==null || tapeDrawPopup.binding ==null) return;
        if(binding==null) return;
        View popupView = ((PopupTechoTapeDrawBinding)tapeDrawPopup.binding).eraserSizeBinding.getRoot();
        View attachView = binding.operate;
        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = 100;
        int dp50 = DensityUtils.dp2px(getContext(), 50);
        int xOffset = 0;
        boolean outside = false;

        dialogHelper = PopupUtils.popupPosition(getActivity(), width, height, dp50,
                xOffset,
                outside,
                popupView,
                attachView,
                anchorAttr);
        if(dialogHelper!=null){
            // Every way of closing the size popup, including outside taps, clears the view model
            // flag so the size button state never stays stuck as shown.
            dialogHelper.onDismiss(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    viewModel.tapeDrawVM.isSizeEditing.set(false);
                }
            });
        }
    }
    private void popupTapeSize( Integer[] anchorAttr) {
        dismissBeforeShow(dialogHelper);
        if(tapeDrawPopup==null || tapeDrawPopup.binding ==null) return;
        if(binding==null) return;
        View popupView = ((PopupTechoTapeDrawBinding)tapeDrawPopup.binding).brushSizeBinding.getRoot();
        View attachView = binding.operate;

        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = 100;
        int dp50 = DensityUtils.dp2px(getContext(), 50);
        int xOffset = 0;
        boolean outside = false;

        dialogHelper = PopupUtils.popupPosition(getActivity(), width, height, dp50,
                xOffset,
                outside,
                popupView,
                attachView,
                anchorAttr);
        if(dialogHelper!=null){
            dialogHelper.onDismiss(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    viewModel.tapeDrawVM.isSizeEditing.set(false);
                }
            });
        }
    }
    private void popupTapeStyle( Integer[] anchorAttr) {
        // A null anchor ends the call before anything is dismissed or recorded, so the current
        // popup stays open and brushOptimizeTips keeps its old anchor.
        if(anchorAttr==null) return;
        dismissBeforeShow(dialogHelper);
        // Keeps the last tape-style anchor so the popup can be placed again later from the same
        // spot.
        this.brushOptimizeTips = anchorAttr;
        View popupView = ((PopupTechoTapeDrawBinding)tapeDrawPopup.binding).brushStyleBinding.getRoot();
        View attachView = binding.operate;

        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = 343;
        int dp50 = DensityUtils.dp2px(getContext(), 50);
        int xOffset = 0;
        boolean outside = false;

        dialogHelper = PopupUtils.popupPosition(getActivity(), width, height, dp50,
                xOffset,
                outside,
                popupView,
                attachView,
                anchorAttr);
    }
    private void popupTextFormat( Integer[] anchorAttr) {
        if(textDialog!=null  && textDialog.binding!=null ){
            View popupView = ((PopupTechoTextBinding)textDialog.binding).layoutTextFormat.getRoot();
            View attachView = ((PopupTechoTextBinding)textDialog.binding).getRoot();

            int width = LanguageUtils.isEs() ?331:251;
            int height = 117;
            int dp4 = DensityUtils.dp2px(getContext(),  4);
            int xOffset = 0;
            boolean outside = false;

            // The text-format popup is offset by the anchor's own height (index 3) plus 4dp, so it
            // opens just past the tapped control instead of covering it.
            QMUIBasePopup popup = PopupUtils.popupPosition(getActivity(),width,height,dp4+ anchorAttr[3],
                    xOffset,
                    outside,
                    popupView,
                    attachView,
                    anchorAttr);
            if (popup!=null){
                popup.onDismiss(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // The keyboard was hidden when this popup opened; bringing it back on
                        // dismiss returns the text dialog to its editing state.
                        TechoEditFragment.updateSoftInput(TechoEditFragment.this, true);
                    }
                });
            }
            // Runs after the popup is shown and only when the text dialog binding exists; the
            // dismiss listener above reverses it.
            setSoftInput(false);//隐藏键盘
        }
    }
    //行间距同步
    private void popupTextLineSpaceFormat(Float progress) {
        if(textDialog!=null  && textDialog.binding!=null ){
            int trackWidth = ((PopupTechoTextBinding) textDialog.binding).outlineContainer.getMeasuredWidth();
            int thumbWidth = ((PopupTechoTextBinding) textDialog.binding).outlineBubble.getMeasuredWidth();
            // Moves the line-spacing thumb so its left edge stays inside the track: travel is
            // trackWidth minus thumbWidth, scaled by progress. With a 300px track, a 40px thumb
            // and progress 0.5 the offset is (300-40)*0.5 = 130px. Progress is expected in 0..1;
            // values outside that push the thumb past the track ends.
            float offset = trackWidth * progress - thumbWidth * progress;
            ((PopupTechoTextBinding) textDialog.binding).outlineBubble.setTranslationX(offset);
        }
    }
    private void popupTextStickerLineSpaceFormat(Float progress) {
        if (textStickerPopup != null ){
        }
    }
    private void popupTextTextSpaceFormat(Float progress) {
        if(textDialog!=null  && textDialog.binding!=null ){

            int trackWidth = ((PopupTechoTextBinding) textDialog.binding).bubbleContainer.getMeasuredWidth();
            int thumbWidth = ((PopupTechoTextBinding) textDialog.binding).bubbleView.getMeasuredWidth();
            // Same thumb placement as line spacing: (trackWidth - thumbWidth) * progress, so at
            // progress 1 the thumb's right edge meets the track's right edge. Both widths come
            // from the last measure pass, so before layout they are 0 and the thumb stays at 0.
            float offset = trackWidth * progress - thumbWidth * progress;
            ((PopupTechoTextBinding) textDialog.binding).bubbleView.setTranslationX(offset);
        }
    }

    private void popupTextStickerFormat( Integer[] anchorAttr) {
        if(binding==null) return;

        View popupView = binding.textTextFormat.getRoot();
        View attachView = binding.getRoot();

        int width = LanguageUtils.isEs() ?331:251;
        int height = 117;
        int xOffset = 0;
        boolean outside = false;

        PopupUtils.popupPosition(getActivity(),width,height,xOffset,
                outside,
                popupView,
                attachView,
                anchorAttr);
    }

    private void popupTintSticker() {

        if(binding==null) return;
        TextView popupView = binding.tintStickerTips;
        View attachView = binding.getRoot();
        int addupOffset = 0;
        if(Boolean.TRUE.equals(viewModel.isGuka.get())){
            int guideLayoutHeight = binding.main.getHeight();
            PhotoEditorView photoEditorView = binding.techoView;
            int photoEditLayoutHeight = photoEditorView.getHeight();
            // In guka mode the editor is centred inside the taller guide layout, so half the
            // height gap is the editor's top inset; if the editor is taller the value is negative
            // and moves the tip up.
            addupOffset = (guideLayoutHeight - photoEditLayoutHeight)/2;
        }
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height =ViewGroup.LayoutParams.WRAP_CONTENT;
        // The tip's vertical anchor is 154dp below the top, pushed down by half the height
        // difference between the guide layout and the editor in guka mode, then capped at 280dp
        // before topOffset is added. The cap keeps a large guka height difference from pushing the
        // tip far down the screen.
        int dp154 = Math.min(addupOffset + DensityUtils.dp2px(getContext(), 154), DensityUtils.dp2px(getContext(), 280))+viewModel.topPadding;
        int xOffset = attachView.getMeasuredWidth()/2;
        // A synthetic anchor centred horizontally with zero height, so the dark tip is placed from
        // a point rather than from a real view.
        Integer[] anchorAttr = {xOffset, dp154, xOffset,  0};
        boolean outside = false;

        PopupUtils.popupDarkPosition(getActivity(),width,height,0,
                outside,
                popupView,
                attachView,
                anchorAttr);
    }

    private void preloadWidgetData(int appWidgetId) {

        PreloadWidgetData preloadWidgetData = new PreloadWidgetData((Bitmap) viewModel.lastSelectedItem.get(), appWidgetId);
        sharedViewModel.setPreloadWidgetDatas(preloadWidgetData);
    }

    static PhotoEditor getPhotoEditor(TechoEditFragment fragment)
    {
        return fragment.photoEditor;
    }
    static PhotoEditor getStickerEditor(TechoEditFragment fragment)
    {
        return fragment.photoEditorView;
    }

    private void resetDrawingTranslateY(){
        if(brushDrawPopup!=null && brushDrawPopup.binding!=null){
            viewModel.brushDrawVM.isPanelShow.set(Boolean.TRUE);
            translatey(((PopupTechoBrushDrawBinding)brushDrawPopup.binding).contentLayout,0,true);
        }
    }

    private void resetTranslateY(){
        if(tapeDrawPopup!=null && tapeDrawPopup.binding!=null){
            viewModel.tapeDrawVM.isPanelOpen.set(Boolean.TRUE);
            translatey(((PopupTechoTapeDrawBinding)tapeDrawPopup.binding).contentLayout,0,true);
        }
    }

    static PopupUtils.BottomPopup getTemplatePreviewPopup(TechoEditFragment fragment)
    {
        return fragment.templatePreviewPopup;
    }


    private void saveSticker(Bitmap stickerBg) {
        if(stickerBg!=null){
            // A gif sticker reuses its existing file name and goes to the custom-sticker path. Any
            // other bitmap gets a new timestamped image name, so repeated saves never overwrite
            // each other.
            if(gifStickerFileName!=null){
                String customStickerFilePath = TechoFileUtil.getCustomStickerFilePath(getContext(), gifStickerFileName);
               AsyncExecutor.TaskExecutor.executor(new AsyncExecutor.AsyncTaskCallback<Boolean>() {
                   @Override
                   public Boolean onBackground() {
                       try {
                           BitmapUtils.saveCompressPng(customStickerFilePath,stickerBg);
                       } catch (IOException e) {
                           e.printStackTrace();
                           return false;
                       }
                       return true;
                   }
                   @Override
                   public void onCompleted(Boolean result) {
                       // The follow-up steps run only after a successful write, in this order:
                       // register the sticker, confirm it, add it to the edit, then clear the
                       // template url.
                       if(result){//成功
                           viewModel.customSticker(TechoEditFragment.getStickerId(TechoEditFragment.this),false);
                           SuccessDialog.create(getActivity(), getString(R.string.add_success));
                           TechoEditFragment.invokeAddToEdit(TechoEditFragment.this);
                           TechoEditFragment.setTemplateUrl(TechoEditFragment.this, null);
                       }
                       // The sticker cache is cleared whether the write succeeded or failed.
                       sharedViewModel.deleteStickerCache();
                   }
               });
            }else{
                String imageName = "techo_image_custom_"+System.currentTimeMillis();
                String customImageFilePath = TechoFileUtil.getCustomImageFilePath(getContext(), imageName);
                AsyncExecutor.TaskExecutor.executor(new AsyncExecutor.AsyncTaskCallback<Boolean>() {
                    @Override
                    public Boolean onBackground() {
                        try {
                            BitmapUtils.saveCompressPng(customImageFilePath,stickerBg);
                        } catch (IOException e) {
                            e.printStackTrace();
                            return false;
                        }
                        return true;
                    }
                    @Override
                    public void onCompleted(Boolean result) {
                        if(result){
                           TechoEditFragment.invokeAddOrReplace(TechoEditFragment.this, imageName);
                        }
                        sharedViewModel.deleteStickerCache();
                    }
                });
            }
        }
    }
    private void saveTempCache(){
        // The save runs only while auto-jump is on, rotation is flagged and stickers are
        // selectable. The editor is then locked and set read-only before the deferred save, so no
        // edit can slip in between.
        if(autoJumpEnabled && Boolean.TRUE.equals(viewModel.isRotating.get())){
            if (this.photoEditorView != null && Boolean.TRUE.equals( viewModel.isSelectable.get())) {
                this.photoEditorView.setTechoSaveLocked(true);
                this.photoEditorView.setTechoReadonly(true);
                // A zero delay still posts the save to the next looper pass, after the lock and
                // read-only flags above take effect and the current frame finishes.
                new Handler().postDelayed(()-> saveTempCacheDelayed(), 0L);
            }

        }
    }

    private void selectSticker( StickerInfoEntity stickerInfoEntity) {
        // Only one MJ gif is allowed, and the check counts every gif already on the canvas, not
        // just MJ ones. A plain gif is capped at 5. Both checks return before a sticker is
        // created, so currentSticker is left unchanged.
        if(stickerInfoEntity.isMJGif() && this.photoEditorView.getGifStickerNum()>=1){
            SimpleTipsDialog.create(getActivity(), getString(R.string.sticker_mj_max_num,String.valueOf(1)));
            return;
        }
        if(stickerInfoEntity.isGif() && this.photoEditorView.getGifStickerNum()>=5){
            SimpleTipsDialog.create(getActivity(), getString(R.string.sticker_gif_max_num,String.valueOf(5)));
            return;
        }
        // JSON stickers get their size only after loading, so they are scaled and added from the
        // load callback. currentSticker is set at once, before the sticker is actually on the
        // canvas.
        if( BitmapUtils.isJson(stickerInfoEntity.getSticker())){
            DrawableSticker sticker = new DrawableSticker(getContext(), stickerInfoEntity);
            sticker.setJsonLoadedListener(new DrawableSticker.JsonLoadedListener() {
                @Override
                public void onJsonLoaded() {
                    float width = sticker.getWidth();
                    int height = sticker.getHeight();// 获得图片宽高
                    // Base scale is centerY divided by the sticker width, never below 1, so small
                    // stickers are enlarged and wide ones are never shrunk by this step. With
                    // centerY 600 and width 200 the scale is 3.
                    float scale = Math.max(TechoEditFragment.getCenterY(TechoEditFragment.this) / width, 1f);
                    // Oversized content overrides the floor of 1 with centerY/size*3.5, which can
                    // shrink it. Width wins over height: height is only checked when the width
                    // fits the screen.
                    if (width>ScreenAdapter.screenWidth()){
                        scale = (TechoEditFragment.getCenterY(TechoEditFragment.this) / width*3.5f);

                    }else if (height > ScreenAdapter.screenHeight()) {
                        scale =  (TechoEditFragment.getCenterY(TechoEditFragment.this) / height*3.5f);

                    }
                    TechoEditFragment.getStickerEditor(TechoEditFragment.this).addDrawableSticker(sticker, -1f, -1f, scale, false);
                }
            });
            currentSticker = sticker;
            return;
        }
        DrawableSticker sticker = new DrawableSticker(getContext(),stickerInfoEntity);
        currentSticker = sticker;
        // Gif dimensions are known immediately, so the sticker is added at once; other non-JSON
        // stickers wait for their load callback like the JSON path.
        if(sticker.isGif()){
            int width = sticker.getWidth();
            float scale = Math.max(centerY / width, 1f);
            photoEditorView.addDrawableSticker(sticker, -1f, -1f, scale, false);
        }else{
            sticker.setJsonLoadedListener(new DrawableSticker.JsonLoadedListener() {
                @Override
                public void onJsonLoaded() {
                    int width = sticker.getWidth();
                    float scale = Math.max(TechoEditFragment.getCenterY(TechoEditFragment.this) / width, 1f);
                    TechoEditFragment.getStickerEditor(TechoEditFragment.this).addDrawableSticker(sticker, -1f, -1f, scale, false);
                }
            });
        }
    }
    private void setBgRecyclerViewLayoutManager( ObservableField<LayoutManagers.LayoutManagerFactory> bgLayoutFlag) {
        //设置recyclerView的布局方式
        if(ScreenAdapter.isLargePortWindow(getActivity())){
            // Large portrait windows get more columns: 6 instead of 4 for backgrounds.
            bgLayoutFlag.set(LayoutManagers.grid(6));
        }else{
            bgLayoutFlag.set(LayoutManagers.grid(4));
        }
    }
    private void setEffectsRecyclerViewLayoutManager( ObservableField<LayoutManagers.LayoutManagerFactory> bgLayoutFlag) {
        //设置recyclerView的布局方式
        int pow;
        // Effects use a coarser grid than backgrounds: 3 columns on large portrait windows and 2
        // otherwise.
        if(ScreenAdapter.isLargePortWindow(getActivity())){
            pow = 3;
        }else{
            pow = 2;
        }
        bgLayoutFlag.set(LayoutManagers.grid(pow));
    }

    private void setLog( Sticker targetSticker) {
        if(targetSticker instanceof WordArtSticker){
            EventTracker.eventTrig(getContext(),"techoEdit","Animation_Source","花字");
        }else if(targetSticker instanceof DrawableSticker){
            DrawableSticker sticker = (DrawableSticker) targetSticker;
            int brushType = sticker.getBrushType();
            // Brush type is checked before ModeType, so brush (1) and tape (2) strokes are logged
            // under their own source even when their type is image or sticker.
            if(brushType==1){
                EventTracker.eventTrig(getContext(),"techoEdit","Animation_Source","画笔");
            }else if(brushType==2){
                EventTracker.eventTrig(getContext(),"techoEdit","Animation_Source","胶带");
            }else if(sticker.getType()== ModeType.image){
                EventTracker.eventTrig(getContext(),"techoEdit","Animation_Source","图片");
            }else if(sticker.getType()== ModeType.sticker){
                EventTracker.eventTrig(getContext(),"techoEdit","Animation_Source","贴纸");
            }
        }


    }
    private void setShowTurtalGtuide() {
        int tabId = getArguments().getInt("favoriteGroupId");
        String techoFile = getArguments().getString("techoFile");

        BeginnerTutorialManager.getInstance(getActivity()).setOnBeginnerTutorialListener(()-> onBeginnerTutorialEnd());
        if (isCreate(techoFile) && StringUtils.isTrimEmpty(viewModel.funCollage)&& !viewModel.hasProspect.get()) {
            // The guka tutorial is shown only once. On later creations a guka session gets the
            // background guide instead.
            if (!BeginnerTutorialManager.isGukaShown() && Boolean.TRUE.equals(viewModel.isGuka.get())) {
                BeginnerTutorialManager.getInstance(getActivity()).showDialog("type_guka",false);
                BeginnerTutorialManager.setGukaShown();
            }else if (Boolean.TRUE.equals(viewModel.isGuka.get())){
                if(binding!=null) showTemplateBgGuide(binding.generalGuideView);
            }
        }


        // -777 marks the default-template entry. The tutorial dialog is shown once: the flag is
        // cleared before the dialog opens.
        if (StringUtils.equals(techoFile, TechoTemplates.DEFAULT_TEMPLATE) && tabId==-777 && StringUtils.isTrimEmpty(viewModel.funCollage)) {//默认创作模板
            if (Boolean.TRUE.equals(viewModel.isBeginnerTutorialShow.get())) {
                if (Boolean.FALSE.equals(viewModel.isGuka.get())) {
                    // This branch only runs when isGuka is FALSE, so the result is always
                    // "type_techo".
                    String tapeGuide = (Boolean.TRUE.equals(viewModel.isGuka.get()))?"type_guka":"type_techo";
                    viewModel.isBeginnerTutorialShow.set(false);
                    BeginnerTutorialManager.getInstance(getActivity()).showDialog(tapeGuide,false);
                }

            }else{
                new Handler().postDelayed(() -> showTutorialDelayed(), 100);
                // -666 on any of the tape, brush or bg ids suppresses the template background
                // guide.
                if(viewModel.tapePid!= -666 && viewModel.brushPid!= -666 && viewModel.bgPid!= -666){
                    if(binding!=null)  showTemplateBgGuide(binding.generalGuideView);
                }
            }


        } else if (Boolean.FALSE.equals(viewModel.isGuka.get())) {//guka不显示
            if(viewModel.tapePid!= -666 && viewModel.brushPid!= -666 && viewModel.bgPid!= -666){
                if(binding!=null)  showTemplateBgGuide(binding.generalGuideView);
            }
        }
    }

    private void setSoftInput(boolean isShow) {
        viewModel.textVM.keyboardEnabled.set(isShow);
    }

    /*
     * 说明：techo编辑界面
     */


    /**
     * 设置模板的RecyclerView的布局管理器
     */
    private void setTemplateRecyclerViewLayoutManager(ObservableField<LayoutManagers.LayoutManagerFactory> layoutManagers) {
        // Large portrait windows get 5 staggered columns, others 3.
        if (ScreenAdapter.isLargePortWindow(getActivity())) {
            layoutManagers.set(LayoutManagers.staggeredGrid(5, StaggeredGridLayoutManager.VERTICAL));
        } else {
            layoutManagers.set(LayoutManagers.staggeredGrid(3, StaggeredGridLayoutManager.VERTICAL));
        }
    }

    /**
     * 设置笔刷的RecyclerView的布局管理器
     */
    private void setTabBrushRecyclerViewLayoutManager(ObservableField<LayoutManagers.LayoutManagerFactory> layoutManagers) {
        // Large portrait windows get 4 brush columns, others 2.
        if (ScreenAdapter.isLargePortWindow(getActivity())) {
            layoutManagers.set(LayoutManagers.grid(4));
        } else {
            layoutManagers.set(LayoutManagers.grid(2));
        }
    }

    /**
     * 设置字体的RecyclerView的布局管理器
     */
    private void setTypefaceRecyclerViewLayoutManager(ObservableField<LayoutManagers.LayoutManagerFactory> layoutManagers) {
        // Large portrait windows get 7 font columns, others 5.
        if (ScreenAdapter.isLargePortWindow(getActivity())) {
            layoutManagers.set(LayoutManagers.grid(7));
        } else {
            layoutManagers.set(LayoutManagers.grid(5));
        }
    }

    /**
     * 设置艺术字的RecyclerView的布局管理器
     */
    private void setWordArtRecyclerViewLayoutManager(ObservableField<LayoutManagers.LayoutManagerFactory> layoutManagers) {
        // Large portrait windows get 5 word art columns, others 3.
        if (ScreenAdapter.isLargePortWindow(getActivity())) {
            layoutManagers.set(LayoutManagers.grid(5));
        } else {
            layoutManagers.set(LayoutManagers.grid(3));
        }
    }

    private void showCalendarDialog() {
        // The dialog is built elsewhere; before that, calling this does nothing.
        if (calendarDialog == null) return;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        calendarDialog.show(supportFragmentManager, "calendarDialog");
    }

    /**
     * 显示广告弹框
     */
    private void showAdDialog(HttpTemplateEntity.ItemEntity itemEntity) {
        if (itemEntity == null) return;
        FragmentManager fragmentManager = getSupportFragmentManager();
        Map<String, Object> options = EventTracker.getRewardAdEventOptions("模板");
        AdDialog adDialog = new AdDialog(itemEntity.getIs_lock());
        Bundle bundle = new Bundle();
        // An is_lock of 2 means the template needs VIP, so the VIP tip is shown; any other value
        // shows the ad tip.
        bundle.putString("content", getString(itemEntity.getIs_lock() == 2 ? R.string.vip_tips_template : R.string.ad_tips_template));
        adDialog.setArguments(bundle);
        adDialog.setOnClickListener(new AdDialog.AdActionListener() {
            @Override
            public void onShareGetClick() {
            }

            @Override
            public void onCancelClick() {
            }

            @Override
            public void onConfirmClick() {
                // The flag is set before the ad loads, even if no ad SDK is found for this build.
                sharedViewModel.setLoadAd(true);
                AdSdkApi adSdkApi = AdFactory.adHandleReflexBuild(AppHelper.distinguishing());
                // With no ad SDK the loading dialog is never shown, so nothing happens except the
                // event below.
                if (adSdkApi != null) {
                    setLoadingDialog(TechoEditFragment.this, LoadingDialog.create(getActivity(), ""));
                    adSdkApi.loadRewardVideoAd(getActivity(), new AdSdkApi.RewardVideoListener() {
                        @Override
                        public void onSuccess() {
                            sharedViewModel.resetAdShowEntity();
                            // After a rewarded view the template download starts and the view is
                            // recorded against the template id.
                            viewModel.templateVM.templateViewModel.previewViewModel.downloadTemplate(false, true);
                            EventTracker.eventTrig(getContext(), "rewardAdSuccess", options);
                            TemplateVipUseEntity.seeVideo(itemEntity.getId());
                        }

                        @Override
                        public void onDismiss() {

                        }

                        @Override
                        public void onCompleted(boolean complete, String errorMessage) {

                            // The loading dialog is closed on every completion, success or not,
                            // before any tip.
                            if (getLoadingDialog(TechoEditFragment.this) != null)
                                getLoadingDialog(TechoEditFragment.this).dismissAllowingStateLoss();
                            if (complete) {
                                sharedViewModel.setAdShowEntity(itemEntity.getId());
                                EventTracker.eventTrig(getContext(), "rewardAdWatch", options);
                            } else {
                                // Error tips are shown only while the activity can still take
                                // requests, and they tell a missing network apart from a missing
                                // ad.
                                if (AppHelper.assertValidRequest(getActivity())) {
                                    if (NetworkUtils.isNetworkAvailable(getActivity())) {
                                        TipsDialog.create(getActivity(), getActivity().getString(R.string.not_ad_error));
                                    } else {
                                        TipsDialog.create(getActivity(), getActivity().getString(R.string.network_ad_error));
                                    }
                                }
                            }
                            // Any non-blank error message is logged even when the ad finished.
                            if (!StringUtils.isTrimEmpty(errorMessage)) {
                                EventTracker.eventTrig(getContext(), "rewardAdbug", "fault", "TechoTemplateFragment " + errorMessage);
                            }
                        }
                    });
                }
                EventTracker.eventTrig(getContext(), "rewardAdSource", "name", "模板");
            }

            @Override
            public void onDismiss() {
                EventTracker.eventTrig(getContext(), "rewardAdClose", options);
            }

            @Override
            public void onVipGetClick() {
                // The template preview is closed before going to the VIP page so it does not stay
                // on top.
                invokeCloseTemplatePreviewDialog(TechoEditFragment.this);
                Bundle bundle = new Bundle();
                bundle.putString("source", "模板");
                AppHelper.navigate(TechoEditFragment.this, R.id.action_to_vipFragment, bundle);
            }
        });
        adDialog.show(fragmentManager, "AdDialog");
        EventTracker.eventTrig(getContext(), "rewardAdShow", options);
    }

    private void showAfterSuccess(int codeFrom) {
        // Read before the dialog is shown so the dismiss callback gets the state at save time, not
        // later changes.
        boolean isNew = viewModel.isNew || viewModel.isDraft;
        // Automatic jumping is turned off once a save succeeds.
        autoJumpEnabled = false;
        String tip = getString(R.string.save_success);
        // A contribution replaces the normal success text and is also logged as a submission.
        if (Boolean.TRUE.equals(viewModel.saveVM.universeViewModel.toUniverseChecked.get())) {
            tip = getString(R.string.contribute_success);
            EventTracker.eventTrig(getContext(), "submissionSource", "source", "手帐保存");
        }

        SuccessDialog dialog;
        // With cloud sync on, the success dialog shows an extra line about sync.
        if (SyncCloudManager.isSyncOn()) {
            dialog = SuccessDialog.create(getActivity(), tip, getString(R.string.setting_sync_cloud), true);
        } else {
            dialog = SuccessDialog.create(getActivity(), tip);
        }
        dialog.setOnDismissListener(() -> onSuccessDismissed(isNew, codeFrom));
    }

    private void showAddStickerBottomSheet() {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getActivity());
        builder.setGravityCenter(true)
                .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                .setAllowDrag(true)
                .setOnSheetItemClickListener(this::onStickerSheetItemClick);
        builder.addItem(new QMUIBottomSheetListItemModel(getString(R.string.sticker_add_search), "")
                .skinTextColorAttr(com.qmuiteam.qmui.R.attr.qmui_config_color_blue));
        builder.addItem(new QMUIBottomSheetListItemModel(getString(R.string.sticker_add_universe), "")
                .skinTextColorAttr(com.qmuiteam.qmui.R.attr.qmui_config_color_blue));
        builder.addItem(new QMUIBottomSheetListItemModel(getString(R.string.sticker_add_album), "")
                .skinTextColorAttr(com.qmuiteam.qmui.R.attr.qmui_config_color_blue));
        builder.addItem(new QMUIBottomSheetListItemModel(getString(R.string.cancel), "")
                .skinTextColorAttr(com.qmuiteam.qmui.R.attr.qmui_config_color_gray_5));
        builder.build().show();
    }

    private void showContributeAttributesDialog() {
        if (contributeAttributesDialog == null) return;
        // The dialog is not shown when the activity cannot take requests, so no show on a
        // finishing host.
        if (!AppHelper.assertValidRequest(getActivity())) {
            return;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        contributeAttributesDialog.show(supportFragmentManager, "saveDialog");
        EventTracker.eventTrig(getContext(), "newSubmissionPortal", "click", "选择投稿属性入口");
    }

    /**
     * 显示投稿说明弹窗
     */
    private void showContributeIntroDialog() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        ContributeDialog dialog = new ContributeDialog();
        dialog.setOnClickListener(new ContributeDialog.ContributeDialogListener() {
            @Override
            public void onConfirmClick() {
                openContribute(TechoEditFragment.this);
            }

            @Override
            public void onMoreClick() {
                // The preview popup is shown only if it exists and is not already showing, which
                // avoids a second show.
                if (getPreviewPopup(TechoEditFragment.this) != null && !getPreviewPopup(TechoEditFragment.this).isShowing()) {
                    getPreviewPopup(TechoEditFragment.this).showPopupWindow();
                }
            }
        });
        dialog.show(supportFragmentManager, "ContributeDialog");
        // This flag is set once the dialog is shown, whether the user confirms or not.
        moodPreferences.put("KEY_UNIVERSE_CONTRIBUTE_INTRO_DIALOG_SHOWN", true);
    }

    private void showContributeConditionDialog() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        SimpleConfirmDialog dialog = new SimpleConfirmDialog();
        String content = getString(R.string.universe_user_contribute_condition);
        SpannableString spannableString = new SpannableString(content);
        String focus1 = getString(R.string.universe_user_contribute_condition_focus1);
        String focus2 = getString(R.string.universe_user_contribute_condition_focus2);
        // lastIndexOf returns -1 when a focus phrase is missing from the translated text, and the
        // checks below skip the color span then instead of throwing.
        int start1 = content.lastIndexOf(focus1);
        int start2 = content.lastIndexOf(focus2);
        if (start1 >= 0) {
            // Each focus phrase gets the primary color over exactly its own length;
            // SPAN_EXCLUSIVE_EXCLUSIVE stops the color spreading to text inserted at either edge.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), start1, start1 + focus1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (start2 >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), start2, start2 + focus2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        Bundle bundle = new Bundle();
        bundle.putCharSequence("important", spannableString);
        bundle.putString("confirm", getString(R.string.make_techo));
        dialog.setArguments(bundle);
        dialog.setOnClickListener(() -> onConditionConfirmed(dialog));
        dialog.show(supportFragmentManager, "SimpleConfirmDialog");
    }

    private void showCustomizeTagDialog() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.tag));
        bundle.putString("hint", getString(R.string.tag_hint));
        // Custom tags are limited to 10 characters.
        bundle.putInt("maxLength", 10);
        dialog.setArguments(bundle);
        dialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onCancelClick() {
            }

            @Override
            public void onConfirmClick(String text) {
                // Blank text keeps the dialog open and saves nothing.
                if (StringUtils.isTrimEmpty(text)) return;
                viewModel.contributeOptionsVM.saveCustomTag(text);
                dialog.dismissAllowingStateLoss();
            }
        });
        dialog.show(supportFragmentManager, "ConfirmDialog");
    }

    private void showClearTextTipsDialog() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.clear_text_tips));
        bundle.putBoolean("inputVisible", false);
        bundle.putString("cancel", getString(R.string.no));
        bundle.putString("confirm", getString(R.string.yes));
        dialog.setArguments(bundle);
        dialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onCancelClick() {
            }

            @Override
            public void onConfirmClick(String text) {
                viewModel.textVM.clearText();
                dialog.dismissAllowingStateLoss();
            }
        });
        dialog.show(supportFragmentManager, "ConfirmDialog");
    }

    private void showAddGroupDialog() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.favorite_group_create));
        bundle.putString("hint", getString(R.string.favorite_group_add_hint));
        dialog.setArguments(bundle);
        dialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onCancelClick() {
            }

            @Override
            public void onConfirmClick(String text) {
                // Blank group names keep the dialog open and create nothing.
                if (StringUtils.isTrimEmpty(text)) return;
                viewModel.saveVM.createFavoriteGroup(text);
                dialog.dismissAllowingStateLoss();
            }
        });
        dialog.show(supportFragmentManager, "ConfirmDialog");
    }

    private void showDrawableStickerAnimPopup() {
        if (drawableStickerAnimPopup != null) {
            if (!drawableStickerAnimPopup.isShowing()) {
                // The root view is made visible before showing, since it may have been hidden
                // earlier.
                drawableStickerAnimPopup.binding.getRoot().setVisibility(View.VISIBLE);
                drawableStickerAnimPopup.showPopupWindow();
            }
        }
        // The spinner is moved further down when the sticker panel is expanded, 95 versus 15.
        int offsetY = Boolean.TRUE.equals(viewModel.drawableStickerVM.isExpanded.get()) ? 95 : 15;
        translateSpinner(offsetY);
    }
    private void showAnimGuide(View animChooseView) {
        animChooseView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getDrawableStickerPopup(TechoEditFragment.this).binding == null) {
                    return;
                }
                if (animChooseView == null) {
                    return;
                }
                final int size = DensityUtils.dp2px(getContext(), 60);
                Integer[] location = BindingAdapters.getViewCenterPosition(animChooseView);

                // A one-element array so the anonymous listener can increment it; the guide moves
                // to its second step on the first onFinish and hides itself on the second.
                final int[] count = {0};

                if (location != null) {
                    ((PopupTechoDrawableStickerBinding) getDrawableStickerPopup(TechoEditFragment.this).binding).guideView.setOnListener(new GeneralSingleGuideView.CutoutListener() {

                        @Override
                        public void onFinish() {
                            boolean isLargePortWindow = ScreenAdapter.isLargePortWindow(getActivity());
                            // The listener may fire after the fragment view is gone, so a null
                            // binding ends the step early.
                            if (binding == null) return;
                            LinearLayout animChooseGuideView = isLargePortWindow ? binding.layoutAnimPad : binding.layoutAnim;
                            if (animChooseGuideView == null) return;
                            // This looks up the second target, the pad or phone anim layout
                            // depending on the window, so the second step points at a different
                            // view than the first.
                            Integer[] location = BindingAdapters.getViewCenterPosition(animChooseGuideView);
                            count[0]++;
                            final int size = DensityUtils.dp2px(getContext(), 60);
                            final int cutoutX = location[0] - size / 2;
                            final int cutoutWidth = DensityUtils.dp2px(getContext(), 100);
                            // The arrow starts half of the 100 dp cutout width left of the cutout,
                            // e.g. cutoutX 300 px and width 300 px put the arrow at 150 px.
                            final int arrowX = cutoutX - cutoutWidth / 2;
                            final int cutoutY = location[1] - size / 2;
                            // The text offset depends on the UI language, 62 for Spanish or
                            // Japanese, 76 for English and 46 otherwise, likely to fit different
                            // text lengths.
                            int offsetY = LanguageUtils.isEs() || LanguageUtils.isJa() ? 62 : LanguageUtils.isEn() ? 76 : 46;
                            ((PopupTechoDrawableStickerBinding) getDrawableStickerPopup(TechoEditFragment.this).binding).guideView.setCutoutParams(60, 60, 30, DensityUtils.px2dp(getContext(), cutoutX), DensityUtils.px2dp(getContext(), cutoutY), 0x08);
                            ((PopupTechoDrawableStickerBinding) getDrawableStickerPopup(TechoEditFragment.this).binding).guideView.setArrowParams(DensityUtils.px2dp(getContext(), arrowX), 100, R.drawable.icon_guide_arrow, 1F, -1F);
                            ((PopupTechoDrawableStickerBinding) getDrawableStickerPopup(TechoEditFragment.this).binding).guideView.setTextParams(228, offsetY, 0, 12, 2, 14, 15, isLargePortWindow ? R.string.anim_guide_text2_pad : R.string.anim_guide_text2);
                            ((PopupTechoDrawableStickerBinding) getDrawableStickerPopup(TechoEditFragment.this).binding).guideView.setRevese(true);
                            // the guide has two steps; it is hidden after the second one
                            if (count[0] == 2) {
                                ((PopupTechoDrawableStickerBinding) getDrawableStickerPopup(TechoEditFragment.this).binding).guideView.setVisibility(View.GONE);
                                viewModel.drawableStickerVM.isGuideShowing.set(false);
                                // Storing this key marks the guide as seen once both steps are
                                // done.
                                getMoodPreferences(TechoEditFragment.this).put("KEY_SHOW_ANIM_GUIDE", true);
                            } else {
                                ((PopupTechoDrawableStickerBinding) getDrawableStickerPopup(TechoEditFragment.this).binding).guideView.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onCutoutClick() {

                        }
                    });
                    viewModel.drawableStickerVM.isGuideShowing.set(true);
                }
                // location is only null-checked above, so a null center position here throws even
                // though the guide listener was skipped; the rest of this block assumes the view
                // has been laid out.
                final int cutoutCenterX = location[0];
                final int cutoutWidth = location[2];
                // Offset is how much wider the fixed 60 dp cutout is than the target view; it also
                // moves the arrow in the setArrowParams call below, so a wider view gives a
                // negative offset.
                final int offset = size - cutoutWidth;
                // The margin is one twentieth of the cutout width for the image_anim view and nine
                // twentieths for any other view, e.g. a 40 px width gives 2 px or 18 px.
                final int margin = (animChooseView.getId() != R.id.image_anim ? cutoutWidth * 9 : cutoutWidth) / 20;
                // The cutout is shifted left by the size difference and the margin; with size 60
                // dp as 180 px, width 120 px and center 500 px, offset is 60, margin 54 and
                // cutoutX 386.
                final int cutoutX = cutoutCenterX - offset - margin;
                final int cutoutY = location[1] - size / 2;
                ((PopupTechoDrawableStickerBinding) getDrawableStickerPopup(TechoEditFragment.this).binding).guideView.setCutoutParams(60, 60, 30, DensityUtils.px2dp(getContext(), cutoutX), DensityUtils.px2dp(getContext(), cutoutY), 0X08);
                ((PopupTechoDrawableStickerBinding) getDrawableStickerPopup(TechoEditFragment.this).binding).guideView.setArrowParams(154 - offset, 100, R.drawable.icon_guide_arrow, -1F, 1F);
                boolean isEsJaEn = LanguageUtils.isJa() || LanguageUtils.isEn() || LanguageUtils.isEs();
                ((PopupTechoDrawableStickerBinding) getDrawableStickerPopup(TechoEditFragment.this).binding).guideView.setTextParams(228, isEsJaEn ? 76 : 62, 35, 12, 2, 14, 15, R.string.anim_guide_text);
                ((PopupTechoDrawableStickerBinding) getDrawableStickerPopup(TechoEditFragment.this).binding).guideView.setRevese(false);
                ((PopupTechoDrawableStickerBinding) getDrawableStickerPopup(TechoEditFragment.this).binding).guideView.setVisibility(View.VISIBLE);

                // The listener removes itself after the first pass, so the guide is positioned
                // once per call; it runs again only if showAnimGuide is called again.
                animChooseView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * 显示动画效果弹窗
     */
    private void showAnimationEffectsPopup() {
        if (animationEffectsPopup != null && !animationEffectsPopup.isShowing()) {
            // The layout manager is set up once, the first time the popup opens, and the flag
            // stops it being reset later.
            if (Boolean.FALSE.equals(viewModel.animationEffectsVM.animationEffectsViewModel.layoutInitialized.get())) {
                setEffectsRecyclerViewLayoutManager(viewModel.animationEffectsVM.animationEffectsViewModel.layoutManager);
                viewModel.animationEffectsVM.animationEffectsViewModel.layoutInitialized.set(true);
            }
            // The popup is synced with the editor's current effects each time it opens, when an
            // editor exists.
            if (photoEditorView != null){
                viewModel.animationEffectsVM.animationEffectsViewModel.setAe(photoEditorView.getEffects());
            }
            animationEffectsPopup.showPopupWindow(binding.operate);
        }
    }

    /**
     * 显示背景弹窗
     */
    private void showBgPopup() {
        if (bgPopup != null && !bgPopup.isShowing()) {
            if (Boolean.FALSE.equals(viewModel.bgVM.bgViewModel.layoutInitialized.get())) {
                setBgRecyclerViewLayoutManager(viewModel.bgVM.bgViewModel.packageLayout);
                viewModel.bgVM.bgViewModel.layoutInitialized.set(true);
            }
            // The background picker starts from the editor's current background each time it
            // opens.
            if (photoEditorView != null){
                viewModel.bgVM.setBg(photoEditorView.getTechoBg());
            }
            bgPopup.showPopupWindow(binding.operate);
        }
    }

    private void showBrushGradientDialog() {
        // The gradient dialog does nothing until it has been created.
        if (brushGradientDialog == null) return;
        FragmentManager fragmentManager = getSupportFragmentManager();
        brushGradientDialog.show(fragmentManager, "wordArtFontDialog");
    }

    /*
     * Editing screen for a techo page. It owns the popups and dialogs for stickers, text, brush, tape,
     * templates and saving, and it shows each one only when it exists and is not already showing.
     */

    @Override
    public void afterLogin() {
        super.afterLogin();
        // After login, the login data is stored before the user data is reloaded.
        viewModel.saveVM.loginEntity = SyncCloudManager.getLoginData();
        viewModel.getUserMain();
    }

    @Override
    public void beforeNavigate() {

        // All dialogs and popups are closed before navigating away, so none outlive this screen.
        closeAllDialog();

    }

    private void unsaveSucess() {
        viewModel.saveVM.isSaving = false;
    }

    private void showStickerOpMenu(Integer[] anchor, boolean isTape) {
        // Any previous menu is dismissed first, so only one operation menu is on screen.
        dismissBeforeShow(stickerOpMenu);

        String operatingSticker = viewModel.stickerVM.stickerGroupViewModel.getOperatingSticker();

        viewModel.initStickerOpMenu(isTape);

        // Custom stickers that are not GIFs get extra menu entries
        boolean isCustomSticker = operatingSticker != null && operatingSticker.startsWith("sticker_custom_")
                && !viewModel.stickerVM.stickerGroupViewModel.getOperatingStickerIsGif();

        // Heights are in the popup's own units: tape menus are 267, or 319 with the custom-sticker
        // rows, and other stickers 188, or 240. The custom rows add 52 in both cases.
        int popupHeight = isTape ? (isCustomSticker ? 319: 267) : (isCustomSticker ? 240: 188);

        stickerOpMenu = PopupUtils.popupPosition(getActivity(),
                popupHeight, 204, 0, true, binding.stickerOpMenu.getRoot(), binding.getRoot(), anchor);

    }

    private void showTextStickerPopup() {
        PopupTechoTextStickerBinding b;

        int translate = 0;
        // A popup that is already showing is not reopened. Reopening refreshes the font and colour
        // lists so their adapters reflect the current state.
        if (textStickerPopup != null && !textStickerPopup.isShowing()) {
            b = (PopupTechoTextStickerBinding) textStickerPopup.binding;
            b.getRoot().setVisibility(View.VISIBLE);
            textStickerPopup.showPopupWindow();
            if (b.layoutTypeface.typefaceList.getAdapter() != null) {
                b.layoutTypeface.typefaceList.getAdapter().notifyDataSetChanged();
            }
            if (b.layoutTextColor.recyclerView.getAdapter() != null) {
                b.layoutTextColor.recyclerView.getAdapter().notifyDataSetChanged();
            }
            if (b.layoutColorScheme.recyclerView.getAdapter() != null) {
                b.layoutColorScheme.recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
        if (viewModel.textStickerVM.selectedSticker.get() != null) {
            // The spinner is lifted by 135 dp only while a text sticker is selected; otherwise it
            // returns to 0.
            translate = 135;
        }
        translateSpinner(translate);
    }

    private void showDrawableStickerPopup() {

        PopupTechoDrawableStickerBinding b;
        if (drawableStickerPopup != null && !drawableStickerPopup.isShowing()) {
            b = (PopupTechoDrawableStickerBinding) drawableStickerPopup.binding;
            if (b != null) {
                b.getRoot().setVisibility(View.VISIBLE);
            }
            drawableStickerPopup.showPopupWindow();
        }

        Boolean isCategory = viewModel.combinationStickerVM.isCategory.get();
        Boolean isStickerGrid = viewModel.combinationStickerVM.isStickerGrid.get();

        // The spinner is lifted by 95 dp over the sticker grid and by 15 dp otherwise.
        translateSpinner(Boolean.TRUE.equals(isStickerGrid) ? 95 : 15);

        // The animation guide appears only while the "KEY_SHOW_ANIM_GUIDE" preference is still
        // false. It uses the category guide when browsing categories and the sticker guide
        // otherwise.
        if (!moodPreferences.getBoolean("KEY_SHOW_ANIM_GUIDE") &&
                drawableStickerPopup != null) {
            b = (PopupTechoDrawableStickerBinding) drawableStickerPopup.binding;
            // The layout is requested first so the guide is positioned against the popup's current
            // layout.
            b.getRoot().requestLayout();
            GeneralSingleGuideView animGuide = Boolean.TRUE.equals(isCategory)
                    ? b.categoryAnimGuide
                    : b.stickerAnimGuide;
            showAnimGuide(animGuide);
        }
    }

    private void showWordArtStickerDialog() {
        if (wordArtStickerDialog == null) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        wordArtStickerDialog.show(fm, "wordArtStickerDialog");
    }


    private void showWordArtFontDialog() {
        if (wordArtFontDialog == null) {
            return;
        }

        viewModel.wordArtFontTipsVM.initData();
        FragmentManager fm = getSupportFragmentManager();
        wordArtFontDialog.show(fm, "wordArtFontDialog");
    }

    private void showTextDialog() {
        if (textDialog == null) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        textDialog.show(fm, "textDialog");
    }

    private void showPreviewDialog() {
        if (previewDialog == null) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        previewDialog.show(fm, "previewDialog");
    }


    private void showPolaroidDialog() {
        FragmentManager fm = getSupportFragmentManager();
        if (polaroidDialog != null) {
            polaroidDialog.show(fm, "polaroidDialog");
        }
    }


    private void showPreviewFunCollageDialog() {
        if (previewFunCollageDialog == null) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        previewFunCollageDialog.show(fm, "previewFunCollageDialog");
    }



    private void showStickerSearchDialog() {
        if (stickerSearchDialog == null) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        stickerSearchDialog.show(fm, "stickerSearchDialog");
    }


    private void showFilterPop() {
        if (stickerSearchDialog != null) {
            PopupTechoStickerSearchBinding binding = (PopupTechoStickerSearchBinding) stickerSearchDialog.binding;
            if (binding != null && binding.filterContainer != null) {
                binding.filterContainer.setVisibility(View.VISIBLE);
            }
        }
    }


    private void showStickerPackageDialog() {
        if (stickerPackageDialog == null) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        stickerPackageDialog.show(fm, "stickerPackageDialog");
    }

    private void showStickerFunCollagePackageDialog() {
        if (stickerFunCollagePackageDialog == null) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        stickerFunCollagePackageDialog.show(fm, "stickerFunCollagePackageDialog");
    }


    private void showFunCollageGuideViewDialog() {
        if (funCollageGuideDialog == null) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        funCollageGuideDialog.show(fm, "funCollageGuideViewDialog");
    }


    private void showSaveDrawTipsDialog() {
        FragmentManager fm = getSupportFragmentManager();

        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.tips));
        bundle.putString("content", getString(R.string.draw_save_tips));
        bundle.putString("cancel", getString(R.string.no));
        bundle.putString("confirm", getString(R.string.got_it));
        bundle.putBoolean("inputVisible", false);
        dialog.setArguments(bundle);
        dialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String value) {
                dialog.dismissAllowingStateLoss();
                // Confirming leads to the VIP screen, because saving drawn content depends on it.
                openVip(TechoEditFragment.this, "保存绘制内容");
            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.show(fm, "ConfirmDialog");
    }


    private void showEditTextSizeDialog(String text) {
        FragmentManager fm = getSupportFragmentManager();

        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.edit_text_size));
        bundle.putString("hint", getString(R.string.edit_text_size_hint));
        bundle.putString("value", text);
        bundle.putBoolean("isDigit", true);
        bundle.putInt("maxDigit", 100);
        dialog.setArguments(bundle);
        dialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String value) {
                // Blank input leaves the size unchanged. Float.parseFloat throws on anything else
                // that is not a number.
                if (!StringUtils.isTrimEmpty(value)) {
                    float fontSize = Float.parseFloat(value);
                    // Sizes below 8 are raised to 8. The dialog itself limits input with maxDigit
                    // 100.
                    fontSize = Math.max(fontSize, 8f);
                    // The size goes only to whichever editor is currently showing, the text
                    // sticker popup or the text dialog, or to both if both are open.
                    if (textStickerPopup != null && textStickerPopup.isShowing()) {
                        viewModel.textStickerVM.textSize.set(fontSize);
                    }
                    if (textDialog != null && textDialog.isShowing()) {
                        viewModel.textVM.textSize.set(fontSize);
                    }
                }
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.show(fm, "ConfirmDialog");
    }

    private void showPopupDrawBrush() {

        // The snapshot is taken of the visible area before clearScale, so the drawing background
        // matches what the user currently sees.
        Rect bounds = new Rect();
        RectF rect = null;
        binding.techoView.getLocalVisibleRect(bounds);
        rect = new RectF(bounds);

        Bitmap cutBg = BitmapUtils.createBitmapFromView(binding.techoView, rect);
        clearScale();

        viewModel.isAligned.set(true);
        brushDrawView.setBrushDrawingBg(cutBg);
        // The brush picker popup is closed before the drawing popup opens, so only one of them is
        // on screen at a time.
        closeBrushPopup();
        if (brushDrawPopup != null && !brushDrawPopup.isShowing()) {
            brushDrawPopup.showPopupWindow();
        }
    }

    private void showPopupBrush() {
        if (brushPopup != null && binding != null && !brushPopup.isShowing()) {
            brushPopup.showPopupWindow(binding.operate);
        }
    }

    private void showPopupTape() {
        if (tapePopup != null && binding != null && !tapePopup.isShowing()) {
            tapePopup.showPopupWindow(binding.operate);
        }
    }

    private void showTapeDrawPopup() {

        // The snapshot is taken before clearScale resets the view, so the tape background matches
        // what is currently on screen.
        Rect bounds = new Rect();
        RectF rect = null;
        binding.techoView.getLocalVisibleRect(bounds);
        rect = new RectF(bounds);

        Bitmap cutBg = BitmapUtils.createBitmapFromView(binding.techoView, rect);
        closeTapePopup();

        clearScale();

        viewModel.isAligned.set(true);

        photoEditor.setBrushDrawingBg(cutBg);
        if (tapeDrawPopup != null && !tapeDrawPopup.isShowing()) {
            tapeDrawPopup.showPopupWindow();
        }
    }

    private void showWordArtPopup() {
        if (wordArtPopup != null && binding != null) {
            wordArtPopup.showPopupWindow(binding.operate);
        }
    }

    private void showTemplatePopup() {
        if (templatePopup != null && !templatePopup.isShowing()) {
            templatePopup.showPopupWindow(binding.operate);
        }
    }


    private void showTemplatePreviewDialog() {
        if (templatePreviewPopup != null && !templatePreviewPopup.isShowing()) {
            templatePreviewPopup.showPopupWindow();
        }
    }

    /**
     * With reverse set, the view animates from s back to 0; otherwise it animates from 0 to s. The
     * animation lasts 100 ms.
     */
    private void translatey(View v, float s, boolean reverse) {
        if (v == null) {
            return;
        }
        float from = s, to = 0f;
        if (!reverse) {
            from = 0f;
            to = s;
        }
        ObjectAnimator pivotAnim1 = ObjectAnimator.ofFloat(v, "translationY", from, to);
        pivotAnim1.setDuration(100);
        pivotAnim1.start();
    }

    private void translateSpinner(int dp) {
        if(binding ==null){
            return;
        }
        // The value is negated so that a positive dp moves the spinner up. For example, 135 dp
        // becomes -135 dp converted to pixels.
        int px = -DensityUtils.dp2px(getContext(), dp);
        ObjectAnimator pivotAnim1 = ObjectAnimator.ofFloat(binding.spinnerLayout, "translationY", px);
        pivotAnim1.setDuration(300);
        pivotAnim1.start();
    }

    private void showSetTypeDialog() {
        // Set-type editing is not offered when isGuka is true.
        if (Boolean.TRUE.equals(viewModel.isGuka.get())) {
            return;
        }

        if (binding != null) {
            viewModel.setTypeVM.initData();
            if (photoEditorView != null) {
                viewModel.setTypeVM.setBg(photoEditorView.getTechoBg());
            }
            if (setTypePopup != null && !setTypePopup.isShowing()) {
                setTypePopup.showPopupWindow(binding.operate);
            }
            // The collapsed state is set whenever the binding exists, even if the popup was
            // already showing.
            viewModel.isCollapsed.set(true);
        }
    }


    private void showSaveTipsDialog() {

        FragmentManager fm = getSupportFragmentManager();
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString((viewModel.isNew || viewModel.isDraft) ? R.string.draft_tips: R.string.save_tips));
        bundle.putBoolean("inputVisible", false);
        bundle.putString("cancel", getString(R.string.no));
        bundle.putString("confirm", getString(R.string.yes));
        dialog.setArguments(bundle);
        dialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String value) {

                dialog.dismissAllowingStateLoss();
                // New and draft entries are saved as drafts straight away. Existing entries go
                // through the full save dialog instead.
                if (viewModel.isNew || viewModel.isDraft) {

                    dialog.dismissAllowingStateLoss();
                    prepareDraftSave(TechoEditFragment.this);
                    getStickerEditor(TechoEditFragment.this).setTechoReadonly(true);
                    // Posting with zero delay runs the capture on a later pass of the main loop,
                    // after the read-only state set above has been applied. Read-only is switched
                    // off again only after the draft is handed to saveDraft.
                    new Handler().postDelayed(() -> {
                        Bitmap bitmap = null;
                        if (binding != null) {
                            // The snapshot is taken at half scale. If the binding is gone by the
                            // time this runs, the draft is saved with a null bitmap.
                            bitmap = BitmapUtils.createBitmapFromView(binding.techoView, 0.5f);
                        }
                        TemplateEntity  templateData = getStickerEditor(TechoEditFragment.this).getTechoTemplate();
                        viewModel.saveDraft(bitmap, templateData);
                        getStickerEditor(TechoEditFragment.this).setTechoReadonly(false);
                    }, 0);
                } else {
                    triggerShowSaveDialog(TechoEditFragment.this);
                }
            }

            @Override
            public void onCancelClick() {
                // Declining discards the session: auto-jump is turned off, custom files referenced
                // by the current template are cleared, the temp cache is cleared, and navigation
                // goes back to the photo booth screen.
                setAutoJumpEnabled(TechoEditFragment.this, false);
                if (getStickerEditor(TechoEditFragment.this) != null) {
                    viewModel.clearCustomFiles(getStickerEditor(TechoEditFragment.this).getTechoTemplate());
                }
                viewModel.clearTempCache(false);
                AppHelper.navigateUp(TechoEditFragment.this, R.id.photoBoothFragment);
            }
        });
        dialog.show(fm, "ConfirmDialog");
    }

    private void showSaveDialog() {
        // Nothing is shown if the dialog is not built or the activity fails assertValidRequest.
        if (saveDialog == null || !AppHelper.assertValidRequest(getActivity())) {
            return;
        }

        FragmentManager fm = getSupportFragmentManager();
        saveDialog.show(fm, "saveDialog");
    }

    private void showReportBottomSheet(final int reportType) {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getActivity());

        builder.setGravityCenter(true)
                .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                .setAllowDrag(true)
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> onReportSheetItemClick(reportType, dialog, itemView, position, tag));

        builder.addItem(new QMUIBottomSheetListItemModel(getString(R.string.report), "").skinTextColorAttr(com.qmuiteam.qmui.R.attr.qmui_config_color_red));
        builder.addItem(new QMUIBottomSheetListItemModel(getString(R.string.cancel), "").skinTextColorAttr(com.qmuiteam.qmui.R.attr.qmui_config_color_gray_5));
        builder.build().show();
    }

    private void useTemplate(HttpTemplateEntity.ItemEntity template) {
        if (template == null) {
            return;
        }
        closeTemplatePopup();

        String techoFile = template.getUrl();
        String name = template.getName();
        boolean isConvenient = template.isConvenient();
        int templateId = template.getId();
        int emojiId = sharedViewModel.getEmojiId().getValue();
        // A negative emoji id is clamped to 0 so the rebuilt editor never gets a negative value.
        if (emojiId < 0) {
            emojiId = 0;
        }
        // getInt and getLong return 0 when the key is missing.
        int folderId = getArguments().getInt("favoriteGroupId");
        int upActionId = getArguments().getInt("upActionId");
        long time = getArguments().getLong("time");
        closeTemplatePreviewDialog();
        // These are the fragment's own arguments, changed in place, so the next initTechoEditor
        // call reads the chosen template from them.
        Bundle args = getArguments();
        args.putInt("emojiId", emojiId);
        args.putString("techoFile", techoFile);
        args.putInt("templateId", templateId);
        args.putLong("time", time);
        // A folder id of -1 is passed on as -777. Any other id, including the default 0 when the
        // argument is absent, is passed through unchanged.
        args.putInt("favoriteGroupId", folderId == -1 ? -777 : folderId);
        args.putInt("upActionId", upActionId);
        args.putBoolean("isConvenient", isConvenient);
        // Clearing the editor reference first makes initTechoEditor build a fresh editor from the
        // rewritten arguments.
        photoEditorView = null;
        initTechoEditor();
    }

    private void showTemplateChangeTipsDialog(HttpTemplateEntity.ItemEntity template) {
        // An editor whose template has no content views switches templates immediately, with
        // nothing to lose and no confirmation.
        if (photoEditorView != null
                && photoEditorView.getTechoTemplate() != null
                && photoEditorView.getTechoTemplate().getContentView().size() == 0) {
            useTemplate(template);
            return;
        }

        FragmentManager fm = getSupportFragmentManager();

        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.template_change_tips));
        bundle.putString("cancel", getString(R.string.no));
        bundle.putString("confirm", getString(R.string.got_it));
        bundle.putBoolean("inputVisible", false);
        dialog.setArguments(bundle);
        dialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String value) {
                dialog.dismissAllowingStateLoss();
                callUseTemplate(TechoEditFragment.this, template);
            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.show(fm, "ConfirmDialog");
    }

    /**
     * The guide is placed from a global layout listener, after the bottom container has been
     * measured.
     */
    private void showTemplateBgGuide(GeneralSingleGuideView guideView) {
        binding.getRoot().requestLayout();
        ViewUtils.addOnGlobalLayoutListener(binding.operate, new GuideLayoutListener(this, guideView));
    }

    @Override
    public void initData() {
        // 初始化计时器
        initTimer();
        // Fixed centre point in pixels, 150dp by 75dp; at a density of 3 this gives 450px by
        // 225px.
        centerY = DensityUtils.dp2px(getContext(), 75);
        centerX = DensityUtils.dp2px(getContext(), 150);

        // 接收参数
        AppHelper.getUriLiveData(this, R.id.techoEditFragment, "stickerPid", new AppHelper.ParamValueCallback() {
            @Override
            public void onParamValue(String s) {
                // A non-numeric or empty value is ignored; s.toString() throws if s is null.
                int pid;
                try {
                    pid = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // Only a positive pid is acted on, so the -1 written back into the arguments at
                // the end of initData, or any zero or negative value, leaves the editor state
                // untouched.
                if (pid > 0) {
                    viewModel.stickerPid = pid;
                    // Pending draw, drawable sticker edit, template change and selection flags are
                    // all cleared before a new sticker is applied, so no earlier in-progress edit
                    // is carried over onto it.
                    TechoEditFragment.setDrawPending(TechoEditFragment.this, false);
                    TechoEditFragment.setDrawableStickerEdited(TechoEditFragment.this, false);
                    TechoEditFragment.setTemplateChanged(TechoEditFragment.this, false);
                    TechoEditFragment.setStickerSelected(TechoEditFragment.this, false);
                    // The tape draw, brush draw and background popups are closed so the incoming
                    // sticker is not shown underneath an open drawing or background panel.
                    TechoEditFragment.invokeCloseTapeDrawPopup(TechoEditFragment.this);
                    TechoEditFragment.invokeCloseBrushDrawPopup(TechoEditFragment.this);
                    TechoEditFragment.invokeCloseBgPopup(TechoEditFragment.this);
                }
            }
        });
        //接收数据
        viewModel.initData(getArguments(), sharedViewModel.getAdaptType());
        initBackUpData();
        // Copies the current value of the shared universe-visible flag into the sticker view model
        // once; later changes to that LiveData are not followed by this line.
        viewModel.stickerVM.universeVisible.set(sharedViewModel.getUniverseVisible().getValue());

        //初始化尺寸适配
        initAdapt();

        //初始化自定义背景
        initCustomBgPopup();

        //初始化绘画贴纸弹窗
        initDrawableStickerPopup();
        initDrawableStickerAnimPopup();

        // 预览
        initPreviewPopup();

        //初始化文字贴纸
        initTextStickerPopup();

        //初始化艺术字贴纸
        initWordArtStickerDialog();
        initWordArtFontDialog();

        //初始化画笔渐变弹窗
        initBrushGradientDialog();

        // 初始化techo视图
        initTechoEditor();

        // 文字对话框
        initTextDialog();

        //套系弹窗
        initSetTypeDialog();

        // 模板
        initTemplatePopup();

        //胶带贴纸弹窗
        initTapePopup();
        initTapeDrawPopup();
        initWordArtPopup();
        //初始化背景popup
        initBgPopup();
        // 初始化画笔
        initBrushPopup();
        initBrushDrawPopup();

        initFunCollageGuideViewDialog();

        // 贴纸
        initStickerPopup();
        initAnimationEffectsPopup();
        initStickerSearchDialog();
        initStickerPackageDialog();
        initStickerFunCollagePackageDialog();

        // 预览
        initPreviewDialog();
        initPreviewFunCollageDialog();

        // 保存
        initSaveDialog();

        initContributeAttributesDialog();

        // 日历
        initCalendarDialog();

        // Polaroid
        initPolaroidDialog();
        // Listener registration and keyboard handling come last, after every popup and dialog they
        // may open or resize already exists.
        initFavoriteListener();
        initSoftkeyBoardListener();
        initContributeIntroPopup();
        initPhotoBooth();
        initShareModelData();

        // The launch arguments are overwritten with sentinels once everything above has read them,
        // so a later initData call, such as after view recreation, does not apply the same
        // sticker, tape, brush, background or photo booth request again.
        getArguments().putInt("stickerPid", -1);
        getArguments().putInt("tapePid", -1);
        getArguments().putInt("brushPid", -1);
        getArguments().putInt("bgPid", -1);
        getArguments().putString("photoBoothFile", "");
        getArguments().putBoolean("isConvenient", false);
    }

    /**
     * Registers this fragment as the listener on the activity-wide favourite sticker popup, so
     * favourite group changes made there update the group list shown here.
     */
    public void initFavoriteListener() {
        StickerFavoritePopup.getInstance(getActivity()).setOnStickerFvoriteListener(new StickerFavoritePopup.OnStickerFavoriteListener() {
            @Override
            public void onGroupChange(List<Integer> groupIds) {
                viewModel.stickerVM.stickerGroupViewModel.refreshGroups(groupIds);
            }

            @Override
            public void onGroupCreate(int groupId) {
                // A newly created group is inserted at the front of the favourite group list
                // rather than appended.
                viewModel.stickerVM.stickerGroupViewModel.unshiftGroup(groupId);
            }

            @Override
            public void onNavigateVip() {
                Bundle args = new Bundle();
                // The source string tells the VIP screen where the navigation started.
                args.putString("source", "收藏贴纸");

                AppHelper.navigate(TechoEditFragment.this, R.id.action_to_vipFragment, args);
            }
        });
    }

    @Override
    public void initViewObservable() {
        // Any exception raised while wiring observers is logged and swallowed, so one failing
        // registration stops the rest of the wiring without crashing the fragment; observers
        // registered before the failure stay active.
        try {
            initViewObservable2();
        } catch (Exception e) {
            Log.e(TAG, "initViewObservable: " + e);
        }
    }

    /**
     * Wires every view model event to its handler. Most observers use the fragment itself as
     * lifecycle owner, so they outlive a recreated view; the custom background event is the only
     * one tied to the view lifecycle.
     */
    public void initViewObservable2() {
        viewModel.undoEvent.observe(this, v -> onUndoTecho(v));
        viewModel.redoEvent.observe(this, v -> onRedoTecho(v));
        viewModel.layersEvent.observe(this, v -> onLayerOperateToggle(v));
        viewModel.boxSelectEvent.observe(this, v -> onPopupMore(v));
        viewModel.drawEvent.observe(this, v -> onScaleChanged((Integer) v));
        viewModel.boxSelectToggleEvent.observe(this, v -> onBoxSelectChanged((Boolean) v));
        viewModel.guideLineToggleEvent.observe(this, v -> onAutoAlignChanged((Boolean) v));
        viewModel.animationToggleEvent.observe(this, v -> onAnimChanged((Boolean) v));
        viewModel.magnifierToggleEvent.observe(this, v -> onLoadingStateChanged((Boolean) v));
        viewModel.addPaperEvent.observe(this, v -> addPaperPage(v));
        viewModel.removePaperEvent.observe(this, v -> removePaperPage(v));
        viewModel.pasteEvent.observe(this, v -> onSaveClick(v));
        viewModel.emptySaveEvent.observe(this, v -> onEmptySaveEvent(v));
        viewModel.rightClickEvent.observe(this, v -> onSaveClicked(v));
        viewModel.leftIconClickEvent.observe(this, v -> onBackPressed(v));
        viewModel.flipEvent.observe(this, v -> onStickerPreview(v));
        viewModel.scaleEvent.observe(this, v -> onClearScale(v));
        viewModel.insertEvent.observe(this, v -> openGalleryForStickers(v));
        viewModel.insertWallpaperEvent.observe(this, v -> onAddStickerClick(v));
        // refreshCommand fires it empty, a guka page's gallery pick with the copied file's name.
        viewModel.refreshEvent.observe(this, v -> {
            onRefreshCustomFiles(v);
            onStickerFileChosen(v);
        });
        viewModel.liveEvent.observe(this, v -> openLink(v));
        viewModel.tutorialEvent.observe(this, v -> openBeginnerTutorial(v));


        // 模式切换后按大屏适配重新计算高度
        viewModel.isTileMode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The property callback can fire after the fragment has been detached, when there
                // is no activity to measure the screen with, so it returns without updating
                // anything.
                if (getActivity() == null) {
                    return;
                }

                // Boolean.TRUE.equals treats a null tile mode value as false rather than throwing
                // on unboxing.
                int height = Boolean.TRUE.equals(viewModel.isTileMode.get())
                        ? ScreenAdapter.getLargeScreenHeight(getActivity(), 1029)
                        : ScreenAdapter.getLargeScreenSuitHeight(getActivity(), 850);
                viewModel.drawEvent.setValue(height);
            }
        });

        // Runs only after the tutorial event observer is registered, so a tutorial event it
        // triggers is received.
        setShowTurtalGtuide();

        // Popup-specific observers are registered in helper methods; the order in which they run
        // follows the order of these calls.
        initViewTechoPopupTextViewModelObservable();
        initViewTechoPopupTextStickerViewModelObservable();
        initviewTechoPopupTapeViewModel();
        initviewTechoPopupBrushViewModel();
        initviewTechoPopupStickerDrawableAnimViewModel();
        initViewTechoPopupEditTemplateViewModel();


        viewModel.layerOperateVM.moveTopEvent.observe(this, v -> topLayer(v));
        viewModel.layerOperateVM.moveUpEvent.observe(this, v -> upLayer(v));
        viewModel.layerOperateVM.moveDownEvent.observe(this, v -> downLayer(v));
        viewModel.layerOperateVM.moveBottomEvent.observe(this, v -> bottomLayer(v));
        viewModel.layerOperateVM.combineEvent.observe(this, v -> onCombinationChanged(v));
        viewModel.layerOperateVM.imageOnlyEvent.observe(this, v -> onLayerLockChanged(v));
        viewModel.editMoreVM.fineTuneEvent.observe(this, v -> onLoadingToggled(v));
        viewModel.editMoreVM.boxSelectEvent.observe(this, v -> onBoxSelectToggled(v));
        viewModel.editMoreVM.guideLineEvent.observe(this, v -> onAutoAlignToggled(v));
        viewModel.editMoreVM.animationEvent.observe(this, v -> onAnimToggled(v));
        viewModel.spinnerVM.clickEvent1.observe(this, v -> onMoveUp(v));
        viewModel.spinnerVM.clickEvent2.observe(this, v -> onMoveDown(v));
        viewModel.spinnerVM.clickEvent3.observe(this, v -> onMoveLeft(v));
        viewModel.spinnerVM.clickEvent4.observe(this, v -> onMoveRight(v));
        viewModel.spinnerVM.clickEvent5.observe(this, v -> onEnlarge(v));
        viewModel.spinnerVM.clickEvent6.observe(this, v -> onNarrow(v));
        viewModel.spinnerVM.clickEvent7.observe(this, v -> onRotateCcw(v));
        viewModel.spinnerVM.clickEvent8.observe(this, v -> onRotateCw(v));
        viewModel.downloadFontTipsVM.typefaceViewModel.downloadStartEvent.observe(this, v -> showFontDownloadLoading(v));
        viewModel.downloadFontTipsVM.typefaceViewModel.downloadProgressEvent.observe(this, v -> updateFontDownloadProgress(v));
        viewModel.downloadFontTipsVM.typefaceViewModel.downloadResultEvent.observe(this, v -> onFontDownloaded(v));
        viewModel.downloadFontTipsVM.typefaceViewModel.adEvent.observe(this, v -> showFontAd(v));
        viewModel.wordArtFontTipsVM.fontSelectedEvent.observe(this, v -> closeWordArtFont(v));
        viewModel.wordArtFontTipsVM.typefaceViewModel.downloadStartEvent.observe(this, v -> showDownloadLoading(v));
        viewModel.wordArtFontTipsVM.typefaceViewModel.downloadProgressEvent.observe(this, v -> updateDownloadProgress(v));
        viewModel.wordArtFontTipsVM.typefaceViewModel.downloadResultEvent.observe(this, v -> onWordArtDownloaded(v));
        viewModel.wordArtFontTipsVM.typefaceViewModel.adEvent.observe(this, v -> showWordArtAd(v));
        viewModel.wordArtStickerVM.closeEvent.observe(this, v -> resetWordArt(v));
        viewModel.wordArtStickerVM.textChangedEvent.observe(this, v -> invalidateSticker(v));
        viewModel.wordArtVM.saveEvent.observe(this, v -> onTextClick(v));
        viewModel.wordArtVM.closeEvent.observe(this, this::onWordArtClose);
        viewModel.wordArtVM.wordArtViewModel.selectedWordArtEvent.observe(this, v -> onWordArtUse(v));
        viewModel.wordArtVM.wordArtViewModel.packageScrollEvent.observe(this, v -> scrollWordArtToSelected((Integer[]) v));
        viewModel.bgVM.bgSelectEvent.observe(this, v -> onChangeBgClick(v));
        viewModel.bgVM.finishEvent.observe(this, v -> onBgTypeChange((Boolean) v));
        viewModel.bgVM.bgViewModel.selectBgEvent.observe(this, v -> onBgChange(v));
        viewModel.bgVM.bgViewModel.adEvent.observe(this, v -> onBgShowAd(v));
        viewModel.bgVM.bgViewModel.navigateStoreEvent.observe(this, v -> openBgStore(v));
        viewModel.bgVM.bgViewModel.scrollEvent.observe(this, v -> scrollBgPopupToSelected((Integer[]) v));
        viewModel.bgVM.bgViewModel.customBgEvent.observe(this, v -> onCustomBgPickRequested(v));
        viewModel.bgVM.bgViewModel.customColorEvent.observe(this, v -> createBgColorPicker(v));
        viewModel.bgVM.bgColorViewModel.colorSelectEvent.observe(this, v -> onBgPreviewChange(v));
        viewModel.bgVM.bgColorViewModel.openCustomColorEvent.observe(this, v -> createBgColorPicker(v));
        viewModel.setTypeVM.dismissEvent.observe(this, v -> onCloseSetTypeClick(v));
        viewModel.setTypeVM.setTypeViewModel.selectedBgEvent.observe(this, v -> onBgChange(v));
        viewModel.setTypeVM.setTypeViewModel.scrollEvent.observe(this, v -> onSetTypeScroll((Integer[]) v));
        viewModel.saveVM.timePickerEvent.observe(this, v -> onShowCalendar(v));
        viewModel.saveVM.favoriteClickEvent.observe(this, v -> onShowAddGroup(v));
        viewModel.saveVM.emojiClickEvent.observe(this, v -> onEmojiNavigate(v));
        viewModel.saveVM.groupCreatedEvent.observe(this, v -> onCreateFavoriteGroupSuccess(v));
        viewModel.saveVM.duplicateNameEvent.observe(this, v -> onTechoNameRepeat(v));
        viewModel.saveVM.saveSuccessEvent.observe(this, v -> onSaveTechoRequested(v));
        viewModel.saveVM.dismissEvent.observe(this, v -> onCloseSaveDialog(v));
        viewModel.saveVM.calendarViewModel.dismissEvent.observe(this, v -> onCloseCalendar(v));
        viewModel.saveVM.calendarViewModel.selectedTimeEvent.observe(this, v -> onUpdateTime(v));
        viewModel.saveVM.groupCheckboxViewModel.autoSelectEvent.observe(this, v -> onFavoriteGroupAtLeastOne(v));
        viewModel.stickerOpMenuVM.setCoverEvent.observe(this, v -> onSetStickerAsCover(v));
        viewModel.stickerOpMenuVM.moveToFrontEvent.observe(this, v -> onMoveStickerToFront(v));
        viewModel.stickerOpMenuVM.moveToGroupEvent.observe(this, v -> onMoveStickerToGroup(v));
        viewModel.stickerOpMenuVM.submitEvent.observe(this, v -> onContributeSticker(v));
        viewModel.stickerOpMenuVM.deleteEvent.observe(this, v -> onDeleteSticker(v));
        viewModel.stickerOpMenuVM.loginRequiredEvent.observe(this, v -> onLoginRequested(v));
        viewModel.stickerStoreVM.favoriteEvent.observe(this, v -> onFavoriteSticker(v));
        initviewTechoPopupBrushDrawViewModel();

        initViewTechoPopupStickerViewModelObservable();
        initViewTechoPopupAnimationEffectsViewModelObservable();

        initViewTechoPopupStickerSearchObservable();

        initViewContributeOptionsObservable();
        initViewContributeObservable();
        initViewGuideViewObservable();
        initViewPolaroidObservable();
        initViewBottomTabObservable();
        initViewPhotoBoothObservable();
    }

    /*
     * Editor screen that owns many bottom popups and dialogs, creating them lazily, so each field may
     * still be null when the fragment is destroyed.
     */

    /**
     * True only when path equals one of the five GUKA template constants; a null or any other path
     * gives false, so callers treat it as not a new creation.
     */
    public  boolean isCreate(String path) {

        return StringUtils.equals(path, TechoTemplates.GUKA_TEMPLATE_1_1) ||
                StringUtils.equals(path, TechoTemplates.GUKA_TEMPLATE_2_3) ||
                StringUtils.equals(path, TechoTemplates.GUKA_TEMPLATE_3_4) ||
                StringUtils.equals(path, TechoTemplates.GUKA_TEMPLATE_4_3) ||
                StringUtils.equals(path, TechoTemplates.GUKA_TEMPLATE_5_8);
    }


    @Override
    public void onDestroy() {
        // Copied to a local so the null check and the call act on the same reference.
        SharedViewModel sharedViewModel = this.sharedViewModel;
        if (sharedViewModel != null) {
            sharedViewModel.clearEmojiId();
        }
        if (customBgPopup != null) {
            customBgPopup.onDestroy();
        }
        if (drawableStickerPopup != null) {
            drawableStickerPopup.onDestroy();
        }
        if (textStickerPopup != null) {
            textStickerPopup.onDestroy();
        }
        if (wordArtStickerDialog != null) {
            wordArtStickerDialog.onDestroy();
        }
        if (wordArtFontDialog != null) {
            wordArtFontDialog.onDestroy();
        }
        if (textDialog != null) {
            textDialog.onDestroy();
        }
        if (tapePopup != null) {
            tapePopup.onDestroy();
        }
        if (brushPopup != null) {
            brushPopup.onDestroy();
        }
        if (tapeDrawPopup != null) {
            tapeDrawPopup.onDestroy();
        }
        if (wordArtPopup != null) {
            wordArtPopup.onDestroy();
        }
        if (bgPopup != null) {
            bgPopup.onDestroy();
        }
        // The dismiss listener is detached before destroying, so that tearing the popup down does
        // not run dismiss handling against a fragment that is going away.
        if (setTypePopup != null) {
            setTypePopup.setOnDismissListener(null);
            setTypePopup.onDestroy();
        }
        if (addStickerPopup != null) {
            addStickerPopup.setOnDismissListener(null);
            addStickerPopup.onDestroy();
        }
        if (brushDrawPopup != null) {
            brushDrawPopup.onDestroy();
        }
        if (brushGradientDialog != null) {
            brushGradientDialog.onDestroy();
        }
        if (stickerPopup != null) {
            stickerPopup.setOnDismissListener(null);
            stickerPopup.onDestroy();
        }
        if (animationEffectsPopup != null) {
            animationEffectsPopup.onDestroy();
        }
        if (stickerSearchDialog != null) {
            stickerSearchDialog.onDestroy();
        }
        if (stickerPackageDialog != null) {
            stickerPackageDialog.onDestroy();
        }
        if (previewDialog != null) {
            previewDialog.onDestroy();
        }

        if (previewFunCollageDialog != null) {
            previewFunCollageDialog.onDestroy();
        }
        if (stickerFunCollagePackageDialog != null) {
            stickerFunCollagePackageDialog.onDestroy();
        }

        if (funCollageGuideDialog != null) {
            funCollageGuideDialog.onDestroy();
        }

        if (null != loadingDialog) {
            loadingDialog.onDestroy();
        }

        if (saveDialog != null) {
            saveDialog.onDestroy();
        }
        if (contributeAttributesDialog != null) {
            contributeAttributesDialog.onDestroy();
        }
        if (null != calendarDialog) {
            calendarDialog.onDestroy();
        }
        if (bgColorPickDialog != null) {
            bgColorPickDialog.onDestroy();
        }
        if (colorPickDialog != null) {
            colorPickDialog.onDestroy();
        }

        // These two helpers run after every field-held popup and dialog has been released, and
        // before super.onDestroy().
        polaroidDialogDestroy();
        closeDrawableStickerAnimPopup();
        // Runs on every destroy, whether or not stickers were changed; getActivity() may already
        // be null at this point, and this call receives it as it is.
        SyncCloudManager.getInstance(getActivity()).checkStickerLocal();
        super.onDestroy();
        Log.e(TAG, "onDestroy: 销毁了");
    }

    @Override
    public void onDestroyView() {
        // The sticker sounds, the smart matting model and the pending delayed task are all
        // released when the view goes away, not only when the fragment is destroyed.
        super.onDestroyView();
        SoundManager.getInstance().clearAllStickerSound();
        Log.i("PictureCameraActivity ", Log.getStackTraceString(new Throwable()));
        viewModel.smartMattingVM.onDestroy();
        // The handler may never have been created. Removing the callback keeps delayedTask from
        // running against a view that no longer exists.
        if (handler != null) {
            handler.removeCallbacks(delayedTask);
        }
    }

    /**
     * Each call builds and shows a new dialog under the same tag. Confirming opens the VIP flow,
     * and cancelling does nothing.
     */
    public void showVipGuideDialog() {
        FragmentManager fm = getSupportFragmentManager();
        VipGuideToSaveStickerDialog dialog = new VipGuideToSaveStickerDialog();
        dialog.setOnClickListener(new VipGuideToSaveStickerDialog.VipGuideActionListener() {
            @Override
            public void onConfirmClick() {
                TechoEditFragment.openVip(TechoEditFragment.this, "存为贴纸");
            }

            @Override
            public void onCancelClick() {

            }

        });
        dialog.show(fm, "VipGuideToSaveStickerDialog");
    }

    @Override
    public void onPause() {
        super.onPause();
        // The temporary cache is saved on every pause, so edits are kept if the process ends while
        // the screen is in the background.
        saveTempCache();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The view is made focusable and given focus again on each resume, because the key
        // listener only receives the back key while the view holds focus.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> handleBackKey(v, keyCode, event));
        // On Huawei devices, save the sticker package picked while away and clear the pending id
        if (DeviceUtils.isHuawei()) {
            Integer id = viewModel.stickerVM.stickerPackageViewModel.pendingPackageId.get();
            // -1 means no package is pending. The value is reset to -1 after saving, so a later
            // resume does not save the same package twice.
            if (id != null && id != -1) {
                viewModel.stickerVM.stickerPackageViewModel.savePackage(id, false);
                viewModel.stickerVM.stickerPackageViewModel.pendingPackageId.set(-1);
            }
        }
        // The ad entity is requested only when Sticker reports that ads are loaded, and it is
        // handled in onAdShowEntity.
        if (sharedViewModel.isLoadAd()) {
            sharedViewModel.getAdShowEntity(this::onAdShowEntity);
        }
    }
    private void initTechoEditor(float newScaleValue) {
        defaultFontSize = newScaleValue;
        // holders so the listener can cancel a pending delayed callback
        Handler[] handler = {null};
        Runnable[] runnable = {null};

        // With an existing editor the template and state are carried over into the new mode;
        // otherwise the editor is built from the "techoFile" argument.
        if (photoEditorView != null) {
            TemplateEntity template = photoEditorView.getTechoTemplate();
            // Without a template there is nothing to size against, so initialisation stops before
            // the editor is rebuilt or the listener is attached.
            if (template == null) {
                return;
            }

            TechoState state = photoEditorView.getTechoState();
            int screenHeight = ScreenAdapter.getLargeScreenHeight(getActivity(), 1029);
            // A requested height of -1 means none was given; a value at or above the large-screen
            // height also takes the full-screen branch.
            if (newScaleValue > -1 && newScaleValue < screenHeight) {
                // Fit the template's height to the requested height, e.g. 800 over a 1600-high
                // template gives 0.5.
                initialScale = newScaleValue / template.getHeight();
                viewModel.tapeDrawVM.isFullScreen.set(false);
                viewModel.brushDrawVM.isFullScreen.set(false);
            } else {
                // Inverts the previous scale rather than computing a new one, so entering this
                // branch twice in a row restores the earlier value.
                initialScale = 1 / initialScale;
                // Tape and brush popups are rebuilt only when an explicit size was passed; the -1
                // default keeps the existing ones.
                if (newScaleValue != -1) {
                    initTapeDrawPopup();
                    initBrushDrawPopup();
                }
                viewModel.tapeDrawVM.isFullScreen.set(true);
                viewModel.brushDrawVM.isFullScreen.set(true);
            }
            if (binding != null && binding.techoView != null) {
                binding.techoView.initTechoMode(template, state, viewModel.isTileMode.get());
            }
        } else {
            if (binding != null && binding.techoView != null) {
                binding.techoView.initTechoMode(getArguments().getString("techoFile"), viewModel.isFromTechoFavorite());
            }
        }

        // Binding may already be gone if the view was destroyed; everything below needs it.
        if (binding == null) {
            return;
        }
        initQuicksandMahjong();
        // Replaces the previous editor, so any listener set on the old instance stops firing and
        // is set again below.
        photoEditorView = new PhotoEditor.Builder(getContext(), binding.techoView).build();
        photoEditorView.setBrushDrawingMode(true);

        TemplateEntity template = photoEditorView.getTechoTemplate();
        TechoEntity techo = photoEditorView.getTecho();
        viewModel.setScaleP(1f);
        viewModel.getCustomFiles(template, true);
        viewModel.refreshPaperStatus(template);
        viewModel.checkTecho(techo);
        // Landscape pages that are not guka let the loading views wrap their content.
        if (techo != null && techo.getWidth() > techo.getHeight() && !techo.isGuka()) {
            ViewGroup.LayoutParams loadingViewLayoutParams = binding.loadingView.getLayoutParams();
            ViewGroup.LayoutParams loadingAnimationViewLayoutParams = binding.loadingAnimationView.getLayoutParams();
            loadingViewLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            loadingAnimationViewLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        checkNeedDownloadFont();
        // Reselect the previous sticker by index in the new editor, since the old object belongs
        // to the replaced instance; the lookup may return null.
        if (currentSticker != null) {
            currentSticker = photoEditorView.setCurrentSticker(currentSticker.getIndex());
            if (currentSticker != null && currentSticker instanceof DrawableSticker) {
                viewModel.initDrawableStickerEdit(currentSticker);
                showDrawableStickerPopup();
            }
        }

        photoEditorView.setOnPhotoEditorListener(new PhotoEditorListener() {
            @Override
            public void onMatrixChange(Matrix matrix, float cs) {
                getStickerEditor(TechoEditFragment.this).setMatrix(matrix);
                viewModel.setScaleP(cs);
                // At or below scale 1 the zoom is cleared 400 ms after the last change; each new
                // change cancels the pending clear so only the final one runs.
                if (cs <= 1) {
                    if (handler[0] != null && runnable[0] != null) {
                        handler[0].removeCallbacks(runnable[0]);
                    }
                    // A new Handler is created on every call, bound to the calling thread's
                    // looper, which must exist.
                    handler[0] = new Handler();
                    runnable[0] = () -> invokeClearScale(TechoEditFragment.this);
                    handler[0].postDelayed(runnable[0], 400);
                }
            }

            @Override
            public void onStickerBoxSelected() {
                // Box selection starts with all layer moves disabled until a selection is known.
                viewModel.layerOperateVM.moveUpEnabled.set(false);
                viewModel.layerOperateVM.moveDownEnabled.set(false);
                viewModel.layerOperateVM.moveTopEnabled.set(false);
                viewModel.layerOperateVM.moveBottomEnabled.set(false);
                viewModel.layerOperateVM.layerCombined.set(false);
                viewModel.isLayerOperateVisible.set(true);
                // Animation is offered only while the selection is not a combined group.
                viewModel.stickerAnimVM.isAnimEnabled.set(!viewModel.combinationStickerVM.isCombined.get());
                viewModel.stickerAnimVM.multiSelect.set(true);
                viewModel.stickerAnimVM.onItemSelect(new AnimFrame(AnimType.none, 0));
                invokeCloseCustomBgPopup(TechoEditFragment.this);
            }

            @Override
            public void onStickerCombinationSelectFinished() {
                viewModel.layerOperateVM.layerCombined.set(true);
                viewModel.stickerAnimVM.multiSelect.set(false);
            }

            @Override
            public void onStickerDoubleTapped(Sticker sticker) {
                // 双击编辑sticker
                if (sticker == null) {
                    return;
                }
                if (sticker.getType() == ModeType.text) {
                    // Clear the selection only when not already editing text, so an open edit
                    // keeps its target.
                    if (Boolean.FALSE.equals(viewModel.textStickerVM.isEditing.get())) {
                        invokeClearCurrentSticker(TechoEditFragment.this);
                    }
                    viewModel.textStickerVM.initEvent.call();
                } else if (sticker.getType() == ModeType.image) {
                    viewModel.insertEvent.call();
                } else if (sticker instanceof WordArtSticker) {
                    viewModel.initWordArtStickerEdit((WordArtSticker) sticker);
                    callShowWordArtStickerDialog(TechoEditFragment.this);
                }
            }

            @Override
            public void onStickerDrag(Sticker sticker) {
                // Hide the open popups while dragging so they do not cover the sticker; the
                // visibility check avoids restarting the hide animation on every drag event.
                if (getDrawableStickerPopup(TechoEditFragment.this).isShowing()) {
                    View root = ((PopupTechoDrawableStickerBinding) getDrawableStickerPopup(TechoEditFragment.this).binding).getRoot();
                    if (root.getVisibility() != View.INVISIBLE) {
                        viewModel.textStickerVM.setAnimationY0_1(root, View.INVISIBLE);
                    }
                }
                if (getTextStickerPopup(TechoEditFragment.this).isShowing()) {
                    View root = ((PopupTechoTextStickerBinding) getTextStickerPopup(TechoEditFragment.this).binding).getRoot();
                    if (root.getVisibility() != View.INVISIBLE) {
                        viewModel.textStickerVM.setAnimationY0_1(root, View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onStickerDragFinished(Sticker sticker) {
                // Popups hidden during the drag are shown again when it ends.
                if (getDrawableStickerPopup(TechoEditFragment.this).isShowing()) {
                    View root = ((PopupTechoDrawableStickerBinding) getDrawableStickerPopup(TechoEditFragment.this).binding).getRoot();
                    viewModel.textStickerVM.setAnimationY1_0(root, View.VISIBLE);
                }
                if (getTextStickerPopup(TechoEditFragment.this).isShowing()) {
                    viewModel.textStickerVM.setAnimationY1_0(((PopupTechoTextStickerBinding) getTextStickerPopup(TechoEditFragment.this).binding).getRoot(), View.VISIBLE);
                }
            }

            @Override
            public void onStickerGifLimit() {
                // The limits shown are fixed here at 5 GIF stickers and 1 MJ GIF sticker.
                SimpleTipsDialog.create(getActivity(), getString(R.string.sticker_gif_max_num, String.valueOf(5)));
            }

            @Override
            public void onStickerMJGifLimit() {
                SimpleTipsDialog.create(getActivity(), getString(R.string.sticker_mj_max_num, String.valueOf(1)));
            }

            @Override
            public void onStickerSaved(Sticker sticker) {
                // Saving applies only to image-based stickers; other kinds are ignored.
                if (!(sticker instanceof DrawableSticker)) { // only store sticker image
                    return;
                }
                // saving requires a VIP user
                UserEntity user = SyncCloudManager.getUser();
                // A missing user counts as non-VIP and gets the guide dialog.
                if (user == null || !user.isVip()) {
                    showVipGuideDialog();
                    return;
                }

                String fileName = ((DrawableSticker) sticker).getFileName();
                viewModel.customSticker(fileName, false);
                StickerFavoritePopup
                        .getInstance(getActivity())
                        .setSticker(String.valueOf(fileName))
                        .showPopup();
            }

            @Override
            public void onTechoBoxSelectFinished() {
                viewModel.editMoreVM.boxSelectOn.set(false);
                viewModel.isBoxSelectOn.set(false);
                invokeCloseDrawableStickerAnimPopup(TechoEditFragment.this);
                viewModel.stickerAnimVM.multiSelect.set(false);
            }

            @Override
            public void onTechoChange(boolean selected, boolean afterChange) {
                viewModel.isRotating.set(selected);
                viewModel.isFlipped.set(afterChange);
                TemplateEntity newTemplate = getStickerEditor(TechoEditFragment.this).getTechoTemplate();
                viewModel.refreshPaperStatus(newTemplate);
                // Counts edits so later code can tell whether the page changed.
                viewModel.operate++;
                viewModel.isSelectable.set(selected);
            }

            @Override
            public void onTechoCustomBgClick(TechoEditorEntity entity) {
                if (getTextStickerPopup(TechoEditFragment.this).isShowing()) {
                    invokeCloseTextStickerPopup(TechoEditFragment.this);
                }
                if (getDrawableStickerPopup(TechoEditFragment.this).isShowing()) {
                    invokeCloseDrawableStickerPopup(TechoEditFragment.this);
                }
                if (getDrawableStickerAnimPopup(TechoEditFragment.this).isShowing()) {
                    invokeCloseDrawableStickerAnimPopup(TechoEditFragment.this);
                }
                viewModel.initTechoCustomBgEdit(entity);
                if (getCustomBgPopup(TechoEditFragment.this) != null && !getCustomBgPopup(TechoEditFragment.this).isShowing()) {
                    getCustomBgPopup(TechoEditFragment.this).showPopupWindow();
                }
            }

            @Override
            public void onTechoStickerHandling(Sticker sticker, int stickerCount, int stickerPosition, boolean isCombination, boolean isBoxSelect) {
                viewModel.initLayerOperate(sticker, stickerCount, stickerPosition, isCombination, isBoxSelect);
                invokeSetStickerController(TechoEditFragment.this, sticker);
                // The loading flag is touched only in select or magnifier mode, and shows while a
                // single sticker is held.
                if (Boolean.TRUE.equals(viewModel.editMoreVM.boxSelectOn.get())
                        || Boolean.TRUE.equals(viewModel.isMagnifierOn.get())) {
                    viewModel.isLoading.set(sticker != null);
                }
                invokeOnStickerHandling(TechoEditFragment.this);
                // The anim popup is closed unconditionally here; the isShowing check below repeats
                // it only for the non-drawable case.
                invokeCloseDrawableStickerAnimPopup(TechoEditFragment.this);
                // Drawable and word-art stickers share one popup, so it stays open only for those
                // two kinds.
                if (sticker == null || (!(sticker instanceof DrawableSticker)) && !(sticker instanceof WordArtSticker)) {
                    if (getDrawableStickerAnimPopup(TechoEditFragment.this).isShowing()) {
                        invokeCloseDrawableStickerAnimPopup(TechoEditFragment.this);
                    }
                    if (getDrawableStickerPopup(TechoEditFragment.this).isShowing()) {
                        invokeCloseDrawableStickerPopup(TechoEditFragment.this);
                    }
                }
                // The text popup root is hidden at once, without its animation, before closing, so
                // it does not flash while another kind of sticker is selected.
                if ((sticker == null || !(sticker instanceof TextSticker))
                        && getTextStickerPopup(TechoEditFragment.this).isShowing()) {
                    ((PopupTechoTextStickerBinding) getTextStickerPopup(TechoEditFragment.this).binding).getRoot().clearAnimation();
                    ((PopupTechoTextStickerBinding) getTextStickerPopup(TechoEditFragment.this).binding).getRoot().setVisibility(View.GONE);
                    invokeCloseTextStickerPopup(TechoEditFragment.this);
                    viewModel.textStickerVM.resetData();
                }

                if (sticker instanceof DrawableSticker || sticker instanceof WordArtSticker) {
                    viewModel.initDrawableStickerEdit(sticker);
                    // While tape setup is pending the popup is not shown, though the edit state is
                    // still prepared.
                    if (!isTapeInitPending(TechoEditFragment.this)) {
                        triggerShowDrawableStickerPopup(TechoEditFragment.this);
                    }
                } else if (sticker instanceof TextSticker) {
                    viewModel.initTextStickerEdit((TextSticker) sticker);
                    callShowTextStickerPopup(TechoEditFragment.this);
                }
            }

            @Override
            public void onTechoStickerHandling(List<Sticker> list) {
                // An empty or null multi-selection is ignored, leaving the current popups as they
                // are.
                if (list == null || list.size() == 0) {
                    return;
                }

                viewModel.stickerAnimVM.multiSelect.set(true);
                viewModel.initLayerOperate(list);
                if (Boolean.TRUE.equals(viewModel.editMoreVM.boxSelectOn.get())
                        || Boolean.TRUE.equals(viewModel.isMagnifierOn.get())) {
                    viewModel.isLoading.set(false);
                }
                invokeOnStickerHandling(TechoEditFragment.this);
                if (getDrawableStickerPopup(TechoEditFragment.this).isShowing()) {
                    invokeCloseDrawableStickerPopup(TechoEditFragment.this);
                }
                if (getDrawableStickerAnimPopup(TechoEditFragment.this).isShowing()) {
                    invokeCloseDrawableStickerAnimPopup(TechoEditFragment.this);
                }
                if (getTextStickerPopup(TechoEditFragment.this).isShowing()) {
                    viewModel.textStickerVM.resetData();
                    invokeCloseTextStickerPopup(TechoEditFragment.this);
                }
                if (!isTapeInitPending(TechoEditFragment.this)) {
                    // A combination edit is seeded from the first sticker in the list only.
                    viewModel.initCombinationStickerEdit(list.get(0));
                    triggerShowDrawableStickerPopup(TechoEditFragment.this);
                }
            }
        });
    }


    private void navigateToAuthor(UniverseAuthorViewModel.AuthorKey author) {
        if (author == null) {
            return;
        }

        // Close the preview before navigating so it does not stay over the author page.
        closeTemplatePreviewDialog();
        Bundle params = new Bundle();
        params.putInt("uid", author.getUid());
        // Opens the author page on tab index 1.
        params.putInt("tabPosition", 1);
        AppHelper.navigate(this, R.id.action_to_universeAuthorFragment, params);
    }


    private void showAdDialog(AdEntity adEntity, AdDialog.AdDialogCallback callback) {
        if (adEntity == null) {
            return;
        }
        // The event options are built once and shared by the click listener and the show event, so
        // both report the same ad source.
        FragmentManager fragmentManager = getSupportFragmentManager();
        Map<String, Object> eventOption = EventTracker.getRewardAdEventOptions(adEntity.getSource());
        AdDialog dialog = new AdDialog(adEntity.getLock());
        Bundle bundle = new Bundle();
        bundle.putString("content", adEntity.getTips());
        dialog.setArguments(bundle);
        dialog.setOnClickListener(new RewardAdDialogListener(this, eventOption, callback, adEntity));
        dialog.show(fragmentManager, "AdDialog");
        // The show event is sent right after show() is called, before the dialog is actually
        // displayed.
        EventTracker.eventTrig(getContext(), "rewardAdShow", eventOption);
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_techo_edit;
    }

    @Override
    public int initVariableId() {
        // Binding variable id used to attach the view model to the layout; it must match the
        // generated BR value.
        return 9;
    }

    @Override
    public String initFragmentTag() {
        return "手账编辑";
    }

    private void popupTextStickerTextSpaceFormat(Float value) {
    }
}
