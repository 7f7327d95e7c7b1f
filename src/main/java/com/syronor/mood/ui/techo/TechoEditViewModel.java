/*
 * Drives the techo editor screen: it holds the editor's observable state, owns every child popup
 * view model, and exposes SingleLiveEvents and BindingCommands that the view reacts to. The view
 * is expected to call initData with the launch Bundle first, because it fills the ids, flags and
 * fun-collage settings that later calls read; checkTecho and getCustomFiles then classify the
 * loaded document and refill customFiles. Saving runs through save, saveDraft or saveTempCache,
 * which stamp the entity and hand the database and file work to Realm callbacks or background
 * tasks. Sticker favourites and groups are written to Realm, and editing actions are reported
 * through EventTracker and the logTsl request.
 */
package com.syronor.mood.ui.techo;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syronor.mood.R;
import com.syronor.mood.entity.TechoEditorEntity;
import com.syronor.mood.entity.TechoEntity;
import com.syronor.mood.entity.TechoTempCacheEntity;
import com.syronor.mood.entity.TechoTextInfoEntity;
import com.syronor.mood.entity.TechoTodoEntity;
import com.syronor.mood.entity.TemplateEditorEntity;
import com.syronor.mood.entity.TemplateEntity;
import com.syronor.mood.entity.http.HttpConfigsEntity;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.IStickerFavorite;
import com.syronor.mood.realm.IStickerGroup;
import com.syronor.mood.realm.IStickerModel;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.model.brush.BrushGradientVM;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.base.model.sticker.SmartMattingViewModel;
import com.syronor.mood.ui.base.model.sticker.StickerOpMenuViewModel;
import com.syronor.mood.ui.base.model.sticker.WordArtFontTipsVM;
import com.syronor.mood.ui.base.model.techo.LayerOperateViewModel;
import com.syronor.mood.ui.base.model.techo.TechoDownloadFontTipsVM;
import com.syronor.mood.ui.base.model.techo.TechoEditMoreVM;
import com.syronor.mood.ui.base.model.techo.TechoSpinnerVM;
import com.syronor.mood.ui.guide.FunCollageGuideViewVM;
import com.syronor.mood.ui.setting.deleted.DeletedTechoDetailViewModel;
import com.syronor.mood.ui.sticker.StickerMoveToGroupDialog;
import com.syronor.mood.ui.sticker.StickerStoreViewModel;
import com.syronor.mood.ui.universe.UniversePopupContributeIntroViewModel;
import com.syronor.mood.view.photoeditor.PhotoEditor;
import com.syronor.mood.view.photoeditor.sticker.DrawableSticker;
import com.syronor.mood.view.photoeditor.sticker.ModeType;
import com.syronor.mood.view.photoeditor.sticker.Sticker;
import com.syronor.mood.view.photoeditor.sticker.TextSticker;
import com.syronor.mood.view.photoeditor.sticker.WordArtSticker;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.realm.Realm;
import io.realm.RealmList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.AppContextHolder;
import unnamed.BitmapUtils;
import unnamed.DensityUtils;
import unnamed.StringUtils;
import unnamed.BeginnerTutorialManager;
import unnamed.EventTracker;
import unnamed.RxTransformers;
import unnamed.CacheStore;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BottomTabItem;
import unnamed.LanguageUtils;
import unnamed.SyncCloudManager;
import unnamed.TechoFileUtil;
import unnamed.AsyncExecutor;
import unnamed.ShortUuid;
import unnamed.TextHelper;
import unnamed.DateUtils;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.BgItemViewModel;
import unnamed.RetrofitClient;

/**
 * 编辑器主页
 */
public class TechoEditViewModel extends NavBarViewModel {
    /**
     * Preference store named "mood"; initBottomData and stickerCommand read and write the
     * fun-collage guide flag here, so once stickerCommand sets it the bottom tab is no longer
     * forced visible.
     */
    private CacheStore prefs = CacheStore.getInstance("mood");
    /**
     * 操作
     */
    public int operate;
    /**
     * 贴纸包ID
     */
    public int stickerPid;
    /**
     * 胶带包ID
     */
    public int tapePid;
    /**
     * 画笔包ID
     */
    public int brushPid;
    /**
     * 背景包ID
     */
    public int bgPid;
    /**
     * 是否有调整内容
     */
    public boolean hasEdited = false;
    /**
     * 是否为新建
     */
    public boolean isNew;
    /**
     * 是否为草稿
     */
    public boolean isDraft;
    /**
     * 是否为快捷模板生成
     */
    public boolean isConvenient;
    /**
     * Ids read from the launch Bundle in initData; a negative techoId marks a new techo, and
     * templateId and shareId are copied onto the entity at save time only when the entity has none
     * of its own.
     */
    private int techoId;
    private int templateId;
    private int shareId;
    Calendar calendar = Calendar.getInstance();
    /**
     * 是否为新建且来源为用户手帐文件
     */
    public boolean fromTechoFavorite;
    /**
     * 是否为缓存草稿模式
     */
    public boolean isTempCache;
    /**
     * Fun-collage theme name from the Bundle; an empty or blank value turns the fun-collage
     * sticker group, background gameplay and the later fun-collage helpers off.
     */
    public String funCollage = "";
    /**
     * Set from the Bundle in initData; hasProspect becomes true whenever this is not blank.
     */
    public String prospectFile = "";
    public String photoBoothFile = "";
    /**
     * Computed once at construction as 64dp plus the inherited status bar height; for example, at
     * density 3 this is 192 px plus the status bar.
     */
    public int toolbarHeight = DensityUtils.dp2px(getApplication(), 64) + statusBarHeight;
    /**
     * 自定义文件路径
     */
    private List<String> customFiles = new ArrayList();
    /*===================================CELL_DATA===================================*/
    public ObservableField<Boolean> isGuka = new ObservableField<>(false);
    /**
     * Starts true and is recomputed by checkTecho; it stays true only when the loaded techo has no
     * background name, no background views, no content views and no effects id.
     */
    public ObservableField<Boolean> isBlank = new ObservableField<>(true);
    public ObservableField<Boolean> isRotating = new ObservableField<>(false);
    public ObservableField<Boolean> canUndo = new ObservableField<>(false);
    public ObservableField<Boolean> canRedo = new ObservableField<>(false);
    public ObservableField<Boolean> showUndo = new ObservableField<>(false);
    public int topPadding;
    public ObservableField<Bitmap> saveBitmap = new ObservableField<>();
    public ObservableField<Boolean> animSwitched = new ObservableField<>(false);
    public ObservableField<Boolean> gukaNoEffects = new ObservableField<>(false);
    public ObservableField<Boolean> isFlipped = new ObservableField<>(false);
    public ObservableField<Boolean> isLayerOperateVisible = new ObservableField<>(false);
    public ObservableField<Boolean> isAligned = new ObservableField<>(false);
    public ObservableField<Boolean> isSinglePage = new ObservableField<>(true);
    /**
     * Zoom shown as a whole percentage; setScaleP converts a scale factor into it.
     */
    public ObservableField<Integer> scalePercent = new ObservableField<>(100);
    public ObservableField<Boolean> isLoading = new ObservableField<>(false);
    /**
     * Turned on by checkLive while the shared link option is running, and off again by
     * clearLiveCommand.
     */
    public ObservableField<Boolean> isLiveOn = new ObservableField<>(false);
    /**
     * Set by checkShowBeginnerTutorial and cleared by dismissGuideCommand, which also records that
     * the tutorial has been seen.
     */
    public ObservableField<Boolean> isBeginnerTutorialShow = new ObservableField<>(false);
    public ObservableField<Boolean> isCollapsed = new ObservableField<>(false);
    public ObservableField<Boolean> isSelectable = new ObservableField<>(false);

    public ObservableField<Boolean> isMagnifierOn = new ObservableField<>(false);
    /**
     * Box-select state; boxSelectCommand flips it and closeBoxSelect forces it off, and both push
     * the new value through boxSelectToggleEvent so the view stays in step.
     */
    public ObservableField<Boolean> isBoxSelectOn = new ObservableField<>(false);
    public ObservableField<Boolean> isGuideLineOn = new ObservableField<>(false);
    public ObservableField<Boolean> isAnimationOn = new ObservableField<>(true);

    /**
     * True when the layout choice equals the R.id.tile view id; layoutColumnsCommand keeps it in
     * sync.
     */
    public ObservableField<Boolean> isTileMode = new ObservableField<>(true);
    public ObservableField<Integer> layoutColumns = new ObservableField<>(2);

    /**
     * Filled by getUserMain from the server and read by canContribute; it stays null when nobody
     * is logged in or the request fails.
     */
    public ObservableField<HttpUniverseEntity.User> userInfo = new ObservableField<>();

    public ObservableField<Boolean> hasProspect = new ObservableField<>(false);
    public ObservableField<Boolean> isPhotoBoothShown = new ObservableField<>(false);
    public ObservableField<Boolean> isMoreMenuShown = new ObservableField<>(false);
    public ObservableField lastSelectedItem = new ObservableField<>();
    /*===================================VIEWMODELS===================================*/
    /**
     * 图层调整ViewModel
     */
    public LayerOperateViewModel layerOperateVM = new LayerOperateViewModel(getApplication());
    /**
     * 编辑器—更多ViewModel
     */
    public TechoEditMoreVM editMoreVM = new TechoEditMoreVM(getApplication());
    public TechoSpinnerVM spinnerVM = new TechoSpinnerVM(getApplication());
    /**
     * 字体下载提示—Techo编辑ViewModel
     */
    public TechoDownloadFontTipsVM downloadFontTipsVM = new TechoDownloadFontTipsVM(getApplication());
    /**
     * 花字字体提示ViewModel
     */
    public WordArtFontTipsVM wordArtFontTipsVM = new WordArtFontTipsVM(getApplication());
    /**
     * 渐变条ViewModel — 画笔
     */
    public BrushGradientVM brushGradientVM = new BrushGradientVM(getApplication());
    /**
     * 编辑器—Popup—自定义背景ViewModel
     */
    public TechoPopupDrawableStickerViewModel drawableStickerVM = new TechoPopupDrawableStickerViewModel(getApplication());
    /**
     * 编辑器—Popup—贴纸ViewModel
     */
    public TechoPopupDrawableStickerViewModel combinationStickerVM = new TechoPopupDrawableStickerViewModel(getApplication());
    /**
     * 编辑器—Popup—贴纸动画ViewModel
     */
    public TechoPopupStickerAnimViewModel stickerAnimVM = new TechoPopupStickerAnimViewModel(getApplication());
    /**
     * 编辑器—Popup—文字贴纸ViewModel
     */
    public TechoPopupTextStickerViewModel textStickerVM = new TechoPopupTextStickerViewModel(getApplication());
    /**
     * 编辑器—Popup—艺术字贴纸ViewModel
     */
    public TechoPopupWordArtStickerViewModel wordArtStickerVM = new TechoPopupWordArtStickerViewModel(getApplication());
    /**
     * 编辑器—Popup—文字ViewModel
     */
    public TechoPopupTextViewModel textVM = new TechoPopupTextViewModel(getApplication());
    /**
     * 编辑器—Popup—胶带ViewModel
     */
    public TechoPopupTapeViewModel tapeVM = new TechoPopupTapeViewModel(getApplication());
    /**
     * 编辑器—Popup—胶带绘制ViewModel
     */
    public TechoPopupTapeDrawViewModel tapeDrawVM = new TechoPopupTapeDrawViewModel(getApplication());
    /**
     * 编辑器—Popup—艺术字ViewModel
     */
    public TechoPopupWordArtViewModel wordArtVM = new TechoPopupWordArtViewModel(getApplication());
    /**
     * 编辑器—Popup—背景ViewModel
     */
    public TechoPopupBgViewModel bgVM = new TechoPopupBgViewModel(getApplication());
    /**
     * 编辑器—Popup—排版ViewModel
     */
    public TechoPopupSetTypeViewModel setTypeVM = new TechoPopupSetTypeViewModel(getApplication());
    /**
     * 编辑器—Popup—模板ViewModel
     */
    public TechoPopupTemplateViewModel templateVM = new TechoPopupTemplateViewModel(getApplication());
    /**
     * 编辑器—Popup—画笔绘制ViewModel
     */
    public TechoPopupBrushDrawViewModel brushDrawVM = new TechoPopupBrushDrawViewModel(getApplication());
    /**
     * 编辑器—Popup—画笔ViewModel
     */
    public TechoPopupBrushViewModel brushVM = new TechoPopupBrushViewModel(getApplication());
    /**
     * 编辑器—Popup—贴纸ViewModel
     */
    public TechoPopupStickerViewModel stickerVM = new TechoPopupStickerViewModel(getApplication());
    /**
     * 编辑器—Popup—动效ViewModel
     */
    public TechoPopupAnimationEffectsViewModel animationEffectsVM = new TechoPopupAnimationEffectsViewModel(getApplication());
    /**
     * 编辑器—Popup—贴纸查询ViewModel
     */
    public TechoPopupStickerSearchViewModel stickerSearchVM = new TechoPopupStickerSearchViewModel(getApplication());
    /**
     * 编辑器—Popup—贴纸操作菜单ViewModel
     */
    public StickerOpMenuViewModel stickerOpMenuVM = new StickerOpMenuViewModel(getApplication());
    /**
     * 编辑器—Popup—保存ViewModel
     */
    public TechoPopupSaveViewModel saveVM = new TechoPopupSaveViewModel(getApplication());
    /**
     * 投稿选项ViewModel
     */
    public TechoPopupContributeOptionsViewModel contributeOptionsVM = new TechoPopupContributeOptionsViewModel(getApplication());
    /**
     * 贴纸商店ViewModel
     */
    public StickerStoreViewModel stickerStoreVM = new StickerStoreViewModel(getApplication());
    /**
     * FUN计划引导ViewModel
     */
    public FunCollageGuideViewVM funCollageGuideVM = new FunCollageGuideViewVM(getApplication());
    /**
     * 拍立得ViewModel
     */
    public PolaroidViewModel polaroidVM = new PolaroidViewModel(getApplication());
    /**
     * 底部Tab
     */
    public BottomTabViewModel bottomTabVM = new BottomTabViewModel(getApplication());
    /**
     * 投稿介绍ViewModel
     */
    public UniversePopupContributeIntroViewModel contributeIntroVM = new UniversePopupContributeIntroViewModel(getApplication());
    /**
     * 智能抠图ViewModel
     */
    public SmartMattingViewModel smartMattingVM = new SmartMattingViewModel(getApplication());
    public QuicksandMahjongViewModel quicksandMahjongVM = new QuicksandMahjongViewModel(getApplication());
    /*===================================UI事件===================================*/
    public SingleLiveEvent undoEvent = new SingleLiveEvent<>();
    /**
     * One-shot events observed by the view; most are fired by the BindingCommands below, which
     * also record analytics clicks.
     */
    public SingleLiveEvent redoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent layersEvent = new SingleLiveEvent<>();
    public SingleLiveEvent boxSelectEvent = new SingleLiveEvent<>();
    public SingleLiveEvent drawEvent = new SingleLiveEvent<>();
    public SingleLiveEvent boxSelectToggleEvent = new SingleLiveEvent<>();
    public SingleLiveEvent guideLineToggleEvent = new SingleLiveEvent<>();
    public SingleLiveEvent animationToggleEvent = new SingleLiveEvent<>();
    public SingleLiveEvent magnifierToggleEvent = new SingleLiveEvent<>();

    /**
     * Page add and remove requests; the view alters the pages, and refreshPaperStatus then
     * recomputes isSinglePage from the entity.
     */
    public SingleLiveEvent addPaperEvent = new SingleLiveEvent<>();
    public SingleLiveEvent removePaperEvent = new SingleLiveEvent<>();
    public SingleLiveEvent pasteEvent = new SingleLiveEvent<>();

    public SingleLiveEvent emptySaveEvent = new SingleLiveEvent<>();
    /**
     * Fired by saveTempCache before anything is written, so the view is told even when writing the
     * cache then fails.
     */
    public SingleLiveEvent tempCacheEvent = new SingleLiveEvent<>();

    public SingleLiveEvent flipEvent = new SingleLiveEvent<>();
    public SingleLiveEvent rotateEvent = new SingleLiveEvent<>();

    public SingleLiveEvent restoreTemplateEvent = new SingleLiveEvent<>();

    public SingleLiveEvent liveEvent = new SingleLiveEvent<>();

    public SingleLiveEvent tutorialEvent = new SingleLiveEvent<>();
    public SingleLiveEvent refreshEvent = new SingleLiveEvent<>();

    public SingleLiveEvent insertEvent = new SingleLiveEvent<>();
    public SingleLiveEvent insertWallpaperEvent = new SingleLiveEvent<>();
    /**
     * Carries the number of image elements of a quick template; checkConvenientTemplate fires it
     * only for a quick template that has at least one image.
     */
    public SingleLiveEvent convenientTemplateEvent = new SingleLiveEvent<>();

    public SingleLiveEvent layoutColumnsEvent = new SingleLiveEvent<>();
    public SingleLiveEvent scaleEvent = new SingleLiveEvent<>();
    public ObservableField<Boolean> brushMode = new ObservableField<>(false);
    public ObservableField<Integer> step = new ObservableField<>(0);
    /**
     * Tells the view to reset its zoom; the view then reports the new scale back through
     * setScaleP.
     */
    public BindingCommand resetScaleClick = new BindingCommand(() -> scaleEvent.call());
    /**
     * Of these, only guideStepCommand is assigned in this class, in the constructor.
     */
    public BindingCommand overlayButtonClick, scrollContentClick, guideStepCommand, gukaTipsPrimaryClick, gukaTipsSecondaryClick;
    // the step whose button the editor's fun-collage guide view reported
    public SingleLiveEvent guideStepEvent = new SingleLiveEvent<>();

    /**
     * Inherited state is set up by super first, then every field initializer, including the
     * BindingCommand fields declared further down, runs before guideStepCommand is assigned.
     */
    public TechoEditViewModel(@NonNull Application application) {
        super(application);
        guideStepCommand = new BindingCommand(o -> guideStepEvent.setValue(o));

    }

    // 供保存回调访问私有数据
    static List getCustomFileList(TechoEditViewModel model) {
        return model.customFiles;
    }

    /**
     * Like getCustomFileList, gives the save callbacks read access to private state without
     * exposing a public getter.
     */
    static int getTechoId(TechoEditViewModel model) {
        return model.techoId;
    }

    /**
     * Forces the bottom tab visible only while a fun-collage sticker group is selected and the
     * background guide has not been marked as shown, then copies the Guka mode into the tab model
     * before it builds its data.
     */
    private void initBottomData() {
        boolean shown = prefs.getBoolean("KEY_FUN_COLLAGE_BG_GUIDE_SHOW", false);
        if (stickerVM.isGroupSelected.get() && !shown) {
            bottomTabVM.isTabVisible.set(true);
        }
        bottomTabVM.isGukaMode.set(isGuka.get());
        bottomTabVM.initData();
    }

    /**
     * Resets customFiles and fills the Guka and blank flags from a loaded techo; a null entity
     * leaves every field untouched.
     */
    public void checkTecho(TechoEntity entity) {
        if (entity == null) {
            return;
        }
        String bgName = entity.getBgName();
        List<TechoEditorEntity> bgView = entity.getBgView();
        List<TechoEditorEntity> contentView = entity.getContentView();
        int effectsId = entity.getEffectsId();
        operate = entity.getOperate();
        // Cleared here so that files listed for an earlier document are not carried into the newly
        // loaded one.
        customFiles.clear();
        isGuka.set(entity.isGuka());
        drawableStickerVM.isGuka.set(isGuka.get());
        initBottomData();
        // For example, a techo whose background name is "  ", with an empty bgView, a null
        // contentView and effectsId 0, counts as blank; any single content view makes it
        // non-blank.
        isBlank.set(StringUtils.isTrimEmpty(bgName) && (bgView == null || bgView.size() == 0)
                && (contentView == null || contentView.size() == 0) && effectsId == 0);
    }

    /**
     * Reads the launch Bundle, then always sets up the nav bar, live state, user info, tool sizes
     * and fun-collage flags; with a null Bundle the ids keep their previous values and only the
     * later steps run.
     */
    public void initData(Bundle bundle, int mode) {
        if (bundle != null) {
            String techoFile = bundle.getString("techoFile");
            techoId = bundle.getInt("techoId");
            templateId = bundle.getInt("templateId");
            shareId = bundle.getInt("shareId");
            stickerPid = bundle.getInt("stickerPid");
            tapePid = bundle.getInt("tapePid");
            brushPid = bundle.getInt("brushPid");
            bgPid = bundle.getInt("bgPid");
            // Only a negative id marks a new techo; the graph's default (-1) gives it to callers
            // that put no "techoId".
            isNew = techoId < 0;
            isDraft = bundle.getBoolean("isDraft");
            isConvenient = bundle.getBoolean("isConvenient");
            funCollage = bundle.getString("funCollage");
            photoBoothFile = bundle.getString("photoBoothFile");
            prospectFile = bundle.getString("prospectFile");
            // Only new techos read techoFile here; the graph's default is "techo_default". The
            // "techo_user_" prefix means the new techo is built from a user's saved techo file.
            fromTechoFavorite = isNew ? (techoFile.contains("techo_user_")) : false;
            isTempCache = isNew ? StringUtils.equals(techoFile, "techo_temp_cache") : false;

            // Only existing techos (id zero or above) are counted as an "editTecho" event.
            if (techoId >= 0) {
                EventTracker.eventTrig(getApplication(), "editTecho");
            }
        }

        initNavBar();
        checkLive();
        getUserMain();

        // Mode 0 gives tape size 100 and brush size 30; any other mode gives 50 and 16.
        tapeDrawVM.tapeSizeViewModel.sizeValue.set(mode == 0 ? 100 : 50);
        brushDrawVM.brushSizeViewModel.sizeValue.set(mode == 0 ? 30 : 16);

        stickerVM.funCollage = funCollage;
        // A blank funCollage turns the fun-collage group, group selection and background gameplay
        // off; a name turns all three on and becomes the selected group title and background
        // style.
        stickerVM.isFunCollageEnabled.set(!StringUtils.isTrimEmpty(funCollage));
        stickerVM.isGroupSelected.set(!StringUtils.isTrimEmpty(funCollage));
        stickerVM.groupName.set(funCollage);
        bgVM.bgViewModel.gameplayEnabled.set(!StringUtils.isTrimEmpty(funCollage));
        bgVM.bgViewModel.bgStyle = funCollage;

        hasProspect.set(!StringUtils.isTrimEmpty(prospectFile));

        // The matting model loads when its loaded event has no value yet or holds false, so
        // reopening the editor after a successful load does not load it again.
        if (smartMattingVM.modelLoadedEvent.getValue() == null || !(Boolean) smartMattingVM.modelLoadedEvent.getValue()) {
            smartMattingVM.loadModel();
        }
    }

    public boolean isFromTechoFavorite() {
        return fromTechoFavorite;
    }

    /**
     * 收集模板中引用的自定义文件路径
     */
    public void getCustomFiles(TemplateEntity entity, boolean checkTemplateState) {
        // Rebuilds customFiles from the template's background and content images and content
        // shapes, turning each recognised custom name into an absolute path; with
        // checkTemplateState it also runs the quick-template and tutorial checks. A null entity
        // leaves the list as it was.
        if (entity == null) {
            return;
        }

        List<TemplateEditorEntity> bgView = entity.getBgView();
        List<TemplateEditorEntity> contentView = entity.getContentView();
        // The list is cleared before scanning, so it always reflects only this template; null
        // elements and names matching no prefix are skipped.
        customFiles.clear();

        if (bgView != null) {
            for (TemplateEditorEntity backgroundEntity : bgView) {
                if (backgroundEntity == null) {
                    continue;
                }
                String image = backgroundEntity.getImage();
                String file = null;
                // Each check requires the name to start with the prefix; for example
                // "techo_bg_custom_12" resolves through getCustomTechoBgFilePath, while
                // "techo_image_custom_3" in the background matches none of these prefixes and is
                // ignored.
                if (image != null && image.indexOf("custom/") == 0) {
                    file = TechoFileUtil.getAbsolutePath(getApplication(), image);
                } else if (image != null && image.indexOf("techo_bg_custom_") == 0) {
                    file = TechoFileUtil.getCustomTechoBgFilePath(getApplication(), image);
                } else if (image != null && image.indexOf("techo_custom_") == 0) {
                    file = TechoFileUtil.getCustomFilePath(getApplication(), image);
                }

                if (!StringUtils.isTrimEmpty(file)) {
                    customFiles.add(file);
                }
            }
        }

        int convenientCount = 0;
        if (contentView != null) {
            for (TemplateEditorEntity editorEntity : contentView) {
                if (editorEntity == null) {
                    continue;
                }
                String image = editorEntity.getImage();
                String file = null;
                // Content elements use the image prefix "techo_image_custom_" instead of the
                // background one; "custom/" and "techo_custom_" resolve the same way as for
                // backgrounds.
                if (image != null && image.indexOf("custom/") == 0) {
                    file = TechoFileUtil.getAbsolutePath(getApplication(), image);
                } else if (image != null && image.indexOf("techo_image_custom_") == 0) {
                    file = TechoFileUtil.getCustomImageFilePath(getApplication(), image);
                } else if (image != null && image.indexOf("techo_custom_") == 0) {
                    file = TechoFileUtil.getCustomFilePath(getApplication(), image);
                }

                // The mask shape is resolved with the same three prefixes as the image, so one
                // element can add two paths, for example a custom photo cut by a custom mask.
                String shape = editorEntity.getShape();
                String maskFile = null;
                if (shape != null && shape.indexOf("custom/") == 0) {
                    maskFile = TechoFileUtil.getAbsolutePath(getApplication(), shape);
                } else if (shape != null && shape.indexOf("techo_image_custom_") == 0) {
                    maskFile = TechoFileUtil.getCustomImageFilePath(getApplication(), shape);
                } else if (shape != null && shape.indexOf("techo_custom_") == 0) {
                    maskFile = TechoFileUtil.getCustomFilePath(getApplication(), shape);
                }

                if (!StringUtils.isTrimEmpty(file)) {
                    customFiles.add(file);
                }
                if (!StringUtils.isTrimEmpty(maskFile)) {
                    customFiles.add(maskFile);
                }

                // Every image element is counted whatever its file name; with two image elements
                // and one custom mask the list gains up to three paths and convenientCount becomes
                // 2.
                if (editorEntity.getType() == ModeType.image) {
                    convenientCount++;
                }
            }
        }

        // Only the caller that is opening a template asks for these checks; the count matters only
        // for quick templates.
        if (checkTemplateState) {
            checkConvenientTemplate(convenientCount);
            checkShowBeginnerTutorial();
        }
    }

    /**
     * Returns without firing when the editor was not opened as a quick template or the template
     * has no image element.
     */
    public void checkConvenientTemplate(int convenientCount) {
        if (!isConvenient || convenientCount == 0) {
            return;
        }
        convenientTemplateEvent.setValue(convenientCount);
    }

    /**
     * Uploads a save log only when SharedViewModel.log is set; every failure in building or
     * sending it, such as a missing emoji or bitmap, is caught and printed so saving is never
     * interrupted.
     */
    public void log(ITecho ITecho, Bitmap bitmap) {
        if (StringUtils.isTrimEmpty(SharedViewModel.log)) {
            return;
        }

        try {
            IEmoji emoji = this.saveVM.emoji.get();
            JsonArray logArr = new JsonArray();
            JsonObject eventData = new JsonObject();
            eventData.addProperty("id", this.templateId);
            eventData.addProperty("title", ITecho.getName());
            eventData.addProperty("mood", emoji.getName());
            logArr.add(EventTracker.buildLogLine("edit", "save", eventData));

            // The emoji image and the techo bitmap are passed to revitionImageSize with 30 and 500
            // before being turned into bytes for the log.
            Bitmap moodBmp = BitmapUtils.revitionImageSize(TechoFileUtil.getEmojiBitmap(getApplication(), emoji.getImage()), 30);

            Bitmap techoBmp = BitmapUtils.revitionImageSize(bitmap, 500);

            EventTracker.logTechoSave(logArr, BitmapUtils.getBitmapBytes(moodBmp), BitmapUtils.getBitmapBytes(techoBmp));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports statistics about a saved techo: it counts background and content elements by kind,
     * posts them as multipart fields to the logTsl endpoint without waiting for the result, and,
     * for new or draft techos not based on a template, triggers a "createTecho" event with the
     * nonzero counts.
     */
    public void logTsl(TemplateEntity entity) {
        if (entity == null) {
            return;
        }

        String id = entity.getId();
        // The saved techo's file name, used only to look up its zip size for c_size.
        String fileName = "techo_user_" + id;
        String bgName = entity.getBgName();
        int tid = entity.getTid();
        int pageSize = entity.getPageCount();
        List<TemplateEditorEntity> bgView = entity.getBgView();
        List<TemplateEditorEntity> contentView = entity.getContentView();
        // Source code: with a template id (tid above 0) a quick template gives 3, otherwise Guka 5
        // or plain 4; without one, Guka gives 2 and plain 1. For example, tid 0 in Guka mode sends
        // "2".
        int src = tid > 0 ? isConvenient ? 3 : (isGuka.get() ? 5 : 4) : (isGuka.get() ? 2 : 1);
        int bgImageCount = 0;
        int bgColorCount = 0;
        // A background name of "a_00" counts as neither; any other name counts as a colour when
        // TextHelper.isColor accepts it and as an image otherwise, so at most one is counted.
        if (!StringUtils.equals(bgName, "a_00")) {
            if (TextHelper.isColor(bgName)) {
                bgColorCount++;
            } else {
                bgImageCount++;
            }
        }
        int bgCustom = 0;
        if (bgView != null) {
            for (TemplateEditorEntity editorEntity : bgView) {
                String image = editorEntity.getImage();
                // Background views whose image starts with "techo_bg_custom_" or "custom/" count
                // as custom backgrounds.
                if (!StringUtils.isTrimEmpty(image) && (image.indexOf("techo_bg_custom_") == 0 || image.indexOf("custom/") == 0)) {
                    bgCustom++;
                }
            }
        }
        int contentCount = 0, textCount = 0, picCount = 0, brushCount = 0, tapeCount = 0, drawTypeCount = 0,
            stickerTapeCount = 0, stickerGifCount = 0, stickerChangeCount = 0, stickerColorCount = 0,
            stickerCount = 0, wordArtCount = 0;
        if (contentView != null) {
            contentCount = contentView.size();
            for (TemplateEditorEntity editorEntity : contentView) {
                if (editorEntity == null) {
                    continue;
                }

                ModeType type = editorEntity.getType();
                int brushType = editorEntity.getBrushType();
                boolean isGif = editorEntity.isGif();
                boolean isAct = editorEntity.isAct();
                boolean isTint = editorEntity.isTint();

                // The checks run in order: a gif counts only as a gif, an act element only as a
                // change and a tinted one only as a colour, even if it is also a sticker; each of
                // the three also adds to stickerTapeCount, as plain stickers do.
                if (isGif) {
                    stickerGifCount++;
                    stickerTapeCount++;
                } else if (isAct) {
                    stickerChangeCount++;
                    stickerTapeCount++;
                } else if (isTint) {
                    stickerColorCount++;
                    stickerTapeCount++;
                } else {
                    switch (type) {
                        case text:
                            textCount++;
                            break;
                        case image:
                            picCount++;
                            break;
                        // brushType 1 counts as a brush stroke, 2 as tape, and any other value as
                        // a plain drawing.
                        case draw:
                            if (brushType == 1) {
                                brushCount++;
                            } else if (brushType == 2) {
                                tapeCount++;
                            } else {
                                drawTypeCount++;
                            }
                            break;
                        case sticker:
                            stickerCount++;
                            stickerTapeCount++;
                            break;
                        case wordArt:
                            wordArtCount++;
                            break;
                    }
                }
            }
        }

        List<IEmoji> iEmojis = new ArrayList<>();

        // All values go as text parts; c_sticker carries stickerTapeCount, the total of gif,
        // change, colour and plain stickers, while c_s_common carries plain stickers alone.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("mid", RequestBody.create(MediaType.parse("multipart/form-data"), id));
        params.put("src", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(src)));
        params.put("is_new", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(isNew ? 1 : 0)));
        params.put("c_ele", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(contentCount)));
        params.put("c_pic", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(picCount)));
        params.put("c_text", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(textCount)));
        params.put("c_tape", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(tapeCount)));
        params.put("c_page", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(pageSize)));
        params.put("c_word_art", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(wordArtCount)));
        params.put("c_brush", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(brushCount)));
        params.put("c_sticker", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(stickerTapeCount)));
        params.put("c_s_gif", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(stickerGifCount)));
        params.put("c_s_change", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(stickerChangeCount)));
        params.put("c_s_color", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(stickerColorCount)));
        params.put("c_s_common", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(stickerCount)));
        params.put("c_bt", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(drawTypeCount)));
        // getCsize returns null when the zip is missing, empty or too large, and that null is put
        // into the map as is.
        params.put("c_size", getCsize(fileName));

        // The response and any error are ignored; the transformers move the work off the main
        // thread and map exceptions.
        RetrofitClient
            .getInstance()
            .create(ApiService.class)
            .logTsl(params)
            .compose(RxTransformers.schedulersTransformer())
            .compose(RxTransformers.exceptionTransformer())
            .doOnSubscribe(d -> {
            })
            .subscribe(new DisposableObserver<HttpResponse>() {
                @Override
                public void onNext(HttpResponse response) {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });

        // Only new or draft techos with no template id on the entity and no templateId from the
        // launch Bundle are reported as created; keys whose count is zero are left out.
        if ((isNew || isDraft) && entity.getTid() <= 0 && templateId == 0) {
            Map<String, Object> map = new HashMap<>();
            if (bgImageCount > 0) {
                map.put("bgImageCount", bgImageCount);
            }
            if (bgColorCount > 0) {
                map.put("bgColorCount", bgColorCount);
            }
            if (bgCustom > 0) {
                map.put("bgCustomCount", bgCustom);
            }
            if (stickerGifCount > 0) {
                map.put("stickerGifCount", stickerGifCount);
            }
            if (textCount > 0) {
                map.put("textCount", textCount);
            }
            if (picCount > 0) {
                map.put("imageCount", picCount);
            }
            if (drawTypeCount > 0) {
                // The key is added only when plain drawings exist, and then holds all strokes: 1
                // plain, 2 brush and 0 tape strokes give drawCount 3.
                map.put("drawCount", drawTypeCount + brushCount + tapeCount);
            }
            if (stickerCount > 0) {
                map.put("stickerStaticCount", stickerCount);
            }
            if (wordArtCount > 0) {
                map.put("wordArtCount", wordArtCount);
            }

            if (!map.isEmpty()) {
                EventTracker.eventTrig(getApplication(), "createTecho", map);
            }
            if (isGuka.get()) {
                EventTracker.eventTrig(getApplication(), "createGuka");
            }
        }

        // Sent on every call, whatever the branches above did.
        EventTracker.eventTrig(getApplication(), "saveTecho");
    }

    /**
     * Sends the byte size of the saved techo's zip; for example, a 3,000,000-byte zip sends
     * "3000000".
     */
    private RequestBody getCsize(String fileName) {
        String techoFile = SyncCloudManager.getTemplateZip(getApplication(), fileName);
        if (!StringUtils.isTrimEmpty(techoFile) && TechoFileUtil.existsFile(techoFile)) {
            byte[] bytes = TechoFileUtil.getFileBytes(techoFile);
            // 1024 * 1024 * 8 is 8,388,608 bytes; a zip of that exact size is still reported, one
            // byte more gives null.
            if (bytes.length != 0 && bytes.length <= 1024 * 1024 * 8) {
                return RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(bytes.length));
            }
        }
        return null;
    }

    /**
     * Maps the three recognised fun-collage names to background names "a_90", "a_91" and "a_92";
     * any other theme returns without selecting anything.
     */
    public void selectFunCollageBgShow() {
        String funCollagePattern = "";
        if (StringUtils.equals(funCollage, "棉花娃娃")) {
            funCollagePattern = "a_90";
        } else if (StringUtils.equals(funCollage, "造景")) {
            funCollagePattern = "a_91";
        } else if (StringUtils.equals(funCollage, "打包")) {
            funCollagePattern = "a_92";
        }
        if (StringUtils.isTrimEmpty(funCollagePattern)) {
            return;
        }

        // Every background item whose entity name equals the pattern is selected, so duplicate
        // items would each trigger onBgItemSelect.
        for (int i = 0; i < this.bgVM.bgViewModel.bgItems.size(); i++) {
            ItemViewModel item = this.bgVM.bgViewModel.bgItems.get(i);
            if (item instanceof BgItemViewModel) {
                BgItemViewModel generalStoreItem = (BgItemViewModel) item;
                if (StringUtils.equals(funCollagePattern, generalStoreItem.entity.get().getName())) {
                    this.bgVM.bgViewModel.onBgItemSelect(i, false, false);
                }
            }
        }
    }

    /**
     * Runs the background selection only while the sticker divider is visible and then hides it,
     * so a second call does nothing until the divider is shown again.
     */
    public void setFunCollageBg() {
        if (StringUtils.isTrimEmpty(funCollage)) {
            return;
        }

        if (this.stickerVM.isDividerVisible.get()) {
            selectFunCollageBgShow();
            this.stickerVM.isDividerVisible.set(false);
        }
    }

    /**
     * A null entity counts as multi-page; otherwise only a page count of exactly 1 counts as a
     * single page.
     */
    public void refreshPaperStatus(TemplateEntity entity) {
        isSinglePage.set(entity != null ? (entity.getPageCount() == 1) : false);
    }

    /**
     * Opens the sticker store on the launch package; a package id of zero or below means none was
     * passed.
     */
    public void checkStickerPkgShow() {
        if (this.stickerPid <= 0) {
            return;
        }
        this.stickerVM.stickerGroupViewModel.onGroupItemSelectByPid(this.stickerPid);
        this.stickerVM.stickerStoreEvent.call();
    }

    /**
     * Selects fun-collage item 0 and then the group whose pid is the sticker package view model's
     * current tab id; that tab id must be non-null, because it is unboxed into the call.
     */
    public void setStickerPkgShowNew() {
        this.stickerVM.onFunCollageItemSelect(0);
        this.stickerVM.stickerGroupViewModel.onGroupItemSelectByPid((Integer) this.stickerVM.stickerPackageViewModel.currentTabId.get());
    }

    /**
     * Adds the theme name once as a text sticker in the top corner, then switches to fun-collage
     * item 1 and opens the store; clearing isTitleVisible keeps later calls from adding the title
     * again.
     */
    public void checkStickerFunCollageShow(PhotoEditor photoEditor) {
        if (StringUtils.isTrimEmpty(this.funCollage)) {
            return;
        }

        if (this.stickerVM.isTitleVisible.get()) {
            TextSticker sticker = this.stickerVM.createTextSticker(this.funCollage);
            if (sticker != null) {
                float x = getApplication().getResources().getDimension(R.dimen.sticker_margin_30);
                // The vertical offset uses sticker_margin_50 when LanguageUtils.isZh() is true and
                // sticker_margin_48 otherwise.
                float y = LanguageUtils.isZh() ? getApplication().getResources().getDimension(R.dimen.sticker_margin_50) : getApplication().getResources().getDimension(R.dimen.sticker_margin_48);
                photoEditor.addTextSticker(sticker, x, y, false);
            }
            this.stickerVM.onFunCollageItemSelect(1);
            this.stickerVM.isTitleVisible.set(false);
            this.stickerVM.stickerStoreEvent.call();
        }
    }

    /**
     * Never shown while live is on. In plain mode it shows only when the normal tutorial has not
     * been shown; in Guka mode only when the Guka tutorial has not been shown, because one half of
     * the condition is always true for each mode.
     */
    public void checkShowBeginnerTutorial() {
        if (!isLiveOn.get() && (!BeginnerTutorialManager.isShown() || isGuka.get()) && (!BeginnerTutorialManager.isGukaShown() || !isGuka.get())) {
            isBeginnerTutorialShow.set(true);
        }
    }

    /**
     * Live turns on only for a shared link option that has started and not ended; otherwise
     * isLiveOn keeps its current value.
     */
    public void checkLive() {
        HttpConfigsEntity.LinkOption option = SharedViewModel.linkOption;
        if (option == null || option.notStarted() || option.isEnd()) {
            return;
        }
        isLiveOn.set(true);
    }

    /**
     * Proceeds for a positive package id or the sentinel -666; it clears the tape popup and then
     * selects the group for that pid. The brush and background versions below follow the same
     * rule.
     */
    public void checkTapeGroupShow() {

        if (this.tapePid <= 0 && this.tapePid != -666) {
            return;
        }
        this.tapeVM.clearEvent.call();
        this.tapeVM.brushStyleViewModel.onGroupItemSelectByPid(this.tapePid);
    }

    public void checkBrushGroupShow() {
        if (this.brushPid <= 0 && this.brushPid != -666) {
            return;
        }
        this.brushVM.closeEvent.call();
        this.brushVM.brushStyleViewModel.onGroupItemSelectByPid(this.brushPid);
    }

    /**
     * Fires the background select event before choosing the group, so the popup is open when the
     * selection arrives.
     */
    public void checkBgGroupShow() {
        if (this.bgPid <= 0 && this.bgPid != -666) {
            return;
        }
        this.bgVM.bgSelectEvent.call();
        this.bgVM.bgViewModel.onGroupItemSelectByPid(this.bgPid);
    }

    /**
     * Only acts for a new techo built from a user's saved file; it passes the entity and the
     * collected customFiles to deleteUnnecessaryCustomFiles with true.
     */
    public void clearCustomFiles(TemplateEntity entity) {
        if (!fromTechoFavorite) {
            return;
        }
        DeletedTechoDetailViewModel.deleteUnnecessaryCustomFiles(getApplication(), entity, customFiles, true);
    }

    /**
     * Saves the editor as a draft; unlike save, a missing mood or name does not block it, falling
     * back to an empty IEmoji and an empty name.
     */
    public void saveDraft(Bitmap bitmap, TemplateEntity entity) {
        if (entity == null) {
            return;
        }

        // The fallback IEmoji supplies whatever id a new instance holds, so a draft can be stored
        // without a chosen mood.
        IEmoji emojiTag = this.saveVM.emoji.get() != null ? this.saveVM.emoji.get() : new IEmoji();
        String name = StringUtils.isTrimEmpty(this.saveVM.techoName.get()) ? "" : this.saveVM.techoName.get();
        // Times are converted to seconds; the same current timestamp ts fills two arguments of the
        // callback.
        int techoTime = DateUtils.millsToSeconds(this.saveVM.selectedTime);
        int emojiId = emojiTag.getId();
        int ts = DateUtils.millsToSeconds(System.currentTimeMillis());
        int to_do_items = getTodoCount(entity);

        Gson gson = new GsonBuilder()
            .setPrettyPrinting()
            .serializeSpecialFloatingPointValues()
            .create();

        entity.setName(name);
        // The entity's own template and share ids win; the launch values are copied only when the
        // entity has none (zero or below) and the launch value is zero or above.
        if (entity.getTid() <= 0 && this.templateId >= 0) {
            entity.setTid(this.templateId);
        }
        if (entity.getShareId() <= 0 && this.shareId >= 0) {
            entity.setShareId(this.shareId);
        }

        // 草稿写入数据库及文件由回调完成
        Realm.getInstanceAsync(RealmUtils.getConfiguration(),
            new DraftSaveCallback(this, entity, gson, bitmap, name, techoTime, emojiId, ts, ts,
                to_do_items));
    }

    /**
     * Saves the finished techo. A null entity or an unset mood clears saveVM.isSaving and stops,
     * the second case first asking the user to pick a mood through favoriteClickEvent; otherwise
     * the entity is stamped and the work passes to TechoSaveCallback.
     */
    public void save(Bitmap bitmap, Bitmap thumbnailBitmap, TemplateEntity entity, String postfix) {
        if (entity == null) {
            this.saveVM.isSaving = false;
            return;
        }

        // Without a mood nothing is written, and isSaving is reset so a later save attempt is not
        // blocked.
        if (this.saveVM.emoji.get() == null) {
            this.saveVM.favoriteClickEvent.call();
            this.saveVM.isSaving = false;
            return;
        }

        String name = StringUtils.isTrimEmpty(this.saveVM.techoName.get()) ? "" : this.saveVM.techoName.get();
        boolean isNameChanged = this.saveVM.isNameChanged();
        int techoTime = DateUtils.millsToSeconds(this.saveVM.selectedTime);
        int emojiTag = this.saveVM.emoji.get().getTag();
        int emojiId = this.saveVM.emoji.get().getId();
        int operationTime = DateUtils.millsToSeconds(System.currentTimeMillis());
        int to_do_items = getTodoCount(entity);

        // The stored name combines the entered name and the caller's postfix; for example "Trip"
        // and "_2" give "Trip_2", while the entity itself keeps just "Trip".
        String techoNameValue = name + postfix;

        Gson gson = new GsonBuilder()
            .setPrettyPrinting()
            .serializeSpecialFloatingPointValues()
            .create();


        entity.setName(name);
        // Carries the operate value read by checkTecho back into the saved entity, so it survives
        // a save.
        entity.setOperate(operate);
        if (entity.getTid() <= 0 && this.templateId >= 0) {
            entity.setTid(this.templateId);
        }
        if (entity.getShareId() <= 0 && this.shareId >= 0) {
            entity.setShareId(this.shareId);
        }

        // 写入数据库及文件由回调完成
        Realm.getInstanceAsync(RealmUtils.getConfiguration(),
            new TechoSaveCallback(this, entity, gson, bitmap, thumbnailBitmap, name, techoTime,
                emojiTag, emojiId, operationTime, operationTime, isNameChanged, to_do_items, techoNameValue));
    }

    /**
     * Writes each bitmap as a compressed PNG on a background thread, then registers the saved
     * names as Polaroid favourites on completion; the shared sticker cache is cleared whether or
     * not any file was written.
     */
    public void saveStickerList(List<Bitmap> bitmaps, Activity activity, SharedViewModel sharedViewModel) {
        AsyncExecutor.TaskExecutor.executor(new AsyncExecutor.BackgroundTask<List<String>>() {
            @Override
            public List<String> onBackground() {
                List<String> stickerNames = new ArrayList<>();
                for (int i = 0; i < bitmaps.size(); i++) {
                    Bitmap bitmap = bitmaps.get(i);
                    // Names are "sticker_custom_0" followed by the current milliseconds, the
                    // prefix initStickerOpMenu later checks for favourites.
                    String stickerName = "sticker_custom_0" + System.currentTimeMillis();
                    String filePath = TechoFileUtil.getCustomStickerFilePath(AppContextHolder.get(), stickerName);
                    try {
                        BitmapUtils.saveCompressPng(filePath, bitmap);
                        stickerNames.add(stickerName);
                        BitmapUtils.recoveryBitmap(bitmap);
                    } catch (IOException e) {
                        // A failed write skips only that bitmap; its name is not added and the
                        // loop goes on with the next one.
                        e.printStackTrace();
                    }
                }
                return stickerNames;
            }

            @Override
            public void onCompleted(List<String> stickerNames) {
                // The success dialog and Realm update happen only if at least one file was saved;
                // the activity must be a FragmentActivity for the cast.
                if (stickerNames.size() > 0) {
                    customPolaroidSticker(stickerNames, false);
                    SuccessDialog.create((FragmentActivity) activity, activity.getString(R.string.add_success));
                }
                sharedViewModel.deleteStickerListCache();
            }
        });
    }

    /**
     * Stores one favourite and its sticker model in a single async transaction, both keyed by the
     * given name; insertOrUpdate replaces an existing record with the same key, and the favourite
     * groups refresh only on success.
     */
    public void customSticker(String key, boolean isGif) {
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                IStickerFavorite favorite = new IStickerFavorite();
                IStickerModel stickerModel = new IStickerModel();
                favorite.setId(key);
                favorite.setDate(System.currentTimeMillis());
                favorite.setGif(isGif);

                stickerModel.setId(key);
                stickerModel.setName(key);
                stickerModel.setTag(key);
                stickerModel.setGif(isGif);

                // Errors are swallowed, so a failed write leaves the groups unrefreshed with no
                // notice.
                realm.executeTransactionAsync(transactionRealm -> {
                        transactionRealm.insertOrUpdate(favorite);
                        transactionRealm.insertOrUpdate(stickerModel);
                    },
                    () -> {
                        stickerVM.stickerGroupViewModel.initFavoriteGroups();
                    },
                    error -> {
                    });
            }
        });
    }

    /**
     * Adds the given sticker names to the fixed group -108, creating that group with the next free
     * index if it is missing, and stores a favourite and a model for each name inside the same
     * transaction.
     */
    public void customPolaroidSticker(List<String> favoriteIds, boolean isGif) {
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                List<IStickerFavorite> favorites = new ArrayList<>();
                List<IStickerModel> models = new ArrayList<>();
                RealmList<String> stickerFavoriteList = new RealmList<>();

                for (String key : favoriteIds) {
                    IStickerFavorite favorite = new IStickerFavorite();
                    IStickerModel stickerModel = new IStickerModel();
                    favorite.setId(key);
                    favorite.setDate(System.currentTimeMillis());
                    favorite.setGroupId(-108);
                    favorite.setGif(isGif);
                    stickerModel.setId(key);
                    stickerModel.setName(key);
                    stickerModel.setTag(key);
                    stickerModel.setGif(isGif);

                    favorites.add(favorite);
                    models.add(stickerModel);
                    stickerFavoriteList.add(key);
                }

                realm.executeTransactionAsync(transactionRealm -> {
                        // Looked up inside the transaction so the create-or-update sees the
                        // current database state.
                        IStickerGroup stickerGroup = transactionRealm.where(IStickerGroup.class)
                            .equalTo("id", -108)
                            .findFirst();
                        if (stickerGroup == null) {
                            int index = RealmUtils.getNextKey(transactionRealm, IStickerGroup.class, "index");
                            stickerGroup = new IStickerGroup();
                            stickerGroup.setId(-108);
                            stickerGroup.setImage("StickerPolaroid");
                            stickerGroup.setName(getApplication().getString(R.string.polaroid));
                            stickerGroup.setIndex(index);
                            stickerGroup.setLock(true);
                            stickerGroup.setType(2);
                        }
                        // New names are inserted at position 0, so the newest stickers come first
                        // in the group.
                        stickerGroup.addDatas(0, stickerFavoriteList);
                        transactionRealm.insertOrUpdate(stickerGroup);

                        transactionRealm.insertOrUpdate(favorites);
                        transactionRealm.insertOrUpdate(models);
                    },
                    () -> {
                        // Reloads the Polaroid groups and selects group item 2 so the user sees
                        // the added stickers.
                        stickerVM.stickerGroupViewModel.initPolaroidGroups();
                        stickerVM.stickerGroupViewModel.onGroupItemSelect(2);
                    },
                    error -> {
                    });


            }
        });
    }

    /**
     * Counts to-do items not yet marked on across every text element; a null entity gives 0. For
     * example, three to-do items with one done give 2.
     */
    public int getTodoCount(TemplateEntity entity) {
        if (entity != null) {
            int count = 0;
            List<TemplateEditorEntity> contentView = entity.getContentView();
            for (int i = 0; i < contentView.size(); i++) {
                TemplateEditorEntity templateEditorEntity = contentView.get(i);
                if (templateEditorEntity == null) {
                    continue;
                }

                TechoTextInfoEntity textInfo = templateEditorEntity.getTextInfo();
                if (textInfo == null) {
                    continue;
                }

                List<TechoTodoEntity> todo = textInfo.getTodo();
                if (todo != null) {
                    for (int j = 0; j < todo.size(); j++) {
                        // Adds 1 for each item whose isOn() is false.
                        count += todo.get(j).isOn() ? 0 : 1;
                    }
                }
            }
            return count;
        }
        return 0;
    }

    /**
     * Lists the font name of every text element in layer order; duplicates are kept, and a null
     * entity or content list gives an empty list.
     */
    public List<String> getFonts(TemplateEntity entity) {
        List<String> fontNames = new ArrayList<>();

        if (entity == null) {
            return fontNames;
        }

        List<TemplateEditorEntity> contentView = entity.getContentView();
        if (contentView != null) {
            for (TemplateEditorEntity editorEntity : contentView) {
                if (editorEntity == null) {
                    continue;
                }

                TechoTextInfoEntity textInfo = editorEntity.getTextInfo();
                if (textInfo == null) {
                    continue;
                }

                fontNames.add(textInfo.getFontName());
            }
        }

        return fontNames;
    }

    /**
     * Sets the back icon, the finish icon with its text, and makes the right icon visible.
     */
    public void initNavBar() {
        setLeftIcon(R.drawable.icon_techo_back);
        setRightIcon(R.drawable.icon_finish_dark);
        setRightIconText(getApplication().getString(R.string.finish));
        setRightIconVisible(View.VISIBLE);
    }

    /**
     * Saves the editor as the single "techo_temp_cache" document: metadata goes through
     * TechoTempCacheEntity, and the thumbnail and JSON are written on a background task. An
     * exception before that task is queued, for example from a missing emoji, is printed and no
     * files are written.
     */
    public void saveTempCache(TemplateEntity entity, Bitmap bitmap) {
        Gson gson = new GsonBuilder()
            .setPrettyPrinting()
            .serializeSpecialFloatingPointValues()
            .create();

        // Fired first, before any metadata or files are written.
        tempCacheEvent.call();

        try {
            TechoTempCacheEntity techoTempCacheEntity = TechoTempCacheEntity.build();
            techoTempCacheEntity.setTime(saveVM.selectedTime);
            techoTempCacheEntity.setEmojiId(saveVM.emoji.get().getId());
            techoTempCacheEntity.setTechoId(techoId);
            techoTempCacheEntity.setGuka(isGuka.get());
            techoTempCacheEntity.setCustomFiles(customFiles);
            // The metadata records the time, emoji id, source techo id, Guka flag and customFiles
            // so clearTempCache can tell later which files belong to the cache.
            techoTempCacheEntity.save();

            String thumbnailFilePath = TechoFileUtil.getUserTechoThumbnailFilePath(getApplication(), "techo_temp_cache");
            String jsonFilePath = TechoFileUtil.getUserTechoFilePath(getApplication(), "techo_temp_cache");

            // Serialised on the calling thread so the background task writes a fixed string even
            // if the entity changes afterwards.
            String json = gson.toJson(entity, TemplateEntity.class);

            AsyncExecutor
                .TaskExecutor
                .executor(() -> {
                    // The thumbnail is written only when a bitmap is given and is then recycled;
                    // the JSON is written either way.
                    if (bitmap != null) {
                        try {
                            BitmapUtils.saveBackgroundImage(getApplication(), thumbnailFilePath, bitmap, 1);
                            BitmapUtils.recoveryBitmap(bitmap);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Save Json
                    TechoFileUtil.saveJsonByPath(json, jsonFilePath);
                });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the temp cache if its JSON exists, deleting custom files that the cache alone
     * referenced, then resets the stored metadata; any error is printed and ends the clean-up.
     */
    public void clearTempCache(boolean destroy) {
        try {
            Gson gson = new GsonBuilder()
                .setPrettyPrinting()
                .serializeSpecialFloatingPointValues()
                .create();

            String thumbnailFilePath = TechoFileUtil.getUserTechoThumbnailFilePath(getApplication(), "techo_temp_cache");
            String jsonFilePath = TechoFileUtil.getUserTechoFilePath(getApplication(), "techo_temp_cache");
            if (TechoFileUtil.existsFile(jsonFilePath)) {
                TechoTempCacheEntity entity = TechoTempCacheEntity.build();
                // When the editor itself was opened from the temp cache, its custom files stay,
                // since the open document still uses them.
                if (!isTempCache) {
                    // A cache started from a saved techo keeps whatever that techo's saved JSON
                    // still references and deletes only the other files it recorded.
                    if (entity.getTechoId() >= 0) {
                        String techoFileName = "techo_user_" + entity.getTechoId();
                        String json = TechoFileUtil.getTechoJson(getApplication(), techoFileName);
                        TemplateEntity templateEntity = gson.fromJson(json, TemplateEntity.class);
                        DeletedTechoDetailViewModel.deleteUnnecessaryCustomFiles(getApplication(), templateEntity, entity.getCustomFiles());
                    } else if (!destroy) {
                        // A cache of a new techo has no saved copy, so all of its custom files are
                        // deleted, but only when destroy is false.
                        String json = TechoFileUtil.getTechoJson(getApplication(), "techo_temp_cache");
                        TemplateEntity templateEntity = gson.fromJson(json, TemplateEntity.class);
                        DeletedTechoDetailViewModel.deleteCustomFiles(getApplication(), templateEntity);
                    }
                }

                TechoFileUtil.deleteSingleFile(thumbnailFilePath);
                TechoFileUtil.deleteSingleFile(jsonFilePath);

                // The reset values (time 0, emoji 0, techo id -1, Guka false) mark the cache as
                // holding no techo.
                entity.setTime(0L);
                entity.setEmojiId(0);
                entity.setTechoId(-1);
                entity.setGuka(false);
                entity.save();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Does nothing when box select is already off, so no redundant toggle event reaches the view.
     */
    public void closeBoxSelect() {
        if (this.isBoxSelectOn.get()) {
            this.isBoxSelectOn.set(false);
            this.boxSelectToggleEvent.setValue(false);
        }
    }

    /**
     * Fills the sticker action menu from the sticker the group view model is operating on; a null
     * sticker name gives isFavorite false.
     */
    public void initStickerOpMenu(boolean isVisibleMove) {
        String operatingSticker = this.stickerVM.stickerGroupViewModel.getOperatingSticker();
        boolean isGif = this.stickerVM.stickerGroupViewModel.getOperatingStickerIsGif();
        boolean isChange = this.stickerVM.stickerGroupViewModel.getOperatingStickerIsAct();
        int currentGroupId = this.stickerVM.stickerGroupViewModel.getCurrentGroupId();

        this.stickerOpMenuVM.isVisibleMove.set(isVisibleMove);
        this.stickerOpMenuVM.currentGroupName.set(operatingSticker);
        // Custom stickers start with "sticker_custom_", the names saveStickerList creates.
        this.stickerOpMenuVM.isFavorite.set(operatingSticker != null && operatingSticker.startsWith("sticker_custom_"));
        // stickerName receives the gif flag and stickerImage the act flag, and delete is offered
        // when BitmapUtils.isJson accepts the sticker name.
        this.stickerOpMenuVM.stickerName.set(isGif);
        this.stickerOpMenuVM.stickerImage.set(isChange);
        this.stickerOpMenuVM.isVisibleDelete.set(BitmapUtils.isJson(operatingSticker));

        this.stickerOpMenuVM.setGroupId(currentGroupId);
    }

    public void initWordArtStickerEdit(WordArtSticker wordArtSticker) {
        this.wordArtStickerVM.initWordArtStickerData(wordArtSticker);
    }

    public void initTextStickerEdit(TextSticker textSticker) {
        this.textStickerVM.initTextStickerData(textSticker);
    }

    /**
     * Resets the image, editable and tint flags first, so a non-drawable sticker shows them off; a
     * DrawableSticker then sets them and its colour.
     */
    public void initDrawableStickerEdit(Sticker sticker) {
        this.combinationStickerVM.alphaViewModel.alpha.set(sticker.getAlphaPercent());
        this.combinationStickerVM.isImage.set(false);
        this.combinationStickerVM.isSelected.set(false);
        this.combinationStickerVM.isFlipped.set(false);

        if (sticker instanceof DrawableSticker) {
            DrawableSticker drawableSticker = (DrawableSticker) sticker;
            this.combinationStickerVM.isImage.set(sticker.getType() == ModeType.image);
            this.combinationStickerVM.isSelected.set(drawableSticker.canEdit());
            this.combinationStickerVM.isFlipped.set(drawableSticker.isTint());
            this.combinationStickerVM.brushColorViewModel.setColor(drawableSticker.getColor());
        }
    }

    /**
     * Same reset as initDrawableStickerEdit without the drawable branch, so combinations always
     * show the flags off.
     */
    public void initCombinationStickerEdit(Sticker sticker) {
        this.combinationStickerVM.alphaViewModel.alpha.set(sticker.getAlphaPercent());
        this.combinationStickerVM.isImage.set(false);
        this.combinationStickerVM.isSelected.set(false);
        this.combinationStickerVM.isFlipped.set(false);
    }

    /**
     * Converts the 0 to 1 alpha to a whole percent by truncation; 0.456 gives 45.
     */
    public void initTechoCustomBgEdit(TechoEditorEntity editorEntity) {
        this.drawableStickerVM.alphaViewModel.alpha.set((int) (editorEntity.getAlpha() * 100));
    }

    /**
     * Enables moving up or to the top when a sticker lies above, and down or to the bottom when
     * one lies below; with three stickers, index 0 can only move up, index 2 only down, and a
     * single sticker cannot move.
     */
    public void initLayerOperate(Sticker sticker, int stickerSize, int index, boolean isCombination, boolean isBoxSelect) {
        boolean canMoveUp = stickerSize > 1 && index < stickerSize - 1;
        boolean canMoveDown = stickerSize > 1 && index > 0;

        this.layerOperateVM.moveUpEnabled.set(canMoveUp);
        this.layerOperateVM.moveTopEnabled.set(canMoveUp);
        this.layerOperateVM.moveDownEnabled.set(canMoveDown);
        this.layerOperateVM.moveBottomEnabled.set(canMoveDown);
        this.layerOperateVM.imageOnlyEnabled.set(!(isCombination || isBoxSelect));

        // In a combination or box selection every move option is off, whatever the position.
        if (isCombination || isBoxSelect) {
            this.layerOperateVM.moveUpEnabled.set(false);
            this.layerOperateVM.moveTopEnabled.set(false);
            this.layerOperateVM.moveDownEnabled.set(false);
            this.layerOperateVM.moveBottomEnabled.set(false);
        }

        // Shows the image-only state as locked only when there is a sticker and it reports
        // isLocked().
        this.layerOperateVM.imageOnly.set(sticker != null && sticker.isLocked());

        // The panel shows for a combination even when no sticker object is given.
        isLayerOperateVisible.set(isCombination || sticker != null);
    }

    /**
     * For a multi-selection all moves and the image-only toggle are disabled, while the panel is
     * always shown.
     */
    public void initLayerOperate(List<Sticker> stickers) {
        this.layerOperateVM.moveUpEnabled.set(false);
        this.layerOperateVM.moveTopEnabled.set(false);
        this.layerOperateVM.moveDownEnabled.set(false);
        this.layerOperateVM.moveBottomEnabled.set(false);
        this.layerOperateVM.imageOnlyEnabled.set(false);

        // Locked only if every sticker is combination-locked; an empty list therefore counts as
        // locked.
        boolean isLocked = true;
        for (Sticker sticker : stickers) {
            if (!sticker.isCombinationLocked()) {
                isLocked = false;
            }
        }
        this.layerOperateVM.imageOnly.set(isLocked);
        isLayerOperateVisible.set(true);
    }

    /**
     * Rounds the scale factor to a percent; 1.256 gives 126.
     */
    public void setScaleP(float value) {
        scalePercent.set(Math.round(value * 100));
    }

    /**
     * Fires undoEvent and records a "撤销" click, once more under "gukaEdit" in Guka mode.
     */
    public BindingCommand insertImageCommand = new BindingCommand(() -> {
        undoEvent.call();
        EventTracker.eventTrig(getApplication(), "techoEdit", "click", "撤销");

        if (isGuka.get()) {
            EventTracker.eventTrig(getApplication(), "gukaEdit", "click", "撤销");
        }
    });

    /**
     * Fires redoEvent and records a "还原" click, also under "gukaEdit" in Guka mode.
     */
    public BindingCommand undoCommand = new BindingCommand(() -> {
        redoEvent.call();
        EventTracker.eventTrig(getApplication(), "techoEdit", "click", "还原");

        if (isGuka.get()) {
            EventTracker.eventTrig(getApplication(), "gukaEdit", "click", "还原");
        }
    });
    /**
     * Fires layersEvent and records a "图层" click.
     */
    public BindingCommand restoreCommand = new BindingCommand(() -> {
        layersEvent.call();
        EventTracker.eventTrig(getApplication(), "techoEdit", "click", "图层");

        if (isGuka.get()) {
            EventTracker.eventTrig(getApplication(), "gukaEdit", "click", "图层");
        }
    });
    /**
     * Fires boxSelectEvent and records a "框选" click, with no Guka entry.
     */
    public BindingCommand layersCommand = new BindingCommand(() -> {
        boxSelectEvent.call();
        EventTracker.eventTrig(getApplication(), "techoEdit", "click", "框选");
    });
    /**
     * Flips box select and tells the view the new state; a click is recorded only when turning it
     * on. The guide line, animation and magnifier commands below follow the same pattern.
     */
    public BindingCommand boxSelectCommand = new BindingCommand(() -> {
        this.isBoxSelectOn.set(!this.isBoxSelectOn.get());
        this.boxSelectToggleEvent.setValue(this.isBoxSelectOn.get());
        if (this.isBoxSelectOn.get()) {
            EventTracker.eventTrig(getApplication(), "techoEdit", "click", "框选");
            if (isGuka.get()) {
                EventTracker.eventTrig(getApplication(), "gukaEdit", "click", "框选");
            }
        }
    });

    public BindingCommand guideLineCommand = new BindingCommand(() -> {
        this.isGuideLineOn.set(!this.isGuideLineOn.get());
        this.guideLineToggleEvent.setValue(this.isGuideLineOn.get());
        if (this.isGuideLineOn.get()) {
            EventTracker.eventTrig(getApplication(), "techoEdit", "click", "参考线");
            if (isGuka.get()) {
                EventTracker.eventTrig(getApplication(), "gukaEdit", "click", "参考线");
            }
        }
    });

    public BindingCommand animationCommand = new BindingCommand(() -> {
        this.isAnimationOn.set(!this.isAnimationOn.get());
        this.animationToggleEvent.setValue(this.isAnimationOn.get());
        if (this.isAnimationOn.get()) {
            EventTracker.eventTrig(getApplication(), "techoEdit", "click", "动画");
            if (isGuka.get()) {
                EventTracker.eventTrig(getApplication(), "gukaEdit", "click", "动画");
            }
        }
    });

    public BindingCommand magnifierCommand = new BindingCommand(() -> {
        this.isMagnifierOn.set(!this.isMagnifierOn.get());
        this.magnifierToggleEvent.setValue(this.isMagnifierOn.get());
        if (this.isMagnifierOn.get()) {
            EventTracker.eventTrig(getApplication(), "techoEdit", "click", "微调器");
            if (isGuka.get()) {
                EventTracker.eventTrig(getApplication(), "gukaEdit", "click", "微调器");
            }
        }
    });

    /**
     * Receives a view id and sets tile mode only when it equals R.id.tile.
     */
    public BindingCommand layoutColumnsCommand = new BindingCommand(value -> {
        isTileMode.set(((Integer) value) == R.id.tile);
    });

    /**
     * Fires insertEvent, closes box select in both the more-menu and this model, and marks the
     * document edited; Guka mode records two extra clicks.
     */
    public BindingCommand layoutCommand = new BindingCommand(() -> {
        insertEvent.call();
        editMoreVM.closeBoxSelect();
        this.closeBoxSelect();
        hasEdited = true;
        EventTracker.eventTrig(getApplication(), "techoEdit", "click", "插入");

        if (isGuka.get()) {
            EventTracker.eventTrig(getApplication(), "gukaEdit", "click", "插入图片");
            EventTracker.eventTrig(getApplication(), "gukaEdit", "click", "图片");
        }
    });

    /**
     * Fires insertWallpaperEvent and records the click under "gukaEdit" only.
     */
    public BindingCommand templateCommand = new BindingCommand(() -> {
        insertWallpaperEvent.call();
        editMoreVM.closeBoxSelect();
        this.closeBoxSelect();
        hasEdited = true;
        EventTracker.eventTrig(getApplication(), "gukaEdit", "click", "插入贴纸");
    });

    /**
     * Dismisses the set-type popup, closes box select and sets hasEdited to false.
     */
    public BindingCommand textCommand = new BindingCommand(() -> {
        setTypeVM.dismissEvent.call();
        editMoreVM.closeBoxSelect();
        this.closeBoxSelect();
        hasEdited = false;
        EventTracker.eventTrig(getApplication(), "techoEdit", "click", "排版");
    });

    /**
     * Shows the template popup, closes box select and sets hasEdited to false.
     */
    public BindingCommand tapeCommand = new BindingCommand(() -> {
        templateVM.showEvent.call();
        editMoreVM.closeBoxSelect();
        this.closeBoxSelect();
        hasEdited = false;
        EventTracker.eventTrig(getApplication(), "techoEdit", "click", "模板");
    });

    /**
     * Resets the text popup, closes box select and marks the document edited.
     */
    public BindingCommand wordArtCommand = new BindingCommand(() -> {
        textVM.resetEvent.call();
        editMoreVM.closeBoxSelect();
        this.closeBoxSelect();
        hasEdited = true;
        EventTracker.eventTrig(getApplication(), "techoEdit", "click", "文本");
    });

    /**
     * Clears the tape popup, closes box select and marks the document edited.
     */
    public BindingCommand bgCommand = new BindingCommand(() -> {
        tapeVM.clearEvent.call();
        editMoreVM.closeBoxSelect();
        this.closeBoxSelect();
        hasEdited = true;
        EventTracker.eventTrig(getApplication(), "techoEdit", "click", "胶带");
    });

    /**
     * Fires the word-art popup's saveEvent, closes box select and marks the document edited.
     */
    public BindingCommand brushCommand = new BindingCommand(() -> {
        wordArtVM.saveEvent.call();
        editMoreVM.closeBoxSelect();
        this.closeBoxSelect();
        hasEdited = true;
        EventTracker.eventTrig(getApplication(), "techoEdit", "click", "花字");

        if (isGuka.get()) {
            EventTracker.eventTrig(getApplication(), "gukaEdit", "click", "花字");
        }
    });

    /**
     * Opens the background popup; the first time a fun-collage group is selected it hides the
     * bottom tab and stores the guide flag, so initBottomData will not force the tab back.
     */
    public BindingCommand stickerCommand = new BindingCommand(() -> {
        bgVM.bgSelectEvent.call();

        boolean shown = prefs.getBoolean("KEY_FUN_COLLAGE_BG_GUIDE_SHOW", false);
        if (!shown && stickerVM.isGroupSelected.get()) {
            bottomTabVM.isTabVisible.set(false);
            prefs.put("KEY_FUN_COLLAGE_BG_GUIDE_SHOW", true);
        }

        editMoreVM.closeBoxSelect();
        this.closeBoxSelect();
        hasEdited = true;
        EventTracker.eventTrig(getApplication(), "techoEdit", "click", "背景");

        if (isGuka.get()) {
            EventTracker.eventTrig(getApplication(), "gukaEdit", "click", "背景");
        }
    });

    /**
     * Closes the brush popup through its closeEvent, closes box select and records a "画笔" click,
     * or a "贴纸" click under "gukaEdit" in Guka mode.
     */
    public BindingCommand animationEffectsCommand = new BindingCommand(() -> {
        brushVM.closeEvent.call();
        editMoreVM.closeBoxSelect();
        this.closeBoxSelect();
        hasEdited = true;
        EventTracker.eventTrig(getApplication(), "techoEdit", "click", "画笔");

        if (isGuka.get()) {
            EventTracker.eventTrig(getApplication(), "gukaEdit", "click", "贴纸");
        }
    });

    /**
     * Opens the sticker store, closes box select and marks the document edited.
     */
    public BindingCommand stickerSaveCommand = new BindingCommand(() -> {
        stickerVM.stickerStoreEvent.call();
        editMoreVM.closeBoxSelect();
        this.closeBoxSelect();
        hasEdited = true;
        EventTracker.eventTrig(getApplication(), "techoEdit", "click", "贴纸");

        if (isGuka.get()) {
            EventTracker.eventTrig(getApplication(), "gukaEdit", "click", "贴纸");
        }
    });

    /**
     * Fires the animation effects select event, closes box select and marks the document edited.
     */
    public BindingCommand favoriteCommand = new BindingCommand(() -> {
        animationEffectsVM.effectSelectEvent.call();
        editMoreVM.closeBoxSelect();
        this.closeBoxSelect();
        hasEdited = true;
        EventTracker.eventTrig(getApplication(), "techoEdit", "click", "动效");

        if (isGuka.get()) {
            EventTracker.eventTrig(getApplication(), "gukaEdit", "click", "动效");
        }
    });

    /**
     * Only signals the view and records the click; the page change and isSinglePage refresh happen
     * elsewhere.
     */
    public BindingCommand addPaperCommand = new BindingCommand(() -> {
        addPaperEvent.call();
        EventTracker.eventTrig(getApplication(), "techoEdit", "click", "加纸");
    });

    public BindingCommand removePaperCommand = new BindingCommand(() -> {
        removePaperEvent.call();
        EventTracker.eventTrig(getApplication(), "techoEdit", "click", "减纸");
    });

    /**
     * Fires restoreTemplateEvent and records a "还原画板" click, also under "gukaEdit" in Guka mode.
     */
    public BindingCommand restoreTemplateCommand = new BindingCommand(() -> {
        restoreTemplateEvent.call();
        EventTracker.eventTrig(getApplication(), "techoEdit", "click", "还原画板");

        if (isGuka.get()) {
            EventTracker.eventTrig(getApplication(), "gukaEdit", "click", "还原画板");
        }
    });

    /**
     * Fires liveEvent and records a "直播" click.
     */
    public BindingCommand liveCommand = new BindingCommand(() -> {
        liveEvent.call();
        EventTracker.eventTrig(getApplication(), "techoEdit", "click", "直播");
    });

    /**
     * Clearing the shared static linkOption makes checkLive return early in later editors too, not
     * only this one.
     */
    public BindingCommand clearLiveCommand = new BindingCommand(() -> {
        isLiveOn.set(false);
        SharedViewModel.linkOption = null;
    });

    public BindingCommand tutorialCommand = new BindingCommand(() -> {
        tutorialEvent.call();
        EventTracker.eventTrig(getApplication(), "techoEdit", "click", "新手教程");
    });

    /**
     * Hides the tutorial and marks only the current mode's tutorial as seen, so the other mode can
     * still show its own.
     */
    public BindingCommand dismissGuideCommand = new BindingCommand(() -> {
        isBeginnerTutorialShow.set(false);
        if (isGuka.get()) {
            BeginnerTutorialManager.setGukaShown();
        } else {
            BeginnerTutorialManager.setShown();
        }
    });

    public BindingCommand refreshCommand = new BindingCommand(() -> {
        refreshEvent.call();
    });

    /**
     * Passes the chosen column count to the view and stores it in layoutColumns.
     */
    public BindingCommand layoutColumnsCommandAlt = new BindingCommand(value -> {
        layoutColumnsEvent.setValue((Integer) value);
        layoutColumns.set((Integer) value);
    });

    /**
     * Deselects the current bottom tab only when its name matches, leaving any other selected tab
     * alone.
     */
    public void unSelectBottomTab(String tabName) {
        BottomTabItem selectedTab = this.bottomTabVM.selectedTab;
        if (selectedTab != null && StringUtils.equals(tabName, selectedTab.tabName.get())) {
            selectedTab.isSelected.set(false);
        }
    }

    /**
     * Adds a path without clearing, so files created during editing join those collected from the
     * template.
     */
    public void addToCustomFiles(String file) {
        customFiles.add(file);
    }

    /**
     * Allowed once at least five techos are stored locally or the account is older than seven
     * days; for example, 3 techos and a ten-day-old account pass, while 3 techos with no user info
     * fail.
     */
    public boolean canContribute() {
        long count = Realm.getInstance(RealmUtils.getConfiguration()).where(ITecho.class).count();
        boolean isRegMoreThanSevenDays = false;
        if (this.userInfo.get() != null) {
            isRegMoreThanSevenDays = this.userInfo.get().isRegMoreThanSevenDays();
        }
        return count >= 5 || isRegMoreThanSevenDays;
    }

    /**
     * Creates a user sticker group with the next free id and index, a short uuid and the default
     * image; after the async insert commits, the listener, if given, gets the new id and the
     * sticker change is flagged for cloud sync.
     */
    public static void createStickerGroup(String name, StickerMoveToGroupDialog.OnCreateGroupListener listener) {
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                int key = RealmUtils.getNextKey(realm, IStickerGroup.class, "id");
                int index = RealmUtils.getNextKey(realm, IStickerGroup.class, "index");
                IStickerGroup techoGroup = new IStickerGroup();
                techoGroup.setId(key);
                techoGroup.setNid(ShortUuid.generateShortUuid());
                techoGroup.setImage("StickerDefault");
                techoGroup.setName(name);
                techoGroup.setIndex(index);
                techoGroup.setType(2);
                realm.executeTransactionAsync(transactionRealm -> {
                        transactionRealm.insertOrUpdate(techoGroup);

                    },
                    () -> {
                        // Errors are swallowed, so on failure the listener is never called.
                        if (listener != null) {
                            listener.onSuccess(key);
                        }
                       SyncCloudManager.setStickerChange(true);
                    },
                    error -> {
                    });

            }
        });
    }

    /**
     * Without login data userInfo is cleared; otherwise the user's main profile is requested and
     * userInfo is set only from a response with code 0 and non-null data.
     */
    public void getUserMain() {
        final HttpLoginEntity loginData = SyncCloudManager.getLoginData();
        if (loginData == null) {
            if (loginData == null) {
                this.userInfo.set(null);
            }
            return;
        }
        final int uid = loginData.getUid();
        // Both ids in the request are the logged-in uid; the subscription is passed to this view
        // model through doOnSubscribe, and errors leave userInfo unchanged.
        RetrofitClient.getInstance()
            .create(ApiService.class)
            .getUserMain(uid, uid)
            .compose(RxTransformers.schedulersTransformer())
            .compose(RxTransformers.exceptionTransformer())
            .doOnSubscribe(this)
            .doOnSubscribe(d -> {
            })
            .subscribe(new DisposableObserver<HttpResponse<HttpUniverseEntity.Main>>() {
                @Override
                public void onNext(HttpResponse<HttpUniverseEntity.Main> response) {
                    int code = response.getCode();
                    HttpUniverseEntity.Main data = response.getData();

                    if (code == 0 && data != null) {
                        HttpUniverseEntity.User user = data.getUser();

                        userInfo.set(user);
                    }
                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onError(Throwable e) {

                }
            });
    }

}
