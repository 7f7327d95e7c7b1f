/*
 * Backs the screen that creates or edits a favorite group. It holds the group's name, cover,
 * theme, tape colour and lock flag in observable fields, and it builds the cover and theme tile
 * lists that the layout binds to. initNavBar must run first to set groupId and create mode.
 * initData then loads the stored group and user theme and fills coverItems before themeItems,
 * because a checked theme inserts its own covers right after the custom tile and shifts the stored
 * cover's index. Tile taps go through onCoverSelect and onThemeSelect, which keep coverImage,
 * selectedTheme and the selection indexes in step, while save, deleteFavoriteGroup and checkLock
 * write to Realm asynchronously and report back through the SingleLiveEvent fields.
 */
package com.syronor.mood.ui.favorite;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.Covers;
import com.syronor.mood.data.FavoriteGroupColors;
import com.syronor.mood.data.Themes;
import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.realm.IFavoriteBridge;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.brush.BrushColorViewModel;
import com.syronor.mood.ui.base.model.common.DropdownMenuViewModel;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.common.SettingItemViewModel;
import com.syronor.mood.ui.base.model.common.SharedViewModel;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppContextHolder;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EventTracker;
import unnamed.FavoriteCoverItem;
import unnamed.FavoriteGroupCustomCoverItem;
import unnamed.FavoriteThemeItem;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.ShortUuid;
import unnamed.StringUtils;
import unnamed.SyncCloudManager;
import unnamed.TextHelper;

public class FavoriteGroupEditVM extends NavBarViewModel {
    /**
     * A value of -1 puts the screen in create mode. The value -777 names the group that receives a
     * deleted group's entries, and onDeleteClick treats that group as local only.
     */
    public int groupId;
    public boolean groupLocked;
    /**
     * Always holds a Boolean; initData, save and checkLock unbox it directly, so it must never be
     * set to null.
     */
    public ObservableField isCreateMode = new ObservableField(Boolean.valueOf(false));
    public ObservableField groupName = new ObservableField<>();
    public ObservableField coverImage = new ObservableField<>();
    /**
     * Replaced by the user's home theme in initData; save compares it with the known theme keys to
     * choose the tracking label.
     */
    public ObservableField selectedTheme = new ObservableField<>("theme1");
    /**
     * Index into coverItems, where 0 is the custom tile, so built-in covers start at 1; once a
     * non-default theme's covers are inserted, this index includes their count.
     */
    public int selectedCoverIndex;
    /**
     * Index into themeItems; onThemeSelect uses it to find the previous theme, uncheck it and
     * strip its covers.
     */
    public int selectedThemeIndex;
    /**
     * checkLock stores this item's theme as the user's home theme, and setCoverColor uses its
     * cover count to locate the colour tile.
     */
    public FavoriteThemeItem selectedThemeItem;
    /**
     * resetTapesColor restores this same literal.
     */
    public ObservableField tapesColor = new ObservableField<>("#C2BFBE");
    /**
     * Chosen once, when the field is initialised, from SharedViewModel.isTallWindow: 15 for a tall
     * window, 30 otherwise.
     */
    public ObservableField tapeLimit = new ObservableField<>(Integer.valueOf(SharedViewModel.isTallWindow ? 15 : 30));
    public SingleLiveEvent pickCoverEvent = new SingleLiveEvent<>();
    public SingleLiveEvent pickThemeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent coverColorEvent = new SingleLiveEvent<>();
    public SingleLiveEvent emptyNameEvent = new SingleLiveEvent<>();
    /**
     * onDeleteClick fires deleteLocalEvent for group -777 and deleteEvent for any other group;
     * deletedEvent later carries the placeholder copy, and saveDoneEvent carries the create-mode
     * flag.
     */
    public SingleLiveEvent deleteEvent = new SingleLiveEvent<>();
    public SingleLiveEvent deleteLocalEvent = new SingleLiveEvent<>();
    public SingleLiveEvent saveDoneEvent = new SingleLiveEvent<>();
    public SingleLiveEvent deletedEvent = new SingleLiveEvent<>();
    public FavoriteCoverItem selectedCoverItem;
    /**
     * Order is the custom tile, then the covers of a selected non-default theme, then Covers.list
     * in its own order; the second built-in cover is the colour tile.
     */
    public ObservableList coverItems = new ObservableArrayList<>();
    /**
     * Layout is chosen per item by bindCoverItem, through onBindCoverItem, from the item's type.
     */
    public ItemBinding coverItemBinding =
            ItemBinding.of(
                    (itemBinding, position, item) ->
                            FavoriteGroupEditVM.onBindCoverItem(
                                    itemBinding,
                                    position,
                                    (ItemViewModel) item));
    public ObservableList themeItems = new ObservableArrayList<>();
    public ItemBinding themeItemBinding =
            ItemBinding.of(
                    (itemBinding, position, item) ->
                            FavoriteGroupEditVM.onBindThemeItem(
                                    itemBinding,
                                    position,
                                    (ItemViewModel) item));
    public DropdownMenuViewModel dropdownMenu = new DropdownMenuViewModel(getApplication());
    public BrushColorViewModel coverColorPicker = new BrushColorViewModel(getApplication());
    /**
     * Kept separate from coverColorPicker; initData seeds both from FavoriteGroupColors.list.
     */
    public BrushColorViewModel tapesColorPicker = new BrushColorViewModel(getApplication());
    /**
     * save writes its checked flag as the group's lock, and initFavoriteGroup loads the stored
     * lock into it.
     */
    public SettingItemViewModel lockSetting = new SettingItemViewModel(getApplication());
    public int topOffset;
    public ObservableField<Integer> topPadding = new ObservableField<>(0);
    /**
     * Only records a tracking event; the lock state itself is read from lockSetting.checked.
     */
    public BindingCommand lockToggleCommand =
            new BindingCommand(
                    value -> onLockToggle(this, (Boolean) value));
    public BindingCommand resetColorCommand = new BindingCommand(FavoriteGroupEditVM.this::resetTapesColor);
    public BindingCommand deleteCommand = new BindingCommand(FavoriteGroupEditVM.this::onDeleteClick);
    private UserEntity currentUser;
    /**
     * Unmanaged copy of a deleted group, filled inside the delete transaction and posted through
     * deletedEvent after the commit.
     */
    private IFavoriteGroup placeholderGroup;

    public FavoriteGroupEditVM(@NonNull Application application) {
        super(application);
    }

    /**
     * initCover clears the list and calls this before adding any cover, so the custom tile is
     * always at index 0.
     */
    private void addCoverCustomItemView() {
        FavoriteGroupCustomCoverItem item = new FavoriteGroupCustomCoverItem(this);
        item.multiItemType("custom");
        coverItems.add(item);
    }

    /**
     * Appends at the end; the item type is the image string, which bindCoverItem compares with
     * "custom".
     */
    private void addCoverItemView(String image, String name, boolean checked) {
        FavoriteCoverItem coverItem = new FavoriteCoverItem(this, image, name);
        coverItem.multiItemType(image);
        coverItem.checked.set(Boolean.valueOf(checked));
        selectedCoverItem = coverItem;
        coverItems.add(coverItem);
    }

    /**
     * When this tile is the checked one, it becomes selectedThemeItem and its covers are inserted
     * with firstLoad true, so the stored cover stays selected instead of the theme's first cover.
     */
    private void addThemeItemView(String image, String title, boolean checked, String theme, List<Covers.CoverInfo> list) {
        FavoriteThemeItem themeItem = new FavoriteThemeItem(this, image, title, theme, list);
        themeItem.multiItemType(image);
        themeItem.checked.set(Boolean.valueOf(checked));
        themeItems.add(themeItem);
        if(checked) {
            selectedThemeItem = themeItem;
            insectCover(themeItem, true);
        }
    }

    /**
     * Only an item whose type reads "custom", such as the tile from addCoverCustomItemView, gets
     * the custom-cover layout; every other item gets the regular cover layout.
     */
    private static void bindCoverItem(ItemBinding binding,  int i, ItemViewModel vm) {
        if("custom".equals(String.valueOf(vm.getItemType())))
            binding.set(BR.viewModel, R.layout.item_favorite_group_cover_custom);
        else
            binding.set(BR.viewModel, R.layout.item_favorite_group_cover);
    }

    /**
     * Applies the same "custom" check to the theme list; theme tiles otherwise use the theme
     * layout.
     */
    private static void bindThemeItem(ItemBinding binding,  int i, ItemViewModel vm) {
        if("custom".equals(String.valueOf(vm.getItemType())))
            binding.set(BR.viewModel, R.layout.item_favorite_group_cover_custom);
        else
            binding.set(BR.viewModel, R.layout.item_favorite_group_theme);
    }

    /**
     * Builds the tile list as custom tile, then Covers.list. With a blank coverImage, i == 0
     * matches, so selectedCoverIndex becomes 1; with a colour value, i == 1 matches and the index
     * becomes 2.
     */
    private void initCover() {
        List<Covers.CoverInfo> coverInfos = Covers.list;
        coverItems.clear();
        addCoverCustomItemView();
        for (int i = 0; i < coverInfos.size(); i++) {
            Covers.CoverInfo coverInfo = coverInfos.get(i);
            String title = coverInfo.getName();
            String image = coverInfo.getImage();
            boolean checked = false;
            // The three cases are a blank cover, which selects the first built-in; a colour
            // string, which selects the colour tile; and an exact image match. If none match,
            // selectedCoverIndex keeps its earlier value.
            if ((i == 0 && StringUtils.isTrimEmpty((String) coverImage.get())) ||
                    (i == 1 && TextHelper.isColor((String) coverImage.get())) ||
                    StringUtils.equals((String) coverImage.get(), image)) {
                checked = true;
            }

            if (checked) selectedCoverIndex = i + 1;
            // The colour tile shows the picker's current colour instead of its catalogue image,
            // which is why initData configures coverColorPicker before calling this.
            if (i == 1) image = coverColorPicker.selectedColor.get();
            addCoverItemView(image, title, checked);
        }
    }

    /**
     * Each theme tile shows the first cover of its theme, so every theme needs at least one cover
     * or get(0) throws. A theme is checked when it equals selectedTheme, or when it is the first
     * theme and selectedTheme is blank.
     */
    private void initThemes() {
        List<Themes.ThemeCovers> themeCovers = Themes.ThemeCoversList;
        themeItems.clear();
        for (int i = 0; i < themeCovers.size(); i++) {
            Themes.ThemeCovers themeCover = themeCovers.get(i);
            List<Covers.CoverInfo> coverInfos = themeCover.getCoverInfo();
            Covers.CoverInfo coverInfo = coverInfos.get(0);
            String title = coverInfo.getName();
            String image = coverInfo.getImage();
            String theme = themeCover.getTheme();
            boolean checked = false;

            if((i == 0 && StringUtils.isTrimEmpty((String) selectedTheme.get())) ||
                    StringUtils.equals((CharSequence) selectedTheme.get(), theme)) {
                checked = true;
            }

            if(checked) selectedThemeIndex = i;
            addThemeItemView(image, title, checked, theme, coverInfos);
        }
    }

    /**
     * A theme titled with default_title adds no covers; after a user change it simply selects the
     * first built-in cover. With firstLoad true the stored cover keeps its selection, and with
     * firstLoad false index 1, the theme's first cover, is selected.
     */
    private void insectCover(FavoriteThemeItem vm, boolean firstLoad) {
        if(StringUtils.equals((CharSequence) vm.title.get(), AppContextHolder.get().getString(R.string.default_title))) {
            if(!firstLoad)  {
                onCoverSelect(1);
            }
            return;
        }
        List<Covers.CoverInfo> coverInfos = vm.covers.get();
        // A built-in cover matching the stored cover shifts down by the number of theme covers
        // inserted before it; with no stored cover, index 1 is the theme's first cover.
        if (selectedCoverIndex > 0 && !StringUtils.isTrimEmpty((String) coverImage.get())) {
            selectedCoverIndex += coverInfos.size();
        }
        // Inserting at i + 1 places the theme's covers in order right after the custom tile. For
        // example, a stored cover at index 3 with 2 theme covers moves to 5, giving [custom, t0,
        // t1, built-ins...].
        for (int i = 0; i < coverInfos.size(); i++) {
            Covers.CoverInfo coverInfo = coverInfos.get(i);
            String name = coverInfo.getName();
            String image = coverInfo.getImage();
            boolean checked = false;
            // On first load a blank cover does not check the theme's first cover here, yet
            // selectedCoverIndex is still 1 from initCover, which now points at that same cover.
            if ((!firstLoad && i == 0 && StringUtils.isTrimEmpty((String) coverImage.get())) ||
                    StringUtils.equals((CharSequence) coverImage.get(), image)) {
                checked = true;
            }

            if(checked) selectedCoverIndex = i + 1;
            String theme = null;
            // The tag comes from the tile title; titles other than these three leave coverTag
            // null.
            if(StringUtils.equals("theme12m", (CharSequence) vm.title.get())) {
                theme = "theme1Cover";
            } else if(StringUtils.equals("theme13m", (CharSequence) vm.title.get())) {
                theme = "theme2Cover";
            } else if(StringUtils.equals("theme14m", (CharSequence) vm.title.get())) {
                theme = "theme3Cover";
            }
            insertCoverItemView(image, name, checked, i, theme);
        }

        if(!firstLoad) {
            this.onCoverSelect(1);
        } else {
            this.onCoverSelect(selectedCoverIndex);
        }
    }

    /**
     * Same as addCoverItemView, but it inserts at position i + 1 and sets a cover tag.
     */
    private void insertCoverItemView(String image, String name, boolean checked, int i, String theme) {
        FavoriteCoverItem coverItem = new FavoriteCoverItem(this, image, name);
        coverItem.multiItemType(image);
        coverItem.coverTag.set(theme);
        coverItem.checked.set(Boolean.valueOf(checked));
        selectedCoverItem = coverItem;
        coverItems.add(i + 1, coverItem);
    }

    public static void onBindCoverItem(ItemBinding binding,  int i, ItemViewModel vm) {
        FavoriteGroupEditVM.bindCoverItem(binding, i, vm);
    }

    public static void onBindThemeItem(ItemBinding binding,  int i, ItemViewModel vm) {
        FavoriteGroupEditVM.bindThemeItem(binding, i, vm);
    }

    /**
     * Static accessor used by the anonymous Realm callback in deleteFavoriteGroup to reach
     * placeholderGroup.
     */
    static IFavoriteGroup getPlaceholderGroup(FavoriteGroupEditVM favoriteGroupEditVM) {
        return favoriteGroupEditVM.placeholderGroup;
    }

    public static void onLockToggle(FavoriteGroupEditVM vm, Boolean checked) {
        vm.trackLockToggle(checked);
    }

    static void setPlaceholderGroup(FavoriteGroupEditVM favoriteGroupEditVM, IFavoriteGroup favoriteGroup) {
        favoriteGroupEditVM.placeholderGroup = favoriteGroup;
    }

    /**
     * Undoes insectCover by image match: every FavoriteCoverItem whose image equals one of the
     * theme's cover images is removed. A default-titled theme inserted nothing, so nothing is
     * removed.
     */
    private void removeCover(FavoriteThemeItem vm) {
        if(StringUtils.equals((CharSequence) vm.title.get(), AppContextHolder.get().getString(R.string.default_title))) {
            return;
        }

        List<Covers.CoverInfo> coverInfos = vm.covers.get();
        for(int i=0; i<coverInfos.size(); i++) {
            Covers.CoverInfo coverInfo = coverInfos.get(i);
            String image = coverInfo.getImage();
            Iterator<ItemViewModel> iter = coverItems.iterator();
            while (iter.hasNext()) {
                ItemViewModel itemViewModel2 = iter.next();
                if (itemViewModel2 instanceof FavoriteCoverItem) {
                    FavoriteCoverItem coverItem = (FavoriteCoverItem)itemViewModel2;
                    if(StringUtils.equals((CharSequence) coverItem.image.get(), image)) {
                        iter.remove();
                    }
                }
            }
        }
    }

    /**
     * Fires only when the switch turns on; turning it off records nothing.
     */
    private void trackLockToggle(Boolean checked) {
        if(checked) {
            // track: 点击“取名字”
            EventTracker.eventTrig(getApplication(), "createGroup", "click", "取名字");
        }
    }

    /**
     * Resets the picker through onColorItemSelect(-1, true) and restores the same default that
     * tapesColor starts with.
     */
    private void resetTapesColor() {
        tapesColorPicker.onColorItemSelect(-1, true);
        tapesColor.set("#C2BFBE");
    }

    /**
     * Only signals the view; the Realm deletion itself happens in deleteFavoriteGroup.
     */
    private void onDeleteClick() {
        if(groupId == -777) {
            deleteLocalEvent.call();
        } else {
            deleteEvent.call();
        }
        // track: 点击“删除手帐本”
        EventTracker.eventTrig(getApplication(), "createGroup", "click", "删除手帐本");
    }

    /**
     * Runs after a save completes. It clears the user's password only when no group is locked and
     * the user is not locked, then persists the selected theme as the home theme.
     */
    public void checkLock() {
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                UserEntity userEntity = SyncCloudManager.getUser();
                long count = realm.where(IFavoriteGroup.class).equalTo("isLock", Boolean.valueOf(true)).count();
                boolean userLock = userEntity.isLock();
                if(count == 0 && !userLock) {
                    userEntity.setPasswd("");
                    userEntity.save();
                }
                FavoriteThemeItem themeItem = selectedThemeItem;
                if(themeItem != null && themeItem.theme != null) {
                    userEntity.setHomeTheme(themeItem.theme.get());
                    userEntity.save();
                }
                // This uses setValue, so the callback must arrive on the main thread, where the
                // async Realm instance delivers it when requested from there.
                saveDoneEvent.setValue(isCreateMode.get());
            }
        });
    }

    /**
     * Deletes the group in one async transaction and moves each of its bridge entries to group
     * -777 under the id "-777#" plus techoId.
     */
    public void deleteFavoriteGroup() {
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            // Runs after the commit on the requesting thread and posts the copy that
            // transactionWork captured.
            private void transactionDone() {
                deletedEvent.setValue(getPlaceholderGroup(FavoriteGroupEditVM.this));
            }

            private void transactionWork(Realm realm) {
                Gson gson = new Gson();
                List bridgeList = new ArrayList<>();
                IFavoriteGroup delGroup = realm.where(IFavoriteGroup.class).equalTo("id", Integer.valueOf(groupId)).findFirst();
                // The pattern groupId + "#*" matches ids that start with, for example, "5#", so
                // group 5's bridges are deleted but group 55's are not.
                RealmResults bridges = realm.where(IFavoriteBridge.class)
                        .like("id", groupId + "#*", Case.INSENSITIVE).findAll();
                for(IFavoriteBridge bridge : (RealmResults<IFavoriteBridge>) bridges) {
                    int techoId = bridge.getTechoId();
                    // Built as a new unmanaged object so it survives deleting the original;
                    // insertOrUpdate replaces an existing "-777#" entry with the same techoId
                    // instead of duplicating it.
                    IFavoriteBridge bridgeCopy = new IFavoriteBridge();
                    bridgeCopy.setId("-777#" + techoId);
                    bridgeCopy.setTechoId(techoId);
                    bridgeList.add(bridgeCopy);
                }
                // Id, nid and name are copied before deleteFromRealm, since the managed delGroup
                // can no longer be read after deletion.
                setPlaceholderGroup(FavoriteGroupEditVM.this, new IFavoriteGroup());
                getPlaceholderGroup(FavoriteGroupEditVM.this).setId(delGroup.getId());
                getPlaceholderGroup(FavoriteGroupEditVM.this).setNid(delGroup.getNid());
                getPlaceholderGroup(FavoriteGroupEditVM.this).setName(delGroup.getName());

                // Deletion comes before the insert, so the old bridges are gone when the moved
                // copies are written.
                delGroup.deleteFromRealm();
                bridges.deleteAllFromRealm();
                realm.insertOrUpdate(bridgeList);
            }

            @Override
            public void onSuccess(Realm realm) {
                realm.executeTransactionAsync(realm1 -> transactionWork(realm1), () -> transactionDone(), error -> transactionError(error));
            }

            private static void transactionError(Throwable throwable) {

            }
        });
    }

    /**
     * Needs initNavBar first so groupId and isCreateMode are set; in edit mode the stored group
     * fills coverImage and tapesColor before the pickers read them.
     */
    public void initData() {
        UserEntity userEntity = SyncCloudManager.getUser();
        this.currentUser = userEntity;
        String homeTheme = userEntity.getHomeTheme();
        this.selectedTheme.set(homeTheme);
        if(!(Boolean) isCreateMode.get()) {
            initFavoriteGroup();
        }
        coverColorPicker.initData(FavoriteGroupColors.list, true, true);
        coverColorPicker.title.set(getApplication().getString(R.string.favorite_group_color));
        tapesColorPicker.initData(FavoriteGroupColors.list, true, true);
        // A colour cover preselects that colour in the picker; otherwise the picker selects item 1
        // so the colour tile still shows a colour.
        if(TextHelper.isColor((String) coverImage.get())) {
            coverColorPicker.setColor((String) coverImage.get(), true);
        } else {
            coverColorPicker.onColorItemSelect(1, true);
        }

        if(TextHelper.isColor((String) tapesColor.get())) {
            tapesColorPicker.setColor((String) tapesColor.get(), true);
        }

        // Order matters: initThemes inserts theme covers into the list that initCover built and
        // adjusts its selectedCoverIndex.
        initCover();
        initThemes();

        lockSetting.title.set(getApplication().getDrawable(R.drawable.icon_setting_lock));
        lockSetting.subtitle.set(getApplication().getString(R.string.favorite_group_lock));
        lockSetting.value.set(getApplication().getString(R.string.modify));
        lockSetting.switchOn.set(Boolean.valueOf(true));
    }

    /**
     * Reads synchronously on the calling thread; an unknown groupId returns early and leaves the
     * defaults in place.
     */
    public void initFavoriteGroup() {
        final Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        IFavoriteGroup favoriteGroup = realm.where(IFavoriteGroup.class).equalTo("id", Integer.valueOf(this.groupId)).findFirst();
        if(favoriteGroup == null) return;

        this.groupName.set(favoriteGroup.getName());
        this.coverImage.set(favoriteGroup.getBg());
        this.tapesColor.set(favoriteGroup.getTapes());
        this.groupLocked = favoriteGroup.isLock();
        this.lockSetting.checked.set(Boolean.valueOf(groupLocked));
    }

    /**
     * An id of -1 selects create mode and the create title; any other id edits that group.
     */
    public void initNavBar(int i) {
        groupId = i;
        isCreateMode.set(Boolean.valueOf(i == -1));
        setTitleText(((Boolean)isCreateMode.get()).booleanValue() ?
                getApplication().getString(R.string.favorite_group_create)
                : getApplication().getString(R.string.favorite_group_edit));
        setLeftIcon(R.drawable.icon_close);
        setRightIcon(R.drawable.icon_finish);
        setRightIconText(getApplication().getString(R.string.finish));
        setRightIconVisible(0);
    }

    /**
     * Unchecks every cover tile first. Index 0, the custom tile, and any out-of-range index leave
     * nothing checked and coverImage unchanged, as does a non-cover item.
     */
    public void onCoverSelect(int i)
    {
        for (ItemViewModel itemViewModel2 : (ObservableList<ItemViewModel>) this.coverItems)
            if ((itemViewModel2 instanceof FavoriteCoverItem))
                ((FavoriteCoverItem)itemViewModel2).checked.set(Boolean.valueOf(false));
        FavoriteCoverItem coverItem;
        if ((i >= 1) && (i < this.coverItems.size()))
        {
            ItemViewModel itemViewModel2 = (ItemViewModel)this.coverItems.get(i);
            if (!(itemViewModel2 instanceof FavoriteCoverItem)) {
                return;
            }
            coverItem = (FavoriteCoverItem)itemViewModel2;
            coverItem.checked.set(Boolean.valueOf(true));

            selectedCoverIndex = i;
            if (StringUtils.equals(AppContextHolder.get().getString(R.string.default_title), coverItem.name.get()))
            {
                this.coverImage.set(coverItem.image.get());
            }
            else if(StringUtils.equals(AppContextHolder.get().getString(R.string.favorite_group_cover_color), coverItem.name.get()))
            {
                this.coverColorEvent.call();
                this.coverImage.set(this.coverColorPicker.selectedColor.get());
            }
            else
            {
                this.coverImage.set(coverItem.image.get());
            }
            selectedCoverItem = coverItem;

            // track: 更换手帐本封面
            EventTracker.eventTrig(getApplication(), "createGroup", "click", "修改封面");
        }
    }

    /**
     * The previous theme is unchecked and its covers are removed before the new theme's covers are
     * inserted. An index out of range therefore leaves no theme checked, while selectedThemeIndex
     * still points at the old one.
     */
    public void onThemeSelect(int index)
    {
        if((selectedThemeIndex >= 0) && (selectedThemeIndex < themeItems.size())) {
            ItemViewModel item = (ItemViewModel)themeItems.get(selectedThemeIndex);
            if(item instanceof FavoriteThemeItem) {
                FavoriteThemeItem themeItem = (FavoriteThemeItem)item;
                themeItem.checked.set(Boolean.valueOf(false));
                removeCover(themeItem);
            }
        }

        if((index >= 0) && (index < themeItems.size()))
        {
            ItemViewModel item = (ItemViewModel)themeItems.get(index);
            if(!(item instanceof FavoriteThemeItem)) return;
            FavoriteThemeItem themeItem = (FavoriteThemeItem)item;
            themeItem.checked.set(Boolean.valueOf(true));
            selectedTheme.set(themeItem.theme.get());
            selectedThemeIndex = index;
            selectedThemeItem = themeItem;
            insectCover(themeItem, false);
        }
    }

    /**
     * A blank or whitespace-only name only fires emptyNameEvent and writes nothing. Both the
     * create path and the update path end in checkLock, which fires saveDoneEvent.
     */
    public void save()
    {
        if(StringUtils.isTrimEmpty((String) groupName.get()))
        {
            emptyNameEvent.call();
        }
        else
        {
            Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
                // Before inserting, it marks the -777 group, if present, as not synced within the
                // same transaction.
                private static void saveNewGroup(IFavoriteGroup favoriteGroup, Realm realm) {
                    IFavoriteGroup delGroup = realm.where(IFavoriteGroup.class)
                            .equalTo("id", Integer.valueOf(-777)).findFirst();
                    if (delGroup != null) {
                        delGroup.setSync(false);
                    }
                    realm.insert(favoriteGroup);
                }

                private static void onCreateError(Throwable throwable) {}

                private void onCreateDone() {
                    checkLock();
                }

                @Override
                public void onSuccess(Realm realm) {
                    if (((Boolean) isCreateMode.get())) {
                        // Next id and index come from RealmUtils.getNextKey; a negative id result
                        // is clamped to 0.
                        int maxId = RealmUtils.getNextKey(realm, IFavoriteGroup.class, "id");
                        int maxIndex = RealmUtils.getNextKey(realm, IFavoriteGroup.class, "index");
                        int id = 0;
                        if(maxId >= 0) {
                            id = maxId;
                        }

                        IFavoriteGroup favoriteGroup = new IFavoriteGroup();
                        favoriteGroup.setId(id);
                        favoriteGroup.setNid(ShortUuid.generateShortUuid());
                        favoriteGroup.setName((String) groupName.get());
                        favoriteGroup.setBg((String) coverImage.get());
                        favoriteGroup.setTapes((String) tapesColor.get());
                        favoriteGroup.setIndex(maxIndex);
                        favoriteGroup.setLock(lockSetting.checked.get());
                        realm.executeTransactionAsync(realm1 -> saveNewGroup(favoriteGroup, realm1), () -> onCreateDone(), error -> onCreateError(error));
                    } else {
                        realm.executeTransactionAsync(realm1 -> updateGroup(realm1), () -> onUpdateDone(), error -> onUpdateError(error));
                    }
                }

                private static void onUpdateError(Throwable throwable) {

                }

                private void onUpdateDone() {
                    checkLock();
                }

                // Clears sync always, but clears bgSync only when the cover string changed;
                // renaming a group with cover "#C2BFBE" left unchanged keeps bgSync as it was.
                private void updateGroup(Realm realm) {
                    IFavoriteGroup favoriteGroup = realm.where(IFavoriteGroup.class).equalTo("id", Integer.valueOf(groupId)).findFirst();
                    String oldImage = favoriteGroup.getBg();
                    favoriteGroup.setName((String) groupName.get());
                    favoriteGroup.setBg((String) coverImage.get());
                    favoriteGroup.setTapes((String) tapesColor.get());
                    favoriteGroup.setLock(lockSetting.checked.get());
                    favoriteGroup.setSync(false);
                    if (!StringUtils.equals(oldImage, (CharSequence) coverImage.get())) {
                        favoriteGroup.setBgSync(false);
                    }
                }
            });

            // Tracking runs right after the write is scheduled, before it completes and whether or
            // not it succeeds.
            if(StringUtils.equals((CharSequence) selectedTheme.get(), "theme1"))
            {
                // track: 保存手帐本主题 ，默认
                EventTracker.eventTrig(getApplication(), "createGroup", "saveTheme", "默认");
            } else if(StringUtils.equals((CharSequence) selectedTheme.get(), "theme12m")) {
                // track: 保存手帐本主题 ，主题
                EventTracker.eventTrig(getApplication(), "createGroup", "saveTheme", "主题1");
            } else if(StringUtils.equals((CharSequence) selectedTheme.get(), "theme13m")) {
                // track: 保存手帐本主题 ，主题
                EventTracker.eventTrig(getApplication(), "createGroup", "saveTheme", "主题2");
            } else if(StringUtils.equals((CharSequence) selectedTheme.get(), "theme14m")) {
                // track: 保存手帐本主题 ，主题
                EventTracker.eventTrig(getApplication(), "createGroup", "saveTheme", "主题3");
            } else {
                // track: 保存手帐本主题 ，其他
                EventTracker.eventTrig(getApplication(), "createGroup", "saveTheme", "其他");
            }
        }
    }

    /**
     * Updates the colour tile with the new colour; it sits at index 2 in coverItems, after any
     * covers inserted by a non-default theme.
     */
    public void setCoverColor(String color)
    {
        // coverImage changes even when the list is too short for the tile to be found.
        coverImage.set(color);
        int colorIndex = 2;
        FavoriteThemeItem themeItem = selectedThemeItem;
        // Only a non-default theme shifts the tile: a theme with 3 covers moves the colour tile
        // from index 2 to index 5.
        if(themeItem != null && !StringUtils.equals((CharSequence) themeItem.title.get(), AppContextHolder.get().getString(R.string.default_title))) {
            colorIndex += themeItem.covers.get().size();
        }
        if(coverItems.size() > colorIndex) {
            ItemViewModel item = (ItemViewModel)coverItems.get(colorIndex);
            item.multiItemType(color);
            if(item instanceof FavoriteCoverItem) {
                ((FavoriteCoverItem)item).image.set(color);
            }
        }
    }

    /**
     * Stores the chosen tape colour, which save writes as the group's tapes value.
     */
    public void setTapesColor(String color)
    {
        tapesColor.set(color);
        // track: 编辑手帐本的腰封
        EventTracker.eventTrig(getApplication(), "createGroup", "click", "腰封颜色");
    }
}
