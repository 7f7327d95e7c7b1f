/*
 * Keeps one shared controller for the sharing UI: a bottom popup and a share dialog, each with its
 * own TechoShareViewModel, plus invite-friends and sticker dialogs built only on request.
 * getInstance stores the caller's activity in a static field and releases popup references when
 * that activity is destroyed, so one instance serves successive screens. Callers chain setFragment
 * and the data setters, then call showPopup or showDialog. View-model events close the UI and lead
 * to navigation, a web share, or saving or sharing an image, where web links are downloaded first
 * and local images may pass through a rewarded-ad dialog.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.syronor.mood.R;
import com.syronor.mood.ui.base.dialog.AdConfirmDialog;
import com.syronor.mood.ui.base.dialog.BindingDialogFragment;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.NotificationDialog;
import com.syronor.mood.ui.base.dialog.SimpleTipsDialog;
import com.syronor.mood.ui.base.dialog.TipsDialog;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.base.model.techo.TechoShareViewModel;
import com.syronor.mood.ui.social.InviteFriendsViewModel;
import com.syronor.mood.ui.social.ShareGetStickerViewModel;
import com.syronor.mood.utils.PopupUtils;

import java.util.Map;

import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;

import okhttp3.ResponseBody;

import razerdp.basepopup.BasePopupWindow;

public class ShareManager {

    /**
     * Set through setMakeTechoData; when present, a recreate event calls it once instead of
     * navigating to the main screen.
     */
    public interface MakeTechoCallback {
        void onMakeTecho();
    }

    /**
     * Read in showDialog, where a true KEY_NO_MORE_FRAMES_APPEAR entry suppresses the share
     * dialog.
     */
    private CacheStore prefs;
    private PopupUtils.BottomPopup popup;
    /**
     * Activity the popup and share dialog were built with; release drops both only when this
     * activity is destroyed, so widgets built for a later activity survive.
     */
    private FragmentActivity popupActivity;
    private BindingDialogFragment shareDialog;
    private BindingDialogFragment inviteFriendsDialog;
    private BindingDialogFragment shareGetStickerDialog;
    private LoadingDialog loadingDialog;
    private Fragment fragment;
    private Bundle fragmentArgs;
    /**
     * Separate models keep popup state and dialog state apart; each is cleared when its own UI is
     * dismissed.
     */
    private TechoShareViewModel popupViewModel, dialogViewModel;
    private InviteFriendsViewModel inviteFriendsViewModel;
    private ShareGetStickerViewModel shareGetStickerViewModel;
    /**
     * Only when this is set and SharedViewModel.isAd() is true does a local image go through the
     * rewarded-ad dialog instead of being saved directly.
     */
    private boolean needAd;
    private MakeTechoCallback makeTechoCallback;

    /**
     * Each observer uses the activity current at this call as its lifecycle owner. initPopup calls
     * this once for the popup model and once for the dialog model, so frequency-limit, tietie,
     * album and system events from either model dismiss both the popup and the dialog before
     * acting.
     */
    public void initViewObservable(final TechoShareViewModel model) {
        model.emptyLinkEvent.observe(getActivity(), o -> {
            if (AppHelper.isDestroy(getActivity())) {
                return;
            }
            // The loading dialog stays up until loadingHideEvent dismisses it; a second empty-link
            // event replaces the stored reference.
            loadingDialog = LoadingDialog.create(getActivity(), getActivity().getString(R.string.techo_share_get_link));
        });

        model.loadingHideEvent.observe(getActivity(), o -> {
            if (loadingDialog != null) {
                loadingDialog.dismissAllowingStateLoss();
            }
        });

        // Share details come from the model's own shareInfo, not from the event value.
        model.webLinkEvent.observe(getActivity(), o -> shareWeb(model.shareInfo));

        model.shareFailEvent.observe(getActivity(), o -> {
            if (AppHelper.isDestroy(getActivity())) {
                return;
            }
            TipsDialog.create(getActivity(), getActivity().getString(R.string.network_error));
        });

        model.frequencyLimitEvent.observe(getActivity(), o -> {
            if (AppHelper.isDestroy(getActivity())) {
                return;
            }
            popup.dismiss();
            closeDialog();
            SimpleTipsDialog.create(getActivity(), getActivity().getString(R.string.techo_share_invalid_words));
        });

        // The event value is the techo id as an Integer; the cast unboxes it, so a null value
        // would throw.
        model.tietieEvent.observe(getActivity(), o -> {
            popup.dismiss();
            closeDialog();
            tieite((int) o);
        });

        // The value's text is used as the image id; true saves to the album, while the system
        // event below passes false to share instead.
        model.albumEvent.observe(getActivity(), o -> {
            if (o == null) {
                return;
            }
            popup.dismiss();
            closeDialog();
            shareImg(o.toString(), true);
        });

        model.systemEvent.observe(getActivity(), o -> {
            if (o == null) {
                return;
            }
            popup.dismiss();
            closeDialog();
            shareImg(o.toString(), false);
        });

        model.openLinkEvent.observe(getActivity(), o -> {
            if (AppHelper.isDestroy(getActivity())) {
                return;
            }
            SimpleTipsDialog.create(getActivity(), getActivity().getString(R.string.techo_share_invalid_link));
        });

        model.installTipEvent.observe(getActivity(), o -> NotificationDialog.create(getActivity(), o.toString()));

        model.closeEvent.observe(getActivity(), o -> closeDialog());

        // Closes only the dialog, then opens the detail screen for the id unless viewWork's guards
        // stop it.
        model.viewWorkEvent.observe(getActivity(), o -> {
            closeDialog();
            viewWork((int) o);
        });

        model.recreateEvent.observe(getActivity(), o -> {
            closeDialog();
            again();
        });
    }

    /**
     * Once a web share starts, sharedState becomes true; getShareUrlSucess exposes this flag to
     * callers.
     */
    private void initViewShareGetStcikerObservable(final ShareGetStickerViewModel model) {
        model.webLinkEvent.observe(getActivity(), o -> {
            shareWeb(model.shareModel);
            closeShareGetStickerDialog();
            model.sharedState.set(true);
        });

        model.toastEvent.observe(getActivity(), o -> {
            NotificationDialog.create(getActivity(), o.toString());
            closeShareGetStickerDialog();
        });

        model.invalidLinkEvent.observe(getActivity(), o -> {
            if (AppHelper.isDestroy(getActivity())) {
                return;
            }
            SimpleTipsDialog.create(getActivity(), getActivity().getString(R.string.techo_share_invalid_link));
        });

        model.unlockEvent.observe(getActivity(), o -> closeShareGetStickerDialog());
    }

    /**
     * Web-link, install-tip and copy events close the invite dialog; an invalid link only shows a
     * tip and leaves it open.
     */
    private void initViewInviteFriendsObservable(final InviteFriendsViewModel model) {
        model.webLinkEvent.observe(getActivity(), o -> {
            shareWeb(model.shareModel);
            closeInviteFriendsDialog();
        });

        model.installTipEvent.observe(getActivity(), o -> {
            NotificationDialog.create(getActivity(), o.toString());
            closeInviteFriendsDialog();
        });

        model.invalidLinkEvent.observe(getActivity(), o -> {
            if (AppHelper.isDestroy(getActivity())) {
                return;
            }
            SimpleTipsDialog.create(getActivity(), getActivity().getString(R.string.techo_share_invalid_link));
        });

        model.copyDoneEvent.observe(getActivity(), o -> {
            if (AppHelper.isDestroy(getActivity())) {
                return;
            }
            SimpleTipsDialog.create(getActivity(), getActivity().getString(R.string.social_invite_code_success), false);
            closeInviteFriendsDialog();
        });
    }

    /**
     * Returns without navigating when no fragment is set or when setFragment recorded
     * action_up_to_techoDetailFragment as upActionId. getInt yields 0 for a missing key, so a
     * Bundle given through setBundle without upActionId passes this check.
     */
    private void viewWork(int techoId) {
        if (fragment == null) {
            return;
        }
        if (fragmentArgs != null && fragmentArgs.getInt("upActionId") == R.id.action_up_to_techoDetailFragment) {
            return;
        }
        if (shareListener != null) {
            shareListener.onNavigate();
        }

        Bundle args = new Bundle();
        args.putInt("techoId", techoId);
        AppHelper.navigate(fragment, R.id.action_to_techoDetailFragment, args);
    }

    private void tieite(int techoId) {
        if (fragment == null) {
            return;
        }
        if (shareListener != null) {
            shareListener.onNavigate();
        }

        Bundle args = new Bundle();
        args.putInt("techoId", techoId);
        AppHelper.navigate(fragment, R.id.action_to_tietieCropFragment, args);
    }

    private void again() {
        if (fragment == null) {
            return;
        }
        if (shareListener != null) {
            shareListener.onNavigate();
        }

        final Bundle args = new Bundle();
        args.putLong("time", System.currentTimeMillis());
        args.putBoolean("again", true);
        // The callback is one-shot: it is cleared after use, so the next recreate falls back to
        // navigating up to the main navigation fragment.
        if (makeTechoCallback != null) {
            makeTechoCallback.onMakeTecho();
            makeTechoCallback = null;
        } else {
            AppHelper.navigate(fragment, R.id.action_up_to_mainNavigationBarFragment, args);
        }
    }

    /**
     * Used for local techo ids: the image is written or shared under the user's original file path
     * for that id. Called with isNeedStamp false after a rewarded ad or when no ad applies, and
     * true when the ad offer is declined.
     */
    public void saveToAlbum(String techoId, boolean isNeedStamp, boolean isSaveToAlbum) {
        if (AppHelper.isDestroy(getActivity()) || StringUtils.isTrimEmpty(techoId)) {
            return;
        }

        String userTechoOriginalFilePath = TechoFileUtil.getUserTechoOriginalFilePath(getActivity(), techoId);
        Bitmap bitmap = null;
        // The original bitmap is preferred; the thumbnail is only the fallback when no original is
        // returned.
        Bitmap background = TechoFileUtil.getTechoOriginalBitmap(getActivity(), techoId);
        if (background != null) {
            bitmap = background;
        } else {
            bitmap = TechoFileUtil.getTechoThumbnailBitmap(getActivity(), techoId);
        }
        if (isNeedStamp) {
            Bitmap waterMark = BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.icon_watermark);
            // The watermark goes in the bottom-right corner, offset by 12 and 12, and the result
            // replaces bitmap for the save or share below.
            bitmap = BitmapUtils.createWaterMaskRightBottom(getActivity(), bitmap, waterMark, 12, 12);
        }
        if (isSaveToAlbum) {
            BitmapUtils.saveToAlbum(getActivity(), bitmap, userTechoOriginalFilePath);
        } else {
            BitmapUtils.share(getActivity(), bitmap, userTechoOriginalFilePath);
        }
    }

    /**
     * A missing shareDialog, for example after release, is rebuilt first, and this happens even
     * when the preference then suppresses the dialog.
     */
    public void showDialog() {
        if (shareDialog == null) {
            initPopup();
        }
        if (prefs.getBoolean("KEY_NO_MORE_FRAMES_APPEAR", false)) {
            return;
        }
        if (AppHelper.isDestroy(getActivity())) {
            return;
        }
        FragmentManager fm = getActivity().getSupportFragmentManager();
        shareDialog.show(fm, "dialog");
    }

    /**
     * Skips dismissing a dialog that is not showing; dismissAllowingStateLoss lets this run after
     * the activity has saved its state.
     */
    public void closeDialog() {
        if (shareDialog == null || !shareDialog.isShowing()) {
            return;
        }
        shareDialog.dismissAllowingStateLoss();
    }

    /**
     * Unlike showDialog this never builds the dialog itself; initInviteFriends must run first or
     * the call does nothing.
     */
    public void showInviteFriendsDialog() {
        if (inviteFriendsDialog == null) {
            return;
        }
        if (AppHelper.isDestroy(getActivity())) {
            return;
        }
        FragmentManager fm = getActivity().getSupportFragmentManager();
        inviteFriendsDialog.show(fm, "inviteFriendsDialog");
    }

    public void closeInviteFriendsDialog() {
        if (inviteFriendsDialog == null || !inviteFriendsDialog.isShowing()) {
            return;
        }
        inviteFriendsDialog.dismissAllowingStateLoss();
    }

    /**
     * initShareGetSticker must run first, as with the invite dialog.
     */
    public void showShareGetStickerDialog() {
        if (shareGetStickerDialog == null) {
            return;
        }
        if (AppHelper.isDestroy(getActivity())) {
            return;
        }
        FragmentManager fm = getActivity().getSupportFragmentManager();
        shareGetStickerDialog.show(fm, "shareGetStickersDialog");
    }

    public void closeShareGetStickerDialog() {
        if (shareGetStickerDialog == null || !shareGetStickerDialog.isShowing()) {
            return;
        }
        shareGetStickerDialog.dismissAllowingStateLoss();
    }

    /**
     * The popup is rebuilt when absent or when its binding is null.
     */
    public void showPopup() {
        if (popup == null || popup.binding == null) {
            initPopup();
        }
        popup.showPopupWindow();
    }

    /**
     * Builds nothing for a destroyed activity; otherwise records that activity in popupActivity so
     * release can later match the popup and dialog to it.
     */
    public void initPopup() {
        if (AppHelper.isDestroy(getActivity())) {
            return;
        }
        popupActivity = getActivity();
        // The application of the current activity is used when there is one, with AppContextHolder
        // as the fallback.
        popupViewModel = new TechoShareViewModel(
                getActivity() != null ? getActivity().getApplication() : AppContextHolder.get());
        popup = new PopupUtils.BottomPopup<>(getActivity(), R.layout.layout_techo_share, popupViewModel);
        popup.setBackground(R.color.colorBlackHalf);
        popup.setPopupGravity(Gravity.BOTTOM);
        popup.setOutSideTouchable(false);
        popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupViewModel.clear();
            }
        });
        initViewObservable(popupViewModel);

        dialogViewModel = new TechoShareViewModel(
                getActivity() != null ? getActivity().getApplication() : AppContextHolder.get());
        shareDialog = new BindingDialogFragment<>(R.layout.dialog_share, dialogViewModel);
        shareDialog.setStyle(BindingDialogFragment.STYLE_NORMAL, R.style.CenterDialogFragment);
        shareDialog.setOnTouchOutSide(true);
        shareDialog.setOnListener(new BindingDialogFragment.DialogStateListener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onDismiss() {
                dialogViewModel.clear();
            }
        });
        initViewObservable(dialogViewModel);
    }

    /**
     * Each call builds a new model and dialog and observes the new model; the previous dialog is
     * simply replaced.
     */
    public void initInviteFriends() {
        inviteFriendsViewModel = new InviteFriendsViewModel(
                getActivity() != null ? getActivity().getApplication() : AppContextHolder.get());
        inviteFriendsDialog = new BindingDialogFragment<>(R.layout.dialog_invite_friends, inviteFriendsViewModel);
        inviteFriendsDialog.setStyle(BindingDialogFragment.STYLE_NORMAL, R.style.CenterDialogFragment);
        inviteFriendsDialog.setOnTouchOutSide(true);
        inviteFriendsDialog.setOnListener(new BindingDialogFragment.DialogStateListener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onDismiss() {
            }
        });
        initViewInviteFriendsObservable(inviteFriendsViewModel);
    }

    /**
     * Like initInviteFriends but without a style or state listener; each call replaces the
     * previous model and dialog.
     */
    public void initShareGetSticker() {
        shareGetStickerViewModel = new ShareGetStickerViewModel(
                getActivity() != null ? getActivity().getApplication() : AppContextHolder.get());
        shareGetStickerDialog = new BindingDialogFragment<>(R.layout.dialog_share_get_stickers, shareGetStickerViewModel);
        shareGetStickerDialog.setOnTouchOutSide(true);
        initViewShareGetStcikerObservable(shareGetStickerViewModel);
    }

    /**
     * Null until initShareGetSticker has run; afterwards the flag turns true once a web link share
     * starts from that dialog.
     */
    public ObservableBoolean getShareUrlSucess() {
        if (shareGetStickerViewModel == null) {
            return null;
        }
        return shareGetStickerViewModel.sharedState;
    }

    /**
     * Most recent activity given to getInstance; static so that the static getActivity can read
     * it, and shared by every method that shows UI.
     */
    private static FragmentActivity activity;
    /**
     * Package-visible; set through setOnShareListener and called just before viewWork, tieite or
     * again navigate.
     */
    NavigateCallback shareListener;

    /**
     * Lazy holder: the singleton is created the first time get() runs, which on getInstance's
     * normal path is after activity has been assigned, so the constructor's initPopup sees the
     * caller's activity.
     */
    private static class InstanceHolder {
        private static ShareManager instance = new ShareManager();

        static ShareManager get() {
            return instance;
        }
    }

    /**
     * Popup and share dialog are built at construction; invite and sticker dialogs wait for their
     * init methods.
     */
    private ShareManager() {
        prefs = CacheStore.getInstance("mood");
        initPopup();
    }

    /**
     * Passing the same activity again registers no second observer; a null context registers
     * nothing but still sets activity to null.
     */
    public static ShareManager getInstance(FragmentActivity context) {
        if (context != null && context != activity) {
            // Fragments torn down with their activity call in after its release: it is not kept.
            if (context.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return InstanceHolder.get();
            }
            // On destroy, release drops the references tied to this activity so the singleton no
            // longer holds it.
            context.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    InstanceHolder.get().release(context);
                }
            });
        }
        activity = context;
        return InstanceHolder.get();
    }

    private static FragmentActivity getActivity() {
        return activity;
    }

    /**
     * Each field is cleared only if it still points at the destroyed owner, so a newer activity
     * that called getInstance meanwhile keeps its references. Clearing popup and shareDialog makes
     * showPopup and showDialog rebuild them for the current activity.
     */
    private void release(FragmentActivity owner) {
        if (activity == owner) {
            activity = null;
        }
        if (popupActivity == owner) {
            popupActivity = null;
            popup = null;
            shareDialog = null;
        }
    }

    /**
     * Example: setFragment(f, R.id.action_up_to_techoDetailFragment, null) stores a new Bundle
     * holding only that upActionId, so later view-work events do not navigate.
     */
    public ShareManager setFragment(Fragment f, int actionId, Bundle args) {
        fragment = f;
        // The arguments are copied so that adding upActionId leaves the caller's Bundle unchanged.
        // A null args starts from an empty Bundle.
        fragmentArgs = args != null ? new Bundle(args) : new Bundle();
        fragmentArgs.putInt("upActionId", actionId);
        return this;
    }

    /**
     * Read later by shareImg and stays in force for every following share until changed.
     */
    public ShareManager setNeedAd(boolean needAd) {
        this.needAd = needAd;
        return this;
    }

    /**
     * Does nothing until initPopup has created the popup model.
     */
    public ShareManager setPopupData(TechoShareViewModel.ShareData data) {
        if (popupViewModel == null) {
            return this;
        }
        popupViewModel.setData(data);
        return this;
    }

    /**
     * The techo id goes to the share dialog's model; nothing happens before initPopup has run.
     */
    public ShareManager setDialogData(int techoId) {
        if (dialogViewModel == null) {
            return this;
        }
        dialogViewModel.setData(techoId);
        return this;
    }

    public void setOnShareListener(NavigateCallback listener) {
        shareListener = listener;
    }

    /**
     * Copies the given Bundle; a null argument clears it, which also removes any upActionId so
     * viewWork no longer skips navigation.
     */
    public void setBundle(Bundle args) {
        if (args == null) {
            fragmentArgs = null;
            return;
        }
        fragmentArgs = new Bundle(args);
    }

    /**
     * Returns the stored Bundle itself, so edits by the caller change what viewWork checks.
     */
    public Bundle getBundle() {
        return fragmentArgs;
    }

    /**
     * Web links are downloaded and then saved or shared without watermark or ad offer. Any other
     * id is treated as a local techo id: with needAd set and ads enabled the ad dialog decides,
     * otherwise it is saved or shared at once without a stamp.
     */
    public void shareImg(String imgId, boolean isSaveToAlbum) {
        if (AppHelper.isDestroy(getActivity()) || StringUtils.isTrimEmpty(imgId)) {
            return;
        }

        if (TextHelper.isWebLinks(imgId)) {
            // onSuccess reads the image back from savePath, which getShareFilePath derives from
            // the same link as the download's directory and name.
            final String savePath = TechoFileUtil.getShareFilePath(getActivity(), imgId);
            String saveDirPath = TechoFileUtil.getShareFileDir(getActivity());
            String name = TechoFileUtil.getDownLoadMd5FileName(imgId);
            DownLoadManager.getInstance().load(imgId, new ProgressCallBack<ResponseBody>(saveDirPath, name) {
                @Override
                public void onStart() {
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void progress(long progress, long total) {
                }

                @Override
                public void onSuccess(ResponseBody responseBody) {
                    // A failed decode or a destroyed activity ends the share silently.
                    Bitmap bitmap = BitmapUtils.getBitmapByPath(savePath);
                    if (bitmap == null || AppHelper.isDestroy(getActivity())) {
                        return;
                    }

                    if (isSaveToAlbum) {
                        BitmapUtils.saveToAlbum(getActivity(), bitmap, savePath);
                    } else {
                        BitmapUtils.share(getActivity(), bitmap, savePath);
                    }
                }

                @Override
                public void onError(Throwable e) {
                }
            });
        } else {
            if (needAd && SharedViewModel.isAd()) {
                showAdDialog(imgId, isSaveToAlbum);
            } else {
                saveToAlbum(imgId, false, isSaveToAlbum);
            }
        }
    }

    private void shareWeb(ShareContent shareContent) {
        if (AppHelper.isDestroy(getActivity())) {
            return;
        }
        // The handler is built for the region reported by isMainland; when the factory returns
        // null, nothing is shared.
        WebShareHandler handler = AdFactory.shareHandleReflexBuild(AppHelper.isMainland());
        if (handler != null) {
            handler.shareWeb(getActivity(), shareContent);
        }
    }

    /**
     * One instance per ad dialog carries the tracking parameters and the share target, so every
     * button reports with the same event options.
     */
    private class WatermarkAdListener implements AdConfirmDialog.AdConfirmListener {
        Map eventParams;
        String path;
        boolean saveToAlbum;

        WatermarkAdListener(Map params, String p, boolean isSave) {
            eventParams = params;
            path = p;
            saveToAlbum = isSave;
        }

        /**
         * The tracking events at the end fire even when no ad implementation is returned and
         * nothing loads.
         */
        @Override
        public void onConfirmClick() {
            AdSdkApi impl = AdFactory.adHandleReflexBuild(AppHelper.distinguishing());
            if (impl != null) {
                loadingDialog = LoadingDialog.create(getActivity(), "");
                impl.loadRewardVideoAd(getActivity(), new AdSdkApi.RewardVideoListener() {
                    @Override
                    public void onDismiss() {
                    }

                    @Override
                    public void onCompleted(boolean skip, String error) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissAllowingStateLoss();
                        }
                        if (skip) {
                            EventTracker.eventTrig(getActivity(), "rewardAdWatch", eventParams);
                        } else {
                            if (AppHelper.assertValidRequest(getActivity())) {
                                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                                    TipsDialog.create(getActivity(), getActivity().getString(R.string.not_ad_error));
                                } else {
                                    TipsDialog.create(getActivity(), getActivity().getString(R.string.network_ad_error));
                                }
                            }
                        }
                        // A non-blank error is logged in addition, prefixed with ShareManager.
                        if (!StringUtils.isTrimEmpty(error)) {
                            EventTracker.eventTrig(getActivity(), "rewardAdbug",
                                    "fault", "ShareManager " + error);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        ShareManager.this.saveToAlbum(path, false, saveToAlbum);
                        EventTracker.eventTrig(getActivity(), "rewardAdSuccess", eventParams);
                    }
                });
            }
            EventTracker.eventTrig(getActivity(), "rewardAdSource", "name", "去水印");
            EventTracker.eventTrig(getActivity(), "saveToAlbum", "click", "看视频去水印");
        }

        @Override
        public void onCancelClick() {
            // Keeps the watermark. getInstance with the current activity returns this same
            // singleton and registers no new observer, because context already equals activity.
            ShareManager.getInstance(getActivity()).saveToAlbum(path, true, saveToAlbum);
            EventTracker.eventTrig(getActivity(), "saveToAlbum", "click", "普通保存");
        }

        /**
         * Uses the fragment from setFragment, which showAdDialog has already checked is not null.
         */
        @Override
        public void onVipGetClick() {
            Bundle args = new Bundle();
            args.putString("source", "保存手帐图片");
            AppHelper.navigate(fragment, R.id.action_to_vipFragment, args);
            EventTracker.eventTrig(getActivity(), "saveToAlbum", "click", "成为会员");
        }

        @Override
        public void onDismiss() {
            EventTracker.eventTrig(getActivity(), "rewardAdClose", eventParams);
        }
    }

    /**
     * Needs a live activity, a fragment from setFragment and a non-blank techo id; otherwise no
     * dialog appears. The same params map feeds the listener and the rewardAdShow event, so all
     * events for one dialog share it.
     */
    public void showAdDialog(String t, boolean isSaveToAlbum) {
        if (AppHelper.isDestroy(getActivity())) {
            return;
        }
        if (fragment == null || StringUtils.isTrimEmpty(t)) {
            return;
        }

        FragmentManager fm = getActivity().getSupportFragmentManager();
        final String AD_SOURCE = "去水印";
        Map<String, Object> params = EventTracker.getRewardAdEventOptions(AD_SOURCE);
        AdConfirmDialog dialog = new AdConfirmDialog();
        Bundle args = new Bundle();
        args.putString("title", getActivity().getString(R.string.techo_save_dialog_title));
        args.putString("confirm", getActivity().getString(R.string.techo_save_dialog_confirm));
        args.putString("cancel", getActivity().getString(R.string.techo_save_dialog_cancel));
        dialog.setArguments(args);
        dialog.setOnClickListener(new WatermarkAdListener(params, t, isSaveToAlbum));
        dialog.show(fm, "AdConfirmDialog");
        EventTracker.eventTrig(getActivity(), "rewardAdShow", params);
    }

    /**
     * Fills the invite-friends model, not the popup, along with its invite code; no effect before
     * initInviteFriends.
     */
    public ShareManager setPopupData(InviteFriendsViewModel.ShareParams data, String inviteCode) {
        if (inviteFriendsViewModel == null) {
            return this;
        }
        inviteFriendsViewModel.setData(data);
        inviteFriendsViewModel.inviteCode.set(inviteCode);
        return this;
    }

    /**
     * Topic data goes to the popup model; no effect before initPopup.
     */
    public ShareManager setPopupData(TechoShareViewModel.TopicData topicData) {
        if (popupViewModel == null) {
            return this;
        }
        popupViewModel.setTopicData(topicData);
        return this;
    }

    /**
     * Fills the sticker dialog model; no effect before initShareGetSticker.
     */
    public ShareManager setPopupData(ShareGetStickerViewModel.ShareParams data) {
        if (shareGetStickerViewModel == null) {
            return this;
        }
        shareGetStickerViewModel.setData(data);
        return this;
    }

    public interface NavigateCallback {
        void onNavigate();
    }

    /**
     * The callback is consumed by the next recreate event, then cleared.
     */
    public ShareManager setMakeTechoData(MakeTechoCallback callback) {
        makeTechoCallback = callback;
        return this;
    }
}
