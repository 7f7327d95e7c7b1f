/*
 * Declares the base binding for the create-group item layout: it holds that layout's seven views
 * and a CreateGroupViewModel variable, and offers static factories that inflate or bind the
 * layout. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding with R.layout.item_main_group_create. setViewModel
 * is left to a concrete subclass, and getViewModel returns whatever mViewModel currently holds.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.CreateGroupViewModel;

public abstract class ItemMainGroupCreateBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout bgLayout;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.ImageView lockIcon;
    @NonNull
    public final android.widget.TextView nameText;
    // variables
    @Nullable
    protected CreateGroupViewModel mViewModel;

    protected ItemMainGroupCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.LinearLayout bgLayout
        , android.widget.ImageView iconView
        , android.widget.TextView nameText
        , android.widget.LinearLayout coverLayout
        , android.widget.ImageView lockIcon
        , android.widget.TextView countText
        ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the concrete subclass
        // will register.
        super(_bindingComponent, _root, _localFieldCount);
        // The three view fields declared further down (container, coverLayout, countText) are
        // final too and are filled here along with the rest.
        this.container = container;
        this.bgLayout = bgLayout;
        this.iconView = iconView;
        this.nameText = nameText;
        this.coverLayout = coverLayout;
        this.lockIcon = lockIcon;
        this.countText = countText;
    }

    @Nullable
    public CreateGroupViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * A concrete subclass decides how a new view model is stored and rebound.
     */
    public abstract void setViewModel(@Nullable CreateGroupViewModel viewModel);

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.LinearLayout coverLayout;
    @NonNull
    public final android.widget.TextView countText;

    @NonNull
    public static ItemMainGroupCreateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainGroupCreateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMainGroupCreateBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMainGroupCreateBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id selects the concrete binding, and the result is cast to this base type.
        return (ItemMainGroupCreateBinding) ViewDataBinding.bind(bindingComponent, view, com.syronor.mood.R.layout.item_main_group_create);
    }
    @Deprecated
    @NonNull
    public static ItemMainGroupCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root and returns its binding; the view is
        // added to root only when attachToRoot is true.
        return ViewDataBinding.<ItemMainGroupCreateBinding>inflateInternal(inflater, com.syronor.mood.R.layout.item_main_group_create, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemMainGroupCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root element's layout params are not applied to the inflated view.
        return ViewDataBinding.<ItemMainGroupCreateBinding>inflateInternal(inflater, com.syronor.mood.R.layout.item_main_group_create, null, false, component);
    }
}
