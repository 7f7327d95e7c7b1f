/*
 * Typed handle for the item_brush_color layout. It exposes the included colour-item binding and a
 * BrushColorItem view model. Its static inflate and bind methods create or attach a binding
 * through ViewDataBinding for that one layout resource. A subclass supplies setViewModel and the
 * actual view updates.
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

import unnamed.BrushColorItem;

public abstract class ItemBrushColorBinding extends ViewDataBinding {

    /**
     * Binding of the included item_color layout; the subclass hands the view model's item to it.
     */
    @NonNull
    public final com.syronor.mood.databinding.ItemColorBinding colorItem;
    /**
     * Written only by the subclass's setViewModel; null until then.
     */
    protected BrushColorItem mViewModel;

    protected ItemBrushColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syronor.mood.databinding.ItemColorBinding colorItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorItem = colorItem;
    }

    @Nullable
    public BrushColorItem getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(
        @Nullable BrushColorItem ViewModel);

    @NonNull
    public static ItemBrushColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBrushColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_brush_color and returns the binding made for it,
        // attached to root only when attachToRoot is true.
        return ViewDataBinding.<ItemBrushColorBinding>inflateInternal(inflater, R.layout.item_brush_color, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBrushColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBrushColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemBrushColorBinding>inflateInternal(inflater, R.layout.item_brush_color, null, false, component);
    }

    /**
     * Attaches to an already inflated view; the cast holds only if that view came from
     * item_brush_color.
     */
    public static ItemBrushColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBrushColorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBrushColorBinding)bind(component, view, R.layout.item_brush_color);
    }
}
