/*
 * Drives a screen listing the techos of one favorite group. It loads them from Realm and hands the
 * same sorted list to the four layout view models (default, list, flip and catalog). initData must
 * run first: it stores the group id that batch move, batch delete and sort reuse, and caches the
 * group name used as the title. Groups and techos are linked by bridge records whose ids read
 * "groupId#techoId"; loading matches them by group prefix and deletion by techo suffix. Sort order
 * and layout start from the user entity and are saved back to it on change, and results reach the
 * view through SingleLiveEvents.
 */
package com.syronor.mood.ui.favorite;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.R;
import com.syronor.mood.entity.DropdownMenuItemEntity;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.realm.IDeletedObject;
import com.syronor.mood.realm.IFavoriteBridge;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.ITechoFavorite;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.DropdownMenuViewModel;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.techo.TechosBackupsTipsViewModel;
import com.syronor.mood.ui.base.model.techo.TechosCatalogViewModel;
import com.syronor.mood.ui.base.model.techo.TechosFlipViewModel;
import com.syronor.mood.ui.base.model.techo.TechosListViewModel;
import com.syronor.mood.ui.base.model.techo.TechosViewModel;
import com.syronor.mood.ui.main.MainTechoCreateViewModel;
import com.syronor.mood.ui.techo.TechoGukaCanvasPopupVM;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CacheStore;
import unnamed.DateUtils;
import unnamed.EventTracker;
import unnamed.SoundManager;
import unnamed.SyncCloudManager;

public class FavoriteTechosViewModel extends NavBarViewModel {
    /**
     * Preference store named "mood"; it holds only the time the VIP guide was last closed.
     */
    private CacheStore prefs = CacheStore.getInstance("mood");
    /**
     * Read once at construction, so favoriteTechosDesc and layoutMode below take their first
     * values from this user.
     */
    private UserEntity user = SyncCloudManager.getUser();
    /**
     * Set on each initData call and reused by batchMoveTechos, batchDeleteTechos, switchSort and
     * the reload after a delete.
     */
    private int favoriteGroupId;
    private String groupName = "";
    /**
     * Filled inside the delete transaction with detached copies of the removed techos, then posted
     * through dataChangedEvent.
     */
    private List deletedTechoList = new ArrayList();
    public boolean favoriteTechosDesc = user.isFavoriteTechosDesc();
    public boolean groupLocked = false;
    public boolean backToMain = false;

    /**
     * Holds a Boolean; true while the list is in multi-select mode, which also stops initData from
     * replacing the selection title.
     */
    public ObservableField operateMode = new ObservableField<>(false);
    /**
     * Holds one of "layout_flip", "layout_grid" or "layout_list"; initNavBar and switchLayout
     * branch on these exact strings.
     */
    public ObservableField layoutMode = new ObservableField<>(user.getFavoriteTechosLayout());

    public TechosViewModel techosViewModel = new TechosViewModel(getApplication());
    public TechosListViewModel techosListViewModel = new TechosListViewModel(getApplication());
    public TechosFlipViewModel techosFlipViewModel = new TechosFlipViewModel(getApplication());
    public TechosCatalogViewModel techosCatalogViewModel = new TechosCatalogViewModel(getApplication());
    public DropdownMenuViewModel dropdownMenuViewModel = new DropdownMenuViewModel(getApplication());
    public TechosBackupsTipsViewModel techosBackupsTipsViewModel = new TechosBackupsTipsViewModel(getApplication());
    public MainTechoCreateViewModel mainTechoCreateViewModel = new MainTechoCreateViewModel(getApplication());
    public TechoGukaCanvasPopupVM techoGukaCanvasPopupViewModel = new TechoGukaCanvasPopupVM(getApplication());

    public SingleLiveEvent noSelectionEvent = new SingleLiveEvent<>();
    public SingleLiveEvent selectionEvent = new SingleLiveEvent<>();
    public SingleLiveEvent dataChangedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent batchMoveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent showVipGuideEvent = new SingleLiveEvent<>();
    public SingleLiveEvent hideVipGuideEvent = new SingleLiveEvent<>();

    public BindingCommand cancelOperateCommand = new BindingCommand(() -> {
        switchOperateMode(false);
    });

    public BindingCommand confirmSelectCommand = new BindingCommand(() -> {
        // The selection lives in the list layout's view model, whichever layout is showing.
        List<Integer> techoIds = techosListViewModel.getSelectTechoIds();

        if (techoIds == null || techoIds.size() == 0) {
            noSelectionEvent.call();
            return;
        }

        selectionEvent.call();
    });

    public BindingCommand batchMoveCommand = new BindingCommand(() -> {
        batchMoveTechos();
    });

    public FavoriteTechosViewModel(@NonNull Application application) {
        super(application);
    }

    public void batchDeleteTechos() {
        List<Integer> techoIds = techosListViewModel.getSelectTechoIds();
        // Taken before the selection check, so every record deleted in one batch gets the same
        // delete time in seconds.
        int deleteTime = DateUtils.millsToSeconds(System.currentTimeMillis());

        if (techoIds == null || techoIds.size() == 0) {
            noSelectionEvent.call();
            return;
        }

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                // All the reads and deletes below run in one async transaction, so a batch is
                // committed as a whole or not at all.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Cleared here rather than before the call, so the list holds only the
                        // techos of the transaction that just ran.
                        deletedTechoList.clear();

                        for (int techoId : techoIds) {
                            ITecho deleteItem = realm.where(ITecho.class).equalTo("id", techoId).findFirst();
                            // Matches every bridge whose id ends in "#techoId", so the techo is
                            // detached from all groups at once. The pattern must match the whole
                            // id, so "*#4" matches "12#4" but not "12#14".
                            RealmResults<IFavoriteBridge> bridges = realm.where(IFavoriteBridge.class).like("id", "*#" + techoId, Case.INSENSITIVE).findAll();
                            // 查询该思绪之星
                            ITechoFavorite techoFavorite = realm.where(ITechoFavorite.class).equalTo("id", String.valueOf(techoId)).findFirst();

                            // 记录已删除对象
                            IDeletedObject deletedObject = new IDeletedObject();
                            // Copies the techo's fields into a deleted-object record, which is
                            // inserted at the end of this loop with the group ids added below.
                            deletedObject.setId(deleteItem.getId());
                            deletedObject.setNid(deleteItem.getNid());
                            deletedObject.setName(deleteItem.getName());
                            deletedObject.setDate(deleteItem.getDate());
                            deletedObject.setEmoji(deleteItem.getEmoji());
                            deletedObject.setUpTime(deleteItem.getUpTime());
                            deletedObject.setTodo(deleteItem.getTodo());
                            deletedObject.setCreateTime(deleteItem.getCreateTime());
                            deletedObject.setDeleteTime(deleteTime);
                            deletedObject.setGuka(deleteItem.isGuka());

                            // A second, unmanaged copy is built before deleteFromRealm, because a
                            // managed Realm object can no longer be read once deleted, while this
                            // copy stays readable in the success callback.
                            ITecho techoItem = new ITecho();
                            techoItem.setId(deleteItem.getId());
                            techoItem.setNid(deleteItem.getNid());
                            techoItem.setName(deleteItem.getName());
                            techoItem.setDate(deleteItem.getDate());
                            techoItem.setEmoji(deleteItem.getEmoji());
                            techoItem.setUpTime(deleteItem.getUpTime());
                            techoItem.setTodo(deleteItem.getTodo());
                            techoItem.setCreateTime(deleteItem.getCreateTime());
                            techoItem.setGuka(deleteItem.isGuka());

                            deletedTechoList.add(techoItem);

                            // 删除思绪
                            deleteItem.deleteFromRealm();

                            for (IFavoriteBridge bridge : bridges) {
                                if (bridge == null) continue;

                                String id = bridge.getId();
                                if (id == null) continue;

                                // The text before "#" is the group id, e.g. bridge id "12#4" gives
                                // substring(0, 2) = "12", so group 12.
                                int groupId = Integer.parseInt(id.substring(0,
                                        id.indexOf("#")));

                                IFavoriteGroup favoriteGroup = realm.where(IFavoriteGroup.class).equalTo("id", groupId).findFirst();
                                // Bridges whose group no longer exists are not recorded on the
                                // deleted object, but deleteAllFromRealm below still removes them.
                                if (favoriteGroup == null) {
                                    continue;
                                }

                                // 更新已删除对象的 groupId
                                deletedObject.addGroupId(groupId);

                                // 更新思绪小组 sync 状态为未同步
                                favoriteGroup.setSync(false);
                            }

                            // 删除思绪与小组的关联
                            bridges.deleteAllFromRealm();

                            // 删除思绪之星
                            if (techoFavorite != null) {
                                techoFavorite.deleteFromRealm();
                            }

                            // 保存已删除对象
                            realm.insert(deletedObject);
                        }
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // 重新刷新本页
                        initData(favoriteGroupId, -1, true);
                        // Posted after the reload is requested, so observers get the copies of
                        // exactly the techos this batch removed.
                        dataChangedEvent.setValue(deletedTechoList);
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                    }
                });
            }
        });
    }

    public void batchMoveTechos() {
        List<Integer> techoIds = techosListViewModel.getSelectTechoIds();
        if (techoIds == null || techoIds.size() == 0) {
            noSelectionEvent.call();
            return;
        }

        // Bundle only stores primitive int arrays, so the boxed ids are copied over one by one.
        int[] techoIdArray = new int[techoIds.size()];
        for (int i = 0; i < techoIds.size(); i++) {
            techoIdArray[i] = techoIds.get(i);
        }

        Bundle bundle = new Bundle();
        bundle.putIntArray("techoIds", techoIdArray);
        bundle.putInt("favoriteGroupId", favoriteGroupId);

        // Only hands the ids and the source group to the view; nothing is moved here.
        batchMoveEvent.setValue(bundle);
    }

    public void checkShowVipGuide(int techoSize) {
        long now = System.currentTimeMillis();
        // Defaults to 0 when the guide was never closed, so the time condition below then holds.
        long uniqueTime = prefs.getLong("KEY_FAVORITE_VIP_GUIDE_SHOW_TIME", 0);

        // Shows the guide only when the user is absent or not VIP, the group has at least 7
        // techos, and the last close lies more than 1209600000 ms before now; e.g. 7 techos, no
        // VIP, never closed gives show, while 6 techos always gives hide.
        if (!(user != null && user.isVip())
                && techoSize > 6
                && (now - uniqueTime > 1209600000)) {
            // 显示 VIP 引导
            showVipGuideEvent.call();
        } else {
            // 隐藏 VIP 引导
            hideVipGuideEvent.call();
        }
    }

    public void clearData() {
        // Empties the item lists of all four layouts so no stale techos remain before the next
        // load.
        techosViewModel.items.clear();
        techosListViewModel.items.clear();
        techosFlipViewModel.items.clear();
        techosCatalogViewModel.items.clear();
    }

    public void initData(int groupId, int techoId, boolean reload) {
        // 记录小组 id
        favoriteGroupId = groupId;

        techosViewModel.emptyText.set(getApplication().getDrawable(R.drawable.icon_techo_empty));
        techosViewModel.titleText.set(getApplication().getString(R.string.favorite_group_techos_empty_tips));
        techosListViewModel.subtitle.set(getApplication().getDrawable(R.drawable.icon_techo_empty));
        techosListViewModel.hintText.set(getApplication().getString(R.string.favorite_group_techos_empty_tips));

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                // 查询当前小组关联的所有思绪
                long count = realm.where(ITecho.class).equalTo("id", techoId).count();
                IFavoriteGroup group = realm.where(IFavoriteGroup.class).equalTo("id", groupId).findFirst();
                // Prefix match on the bridge id, e.g. group 12 with pattern "12#*" finds "12#4"
                // and "12#40" but not "112#4".
                RealmResults<IFavoriteBridge> bridges = realm.where(IFavoriteBridge.class).like("id", groupId + "#*", Case.INSENSITIVE).findAll();
                Integer[] idValues = new Integer[bridges.size()];

                if (group == null) {
                    return;
                }

                for (int i = 0; i < bridges.size(); i++) {
                    IFavoriteBridge bridge = bridges.get(i);

                    // 指定的思绪已不存在时跳过它的关联
                    if (count == 0 && techoId == bridge.getTechoId()) {
                        // do nothing
                    } else {
                        idValues[i] = bridge.getTechoId();
                    }
                }

                // Loading by the collected ids here, not through the bridges, is what lets the
                // sort by date apply.
                List<ITecho> techos = realm.where(ITecho.class).in("id", idValues)
                        .sort("date", favoriteTechosDesc ? Sort.DESCENDING : Sort.ASCENDING)
                        .findAll();

                techosViewModel.showSaveButton.set(true);

                // 未登录或非 VIP 时，思绪数量达到 7 条显示备份提醒
                if (techosBackupsTipsViewModel.isLogin()) {
                    if (!techosBackupsTipsViewModel.isVip()) {
                        techosBackupsTipsViewModel.tipsAppeared.set(techos.size() >= 7);
                    }
                } else {
                    techosBackupsTipsViewModel.tipsAppeared.set(techos.size() >= 7);
                }

                techosViewModel.initData(techos);

                // 初始化列表布局数据
                techosListViewModel.initData(techos);

                // 初始化翻页布局数据
                techosFlipViewModel.initData(group, techos, techoId, reload);

                // 初始化目录布局数据
                techosCatalogViewModel.initData(techos);

                // Cached so switchOperateMode can put the group name back as the title when select
                // mode ends.
                groupName = group.getName();
                groupLocked = group.isLock();

                // In select mode the title shows the selection prompt, so it is left untouched
                // here.
                if (!(Boolean) operateMode.get()) {
                    setTitleText(groupName);
                }

                // 根据数量检查显示 VIP 引导
                checkShowVipGuide(techos.size());
            }
        });
    }

    public void initDropdownMenu() {
        // Builds three items in a fixed order: batch edit, batch save and sort.
        List<DropdownMenuItemEntity> menuItems = new ArrayList<>();
        DropdownMenuItemEntity batchEditItem = new DropdownMenuItemEntity();
        batchEditItem.setLabel(getApplication().getString(R.string.favorite_group_batch_edit));
        batchEditItem.setColor(getApplication().getResources().getColor(R.color.colorText));
        menuItems.add(batchEditItem);
        DropdownMenuItemEntity batchSaveItem = new DropdownMenuItemEntity();
        batchSaveItem.setLabel(getApplication().getString(R.string.favorite_group_batch_save));
        batchSaveItem.setColor(getApplication().getResources().getColor(R.color.colorText));
        menuItems.add(batchSaveItem);
        DropdownMenuItemEntity sortItem = new DropdownMenuItemEntity();
        // The sort item names the opposite of the current order, so it reads ascending while the
        // list is descending.
        sortItem.setLabel(getApplication().getString(favoriteTechosDesc ? R.string.favorite_group_techos_asc : R.string.favorite_group_techos_desc));
        sortItem.setColor(getApplication().getResources().getColor(R.color.colorText));
        menuItems.add(sortItem);
        dropdownMenuViewModel.initMenu(menuItems);
    }

    public void initNavBar() {
        // 初始化导航栏
        switch ((String) layoutMode.get()) {
            case "layout_flip":
                setRightIcon(R.drawable.icon_grid_2);
                break;
            case "layout_grid":
                setRightIcon(R.drawable.icon_list);
                break;
            case "layout_list":
                setRightIcon(R.drawable.icon_flip_book);
                break;
        }

        setRightIconText(getApplication().getString(R.string.set_type));
        setRightIconVisible(View.VISIBLE);
        setRightIconThrottleFirst(true);
        setRightIcon2Visible(View.VISIBLE);
        setRightIcon2(R.drawable.icon_more_round);
        setRightIcon2Text(getApplication().getString(R.string.more));
        setRightIconSize(24);

        // The menu is rebuilt with the nav bar so its sort label matches the current order.
        initDropdownMenu();
    }

    // 关闭 VIP 宣传
    public void onVipGuideClose() {
        // Stores the close time that checkShowVipGuide measures against.
        prefs.put("KEY_FAVORITE_VIP_GUIDE_SHOW_TIME", System.currentTimeMillis());
    }

    public void switchLayout() {
        // Cycles flip, grid, list and back to flip; each tracked label names the layout being
        // left, and each new icon shows the layout after that.
        switch ((String) layoutMode.get()) {
            case "layout_flip":
                layoutMode.set("layout_grid");
                setRightIcon(R.drawable.icon_list);
                EventTracker.eventTrig(getApplication(), "groupDetail", "click", "翻页模式");
                techosFlipViewModel.setCanPlay(true);
                break;
            case "layout_grid":
                layoutMode.set("layout_list");
                setRightIcon(R.drawable.icon_flip_book);
                EventTracker.eventTrig(getApplication(), "groupDetail", "click", "网格模式");
                techosFlipViewModel.setCanPlay(false);
                break;
            case "layout_list":
                layoutMode.set("layout_flip");
                setRightIcon(R.drawable.icon_grid_2);
                EventTracker.eventTrig(getApplication(), "groupDetail", "click", "列表模式");
                // Leaving the list for the flip layout clears all sticker sounds.
                SoundManager.getInstance().clearAllStickerSound();
                techosFlipViewModel.setCanPlay(false);
                break;
        }

        // 重置底部菜单显示
        techosViewModel.showBottomBar.set(false);
        // Saves the new layout so the next screen starts from it.
        user.setFavoriteTechosLayout((String) layoutMode.get());
        user.save();
    }

    public void switchOperateMode(boolean mode) {
        // Select mode hides the left icon and both right icons so only the select controls remain.
        int modeVisibility = mode ? View.GONE : View.VISIBLE;
        String titleText = mode ? getApplication().getString(R.string.favorite_group_select_techo) : groupName;

        operateMode.set(mode);
        // Turns selection on or off in the list view model, which owns the selected ids used by
        // confirm, move and delete.
        techosListViewModel.switchSelectMode(mode);

        setLeftIconVisible(modeVisibility);
        setRightIconVisible(modeVisibility);
        setRightIcon2Visible(modeVisibility);
        setTitleText(titleText);
    }

    public void switchSort() {
        // Flipped and saved to the user first, so the rebuilt menu and the reload below both read
        // the new order.
        favoriteTechosDesc = !favoriteTechosDesc;

        user.setFavoriteTechosDesc(favoriteTechosDesc);
        user.save();

        initDropdownMenu();
        // Reloads with techoId -1, so no specific techo is checked.
        initData(favoriteGroupId, -1, true);
    }
}
