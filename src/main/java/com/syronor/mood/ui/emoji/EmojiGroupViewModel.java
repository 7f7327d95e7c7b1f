/*
 * Backs the emoji group list. It reads each IEmojiGroup from Realm, attaches a preview of up to
 * nine of its emojis and a default flag to each one, and shows them as bindable items followed by
 * a create tile. It also inserts new groups and, in pick mode, links an emoji to a group by
 * writing an IEmojiBridge whose id is groupId#emojiId. Results reach EmojiGroupFragment through
 * SingleLiveEvent fields, and all Realm work happens inside getInstanceAsync callbacks.
 */
package com.syronor.mood.ui.emoji;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.IEmojiBridge;
import com.syronor.mood.realm.IEmojiGroup;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.GroupCreateItemViewModel;
import unnamed.GroupItemViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.SyncCloudManager;

public class EmojiGroupViewModel extends NavBarViewModel {

    public SingleLiveEvent showAddGroupEvent = new SingleLiveEvent();
    public SingleLiveEvent groupClickEvent = new SingleLiveEvent();
    public SingleLiveEvent addSuccessEvent = new SingleLiveEvent();

    public ObservableField homeTheme = new ObservableField<>();
    public ObservableList<ItemViewModel> groupItems = new ObservableArrayList<>();

    public EmojiGroupViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Items typed "create" get the create tile layout; group items, typed by group id, get the
     * group layout.
     */
    public ItemBinding itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        Object itemType = ((ItemViewModel)item).getItemType();
        if ("create".equals(String.valueOf(itemType))) {
            itemBinding.set(BR.viewModel, R.layout.item_emoji_group_create);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_emoji_group);
        }
    });

    public void initNavBar(boolean isSelectMode) {
        if(isSelectMode) {
            setTitleText(getApplication().getString(R.string.emoji_add_to_group));
        } else {
            setTitleText(getApplication().getString(R.string.emoji_group_title));
        }
    }

    public void initEmojiGroups() {
        // The theme is read from the user on each load, so a changed theme shows up when the list
        // is rebuilt.
        homeTheme.set(SyncCloudManager.getUser().getHomeTheme());
        groupItems.clear();
        UserEntity user = SyncCloudManager.getUser();

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                RealmResults<IEmojiGroup> emojiGroups = realm.where(IEmojiGroup.class).findAll();

                for (int i = 0; i < emojiGroups.size(); i++) {
                    IEmojiGroup emojiGroup = emojiGroups.get(i);
                    int groupId = emojiGroup.getId();

                    // For group 2 the pattern "2#*" matches "2#4" and "2#9" but not "12#4", since
                    // '#' must directly follow the id.
                    RealmResults bridgeResult = realm.where(IEmojiBridge.class).like("id", groupId + "#*", Case.INSENSITIVE).findAll();
                    Integer[] emojiIds = new Integer[bridgeResult.size()];
                    for (int j = 0; j < bridgeResult.size(); j++) {
                        IEmojiBridge bridge = (IEmojiBridge)bridgeResult.get(j);
                        emojiIds[j] = bridge.getEmojiId();
                    }
                    // At most nine emojis are fetched, enough for the group's preview.
                    RealmResults<IEmoji> emojis = realm.where(IEmoji.class).in("id", emojiIds).limit(9).findAll();

                    emojiGroup.setEmojiList(emojis);

                    boolean isDefault = groupId == user.getGroupId();
                    // Marks the group whose id equals the groupId saved on the user.
                    emojiGroup.setDefault(isDefault);

                    addEmojiGroupItemView(emojiGroup);
                }

                // Added after all groups, so the create tile is the last item.
                addEmojiGroupCreateView();
            }
        });

    }

    public void createEmojiGroup(String name) {
        // Taken before the async work and places the new group just before the create tile. For
        // example, with three groups plus the tile the size is 4, so the group goes in at index 3.
        int insertIndex = groupItems.size() - 1;

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                // The next key is read on the callback's Realm before the insert transaction
                // begins.
                int groupId = RealmUtils.getNextKey(realm, IEmojiGroup.class, "id");

                IEmojiGroup emojiGroup = new IEmojiGroup();
                emojiGroup.setId(groupId);
                emojiGroup.setName(name);
                realm.executeTransactionAsync(transactionRealm -> {
                    transactionRealm.insert(emojiGroup);
                }, () -> {
                    addEmojiGroupItemView(insertIndex, emojiGroup);
                }, error -> {
                    // 操作失败
                });
            }
        });
    }

    public void addEmojiToGroup(int groupId, int emojiId) {

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                IEmojiBridge bridge = new IEmojiBridge();
                // Uses the same groupId#emojiId format that the group queries match by prefix and
                // suffix. For example, group 2 and emoji 9 give "2#9".
                bridge.setId(groupId + "#" + emojiId);
                bridge.setEmojiId(emojiId);
                // Success fires addSuccessEvent; failure fires leftIconClickEvent, which
                // EmojiGroupFragment observes to navigate back.
                realm.executeTransactionAsync(transactionRealm -> {
                    transactionRealm.insert(bridge);
                }, () -> {
                    addSuccessEvent.call();
                }, error -> {
                    // 操作失败
                    leftIconClickEvent.call();
                });
            }
        });
    }

    private void addEmojiGroupItemView(IEmojiGroup emojiGroup) {
        ItemViewModel itemViewModel = new GroupItemViewModel(this, emojiGroup);
        itemViewModel.multiItemType(emojiGroup.getId());
        groupItems.add(itemViewModel);
    }

    /**
     * Unlike the one-argument overload, which appends, this one inserts at the given position so
     * the create tile stays last.
     */
    private void addEmojiGroupItemView(int index, IEmojiGroup emojiGroup) {
        ItemViewModel itemViewModel = new GroupItemViewModel(this, emojiGroup);
        itemViewModel.multiItemType(emojiGroup.getId());
        groupItems.add(index, itemViewModel);
    }

    private void addEmojiGroupCreateView() {
        ItemViewModel itemViewModel = new GroupCreateItemViewModel(this);
        // The "create" type is what makes itemBinding pick the create tile layout.
        itemViewModel.multiItemType("create");
        groupItems.add(itemViewModel);
    }
}
