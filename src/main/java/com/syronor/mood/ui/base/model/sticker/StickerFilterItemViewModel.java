/*
 * A chip view model holding an observable title and selection flag; it forwards its clicks to the
 * owning StickerGroupViewModel.
 */
package com.syronor.mood.ui.base.model.sticker;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A filter chip of the shape group: standard stickers or hand-drawn graphics. A click shows that
 * part of the group and selects this chip.
 */
public class StickerFilterItemViewModel {
    private final StickerGroupViewModel groupViewModel;
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);

    /**
     * The title is read at click time and sent together with the chip itself, so the group view
     * model gets both the label and the instance.
     */
    public BindingCommand onClickCommand = new BindingCommand(() -> getGroupViewModel().onFilterSelect(title.get(), this));

    public StickerFilterItemViewModel(StickerGroupViewModel groupViewModel, String title, boolean selected) {
        this.groupViewModel = groupViewModel;
        this.title.set(title);
        this.selected.set(selected);
    }

    private StickerGroupViewModel getGroupViewModel() {
        return groupViewModel;
    }
}
