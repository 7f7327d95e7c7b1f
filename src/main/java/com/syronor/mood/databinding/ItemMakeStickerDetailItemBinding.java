/*
 * Abstract binding for item_make_sticker_detail_item: it exposes itemImage and a
 * QMUIRadiusImageView2 named radiusImage, holds the StickerImageViewModel, and offers static
 * factories to inflate the layout or bind an existing view, leaving setViewModel to the
 * implementing class.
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

import unnamed.StickerImageViewModel;

public abstract class ItemMakeStickerDetailItemBinding extends ViewDataBinding {

    /**
     * Holds the model the implementation binds; getViewModel returns it, and it is null before one
     * is set.
     */
    protected StickerImageViewModel mViewModel;

    public final  android.widget.ImageView itemImage ;
    public final  com.qmuiteam.qmui.widget.QMUIRadiusImageView2 radiusImage ;

    /**
     * Both views are handed in already found in the layout and are never reassigned.
     */
    protected ItemMakeStickerDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,  android.widget.ImageView itemImage ,  com.qmuiteam.qmui.widget.QMUIRadiusImageView2 radiusImage ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.radiusImage = radiusImage;
    }

    public abstract void setViewModel(@Nullable StickerImageViewModel viewModel);

    @Nullable
    public StickerImageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMakeStickerDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMakeStickerDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMakeStickerDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent and without attaching, so the caller adds the root.
        return (ItemMakeStickerDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_make_sticker_detail_item, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemMakeStickerDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMakeStickerDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_make_sticker_detail_item, root, attachToRoot, bindingComponent);
    }

    public static ItemMakeStickerDetailItemBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMakeStickerDetailItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view comes from item_make_sticker_detail_item.
        return (ItemMakeStickerDetailItemBinding)bind(bindingComponent, view, R.layout.item_make_sticker_detail_item);
    }
}
