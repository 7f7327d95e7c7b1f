/*
 * Shows one shared tips popup after a sticker is favourited, bound to the most recently passed
 * activity, and sometimes starts an interstitial ad in its place. getInstance swaps the static
 * activity and rebuilds the popup and view model for it, then releases them when that activity is
 * destroyed. showPopup first counts toward an ad through checkAd; when an ad starts, the popup is
 * shown only after the ad fails or is dismissed, unless five successful loads send the user to the
 * VIP screen instead. Each shown popup hides itself after five seconds, and a move-to-group event
 * opens a dialog whose results go to the listener.
 */
package unnamed;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.base.model.sticker.StickerFavoriteTipsPopupVM;
import com.syronor.mood.ui.sticker.StickerMoveToGroupDialog;
import com.syronor.mood.ui.sticker.StickerMoveToGroupVM;
import com.syronor.mood.utils.PopupUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class StickerFavoritePopup {
    /**
     * Read once when the class loads; a value of 0 or less means the counter never triggers an ad.
     */
    private final static int adInterval = SharedViewModel.adOption.getSticker();
    /**
     * Static and replaced on every getInstance call, so the shared popup always works with the
     * last activity passed in; cleared, with the popup, when that activity is destroyed.
     */
    private static FragmentActivity activity;
    /**
     * Set only when the popup was built on a dialog fragment; showPopup then rebuilds on it
     * instead of on the activity.
     */
    private DialogFragment dialogFragment;
    private PopupUtils.BottomPopup popup;
    private StickerFavoriteTipsPopupVM viewModel;
    private Handler handler;

    /**
     * Kept so the pending dismiss can be cancelled.
     */
    private Runnable hideRunnable;

    /**
     * Counts calls where an ad was allowed and ads are on; reset to 0 each time an ad is started.
     */
    private int adCounter;

    /**
     * The popup is built the first time this is called, and again for each new activity, using the
     * activity set just before.
     */
    public static StickerFavoritePopup getInstance(FragmentActivity current) {
        // Fragments torn down with their activity call in after its release: it is not kept.
        if (current != null && current.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            // Returns the instance without touching activity or the popup.
            return InstanceHolder.get();
        }
        StickerFavoritePopup instance = InstanceHolder.get();
        // Passing the same activity again, or null twice, keeps the popup already built.
        if (activity != current) {
            if (current != null) {
                current.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    // The source check stops an activity that was already replaced from releasing
                    // the popup built for the current one.
                    if (event == Lifecycle.Event.ON_DESTROY && activity == source) {
                        activity = null;
                        instance.release();
                    }
                });
            }
            activity = current;
            instance.release();
            // Rebuilt now: callers set the sticker before showPopup, on the model this makes.
            instance.initPopup();
        }
        return instance;
    }

    /** Drops the popup built on the activity that is left. */
    private void release() {
        // Cancelled first because the posted hide reads popup, which is set to null just below.
        removeDelayedHide();
        dialogFragment = null;
        popup = null;
    }

    public boolean checkAd(boolean showAd, View parent) {
        if (showAd) {
            if (SharedViewModel.isAd()) {
                adCounter++;
                // Example: with adInterval 3, the first two calls return false and the third
                // starts an ad and resets the count to 0.
                if (adInterval > 0 && adCounter >= adInterval) {
                    adCounter = 0;
                    loadInterstitialAd(parent);
                    return true;
                }
            }
        }
        return false;
    }

    public StickerFavoritePopup setSticker(String groupName) {
        // With no view model, the group name is dropped.
        if (viewModel == null) return this;
        viewModel.groupName = groupName;
        return this;
    }

    private StickerFavoritePopup() {
        // Runs with whatever static activity is set when the holder is first used; getInstance
        // rebuilds afterwards.
        initPopup();
    }

    public void showPopup() {
        showPopup(null, true);
    }

    public void showPopup(View parent) {
        showPopup(parent, true);
    }

    public void showPopup(View parent, boolean allowAd) {
        // When an ad starts, nothing is shown here; the ad listener shows the popup later.
        if (checkAd(allowAd, parent)) {
            return;
        }
        // Rebuilds after a release, on the last dialog fragment if one was used.
        if (popup == null) {
            if (dialogFragment == null)
                initPopup();
            else
                initPopup(dialogFragment);
        }
        // With no anchor, the popup uses bottom gravity; with an anchor, it uses top gravity
        // relative to that anchor.
        if (parent == null) {
            popup.setPopupGravity(Gravity.BOTTOM);
            popup.showPopupWindow();
        } else {
            popup.setPopupGravity(Gravity.TOP);
            popup.showPopupWindow(parent);
        }
        // Restarts the five-second auto-hide for each show.
        postDelayedHide();
    }

    public void initPopup(DialogFragment dialogFragment) {
        // A null fragment keeps the popup already built.
        if (dialogFragment == null) return;
        this.dialogFragment = dialogFragment;
        // Falls back to the app-wide context when no activity is set.
        viewModel = new StickerFavoriteTipsPopupVM(activity != null ? activity.getApplication() : AppContextHolder.get());
        popup = new PopupUtils.BottomPopup<>(dialogFragment, R.layout.popup_sticker_favorite_tips, viewModel);
        refreshPopup();
    }

    public void initPopup() {
        if (AppHelper.isDestroy(activity)) return;
        // Cleared so a later rebuild in showPopup uses the activity.
        dialogFragment = null;
        viewModel = new StickerFavoriteTipsPopupVM( activity != null ? activity.getApplication() : AppContextHolder.get());
        popup = new PopupUtils.BottomPopup<>(activity, R.layout.popup_sticker_favorite_tips, viewModel);
        refreshPopup();
    }

    public void loadInterstitialAd(View view) {
        if (AppHelper.isDestroy(activity)) return;
        // If no ad SDK is built, neither an ad nor the popup is shown for this call.
        AdSdkApi adSdk = AdFactory.adHandleReflexBuild(AppHelper.distinguishing());
        if (adSdk != null) {
            adSdk.loadInterstitialAd(activity, new AdSdkApi.InterstitialListener() {
                @Override
                public void onSuccess() {
                    // Counts successful loads across calls; reset only when the VIP screen is
                    // opened.
                    clickCount++;
                }

                @Override
                public void onFail() {
                    // Passing false keeps this show from starting another ad.
                    showPopup(view, false);
                }

                @Override
                public void onDismiss() {
                    // After five or more successful loads, a set listener gets the VIP navigation
                    // in place of the popup.
                    if (clickCount >= 5) {
                        if (listener != null) {
                            clickCount = 0;
                            listener.onNavigateVip();
                            return;
                        }
                    }
                    showPopup(view, false);
                }
            });
        }
    }

    public void postDelayedHide() {
        if (popup == null) return;
        removeDelayedHide();
        // The no-argument Handler is bound to the calling thread's looper.
        handler = new Handler();
        hideRunnable = () -> popup.dismiss();
        // 5000 ms after showing, the popup is dismissed.
        handler.postDelayed(hideRunnable, 5000);
    }

    public void removeDelayedHide() {
        if (handler != null && hideRunnable != null) {
            handler.removeCallbacks(hideRunnable);
        }
    }

    public void refreshPopup() {
        if (popup == null || AppHelper.isDestroy(activity)) return;
        popup.setBackground(android.R.color.transparent);
        popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // A dismiss from any cause also cancels the pending timer.
                removeDelayedHide();
            }
        });
        initViewObservable();
    }

    public void initViewObservable() {
        // Every event dismisses the popup; only a StickerMoveToGroupVM.Info also opens the move
        // dialog.
        viewModel.moveToGroupEvent.observe(activity, o -> {
            popup.dismiss();
            if (o instanceof StickerMoveToGroupVM.Info) {
                showMoveToGroupDialog(o);
            }
        });
    }

    public void showMoveToGroupDialog(StickerMoveToGroupVM.Info info) {
        if (AppHelper.isDestroy(activity)) return;
        FragmentManager fm = activity.getSupportFragmentManager();
        StickerMoveToGroupDialog moveToGroupDialog = new StickerMoveToGroupDialog(info);
        // The dialog's create and move results are passed on only when a listener is set.
        moveToGroupDialog.setOnCreateGroupListener(position -> {
            if (listener != null) listener.onGroupCreate(position);
        });
        moveToGroupDialog.setOnMoveToGroupListener(list->{
            if (listener != null) listener.onGroupChange(list);
        });
        moveToGroupDialog.show(fm, "StickerMoveToGroupDialog");
    }

    /**
     * May be null; every use checks it first.
     */
    OnStickerFavoriteListener listener;

    public void setOnStickerFvoriteListener(OnStickerFavoriteListener listener) {
        this.listener = listener;
    }

    public interface OnStickerFavoriteListener {
        void onGroupCreate(int position);
        void onGroupChange(List<Integer> selectGroup);
        void onNavigateVip();
    }

    private int clickCount;

    private static class InstanceHolder {
        /**
         * Created the first time getInstance runs, before that call sets the static activity.
         */
        private static StickerFavoritePopup instance = new StickerFavoritePopup();

        static StickerFavoritePopup get() {
            return instance;
        }
    }
}
