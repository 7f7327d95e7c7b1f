/*
 * Keeps the stroke color picker's two lists, the main rows and the scheme rows, and reduces a pick
 * in either one to the selectedColor string. initData fills the main rows from ShadowColors.list
 * behind a "none" icon and an optional custom icon. initSchemeData fills the scheme rows once.
 * Selecting in one list clears the highlight in the other. setColor finds the row for a given
 * color, checking schemes before the main list.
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
import unnamed.StrokeIconItemViewModel;
import unnamed.StrokeColorItemViewModel;
import unnamed.StrokeSchemeItemViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class StrokeColorViewModel extends BaseViewModel {
    /**
     * Highlighted row in items; cancellItemSelect reads it, so it has to remain a valid position.
     */
    private int selectedIndex = 0;
    /**
     * Highlighted position in schemeItems, -1 when none; divider entries also take a row, so it
     * equals the index in schemes.
     */
    private int selectedSchemeIndex = -1;
    /**
     * When true, row 1 is the custom icon and color rows start at 2 instead of 1.
     */
    private boolean customEnabled = false;
    public ObservableField enabledFlag = new ObservableField(false);
    public ObservableField<String> selectedColor = new ObservableField<>();
    public ObservableField schemeFlag = new ObservableField(false);//形象配色入口开关
    public ObservableField domesticFlag = new ObservableField(AppHelper.isDomestic());//是否国内版
    private List<ColorScheme> schemes = new ArrayList<ColorScheme>();
    public ObservableField schemeTitle = new ObservableField("");//形象配色的title

    public StrokeColorViewModel(@NonNull Application application) {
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
            itemBinding.set(BR.viewModel, R.layout.item_stroke_color_icon);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_stroke_color);
        }
    });
    //条目布局样式
    public ItemBinding schemeItemBinding = ItemBinding.<ItemViewModel>of((itemBinding, position, item) -> {
        String type = String.valueOf(item.getItemType());
        //多样式
        if ("divide".equals(type)) {
            itemBinding.set(BR.viewModel, R.layout.item_brush_color_divide);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_stroke_scheme_color);
        }
    });
    //色值变化监听
    public SingleLiveEvent selectedColorEvent = new SingleLiveEvent<String>();
    //自定义项点击事件
    public SingleLiveEvent customClickEvent = new SingleLiveEvent();

    private int schemeColorIndex(String color) {
        for (int i = 0; i < schemes.size(); i++) {
            if (StringUtils.equals(color, schemes.get(i).getColor())) return i;
        }
        return -1;
    }

    /**
     * A non-negative result means the scheme was matched and already selected; -1 covers no
     * schemes, a blank color or no match.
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
    private void cancellItemSelect() {
        // Fails if items was never filled by initData, because selectedIndex starts at 0.
        ItemViewModel oldItem = (ItemViewModel) items.get(selectedIndex);
        if (oldItem instanceof StrokeIconItemViewModel) {
            StrokeIconItemViewModel item = (StrokeIconItemViewModel) oldItem;
            item.selected.set(false);
        } else if (oldItem instanceof StrokeColorItemViewModel) {
            StrokeColorItemViewModel item = (StrokeColorItemViewModel) oldItem;
            item.selected.set(false);
        }
        items.set(selectedIndex, oldItem);
    }

    //取消选中形象配色色值
    public void cancleSelectedScheme() {
        // A negative index counts as "nothing selected", so there is nothing to clear.
        if (selectedSchemeIndex >= 0) {
            if (schemeItems.size() != 0 || selectedSchemeIndex <= schemeItems.size() - 1) {
                StrokeSchemeItemViewModel item = (StrokeSchemeItemViewModel) schemeItems.get(selectedSchemeIndex);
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
        // Rows are built only on the first call; the title still updates on every call.
        if (schemeItems.size() > 0) return;
        schemeItems.clear();
        this.schemes = schemeList;
        for (int i = 0; i < schemeList.size(); i++) {
            ColorScheme scheme = schemeList.get(i);
            String color = scheme.getColor();
            ItemViewModel itemViewModel = null;
            boolean selected = false;
            // A "丨" color marks a divider row, not a selectable scheme.
            if ("丨".equals(color)) {
                itemViewModel = new BrushCustomColorItem(this, selected);
                ((BrushCustomColorItem) itemViewModel).multiItemType("divide");
                schemeItems.add(itemViewModel);
            } else {
                itemViewModel = new StrokeSchemeItemViewModel(this, color, selected);
                ((StrokeSchemeItemViewModel) itemViewModel).tip.set(scheme.getTip());
                ((StrokeSchemeItemViewModel) itemViewModel).needCircle.set(scheme.isNeedCircle());
                ((StrokeSchemeItemViewModel) itemViewModel).type.set(scheme.getType());
                ((StrokeSchemeItemViewModel) itemViewModel).multiItemType(color);
                schemeItems.add(itemViewModel);
            }
        }
    }

    public void onColorItemSelect(int index, boolean triggerEvent) {
        // Uses the old selectedIndex, so it must run before that field is updated below.
        cancellItemSelect();
        ItemViewModel item = (ItemViewModel) items.get(index);
        if (item instanceof StrokeIconItemViewModel) {
            StrokeIconItemViewModel iconItem = (StrokeIconItemViewModel) item;
            iconItem.selected.set(true);
            // Only position 0 clears the color; the custom row keeps whatever selectedColor held.
            if (index == 0) {
                selectedColor.set("");
            }
        } else if (item instanceof StrokeColorItemViewModel) {
            StrokeColorItemViewModel colorItem = (StrokeColorItemViewModel) item;
            String colorStr = colorItem.color.get();
            selectedColor.set(colorStr);
            colorItem.selected.set(true);
        }
        items.set(index, item);
        selectedIndex = index;
        // Sent after selectedColor is final for this pick, before the scheme highlight is cleared.
        selectedColorEvent.setValue(selectedColor.get());
        cancleSelectedScheme();
        // A custom click needs all three conditions: the custom row, a user tap passed as
        // triggerEvent, and custom mode on.
        if (index == 1 && triggerEvent && customEnabled) {
            customClickEvent.call();
        }
    }

    //点击了形象配色item
    public void onColorSchemeItemSelect(int index) {
        cancleSelectedScheme();
        // Negative indexes are stored without any highlight. No color event is sent.
        if (index >= 0) {
            StrokeSchemeItemViewModel item = (StrokeSchemeItemViewModel) schemeItems.get(index);
            item.selected.set(true);
            schemeItems.set(index, item);
            // Scheme picks set selectedColor directly.
            selectedColor.set(item.color.get());
        }
        selectedSchemeIndex = index;
        // Removes the main row highlight; selectedIndex keeps its value, so clearing that row
        // again later has no effect.
        cancellItemSelect();
    }

    //重置列表
    public void resetData() {
        // Row 0 is always the "none" icon, so this empties selectedColor without a custom click.
        onColorItemSelect(0, false);
    }

    //给定颜色值
    public void setColor(String colorStr) {
        // Schemes take priority; on a match the scheme is already highlighted and the main list
        // cleared.
        if (setSchemeColor(colorStr) != -1) {
            return;
        } else {
            int index = 0;
            if (!StringUtils.isTrimEmpty(colorStr)) {
                // The same list fills the rows in initData, so the found position lines up with a
                // row after the offset.
                List<String> colorList = ShadowColors.list;
                int colorListIndex = colorList.indexOf(colorStr);
                if (colorListIndex >= 0) {
                    // Example: position 0 lands on row 2 with the custom row (none, custom, first
                    // color) and on row 1 without it.
                    index = colorListIndex + (customEnabled ? 2 : 1);
                } else {
                    // A color not in the list falls to the custom row if present; without it, the
                    // "none" row then resets selectedColor to "".
                    index = (customEnabled ? 1 : 0);
                }
            }
            // Stored first so that a jump to the custom row keeps this color.
            selectedColor.set(colorStr);
            onColorItemSelect(index, false);
        }
    }

    //初始化数据，参数自定义mode是否开启
    public void initData(boolean mode, boolean domestic) {
        List<String> colorList = ShadowColors.list;
        // All rows are rebuilt unselected except "none", so selectedIndex goes back to 0 with
        // them.
        items.clear();
        selectedIndex = 0;
        customEnabled = mode;
        enabledFlag.set(domestic);
        //第一项 无
        Drawable drawable = getApplication().getDrawable(R.drawable.icon_none);
        // Built already selected, to agree with selectedIndex = 0.
        StrokeIconItemViewModel strokeNone = new StrokeIconItemViewModel(this, drawable, true);
        strokeNone.multiItemType("icon");
        items.add(strokeNone);
        //第二项 自定义
        if (mode) {
            Drawable drawableCustom = getApplication().getDrawable(R.drawable.icon_stroke_custom);
            StrokeIconItemViewModel strokeCustom = new StrokeIconItemViewModel(this, drawableCustom, false);
            strokeCustom.multiItemType("icon");
            items.add(strokeCustom);
        }
        //下面是颜色
        for (int i = 0; i < colorList.size(); i++) {
            String color = colorList.get(i);
            StrokeColorItemViewModel itemViewModel = new StrokeColorItemViewModel(this, color, false);
            itemViewModel.multiItemType(color);
            items.add(itemViewModel);
        }
        //复原选中颜色
        selectedColorEvent.setValue(selectedColor.get());
    }
}
