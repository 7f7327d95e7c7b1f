/*
 * Declares the binding type for the layout_nav_bar layout: six view references plus a
 * NavBarViewModel slot, with setViewModel left to a concrete subclass. The static inflate and bind
 * factories cast the result of ViewDataBinding.inflateInternal or ViewDataBinding.bind for that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import com.syronor.mood.R$layout;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;

public abstract class LayoutNavBarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final AppCompatTextView leftLabel;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final ImageView middleIcon;

    @NonNull
    public final AppCompatTextView titleLabel;

    @NonNull
    public final AppCompatTextView subtitleLabel;

    /**
     * Read by getViewModel; stays null until a subclass stores a value.
     */
    protected NavBarViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots. The views are
     * assigned once here and cannot change afterwards.
     */
    protected LayoutNavBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView leftIcon, AppCompatTextView leftLabel, ImageView rightIcon,
                                  ImageView middleIcon, AppCompatTextView titleLabel,
                                  AppCompatTextView subtitleLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.leftLabel = leftLabel;
        this.rightIcon = rightIcon;
        this.middleIcon = middleIcon;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
    }

    public abstract void setViewModel(@Nullable NavBarViewModel viewModel);

    @Nullable
    public NavBarViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutNavBarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated layout is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutNavBarBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Uses a null root and attachToRoot false, so the caller must add the returned root view
        // itself.
        return (LayoutNavBarBinding) ViewDataBinding.inflateInternal(inflater, R$layout.layout_nav_bar, null, false, component);
    }

    @NonNull
    public static LayoutNavBarBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutNavBarBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot,
                                              @Nullable Object component) {
        return (LayoutNavBarBinding) ViewDataBinding.inflateInternal(inflater, R$layout.layout_nav_bar, root, attachToRoot, component);
    }

    public static LayoutNavBarBinding bind(@NonNull View view) {
        // Wraps a view already inflated from layout_nav_bar instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNavBarBinding bind(@NonNull View view,
                                           @Nullable Object component) {
        return (LayoutNavBarBinding) ViewDataBinding.bind(component, view, R$layout.layout_nav_bar);
    }
}
