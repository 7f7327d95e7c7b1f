package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

/**
 * Stand-in for MVVMHabit's ItemViewModel (me.goldze.mvvmhabit, not served by any registry), with
 * the item type of its MultiItemViewModel. Model of one item of a list, holding the view model of
 * the list. Lists that mix item layouts tell the items apart by the type set with
 * {@link #multiItemType}.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;
    protected Object multiType;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }

    public void multiItemType(@NonNull Object multiType) {
        this.multiType = multiType;
    }

    public Object getItemType() {
        return multiType;
    }
}
