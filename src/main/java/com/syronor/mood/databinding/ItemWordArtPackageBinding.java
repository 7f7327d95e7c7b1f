/*
 * Gives typed entry points for the item_word_art_package layout. Each inflate and bind overload
 * without a component fills in DataBindingUtil's default component, passes the layout id to
 * ViewDataBinding and casts the result to this type.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for item_word_art_package. It exposes overlayView and holds the
 * WordArtPackageItemViewModel; ItemWordArtPackageBindingImpl does the actual binding.
 */
public abstract class ItemWordArtPackageBinding extends ViewDataBinding {
    @NonNull
    public final com.syronor.mood.view.common.ButtonOverlayView overlayView;
    // variables
    @Nullable
    protected unnamed.WordArtPackageItemViewModel mViewModel;

    /**
     * _localFieldCount is how many observable listener slots the subclass uses; overlayView
     * arrives already found in the inflated hierarchy.
     */
    protected ItemWordArtPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syronor.mood.view.common.ButtonOverlayView overlayView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayView = overlayView;
    }
    public abstract void setViewModel(@Nullable unnamed.WordArtPackageItemViewModel viewModel);

    @Nullable
    public unnamed.WordArtPackageItemViewModel getViewModel() {
        // Null until setViewModel is called, then whatever was last passed, including null.
        return mViewModel;
    }

    @NonNull
    public static ItemWordArtPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemWordArtPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemWordArtPackageBinding)ViewDataBinding.inflateInternal(inflater, com.syronor.mood.R.layout.item_word_art_package, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWordArtPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemWordArtPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemWordArtPackageBinding)ViewDataBinding.inflateInternal(inflater, com.syronor.mood.R.layout.item_word_art_package, null, false, component);
    }
    /**
     * Expects a view already inflated from item_word_art_package and returns the binding for it.
     */
    public static ItemWordArtPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWordArtPackageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemWordArtPackageBinding)bind(component, view, com.syronor.mood.R.layout.item_word_art_package);
    }
}
