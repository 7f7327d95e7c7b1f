/*
 * Keeps a row of TabItemViewModel entries and the selected index. initTab builds one per title and
 * marks the one at selectedIndex, and onTabSelect moves the mark, stores the index and always
 * posts it through tabSelectEvent. After either change, refreshLayout has every item refresh its
 * radii and border. Selecting a tab whose title matches one of four string resources also sends a
 * tracking event through EventTracker.
 */
package com.syronor.mood.ui.base.model.common;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.EventTracker;
import unnamed.StringUtils;
import unnamed.TabItemViewModel;

public class TabViewModel extends BaseViewModel {
    public ObservableField selectedIndex = new ObservableField(0);
    public ObservableList tabItems = new ObservableArrayList();
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_tab);
    public SingleLiveEvent tabSelectEvent = new SingleLiveEvent();

    public TabViewModel(@NonNull Application application) {
        super(application);
    }

    public void initTab(List<String> list) {
        this.tabItems.clear();
        for (int i = 0; i < list.size(); i++) {
            TabItemViewModel tabItemViewModel = new TabItemViewModel(this, list.get(i));
            // selectedIndex survives a rebuild, so a list shorter than that index leaves no item
            // marked.
            tabItemViewModel.selected.set(((Integer) this.selectedIndex.get()).intValue() == i);
            this.tabItems.add(tabItemViewModel);
        }
        refreshLayout();
    }

    public void onTabSelect(int i) {
        // Only the stored index is range-checked; i must be a valid index, or get throws.
        if (((Integer) this.selectedIndex.get()).intValue() >= 0 && ((Integer) this.selectedIndex.get()).intValue() < this.tabItems.size()) {
            ((TabItemViewModel) this.tabItems.get(((Integer) this.selectedIndex.get()).intValue())).selected.set(Boolean.valueOf(false));
        }
        TabItemViewModel selectedTab = (TabItemViewModel) this.tabItems.get(i);
        selectedTab.selected.set(Boolean.valueOf(true));
        this.selectedIndex.set(Integer.valueOf(i));
        // Posted on every call, even when i is already the selected index.
        this.tabSelectEvent.setValue(Integer.valueOf(i));
        refreshLayout();
        // The title is compared with the app's localized strings, so tracking follows the
        // displayed text. A title that matches none of the four sends no event.
        if (StringUtils.equals((CharSequence) selectedTab.title.get(), getApplication().getString(R.string.universe_user_vote))) {
            EventTracker.eventTrig(getApplication(), "personalHomepage", "click", "我赞过的");
        } else if (StringUtils.equals((CharSequence) selectedTab.title.get(), getApplication().getString(R.string.universe_user_favorite))) {
            EventTracker.eventTrig(getApplication(), "personalHomepage", "click", "我的收藏");
        } else if (StringUtils.equals((CharSequence) selectedTab.title.get(), getApplication().getString(R.string.universe_user_contribution))) {
            EventTracker.eventTrig(getApplication(), "personalHomepage", "click", "我投稿的");
        } else if (StringUtils.equals((CharSequence) selectedTab.title.get(), getApplication().getString(R.string.universe_my_draft))) {
            EventTracker.eventTrig(getApplication(), "personalHomepage", "click", "我的草稿");
        }
    }

    public void refreshLayout() {
        // Every item is refreshed, not only the two whose selection changed.
        for (TabItemViewModel tabItemViewModel : (ObservableList<TabItemViewModel>) this.tabItems) {
            tabItemViewModel.refreshRadii();
            tabItemViewModel.refreshBorder();
        }
    }
}
