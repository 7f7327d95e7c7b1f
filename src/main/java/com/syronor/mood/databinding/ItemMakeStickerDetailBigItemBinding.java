/*
 * Abstract binding for item_make_sticker_detail_big_item: it exposes its ScaleImageView and plain
 * ImageView as fields, holds the StickerImageViewModel, and provides static inflate and bind
 * factories, with setViewModel left to the implementing class.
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
import com.syronor.mood.view.scale.ScaleImageView;

import unnamed.StickerImageViewModel;

public abstract class ItemMakeStickerDetailBigItemBinding extends ViewDataBinding {

    /**
     * Read by the implementation on each binding pass and returned by getViewModel; null until a
     * model is set.
     */
    protected StickerImageViewModel mViewModel;

    public final  ScaleImageView scaleImage ;
    public final  android.widget.ImageView bitmapView ;

    /**
     * The two views arrive already found in the inflated layout and stay fixed for the binding's
     * life.
     */
    protected ItemMakeStickerDetailBigItemBinding(Object _bindingComponent, View _root, int _localFieldCount,  ScaleImageView scaleImage ,  android.widget.ImageView bitmapView ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scaleImage = scaleImage;
        this.bitmapView = bitmapView;
    }

    public abstract void setViewModel(@Nullable StickerImageViewModel viewModel);

    @Nullable
    public StickerImageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMakeStickerDetailBigItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMakeStickerDetailBigItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMakeStickerDetailBigItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached; the caller places the returned root.
        return (ItemMakeStickerDetailBigItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_make_sticker_detail_big_item, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemMakeStickerDetailBigItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot go straight to the inflater, so passing true adds the view to
        // root.
        return (ItemMakeStickerDetailBigItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_make_sticker_detail_big_item, root, attachToRoot, bindingComponent);
    }

    public static ItemMakeStickerDetailBigItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMakeStickerDetailBigItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from item_make_sticker_detail_big_item.
        return (ItemMakeStickerDetailBigItemBinding)bind(bindingComponent, view, R.layout.item_make_sticker_detail_big_item);
    }
}
