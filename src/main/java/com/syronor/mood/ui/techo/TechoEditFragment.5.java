package com.syronor.mood.ui.techo;

import android.app.Activity;
import android.os.Handler;
import android.view.WindowManager;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentTechoEditBinding;
import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.ui.base.dialog.AdDialog;
import com.syronor.mood.ui.base.dialog.BgColorPickDialog;
import com.syronor.mood.ui.base.dialog.BindingDialogFragment;
import com.syronor.mood.ui.base.dialog.ColorPickDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.utils.PopupUtils;
import com.syronor.mood.view.photoeditor.PhotoEditor;
import com.syronor.mood.view.photoeditor.sticker.Sticker;
import com.syronor.mood.view.photoeditor.sticker.TextSticker;

import razerdp.basepopup.BasePopupWindow;
import unnamed.CommonPopup;
import unnamed.DisposableContainer;

/**
 * Editing screen that wires view-model events from the sticker, text, sticker-search and word-art
 * panels to popups and dialogs. Observers are registered with the fragment itself as lifecycle
 * owner, so they stay active until the fragment is destroyed, not just while its view exists.
 */
public class TechoEditFragment extends MoodFragment<FragmentTechoEditBinding, TechoEditViewModel> {

    private DisposableContainer brushShapeBuilder = new DisposableContainer();

    private Sticker currentSticker;

    private PopupUtils.BottomPopup stickerPopup;

    private PopupUtils.BottomPopup textStickerPopup;
    private PopupUtils.BottomPopup drawableStickerPopup;
    private PopupUtils.BottomPopup drawableStickerAnimPopup;
    private PopupUtils.BottomPopup animationEffectsPopup;

    private BindingDialogFragment textDialog;

    private PopupUtils.BottomPopup brushPopup;

    private BindingDialogFragment stickerPackageDialog;

    private BindingDialogFragment stickerFunCollagePackageDialog;

    private BindingDialogFragment previewDialog;

    private BindingDialogFragment calendarDialog;
    private Handler handler;
    private BindingDialogFragment wordArtStickerDialog;
    private BindingDialogFragment wordArtFontDialog;

    private BindingDialogFragment funCollageGuideDialog;

    private BindingDialogFragment previewFunCollageDialog;

    private TextSticker textSticker;

    private DisposableContainer brushStyleHelper = new DisposableContainer();
    private CommonPopup extraPopup;

    private CommonPopup backgroundHelper;
    private CommonPopup backPressHandler;

    private boolean hasLoadedFonts = false;
    private boolean isStickerDragging = false;
    private boolean fontPending = false;
    private boolean bgInitPending = false;
    private boolean brushDrawInitPending = false;

    private BindingDialogFragment stickerSearchDialog;

    private CommonPopup dialogHelper;
    private CommonPopup stickerOpHelper;
    private CommonPopup menuHelper;

    private PopupUtils.BottomPopup templatePopup;
    private PopupUtils.BottomPopup templatePreviewPopup;
    private PopupUtils.BottomPopup tapePopup;
    private PopupUtils.BottomPopup setTypePopup;

    private Runnable delayedTask;

    private BindingDialogFragment saveDialog;

    private PopupUtils.BottomPopup customBgPopup;

    private BgColorPickDialog bgColorPickDialog;

    private ColorPickDialog colorPickDialog;
    private BindingDialogFragment brushGradientDialog;
    private PopupUtils.BottomPopup addStickerPopup;

    private PhotoEditor brushDrawView;

    private PopupUtils.BottomPopup bgPopup;
    private PopupUtils.BottomPopup wordArtPopup;

    private PhotoEditor photoEditorView;
    private PopupUtils.BottomPopup brushDrawPopup;
    private PopupUtils.BottomPopup tapeDrawPopup;

    private AdDialog.AdDialogCallback adDialogListener;

    private PhotoEditor photoEditor;
    private boolean autoJumpEnabled = true;
    private boolean isAutoJumpSetTypeEnabled = true;
    private float defaultFontSize = -1.0f;
    float initialOffsetX = -1f;

    /**
     * Registers one observer per sticker-search event. LiveData keeps every observer added, so
     * calling this twice makes each handler run twice per event. Each init...Observable method
     * should run only once per fragment instance.
     */
    private void initViewTechoPopupStickerSearchObservable() {
        TechoEditFragment fragment = this;
        ((TechoEditViewModel) viewModel).stickerSearchVM.searchEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerSearchObservable$316(value));
        ((TechoEditViewModel) viewModel).stickerSearchVM.cancelEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerSearchObservable$317(value));
        ((TechoEditViewModel) viewModel).stickerSearchVM.resultVM.emptyEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerSearchObservable$318(value));
        ((TechoEditViewModel) viewModel).stickerSearchVM.resultVM.keywordVM.clickEvent
                .observe(this,
                (Observer<String>) text -> fragment._lambda$initViewTechoPopupStickerSearchObservable$319(text));
        ((TechoEditViewModel) viewModel).stickerSearchVM.resultVM.keywordVM.longClickEvent
                .observe(this,
                (Observer<String>) text -> fragment._lambda$initViewTechoPopupStickerSearchObservable$320(text));
        ((TechoEditViewModel) viewModel).stickerSearchVM.resultVM.itemClickEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerSearchObservable$321(value));
        ((TechoEditViewModel) viewModel).stickerSearchVM.resultVM.itemLongClickEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerSearchObservable$322(value));
        ((TechoEditViewModel) viewModel).stickerSearchVM.resultVM.itemCollectEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerSearchObservable$323(value));
        ((TechoEditViewModel) viewModel).stickerSearchVM.resultVM.tabClickEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerSearchObservable$324(value));
        ((TechoEditViewModel) viewModel).stickerSearchVM.resultVM.tabScrollEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerSearchObservable$325(value));
        ((TechoEditViewModel) viewModel).stickerSearchVM.resultVM.loadMoreEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerSearchObservable$326(value));
        ((TechoEditViewModel) viewModel).stickerSearchVM.resultVM.refreshEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerSearchObservable$327(value));
        ((TechoEditViewModel) viewModel).stickerSearchVM.resultVM.loadFinishEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerSearchObservable$328(value));
        ((TechoEditViewModel) viewModel).stickerSearchVM.resultVM.previewVM.openEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerSearchObservable$329(value));
        ((TechoEditViewModel) viewModel).stickerSearchVM.resultVM.previewVM.addEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerSearchObservable$330(value));
        ((TechoEditViewModel) viewModel).stickerSearchVM.resultVM.previewVM.collectEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerSearchObservable$331(value));
        ((TechoEditViewModel) viewModel).stickerSearchVM.resultVM.previewVM.dismissEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerSearchObservable$332(value));
        ((TechoEditViewModel) viewModel).stickerSearchVM.resultVM.unlockEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerSearchObservable$333(value));
        ((TechoEditViewModel) viewModel).stickerSearchVM.resultVM.vipEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerSearchObservable$334(value));
        ((TechoEditViewModel) viewModel).stickerSearchVM.resultVM.packagePreviewVM.dismissEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerSearchObservable$335(value));
        ((TechoEditViewModel) viewModel).stickerSearchVM.resultVM.packagePreviewVM.showEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerSearchObservable$336(value));
        ((TechoEditViewModel) viewModel).stickerSearchVM.resultVM.packagePreviewVM.downloadEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerSearchObservable$337(value));
        ((TechoEditViewModel) viewModel).stickerSearchVM.resultVM.packagePreviewVM.unlockEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerSearchObservable$338(value));
        ((TechoEditViewModel) viewModel).stickerSearchVM.resultVM.scrollTopEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerSearchObservable$339(value));
        ((TechoEditViewModel) viewModel).stickerSearchVM.resultVM.chooseEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerSearchObservable$341(value));
        ((TechoEditViewModel) viewModel).stickerSearchVM.resultVM.closeEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerSearchObservable$342(value));
    }

    /**
     * Sticker panel observers. The same rule holds: call this once, since a repeat registration
     * duplicates every handler.
     */
    private void initViewTechoPopupStickerViewModelObservable() {
        TechoEditFragment fragment = this;
        ((TechoEditViewModel) viewModel).stickerVM.tabSwitchEvent
                .observe(this,
                (Observer<Boolean>) isSwitch -> fragment._lambda$initViewTechoPopupStickerViewModelObservable$275(isSwitch));
        ((TechoEditViewModel) viewModel).stickerVM.pageEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerViewModelObservable$276(value));
        ((TechoEditViewModel) viewModel).stickerVM.selectEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerViewModelObservable$277(value));
        ((TechoEditViewModel) viewModel).stickerVM.searchEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerViewModelObservable$278(value));
        ((TechoEditViewModel) viewModel).stickerVM.pageSelectEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerViewModelObservable$279(value));
        ((TechoEditViewModel) viewModel).stickerVM.columnEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerViewModelObservable$280(value));
        ((TechoEditViewModel) viewModel).stickerVM.refreshEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerViewModelObservable$281(value));
        ((TechoEditViewModel) viewModel).stickerVM.wordEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerViewModelObservable$282(value));
        ((TechoEditViewModel) viewModel).stickerVM.optionVM.pageEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerViewModelObservable$283(value));
        ((TechoEditViewModel) viewModel).stickerVM.optionVM.selectEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerViewModelObservable$284(value));
        ((TechoEditViewModel) viewModel).stickerVM.optionVM.clickEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerViewModelObservable$285(value));
        ((TechoEditViewModel) viewModel).stickerVM.optionVM.longClickEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerViewModelObservable$286(value));
        ((TechoEditViewModel) viewModel).stickerVM.optionVM.collectEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerViewModelObservable$287(value));
        ((TechoEditViewModel) viewModel).stickerVM.optionVM.downloadEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerViewModelObservable$288(value));
        ((TechoEditViewModel) viewModel).stickerVM.optionVM.previewEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerViewModelObservable$289(value));
        ((TechoEditViewModel) viewModel).stickerVM.optionVM.addEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerViewModelObservable$290(value));
        ((TechoEditViewModel) viewModel).stickerVM.optionVM.deleteEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerViewModelObservable$291(value));
        ((TechoEditViewModel) viewModel).stickerVM.optionVM.scrollEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupStickerViewModelObservable$292(value));
        // The single sticker-package observers are set up as part of the sticker panel, so they
        // are registered exactly when this method runs and share its call-once rule.
        this.initStickerPackageSingleViewModelObservable();
    }

    /**
     * Text-sticker panel observers. Registering them twice makes each handler fire twice.
     */
    private void initViewTechoPopupTextStickerViewModelObservable() {
        TechoEditFragment fragment = this;
        ((TechoEditViewModel) viewModel).textStickerVM.colorSettingEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextStickerViewModelObservable$211(value));
        ((TechoEditViewModel) viewModel).textStickerVM.colorPageEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextStickerViewModelObservable$212(value));
        ((TechoEditViewModel) viewModel).textStickerVM.translateVM.resultEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextStickerViewModelObservable$213(value));
        ((TechoEditViewModel) viewModel).textStickerVM.styleVM.currentRefreshEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextStickerViewModelObservable$215(value));
        ((TechoEditViewModel) viewModel).textStickerVM.styleListTopEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextStickerViewModelObservable$217(value));
        ((TechoEditViewModel) viewModel).textStickerVM.styleListBottomEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextStickerViewModelObservable$218(value));
        ((TechoEditViewModel) viewModel).textStickerVM.tabListTopEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextStickerViewModelObservable$219(value));
        ((TechoEditViewModel) viewModel).textStickerVM.tabListBottomEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextStickerViewModelObservable$220(value));
        ((TechoEditViewModel) viewModel).textStickerVM.tabListHeightEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextStickerViewModelObservable$221(value));
        ((TechoEditViewModel) viewModel).textStickerVM.fontTypeVM.switchEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextStickerViewModelObservable$222(value));
        ((TechoEditViewModel) viewModel).textStickerVM.fontTypeVM.refreshEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextStickerViewModelObservable$223(value));
        ((TechoEditViewModel) viewModel).textStickerVM.fontTypeVM.pageEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextStickerViewModelObservable$224(value));
        ((TechoEditViewModel) viewModel).textStickerVM.fontTypeVM.changeEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextStickerViewModelObservable$225(value));
        ((TechoEditViewModel) viewModel).textStickerVM.loveFontVM.changeEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextStickerViewModelObservable$227(value));
        ((TechoEditViewModel) viewModel).textStickerVM.collectFontVM.changeEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextStickerViewModelObservable$229(value));
        ((TechoEditViewModel) viewModel).textStickerVM.accentVM.pageEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextStickerViewModelObservable$230(value));
        ((TechoEditViewModel) viewModel).textStickerVM.highlightEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextStickerViewModelObservable$231(value));
        ((TechoEditViewModel) viewModel).textStickerVM.typefaceVM.pageEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextStickerViewModelObservable$232(value));
        ((TechoEditViewModel) viewModel).textStickerVM.typefaceVM.changeEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextStickerViewModelObservable$233(value));
        ((TechoEditViewModel) viewModel).textStickerVM.typefaceVM.refreshEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextStickerViewModelObservable$234(value));
        ((TechoEditViewModel) viewModel).textStickerVM.typefaceVM.offsetEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextStickerViewModelObservable$236(value));
        ((TechoEditViewModel) viewModel).textStickerVM.pickColorDrawEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextStickerViewModelObservable$237(value));
        ((TechoEditViewModel) viewModel).textStickerVM.pickColorCleanEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextStickerViewModelObservable$238(value));
        ((TechoEditViewModel) viewModel).textStickerVM.pickColorRedrawEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextStickerViewModelObservable$239(value));
        ((TechoEditViewModel) viewModel).textStickerVM.pickColorResetEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextStickerViewModelObservable$240(value));
        ((TechoEditViewModel) viewModel).textStickerVM.fontTypeVM.scrollEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextStickerViewModelObservable$241(value));
        ((TechoEditViewModel) viewModel).textStickerVM.fontTypeVM.selectEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextStickerViewModelObservable$242(value));
        ((TechoEditViewModel) viewModel).textStickerVM.outlineVM.offsetEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextStickerViewModelObservable$243(value));
        ((TechoEditViewModel) viewModel).textStickerVM.outlineVM.switchEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextStickerViewModelObservable$245(value));
    }

    /**
     * Text panel observers. The typefaceInput callback at the end is added on every call and is
     * never tied to the lifecycle, so repeated calls stack callbacks that keep the fragment
     * reachable.
     */
    private void initViewTechoPopupTextViewModelObservable() {
        TechoEditFragment fragment = this;
        ((TechoEditViewModel) viewModel).textVM.colorSettingEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextViewModelObservable$181(value));
        ((TechoEditViewModel) viewModel).textVM.typefaceVM.pageEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextViewModelObservable$182(value));
        ((TechoEditViewModel) viewModel).textVM.typefaceVM.changeEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextViewModelObservable$183(value));
        // The layout managers for both typeface lists are set here, including the text-sticker
        // one, so the text-sticker observers do not set it themselves. These calls run once per
        // call of this method. Calling it again replaces the managers.
        setTypefaceRecyclerViewLayoutManager(((TechoEditViewModel) viewModel).textVM.typefaceVM.recyclerView);
        setTypefaceRecyclerViewLayoutManager(((TechoEditViewModel) viewModel).textStickerVM.typefaceVM.recyclerView);
        ((TechoEditViewModel) viewModel).textVM.typefaceVM.refreshEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextViewModelObservable$184(value));
        ((TechoEditViewModel) viewModel).textVM.typefaceVM.offsetEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextViewModelObservable$186(value));
        ((TechoEditViewModel) viewModel).textVM.typefaceVM.switchEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextViewModelObservable$187(value));
        ((TechoEditViewModel) viewModel).textVM.pickColorVM.settingEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextViewModelObservable$189(value));
        ((TechoEditViewModel) viewModel).textVM.pickColorVM.selectEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextViewModelObservable$190(value));
        ((TechoEditViewModel) viewModel).textVM.colorExtraVM.resultEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextViewModelObservable$192(value));
        ((TechoEditViewModel) viewModel).textVM.colorExtraVM.optionEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextViewModelObservable$193(value));
        ((TechoEditViewModel) viewModel).textVM.gradientDirectionVM.resultEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextViewModelObservable$195(value));
        ((TechoEditViewModel) viewModel).textVM.gradientDirectionVM.optionEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextViewModelObservable$196(value));
        ((TechoEditViewModel) viewModel).textVM.gradientImageEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextViewModelObservable$197(value));
        ((TechoEditViewModel) viewModel).textVM.pickerImageEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextViewModelObservable$198(value));
        ((TechoEditViewModel) viewModel).textVM.fontColorVM.resetEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextViewModelObservable$199(value));
        ((TechoEditViewModel) viewModel).textVM.gradientDegreeEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextViewModelObservable$200(value));
        ((TechoEditViewModel) viewModel).textVM.gradientSubDegreeEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextViewModelObservable$201(value));
        ((TechoEditViewModel) viewModel).textVM.extraConditionEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextViewModelObservable$202(value));
        ((TechoEditViewModel) viewModel).textVM.invalidateEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextViewModelObservable$204(value));
        ((TechoEditViewModel) viewModel).textVM.colorDrawVM.rgbEvent
                .observe(this,
                (Observer<String>) rgb -> fragment._lambda$initViewTechoPopupTextViewModelObservable$205(rgb));
        ((TechoEditViewModel) viewModel).textVM.colorDrawVM.paddingEvent
                .observe(this,
                (Observer<Integer[]>) padding -> fragment._lambda$initViewTechoPopupTextViewModelObservable$206(padding));
        ((TechoEditViewModel) viewModel).textVM.gradientVM.colorEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextViewModelObservable$207(value));
        ((TechoEditViewModel) viewModel).textVM.fontColorVM.shadowEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextViewModelObservable$208(value));
        ((TechoEditViewModel) viewModel).textVM.fontColorVM.dropEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextViewModelObservable$209(value));
        ((TechoEditViewModel) viewModel).textVM.fontColorVM.shadowPositionEvent
                .observe(this, value -> fragment._lambda$initViewTechoPopupTextViewModelObservable$210(value));
        ((TechoEditViewModel) viewModel).textVM.typefaceInput.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // This callback is added to an observable field rather than through a lifecycle
                // owner, so it can still fire after the fragment is detached, when getActivity()
                // returns null. Returning early avoids touching a window that no longer exists.
                Activity activity = getActivity();
                if (activity == null) return;

                // The keyboard follows the typeface input state
                if ((Boolean) ((TechoEditViewModel) viewModel).textVM.typefaceInput.get()) {
                    // SOFT_INPUT_STATE_UNSPECIFIED leaves the keyboard to the system, so it can
                    // open for the typeface input field.
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
                } else {
                    // SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the keyboard closed whenever typeface
                    // input is off. This mode is set on the activity window, so it also affects
                    // other screens in the same activity until it is changed again.
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
            }
        });
    }

    private void initWordArtFontDialog() {
        // Each call creates a new dialog bound to the same wordArtFontTipsVM, so state in that
        // view model carries over between dialog instances.
        wordArtFontDialog = new BindingDialogFragment<>(R.layout.dialog_word_art_font, ((TechoEditViewModel) viewModel).wordArtFontTipsVM);
        // The first argument 0 is DialogFragment.STYLE_NORMAL. Only the theme changes the look.
        this.wordArtFontDialog.setStyle(0, R.style.CenterDialogFragment);

        this.wordArtFontDialog.setOnListener(new BindingDialogFragment.DialogStateListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onDismiss() {
                ((TechoEditViewModel) viewModel).wordArtFontTipsVM.clearData();
                //是否是下载弹框
                if (!((TechoEditViewModel) viewModel).wordArtFontTipsVM.isDownload()) {
                    //加入画板
                    HttpResourceEntity.GeneralItemEntity wordArt = ((TechoEditViewModel) viewModel).wordArtFontTipsVM.getWordArt();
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
        this.wordArtPopup = new PopupUtils.BottomPopup<>(getActivity(), R.layout.popup_techo_word_art, ((TechoEditViewModel) viewModel).wordArtVM);

        ((TechoEditViewModel) viewModel).wordArtVM.initData();
        // Closing the popup deselects its bottom tab by its label. The string must match the label
        // the tab was selected with.
        this.wordArtPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((TechoEditViewModel) viewModel).unSelectBottomTab(getString(R.string.word_art));
            }
        });
        // The layout manager is set only once
        if (Boolean.FALSE.equals(((TechoEditViewModel) viewModel).wordArtVM.wordArtList.layoutManagerSet.get())) {
            // The flag lives on the view model, not the popup, so rebuilding the popup on a later
            // call does not attach a second layout manager to the same RecyclerView.
            // Boolean.FALSE.equals treats a null flag like TRUE and skips this step.
            setWordArtRecyclerViewLayoutManager(((TechoEditViewModel) viewModel).wordArtVM.wordArtList.recyclerView);

            ((TechoEditViewModel) viewModel).wordArtVM.wordArtList.layoutManagerSet.set(Boolean.TRUE);
        }

    }

    private void initWordArtStickerDialog() {
        wordArtStickerDialog = new BindingDialogFragment<>(R.layout.popup_techo_word_art_sticker, ((TechoEditViewModel) viewModel).wordArtStickerVM);
        // The resize style lets the bottom dialog adjust its size when the window changes, for
        // example when the keyboard opens.
        this.wordArtStickerDialog.setStyle(0, R.style.BottomDialogFragmentResize);
        // Touching outside closes the dialog.
        wordArtStickerDialog.setOnTouchOutSide(true);
        ((TechoEditViewModel) viewModel).wordArtStickerVM.initData();
    }

}
