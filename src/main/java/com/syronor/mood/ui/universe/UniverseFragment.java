/*
 * Runs the universe screen: it builds the preview popups, search pages, follow-author dialogs and
 * contribution prompts, then turns LiveData events from UniverseViewModel and its nested view
 * models into showing, closing or navigating. initData restores or builds the view model state
 * from the fragment arguments and stores the model by category, so a later visit to the same
 * category reuses it. It then creates every popup that the event handlers in initViewObservable
 * show and close. Several fields carry state across a trip to another page or across a posted
 * callback, so a search page can reopen on return and the editor receives the template from the
 * right source. The ad loaders scale fixed design sizes by the ratio of screen width to design
 * width and hand the resulting views back to the list view models, or clear them when the ad is
 * dismissed.
 */
package com.syronor.mood.ui.universe;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.Observable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListItemModel;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentUniverseBinding;
import com.syronor.mood.databinding.PopupTechoStickerSearchBinding;
import com.syronor.mood.databinding.PopupUniverseTemplateSearchBinding;
import com.syronor.mood.entity.GeneralSingleGuideEntity;
import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.ui.base.dialog.AdNewUserDialog;
import com.syronor.mood.ui.base.dialog.BindingDialogFragment;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.ContributeDialog;
import com.syronor.mood.ui.base.dialog.FollowAuthorDialog;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.SimpleConfirmDialog;
import com.syronor.mood.ui.base.dialog.SimpleTipsDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.dialog.TipsDialog;
import com.syronor.mood.ui.base.dialog.VipGuideDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.base.model.techo.TechoShareViewModel;
import com.syronor.mood.ui.base.model.techo.TechoTemplatePreviewVM;
import com.syronor.mood.utils.PopupUtils;

import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSizeConfig;

import razerdp.basepopup.BasePopupWindow;

import unnamed.BindingAdapters;
import unnamed.DensityUtils;
import unnamed.AppHelper;
import unnamed.StringUtils;
import unnamed.AdSdkApi;
import unnamed.KeyboardUtils;
import unnamed.EventTracker;
import unnamed.AdFactory;
import unnamed.ScreenAdapter;
import unnamed.StickerFavoritePopup;
import unnamed.CacheStore;
import unnamed.ShareManager;
import unnamed.LanguageUtils;
import unnamed.SyncCloudManager;
import unnamed.NetworkUtils;
import unnamed.ViewUtils;

public class UniverseFragment extends MoodFragment<FragmentUniverseBinding, UniverseViewModel> {

    /**
     * Bottom popup bound to viewModel.templatePreviewVM; it stays null until initData runs
     * initTemplatePreviewPopup, which is why every show and close helper checks for null first.
     */
    private PopupUtils.BottomPopup templatePreviewPopup;
    private PopupUtils.CenterPopup previewPopup;
    /**
     * Reached from the right nav icon on tabs other than sticker and template, and from the "more"
     * button of the first-time contribute dialog.
     */
    private PopupUtils.BottomPopup contributeIntroPopup; // 投稿说明
    private FollowAuthorDialog followAuthorDialog;
    /**
     * A separate follow dialog for the template-search preview, bound to the search's own
     * followAuthorVM, so a follow started from search never touches the main preview's state.
     */
    private FollowAuthorDialog templateSearchFollowAuthorDialog;
    /**
     * Dialog fragments only get a binding after they are first shown, so observers that reach into
     * stickerSearchDialog.binding or templateSearchDialog.binding check it for null.
     */
    private BindingDialogFragment stickerSearchDialog; // 贴纸搜索页
    private BindingDialogFragment templateSearchDialog; // 手帐搜索页
    private BindingDialogFragment previewDialog;
    private BindingDialogFragment templateSearchPreviewDialog;
    /**
     * One reference is shared by template downloads, draft deletion and the reward-ad flow. Each
     * start event overwrites it, so closeLoadingDialog dismisses only the most recently created
     * dialog.
     */
    private LoadingDialog loadingDialog;
    /**
     * Preference store read and written under the keys KEY_SHOW_MY_DRAFT_GUIDE and
     * KEY_UNIVERSE_CONTRIBUTE_INTRO_DIALOG_SHOWN.
     */
    private CacheStore preferences = CacheStore.getInstance("mood");
    /**
     * Set just before leaving for an author page from the sticker-search preview.
     * initStickerSearchDialog reads it on return to reopen the search page, and it also stops
     * onDismiss from raising searchChanged.
     */
    private boolean isStickerEditNavigating = false;
    /**
     * Set when template search leaves for an author page. It is read on return by
     * initTemplateSearchDialog and by the search preview's universeEvent, and it stops onDismiss
     * from raising needClear.
     */
    private boolean isTemplateEditNavigating = false;
    /**
     * Set when the template-search preview's author event navigates away. It only makes
     * initTemplateSearchDialog reopen the search page on return.
     */
    private boolean isTemplateSearchAuthorNavigating = false;
    /**
     * Chooses which preview model navigateToTechoEdit reads the template from. Each useEvent
     * handler sets it before posting the navigation: true for the main preview, false for the
     * search preview.
     */
    private boolean isMainTemplateSource = true;
    /**
     * -1 means no editor navigation is pending. A followed or follow event sets it to 0, and the
     * next useEvent then opens the editor with index 0 and resets it to -1.
     */
    private int pendingTechoTemplateIndex = -1;

    /**
     * Layout-manager scroll states captured in onPause and reapplied in onResume for
     * recommendRecycler, postRecycler and contentRecycler, in that order.
     */
    Parcelable savedTemplateListState;
    Parcelable savedStickerListState;
    Parcelable savedBannerListState;

    /**
     * Dismisses the floating popups and the loading dialog before any navigation, so none of them
     * stays attached over the next page.
     */
    @Override
    public void beforeNavigate() {
        closeTemplatePreviewPopup();
        closePreviewPopup();
        closeContributeIntroPopup();
        closeLoadingDialog();
    }

    @Override
    public void afterLogin() {
        // The login callbacks need to know which preview was open, so each model can resume the
        // action that required login. The main model gets the preview popup state and the search
        // model gets the search dialog state.
        boolean isPreviewPopupOpen = previewPopup != null && previewPopup.isShowing();
        boolean isTemplateSearchDialogOpen = templateSearchDialog != null
                && templateSearchDialog.isShowing();
        viewModel.loginCallback(isPreviewPopupOpen);
        viewModel.templateSearchVM.templateSearchVM.loginCallback(isTemplateSearchDialogOpen);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_universe;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public String initFragmentTag() {
        return "微宇宙";
    }

    @Override
    public void initData() {
        // getArguments() must be non-null here. The flag forces a full re-initialisation even when
        // a cached model for this category exists.
        boolean isDataChange = getArguments().getBoolean("isDataChange", false);
        // When first created, the model's selectedCategory is still blank, so isNeedInit is true
        // and initDataFirst copies the category from the arguments. After that the category is
        // set, and the cached-model check decides.
        if (isNeedInit() || isDataChange) {
            initDataFirst();
        }
        // The model is stored into the cache by category once set up, which is what lets
        // initViewModel and isNeedInit reuse it on the next visit (on a return to this tab the next
        // page is built before this one is destroyed). Other categories are not cached.
        if (viewModel != null) {
            if (StringUtils.equals((CharSequence) viewModel.selectedCategory.get(), "微宇宙")) {
                viewModels.setUniverseViewModel(viewModel);
            } else if (StringUtils.equals((CharSequence) viewModel.selectedCategory.get(), "我的主页")) {
                viewModels.setMyViewModel(viewModel);
            }
        }
        // Called after initDataFirst so the category it checks is already set from the arguments.
        stickerReflush();

        // Runs on every visit, cached model or not, so the login-dependent data reflects a login
        // or logout that happened on another page.
        viewModel.refreshLoginData();
        viewModel.mainVM.refreshLoginData();

        // 初始化UI
        initTemplatePreviewPopup();
        initTemplateSearchPreviewPopup();
        initPreviewDialog();
        initPreviewPopup();
        initContributeIntroPopup();
        initFavoriteListener();
        initStickerSearchDialog();
        initTemplateSearchDialog();
        initFollowAuthorDialog();
        initTemplateSearchFollowAuthorDialog();

        // The shared emoji id survives a trip to the emoji picker. A non-negative value means a
        // template was chosen and the editor should open now. Posting defers the navigation until
        // initData has finished building the popups.
        int emojiId = sharedViewModel.getEmojiId().getValue();
        if (emojiId >= 0) {
            new Handler().post(() -> navigateToTechoEdit(emojiId));
        }

        binding.guideView.setVisibility(View.GONE);

        // The draft guide is only shown on the "我的主页" category and only while
        // KEY_SHOW_MY_DRAFT_GUIDE is unset. Tab index 3 is selected first so the guide points at
        // that tab.
        if (getArguments() != null && StringUtils.equals(getArguments().getString("isNeedCacheViewModel"), "我的主页")
                && !preferences.getBoolean("KEY_SHOW_MY_DRAFT_GUIDE")) {
            viewModel.mainVM.tabViewModel.onTabSelect(3);
            if (viewModel.mainVM.draftViewModel != null) {
                // When a draft model exists, the guide waits until hasDrafts changes, so it fires
                // after the draft list has loaded. Each later change of hasDrafts posts guideEvent
                // as well.
                viewModel.mainVM.draftViewModel.hasDrafts.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int i) {
                        // A zero delay still queues the call behind the current message, so the
                        // guide is computed after the pending property change and layout have been
                        // handled.
                        new Handler().postDelayed(() -> viewModel.mainVM.guideEvent.call(), 0);
                    }
                });
            } else {
                new Handler().postDelayed(() -> viewModel.mainVM.guideEvent.call(), 0);
            }
        }
    }

    /**
     * True in three cases: the category is "微宇宙" with no cached universe model; it is "我的主页" with
     * no cached personal model; or the category is blank or whitespace. Any other non-blank
     * category returns false.
     */
    private boolean isNeedInit() {
        return (StringUtils.equals((CharSequence) viewModel.selectedCategory.get(), "微宇宙") && viewModels.getUniverseViewModel() == null)
                || (StringUtils.equals((CharSequence) viewModel.selectedCategory.get(), "我的主页") && viewModels.getMyViewModel() == null) || StringUtils.isTrimEmpty((String) viewModel.selectedCategory.get());
    }

    private void initDataFirst() {
        // Copies the navigation arguments into observable fields on the model. The
        // "isNeedCacheViewModel" argument is both the category and the cache key used by
        // initViewModel.
        boolean isFromMainNavigaFragment = getArguments().getBoolean("isFromMainNavigaFragment");
        if (isFromMainNavigaFragment) {
            viewModel.isSecondaryMode.set(isFromMainNavigaFragment);
        }
        boolean isFromMain = getArguments().getBoolean("isFromMainFragment");
        viewModel.selectedCategory.set(getArguments().getString("isNeedCacheViewModel"));
        // selectedTopic becomes true whenever a non-blank category was passed, and false for null
        // or whitespace.
        viewModel.selectedTopic.set(!StringUtils.isTrimEmpty(getArguments().getString("isNeedCacheViewModel")));
        if (isFromMain) {
            viewModel.isPersonalPage.set(true);
        }
        viewModel.initNavBar(getArguments());
        // When opened from the editor, the model's own initData is skipped, but tab data and the
        // layout sizes below are still set.
        if (!(Boolean) viewModel.openedFromEdit.get()) {
            viewModel.initData();
        }
        viewModel.initTopTabData();
        // The main view model's checkData only runs when the user tab is not the selected one.
        if (!viewModel.isUserTabSelected()) {
            viewModel.mainVM.checkData();
        }

        // Every grid size follows one large-portrait-window check. For example, on a large window
        // the template grids get 3 columns and the emoji and sticker grids 8; otherwise they get 2
        // and 4.
        boolean isLargeWindow = ScreenAdapter.isLargePortWindow(getActivity());
        viewModel.gridSpan.set(isLargeWindow ? 3 : 2);
        viewModel.mainVM.draftViewModel.spanCount.set(isLargeWindow ? 3 : 2);
        viewModel.emojiSpan.set(isLargeWindow ? 8 : 4);
        viewModel.stickerSpan.set(isLargeWindow ? 8 : 4);
        // hasUnreadNotice is given the large-window result here. The three ad loaders read it to
        // choose the larger or smaller ad dimensions.
        viewModel.hasUnreadNotice.set(isLargeWindow);
        viewModel.templateSearchVM.templateSearchVM.spanCount.set(isLargeWindow ? 3 : 2);
        // The sticker search places an ad row every 7 items on large windows and every 4
        // otherwise, matching its denser grid.
        viewModel.stickerSearchVM.stickerSearchViewModel.adRowSize.set(isLargeWindow ? 7 : 4);
        viewModel.mainVM.stickerSpanCount.set(isLargeWindow ? 6 : 3);
        viewModel.mainVM.templateSpanCount.set(isLargeWindow ? 3 : 2);
    }

    @Override
    public UniverseViewModel initViewModel() {
        // Returns the model stored under the argument's category when one exists, so lists and
        // scroll data survive a return to this tab. Otherwise a fresh model comes from the base
        // class, and initData later stores it.
        if (getArguments() != null) {
            if (StringUtils.equals(getArguments().getString("isNeedCacheViewModel"), "微宇宙") && viewModels.getUniverseViewModel() != null) {
                return viewModels.getUniverseViewModel();
            } else if (StringUtils.equals(getArguments().getString("isNeedCacheViewModel"), "我的主页") && viewModels.getMyViewModel() != null) {
                return viewModels.getMyViewModel();
            } else {
                return super.initViewModel();
            }
        }
        return super.initViewModel();
    }

    public void initFavoriteListener() {
        // The favorite popup is a per-activity singleton, so this listener replaces any earlier
        // one. Only the VIP callback acts; group changes and group creation are ignored here.
        StickerFavoritePopup.getInstance(getActivity()).setOnStickerFvoriteListener(new StickerFavoritePopup.OnStickerFavoriteListener() {
            @Override
            public void onGroupChange(List<Integer> checkList) {
            }

            @Override
            public void onGroupCreate(int index) {
            }

            @Override
            public void onNavigateVip() {
                Bundle bundle = new Bundle();
                bundle.putString("source", "收藏贴纸");
                AppHelper.navigate(UniverseFragment.this, R.id.action_to_vipFragment, bundle);
            }
        });
    }

    @Override
    public void initViewObservable() {
        // Each observer below is registered with the fragment as the owner, unless the view
        // lifecycle owner is passed explicitly, and maps one model event to a UI action or a
        // navigation.
        viewModel.leftIconClickEvent.observe(this, o -> {
            EventTracker.eventTrig(getContext(), "wyz", "click", "关闭");
            AppHelper.navigateUp(this);
        });
        viewModel.rightClickEvent.observe(this, o -> {
            // The right nav icon depends on the current tab: template search on "tab_template",
            // sticker search on "tab_sticker", and the contribution intro popup on any other tab.
            if (viewModel.currentTab.get() == "tab_template") {
                // 打开搜索
                showTemplateSearchDialog();
                EventTracker.eventTrig(getContext(), "wyz", "click", "手帐-搜索");
            } else if (viewModel.currentTab.get() == "tab_sticker") {
                showStickerSearchDialog();
                EventTracker.eventTrig(getContext(), "wyz", "click", "贴纸-搜索");
            } else {
                // 显示投稿说明
                contributeIntroPopup.showPopupWindow();
                EventTracker.eventTrig(getContext(), "wyz", "click", "投稿说明");
            }
        });
        viewModel.rightIcon2ClickEvent.observe(this, o -> {
            // Without a login, the social list is not opened. The main model's login event is
            // fired instead, and its observer shows the login dialog.
            if (!viewModel.isLogin()) {
                // 发起登录
                viewModel.mainVM.loginRequiredEvent.call();
                return;
            }
            navigateToSocialList(1, "微宇宙好友图标");
            EventTracker.eventTrig(getContext(), "personalHomepage", "click", "好友列表入口");
        });

        viewModel.previewEvent.observe(this, o -> showPreviewPopup());
        viewModel.authorEvent.observe(this, o -> {
            // A null author key is dropped here, and navigateToAuthor also returns on null.
            if (o == null) return;
            navigateToAuthor((UniverseAuthorViewModel.AuthorKey) o);
        });

        // 模板预览事件
        viewModel.templatePreviewEvent.observe(this, o -> showTemplatePreviewPopup());
        viewModel.templateFavoritedEvent.observe(this, o -> SuccessDialog.create(getActivity(), getString(R.string.favorite_success)));
        viewModel.templatePreviewVM.loginEvent.observe(this, o -> showLoginDialog());
        viewModel.templatePreviewVM.authorEvent.observe(this, o -> {
            // The preview popup is closed before navigating, so it does not float over the author
            // page.
            closeTemplatePreviewPopup();
            navigateToAuthor((UniverseAuthorViewModel.AuthorKey) o);
        });
        // Each download start creates a new loading dialog at "0%". The progress observer below
        // retitles whichever dialog is current, so a progress event that arrives after a failure
        // close has no visible effect.
        viewModel.templatePreviewVM.startEvent.observe(this, o -> loadingDialog = LoadingDialog.create(getActivity(),
                "0%"));
        viewModel.templatePreviewVM.progressEvent.observe(this, progress -> {
            if (loadingDialog != null) {
                loadingDialog.setTitle(getString(R.string.downloaded) + "..." + progress.toString());
            }
        });
        viewModel.templatePreviewVM.downloadFailedEvent.observe(this, o -> closeLoadingDialog());
        // Type 5 is passed with the template id to the report sheet.
        viewModel.templatePreviewVM.idEvent.observe(this, id -> showReportMaterialBottomSheet(5, (int) id));
        // previewEvent opens the share popup and shareEvent fills its data. A null payload on
        // previewEvent opens nothing, and shareEvent only accepts a ShareData instance.
        viewModel.templatePreviewVM.previewEvent.observe(this, shareData -> {
            if (shareData == null) return;
            ShareManager.getInstance(getActivity()).showPopup();
        });
        viewModel.templatePreviewVM.shareEvent.observe(this, shareData -> {
            if (shareData instanceof TechoShareViewModel.ShareData) {
                ShareManager.getInstance(getActivity())
                        .setPopupData((TechoShareViewModel.ShareData) shareData);
            }
        });
        // Main and search previews each route follow requests to their own dialog. Both followed
        // events set the same pending index, so whichever preview fires useEvent next goes
        // straight to the editor.
        viewModel.templatePreviewVM.followEvent.observe(this, o -> showFollowAuthorDialog((HttpTemplateEntity.ItemEntity) o));
        viewModel.templateSearchVM.templateSearchVM.templatePreviewVM.followEvent.observe(this, o -> showTemplateSearchFollowAuthorDialog((HttpTemplateEntity.ItemEntity) o));
        viewModel.templatePreviewVM.followedEvent.observe(this, o -> pendingTechoTemplateIndex = 0);
        viewModel.templateSearchVM.templateSearchVM.templatePreviewVM.followedEvent.observe(this, o -> pendingTechoTemplateIndex = 0);
        // The source flag is set before the posted navigation runs, because navigateToTechoEdit
        // reads it to pick which preview holds the template. With no pending index the emoji
        // picker opens instead, and its chosen id comes back through the shared emoji id in
        // initData.
        viewModel.templatePreviewVM.useEvent.observe(this, o ->  {
            isMainTemplateSource = true;
            if (pendingTechoTemplateIndex >= 0) {
                // The navigation is posted so the preview popup closes first. The pending index is
                // reset only after it has been used.
                new Handler().post(() -> {
                    navigateToTechoEdit(pendingTechoTemplateIndex);
                    pendingTechoTemplateIndex = -1;
                });
            } else {
                AppHelper.navigate(this, R.id.action_to_techoEmojiFragment);
            }
            closeTemplatePreviewPopup();
        });
        viewModel.templatePreviewVM.universeEvent.observe(this, o -> closeTemplatePreviewPopup());
        viewModel.templatePreviewVM.favoriteChangedEvent.observe(this, isFavorite -> {
            // The list item is updated before the success toast, and removing a favorite only
            // updates the item with no toast.
            viewModel.refreshSelectedTemplateFavorited((Boolean) isFavorite);
            if ((Boolean) isFavorite) {
                SuccessDialog.create(getActivity(), getString(R.string.favorite_success));
            }
        });
        viewModel.templatePreviewVM.voteChangedEvent.observe(this,
                voteResult -> viewModel.refreshSelectedTemplateVoted((TechoTemplatePreviewVM.TemplateVoteResult) voteResult));

        // 列表刷新与加载更多结果
        viewModel.stickerLoadDoneEvent.observe(this, success -> {
            // A fresh refresh clears any earlier no-more-data state before finishing, so loading
            // more works again after the list is reloaded. The template and emoji lists below
            // follow the same pattern on their own refresh layouts.
            binding.topicRefreshLayout.setNoMoreData(false);
            binding.topicRefreshLayout.finishRefresh((Boolean) success);
        });
        viewModel.stickerLoadMoreDoneEvent.observe(this, success -> (binding).topicRefreshLayout.finishLoadMore((Boolean) success));
        // For the sticker list, stickerRefreshEvent marks load-more as exhausted rather than
        // finishing a refresh.
        viewModel.stickerRefreshEvent.observe(this, o -> (binding).topicRefreshLayout.finishLoadMoreWithNoMoreData());
        viewModel.templateLoadDoneEvent.observe(this, success -> {
            binding.listRefreshLayout.setNoMoreData(false);
            binding.listRefreshLayout.finishRefresh((Boolean) success);
        });
        viewModel.templateLoadMoreDoneEvent.observe(this, success -> {
            binding.listRefreshLayout.finishLoadMore((Boolean) success);
        });
        viewModel.templateNoMoreEvent.observe(this, o -> {
            binding.listRefreshLayout.finishLoadMoreWithNoMoreData();
        });
        viewModel.emojiLoadDoneEvent.observe(this, success -> {
            binding.refreshLayout.setNoMoreData(false);
            binding.refreshLayout.finishRefresh((Boolean) success);
        });
        viewModel.emojiLoadMoreDoneEvent.observe(this, success -> {
            binding.refreshLayout.finishLoadMore((Boolean) success);
        });
        viewModel.emojiNoMoreEvent.observe(this, o -> {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        });
        // 轮播广告
        viewModel.adInsertEvent.observe(this, o -> loadBannerAd((UniverseViewModel.TabPosition) o));
        // 插入广告
        viewModel.templateAdInsertEvent.observe(this, o -> loadFlowAd((Integer) o, false));
        // 会员弹窗
        viewModel.vipGuideEvent.observe(this, o -> showVipGuideDialog());
        // 新用户福利弹窗
        viewModel.newUserAdEvent.observe(this, o -> showNewUserAdDialog());
        //推荐词条点击
        viewModel.topicClickEvent.observe(this, o -> {
            if (o instanceof HttpUniverseEntity.TopicItemEntity) {
                HttpUniverseEntity.TopicItemEntity topic = (HttpUniverseEntity.TopicItemEntity) o;
                // The topic name is compared with every '#' removed and surrounding spaces
                // trimmed; for example "#more#" becomes "more". If it matches the more-topics
                // string, the all-topics page opens; otherwise the topic is passed on as Gson JSON
                // under "entity".
                String topicName = topic.getName().replace("#", "");
                if (StringUtils.equals(getString(R.string.more_topic), topicName.trim())) {
                    AppHelper.navigate(this, R.id.universeAllTopicFragment);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("entity", new Gson().toJson(topic));
                    AppHelper.navigate(this, R.id.action_to_universetopicFragment, bundle);
                }
            }
        });
        // This observer uses the view lifecycle owner, so it stops with the view rather than with
        // the fragment.
        viewModel.allTopicEvent.observe(getViewLifecycleOwner(), o -> AppHelper.navigate(this, R.id.universeAllTopicFragment));
        viewModel.categoryFilterEvent.observe(this, (Observer<UniverseViewModel.CategoryFilter>) o -> {
            // Only the sticker and template filters scroll, each to its own recycler using the
            // first element of the position array. Other filter types do nothing.
            switch (o.getType()) {
                case "tab_sticker":
                    ViewUtils.scrollToScreenMid(0, o.getPosition()[0], binding.topicRecycler);
                    break;
                case "tab_template":
                    ViewUtils.scrollToScreenMid(0, o.getPosition()[0], binding.featuredRecycler);
                    break;
            }
        });

        // 贴纸预览
        viewModel.popupPreviewVM.urlEvent.observe(this, stickerPath -> {
            // The preview closes first. A null path means there is no sticker to pass on, so only
            // the success toast shows; otherwise the group picker anchors to stickerPopupAnchor.
            // Both paths mark the current item as favorited.
            closePreviewPopup();
            if (stickerPath == null) {
                SuccessDialog.create(getActivity(), getString(R.string.favorite_success));
            } else {
                StickerFavoritePopup.getInstance(getActivity()).setSticker(String.valueOf(stickerPath)).showPopup(binding.stickerPopupAnchor);
            }
            viewModel.setCurrentItemFavorited(true);
        });
        viewModel.popupPreviewVM.unfavoritedEvent.observe(this, o -> viewModel.setCurrentItemFavorited(false));
        viewModel.popupPreviewVM.authorEvent.observe(this, o -> {
            closePreviewPopup();
            // Any exception from the cast or the navigation is caught and printed, so a bad
            // payload from the preview only leaves the preview closed.
            try {
                navigateToAuthor((UniverseAuthorViewModel.AuthorKey) o);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        viewModel.popupPreviewVM.loginRequiredEvent.observe(this, o -> showLoginDialog());
        viewModel.popupPreviewVM.closeEvent.observe(this, o -> closePreviewPopup());
        viewModel.popupPreviewVM.typeIdEvent.observe(this, o -> {
            // The payload must be an Integer array of at least two entries, holding the report
            // type and then the id. Anything else is ignored.
            if (!(o instanceof Integer[]) || ((Integer[]) o).length < 2) return;
            showReportMaterialBottomSheet(((Integer[]) o)[0], ((Integer[]) o)[1]);
        });
        viewModel.contributeIntroVM.closeEvent.observe(this, o -> closeContributeIntroPopup());

        // Each helper below registers the observers for one sub-model: sticker search, template
        // search, the two follow dialogs and the main universe tabs.
        initViewStickerSearchObsevable();
        initViewTemplateSearchObservable();
        initViewFollowAuthorObservable();
        initViewSearchTemplateFollowAuthorObservable();
        initViewUniverseMainObservable();


    }

    /**
     * 贴纸搜索观察
     */
    private void initViewStickerSearchObsevable() {
        // Observers for the sticker-search dialog and its centered preview dialog, which both
        // share viewModel.stickerSearchVM.
        viewModel.stickerSearchVM.dismissEvent.observe(this, aVoid -> closeStickerSearchDialog());
        viewModel.stickerSearchVM.stickerSearchViewModel.previewEvent.observe(this, o -> showPreviewDialog());
        viewModel.stickerSearchVM.stickerSearchViewModel.previewViewModel.dismissEvent.observe(this, o -> {
            closePreviewDialog();
        });
        viewModel.stickerSearchVM.stickerSearchViewModel.previewViewModel.authorClickEvent.observe(this, o -> {
            // The preview closes before navigateToAuthorFromEdit also closes the search page and
            // sets the flag that reopens it on return.
            closePreviewDialog();
            navigateToAuthorFromEdit((UniverseAuthorViewModel.AuthorKey) o);
        });
        viewModel.stickerSearchVM.stickerSearchViewModel.previewViewModel.favoritedEvent.observe(this, stickerPath -> {
            closePreviewDialog();
            // Unlike the main preview, this shows the favorite popup without an anchor, because
            // the search page is a dialog on top of the fragment.
            StickerFavoritePopup.getInstance(getActivity()).setSticker(String.valueOf(stickerPath)).showPopup();
            viewModel.stickerSearchVM.stickerSearchViewModel.setCurrentItemFavorited(true);
        });
        viewModel.stickerSearchVM.stickerSearchViewModel.previewViewModel.unfavoritedEvent.observe(this, o -> viewModel.stickerSearchVM.stickerSearchViewModel.setCurrentItemFavorited(false));
        // Banner ads in the sticker search are placed by list index through the int overload of
        // loadBannerAd.
        viewModel.stickerSearchVM.stickerSearchViewModel.bannerAdInsertedEvent.observe(this, o -> loadBannerAd((int) o));
        viewModel.stickerSearchVM.stickerSearchViewModel.loadMoreFinishEvent.observe(this, success -> {
            // The search dialog's binding only exists once it has been shown, so load-more results
            // that arrive earlier are dropped.
            if (stickerSearchDialog.binding != null) {
                ((PopupTechoStickerSearchBinding) stickerSearchDialog.binding).stickerSearch.refreshLayout.finishLoadMore(success);
            }
        });
        viewModel.stickerSearchVM.stickerSearchViewModel.noMoreEvent2.observe(this, o -> {
            if (stickerSearchDialog.binding != null) {
                ((PopupTechoStickerSearchBinding) stickerSearchDialog.binding).stickerSearch.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    /**
     * 模板搜索观察
     */
    private void initViewTemplateSearchObservable() {
        // Observers for the template-search dialog, its preview dialog and its loading dialog.
        // They mirror the main template preview's handlers but act on
        // templateSearchVM.templateSearchVM.
        viewModel.templateSearchVM.closeEvent.observe(this, aVoid -> closeTemplateSearchDialog());
        viewModel.templateSearchVM.templateSearchVM.favoriteEvent.observe(this, isFavorite ->
                SuccessDialog.create(getActivity(), getString(R.string.favorite_success)));
        viewModel.templateSearchVM.templateSearchVM.authorEvent.observe(this, o -> navigateToAuthorFromTemplateSearch(o));
        viewModel.templateSearchVM.templateSearchVM.itemClickEvent.observe(this, o -> {
            // The preview model is updated before the dialog is shown, so the dialog binds to the
            // tapped item.
            viewModel.templateSearchVM.templateSearchVM.templatePreviewVM.update(o);
            showTemplateSearchPreviewDialog();
        });
        // Flow ads inserted by the search list pass true, so the loaded view goes to the search
        // model instead of the main list.
        viewModel.templateSearchVM.templateSearchVM.itemAddedEvent.observe(this, o -> loadFlowAd((int) o, true));
        viewModel.templateSearchVM.templateSearchVM.loadMoreEvent.observe(this, o -> {
            // Both null checks guard against events that arrive before the dialog is built or
            // first shown.
            if (templateSearchDialog == null) return;
            if (templateSearchDialog.binding == null) return;
            ((PopupUniverseTemplateSearchBinding)templateSearchDialog.binding).mTemplateSearchLayout.refreshLayout.finishLoadMore((Boolean) o);
        });
        viewModel.templateSearchVM.templateSearchVM.completeEvent.observe(this, o -> {
            if (templateSearchDialog == null) return;
            if (templateSearchDialog.binding == null) return;
            ((PopupUniverseTemplateSearchBinding)templateSearchDialog.binding).mTemplateSearchLayout.refreshLayout.finishLoadMoreWithNoMoreData();
        });
        viewModel.templateSearchVM.templateSearchVM.refreshEvent.observe(this, o -> {
            if (templateSearchDialog.binding != null) {
                ((PopupUniverseTemplateSearchBinding)templateSearchDialog.binding).mTemplateSearchLayout.refreshLayout.setNoMoreData(false);
                ((PopupUniverseTemplateSearchBinding)templateSearchDialog.binding).mTemplateSearchLayout.refreshLayout.finishRefresh((Boolean) o);
            }
        });

        // 手帐预览
        viewModel.templateSearchVM.templateSearchVM.templatePreviewVM.loginEvent.observe(this, o -> showLoginDialog());
        // Both the preview and the search page are closed, and the flag makes
        // initTemplateSearchDialog reopen the search page once the user comes back from the author
        // page.
        viewModel.templateSearchVM.templateSearchVM.templatePreviewVM.authorEvent.observe(this, o -> {
            closeTemplateSearchPreviewPopup();
            closeTemplateSearchDialog();
            isTemplateSearchAuthorNavigating = true;
            navigateToAuthor((UniverseAuthorViewModel.AuthorKey) o);
        });
        viewModel.templateSearchVM.templateSearchVM.templatePreviewVM.startEvent.observe(this, o -> loadingDialog = LoadingDialog.create(getActivity(),
                "0%"));
        viewModel.templateSearchVM.templateSearchVM.templatePreviewVM.progressEvent.observe(this, progress -> {
            if (loadingDialog != null) {
                loadingDialog.setTitle(getString(R.string.downloaded) + "..." + progress.toString());
            }
        });
        viewModel.templateSearchVM.templateSearchVM.templatePreviewVM.downloadFailedEvent.observe(this, o -> closeLoadingDialog());
        viewModel.templateSearchVM.templateSearchVM.templatePreviewVM.idEvent.observe(this, id -> showReportMaterialBottomSheet(5, (int) id));
        viewModel.templateSearchVM.templateSearchVM.templatePreviewVM.previewEvent.observe(this, shareData -> {
            if (shareData == null) return;
            ShareManager.getInstance(getActivity()).showPopup();
        });
        viewModel.templateSearchVM.templateSearchVM.templatePreviewVM.shareEvent.observe(this, shareData -> {
            if (shareData instanceof TechoShareViewModel.ShareData) {
                ShareManager.getInstance(getActivity())
                        .setPopupData((TechoShareViewModel.ShareData) shareData);
            }
        });
        // The search dialogs close first, then the source flag is set to false so a pending editor
        // navigation reads the search preview's template.
        viewModel.templateSearchVM.templateSearchVM.templatePreviewVM.useEvent.observe(this, o -> {
            closeTemplateSearchDialog();
            closeTemplateSearchPreviewPopup();
            isMainTemplateSource = false;
            if (pendingTechoTemplateIndex >= 0) {
                new Handler().post(() -> {
                    navigateToTechoEdit(pendingTechoTemplateIndex);
                    pendingTechoTemplateIndex = -1;
                });
            } else {
                AppHelper.navigate(this, R.id.action_to_techoEmojiFragment);
                isTemplateEditNavigating = false;
            }
        });
        // Closing the search preview returns to search. The search page is reshown only while
        // isTemplateEditNavigating is set, and the flag is cleared after use.
        viewModel.templateSearchVM.templateSearchVM.templatePreviewVM.universeEvent.observe(this, o -> {
            closeTemplateSearchPreviewPopup();
            if (isTemplateEditNavigating) {
                showTemplateSearchDialog();
                isTemplateEditNavigating = false;
            }
        });
        viewModel.templateSearchVM.templateSearchVM.templatePreviewVM.favoriteChangedEvent.observe(this, isFavorite -> {
            viewModel.templateSearchVM.templateSearchVM.refreshSelectedTemplateFavorited((Boolean) isFavorite);
            if ((Boolean) isFavorite) {
                SuccessDialog.create(getActivity(), getString(R.string.favorite_success));
            }
        });
        viewModel.templateSearchVM.templateSearchVM.templatePreviewVM.voteChangedEvent.observe(this, voteResult -> viewModel.templateSearchVM.templateSearchVM.refreshSelectedTemplateVoted((TechoTemplatePreviewVM.TemplateVoteResult) voteResult));
    }

    /**
     * 微宇宙模块观察
     */
    private void initViewUniverseMainObservable() {
        // initList reloads the list for the newly selected tab. Index 1 and index 2 are tracked as
        // separate click events; other indices are not tracked.
        viewModel.mainVM.tabViewModel.tabSelectEvent.observe(this, o -> {
            viewModel.mainVM.initList();
            if (((Integer) viewModel.mainVM.tabViewModel.selectedIndex.get()).intValue() == 1) {
                EventTracker.eventTrig(getContext(), "wyz", "click", "我的收藏");
            } else if (((Integer) viewModel.mainVM.tabViewModel.selectedIndex.get()).intValue() == 2) {
                EventTracker.eventTrig(getContext(), "wyz", "click", "我投稿的");
            }
        });
        viewModel.mainVM.loginRequiredEvent.observe(this, o -> showLoginDialog());
        viewModel.mainVM.editProfileEvent.observe(this, o -> AppHelper.navigate(this, R.id.action_to_userFragment));
        // The event payload is turned into a string and passed as the contribution type to
        // navigateToContribute.
        viewModel.mainVM.contributeEvent.observe(this, o -> navigateToContribute(o.toString()));
        viewModel.mainVM.myStickerEvent.observe(this, o -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isSingle", true);
            AppHelper.navigate(this, R.id.action_to_stickerBoxFragment, bundle);
        });
        viewModel.mainVM.myEmojiEvent.observe(this, o -> AppHelper.navigate(this, R.id.action_to_emojiGroupFragment));
        // A template tapped in the personal lists opens in the main preview, so any later use goes
        // through the main useEvent with isMainTemplateSource set to true.
        viewModel.mainVM.templateClickEvent.observe(this, o -> {
            viewModel.templatePreviewVM.update((HttpTemplateEntity.ItemEntity) o);
            showTemplatePreviewPopup();
        });
        viewModel.mainVM.voteDownEvent.observe(this, o -> showVoteDownTemplateTipsDialog((HttpUniverseEntity.ItemEntity) o));
        viewModel.mainVM.unfavoriteEvent.observe(this, o -> showUnfavoriteTemplateTipsDialog((HttpUniverseEntity.ItemEntity) o));
        viewModel.mainVM.refusedDeleteEvent.observe(this, o -> showDeleteRefusedTipsDialog());
        // Delete start, success, error and the empty case each close or replace the shared loading
        // dialog before showing their own message.
        viewModel.mainVM.deleteRefusedStartEvent.observe(this, o -> loadingDialog = LoadingDialog.create(getActivity(),
                getString(R.string.delete_loading)));
        viewModel.mainVM.successEvent.observe(this, o -> {
            closeLoadingDialog();
            SuccessDialog.create(getActivity(), getString(R.string.delete_success));
        });
        viewModel.mainVM.errorEvent.observe(this, o -> {
            closeLoadingDialog();
            SimpleTipsDialog.create(getActivity(), getString(R.string.delete_fail));
        });
        viewModel.mainVM.deleteEvent.observe(this, o -> {
            closeLoadingDialog();
            SimpleTipsDialog.create(getActivity(), getString(R.string.universe_delete_refused_none));
        });
        viewModel.mainVM.countClickEvent.observe(this, o -> navigateToSocialList((int) o, "微宇宙好友数"));
        // guideEvent fires from initData's draft-guide branch and computes the guide cutout once
        // the layout is ready.
        viewModel.mainVM.guideEvent.observe(this, o -> initViewGuideObservable());
        viewModel.mainVM.draftViewModel.deleteDoneEvent.observe(this, o -> SuccessDialog.create(getActivity(), getString(R.string.delete_success)));
        viewModel.mainVM.draftViewModel.confirmDeleteEvent.observe(this, o -> showDeleteAllDialog());
        viewModel.mainVM.draftViewModel.itemClickEvent.observe(this, o -> {
            // In edit mode a tap keeps the select-all state in step with the current selection and
            // turns on the batch action when anything is selected. The batch action is never
            // turned off here. Outside edit mode, the event payload is the draft id passed as
            // "techoId".
            if (viewModel.mainVM.draftViewModel.editMode.get()) {
                if (viewModel.mainVM.draftViewModel.isSelectedAll()) {
                    viewModel.mainVM.draftViewModel.setAllSelect(true);
                } else {
                    viewModel.mainVM.draftViewModel.setAllSelect(false);
                }
                if (viewModel.mainVM.draftViewModel.isSelected()) {
                    viewModel.mainVM.draftViewModel.batchEnabled.set(true);
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("techoId", (Integer) o);
                AppHelper.navigate(this, R.id.action_to_draftTechoDetailFragment, bundle);
            }
        });
    }

    /**
     * 关注作者弹窗观察
     */
    private void initViewFollowAuthorObservable() {
        // Bound to the view lifecycle owner, like the search follow observers below. After a
        // follow, the pending index is set before the download starts, so the useEvent that
        // follows a finished download opens the editor directly.
        viewModel.followAuthorVM.dismissEvent.observe(getViewLifecycleOwner(), o -> closeFollowAuthorDialog());
        viewModel.followAuthorVM.loginRequiredEvent.observe(getViewLifecycleOwner(), o -> showLoginDialog());
        viewModel.followAuthorVM.followEvent.observe(getViewLifecycleOwner(), success -> {
            closeFollowAuthorDialog();
            pendingTechoTemplateIndex = 0;
            viewModel.templatePreviewVM.downloadTemplate(true, true);
        });
    }

    /**
     * 搜索页模板关注作者弹窗观察
     */
    private void initViewSearchTemplateFollowAuthorObservable() {
        viewModel.templateSearchVM.templateSearchVM.followAuthorVM.dismissEvent.observe(getViewLifecycleOwner(), o -> closeTemplateSearchFollowAuthorDialog());
        // Mirrors the main follow flow but downloads through the search preview model. Its
        // useEvent handler sets the source flag to false before navigating.
        viewModel.templateSearchVM.templateSearchVM.followAuthorVM.followEvent.observe(getViewLifecycleOwner(), success -> {
            closeTemplateSearchFollowAuthorDialog();
            pendingTechoTemplateIndex = 0;
            viewModel.templateSearchVM.templateSearchVM.templatePreviewVM.downloadTemplate(true, true);
        });
    }

    /**
     * 计算草稿引导的位置参数
     */
    private void initViewGuideObservable() {
        // The guide is computed in a global-layout callback, because the tab bar's on-screen
        // position is only known after layout. The listener removes itself at the end, so each
        // guideEvent produces one entity.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // A layout pass can arrive after the view binding has been released, so it
                        // returns without publishing anything.
                        if (binding == null) {
                            return;
                        }
                        boolean isLargeScreen = ScreenAdapter.isLargePortWindow(getActivity());
                        // Positions are measured in pixels from the right screen edge, then
                        // converted back to dp. For example, on a 1080 px screen where dp2px
                        // scales by 3, circleLeft is 1080 - 276 = 804, circleRight is 1080 - 300 -
                        // 90 = 690 and toastLeft is 1080 - 546 - 90 = 444. Large windows move
                        // circleLeft to 1080 - 570 = 510.
                        int circleLeft = ScreenAdapter.screenWidth() - DensityUtils.dp2px(getContext(), 92);
                        int circleRight = ScreenAdapter.screenWidth() - DensityUtils.dp2px(getContext(), 100) - DensityUtils.dp2px(getContext(), 30);
                        int toastLeft = ScreenAdapter.screenWidth() - DensityUtils.dp2px(getContext(), 182) - DensityUtils.dp2px(getContext(), 30);
                        if (isLargeScreen) {
                            circleLeft = ScreenAdapter.screenWidth() - DensityUtils.dp2px(getContext(), 190);
                        }
                        // The cutout's top is the tab bar's vertical centre minus half the cutout
                        // height, which is 42 dp or 57 dp on large windows. For example, a centre
                        // at 300 px with dp2px scaling by 3 gives 300 - 63 = 237 px.
                        int top = BindingAdapters.getViewCenterPosition(binding.mainBinding.tabBar.getRoot())[1];
                        int moreRel = 42;
                        if (isLargeScreen) {
                            moreRel = 57;
                        }
                        top -= DensityUtils.dp2px(getContext(), moreRel) / 2;
                        // Every coordinate is handed to the guide entity in dp, so each pixel
                        // value is converted back here.
                        circleLeft = DensityUtils.px2dp(getContext(), circleLeft);
                        top = DensityUtils.px2dp(getContext(), top);
                        circleRight = DensityUtils.px2dp(getContext(), circleRight);
                        toastLeft = DensityUtils.px2dp(getContext(), toastLeft);
                        GeneralSingleGuideEntity entity = new GeneralSingleGuideEntity();
                        //圈参数
                        entity.setCutoutParams(isLargeScreen ? 190 : 92, moreRel, 10, circleLeft, top, 8);
                        //箭头参数
                        entity.setArrowParams(circleRight, 100, R.drawable.icon_guide_arrow, 1.0f, -1.0f);
                        //文字参数
                        entity.setTextParams(182, 46, toastLeft, 12, 2, 14, 15, R.string.draft_guide_text);
                        //反转图片坐标
                        entity.setRevese(true);
                        //填充参数
                        sharedViewModel.setGeneralSingleGuideEntity(entity);
                        //移除layout监听
                        binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The restore is posted so it runs after onResume returns, once the recyclers are bound
        // again. Any exception, such as a missing layout manager, is printed and the remaining
        // restores are skipped.
        new Handler().post(() -> {
            try {
                if (binding == null) return;
                // The null states from a first resume are passed as they are; restoration only
                // happens after a previous onPause saved something.
                binding.recommendRecycler.getLayoutManager().onRestoreInstanceState(savedTemplateListState);
                binding.postRecycler.getLayoutManager().onRestoreInstanceState(savedStickerListState);
                binding.contentRecycler.getLayoutManager().onRestoreInstanceState(savedBannerListState);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // States are saved in the same recycler order that onResume restores them. A failure
        // part-way leaves the later fields holding their previous values.
        try {
            savedTemplateListState = binding.recommendRecycler.getLayoutManager().onSaveInstanceState();
            savedStickerListState = binding.postRecycler.getLayoutManager().onSaveInstanceState();
            savedBannerListState = binding.contentRecycler.getLayoutManager().onSaveInstanceState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 初始化贴纸搜索页
    private void initStickerSearchDialog() {
        // The dialog is bound to stickerSearchVM and set up with initData every time initData
        // rebuilds the fragment's popups.
        stickerSearchDialog = new BindingDialogFragment<>(R.layout.popup_techo_sticker_search,
                viewModel.stickerSearchVM);
        stickerSearchDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialogFragment);
        viewModel.stickerSearchVM.initData();
        stickerSearchDialog.setOnListener(new BindingDialogFragment.DialogStateListener() {
            @Override
            public void onShow() {
                // While the search dialog is showing, the favorite popup is pointed at it.
                // onDismiss points it back at the default host.
                StickerFavoritePopup.getInstance(getActivity()).initPopup(stickerSearchDialog);
            }

            @Override
            public void onDismiss() {
                StickerFavoritePopup.getInstance(getActivity()).initPopup();
                // searchChanged is not raised when the dismissal is part of a trip to an author
                // page, so the search state stays as it was for the reopened dialog.
                if (!isStickerEditNavigating) {
                    viewModel.stickerSearchVM.searchChanged.set(true);
                }
            }
        });

        // 从作者页返回，重新弹出贴纸搜索页
        if (isStickerEditNavigating) {
            new Handler().postDelayed(() -> showStickerSearchDialog(), 300);
            isStickerEditNavigating = false;
        }
    }

    // 初始化模板搜索页
    private void initTemplateSearchDialog() {
        templateSearchDialog = new BindingDialogFragment<>(R.layout.popup_universe_template_search,
                viewModel.templateSearchVM);
        templateSearchDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialogFragment);
        viewModel.templateSearchVM.initData();
        templateSearchDialog.setOnListener(new BindingDialogFragment.DialogStateListener() {
            @Override
            public void onShow() {
                StickerFavoritePopup.getInstance(getActivity()).initPopup(templateSearchDialog);
            }

            @Override
            public void onDismiss() {
                StickerFavoritePopup.getInstance(getActivity()).initPopup();
                // As with stickers, needClear is only raised when the dialog closes for some
                // reason other than a trip to an author page.
                if (!isTemplateEditNavigating) {
                    viewModel.templateSearchVM.needClear.set(true);
                }
            }
        });

        // 从作者页返回，重新弹出模板搜索页
        if (isTemplateEditNavigating || isTemplateSearchAuthorNavigating) {
            new Handler().postDelayed(() -> showTemplateSearchDialog(), 300);
            isTemplateEditNavigating = false;
            isTemplateSearchAuthorNavigating = false;
        }
    }

    // 初始化预览弹窗页
    private void initPreviewDialog() {
        // The sticker preview dialog binds directly to the sticker search's preview model, so its
        // events are the ones observed in initViewStickerSearchObsevable.
        previewDialog = new BindingDialogFragment<>(R.layout.dialog_sticker_preview,
                viewModel.stickerSearchVM.stickerSearchViewModel.previewViewModel);
        previewDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CenterDialogFragment);
        previewDialog.setOnTouchOutSide(true);
    }

    @Override
    public void onDestroy() {
        // The emoji id is cleared, so a later visit does not reopen the editor from a stale
        // selection. The popups are released before the local universe and sticker checks run and
        // before super.onDestroy.
        if (sharedViewModel != null)
            sharedViewModel.clearEmojiId();
        if (templatePreviewPopup != null)
            templatePreviewPopup.onDestroy();
        if (previewPopup != null)
            previewPopup.onDestroy();
        if (contributeIntroPopup != null)
            contributeIntroPopup.onDestroy();
        if (loadingDialog != null)
            loadingDialog.onDestroy();
        SyncCloudManager.getInstance(getActivity()).checkUniverseLocal();
        SyncCloudManager.getInstance(getActivity()).checkStickerLocal();
        super.onDestroy();
    }

    private void initFollowAuthorDialog() {
        // Both follow dialogs close on outside touch. Each one's model is filled with the author
        // id by its show method before it appears.
        followAuthorDialog = new FollowAuthorDialog(viewModel.followAuthorVM);
        followAuthorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CenterDialogFragment);
        followAuthorDialog.setOnTouchOutSide(true);
    }

    private void initTemplateSearchFollowAuthorDialog() {
        templateSearchFollowAuthorDialog = new FollowAuthorDialog(viewModel.templateSearchVM.templateSearchVM.followAuthorVM);
        templateSearchFollowAuthorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CenterDialogFragment);
        templateSearchFollowAuthorDialog.setOnTouchOutSide(true);
    }

    private void stickerReflush() {
        // Only the "微宇宙" category reloads stickers, and the shared flag is then cleared so one
        // change causes one refresh.
        if (sharedViewModel.getStickerDataChange().getValue() && StringUtils.equals((CharSequence) viewModel.selectedCategory.get(), "微宇宙")) {
            viewModel.refreshStickers();
            sharedViewModel.setStickerDataChange(false);
        }
    }

    // 初始化预览
    private void initPreviewPopup() {
        previewPopup = new PopupUtils.CenterPopup(getActivity(), R.layout.popup_universe_preview,
                viewModel.popupPreviewVM);
        // The preview popup and the template preview popup both use low priority in the popup
        // library's ordering.
        previewPopup.setPriority(BasePopupWindow.Priority.LOW);
    }

    // 初始化模板预览
    private void initTemplatePreviewPopup() {
        templatePreviewPopup = new PopupUtils.BottomPopup(getActivity(), R.layout.popup_techo_template_preview, viewModel.templatePreviewVM);
        templatePreviewPopup.setPopupGravity(Gravity.BOTTOM);
        templatePreviewPopup.setPriority(BasePopupWindow.Priority.LOW);
        // Outside touches do not close the template preview; it closes through its own events or
        // closeTemplatePreviewPopup.
        templatePreviewPopup.setOutSideTouchable(false);
    }

    // 初始化搜索页模板预览
    private void initTemplateSearchPreviewPopup() {
        // The search preview is a dialog fragment rather than a popup, so it can sit on top of the
        // search dialog fragment. Its state listener is empty.
        templateSearchPreviewDialog = new BindingDialogFragment<>(R.layout.popup_universe_template_preview,
                viewModel.templateSearchVM.templateSearchVM.templatePreviewVM);
        templateSearchPreviewDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
        templateSearchPreviewDialog.setOnListener(new BindingDialogFragment.DialogStateListener() {
            @Override
            public void onShow() { }

            @Override
            public void onDismiss() { }
        });
        templateSearchPreviewDialog.setOnTouchOutSide(false);
    }

    // 初始化投稿介绍弹窗
    private void initContributeIntroPopup() {
        contributeIntroPopup = new PopupUtils.BottomPopup(getActivity(), R.layout.popup_universe_contribute_intro, viewModel.contributeIntroVM);
        // The intro popup draws a half-transparent black background and, like the template
        // preview, ignores outside touches.
        contributeIntroPopup.setBackground(R.color.colorBlackHalf);
        contributeIntroPopup.setPopupGravity(Gravity.BOTTOM);
        contributeIntroPopup.setOutSideTouchable(false);
    }

    // 显示贴纸搜索页
    private void showStickerSearchDialog() {
        if (stickerSearchDialog == null) return;
        // The loading flag is reset before showing, so the dialog does not open in a loading state
        // left from an earlier search.
        viewModel.stickerSearchVM.stickerSearchViewModel.loading.set(false);
        FragmentManager fm = getActivity().getSupportFragmentManager();
        stickerSearchDialog.show(fm,"stickerSearchDialog");
    }

    // 显示模板搜索页
    private void showTemplateSearchDialog() {
        if (templateSearchDialog == null) return;
        FragmentManager fm = getActivity().getSupportFragmentManager();
        templateSearchDialog.show(fm,"templateSearchDialog");
    }

    // 显示大图预览
    private void showPreviewPopup() {
        if (previewPopup == null) {
            return;
        }
        previewPopup.showPopupWindow();
    }

    // 显示模板预览
    private void showTemplatePreviewPopup() {
        if (templatePreviewPopup == null) {
            return;
        }
        templatePreviewPopup.showPopupWindow();
    }

    // 显示搜索页模板预览
    private void showTemplateSearchPreviewDialog() {
        if (templateSearchPreviewDialog == null) {
            return;
        }
        FragmentManager fm = getActivity().getSupportFragmentManager();
        templateSearchPreviewDialog.show(fm,"templateSearchPreviewPopup");
    }

    // 显示投稿介绍弹窗
    private void showContributeIntroDialog(String type) {
        // The intro dialog's confirm goes straight to navigateToContribute, and its "more" opens
        // the intro popup. The flag is saved as soon as the dialog is shown, so later calls skip
        // it even if the user closes it without confirming.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        ContributeDialog dialog = new ContributeDialog();
        dialog.setOnClickListener(new ContributeDialog.ContributeDialogListener() {
            @Override
            public void onMoreClick() {
                contributeIntroPopup.showPopupWindow();
            }

            @Override
            public void onConfirmClick() {
                navigateToContribute(type);
            }
        });
        dialog.show(fm, "ContributeDialog");
        preferences.put("KEY_UNIVERSE_CONTRIBUTE_INTRO_DIALOG_SHOWN", true);
    }

    // 显示不满足条件投稿弹窗
    private void showContributeConditionDialog() {
        // The condition text gets primary-colour spans over both focus phrases, using the last
        // occurrence of each. For example, for "abc XYZ def" with focus1 "XYZ", the span covers
        // characters 4 to 7. A phrase not found yields -1 and gets no span.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        SimpleConfirmDialog scd = new SimpleConfirmDialog();
        String important = getString(R.string.universe_user_contribute_condition);
        SpannableString ss = new SpannableString(important);
        String focus1 = getString(R.string.universe_user_contribute_condition_focus1);
        String focus2 = getString(R.string.universe_user_contribute_condition_focus2);
        int focus1Start = important.lastIndexOf(focus1);
        int focus2Start = important.lastIndexOf(focus2);
        if (focus1Start >= 0) {
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(com.syronor.mood.R.color.colorPrimary)),
                    focus1Start,
                    focus1Start + focus1.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (focus2Start >= 0) {
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(com.syronor.mood.R.color.colorPrimary)),
                    focus2Start,
                    focus2Start + focus2.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        Bundle args = new Bundle();
        args.putCharSequence("important", ss);
        args.putString("confirm", getString(R.string.make_techo));
        scd.setArguments(args);
        // Confirming either goes back to the editor, when this page was opened from it, or opens
        // the template page with the current time passed as "time".
        scd.setOnClickListener(() -> {
            if (getArguments().getBoolean("isFromTechoEdit")) {
                AppHelper.navigateUp(this);
            } else {
                Bundle bundle = new Bundle();
                bundle.putLong("time", System.currentTimeMillis());
                AppHelper.navigate(this, R.id.action_to_techoTemplateFragment, bundle);
            }
        });
        scd.show(fm, "SimpleConfirmDialog");
    }

    private void showFollowAuthorDialog(HttpTemplateEntity.ItemEntity data) {
        // data must not be null, because getUser is called on it. A template without a user still
        // opens the dialog, with uid -1 passed to initData.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        if (followAuthorDialog != null) {
            int uid = -1;
            HttpTemplateEntity.ItemUserEntity user = data.getUser();
            if (user != null) uid = user.getId();
            viewModel.followAuthorVM.initData(uid);
            followAuthorDialog.show(fm,"FollowAuthorDialog");
        }
    }

    private void showTemplateSearchFollowAuthorDialog(HttpTemplateEntity.ItemEntity data) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        if (templateSearchFollowAuthorDialog != null) {
            // As in the main dialog, a template without a user passes uid -1.
            int uuId = -1;
            HttpTemplateEntity.ItemUserEntity user = data.getUser();
            if (user != null) uuId = user.getId();
            viewModel.templateSearchVM.templateSearchVM.followAuthorVM.initData(uuId);
            templateSearchFollowAuthorDialog.show(fm,"FollowAuthorDialog");
        }
    }

    private void showDeleteAllDialog() {
        // The dialog's cancel slot carries the confirming label and its callback runs the batch
        // delete, while the confirm slot only dismisses. Changing the labels therefore means
        // swapping both callbacks as well.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.my_draft_delete_title));
        bundle.putString("content", getString(R.string.my_draft_delete_tips));
        bundle.putString("cancel", getString(R.string.sure));
        bundle.putString("confirm", getString(R.string.my_draft_delete_think));
        bundle.putBoolean("inputVisible", false);
        dialog.setArguments(bundle);
        dialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onCancelClick() {
                viewModel.mainVM.draftViewModel.batchDeleteDraft();
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onConfirmClick(String data) {
                dialog.dismissAllowingStateLoss();
            }
        });
        dialog.show(fm, "ConfirmDialog");
    }

    // 显示取消收藏确认
    private void showUnfavoriteTemplateTipsDialog(HttpUniverseEntity.ItemEntity entity) {
        // A null entity shows no dialog. Only the confirm button unfavorites, and cancel leaves
        // the dialog to close on its own.
        if (entity == null) return;
        FragmentManager fm = getActivity().getSupportFragmentManager();
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.unfavorite_tips));
        bundle.putBoolean("inputVisible", false);
        bundle.putString("cancel", getString(R.string.no));
        bundle.putString("confirm", getString(R.string.yes));
        dialog.setArguments(bundle);
        dialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onCancelClick() {
            }

            @Override
            public void onConfirmClick(String data) {
                viewModel.mainVM.unfavoriteTemplate(entity);
                dialog.dismissAllowingStateLoss();
            }
        });
        dialog.show(fm, "ConfirmDialog");
    }

    // 显示点踩确认
    private void showVoteDownTemplateTipsDialog(HttpUniverseEntity.ItemEntity entity) {
        // Same shape as the unfavorite prompt. Confirm passes the entity to voteDownTemplate and
        // dismisses.
        if (entity == null) return;
        FragmentManager fm = getActivity().getSupportFragmentManager();
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.vote_down_tips));
        bundle.putBoolean("inputVisible", false);
        bundle.putString("cancel", getString(R.string.no));
        bundle.putString("confirm", getString(R.string.yes));
        dialog.setArguments(bundle);
        dialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onCancelClick() {
            }

            @Override
            public void onConfirmClick(String data) {
                viewModel.mainVM.voteDownTemplate(entity);
                dialog.dismissAllowingStateLoss();
            }
        });
        dialog.show(fm, "ConfirmDialog");
    }

    // 显示删除拒绝确认弹窗
    private void showDeleteRefusedTipsDialog() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.universe_delete_refused));
        bundle.putString("content", getString(R.string.universe_delete_refused_tips));
        bundle.putBoolean("inputVisible", false);
        bundle.putString("cancel", getString(R.string.cancel));
        bundle.putString("confirm", getString(R.string.delete));
        dialog.setArguments(bundle);
        dialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onCancelClick() {
            }

            @Override
            public void onConfirmClick(String data) {
                // Only confirm starts the delete. The start, success, error and empty outcomes
                // then arrive through the main model's delete events observed above.
                viewModel.mainVM.onDeleteRefused();
                dialog.dismissAllowingStateLoss();
            }
        });
        dialog.show(fm, "ConfirmDialog");
    }

    /**
     * 内容投稿页
     */
    private void navigateToContribute(String type) {
        // The checks run in a fixed order: the first-time intro dialog wins, then the contribution
        // condition dialog when canContribute is false, and only then the type decides the target
        // page.
        boolean hasDisplayedDialog = preferences.getBoolean("KEY_UNIVERSE_CONTRIBUTE_INTRO_DIALOG_SHOWN", false);
        if (!hasDisplayedDialog) {
            // 首次引导确认
            showContributeIntroDialog(type);
        } else if (!viewModel.mainVM.canContribute()) {
            // 投稿条件确认
            showContributeConditionDialog();
        } else {
            // "type_template" and "type_guka" go to the template contribution page and also carry
            // the editor-origin flag. Every other type goes to the general contribution page.
            if (StringUtils.equals(type, "type_template") || StringUtils.equals(type, "type_guka")) {
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                bundle.putBoolean("isFromTechoEdit", getArguments().getBoolean("isFromTechoEdit"));
                AppHelper.navigate(this, R.id.action_to_universeTemplateContributeFragment, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                AppHelper.navigate(this, R.id.action_up_to_universeContributeFragment, bundle);
            }
        }
    }

    // 作者主页，按当前标签选择作者页的标签
    private void navigateToAuthor(UniverseAuthorViewModel.AuthorKey author) {
        if (author == null) {
            return;
        }
        // Maps the current universe tab to the author page's tab: "tab_template" gives 3 for guka
        // authors and 1 otherwise, "tab_emoji" gives 2, and any other tab gives 0.
        String tab = (String) viewModel.currentTab.get();
        int tabPosition;
        switch (tab) {
            case "tab_template":
                tabPosition = author.isGuka() ? 3 : 1;
                break;
            case "tab_emoji":
                tabPosition = 2;
                break;
            default:
                tabPosition = 0;
                break;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("uid", author.getUid());
        bundle.putInt("tabPosition", tabPosition);
        AppHelper.navigate(this, R.id.action_to_universeAuthorFragment, bundle);
    }

    private void navigateToAuthorFromEdit(UniverseAuthorViewModel.AuthorKey author) {
        if (author == null) {
            return;
        }
        // The sticker search is closed before the flag is set and before navigating. The flag is
        // what makes initStickerSearchDialog reopen the search on return.
        if (stickerSearchDialog != null && stickerSearchDialog.isShowing()) {
            closeStickerSearchDialog();
        }
        isStickerEditNavigating = true;
        Bundle bundle = new Bundle();
        bundle.putInt("uid", author.getUid());
        // Unlike navigateToAuthor, no tabPosition is passed and the author page is marked as
        // opened from the editor.
        bundle.putBoolean("isFromTechoEdit", true);
        AppHelper.navigate(this, R.id.action_to_universeAuthorFragment, bundle);
    }

    private void navigateToAuthorFromTemplateSearch(UniverseAuthorViewModel.AuthorKey author) {
        if (author == null) {
            return;
        }
        if (templateSearchDialog != null && templateSearchDialog.isShowing()) {
            closeTemplateSearchDialog();
        }
        // The flag both reopens the template search on return and is checked by the search
        // preview's universe event.
        isTemplateEditNavigating = true;
        Bundle bundle = new Bundle();
        bundle.putInt("uid", author.getUid());
        bundle.putBoolean("isFromTechoEdit", true);
        AppHelper.navigate(this, R.id.action_to_universeAuthorFragment, bundle);
    }

    private void navigateToSocialList(int type, String source) {
        Bundle bundle = new Bundle();
        // The social list always opens for the logged-in user's id. The source label is only added
        // for type 1, the friends list used by both entry points.
        bundle.putInt("uid", SyncCloudManager.getUser().getLoginUid());
        bundle.putInt("type", type);
        if (type == 1) {
            bundle.putString("source", source);
        }
        AppHelper.navigate(this, R.id.action_to_socialListFragment, bundle);
    }

    private void navigateToTechoEdit(int emojiId) {
        HttpTemplateEntity.ItemEntity entity;
        // The template comes from whichever preview last fired useEvent. It stays at the default
        // main preview when the editor is opened from the shared emoji id in initData.
        if (isMainTemplateSource) {
            entity = (HttpTemplateEntity.ItemEntity) viewModel.templatePreviewVM.template.get();
        } else {
            entity = (HttpTemplateEntity.ItemEntity) viewModel.templateSearchVM.templateSearchVM.templatePreviewVM.template.get();
        }
        boolean isFromTechoEdit = getArguments().getBoolean("isFromTechoEdit");
        // Nothing happens if the id is negative or that preview has no template, and then the
        // shared emoji id is not cleared.
        if (emojiId >= 0 && entity != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("emojiId", emojiId);
            bundle.putString("techoFile", entity.getUrl());
            bundle.putInt("templateId", entity.getId());
            // The current time goes in as "time" beside the template's url and id. favoriteGroupId
            // always carries -777 from this path.
            bundle.putLong("time", System.currentTimeMillis());
            bundle.putInt("favoriteGroupId", -777);
            // The shared id is cleared before navigating, so returning to this fragment does not
            // open the editor again.
            sharedViewModel.clearEmojiId();
            if (isFromTechoEdit) {
                // Opened from the editor, the up-action is used; otherwise the forward action to
                // the editor is used.
                AppHelper.navigate(this, R.id.action_up_to_techoEditFragment, bundle);
            } else {
                AppHelper.navigate(this, R.id.action_to_techoEditFragment, bundle);
            }
        }
    }

    private void showPreviewDialog() {
        if (previewDialog == null) {
            return;
        }
        FragmentManager fm = getActivity().getSupportFragmentManager();
        previewDialog.show(fm,"previewDialog");
    }

    /**
     * 举报素材
     */
    private void showReportMaterialBottomSheet(int type, int id) {
        // A two-item sheet: position 0 reports and position 1 cancels. Any tap dismisses the sheet
        // first.
        final QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getActivity());
        builder.setGravityCenter(true)
                .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                .setAllowDrag(true)
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    dialog.dismiss();
                    // Reporting closes every preview that could still be open, then opens the
                    // report page with the given type and id.
                    if (position == 0) {
                        closeTemplatePreviewPopup();
                        closeTemplateSearchPreviewPopup();
                        closePreviewPopup();
                        AppHelper.report(getContext(), this, R.id.action_to_webFragment, type, id);
                    }
                });
        builder.addItem(new QMUIBottomSheetListItemModel(getString(R.string.report), "").skinTextColorAttr(com.qmuiteam.qmui.R.attr.qmui_config_color_red));
        builder.addItem(new QMUIBottomSheetListItemModel(getString(R.string.cancel), "").skinTextColorAttr(com.qmuiteam.qmui.R.attr.qmui_config_color_gray_5));
        builder.build().show();
    }

    // 重置加载弹框
    private void closeLoadingDialog() {
        // Uses state-loss-tolerant dismissal, so it can run from callbacks that arrive after the
        // fragment's state has been saved.
        if (loadingDialog == null) return;
        loadingDialog.dismissAllowingStateLoss();
    }

    private void closeContributeIntroPopup() {
        // Popups are dismissed only while showing, whereas the dialog-fragment closers call
        // dismissAllowingStateLoss directly.
        if (contributeIntroPopup != null && contributeIntroPopup.isShowing()) {
            contributeIntroPopup.dismiss();
        }
    }

    private void closeFollowAuthorDialog() {
        if (followAuthorDialog != null) {
            followAuthorDialog.dismissAllowingStateLoss();
        }
    }

    private void closeTemplateSearchFollowAuthorDialog() {
        if (templateSearchFollowAuthorDialog != null) {
            templateSearchFollowAuthorDialog.dismissAllowingStateLoss();
        }
    }

    private void closePreviewDialog() {
        if (previewDialog == null) return;
        previewDialog.dismissAllowingStateLoss();
    }

    private void closePreviewPopup() {
        if (previewPopup != null && previewPopup.isShowing()) {
            previewPopup.dismiss();
        }
    }

    private void closeTemplatePreviewPopup() {
        if (templatePreviewPopup != null && templatePreviewPopup.isShowing()) {
            templatePreviewPopup.dismiss();
        }
    }

    private void closeTemplateSearchPreviewPopup() {
        if (templateSearchPreviewDialog == null) return;
        templateSearchPreviewDialog.dismissAllowingStateLoss();
    }

    // 关闭贴纸搜索页并收起键盘
    private void closeStickerSearchDialog() {
        if (stickerSearchDialog == null) return;
        // The keyboard is hidden through the input field of the dialog's binding, which only
        // exists once the dialog has been shown.
        if (stickerSearchDialog.binding != null) {
            KeyboardUtils.hideKeyboard(((PopupTechoStickerSearchBinding) stickerSearchDialog.binding).keywordInput);
        }
        stickerSearchDialog.dismissAllowingStateLoss();
    }

    // 关闭模板搜索页并收起键盘
    private void closeTemplateSearchDialog() {
        if (templateSearchDialog == null) return;
        if (templateSearchDialog.binding != null) {
            KeyboardUtils.hideKeyboard(((PopupUniverseTemplateSearchBinding) templateSearchDialog.binding).mSearchInput);
        }
        templateSearchDialog.dismissAllowingStateLoss();
    }

    /**
     * 贴纸搜索页的横幅广告加载
     */
    private void loadBannerAd(int index) {
        // Loads a banner only when ads are enabled and an ad handler can be built. The loaded view
        // is placed at the given index of the sticker-search list and cleared on dismissal.
        if (!SharedViewModel.isAd()) return;
        AdSdkApi ads = AdFactory.adHandleReflexBuild(AppHelper.distinguishing());
        if (ads != null) {
            // Design sizes are scaled by the screen-to-design width ratio. For example, with a 360
            // dp screen and a 375 dp design, the ratio is 0.96, so the small 343 x 86 banner is
            // requested at about 329.3 x 82.6.
            float percentW = (float) AutoSizeConfig.getInstance().getInitScreenWidthDp() / (float) AutoSizeConfig.getInstance().getDesignWidthInDp();
            // hasUnreadNotice holds the large-window result set in initDataFirst, so large windows
            // get 504 x 126 here.
            int width = (Boolean) viewModel.hasUnreadNotice.get() ? 504 : 343;
            int height = (Boolean) viewModel.hasUnreadNotice.get() ? 126 : 86;
            ads.loadBannerAd(getActivity(), width * percentW, height * percentW, new AdSdkApi.BannerListener() {
                @Override
                public void onCompleted(View view) {
                    viewModel.stickerSearchVM.stickerSearchViewModel.updateBannerAdView(index, view);
                    // The app language is applied again after the ad view is delivered.
                    LanguageUtils.applyAppLanguage(getActivity());
                }

                @Override
                public void onDismiss() {
                    viewModel.stickerSearchVM.stickerSearchViewModel.updateBannerAdView(index, null);
                }
            });
        }
    }

    /**
     * 微宇宙列表的横幅广告加载
     */
    private void loadBannerAd(UniverseViewModel.TabPosition position) {
        if (!SharedViewModel.isAd()) return;
        AdSdkApi ads = AdFactory.adHandleReflexBuild(AppHelper.distinguishing());
        if (ads != null) {
            float percentW = (float) AutoSizeConfig.getInstance().getInitScreenWidthDp() / (float) AutoSizeConfig.getInstance().getDesignWidthInDp();
            // The same scaling is used for the main-list banner, but with its own sizes: 424 x 106
            // on large windows and 300 x 75 otherwise. For example, at a ratio of 0.96 the small
            // one is 288 x 72.
            int width = (Boolean) viewModel.hasUnreadNotice.get() ? 424 : 300;
            int height = (Boolean) viewModel.hasUnreadNotice.get() ? 106 : 75;
            ads.loadBannerAd(getActivity(), width * percentW, height * percentW, new AdSdkApi.BannerListener() {
                @Override
                public void onCompleted(View view) {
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

    /**
     * 模板列表的信息流广告加载
     */
    private void loadFlowAd(int index, Boolean isSearch) {
        if (!SharedViewModel.isAd()) return;
        AdSdkApi ads = AdFactory.adHandleReflexBuild(AppHelper.distinguishing());
        if (ads != null) {
            float percentW = (float) AutoSizeConfig.getInstance().getInitScreenWidthDp() / (float) AutoSizeConfig.getInstance().getDesignWidthInDp();
            // Flow ads use portrait sizes, and the large-window size is the smaller one: 137 x 288
            // against 163 x 374.
            int width = (Boolean) viewModel.hasUnreadNotice.get() ? 137 : 163;
            int height = (Boolean) viewModel.hasUnreadNotice.get() ? 288 : 374;
            ads.loadFlowAd(getActivity(), width * percentW, height * percentW, new AdSdkApi.BannerListener() {
                @Override
                public void onCompleted(View view) {
                    // isSearch chooses which template list receives the ad view or the null that
                    // clears it on dismissal.
                    if (isSearch) {
                        viewModel.templateSearchVM.templateSearchVM.updateTemplateAdView(index, view);
                    } else {
                        viewModel.updateTemplateAdView(index, view);
                    }
                    LanguageUtils.applyAppLanguage(getActivity());
                }

                @Override
                public void onDismiss() {
                    if (isSearch) {
                        viewModel.templateSearchVM.templateSearchVM.updateTemplateAdView(index, null);
                    } else {
                        viewModel.updateTemplateAdView(index, null);
                    }
                }
            });
        }
    }

    // 显示新用户福利广告弹窗
    private void showNewUserAdDialog() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        // The same event options are sent with the watch, success and close events of this reward
        // flow.
        Map eventOptions = EventTracker.getRewardAdEventOptions("新用户福利");
        AdNewUserDialog dialog = new AdNewUserDialog();
        dialog.setOnClickListener(new AdNewUserDialog.AdNewUserListener() {
            @Override
            public void onConfirmClick() {
                // The model is told about the click before the ad loads. With no ad handler,
                // nothing else happens.
                viewModel.onNewUserAdDialogClick();
                AdSdkApi ads = AdFactory.adHandleReflexBuild(AppHelper.distinguishing());
                if (ads != null) {
                    // The loading dialog covers the reward video load and is closed in onCompleted
                    // whatever the outcome.
                    loadingDialog = LoadingDialog.create(getActivity(), "");
                    ads.loadRewardVideoAd(getActivity(), new AdSdkApi.RewardVideoListener() {
                        @Override
                        public void onCompleted(boolean isRewarded, String message) {
                            closeLoadingDialog();
                            // A completed reward records the watch. Otherwise, if the activity is
                            // still valid, a tip shows either the no-ad error or, when the network
                            // is unavailable, the network error.
                            if (isRewarded) {
                                EventTracker.eventTrig(getContext(), "rewardAdWatch", eventOptions);
                            } else if (AppHelper.assertValidRequest(getActivity())) {
                                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                                    TipsDialog.create(getActivity(), getActivity().getString(R.string.not_ad_error));
                                } else {
                                    TipsDialog.create(getActivity(), getActivity().getString(R.string.network_ad_error));
                                }
                            }

                            // A non-blank message is recorded as a fault event prefixed with the
                            // class name, whether or not the reward was granted.
                            if (!StringUtils.isTrimEmpty(message)) {
                                EventTracker.eventTrig(getContext(), "rewardAdbug", "fault", "UniverseFragment " + message);
                            }
                        }

                        @Override
                        public void onSuccess() {
                            EventTracker.eventTrig(getContext(), "rewardAdSuccess", eventOptions);
                        }

                        @Override
                        public void onDismiss() { }
                    });
                }
            }

            @Override
            public void onCancelClick() {
                EventTracker.eventTrig(getContext(), "rewardAdClose", eventOptions);
            }
        });
        dialog.show(fm, "EncourageDialog");
    }

    public void showVipGuideDialog() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        VipGuideDialog vgd = new VipGuideDialog();
        vgd.setOnClickListener(new VipGuideDialog.GuideListener() {
            @Override
            public void onCancelClick() {
                // Closing the VIP guide is reported to the model, while confirming opens the VIP
                // page with its source label.
                viewModel.onVipGuideClose();
            }

            @Override
            public void onConfirmClick() {
                Bundle bundle = new Bundle();
                bundle.putString("source", "微宇宙我的弹窗");
                AppHelper.navigate(UniverseFragment.this, R.id.action_to_vipFragment, bundle);
            }
        });
        vgd.show(fm, "VipGuideDialog");
    }
}
