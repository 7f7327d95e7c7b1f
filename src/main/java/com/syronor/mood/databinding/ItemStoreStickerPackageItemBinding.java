/*
 * Declares the binding type for the item_store_sticker_package_item layout. It holds the bound
 * view model, and its static methods either inflate that layout or attach to an already inflated
 * view. The overloads without a component argument pass the default DataBindingComponent on to the
 * deprecated ones, which do the actual work.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.StickerStorePackageItemViewModel;

/**
 * Abstract base for the item_store_sticker_package_item layout. It holds the bound
 * StickerStorePackageItemViewModel, and its static factories use the default DataBindingComponent.
 */
public abstract class ItemStoreStickerPackageItemBinding extends ViewDataBinding {
    /**
     * Set by the subclass in setViewModel; it stays null until a view model is bound.
     */
    protected StickerStorePackageItemViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass registers.
     */
    protected ItemStoreStickerPackageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable StickerStorePackageItemViewModel viewModel);

    @Nullable
    public StickerStorePackageItemViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated view.
     */
    @NonNull
    public static ItemStoreStickerPackageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStoreStickerPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemStoreStickerPackageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemStoreStickerPackageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by its resource id; the returned binding is cast to this type.
        return ViewDataBinding.<ItemStoreStickerPackageItemBinding>inflateInternal(inflater, com.syronor.mood.R.layout.item_store_sticker_package_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemStoreStickerPackageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the layout parameters of the root view are not applied.
        return ViewDataBinding.<ItemStoreStickerPackageItemBinding>inflateInternal(inflater, com.syronor.mood.R.layout.item_store_sticker_package_item, null, false, component);
    }
    @Deprecated
    public static ItemStoreStickerPackageItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStoreStickerPackageItemBinding)bind(component, view, com.syronor.mood.R.layout.item_store_sticker_package_item);
    }
}
