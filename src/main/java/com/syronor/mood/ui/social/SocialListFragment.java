/*
 * Shows a paged social list driven by SocialListVM: initData reads the navigation arguments and
 * configures the view model, and initViewObservable turns its events into navigation, dialogs and
 * refresh-layout updates. Adding a friend by invite code and unfollowing both go through a
 * ConfirmDialog whose confirm callback calls back into the view model. A loading dialog is created
 * on finishEvent and dismissed on downloadDoneEvent or before navigating. The recycler's layout
 * state is saved in onPause and restored after onResume, so the scroll position survives leaving
 * and returning to the screen.
 */
package com.syronor.mood.ui.social;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentSocialListBinding;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.NotificationDialog;
import com.syronor.mood.ui.base.dialog.SimpleTipsDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.dialog.TipsDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.ui.universe.UniverseAuthorViewModel;

import unnamed.AppHelper;
import unnamed.StringUtils;
import unnamed.EventTracker;
import unnamed.CacheStore;
import unnamed.ShareManager;

public class SocialListFragment extends MoodFragment<FragmentSocialListBinding, SocialListVM> {

    /**
     * Created only when finishEvent fires, so it is null until then and every dismissal checks for
     * null. Each new finishEvent replaces the reference, and the earlier dialog is then no longer
     * dismissed from here.
     */
    private LoadingDialog loadingDialog;
    /**
     * Scroll state captured from the recycler's layout manager in onPause; it stays null until the
     * first pause, and restoring then passes null.
     */
    Parcelable layoutState;

    private CacheStore moodPrefs = CacheStore.getInstance("mood");//数据缓存

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_social_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public String initFragmentTag() {
        return "社交列表";
    }

    @Override
    public void initData() {
        // Missing keys fall back to Bundle defaults: uid and type read as 0, crop as null and
        // shareAll as false, while techoId uses its explicit -1.
        int uid = getArguments().getInt("uid");
        int type = getArguments().getInt("type");
        int techoId = getArguments().getInt("techoId", -1);
        String crop = getArguments().getString("crop");
        boolean shareAll = getArguments().getBoolean("shareAll");
        BaseBundle bundle = ShareManager.getInstance(getActivity()).getBundle();
        // Only true when ShareManager holds a bundle whose upActionId equals the up-to-tietie
        // action; a missing key reads as 0 and so yields false.
        boolean fromTietie = bundle != null && bundle.getInt("upActionId") == R.id.action_up_to_tietieFragment;

        // The view model receives the arguments through initNavBar first, and initData is called
        // after it.
        viewModel.initNavBar(uid, type, techoId, fromTietie, crop, shareAll);
        viewModel.initData();

        ShareManager.getInstance(getActivity()).initInviteFriends();
    }

    @Override
    public void beforeNavigate() {
        // Dismissing with state loss allowed avoids an exception if navigation happens after the
        // fragment's state was saved.
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.leftIconClickEvent.observe(this, unused -> AppHelper.navigateUp(this));
        viewModel.rightClickEvent.observe(this, unused -> viewModel.refreshData());

        // The event value is passed on as the author key; navigateToAuthor ignores null.
        viewModel.unusedEvent2.observe(this, unused -> navigateToAuthor(unused));

        viewModel.passwordInputEvent.observe(this, unused -> showInputInviteCodeDialog());
        viewModel.inviteCodeEvent.observe(this, unused -> {
            // A null code shows nothing; any other value is turned into text with toString before
            // building the share link.
            if (unused == null) return;
            showInviteCodeDialog(unused.toString());
        });
        viewModel.showSettingsEvent.observe(this, unused -> AppHelper.navigate(this, R.id.action_up_to_tietieFragment));
        viewModel.closeEvent1.observe(this, unused -> {
            unfollow(unused);
        });
        viewModel.emptySelectionEvent.observe(this, unused -> NotificationDialog.create(getActivity(), getString(R.string.social_share_tips)));

        // A successful share first shows the success dialog and then navigates to the tietie list.
        viewModel.shareSuccessEvent.observe(this, unused -> {
            SuccessDialog.create(getActivity(), getString(R.string.share_success));
            AppHelper.navigate(SocialListFragment.this, R.id.action_to_tietieListFragment);
        });
        viewModel.shareFailEvent.observe(this, unused -> TipsDialog.create(getActivity(), getString(R.string.network_error)));

        viewModel.refreshDoneEvent.observe(this, unused -> {
            boolean status = (boolean) unused;
            // The no-more-data flag is cleared on every refresh, so loading more works again after
            // an earlier page reported the end.
            binding.refreshLayout.setNoMoreData(false);
            // The event carries the success flag, which is handed to the refresh layout to end the
            // refresh animation.
            binding.refreshLayout.finishRefresh(status);
        });
        viewModel.loadMoreDoneEvent.observe(this, unused -> {
            boolean status = (boolean) unused;
            binding.refreshLayout.finishLoadMore(status);
        });
        viewModel.noMoreEvent.observe(this, unused -> binding.refreshLayout.finishLoadMoreWithNoMoreData());
        // The same loading dialog is closed by downloadDoneEvent, beforeNavigate or onDestroy.
        viewModel.finishEvent.observe(this, unused -> loadingDialog = LoadingDialog.create(getActivity(), getActivity().getString(R.string.sendding)));
        viewModel.downloadDoneEvent.observe(this, unused -> {
            if (loadingDialog != null) {
                loadingDialog.dismissAllowingStateLoss();
            }
        });

        viewModel.friendAddedEvent.observe(this, unused -> {
            // The event value is formatted into the success message as its string form.
            SimpleTipsDialog.create(getActivity(), getString(R.string.social_invite_success, String.valueOf(unused)));

        });
        viewModel.inviteErrorEvent.observe(this, unused -> {
            SimpleTipsDialog.create(getActivity(), unused.toString());
        });
    }

    private void navigateToAuthor(UniverseAuthorViewModel.AuthorKey authorKey) {
        if (authorKey == null) return;
        Bundle bundle = new Bundle();
        // Only the uid is forwarded; the author screen gets nothing else from the key.
        bundle.putInt("uid", authorKey.getUid());
        AppHelper.navigate(this, R.id.action_to_universeAuthorFragment, bundle);
    }

    private void showInputInviteCodeDialog() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.social_invite_code_input));
        bundle.putString("content", getString(R.string.social_invite_code_input_tips));
        bundle.putString("hint", "fc121065");
        bundle.putBoolean("cancelVisible", false);
        bundle.putBoolean("inputCenter", true);
        bundle.putString("confirm", getString(R.string.social_invite_code_confirm));
        dialog.setArguments(bundle);
        dialog.setOnChangeListener(new ConfirmDialog.ConfirmChangeListener() {
            @Override
            public void onDismiss() {
            }

            @Override
            public void onConfirmClick(String text) {
                // The typed text goes to addFriend as entered, and the outcome returns through
                // friendAddedEvent or inviteErrorEvent.
                viewModel.addFriend(text);
                dialog.dismissAllowingStateLoss();
                // Recorded only after a confirm click; closing the dialog another way sends
                // nothing.
                EventTracker.eventTrig(getContext(), "socialList", "click", "添加好友");
            }
        });
        dialog.show(fragmentManager, "ConfirmDialog");
    }

    private void showInviteCodeDialog(String code) {
        String from = getArguments().getString("source");
        // Only the title and content strings are filled in; the first and last fields are empty,
        // and the link is set from the invite code just below.
        InviteFriendsViewModel.ShareParams shareParams = new InviteFriendsViewModel.ShareParams("",
                getString(R.string.social_invite_code_new_title),
                getString(R.string.social_invite_code_content), "");

        shareParams.setLink(AppHelper.getInviteFriendsUrl(getContext(), code));

        // The popup data must be set before showInviteFriendsDialog so that the dialog shows this
        // code and link.
        ShareManager.getInstance(getActivity()).setPopupData(shareParams, code);
        ShareManager.getInstance(getActivity()).showInviteFriendsDialog();
        // The source argument is tracked only when it is present and not blank.
        if (!StringUtils.isTrimEmpty(from)) {
            EventTracker.eventTrig(getContext(), "addFriend", "source", from);
        }
    }

    private void unfollow(int uid) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        ConfirmDialog dialog = new ConfirmDialog();

        Bundle bundle = new Bundle();
        // The title depends on whether the view model reports a friend relation, choosing between
        // unfriend and unfollow wording.
        bundle.putString("title", getString(viewModel.isFriend() ? R.string.social_unfriend_tips : R.string.social_unfollow_tips));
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
                // Confirming calls follow with the same uid, while cancelling leaves everything
                // unchanged.
                viewModel.follow(uid);
                dialog.dismissAllowingStateLoss();
            }
        });
        dialog.show(fragmentManager, "ConfirmDialog");
    }

    @Override
    public void onDestroy() {
        if (loadingDialog != null) {
            // The loading dialog gets its own onDestroy before the fragment's teardown runs.
            loadingDialog.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Any exception, such as a missing layout manager, is only printed, so a failed save
            // leaves the previous state in place.
            layoutState = binding.recyclerView.getLayoutManager().onSaveInstanceState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Handler mHandler = new Handler();
        // The restore is posted to the handler, so it runs after onResume returns rather than
        // during it, and failures there are only printed.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    binding.recyclerView.getLayoutManager().onRestoreInstanceState(layoutState);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
