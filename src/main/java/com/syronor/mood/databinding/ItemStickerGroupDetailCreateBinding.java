/*
 * Abstract binding for the item_sticker_group_detail_create layout; it holds the
 * StickerGroupDetailCreateViewModel and offers static inflate and bind helpers. Every inflate
 * overload ends in inflateInternal with that layout id, and bind looks up the binding for a view
 * already inflated from it. A concrete subclass supplies setViewModel and the view updates.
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

import unnamed.StickerGroupDetailCreateViewModel;

public abstract class ItemStickerGroupDetailCreateBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel; getViewModel returns it, and it is null until set.
     */
    protected StickerGroupDetailCreateViewModel mViewModel;


    protected ItemStickerGroupDetailCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable StickerGroupDetailCreateViewModel viewModel);

    @Nullable
    public StickerGroupDetailCreateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemStickerGroupDetailCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without an explicit component, the default from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStickerGroupDetailCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStickerGroupDetailCreateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing no parent returns a detached root without parent layout params.
        return ViewDataBinding.<ItemStickerGroupDetailCreateBinding>inflateInternal(inflater, R.layout.item_sticker_group_detail_create, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemStickerGroupDetailCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root right away.
        return ViewDataBinding.<ItemStickerGroupDetailCreateBinding>inflateInternal(inflater, R.layout.item_sticker_group_detail_create, root, attachToRoot, component);
    }
    public static ItemStickerGroupDetailCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemStickerGroupDetailCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_sticker_group_detail_create.
        return (ItemStickerGroupDetailCreateBinding)bind(component, view, R.layout.item_sticker_group_detail_create);
    }
}
