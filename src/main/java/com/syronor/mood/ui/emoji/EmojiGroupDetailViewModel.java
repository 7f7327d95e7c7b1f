/*
 * Backs the screen for one emoji group: it loads the group and its emojis from Realm into a
 * bindable list, renames or deletes the group, and removes single emojis from it. Membership is
 * stored as IEmojiBridge records whose id is groupId#emojiId, so a query for a group's emojis
 * matches on the id prefix and a check of an emoji's groups matches on the suffix. initEmojis must
 * run first, because it fills groupId and groupName, which the rename and delete methods read.
 * Each database step opens a Realm asynchronously and reports back through a SingleLiveEvent field
 * or by editing emojiItems.
 */
package com.syronor.mood.ui.emoji;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.DropdownMenuItemEntity;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.IEmojiBridge;
import com.syronor.mood.realm.IEmojiGroup;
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
import unnamed.ColorUtils;
import unnamed.EmojiCreateItemViewModel;
import unnamed.EmojiGroupDetailItemViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.SyncCloudManager;

public class EmojiGroupDetailViewModel extends NavBarViewModel {
    /**
     * True when this group is the one saved as the user's default group; initEmojis and
     * setDefaultCommand set it.
     */
    public ObservableField isDefaultGroup = new ObservableField(false);
    /**
     * One item per emoji followed by a trailing create tile; getEmojiId and deleteEmoji address
     * entries by their position in this list.
     */
    public ObservableList<ItemViewModel> emojiItems = new ObservableArrayList<>();
    public SingleLiveEvent dismissEvent = new SingleLiveEvent<>();
    public SingleLiveEvent createEmojiEvent = new SingleLiveEvent<>();
    public SingleLiveEvent groupSelectedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent renameSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent deleteGroupSuccessEvent = new SingleLiveEvent<>();

    public DropdownMenuViewModel dropdownMenuViewModel = new DropdownMenuViewModel(getApplication());

    public BindingCommand createCommand;
    public BindingCommand setDefaultCommand;

    public String groupName;
    public int groupId;

    public EmojiGroupDetailViewModel(@NonNull Application application) {
        super(application);

        createCommand = new BindingCommand(() -> createEmojiEvent.call());
        // Saves the current groupId on the user, then sets isDefaultGroup locally instead of
        // reloading the screen.
        setDefaultCommand = new BindingCommand(() -> {
            UserEntity user = SyncCloudManager.getUser();
            user.setGroupId(groupId);
            user.save();
            isDefaultGroup.set(true);
            groupSelectedEvent.call();
        });
    }

    /**
     * Items typed "create" get the create layout; every other item carries an emoji id as its type
     * and gets the emoji layout.
     */
    public ItemBinding itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        Object itemType = ((ItemViewModel)item).getItemType();
        if ("create".equals(String.valueOf(itemType))) {
            itemBinding.set(BR.viewModel, R.layout.item_emoji_group_detail_create);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_emoji_group_detail);
        }
    });

    private void addEmojiCreateView() {
        ItemViewModel itemViewModel = new EmojiCreateItemViewModel(this);
        itemViewModel.multiItemType("create");
        emojiItems.add(itemViewModel);
    }

    private void addEmojiItemView(IEmoji emoji) {
        ItemViewModel itemViewModel = new EmojiGroupDetailItemViewModel(this, emoji);
        // The item type is the emoji id, which getEmojiId later reads back from this item.
        itemViewModel.multiItemType(emoji.getId());
        emojiItems.add(itemViewModel);
    }

    /**
     * Reads groupName, so it runs only after initEmojis or renameEmojiGroup has set that field.
     */
    public void initNavBar() {
        setTitleText(groupName);
        setRightIconText(getApplication().getString(R.string.more));
        setRightIconVisible(View.VISIBLE);
        initDropdownMenu();
    }

    /**
     * Builds two entries in fixed order: rename in the normal text colour, then delete in red.
     */
    public void initDropdownMenu() {
        List<DropdownMenuItemEntity> menuItemEntities = new ArrayList<>();
        DropdownMenuItemEntity item = new DropdownMenuItemEntity();
        item.setLabel(getApplication().getString(R.string.rename));
        item.setColor(getApplication().getResources().getColor(R.color.colorText));
        menuItemEntities.add(item);

        DropdownMenuItemEntity item2 = new DropdownMenuItemEntity();
        item2.setLabel(getApplication().getString(R.string.delete));
        item2.setColor(getApplication().getResources().getColor(R.color.colorTextRed));
        menuItemEntities.add(item2);

        dropdownMenuViewModel.initMenu(menuItemEntities);
    }

    public void initEmojis(int selectedGroupId) {
        UserEntity user = SyncCloudManager.getUser();
        // Computed from the argument before the async load, so the flag is set even when no group
        // with this id is found.
        isDefaultGroup.set(user.getGroupId() == selectedGroupId);

        // Cleared first so that calling initEmojis again does not duplicate items.
        emojiItems.clear();
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                IEmojiGroup emojiGroup = realm.where(IEmojiGroup.class).equalTo("id", selectedGroupId).findFirst();
                // With no matching group, the list stays empty, no create tile is added and
                // groupId keeps its old value.
                if (emojiGroup == null) return;

                groupId = emojiGroup.getId();
                groupName = emojiGroup.getName();
                initNavBar();

                // For group 3 the pattern "3#*" matches bridge ids such as "3#7" and "3#12" but
                // not "13#7", because the '#' must follow the group id directly.
                RealmResults bridgeResult = realm.where(IEmojiBridge.class).like("id", groupId + "#*", Case.INSENSITIVE).findAll();
                Integer[] emojiIds = new Integer[bridgeResult.size()];
                for (int i = 0; i < bridgeResult.size(); i++) {
                    IEmojiBridge bridge = (IEmojiBridge)bridgeResult.get(i);
                    emojiIds[i] = bridge.getEmojiId();
                }
                RealmResults<IEmoji> result = realm.where(IEmoji.class).in("id", emojiIds).findAll();
                for (int i = 0; i < result.size(); i++) {
                    IEmoji emoji = result.get(i);
                    addEmojiItemView(emoji);
                }

                // Appended after every emoji, so the create tile is always the last item.
                addEmojiCreateView();
            }
        });
    }


    /**
     * Parses the argument as a position in emojiItems and returns that item's type parsed as an
     * int. For example, "1" selects the second item, and if that item was built for emoji 15, the
     * result is 15.
     */
    public int getEmojiId(String emojiItemType) {
        int emojiIndex = ColorUtils.convertStringToInt(emojiItemType);
        ItemViewModel emojiCreateItem = emojiItems.get(emojiIndex);
        return ColorUtils.convertStringToInt(emojiCreateItem.getItemType().toString());
    }

    public void renameEmojiGroup(String newName) {
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                // The write runs on a background Realm, so the group is looked up again there by
                // groupId; only the success callback updates groupName and the title.
                realm.executeTransactionAsync(tRealm -> {
                    IEmojiGroup emojiGroup = tRealm.where(IEmojiGroup.class).equalTo("id", groupId).findFirst();
                    emojiGroup.setName(newName);
                }, () -> {
                    groupName = newName;
                    initNavBar();
                    renameSuccessEvent.call();
                }, error -> {
                    // 操作失败
                });
            }
        });
    }

    public void deleteEmojiGroup() {
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {

                // Emojis linked only to this group are marked -1; type 2 emojis also set the
                // universe-change flag first.
                realm.executeTransactionAsync(tRealm -> {
                    IEmojiGroup emojiGroup = tRealm.where(IEmojiGroup.class).equalTo("id", groupId).findFirst();

                    RealmResults<IEmojiBridge> bridges = tRealm.where(IEmojiBridge.class).like("id", groupId+"#*", Case.INSENSITIVE).findAll();
                    for (IEmojiBridge bridge : bridges) {
                        IEmoji emoji = tRealm.where(IEmoji.class).equalTo("id", bridge.getEmojiId()).findFirst();
                        if (emoji == null) continue;
                        if (emoji.getType() == 2) {
                            SyncCloudManager.setUniverseChange(true);
                        }
                        // Counted before the bridges are deleted at the end of the transaction, so
                        // a count of 1 means this group's bridge is the emoji's only link. For
                        // emoji 7 the pattern "*#7" matches "3#7" and "5#7".
                        long emojiCount = tRealm.where(IEmojiBridge.class).like("id", "*#"+bridge.getEmojiId()).count();
                        if (emojiCount == 1) {
                            emoji.setType(-1);
                        }
                    }

                    // The group and its bridges are deleted only after the loop has finished
                    // reading the bridges.
                    emojiGroup.deleteFromRealm();
                    bridges.deleteAllFromRealm();
                }, () -> {
                    deleteGroupSuccessEvent.call();
                }, error -> {
                    // 操作失败
                });
            }
        });
    }

    public void deleteEmoji(String emojiItemType) {
        // The position is parsed before the async work so the success callback can remove that
        // same position from emojiItems.
        int itemIndex = ColorUtils.convertStringToInt(emojiItemType);
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                realm.executeTransactionAsync(tRealm -> {
                    int emojiId = getEmojiId(emojiItemType);

                    IEmoji emoji = tRealm.where(IEmoji.class)
                            .equalTo("id", getEmojiId(emojiItemType))
                            .findFirst();
                    IEmojiBridge bridge = tRealm.where(IEmojiBridge.class).equalTo("id", groupId+"#"+emojiId).findFirst();
                    // Counted before the bridge is deleted on the next line, so a count of 1 means
                    // this group held the emoji's only link.
                    long emojiCount = tRealm.where(IEmojiBridge.class).like("id", "*#"+emojiId).count();
                    bridge.deleteFromRealm();
                    // If no emoji record matches, only the bridge is removed and the emoji's type
                    // is left as it is.
                    if (emoji == null) {
                        return;
                    }

                    if (emoji.getType() == 2) {
                        SyncCloudManager.setUniverseChange(true);
                    }

                    if (emojiCount == 1) {
                        // 表情不再属于其他分组时，标记为已移除
                        emoji.setType(-1);
                    }
                }, () -> {
                    emojiItems.remove(itemIndex);
                }, error -> {
                    // 操作失败
                });
            }
        });
    }

}
