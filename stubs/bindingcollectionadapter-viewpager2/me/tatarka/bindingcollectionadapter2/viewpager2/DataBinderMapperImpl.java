package me.tatarka.bindingcollectionadapter2.viewpager2;

// Stand-in for the data-binding mapper of bindingcollectionadapter-viewpager2 4.0.0, which no
// registry serves; the app's mapper lists it among its dependencies. The app uses no class of that
// library, so this mapper binds no layout.

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
