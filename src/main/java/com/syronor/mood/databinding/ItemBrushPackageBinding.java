/*
 * Abstract binding type for one brush package row. It exposes the layout's ButtonOverlayView as a
 * public field and keeps the row's BrushPackageViewModel in a protected field. Its static inflate
 * and bind factories resolve item_brush_package through ViewDataBinding into the concrete binding.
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
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.BrushPackageViewModel;

public abstract class ItemBrushPackageBinding extends ViewDataBinding {
    @NonNull
    public final ButtonOverlayView overlayButton;

    /**
     * The overlay view is supplied by the subclass from its mapped views rather than found here.
     */
    protected ItemBrushPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonOverlayView overlayButton
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.overlayButton = overlayButton;
    }
    public abstract void setViewModel(@Nullable BrushPackageViewModel ViewModel);
    @Nullable
    public BrushPackageViewModel getViewModel() {
        return viewModel;
    }

    protected BrushPackageViewModel viewModel;
    @NonNull
    public static ItemBrushPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBrushPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemBrushPackageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_brush_package, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBrushPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBrushPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemBrushPackageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_brush_package, null, false, bindingComponent);
    }
    /**
     * The view is expected to be the root of a layout inflated from item_brush_package.
     */
    public static ItemBrushPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBrushPackageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemBrushPackageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_brush_package);
    }
}
