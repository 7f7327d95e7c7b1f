/*
 * Shows the diary template picker and routes every view-model event to a popup, dialog or
 * navigation. initData reads the "time" and category-flag arguments and the shared emoji id into
 * the view model, then builds the preview bottom popup and the canvas center popup that the
 * observers reuse. Picking a template either opens the editor directly or previews it; a locked
 * preview goes through a reward ad dialog. Confirming that dialog sets a load-ad flag on the
 * shared view model, and onResume checks the flag to resume the download. navigateToEdit merges
 * template fields, the chosen emoji and the arguments into the bundle for the edit screen.
 */
package com.syronor.mood.ui.techo;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListItemModel;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentTechoTemplateBinding;
import com.syronor.mood.databinding.PopupTechoTemplatePreviewBinding;
import com.syronor.mood.entity.TemplateVipUseEntity;
import com.syronor.mood.entity.WrapOutWidth;
import com.syronor.mood.entity.WrapScrollPosition;
import com.syronor.mood.entity.http.HttpConfigsEntity;
import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.ui.base.dialog.AdDialog;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.NotificationDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.dialog.TipsDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.base.model.techo.TechoShareViewModel;
import com.syronor.mood.ui.base.model.techo.TechoTemplatePreviewVM;
import com.syronor.mood.ui.universe.UniverseAuthorViewModel;
import com.syronor.mood.utils.PopupUtils;
import com.syronor.mood.view.photoeditor.PhotoEditor;

import java.util.Map;

import me.jessyan.autosize.AutoSizeConfig;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AdFactory;
import unnamed.AdSdkApi;
import unnamed.AppHelper;
import unnamed.EventTracker;
import unnamed.LanguageUtils;
import unnamed.NetworkUtils;
import unnamed.ScreenAdapter;
import unnamed.ShareManager;
import unnamed.SoundManager;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;
import unnamed.ViewUtils;

/**
 * 手帐模板选择
 */
public class TechoTemplateFragment extends MoodFragment<FragmentTechoTemplateBinding, TechoTemplateViewModel> {

    /**
     * Rebuilt on every showEvent around the preview popup's editor view and set read-only, so each
     * preview gets a fresh editor.
     */
    private PhotoEditor photoEditor;
    /**
     * Preview popup bound to previewVM. Each dismiss replaces it with a new instance through
     * initPreviewPopup, so never keep a reference to an old one.
     */
    private PopupUtils.BottomPopup bottomPopup;
    private PopupUtils.CenterPopup centerPopup;
    /**
     * Shared by the template download progress and the reward ad loading. Null until one of them
     * first creates it, which is why every use checks for null.
     */
    private LoadingDialog loadingDialog;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_techo_template;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public String initFragmentTag() {
        return "手帐模板";
    }

    @Override
    public void afterLogin() {
        // Reloads login-dependent data once the user has signed in.
        viewModel.refreshLoginData();
    }

    @Override
    public void beforeNavigate() {
        // bottomPopup and centerPopup are dereferenced without null checks, so initData must have
        // created them before any navigation.
        if (bottomPopup.isShowing()) {
            bottomPopup.dismiss();
        }
        if (centerPopup.isShowing()) {
            centerPopup.dismiss();
        }
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void initData() {
        // Arguments must be non-null here. A missing "time" or flag key reads as 0 or false.
        Log.e("TechoTemplateFragment", "initData");

        Bundle arguments = getArguments();
        long time = arguments.getLong("time");
        boolean isSelectGukaCat = arguments.getBoolean("isSelectGukaCat");
        boolean isSelectMyCat = arguments.getBoolean("isSelectMyCat");
        // Unboxes the shared LiveData value, so the emoji LiveData must already hold a value. A
        // negative id means no emoji is chosen yet.
        int emojiId = sharedViewModel.getEmojiId().getValue();
        viewModel.initNavBar(time, emojiId, isSelectGukaCat, isSelectMyCat);
        viewModel.initData();

        // Copies the ad settings held statically on SharedViewModel. selfAdEnabled is a static
        // field, so the value is shared by every instance of the view model.
        viewModel.selfAd = SharedViewModel.selfAd;
        TechoTemplateViewModel.selfAdEnabled = SharedViewModel.pushTitle;

        initPreviewPopup();
        initGukaCanvasPopup();
        initShareListener();
    }

    /**
     * 初始化咕卡画布弹窗
     */
    private void initGukaCanvasPopup() {
        // The canvas view model is initialised before the popup binds to it.
        viewModel.gukaCanvasVM.initData();
        centerPopup = new PopupUtils.CenterPopup<>(getActivity(), R.layout.popup_techo_guka_canvas, viewModel.gukaCanvasVM);
    }

    /**
     * 初始化预览页
     */
    private void initPreviewPopup() {
        bottomPopup = new PopupUtils.BottomPopup<>(getActivity(), R.layout.popup_techo_template_preview, viewModel.previewVM);
        bottomPopup.setPopupGravity(Gravity.BOTTOM);
        bottomPopup.setPriority(BasePopupWindow.Priority.LOW);
        bottomPopup.setOutSideTouchable(false);
        // On dismiss, stops sticker sounds and dynamic sticker playback, then rebuilds the popup
        // so the next preview starts from a fresh binding. From then on the bottomPopup field
        // points to the new instance.
        bottomPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                /* 预览框关闭时, 重置动态贴纸播放 */
                SoundManager.getInstance().clearAllStickerSound();
                ((PopupTechoTemplatePreviewBinding) bottomPopup.binding).photoEditorView.setSelectStickerDynamic(false);
                initPreviewPopup();
            }
        });
        // 大屏竖屏窗口下使用大尺寸预览
        if (ScreenAdapter.isLargePortWindow(getActivity(), getResources())) {
            viewModel.previewVM.setLargeSize();
        }
    }

    /**
     * 初始化分享监听
     */
    private void initShareListener() {
        // Closes the preview once a share finishes. The listener is removed in onDestroy.
        ShareManager.getInstance(getActivity()).setOnShareListener(() -> bottomPopup.dismiss());
    }

    @Override
    public void initViewObservable() {
        viewModel.leftIconClickEvent.observe(this, unused -> AppHelper.navigateUp(this));
        viewModel.rightClickEvent.observe(this, unused -> {
            AppHelper.navigate(this, R.id.action_to_techoEmojiFragment);
            EventTracker.eventTrig(getContext(), "chooseTemplateNew", "click", "点击心情");
        });
        // Unlike rightClickEvent, this path passes this screen's "time" argument on to the emoji
        // screen.
        viewModel.emojiPickEvent.observe(this, unused -> {
            Bundle bundle = new Bundle();
            bundle.putLong("time", getArguments().getLong("time"));
            AppHelper.navigate(this, R.id.action_to_techoEmojiFragment, bundle);
        });

        viewModel.openTemplateEvent.observe(this, entity -> {
            // A null entity is the canvas entry, which opens the size-choosing center popup.
            // Payloads that are not template items are ignored.
            if (entity == null) {
                centerPopup.showPopupWindow();
            } else if (entity instanceof HttpTemplateEntity.ItemEntity) {
                HttpTemplateEntity.ItemEntity itemEntity = (HttpTemplateEntity.ItemEntity) entity;

                // 仅空白模板直接进入编辑模式
                if (itemEntity.isDefaultCreate()) {
                    navigateToEdit(itemEntity);
                } else {
                    // Fills the preview before starting the pre-download, so the popup has content
                    // whenever it is shown.
                    viewModel.previewVM.update(itemEntity);
                    viewModel.previewVM.preDownLoadTemplate(itemEntity);
                    // 静态模板预览弹窗直接显示, 动态模板等待加载完成后再显示弹窗
                    if (itemEntity.getDynamic() == 0) {
                        bottomPopup.showPopupWindow();
                    } else {
                        // Dynamic templates show the preview only after loadingEvent reports
                        // false, which means loading has finished.
                        viewModel.previewVM.loadingEvent.observe(this, loading -> {
                            if (!(Boolean) loading) {
                                bottomPopup.showPopupWindow();
                            }
                        });
                    }
                }
            }
        });
        viewModel.openUniverseEvent.observe(this, aBoolean -> AppHelper.navigate(this, R.id.action_to_universeFragment));
        viewModel.selfAdSelectEvent.observe(this, selfAd -> {
            if (selfAd instanceof HttpConfigsEntity.SelfAd) {
                HttpConfigsEntity.SelfAd item = ((HttpConfigsEntity.SelfAd) selfAd);
                // Passes the self-ad URL scheme as both the launch and the market argument.
                AppHelper.launchOrGoToMarket(item.getUrlscheme(), item.getUrlscheme(), getContext());
            }
        });
        viewModel.favoritedEvent.observe(this, result -> SuccessDialog.create(getActivity(), getString(R.string.favorite_success)));
        viewModel.favoriteRemoveEvent.observe(this, entity -> showUnfavoriteTemplateTipsDialog((HttpTemplateEntity.ItemEntity) entity));

        // A locked template sends the user to the reward ad or VIP dialog instead of downloading.
        viewModel.previewVM.lockedEvent.observe(this, data -> {
            if (data instanceof HttpTemplateEntity.ItemEntity) {
                showAdDialog((HttpTemplateEntity.ItemEntity) data);
            }
        });
        viewModel.previewVM.loginEvent.observe(this, aBoolean -> showLoginDialog());
        viewModel.previewVM.authorEvent.observe(this, data -> {
            bottomPopup.dismiss();
            navigateToAuthor((UniverseAuthorViewModel.AuthorKey) data);
        });
        // Creates the loading dialog shown during a download, starting with the title "0%".
        // progressEvent updates that title and downloadFailedEvent closes it.
        viewModel.previewVM.startEvent.observe(this, aBoolean -> loadingDialog = LoadingDialog.create(getActivity(), "0%"));
        viewModel.previewVM.progressEvent.observe(this, percent -> {
            if (loadingDialog != null) {
                // The title is the downloaded label, then "...", then the percent. A percent of 45
                // gives "<downloaded>...45".
                loadingDialog.setTitle(getString(R.string.downloaded) + "..." + percent.toString());
            }
        });
        viewModel.previewVM.downloadFailedEvent.observe(this, unused -> {
            if (loadingDialog != null) {
                loadingDialog.dismissAllowingStateLoss();
            }
        });
        viewModel.previewVM.idEvent.observe(this, data -> showReportBottomSheet((int) data));
        viewModel.previewVM.previewEvent.observe(this, shareData -> {
            // A null share payload is ignored. Otherwise the share popup opens without an ad and
            // returns to this fragment with the original arguments.
            if (shareData == null) {
                return;
            }
            ShareManager.getInstance(getActivity())
                .setFragment(this, R.id.action_up_to_techoTemplateFragment, getArguments())
                .setNeedAd(false)
                .showPopup();
        });
        viewModel.previewVM.shareEvent.observe(this, id -> {
            if (id instanceof TechoShareViewModel.ShareData) {
                ShareManager.getInstance(getActivity()).setPopupData((TechoShareViewModel.ShareData) id);
            }
        });
        // Builds the read-only preview of a template. An empty URL returns before anything is
        // shown.
        viewModel.previewVM.showEvent.observe(this, data -> {
            if (data instanceof HttpTemplateEntity.ItemEntity) {
                String bgTechoPath = ((HttpTemplateEntity.ItemEntity) data).getUrl();
                if (TextUtils.isEmpty(bgTechoPath)) {
                    return;
                }
                int outWidth;
                // Large portrait windows use an output width of 392 and other windows use 249. The
                // editor view must receive this width before initTechoMode loads the background.
                if (ScreenAdapter.isLargePortWindow(ViewUtils.unwrap(getContext()))) {
                    outWidth = 392;
                } else {
                    outWidth = 249;
                }
                ((PopupTechoTemplatePreviewBinding) bottomPopup.binding).photoEditorView.setOutWidth(new WrapOutWidth(true, outWidth));
                ((PopupTechoTemplatePreviewBinding) bottomPopup.binding).photoEditorView.initTechoMode(bgTechoPath, true);
                ((PopupTechoTemplatePreviewBinding) bottomPopup.binding).photoEditorView.setSelectStickerDynamic(true);
                photoEditor = new PhotoEditor.Builder(getContext(), ((PopupTechoTemplatePreviewBinding) bottomPopup.binding).photoEditorView).build();
                photoEditor.setTechoReadonly(true);
                bottomPopup.showPopupWindow();
            }
        });
        viewModel.previewVM.useEvent.observe(this, data -> {
            if (data instanceof HttpTemplateEntity.ItemEntity) {
                navigateToEdit((HttpTemplateEntity.ItemEntity) data);
            }
        });
        viewModel.previewVM.universeEvent.observe(this, unused -> bottomPopup.dismiss());
        viewModel.previewVM.favoriteChangedEvent.observe(this, value -> {
            // The payload must be a non-null Boolean, because the if statement unboxes it. The
            // success toast appears only when the template was favorited, not when it was removed.
            Boolean favorited = (Boolean) value;
            viewModel.refreshFavorited(favorited);
            if (favorited) {
                SuccessDialog.create(getActivity(), getString(R.string.favorite_success));
            }
        });
        viewModel.previewVM.voteChangedEvent.observe(this, result -> viewModel.refreshVoted((TechoTemplatePreviewVM.TemplateVoteResult) result));

        viewModel.gukaCanvasVM.sizeChosenEvent.observe(this, fileName -> {
            centerPopup.dismiss();
            // Canvas sizes arrive as a file name and are wrapped into a template item with the
            // value 10, then opened in the editor.
            navigateToEdit(new HttpTemplateEntity.ItemEntity(fileName.toString(), 10));
        });
        viewModel.gukaCanvasVM.closeEvent.observe(this, unused -> centerPopup.dismiss());

        viewModel.adLoadedEvent.observe(this, st -> loadFlowAd());
        // Scrolls the template list with offset -1 when a category changes, but only if the list
        // is currently stuck in the scroller layout.
        viewModel.categoryChangedEvent.observe(this, st -> {
            if (binding.scrollerLayout.theChildIsStick(binding.recyclerViewA)) {
                binding.scrollerLayout.scrollToChildWithOffset(binding.recyclerViewA, -1);
            }
        });
        viewModel.vipEvent.observe(this, unused -> {
            Bundle bundle = new Bundle();
            bundle.putString("source", "选择模板浮窗");
            AppHelper.navigate(this, R.id.action_to_vipFragment, bundle);
        });
        viewModel.hotLoadFinishEvent.observe(this, more -> {
            // A refresh clears any earlier "no more data" state before finishing, and the payload
            // tells it whether the refresh succeeded.
            binding.refreshLayout.setNoMoreData(false);
            binding.refreshLayout.finishRefresh((boolean) more);
        });
        viewModel.moreLoadFinishEvent.observe(this, more -> binding.refreshLayout.finishLoadMore((boolean) more));
        viewModel.noMoreEvent.observe(this, unused -> binding.refreshLayout.finishLoadMoreWithNoMoreData());
        // Large portrait windows center the list by adapter position. Other windows use the
        // measured view position, and do nothing when it is null.
        viewModel.scrollPositionEvent.observe(this, wrapScrollPosition -> {
            Integer[] viewPosition = ((WrapScrollPosition) wrapScrollPosition).getViewPosition();
            int position = ((WrapScrollPosition) wrapScrollPosition).getPosition();
            if (ScreenAdapter.isLargePortWindow(getActivity(), getResources())) {
                ViewUtils.scrollPositionToScreenMid(0, position, binding.recyclerViewA);
            } else if (viewPosition != null) {
                ViewUtils.scrollToScreenMid(0, viewPosition[0], binding.recyclerViewA);
            }
        });
    }

    /**
     * 信息流广告
     */
    private void loadFlowAd() {
        // Runs only when ads are enabled and the ad factory returns an SDK. Otherwise the template
        // list gets no feed ad.
        if (SharedViewModel.isAd()) {
            AdSdkApi adSdk = AdFactory.adHandleReflexBuild(unnamed.AppHelper.distinguishing());
            if (adSdk != null) {
                // Scales the design size by the ratio of initial screen width to design width. For
                // example, a 411 dp screen with a 375 dp design gives 1.096, so the slot is about
                // 176.5 by 358.4 dp.
                float density = AutoSizeConfig.getInstance().getInitScreenWidthDp() / (float) AutoSizeConfig.getInstance().getDesignWidthInDp();
                float textViewDpWidth = density * 161;
                float textViewDpHeight = density * 327;

                if (ScreenAdapter.isLargePortWindow(getActivity(), getResources())) {
                    // Large portrait windows divide by the height ratio instead of multiplying. A
                    // ratio of 1.25 gives 207/1.25 = 165.6 by 504.5/1.25 = 403.6.
                    float width = AutoSizeConfig.getInstance().getInitScreenHeightDp() / (float) AutoSizeConfig.getInstance().getDesignHeightInDp();
                    textViewDpWidth = 207 / width;
                    textViewDpHeight = 504.5f / width;
                }
                AdSdkApi.BannerListener listener = new AdSdkApi.BannerListener() {
                    @Override
                    public void onCompleted(View view) {
                        viewModel.updateTemplateAdView(view);
                        // Puts the ad view into the list, then re-applies the app language after
                        // the ad SDK has loaded.
                        LanguageUtils.applyAppLanguage(getActivity());
                    }

                    @Override
                    public void onDismiss() {
                        // Passing null removes the ad entry from the list.
                        viewModel.updateTemplateAdView(null);
                    }
                };
                adSdk.loadFlowAd(getActivity(), textViewDpWidth, textViewDpHeight, listener);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (sharedViewModel != null) {
            // Clears the shared emoji so the next visit to this screen starts with nothing
            // selected.
            sharedViewModel.clearEmojiId();
        }
        if (bottomPopup != null) {
            bottomPopup.onDestroy();
        }
        if (centerPopup != null) {
            centerPopup.onDestroy();
        }
        if (loadingDialog != null) {
            loadingDialog.onDestroy();
        }
        // Runs a local check of favorite templates with the sync manager as the screen goes away.
        SyncCloudManager.getInstance(getActivity()).checkFavoriteTemplateLocal();
        // Drops the listener set in initShareListener, whose lambda refers to this fragment's
        // popup.
        ShareManager.getInstance(getActivity()).setOnShareListener(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set when the user confirms a reward ad in showAdDialog. The callback
        // receives the stored template id, resumes the download and records that the video was
        // watched.
        if (sharedViewModel.isLoadAd()) {
            sharedViewModel.getAdShowEntity(id -> {
                viewModel.previewVM.downloadTemplate(false, true);
                TemplateVipUseEntity.seeVideo(id);
            });
        }
    }

    /**
     * 跳转作者详情页
     */
    private void navigateToAuthor(UniverseAuthorViewModel.AuthorKey entity) {
        // A null key is ignored. Otherwise the preview closes and the author screen opens on tab 1
        // for that uid.
        if (entity == null) {
            return;
        }
        bottomPopup.dismiss();

        Bundle bundle = new Bundle();
        bundle.putInt("uid", entity.getUid());
        bundle.putInt("tabPosition", 1);
        AppHelper.navigate(this, R.id.action_to_universeAuthorFragment, bundle);
    }

    /**
     * 跳转编辑详情页
     */
    private void navigateToEdit(HttpTemplateEntity.ItemEntity template) {
        // Collects template fields, the emoji and this screen's arguments into the bundle for the
        // edit screen.
        if (template == null) {
            return;
        }
        String fileName = template.getUrl();
        String templateName = template.getName();
        boolean isConvenient = template.isConvenient();
        int templateId = template.getId();
        // 共享数据中已选的心情
        int effectedEmojiId = sharedViewModel.getEmojiId().getValue();
        // 当前页面中选中的心情
        int extraEmojiId = viewModel.getSelectedEmojiId();
        // 优先使用共享数据中的心情, 未选择时使用当前页面选中的心情
        int emojiId = effectedEmojiId < 0 ? extraEmojiId : effectedEmojiId;

        int favoriteGroupId = getArguments().getInt("favoriteGroupId");
        int upActionId = getArguments().getInt("upActionId");
        long time = getArguments().getLong("time");
        // The preview is dismissed even when navigation is then refused for lack of an emoji.
        bottomPopup.dismiss();

        // When neither source has an emoji (both below 0), only a notification is shown and the
        // user stays here.
        if (emojiId < 0) {
            NotificationDialog.create(getActivity(), getString(R.string.techo_select_emoji_tips));
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("emojiId", emojiId);
            bundle.putString("techoFile", fileName);
            bundle.putInt("templateId", templateId);
            bundle.putLong("time", time);
            // getInt returns 0 for a missing key. A group id of -1 is sent as -777, and any other
            // value is passed through unchanged.
            bundle.putInt("favoriteGroupId", favoriteGroupId == -1 ? -777 : favoriteGroupId);
            bundle.putInt("upActionId", upActionId);
            bundle.putBoolean("isConvenient", isConvenient);
            bundle.putString("funCollage", viewModel.searchKey.get());
            // The shared emoji and the search key are cleared only once navigation to the editor
            // is certain. The search key's old value has already been copied into the bundle.
            sharedViewModel.clearEmojiId();
            viewModel.searchKey.set("");
            AppHelper.navigate(this, R.id.action_to_techoEditFragment, bundle);
        }
    }

    /**
     * 底部菜单
     */
    private void showReportBottomSheet(int id) {
        // Offers report and cancel. Item 0 closes the preview and opens the report page with 5 and
        // the template id, while item 1 only closes the sheet.
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getActivity());
        QMUIBottomSheet sheet = builder
            .setGravityCenter(true)
            .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
            .setAllowDrag(true)
            .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                dialog.dismiss();
                if (position == 0) {
                    if (bottomPopup != null) {
                        bottomPopup.dismiss();
                    }
                    AppHelper.report(getContext(), this, R.id.action_to_webFragment, 5, id);
                }
            })
            .addItem(new QMUIBottomSheetListItemModel(getString(R.string.report), "").skinTextColorAttr(com.qmuiteam.qmui.R.attr.qmui_config_color_red))
            .addItem(new QMUIBottomSheetListItemModel(getString(R.string.cancel), "").skinTextColorAttr(com.qmuiteam.qmui.R.attr.qmui_config_color_gray_5))
            .build();
        sheet.show();
    }

    /**
     * 取消收藏模板提示弹窗
     */
    private void showUnfavoriteTemplateTipsDialog(HttpTemplateEntity.ItemEntity entity) {
        if (entity == null) {
            return;
        }
        // Needs an attached activity, since it uses the activity's fragment manager.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        ConfirmDialog tipsDialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.unfavorite_tips));
        bundle.putBoolean("inputVisible", false);
        bundle.putString("cancel", getString(R.string.no));
        bundle.putString("confirm", getString(R.string.yes));
        tipsDialog.setArguments(bundle);
        tipsDialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onCancelClick() {
            }

            @Override
            public void onConfirmClick(String content_es) {
                // Confirming removes the favorite and closes the dialog. Cancel leaves the
                // template favorited.
                viewModel.unfavoriteTemplate(entity);
                tipsDialog.dismissAllowingStateLoss();
            }
        });
        tipsDialog.show(fragmentManager, "ConfirmDialog");
    }

    private void showAdDialog(HttpTemplateEntity.ItemEntity entity) {
        if (entity == null) {
            return;
        }
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Map<String, Object> options = EventTracker.getRewardAdEventOptions("模板");

        AdDialog adDialog = new AdDialog(entity.getIs_lock());
        Bundle bundle = new Bundle();
        // An is_lock value of 2 shows the VIP prompt text, and any other value shows the ad prompt
        // text.
        bundle.putString("content", getString(entity.getIs_lock() == 2 ? R.string.vip_tips_template : R.string.ad_tips_template));
        adDialog.setArguments(bundle);
        adDialog.setOnClickListener(new AdDialog.AdActionListener() {
            @Override
            public void onConfirmClick() {
                // 标记加载激励广告, onResume() 中据此处理奖励
                sharedViewModel.setLoadAd(true);
                AdSdkApi adSdk = AdFactory.adHandleReflexBuild(unnamed.AppHelper.distinguishing());
                if (adSdk != null) {
                    // Stored in the shared field so the completion callback and beforeNavigate can
                    // close it.
                    loadingDialog = LoadingDialog.create(getActivity(), "");
                    adSdk.loadRewardVideoAd(getActivity(), new AdSdkApi.RewardVideoListener() {

                        @Override
                        public void onCompleted(boolean isValidAd, String msg) {
                            if (loadingDialog != null) {
                                loadingDialog.dismissAllowingStateLoss();
                            }

                            if (isValidAd) {
                                // A valid ad stores the template id. onResume later reads it
                                // through getAdShowEntity to resume the download.
                                sharedViewModel.setAdShowEntity(entity.getId());
                                EventTracker.eventTrig(getContext(), "rewardAdWatch", options);
                            } else if (unnamed.AppHelper.assertValidRequest(getActivity())) {
                                // 广告加载失败时提示
                                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                                    TipsDialog.create(getActivity(), getActivity().getString(R.string.not_ad_error));
                                } else {
                                    TipsDialog.create(getActivity(), getActivity().getString(R.string.network_ad_error));
                                }
                            }
                            // Any non-blank SDK message is logged as an event, for valid and
                            // invalid ads alike.
                            if (!StringUtils.isTrimEmpty(msg)) {
                                EventTracker.eventTrig(getContext(), "rewardAdbug", "fault", "TechoTemplateFragment " + msg);
                            }
                        }

                        @Override
                        public void onSuccess() {
                            // On reward, clears the stored id and downloads the template directly,
                            // doing the same work as the onResume path.
                            sharedViewModel.resetAdShowEntity();
                            viewModel.previewVM.downloadTemplate(false, true);
                            EventTracker.eventTrig(getContext(), "rewardAdSuccess", options);
                            TemplateVipUseEntity.seeVideo(entity.getId());
                        }

                        @Override
                        public void onDismiss() {
                        }
                    });
                }
                // Tracked on every confirm, even when no SDK was built.
                EventTracker.eventTrig(getContext(), "rewardAdSource", "name", "模板");
            }

            @Override
            public void onCancelClick() {
            }

            @Override
            public void onVipGetClick() {
                // Taking the VIP route closes the preview before opening the VIP page with source
                // "模板".
                bottomPopup.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("source", "模板");
                AppHelper.navigate(TechoTemplateFragment.this, R.id.action_to_vipFragment, bundle);
            }

            @Override
            public void onShareGetClick() {
            }

            @Override
            public void onDismiss() {
                EventTracker.eventTrig(getContext(), "rewardAdClose", options);
            }
        });
        adDialog.show(fragmentManager, "AdDialog");
        // The show event is tracked right after the dialog is asked to appear.
        EventTracker.eventTrig(getContext(), "rewardAdShow", options);
    }
}
