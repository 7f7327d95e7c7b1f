/*
 * Abstract binding for the item_brush_style layout. It holds the brushImage view and the current
 * BrushStyleItemViewModel, and leaves setViewModel to a subclass, which also schedules the rebind.
 * Static inflate and bind factories create instances. Each overload without a component fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which hands the
 * layout id to inflateInternal or bind.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.R;

import unnamed.BrushStyleItemViewModel;

public abstract class ItemBrushStyleBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRadiusImageView2 brushImage;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * view model is set.
     */
    protected BrushStyleItemViewModel mViewModel;

    protected ItemBrushStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QMUIRadiusImageView2 brushImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brushImage = brushImage;
    }

    public abstract void setViewModel(@Nullable BrushStyleItemViewModel viewModel);

    @Nullable
    public BrushStyleItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemBrushStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passes the default component, so callers that never set a binding component can use this
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBrushStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBrushStyleBinding>inflateInternal(inflater, R.layout.item_brush_style, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBrushStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBrushStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root is inflated detached, so the caller must add it to a view
        // hierarchy.
        return ViewDataBinding.<ItemBrushStyleBinding>inflateInternal(inflater, R.layout.item_brush_style, null, false, component);
    }

    public static ItemBrushStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBrushStyleBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from the item_brush_style layout.
        return (ItemBrushStyleBinding)bind(component, view, R.layout.item_brush_style);
    }
}
