/*
 * Runs the favorite-group screen. initData reads the "techoIds" array and "favoriteGroupId" from
 * the arguments and hands them to the view model, which picks browse or select mode and then loads
 * the groups. initViewObservable connects the view model's events to navigation, the dropdown
 * popup, the confirm and notification dialogs, and SyncCloudManager calls. popupWindow is set only
 * by showDropdownMenu, and both menu observers call dismiss on it, so those events rely on the
 * menu having been shown. onPause saves the list's scroll state and onResume restores it.
 */
package com.syronor.mood.ui.favorite;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentFavoriteGroupBinding;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.NotificationDialog;
import com.syronor.mood.ui.base.dialog.SimpleConfirmDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.utils.PopupUtils;

import unnamed.AppHelper;
import unnamed.CommonPopup;
import unnamed.EventTracker;
import unnamed.SyncCloudManager;

public class FavoriteGroupFragment extends MoodFragment<FragmentFavoriteGroupBinding, FavoriteGroupViewModel> {

    /**
     * Set each time showDropdownMenu runs and null until then; the item-click and dismiss
     * observers both dismiss it.
     */
    private CommonPopup popupWindow;
    /**
     * Layout-manager state captured in onPause and handed back in onResume; it stays null until
     * the first pause.
     */
    Parcelable recyclerState;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_favorite_group;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // A missing "techoIds" array with a "favoriteGroupId" of -1 leaves the view model out of
        // select mode; the nav graph gives -1 when "favoriteGroupId" is absent.
        int[] techoIds = getArguments().getIntArray("techoIds");
        int favoriteGroupId = getArguments().getInt("favoriteGroupId");
        // Cleared on entry; only saveSuccessEvent sets it back to true, so it reads true only when
        // this visit saved.
        sharedViewModel.setFavoriteTechosUpdate(false);
        // Must run before initFavoriteGroups, because the asynchronous group load reads
        // isSelectMode, initialGroupId and techoIds, which this call sets.
        viewModel.initNavBar(techoIds, favoriteGroupId);
        viewModel.initFavoriteGroups();
        EventTracker.eventTrig(getContext(), "previewGroup");
    }

    @Override
    public void initViewObservable() {
        viewModel.leftIconClickEvent.observe(this, o -> {
            AppHelper.navigateUp(this);
        });
        viewModel.rightClickEvent.observe(this, o -> {
            AppHelper.navigate(this, R.id.action_to_favoriteGroupEditFragment);
            EventTracker.eventTrig(getContext(),"createGroup", "click", "修改主题");
        });
        viewModel.openTechosEvent.observe(this, o -> {
            // Tapping a group opens its techos only in browse mode; in select mode the event is
            // dropped, so the picker stays open.
            if (viewModel.isSelectMode) return;
            Bundle bundle = new Bundle();
            bundle.putInt("favoriteGroupId", viewModel.favoriteGroupId);
            AppHelper.navigate(this, R.id.action_to_favoriteTechosFragment, bundle);
        });
        viewModel.showDropdownEvent.observe(this, data -> {
            // The event payload is untyped, and only a View is used as the popup anchor; any other
            // payload is ignored.
            if (data instanceof View) {
                showDropdownMenu((View) data);
            }
        });
        viewModel.dropdownMenuViewModel.itemClickEvent.observe(this, data -> {
            // Indexes match the list built by initDropdownMenu: 0 is edit and 1 is delete.
            int position = (int) data;
            if (position == 0) { //编辑
                Bundle bundle = new Bundle();
                bundle.putInt("favoriteGroupId", viewModel.favoriteGroupId);
                // The edit flag and group id separate this path from the create path on the
                // right-click event, which navigates with no bundle.
                bundle.putBoolean("favoriteGroupEdit", true);
                AppHelper.navigate(this, R.id.action_to_favoriteGroupEditFragment, bundle);
            } else if (position == 1) { //删除
                showDeleteGroupDialog();
            }
            // Dismissed after any index, including ones other than 0 and 1.
            popupWindow.dismiss();
        });
        viewModel.dropdownMenuViewModel.dismissEvent.observe(this, data -> {
            // A payload of 1 matches the delete entry's index, which initDropdownMenu passes to
            // setDisabled.
            if ((int) data == 1) { //不允许删除默认组
                showDeleteDefaultGroupTipsDialog();
            }
            popupWindow.dismiss();
        });

        viewModel.groupDeletedEvent.observe(this, data -> {
            // The payload is the detached copy that deleteFavoriteGroup builds before removing the
            // row; the success dialog shows even when the payload is not a group.
            if (data instanceof IFavoriteGroup) {
                SyncCloudManager.getInstance(getActivity()).deleteFavoriteGroupLocal((IFavoriteGroup) data);
            }
            SuccessDialog.create(getActivity(), getString(R.string.delete_success));
        });

        viewModel.saveSuccessEvent.observe(this, o -> {
            SuccessDialog.create(getActivity(), getString(R.string.save_success));
            // The flag is set before navigateUp so it is in place when this screen is popped.
            sharedViewModel.setFavoriteTechosUpdate(true);
            AppHelper.navigateUp(this);
        });

        viewModel.atLeastOneEvent.observe(this, o -> {
            NotificationDialog.create(getActivity(), getString(R.string.favorite_group_at_least_one_tips));
        });
    }

    /**
     * Confirm starts deleteFavoriteGroup for viewModel.favoriteGroupId and ignores inputStr;
     * cancel does nothing and leaves the group in place.
     */
    private void showDeleteGroupDialog() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.delete_title));
        bundle.putString("content", getString(R.string.favorite_group_delete_tips));
        bundle.putString("cancel", getString(R.string.delete_cancel));
        bundle.putString("confirm", getString(R.string.yes));
        bundle.putBoolean("inputVisible", false);
        dialog.setArguments(bundle);
        dialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String inputStr) {
                viewModel.deleteFavoriteGroup();
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onCancelClick() {

            }
        });
        // Shown on the activity's fragment manager rather than this fragment's child manager.
        dialog.show(fragmentManager, "ConfirmDialog");
    }

    private void showDeleteDefaultGroupTipsDialog() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        SimpleConfirmDialog dialog = new SimpleConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.tips));
        bundle.putString("content", getString(R.string.favorite_group_default_delete_tips));
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, "SimpleConfirmDialog");
    }

    /**
     * 弹出下拉菜单
     */
    private void showDropdownMenu(View view) {
        // The returned popup is kept so the menu observers can dismiss it; its content is this
        // binding's dropdownMenuLayout root, anchored to the tapped view.
        popupWindow = PopupUtils.popupCommon(getActivity(),
                110, 110, 0, 0, true,
                binding.dropdownMenuLayout.getRoot(),
                view);

    }

    @Override
    public String initFragmentTag() {
        return "手帐本";
    }

    @Override
    public void onDestroy() {
        //检查是否同步收藏夹手账
        SyncCloudManager.getInstance(getActivity()).checkFavoriteGroupLocal();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // getLayoutManager() can return null, and the catch keeps a failed save from breaking
            // onPause.
            recyclerState = binding.groupRecyclerView.getLayoutManager().onSaveInstanceState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The restore is posted so it runs after onResume returns instead of during it; any
        // failure is only logged.
        new Handler().post(() -> {
            try {
                binding.groupRecyclerView.getLayoutManager().onRestoreInstanceState(recyclerState);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }
}
