/*
 * Typed holder for layout_alpha. It exposes the seek bar and value text found in the inflated
 * layout and keeps the AlphaViewModel variable. The static inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given and cast ViewDataBinding's result to this
 * type.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAlphaBinding extends ViewDataBinding {
    /**
     * Both references are handed in by the subclass constructor from the inflated layout and are
     * final.
     */
    @NonNull
    public final com.jaygoo.widget.RangeSeekBar alphaSeekBar;
    @NonNull
    public final android.widget.TextView valueText;
    // variables
    @Nullable
    protected com.syronor.mood.ui.base.model.common.AlphaViewModel mViewModel;

    /**
     * Takes valueText before alphaSeekBar, the reverse of the field order; each is stored
     * unchanged.
     */
    protected LayoutAlphaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView valueText
        , com.jaygoo.widget.RangeSeekBar alphaSeekBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alphaSeekBar = alphaSeekBar;
        this.valueText = valueText;
    }
    /**
     * getViewModel returns mViewModel, so an implementation must store the value there for the
     * getter to see it.
     */
    public abstract void setViewModel(@Nullable com.syronor.mood.ui.base.model.common.AlphaViewModel viewModel);

    @Nullable
    public com.syronor.mood.ui.base.model.common.AlphaViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutAlphaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutAlphaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutAlphaBinding)ViewDataBinding.inflateInternal(inflater, com.syronor.mood.R.layout.layout_alpha, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutAlphaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutAlphaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutAlphaBinding)ViewDataBinding.inflateInternal(inflater, com.syronor.mood.R.layout.layout_alpha, null, false, component);
    }
    /**
     * Expects a view already inflated from layout_alpha.
     */
    public static LayoutAlphaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAlphaBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutAlphaBinding)bind(component, view, com.syronor.mood.R.layout.layout_alpha);
    }
}
