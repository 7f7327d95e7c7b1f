/*
 * Declares the binding type for the item_store_sub_category layout. It exposes that layout's
 * button and title views, holds the bound SubCategoryItemViewModel, and provides static methods
 * that inflate the layout or attach to an inflated view. The overloads without a component use the
 * default DataBindingComponent and forward to the deprecated ones.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.SubCategoryItemViewModel;

/**
 * Subclasses supply the view instances and implement setViewModel.
 */
public abstract class ItemStoreSubCategoryBinding extends ViewDataBinding {
    /**
     * Button view of the layout, passed in by the subclass constructor.
     */
    @NonNull
    public final com.syronor.mood.view.common.ButtonOverlayView button;
    /**
     * Title text view of the layout, passed in by the subclass constructor.
     */
    @NonNull
    public final android.widget.TextView title;
    /**
     * Stays null until a subclass stores a view model in setViewModel.
     */
    protected SubCategoryItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected ItemStoreSubCategoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.syronor.mood.view.common.ButtonOverlayView button,
        android.widget.TextView title) {
            super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable SubCategoryItemViewModel viewModel);

    @Nullable
    public SubCategoryItemViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemStoreSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStoreSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static ItemStoreSubCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemStoreSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by its resource id and casts the result to this type.
        return ViewDataBinding.<ItemStoreSubCategoryBinding>inflateInternal(inflater, com.syronor.mood.R.layout.item_store_sub_category, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemStoreSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemStoreSubCategoryBinding>inflateInternal(inflater, com.syronor.mood.R.layout.item_store_sub_category, null, false, component);
    }
    @Deprecated
    public static ItemStoreSubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStoreSubCategoryBinding)bind(component, view, com.syronor.mood.R.layout.item_store_sub_category);
    }
}
