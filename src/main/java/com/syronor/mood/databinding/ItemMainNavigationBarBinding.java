/*
 * Declares the views and view-model variable that navigation bar item bindings share, plus static
 * factories that inflate or bind the item_main_navigation_bar layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, which returns the matching concrete
 * subclass. Overloads without a component argument use DataBindingUtil's default component, and
 * subclasses supply setViewModel and the binding logic.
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

import unnamed.NavigationBarItemViewModel;

public abstract class ItemMainNavigationBarBinding extends ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final ImageView icon;
    public final TextView label;
    // variables
    protected NavigationBarItemViewModel viewModel;

    /**
     * The guideline may be null: ItemMainNavigationBarBindingImpl passes null because its layout
     * maps no view to that slot.
     */
    protected ItemMainNavigationBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline
        , ImageView icon
        , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.icon = icon;
        this.label = label;
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind instead of updating
     * views at once.
     */
    public abstract void setViewModel(@Nullable NavigationBarItemViewModel viewModel);

    @Nullable
    public NavigationBarItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemMainNavigationBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMainNavigationBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id selects the binding class created for it.
        return (ItemMainNavigationBarBinding)ViewDataBinding.inflateInternal(inflater, R$layout.item_main_navigation_bar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMainNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMainNavigationBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root is inflated without layout params
        // from any parent.
        return (ItemMainNavigationBarBinding)ViewDataBinding.inflateInternal(inflater, R$layout.item_main_navigation_bar, null, false, bindingComponent);
    }
    public static ItemMainNavigationBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());

    }
    @Deprecated
    public static ItemMainNavigationBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from item_main_navigation_bar for the cast to succeed.
        return (ItemMainNavigationBarBinding)bind(bindingComponent, view, R$layout.item_main_navigation_bar);
    }
}
