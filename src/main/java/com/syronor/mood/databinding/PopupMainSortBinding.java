/*
 * Declares the typed binding for the popup_main_sort layout. It holds the icon view and the
 * MainSortPopupVM. Its static inflate and bind methods hand that layout id to ViewDataBinding,
 * which returns the concrete binding for the layout.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.ui.main.MainSortPopupVM;

public abstract class PopupMainSortBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel. It stays null until a
     * view model is set.
     */
    protected MainSortPopupVM viewModel;

    protected PopupMainSortBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    public abstract void setViewModel(@Nullable MainSortPopupVM viewModel);

    @Nullable
    public MainSortPopupVM getViewModel() {
        return viewModel;
    }

    @NonNull
    public static PopupMainSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component and delegate to
        // the deprecated overloads below, which do the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupMainSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopupMainSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupMainSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupMainSortBinding>inflateInternal(inflater, R.layout.popup_main_sort, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PopupMainSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupMainSortBinding>inflateInternal(inflater, R.layout.popup_main_sort, null, false, component);
    }

    @Deprecated
    public static PopupMainSortBinding bind(@NonNull View view, @Nullable Object component) {
        // bind attaches to an already inflated view instead of inflating one. The cast requires
        // that the view was inflated from popup_main_sort.
        return (PopupMainSortBinding)bind(component, view, R.layout.popup_main_sort);
    }
}
