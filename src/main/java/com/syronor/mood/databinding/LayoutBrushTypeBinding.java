/*
 * Declares the title view handle, model accessor and static factories for the brush-type layout,
 * leaving the model binding to a subclass. Overloads without a component pass the default
 * DataBindingComponent on to the overloads that call inflateInternal or bind with
 * layout_brush_type.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.brush.BrushTypeViewModel;

public abstract class LayoutBrushTypeBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;
    /**
     * Set only through the subclass's setViewModel; getViewModel returns it as is, possibly null.
     */
    @Nullable
    protected BrushTypeViewModel mViewModel;

    public abstract void setViewModel(@Nullable BrushTypeViewModel ViewModel);


    protected LayoutBrushTypeBinding(Object _bindingComponent, View root, int _localFieldCount
        , TextView title
    ) {
        super(_bindingComponent, root, _localFieldCount);
        // title is the only view exposed here; the two icon views stay private to the subclass.
        this.title = title;
    }

    @Nullable
    public BrushTypeViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static LayoutBrushTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBrushTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBrushTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root.
        return ViewDataBinding.<LayoutBrushTypeBinding>inflateInternal(inflater, R.layout.layout_brush_type, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LayoutBrushTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching the result.
        return ViewDataBinding.<LayoutBrushTypeBinding>inflateInternal(inflater, R.layout.layout_brush_type, null, false, bindingComponent);
    }
    public static LayoutBrushTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBrushTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from layout_brush_type.
        return (LayoutBrushTypeBinding)bind(bindingComponent, view, R.layout.layout_brush_type);
    }

}
