/*
 * Shows one techo in detail and routes every action on it. initData reads techoId and
 * favoriteGroupId from the fragment arguments and hands them to the view model. It then builds the
 * "more" bottom popup and the contribute centre popup, registers the cloud-sync tips listener,
 * runs the guide scroll correction and may load a banner ad. initViewObservable turns view-model
 * events into navigation, popups and dialogs, and its handlers call both popups without null
 * checks. The arguments bundle is shared state: its "share" flag is consumed once, and techoId is
 * overwritten with the current techo before sharing.
 */
package com.syronor.mood.ui.techo;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentTechoDetailBinding;
import com.syronor.mood.entity.TableAdaptEntity;
import com.syronor.mood.entity.TechoEntity;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.NotificationDialog;
import com.syronor.mood.ui.base.dialog.SimpleTipsDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.base.model.techo.TechoShareViewModel;
import com.syronor.mood.utils.PopupUtils;

import me.jessyan.autosize.AutoSizeConfig;

import unnamed.AdFactory;
import unnamed.AdSdkApi;
import unnamed.AppHelper;
import unnamed.EventTracker;
import unnamed.LanguageUtils;
import unnamed.ScreenAdapter;
import unnamed.ShareManager;
import unnamed.SoundManager;
import unnamed.SyncCloudManager;
import unnamed.UserTypeInfo;

/**
 * 手账详情页
 *
 */
public class TechoDetailFragment extends MoodFragment<FragmentTechoDetailBinding, TechoDetailViewModel> {
    /**
     * Set only when the banner reports onDismiss; as an instance field it outlives later initData
     * calls on the same fragment, so a dismissed banner is not requested again.
     */
    public boolean bannerAdDismissed = false;
    private PopupUtils.BottomPopup moreBottomPopup;
    private PopupUtils.CenterPopup contributeCenterPopup;
    private Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public String initFragmentTag() {
        return "手账详情";
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_techo_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {


        // Assumes arguments are present; a missing key yields 0 from getInt rather than failing
        // here.
        int techoId = getArguments().getInt("techoId");
        int favoriteGroupId = getArguments().getInt("favoriteGroupId");
        // 大屏竖屏窗口适配
        if (ScreenAdapter.isLargePortWindow(getActivity())) {
            int screenHeight = ScreenAdapter.getScreenHeight(getActivity());
            TableAdaptEntity tableAdaptEntity = new TableAdaptEntity(4);
            tableAdaptEntity.setHeight(screenHeight);
            viewModel.tableAdapt.set(tableAdaptEntity);
        }
        viewModel.initData(techoId, favoriteGroupId);
        initMorePopup();
        initContributePopup();
        initSyncCloudTipsListener();
        checkShareDialogShow(techoId);
        initGuide();
        // The banner load runs last in setup and is skipped once the user has dismissed it on this
        // fragment object.
        if (!bannerAdDismissed) {
            loadBannerAd();
        }
        EventTracker.eventTrig(getContext(), "preivew");
    }

    /**
     * The flag is cleared in the arguments bundle itself before the dialog opens. If the screen is
     * set up again from the same bundle, for example when ShareManager navigates back with these
     * arguments, the share dialog does not reappear.
     */
    public void checkShareDialogShow(int techoId) {
        Bundle bundle = getArguments();
        boolean showShareDialog = bundle.getBoolean("share", false);
        if (showShareDialog) {
            getArguments().putBoolean("share", false);
            ShareManager.getInstance(getActivity())
                    .setFragment(this, R.id.action_up_to_techoDetailFragment, getArguments())
                    .setNeedAd(true)
                    .setDialogData(techoId)
                    .showDialog();
        }
    }

    private void initContributePopup() {
        // Bound to the contribute view model nested inside moreViewModel, whose login, success and
        // logged-in events decide when this popup is dismissed.
        contributeCenterPopup = new PopupUtils.CenterPopup<>(getActivity(), R.layout.layout_techo_detail_contribute, viewModel.moreViewModel.contributeViewModel);
    }

    /**
     * 初始化更多弹窗
     */
    private void initMorePopup() {
        // Bound to moreViewModel, whose events are observed in initViewObservable; those handlers
        // dismiss this popup before navigating or opening dialogs.
        moreBottomPopup = new PopupUtils.BottomPopup<>(getActivity(), R.layout.layout_techo_detail_more, viewModel.moreViewModel);
        moreBottomPopup.setPopupGravity(Gravity.BOTTOM);
    }

    public void initSyncCloudTipsListener() {
        // The listener is registered on a shared SyncCloudManager instance and keeps a reference
        // to this fragment, so onDestroyView replaces it with null.
        SyncCloudManager.getInstance(getActivity()).setOnTipsListener(new SyncCloudManager.TipsListener() {
            @Override
            public void onConfirm(String tag) {
                Bundle bundle = new Bundle();
                bundle.putString("tag", tag);
                AppHelper.navigate(TechoDetailFragment.this, R.id.action_to_vipFragment, bundle);
            }

            @Override
            public void onDismiss() {
            }
        });
    }


    private void initGuide() {
        // Recomputes the adapt config each time the displayed techo entity changes, so layout
        // limits follow the current techo's proportions.
        viewModel.contentEntity.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                TechoEntity value = ((ObservableField<TechoEntity>) sender).get();
                adaptRatio(value);
            }
        });

        // One-shot correction after the first layout pass, which moves a sticker hint that the
        // bottom bar would cover. Example: screenHeight 2000 and bottomLayout 200 give
        // ribationHeight 1800; a rect bottom of 1700 plus a page bottom bar of 150 exceeds it by
        // 50, so the page scrolls.
        binding.viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int screenHeight = ScreenAdapter.screenHeight();
                // A zero screen height or a null binding (view already destroyed) skips the
                // correction, but the listener is still removed below.
                if (screenHeight != 0 && binding != null) {
                    View rootView = TechoDetailFragment.this.binding.bottomLayout;
                    Rect changeStickerRect = TechoDetailFragment.this.binding.guideView.getChangeStickerRect();
                    // Only the first page of the view pager is examined for the covered sticker
                    // area.
                    View childAt = binding.viewPager.getChildAt(0);
                    if (childAt != null) {
                        LinearLayout bottomLayout = childAt.findViewById(R.id.bottom_layout);
                        int ribationHeight = screenHeight - rootView.getMeasuredHeight();
                        // 贴纸区域被底部栏遮挡时，滚动到底部并同步修正区域位置
                        if (changeStickerRect != null && changeStickerRect.bottom + bottomLayout.getMeasuredHeight() - (ribationHeight) > 0) {
                            final NestedScrollView scrollView = childAt.findViewById(R.id.root_scroll_view);
                            // The scroll target is the content height minus the viewport height,
                            // e.g. 3000 − 1800 = 1200, which is the maximum scroll offset.
                            int scrollHeight = scrollView.getChildAt(0).getHeight() - scrollView.getHeight();
                            scrollView.requestFocus();
                            scrollView.post(new Runnable() {
                                @Override
                                public void run() {
                                    scrollView.smoothScrollTo(0, scrollHeight);
                                }
                            });
                            // The rect is shifted immediately by the full scroll distance,
                            // matching where the posted smooth scroll will leave the content
                            // rather than its current position.
                            changeStickerRect.bottom -= scrollHeight;
                            changeStickerRect.top -= scrollHeight;
                        }
                    }
                }
                // Removal happens whatever the outcome above, so the correction is attempted only
                // once per listener registration.
                if (binding != null) {
                    TechoDetailFragment.this.binding.viewPager.getViewTreeObserver().
                            removeOnGlobalLayoutListener(this);
                }
            }
        });
        // The guide view is initialised after the layout listener is in place, so the first layout
        // it triggers is observed.
        TechoDetailFragment.this.binding.guideView.initView();
    }

    /**
     * Builds a fresh config each call, so limits from a previous techo never carry over. Outside a
     * large portrait window, or without an activity context, the default-constructed config is
     * still pushed to the view model.
     */
    private void adaptRatio(TechoEntity entity) {
        TechoDetailViewModel.AdaptConfig adaptConfig = new TechoDetailViewModel.AdaptConfig();
        Context context = getContext();
        if(context instanceof FragmentActivity){
            FragmentActivity activity = (FragmentActivity) context;
            boolean it = ScreenAdapter.isLargePortWindow(activity);
            if (it) {
                adaptConfig.enabled = it;
                float width = entity.getWidth();
                float height = entity.getHeight();
                // A portrait entity that is not Guka, such as 1080×1920, is limited by screen
                // height. A landscape, square or Guka entity, such as 1920×1080, is limited by
                // screen width.
                if ((!entity.isGuka()) && (height > width)) {
                    adaptConfig.heightLimit = ScreenAdapter.getScreenHeight(activity);
                } else {
                    adaptConfig.widthLimit = ScreenAdapter.getScreenWidth(activity);
                }
            }
        }

        viewModel.adaptConfig.set(adaptConfig);
    }


    @Override
    public void afterLogin() {
        // Login results are forwarded to the contribute view model, which decides whether to raise
        // its logged-in event.
        viewModel.moreViewModel.contributeViewModel.loginCallback();
    }

    @Override
    public void initViewObservable() {
        viewModel.leftIconClickEvent.observe(this, o -> AppHelper.navigateUp(this));
        viewModel.rightClickEvent.observe(this, o -> showEmojiName());
        viewModel.techoFileEvent.observe(this, o -> {
            if (o == null) {
                return;
            }
            // The current techo id replaces the id the screen opened with, so the arguments handed
            // to ShareManager describe the techo now shown.
            Bundle bundle = getArguments();
            int id = viewModel.getCurrentTechoId();
            bundle.putInt("techoId", id);
            ShareManager.getInstance(getActivity())
                    .setFragment(this, R.id.action_up_to_techoDetailFragment, getArguments())
                    .setNeedAd(true)
                    .showPopup();
            EventTracker.eventTrig(getContext(), "share");
        });
        viewModel.shareEvent.observe(this, o -> {
            // Only ShareData payloads reach ShareManager; any other value is ignored.
            if (o instanceof TechoShareViewModel.ShareData) {
                ShareManager.getInstance(getActivity())
                        .setPopupData(o);
            }
        });
        viewModel.openEditorEvent.observe(this, o -> moreBottomPopup.showPopupWindow());
        viewModel.openDetailEvent.observe(this, o -> {
            if (!(o instanceof Bundle)) {
                return;
            }
            // Non-Bundle payloads are dropped, so the edit screen is only opened with explicit
            // arguments.
            AppHelper.navigate(this, R.id.action_to_techoEditFragment, (Bundle) o);
        });
        viewModel.moreViewModel.sendTechoIdsEvent.observe(this, o -> {
            if (o == null) {
                return;
            }
            moreBottomPopup.dismiss();
            // The payload is cast to Bundle without a type check, unlike openDetailEvent.
            AppHelper.navigate(this, R.id.action_to_favoriteGroupFragment, (Bundle) o);

        });
        viewModel.moreViewModel.favoriteChangedEvent.observe(this, o -> {
            moreBottomPopup.dismiss();
            // The payload must be a Boolean: true selects the saved message and false the removed
            // message. The same flag is passed to the dialog.
            SimpleTipsDialog.create(getActivity(), getString((boolean) o ? R.string.techo_template_save_tips : R.string.techo_template_remove_tips), (boolean) o)
                    .setOnClickListener(() -> {
                        Bundle bundle =new Bundle();
                        bundle.putLong("time", System.currentTimeMillis());
                        bundle.putBoolean("isSelectMyCat",true);
                        // The template screen receives the action it should use to navigate up,
                        // here back to the main navigation bar.
                        bundle.putInt("upActionId", R.id.action_up_to_mainNavigationBarFragment);
        AppHelper.navigate(this, R.id.action_to_techoTemplateFragment, bundle);
    });
        });
        viewModel.moreViewModel.interstitialEvent.

    observe(this,o ->

    {
        // This event opens the contribute popup rather than any interstitial view.
        contributeCenterPopup.showPopupWindow();
    });
        viewModel.moreViewModel.limitEvent.

    observe(this,o ->

    {
        // The payload's string form is inserted into the already-contributed message, so a null
        // payload would fail here.
        NotificationDialog.create(getActivity(), getString(R.string.mood_aleardy_contribute_tips, o.toString()));
    });
        viewModel.moreViewModel.closeEvent.

    observe(this,o ->

    {
        moreBottomPopup.dismiss();
        // Deletion is not performed here; it happens only if the user confirms, and the result
        // then returns through techoDeletedEvent.
        showDeleteTechoDialog();
    });
        //删除手账回调
        viewModel.moreViewModel.techoDeletedEvent.

    observe(this,o ->

    {
        // Local sync cleanup runs only when the payload is an ITecho, but the success dialog and
        // the navigation up run for any payload.
        if (o instanceof ITecho) {
            SyncCloudManager.getInstance(getActivity()).deleteTechoLocal(o);
            SyncCloudManager.getInstance(getActivity()).checkFavoriteGroupLocal();
        }
        SuccessDialog.create(getActivity(), getString(R.string.delete_success));
        AppHelper.navigateUp(this);
    });
        viewModel.moreViewModel.contributeViewModel.loggedInEvent.

    observe(this,o ->

    {
        moreBottomPopup.dismiss();
        contributeCenterPopup.dismiss();
        Bundle bundle = new Bundle();
        // Contribution type follows the current techo, while favoriteGroupId is taken from the
        // original arguments rather than the view model.
        bundle.putString("type", viewModel.isGuka() ? "type_guka" : "type_template");
        bundle.putString("source", "手帖预览页");
        bundle.putInt("techoId", viewModel.getCurrentTechoId());
        bundle.putInt("favoriteGroupId", getArguments().getInt("favoriteGroupId"));
        AppHelper.navigate(this, R.id.action_to_universeTemplateContributeFragment, bundle);
    });
        viewModel.moreViewModel.contributeViewModel.loginRequiredEvent.

    observe(this,o ->

    {
        // Shown when the contribute view model needs a login; afterLogin later resumes the flow
        // through loginCallback.
        showLoginDialog();
    });
        viewModel.moreViewModel.contributeViewModel.successEvent.

    observe(this,o ->

    {
        contributeCenterPopup.dismiss();
    });
    }

    /**
     * 显示删除手账数据对话框
     */
    private void showDeleteTechoDialog() {
        // The input field is hidden, so the text passed to onConfirmClick is not used, and
        // cancelling leaves dismissal to ConfirmDialog itself.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        ConfirmDialog confirmDialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.delete_title));
        bundle.putString("content", getString(R.string.techo_delete_tips));
        bundle.putString("cancel", getString(R.string.delete_cancel));
        bundle.putString("confirm", getString(R.string.yes));
        bundle.putBoolean("inputVisible", false);
        confirmDialog.setArguments(bundle);
        confirmDialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String inputText) {
                viewModel.moreViewModel.deleteTecho();
                // dismissAllowingStateLoss is used so dismissal does not throw if the activity
                // state has already been saved.
                confirmDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onCancelClick() {

            }
        });

        confirmDialog.show(fm, "ConfirmDialog");
    }

    @Override
    public void beforeNavigate() {
        // Closes the bottom popup before any navigation so it is not left showing over the next
        // screen.
        if (moreBottomPopup.isShowing()) {
            moreBottomPopup.dismiss();
        }
    }

    private void loadBannerAd() {
        // The ad is loaded only when SharedViewModel.isAd() is true and the factory returns a
        // handle; otherwise the banner slot stays empty.
        if (SharedViewModel.isAd()) {
            UserTypeInfo distinguish = AppHelper.distinguishing();
            AdSdkApi ksHandle = AdFactory.adHandleReflexBuild(distinguish);
            if (ksHandle != null) {
                // Scales the 375×59 design-size banner to the real screen width. Example: 411 dp
                // initial width ÷ 375 dp design width ≈ 1.096, giving a banner of about 411×64.7.
                float scale = (float) AutoSizeConfig.getInstance().getInitScreenWidthDp() / AutoSizeConfig.getInstance().getDesignWidthInDp();
                ksHandle.loadSmallBannerAd(getActivity(), 375 * scale, 59 * scale, new AdSdkApi.BannerListener() {
                    @Override
                    public void onCompleted(View bv) {
                        viewModel.bannerAdView.set(bv);
                        LanguageUtils.applyAppLanguage(getActivity());
                    }

                    @Override
                    public void onDismiss() {
                        // Clearing the view removes the banner, and the flag stops it from being
                        // requested again by this fragment.
                        viewModel.bannerAdView.set(null);
                        bannerAdDismissed = true;
                    }
                });
            }
        }
    }

    private void showEmojiName() {
        // Anchors a common popup to the nav bar's right icon, using the title text view for its
        // content.
        PopupUtils.popupCommon(getActivity(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                50,
                10,
                0,
                true,
                this.binding.titleText,
                this.binding.navBar.rightIcon);
    }

    @Override
    public void onDestroy() {
        // Releases the bottom popup and then asks SyncCloudManager to check local techo and
        // favourite-template data before the base class tears down.
        if (moreBottomPopup != null) {
            moreBottomPopup.onDestroy();
        }
        SyncCloudManager.getInstance(getActivity()).checkTechoLocal();
        SyncCloudManager.getInstance(getActivity()).checkFavoriteTemplateLocal();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Drops the banner view from the view model, detaches the sync tips listener that points
        // at this fragment and clears sticker sounds, since the view they served is gone.
        super.onDestroyView();
        viewModel.bannerAdView.set(null);
        SyncCloudManager.getInstance(getActivity()).setOnTipsListener(null);
        SoundManager.getInstance().clearAllStickerSound();

    }
}
