/*
 * Fills an emoji list from ITecho records: each record becomes one EmojiItemViewModel carrying its
 * id and emoji, in input order. The entries are bound with variable id 5 and a single layout. Only
 * the id and emoji are read from each record.
 */
package com.syronor.mood.ui.base.model;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.syronor.mood.realm.ITecho;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.EmojiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class EmojiViewModel extends BaseViewModel {
    public ObservableList<EmojiItemViewModel> emojiItems;

    public ItemBinding<EmojiItemViewModel> emojiItemBinding;

    public SingleLiveEvent emojiChangeEvent;

    public EmojiViewModel(Application application) {
        super(application);
        emojiItems = new ObservableArrayList<>();
        emojiItemBinding = ItemBinding.of(
                5,
                2131492959);
        emojiChangeEvent = new SingleLiveEvent();
    }

    public void initData(List<ITecho> data) {
        // Previous entries are dropped first, so each call shows only the records passed in, and
        // an empty list clears the view.
        emojiItems.clear();
        for (int i = 0; i < data.size(); i++) {
            ITecho techo = data.get(i);
            EmojiItemViewModel emojiViewModel = new EmojiItemViewModel(this, techo.getId(), techo.getEmoji());
            emojiItems.add(emojiViewModel);
        }
    }
}
