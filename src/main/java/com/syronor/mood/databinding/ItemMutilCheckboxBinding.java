/*
 * Typed base binding for item_mutil_checkbox: it keeps the current CheckboxItemViewModel and
 * provides static factories that inflate or attach that layout and cast the result to this type.
 * The subclass decides how the model reaches the views through setViewModel.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

import unnamed.CheckboxItemViewModel;

/**
 * Base binding for item_mutil_checkbox. It exposes no view fields, only the CheckboxItemViewModel
 * slot, so views are reached through getRoot().
 */
public abstract class ItemMutilCheckboxBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setViewModel and returned by getViewModel; null until a model is
     * assigned.
     */
    protected CheckboxItemViewModel viewModel;

    /**
     * The local field count is passed straight to ViewDataBinding; with no public view fields,
     * only the count and root are needed.
     */
    protected ItemMutilCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable CheckboxItemViewModel viewModel);

    @Nullable
    public CheckboxItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemMutilCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null if the app has not set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMutilCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id makes inflateInternal build the binding that belongs to
        // item_mutil_checkbox, so the cast holds.
        return (ItemMutilCheckboxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mutil_checkbox, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMutilCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMutilCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated without a parent and not attached; the caller must add getRoot() to
        // a container.
        return (ItemMutilCheckboxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mutil_checkbox, null, false, bindingComponent);
    }

    public static ItemMutilCheckboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMutilCheckboxBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must already have been inflated from item_mutil_checkbox for the layout-id
        // lookup to produce this type.
        return (ItemMutilCheckboxBinding) bind(bindingComponent, view, R.layout.item_mutil_checkbox);
    }
}
