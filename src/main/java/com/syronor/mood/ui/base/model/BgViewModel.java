/*
 * Builds the background picker list: one operate entry at the top, followed by one entry per
 * ITechoBg row read from Realm. Each entry is given a type string that itemBinding uses to pick
 * its layout. initData and initBgList both rebuild the list.
 */
package com.syronor.mood.ui.base.model;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.syronor.mood.realm.ITechoBg;

import io.realm.Realm;
import io.realm.RealmResults;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BgItemViewModel;
import unnamed.BgOperateItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.base.ItemViewModel;
import com.syronor.mood.realm.RealmUtils;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class BgViewModel extends BaseViewModel {
    public ObservableList<ItemViewModel> items;
    public ItemBinding<ItemViewModel> itemBinding;
    public SingleLiveEvent dismissEvent;
    public SingleLiveEvent showEvent;
    public SingleLiveEvent saveEvent;

    public BgViewModel(Application application) {
        super(application);
        items = new ObservableArrayList<>();
        // Binds each entry to variable id 5, with a layout chosen by its type string; a type other
        // than "operate" or "item" gets no layout set here.
        itemBinding = ItemBinding.of(((binding, position, item) -> {
            String itemType = (String) item.getItemType();
            if ("operate".equals(itemType)) {
                binding.set(5, 2131492950);
            } else if ("item".equals(itemType)) {
                binding.set(5, 2131492949);
            }
        }));
        dismissEvent = new SingleLiveEvent();
        showEvent = new SingleLiveEvent();
        saveEvent = new SingleLiveEvent();
    }

    private void addEmojiGroupCreateView() {
        BgOperateItemViewModel operateViewModel = new BgOperateItemViewModel(this);
        operateViewModel.multiItemType("operate");
        items.add(operateViewModel);
    }

    private void addEmojiGroupItemView(String bgName) {
        BgItemViewModel operateViewModel = new BgItemViewModel(this, bgName);
        operateViewModel.multiItemType("item");
        items.add(operateViewModel);
    }

    public void initBgList() {
        // Clearing happens at once, but the new entries arrive only in the async callback, so the
        // list stays empty in between. Two calls close together both clear first and then both
        // append.
        items.clear();
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                RealmResults result = realm.where(ITechoBg.class).findAll();
                // Added before the loop, so the operate entry sits at position 0, ahead of every
                // background.
                addEmojiGroupCreateView();
                for (int i = 0; i < result.size(); i++) {
                    ITechoBg techoBg = (ITechoBg) result.get(i);
                    // Only each row's name is handed to the entry; ids and images are not read
                    // here.
                    addEmojiGroupItemView(techoBg.getName());
                }
            }
        });
    }

    public void initData() {
        initBgList();
    }
}
