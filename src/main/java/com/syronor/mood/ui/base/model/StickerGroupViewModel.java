/*
 * Feeds the sticker panel from two sources: Realm, for sticker groups and favorited stickers, and
 * a key-value store, which keeps the use history as one comma-separated string. initData fills the
 * group tabs and sticker pages asynchronously, builds the history group synchronously and builds
 * the favorites group asynchronously, so the two async loads finish in no fixed order. The delete,
 * move-to-front and favorite actions all act on operatingSticker, which a caller sets first. Each
 * runs an async Realm transaction and, on success, reloads the favorites group; the move-to-front
 * and favorite actions also fire an event.
 */
package com.syronor.mood.ui.base.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.R;
import com.syronor.mood.realm.IStickerFavorite;
import com.syronor.mood.realm.IStickerGroup;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import com.syronor.mood.realm.RealmUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.CacheStore;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.StickerGroupItemViewModel;
import unnamed.StickerListItemViewModel;
import unnamed.StoreKeys;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 字贴分组
 */
public class StickerGroupViewModel extends BaseViewModel {
    /**
     * Index into groupItems of the tab styled active; initLocalGroups does not reset it when it
     * reloads the lists.
     */
    public ObservableField<Integer> activeIndex = new ObservableField<>(0);
    public ObservableList<StickerGroupItemViewModel> groupItems = new ObservableArrayList();
    public ItemBinding<StickerGroupItemViewModel> groupItemBinding = ItemBinding.of(5, R.layout.fragment_sticker_item_group);
    public ObservableList<StickerListItemViewModel> stickerItems = new ObservableArrayList();
    public ItemBinding<StickerListItemViewModel> stickerItemBinding = ItemBinding.of(5, R.layout.fragment_sticker_sticker_list);
    public BindingCommand<Integer> groupClickCommand = new BindingCommand<>((index) -> onGroupItemSelect(index));
    public SingleLiveEvent reloadEvent;
    public SingleLiveEvent favoriteEvent;
    public SingleLiveEvent selectEvent;
    public StickerListItemViewModel historyGroupItem;
    public StickerListItemViewModel favoriteGroupItem;
    public SingleLiveEvent moveToFrontEvent;
    private String operatingSticker;
    private CacheStore keyValueStore = CacheStore.getInstance("mood");

    public StickerGroupViewModel(@NonNull Application application) {
        super(application);

        reloadEvent = new SingleLiveEvent();
        favoriteEvent = new SingleLiveEvent();
        selectEvent = new SingleLiveEvent();
        moveToFrontEvent = new SingleLiveEvent();
    }

    /**
     * 增加一个分组项及其字贴列表
     */
    private void addGroupItemView(IStickerGroup item) {
        // Appending to both lists together keeps groupItems and stickerItems aligned, so tab i
        // shows the page at index i.
        StickerGroupItemViewModel groupItemViewModel = new StickerGroupItemViewModel(this, item);
        groupItems.add(groupItemViewModel);
        StickerListItemViewModel imageModel = new StickerListItemViewModel(this, item);
        stickerItems.add(imageModel);
    }


    /**
     * Removes the first matching entry and rewrites the string with a comma after every entry, so
     * "a,b,c," minus b becomes "a,c,". The store is left untouched when the path is empty or
     * absent.
     */
    public void deleteFromUseHistory(String path) {
        if (TextUtils.isEmpty(path)) return;
        String string = keyValueStore.getString(StoreKeys.STICKER_USE_HISTORY, "");
        String[] strings = string.split(",");
        List<String> list = new ArrayList<>(Arrays.asList(strings));
        if (list.contains(path)) {
            list.remove(path);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i) + ",");
            }
            keyValueStore.put(StoreKeys.STICKER_USE_HISTORY, sb.toString());
        }
    }

    public void deleteSticker() {
        if (operatingSticker == null) return;
        // The Realm instance arrives in this callback and the transaction then runs on a
        // background thread. Only the success callback reloads favorites; the error callback
        // changes nothing and reports nothing.
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        IStickerFavorite sticker = realm.where(IStickerFavorite.class)
                                .equalTo("id", operatingSticker).findFirst();
                        sticker.deleteFromRealm();
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        initFavoriteGroups();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {

                    }
                });
            }
        });
    }

    /**
     * 获取用户使用历史分组
     */
    public IStickerGroup getHistoryGroup() {

        // Built in memory and never written to Realm; its data is the use-history list, most
        // recent first.
        IStickerGroup historyGroup = new IStickerGroup();
        RealmList<String> list = new RealmList<>();
        list.addAll(getUseHistory());
        historyGroup.setImage("");
        historyGroup.setName(getApplication().getString(R.string.fragment_sticker_list_history));
        historyGroup.setData(list);
        return historyGroup;
    }

    public String getOperatingSticker() {
        return operatingSticker;
    }

    public List<String> getUseHistory() {
        String string = keyValueStore.getString(StoreKeys.STICKER_USE_HISTORY, "");
        String[] strings = string.split(",");
        List<String> list = new ArrayList<>(Arrays.asList(strings));
        // An empty stored string splits into one empty element, which is dropped here so an empty
        // history gives an empty list. String.split already drops trailing empty strings, so
        // "a,b," gives [a, b].
        if (list.size() == 1 && list.get(0).equals("")) {
            list.clear();
        }

        return list;
    }

    /**
     * 初始化数据
     */
    public void initData() {
        initLocalGroups();
        initHistoryGroups();
        initFavoriteGroups();
    }

    public void initFavoriteGroups() {
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                IStickerGroup favorite = new IStickerGroup();
                // These two URLs are passed only when the favorites item is first created; later
                // reloads call update with the group alone.
                String freeUrl = getApplication().getString(R.string.more_sticker_page_url);
                String icUrl = getApplication().getString(R.string.more_sticker_ic_url);
                RealmList<String> list = new RealmList<>();
                // Sorting by date descending puts the most recently favorited or moved sticker
                // first.
                RealmResults<IStickerFavorite> all = realm.where(IStickerFavorite.class)
                        .sort("date", Sort.DESCENDING)
                        .findAll();
                for (int i = 0; i < all.size(); i++) {
                    list.add(all.get(i).getId());
                }
                favorite.setImage("");
                favorite.setName(getApplication().getString(R.string.fragment_sticker_list_favorite_title_new));
                favorite.setData(list);

                // The item is created once and then updated in place, so views bound to
                // favoriteGroupItem keep the same object; initHistoryGroups follows the same
                // pattern.
                if (favoriteGroupItem == null) {
                    favoriteGroupItem = new StickerListItemViewModel(StickerGroupViewModel.this, favorite, true, freeUrl, icUrl);
                } else {
                    favoriteGroupItem.update(favorite);
                }
            }
        });
    }

    public void initHistoryGroups() {
        IStickerGroup history = getHistoryGroup();
        if (historyGroupItem == null) {
            historyGroupItem = new StickerListItemViewModel(this, history, true, null, null);
        } else {
            historyGroupItem.update(history);
        }
    }

    /**
     * 初始化本地字贴库
     */
    public void initLocalGroups() {
        // The lists are cleared at once but refilled only when the async Realm callback runs, so
        // they are empty in between.
        groupItems.clear();
        stickerItems.clear();

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                RealmResults<IStickerGroup> all = realm.where(IStickerGroup.class).findAll();
                for (int i = 0; i < all.size(); i++) {
                    IStickerGroup item = all.get(i);
                    addGroupItemView(item);
                }
            }
        });
    }

    /**
     * 移动到最前面
     */
    public void moveStickerToFront() {
        if (operatingSticker == null) return;
        Calendar calendar = Calendar.getInstance();
        // Seconds since the epoch, which becomes the newest date among the favorites, so the
        // descending sort places this sticker first.
        int date = (int) (calendar.getTimeInMillis() / 1000);
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        IStickerFavorite sticker = realm.where(IStickerFavorite.class)
                                .equalTo("id", operatingSticker).findFirst();
                        sticker.setDate(date);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // The event fires before favorites reload, and that reload fetches from
                        // Realm asynchronously, so it has not finished when observers run.
                        moveToFrontEvent.call();
                        initFavoriteGroups();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {

                    }
                });
            }
        });
    }

    /**
     * 切换选中的分组
     */
    public void onGroupItemSelect(int position) {
        // Checks only the stored activeIndex, for example after a reload has left fewer tabs;
        // position itself is not checked. Choosing the current tab deactivates it and then
        // reactivates it, so it ends active.
        if (groupItems.size() == 0 || activeIndex.get() >= groupItems.size()) return;
        // 移除上一个选中项样式
        StickerGroupItemViewModel previousItemViewModel = groupItems.get(activeIndex.get());
        IStickerGroup previousItem = previousItemViewModel.group.get();
        previousItem.setActive(false);
        // Setting the group and the list entry back triggers change notifications, so the bound
        // tab restyles.
        previousItemViewModel.group.set(previousItem);
        groupItems.set(activeIndex.get(), previousItemViewModel);

        // 选中下一个的样式
        StickerGroupItemViewModel nextItemViewModel = groupItems.get(position);
        IStickerGroup nextItem = nextItemViewModel.group.get();
        nextItem.setActive(true);
        nextItemViewModel.group.set(nextItem);
        groupItems.set(position, nextItemViewModel);
        activeIndex.set(position);
    }

    public void onStickerFavorite() {
        if (operatingSticker == null) return;
        Calendar calendar = Calendar.getInstance();
        int date = (int) (calendar.getTimeInMillis() / 1000);
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                IStickerFavorite favorite = new IStickerFavorite();
                favorite.setId(operatingSticker);
                favorite.setDate(date);
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // insertOrUpdate replaces a row that has the same primary key instead of
                        // adding a new one, so favoriting a sticker again refreshes its date and
                        // moves it to the front.
                        realm.insertOrUpdate(favorite);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        initFavoriteGroups();
                        favoriteEvent.call();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {

                    }
                });
            }
        });
    }

    public void onStickerSelect(String fileName) {
        // Membership is checked before saving because only a new entry rebuilds the history group;
        // selecting a sticker already in the history reorders the stored string without refreshing
        // the shown group.
        boolean contained = getUseHistory().contains(fileName);
        saveUseHistory(fileName);
        if (!contained) initHistoryGroups();
    }

    /**
     * Moves path to the front, drops its old copy and caps the list at 20 by removing the last
     * entry, so "a,b,c," with b saved becomes "b,a,c,". With nothing stored, the split yields one
     * empty string, so the first save writes the path followed by two commas, which the next split
     * reads back as the path alone.
     */
    public void saveUseHistory(String path) {
        if (TextUtils.isEmpty(path)) return;
        String string = keyValueStore.getString(StoreKeys.STICKER_USE_HISTORY, "");
        String[] strings = string.split(",");
        List<String> list = new ArrayList<>(Arrays.asList(strings));
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (path.equals(list.get(i))) {
                    list.remove(i);
                    break;
                }
            }
            list.add(0, path);
            if (list.size() > 20) {
                list.remove(list.size() - 1);
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i) + ",");
            }
            keyValueStore.put(StoreKeys.STICKER_USE_HISTORY, sb.toString());
        } else {
            keyValueStore.put(StoreKeys.STICKER_USE_HISTORY, path + ",");
        }

    }

    /**
     * Must be set before deleteSticker, moveStickerToFront or onStickerFavorite; each of them
     * returns at once while it is null.
     */
    public void setOperatingSticker(String operatingSticker) {
        this.operatingSticker = operatingSticker;
    }
}
