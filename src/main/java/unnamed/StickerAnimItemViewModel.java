/*
 * Binds one sticker animation with its VIP and "none" flags; a click selects it by current
 * position, passing on the touch payload.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.data.StickerAnims;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.techo.TechoPopupStickerAnimViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * An animation of the sticker animation list; a click selects it (with the VIP check), passing the
 * touch position on.
 */
public class StickerAnimItemViewModel extends ItemViewModel<TechoPopupStickerAnimViewModel> {
    public ObservableField<StickerAnims.AnimsInfo> info = new ObservableField<>();
    /**
     * anim is the same field object as info, and selected the same as checked, so either name
     * binds one value.
     */
    public ObservableField<StickerAnims.AnimsInfo> anim = info;
    public ObservableField<Boolean> checked = new ObservableField<>(false);
    public ObservableField<Boolean> selected = checked;
    public ObservableField<Boolean> isOnlyVip = new ObservableField<>(false);
    public ObservableField<Boolean> isNone = new ObservableField<>(false);
    /**
     * The payload array from the binding goes to onItemSelect unchanged, with false and true as
     * the fixed flags.
     */
    public BindingCommand positionClick = new BindingCommand<Integer[]>(payload ->
            viewModel.onItemSelect(getPosition(), payload, false, true));

    public StickerAnimItemViewModel(@NonNull TechoPopupStickerAnimViewModel viewModel, StickerAnims.AnimsInfo info, boolean isNone) {
        super(viewModel);
        this.info.set(info);
        this.isNone.set(isNone);
        // Decided once at construction: the animate id's property becomes a string (5 becomes "5")
        // and is looked up with contains in the VIP sticker animation setting.
        isOnlyVip.set(SharedViewModel.adOption.getVipStickerAnim().contains(info.getAnimateId().getProperty() + ""));
    }

    public int getPosition() {
        // Searched in items on each call, so it is -1 once the item has left the list.
        return viewModel.items.indexOf(this);
    }
}
