/*
 * Abstract binding for the fragment_techo_sticker_store layout. Every static inflate and bind
 * factory ends in ViewDataBinding with this layout id and a binding component. getViewModel
 * returns mViewModel, which this class never assigns, so only a subclass's setViewModel can fill
 * it.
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

import com.syronor.mood.ui.techo.TechoStickerStoreViewModel;

/**
 * Typed handle for the fragment_techo_sticker_store layout, exposing its
 * TechoStickerStoreViewModel.
 */
public abstract class FragmentTechoStickerStoreBinding extends ViewDataBinding {

    /**
     * Read by getViewModel. This class never writes it, so it stays null until a subclass's
     * setViewModel assigns it.
     */
    protected TechoStickerStoreViewModel mViewModel;

    protected FragmentTechoStickerStoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable TechoStickerStoreViewModel viewModel);

    @Nullable
    public TechoStickerStoreViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTechoStickerStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null. With attachToRoot
        // true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTechoStickerStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTechoStickerStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal producing the binding class registered for this
        // layout id.
        return (FragmentTechoStickerStoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_techo_sticker_store, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentTechoStickerStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here or at the two-argument variant, and only this one
        // passes a parent and attach flag through.
        return (FragmentTechoStickerStoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_techo_sticker_store, root, attachToRoot, bindingComponent);
    }

    /**
     * The cast assumes the view was inflated from fragment_techo_sticker_store. A view from another
     * layout fails here.
     */
    public static FragmentTechoStickerStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTechoStickerStoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout id, so the view must have been
        // inflated from that layout.
        return (FragmentTechoStickerStoreBinding)bind(bindingComponent, view, R.layout.fragment_techo_sticker_store);
    }
}
