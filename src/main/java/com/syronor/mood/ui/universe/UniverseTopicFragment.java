/*
 * Runs a topic page: a refreshable list of templates with inserted feed ads, a template preview
 * popup, a follow-author dialog, a contribute flow and share and report sheets. The view model and
 * its child models emit events, which the observers registered in initViewObservable turn into
 * popups, dialogs or navigation. Some fragment state links separate events: pendingEmojiIndex
 * carries a follow action into the next use event, and the cached share data is set on
 * ShareManager again before each share popup opens. The popups and dialog are built in initData
 * and reused until onDestroy; the observers and beforeNavigate expect them to exist already.
 */
package com.syronor.mood.ui.universe;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListItemModel;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentUniverseTopicBinding;
import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.ui.base.dialog.ContributeDialog;
import com.syronor.mood.ui.base.dialog.FollowAuthorDialog;
import com.syronor.mood.ui.base.dialog.SimpleConfirmDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.base.model.techo.TechoShareViewModel;
import com.syronor.mood.ui.base.model.techo.TechoTemplatePreviewVM;
import com.syronor.mood.utils.PopupUtils;

import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AdFactory;
import unnamed.AdSdkApi;
import unnamed.AppHelper;
import unnamed.CacheStore;
import unnamed.DensityUtils;
import unnamed.EventTracker;
import unnamed.LanguageUtils;
import unnamed.ShareManager;
import unnamed.StickerFavoritePopup;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;
import unnamed.ViewUtils;

/**
 * Binds FragmentUniverseTopicBinding to UniverseTopicViewModel through MoodFragment, which
 * supplies viewModel, binding and sharedViewModel.
 */
public class UniverseTopicFragment extends MoodFragment<FragmentUniverseTopicBinding, UniverseTopicViewModel> {
    /**
     * Holds the emoji id to open the editor with on the next use event; -1 means none. A follow
     * sets it to 0, and the use observer resets it to -1 after navigating.
     */
    private int pendingEmojiIndex = -1;
    /**
     * Store named "mood"; its one key here records whether the contribute intro dialog has been
     * shown.
     */
    private CacheStore preferences = CacheStore.getInstance("mood");

    /**
     * Last topic share payload from viewModel.shareEvent. It is set on ShareManager again before
     * the topic share popup opens, because template sharing goes through the same getInstance
     * call.
     */
    private TechoShareViewModel.TopicData shareTopicData;
    /**
     * Last template share payload from the preview model. It is set on ShareManager again before
     * the preview's share popup opens, so topic data set in between does not show.
     */
    private TechoShareViewModel.ShareData shareTemplateData;

    private PopupUtils.BottomPopup templatePreviewPopup;
    private FollowAuthorDialog followAuthorDialog;
    private PopupUtils.BottomPopup contributeIntroPopup;

    /**
     * dismissAllowingStateLoss still closes the dialog after the fragment has saved its state,
     * where a plain dismiss would throw.
     */
    private void closeFollowAuthorDialog() {
        if (followAuthorDialog != null) {
            followAuthorDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * The popup sits at the bottom over a half-black background and ignores outside touches, so it
     * closes only through contributeIntroViewModel.closeEvent or beforeNavigate.
     */
    private void initContributeIntroPopup() {
        contributeIntroPopup = new PopupUtils.BottomPopup<>(
                getActivity(),
                R.layout.popup_universe_contribute_intro,
                viewModel.contributeIntroViewModel
        );
        contributeIntroPopup.setBackground(R.color.colorBlackHalf);
        contributeIntroPopup.setPopupGravity(Gravity.BOTTOM);
        contributeIntroPopup.setOutSideTouchable(false);
    }

    /**
     * Built once and reused; showFollowAuthorDialog refreshes its model with the author id before
     * each show.
     */
    private void initFollowAuthorDialog() {
        followAuthorDialog = new FollowAuthorDialog(viewModel.followAuthorViewModel);
        followAuthorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CenterDialogFragment);
        followAuthorDialog.setOnTouchOutSide(true);
    }

    /**
     * Low priority and closed to outside touches; the preview's own events (use, author, universe,
     * report) dismiss it.
     */
    private void initTemplatePreviewPopup() {
        templatePreviewPopup = new PopupUtils.BottomPopup<>(getActivity(), R.layout.popup_techo_template_preview, viewModel.templatePreviewViewModel);
        templatePreviewPopup.setPopupGravity(Gravity.BOTTOM);
        templatePreviewPopup.setPriority(BasePopupWindow.Priority.LOW);
        templatePreviewPopup.setOutSideTouchable(false);
    }

    /**
     * These observers use the view lifecycle owner, so they stop with the view. The observers in
     * initViewObservable use the fragment itself.
     */
    private void initViewFollowAuthorObservable() {
        viewModel.followAuthorViewModel.dismissEvent.observe(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                closeFollowAuthorDialog();
            }
        });
        viewModel.followAuthorViewModel.loginRequiredEvent.observe(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public void onChanged(Object aVoid) {
                showLoginDialog();
            }
        });
        // A follow made from the dialog closes it and marks the pending emoji index as 0. The
        // template download is then requested, so when the preview model fires useEvent the user
        // goes straight to the editor instead of the emoji picker.
        viewModel.followAuthorViewModel.followEvent.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                closeFollowAuthorDialog();
                pendingEmojiIndex = 0;
                viewModel.templatePreviewViewModel.downloadTemplate(true, true);
            }
        });
    }

    /**
     * Loads a feed ad for a list slot only when ads are enabled and the factory returns an
     * implementation. The result or a null is written back into the template list at that
     * position.
     */
    private void loadFlowAd(int position) {
        if (SharedViewModel.isAd()) {
            AdSdkApi adApi = AdFactory.adHandleReflexBuild(AppHelper.distinguishing());
            if (adApi != null) {
                // scale the ad size from the design width to the actual screen width
                float scale = (float) AutoSizeConfig.getInstance().getInitScreenWidthDp()
                        / AutoSizeConfig.getInstance().getDesignWidthInDp();
                adApi.loadFlowAd(getActivity(), 163.0F * scale, scale * 374.0F, new AdSdkApi.BannerListener() {
                    @Override
                    public void onCompleted(View view) {
                        // Puts the loaded ad view into the slot at this position, then applies the
                        // app language to the activity again.
                        viewModel.updateTemplateAdView(position, view);
                        LanguageUtils.applyAppLanguage(getActivity());
                    }

                    @Override
                    public void onDismiss() {
                        // A dismissed ad clears its slot by passing null.
                        viewModel.updateTemplateAdView(position, null);
                    }
                });
            }
        }
    }

    /**
     * Opens the author page for the clicked author; a null key does nothing.
     */
    private void navigateToAuthor(UniverseAuthorViewModel.AuthorKey clickEvent) {
        if (clickEvent == null) {
            return;
        }
        int tabPosition;
        // Guka authors open on tab 3 and all others on tab 1.
        tabPosition = clickEvent.isGuka() ? 3 : 1;
        Bundle authorBundle = new Bundle();
        authorBundle.putInt("uid", clickEvent.getUid());
        authorBundle.putInt("tabPosition", tabPosition);
        AppHelper.navigate(this, R.id.action_to_universeAuthorFragment, authorBundle);
    }

    /**
     * The checks run in a fixed order. A first visit shows the intro dialog, a user who cannot
     * contribute gets the condition dialog, and only then does type pick the destination.
     * Confirming the intro calls this method again, and because the intro flag is stored on show,
     * the second call moves past the first check.
     */
    private void navigateToContribute(String type) {
        if (!preferences.getBoolean("KEY_UNIVERSE_CONTRIBUTE_INTRO_DIALOG_SHOWN", false)) {
            showContributeIntroDialog(type);
        } else if (!viewModel.canContribute()) {
            showContributeConditionDialog();
        } else if (StringUtils.equals(type, "type_template") || StringUtils.equals(type, "type_guka")) {
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            bundle.putBoolean("isFromTechoEdit", getArguments().getBoolean("isFromTechoEdit"));
            bundle.putString("tags", ((HttpUniverseEntity.TopicItemEntity) viewModel.topic.get()).getTag());
            bundle.putString("topicId", ((HttpUniverseEntity.TopicItemEntity) viewModel.topic.get()).getId() + "");
            AppHelper.navigate(this, R.id.action_to_universeTemplateContributeFragment, bundle);
        } else {
            Bundle contributeBundle = new Bundle();
            contributeBundle.putString("type", type);
            AppHelper.navigate(this, R.id.action_up_to_universeContributeFragment, contributeBundle);
        }
    }

    /**
     * Opens the editor with the previewed template, and only when emojiId is non-negative and a
     * template is loaded; otherwise nothing happens.
     */
    private void navigateToTechoEdit(int emojiId) {
        HttpTemplateEntity.ItemEntity template = (HttpTemplateEntity.ItemEntity) viewModel.templatePreviewViewModel.template.get();
        boolean isFromTechoEdit = getArguments().getBoolean("isFromTechoEdit");
        if (emojiId >= 0 && template != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("emojiId", emojiId);
            bundle.putString("techoFile", template.getUrl());
            bundle.putInt("templateId", template.getId());
            // The current time goes into the bundle along with the template URL and id.
            bundle.putLong("time", System.currentTimeMillis());
            bundle.putInt("favoriteGroupId", -777);
            // Clearing the shared emoji id before navigating stops initData from opening the
            // editor again with the same id when this fragment is recreated.
            sharedViewModel.clearEmojiId();
            // When this page was opened from the editor, the up action is used; otherwise a new
            // editor is opened.
            if (isFromTechoEdit) {
                AppHelper.navigate(this, R.id.action_up_to_techoEditFragment, bundle);
            } else {
                AppHelper.navigate(this, R.id.action_to_techoEditFragment, bundle);
            }
        }
    }

    /**
     * Shows the contribution requirement text with its two focus phrases in the primary color, and
     * offers a button to go make a techo.
     */
    private void showContributeConditionDialog() {
        FragmentManager manager = getActivity().getSupportFragmentManager();
        SimpleConfirmDialog confirmDialog = new SimpleConfirmDialog();
        String condition = getString(R.string.universe_user_contribute_condition);
        SpannableString highlightCondition = new SpannableString(condition);
        String tip1 = getString(R.string.universe_user_contribute_condition_focus1);
        String tip2 = getString(R.string.universe_user_contribute_condition_focus2);
        // lastIndexOf gives the start of the last match of each phrase, despite the variable
        // names. Example: a phrase of length 4 found at index 10 is colored from 10 to 14. A
        // phrase that is not found (-1) is left uncolored.
        int tip1EndIndex = condition.lastIndexOf(tip1);
        int tip2EndIndex = condition.lastIndexOf(tip2);
        if (tip1EndIndex >= 0) {
            highlightCondition.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), tip1EndIndex, tip1EndIndex + tip1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (tip2EndIndex >= 0) {
            highlightCondition.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), tip2EndIndex, tip2EndIndex + tip2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        Bundle bundle = new Bundle();
        bundle.putCharSequence("important", highlightCondition);
        bundle.putString("confirm", getString(R.string.make_techo));
        confirmDialog.setArguments(bundle);
        confirmDialog.setOnClickListener(new SimpleConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirmClick() {
                // From the editor, going back up returns the user there; otherwise the template
                // screen opens with a time stamp.
                if (getArguments().getBoolean("isFromTechoEdit")) {
                    AppHelper.navigateUp(UniverseTopicFragment.this);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putLong("time",System.currentTimeMillis());
                    AppHelper.navigate(UniverseTopicFragment.this, R.id.action_to_techoTemplateFragment,bundle);
                }
            }
        });
        confirmDialog.show(manager, "SimpleConfirmDialog");
    }

    /**
     * Shows the contribute intro with two choices: confirm continues the contribution for the same
     * type, and more opens the detailed intro popup.
     */
    private void showContributeIntroDialog(String type) {
        FragmentManager manager = getActivity().getSupportFragmentManager();
        ContributeDialog dialog = new ContributeDialog();
        dialog.setOnClickListener(new ContributeDialog.ContributeDialogListener() {
            @Override
            public void onConfirmClick() {
                navigateToContribute(type);
            }

            @Override
            public void onMoreClick() {
                contributeIntroPopup.showPopupWindow();
            }
        });
        dialog.show(manager, "ContributeDialog");
        // The flag is stored as soon as the dialog is shown, whichever button is pressed, so the
        // intro appears once per store.
        preferences.put("KEY_UNIVERSE_CONTRIBUTE_INTRO_DIALOG_SHOWN", true);
    }

    /**
     * Sets the dialog model's author before showing; a template without a user passes -1. Nothing
     * is shown if the dialog was not built.
     */
    private void showFollowAuthorDialog(HttpTemplateEntity.ItemEntity item) {
        FragmentManager manager = getActivity().getSupportFragmentManager();
        if (followAuthorDialog != null) {
            int authorId = item.getUser() == null ? -1 : item.getUser().getId();
            viewModel.followAuthorViewModel.initData(authorId);
            followAuthorDialog.show(manager, "FollowAuthorDialog");
        }
    }

    /**
     * Builds a two-item sheet: report in red, then cancel in gray. Any tap dismisses the sheet,
     * and only position 0, the report item added first, does more.
     */
    private void showReportBottomSheet(int templateId) {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getActivity());
        builder.setGravityCenter(true)
                .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                .setAllowDrag(true)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        if (position == 0) {
                            // The preview popup is closed before the report page opens, so it does
                            // not stay over it.
                            if (templatePreviewPopup != null)
                                templatePreviewPopup.dismiss();
                            AppHelper.report(getContext(), UniverseTopicFragment.this, R.id.action_to_webFragment, 5, templateId);
                        }
                    }
                });
        builder.addItem(new QMUIBottomSheetListItemModel(getString(R.string.report), "")
                .skinTextColorAttr(com.qmuiteam.qmui.R.attr.qmui_config_color_red));
        builder.addItem(new QMUIBottomSheetListItemModel(getString(R.string.cancel), "")
                .skinTextColorAttr(com.qmuiteam.qmui.R.attr.qmui_config_color_gray_5));
        builder.build().show();
    }

    @Override
    public void afterLogin() {
        viewModel.loginCallback();
    }

    @Override
    public void beforeNavigate() {
        // Closes both popups before any navigation so they do not stay over the next screen. Both
        // must already be built by initData.
        if (templatePreviewPopup.isShowing())
            templatePreviewPopup.dismiss();
        if (contributeIntroPopup.isShowing())
            contributeIntroPopup.dismiss();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_universe_topic;
    }

    @Override
    public String initFragmentTag() {
        return "话题";
    }

    /**
     * Reads the shared emoji id before any setup, then builds the navigation bar, the data and the
     * popups.
     */
    @Override
    public void initData() {
        final int emojiId = sharedViewModel.getEmojiId().getValue();
        viewModel.initNavBar();
        viewModel.initData(getArguments());
        initTemplatePreviewPopup();
        initFollowAuthorDialog();
        initContributeIntroPopup();
        initFavoriteListener();
        // A pending emoji id opens the editor through a posted runnable. The navigation then runs
        // after this setup pass ends, with the popups built and the view model set up.
        if (emojiId >= 0) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    navigateToTechoEdit(emojiId);
                }
            });
        }
    }

    /**
     * Only the VIP callback acts; it opens the VIP page with a source label. The group change and
     * create callbacks do nothing.
     */
    public void initFavoriteListener() {
        StickerFavoritePopup.getInstance(getActivity()).setOnStickerFvoriteListener(new StickerFavoritePopup.OnStickerFavoriteListener() {
            @Override
            public void onNavigateVip() {
                Bundle bundle = new Bundle();
                bundle.putString("source", "收藏贴纸");
                AppHelper.navigate(UniverseTopicFragment.this, R.id.action_to_vipFragment, bundle);
            }

            @Override
            public void onGroupChange(List<Integer> groupIds) {

            }

            @Override
            public void onGroupCreate(int groupId) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.leftIconClickEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                AppHelper.navigateUp(UniverseTopicFragment.this);
            }
        });
        viewModel.rightClickEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // A topic without an icon is not shared.
                if (((HttpUniverseEntity.TopicItemEntity) viewModel.topic.get()).getIcon() == null) {
                    return;
                }
                // The cached topic data is set on ShareManager again and its link is rebuilt from
                // the topic id before the popup opens.
                if (shareTopicData != null) {
                    ShareManager.getInstance(getActivity()).setPopupData(shareTopicData);
                    shareTopicData.setLink(AppHelper.getShareTopicUrl(getContext(), shareTopicData.getTopicId()));
                }
                ShareManager.getInstance(getActivity()).showPopup();
                EventTracker.eventTrig(getContext(), "topic", "click", "分享");
            }
        });
        viewModel.shareEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Payloads other than TopicData are ignored, so the previous cache stays.
                if (o instanceof TechoShareViewModel.TopicData) {
                    shareTopicData = (TechoShareViewModel.TopicData) o;
                    shareTopicData.setLink(AppHelper.getShareTopicUrl(getContext(), shareTopicData.getTopicId()));
                    ShareManager.getInstance(getActivity()).setPopupData(shareTopicData);
                }
            }
        });
        viewModel.templatePreviewViewModel.voteChangedEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object vote) {
                viewModel.refreshSelectedTemplateVoted((TechoTemplatePreviewVM.TemplateVoteResult) vote);
            }
        });
        viewModel.templatePreviewViewModel.favoriteChangedEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object favorite) {
                viewModel.refreshSelectedTemplateFavorited((Boolean) favorite);
                // A success dialog appears only when the template became favorited, not when it
                // was removed.
                if ((Boolean) favorite) {
                    SuccessDialog.create(getActivity(), getString(R.string.favorite_success));
                }
            }
        });
        viewModel.refreshEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object clickEvent) {
                // A null key is dropped here; navigateToAuthor also returns on null.
                if (clickEvent == null) {
                    return;
                }
                navigateToAuthor((UniverseAuthorViewModel.AuthorKey) clickEvent);
            }
        });
        viewModel.templateClickEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                templatePreviewPopup.showPopupWindow();
            }
        });
        viewModel.templatePreviewViewModel.authorEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // The preview popup is closed before the author page opens.
                templatePreviewPopup.dismiss();
                navigateToAuthor((UniverseAuthorViewModel.AuthorKey) o);
            }
        });
        viewModel.templatePreviewViewModel.followedEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // A follow made from the preview marks the next use to go straight to the editor
                // with emoji id 0.
                pendingEmojiIndex = 0;
            }
        });
        viewModel.templatePreviewViewModel.followEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                showFollowAuthorDialog((HttpTemplateEntity.ItemEntity) o);
            }
        });
        viewModel.templatePreviewViewModel.useEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // With an emoji pending, the editor opens in a posted runnable and the pending
                // value goes back to -1. Without one, the emoji picker opens so the user can
                // choose first.
                if (pendingEmojiIndex >= 0) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            navigateToTechoEdit(pendingEmojiIndex);
                            pendingEmojiIndex = -1;
                        }
                    });
                }
                else {
                    AppHelper.navigate(UniverseTopicFragment.this, R.id.action_to_techoEmojiFragment);
                }
                // The preview popup is closed in both branches.
                templatePreviewPopup.dismiss();
            }
        });
        viewModel.templatePreviewViewModel.universeEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                templatePreviewPopup.dismiss();
            }
        });
        viewModel.favoriteSuccessEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object isMyFavorite) {
                SuccessDialog.create(getActivity(), getString(R.string.favorite_success));
            }
        });
        viewModel.refreshDoneEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object hasMore) {
                binding.refreshLayout.setNoMoreData(false);
                binding.refreshLayout.finishRefresh((Boolean) hasMore);
            }
        });
        viewModel.loadMoreDoneEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object hasMore) {
                binding.refreshLayout.finishLoadMore((Boolean) hasMore);
            }
        });
        viewModel.endOfListEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        viewModel.adInsertedEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object index) {
                loadFlowAd((Integer) index);
            }
        });
        viewModel.contributeEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object type) {
                navigateToContribute(type.toString());
            }
        });
        viewModel.contributeIntroViewModel.closeEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                contributeIntroPopup.dismiss();
            }
        });
        viewModel.templatePreviewViewModel.previewEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object view) {
                // A null view means nothing to share. Otherwise the cached template data is set
                // again so the popup shows this template and not the topic.
                if (view == null) {
                    return;
                }
                if (shareTemplateData != null) {
                    ShareManager.getInstance(getActivity()).setPopupData(shareTemplateData);
                }
                ShareManager.getInstance(getActivity()).showPopup();
            }
        });
        viewModel.templatePreviewViewModel.shareEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof TechoShareViewModel.ShareData) {
                    shareTemplateData = (TechoShareViewModel.ShareData) o;
                    ShareManager.getInstance(getActivity()).setPopupData(shareTemplateData);
                }
            }
        });
        viewModel.templatePreviewViewModel.loginEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                showLoginDialog();
            }
        });
        viewModel.templatePreviewViewModel.idEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object id) {
                showReportBottomSheet((Integer) id);
            }
        });
        // The scroll threshold is computed once, from the first layout pass, as the tag list's top
        // edge on screen minus the status bar height and the bar height in pixels. Example: a top
        // of 600 px, a status bar of 72 px and a 56 dp bar at density 3 (168 px) give 360.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int[] location = new int[2];
                        binding.tagRecycler.getLocationOnScreen(location);
                        int nabBottom = location[1];
                        // computed once, from the first layout pass
                        if (viewModel.scrollThreshold == -1) {
                            viewModel.scrollThreshold = nabBottom - viewModel.statusBarHeight - DensityUtils.dp2px(getActivity(), viewModel.barHeight.get());
                        }
                        // Removing the listener right away keeps later layout passes from running
                        // this again.
                        binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );
        // Each change to barBackground also refreshes the title. The topic name shows once the
        // subtitle has scrolled out of view inside the refresh layout, and the title is empty
        // while the subtitle is still visible.
        viewModel.barBackground.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (ViewUtils.isViewInvisibleOnScrollWithinSpace(binding.subtitleText, binding.refreshLayout)) {
                    viewModel.titleText.set(((HttpUniverseEntity.TopicItemEntity) viewModel.topic.get()).getName());
                }
                else {
                    viewModel.titleText.set("");
                }
            }
        });
        initViewFollowAuthorObservable();
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    /**
     * Clears the shared emoji id and releases both popups. It then runs the universe and sticker
     * local checks before the base teardown.
     */
    @Override
    public void onDestroy() {
        if (sharedViewModel != null) {
            sharedViewModel.clearEmojiId();
        }
        if (templatePreviewPopup != null)
            templatePreviewPopup.onDestroy();
        if (contributeIntroPopup != null)
            contributeIntroPopup.onDestroy();

        SyncCloudManager.getInstance(getActivity()).checkUniverseLocal();
        SyncCloudManager.getInstance(getActivity()).checkStickerLocal();
        super.onDestroy();
    }
}
