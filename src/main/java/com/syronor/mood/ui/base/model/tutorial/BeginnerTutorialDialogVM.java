/*
 * Backs a paged beginner-tutorial dialog whose items are one page per tutorial followed by a
 * single confirm item. initData picks a tutorial list, title, tip and button text by type name,
 * and initList builds the items from them. Page changes arrive through pageSelectedCommand and
 * move the selected flag, title and content from the item at currentPage to the new page.
 * firstPageCommand jumps back to page 0, and closeCommand raises finishEvent. The item binding
 * chooses each item's layout from its item type.
 */
package com.syronor.mood.ui.base.model.tutorial;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.BeginnerTutorials;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BeginnerTutorialConfirmVM;
import unnamed.BeginnerTutorialItemVM;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.StringUtils;

public class BeginnerTutorialDialogVM extends BaseViewModel {
    public ObservableField largeMode;
    public ObservableField title;
    /**
     * Index into items of the page currently shown; it starts at 0 and onPageSelected moves it.
     */
    public ObservableField currentPage;
    public ObservableField content;
    public ObservableList items;
    public ItemBinding itemBinding;
    public BindingCommand pageSelectedCommand;
    public SingleLiveEvent finishEvent;
    public SingleLiveEvent closeEvent;
    public BindingCommand firstPageCommand;
    public BindingCommand closeCommand;

    public BeginnerTutorialDialogVM(@NonNull Application application) {
        super(application);
        this.largeMode = new ObservableField(false);
        this.title = new ObservableField();
        this.currentPage = new ObservableField(0);
        this.content = new ObservableField();
        this.items = new ObservableArrayList();
        // The layout is resolved for each item as it is bound, so pages of different types in one
        // list can use different layouts.
        this.itemBinding = ItemBinding.of((itemBinding, position, item) -> {
            layoutForItem(itemBinding, position, (ItemViewModel) item);
        });
        // The command receives the new page index and passes it on as an Integer.
        this.pageSelectedCommand = new BindingCommand((position) -> {
            forwardPageChanged(this, (Integer) position);
        });
        this.finishEvent = new SingleLiveEvent();
        this.closeEvent = new SingleLiveEvent();
        this.firstPageCommand = new BindingCommand(() -> {
            this.onPageSelected(0);
        });
        this.closeCommand = new BindingCommand(() -> {
            this.finishEvent.call();
        });
    }

    private static void layoutForItem(ItemBinding itemBinding, int position, ItemViewModel item) {
        bindItemLayout(itemBinding, position, item);
    }

    private static void forwardPageChanged(BeginnerTutorialDialogVM vm, Integer position) {
        vm.handlePageChanged(position);
    }

    /**
     * The item type is turned into a string; in normal mode a page's type is its index ("0", "1",
     * …), so every page falls through to the default layout, and only "large", "confirm" and
     * "confirm_large" select other layouts.
     */
    private static void bindItemLayout(ItemBinding itemBinding, int position, ItemViewModel item) {
        String itemType = String.valueOf(item.getItemType());
        if ("confirm".equals(itemType)) {
            itemBinding.set(BR.viewModel, R.layout.item_beginner_tutorial_confirm);
        } else if ("confirm_large".equals(itemType)) {
            itemBinding.set(BR.viewModel, R.layout.item_beginner_tutorial_confirm_large);
        } else if ("large".equals(itemType)) {
            itemBinding.set(BR.viewModel, R.layout.item_beginner_tutorial_large);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_beginner_tutorial);
        }

    }

    /**
     * With one item or fewer, page changes are ignored; this happens when the list holds only the
     * confirm item because there were no tutorials.
     */
    private void handlePageChanged(Integer position) {
        if (this.items.size() > 1) {
            this.onPageSelected(position);
        }
    }

    /**
     * An unknown type name leaves the tutorial list and both texts empty, keeps largeMode and
     * title unchanged, and so builds a list that holds only the confirm item.
     */
    public void initData(String typeName) {
        List<BeginnerTutorials.BeginnerTutorialInfo> tutorials = new ArrayList();
        String tips = "";
        String confirmText = "";
        switch(typeName) {
        case "type_techo":
            this.largeMode.set(false);
            this.title.set(this.getApplication().getString(R.string.tutorial_title));
            tips = this.getApplication().getString(R.string.tutorial_tips);
            confirmText = this.getApplication().getString(R.string.tutorial_ok);
            tutorials = BeginnerTutorials.list;
            break;
        // No title is set here, so the dialog title comes from the first tutorial when that
        // tutorial has a non-blank title, and otherwise keeps its previous value.
        case "type_tietie":
            this.largeMode.set(true);
            tips = this.getApplication().getString(R.string.tutorial_tietie_tips);
            confirmText = this.getApplication().getString(R.string.tutorial_tietie_use);
            tutorials = BeginnerTutorials.tietieList;
            break;
        case "type_widget":
            this.largeMode.set(false);
            this.title.set(this.getApplication().getString(R.string.tutorial_widget_title));
            tips = this.getApplication().getString(R.string.tutorial_widget_tips);
            confirmText = this.getApplication().getString(R.string.tutorial_ok);
            tutorials = BeginnerTutorials.widgetList;
            break;
        case "type_guka":
            this.largeMode.set(false);
            this.title.set(this.getApplication().getString(R.string.tutorial_guka_title));
            tips = this.getApplication().getString(R.string.tutorial_guka_tips);
            confirmText = this.getApplication().getString(R.string.tutorial_ok);
            tutorials = BeginnerTutorials.gukaList;
            break;
        default:
            break;
        }

        this.initList(tutorials, tips, confirmText);
    }

    public void initList(List<BeginnerTutorials.BeginnerTutorialInfo> beginnerTutorials, String selectedTips, String buttonText) {
        this.items.clear();

        for(int i = 0; i < beginnerTutorials.size(); ++i) {
            BeginnerTutorials.BeginnerTutorialInfo tutorial = beginnerTutorials.get(i);
            if (tutorial != null) {
                BeginnerTutorialItemVM itemVM = new BeginnerTutorialItemVM(this);
                itemVM.title.set(tutorial.getTitle());
                itemVM.content.set(tutorial.getContent());
                itemVM.image.set(tutorial.getImage());
                itemVM.video.set(tutorial.getVideo());
                // i counts null entries as well, so if the first tutorial is null, no page starts
                // selected and the title and content are not taken from it.
                if (i == 0) {
                    itemVM.selected.set(true);
                    if (!StringUtils.isTrimEmpty(tutorial.getTitle())) {
                        this.title.set(tutorial.getTitle());
                    }

                    this.content.set(tutorial.getContent());
                }

                // Large mode gives every page the type "large"; otherwise the page index becomes
                // its type, which bindItemLayout sends to the default layout.
                itemVM.multiItemType((Boolean)this.largeMode.get() ? "large" : i);
                this.items.add(itemVM);
            }
        }

        // The confirm item is always last, so the number of items equals the number of non-null
        // tutorials plus one.
        BeginnerTutorialConfirmVM confirmVM = new BeginnerTutorialConfirmVM(this, selectedTips, buttonText);
        confirmVM.multiItemType((Boolean)this.largeMode.get() ? "confirm_large" : "confirm");
        this.items.add(confirmVM);
    }

    /**
     * Nothing happens unless currentPage is in range; when the new position is the confirm item,
     * currentPage moves but the title and content stay those of the last page, for example page 2
     * of 3 tutorials when position is 3.
     */
    public void onPageSelected(int position) {
        if ((Integer)this.currentPage.get() >= 0 && (Integer)this.currentPage.get() < this.items.size()) {
            ItemViewModel oldVM = (ItemViewModel)this.items.get((Integer)this.currentPage.get());
            ItemViewModel currentVM;
            if (oldVM instanceof BeginnerTutorialItemVM) {
                ((BeginnerTutorialItemVM)oldVM).selected.set(false);
            }

            if (position >= 0 && position < this.items.size()) {
                currentVM = (ItemViewModel)this.items.get(position);
                if (currentVM instanceof BeginnerTutorialItemVM) {
                    BeginnerTutorialItemVM selectedItem = (BeginnerTutorialItemVM)currentVM;
                    selectedItem.selected.set(true);
                    if (!StringUtils.isTrimEmpty(selectedItem.title.get())) {
                        this.title.set(selectedItem.title.get());
                    }

                    this.content.set(selectedItem.content.get());
                }

                this.currentPage.set(position);
            }

        }
    }
}
