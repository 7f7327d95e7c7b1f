/*
 * Declares the view fields and the inflate and bind entry points for layout_text_format, and holds
 * a text-format view model that a subclass applies to those views. Every inflate overload ends in
 * inflateInternal with that layout id, and both bind overloads cast the base binding for the same
 * id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.syronor.mood.ui.base.model.text.TextFormatViewModel;

public abstract class LayoutTextFormatBinding extends ViewDataBinding {

    /**
     * The five views arrive already mapped from the inflated tree; the local field count tells the
     * base class how many observables the subclass watches.
     */
    protected LayoutTextFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,@NonNull QMUIRoundLinearLayout headLayout,@NonNull QMUIRoundLinearLayout subHeadLayout,@NonNull QMUIRoundLinearLayout subTextLayout,@NonNull TextView textFormName,@NonNull RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headLayout = headLayout;
        this.subHeadLayout = subHeadLayout;
        this.subTextLayout = subTextLayout;
        this.textFormName = textFormName;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static LayoutTextFormatBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload that passes no parent and no attach, so the returned root is
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTextFormatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTextFormatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<LayoutTextFormatBinding>inflateInternal(inflater,
                com.syronor.mood.R.layout.layout_text_format, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static LayoutTextFormatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutTextFormatBinding>inflateInternal(inflater, com.syronor.mood.R.layout.layout_text_format, null, false, component);
    }

    public static LayoutTextFormatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTextFormatBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the base class builds for this view and layout_text_format.
        return (LayoutTextFormatBinding)bind(component, view, com.syronor.mood.R.layout.layout_text_format);
    }

    @Nullable
    public TextFormatViewModel getViewModel() {
        // Returns whatever the subclass's setViewModel last stored, or null before any call.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable TextFormatViewModel viewModel);

    @Nullable
    protected TextFormatViewModel mViewModel;

    @NonNull
    public final QMUIRoundLinearLayout headLayout;
    @NonNull
    public final QMUIRoundLinearLayout subHeadLayout;
    @NonNull
    public final QMUIRoundLinearLayout subTextLayout;
    @NonNull
    public final TextView textFormName;
    @NonNull
    public final RecyclerView recyclerView;
}
