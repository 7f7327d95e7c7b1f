/*
 * Drives a shadow color picker whose list holds a clear-color icon first, an optional second icon,
 * then one item per ColorPalette color in palette order. initData builds the list, and setColor
 * maps a color string to a list position. onColorItemSelect moves the selected style from
 * selectedIndex to the new position, updates selectedColor and posts colorChangeEvent.
 * selectedIndex links these calls, so initData must run before any selection so that the indices
 * exist.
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
import unnamed.ShadowColorIconItemViewModel;
import unnamed.ShadowColorItemViewModel;
import unnamed.StringUtils;

public class ShadowColorViewModel extends BaseViewModel {

    /**
     * Index into colorItems of the item currently styled as selected; onColorItemSelect reads it
     * before replacing it.
     */
    private int selectedIndex = 0;
    /**
     * Decides whether palette colors start at list index 2 or at index 1.
     */
    private boolean hasExtraIcon = false;

    public ObservableField<Boolean> showIcons = new ObservableField<>(false);

    //当前选中颜色
    public ObservableField<String> selectedColor = new ObservableField<>();
    //颜色item列表
    public ObservableList<ItemViewModel> colorItems = new ObservableArrayList();
    //颜色item绑定bean
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        // The type string set by multiItemType in initData picks the layout: "icon" items use the
        // icon layout and all other items the plain color layout, both bound through variable id
        // 5.
        String itemType = item.getItemType().toString();
        if ("icon".equals(itemType)) {
            itemBinding.set(5, R.layout.fragment_update_item_color_op_icon);
        } else {
            itemBinding.set(5, R.layout.fragment_update_item_color);
        }
    });

    public SingleLiveEvent colorChangeEvent = new SingleLiveEvent();

    public SingleLiveEvent colorConfirmEvent = new SingleLiveEvent();

    public ShadowColorViewModel(@NonNull Application application) {
        super(application);
    }


    public void initData() {
        initData(false, false);
    }

    public void onColorItemSelect(int position, boolean isConfirm) {
        // 修改原选中样式为非选中样式
        ItemViewModel previousItem = colorItems.get(selectedIndex);
        if (previousItem instanceof ShadowColorIconItemViewModel) {
            ((ShadowColorIconItemViewModel) previousItem).selected.set(false);
        } else if (previousItem instanceof ShadowColorItemViewModel) {
            ((ShadowColorItemViewModel) previousItem).selected.set(false);
        }
        // Setting the same object back at its index makes the observable list report a change, so
        // the bound adapter redraws that row.
        colorItems.set(selectedIndex, previousItem);

        // 修改新选择的内容为选中样式
        ItemViewModel newItem = colorItems.get(position);
        if (newItem instanceof ShadowColorIconItemViewModel) {
            ((ShadowColorIconItemViewModel) newItem).selected.set(true);
            // 选中第一个图标时清空颜色
            if (position == 0) {
                selectedColor.set("");
            }
        } else if (newItem instanceof ShadowColorItemViewModel) {
            String color = ((ShadowColorItemViewModel) newItem).color.get();
            selectedColor.set(color);
            ShadowColorItemViewModel viewModel = (ShadowColorItemViewModel) newItem;
            viewModel.selected.set(true);
        }
        colorItems.set(position, newItem);
        selectedIndex = position;
        colorChangeEvent.setValue(selectedColor.get());

        // Position 1 is the extra icon when hasExtraIcon is true, and otherwise the first palette
        // color.
        if (position == 1 && isConfirm) {
            // 选中第二项且需要确认时，触发提交事件
            colorConfirmEvent.call();
        }
    }

    public void resetData() {
        onColorItemSelect(0, false);
    }

    /**
     * Example with hasExtraIcon true: a color at palette index 3 maps to position 5. A non-empty
     * color that is not in the palette maps to position 1, the extra icon, and selectedColor keeps
     * the raw string set below. A blank string maps to 0, where onColorItemSelect then clears
     * selectedColor to an empty string.
     */
    public void setColor(String shadowColor) {
        int position = 0;
        if (!StringUtils.isTrimEmpty(shadowColor)) {
            position = ColorPalette.colors.indexOf(shadowColor);
            if (position < 0) {
                position = hasExtraIcon ? 1 : 0;
            } else {
                position += hasExtraIcon ? 2 : 1;
            }
        }

        selectedColor.set(shadowColor);
        onColorItemSelect(position, false);
    }

    /**
     * Rebuilds the list without resetting selectedIndex or selectedColor. The event at the end
     * therefore re-sends the previous color, and the next selection unstyles whatever item now
     * sits at the old index.
     */
    public void initData(boolean hasExtraIcon, boolean showIcons) {
        List<String> colors = ColorPalette.colors;
        //清空集合中的数据
        colorItems.clear();
        this.hasExtraIcon = hasExtraIcon;
        this.showIcons.set(showIcons);

        Drawable ignoreIcon = getApplication().getDrawable(R.drawable.ic_text_bg_ignore);
        ShadowColorIconItemViewModel colorItemViewModel = new ShadowColorIconItemViewModel(this, ignoreIcon, true);
        colorItemViewModel.multiItemType("icon");
        colorItems.add(colorItemViewModel);

        // 添加第二个图标按钮
        if (hasExtraIcon) {
            Drawable moreIcon = getApplication().getDrawable(R.drawable.ic_sticker_add);
            ShadowColorIconItemViewModel colorItemN = new ShadowColorIconItemViewModel(this, moreIcon, false);
            colorItemN.multiItemType("icon");
            colorItems.add(colorItemN);
        }

        // 主颜色列表
        for (int i = 0; i < colors.size(); i++) {
            String color = colors.get(i);
            ShadowColorItemViewModel n = new ShadowColorItemViewModel(this, color, false);
            n.multiItemType("item");
            colorItems.add(n);
        }
        colorChangeEvent.setValue(selectedColor.get());
    }
}
