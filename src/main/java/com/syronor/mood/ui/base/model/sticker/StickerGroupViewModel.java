/*
 * Builds the sticker panel's two index-aligned observable lists: tabs in groupItems and detail
 * pages in groupItemViewModels. It fills them from the usage history, Realm favorites and the
 * local Realm groups, in that order. The history page takes slot 0, favorites slot 1, and local
 * groups start at slot 2, so every insert or update must touch both lists at the same index. Tab
 * selection stores the current group's id, type and name. The sticker actions work on the sticker
 * stored by setOperatingSticker: each runs an asynchronous Realm transaction, then refreshes the
 * affected group and fires a SingleLiveEvent for the view.
 */
package com.syronor.mood.ui.base.model.sticker;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.realm.IStickerFavorite;
import com.syronor.mood.realm.IStickerGroup;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.utils.StorageUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppHelper;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CacheStore;
import unnamed.EventTracker;
import com.syronor.mood.ui.base.model.sticker.StickerFilterItemViewModel;
import com.syronor.mood.ui.base.model.sticker.StickerGroupTabViewModel;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;
import unnamed.TechoFileUtil;

/**
 * Realm数据库和视图绑定操作表达式和事件汇总ViewModel
 *
 */
public class StickerGroupViewModel extends BaseViewModel {

    /* 数据信息 */

    /** 用户偏好配置存储 */
    private CacheStore preferences = CacheStore.getInstance("mood");

    /** 第一次加载数据的标志位,用于设置第一次顶部选中项 */
    private boolean firstLoad = true;

    /** 是否是可操作分组 */
    private boolean canOperate = false;

    /** 当前操作的分组名称 */
    public String currentGroupName;

    /** 当前操作的分组类型 */
    public int currentGroupType;

    /** 当前分组Id,Tab选中项标识 */
    protected int currentGroupId;

    /** 当前操作的Tab分组 */
    private StickerGroupTabViewModel currentGroupTab;

    /** 当前操作的Sticker标识 */
    protected String operatingSticker;

    /** 当前操作的Sticker类型,是否是GIF,是否已收藏,是否是动态表情 */
    private boolean operatingStickerIsGif, operatingStickerIsFavorite, operatingStickerIsAct;

    /* View绑定数据 */

    /** 布局类型,0为4列表格,否则为7列表格 */
    public ObservableField<Integer> layoutType = new ObservableField<>(0);

    /** 是否为选择模式 */
    public ObservableField<Boolean> selectMode = new ObservableField<>(false);

    /** Tab分组列表选中项的索引 */
    public ObservableField<Integer> selectedIndex = new ObservableField<>(1);

    /** 分组条目绑定数据封装 */
    public ObservableList<StickerGroupTabViewModel> groupItems = new ObservableArrayList<>();

    /** 分组列表条目Item绑定实现 */
    public ItemBinding<StickerGroupTabViewModel> groupItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_sticker_group);

    /** 分组表情列表条目Item数据封装 */
    public ObservableList<StickerGroupItemViewModel> groupItemViewModels = new ObservableArrayList<>();

    /** 分组表情列表条目Item绑定实现 */
    public ItemBinding<StickerGroupItemViewModel> detailItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_sticker_group_detail);

    /* 事件定义 */

    //切换分组事件
    public BindingCommand groupSelectCommand = new BindingCommand(index -> handleGroupItemClick((Integer) index));
    /**
     * Events carrying a value are set with the sticker id (favoriteEvent, deleteEvent) or a tab
     * index (scrollToEvent); the others are fired with call() once an action commits.
     */
    public SingleLiveEvent stickerSelectEvent = new SingleLiveEvent<String>();
    public SingleLiveEvent tintTipsEvent = new SingleLiveEvent();       //染色功能提醒显示
    public SingleLiveEvent favoriteEvent = new SingleLiveEvent<String>();
    public SingleLiveEvent unfavoriteEvent = new SingleLiveEvent<String>();
    public SingleLiveEvent moveToFrontEvent = new SingleLiveEvent();
    public SingleLiveEvent setCoverEvent = new SingleLiveEvent();
    public SingleLiveEvent unshiftEvent = new SingleLiveEvent();
    public SingleLiveEvent moveEvent = new SingleLiveEvent();
    public SingleLiveEvent deleteStickerEvent = new SingleLiveEvent();
    public SingleLiveEvent deleteEvent = new SingleLiveEvent<String>();
    public SingleLiveEvent scrollToEvent = new SingleLiveEvent<Integer>();
    public SingleLiveEvent createEvent = new SingleLiveEvent();        //分组页首的自制贴纸入口点击
    public SingleLiveEvent moreEvent = new SingleLiveEvent<String>();  //分组页尾的更多点击,值为"box"或"gif"

    public StickerGroupViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 添加分组到列表末尾
     */
    private void addGroupItemView(IStickerGroup group) {
        // Plain groups get no tips text and neither the create nor the edit entry.
        addGroupItemView(group, null, false, false);
    }

    /**
     * 添加分组到列表末尾,附带提示文字和显示选项
     */
    private void addGroupItemView(IStickerGroup group, String createTips, boolean showCreate, boolean showEdit) {
        // The tab and its detail page wrap the same group object, and both are appended together
        // so that tab index i always selects page i.
        StickerGroupTabViewModel groupViewModel = new StickerGroupTabViewModel(this, group);
        StickerGroupItemViewModel groupItemViewModel = new StickerGroupItemViewModel(this, group, createTips, showCreate, showEdit);
        //设置表格的列数,用于布局切换显示4或7列
        setLayoutManager(groupItemViewModel);
        groupItems.add(groupViewModel);
        groupItemViewModels.add(groupItemViewModel);
    }

    /**
     * 在位置2插入分组,附带提示文字和显示选项
     */
    private void insertGroupItemView(IStickerGroup group, String createTips, boolean showCreate, boolean showEdit) {
        StickerGroupTabViewModel groupViewModel = new StickerGroupTabViewModel(this, group);
        StickerGroupItemViewModel groupItemViewModel = new StickerGroupItemViewModel(this, group, createTips, showCreate, showEdit);
        setLayoutManager(groupItemViewModel);
        // Slot 2 is the first position after the history and favorites pages, so the new group
        // appears before all other local groups.
        groupItems.add(2, groupViewModel);
        groupItemViewModels.add(2, groupItemViewModel);
    }

    /**
     * 在位置2插入分组标签展示
     * @param group 表格分组信息
     */
    private void unshiftGroupItemView(IStickerGroup group) {
        // Inserting at index 2 needs at least two existing items; with exactly two it appends, and
        // with fewer add(2, ...) would throw.
        if(groupItems.size() < 2) return;
        StickerGroupTabViewModel groupViewModel = new StickerGroupTabViewModel(this, group);
        groupItems.add(2, groupViewModel);
        StickerGroupItemViewModel groupItemViewModel = new StickerGroupItemViewModel(this, group, null, false, false);
        setLayoutManager(groupItemViewModel);
        groupItemViewModels.add(2, groupItemViewModel);
    }

    /**
     * 根据布局类型设置表格列数
     */
    private void setLayoutManager(StickerGroupItemViewModel item) {
        // Column count is fixed when a page is created: layoutType 0 gives a 4-column grid, any
        // other value 7 columns.
        if (layoutType.get() == 0) {
            item.layoutManager.set(LayoutManagers.grid(4));
        } else {
            item.layoutManager.set(LayoutManagers.grid(7));
        }
    }

    /**
     * 判断是否是标准表情组
     */
    private boolean isStandard(String image) {
        // Groups are classified by their image key, not by id.
        return StringUtils.equals(image, "StickStandard");
    }

    /**
     * 判断是否是染色类型表情组
     */
    public boolean isTintGroup(String image) {
        return StringUtils.equals(image, "StickNumber")
                || StringUtils.equals(image, "StickShape");
    }

    /**
     * 判断是否是染色类型表情组
     */
    public boolean isTintGroup(int position) {
        // An out-of-range or empty position reports false instead of throwing.
        if(groupItems.size() == 0 || position < 0 || position >= groupItems.size()) return false;
        StickerGroupTabViewModel groupViewModel = groupItems.get(position);
        return isTintGroup(groupViewModel.group.get().getImage());
    }

    /**
     * 加载数据
     */
    public void initData() {
        // Resetting firstLoad makes the next tab click reselect selectedIndex instead of the
        // clicked index.
        firstLoad = true;
        groupItems.clear();
        groupItemViewModels.clear();
        refreshData();
    }

    /**
     * 刷新历史、收藏和本地分组
     */
    public void refreshData() {
        // Order matters on an empty list: each call appends when its slot is missing, so history
        // lands at 0, favorites at 1 and local groups from 2. On later calls each one updates its
        // slot in place.
        initHistoryGroups();
        initFavoriteGroups();
        initLocalGroups();
    }

    /**
     * 初始化收藏数据绑定
     */
    public void initFavoriteGroups() {
        //获取数据库
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        //初始化组对象信息并设置组信息
        IStickerGroup group = new IStickerGroup();
        // Only the favorites page gets this tips text together with showEdit set to true.
        String tips = getApplication().getString(R.string.sticker_op_tips);
        RealmList<String> pages = new RealmList<>();
        // Favorites stored under groupId -666 are read newest first by date, and their ids become
        // the page data in that order.
        RealmResults<IStickerFavorite> favorites = realm
                .where(IStickerFavorite.class)
                .equalTo("groupId", -666)
                .sort("date", Sort.DESCENDING)
                .findAll();
        for(int i = 0; i < favorites.size() ; i++) {
            IStickerFavorite favorite = favorites.get(i);
            pages.add(favorite.getId());
        }
        group.setId(-666);
        group.setImage("StickerFavorite");
        group.setName(getApplication().getString(R.string.sticker_favorite));
        // Type 2 makes the group operable: onGroupItemSelect sets canOperate from it.
        group.setType(2);
        group.setData(pages);
        // The page in slot 1 is updated in place when it exists; on a fresh build, history has
        // just filled slot 0, so the append lands at index 1.
        if(groupItems.size() >= 2 && groupItemViewModels.size() >= 2) {
            groupItemViewModels.get(1).update(group);
        } else {
            addGroupItemView(group, tips, false, true);
        }
    }

    /**
     * 获取最近最常使用的表情列表
     */
    public List<String> getUseHistory() {
        // The list is stored under this key and capped at 20 entries by saveUseHistory.
        return StorageUtils.getHistory("KEY_STICKER_USE_HISTORY");
    }

    /**
     * 获取最近最常使用表情分组
     */
    public IStickerGroup getHistoryGroup() {
        IStickerGroup group = new IStickerGroup();
        RealmList<String> realmData = new RealmList<>();
        // The history ids are copied into a RealmList because group data is held as one; the group
        // is built in memory with id -111 and is not queried from Realm.
        realmData.addAll(getUseHistory());
        group.setId(-111);
        group.setImage("StickerHistory");
        group.setName(getApplication().getString(R.string.sticker_use_history));
        group.setData(realmData);
        return group;
    }

    /**
     * 初始化使用历史分组
     */
    public void initHistoryGroups() {
        IStickerGroup group = getHistoryGroup();
        if(groupItems.size() >= 1 && groupItemViewModels.size() >= 1) {
            groupItemViewModels.get(0).update(group);
        } else {
            addGroupItemView(group);
        }
    }

    /**
     * 初始化本地分组数据绑定
     */
    public void initLocalGroups() {
        // lastGroup keeps the last standard group met while appending, and skipped counts standard
        // groups so that later groups shift down one slot for each.
        IStickerGroup lastGroup = null;
        int skipped = 0;
        RealmResults<IStickerGroup> groups;

        //获取当前数据库实例
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());

        //查询除流沙麻将外的分组,大陆地区同时排除盲盒分组
        if (AppHelper.isMainland() == true) {
            // Both queries drop one group by name and sort by index descending; only the mainland
            // branch also drops groups flagged BOX.
            groups = realm.where(IStickerGroup.class)
                    .notEqualTo("flag", IStickerGroup.Flag.BOX.toString()) //排除盲盒分组
                    .notEqualTo("name", "流沙麻将") //排除流沙麻将分组
                    .sort("index", Sort.DESCENDING) //按index降序
                    .findAll();
        } else {
            groups = realm.where(IStickerGroup.class)
                    .notEqualTo("name", "流沙麻将") //排除流沙麻将分组
                    .sort("index", Sort.DESCENDING) //按index降序
                    .findAll();
        }

        // Local groups map to list index i + 2, less the standard groups skipped so far, because
        // indices 0 and 1 are taken by history and favorites. An in-place update assumes the query
        // returns the groups in the same order as when the list was built.
        for (int i = 0; i < groups.size(); i++) {
            IStickerGroup one = groups.get(i);
            // Example: query order [A, Standard, B] maps A (i=0) to slot 2; Standard (i=1) only
            // raises skipped to 1; B (i=2) goes to 2 + 2 - 1 = 3.
            int position = i + 2 - skipped;
            //已存在对应项时直接更新
            if (groupItems.size() > position && groupItemViewModels.size() > position) {
                // In the update branch lastGroup is never set, so the closing merge call returns
                // at once and the standard items already on the shape page stay as they are.
                if (isStandard(one.getImage())) {
                    skipped++;
                } else {
                    groupItemViewModels.get(position).update(one);
                }
            } else {
                String image = one.getImage();
                // The first matching check wins, in the order GIF, box, act, tint, standard,
                // other. Only the GIF page gets showCreate true, with the "more" text as its tips.
                if (one.isGif()) {//GIF表情分组
                    addGroupItemView(one, getApplication().getString(R.string.more), true, false);
                } else if(one.isBox()) {
                    addGroupItemView(one, getApplication().getString(R.string.sticker_search_tips), false, false);
                } else if(one.isAct()) {
                    addGroupItemView(one, getApplication().getString(R.string.sticker_change_tips), false, false);
                } else if (isTintGroup(image)) {
                    addGroupItemView(one, getApplication().getString(R.string.sticker_tint_subtitle), false, false);
                } else if (isStandard(image)) {
                    lastGroup = one;
                    skipped++;
                } else {
                    addGroupItemView(one);      //其他表情分组
                }
            }
        }

        //标准表情不单独成组,其数据填入形状分组
        insertGroupItemView(lastGroup);
    }

    /**
     * 初始化拍立得分组,已存在则更新,否则插入到位置2
     */
    public void initPolaroidGroups() {
        // This query runs synchronously on the calling thread; when the group with id -108 is
        // absent, the lists are left unchanged.
        IStickerGroup group = Realm.getInstance(RealmUtils.getConfiguration())
                .where(IStickerGroup.class)
                .equalTo("id", -108)
                .findFirst();
        if(group == null) return;

        boolean exists = false;
        // The whole tab list is scanned by id to decide between update and insert.
        for (StickerGroupTabViewModel item : groupItems) {
            if (item.group.get().getId() == -108) {
                exists = true;
            }
        }
        if (exists) {
            // The in-place update targets slot 2, the index where insertGroupItemView places this
            // group.
            groupItemViewModels.get(2).update(group);
        } else {
            insertGroupItemView(group, null, false, false);
        }
    }

    /**
     * 将标准表情数据填入形状分组的展示列表
     * @param lastGroup 标准表情组
     */
    private void insertGroupItemView(IStickerGroup lastGroup) {
        // With no standard group there is nothing to merge.
        if(lastGroup == null) return;

        // Each detail page whose group image is StickShape receives the standard stickers.
        for (StickerGroupItemViewModel item : groupItemViewModels) {
            IStickerGroup group = item.group.get();
            if (group != null && StringUtils.equals(group.getImage(), "StickShape")) {
                RealmList<String> data = lastGroup.getData();
                //更新原始列表项(标准表情)
                if (item.standardItems.size() <= 0) {
                    for (int i = 0; i < data.size(); i++) {
                        StickerItemViewModel itemViewModel = new StickerItemViewModel(this, data.get(i));
                        itemViewModel.multiItemType(String.valueOf(i));
                        item.standardItems.add(itemViewModel);
                    }
                }
                // The page's visible items are reset to the standard subset, which matches the
                // filter chip created first.
                item.displayItems.clear();
                item.displayItems.addAll(item.standardItems);

                //更新筛选列表项
                if (item.extraItems.size() <= 0) {
                    item.extraItems.add(new StickerFilterItemViewModel(this, lastGroup.getName(), true));
                    String title = getApplication().getResources().getString(R.string.hand_drawn_graphics);
                    item.extraItems.add(new StickerFilterItemViewModel(this, title, false));
                }
            }
        }
    }

    /**
     * 刷新分组列表的显示信息
     * @param groupId 表情分组的id
     */
    public void refreshGroup(final int groupId) {
        // A single id is wrapped so that refreshGroups handles it.
        List<Integer> data = new ArrayList<>();
        data.add(groupId);
        refreshGroups(data);
    }

    /**
     * 刷新分组列表的显示信息
     * @param groups 表情分组的id
     */
    public void refreshGroups(final List<Integer> groups) {
        // A null list is ignored. Favorites are rebuilt synchronously first, then each id is
        // looked up in a Realm instance delivered asynchronously.
        if(groups == null) return;

        initFavoriteGroups();

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                for(int id : groups) {
                    //获取当前分组信息
                    IStickerGroup one = realm.where(IStickerGroup.class)
                            .equalTo("id", id).findFirst();
                    if(one == null) continue;

                    // Only the first tab with a matching id is updated, together with the page at
                    // the same index.
                    for (int i = 0; i < groupItems.size(); i++) {
                        StickerGroupTabViewModel item = groupItems.get(i);
                        StickerGroupItemViewModel view = groupItemViewModels.get(i);
                        if (item != null && view != null && item.group.get().getId() == id) {
                            // The freshly queried group takes the tab's active flag so that the
                            // selected tab keeps its highlight after the update.
                            one.setActive(item.group.get().isActive());
                            item.update(one);
                            view.update(one);
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * 分组互动项点击处理逻辑
     */
    private void handleGroupItemClick(Integer index) {
        // On the first click the passed index is ignored and selectedIndex, initially 1 (the
        // favorites slot), is selected instead.
        if(firstLoad) {
            onGroupItemSelect(selectedIndex.get());
            firstLoad = false;
        } else {
            onGroupItemSelect(index);
        }
    }

    /**
     * 分组互动项选中处理逻辑
     */
    public void onGroupItemSelect(int index) {
        // The method returns when the list is empty or the stored selection is out of range, so
        // the old tab can always be read.
        if(groupItems.size() == 0 || selectedIndex.get() >= groupItems.size() || selectedIndex.get() < 0) return;
        // Setting the same object back into the field and the list raises change notifications, so
        // the bound tab redraws as inactive.
        StickerGroupTabViewModel oldItem = groupItems.get(selectedIndex.get());
        IStickerGroup oldOne = oldItem.group.get();
        oldOne.setActive(false);
        oldItem.group.set(oldOne);
        groupItems.set(selectedIndex.get(), oldItem);
        StickerGroupTabViewModel newItem = groupItems.get(index);
        IStickerGroup newOne = newItem.group.get();
        if(newOne == null) return;
        newOne.setActive(true);
        newItem.group.set(newOne);
        groupItems.set(index, newItem);
        selectedIndex.set(index);
        currentGroupId = newOne.getId();
        currentGroupType = newOne.getType();
        currentGroupName = newOne.getName();
        // Only type-2 groups, such as the favorites group built above, allow sticker operations.
        canOperate = newOne.getType() == 2;
        currentGroupTab = newItem;

        if(newOne.isBox()) {    //表情盲盒入口单独统计
            EventTracker.eventTrig(getApplication(), "boxSticker", "click", "分组入口");
        } else if(newOne.isAct()) { //动态表情入口单独统计
            EventTracker.eventTrig(getApplication(), "changeStickerPackage", "click", "分组入口");
        }

        // The scroll request is emitted only when there are more than five tabs.
        if(groupItems.size() > 5) {
            scrollToEvent.setValue(index);
        }
    }

    /**
     * 根据表情分组pid选中分组
     */
    public void onGroupItemSelectByPid(int pid) {
        // The first tab whose group pid matches is selected; with no match nothing changes.
        for (int i = 0; i < groupItems.size(); i++) {
            StickerGroupTabViewModel item = groupItems.get(i);
            if(item != null) {
                IStickerGroup order = item.group.get();
                if(order != null && order.getPid() == pid) {
                    onGroupItemSelect(i);
                    return;
                }
            }
        }
    }

    /**
     * 查询指定分组并插入到分组列表
     */
    public void unshiftGroup(final int id) {
        //获取关联分组表情信息
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                //获取最新的分组信息
                IStickerGroup group = realm.where(IStickerGroup.class)
                        .equalTo("id", id)
                        .findFirst();
                // A missing id is ignored; the insert at slot 2 also does nothing while fewer than
                // two tabs exist.
                if(group == null) return;
                unshiftGroupItemView(group);
            }
        });
    }

    /**
     * 获取GIF表情分组的位置索引,不存在时返回-1
     */
    public int getGifGroupPosition() {
        // The result is the index of the first tab whose image is StickerGIF, or -1 when no tab
        // has it.
        int selection = -1;
        for (int i = 0; i < groupItems.size(); i++) {
            StickerGroupTabViewModel item = groupItems.get(i);
            if(item != null && StringUtils.equals(item.group.get().getImage(), "StickerGIF")) {
                selection = i;
                break;
            }
        }
        return selection;
    }

    /**
     * 收藏当前操作的表情
     */
    public void onStickerFavorite() {
        // No sticker is set or it is already a favorite: nothing to do.
        if(operatingSticker == null || operatingStickerIsFavorite) return;

        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                // The stored date orders the favorites page, newest first.
                IStickerFavorite favorite = new IStickerFavorite();
                favorite.setId(operatingSticker);
                favorite.setDate(System.currentTimeMillis());
                favorite.setGif(operatingStickerIsGif);

                // insertOrUpdate replaces an existing record with the same id. After the commit
                // the favorites page is rebuilt, the current group refreshed and the sticker id
                // emitted.
                realm.executeTransactionAsync(realm1 -> realm1.insertOrUpdate(favorite), () -> {
                    //更新收藏分组的信息
                    initFavoriteGroups();
                    //刷新当前分组
                    refreshGroup(currentGroupId);
                    //表情收藏操作通知UI更新
                    favoriteEvent.setValue(operatingSticker);
                }, error -> {
                });
            }
        });
    }

    /**
     * 表情选中
     */
    public void onStickerSelect(String id) {
        // Checked before saveUseHistory adds the id, so it tells whether the sticker is new to the
        // history.
        boolean isHistoryExists = getUseHistory().contains(id);
        boolean shown = preferences.getBoolean("KEY_TINT_TIPS_SHOWN");

        //保存最常使用历史表情
        saveUseHistory(id);

        //新表情加入历史记录时,刷新历史记录分组
        if(!isHistoryExists) initHistoryGroups();

        //首次在染色分组中使用表情时显示提示
        if(shown == false && isTintGroup(selectedIndex.get())) {
            tintTipsEvent.call();
            preferences.put("KEY_TINT_TIPS_SHOWN", true);
        }
    }

    /**
     * 缓存最近最常使用的表情值信息
     */
    public void saveUseHistory(String id) {
        // History is capped at 20 entries under the same key that getUseHistory reads.
        StorageUtils.saveHistory("KEY_STICKER_USE_HISTORY", id, 20);
    }

    /**
     * 设置当前表情为分组封面
     */
    public void setStickerAsCover(final int id) {
        // Nothing happens until a sticker has been set with setOperatingSticker.
        if(operatingSticker == null) return;

        //获取关联分组表情信息
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                realm.executeTransactionAsync(realm1 -> {
                    IStickerGroup one = realm1.where(IStickerGroup.class)
                            .equalTo("id", id)
                            .findFirst();
                    // Only type-2 groups take a cover; the sticker id is written into the image
                    // field, the same field the group-type checks read.
                    if(one != null && one.getType() == 2) {
                        one.setImage(operatingSticker);
                    }
                }, () -> {
                    setCoverEvent.call();
                    refreshGroup(id);
                    //标记表情数据已变更
                    SyncCloudManager.setStickerChange(true);
                }, error -> {
                });
            }
        });
    }

    /**
     * 删除当前选中表情
     */
    public void deleteSticker(final int id) {
        if(operatingSticker == null) return;

        //获取关联分组表情信息
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                // The flag lets the success callback know whether the transaction removed the
                // sticker from a group; an AtomicBoolean is used because the lambda cannot assign
                // a local variable.
                final AtomicBoolean removed = new AtomicBoolean(false);
                realm.executeTransactionAsync(realm1 -> {
                    // For id -666 no group is changed; only the favorite record is removed.
                    if(id != -666) {
                        IStickerGroup one = realm1.where(IStickerGroup.class)
                                .equalTo("id", id)
                                .findFirst();
                        //仅可在类型为2的分组中删除表情数据
                        if (one == null || one.getType() != 2)
                            return;
                        one.removeData(operatingSticker);
                        removed.set(true);
                    }
                    //同时删除收藏数据相关的信息
                    IStickerFavorite favorite = realm1.where(IStickerFavorite.class)
                            .equalTo("id", operatingSticker)
                            .findFirst();
                    if(favorite != null) {
                        favorite.deleteFromRealm();
                    }
                }, () -> {
                    refreshGroup(id);
                    // The local file is deleted only after the database commit succeeds and only
                    // when the sticker was removed from the group data.
                    if (removed.get()) {
                        deleteStickerFile(operatingSticker);
                    }
                    deleteEvent.setValue(operatingSticker);
                    //标记表情数据已变更
                    SyncCloudManager.setStickerChange(true);
                }, error -> {
                });
            }
        });
    }

    /**
     * 删除表情的本地图片文件
     */
    public void deleteStickerFile(String id) {
        // The file path is derived from the sticker id alone.
        String path = TechoFileUtil.getDownLoadStickerFilePath(getApplication(), id);
        TechoFileUtil.deleteSingleFile(path);
    }

    /**
     * 将当前表情移动到第一个位置,数据库操作
     */
    public void moveStickerToFront(final int id) {
        if(operatingSticker == null) return;

        //获取关联分组表情信息
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(@NonNull Realm realm) {
                realm.executeTransactionAsync(realm1 -> {
                    // For id -666 only the favorite's date changes, which moves it to the front
                    // because favorites are listed by date, newest first.
                    if(id != -666) {
                        IStickerGroup one = realm1.where(IStickerGroup.class)
                                .equalTo("id", id)
                                .findFirst();
                        //仅可在类型为2的分组中调整表情顺序
                        if (one == null || one.getType() != 2)
                            return;
                        // Removing before adding at 0 leaves the sticker exactly once, at the head
                        // of the group data.
                        one.removeData(operatingSticker);
                        one.addData(0, operatingSticker);
                    }

                    //同时修改收藏数据相关的信息
                    IStickerFavorite favorite = realm1.where(IStickerFavorite.class)
                            .equalTo("id", operatingSticker)
                            .findFirst();
                    if(favorite != null) {
                        favorite.setDate(System.currentTimeMillis());
                    }
                }, () -> {
                    moveToFrontEvent.call();
                    refreshGroup(id);
                    //标记表情数据已变更
                    SyncCloudManager.setStickerChange(true);
                }, error -> {
                });
            }
        });
    }

    /**
     * 过滤选择
     */
    public void onFilterSelect(String title, StickerFilterItemViewModel target) {
        // Only a StickShape group reacts; for any other group the call has no effect.
        if(currentGroupTab == null) return;
        IStickerGroup group = currentGroupTab.group.get();
        if(StringUtils.equals(group.getImage(), "StickShape")) {
            // The page is taken at selectedIndex, which onGroupItemSelect keeps equal to the
            // current tab.
            StickerGroupItemViewModel item = groupItemViewModels.get(selectedIndex.get());
            item.displayItems.clear();
            // The hand-drawn title shows the full items list; any other title shows the standard
            // subset.
            if(StringUtils.equals(getApplication().getResources().getString(R.string.hand_drawn_graphics), title)) {
                item.displayItems.addAll(item.items);
            } else {
                item.displayItems.addAll(item.standardItems);
            }

            // Exactly the chip equal to target ends up selected, and every other chip is cleared.
            for (StickerFilterItemViewModel child : item.extraItems) {
                if(!child.equals(target)) {
                    child.selected.set(false);
                } else {
                    child.selected.set(true);
                }
            }
        }
    }

    public boolean getOperatingStickerIsGif() {
        return operatingStickerIsGif;
    }

    public boolean getOperatingStickerIsAct() {
        return operatingStickerIsAct;
    }

    public String getOperatingSticker() {
        return operatingSticker;
    }

    public int getCurrentGroupId() {
        return currentGroupId;
    }

    /**
     * This must be called before the favorite, cover, delete and move actions, which read these
     * fields; isFavorite set to true blocks favoriting again.
     */
    public void setOperatingSticker(String id, boolean isGif, boolean isFavorite, boolean isAct) {
        operatingSticker = id;
        operatingStickerIsGif = isGif;
        operatingStickerIsFavorite = isFavorite;
        operatingStickerIsAct = isAct;
    }

    public boolean isCanOperate() {
        return canOperate;
    }

    /**
     * Covers can be set for any group except ids -108 and -666.
     */
    public boolean isCanSetCover() {
        return currentGroupId != -108 && currentGroupId != -666;
    }
}
