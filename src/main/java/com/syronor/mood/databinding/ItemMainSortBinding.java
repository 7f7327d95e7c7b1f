/*
 * Declares the label, container, icon and subLabel views and the SortItemViewModel variable shared
 * by bindings of the item_main_sort layout, with static factories that inflate or bind that
 * layout. Each factory ends in ViewDataBinding.inflateInternal or bind with the layout id, and
 * overloads without a component use DataBindingUtil's default. Concrete subclasses implement
 * setViewModel and the binding logic.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R$layout;

import unnamed.SortItemViewModel;

public abstract class ItemMainSortBinding extends ViewDataBinding {

    // views
    public final TextView label;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final ImageView icon;
    public final TextView subLabel;
    // variables
    protected SortItemViewModel mViewModel;

    /**
     * Stores the views that subclasses pull from their mapped bindings array; the fields are final
     * and set once here.
     */
    protected ItemMainSortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView label
        , androidx.constraintlayout.widget.ConstraintLayout container
        , ImageView icon
        , TextView subLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.container = container;
        this.icon = icon;
        this.subLabel = subLabel;
    }
    /**
     * Implementations keep the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable SortItemViewModel viewModel);

    @Nullable
    public SortItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMainSortBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMainSortBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id selects the binding class created for it.
        return (ItemMainSortBinding)ViewDataBinding.inflateInternal(inflater, R$layout.item_main_sort, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMainSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMainSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the root is inflated without parent layout
        // params.
        return (ItemMainSortBinding)ViewDataBinding.inflateInternal(inflater, R$layout.item_main_sort, null, false, bindingComponent);
    }
    public static ItemMainSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());

    }
    @Deprecated
    public static ItemMainSortBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from item_main_sort for the cast to succeed.
        return (ItemMainSortBinding)bind(bindingComponent, view, R$layout.item_main_sort);
    }
}
