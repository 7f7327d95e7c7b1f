/*
 * Builds a bound list of avatar item view models from string arrays and renders each one with the
 * item_avatar layout through the viewModel binding variable. initData replaces the whole list on
 * every call.
 */
package com.syronor.mood.ui.base.model.common;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AvatarItemViewModel;

public class AvatarViewModel extends BaseViewModel {

    // 头像列表项
    public ObservableList<AvatarItemViewModel> items = new ObservableArrayList<>();

    // 9 为列表项绑定的变量id
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_avatar);
    public AvatarViewModel(@NonNull Application application) {
        super(application);
    }

    // 初始化数据
    public void initData( List<String[]> items) {
        this.items.clear();
        for(String[] item : items) {
            // Entries that are null or have fewer than two strings are skipped, and only the first
            // two strings are used. Example: {"a"} is dropped, while {"a","b","c"} gives an item
            // built from "a" and "b".
            if (item != null && item.length >= 2) {
                AvatarItemViewModel itemViewModel = new AvatarItemViewModel(this, item[0], item[1]);
                this.items.add(itemViewModel);

            }
        }
    }

}
