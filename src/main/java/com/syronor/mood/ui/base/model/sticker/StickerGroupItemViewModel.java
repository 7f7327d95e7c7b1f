/*
 * Builds one sticker group's grid of cells for a list row. The constructor stores the group, a
 * display title, a source id and a special flag, then calls initData. initData fills items with an
 * optional create cell, one sticker cell per string in the group's data and trailing "more" cells
 * for box and gif groups. It then copies into displayItems either items or standardItems,
 * depending on the parent StickerGroupViewModel. update swaps in a new group, refreshes the
 * favorite flags of standardItems from Realm and rebuilds both lists.
 */
package com.syronor.mood.ui.base.model.sticker;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.realm.IStickerFavorite;
import com.syronor.mood.realm.IStickerGroup;
import com.syronor.mood.realm.RealmUtils;

import io.realm.Realm;

import java.util.List;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EventTracker;
import unnamed.LanguageUtils;
import unnamed.StickerGroupDetailCreateViewModel;
import unnamed.StickerGroupDetailMoreVM;
import unnamed.StringUtils;

public class StickerGroupItemViewModel extends ItemViewModel {

    public ObservableField title = new ObservableField<>();
    
    /**
     * Cells are laid out in a grid four columns wide.
     */
    public ObservableField layoutManager = new ObservableField<>(LayoutManagers.grid(4));
    
    public ObservableField sourceId = new ObservableField<>();

    /**
     * Set once in the constructor; true only when the group id equals -111.
     */
    public ObservableField isSpecial = new ObservableField<>();
    
    // 模型
    public ObservableField<IStickerGroup> group = new ObservableField();

    // 数据
    public ObservableList items = new ObservableArrayList();
    /**
     * The list the grid actually shows; initData rebuilds it from either standardItems or items.
     */
    public ObservableList displayItems = new ObservableArrayList();
    public ObservableList standardItems = new ObservableArrayList();
    public ObservableList<StickerFilterItemViewModel> extraItems = new ObservableArrayList<>();
    
    // 单类型
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_sticker_tab);

    // 多类型
    public ItemBinding multiItemBinding = ItemBinding.of((itemBinding, position, item) -> {
        // The type is the string given to multiItemType in initData. "create" and "more" get their
        // own layouts. Sticker cells are typed by their index ("0", "1", ...), so they fall
        // through to the default sticker layout.
        String type = String.valueOf(((ItemViewModel) item).getItemType());
        if ("create".equals(type)) {
            itemBinding.set(BR.viewModel, R.layout.item_sticker_group_detail_create);
        } else if ("more".equals(type)) {
            itemBinding.set(BR.viewModel, R.layout.item_sticker_group_detail_more);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_sticker_group_detail_item);
        }
    });

    /**
     * Does nothing unless the constructor received enabled = true; otherwise it fires the parent's
     * deleteStickerEvent.
     */
    public BindingCommand moreCommand = new BindingCommand(() -> {
        if (!this.enabled) return;
        ((StickerGroupViewModel) viewModel).deleteStickerEvent.call();
    });

    /**
     * Reports only the first scroll per instance. eventReported is latched before tracking, so
     * later scrolls are ignored. A group that is both gif and act reports both events.
     */
    public BindingCommand<Integer> scrollCommand = new BindingCommand<>((x) -> {
        if (!this.eventReported) {
            ObservableField<IStickerGroup> obQuery = this.group;
            if (obQuery != null) {
                eventReported = true;
                if (obQuery.get().isGif()) {
                    EventTracker.eventTrig(((StickerGroupViewModel) viewModel).getApplication(), "gifPackage", "click", "下划");
                }
                if (obQuery.get().isAct()) {
                    EventTracker.eventTrig(((StickerGroupViewModel) viewModel).getApplication(), "changeStickerPackage", "click", "下划");
                }
            }
        }
    });

    private boolean showCreateItem = false;

    private boolean enabled = false;

    private boolean eventReported = false;

    public StickerGroupItemViewModel(@NonNull StickerGroupViewModel viewModel, IStickerGroup group, String sourceId, boolean enabled, boolean showCreateItem) {
        super(viewModel);
        // A null group returns before initData, so the fields stay at their defaults and items
        // stays empty.
        if (group == null) return;

        this.showCreateItem = showCreateItem;
        this.enabled = enabled;

        this.group.set(group);
        
        String name = group.getName();
        // The localized text replaces the raw name only when the name equals the polaroid string
        // from the China-locale resources; any other name is shown as is.
        String displayName = StringUtils.equals(LanguageUtils.getChinaContext().getResources().getString(R.string.polaroid), name) ? LanguageUtils.getTextByLang(group.getName()) : name;
        this.title.set(displayName);
        
        this.sourceId.set(sourceId);

        this.isSpecial.set(group.getId() == -111);

        initData();
    }

    private void updateStandard() {
        // A Realm instance is opened per call and closed in finally, so it is released even if a
        // query throws.
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        try {
        for(ItemViewModel item : (ObservableList<ItemViewModel>) standardItems) {
            StickerItemViewModel standard = (StickerItemViewModel) item;
            // A sticker counts as a favorite when any IStickerFavorite row has its id; a count of
            // 2 still gives true.
            long count = realm
                    .where(IStickerFavorite.class)
                    .equalTo("id", (String) standard.stickerId.get())
                    .count();
            standard.isFavorite.set(count > 0);
        }
        } finally {
            realm.close();
        }
    }
    
    // 初始化数据
    public void initData() {
        // Both lists are cleared first, so repeated calls through update rebuild rather than
        // append.
        items.clear();
        displayItems.clear();

        List<String> list = group.get().getData();

        // Added before the stickers so the create cell sits at position 0.
        if (showCreateItem) {
            ItemViewModel itemViewModel2 = new StickerGroupDetailCreateViewModel((StickerGroupViewModel) viewModel);
            itemViewModel2.multiItemType("create");
            items.add(itemViewModel2);
        }

        for (int i = 0; i < list.size(); i++) {
            ItemViewModel itemViewModel = new StickerItemViewModel((StickerGroupViewModel) viewModel, list.get(i));
            itemViewModel.multiItemType(String.valueOf(i));
            items.add(itemViewModel);
        }

        // A group that is both box and gif gets two "more" cells, the box cell first.
        if ((group.get()).isBox()) {
            ItemViewModel itemViewModel = new StickerGroupDetailMoreVM((StickerGroupViewModel) viewModel, "box");
            itemViewModel.multiItemType("more");
            items.add(itemViewModel);
        }

        if ((group.get()).isGif()) {
            ItemViewModel itemViewModel = new StickerGroupDetailMoreVM((StickerGroupViewModel)this.viewModel, "gif");
            itemViewModel.multiItemType("more");
            items.add(itemViewModel);
        }

        // standardItems is shown only when operatingSticker starts with "l" and standardItems is
        // non-empty; a null operatingSticker or an empty standard list falls back to the full
        // items.
        if (((StickerGroupViewModel) viewModel).operatingSticker != null &&
                ((StickerGroupViewModel) viewModel).operatingSticker.startsWith("l") &&
                standardItems.size() > 0) {
            displayItems.addAll(standardItems);
        } else {
            displayItems.addAll(items);
        }
    }

    public Boolean isFunCollage() {
        return  ((StickerGroupViewModel) viewModel).selectMode.get();
    }

    /**
     * Favorites are refreshed before initData, so a displayItems built from standardItems carries
     * current flags.
     */
    public void update(IStickerGroup iSticker) {
        group.set(iSticker);
        
        updateStandard();

        initData();
    }
}
