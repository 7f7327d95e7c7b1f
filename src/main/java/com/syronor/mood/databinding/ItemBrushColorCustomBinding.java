/*
 * Typed handle for the item_brush_color_custom layout. It holds no view references of its own,
 * only a BrushCustomColorItem view model. The static inflate and bind overloads pass
 * R.layout.item_brush_color_custom to ViewDataBinding, using DataBindingUtil's default component
 * unless one is given. A subclass implements setViewModel and the view updates.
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

public abstract class ItemBrushColorCustomBinding extends ViewDataBinding {

    /**
     * Set only through the subclass's setViewModel; null before that.
     */
    protected BrushCustomColorItem mViewModel;

    protected ItemBrushColorCustomBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public BrushCustomColorItem getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(
        @Nullable BrushCustomColorItem ViewModel);

    @NonNull
    public static ItemBrushColorCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBrushColorCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBrushColorCustomBinding>inflateInternal(inflater, R.layout.item_brush_color_custom, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBrushColorCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBrushColorCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent and never attached.
        return ViewDataBinding.<ItemBrushColorCustomBinding>inflateInternal(inflater, R.layout.item_brush_color_custom, null, false, component);
    }

    public static ItemBrushColorCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBrushColorCustomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_brush_color_custom.
        return (ItemBrushColorCustomBinding)bind(component, view, R.layout.item_brush_color_custom);
    }
}
