/*
 * Public type of the techo edit-more layout binding, with no view fields and a TechoEditMoreVM
 * holder. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and delegate to deprecated overloads, which call ViewDataBinding against
 * layout_techo_edit_more. A subclass must implement setViewModel.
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
import com.syronor.mood.ui.base.model.techo.TechoEditMoreVM;

public abstract class LayoutTechoEditMoreBinding extends ViewDataBinding {
    /**
     * Passes the observable-field count straight to ViewDataBinding; this class keeps no view
     * references.
     */
    protected LayoutTechoEditMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    /**
     * Set through the subclass's setViewModel and returned by getViewModel; it is null until set.
     */
    protected TechoEditMoreVM viewModel;


    public abstract void setViewModel(@Nullable TechoEditMoreVM viewModel);

    @Nullable
    public TechoEditMoreVM getViewModel() {
        return viewModel;
    }

    @NonNull
    public static LayoutTechoEditMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTechoEditMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutTechoEditMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root.
        return ViewDataBinding.<LayoutTechoEditMoreBinding>inflateInternal(inflater, R$layout.layout_techo_edit_more, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LayoutTechoEditMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so no container layout parameters are applied.
        return ViewDataBinding.<LayoutTechoEditMoreBinding>inflateInternal(inflater, R$layout.layout_techo_edit_more, null, false, bindingComponent);
    }
    public static LayoutTechoEditMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutTechoEditMoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from layout_techo_edit_more.
        return (LayoutTechoEditMoreBinding)ViewDataBinding.bind(bindingComponent, view, R$layout.layout_techo_edit_more);
    }
}
