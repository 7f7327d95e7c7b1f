/*
 * Screen for picking a techo to contribute as a universe template. initData copies the navigation
 * arguments into the view model and builds the intro popup, and initViewObservable wires the view
 * model's events to dialogs and navigation. A close event opens the contribute options dialog when
 * a techo is selected, and its listener calls viewModel.contribute. A submit-start event shows a
 * loading dialog, and each result event dismisses it and shows a matching tip. A lock value shared
 * through sharedViewModel unlocks all groups after the lock screen returns.
 */
package com.syronor.mood.ui.universe;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.LayoutTechoSelectToContributeBinding;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.NotificationDialog;
import com.syronor.mood.ui.base.dialog.SimpleTipsDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.utils.PopupUtils;

import unnamed.AppHelper;
import unnamed.EventTracker;
import unnamed.StringUtils;

public class UniverseTemplateContributeFragment extends MoodFragment<LayoutTechoSelectToContributeBinding, UniverseTemplateContributeVM> {
    /**
     * Kept so that the close handler can dismiss a still-open name dialog before the options
     * dialog appears.
     */
    private ConfirmDialog inputNameDialog;
    /**
     * Null until the first submitStartedEvent. It is replaced on each submit, and beforeNavigate
     * and every result handler dismiss it with state loss allowed, so dismissal does not fail
     * after state is saved.
     */
    private LoadingDialog loadingDialog;
    private PopupUtils.BottomPopup introPopup;
    /**
     * Tag string from the arguments, passed unchanged to the options dialog.
     */
    private String tags;

    /**
     * Outside touches do not dismiss the popup, so it closes only through
     * contributeIntroViewModel's closeEvent, which is observed in initViewObservable.
     */
    private void initContributeIntroPopup() {
        introPopup = new PopupUtils.BottomPopup<>(getActivity(),
                R.layout.popup_universe_contribute_intro, viewModel.contributeIntroViewModel);
        introPopup.setBackground(R.color.colorBlackHalf);
        introPopup.setPopupGravity(Gravity.BOTTOM);
        introPopup.setOutSideTouchable(false);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.layout_techo_select_to_contribute;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public String initFragmentTag() {
        return "微宇宙模板投稿";
    }

    @Override
    public void beforeNavigate() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void initData() {
        // getArguments() is dereferenced without a null check here. Missing int keys read as 0 and
        // missing string keys as null, following Bundle defaults.
        Bundle arguments = getArguments();
        viewModel.initNavBar(arguments.getInt("techoId")
                , arguments.getInt("favoriteGroupId"), arguments.getString("type"));
        tags = arguments.getString("tags");
        viewModel.topic = arguments.getString("topicId");
        // The nav bar and topic are set before viewModel.initData, and the popup is built here so
        // it exists before showIntroEvent can call showPopupWindow.
        viewModel.initData();
        initContributeIntroPopup();
    }

    @Override
    public void initViewObservable() {
        viewModel.leftIconClickEvent.observe(this, aVoid -> AppHelper.navigateUp(UniverseTemplateContributeFragment.this));
        viewModel.showIntroEvent.observe(this, aVoid -> {
            introPopup.showPopupWindow();
            EventTracker.eventTrig(getContext(), "wyz", "click", "投稿说明");
        });

        viewModel.contributeIntroViewModel.closeEvent.observe(this, aVoid -> introPopup.dismiss());
        // This is the only view-model event observed with the view lifecycle owner; the others use
        // the fragment itself.
        viewModel.closeEvent.observe(getViewLifecycleOwner(), aVoid -> {
            // The options dialog opens only when the list is not empty and a techo is selected;
            // otherwise only a notification is shown.
            if (!viewModel.isEmpty.get() && viewModel.isTechoSelected()) {
                if (inputNameDialog != null) {
                    inputNameDialog.dismissAllowingStateLoss();
                }
                showOptionsDialog();
            } else {
                NotificationDialog.create(getActivity(), getString(
                        R.string.universe_user_contribute_template_none));
            }
        });
        viewModel.navigateToTechoTemplateEvent.observe(this, aVoid -> {
            Bundle bundle = new Bundle();
            bundle.putLong("time", System.currentTimeMillis());

            // Reads false when the key is absent, so the default path is the forward navigation
            // that carries upActionId.
            boolean isFromTechoEdit = getArguments().getBoolean("isFromTechoEdit");

            // 根据是否从微遇编辑而来决定是否返回微遇编辑
            if (isFromTechoEdit) {
                AppHelper.navigate(UniverseTemplateContributeFragment.this, R.id.action_up_to_techoTemplateFragment, bundle);
            } else {
                bundle.putInt("upActionId", R.id.action_up_to_universeTemplateContributeFragment);
                AppHelper.navigate(UniverseTemplateContributeFragment.this, R.id.action_to_techoTemplateFragment, bundle);
            }

        });
        // Opens the lock screen with isUnlock set; its outcome comes back through the shared lock
        // value observed below.
        viewModel.lockedGroupEvent.observe(this, aVoid -> {
            Bundle data = new Bundle();
            data.putBoolean("isUnlock", true);
            AppHelper.navigate(UniverseTemplateContributeFragment.this, R.id.action_to_lockFragment, data);
        });
        viewModel.emptyNameEvent.observe(this, aVoid -> showInputNameDialog());
        viewModel.duplicateNameEvent.observe(this, data -> NotificationDialog.create(getActivity(), getString(R.string.techo_name_repeat_tips)));
        // Each submit start assigns a new loading dialog, and the later result handlers dismiss
        // whichever one is current.
        viewModel.submitStartedEvent.observe(this, s -> loadingDialog = LoadingDialog.create(getActivity(), getString(R.string.upload_loading)));
        viewModel.uploadSucceededEvent.observe(this, s -> {
            if (loadingDialog != null) {
                loadingDialog.dismissAllowingStateLoss();
            }

            SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_success));
            setLog();
        });
        viewModel.errorEvent.observe(this, s -> {
            if (loadingDialog != null) {
                loadingDialog.dismissAllowingStateLoss();
            }
            SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_fail));
        });

        viewModel.emptyTextEvent.observe(this, data -> {
            if (loadingDialog != null) {
                loadingDialog.dismissAllowingStateLoss();
            }

            // After the user dismisses this tip, the name dialog reopens so a name can be entered
            // before submitting again.
            SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_fail7)).setOnDismissListener(new SimpleTipsDialog.DismissListener() {
                @Override
                public void onDismiss() {
                    showInputNameDialog();
                }
            });
        });

        viewModel.alreadyContributedEvent.observe(this, data -> {
            if (loadingDialog != null) {
                loadingDialog.dismissAllowingStateLoss();
            }
            SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_fail4));
        });

        viewModel.contributeLimitEvent.observe(this, data -> {
            if (loadingDialog != null) {
                loadingDialog.dismissAllowingStateLoss();
            }
            SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_limit_num));
        });

        viewModel.notOriginalEvent.observe(this, data -> {
            if (loadingDialog != null) {
                loadingDialog.dismissAllowingStateLoss();
            }
            SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_fail1));
        });

        viewModel.editLimitEvent.observe(this, data -> {
            if (loadingDialog != null) {
                loadingDialog.dismissAllowingStateLoss();
            }
            SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_fail3));
        });

        viewModel.elementCountTooFewEvent.observe(this, data -> {
            if (loadingDialog != null) {
                loadingDialog.dismissAllowingStateLoss();
            }

            SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_fail8));
        });

        viewModel.pageCountExceededEvent.observe(this, data -> {
            if (loadingDialog != null) {
                loadingDialog.dismissAllowingStateLoss();
            }
            SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_fail6));
        });

        viewModel.fileTooLargeEvent.observe(this, data -> {
            if (loadingDialog != null) {
                loadingDialog.dismissAllowingStateLoss();
            }

            // The tip text is formatted with the string "2" as its argument.
            SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_fail2, String.valueOf(2)));
        });

        viewModel.filterWordRejectedEvent.observe(this, data -> {
            if (loadingDialog != null) {
                loadingDialog.dismissAllowingStateLoss();
            }
            SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_template_fail5));
        });

        // A negative value means nothing is pending. Zero unlocks every group, and any other
        // non-negative value is only cleared. For example, 1 skips unlockAllGroup but still calls
        // clearLock, so each value is acted on once.
        sharedViewModel.getLock().observe(getViewLifecycleOwner(), lockState -> {
            if (lockState < 0) {
                return;
            }

            if (lockState == 0) {
                viewModel.unlockAllGroup();
            }

            sharedViewModel.clearLock();
        });
    }

    @Override
    public void onDestroy() {
        // Clearing the shared lock here keeps a pending value from reaching a later observer after
        // this fragment is gone. The dialogs and popup are released before super.onDestroy.
        if (sharedViewModel != null) {
            sharedViewModel.clearLock();
        }
        if (loadingDialog != null) {
            loadingDialog.onDestroy();
        }

        if (introPopup != null) {
            introPopup.onDestroy();
        }
        super.onDestroy();
    }

    private void showOptionsDialog() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        UniverseContributeOptionsDialog dialog = new UniverseContributeOptionsDialog();
        Bundle bundle = new Bundle();
        // isGuka picks which contribution type the options dialog shows. Its listener forwards the
        // chosen techo id and the notify choice to viewModel.contribute.
        bundle.putString("type", viewModel.isGuka.get() ? "type_guka" : "type_template");
        bundle.putString("tags", tags);
        dialog.setArguments(bundle);
        dialog.setOnContributeListener((techoId, isReceiveNotify) -> viewModel.contribute(techoId, isReceiveNotify));
        dialog.show(fm, "UniverseContributeOptionsDialog");
    }

    private void showInputNameDialog() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        inputNameDialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.title));
        bundle.putString("hint", getString(R.string.techo_title_hint1));
        inputNameDialog.setArguments(bundle);
        inputNameDialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String content) {
                // Blank or whitespace-only input returns without saving the name.
                if (StringUtils.isTrimEmpty(content)) {
                    return;
                }
                viewModel.saveTechoName(content);
            }

            @Override
            public void onCancelClick() {

            }
        });
        inputNameDialog.show(fm, "ConfirmDialog");
    }

    /**
     * Uses the source argument, or falls back to "个人主页" when there are no arguments or the source
     * is blank, before logging the submission source.
     */
    private void setLog() {
        String from = "";

        if (getArguments() != null) {
            from = getArguments().getString("source");
        }

        if (StringUtils.isTrimEmpty(from)) {
            from = "个人主页";
        }

        EventTracker.eventTrig(getContext(), "submissionSource", "source", from);
    }
}
