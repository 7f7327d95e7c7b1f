/*
 * Routes every factory to ViewDataBinding's inflateInternal or bind with the item_word_art layout;
 * overloads without a component pass DataBindingUtil's default component on. A subclass registers
 * observables and implements setViewModel, while getViewModel only returns the stored model.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.R$layout;

import unnamed.WordArtItemViewModel;

/**
 * Base type for bindings of the item_word_art layout. It holds the WordArtItemViewModel and exposes
 * the root QMUILinearLayout for direct access.
 */
public abstract class ItemWordArtBinding extends ViewDataBinding {

    // variables
    protected WordArtItemViewModel mViewModel;

    @NonNull
    public final QMUILinearLayout rootLayout;
    /**
     * The caller passes the root layout already resolved, so rootLayout is fixed for the binding's
     * lifetime.
     */
    protected ItemWordArtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUILinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable WordArtItemViewModel ViewModel);

    @Nullable
    public WordArtItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemWordArtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemWordArtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and does not receive
        // the view.
        return ViewDataBinding.<ItemWordArtBinding>inflateInternal(inflater, R$layout.item_word_art, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWordArtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemWordArtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ItemWordArtBinding>inflateInternal(inflater, R$layout.item_word_art, null, false, component);
    }
    public static ItemWordArtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWordArtBinding bind(@NonNull View view, @Nullable Object component) {
        // bind uses the given component and casts the result to this type.
        return (ItemWordArtBinding)bind(component, view, R$layout.item_word_art);
    }
}
