/*
 * Item view model for one sticker group in a move-to-group list, holding the group and whether it
 * is selected. A tap on an unselected item tells the parent view model which group was chosen and
 * logs a tracking event. isFirst and isLast locate the item in the parent's groupItems.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.realm.IStickerGroup;
import com.syronor.mood.ui.sticker.StickerMoveToGroupVM;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 转换贴纸分组选项列表项视图模型
 */
public class StickerGroupItemVM extends ItemViewModel<StickerMoveToGroupVM> {
    /**
     * 分组
     */
    public ObservableField<IStickerGroup> group = new ObservableField<>();
    /**
     * 是否选中
     */
    public ObservableField<Boolean> selected = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(() -> {
        // Tapping the already selected group does nothing; the constructor always sets selected,
        // so the unboxing here does not meet null.
        if (selected.get()) {
            return;
        }
        viewModel.onGroupSelect(group.get().getId(), group.get().getName());
        // -666 是"我的收藏"分组的 id
        if (group.get().getId() == -666) {
            EventTracker.eventTrig(viewModel.getApplication(),
                    "editSticker", "chooseGroup", "我的收藏");
        } else {
            EventTracker.eventTrig(viewModel.getApplication(),
                    "editSticker", "chooseGroup", "自定义贴纸包");
        }
    });

    public StickerGroupItemVM(@NonNull StickerMoveToGroupVM viewModel, IStickerGroup group, boolean selected) {
        super(viewModel);
        this.group.set(group);
        this.selected.set(selected);
    }

    public boolean isFirst() {
        // Found with indexOf, so it relies on the list's equality test; an item missing from the
        // list gets -1 and is not first.
        return viewModel.groupItems.indexOf(this) == 0;
    }

    public boolean isLast() {
        // With an empty list both sides are -1, so an item missing from it counts as last.
        return viewModel.groupItems.indexOf(this) == viewModel.groupItems.size() - 1;
    }

}
