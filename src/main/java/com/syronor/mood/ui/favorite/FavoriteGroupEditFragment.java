/*
 * Creates or edits a favorite group on a screen bound to FavoriteGroupEditVM. initData passes the
 * group id to the view model and, once layout is measured, may cap how many tapes are listed.
 * initViewObservable turns view-model events into navigation, color pickers, a gallery cover pick,
 * lock handling and save or delete dialogs. A lock result from the lock screen arrives through
 * sharedViewModel and is cleared once applied. Closing, saving, deleting and the back key all
 * leave through navigateUp, which sends a locked group to the main navigation screen instead of
 * stepping back.
 */
package com.syronor.mood.ui.favorite;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentFavoriteGroupEditBinding;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.ui.base.dialog.ColorPickDialog;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.NotificationDialog;
import com.syronor.mood.ui.base.dialog.SimpleConfirmDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.dialog.xshowimage.XShowUtils;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.utils.PopupUtils;

import java.util.ArrayList;

import unnamed.AppHelper;
import unnamed.CustomCompressEngine;
import unnamed.DensityUtils;
import unnamed.EventTracker;
import unnamed.GlideEngineFactory;
import unnamed.ImageCropEngine;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.SandboxFileEngine;
import unnamed.PermissionConfirmListener;
import unnamed.FavoriteCoverItem;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;
import unnamed.TechoFileUtil;

/**
 * 手帐本编辑，支持新增、编辑；
 */
public class FavoriteGroupEditFragment extends MoodFragment<FragmentFavoriteGroupEditBinding, FavoriteGroupEditVM> {

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public String initFragmentTag() {
        return "手帐本编辑";
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_favorite_group_edit;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // getInt yields 0 when the key is absent; the id reaches initNavBar before initData runs.
        int groupId = bundle.getInt("favoriteGroupId");
        viewModel.initNavBar(groupId);
        viewModel.initData();
        // Sizes are only known after layout, so the check runs in a global layout listener that
        // removes itself after its first pass.
        binding.girdleLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The callback can arrive after the view, and with it the binding, has been torn
                // down.
                if (binding == null) {
                    return;
                }
                int height = binding.girdleLayout.getMeasuredHeight();
                Rect bounds = new Rect();
                binding.bottomLayout.getGlobalVisibleRect(bounds);
                // The tapes fit only when girdleLayout is shown at full height and the bottom
                // layout does not cover any part of it.
                Rect tapeBounds = new Rect();
                if (binding.girdleLayout.getGlobalVisibleRect(tapeBounds)
                        && tapeBounds.height() >= height
                        && !Rect.intersects(tapeBounds, bounds)) {
                    // 能显示全部磁带
                } else {
                    // 不能显示全部磁带, 计算 limit
                    int tapeLimit = DensityUtils.pxToDp(height) / 4;
                    int max = 30;
                    if (SharedViewModel.isTallWindow) {
                        max = 15;
                    }
                    if (tapeLimit <= 0 || tapeLimit > max) {
                        tapeLimit = max;
                    }
                    // When every tape fits, tapeLimit keeps whatever value the view model already
                    // holds.
                    viewModel.tapeLimit.set(tapeLimit);
                }
                binding.girdleLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void initViewObservable() {
        // Closing logs a tracking event and leaves through navigateUp.
        viewModel.leftIconClickEvent.observe(getViewLifecycleOwner(), o -> {
            EventTracker.eventTrig(getContext(), "createGroup", "click" ,"关闭");
            navigateUp();
        });

        viewModel.rightClickEvent.observe(getViewLifecycleOwner(), o -> {
            EventTracker.eventTrig(getContext(), "createGroup", "click" ,"确认");
            viewModel.save();
        });

        viewModel.coverColorEvent.observe(getViewLifecycleOwner(), o -> {
            // popupColor shows the brush color panel in a popup next to the selected cover item.
            popupColor();
        });

        viewModel.coverColorPicker.colorChangeEvent.observe(getViewLifecycleOwner(), o -> {
            viewModel.setCoverColor(o.toString());
        });

        viewModel.coverColorPicker.schemeChangeEvent.observe(getViewLifecycleOwner(), o -> {
            // Choosing the custom scheme opens the free color picker. The picked color is applied
            // first, then the palette gets index -1 with the flag set, the same pair used for
            // tapes below.
            ColorPickDialog.create(getActivity()).setOnClickListener(color -> {
                viewModel.setCoverColor(color);
                viewModel.coverColorPicker.onColorItemSelect(-1, true);
            });
        });

        viewModel.tapesColorPicker.colorChangeEvent.observe(getViewLifecycleOwner(), o -> {
            viewModel.setTapesColor(o.toString());
        });

        viewModel.tapesColorPicker.schemeChangeEvent.observe(getViewLifecycleOwner(), o -> {
            ColorPickDialog.create(getActivity()).setOnClickListener(color -> {
                viewModel.setTapesColor(color);
                viewModel.tapesColorPicker.onColorItemSelect(-1, true);
            });
        });

        viewModel.emptyNameEvent.observe(getViewLifecycleOwner(), o -> {
            // An empty name shakes the name field and shows the add hint dialog.
            Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake_rotate_slight);
            binding.nameEdit.startAnimation(shake);
            NotificationDialog.create(getActivity(), getString(R.string.favorite_group_add_hint));
        });

        viewModel.deleteEvent.observe(getViewLifecycleOwner(), o -> {
            // deleteEvent asks for confirmation, while deleteLocalEvent only shows a tips dialog.
            showDeleteGroupDialog();
        });

        viewModel.deleteLocalEvent.observe(getViewLifecycleOwner(), o -> {
            showDeleteDefaultGroupTipsDialog();
        });

        viewModel.pickThemeEvent.observe(getViewLifecycleOwner(), (Observer<ArrayList>) result -> {
            // Receives the gallery result posted by the pickCoverEvent callback. Each image is
            // copied under a timestamped name, and a failed copy is skipped. On success the cover
            // becomes that name and every FavoriteCoverItem is deselected, so no preset cover
            // stays marked.
            for (LocalMedia media : (ArrayList<LocalMedia>) result) {
                String coverName = "favorite_cover_custom_" + System.currentTimeMillis();
                String file = TechoFileUtil.getCustomFavoriteCoverFilePath(getContext(), coverName);
                if (!TechoFileUtil.copy(media.getAvailablePath(), file)) {
                    continue;
                }
                // Only the name is stored; getCustomFavoriteCoverFilePath derives the file path
                // from it.
                viewModel.coverImage.set(coverName);
                for (ItemViewModel itemViewModel : (ObservableList<ItemViewModel>) viewModel.coverItems) {
                    if (itemViewModel instanceof FavoriteCoverItem) {
                        FavoriteCoverItem item = (FavoriteCoverItem) itemViewModel;
                        item.selected.set(false);
                    }
                }
            }
        });

        // Observed with the view lifecycle owner, like the other observers.
        viewModel.pickCoverEvent.observe(getViewLifecycleOwner(), o -> {
            XShowUtils.showPermissionTips(getActivity(), new PermissionConfirmListener() {
                @Override
                public void onConfirmClick(String content) {
                    // Runs only after the permission tips are confirmed, for a single image that
                    // is cropped and compressed and returned directly.
                    PictureSelector.create(FavoriteGroupEditFragment.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .isDirectReturnSingle(true)
                            .setSandboxFileEngine(new SandboxFileEngine())
                            .setCompressEngine(new CustomCompressEngine())
                            .setCropEngine(new ImageCropEngine())
                            .setImageEngine(GlideEngineFactory.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // The result is handed to pickThemeEvent, whose observer above
                                    // does the copying and the cover update.
                                    viewModel.pickThemeEvent.setValue(result);
                                }
                                @Override public void onCancel() {}
                            });
                }
            });
        });

        viewModel.lockSetting.checkChangeEvent.observe(getViewLifecycleOwner(), o -> {
            // The new switch state goes to switchLock, which may route through the lock screen
            // first.
            switchLock((Boolean) o);
            EventTracker.eventTrig(getContext(), "createGroup", "click", "密码");
        });

        viewModel.lockSetting.subItemClickEvent.observe(getViewLifecycleOwner(), o -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isModify", true);
            // Tapping the lock sub item opens the lock screen in modify mode.
            AppHelper.navigate(this, R.id.action_to_lockFragment, bundle);
            EventTracker.eventTrig(getContext(), "createGroup", "click", "密码");
        });

        viewModel.saveDoneEvent.observe(getViewLifecycleOwner(), o -> {
            // The payload is true for a newly created group and false for a saved edit, which
            // picks the success message; the local sync check runs before leaving.
            boolean created = (boolean) o;
            String message = getString(created ? R.string.create_success : R.string.save_success);
            SyncCloudManager.getInstance(getActivity()).checkFavoriteGroupLocal();
            SuccessDialog.create(getActivity(), message);
            navigateUp();
            EventTracker.eventTrig(getContext(), "createGroup", "click" ,"tips");
        });

        viewModel.deletedEvent.observe(getViewLifecycleOwner(), o -> {
            // Only an IFavoriteGroup payload triggers the local sync deletion; the success dialog
            // and navigation follow for any payload.
            if (o instanceof IFavoriteGroup) {
                IFavoriteGroup favorite = (IFavoriteGroup) o;
                SyncCloudManager.getInstance(getActivity()).deleteFavoriteGroupLocal(favorite);
            }
            SuccessDialog.create(getActivity(), getString(R.string.delete_success));
            navigateUp();
        });

        sharedViewModel.getLock().observe(getViewLifecycleOwner(), lockState -> {
            // A negative value means no lock result is pending. 1 turns the switch on and any
            // other value, e.g. 0, turns it off. The value is cleared afterwards so it is not
            // applied twice.
            if (0 > lockState) {
                return;
            }
            viewModel.lockSetting.checked.set(lockState == 1);
            sharedViewModel.clearLock();
        });
    }

    public void navigateUp() {
        // A locked group goes straight to the main navigation screen rather than back to the
        // previous one.
        if (viewModel.groupLocked) {
            AppHelper.navigate(FavoriteGroupEditFragment.this, R.id.action_up_to_mainNavigationBarFragment);
        } else {
            AppHelper.navigateUp(FavoriteGroupEditFragment.this);
        }
    }

    @Override
    public void onDestroy() {
        // Clearing here keeps a pending lock result from reaching a later observer of
        // sharedViewModel.
        if (sharedViewModel != null) {
            sharedViewModel.clearLock();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view takes focus on every resume so that its key listener receives back; back
        // then leaves through navigateUp, like the close button.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                navigateUp();
                return true;
            }
            return false;
        });
    }

    private void popupColor() {
        try{
            // Scrolls first, then looks the item up in a posted runnable so the lookup runs later.
            // A null view means the item is not laid out, and no popup is shown. Exceptions are
            // printed and swallowed.
            binding.themeList.scrollToPosition(viewModel.selectedCoverIndex);
            Handler handler = new Handler();
            handler.post(() -> {
                View colorView = binding.brushColor.getRoot();
                // The item view is looked up by its adapter position, independent of scrolling.
                View popupView = binding.themeList.getLayoutManager().findViewByPosition(viewModel.selectedCoverIndex);
                if(popupView == null) {
                    return;
                }
                PopupUtils.popupCommon(getActivity(), -1, 100, 8, 0, false, colorView, popupView);
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void showDeleteDefaultGroupTipsDialog() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        // Only informs the user, because no click listener is attached here.
        SimpleConfirmDialog dialog = new SimpleConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.tips));
        bundle.putString("content", getString(R.string.favorite_group_default_delete_tips));
        dialog.setArguments(bundle);
        dialog.show(fm, "SimpleConfirmDialog");
    }

    private void showDeleteGroupDialog() {
        final FragmentManager fm = getActivity().getSupportFragmentManager();
        final ConfirmDialog confirmDialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.delete_title));
        bundle.putString("content", getString(R.string.favorite_group_delete_tips));
        bundle.putString("cancel", getString(R.string.delete_cancel));
        bundle.putString("confirm", getString(R.string.yes));
        // With the input hidden, the dialog is a plain confirm or cancel. Confirming deletes
        // through the view model and closes the dialog; cancelling does nothing.
        bundle.putBoolean("inputVisible", false);

        confirmDialog.setArguments(bundle);
        confirmDialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String content) {
                viewModel.deleteFavoriteGroup();
                confirmDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onCancelClick() {

            }
        });
        confirmDialog.show(fm, "ConfirmDialog");
    }

    public void switchLock(boolean lock) {
        // Without a password, the lock screen opens with isUnlock set to the opposite of the
        // request and the switch is left unchanged here; the sharedViewModel lock observer can set
        // it later. With a password, the switch follows the request at once.
        if (StringUtils.isTrimEmpty(SyncCloudManager.getUser().getPasswd())) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isUnlock", !lock);
            AppHelper.navigate(this, R.id.action_to_lockFragment, bundle);
        } else {
            //无需密码
            viewModel.lockSetting.checked.set(lock);
        }
    }
}
