/*
 * Drives a brush color picker: a list of color entries, optionally preceded by a custom entry at
 * index 0, with one entry checked at a time. selectedIndex tracks the checked position in
 * colorItems, so with a custom entry every color sits one slot later than in colorList. Selections
 * go through onColorItemSelect, which moves the check mark and updates selectedColor and
 * colorChangeEvent.
 */
package com.syronor.mood.ui.base.model;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BrushColorCustomItemViewModel;
import unnamed.BrushColorItemViewModel;
import unnamed.BrushColors;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.StringUtils;

public class BrushColorViewModel extends BaseViewModel {
    /**
     * 默认传入的颜色列表
     */
    private List<String> colorList;
    public ObservableField<String> selectedColor;
    public ObservableList<ItemViewModel> colorItems;
    public ItemBinding<ItemViewModel> colorItemBinding;
    /**
     * 当前选中的颜色对应的位置
     */
    private int selectedIndex = 0;
    /**
     * 是否有自定义颜色
     */
    private boolean hasCustomItem = false;

    public SingleLiveEvent colorChangeEvent;
    public SingleLiveEvent resetEvent;

    public void initData(List<String> colorList) {
        initData(colorList, false);
    }

    public void onColorItemSelect(int position) {
        // When hasCustomItem is set, slot 0 holds the custom entry, which is not a
        // BrushColorItemViewModel, so it is neither unchecked here nor checked below.
        if (!hasCustomItem || selectedIndex != 0) {
            BrushColorItemViewModel old = (BrushColorItemViewModel) colorItems.get(selectedIndex);
            old.checked.set(false);
            // Setting the same object back into the observable list makes it report a change at
            // that index, so the adapter redraws that row.
            colorItems.set(selectedIndex, old);
        }
        if (!hasCustomItem || position != 0) {
            BrushColorItemViewModel latest = (BrushColorItemViewModel) colorItems.get(position);
            latest.checked.set(true);
            colorItems.set(position, latest);
            // Only a real color entry changes selectedColor. Picking the custom slot leaves the
            // color as it was, and the event below still fires with it.
            selectedColor.set(latest.color.get());
        }

        selectedIndex = position;
        colorChangeEvent.setValue(selectedColor.get());
    }

    public BrushColorViewModel(Application application) {
        super(application);
        colorList = new ArrayList<>();
        // The default comes from the first entry of BrushColors.colors, independent of the list
        // later passed to initData.
        selectedColor = new ObservableField<>(BrushColors.colors.get(0));
        colorItems = new ObservableArrayList<>();
        colorItemBinding = ItemBinding.of((binding, position, item) -> {
            // Only the custom entry gets its own layout; every other type string shares the item
            // layout.
            if ("custom".equals(item.getItemType().toString())) {
                binding.set(5, 2131492952);
            } else {
                binding.set(5, 2131492951);
            }
        });


        colorChangeEvent = new SingleLiveEvent();
        resetEvent = new SingleLiveEvent();
    }

    public void resetData() {
        // Picks the first real color: index 1 when a custom entry occupies index 0, else index 0.
        onColorItemSelect(hasCustomItem ? 1 : 0);
    }

    public void setColor(String color) {
        int position = 0;
        if (!StringUtils.isTrimEmpty(color)) {
            int index = colorList.indexOf(color);
            if (index >= 0) {
                // Example: with a custom entry and colorList [red, green, blue], setColor("green")
                // finds index 1 and selects position 2. A blank or unknown color falls back to
                // position 0, which with a custom entry selects the custom slot.
                position = index + (hasCustomItem ? 1 : 0);
            }
        }
        // Set before selecting so that, when position 0 is the custom slot, the event carries the
        // requested color; for a real entry onColorItemSelect overwrites it with that entry's
        // color.
        selectedColor.set(color);
        onColorItemSelect(position);
    }

    public void initData(List<String> colorList, boolean hasCustomItem) {
        colorItems.clear();
        this.colorList = colorList;
        this.hasCustomItem = hasCustomItem;
        if (hasCustomItem) {
            BrushColorCustomItemViewModel customItem = new BrushColorCustomItemViewModel(this, false);
            customItem.multiItemType("custom");
            colorItems.add(customItem);
            // With a custom entry the first real color is at index 1, which matches the entry
            // checked in the loop below.
            selectedIndex = 1;
        }
        for (int i = 0; i < colorList.size(); i++) {
            String colorItem = colorList.get(i);
            // The first color is drawn as checked, but selectedColor is not changed, so the event
            // below emits whatever color was held before.
            Boolean isDefaultChecked = i == 0;
            BrushColorItemViewModel colorItemViewModel = new BrushColorItemViewModel(this, colorItem, isDefaultChecked);
            colorItemViewModel.multiItemType("item");
            colorItems.add(colorItemViewModel);
        }
        colorChangeEvent.setValue(selectedColor.get());
    }
}
