/*
 * Declares the typed views and the view model of the large nav bar layout, along with static ways
 * to get a binding for it. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and delegate to the overloads that take one. Those inflate
 * or bind R.layout.layout_nav_bar_large through ViewDataBinding. A subclass supplies the six views
 * through the constructor and implements setViewModel, and getViewModel returns whatever that
 * setter stored in mViewModel.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;

public abstract class LayoutNavBarLargeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final AppCompatTextView leftText;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView rightIcon2;
    @NonNull
    public final AppCompatTextView rightText;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Assigned only by a subclass's setViewModel, and null until one does.
     */
    protected NavBarViewModel mViewModel;

    /**
     * _localFieldCount is the number of observer slots the subclass will register. The six views
     * must already be mapped from the layout.
     */
    protected LayoutNavBarLargeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftIcon,
                                       AppCompatTextView leftText, ImageView rightIcon, ImageView rightIcon2,
                                       AppCompatTextView rightText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.leftText = leftText;
        this.rightIcon = rightIcon;
        this.rightIcon2 = rightIcon2;
        this.rightText = rightText;
        this.titleText = titleText;
    }

    @NonNull
    public static LayoutNavBarLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root, while false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutNavBarLargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutNavBarLargeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // With no parent, no parent layout parameters are applied and the view is not attached.
        return ViewDataBinding.<LayoutNavBarLargeBinding>inflateInternal(inflater,
                R.layout.layout_nav_bar_large, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutNavBarLargeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutNavBarLargeBinding>inflateInternal(inflater,
                R.layout.layout_nav_bar_large, root, attachToRoot, component);
    }

    public static LayoutNavBarLargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNavBarLargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of layout_nav_bar_large.
        return (LayoutNavBarLargeBinding)bind(component, view, R.layout.layout_nav_bar_large);
    }

    @Nullable
    public NavBarViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable NavBarViewModel viewModel);
}
