/*
 * Declares the typed binding for the flow-ad item layout. It exposes no views and carries only a
 * ViewObservableViewModel, which a subclass sets through setViewModel. The inflate and bind
 * overloads resolve R.layout.item_sticker_store_flow_ad through ViewDataBinding, fall back to
 * DataBindingUtil's default component, and cast the result to this type.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

import unnamed.ViewObservableViewModel;

public abstract class ItemStickerStoreFlowAdBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and read back through getViewModel.
     */
    protected ViewObservableViewModel mViewModel;
    protected ItemStickerStoreFlowAdBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ViewObservableViewModel viewModel);

    @Nullable
    public ViewObservableViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemStickerStoreFlowAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStickerStoreFlowAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStickerStoreFlowAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemStickerStoreFlowAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sticker_store_flow_ad, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemStickerStoreFlowAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true the inflated layout is added to root as well.
        return (ItemStickerStoreFlowAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sticker_store_flow_ad, root, attachToRoot, _bindingComponent);
    }

    public static ItemStickerStoreFlowAdBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStickerStoreFlowAdBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemStickerStoreFlowAdBinding)bind(_bindingComponent, view, R.layout.item_sticker_store_flow_ad);
    }
}
