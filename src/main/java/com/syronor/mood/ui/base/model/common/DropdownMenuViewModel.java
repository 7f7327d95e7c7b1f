/*
 * Backs a dropdown menu popup. It holds a divider for the list, a bound list of item view models
 * built from menu entities, and per-item disabled toggling by index. It declares itemClickEvent
 * and dismissEvent, but nothing in this class fires either one.
 */
package com.syronor.mood.ui.base.model.common;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.DropdownMenuItemEntity;
import com.syronor.mood.view.divider.RecyclerViewDivider;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DropdownMenuItemViewModel;

/**
 * @description 点击下拉菜单后的弹窗
 *
 */
public class DropdownMenuViewModel extends BaseViewModel {


    // 分隔线
    public RecyclerViewDivider divider = new RecyclerViewDivider(
            getApplication(), 0, 2, 20,
            getApplication().getResources().getColor(R.color.colorPrimaryLight));

    public ObservableList<DropdownMenuItemViewModel> items = new ObservableArrayList<>();

    // 9 为列表项绑定的变量id
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_dropdown_menu);

    public DropdownMenuViewModel(@NonNull Application application) {
        super(application);
    }

    // 初始化菜单
    public void initMenu(List<DropdownMenuItemEntity> items) {
        // Replaces rather than appends, and the entity order becomes the row order. Each item view
        // model gets this instance as its parent.
        this.items.clear();

        for(DropdownMenuItemEntity item : items) {
            DropdownMenuItemViewModel itemViewModel = new DropdownMenuItemViewModel(this, item);
            this.items.add(itemViewModel);

        }

    }

    // 设置菜单项禁用状态
    public void setDisabled(int index, boolean disabled) {
        // Indices out of range and null slots are ignored without any error.
        if (0 <= index && index < items.size()) {
            DropdownMenuItemViewModel item = items.get(index);
            if(item == null) {
                return;
            }
             // Only that item's disabled field changes, so its own bindings update without a list
             // change notice.
             item.disabled.set(disabled);
        }
    }

    // 点击菜单项事件
    public SingleLiveEvent itemClickEvent = new SingleLiveEvent();

    // 消失事件
    public SingleLiveEvent dismissEvent = new SingleLiveEvent();



}
