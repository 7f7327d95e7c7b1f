/*
 * Declares the colorList and previewText view fields and the inflate and bind entry points for
 * layout_text_shadow_color, and holds a shadow-color view model for a subclass to apply. Each
 * inflate overload ends in inflateInternal with that layout id, and bind casts the base binding
 * for it. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.ui.base.model.color.ShadowColorViewModel;

public abstract class LayoutTextShadowColorBinding extends ViewDataBinding {

    /**
     * Both views arrive already mapped from the inflated tree; the local field count is the number
     * of observables a subclass watches.
     */
    protected LayoutTextShadowColorBinding(Object _bindingComponent, View _root, int _localFieldCount,@NonNull RecyclerView colorList,@NonNull TextView previewText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorList = colorList;
        this.previewText = previewText;
    }

    @NonNull
    public static LayoutTextShadowColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTextShadowColorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Unless attachToParent is true, the parent only supplies layout parameters to the
        // inflated root.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTextShadowColorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<LayoutTextShadowColorBinding>inflateInternal(inflater,
                com.syronor.mood.R.layout.layout_text_shadow_color, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static LayoutTextShadowColorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and no attach, so the returned root is detached.
        return ViewDataBinding.<LayoutTextShadowColorBinding>inflateInternal(inflater, com.syronor.mood.R.layout.layout_text_shadow_color, null, false, component);
    }

    public static LayoutTextShadowColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTextShadowColorBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the base class builds for this view and layout_text_shadow_color.
        return (LayoutTextShadowColorBinding)bind(component, view, com.syronor.mood.R.layout.layout_text_shadow_color);
    }

    @Nullable
    public ShadowColorViewModel getViewModel() {
        // Null unless a subclass has stored a model here.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ShadowColorViewModel viewModel);

    @Nullable
    protected ShadowColorViewModel mViewModel;

    @NonNull
    public final RecyclerView colorList;
    @NonNull
    public final TextView previewText;
}
