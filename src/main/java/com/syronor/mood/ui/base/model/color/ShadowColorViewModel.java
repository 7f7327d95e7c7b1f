/*
 * Keeps two selectable color lists for a shadow setting and turns a pick in either one into a
 * single selectedColor string. initData builds the main rows: a "none" icon, an optional custom
 * icon, then one row per ShadowColors.list entry. initSchemeData builds the scheme rows once from
 * ColorScheme entries. Picking a main row clears the scheme highlight and picking a scheme clears
 * the main highlight, so at most one list shows a selection. setColor maps a color back to a row,
 * trying schemes first, and initData must run before any selection call because each one reads
 * items at selectedIndex.
 */
package com.syronor.mood.ui.base.model.color;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.ShadowColors;
import com.syronor.mood.entity.ColorScheme;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BrushCustomColorItem;
import unnamed.AppHelper;
import unnamed.StringUtils;
import unnamed.ShadowIconItemViewModel;
import unnamed.ShadowColorItemViewModel;
import unnamed.ShadowSchemeItemViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class ShadowColorViewModel extends BaseViewModel {
    /**
     * Row of items that is currently highlighted; each new pick reads it to clear the old row, so
     * it must stay within items.
     */
    private int selectedIndex = 0;
    /**
     * Position in schemeItems of the highlighted scheme, or -1 for none; schemes and schemeItems
     * line up one to one because every entry, divider included, adds one row.
     */
    private int selectedSchemeIndex = -1;
    /**
     * True when items holds a custom row at position 1, which shifts every color row down by one.
     */
    private boolean customEnabled = false;
    public ObservableField enabledFlag = new ObservableField(false);
    public ObservableField<String> selectedColor = new ObservableField<>();
    private List<ColorScheme> schemes = new ArrayList<ColorScheme>();
    public ObservableField schemeTitle = new ObservableField("");//形象配色的title
    public ObservableField schemeFlag = new ObservableField(false);//形象配色入口开关
    public ObservableField domesticFlag = new ObservableField(AppHelper.isDomestic());//是否国内版

    public ShadowColorViewModel(@NonNull Application application) {
        super(application);
    }
    //列表适配器数据
    public ObservableList items = new ObservableArrayList();

    public ObservableList schemeItems = new ObservableArrayList();
    //条目布局样式
    public ItemBinding itemBinding = ItemBinding.<ItemViewModel>of((itemBinding, position, item) -> {
        String type = String.valueOf(item.getItemType());
        //多样式
        if ("icon".equals(type)) {
            itemBinding.set(BR.viewModel, R.layout.item_shadow_color_icon);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_shadow_color);
        }
    });
    //条目布局样式
    public ItemBinding schemeItemBinding = ItemBinding.<ItemViewModel>of((itemBinding, position, item) -> {
        String type = String.valueOf(item.getItemType());
        //多样式
        if ("divide".equals(type)) {
            itemBinding.set(BR.viewModel, R.layout.item_brush_color_divide);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_shadow_scheme_color);
        }
    });
    //色值变化监听
    public SingleLiveEvent selectedColorEvent = new SingleLiveEvent<String>();
    //自定义项点击事件
    public SingleLiveEvent customClickEvent = new SingleLiveEvent();

    /**
     * Exact string match, first hit wins; the returned position is also valid in schemeItems.
     */
    private int schemeColorIndex(String color) {
        for (int i = 0; i < schemes.size(); i++) {
            if (StringUtils.equals(color, schemes.get(i).getColor())) return i;
        }
        return -1;
    }

    /**
     * Returns the scheme index after selecting it, or -1 when schemes is empty, the color is blank
     * or nothing matches, which tells setColor to fall back to the main list.
     */
    private int setSchemeColor(String color) {
        if (schemes != null && schemes.size() > 0 && !StringUtils.isTrimEmpty(color)) {
            int index = schemeColorIndex(color);
            if (index != -1) {
                onColorSchemeItemSelect(index);
                return index;
            } else {
                return index;
            }
        } else {
            return -1;
        }
    }

    //取消选中色值
    private void cancellColorItemSelect() {
        // selectedIndex must still point inside items. initData resets it whenever the list is
        // rebuilt.
        ItemViewModel oldItem = (ItemViewModel) items.get(selectedIndex);
        if (oldItem instanceof ShadowIconItemViewModel) {
            ShadowIconItemViewModel item = (ShadowIconItemViewModel) oldItem;
            item.selected.set(false);
        } else if (oldItem instanceof ShadowColorItemViewModel) {
            ShadowColorItemViewModel item = (ShadowColorItemViewModel) oldItem;
            item.selected.set(false);
        }
        items.set(selectedIndex, oldItem);
    }

    //取消选中形象配色色值
    public void cancleSelectedScheme() {
        // A negative index is treated as "no scheme selected", so there is nothing to clear.
        if (selectedSchemeIndex >= 0) {
            if (schemeItems.size() != 0 || selectedSchemeIndex <= schemeItems.size() - 1) {
                ShadowSchemeItemViewModel item = (ShadowSchemeItemViewModel) schemeItems.get(selectedSchemeIndex);
                item.selected.set(false);
                schemeItems.set(selectedSchemeIndex, item);
            } else {
                return;
            }
        } else {
            return;
        }
    }

    public void initData() {
        initData(false, false);
    }

    public void initSchemeData(List<ColorScheme> schemeList, String typeTitle) {
        schemeTitle.set(typeTitle);
        // Only the first call builds rows; later calls change the title but keep the earlier rows
        // and schemes list.
        if (schemeItems.size() > 0) return;
        schemeItems.clear();
        this.schemes = schemeList;
        for (int i = 0; i < schemeList.size(); i++) {
            ColorScheme scheme = schemeList.get(i);
            String color = scheme.getColor();
            boolean selected = false;
            ItemViewModel itemViewModel;
            // Entries whose color is "丨" become divider rows, which schemeItemBinding maps to the
            // divide layout.
            if ("丨".equals(color)) {
                itemViewModel = new BrushCustomColorItem(this, selected);
                ((BrushCustomColorItem) itemViewModel).multiItemType("divide");
                schemeItems.add(itemViewModel);
            } else {
                itemViewModel = new ShadowSchemeItemViewModel(this, color, selected);
                ((ShadowSchemeItemViewModel) itemViewModel).tip.set(scheme.getTip());
                ((ShadowSchemeItemViewModel) itemViewModel).needCircle.set(scheme.isNeedCircle());
                ((ShadowSchemeItemViewModel) itemViewModel).type.set(scheme.getType());
                ((ShadowSchemeItemViewModel) itemViewModel).multiItemType(color);
                schemeItems.add(itemViewModel);
            }
        }
    }

    //点击了色值item
    public void onColorItemSelect(int index, boolean triggerEvent) {
        // Runs before selectedIndex is overwritten, so it clears the previously highlighted row.
        cancellColorItemSelect();
        ItemViewModel item = (ItemViewModel) items.get(index);
        if (item instanceof ShadowIconItemViewModel) {
            ShadowIconItemViewModel iconItem = (ShadowIconItemViewModel) item;
            iconItem.selected.set(true);
            // Only the "none" row clears the color; the custom row at 1 leaves selectedColor
            // unchanged, so a value set by setColor just before survives.
            if (index == 0) {
                selectedColor.set("");
            }
        } else if (item instanceof ShadowColorItemViewModel) {
            ShadowColorItemViewModel colorItem = (ShadowColorItemViewModel) item;
            String colorStr = colorItem.color.get();
            selectedColor.set(colorStr);
            colorItem.selected.set(true);
        }
        items.set(index, item);
        selectedIndex = index;
        // Observers get the color just chosen, before the scheme highlight is cleared.
        selectedColorEvent.setValue(selectedColor.get());
        cancleSelectedScheme();
        // The custom click fires only for a tap on the custom row with triggerEvent set; resetData
        // and setColor pass false.
        if (index == 1 && triggerEvent && customEnabled) {
            customClickEvent.call();
        }
    }

    //点击了形象配色item
    public void onColorSchemeItemSelect(int index) {
        // Clears the old highlight while selectedSchemeIndex still points at it.
        cancleSelectedScheme();
        // A negative index skips the highlight but is still stored, which leaves no scheme
        // marked. This method does not fire selectedColorEvent.
        if (index >= 0) {
            ShadowSchemeItemViewModel item = (ShadowSchemeItemViewModel) schemeItems.get(index);
            item.selected.set(true);
            schemeItems.set(index, item);
            // A scheme pick replaces selectedColor with that scheme's color.
            selectedColor.set(item.color.get());
        }
        selectedSchemeIndex = index;
        // Clears the main list highlight but keeps selectedIndex, so the next main pick clears
        // that same row again.
        cancellColorItemSelect();
    }

    //重置列表
    public void resetData() {
        // Selects the "none" row, which sets selectedColor to "" and publishes it without a custom
        // click.
        onColorItemSelect(0, false);
    }

    //给定颜色值
    public void setColor(String colorStr) {
        // A color found among the schemes is selected there and the main list is cleared, so
        // nothing below runs.
        if (setSchemeColor(colorStr) != -1) {
            return;
        } else {
            int index = 0;
            // Null or blank colors keep index 0, the "none" row.
            if (!StringUtils.isTrimEmpty(colorStr)) {
                List<String> colorList = ShadowColors.list;
                int colorListIndex = colorList.indexOf(colorStr);
                if (colorListIndex >= 0) {
                    // Example: with the custom row, list position 3 maps to row 5 (none 0, custom
                    // 1, colors from 2); without it, to row 4.
                    index = colorListIndex + (customEnabled ? 2 : 1);
                } else {
                    // An unknown color goes to the custom row when it exists; otherwise it goes to
                    // "none", which then overwrites selectedColor with "".
                    index = (customEnabled ? 1 : 0);
                }
            }
            // Set before the row pick so that the custom row, which leaves selectedColor alone,
            // keeps this value.
            selectedColor.set(colorStr);
            onColorItemSelect(index, false);
        }
    }

    //初始化数据，参数自定义mode是否开启
    public void initData(boolean mode, boolean domestic) {
        List<String> colorList = ShadowColors.list;
        // Rebuilding resets every row to unselected except "none", and selectedIndex follows.
        items.clear();
        selectedIndex = 0;
        customEnabled = mode;
        enabledFlag.set(domestic);
        //第一项 无
        Drawable drawable = getApplication().getDrawable(R.drawable.icon_none);
        // Created already selected, to match selectedIndex = 0.
        ShadowIconItemViewModel shadowNone = new ShadowIconItemViewModel(this, drawable, true);
        shadowNone.multiItemType("icon");
        items.add(shadowNone);
        //第二项 自定义
        if (mode) {
            Drawable drawableCustom = getApplication().getDrawable(R.drawable.icon_shadow_custom);
            ShadowIconItemViewModel shadowCustom = new ShadowIconItemViewModel(this, drawableCustom, false);
            shadowCustom.multiItemType("icon");
            items.add(shadowCustom);
        }
        //下面是颜色
        for (int i = 0; i < colorList.size(); i++) {
            String color = colorList.get(i);
            ShadowColorItemViewModel itemViewModel = new ShadowColorItemViewModel(this, color, false);
            itemViewModel.multiItemType(color);
            items.add(itemViewModel);
        }
        //复原选中颜色
        selectedColorEvent.setValue(selectedColor.get());
    }
}
