/*
 * Drives a stroke color picker built the same way as the shadow picker: a clear-color icon first,
 * an optional second icon, then one item per ColorPalette color. initData builds the list and
 * resets the selection, and setColor maps a color string to a list position. onColorItemSelect
 * moves the selected style from selectedIndex to the new position, updates selectedColor and posts
 * colorChangeEvent. Selection indices are valid only after initData has built the list.
 */
package com.syronor.mood.ui.base.model;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.R;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ColorPalette;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.StringUtils;
import unnamed.StrokeColorIconItemViewModel;
import unnamed.StrokeColorItemViewModel;

public class StrokeColorViewModel extends BaseViewModel {

    /**
     * Index into colorItems of the item styled as selected; initData resets it to 0 so it stays in
     * step with the rebuilt list.
     */
    private int selectedIndex = 0;
    private boolean hasExtraIcon = false;

    public ObservableField<Boolean> showIcons = new ObservableField<>(false);

    //当前选中颜色
    public ObservableField<String> selectedColor = new ObservableField<>();
    //颜色item列表
    public ObservableList<ItemViewModel> colorItems = new ObservableArrayList();
    //颜色item绑定bean
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        // "icon" items from initData take the icon layout and all other items the color layout,
        // both bound through variable id 5.
        String itemType = item.getItemType().toString();
        if ("icon".equals(itemType)) {
            itemBinding.set(5, R.layout.fragment_update_item_color_op_icon1);
        } else {
            itemBinding.set(5, R.layout.fragment_update_item_color1);
        }
    });

    public SingleLiveEvent colorChangeEvent = new SingleLiveEvent();

    public SingleLiveEvent colorConfirmEvent = new SingleLiveEvent();

    public StrokeColorViewModel(@NonNull Application application) {
        super(application);
    }


    public void initData() {
        initData(false, false);
    }

    public void onColorItemSelect(int position, boolean isConfirm) {
        // 修改原选中样式为非选中样式
        ItemViewModel previousItem = colorItems.get(selectedIndex);
        if (previousItem instanceof StrokeColorIconItemViewModel) {
            ((StrokeColorIconItemViewModel) previousItem).selected.set(false);
        } else if (previousItem instanceof StrokeColorItemViewModel) {
            ((StrokeColorItemViewModel) previousItem).selected.set(false);
        }
        // Setting the item back at its own index makes the observable list notify the adapter, so
        // that row redraws as unselected.
        colorItems.set(selectedIndex, previousItem);

        // 修改新选择的内容为选中样式
        ItemViewModel newItem = colorItems.get(position);
        // Only the first icon clears selectedColor; choosing the second icon leaves it as it was,
        // so colorChangeEvent re-sends the current color.
        if (newItem instanceof StrokeColorIconItemViewModel) {
            //点击边框icon颜色
            ((StrokeColorIconItemViewModel) newItem).selected.set(true);
            // 选中第一个图标时清空颜色
            if (position == 0) {
                selectedColor.set("");
            }
        } else if (newItem instanceof StrokeColorItemViewModel) {
            //点击边框填充颜色
            String color = ((StrokeColorItemViewModel) newItem).color.get();
            selectedColor.set(color);
            StrokeColorItemViewModel viewModel = (StrokeColorItemViewModel) newItem;
            viewModel.selected.set(true);
        }
        colorItems.set(position, newItem);
        selectedIndex = position;
        colorChangeEvent.setValue(selectedColor.get());

        // With hasExtraIcon false, position 1 is the first palette color, so confirming that color
        // also fires colorConfirmEvent.
        if (position == 1 && isConfirm) {
            // 选中第二项且需要确认时，触发提交事件
            colorConfirmEvent.call();
        }
    }

    public void resetData() {
        onColorItemSelect(0, false);
    }

    /**
     * Example with hasExtraIcon false: palette index 0 maps to position 1 and index 4 to position
     * 5, while a color missing from the palette falls to position 0, which then clears
     * selectedColor. With hasExtraIcon true, a missing color lands on the second icon and
     * selectedColor keeps the raw string.
     */
    public void setColor(String strokeColor) {
        int position = 0;
        if (!StringUtils.isTrimEmpty(strokeColor)) {
            position = ColorPalette.colors.indexOf(strokeColor);
            if (position < 0) {
                position = hasExtraIcon ? 1 : 0;
            } else {
                position += hasExtraIcon ? 2 : 1;
            }
        }

        selectedColor.set(strokeColor);
        onColorItemSelect(position, false);
    }

    /**
     * Resets the selection to the first icon, which is created selected.
     */
    public void initData(boolean hasExtraIcon, boolean showIcons) {
        List<String> colors = ColorPalette.colors;
        //清空集合中的数据
        colorItems.clear();
        // Resetting the index before the list is refilled stops onColorItemSelect from unstyling a
        // stale row. selectedColor becomes null, so the event at the end sends null.
        selectedIndex = 0;
        selectedColor.set(null);
        this.hasExtraIcon = hasExtraIcon;
        this.showIcons.set(showIcons);

        Drawable ignoreIcon = getApplication().getDrawable(R.drawable.ic_text_bg_ignore);
        StrokeColorIconItemViewModel colorItemViewModel = new StrokeColorIconItemViewModel(this, ignoreIcon, true);
        colorItemViewModel.multiItemType("icon");
        colorItems.add(colorItemViewModel);

        // 添加第二个图标按钮
        if (hasExtraIcon) {
            Drawable moreIcon = getApplication().getDrawable(R.drawable.ic_more);
            StrokeColorIconItemViewModel colorItemN = new StrokeColorIconItemViewModel(this, moreIcon, false);
            colorItemN.multiItemType("icon");
            colorItems.add(colorItemN);
        }

        // 主颜色列表
        for (int i = 0; i < colors.size(); i++) {
            String color = colors.get(i);
            StrokeColorItemViewModel n = new StrokeColorItemViewModel(this, color, false);
            n.multiItemType("item");
            colorItems.add(n);
        }
        colorChangeEvent.setValue(selectedColor.get());
    }
}
