/*
 * Holds a list of checkbox entries, each wrapping a CheckboxItemEntity whose checked flag is the
 * state. check flips one flag in place, and initData rebuilds the list while carrying checked
 * flags over by position.
 */
package com.syronor.mood.ui.base.model;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.syronor.mood.entity.CheckboxItemEntity;

import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.CheckboxItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CheckboxViewModel extends BaseViewModel {
    public ObservableList<CheckboxItemViewModel> items;
    public ItemBinding<CheckboxItemViewModel> itemBinding;

    public CheckboxViewModel(Application application) {
        super(application);
        items = new ObservableArrayList<>();
        itemBinding = ItemBinding.of(
                5,
                2131492955);
    }

    public void check(int position) {
        CheckboxItemViewModel old = items.get(position);
        CheckboxItemEntity latest = old.entity.get();
        // The entity is changed in place; setting the same view model back makes the list report a
        // change at that index.
        latest.setChecked(!latest.isChecked());
        items.set(position, old);
    }

    public void initData(List<CheckboxItemEntity> itemEntities) {
        List<CheckboxItemViewModel> data = new ObservableArrayList<>();
        for (int i = 0; i < itemEntities.size(); i++) {
            CheckboxItemEntity itemEntity = itemEntities.get(i);
            // Carry-over is by index, not by entity identity. With old flags [true, false] and
            // three new entities, the first two become true and false and the third keeps its own
            // value. The passed entities are modified.
            if (items.size() > 0 && i < items.size()) {
                CheckboxItemViewModel old = items.get(i);
                if (Objects.nonNull(old)) {
                    itemEntity.setChecked(old.entity.get().isChecked());
                }
            }
            CheckboxItemViewModel checkboxItemViewModel = new CheckboxItemViewModel(this, itemEntity);
            data.add(checkboxItemViewModel);
        }
        // The replacement list is built in full first and only then swapped in, with one clear and
        // one addAll.
        items.clear();
        items.addAll(data);
    }
}
