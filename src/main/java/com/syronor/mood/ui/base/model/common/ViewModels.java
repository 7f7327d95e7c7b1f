/*
 * Holds references to four view models. Other code stores them through the setters and reads them
 * back through the getters, so screens sharing this object can reach them. Each reference stays
 * null until its setter runs.
 */
package com.syronor.mood.ui.base.model.common;

import androidx.lifecycle.ViewModel;

import com.syronor.mood.ui.main.MainViewModel;
import com.syronor.mood.ui.store.StoreViewModel;
import com.syronor.mood.ui.universe.UniverseViewModel;

public class ViewModels extends ViewModel {
    private MainViewModel mainViewModel;
    /**
     * Shares its type with universeViewModel but is a separate slot, so setting one leaves the
     * other unchanged.
     */
    private UniverseViewModel myViewModel;
    private UniverseViewModel universeViewModel;
    private StoreViewModel storeViewModel;

    public MainViewModel getMainViewModel() {
        return mainViewModel;
    }

    public UniverseViewModel getMyViewModel() {
        return myViewModel;
    }

    public StoreViewModel getStoreViewModel() {
        return storeViewModel;
    }

    public UniverseViewModel getUniverseViewModel() {
        return universeViewModel;
    }

    public void setMainViewModel(MainViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
    }

    public void setMyViewModel(UniverseViewModel myViewModel) {
        this.myViewModel = myViewModel;
    }

    public void setStoreViewModel(StoreViewModel storeViewModel) {
        this.storeViewModel = storeViewModel;
    }

    public void setUniverseViewModel(UniverseViewModel universeViewModel) {
        this.universeViewModel = universeViewModel;
    }
}
