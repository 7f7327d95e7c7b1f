/*
 * Abstract binding type for a brush scheme colour row whose layout includes an item_color layout.
 * The included layout's ItemColorBinding is exposed as the public colorItem field, and the row's
 * BrushColorItem is kept in a protected field. Static inflate and bind factories resolve
 * item_brush_scheme_color through ViewDataBinding into the concrete binding.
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

public abstract class ItemBrushSchemeColorBinding extends ViewDataBinding {
    @NonNull
    public final ItemColorBinding colorItem;

    protected ItemBrushSchemeColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemColorBinding colorItem
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.colorItem = colorItem;
    }
    public abstract void setViewModel(@Nullable BrushColorItem ViewModel);
    @Nullable
    public BrushColorItem getViewModel() {
        return viewModel;
    }

    protected BrushColorItem viewModel;
    @NonNull
    public static ItemBrushSchemeColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBrushSchemeColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemBrushSchemeColorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_brush_scheme_color, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBrushSchemeColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBrushSchemeColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemBrushSchemeColorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_brush_scheme_color, null, false, bindingComponent);
    }
    /**
     * The view is expected to be the root of a layout inflated from item_brush_scheme_color.
     */
    public static ItemBrushSchemeColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBrushSchemeColorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemBrushSchemeColorBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_brush_scheme_color);
    }
}
