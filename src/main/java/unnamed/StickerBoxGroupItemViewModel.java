/*
 * Binds one sticker group of the box with its title and a selected flag it toggles itself.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.realm.IStickerGroup;
import com.syronor.mood.ui.sticker.StickerBoxViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A sticker group of the sticker box; a tap marks it for moving or deleting, or unmarks it.
 */
public class StickerBoxGroupItemViewModel extends ItemViewModel<StickerBoxViewModel> {
    public ObservableField<IStickerGroup> group = new ObservableField<>();
    /**
     * stickerGroup is the same field object as group, so both names bind one value.
     */
    public ObservableField<IStickerGroup> stickerGroup = group;
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    /**
     * Toggling touches only this item; selected starts false, so get never returns null here.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> selected.set(!selected.get()));

    public StickerBoxGroupItemViewModel(@NonNull StickerBoxViewModel viewModel, IStickerGroup group) {
        super(viewModel);
        this.group.set(group);
        // The name is copied once, so a later rename of the group does not reach this title.
        this.title.set(group.getName());
    }
}
