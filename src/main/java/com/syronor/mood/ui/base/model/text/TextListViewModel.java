/*
 * Turns a list of strings into TextItemViewModel rows for a list bound to item_text_list. initData
 * rebuilds the items from the strings. clickEvent is the view model's outlet for item clicks.
 */
package com.syronor.mood.ui.base.model.text;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.TextItemViewModel;

public class TextListViewModel extends BaseViewModel {


    public ObservableList items = new ObservableArrayList<>();
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_text_list);
    public SingleLiveEvent clickEvent = new SingleLiveEvent<>();

    public TextListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Clears before adding, so each call replaces the rows and keeps the strings' order. A null
     * list throws.
     */
    public void initData(List<String> texts) {
        items.clear();
        for (int i = 0; i < texts.size(); i++) {
            String text = texts.get(i);
            TextItemViewModel item = new TextItemViewModel(this, text);
            items.add(item);
        }
    }
}
