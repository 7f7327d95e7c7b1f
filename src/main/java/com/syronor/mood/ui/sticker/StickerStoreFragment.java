/*
 * Drives the sticker store screen by reacting to view model events: it shows the package popup and
 * a preview dialog, tracks sticker download progress in a loading dialog, and places banner and
 * flow ads once the view model asks for them. Locked packages go through a reward-ad dialog: a
 * watched ad records the package position in the shared view model, and the reward saves that
 * package, either in the ad callback or later in onResume. The popup and preview dialog are built
 * in initData from the view model's child view models, so that call must happen before any
 * observer or navigation hook touches them.
 */
package com.syronor.mood.ui.sticker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.DialogFragment;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentStickerStoreBinding;
import com.syronor.mood.entity.AdEntity;
import com.syronor.mood.entity.StickerStorePackageItemWrapEntity;
import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.ui.base.dialog.AdDialog;
import com.syronor.mood.ui.base.dialog.BindingDialogFragment;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.dialog.TipsDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.utils.PopupUtils;

import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSizeConfig;

import unnamed.AdFactory;
import unnamed.AdSdkApi;
import unnamed.AppHelper;
import unnamed.EventTracker;
import unnamed.LanguageUtils;
import unnamed.NetworkUtils;
import unnamed.StickerFavoritePopup;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;
import unnamed.ViewUtils;

public class StickerStoreFragment extends MoodFragment<FragmentStickerStoreBinding, StickerStoreViewModel> {

    /**
     * Package detail popup bound to viewModel.packagePopupViewModel; it is created in initData,
     * and beforeNavigate and several observers call it without a null check.
     */
    private PopupUtils.CenterPopup centerPopup;

    private BindingDialogFragment previewDialog;

    /**
     * Shared by the download progress observers and the reward-ad flow, so whichever flow set it
     * last is the one that gets dismissed.
     */
    private LoadingDialog loadingDialog;

    private void closePreviewDialog() {
        if (previewDialog == null) {
            return;
        }
        // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws after
        // the activity has saved its state.
        previewDialog.dismissAllowingStateLoss();
    }

    private void initPackagePopup() {
        centerPopup = new PopupUtils.CenterPopup(getActivity(), R.layout.popup_sticker_store_package, viewModel.packagePopupViewModel);
    }

    private void initPreviewDialog() {
        // The dialog content comes from the layout bound to previewViewModel, so previewViewModel
        // must be filled before showPreviewDialog runs.
        previewDialog = new BindingDialogFragment(R.layout.dialog_sticker_preview, viewModel.previewViewModel);
        previewDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CenterDialogFragment);
        previewDialog.setOnTouchOutSide(true);
    }

    private void loadBannerAd(int position) {
        // Nothing is requested when ads are off or no ad SDK can be built for this build variant.
        if (SharedViewModel.isAd()) {
            AdSdkApi adSdkApi = AdFactory.adHandleReflexBuild(AppHelper.distinguishing());
            if (adSdkApi == null) {
                return;
            }
            // Scales the design size to the real screen; for example, a 411 dp screen with a 375
            // dp design width gives about 1.096, so the banner is requested at about 376 by 94.
            float density = (float) AutoSizeConfig.getInstance().getInitScreenWidthDp() / AutoSizeConfig.getInstance().getDesignWidthInDp();
            adSdkApi.loadBannerAd(getActivity(), 343f * density, 86f * density, new AdSdkApi.BannerListener() {
                @Override
                public void onCompleted(View view) {
                    // The loaded view goes into the list slot at position, and onDismiss clears
                    // the same slot by passing null.
                    viewModel.updateBannerAdView(position, view);
                    LanguageUtils.applyAppLanguage(getActivity());
                }

                @Override
                public void onDismiss() {
                    viewModel.updateBannerAdView(position, null);
                }
            });
        }
    }

    private void loadFlowAd() {
        if (SharedViewModel.isAd()) {
            AdSdkApi adSdkApi = AdFactory.adHandleReflexBuild(AppHelper.distinguishing());
            if (adSdkApi == null) {
                return;
            }
            float density = (float) AutoSizeConfig.getInstance().getInitScreenWidthDp() / AutoSizeConfig.getInstance().getDesignWidthInDp();
            // Same scaling as the banner, with a 160 by 298 design size, and the result goes to
            // the package ad slot instead of a list position.
            adSdkApi.loadFlowAd(getActivity(), 160f * density, 298f * density, new AdSdkApi.BannerListener() {
                @Override
                public void onCompleted(View view) {
                    viewModel.updatePackageAdView(view);
                    LanguageUtils.applyAppLanguage(getActivity());
                }

                @Override
                public void onDismiss() {
                    viewModel.updatePackageAdView(null);
                }
            });
        }
    }

    private void previewSticker(Integer[] position) {
        // The position array from the toast event is passed through as given to place the menu
        // layout over the fragment's root view.
        PopupUtils.popupPosition(getActivity(), 148, 158, 0, false, binding.opMenuLayout.getRoot(), binding.getRoot(), position);
    }

    private void showAdDialog(AdEntity adEntity) {
        // A null entity from shareEvent shows no dialog and fires no events.
        if (adEntity == null) {
            return;
        }
        FragmentManager manager = getActivity().getSupportFragmentManager();
        // The same options map is sent with every reward-ad event for this dialog, so all of them
        // carry the entity's source.
        Map<String, Object> options = EventTracker.getRewardAdEventOptions(adEntity.getSource());
        AdDialog adDialog = new AdDialog(adEntity.getLock());
        Bundle bundle = new Bundle();
        // A lock value of 2 shows the VIP-exclusive text; any other value shows the watch-an-ad
        // text.
        bundle.putString("content", getString(adEntity.getLock() == 2 ? R.string.vip_tips_exclusively : R.string.ad_tips_stikcer));
        adDialog.setArguments(bundle);
        adDialog.setOnClickListener(new AdDialog.AdActionListener() {
            @Override
            public void onDismiss() {
                EventTracker.eventTrig(getContext(), "rewardAdClose", options);
            }

            @Override
            public void onConfirmClick() {
                // This flag makes onResume claim the reward through the shared view model if the
                // reward arrives while this fragment is not in front.
                sharedViewModel.setLoadAd(true);
                AdSdkApi adSdkApi = AdFactory.adHandleReflexBuild(AppHelper.distinguishing());
                if (adSdkApi != null) {
                    // Replaces any download progress dialog held in loadingDialog, and is
                    // dismissed when the ad finishes loading or fails.
                    loadingDialog = LoadingDialog.create(getActivity(), "");
                    adSdkApi.loadRewardVideoAd(getActivity(), new AdSdkApi.RewardVideoListener() {
                        @Override
                        public void onCompleted(boolean isSuccess, String message) {
                            if (loadingDialog != null) {
                                loadingDialog.dismissAllowingStateLoss();
                            }
                            if (isSuccess) {
                                // Records the package position so onResume can save it even if
                                // onSuccess is never delivered here.
                                sharedViewModel.setAdShowEntity(adEntity.getPosition());
                                EventTracker.eventTrig(getContext(), "rewardAdWatch", options);
                            } else if (AppHelper.assertValidRequest(getActivity())) {
                                String content;
                                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                                    content = getActivity().getString(R.string.not_ad_error);
                                } else {
                                    content = getActivity().getString(R.string.network_ad_error);
                                }
                                TipsDialog.create(getActivity(), content);
                            }
                            // Any non-blank SDK message is logged as a fault event, whether or not
                            // the ad succeeded.
                            if (!StringUtils.isTrimEmpty(message)) {
                                EventTracker.eventTrig(getContext(), "rewardAdbug", "fault", "StickerStoreFragment " + message);
                            }
                        }

                        @Override
                        public void onSuccess() {
                            // Clears the stored position first so onResume does not save the same
                            // package a second time, then saves the package with the false flag
                            // used by both reward paths.
                            sharedViewModel.resetAdShowEntity();
                            viewModel.savePackage(adEntity.getPosition(), false);
                            EventTracker.eventTrig(getContext(), "rewardAdSuccess", options);
                        }

                        @Override
                        public void onDismiss() {
                        }
                    });
                }
                // Fires whenever the user confirms, even if no ad SDK could be built.
                EventTracker.eventTrig(getContext(), "rewardAdSource", "name", adEntity.getSource());
            }

            @Override
            public void onCancelClick() {

            }

            @Override
            public void onVipGetClick() {
                // The popup is closed before going to the VIP screen so it does not stay over the
                // new destination.
                if (centerPopup.isShowing()) {
                    centerPopup.dismiss();
                }
                Bundle vipBundle = new Bundle();
                vipBundle.putString("source", adEntity.getSource());
                AppHelper.navigate(StickerStoreFragment.this, R.id.action_to_vipFragment, vipBundle);
            }

            @Override
            public void onShareGetClick() {

            }
        });
        adDialog.show(manager, "AdDialog");
        EventTracker.eventTrig(getContext(), "rewardAdShow", options);
    }

    private void showPreviewDialog() {
        if (previewDialog == null) {
            return;
        }
        FragmentManager manager = getActivity().getSupportFragmentManager();
        previewDialog.show(manager, "previewDialog");
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 9;
    }

    @Override
    public String initFragmentTag() {
        return "贴纸商店";
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_sticker_store;
    }

    @Override
    public void beforeNavigate() {
        // Closes everything this fragment may have on screen before leaving, so no popup or dialog
        // is left attached to the old screen.
        if (centerPopup.isShowing()) {
            centerPopup.dismiss();
        }

        if (previewDialog != null) {
            previewDialog.onDestroy();
        }

        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void initData() {
        // The view model is set up first because the popup and preview dialog bind to its child
        // view models.
        viewModel.initNavBar();
        viewModel.initData();
        initPackagePopup();
        initPreviewDialog();
        initFavoriteListener();
    }

    public void initFavoriteListener() {
        // The favorite popup is fetched per activity and only its VIP navigation callback does
        // anything here.
        StickerFavoritePopup.getInstance(getActivity()).setOnStickerFvoriteListener(new StickerFavoritePopup.OnStickerFavoriteListener() {
            @Override
            public void onGroupCreate(int index) {

            }

            @Override
            public void onGroupChange(List<Integer> index) {

            }

            @Override
            public void onNavigateVip() {
                Bundle bundle = new Bundle();
                bundle.putString("source", "收藏贴纸");
                AppHelper.navigate(StickerStoreFragment.this, R.id.action_to_vipFragment, bundle);
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.leftIconClickEvent.observe(this, o -> AppHelper.navigateUp(this));
        viewModel.refreshEvent.observe(this, o -> {
            // The popup content is filled before it is shown, so it never opens with the previous
            // package.
            viewModel.initPopupData(o);
            centerPopup.showPopupWindow();
        });
        viewModel.loadMoreEvent.observe(this, o -> {
            // Only a package entity re-fills the popup; other payloads are ignored, and the popup
            // keeps its stored position and owned state.
            if (o instanceof HttpStickerEntity.PackageEntity) {
                viewModel.packagePopupViewModel.initData(o);
            }
        });
        viewModel.scrollToTopEvent.observe(this, o -> {
            // Starts a progress dialog at 0%, which the next observer updates and openPreviewEvent
            // closes.
            loadingDialog = LoadingDialog.create(getActivity(), getString(R.string.downloaded) + "...0%");
        });
        viewModel.showDialogEvent.observe(this, o -> {
            if (loadingDialog != null) {
                loadingDialog.setTitle(getString(R.string.downloaded) + "..." + o.toString());
            }
        });
        viewModel.openPreviewEvent.observe(this, o -> {
            // The payload must be a numeric string or Integer.parseInt throws; 0 means the package
            // was obtained.
            int message = Integer.parseInt(o.toString());
            if (loadingDialog != null) {
                loadingDialog.dismissAllowingStateLoss();
            }
            if (message == 0) {
                SuccessDialog.create(getActivity(), getString(R.string.sticker_got_success));
                if (centerPopup.isShowing()) {
                    // Setting owned also switches the popup button to its make-notes text through
                    // the popup view model's callback.
                    viewModel.packagePopupViewModel.owned.set(true);
                }
            }
        });
        viewModel.packagePopupViewModel.previewEvent.observe(this, o -> {
            if (o == null) {
                return;
            }
            viewModel.previewViewModel.initData((StickerStorePackageItemWrapEntity) o);
            showPreviewDialog();
        });
        viewModel.packagePopupViewModel.getStickerEvent.observe(this, o -> {
            // Uses the one-argument savePackage, unlike the reward paths, which pass false.
            viewModel.savePackage((Integer) o);
        });
        viewModel.packagePopupViewModel.closeEvent.observe(this, o -> {
            centerPopup.dismiss();
        });
        viewModel.previewViewModel.dismissEvent.observe(this, o -> {
            closePreviewDialog();
        });
        viewModel.toastEvent.observe(this, o -> {
            if (!(o instanceof Integer[])) {
                return;
            }
            previewSticker(o);
        });
        viewModel.favoriteEvent.observe(this, o -> {
            // String.valueOf turns a null payload into the text "null" instead of failing.
            StickerFavoritePopup.getInstance(getActivity()).setSticker(String.valueOf(o)).showPopup();
        });
        viewModel.shareEvent.observe(this, o -> {
            showAdDialog(o);
        });
        viewModel.packageAdLoadedEvent.observe(this, o -> {
            loadFlowAd();
        });
        viewModel.bannerAdInsertedEvent.observe(this, o -> {
            loadBannerAd(o);
        });
        viewModel.refreshFinishEvent.observe(this, o -> {
            // The no-more-data state is cleared before the refresh ends so that load-more can run
            // again on the new list.
            binding.refreshLayout.setNoMoreData(false);
            binding.refreshLayout.finishRefresh(o);
        });
        viewModel.loadMoreFinishEvent.observe(this, o -> {
            binding.refreshLayout.finishLoadMore(o);
        });
        viewModel.noMoreEvent.observe(this, o -> {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        });
        // The first element of the array is the target passed to the scroll helper for storeList.
        viewModel.categorySelectEvent.observe(this, (Observer<Integer[]>) result -> ViewUtils.scrollToScreenMid(0, result[0], binding.storeList));
        viewModel.vipGuideEvent.observe(this, (entity) -> {
            Bundle bundle = new Bundle();
            bundle.putString("source", "选择模板浮窗");
            AppHelper.navigate(this, R.id.action_to_vipFragment, bundle);
        });
    }

    @Override
    public void onDestroy() {
        // The popup and dialogs are released before the local sticker check and before
        // super.onDestroy.
        if (centerPopup != null) {
            centerPopup.onDestroy();
        }

        if (previewDialog != null) {
            previewDialog.onDestroy();
        }

        if (loadingDialog != null) {
            loadingDialog.onDestroy();
        }

        SyncCloudManager.getInstance(getActivity()).checkStickerLocal();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Completes a reward that was recorded while the user was away in the ad, saving that
        // package with the same false flag as onSuccess.
        if (sharedViewModel.isLoadAd()) {
            sharedViewModel.getAdShowEntity(it -> viewModel.savePackage(it, false));
        }
    }
}
