/*
 * Declares the typed binding for the item_sticker_group_detail_more layout: it holds a
 * StickerGroupDetailMoreVM and offers static factories that inflate the layout or wrap an already
 * inflated view. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one, and each factory ends in ViewDataBinding.inflateInternal or
 * bind with the same layout id.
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

import unnamed.StickerGroupDetailMoreVM;

public abstract class ItemStickerGroupDetailMoreBinding extends ViewDataBinding {

    /**
     * Written by setViewModel in the implementation; null until then, and getViewModel returns it
     * unchanged.
     */
    protected StickerGroupDetailMoreVM mViewModel;

    /**
     * _localFieldCount is how many observables the implementation can watch; the implementation
     * here passes 0.
     */
    protected ItemStickerGroupDetailMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable StickerGroupDetailMoreVM viewModel);

    @Nullable
    public StickerGroupDetailMoreVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemStickerGroupDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStickerGroupDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root is detached.
        return ViewDataBinding.<ItemStickerGroupDetailMoreBinding>inflateInternal(inflater, R.layout.item_sticker_group_detail_more, null, false, component);
    }

    @NonNull
    public static ItemStickerGroupDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStickerGroupDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStickerGroupDetailMoreBinding>inflateInternal(inflater, R.layout.item_sticker_group_detail_more, root, attachToRoot, component);
    }

    public static ItemStickerGroupDetailMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStickerGroupDetailMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of this same layout, since bind builds the
        // implementation matching that layout id.
        return (ItemStickerGroupDetailMoreBinding)bind(component, view, R.layout.item_sticker_group_detail_more);
    }
}
