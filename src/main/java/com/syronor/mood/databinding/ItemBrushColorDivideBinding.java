/*
 * Abstract binding type for the brush colour divider row layout. Its static inflate and bind
 * factories hand the item_brush_color_divide layout id to ViewDataBinding, which returns the
 * concrete binding cast to this type, and the row's BrushCustomColorItem is kept in a protected
 * field.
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

import unnamed.BrushCustomColorItem;

public abstract class ItemBrushColorDivideBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the concrete subclass tracks.
     */
    protected ItemBrushColorDivideBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setViewModel(@Nullable BrushCustomColorItem ViewModel);
    @Nullable
    public BrushCustomColorItem getViewModel() {
        return viewModel;
    }

    protected BrushCustomColorItem viewModel;
    @NonNull
    public static ItemBrushColorDivideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBrushColorDivideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemBrushColorDivideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_brush_color_divide, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBrushColorDivideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBrushColorDivideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemBrushColorDivideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_brush_color_divide, null, false, bindingComponent);
    }
    /**
     * The view is expected to be the root of a layout inflated from item_brush_color_divide.
     */
    public static ItemBrushColorDivideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBrushColorDivideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemBrushColorDivideBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_brush_color_divide);
    }
}
