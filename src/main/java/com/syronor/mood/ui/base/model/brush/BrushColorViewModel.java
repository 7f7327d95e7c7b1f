/*
 * Backs a brush colour picker with two bound lists: a palette of plain colours, optionally headed
 * by a custom-colour entry, and a list of scheme colours split by dividers. initData and
 * initSchemeData each build their item view models once. After that, setColor, onColorItemSelect
 * and onColorSchemeItemSelect move the highlight across both lists, and choosing in one list
 * clears the highlight in the other. The chosen colour lives in selectedColor and reaches the
 * screen through colorChangeEvent unless the caller asks for a silent change. Alpha and border
 * style are kept alongside and pushed separately.
 */
package com.syronor.mood.ui.base.model.brush;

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

import unnamed.AppHelper;
import unnamed.BrushColorItem;
import unnamed.BrushCustomColorItem;
import unnamed.BrushItem;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.StringUtils;

public class BrushColorViewModel extends BaseViewModel {
    /**
     * Position in colorItems, so it counts the custom entry when there is one; -1 means no palette
     * colour is selected, and 0 with a custom entry means the custom entry is chosen.
     */
    private int selectedColorIndex = 0;
    /**
     * Position in schemeItems of the highlighted scheme colour, -1 for none.
     */
    private int selectedSchemeIndex = -1;
    private boolean hasCustomColor = false;
    /**
     * Palette colour strings as given to initData, without the custom entry, so a colorList index
     * is one lower than its colorItems position when hasCustomColor is set.
     */
    private List colorList = new ArrayList();
    private List schemeList = new ArrayList();
    public ObservableField title = new ObservableField(getApplication().getString(R.string.brush_color_title));
    public ObservableField<String> selectedColor = new ObservableField<>(BrushColors.list.get(0));
    public ObservableField schemeTitle = new ObservableField("");
    public ObservableField alphaPercent = new ObservableField(100);
    public ObservableField alphaValue = new ObservableField(255);
    public ObservableField isSchemeMode = new ObservableField(Boolean.FALSE);
    public ObservableField isColorMode = new ObservableField(Boolean.FALSE);
    public ObservableField isDomestic = new ObservableField(Boolean.valueOf(AppHelper.isDomestic()));
    public ObservableField borderEnabled = new ObservableField(Boolean.TRUE);
    public ObservableField circleEnabled = new ObservableField(Boolean.TRUE);
    public ObservableList colorItems = new ObservableArrayList();
    public ObservableList schemeItems = new ObservableArrayList();
    /**
     * The layout for each item is chosen from the type string set through multiItemType when the
     * lists are built.
     */
    public ItemBinding colorItemBinding = ItemBinding.of((itemBinding, i, itemViewModel) -> bindColorItemLayout(itemBinding, i, (ItemViewModel) itemViewModel));
    public ItemBinding schemeItemBinding = ItemBinding.of((itemBinding, i, itemViewModel) -> bindSchemeItemLayout(itemBinding, i, (ItemViewModel) itemViewModel));
    public SingleLiveEvent colorChangeEvent = new SingleLiveEvent();
    public SingleLiveEvent schemeChangeEvent = new SingleLiveEvent();
    public SingleLiveEvent alphaChangeEvent = new SingleLiveEvent();
    /**
     * The view sends the alpha as a percentage.
     */
    public BindingCommand alphaCommand = new BindingCommand((value) -> onAlphaChanged((Integer) value));

    public BrushColorViewModel(@NonNull Application application) {
        super(application);
    }


    private void cancleSelectedColor() {
        // Nothing is unhighlighted when no colour is selected or when the custom entry holds the
        // selection, since the custom entry never gets the selected flag.
        if (this.selectedColorIndex < 0 || (this.hasCustomColor && this.selectedColorIndex == 0)) {
            return;
        }
        if (this.colorItems.size() != 0 || this.selectedColorIndex <= this.colorItems.size() - 1) {
            BrushItem item = (BrushColorItem) this.colorItems.get(this.selectedColorIndex);
            item.selected.set(Boolean.FALSE);
            // Setting the same element back makes the ObservableList report a change, so the bound
            // adapter redraws that cell.
            this.colorItems.set(this.selectedColorIndex, item);
        }
    }

    private void cancleSelectedScheme() {
        // A negative index means no scheme is selected, so there is nothing to clear.
        if (this.selectedSchemeIndex < 0) {
            return;
        }
        if (this.schemeItems.size() != 0 || this.selectedSchemeIndex <= this.schemeItems.size() - 1) {
            BrushItem item = (BrushColorItem) this.schemeItems.get(this.selectedSchemeIndex);
            item.selected.set(Boolean.FALSE);
            this.schemeItems.set(this.selectedSchemeIndex, item);
        }
    }

    private static void bindColorItemLayout(ItemBinding itemBinding, int i, ItemViewModel itemViewModel) {
        String type = String.valueOf(itemViewModel.getItemType());
        if ("custom".equals(type)) {
            itemBinding.set(BR.viewModel, R.layout.item_brush_color_custom);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_brush_color);
        }
    }

    private static void bindSchemeItemLayout(ItemBinding itemBinding, int i, ItemViewModel itemViewModel) {
        String type = String.valueOf(itemViewModel.getItemType());
        if ("divide".equals(type)) {
            itemBinding.set(BR.viewModel, R.layout.item_brush_color_divide);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_brush_scheme_color);
        }
    }

    /**
     * Keeps the percentage and its 0 to 255 equivalent, truncated: 50 gives 127.5, stored as 127;
     * 100 gives 255.
     */
    private void onAlphaChanged(Integer alpha) {
        this.alphaPercent.set(alpha);
        this.alphaValue.set((int) ((alpha.intValue() / 100.0f) * 255.0f));
        this.alphaChangeEvent.setValue(alpha);
    }

    /**
     * Linear search by colour string over the scheme data; the first match wins, and -1 is
     * returned when there is none.
     */
    private int schemeColorIndex(String color) {
        for (int i = 0; i < this.schemeList.size(); i++) {
            if (StringUtils.equals(color, ((ColorScheme) this.schemeList.get(i)).getColor())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Does nothing when no scheme data is loaded, the colour is blank, or the colour is not among
     * the schemes, so the current selection is kept.
     */
    private void setSchemeColor(String color, boolean silent) {
        if (this.schemeList.size() <= 0 || StringUtils.isTrimEmpty(color)) {
            return;
        }
        int i = schemeColorIndex(color);
        if (i != -1) {
            onColorSchemeItemSelect(i, silent);
        }
    }

    public void initData(List<String> colors) {
        initData(colors, false, false);
    }

    public void initSchemeData(List<ColorScheme> colors, String title) {
        this.schemeTitle.set(title);
        // Runs at most once: when items already exist the loop returns on its first pass, so later
        // calls only update the title.
        for (int i = 0; i < this.schemeItems.size(); i++) {
            return;
        }
        this.schemeItems.clear();
        this.schemeList = colors;

        for (int i = 0; i < colors.size(); i++) {
            ColorScheme scheme = colors.get(i);
            String color = scheme.getColor();
            // a "丨" entry marks a divider between scheme groups
            if ("丨".equals(color)) {
                BrushCustomColorItem item = new BrushCustomColorItem(this, false);
                item.multiItemType("divide");
                this.schemeItems.add(item);
            } else {
                // Scheme colours start unselected; one is highlighted only through
                // onColorSchemeItemSelect.
                BrushColorItem colorItem = new BrushColorItem(this, color, false);
                colorItem.tip.set(scheme.getTip());
                colorItem.needCircle.set(Boolean.valueOf(scheme.isNeedCircle()));
                colorItem.type.set(scheme.getType());
                // The item type is the colour itself, which bindSchemeItemLayout maps to the
                // ordinary scheme layout.
                colorItem.multiItemType(color);
                this.schemeItems.add(colorItem);
            }
        }
    }


    public void onColorItemSelect(int index) {
        onColorItemSelect(index, false);
    }

    /**
     * Highlights the scheme entry at index and adopts its colour, then clears the palette
     * highlight; a negative index only clears both highlights and keeps selectedColor.
     * selectedColorIndex itself is left unchanged.
     */
    public void onColorSchemeItemSelect(int index, boolean silent) {
        cancleSelectedScheme();
        if (index >= 0) {
            BrushItem item = (BrushColorItem) this.schemeItems.get(index);
            item.selected.set(Boolean.TRUE);
            this.schemeItems.set(index, item);
            this.selectedColor.set(item.color.get());
        }
        this.selectedSchemeIndex = index;
        cancleSelectedColor();
        if (!silent) {
            this.colorChangeEvent.setValue(this.selectedColor.get());
        }
    }

    /**
     * Copies the current borderEnabled value onto every item of both lists, so borderEnabled must
     * be set before this is called.
     */
    public void reflushStyle() {
        for (ItemViewModel item : (ObservableList<ItemViewModel>) this.schemeItems) {
            if (item instanceof BrushColorItem) {
                BrushColorItem brushItem = (BrushColorItem) item;
                brushItem.borderEnabled.set((Boolean) this.borderEnabled.get());
            } else if (item instanceof BrushCustomColorItem) {
                BrushCustomColorItem customItem = (BrushCustomColorItem) item;
                customItem.borderEnabled.set((Boolean) this.borderEnabled.get());
            }
        }
        for (ItemViewModel item : (ObservableList<ItemViewModel>) this.colorItems) {
            if (item instanceof BrushColorItem) {
                BrushColorItem brushItem = (BrushColorItem) item;
                brushItem.borderEnabled.set((Boolean) this.borderEnabled.get());
            } else if (item instanceof BrushCustomColorItem) {
                BrushCustomColorItem customItem = (BrushCustomColorItem) item;
                customItem.borderEnabled.set((Boolean) this.borderEnabled.get());
            }
        }
    }


    /**
     * Selects the first palette colour, which sits at position 1 when the custom entry takes
     * position 0.
     */
    public void resetData() {
        onColorItemSelect(this.hasCustomColor ? 1 : 0);
    }


    public void setColor(String color) {
        setColor(color, false);
    }

    /**
     * Maps a colour string to its palette position and selects it. With a custom entry, a colour
     * at colorList index 2 becomes position 3. A colour not in the palette leaves i at -1, and a
     * blank colour with a custom entry leaves i at 0, which selects the custom entry.
     * selectedColor takes the given string first, so a selection with no matching item still
     * reports it.
     */
    public void setColor(String color, boolean silent) {
        int i = -1;
        if (this.hasCustomColor) {
            i = 0;
        }
        if (!StringUtils.isTrimEmpty(color) && (i = this.colorList.indexOf(color)) >= 0) {
            if (this.hasCustomColor) {
                i++;
            }
        }
        this.selectedColor.set(color);
        onColorItemSelect(i, silent);
        // The colour is looked up among the scheme colours only when no plain palette colour
        // matched; when not silent this can raise a second change event.
        if (i <= 0) {
            setSchemeColor(color, silent);
        }
    }

    public void initData(List<String> colors, boolean hasCustom) {
        initData(colors, hasCustom, false);
    }

    public void initData(List<String> list, boolean hasCustom, boolean silent) {
        // Builds the palette once: a non-empty colorItems makes the loop return on its first pass.
        for (int i = 0; i < this.colorItems.size(); i++) {
            return;
        }
        this.colorItems.clear();
        this.colorList = list;
        this.hasCustomColor = hasCustom;
        if (this.hasCustomColor) {
            BrushCustomColorItem item = new BrushCustomColorItem(this, false);
            item.multiItemType("custom");
            this.colorItems.add(item);
            // With a custom entry the first real colour is at position 1 and starts selected.
            this.selectedColorIndex = 1;
        }


        for (int i = 0; i < list.size(); i++) {
            String color = list.get(i);
            // Converts the selected position back to a colorList index, so with the starting index
            // the first palette colour is marked selected whether or not a custom entry exists.
            int selectedIndex = this.selectedColorIndex;
            if (this.hasCustomColor) {
                selectedIndex--;
            }
            Boolean selected = Boolean.valueOf(i == selectedIndex);
            BrushColorItem colorItem = new BrushColorItem(this, color, selected);
            colorItem.multiItemType(color);
            this.colorItems.add(colorItem);
        }

        if (!silent) {
            // Reports the current selectedColor, which is still the initial default until setColor
            // or a selection changes it.
            this.colorChangeEvent.setValue(this.selectedColor.get());
        }
    }

    /**
     * Highlights the palette item at index and adopts its colour unless index is negative or
     * points at the custom entry; in those cases selectedColor stays as it was. The index is
     * stored, then any scheme highlight is cleared.
     */
    public void onColorItemSelect(int index, boolean silent) {
        cancleSelectedColor();
        if (index >= 0 && (!this.hasCustomColor || index != 0)) {
            BrushItem item = (BrushColorItem) this.colorItems.get(index);
            item.selected.set(Boolean.TRUE);
            this.colorItems.set(index, item);
            this.selectedColor.set(item.color.get());
        }
        this.selectedColorIndex = index;
        cancleSelectedScheme();
        if (!silent) {
            this.colorChangeEvent.setValue(this.selectedColor.get());
            // The custom entry asks the screen for a colour picker.
            if (this.hasCustomColor && index == 0) {
                this.schemeChangeEvent.call();
            }
        }
    }
}
