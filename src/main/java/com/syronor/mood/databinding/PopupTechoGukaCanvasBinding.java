/*
 * Declares the binding type for the popup_techo_guka_canvas layout; it holds the
 * TechoGukaCanvasPopupVM and offers static factories that inflate or bind that layout. Each
 * factory without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component. The result is then cast to this type.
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
import com.syronor.mood.ui.techo.TechoGukaCanvasPopupVM;

public abstract class PopupTechoGukaCanvasBinding extends ViewDataBinding {

    /**
     * Written by the concrete setViewModel and returned by getViewModel; it is null until a model
     * is set.
     */
    protected TechoGukaCanvasPopupVM mViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers.
     */
    protected PopupTechoGukaCanvasBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable TechoGukaCanvasPopupVM
 ViewModel);
    @Nullable
    public TechoGukaCanvasPopupVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PopupTechoGukaCanvasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupTechoGukaCanvasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached, so no parent layout params are applied to the
        // root.
        return (PopupTechoGukaCanvasBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_techo_guka_canvas, null, false, bindingComponent);
    }
    @NonNull
    public static PopupTechoGukaCanvasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupTechoGukaCanvasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PopupTechoGukaCanvasBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_techo_guka_canvas, root, attachToRoot, bindingComponent);
    }
    public static PopupTechoGukaCanvasBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupTechoGukaCanvasBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding for a view that was already inflated from popup_techo_guka_canvas.
        return (PopupTechoGukaCanvasBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.popup_techo_guka_canvas);
    }
}
