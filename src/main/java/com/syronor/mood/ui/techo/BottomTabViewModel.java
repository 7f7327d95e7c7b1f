/*
 * Holds the editor's bottom tab bar. initData fills tabItems from one of two fixed tab lists,
 * chosen by isGukaMode, so that flag must be set before initData runs. Selecting by tag finds the
 * item whose text matches and selects it by index in auto mode. Only a selection made with isAuto
 * false publishes the tag through tabSelectEvent.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.TechoEditTabs;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BottomTabItem;
import unnamed.StringUtils;

public class BottomTabViewModel extends BaseViewModel {

    public ObservableField<Boolean> isTabVisible = new ObservableField<>(false);
    public ObservableField<Boolean> isGukaMode = new ObservableField<>(false);

    public ObservableList<BottomTabItem> tabItems = new ObservableArrayList<>();
    public ItemBinding<BottomTabItem> tabItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_bottom_tab);

    public SingleLiveEvent tabSelectEvent = new SingleLiveEvent<>();

    public BottomTabItem selectedTab;

    public BottomTabViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Clears first so repeated calls do not duplicate tabs; each item gets this view model as its
     * parent.
     */
    public void initData() {
        tabItems.clear();

        if (isGukaMode.get()){
            for (TechoEditTabs.Tabs tab : TechoEditTabs.gukaTabs) {
                BottomTabItem item = new BottomTabItem(this, tab.getDrawableRes(), tab.getTextRes());
                tabItems.add(item);
            }
        }else{
            for (TechoEditTabs.Tabs tab : TechoEditTabs.techoTabs) {
                BottomTabItem item = new BottomTabItem(this, tab.getDrawableRes(), tab.getTextRes());
                tabItems.add(item);
            }
        }
    }

    /**
     * Matches against each item's text, so tag must be the displayed label; the first match wins
     * and an unknown tag changes nothing.
     */
    public void tabSelect(String tag) {
        for (int i = 0 ; i < tabItems.size(); i ++) {
            BottomTabItem itemVM = tabItems.get(i);
            if (StringUtils.equals(tag, itemVM.text.get())) {
                tabSelect(i,true);
                break;
            }
        }
    }

    /**
     * Every item is deselected first, so an out-of-range index such as -1 just clears the
     * highlight and leaves selectedTab as it was.
     */
    public void tabSelect(int index, boolean isAuto) {
        for (BottomTabItem item : tabItems) {
            if(item.isSelected.get()){
                item.isSelected.set(false);
            }
        }
        if(index >= 0 && index < tabItems.size()){

            BottomTabItem viewModel = tabItems.get(index);
            String tag = viewModel.text.get();
            if(!isAuto){
                tabSelectEvent.setValue(tag);
            }
            // picture and text tabs are never shown as selected
            if (!StringUtils.equals(tag, getApplication().getString(R.string.picture)) && !StringUtils.equals(tag, getApplication().getString(R.string.text))) {
                viewModel.isSelected.set(true);
            }
            // Records the picture or text tab too, even though that tab is not highlighted.
            selectedTab = viewModel;
        }
    }
}
