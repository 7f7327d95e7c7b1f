package com.syronor.mood.ui.techo;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListItemModel;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentTechoEditBinding;
import com.syronor.mood.databinding.PopupTechoDrawableStickerBinding;
import com.syronor.mood.entity.TemplateVipUseEntity;
import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.ui.base.dialog.AdDialog;
import com.syronor.mood.ui.base.dialog.BindingDialogFragment;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.ContributeDialog;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.SimpleConfirmDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.dialog.TipsDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.utils.PopupUtils;
import com.syronor.mood.view.guide.GeneralSingleGuideView;
import com.syronor.mood.view.photoeditor.PhotoEditor;
import java.util.Map;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;

import unnamed.AppHelper;
import unnamed.BindingAdapters;
import unnamed.CacheStore;
import unnamed.CommonPopup;
import unnamed.DensityUtils;
import unnamed.DisposableContainer;
import unnamed.EventTracker;
import unnamed.LanguageUtils;
import unnamed.ScreenAdapter;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;
import unnamed.NetworkUtils;
import unnamed.AdSdkApi;
import unnamed.AdFactory;

/**
 * 说明：techo编辑界面
 */
public class TechoEditFragment extends MoodFragment<FragmentTechoEditBinding, TechoEditViewModel> {

    private int selectedTabIndex;

    private PhotoEditor photoEditorView;
    private boolean autoJumpEnabled = true;

    private PopupUtils.BottomPopup drawableStickerAnimPopup; //动图菜单栏
    private PopupUtils.BottomPopup animationEffectsPopup;            //动画效果弹框
    private PopupUtils.BottomPopup bgPopup;
    private PopupUtils.BottomPopup brushPopup;

    private BindingDialogFragment contributeAttributesDialog;
    private BindingDialogFragment calendarDialog;

    private CommonPopup backPressHandler;

    private CacheStore moodPreferences = CacheStore.getInstance("mood");

    private BindingDialogFragment funCollageGuideDialog;

    private CommonPopup commonPopup;

    private DisposableContainer brushStyleHelper = new DisposableContainer();

    private Handler handler;

    private BindingDialogFragment brushGradientDialog;


    /**
     * 设置模板的RecyclerView的布局管理器
     */
    private void setTemplateRecyclerViewLayoutManager(ObservableField<LayoutManagers.LayoutManagerFactory> layoutManagers) {
        // Large portrait windows get 5 staggered columns, others 3.
        if (ScreenAdapter.isLargePortWindow(getActivity())) {
            layoutManagers.set(LayoutManagers.staggeredGrid(5, 1));
        } else {
            layoutManagers.set(LayoutManagers.staggeredGrid(3, 1));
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
                            viewModel.templateViewModel.popupModel.previewModel.downloadTemplate(false, true);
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
        boolean isNew = viewModel.isNewTecho || viewModel.isNewDraft;
        // Automatic jumping is turned off once a save succeeds.
        autoJumpEnabled = false;
        String tip = getString(R.string.save_success);
        // A contribution replaces the normal success text and is also logged as a submission.
        if (Boolean.TRUE.equals(viewModel.saveViewModel.contributeModel.isContribute.get())) {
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
        String content1 = getString(R.string.universe_user_contribute_condition);
        SpannableString spannableString = new SpannableString(content1);
        String focus1 = getString(R.string.universe_user_contribute_condition_focus1);
        String focus2 = getString(R.string.universe_user_contribute_condition_focus2);
        // lastIndexOf returns -1 when a focus phrase is missing from the translated text, and the
        // checks below skip the color span then instead of throwing.
        int start1 = content1.lastIndexOf(focus1);
        int start2 = content1.lastIndexOf(focus2);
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
                viewModel.tagViewModel.saveCustomTag(text);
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
                viewModel.textViewModel.clearText();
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
                viewModel.saveViewModel.createFavoriteGroup(text);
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
        int offsetY = Boolean.TRUE.equals(viewModel.drawableStickerViewModel.isExpanded.get()) ? 95 : 15;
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
                                viewModel.drawableStickerViewModel.isGuideShowing.set(false);
                                // Storing this key marks the guide as seen once both steps are
                                // done.
                                getPreferences(TechoEditFragment.this).put("KEY_SHOW_ANIM_GUIDE", true);
                            } else {
                                ((PopupTechoDrawableStickerBinding) getDrawableStickerPopup(TechoEditFragment.this).binding).guideView.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onCutoutClick() {

                        }
                    });
                    viewModel.drawableStickerViewModel.isGuideShowing.set(true);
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
            if (Boolean.FALSE.equals(viewModel.effectsViewModel.popupModel.layoutInitialized.get())) {
                setEffectsRecyclerViewLayoutManager(viewModel.effectsViewModel.popupModel.layoutManager);
                viewModel.effectsViewModel.popupModel.layoutInitialized.set(true);
            }
            // The popup is synced with the editor's current effects each time it opens, when an
            // editor exists.
            if (photoEditorView != null){
                viewModel.effectsViewModel.popupModel.setAe(photoEditorView.getEffects());
            }
            animationEffectsPopup.showPopupWindow(binding.layoutMenu);
        }
    }

    /**
     * 显示背景弹窗
     */
    private void showBgPopup() {
        if (bgPopup != null && !bgPopup.isShowing()) {
            if (Boolean.FALSE.equals(viewModel.bgViewModel.popupModel.layoutInitialized.get())) {
                setBgRecyclerViewLayoutManager(viewModel.bgViewModel.popupModel.layoutManager);
                viewModel.bgViewModel.popupModel.layoutInitialized.set(true);
            }
            // The background picker starts from the editor's current background each time it
            // opens.
            if (photoEditorView != null){
                viewModel.bgViewModel.setBg(photoEditorView.getTechoBg());
            }
            bgPopup.showPopupWindow(binding.layoutMenu);
        }
    }

    private void showBrushGradientDialog() {
        // The gradient dialog does nothing until it has been created.
        if (brushGradientDialog == null) return;
        FragmentManager fragmentManager = getSupportFragmentManager();
        brushGradientDialog.show(fragmentManager, "wordArtFontDialog");
    }

}
