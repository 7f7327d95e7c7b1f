/*
 * Backs the move-to-group dialog: it reads all groups of type 2 from Realm, sorted by index
 * descending, puts a built-in favorites entry with id -666 in front, and exposes them as
 * groupItems for the list. When a group is picked, onGroupSelect moves the Info stickers out of
 * the source group and into the target in one async transaction and records the target on each
 * sticker's IStickerFavorite row. The static createStickerGroup inserts a new group for the
 * dialog's name prompt. Outcomes reach the dialog only through the four SingleLiveEvents.
 */
package com.syronor.mood.ui.sticker;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.IdNameEntity;
import com.syronor.mood.realm.IStickerFavorite;
import com.syronor.mood.realm.IStickerGroup;
import com.syronor.mood.realm.IStickerModel;
import com.syronor.mood.realm.RealmUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EventTracker;
import unnamed.ShortUuid;
import unnamed.StickerGroupItemVM;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;

public class StickerMoveToGroupVM extends BaseViewModel {

    // 贴纸组集合
    public ObservableList groupItems = new ObservableArrayList<>();
    /**
     * Each row uses item_sticker_move_to_group with the item bound as its viewModel variable.
     */
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_sticker_move_to_group);

    /**
     * Source group id plus the sticker id strings to move; a groupId of -666 means the stickers
     * come from favorites.
     */
    public static class Info {

        private int groupId; // 所在贴纸组
        private List stickers; // 要移动的贴纸

        public Info(int groupId, List<String> stickers) {
            super();
            this.groupId = groupId;
            this.stickers = stickers;
        }

        /**
         * Convenience form that wraps a single sticker id in a one-element list.
         */
        public Info(int groupId, String sticker) {
            List<String> list = new ArrayList<String>() {
                {
                    add(sticker);
                }
            };

            this.groupId = groupId;
            this.stickers = list;
        }

        public int getGroupId() {
            return groupId;
        }

        public List<String> getStickers() {
            return stickers;
        }
    }

    private Info info;

    /**
     * SingleLiveEvent delivers each value once, so a reopened observer does not replay an old move
     * or error.
     */
    public SingleLiveEvent errorEvent = new SingleLiveEvent<>();
    public SingleLiveEvent createGroupEvent = new SingleLiveEvent<>();
    public SingleLiveEvent moveSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent dismissEvent = new SingleLiveEvent<>();

    public StickerMoveToGroupVM(@NonNull Application application) {
        // The commands are created here because the layout binds createGroupCommand and
        // dismissCommand as soon as the view model is set.
        super(application);
        // 创建贴纸组
        createGroup();
        // 关闭
        dismiss();
    }

    // 创建贴纸组
    public BindingCommand createGroupCommand;

    private void createGroup() {
        createGroupCommand = new BindingCommand(() -> {
            createGroupEvent.call();
            EventTracker.eventTrig(getApplication(), "editSticker", "chooseGroup", "新建贴纸包");
        });
    }

    // 关闭
    public BindingCommand dismissCommand;
    private void dismiss() {
        dismissCommand = new BindingCommand(() -> {
            dismissEvent.call();
        });
    }

    // 添加贴纸组视图
    private void addGroupItemView(IStickerGroup stickerGroup, boolean isSelected) {
        // The item gets this view model and whether it starts selected.
        StickerGroupItemVM item = new StickerGroupItemVM(this, stickerGroup, isSelected);
        groupItems.add(item);
    }

    // 创建一个新贴纸组
    public static void createStickerGroup(String name, StickerMoveToGroupDialog.OnCreateGroupListener listener) {
        // Both keys come from RealmUtils.getNextKey, one on id and one on index. The group is type
        // 2, so initData lists it, and it starts with the "StickerDefault" image, which
        // onGroupSelect later replaces with the first sticker moved in. The listener gets nextKey
        // only after the write commits, and the sync flag marks sticker data as changed.
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                int nextKey = RealmUtils.getNextKey(realm,IStickerGroup.class, "id");
                int nextIndex = RealmUtils.getNextKey(realm,IStickerGroup.class, "index");
                IStickerGroup stickerGroup = new IStickerGroup();
                stickerGroup.setId(nextKey);
                stickerGroup.setNid(ShortUuid.generateShortUuid());
                stickerGroup.setImage("StickerDefault");
                stickerGroup.setName(name);
                stickerGroup.setIndex(nextIndex);
                stickerGroup.setType(2);

                realm.executeTransactionAsync(r -> {
                    r.insertOrUpdate(stickerGroup);
                }, () -> {
                    if (listener != null)
                        listener.onSuccess(nextKey);

                    SyncCloudManager.setStickerChange(true);
                }, error -> {

                });
            }
        });
    }

    /**
     * A null Info returns at once and keeps the previous one; otherwise it is stored so the no-arg
     * initData can reload with it.
     */
    public void initData(final Info info) {
        if (info == null)
            return;

        this.info = info;

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                // Cleared inside the callback, so the old rows stay until Realm is ready. The
                // favorites entry goes first, then the type-2 groups. A row is selected when its
                // id equals Info.groupId, so Info.groupId = -666 marks favorites.
                groupItems.clear();
                int selectedId = info.getGroupId();
                // getFavoriteGroup builds a new unmanaged object on each call; only its id is used
                // here.
                int favoriteId = getFavoriteGroup().getId();

                RealmResults<IStickerGroup> results = realm.where(IStickerGroup.class).equalTo("type", 2).sort("index", Sort.DESCENDING).findAll();
                addGroupItemView(getFavoriteGroup(), selectedId == favoriteId);
                for (IStickerGroup stickerGroup : results) {
                    addGroupItemView(stickerGroup, selectedId == stickerGroup.getId());
                }
            }
        });
    }

    public void initData() {
        initData(info);
    }

    /**
     * Does nothing when there is no Info or no sticker list. The source id and the list are
     * captured before the async work starts.
     */
    public void onGroupSelect(int groupId, String name) {
        if (info == null)
            return;

        int oldGroupId = info.getGroupId();
        List stickers = info.getStickers();

        if (stickers == null)
            return;

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                realm.executeTransactionAsync(r -> {
                    // Collects the new favorite rows so they are written in one batch at the end.
                    List<IStickerFavorite> stickerFavorites = new RealmList<>();
                    // The favorites entry (-666) is never looked up as an IStickerGroup. On either
                    // side its membership lives only in IStickerFavorite.groupId, which is set
                    // below.
                    if (oldGroupId != -666) {
                        // 删除原贴纸
                        IStickerGroup groupFrom = r.where(IStickerGroup.class).equalTo("id", oldGroupId).findFirst();
                        groupFrom.removeDatas(stickers);
                    }

                    if (groupId != -666) {
                        // 移动到新贴纸组
                        IStickerGroup groupTo = r.where(IStickerGroup.class).equalTo("id", groupId).findFirst();
                        String oldImage = groupTo.getImage();

                        // The stickers are removed from the target before being added at index 0,
                        // with the same list for both calls.
                        groupTo.removeDatas(stickers);
                        groupTo.addDatas(0, stickers);
                        // 如果贴纸组默认图标为空，就把第一张贴纸拿出来做默认图标
                        if (StringUtils.isTrimEmpty(oldImage) || StringUtils.equals(oldImage, "StickerDefault")) {
                            groupTo.setImage((String) stickers.get(0));
                        }
                    }

                    // 保存
                    for (Object object : stickers) {
                        String stickerId = (String) object;
                        IStickerModel stickerModel = r.where(IStickerModel.class).equalTo("id", stickerId).findFirst();
                        IStickerFavorite stickerFavorite = r.where(IStickerFavorite.class).equalTo("id", stickerId).findFirst();
                        if (stickerModel != null) {
                            if (stickerFavorite != null) {
                                stickerFavorite.setGroupId(groupId);
                            } else {
                                IStickerFavorite modelNew = new IStickerFavorite();
                                modelNew.setId(stickerId);
                                modelNew.setDate(System.currentTimeMillis());
                                modelNew.setGif(stickerModel.isGif());
                                modelNew.setGroupId(groupId);
                                stickerFavorites.add(modelNew);
                            }
                        }
                    }
                    r.insertOrUpdate(stickerFavorites);
                }, () -> {
                    // dismissEvent fires before moveSuccessEvent, so the dialog's success tip is
                    // shown through its activity rather than its own view.
                    dismissEvent.call();
                    moveSuccessEvent.setValue(new IdNameEntity(oldGroupId, groupId, name));

                    SyncCloudManager.setStickerChange(true);
                }, error -> {

                });
            }
        });
    }

    /**
     * Unmanaged object that is never written to Realm. It stands in for favorites in the list,
     * using id -666 and the "StickerFavorite" image key.
     */
    private IStickerGroup getFavoriteGroup() {
        IStickerGroup favoriteGroup = new IStickerGroup();
        favoriteGroup.setId(-666);
        favoriteGroup.setImage("StickerFavorite");
        favoriteGroup.setName(getApplication().getString(R.string.sticker_favorite));
        return favoriteGroup;
    }
}
