/*
 * Declares the icon view and view-model slot for the item_language layout, with static factories
 * that inflate the layout or wrap a view that is already inflated. A concrete subclass must supply
 * setViewModel and the binding logic.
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

import unnamed.LanguageItemViewModel;

public abstract class ItemLanguageBinding extends ViewDataBinding {
    /**
     * Icon view from the layout, handed in by the subclass constructor.
     */
    @NonNull
    public final android.widget.ImageView icon;
    /**
     * Holds the model set by the subclass's setViewModel; getViewModel returns it, and it may be
     * null.
     */
    protected LanguageItemViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass will register.
     */
    protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    public abstract void setViewModel(@Nullable LanguageItemViewModel viewModel);

    @Nullable
    public LanguageItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // Inflated with no parent and not attached, so the caller adds the root view itself.
            return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, null, false, component);
    }
    public static ItemLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_language.
        return (ItemLanguageBinding)bind(component, view, R.layout.item_language);
    }

}
