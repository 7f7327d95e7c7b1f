/*
 * Declares the typed binding for item_shadow_scheme_color. It holds a ShadowSchemeItemViewModel
 * variable plus colorItem, the binding of an included item_color layout. Static inflate and bind
 * methods supply DataBindingUtil's default component and reach ViewDataBinding's inflate or bind
 * with this layout id. The subclass implements setViewModel and passes colorItem in through the
 * protected constructor.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

import unnamed.ShadowSchemeItemViewModel;

public abstract class ItemShadowSchemeColorBinding extends ViewDataBinding {

    /**
     * Child binding that the subclass feeds with the view model's color data; being final, it
     * stays the same object for this binding's life.
     */
    public final ItemColorBinding colorItem;

    /**
     * Kept for getViewModel; written only by the subclass's setViewModel.
     */
    protected ShadowSchemeItemViewModel mViewModel;

    protected ItemShadowSchemeColorBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemColorBinding colorItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorItem = colorItem;
    }

    public abstract void setViewModel(@Nullable ShadowSchemeItemViewModel viewModel);

    @Nullable
    public ShadowSchemeItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemShadowSchemeColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShadowSchemeColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShadowSchemeColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShadowSchemeColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShadowSchemeColorBinding>inflateInternal(inflater, R.layout.item_shadow_scheme_color, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemShadowSchemeColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and attachToRoot false give a view that is not attached to any parent.
        return ViewDataBinding.<ItemShadowSchemeColorBinding>inflateInternal(inflater, R.layout.item_shadow_scheme_color, null, false, component);
    }

    @Deprecated
    public static ItemShadowSchemeColorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemShadowSchemeColorBinding)bind(component, view, R.layout.item_shadow_scheme_color);
    }
}
