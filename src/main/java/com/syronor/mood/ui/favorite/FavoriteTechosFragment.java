/*
 * Shows the techos of one favorite group in a grid, a list or a page-flip pager, and turns
 * view-model events into navigation, dialogs and popups. initData decides from arguments and a
 * Realm count whether the last viewed techo can be restored. It then sizes the grid and flip views
 * and builds the catalog popup, the create dialog and the canvas popup. initViewObservable
 * subscribes to the view-model events. State shared across steps: pendingCreateDialog reopens the
 * create dialog after a trip to the emoji picker, pendingFlipReset links initData to the first
 * delayed fliPage callback, and the two Parcelable fields carry list scroll positions from onPause
 * to onResume.
 */
package com.syronor.mood.ui.favorite;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentFavoriteTechosBinding;
import com.syronor.mood.entity.WrapOutWidth;
import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.LoadingDialog;
import com.syronor.mood.ui.base.dialog.NotificationDialog;
import com.syronor.mood.ui.base.dialog.SuccessDialog;
import com.syronor.mood.ui.base.dialog.TipsDialog;
import com.syronor.mood.ui.base.dialog.VipGuideDialog;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.utils.PopupUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.BitmapUtils;
import unnamed.CommonPopup;
import unnamed.DateUtils;
import unnamed.EventTracker;
import unnamed.LayoutDialog;
import unnamed.ScreenAdapter;
import unnamed.ShareManager;
import unnamed.SoundManager;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;
import unnamed.TechoFileUtil;
import unnamed.TechoItemViewModel;
import unnamed.ViewUtils;

/**
 * 手账本手帐列表
 */
public class FavoriteTechosFragment extends MoodFragment<FragmentFavoriteTechosBinding, FavoriteTechosViewModel> {

    /**
     * Rebuilt on every showDropdownMenu call; the menu item handler dismisses whichever instance
     * was built last.
     */
    private CommonPopup dropdownMenu;
    /**
     * Built in initCatalogPopup; beforeNavigate dereferences it without a null check, so it must
     * exist before any navigation.
     */
    private PopupUtils.BottomPopup catalogPopup;
    /**
     * Created only by batchSave, so it stays null until a batch save runs; beforeNavigate and
     * onDestroy both guard against that.
     */
    private LoadingDialog loadingDialog;

    /**
     * Shown when the create dialog delivers a null template, and dismissed by its own view model's
     * size and close events.
     */
    private PopupUtils.CenterPopup gukaCanvasPopup;

    /**
     * Null until initCreateDialog runs; closeTechoCreateDialog and showCreateTechoDialog both
     * check for null.
     */
    private LayoutDialog createTechoDialog;

    /**
     * Scroll state of the grid's layout manager, saved in onPause and restored in onResume; null
     * on the first resume.
     */
    Parcelable firstListState;
    /**
     * Scroll state of the list layout's recycler, handled the same way as firstListState.
     */
    Parcelable secondListState;

    /**
     * Set when the user leaves the create dialog to pick a mood; the next initCreateDialog call
     * shows the dialog again and clears it.
     */
    private boolean pendingCreateDialog = false;

    /**
     * Set by initData when a previous flip state exists; the first delayed fliPage callback
     * re-enables openFlip and clears it.
     */
    private boolean pendingFlipReset = false;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_favorite_techos;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public String initFragmentTag() {
        return "手帐本的手帐列表";
    }

    @Override
    public void initData() {

        // Keeps up to five pages on each side of the current one alive in the flip pager.
        binding.techosFlip.viewPager.setOffscreenPageLimit(5);

        Bundle bundle = getArguments();
        // A missing bundle gives -1 for both ids; the nav graph gives -1 for an id left out.
        int techoId = bundle != null ? bundle.getInt("techoId") : -1;
        int favoriteGroupId = bundle != null ? bundle.getInt("favoriteGroupId") : -1;

        // 检查上一次最后访问的手帐是否被删除
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        // Counts stored techos with the remembered selectedTechoId; zero means that techo was
        // deleted since the last visit. The count is only used inside the check below.
        long techoCount = realm.where(ITecho.class).equalTo("id", viewModel.techosFlipViewModel.selectedTechoId).count();
        // A non-null currentTechoItem marks a previous visit whose flip state is still held by the
        // view model; a null one means there is nothing to restore.
        if (viewModel.techosFlipViewModel.currentTechoItem != null) {
            // The remembered techo is gone, so all flip state is cleared and the id from the
            // arguments is kept for initData.
            if (techoCount == 0) {
                viewModel.techosFlipViewModel.currentTechoItem.techoField.set(null);
                viewModel.techosFlipViewModel.currentTechoItem = null;
                viewModel.techosFlipViewModel.selectedTechoId = -1;
                viewModel.clearData();
            } else {
                // The remembered techo still exists, so it replaces the argument id and the flip
                // view reopens on it.
                techoId = viewModel.techosFlipViewModel.selectedTechoId;
            }
            // openFlip stays false until the first fliPage call finishes; that delayed
            // callback sets it back to true.
            pendingFlipReset = true;
            viewModel.techosFlipViewModel.openFlip.set(false);
        }
        viewModel.initNavBar();
        // Runs after the restore or clear decision above, so it receives the final techoId.
        viewModel.initData(favoriteGroupId, techoId, true);

        // 网格控件初始化
        boolean isFullVersion = ScreenAdapter.isLargePortWindow(ViewUtils.unwrap(getContext()));

        // Grid item width is 188 on a large portrait window and 158 otherwise.
        int itemWidth = isFullVersion ? 188 : 158;
        viewModel.techosViewModel.wrapWidth.set(new WrapOutWidth(true, itemWidth));
        viewModel.techosViewModel.fullVersion.set(isFullVersion);

        // 翻页控件初始化
        viewModel.techosFlipViewModel.flipCameraHeight.set(new WrapOutWidth(true, 315));

        //初始化目录Popup
        this.initCatalogPopup();

        // 创建手帐Dialog初始化
        this.initCreateDialog();

        // 国卡
        this.initGukaCanvasPopup();
    }

    @Override
    public void initViewObservable() {
        // The nav bar back icon and the hardware back key in onResume both go through navigateUp.
        viewModel.leftIconClickEvent.observe(this, v -> {
            navigateUp();
        });

        viewModel.rightClickEvent.observe(this, v -> {
            viewModel.switchLayout();
        });

        viewModel.rightIcon2ClickEvent.observe(this, v -> {
            showDropdownMenu();
        });

        viewModel.noSelectionEvent.observe(this, v -> {
            NotificationDialog.create(getActivity(), getString(R.string.favorite_group_select_none));
        });

        viewModel.selectionEvent.observe(this, v -> {
            showDeleteTechosDialog();
        });

        // A List payload holds the deleted techos; they are removed from local sync state and the
        // group is rechecked. The success dialog shows for any payload, list or not.
        viewModel.dataChangedEvent.observe(this, v -> {
            if (v instanceof List) {
                List techoInList = (List) v;
                SyncCloudManager.getInstance(getActivity()).deleteTechoLocal(techoInList);
                SyncCloudManager.getInstance(getActivity()).checkFavoriteGroupLocal();
            }
            SuccessDialog.create(getActivity(), getString(R.string.delete_success));
        });

        viewModel.batchMoveEvent.observe(this, v -> {
            // A null payload is ignored; otherwise the payload must be a Bundle, which is
            // forwarded to the group screen.
            if (v == null) {
                return;
            }
            Bundle bundle = (Bundle) v;
            AppHelper.navigate(this, R.id.action_to_favoriteGroupFragment, bundle);
        });

        viewModel.showVipGuideEvent.observe(this, aBoolean -> {
            showVipGuideDialog();
        });

        viewModel.hideVipGuideEvent.observe(this, aBoolean -> {
            checkShareDialogShow();
        });

        // Observed with the view lifecycle owner; a true value clears only the list layout's
        // items, leaving the grid and flip items as they are.
        sharedViewModel.getFavoriteTechosUpdate().observe(getViewLifecycleOwner(), b -> {
            if (b) {
                viewModel.techosListViewModel.items.clear();
            }
        });

        // 下拉菜单
        viewModel.dropdownMenuViewModel.itemClickEvent.observe(this, v -> {
            // Menu position 0 enters batch edit, 1 batch saves and 2 toggles the sort order. Any
            // other position only dismisses the menu.
            int menuPosition = (int) v;
            if (menuPosition == 0) {
                viewModel.switchOperateMode(true);
                // 提示
                NotificationDialog.create(getActivity(), getString(R.string.favorite_group_select_tips));
                EventTracker.eventTrig( getContext(),  "groupDetail", "click", "批量编辑");
            } else if (menuPosition == 1) {
                // Batch save needs at least one grid item; with none, only a tip is shown.
                if (viewModel.techosViewModel.items.size() > 0) {
                    showBatchSaveDialog();
                } else {
                    TipsDialog.create(getActivity(), getString(R.string.favorite_group_techos_empty_tips));
                }
                EventTracker.eventTrig( getContext(),  "groupDetail", "click", "批量保存");
            } else if (menuPosition == 2) {
                viewModel.switchSort();
                // favoriteTechosDesc is read after switchSort, so the tracked label names the new
                // order.
                EventTracker.eventTrig( getContext(),  "groupDetail", "click", viewModel.favoriteTechosDesc ? "手帐倒序" : "手帐正序");
            }
            dropdownMenu.dismiss();
        });

        // 网格
        viewModel.techosViewModel.createEvent.observe(this, v -> {
            navigateToCreateTecho();
        });

        // The grid's shareEvent carries a techo id and opens that techo's detail screen.
        viewModel.techosViewModel.shareEvent.observe(this, v -> {
            int techoId = (int) v;
            navigateToTechoDetail(techoId);
        });

        // 列表
        viewModel.techosListViewModel.createEvent.observe(this, v -> {
            navigateToCreateTecho();
        });

        viewModel.techosListViewModel.selectEvent.observe(this, v -> {
            int techoId = (int) v;
            navigateToTechoDetail(techoId);
        });

        // 翻页控件
        viewModel.techosFlipViewModel.navigateEvent.observe(this, v -> {
            // Only Bundle payloads are forwarded to the editor; anything else is dropped.
            if (!(v instanceof Bundle)) {
                return;
            }
            Bundle bundle = (Bundle) v;
            navigateToTechoEdit(bundle);
        });

        viewModel.techosFlipViewModel.editEvent.observe(this, v -> {
            this.catalogPopup.showPopupWindow();
            EventTracker.eventTrig( getContext(),  "groupDetail", "click", "目录");
        });

        viewModel.techosFlipViewModel.scrollToEndEvent.observe(this, v -> {
            NotificationDialog.create(getActivity(), getString(R.string.favorite_techo_last));
        });

        viewModel.techosFlipViewModel.positionEvent.observe(this, (Observer<Integer>) position -> {
            this.fliPage(position);
        });

        viewModel.techosCatalogViewModel.selectEvent.observe(this, v -> {
            // Catalog index i opens pager page i + 1, e.g. catalog entry 0 flips to page 1.
            this.fliPage((Integer) v + 1);
            this.catalogPopup.dismiss();
        });

        // A property callback rather than a LiveData observer, so it is not bound to this
        // fragment's lifecycle.
        viewModel.layoutMode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String layoutType = (String) viewModel.layoutMode.get();
                // Only the flip layout needs this. With the book flip on and more than one page,
                // an empty fake drag makes the pager refresh its current page.
                if (StringUtils.equals(layoutType, "layout_flip")) {
                    if (Boolean.TRUE.equals(viewModel.techosFlipViewModel.openFlip.get()) && viewModel.techosFlipViewModel.items.size() > 1) {
                        binding.techosFlip.viewPager.beginFakeDrag();
                        binding.techosFlip.viewPager.endFakeDrag();
                    }
                }
            }
        });

        viewModel.techosCatalogViewModel.finishEvent.observe(this, v -> {
            catalogPopup.dismiss();
        });

        // 请求备份
        initViewTechosBackupsObservable();

        // 创建手帐弹窗
        initViewCreateDialogObservable();
    }

    /**
     * 初始化国卡画布弹窗
     */
    private void initGukaCanvasPopup() {
        // The view model is initialized before the popup is built around it.
        viewModel.techoGukaCanvasPopupViewModel.initData();
        this.gukaCanvasPopup = new PopupUtils.CenterPopup<>(getActivity(), R.layout.popup_techo_guka_canvas, viewModel.techoGukaCanvasPopupViewModel);
    }

    /**
     * 初始化目录弹窗数据
     */
    private void initCatalogPopup() {
        this.catalogPopup = new PopupUtils.BottomPopup<>(getActivity(), R.layout.layout_techos_catalog, viewModel.techosCatalogViewModel);
        this.catalogPopup.setPopupGravity(Gravity.BOTTOM);
    }

    /**
     * 初始化创建手账弹窗弹窗
     */
    private void initCreateDialog() {
        // An emoji id of -1 means none was chosen and falls back to 0, e.g. -1 loads emoji 0 and 5
        // loads emoji 5.
        int emojiId = (int) sharedViewModel.getEmojiId().getValue();
        initEmoji(emojiId == -1 ? 0 : (int) sharedViewModel.getEmojiId().getValue());
        viewModel.mainTechoCreateViewModel.needHistoryTechos.set(true);

        this.createTechoDialog = new LayoutDialog(getContext(), R.layout.popup_techo_create_adapter, viewModel.mainTechoCreateViewModel, Gravity.BOTTOM);

        // 设置日期
        viewModel.mainTechoCreateViewModel.calendar.set(DateUtils.getMonthDayWeekStr(System.currentTimeMillis()));

        // Reopens the dialog on return from the emoji picker; the flag is cleared so it shows
        // once.
        if (pendingCreateDialog) {
            showCreateTechoDialog();
            pendingCreateDialog = false;
        }
    }

    /**
     * 观察创建手账弹窗数据变化
     */
    private void initViewCreateDialogObservable() {

        // The dialog is always closed first. A null template opens the canvas popup, and a
        // template with isDefaultCreate goes straight to the editor. Any other template only
        // closes the dialog.
        viewModel.mainTechoCreateViewModel.templateEvent.observe(getViewLifecycleOwner(), template -> {
            closeTechoCreateDialog();
            if (template == null) {
                this.gukaCanvasPopup.showPopupWindow();
            }
            if (template instanceof HttpTemplateEntity.ItemEntity) {
                HttpTemplateEntity.ItemEntity templateItem = template;
                if (templateItem.isDefaultCreate()) {
                    navigateToEdit(templateItem);
                }
            }
        });

        viewModel.mainTechoCreateViewModel.closeEvent.observe(getViewLifecycleOwner(), v -> {
            closeTechoCreateDialog();
        });

        viewModel.mainTechoCreateViewModel.selectMoodEvent.observe(getViewLifecycleOwner(), v -> {
            closeTechoCreateDialog();
            // The flag is set before navigating, so initCreateDialog reopens the dialog when this
            // fragment is initialized again.
            pendingCreateDialog = true;
            Bundle bundle = new Bundle();
            bundle.putLong("time", System.currentTimeMillis());
            AppHelper.navigate(this, R.id.action_to_techoEmojiFragment, bundle);
        });

        // 国卡画布
        viewModel.techoGukaCanvasPopupViewModel.sizeChosenEvent.observe(this, fileName -> {
            gukaCanvasPopup.dismiss();
            String url = fileName.toString();
            HttpTemplateEntity.ItemEntity item = new HttpTemplateEntity.ItemEntity(url, 10);
            navigateToEdit(item);
        });

        viewModel.techoGukaCanvasPopupViewModel.closeEvent.observe(this, v -> {
            gukaCanvasPopup.dismiss();
        });
    }

    /**
     * 关闭创建手账弹窗
     */
    private void closeTechoCreateDialog() {
        // Lets close events arrive safely before the dialog has been built.
        if (this.createTechoDialog == null) {
            return;
        }
        this.createTechoDialog.dismiss();
    }

    /**
     * 显示创建手帐弹窗
     */
    private void showCreateTechoDialog() {
        // The dialog is shown only if it exists and AppHelper.assertValidRequest accepts the
        // current activity.
        if (this.createTechoDialog != null && AppHelper.assertValidRequest(getActivity())) {
            this.createTechoDialog.show();
        }
    }

    /**
     * Looks the emoji up on an asynchronous Realm instance, so the dialog's emoji and name fields
     * may be filled after the dialog is built. An unknown id leaves both fields unchanged.
     */
    public void initEmoji(int emojiId) {
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                IEmoji emoji = realm.where(IEmoji.class).equalTo("id", emojiId).findFirst();
                if (emoji == null) {
                    return;
                }
                viewModel.mainTechoCreateViewModel.emoji.set(emoji.getImage());
                // The name is shown with " >>" appended, e.g. a name "Happy" becomes "Happy >>".
                viewModel.mainTechoCreateViewModel.name.set(emoji.getName() + " >>");
            }
        });
    }

    /**
     * 观察手帐备份提示数据变化
     */
    private void initViewTechosBackupsObservable() {

        // The keep action opens the VIP screen, passing a source string that marks the backups
        // tips as the origin.
        viewModel.techosBackupsTipsViewModel.keepEvent.observe(this, v -> {
            Bundle bundle = new Bundle();
            bundle.putString("source", "手账本手帐备份提示");
            AppHelper.navigate(this, R.id.action_to_vipFragment, bundle);
        });

        viewModel.techosBackupsTipsViewModel.showTips.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The flip view makes room for the backups tips only while both showTips and
                // tipsAppeared are true; the same rule is applied again in the callback below.
                viewModel.techosFlipViewModel.isBackups.set((Boolean) viewModel.techosBackupsTipsViewModel.showTips.get() && (Boolean) viewModel.techosBackupsTipsViewModel.tipsAppeared.get());
            }
        });

        viewModel.techosBackupsTipsViewModel.tipsAppeared.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Same rule as the showTips callback, so the result is the same whichever of the
                // two values changes last.
                viewModel.techosFlipViewModel.isBackups.set((Boolean) viewModel.techosBackupsTipsViewModel.showTips.get() && (Boolean) viewModel.techosBackupsTipsViewModel.tipsAppeared.get());
            }
        });

        viewModel.techosFlipViewModel.isBackups.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Re-evaluates the window size on each change rather than reusing the value from
                // initData.
                boolean fullVersion = ScreenAdapter.isLargePortWindow(ViewUtils.unwrap(getContext()));
                Boolean flipEdit = viewModel.techosFlipViewModel.isBackups.get();
                // While backups tips show, a small window gets 280 and a large portrait window
                // 315; without tips the height is always 315.
                if (flipEdit) {
                    int i = 315;
                    if (!fullVersion) {
                        i = 280;
                    }
                    viewModel.techosFlipViewModel.flipCameraHeight.set(new WrapOutWidth(true, i));
                } else {
                    viewModel.techosFlipViewModel.flipCameraHeight.set(new WrapOutWidth(true, 315));
                }
            }
        });
    }

    public void navigateUp() {
        // backToMain picks between jumping to the main navigation screen and a plain up
        // navigation.
        if (viewModel.backToMain) {
            AppHelper.navigate(this, R.id.action_up_to_mainNavigationBarFragment);
        } else {
            AppHelper.navigateUp(this);
        }

    }

    /**
     * 批量保存
     */
    private void batchSave() {
        // The loading dialog is handed to batchSaveToAlbum along with the bitmaps.
        loadingDialog = LoadingDialog.create(getActivity(), getString(R.string.data_loading));
        List<Bitmap> waterMaskBitmaps = new ArrayList<>();
        Bitmap mBitmapNew = null;
        List<String> paths = new ArrayList<>();
        // Each grid item adds one watermarked bitmap and one path at the same index, so the two
        // lists stay aligned.
        for (TechoItemViewModel techoViewModel : (List<TechoItemViewModel>) viewModel.techosViewModel.items) {
            String techoPath = "techo_user_" + techoViewModel.techoId.get();
            String techoFilePath = TechoFileUtil.getUserTechoOriginalFilePath(getContext(), techoPath);
            // Uses the original bitmap when it exists and falls back to the thumbnail.
            mBitmapNew = TechoFileUtil.getTechoOriginalBitmap(getContext(), techoPath);
            if (mBitmapNew == null) {
                mBitmapNew = TechoFileUtil.getTechoThumbnailBitmap(getContext(), techoPath);
            }
            Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_watermark);
            // The watermark is decoded for every item and placed at the bottom right with 12 and
            // 12 as offsets.
            Bitmap waterMaskBitmap = BitmapUtils.createWaterMaskRightBottom(getContext(), mBitmapNew, mBitmap, 12, 12);
            waterMaskBitmaps.add(waterMaskBitmap);
            paths.add(techoFilePath);
        }
        BitmapUtils.batchSaveToAlbum(getActivity(), waterMaskBitmaps, paths, loadingDialog);
    }

    /**
     * 批量保存对话框
     */
    private void showBatchSaveDialog() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        ConfirmDialog confirmDialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.save_all));
        bundle.putString("content", getString(R.string.favorite_save_all_tips));
        bundle.putString("cancel", getString(R.string.no));
        bundle.putString("confirm", getString(R.string.save));
        bundle.putBoolean("inputVisible", false);
        confirmDialog.setArguments(bundle);
        // Cancel does nothing; confirm runs batchSave and then dismisses the dialog, allowing
        // state loss.
        confirmDialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onCancelClick() {
            }

            @Override
            public void onConfirmClick(String formName) {
                batchSave();
                confirmDialog.dismissAllowingStateLoss();
            }
        });
        confirmDialog.show(fm, "ConfirmDialog");
    }

    /**
     * 删除手帐对话框
     */
    private void showDeleteTechosDialog() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        ConfirmDialog confirmDialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.delete_title));
        bundle.putString("content", getString(R.string.techo_delete_tips));
        bundle.putString("cancel", getString(R.string.delete_cancel));
        bundle.putString("confirm", getString(R.string.yes));
        bundle.putBoolean("inputVisible", false);
        confirmDialog.setArguments(bundle);
        // Cancel does nothing; confirm asks the view model to delete the selected techos.
        confirmDialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onCancelClick() {
            }

            @Override
            public void onConfirmClick(String formName) {
                viewModel.batchDeleteTechos();
                confirmDialog.dismissAllowingStateLoss();
            }
        });
        confirmDialog.show(fm, "ConfirmDialog");
    }

    /**
     * 显示创建手帐弹窗
     */
    private void navigateToCreateTecho() {
        // Creating a techo goes through the create dialog; this only shows it.
        showCreateTechoDialog();
    }

    /**
     * 使用模板前往手帐编辑
     */
    private void navigateToEdit(HttpTemplateEntity.ItemEntity templateItem) {
        // A null template is ignored.
        if (templateItem == null) {
            return;
        }
        String resPath = templateItem.getUrl();
        String title = templateItem.getName();
        boolean isConvenient = templateItem.isConvenient();
        int templateId = templateItem.getId();
        int value = (int) sharedViewModel.getEmojiId().getValue();
        // Negative emoji ids, such as -1 for none chosen, become 0.
        int emojiId = value < 0 ? 0 : value;
        int favoriteGroupId = getArguments().getInt("favoriteGroupId");
        // A group id of -1 or 0 is replaced by -777, e.g. 0 becomes -777 and 12 stays 12.
        favoriteGroupId = favoriteGroupId == -1 || favoriteGroupId == 0 ? -777 : favoriteGroupId;
        if (emojiId < 0) {
            // 提示
            NotificationDialog.create(getActivity(), getString(R.string.techo_select_emoji_tips));
            return;
        }
        Bundle itemBundle = new Bundle();
        itemBundle.putInt("emojiId", emojiId);
        itemBundle.putString("techoFile", resPath);
        itemBundle.putInt("templateId", templateId);
        itemBundle.putLong("time", System.currentTimeMillis());
        itemBundle.putInt("favoriteGroupId", favoriteGroupId);
        itemBundle.putInt("upActionId", R.id.action_up_to_favoriteTechosFragment);
        itemBundle.putBoolean("isConvenient", isConvenient);
        // The emoji id is already copied into the bundle before the shared value is cleared.
        sharedViewModel.clearEmojiId();
        AppHelper.navigate(this, R.id.action_to_techoEditFragment, itemBundle);
    }

    /**
     * 前往手帐详情
     */
    private void navigateToTechoDetail(int techoId) {
        EventTracker.eventTrig( getContext(),  "groupDetail", "click", "浏览手帐");
        Bundle bundle = new Bundle();
        bundle.putInt("techoId", techoId);
        // The favorite group id from this fragment's arguments is passed on to the detail screen.
        bundle.putInt("favoriteGroupId", getArguments().getInt("favoriteGroupId"));
        AppHelper.navigate(this, R.id.action_to_techoDetailFragment, bundle);
    }

    /**
     * 前往手帐编辑
     */
    private void navigateToTechoEdit(Bundle bundle) {
        EventTracker.eventTrig( getContext(),  "groupDetail", "click", "编辑手帐");
        AppHelper.navigate(this, R.id.action_to_techoEditFragment, bundle);
    }

    @Override
    public void beforeNavigate() {
        // Closes the catalog popup and any loading dialog before the screen changes.
        if (this.catalogPopup.isShowing()) {
            this.catalogPopup.dismiss();
        }
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * 下拉菜单对话框
     */
    private void showDropdownMenu() {
        int popupWidth = 110;
        int popupHeight = 160;
        int offsetX = 10;
        int offsetY = 0;
        boolean round = true;
        // A 110 by 160 rounded popup, offset by 10 horizontally, shows the dropdown menu layout
        // and is anchored to the nav bar's right icon.
        dropdownMenu = PopupUtils.popupCommon(getActivity(), popupWidth, popupHeight, offsetX, offsetY,
                round, binding.dropdownMenu.getRoot(), binding.navBar.rightIcon);
    }

    /**
     * VIP功能请求弹窗
     */
    public void showVipGuideDialog() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        VipGuideDialog vipGuideDialog = new VipGuideDialog();
        // Both buttons call onVipGuideClose; cancel goes on to the share dialog check, while
        // confirm opens the VIP screen.
        vipGuideDialog.setOnClickListener(new VipGuideDialog.GuideListener() {
            @Override
            public void onCancelClick() {
                viewModel.onVipGuideClose();
                checkShareDialogShow();
            }

            @Override
            public void onConfirmClick() {
                viewModel.onVipGuideClose();
                Bundle bundle = new Bundle();
                bundle.putString("source", "手帐本详情弹窗");
                AppHelper.navigate(FavoriteTechosFragment.this, R.id.action_to_vipFragment, bundle);
            }
        });
        vipGuideDialog.show(fm, "VipGuideDialog");
    }

    public void checkShareDialogShow() {
        // Shows the share dialog at most once per argument value. The techoId argument is reset to
        // -1 before showing, e.g. 7 shows the dialog for techo 7 and the next call sees -1 and
        // does nothing.
        int techoId = getArguments() == null ? -1 : getArguments().getInt("techoId");
        if (techoId >= 0) {
            getArguments().putInt("techoId", -1);
            ShareManager.getInstance(getActivity())
                    .setFragment(this, R.id.action_up_to_favoriteTechosFragment, getArguments())
                    .setNeedAd(true)
                    .setDialogData(techoId)
                    .showDialog();
        }
    }

    public void fliPage(int position) {
        // Pages beyond 10 jump without animation to the page before the target, then animate a
        // single step. For example 25 jumps to 24 and animates to 25, while 6 animates directly.
        if (position > 10) {
            binding.techosFlip.viewPager.setCurrentItem(position - 1, false);
            binding.techosFlip.viewPager.setCurrentItem(position);
        } else {
            binding.techosFlip.viewPager.setCurrentItem(position);
        }
        // 延迟更新
        binding.techosFlip.viewPager.postDelayed(() -> {
            viewModel.techosFlipViewModel.onItemSelected(position);
            // 首次进入
            if (pendingFlipReset) {
                viewModel.techosFlipViewModel.openFlip.set(true);
                pendingFlipReset = false;
            }
        }, 30);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted so the restore runs after the current message on the main thread. Any exception,
        // such as a missing layout manager, is printed and ignored.
        new Handler().post(() -> {
            try {
                binding.techos.listView.getLayoutManager().onRestoreInstanceState(firstListState);
                binding.techosList.techosRecycler.getLayoutManager().onRestoreInstanceState(secondListState);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        //设置手机返回事件
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only the key-down of back triggers navigateUp, and it is consumed; all other keys
            // are passed on.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                navigateUp();
                return true;
            }
            return false;
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves both list positions for onResume; failures are printed and leave the previous
        // states in place.
        try {
            //记录当前列表位置
            firstListState = binding.techos.listView.getLayoutManager().onSaveInstanceState(); //保存列表位置
            secondListState = binding.techosList.techosRecycler.getLayoutManager().onSaveInstanceState(); //保存列表位置
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the popups and the loading dialog only if they were created, and clears sticker
        // sounds before the superclass teardown.
        if (this.catalogPopup != null) {
            this.catalogPopup.onDestroy();
        }
        if (this.loadingDialog != null) {
            this.loadingDialog.onDestroy();
        }
        if (this.gukaCanvasPopup != null) {
            this.gukaCanvasPopup.onDestroy();
        }
        SoundManager.getInstance().clearAllStickerSound();
        super.onDestroy();
    }
}
