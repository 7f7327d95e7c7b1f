/*
 * Abstract binding for the item_brush_style_lg layout, with the same shape as
 * ItemBrushStyleBinding: it holds brushImage and the view model, declares setViewModel for a
 * subclass, and offers inflate and bind factories. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which passes the
 * item_brush_style_lg layout id to inflateInternal or bind.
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

public abstract class ItemBrushStyleLgBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRadiusImageView2 brushImage;

    /**
     * Set by the subclass's setViewModel and read through getViewModel; it is null until a model
     * is given.
     */
    protected BrushStyleItemViewModel mViewModel;

    protected ItemBrushStyleLgBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    public static ItemBrushStyleLgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The default component is supplied here, so callers need no binding component of their
        // own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBrushStyleLgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBrushStyleLgBinding>inflateInternal(inflater, R.layout.item_brush_style_lg, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBrushStyleLgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBrushStyleLgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is detached and must be added to a hierarchy by
        // the caller.
        return ViewDataBinding.<ItemBrushStyleLgBinding>inflateInternal(inflater, R.layout.item_brush_style_lg, null, false, component);
    }

    public static ItemBrushStyleLgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBrushStyleLgBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast to this type, which requires a view inflated from item_brush_style_lg.
        return (ItemBrushStyleLgBinding)bind(component, view, R.layout.item_brush_style_lg);
    }
}
