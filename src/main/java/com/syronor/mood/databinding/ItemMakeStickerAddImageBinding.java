/*
 * Abstract binding for the item_make_sticker_add_image layout: it holds the
 * StickerEditPreviewItemViewModel and offers static factories that inflate the layout or attach to
 * an already inflated view, leaving setViewModel to the implementing class.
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

import unnamed.StickerEditPreviewItemViewModel;

public abstract class ItemMakeStickerAddImageBinding extends ViewDataBinding {

    /**
     * Read by the implementation on each binding pass and returned by getViewModel; null until a
     * model is given.
     */
    protected StickerEditPreviewItemViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to track.
     */
    protected ItemMakeStickerAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable StickerEditPreviewItemViewModel viewModel);

    @Nullable
    public StickerEditPreviewItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMakeStickerAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without an explicit component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMakeStickerAddImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMakeStickerAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, for callers that add the view themselves.
        return (ItemMakeStickerAddImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_make_sticker_add_image, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemMakeStickerAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMakeStickerAddImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_make_sticker_add_image, root, attachToRoot, bindingComponent);
    }

    public static ItemMakeStickerAddImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMakeStickerAddImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_make_sticker_add_image.
        return (ItemMakeStickerAddImageBinding)bind(bindingComponent, view, R.layout.item_make_sticker_add_image);
    }
}
