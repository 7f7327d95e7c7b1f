/*
 * Manages a selectable list of the typeface names in TypefaceUtils.typefaces, with one row marked
 * selected. initTypefaceList builds the rows and must run before any selection, because selection
 * reads rows by index. onTypefaceItemSelect moves the selected mark, stores the chosen name in
 * typeface and announces it through typefaceChangeEvent. resetData and setTypeface both go through
 * that method.
 */
package com.syronor.mood.ui.base.model;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.TypefaceItemViewModel;
import unnamed.TypefaceUtils;

public class TypefaceViewModel extends BaseViewModel {
    public ObservableField<String> typeface = new ObservableField<>((String) TypefaceUtils.typefaces.get(0));
    public ObservableList<TypefaceItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<TypefaceItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.typeface_item);
    public SingleLiveEvent typefaceChangeEvent = new SingleLiveEvent();
    // 选中位置
    private int selectedIndex = 0;

    public TypefaceViewModel(Application application) {
        super(application);
    }

    public void initData() {
        // 初始化字体列表
        initTypefaceList();
    }

    public void initTypefaceList() {
        items.clear();
        List<String> typefaceList = TypefaceUtils.typefaces;
        for (int i = 0; i < typefaceList.size(); i++) {
            String typeface = typefaceList.get(i);
            // With selectedIndex 2 and four names, only the third row starts selected.
            Boolean contrast = i == selectedIndex;
            TypefaceItemViewModel itemViewModel = new TypefaceItemViewModel(this, typeface, contrast);
            items.add(itemViewModel);
        }
    }

    public void onTypefaceItemSelect(int position) {
        // Writing the same item back with items.set makes the observable list report a change at
        // that index.
        TypefaceItemViewModel itemViewModel = items.get(selectedIndex);
        itemViewModel.selected.set(false);
        items.set(selectedIndex, itemViewModel);

        itemViewModel = items.get(position);
        itemViewModel.selected.set(true);
        items.set(position, itemViewModel);

        selectedIndex = position;

        typeface.set(itemViewModel.name.get());

        typefaceChangeEvent.setValue(typeface.get());
    }

    public void resetData() {
        onTypefaceItemSelect(0);
    }

    public void setTypeface(String typeface) {
        int position = TypefaceUtils.typefaces.indexOf(typeface);
        // Names not in the list are ignored, which leaves the selection and typeface unchanged.
        if (position < 0) {
            return;
        }

        onTypefaceItemSelect(position);
    }
}
