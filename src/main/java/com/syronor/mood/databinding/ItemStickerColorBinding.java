/*
 * Abstract data binding for the item_sticker_color layout that holds a StickerColorItemVM. Every
 * static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with that
 * layout id and casts the result, while a concrete subclass supplies setViewModel.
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

import unnamed.StickerColorItemVM;

public abstract class ItemStickerColorBinding extends ViewDataBinding {

    /**
     * Last view model passed to setViewModel; it is null until one is set, and the subclass reads
     * it whenever it rebinds.
     */
    protected StickerColorItemVM mViewModel;

    protected ItemStickerColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the default binding component, and the view must come from item_sticker_color for the
     * cast in the two-argument bind to hold.
     */
    public static ItemStickerColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStickerColorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public StickerColorItemVM getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable StickerColorItemVM stickerColorItem);

    @Deprecated
    public static ItemStickerColorBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        return (ItemStickerColorBinding) bind(dataBindingComponent, view, R.layout.item_sticker_color);
    }

    @Deprecated
    @NonNull
    public static ItemStickerColorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object dataBindingComponent) {
        return (ItemStickerColorBinding) inflateInternal(layoutInflater, R.layout.item_sticker_color, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static ItemStickerColorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStickerColorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object dataBindingComponent) {
        // Inflates with no parent and attachToParent false, so the root's layout_ attributes are
        // not resolved against a parent until the caller adds the view.
        return (ItemStickerColorBinding) inflateInternal(layoutInflater, R.layout.item_sticker_color, null, false, dataBindingComponent);
    }
}
