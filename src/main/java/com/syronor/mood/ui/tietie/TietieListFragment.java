/*
 * Hosts two refreshable lists, one backed by listRecyclerView/listRefreshLayout and one by
 * gridRecyclerView/gridRefreshLayout, plus a bottom "more" popup whose buttons run actions on the
 * view model's moreVM. initData sets up the nav bar, loads data and builds the popup. If the
 * shared view model holds a non-negative emoji id, initData goes straight to the edit screen for
 * the item loaded into moreVM. initViewObservable turns each view-model event into a UI reaction
 * such as navigation, preview, saving to the album, dialogs, or finishing a refresh. Both
 * recyclers' scroll states are saved in onPause and restored after onResume, and the back key is
 * routed to navigateUp.
 */
package com.syronor.mood.ui.tietie;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentTietieListBinding;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.SimpleTipsDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.dialog.xshowimage.XShowUtils;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.utils.PopupUtils;

import java.util.ArrayList;

import unnamed.AppHelper;
import unnamed.BitmapUtils;
import unnamed.GlideEngineFactory;
import unnamed.PermissionConfirmListener;
import unnamed.ShareManager;
import unnamed.SyncCloudManager;

public class TietieListFragment extends MoodFragment<FragmentTietieListBinding, TietieListVM> {

    /**
     * Built in initData through initMorePopup; beforeNavigate and several observers call it
     * without a null check, so initData must run first.
     */
    private PopupUtils.BottomPopup morePopup;
    /**
     * Stays null until the first downloadStartEvent; each later download replaces the reference
     * with a new dialog.
     */
    private LoadingDialog loadingDialog;

    /**
     * Layout-manager states captured in onPause and reapplied in onResume: this one for
     * listRecyclerView, the next for gridRecyclerView.
     */
    Parcelable recyclerState;
    Parcelable otherRecyclerState;

    /**
     * The popup layout is bound to moreVM, so its buttons fire moreVM's commands; outside touches
     * do not close it, which is why the observers below dismiss it themselves after each action.
     */
    private void initMorePopup() {
        morePopup = new PopupUtils.BottomPopup(getActivity(), R.layout.layout_tietie_list_more, viewModel.moreVM);
        morePopup.setPopupGravity(Gravity.BOTTOM);
        morePopup.setOutSideTouchable(false);
    }

    /**
     * Confirming only asks moreVM to delete; the row is removed later, and only if
     * deleteSuccessEvent arrives. Cancel adds nothing to the dialog's own handling.
     */
    private void showDeleteShareDialog() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        final ConfirmDialog confirmDialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.delete_title));
        bundle.putBoolean("inputVisible", false);
        confirmDialog.setArguments(bundle);
        confirmDialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String content) {
                TietieListFragment.this.viewModel.moreVM.deleteShare();
                confirmDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onCancelClick() {

            }
        });
        confirmDialog.show(fm, "ConfirmDialog");
    }

    /**
     * A negative id returns without navigating, e.g. -1. The bundle carries the template url and
     * share id of the item last passed to moreVM.init. The pending id in the shared view model is
     * cleared before leaving.
     */
    private void navigateToTechoEdit(int emojiId) {
        if (emojiId < 0) return;
        Bundle bundle = new Bundle();
        bundle.putInt("emojiId", emojiId);
        bundle.putString("techoFile", viewModel.moreVM.getUrl());
        bundle.putInt("shareId", viewModel.moreVM.getId());
        bundle.putLong("time", System.currentTimeMillis());
        bundle.putInt("favoriteGroupId", -777);
        bundle.putInt("upActionId", R.id.action_up_to_tietieListFragment);
        sharedViewModel.clearEmojiId();
        AppHelper.navigate(this, R.id.action_to_techoEditFragment, bundle);
    }

    /**
     * Closes the popup and any download dialog before leaving so neither stays on screen over the
     * next destination.
     */
    @Override
    public void beforeNavigate() {
        if (morePopup.isShowing()) {
            morePopup.dismiss();
        }
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void initData() {
        int emojiId = sharedViewModel.getEmojiId().getValue();
        boolean isFriend = getArguments().getBoolean("isFriend");
        viewModel.initNavBar(isFriend);
        viewModel.initData();
        // The popup is created before the possible navigation below, because beforeNavigate reads
        // morePopup.
        initMorePopup();
        if (emojiId >= 0) {
            navigateToTechoEdit(emojiId);
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.leftIconClickEvent.observe(this, aVoid -> navigateUp());
        // Despite its name, this event navigates up to the tietie screen with showCreate set
        // rather than scrolling.
        viewModel.scrollToTopEvent.observe(this, v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("showCreate", true);
            AppHelper.navigate(this, R.id.action_up_to_tietieFragment, bundle);
        });
        // The payload is an image path shown through previewImg; a null payload is ignored.
        viewModel.emptyStateEvent.observe(this, o -> {
            if (o == null) return;
            previewImg(o.toString());
        });

        viewModel.showMoreMenuEvent.observe(this, o -> morePopup.showPopupWindow());

        viewModel.tabViewModel.tabSelectEvent.observe(this, integer -> viewModel.onTabSelect());

        // The payload is the local file path sent by saveImg; if it cannot be decoded into a
        // bitmap, nothing is saved and no message is shown.
        viewModel.moreVM.saveImgEvent.observe(this, o -> {
            if (o == null) return;
            morePopup.dismiss();
            String imgPath = o.toString();
            Bitmap bitmap = BitmapUtils.getBitmapByPath(imgPath);
            if (bitmap == null) return;
            BitmapUtils.saveToAlbum(getActivity(), bitmap, imgPath);
        });

        // The payload is a Boolean: true picks the saved-template tip and false picks the
        // removed-template tip.
        viewModel.moreVM.templateSaveEvent.observe(this, o -> {
            morePopup.dismiss();
            SimpleTipsDialog.create(getActivity(), getString((boolean) o ? R.string.techo_template_save_tips : R.string.techo_template_remove_tips));
        });

        viewModel.moreVM.useTemplateEvent.observe(this, v -> {
            morePopup.dismiss();
            AppHelper.navigate(this, R.id.action_to_techoEmojiFragment);
        });

        // Deletion takes three steps: this request opens the confirm dialog, confirming calls
        // deleteShare, and deleteSuccessEvent then removes the selected row.
        viewModel.moreVM.deleteRequestEvent.observe(this, v -> {
            showDeleteShareDialog();
        });

        viewModel.moreVM.deleteSuccessEvent.observe(this, v -> {
            viewModel.removeSelectedItem();
            morePopup.dismiss();
            SuccessDialog.create(getActivity(), getString(R.string.delete_success));
        });

        // Download dialog life cycle: it is created at "0%", the progress event rewrites its title
        // (e.g. a payload of "25%" gives the downloaded text + "...25%"), and downloadingEvent,
        // sent on success or failure, dismisses it.
        viewModel.moreVM.downloadStartEvent.observe(this, v -> {
            loadingDialog = LoadingDialog.create(getActivity(), "0%");
        });

        viewModel.moreVM.downloadProgressEvent.observe(this, o -> {
            if (loadingDialog != null) {
                loadingDialog.setTitle(getString(R.string.downloaded) + "..." + o.toString());
            }
        });

        viewModel.moreVM.downloadingEvent.observe(this, aBoolean -> {
            if (loadingDialog != null) {
                loadingDialog.dismissAllowingStateLoss();
            }
        });

        // The my* events drive listRefreshLayout and the friend* events drive gridRefreshLayout. A
        // finished refresh clears the no-more-data flag so loading more works again, and the
        // payload is the success flag.
        viewModel.myRefreshDoneEvent.observe(this, o -> {
            binding.listRefreshLayout.setNoMoreData(false);
            binding.listRefreshLayout.finishRefresh((boolean) o);
        });
        viewModel.myLoadMoreDoneEvent.observe(this, o -> binding.listRefreshLayout.finishLoadMore((boolean) o));
        // myRefreshEvent marks the list as having no more data to load.
        viewModel.myRefreshEvent.observe(this, o -> binding.listRefreshLayout.finishLoadMoreWithNoMoreData());

        viewModel.friendRefreshDoneEvent.observe(this, o -> {
            binding.gridRefreshLayout.setNoMoreData(false);
            binding.gridRefreshLayout.finishRefresh((boolean) o);
        });
        viewModel.friendLoadMoreDoneEvent.observe(this, o -> binding.gridRefreshLayout.finishLoadMore((boolean) o));
        viewModel.friendRefreshEvent.observe(this, o -> binding.gridRefreshLayout.finishLoadMoreWithNoMoreData());
    }

    /**
     * If ShareManager holds a bundle with a positive upActionId, navigation goes to that action
     * with a copy of the bundle minus that key; a missing key reads as 0, so navigation falls back
     * to a plain navigateUp.
     */
    public void navigateUp() {
        Bundle bundle;
        bundle = new Bundle();
        Bundle preBundle = ShareManager.getInstance(getActivity()).getBundle();
        int lastState = -1;
        if (preBundle != null) {
            lastState = preBundle.getInt("upActionId");
            bundle = new Bundle(preBundle);
            bundle.remove("upActionId");
        }
        if (lastState > 0) {
            AppHelper.navigate(this, lastState, bundle);
        } else {
            AppHelper.navigateUp(this);
        }
        // The stored bundle is cleared on both paths, so it is used at most once.
        ShareManager.getInstance(getActivity()).setBundle(null);
    }

    @Override
    public void onDestroy() {
        if (sharedViewModel != null) {
            sharedViewModel.clearEmojiId();
        }
        if (morePopup != null) {
            morePopup.onDestroy();
        }
        if (loadingDialog != null) {
            loadingDialog.onDestroy();
        }
        SyncCloudManager.getInstance(getActivity()).checkFavoriteTemplateLocal();
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Any exception, for example from a missing layout manager, is printed and leaves the
        // previously saved states in place.
        try {
            recyclerState = binding.listRecyclerView.getLayoutManager().onSaveInstanceState();
            otherRecyclerState = binding.gridRecyclerView.getLayoutManager().onSaveInstanceState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted to the current thread's looper, so the restore runs after onResume returns rather
        // than inside it.
        new Handler().post(() -> {
            try {
                binding.listRecyclerView.getLayoutManager().onRestoreInstanceState(recyclerState);
                binding.gridRecyclerView.getLayoutManager().onRestoreInstanceState(otherRecyclerState);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        //监听back
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // Only ACTION_DOWN of the back key is consumed, so one press triggers navigateUp once; all
        // other keys return false.
        getView().setOnKeyListener((view, i, keyEvent) -> {
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_BACK) {
                navigateUp();
                return true;
            }
            return false;
        });
    }

    /**
     * Builds a single-item media list with a transparent delete-button background and opens the
     * preview at index 0, but only after the user confirms the permission tip.
     */
    public void previewImg(String imgPath) {
        ArrayList<LocalMedia> localMedias = new ArrayList<LocalMedia>();
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setPreviewDeleteBackgroundResource(R.drawable.bg_transparent);
        selectorStyle.setTitleBarStyle(titleBarStyle);
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(imgPath);
        localMedias.add(localMedia);
        PermissionConfirmListener listener = new PermissionConfirmListener() {
            @Override
            public void onConfirmClick(String permission) {
                PictureSelector.create(TietieListFragment.this)
                        .openPreview()
                        .setSelectorUIStyle(selectorStyle)
                        .setImageEngine(GlideEngineFactory.createGlideEngine())
                        .startActivityPreview(0, true, localMedias);
            }
        };
        XShowUtils.showPermissionTips(getActivity(), listener);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tietie_list;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public String initFragmentTag() {
        return "贴贴消息列表";
    }
}
