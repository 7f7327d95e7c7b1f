/*
 * Holds the emoji rows for a set of ITecho records and the event raised when one is clicked.
 * initData replaces items with one EmojiItemViewModel per record, in list order, and each row does
 * its own Realm lookup as it is built. itemBinding binds every row to item_emoji. EmojiItem is the
 * payload posted on itemClickEvent and carries the techo id and whether the entry is locked.
 */
package com.syronor.mood.ui.base.model.emoji;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.realm.ITecho;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class EmojiViewModel extends BaseViewModel {

    public ObservableList items = new ObservableArrayList();
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_emoji);

    public SingleLiveEvent itemClickEvent = new SingleLiveEvent();

    public EmojiViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Runs on the caller's thread and opens Realm once per record through the item constructor, so
     * the cost grows with the list size.
     */
    public void initData(List<ITecho> list) {
        items.clear();
        for (int i = 0; i < list.size(); i++) {
            ITecho techo = list.get(i);
            EmojiItemViewModel vm = new EmojiItemViewModel(this, techo.getId(), techo.getEmoji());
            items.add(vm);
        }
    }

    /**
     * Plain mutable value carried by itemClickEvent; lock is the state the row held when it was
     * clicked.
     */
    public static class EmojiItem {
        int techoId;
        boolean lock;

        public EmojiItem(int techoId, boolean lock) {
            this.techoId = techoId;
            this.lock = lock;
        }

        public int getTechoId() {
            return techoId;
        }

        public boolean isLock() {
            return lock;
        }

        public void setLock(boolean lock) {
            this.lock = lock;
        }

        public void setTechoId(int techoId) {
            this.techoId = techoId;
        }
    }
}
