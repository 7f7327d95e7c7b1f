/*
 * Holds two single-choice lists for a sticker filter popup, types and colors, each built from a
 * string array resource. The selected index of each list lives in an ObservableField, and the
 * matching item's selected flag is kept in step with it. Picking a type rebuilds the color list:
 * all colors for the first type, otherwise only the first color entry. Callers read the current
 * filter through getColor and getType, and get type and color changes as SingleLiveEvents.
 */
package com.syronor.mood.ui.sticker;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppHelper;
import unnamed.LanguageUtils;
import unnamed.StickerColorItemVM;
import unnamed.StickerTypeItemVM;
import unnamed.StringUtils;

public class StickerPopupFilterViewModel extends BaseViewModel {
    // 类型
    public StickerTypeItemVM selectedType;
    /**
     * The raw ObservableField holds the index as Object, so each read below casts it to Integer;
     * it starts at 0.
     */
    public ObservableField selectedTypeIndex = new ObservableField<>(0);
    public ObservableList typeItems = new ObservableArrayList<>();
    public ItemBinding typeItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_sticker_type);

    // 颜色
    public StickerColorItemVM selectedColor;
    public ObservableField selectedColorIndex = new ObservableField<>(0);
    public ObservableList colorItems = new ObservableArrayList<>();
    public ItemBinding colorItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_sticker_color);

    public SingleLiveEvent typeChangeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent colorChangeEvent = new SingleLiveEvent<>();

    public StickerPopupFilterViewModel(@NonNull Application application) {
        super(application);

        initData();
    }

    /*-----------------------------------------数据-----------------------------------------*/
    private String[] getStickerType() {
        return getApplication().getResources().getStringArray(R.array.sticker_type);
    }

    private String[] getStickerColor() {
        return getApplication().getResources().getStringArray(R.array.sticker_color);
    }

    /**
     * Reads the same array under Locale.CHINA through a separate configuration context, without
     * changing the app's own locale. The result is matched to the display array by position, so
     * both must list their entries in the same order.
     */
    private String[] getMappingStickerColor() {
        Configuration configuration = new Configuration(getApplication().getResources().getConfiguration());
        configuration.setLocale(Locale.CHINA);
        Context configurationContext = getApplication().createConfigurationContext(configuration);
        return configurationContext.getResources().getStringArray(R.array.sticker_color);
    }

    /**
     * selectedType becomes the first item, or null when the array is empty; selectedTypeIndex is
     * not reset here.
     */
    public void initData() {
        typeItems.clear();
        for (String s : getStickerType()) {
            StickerTypeItemVM item = new StickerTypeItemVM(this, s);
            typeItems.add(item);
        }
        // 第一项:所有贴纸;当前选中项
        selectedType = typeItems.size() > 0 ? (StickerTypeItemVM) typeItems.get(0) : null;
        // 默认颜色类别
        initColorData(true);
    }

    /**
     * The index is reset to 0 before rebuilding, because the old one may be past the end of the
     * new list; for example index 3 against a one-item list. The array must have at least one
     * entry, since stickerColor[0] and colorItems.get(0) are read unguarded.
     */
    private void initColorData(boolean isAll) {
        colorItems.clear();
        String[] stickerColor = getStickerColor();
        // 当前选中项
        selectedColorIndex.set(0);

        if (isAll) {
            // 所有颜色
            for (String s : stickerColor) {
                StickerColorItemVM item = new StickerColorItemVM(this, s);
                colorItems.add(item);
            }
        } else {
            // 只显示第一项颜色
            StickerColorItemVM item = new StickerColorItemVM(this, stickerColor[0]);
            colorItems.add(item);
        }
        // 颜色类别的第一项:所有颜色;当前选中项
        selectedColor = (StickerColorItemVM) colorItems.get((Integer) selectedColorIndex.get());
    }

    /*-----------------------------------------事件-----------------------------------------*/
    // 贴纸类型改变
    public void onItemTypeClick(int position) {

        // 原先项的选中状态去掉
        StickerTypeItemVM oldTypeVM = (StickerTypeItemVM) this.typeItems.get((Integer) selectedTypeIndex.get());
        oldTypeVM.selected.set(false);
        // Setting the same object back into the ObservableList raises a change for that position,
        // so the bound row redraws with its new flag.
        this.typeItems.set((Integer) selectedTypeIndex.get(), oldTypeVM);

        // 新的项的选中状态设置为选中
        StickerTypeItemVM newTypeVM = (StickerTypeItemVM) this.typeItems.get(position);
        newTypeVM.selected.set(true);
        this.typeItems.set(position, newTypeVM);
        // 赋值成为新的下标
        this.selectedTypeIndex.set(position);

        String[] stickerType = getApplication().getResources().getStringArray(R.array.sticker_type);
        selectedType = newTypeVM;

        // 颜色
        if (StringUtils.equals(newTypeVM.name.get(), stickerType[0])) { // 所有贴纸
            initColorData(true);
        }
        else {
            typeChangeEvent.setValue(newTypeVM.name.get());
            initColorData(false);
        }
    }

    // 颜色改变
    public void onItemColorClick(int position) {
        // 原先项的选中状态去掉
        StickerColorItemVM oldColorVM = (StickerColorItemVM) this.colorItems.get((Integer) selectedColorIndex.get());
        oldColorVM.selected.set(false);
        this.colorItems.set((Integer) selectedColorIndex.get(), oldColorVM);

        // 新的项的选中状态设置为选中
        StickerColorItemVM newColorVM = (StickerColorItemVM) this.colorItems.get(position);
        newColorVM.selected.set(true);
        this.colorItems.set(position, newColorVM);
        // 赋值成为新的下标
        this.selectedColorIndex.set(position);
        // 相应变更
        selectedColor = newColorVM;

        colorChangeEvent.setValue(newColorVM.name.get());
    }

    // 获取当前选中的颜色名称(中文)
    public String getColor() {
        if (selectedColor == null)
            return "";

        String color = selectedColor.name.get();
        String[] stickerColor = getStickerColor();
        String[] mappingStickerColor = null;
        if (StringUtils.equals(color, stickerColor[0])) {
            // 所有颜色
            color = "";
        }

        boolean isMainland = AppHelper.isMainland();
        String language = LanguageUtils.getLanguage();
        // The swap is skipped only when isMainland is true and the language starts with "en";
        // every other combination swaps.
        if (!isMainland || language.indexOf("en") != 0) {
            // 非大陆或非英文环境时，将界面显示的颜色转成中文
            if (!StringUtils.isTrimEmpty(color)) {
                mappingStickerColor = getMappingStickerColor();
                for (int i = 0; i < stickerColor.length; i++) {
                    if (StringUtils.equals(color, stickerColor[i])) {
                        color = mappingStickerColor[i];
                    }
                }
            }
        }
        return color;
    }

    // 获取当前选中的类型（第二项返回1，否则返回-1）
    public int getType() {
        // 类型
        String[] stickerType = getStickerType();
        // Gives 1 only when the second type entry is selected; a null selection, the first entry
        // or any later one gives -1. The array needs at least two entries.
        if (selectedType != null && StringUtils.equals(stickerType[1], selectedType.name.get())) {
            return 1;
        }
        else {
            return -1;
        }
    }

}
