package com.syronor.mood.ui.techo;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import androidx.fragment.app.FragmentManager;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListItemModel;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentTechoEditBinding;
import com.syronor.mood.databinding.PopupTechoDrawableStickerBinding;
import com.syronor.mood.databinding.PopupTechoStickerSearchBinding;
import com.syronor.mood.databinding.PopupTechoTextStickerBinding;
import com.syronor.mood.entity.TemplateEntity;
import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.ui.base.dialog.BindingDialogFragment;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.PolaroidDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.utils.PopupUtils;
import com.syronor.mood.view.guide.GeneralSingleGuideView;
import com.syronor.mood.view.photoeditor.PhotoEditor;
import com.syronor.mood.view.photoeditor.sticker.Sticker;

import unnamed.AppHelper;
import unnamed.BitmapUtils;
import unnamed.CacheStore;
import unnamed.CommonPopup;
import unnamed.DensityUtils;
import unnamed.StringUtils;
import unnamed.ViewUtils;

/**
 * Editing screen for a techo page. It owns the popups and dialogs for stickers, text, brush, tape,
 * templates and saving, and it shows each one only when it exists and is not already showing.
 */
public class TechoEditFragment extends MoodFragment<FragmentTechoEditBinding, TechoEditViewModel> {

    @Override
    public void afterLogin() {
        super.afterLogin();
        // After login, the login flag is set before the user data is reloaded.
        d.saveVM.contentVM.accountVM.isLogin.set(true);
        d.getUserMain();
    }

    private CommonPopup morePopup;

    private PopupUtils.BottomPopup customBgPopup;

    private PopupUtils.BottomPopup setTypePopup;

    private PopupUtils.BottomPopup tapePopup;


    private PopupUtils.BottomPopup templatePopup;

    private PopupUtils.BottomPopup templatePreviewPopup;

    private PopupUtils.BottomPopup brushPopup;

    private BindingDialogFragment textDialog;

    private BindingDialogFragment wordArtStickerDialog;

    private BindingDialogFragment wordArtFontDialog;

    private BindingDialogFragment previewDialog;

    private PolaroidDialog polaroidDialog;

    private BindingDialogFragment previewFunCollageDialog;

    private BindingDialogFragment stickerSearchDialog;

    private BindingDialogFragment stickerPackageDialog;

    private BindingDialogFragment saveDialog;

    private BindingDialogFragment funCollageGuideDialog;

    private BindingDialogFragment brushGradientDialog;
    private BindingDialogFragment stickerFunCollagePackageDialog;
    private PopupUtils.BottomPopup drawableStickerPopup;

    private PopupUtils.BottomPopup textStickerPopup;

    private CommonPopup stickerOpMenu;
    private Sticker currentSticker;



    private PhotoEditor photoEditorView;

    private PopupUtils.BottomPopup tapeDrawPopup;
    private PopupUtils.BottomPopup wordArtPopup;
    private PopupUtils.BottomPopup brushDrawPopup;

    private PhotoEditor photoEditor;

    private PhotoEditor brushDrawView;

    private Handler handler;

    private String gifStickerFileName;

    private boolean bgInitPending = false;

    private boolean brushDrawInitPending = false;

    private CommonPopup backPressHandler;

    private CacheStore moodPreferences = CacheStore.getInstance("mood");

    @Override
    public void beforeNavigate() {

        // All dialogs and popups are closed before navigating away, so none outlive this screen.
        closeAllDialog();

    }

    private void unsaveSucess() {
        d.saveVM.saveSuccess = false;
    }

    private void showStickerOpMenu(Integer[] anchor, boolean isTape) {
        // Any previous menu is dismissed first, so only one operation menu is on screen.
        dismissBeforeShow(stickerOpMenu);

        String operatingSticker = d.stickerVM.stickerView.getOperatingSticker();

        d.initStickerOpMenu(isTape);

        // Custom stickers that are not GIFs get extra menu entries
        boolean isCustomSticker = operatingSticker != null && operatingSticker.startsWith("sticker_custom_")
                && !d.stickerOpMenuVM.isGif.get();

        // Heights are in the popup's own units: tape menus are 267, or 319 with the custom-sticker
        // rows, and other stickers 188, or 240. The custom rows add 52 in both cases.
        int popupHeight = isTape ? (isCustomSticker ? 319: 267) : (isCustomSticker ? 240: 188);

        stickerOpMenu = PopupUtils.popupPosition(getActivity(),
                popupHeight, 204, 0, true, c.stickerOpLayout.getRoot(), c.getRoot(), anchor);

        // The observers are bound to this fragment's lifecycle, so they stop delivering when the
        // fragment is destroyed.
        d.stickerOpMenuVM.firstOpClick.observe(this, this::onFirstOpClick);
        d.stickerOpMenuVM.secondOpClick.observe(this, this::onSecondOpClick);
        d.stickerOpMenuVM.thirdOpClick.observe(this, this::onThirdOpClick);
        d.stickerOpMenuVM.fifthOpClick.observe(this, this::onFifthOpClick);
        d.stickerOpMenuVM.fourthOpClick.observe(this, this::onFourthOpClick);
        d.stickerOpMenuVM.sixthOpClick.observe(this, this::onSixthOpClick);
        d.contributeIntroVM.clickEvent.observe(this, this::onContributeIntroClick);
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
            if (b.fontList.getAdapter() != null) {
                b.fontList.getAdapter().notifyDataSetChanged();
            }
            if (b.colorPicker.recyclerView.getAdapter() != null) {
                b.colorPicker.recyclerView.getAdapter().notifyDataSetChanged();
            }
            if (b.bgColorPicker.recyclerView.getAdapter() != null) {
                b.bgColorPicker.recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
        if (d.textStickerVM.selectedSticker.get() != null) {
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

        Boolean isCategory = d.combinationStickerVM.isCategory.get();
        Boolean isStickerGrid = d.combinationStickerVM.isStickerGrid.get();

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

        d.wordArtFontTipsVM.initData();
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
            public void onConfirmClick(String str) {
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
            public void onConfirmClick(String str) {
                // Blank input leaves the size unchanged. Float.parseFloat throws on anything else
                // that is not a number.
                if (!StringUtils.isTrimEmpty(str)) {
                    float fontSize = Float.parseFloat(str);
                    // Sizes below 8 are raised to 8. The dialog itself limits input with maxDigit
                    // 100.
                    fontSize = Math.max(fontSize, 8f);
                    // The size goes only to whichever editor is currently showing, the text
                    // sticker popup or the text dialog, or to both if both are open.
                    if (textStickerPopup != null && textStickerPopup.isShowing()) {
                        d.textStickerVM.fontSize.set(fontSize);
                    }
                    if (textDialog != null && textDialog.isShowing()) {
                        d.textVM.textSize.set(fontSize);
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
        c.techoContainer.getLocalVisibleRect(bounds);
        rect = new RectF(bounds);

        Bitmap cutBg = BitmapUtils.createBitmapFromView(c.techoContainer, rect);
        clearScale();

        d.isAligned.set(true);
        brushDrawView.setBrushDrawingBg(cutBg);
        // The brush picker popup is closed before the drawing popup opens, so only one of them is
        // on screen at a time.
        closeBrushPopup();
        if (brushDrawPopup != null && !brushDrawPopup.isShowing()) {
            brushDrawPopup.showPopupWindow();
        }
    }

    private void showPopupBrush() {
        if (brushPopup != null && c != null && !brushPopup.isShowing()) {
            brushPopup.showPopupWindow(c.bottomContainer);
        }
    }

    private void showPopupTape() {
        if (tapePopup != null && c != null && !tapePopup.isShowing()) {
            tapePopup.showPopupWindow(c.bottomContainer);
        }
    }

    private void showTapeDrawPopup() {

        // The snapshot is taken before clearScale resets the view, so the tape background matches
        // what is currently on screen.
        Rect bounds = new Rect();
        RectF rect = null;
        c.techoContainer.getLocalVisibleRect(bounds);
        rect = new RectF(bounds);

        Bitmap cutBg = BitmapUtils.createBitmapFromView(c.techoContainer, rect);
        closeTapePopup();

        clearScale();

        d.isAligned.set(true);

        photoEditor.setBrushDrawingBg(cutBg);
        if (tapeDrawPopup != null && !tapeDrawPopup.isShowing()) {
            tapeDrawPopup.showPopupWindow();
        }
    }

    private void showWordArtPopup() {
        if (wordArtPopup != null && this.c != null) {
            wordArtPopup.showPopupWindow(((FragmentTechoEditBinding)this.c).bottomContainer);
        }
    }

    private void showTemplatePopup() {
        if (templatePopup != null && !templatePopup.isShowing()) {
            templatePopup.showPopupWindow(c.bottomContainer);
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
        float s1 = s, s2 = 0f;
        if (!reverse) {
            s1 = 0f;
            s2 = s;
        }
        ObjectAnimator pivotAnim1 = ObjectAnimator.ofFloat(v, "translationY", s1, s2);
        pivotAnim1.setDuration(100);
        pivotAnim1.start();
    }

    private void translateSpinner(int dp) {
        if(c ==null){
            return;
        }
        // The value is negated so that a positive dp moves the spinner up. For example, 135 dp
        // becomes -135 dp converted to pixels.
        int px = -DensityUtils.dp2px(getContext(), dp);
        ObjectAnimator pivotAnim1 = ObjectAnimator.ofFloat(c.spinner, "translationY", px);
        pivotAnim1.setDuration(300);
        pivotAnim1.start();
    }

    private void showSetTypeDialog() {
        // Set-type editing is not offered when isGuka is true.
        if (Boolean.TRUE.equals(d.isGuka.get())) {
            return;
        }

        if (c != null) {
            d.setTypeVM.initData();
            if (photoEditorView != null) {
                d.setTypeVM.setBg(photoEditorView.getTechoBg());
            }
            if (setTypePopup != null && !setTypePopup.isShowing()) {
                setTypePopup.showPopupWindow(c.bottomContainer);
            }
            // The collapsed state is set whenever the binding exists, even if the popup was
            // already showing.
            d.isCollapsed.set(true);
        }
    }


    private void showSaveTipsDialog() {

        FragmentManager fm = getSupportFragmentManager();
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString((d.isNew || d.isDraft) ? R.string.draft_tips: R.string.save_tips));
        bundle.putBoolean("inputVisible", false);
        bundle.putString("cancel", getString(R.string.no));
        bundle.putString("confirm", getString(R.string.yes));
        dialog.setArguments(bundle);
        dialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String str) {

                dialog.dismissAllowingStateLoss();
                // New and draft entries are saved as drafts straight away. Existing entries go
                // through the full save dialog instead.
                if (d.isNew || d.isDraft) {

                    dialog.dismissAllowingStateLoss();
                    prepareDraftSave(TechoEditFragment.this);
                    getStickerEditor(TechoEditFragment.this).setTechoReadonly(true);
                    // Posting with zero delay runs the capture on a later pass of the main loop,
                    // after the read-only state set above has been applied. Read-only is switched
                    // off again only after the draft is handed to saveDraft.
                    new Handler().postDelayed(() -> {
                        Bitmap bitmap = null;
                        if (c != null) {
                            // The snapshot is taken at half scale. If the binding is gone by the
                            // time this runs, the draft is saved with a null bitmap.
                            bitmap = BitmapUtils.createBitmapFromView(c.techoContainer, 0.5f);
                        }
                        TemplateEntity  templateData = getStickerEditor(TechoEditFragment.this).getTechoTemplate();
                        d.saveDraft(bitmap, templateData);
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
                    d.clearCustomFiles(getStickerEditor(TechoEditFragment.this).getTechoTemplate());
                }
                d.clearTempCache(false);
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
        int emojiId = (Integer) Sticker.getEmojiId().getValue();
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
            public void onConfirmClick(String str) {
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
        c.getRoot().requestLayout();
        ViewUtils.addOnGlobalLayoutListener(c.bottomContainer, new GuideLayoutListener(this, guideView));
    }

    float initialOffsetX = -1f ;

}
