/*
 * Material store screen. It binds StoreViewModel and turns its events into navigation, popups,
 * preview and download dialogs, and reward-ad prompts. initData reads the arguments and deep links
 * and then builds the popups. initViewObservable wires every observer, so the popups must exist
 * before any event fires. adCallback holds a pending unlock that the ad and share helpers set and
 * onResume runs once. When the caching argument matches, the view model is stored on destroy and
 * reused by initViewModel.
 */
package com.syronor.mood.ui.store;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syronor.mood.R;
import com.syronor.mood.data.TechoTemplates;
import com.syronor.mood.databinding.FragmentStoreBinding;
import com.syronor.mood.entity.AdEntity;
import com.syronor.mood.entity.BackUpDataEntity;
import com.syronor.mood.entity.StickerStorePackageItemWrapEntity;
import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.ui.base.dialog.AdDialog;
import com.syronor.mood.ui.base.dialog.BindingDialogFragment;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.NotificationDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.ui.social.ShareGetStickerViewModel;
import com.syronor.mood.utils.PopupUtils;

import java.util.Map;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AppHelper;
import unnamed.StringUtils;
import unnamed.EventTracker;
import unnamed.ScreenAdapter;
import unnamed.ShareManager;
import unnamed.SyncCloudManager;
import unnamed.ViewUtils;

public class StoreFragment extends MoodFragment<FragmentStoreBinding, StoreViewModel> {
    /**
     * Shared by the download-progress events and the ad loading path, which sets it through
     * setLoadingDialog.
     */
    private LoadingDialog loadingDialog;
    private BindingDialogFragment previewDialog;
    private PopupUtils.BottomPopup downloadTipsPopup;
    private PopupUtils.CenterPopup centerPopup;
    /**
     * handler and hideRunnable together hold the one pending auto-hide of the download tips popup,
     * so it can be cancelled.
     */
    private Handler handler;
    private Runnable hideRunnable;
    /**
     * Pending unlock action. It is set by RewardAdLoadCallback or ShareUrlObserver, run at most
     * once in onResume, then nulled.
     */
    private AdDialog.AdDialogCallback adCallback;
    /**
     * Kept so each callback can be removed before being added again and in onDestroy, because a
     * cached view model outlives this fragment.
     */
    private Observable.OnPropertyChangedCallback subCategoriesVisibleCallback;
    private Observable.OnPropertyChangedCallback contentTypeCallback;

    LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    PopupUtils.CenterPopup getCenterPopup() {
        return centerPopup;
    }

    void setLoadingDialog(LoadingDialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    void setAdCallback(AdDialog.AdDialogCallback adCallback) {
        this.adCallback = adCallback;
    }

    private void closePreviewDialog(){
        if(previewDialog == null){
            return;
        }
        previewDialog.dismissAllowingStateLoss();
    }


    /**
     * Uses a horizontal linear list when tempFlag (large portrait window) is set or contentType is
     * non-zero, otherwise a 2-span horizontal staggered grid. Example: phone width with
     * contentType 2 gives the linear layout, and contentType 0 gives the grid.
     */
    private void setLayoutByPosition() {
        if((boolean) viewModel.tempFlag.get() || viewModel.contentType.get() != 0) {
            viewModel.layoutManager.set(LayoutManagers.linear(LinearLayoutManager.HORIZONTAL, false));
        } else {
            viewModel.layoutManager.set(LayoutManagers.staggeredGrid(2, StaggeredGridLayoutManager.HORIZONTAL));
        }
    }



    private void initPackagePopup() {
        centerPopup = new PopupUtils.CenterPopup<>(getActivity(), R.layout.popup_sticker_store_package, viewModel.packagePopupViewModel);
    }

    private void initPreviewDialog() {
        previewDialog = new BindingDialogFragment<>(R.layout.dialog_sticker_preview, viewModel.previewViewModel);
        previewDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CenterDialogFragment);
        previewDialog.setOnTouchOutSide(true);
        previewDialog.setOnListener(new BindingDialogFragment.DialogStateListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onDismiss() {
                viewModel.previewViewModel.closeSound();
            }
        });
    }

    /**
     * Builds the editor arguments from the template item and the current state, then navigates. A
     * null item does nothing.
     */
    private void navigateToEdit(HttpTemplateEntity.ItemEntity bean) {
        if (bean == null) {
            return;
        }
        String techoFile = bean.getUrl();
        boolean isConvenient = bean.isConvenient();
        int templateId = bean.getId();
        int emojiId = sharedViewModel.getEmojiId().getValue();
        // A negative emoji id from the shared model is clamped to 0.
        if (emojiId < 0) {
            emojiId = 0;
        }
        int favoriteGroupId = getArguments().getInt("favoriteGroupId");
        int upActionId = getArguments().getInt("upActionId");
        if (emojiId < 0) {
            NotificationDialog.create(getActivity(), getString(R.string.techo_select_emoji_tips));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("emojiId", emojiId);
        bundle.putString("techoFile", techoFile);
        bundle.putInt("templateId", templateId);
        // At most one of tapePid, brushPid or bgPid is set to -666, chosen by contentType 1, 2 or
        // 3. Type 0 adds none of them.
        if (viewModel.contentType.get() == 1) {
            bundle.putInt("tapePid", -666);
        }
        if (viewModel.contentType.get() == 2) {
            bundle.putInt("brushPid", -666);
        }
        if (viewModel.contentType.get() == 3) {
            bundle.putInt("bgPid", -666);
        }

        bundle.putBoolean("isSelectGukaCat", bean.isGuka());
        bundle.putLong("time", System.currentTimeMillis());
        // A favoriteGroupId of -1 is passed on as -777, and any other value is passed unchanged.
        bundle.putInt("favoriteGroupId", favoriteGroupId == -1 ? -777 : favoriteGroupId);
        bundle.putInt("upActionId", upActionId);
        bundle.putBoolean("isConvenient", isConvenient);
        // The shared emoji id is cleared before leaving, so the next entry does not reuse it.
        sharedViewModel.clearEmojiId();
        AppHelper.navigate(this, R.id.action_to_techoEditFragment, bundle);
    }

    /**
     * Each call builds a fresh AdDialogHandler bound to this entity, its tracking map and the
     * unlock callback the caller supplies.
     */
    private void showAdDialog(final AdEntity entity, final AdDialog.AdDialogCallback callback) {
        if(entity == null){
            return;
        }
        final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        final Map<String,Object> map = EventTracker.getRewardAdEventOptions(entity.getSource());
        AdDialog adDialog = new AdDialog(entity.getLock());
        Bundle args = new Bundle();
        args.putString("content",entity.getTips());
        adDialog.setArguments(args);
        adDialog.setOnClickListener(new AdDialogHandler(this,map,callback,entity));
        adDialog.show(fragmentManager,"AdDialog");
        EventTracker.eventTrig(getContext(), "rewardAdShow",map);

        //初始化一次 分享链接
        ShareManager.getInstance(getActivity()).initShareGetSticker();
        ShareGetStickerViewModel.ShareParams shareParams = new ShareGetStickerViewModel.ShareParams(getString(R.string.share_get_to_friends_title),getString(R.string.share_get_to_friends_sub_title));
        shareParams.setLink(AppHelper.getShareStrickerUrl(getContext(),entity.getPid()));
        ShareManager.getInstance(getActivity()).setPopupData(shareParams);
    }

    private void showPreviewDialog() {
        if(previewDialog == null){
            return;
        }
        final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        previewDialog.show(fragmentManager,"previewDialog");
    }

    /**
     * Must run after initData, since centerPopup and downloadTipsPopup are used without null
     * checks here.
     */
    @Override
    public void beforeNavigate() {
        if (centerPopup.isShowing()) {
            centerPopup.dismiss();
        }
        if (downloadTipsPopup.isShowing()) {
            downloadTipsPopup.dismiss();
        }
        if(previewDialog != null) previewDialog.onDestroy();
        if(loadingDialog != null) loadingDialog.dismissAllowingStateLoss();
    }

    @Override
    public void initData() {
        // Handles a stickerPid URI parameter while this destination is active. Non-numeric values
        // and pids of 0 or below are dropped.
        AppHelper.getUriLiveData(this,  R.id.storeFragment,  "stickerPid", new AppHelper.ParamValueCallback() {
            @Override
            public void onParamValue(String data) {
                // A deep-link stickerPid that is not numeric is ignored. Values of 0 or below are
                // ignored too.
                int pid;
                try {
                    pid = Integer.parseInt(data.toString());
                } catch (NumberFormatException e) {
                    return;
                }
                if (pid > 0) { // filter invalid pid params
                    viewModel.openStickerPkgById(pid);
                }
            }
        });

        // getInt returns 0 when the key is absent.
        int pid = getArguments().getInt("stickerPid");
        boolean hideLeftIcon = getArguments().getBoolean("mainNavigationBarFragment");
        viewModel.hideLeftIcon.set(hideLeftIcon);

        // The argument holds a title. Only the fixed store title enables view-model caching, and
        // the same check is repeated in onDestroy and initViewModel.
        String title = getArguments().getString("isNeedCacheViewModel");
        viewModel.isNeedCacheViewModel.set(StringUtils.equals(title,"商店"));

        Uri uri = getActivity().getIntent().getData();
        // When the launch intent carries the store deep link (https scheme, matching host and
        // path), the package popup is marked fromPush.
        if (uri != null && "https".equals(uri.getScheme())
                && "mood-deep-link".equals(uri.getHost())
                && "/store".equals(uri.getPath())) {
            viewModel.packagePopupViewModel.fromPush.set(true);
        }
        viewModel.initNavBar();
        viewModel.initData(pid);
        // The popups are built after viewModel.initData and bind to its child view models.
        initPackagePopup();
        initPreviewDialog();
        initDownloadTipsPopup();
        // A cached view model already holds data, so it is refreshed only when the caching title
        // matches and a cached instance exists.
        if (StringUtils.equals(title,"商店") && viewModels.getStoreViewModel() != null) {
            viewModel.refreshData();
        }

        // The argument is reset to -1 after use, so running initData again with the same Bundle
        // does not reopen that package.
        getArguments().putInt("stickerPid",-1);
    }

    public void initDownloadTipsPopup() {
        downloadTipsPopup = new PopupUtils.BottomPopup<>(getActivity(), R.layout.popup_store_download_tips, viewModel.downloadTipsViewModel);
        downloadTipsPopup.setBackground(android.R.color.transparent);
        // Closing the popup by any route also cancels the pending 5-second auto-hide.
        downloadTipsPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                removeDelayedHideDownloadTipsPopup();
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.leftIconClickEvent.observe(this, o -> AppHelper.navigateUp(this));
        viewModel.rightClickEvent.observe(this, o -> {
            Bundle bundle = new Bundle();
            // The VIP screen receives a different source string for the icon click and for the
            // floating banner click.
            bundle.putString("source", "素材商店图标");
            AppHelper.navigate(this, R.id.action_to_vipFragment,bundle);
        });
        viewModel.refreshEvent.observe(this, o -> {
            Bundle bundle = new Bundle();
            bundle.putString("source", "素材商店浮窗");
            AppHelper.navigate(this, R.id.action_to_vipFragment, bundle);
        });
        viewModel.bannerClickEvent.observe(this, (object) -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", object.toString());
            bundle.putString("title", getString(R.string.resource_store));
            AppHelper.navigate(this, R.id.action_to_webFragment, bundle);
        });
        viewModel.subCategorySelectedEvent.observe(this,(o -> {
            //监听二级分类
            if(binding != null && binding.scrollerLayout != null && binding.linearLayout != null && binding.scrollerLayout.theChildIsStick(binding.linearLayout)){
                binding.scrollerLayout.scrollToChildWithOffset(binding.linearLayout,-1);
            }
        }));
        viewModel.stickerPreviewEvent.observe(this, (o -> {
            showPreviewDialog();
        }));
        viewModel.packagePreviewEvent.observe(this, o -> {
            centerPopup.showPopupWindow();
        });
        // The payload is used only when it is a PackageEntity, and any other type is ignored.
        viewModel.unusedEvent1.observe(this, o -> {
            if(o instanceof HttpStickerEntity.PackageEntity){
                viewModel.packagePopupViewModel.initData((HttpStickerEntity.PackageEntity) o);
            }
        });

        viewModel.unusedEvent2.observe(this, o -> {
            // Opens a progress dialog at 0%. unusedEvent3 then rewrites its title with each
            // payload, and unusedEvent4 closes it.
            loadingDialog = LoadingDialog.create(getActivity(), getString(R.string.downloaded)+"...0%");
        });

        viewModel.unusedEvent3.observe(this, o -> {
            if(loadingDialog != null){
                loadingDialog.setTitle(getString(R.string.downloaded)+"..."+(o.toString()));
            }
        });

        viewModel.unusedEvent4.observe(this, o -> {
            // The payload is parsed as an error number, and a non-numeric value throws
            // NumberFormatException. Only 0 counts as success.
            int errorNo = Integer.parseInt(o.toString());
            if(loadingDialog != null) loadingDialog.dismissAllowingStateLoss();
            if(errorNo == 0){
                SuccessDialog.create(getActivity(),getString(R.string.sticker_got_success));
                // The package is marked owned only if its popup is still showing.
                if(centerPopup.isShowing()){
                    viewModel.packagePopupViewModel.owned.set(true);
                }
            }
        });
        /**整包预览*/
        viewModel.packagePopupViewModel.previewEvent.observe(this, o -> {
            if(o == null){
                return;
            }
            viewModel.previewViewModel.initData((StickerStorePackageItemWrapEntity) o);
            showPreviewDialog();
        });
        /**下载此贴纸整包*/
        viewModel.packagePopupViewModel.getStickerEvent.observe(this, o -> {
            // The payload must be an Integer package id.
            viewModel.savePackage(((Integer)o).intValue());
        });
        viewModel.packagePopupViewModel.makeTechoEvent.observe(this, o -> {
            centerPopup.dismiss();
            // Returns through a deep link that carries the package id as stickerPid and emojiId 0.
            AppHelper.navigateUpWithArgsToDeeplink(this,"https://mood-deep-link/techo-edit?stickerPid=" + o + "&emojiId=0");
        });

        viewModel.packagePopupViewModel.closeEvent.observe(this, o -> {
            centerPopup.dismiss();
        });

        /**关闭预览Dialog*/
        viewModel.previewViewModel.dismissEvent.observe(this, o -> {
            closePreviewDialog();
        });
        /**收藏当前正在预览的贴纸*/
        viewModel.previewViewModel.favoritedEvent.observe(this, o -> {
            closePreviewDialog();
            showDownloadTipsPopup(getString(R.string.favorite_success), getString(R.string.sticker_download_success_tips));
            viewModel.setCurrentItemFavorited(true);
        });

        viewModel.previewViewModel.unfavoritedEvent.observe(this, o -> {
            viewModel.setCurrentItemFavorited(false);
        });

        viewModel.stickerFavoriteEvent.observe(this, o -> {
            showDownloadTipsPopup(getString(R.string.favorite_success), getString(R.string.sticker_download_success_tips));
        });

        // Each ad-tip observer wraps the blocked action as the unlock callback. When the reward is
        // granted, it re-runs the action for the entity's position with the false flags.
        viewModel.unusedEvent5.observe(this,o -> {
            AdEntity entity = (AdEntity) o;
            showAdDialog(entity, () -> viewModel.savePackage(entity.getPosition(), false));
        });

        viewModel.brushAdTipEvent.observe(this,o -> {
            AdEntity entity = (AdEntity) o;
            showAdDialog(entity, () -> viewModel.onBrushItemSelect(entity.getPosition(), false, false));
        });

        viewModel.bgAdTipEvent.observe(this,o -> {
            AdEntity entity = (AdEntity) o;
            showAdDialog(entity, () -> viewModel.onBgItemSelect(entity.getPosition(), false, false));
        });

        viewModel.wordArtAdTipEvent.observe(this,o -> {
            AdEntity entity = (AdEntity) o;
            showAdDialog(entity, () -> viewModel.onWordArtItemSelect(entity.getPosition(), false, false));
        });
        viewModel.toastEvent.observe(this, o -> {
            showDownloadTipsPopup(getString(R.string.download_success), String.valueOf(o));
        });

        viewModel.loadFailedEvent.observe(this, o -> {
            // The payload Boolean is passed to finishRefresh, and no-more-data is cleared so
            // loading more can resume.
            binding.refreshLayout.setNoMoreData(false);
            binding.refreshLayout.finishRefresh((Boolean) o);
            boolean fomeTechoEdit = getArguments().getBoolean("isFromTechoEdit");
            String type = getArguments().getString("type");
            // tempFlag2 makes this preselection of the category passed by the editor happen only
            // once per view model.
            if(fomeTechoEdit && !(boolean) viewModel.tempFlag2.get()){
                viewModel.onCategorySelect(type);
                viewModel.tempFlag2.set(true);
                EventTracker.eventTrig(viewModel.getApplication(),"resourceStore", "source", type);
            }
        });
        viewModel.loadDoneEvent.observe(this, o -> {
            binding.refreshLayout.finishLoadMore((Boolean) o);
        });
        viewModel.endOfListEvent.observe(this, o -> {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        });

        viewModel.downloadTipsViewModel.closeEvent.observe(this, o -> {
            // From the editor, it optionally posts a backup entry keyed by content type and goes
            // back. From anywhere else, it opens the editor with the default template.
            boolean isFromTechoEdit = getArguments().getBoolean("isFromTechoEdit");
            boolean isFromTechoEditMaterial = getArguments().getBoolean("isFromTechoEditMaterial");
            downloadTipsPopup.dismiss();
             if(isFromTechoEdit){//更换贴纸包
                 if(isFromTechoEditMaterial){//更换素材
                     // contentType 0 leaves the entity null, and null is still posted to the
                     // shared model.
                     BackUpDataEntity entity = null ;
                     if(viewModel.contentType.get() == 1){//磁带
                         entity = new BackUpDataEntity("tapePid",-666);
                     }

                     if(viewModel.contentType.get() == 2){//画笔
                         entity = new BackUpDataEntity("brushPid",-666);
                     }

                     if(viewModel.contentType.get() == 3){//背景
                         entity = new BackUpDataEntity("bgPid",-666);
                     }
                     sharedViewModel.setBackUpDatahange(entity);
                 }
                 AppHelper.navigateUp(this);
             }else{
                 navigateToEdit(new HttpTemplateEntity.ItemEntity(TechoTemplates.DEFAULT_TEMPLATE));
             }
        });

        viewModel.subCategorySelectEvent.observe(this, (Observer<Integer[]>) subCatRecyclerPosition_PackagePosition_Pair -> {
                // Only index 0 of the payload array is used, as the sub-category position to
                // centre.
                ViewUtils.scrollToScreenMid(0, subCatRecyclerPosition_PackagePosition_Pair[0], binding.packageList);
        });
        viewModel.subCategorySelectByIdEvent.observe(this, (Observer<Integer>) position -> {
                ViewUtils.scrollPositionToScreenMid(0, position, binding.packageList);

            // After 300 ms the outer scroller is moved to the top. binding is checked because the
            // view may be gone by then.
            new Handler().postDelayed(() -> {
                if (binding != null && binding.scrollerLayout != null){
                    binding.scrollerLayout.scrollTo(0, 0);
                }
            }, 300);
        });
        // Removing the old callback first keeps a single callback on a view model reused across
        // fragment instances.
        if(subCategoriesVisibleCallback != null) viewModel.subCategoriesVisible.removeOnPropertyChangedCallback(subCategoriesVisibleCallback);
        viewModel.subCategoriesVisible.addOnPropertyChangedCallback(subCategoriesVisibleCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                boolean fomeTechoEdit = getArguments().getBoolean("isFromTechoEdit");
                // Applies the sub-category passed by the editor, by title first and otherwise by
                // id. Setting subCategoriesVisible to false fires this callback again, but get()
                // is then false, so it does not recurse.
                if((boolean) viewModel.subCategoriesVisible.get() && fomeTechoEdit){
                    String title = getArguments().getString("selecTitem");
                    int selecTitemById = getArguments().getInt("selecTitemById");

                    if( !StringUtils.isTrimEmpty(title)){
                        viewModel.onSubCategorySelect(title);
                        // The title argument is cleared only once subCategoryChangeCount shows the
                        // selection took effect, and the count is then reset to 0.
                        if((int) viewModel.subCategoryChangeCount.get() > 0){
                            getArguments().putString("selecTitem","");
                            viewModel.subCategoryChangeCount.set(0);
                        }

                    }else if(selecTitemById != -1){
                        viewModel.onSubCategorySelectById(selecTitemById);
                        // The id is reset to -1 so the same preselection is not applied again.
                        getArguments().putInt("selecTitemById", -1);
                    }
                    viewModel.subCategoriesVisible.set(false);
                }

            }
        });

        // tempFlag records whether this is a large portrait window. The layout is applied now and
        // again on every contentType change.
        boolean tableModel = ScreenAdapter.isLargePortWindow(getActivity());
        viewModel.tempFlag.set(tableModel);
        setLayoutByPosition();

        if(contentTypeCallback != null) viewModel.contentType.removeOnPropertyChangedCallback(contentTypeCallback);
        viewModel.contentType.addOnPropertyChangedCallback(contentTypeCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
               setLayoutByPosition();
            }
        });
    }

    @Override
    public void onDestroy() {
        if(centerPopup != null) centerPopup.onDestroy();
        if(previewDialog != null) previewDialog.onDestroy();
        if(downloadTipsPopup != null) downloadTipsPopup.onDestroy();
        if(loadingDialog != null) loadingDialog.onDestroy();
        // The callbacks are detached before the view model may be cached below, so a cached view
        // model does not keep this fragment's callbacks.
        if(subCategoriesVisibleCallback != null) viewModel.subCategoriesVisible.removeOnPropertyChangedCallback(subCategoriesVisibleCallback);
        if(contentTypeCallback != null) viewModel.contentType.removeOnPropertyChangedCallback(contentTypeCallback);
        if(getArguments() != null && StringUtils.equals(getArguments().getString("isNeedCacheViewModel"),"商店")){
            //将ViewModel缓存
            viewModels.setStoreViewModel(this.viewModel);
        }
        SyncCloudManager.getInstance(getActivity()).checkStickerLocal();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the share succeeded, the pending unlock runs in a posted task after resume. The
        // flag is reset only if a callback was present.
        if (ShareManager.getInstance(getActivity()).getShareUrlSucess() != null && ShareManager.getInstance(getActivity()).getShareUrlSucess().get()) {
            new Handler().postDelayed(() -> {
                if (adCallback != null) {
                    adCallback.success();
                    ShareManager.getInstance(getActivity()).getShareUrlSucess().set(false);
                    adCallback = null;
                }
            }, 0);
        }
        // After an ad load, getAdShowEntity is handed a callback that runs the pending unlock once
        // and then nulls it.
        if (sharedViewModel.isLoadAd()) {
            sharedViewModel.getAdShowEntity(position -> {
                if (adCallback != null) {
                    adCallback.success();
                    adCallback = null;
                }
            });
        }
    }

    public void postDelayedHideDownloadTipsPopup() {
        if (downloadTipsPopup == null) {
            return;
        }
        // Any earlier pending hide is cancelled first, so only the latest popup show counts down
        // its 5000 ms.
        removeDelayedHideDownloadTipsPopup();
        handler = new Handler();
        hideRunnable = () -> {
            downloadTipsPopup.dismiss();
        };
        handler.postDelayed(hideRunnable, 5000);

    }

    public void removeDelayedHideDownloadTipsPopup() {
        if (handler != null && hideRunnable != null) {
            handler.removeCallbacks(hideRunnable);
        }
    }


    public void showDownloadTipsPopup(String title, String tips) {
        // In fullscreen (nav bar hidden) the tips popup is anchored to qmuiLayout at the top.
        // Otherwise it shows at the bottom, lifted by -180 on Y.
        boolean isFullscreen = viewModel.navBarHidden.get();
        viewModel.downloadTipsViewModel.titleText.set(title);
        viewModel.downloadTipsViewModel.buttonText.set(tips);
        if (isFullscreen) {
            downloadTipsPopup.setPopupGravity(Gravity.TOP);
            downloadTipsPopup.showPopupWindow(binding.qmuiLayout);
        } else {
            downloadTipsPopup.setPopupGravity(Gravity.BOTTOM);
            downloadTipsPopup.setOffsetY(-180);
            downloadTipsPopup.showPopupWindow();
        }
        postDelayedHideDownloadTipsPopup();
    }



    @Override
    public StoreViewModel initViewModel() {
        // Returns the cached store view model only when the caching title matches and an instance
        // was stored by onDestroy. Otherwise a new one is created.
        if (getArguments() != null && StringUtils.equals(getArguments().getString("isNeedCacheViewModel"),"商店") && viewModels.getStoreViewModel() != null){
            return viewModels.getStoreViewModel();
        }
        return super.initViewModel();
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_store;
    }

    @Override
    public String initFragmentTag() {
        return "素材商店";
    }


}
