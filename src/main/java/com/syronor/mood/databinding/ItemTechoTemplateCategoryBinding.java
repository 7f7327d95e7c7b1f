/*
 * Declares the typed binding for the template category item layout: an overlay button, name and
 * mark text views, and the TechoTemplateCategoryItemViewModel they display. Every inflate and bind
 * overload ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.item_techo_template_category. The short forms supply DataBindingUtil's default
 * component, and the object returned is a subclass that implements setViewModel.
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
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.TechoTemplateCategoryItemViewModel;

public abstract class ItemTechoTemplateCategoryBinding extends ViewDataBinding {

    @NonNull
    public final ButtonOverlayView overlayButton;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView markView;

    /**
     * Assigned only through a subclass's setViewModel; getViewModel returns null until one has
     * been set.
     */
    protected TechoTemplateCategoryItemViewModel mViewModel;

    protected ItemTechoTemplateCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ButtonOverlayView overlayButton, TextView nameView, TextView markView) {
        // _localFieldCount tells the base class how many observable fields the subclass may
        // register for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayButton = overlayButton;
        this.nameView = nameView;
        this.markView = markView;
    }

    public abstract void setViewModel(@Nullable TechoTemplateCategoryItemViewModel viewModel);

    @Nullable
    public TechoTemplateCategoryItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemTechoTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTechoTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a root with attachToRoot false lets the container supply layout params without
        // adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTechoTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemTechoTemplateCategoryBinding>inflateInternal(inflater, R.layout.item_techo_template_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemTechoTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemTechoTemplateCategoryBinding>inflateInternal(inflater, R.layout.item_techo_template_category, null, false, bindingComponent);
    }

    public static ItemTechoTemplateCategoryBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTechoTemplateCategoryBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemTechoTemplateCategoryBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_techo_template_category);
    }
}
