/*
 * Abstract binding type for item_techo_detail. Its static inflate and bind factories all go
 * through the data binding runtime, which returns the concrete binding; the constructor stores the
 * three views it is given.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R$layout;
import com.syronor.mood.view.photoeditor.PhotoEditorView;

import unnamed.TechoDetailItemViewModel;

/**
 * Base binding for the item_techo_detail layout. It exposes the container, scroll view and photo
 * editor views, and holds a TechoDetailItemViewModel that the generated subclass applies.
 */
public abstract class ItemTechoDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final com.syronor.mood.view.photoeditor.PhotoEditorView photoEditor;

    /**
     * getViewModel returns this field as it is, so it is null until something assigns it.
     */
    protected TechoDetailItemViewModel viewModel;

    protected ItemTechoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, NestedScrollView scrollView,
        com.syronor.mood.view.photoeditor.PhotoEditorView photoEditor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.scrollView = scrollView;
        this.photoEditor = photoEditor;
    }

    /**
     * Each concrete binding decides how a model, or null, is applied to the views.
     */
    public abstract void setViewModel(@Nullable TechoDetailItemViewModel viewModel);

    @Nullable
    public TechoDetailItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemTechoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one has been set for the
        // app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTechoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates item_techo_detail, attaching it to root only when attachToRoot is true, and
        // returns the binding the runtime created for it.
        return ViewDataBinding.<ItemTechoDetailBinding>inflateInternal(inflater, R$layout.item_techo_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTechoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTechoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the layout is inflated detached, and its root layout params are
        // not resolved against any parent.
        return ViewDataBinding.<ItemTechoDetailBinding>inflateInternal(inflater, R$layout.item_techo_detail, null, false, component);
    }

    public static ItemTechoDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTechoDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view that was already inflated from
        // item_techo_detail, then casts it to this base type.
        return (ItemTechoDetailBinding) ViewDataBinding.bind(component, view, R$layout.item_techo_detail);
    }
}
