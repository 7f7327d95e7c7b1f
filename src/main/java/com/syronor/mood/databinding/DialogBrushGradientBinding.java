/*
 * Declares the typed view fields and the view-model slot for the brush gradient dialog's binding,
 * along with static factories that inflate dialog_brush_gradient or bind to an already inflated
 * view. A subclass implements setViewModel and fills the four views through the protected
 * constructor, and getViewModel returns mViewModel. Each factory without a component argument
 * forwards to its overload with DataBindingUtil's default component.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

public abstract class DialogBrushGradientBinding extends ViewDataBinding {

    public final com.syronor.mood.view.common.ButtonOverlayView confirmButton;

    public final androidx.recyclerview.widget.RecyclerView startColorList;

    public final androidx.recyclerview.widget.RecyclerView endColorList;

    public final android.widget.TextView titleText;

    /**
     * Assigned by the subclass's setViewModel and returned by getViewModel; null until first set.
     */
    protected com.syronor.mood.ui.base.model.brush.BrushGradientVM mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register
     * listeners for. The views are stored as given.
     */
    protected DialogBrushGradientBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syronor.mood.view.common.ButtonOverlayView confirmButton
        , androidx.recyclerview.widget.RecyclerView startColorList
        , androidx.recyclerview.widget.RecyclerView endColorList
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.confirmButton = confirmButton;
            this.startColorList = startColorList;
            this.endColorList = endColorList;
            this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable com.syronor.mood.ui.base.model.brush.BrushGradientVM ViewModel);
    @Nullable
    public com.syronor.mood.ui.base.model.brush.BrushGradientVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static com.syronor.mood.databinding.DialogBrushGradientBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.syronor.mood.databinding.DialogBrushGradientBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned binding's
        // root is not added to it.
        return (com.syronor.mood.databinding.DialogBrushGradientBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_brush_gradient, root, attachToRoot, component);
    }
    @NonNull
    public static com.syronor.mood.databinding.DialogBrushGradientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.syronor.mood.databinding.DialogBrushGradientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is neither attached nor given layout
        // parameters from a container.
        return (com.syronor.mood.databinding.DialogBrushGradientBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_brush_gradient, null, false, component);
    }
    public static com.syronor.mood.databinding.DialogBrushGradientBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.syronor.mood.databinding.DialogBrushGradientBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from dialog_brush_gradient, and the result is cast to this
        // type.
        return (com.syronor.mood.databinding.DialogBrushGradientBinding)bind(component, view, R.layout.dialog_brush_gradient);
    }
}
