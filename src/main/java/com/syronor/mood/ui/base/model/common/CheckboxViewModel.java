/*
 * Keeps a bound list of checkbox item view models over entities and flips an entity's checked flag
 * by index. When built with selectFirstIfNone set to true, it does not allow a state with nothing
 * checked: it re-checks the first item and fires autoSelectEvent. initData rebuilds the items from
 * new entities while carrying over checked flags by position.
 */
package com.syronor.mood.ui.base.model.common;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.CheckboxItemEntity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.CheckboxItemViewModel;

/**
 * @description 复选框列表
 *
 */
public class CheckboxViewModel extends BaseViewModel {

    // 全部取消选中时是否自动选中第一项
    private boolean selectFirstIfNone = false;

    public ObservableList<CheckboxItemViewModel> items = new ObservableArrayList<>();

    // 9 为列表项绑定的变量id
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_checkbox);

    public CheckboxViewModel(@NonNull Application application) {
        this(application, false);
    }

    public CheckboxViewModel(@NonNull Application application, boolean selectFirstIfNone) {
        super(application);
        this.selectFirstIfNone = selectFirstIfNone;
    }

    // 切换选中状态
    public void check(int index) {
        // Indices out of range are ignored without firing any event.
        if (0 <= index && index < items.size()) {
            CheckboxItemViewModel item = items.get(index);
            CheckboxItemEntity entity = item.entity.get();
            entity.setChecked(!entity.isChecked());
            // Putting the same item back at its index makes the observable list send a change
            // notice, so the bound row redraws with the new checked state.
            items.set(index, item);

            // 自动选中第一项
            if (selectFirstIfNone && isUncheckAll()) {
                check(0);
                autoSelectEvent.call();
            }
        }
    }

    // 初始化数据，保留原有选中状态
    public void initData(List<CheckboxItemEntity> datas) {
        // 创建一个临时的observableList中转
        ObservableList<CheckboxItemViewModel> temps = new ObservableArrayList();

        // The carry-over is by position: new entity i takes old item i's checked flag, and
        // entities past the old length keep their own. Example: old [true,false] and three new
        // entities give true, false, then the third's own value. The entities passed in are
        // changed in place.
        for (int i = 0; i < datas.size(); i++) {
            CheckboxItemEntity entity = datas.get(i);
            if (items.size() > 0 && i < items.size()){
                CheckboxItemViewModel item = items.get(i);
                if (item != null) {
                    entity.setChecked(item.entity.get().isChecked());
                }
            }
            CheckboxItemViewModel itemViewModel = new CheckboxItemViewModel(this, entity);
            temps.add(itemViewModel);
        }
        // The new list is built in temps first because the loop still reads the old items.
        // Swapping at the end also keeps clear and addAll next to each other.
        items.clear();
        items.addAll(temps);
    }

    // 是否一个都没选择
    public boolean isUncheckAll() {
        // An empty list counts as all unchecked, and so do items whose entity is null.
        boolean unCheckAll = true;
        for (CheckboxItemViewModel item : items){
            CheckboxItemEntity entity = item.entity.get();
            if(entity != null && entity.isChecked()) {
                unCheckAll = false;
                break;
            }
        }
        return unCheckAll;
    }


    // 自动选择第一项事件
    public SingleLiveEvent autoSelectEvent = new SingleLiveEvent();
}
