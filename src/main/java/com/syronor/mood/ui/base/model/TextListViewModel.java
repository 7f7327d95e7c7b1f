/*
 * Turns a list of strings into bindable rows: initData wraps each string in a TextItemViewModel
 * with this view model as its parent, and the item binding draws each row with the text_item
 * layout.
 */
package com.syronor.mood.ui.base.model;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.TextItemViewModel;

public class TextListViewModel extends BaseViewModel {
    public ObservableList<TextItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<TextItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.text_item);
    public SingleLiveEvent listEvent = new SingleLiveEvent();

    public TextListViewModel(Application application) {
        super(application);
    }

    public void initData(List<String> textList) {
        // Clearing first means each call replaces the previous rows, and an empty input leaves the
        // list empty.
        items.clear();
        for (int i = 0; i < textList.size(); i++) {
            String text = textList.get(i);
            TextItemViewModel itemViewModel = new TextItemViewModel(this, text);
            items.add(itemViewModel);
        }
    }
}
