/*
 * Holds the favorite-group list and writes group membership to Realm. initNavBar chooses select or
 * browse mode from the arguments, and initFavoriteGroups then fills groupItems from Realm sorted
 * by "index", with techo counts and, in select mode, the starting checks. Membership is stored as
 * IFavoriteBridge rows whose id is "groupId#techoId". addTecho rewrites those rows for each id in
 * techoIds from the checked items, and deleteFavoriteGroup removes one group and moves its techos
 * into group -777. Both run in executeTransactionAsync, and their results reach the fragment
 * through the SingleLiveEvent fields.
 */
package com.syronor.mood.ui.favorite;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.DropdownMenuItemEntity;
import com.syronor.mood.realm.IFavoriteBridge;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.DropdownMenuViewModel;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.FavoriteGroupItem;

public class FavoriteGroupViewModel extends NavBarViewModel {
    /**
     * The techos being filed in select mode; addTecho loops over all of them, while
     * initFavoriteGroups looks only at the first.
     */
    private int[] techoIds;
    /**
     * A value of -1 means no group is preselected; any other value makes that group the only one
     * checked on load.
     */
    private int initialGroupId;
    /**
     * An unmanaged copy of the group being deleted, filled inside the delete transaction and
     * emitted through groupDeletedEvent.
     */
    private IFavoriteGroup favoriteGroup;

    /**
     * List index that deleteFavoriteGroup removes on success; when it is out of range, nothing is
     * removed and no event fires.
     */
    public int selectedPosition;
    public int favoriteGroupId;
    public boolean isSelectMode = false;
    public SingleLiveEvent openTechosEvent = new SingleLiveEvent<>();
    public SingleLiveEvent showDropdownEvent = new SingleLiveEvent<>();
    public SingleLiveEvent unusedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent groupDeletedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent saveSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent atLeastOneEvent = new SingleLiveEvent<>();


    /**
     * Holds only FavoriteGroupItem instances; every reader casts each element to that type.
     */
    public ObservableList groupItems = new ObservableArrayList<>();
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_favorite_group);

    public DropdownMenuViewModel dropdownMenuViewModel;

    /**
     * Reuses rightClickEvent, so the create button and the nav-bar right text lead to the same
     * navigation.
     */
    public BindingCommand createCommand = new BindingCommand(() -> {
        rightClickEvent.call();
    });

    public BindingCommand addTechoCommand = new BindingCommand(() -> {
        addTecho();
    });


    public FavoriteGroupViewModel(@NonNull Application application) {
        super(application);
        dropdownMenuViewModel = new DropdownMenuViewModel(getApplication());
    }

    /**
     * Appends to the end of the list, so call order sets list order; this overload leaves the
     * item's select flag untouched.
     */
    private void addFavoriteGroupItemView(IFavoriteGroup item, int position) {
        FavoriteGroupItem favoriteGroupItem = new FavoriteGroupItem(this, item, position, isSelectMode);
        groupItems.add(favoriteGroupItem);
    }

    private void addFavoriteGroupItemView(IFavoriteGroup item, int position, boolean selected) {
        FavoriteGroupItem favoriteGroupItem = new FavoriteGroupItem(this, item, position, isSelectMode);
        favoriteGroupItem.select.set(selected);
        groupItems.add(favoriteGroupItem);
    }

    //将当前手帐加入勾选的收藏组
    public void addTecho() {
        // For each techo, ids collects existing bridge ids to delete: slot i holds group i's
        // bridge and the last slot holds the -777 bridge. A checked group queues a fresh bridge; a
        // checked group with no old bridge, or an unchecked group with one, is marked unsynced.
        // Example, techo 5: group 1 is checked with no bridge and group 2 is unchecked with "2#5".
        // Then "1#5" is queued, groups 1 and 2 are marked unsynced, "2#5" and any "-777#5" are
        // deleted, and "1#5" is inserted.
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                realm.executeTransactionAsync(
                        (Realm r) -> {
                            for (int techoId : techoIds) {
                                List<IFavoriteBridge> invalidBridgeList = new ArrayList<>();
                                String[] ids = new String[groupItems.size() + 1];
                                for (int i = 0; i < groupItems.size(); i++) {
                                    FavoriteGroupItem item = (FavoriteGroupItem) groupItems.get(i);
                                    int groupId = item.favoriteGroupId;
                                    IFavoriteBridge oldBridgeObj = r.where(IFavoriteBridge.class).equalTo("id", groupId + "#" + techoId).findFirst();
                                    if (oldBridgeObj != null) ids[i] = oldBridgeObj.getId();
                                    if (item.select.get()) {
                                        IFavoriteBridge bridgeObj = new IFavoriteBridge();
                                        bridgeObj.setId(groupId + "#" + techoId);
                                        bridgeObj.setTechoId(techoId);
                                        invalidBridgeList.add(bridgeObj);
                                        // A kept bridge stays in ids and so is deleted, then
                                        // reinserted by insertOrUpdate; its group's sync flag is
                                        // left as it was.
                                        if (oldBridgeObj != null) continue;
                                    } else {
                                        if (oldBridgeObj == null)
                                            continue;
                                    }
                                    IFavoriteGroup group = r.where(IFavoriteGroup.class).equalTo("id", groupId).findFirst();
                                    if (group != null) {
                                        group.setSync(false);
                                    }
                                }

                                if (invalidBridgeList.size() > 0) {
                                    //已勾选分组时，从默认组中删除
                                    IFavoriteBridge oldBridgeObj = r.where(IFavoriteBridge.class).equalTo("id", "-777" + "#" + techoId).findFirst();
                                    if (oldBridgeObj != null)
                                        ids[groupItems.size()] = oldBridgeObj.getId();
                                } else {
                                    // With nothing checked, the techo is filed under "-777#id",
                                    // and the -777 slot in ids stays empty so that row is not
                                    // deleted.
                                    IFavoriteBridge bridgeObj = new IFavoriteBridge();
                                    bridgeObj.setId("-777" + "#" + techoId);
                                    bridgeObj.setTechoId(techoId);
                                    invalidBridgeList.add(bridgeObj);
                                }
                                //删除旧数据
                                final RealmResults<IFavoriteBridge> oldBridgeList = r.where(IFavoriteBridge.class).in("id", ids).findAll();
                                oldBridgeList.deleteAllFromRealm();
                                //添加到数据库
                                r.insertOrUpdate(invalidBridgeList);
                            }
                        }, () -> {
                            // On failure, leftIconClickEvent is fired instead, so the fragment
                            // navigates up without setting the shared update flag.
                            saveSuccessEvent.call();
                        }, (e) -> {
                            leftIconClickEvent.call();
                        });

            }
        });


    }


    //如果没有勾选任何分组，勾选默认分组
    public void checkSelect() {
        // With an empty list, nothing can be checked, so it returns without raising
        // atLeastOneEvent.
        if (groupItems.size() == 0) return;
        boolean empty = true;
        for (Object group : groupItems) {
            FavoriteGroupItem groupItem = (FavoriteGroupItem) group;
            if (groupItem.select.get()) {
                empty = false;
                break;
            }
        }
        if (empty) {
            ((FavoriteGroupItem) groupItems.get(0)).select.set(true);
            atLeastOneEvent.call();
        }
    }

    //删除收藏组
    public void deleteFavoriteGroup() {
        // Each bridge of the group is re-created as "-777#techoId", and insertOrUpdate overwrites
        // a techo that was already in -777 instead of adding a duplicate.
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                realm.executeTransactionAsync(
                        (Realm r) -> {
                            List<IFavoriteBridge> invalidBridgeList = new ArrayList<>();
                            IFavoriteGroup item = r.where(IFavoriteGroup.class).equalTo("id", favoriteGroupId).findFirst();
                            // Realm's like matches the whole id, so for group 3 the pattern "3#*"
                            // matches "3#12" but not "13#12".
                            RealmResults<IFavoriteBridge> techoFavoriteList = r.where(IFavoriteBridge.class).like("id", favoriteGroupId + "#*", Case.INSENSITIVE).findAll();
                            for (IFavoriteBridge favoriteBridge : techoFavoriteList) { //将收藏分组内的手帐放入默认组
                                int techoId = favoriteBridge.getTechoId();
                                IFavoriteBridge bridgeObj = new IFavoriteBridge();
                                bridgeObj.setId("-777" + "#" + techoId);
                                bridgeObj.setTechoId(techoId);
                                invalidBridgeList.add(bridgeObj);
                            }
                            //这里保存一条新的数据
                            favoriteGroup = new IFavoriteGroup();
                            favoriteGroup.setId(item.getId());
                            favoriteGroup.setNid(item.getNid());
                            favoriteGroup.setName(item.getName());
                            //删除旧数据
                            item.deleteFromRealm();
                            techoFavoriteList.deleteAllFromRealm();
                            //添加到数据库
                            r.insertOrUpdate(invalidBridgeList);
                        }, () -> {
                            // Runs back on the calling thread after commit: it removes the row,
                            // renumbers positions, recounts group -777, then emits the copy.
                            if (selectedPosition >= groupItems.size()) return;
                            groupItems.remove(selectedPosition);
                            refreshFavoriteGroups();
                            refreshDefaultGroupCount();
                            groupDeletedEvent.setValue(favoriteGroup);
                        }, (e) -> {

                        });

            }
        });

    }

    /**
     * Builds the entries in fixed order, edit at index 0 and delete at index 1, matching the
     * indexes the fragment checks. setDisabled(1, ...) turns delete off when isDefaultGroup is
     * true.
     */
    public void initDropdownMenu(boolean isDefaultGroup) {
        List<DropdownMenuItemEntity> items = new ArrayList<>();
        DropdownMenuItemEntity edit = new DropdownMenuItemEntity();
        edit.setLabel(getApplication().getString(R.string.favorite_group_edit));
        edit.setColor(getApplication().getResources().getColor(R.color.colorText));
        items.add(edit);
        DropdownMenuItemEntity delete = new DropdownMenuItemEntity();
        delete.setLabel(getApplication().getString(R.string.delete));
        delete.setColor(getApplication().getResources().getColor(R.color.colorTextRed));
        items.add(delete);

        dropdownMenuViewModel.initMenu(items);
        dropdownMenuViewModel.setDisabled(1, isDefaultGroup);
    }

    public void initFavoriteGroups() {
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                // The list is cleared and rebuilt. A null row is skipped, but its index i is still
                // consumed, so positions follow the query order.
                groupItems.clear();
                RealmResults<IFavoriteGroup> list = realm.where(IFavoriteGroup.class).sort("index").findAll();
                for (int i = 0; i < list.size(); i++) {
                    IFavoriteGroup item = list.get(i);
                    if (item != null) {
                        // The count covers bridges whose id begins with this group's id and '#'.
                        item.setTechoCount(realm.where(IFavoriteBridge.class).like("id", item.getId() + "#*", Case.INSENSITIVE).count());
                        if (isSelectMode) {
                            boolean selected;
                            if (initialGroupId != -1) {
                                selected = initialGroupId == item.getId();
                            } else {
                                // With no preselected group, a group starts checked when the first
                                // techo already belongs to it; with techoIds {5, 8}, a bridge
                                // "2#5" checks group 2 whatever techo 8's state is.
                                selected = realm.where(IFavoriteBridge.class).equalTo("id", item.getId() + "#" + techoIds[0]).count() > 0;
                            }
                            addFavoriteGroupItemView(item, i, selected);
                        } else {
                            addFavoriteGroupItemView(item, i);
                        }

                    }
                }

            }
        });
    }

    public void initNavBar(int[] techoIds, int initialGroupId) {
        this.techoIds = techoIds;
        this.initialGroupId = initialGroupId;
        // Select mode needs a preselected group or a non-empty techoIds; a null array with -1
        // gives browse mode and the browse title and right text.
        isSelectMode = initialGroupId != -1 || (techoIds != null && techoIds.length > 0);
        setTitleText(isSelectMode ? getApplication().getString(R.string.favorite_add_to_group) : getApplication().getString(R.string.favorite_group_title));
        setRightText(isSelectMode ? getApplication().getString(R.string.create) : getApplication().getString(R.string.deleted_recently));
        setRightTextVisible(View.VISIBLE);
        // Delete starts enabled; initDropdownMenu must be called again with true to disable it.
        initDropdownMenu(false);
    }

    /**
     * 更新默认组收藏手帐数量
     */
    public void refreshDefaultGroupCount() {
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                // Returns with no change when group -777 does not exist.
                IFavoriteGroup group = realm.where(IFavoriteGroup.class).equalTo("id", -777).findFirst();
                if (group == null) return;
                // Recounts the -777 group's bridges after deletion moved techos into it.
                group.setTechoCount(realm.where(IFavoriteBridge.class).like("id", group.getId() + "#*", Case.INSENSITIVE).count());
                if (groupItems.size() == 0) return;
                // The refreshed fields are written into the first list item, whatever group that
                // item held.
                FavoriteGroupItem item = (FavoriteGroupItem) groupItems.get(0);
                item.bg.set(group.getBg());
                item.tapes.set(group.getTapes());
                item.groupName.set(group.getName());
                item.favoriteGroupId = group.getId();
            }
        });
    }

    //刷新排序
    public void refreshFavoriteGroups() {
        // After a removal, later items shift down by one: deleting index 2 of 5 moves the items at
        // 3 and 4 to 2 and 3.
        for (int i = 0; i < groupItems.size(); i++) {
            FavoriteGroupItem item = (FavoriteGroupItem) groupItems.get(i);
            item.refreshPosition(i);
        }
    }
}
