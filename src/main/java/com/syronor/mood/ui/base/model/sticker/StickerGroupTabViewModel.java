/*
 * A tab view model that keeps its group in an observable field and turns a click into a selection
 * on the owning StickerGroupViewModel.
 */
package com.syronor.mood.ui.base.model.sticker;

import androidx.databinding.ObservableField;

import com.syronor.mood.realm.IStickerGroup;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One tab of the sticker popup's group bar (item_sticker_group): the group it shows, an optional
 * flag text over it, and a click that selects the group.
 */
public class StickerGroupTabViewModel {
    private final StickerGroupViewModel groupViewModel;
    public ObservableField<IStickerGroup> group = new ObservableField<>();
    public ObservableField<String> flagText = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(() -> {
        StickerGroupViewModel viewModel = getGroupViewModel();
        // The position comes from indexOf at click time, so it follows tabs added or removed
        // earlier; a tab missing from groupItems sends -1.
        viewModel.groupSelectCommand.execute(viewModel.groupItems.indexOf(this));
    });

    public StickerGroupTabViewModel(StickerGroupViewModel groupViewModel, IStickerGroup group) {
        this.groupViewModel = groupViewModel;
        this.group.set(group);
    }

    private StickerGroupViewModel getGroupViewModel() {
        return groupViewModel;
    }

    /**
     * Shows the group as reloaded from the database.
     */
    public void update(IStickerGroup group) {
        this.group.set(group);
        // ObservableField.set notifies only when the reference changes, so notifyChange forces a
        // rebind even when the same object is passed again.
        this.group.notifyChange();
    }
}
