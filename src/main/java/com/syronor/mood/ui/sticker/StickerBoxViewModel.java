/*
 * Backs a sticker box screen with two tabs: sticker groups and single favorite stickers. Each
 * tab's list is filled from Realm on an async instance into an observable list, and the item
 * bindings turn those lists into rows. Commands that need confirmation or another screen only fire
 * a SingleLiveEvent for the view to handle. Reordering and moving to front write Realm
 * transactions directly. After each successful write the code sets SyncCloudManager change flags
 * and rebuilds the affected list. Both loaders return early when their list already has items, so
 * every refresh clears the list before reloading.
 */
package com.syronor.mood.ui.sticker;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.realm.IStickerFavorite;
import com.syronor.mood.realm.IStickerGroup;
import com.syronor.mood.realm.IStickerModel;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.common.TabViewModel;
import com.syronor.mood.view.divider.RecyclerViewDivider;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppHelper;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EventTracker;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.StickerBoxCreateItemViewModel;
import unnamed.StickerBoxGroupItemViewModel;
import unnamed.StickerBoxItemViewModel;
import unnamed.SyncCloudManager;

public class StickerBoxViewModel extends NavBarViewModel {

    public RecyclerViewDivider divider = new RecyclerViewDivider(getApplication(), 0, R.drawable.line_dashed_light_compact);
    public ObservableList groupItems = new ObservableArrayList();
    public ItemBinding groupItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_sticker_box_group);
    public ObservableList singleItems = new ObservableArrayList();
    /**
     * The create tile is tagged with item type "create", and sticker items use their sticker id as
     * their type, so only the create tile gets the create layout.
     */
    public ItemBinding singleItemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if ("create".equals(String.valueOf(((ItemViewModel)item).getItemType()))) {
            itemBinding.set(BR.viewModel, R.layout.item_sticker_box_single_create);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_sticker_box_single_item);
        }
    });
    public SingleLiveEvent dismissEvent = new SingleLiveEvent();
    public SingleLiveEvent toastEvent = new SingleLiveEvent();
    public SingleLiveEvent createPackageEvent = new SingleLiveEvent();
    public SingleLiveEvent moveSinglesEvent = new SingleLiveEvent();
    public SingleLiveEvent refreshEvent = new SingleLiveEvent();
    /**
     * Carries "package" or "single" so the observer knows which kind of deletion to confirm;
     * deletePackages and deleteSingles do the actual removal.
     */
    public SingleLiveEvent deleteEvent = new SingleLiveEvent();
    public SingleLiveEvent deleteDoneEvent = new SingleLiveEvent();
    public SingleLiveEvent pickImageEvent = new SingleLiveEvent();
    public TabViewModel tabViewModel = new TabViewModel(getApplication());
    /**
     * Expects an Integer[] of two positions in the visible group list. The transaction rebuilds
     * that list with the same name filter, descending index sort and mainland BOX skip as
     * initGroups, so the positions refer to the same groups the user sees.
     */
    public BindingCommand reorderCommand = new BindingCommand((data)->{
        Integer[] ids = (Integer[])data;
        int fromId = ids[0];
        int toId = ids[1];
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                realm.executeTransactionAsync((realmTran)->{
                    // An unmanaged RealmList holding the managed groups, so the swap below
                    // reorders only this in-memory list and not the query results.
                    RealmList<IStickerGroup> groups = new RealmList<IStickerGroup>();
                    final List<IStickerGroup> copys = new ArrayList<>();
                    RealmQuery<IStickerGroup> query = realmTran.where(IStickerGroup.class);
                    RealmResults<IStickerGroup> iStickerGroups = query.notEqualTo("name", "标准图形")
                    .notEqualTo("name", "流沙麻将")
                    .sort("index", Sort.DESCENDING)
                            .findAll();
                    for (IStickerGroup group : iStickerGroups) {
                        if (AppHelper.isMainland() && group.getFlag() == IStickerGroup.Flag.BOX) {
                            continue;
                        }
                        groups.add(group);
                    }
                    // Exchanges the two positions rather than shifting the groups between them.
                    // Positions outside the list throw inside the transaction.
                    Collections.swap(groups, fromId, toId);
                    for (int i = 0; i < groups.size(); i++) {
                        IStickerGroup group = groups.get(i);
                        // Renumbers so the first group gets the highest index, which keeps the
                        // descending sort in the new order. For example, with three groups after
                        // the swap [C, B, A], the indexes become C=2, B=1, A=0.
                        group.setIndex(groups.size() - i - 1);
                        copys.add(group);
                    }
                    // Writes the new index values back for every visible group; hidden and
                    // excluded groups keep their old indexes.
                    realmTran.insertOrUpdate(groups);
                }, ()->{
                    // Runs only after the transaction commits.
                    SyncCloudManager.setStickerChange(true);
                    EventTracker.eventTrig(StickerBoxViewModel.this.getApplication(), "StickerGroupEdit");
                }, (throwable)->{
                });
            }
        });
    });
    public BindingCommand createPackageCommand = new BindingCommand(() -> {
        createPackageEvent.call();
        EventTracker.eventTrig(getApplication(), "editSticker", "stickerBox", "新建贴纸包");
    });
    public BindingCommand deletePackageCommand = new BindingCommand(() -> {
        List<Integer> ids = getSelectedPackages();
        // Without a selection no confirmation is requested.
        if (ids.size() == 0) return;
        deleteEvent.setValue("package");
        EventTracker.eventTrig(getApplication(), "editSticker", "stickerBox", "删除贴纸包");
    });
    public BindingCommand moveSinglesCommand = new BindingCommand(() -> {
        List<String> singles = getSelectedSingles();
        if (singles.size() == 0) return;
        // The source group is -666, the group id used for single stickers, followed by the
        // selected sticker ids.
        moveSinglesEvent.setValue(new StickerMoveToGroupVM.Info(-666, singles));
        EventTracker.eventTrig(getApplication(), "editSticker", "stickerBox", "移到贴纸包");
    });
    public BindingCommand moveToFrontCommand = new BindingCommand(() -> {
        // moveSinglesToFront returns by itself on an empty selection, so this command has no guard
        // of its own.
        moveSinglesToFront();
        EventTracker.eventTrig(getApplication(), "editSticker", "stickerBox", "移到最前");
    });
    public BindingCommand deleteSinglesCommand = new BindingCommand(() -> {
        List<String> singles = getSelectedSingles();
        if (singles.size() == 0) return;
        deleteEvent.setValue("single");
        EventTracker.eventTrig(getApplication(), "editSticker", "stickerBox", "删除贴纸");
    });

    public StickerBoxViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns the Realm ids of selected group rows, in list order.
     */
    private List<Integer> getSelectedPackages() {
        List<Integer> ids = new ArrayList<>();
        for (StickerBoxGroupItemViewModel model : (ObservableList<StickerBoxGroupItemViewModel>)groupItems) {
            if ((boolean)model.selected.get()) {
                ids.add(model.group.get().getId());
            }
        }
        return ids;
    }

    /**
     * Returns the selected single stickers' ids, read from each item's text field, in list order.
     * The create tile is not a StickerBoxItemViewModel, so it is skipped.
     */
    private List<String> getSelectedSingles() {
        List<String> ids = new ArrayList<>();
        for (ItemViewModel item : (ObservableList<ItemViewModel>)singleItems) {
            if (item instanceof StickerBoxItemViewModel) {
                StickerBoxItemViewModel model = (StickerBoxItemViewModel)item;
                if ((boolean)model.selected.get()) {
                    ids.add(model.text.get());
                }
            }
        }
        return ids;
    }

    private void moveSinglesToFront() {
        final List<String> selectedSingles = getSelectedSingles();
        if (selectedSingles.size() == 0) return;
        // One timestamp is taken before the async work starts. Each selected favorite gets date -
        // i, so the first selection is the newest and the selection order survives the descending
        // date sort. For example, [a, b, c] at time T become T, T-1 and T-2.
        final long date = System.currentTimeMillis();
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                realm.executeTransactionAsync((realmTran)->{
                    for (int i = 0; i < selectedSingles.size(); i++) {
                        IStickerFavorite favorite = realmTran.where(IStickerFavorite.class).equalTo("id", selectedSingles.get(i)).findFirst();
                        favorite.setDate(date - i);
                    }
                }, ()->{
                    refreshEvent.call();
                    // Rebuilds the singles list so the new date order shows.
                    refreshSingles();
                    SyncCloudManager.setUniverseChange(true);
                    SyncCloudManager.setStickerChange(true);
                }, (throwable)->{
                });
            }
        });
    }

    /**
     * Stores a user-picked image as a single sticker, using its path as the favorite id and as the
     * model's id, name and tag. Both rows are written in one transaction.
     */
    public void customSingle(String path, boolean isGif) {
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                IStickerFavorite quickMsg = new IStickerFavorite();
                IStickerModel model = new IStickerModel();
                quickMsg.setId(path);
                quickMsg.setDate(System.currentTimeMillis());
                quickMsg.setGif(isGif);
                model.setId(path);
                model.setName(path);
                model.setTag(path);
                model.setGif(isGif);
                realm.executeTransactionAsync((realmTran)->{
                    realmTran.insertOrUpdate(quickMsg);
                    realmTran.insertOrUpdate(model);
                }, ()->{
                    ItemViewModel quickMsgItemVM = new StickerBoxItemViewModel(StickerBoxViewModel.this, path, isGif);
                    quickMsgItemVM.multiItemType(path);
                    // Inserts at index 1 so the new sticker lands just after the create tile,
                    // which initSingles always places at index 0.
                    singleItems.add(1, quickMsgItemVM);
                }, (throwable)->{
                });
            }
        });
    }

    /**
     * For each selected group, deletes the favorites and sticker models whose ids are listed in
     * the group's data, then deletes the groups themselves. Groups with null data are removed
     * without touching any stickers.
     */
    public void deletePackages() {
        final List<Integer> ids = getSelectedPackages();
        if (ids.size() == 0) return;
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                realm.executeTransactionAsync((realmTran)->{
                    final Integer[] idsArr = ids.toArray(new Integer[0]);
                    RealmResults<IStickerGroup> groups = realmTran.where(IStickerGroup.class).in("id", idsArr).findAll();
                    for (IStickerGroup group : groups) {
                        if (group == null) {
                            continue;
                        }
                        RealmList<String> rarray = group.getData();
                        if (rarray == null) {
                            continue;
                        }
                        // These are the ids of the stickers inside this group; they shadow the
                        // selected group ids outside the transaction.
                        final String[] ids = rarray.toArray(new String[0]);
                        RealmResults<IStickerModel> models = realmTran.where(IStickerModel.class).in("id", ids).findAll();
                        RealmResults<IStickerFavorite> icons = realmTran.where(IStickerFavorite.class).in("id", ids).findAll();
                        icons.deleteAllFromRealm();
                        models.deleteAllFromRealm();
                    }
                    // Runs after the loop because the loop still reads each group's data.
                    groups.deleteAllFromRealm();
                }, ()->{
                    deleteDoneEvent.call();
                    // Clears the list first, because initGroups does nothing while groupItems is
                    // non-empty.
                    groupItems.clear();
                    initGroups();
                    SyncCloudManager.setStickerChange(true);
                }, (throwable)->{
                });
            }
        });
    }

    /**
     * Removes both the favorite row and the sticker model for every selected single in one
     * transaction.
     */
    public void deleteSingles() {
        final List<String> ids = getSelectedSingles();
        if (ids.size() == 0) return;
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                realm.executeTransactionAsync((realmTran)->{
                    final String[] idsArr = ids.toArray(new String[0]);
                    RealmResults<IStickerFavorite> icons = realmTran.where(IStickerFavorite.class).in("id", idsArr).findAll();
                    RealmResults<IStickerModel> models = realmTran.where(IStickerModel.class).in("id", idsArr).findAll();
                    icons.deleteAllFromRealm();
                    models.deleteAllFromRealm();
                }, ()->{
                    deleteDoneEvent.call();
                    refreshSingles();
                    SyncCloudManager.setUniverseChange(true);
                    SyncCloudManager.setStickerChange(true);
                }, (throwable)->{
                });
            }
        });
    }

    public void initData(boolean isSingle) {
        initTab();
        // Tab 1 is the singles tab and tab 0 is the groups tab, matching the order built in
        // initTab.
        tabViewModel.onTabSelect(isSingle ? 1 : 0);
    }

    /**
     * 加载贴纸包列表
     */
    public void initGroups() {
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                // Checked inside the callback, so a load that was already started cannot add the
                // groups twice.
                if (groupItems.size() > 0) return;
                RealmResults<IStickerGroup> groups = realm.where(IStickerGroup.class)
                        .notEqualTo("name", "标准图形")
                        .notEqualTo("name", "流沙麻将")
                        .sort("index", Sort.DESCENDING).findAll();
                for (int i = 0; i < groups.size(); i++) {
                    IStickerGroup group = groups.get(i);
                    // On mainland builds, groups flagged BOX are hidden. reorderCommand skips
                    // them the same way.
                    if (AppHelper.isMainland() && group.getFlag() == IStickerGroup.Flag.BOX) {
                        continue;
                    }
                    StickerBoxGroupItemViewModel itemViewModel = new StickerBoxGroupItemViewModel(StickerBoxViewModel.this, group);
                    groupItems.add(itemViewModel);
                }
            }
        });
    }

    public void initList() {
        // Loads only the list for the current tab; each loader returns early when its list is
        // already filled.
        if ((int) tabViewModel.selectedIndex.get() == 0) initGroups();
        else initSingles();
    }

    public void initNavBar() {
        setTitleText(getApplication().getString(R.string.sticker_box));
        setRightText(getApplication().getString(R.string.finish));
        setRightTextColor(getApplication().getResources().getColor(R.color.colorPrimary));
    }

    public void initSingles() {
        // The create tile is added synchronously before the async query, so it is always at index
        // 0 and the guard already sees a non-empty list on a second call.
        if (singleItems.size() > 0) return;
        ItemViewModel createItemVM = new StickerBoxCreateItemViewModel(this);
        createItemVM.multiItemType("create");
        singleItems.add(createItemVM);
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                // -666 为单个贴纸所属的分组 id
                RealmResults<IStickerFavorite> singles = realm.where(IStickerFavorite.class)
                        .equalTo("groupId", -666).sort("date", Sort.DESCENDING).findAll();
                for (int i = 0; i < singles.size(); i++) {
                    IStickerFavorite model = singles.get(i);
                    String id = model.getId();
                    boolean isGif = model.isGif();
                    ItemViewModel itemVM = new StickerBoxItemViewModel(StickerBoxViewModel.this, id, isGif);
                    itemVM.multiItemType(id);
                    singleItems.add(itemVM);
                }
            }
        });
    }

    public void initTab() {
        List<String> tabs = new ArrayList<>();
        // The order here fixes the tab indexes: 0 is groups and 1 is singles.
        tabs.add(getApplication().getString(R.string.sticker_groups));
        tabs.add(getApplication().getString(R.string.sticker_favorite));
        tabViewModel.initTab(tabs);
    }

    public void refreshGroups() {
        // Clears first so the early-return guard in initGroups does not skip the reload.
        groupItems.clear();
        initGroups();
    }

    public void refreshSingles() {
        singleItems.clear();
        initSingles();
    }
}
