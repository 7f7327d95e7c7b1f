/*
 * Declares the typed binding for the sticker category item layout. It holds the catButton view and
 * a StickerCategoryItemViewModel, and leaves setViewModel to a subclass. Every inflate and bind
 * overload resolves R.layout.item_sticker_store_cat through ViewDataBinding, uses
 * DataBindingUtil's default component when none is given, and casts the result to this type.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.StickerCategoryItemViewModel;

public abstract class ItemStickerStoreCatBinding extends ViewDataBinding {

    @NonNull
    public final ButtonOverlayView catButton;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel.
     */
    protected StickerCategoryItemViewModel mViewModel;
    protected ItemStickerStoreCatBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , ButtonOverlayView catButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.catButton = catButton;
    }

    public abstract void setViewModel(@Nullable StickerCategoryItemViewModel viewModel);

    @Nullable
    public StickerCategoryItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemStickerStoreCatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root is not attached and gets no layout params from
        // a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStickerStoreCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStickerStoreCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemStickerStoreCatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sticker_store_cat, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemStickerStoreCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true the inflated layout is added to root as well.
        return (ItemStickerStoreCatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sticker_store_cat, root, attachToRoot, _bindingComponent);
    }

    public static ItemStickerStoreCatBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStickerStoreCatBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemStickerStoreCatBinding)bind(_bindingComponent, view, R.layout.item_sticker_store_cat);
    }
}
