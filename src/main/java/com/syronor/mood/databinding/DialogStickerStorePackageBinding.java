/*
 * Declares the binding type for the dialog_sticker_store_package layout: its static inflate and
 * bind methods either build the view tree from that layout or attach to an existing one, and cast
 * the result to this type. The overloads without a component pass DataBindingUtil's default
 * component, and a subclass implements setViewModel to store the model and refresh the views.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R$layout;
import com.syronor.mood.ui.sticker.StickerStorePackagePopupViewModel;

public abstract class DialogStickerStorePackageBinding extends ViewDataBinding {

    /**
     * Holds the model set through setViewModel; null until a model is set, and read by
     * getViewModel.
     */
    @Nullable
    protected StickerStorePackagePopupViewModel viewModel;


    /**
     * The local field count tells the base class how many observable fields a subclass may
     * register.
     */
    protected DialogStickerStorePackageBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogStickerStorePackageBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Uses the default component, so any binding adapters come from DataBindingUtil's global
        // setting.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogStickerStorePackageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component
    ) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (DialogStickerStorePackageBinding) ViewDataBinding.inflateInternal(
            inflater, R$layout.dialog_sticker_store_package, null, false, component
        );
    }

    @NonNull
    public static DialogStickerStorePackageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogStickerStorePackageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component
    ) {
        // The parent supplies layout parameters; attachToRoot decides whether the new view is also
        // added to it.
        return (DialogStickerStorePackageBinding) ViewDataBinding.inflateInternal(
            inflater, R$layout.dialog_sticker_store_package, root, attachToRoot, component
        );
    }

    public static DialogStickerStorePackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogStickerStorePackageBinding bind(
            @NonNull View view,
            @Nullable Object component
    ) {
        // The view must be the root of this layout; the result is cast to this type.
        return (DialogStickerStorePackageBinding) ViewDataBinding.bind(component, view, R$layout.dialog_sticker_store_package);
    }

    @Nullable
    public StickerStorePackagePopupViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Set the viewModel.
     *
     * @param viewModel The viewModel to set.
     */
    public abstract void setViewModel(@Nullable StickerStorePackagePopupViewModel viewModel);

}
