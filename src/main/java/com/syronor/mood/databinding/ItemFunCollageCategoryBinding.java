/*
 * Declares the view fields and view-model slot for the item_fun_collage_category binding, plus
 * static factories that either inflate that layout or wrap a view that is already inflated. The
 * concrete subclass supplies setViewModel and the rebind logic.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.FunCollageCategoryViewModel;

public abstract class ItemFunCollageCategoryBinding extends ViewDataBinding {
    /**
     * Shown when the category is active. The subclass writes the name into it and toggles its
     * visibility.
     */
    @NonNull
    public final com.syronor.mood.view.common.ButtonOverlayView button;
    @NonNull
    public final TextView nameView;
    /**
     * Written only by the subclass's setViewModel and returned by getViewModel; may be null.
     */
    protected FunCollageCategoryViewModel viewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the subclass
     * passes 2.
     */
    protected ItemFunCollageCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syronor.mood.view.common.ButtonOverlayView button, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.nameView = nameView;
    }

    public abstract void setViewModel(@Nullable FunCollageCategoryViewModel viewModel);

    @Nullable
    public FunCollageCategoryViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemFunCollageCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFunCollageCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.<ItemFunCollageCategoryBinding>inflateInternal(inflater, com.syronor.mood.R.layout.item_fun_collage_category, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFunCollageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFunCollageCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // Inflates with no parent and without attaching, so the caller must add the returned
            // root view itself.
            return ViewDataBinding.<ItemFunCollageCategoryBinding>inflateInternal(inflater, com.syronor.mood.R.layout.item_fun_collage_category, null, false, component);
    }
    public static ItemFunCollageCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFunCollageCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from item_fun_collage_category; the cast assumes
        // that layout.
        return (ItemFunCollageCategoryBinding)bind(component, view, com.syronor.mood.R.layout.item_fun_collage_category);
    }

}
