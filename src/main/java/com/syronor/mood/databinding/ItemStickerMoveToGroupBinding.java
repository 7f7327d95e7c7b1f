/*
 * Declares the typed binding for the item_sticker_move_to_group layout: it exposes the layout's
 * two image views as public fields, keeps a StickerGroupItemVM, and offers static factories that
 * inflate the layout or bind an existing view. Overloads without a component pass
 * DataBindingUtil's default one to the deprecated overloads that take it, and these call
 * ViewDataBinding with the same layout id.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

import unnamed.StickerGroupItemVM;

public abstract class ItemStickerMoveToGroupBinding extends ViewDataBinding {

    /**
     * Assigned once from the view handed in by the subclass constructor; final, so callers can use
     * it directly without looking it up.
     */
    public final ImageView primaryImage;

    public final ImageView secondaryImage;

    /**
     * Null until setViewModel is called on the implementation; getViewModel returns it as stored.
     */
    protected StickerGroupItemVM mViewModel;

    /**
     * The two image views arrive already mapped from the layout and are only stored here.
     */
    protected ItemStickerMoveToGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView primaryImage, ImageView secondaryImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
    }
    public abstract void setViewModel(@Nullable StickerGroupItemVM viewModel);

    @Nullable
    public StickerGroupItemVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemStickerMoveToGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStickerMoveToGroupBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
        // Passes no parent and false for attaching, so the returned root is detached.
        return ViewDataBinding.<ItemStickerMoveToGroupBinding>inflateInternal(inflater, R.layout.item_sticker_move_to_group, null, false, component);
    }

    @NonNull
    public static ItemStickerMoveToGroupBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStickerMoveToGroupBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStickerMoveToGroupBinding>inflateInternal(inflater, R.layout.item_sticker_move_to_group, root, attachToRoot, component);
    }

    public static ItemStickerMoveToGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStickerMoveToGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of this same layout, since bind builds the
        // binding matching that layout id.
        return (ItemStickerMoveToGroupBinding)bind(component, view, R.layout.item_sticker_move_to_group);
    }
}
