/*
 * Declares the public side of the collage template item binding: the two views callers can reach,
 * the held CollageViewModel, and static factories. The inflate overloads build
 * R$layout.item_template_fun_collage through inflateInternal, and bind attaches to an existing
 * view. The overloads without a component forward to the component forms with DataBindingUtil's
 * default component, and subclasses supply setViewModel.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R$layout;

import unnamed.CollageViewModel;

public abstract class ItemTemplateFunCollageBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView textView;

    /**
     * Assigned by the concrete setViewModel and returned by getViewModel, so it is null until a
     * view model is bound.
     */
    protected CollageViewModel mViewModel;

    protected ItemTemplateFunCollageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable CollageViewModel viewModel);

    @Nullable
    public CollageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemTemplateFunCollageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTemplateFunCollageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the layout's root gets no parent to
        // resolve its layout params against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTemplateFunCollageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTemplateFunCollageBinding>inflateInternal(inflater, R$layout.item_template_fun_collage, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemTemplateFunCollageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTemplateFunCollageBinding>inflateInternal(inflater, R$layout.item_template_fun_collage, root, attachToRoot, component);
    }

    public static ItemTemplateFunCollageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTemplateFunCollageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an item_template_fun_collage layout, since
        // bind is asked for that layout id.
        return (ItemTemplateFunCollageBinding)bind(component, view, R$layout.item_template_fun_collage);
    }
}
