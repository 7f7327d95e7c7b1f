/*
 * View model for a background colour picker with two lists, plain colours and colour schemes, each
 * shown through an observable list of item view models. initData and initSchemeData fill those
 * lists on their first call, and the item bindings pick a row layout from each item's type string.
 * The selection methods set the highlighted item, store its colour in selectedColor and clear the
 * highlight in the other list, so selecting a colour drops the scheme highlight and the reverse.
 * Colour changes reach the view through colorSelectEvent. The commands forward taps to single live
 * events that the view observes.
 */
package com.syronor.mood.ui.base.model.bg;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.BrushColors;
import com.syronor.mood.entity.ColorScheme;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BrushColorItem;
import unnamed.BrushCustomColorItem;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class BgColorViewModel extends BaseViewModel {

    public ObservableField colorTitle = new ObservableField<>(getApplication().getString(R.string.basic_color));
    public ObservableField colorTabChecked = new ObservableField<>(true);
    public ObservableField schemeTabChecked = new ObservableField<>(false);
    public ObservableList colorItems = new ObservableArrayList<>();
    public ObservableList schemeItems = new ObservableArrayList<>();
    public ObservableField selectedSchemeTip = new ObservableField<>("");
    public ObservableField selectedColor = new ObservableField<>(BrushColors.list.get(0));
    /**
     * Each colour item's type is its own colour string, so only the item tagged "custom" gets the
     * custom layout and every other item gets the plain colour row.
     */
    public ItemBinding<ItemViewModel> colorItemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if ("custom".equals(String.valueOf(item.getItemType()))) {
            itemBinding.set(BR.viewModel, R.layout.item_brush_color_custom);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_bg_color);
        }
    });
    /**
     * initSchemeData tags divider items "divide" and tags every other item with its colour string,
     * so a scheme colour gets the scheme row unless that string equals a marker.
     */
    public ItemBinding<ItemViewModel> schemeItemBinding = ItemBinding.of((itemBinding, position, item) -> {
        String type = String.valueOf(item.getItemType());
        if ("divide".equals(type)) {
            itemBinding.set(BR.viewModel, R.layout.item_brush_color_divide);
        } else if ("empty".equals(type)) {
            itemBinding.set(BR.viewModel, R.layout.item_bg_color_empty);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_bg_scheme_color);
        }
    });

    public SingleLiveEvent colorSelectEvent = new SingleLiveEvent();
    public SingleLiveEvent dismissEvent = new SingleLiveEvent();
    public SingleLiveEvent openCustomColorEvent = new SingleLiveEvent();
    public SingleLiveEvent openSchemeEvent = new SingleLiveEvent();

    /**
     * Index into colorItems, counting the custom slot at index 0 when that slot is present; a
     * negative value is stored when a caller clears the colour selection.
     */
    private int selectedColorPos = 0;
    private int selectedSchemePos = 0;
    private boolean hasCustomItem = false;
    private List colorList = new ArrayList();
    private List schemeList = new ArrayList();

    public BindingCommand customColorCommand = new BindingCommand(() -> {
        openCustomColorEvent.call();
    });

    public BindingCommand openSchemeCommand = new BindingCommand(() -> {
        openSchemeEvent.call();
    });

    public BindingCommand dismissCommand = new BindingCommand(() -> {
        dismissEvent.call();
    });

    public BgColorViewModel(@NonNull Application application) {
        super(application);
    }

    private void cancleSelectedColor() {
        // Index 0 holds a BrushCustomColorItem when hasCustomItem is set, so it is skipped; the
        // cast below expects a BrushColorItem.
        if (selectedColorPos < 0 || hasCustomItem && selectedColorPos == 0) {
            return;
        }
        if (colorItems.size() == 0 && selectedColorPos > colorItems.size() - 1) {
            return;
        }
        BrushColorItem lastItem = (BrushColorItem) colorItems.get(selectedColorPos);
        lastItem.selected.set(false);
        // Setting the same item back into the observable list fires a change notice, so the
        // adapter rebinds that row.
        colorItems.set(selectedColorPos, lastItem);
    }

    private void cancleSelectedScheme() {
        if (selectedSchemePos < 0) {
            return;
        }
        if (schemeItems.size() == 0 && selectedSchemePos > schemeItems.size() - 1) {
            return;
        }
        BrushColorItem lastItem = (BrushColorItem) schemeItems.get(selectedSchemePos);
        lastItem.selected.set(false);
        schemeItems.set(selectedSchemePos, lastItem);
    }

    public void initData(List<String> list, boolean showCustom) {
        initData(list, showCustom, false);
    }

    public void initSchemeData(List<ColorScheme> list, String selectedName) {
        // The tip is updated on every call, but the list is built only once; later calls keep the
        // existing items and ignore the new list.
        selectedSchemeTip.set(selectedName);
        if (schemeItems.size() > 0) {
            return;
        }
        schemeItems.clear();
        this.schemeList = list;
        for (int i = 0; i < list.size(); i++) {
            ColorScheme colorScheme = list.get(i);
            String color = colorScheme.getColor();
            // "丨" marks a divider between scheme groups
            if ("丨".equals(color)) {
                ItemViewModel divideViewModel = new BrushCustomColorItem(this, false);
                divideViewModel.multiItemType("divide");
                schemeItems.add(divideViewModel);
            } else {
                BrushColorItem colorViewModel = new BrushColorItem(this, color, false);
                colorViewModel.tip.set(colorScheme.getTip());
                colorViewModel.needCircle.set(colorScheme.isNeedCircle());
                colorViewModel.type.set(colorScheme.getType());
                colorViewModel.multiItemType(color);
                schemeItems.add(colorViewModel);
            }
        }
    }

    public void onColorItemSelect(int pos) {
        onColorItemSelect(pos, false);
    }

    public void onColorSchemeItemSelect(int pos, boolean notify) {
        // A negative pos only clears the old highlight; selectedColor stays as it was.
        cancleSelectedScheme();
        if (pos >= 0) {
            BrushColorItem itemViewModel = (BrushColorItem) schemeItems.get(pos);
            itemViewModel.selected.set(true);
            schemeItems.set(pos, itemViewModel);
            selectedColor.set(itemViewModel.color.get());
        }
        selectedSchemePos = pos;
        // Clears the plain colour highlight so only the scheme list shows a selection.
        cancleSelectedColor();
        // The event fires only when notify is false.
        if (!notify) {
            colorSelectEvent.setValue(selectedColor.get());
        }
    }

    public void initData(List<String> list, boolean showCustom, boolean silent) {
        // Builds the list only when it is empty, so later calls change nothing.
        if (colorItems.size() > 0) {
            return;
        }
        colorItems.clear();
        this.colorList = list;
        hasCustomItem = showCustom;
        int tempPos = 0;
        if (showCustom) {
            ItemViewModel item = new BrushCustomColorItem(this, false);
            item.multiItemType("custom");
            colorItems.add(item);
            // With the custom slot at index 0, the first real colour sits at index 1.
            selectedColorPos = 1;
            tempPos = 1;
        }
        for (int i = 0; i < list.size(); i++) {
            String color = list.get(i);
            // pos is an index into list, not colorItems. With the custom slot, selectedColorPos is
            // 1, so pos is 0 and the list's first colour starts selected at colorItems index 1.
            // Without it, pos is selectedColorPos, which is 0 on a fresh model.
            int pos = tempPos == 0 ? selectedColorPos : (selectedColorPos - 1);
            ItemViewModel itemViewModel = new BrushColorItem(this, color, i == pos);
            itemViewModel.multiItemType(color);
            colorItems.add(itemViewModel);
        }
        if (!silent) {
            // This sends the current selectedColor, which initData itself never changes.
            colorSelectEvent.setValue(selectedColor.get());
        }
    }

    public void onColorItemSelect(int pos, boolean notify) {
        cancleSelectedColor();
        // Tapping the custom slot only records the position; it leaves selectedColor unchanged and
        // sets no highlight.
        if (pos >= 0 && !(hasCustomItem && pos == 0)) {
            BrushColorItem itemViewModel = (BrushColorItem) colorItems.get(pos);
            itemViewModel.selected.set(true);
            colorItems.set(pos, itemViewModel);
            selectedColor.set(itemViewModel.color.get());
        }
        // The position is stored even when it is negative or the custom slot, so the next
        // cancleSelectedColor call skips it.
        selectedColorPos = pos;
        cancleSelectedScheme();
        if (!notify) {
            colorSelectEvent.setValue(selectedColor.get());
        }
    }
}
