/*
 * Declares the binding type for the layout_techos_catalog layout: it keeps the root
 * QMUIConstraintLayout view and the TechosCatalogViewModel variable, and offers static inflate and
 * bind factories. The non-deprecated factories pass DataBindingUtil's default component to their
 * deprecated overloads, which call ViewDataBinding with this layout's id; the concrete subclass
 * implements setViewModel and the binding logic.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.syronor.mood.R$layout;
import com.syronor.mood.ui.base.model.techo.TechosCatalogViewModel;

public abstract class LayoutTechosCatalogBinding extends ViewDataBinding {
/**
 * Set once in the constructor; the concrete subclass fills it from the view with id header.
 */
@Nullable
    public final QMUIConstraintLayout root;
    // variables
    protected TechosCatalogViewModel mViewModel;

    protected LayoutTechosCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

    @NonNull
    public static LayoutTechosCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutTechosCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutTechosCatalogBinding>inflateInternal(inflater, R$layout.layout_techos_catalog, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutTechosCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutTechosCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutTechosCatalogBinding>inflateInternal(inflater, R$layout.layout_techos_catalog, null, false, component);
    }

    public static LayoutTechosCatalogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutTechosCatalogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout without inflating it.
        return (LayoutTechosCatalogBinding)bind(component, view, R$layout.layout_techos_catalog);
    }
    /**
     * The subclass stores the model in mViewModel and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable TechosCatalogViewModel ViewModel);
    @Nullable
    public TechosCatalogViewModel getViewModel() {
        return mViewModel;
    }
}
