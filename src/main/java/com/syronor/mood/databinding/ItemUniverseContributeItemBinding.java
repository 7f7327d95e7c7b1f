/*
 * Abstract binding type for the item_universe_contribute_item layout: it exposes the
 * QMUILinearLayout item view as a public final field and keeps the UniverseSelectableItemViewModel
 * for the subclass to bind. Static inflate and bind helpers create or attach the binding; the
 * non-deprecated ones fetch DataBindingUtil's default component and hand it to the deprecated
 * overloads, which pass this layout's id to ViewDataBinding.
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
import com.syronor.mood.R;

import unnamed.UniverseSelectableItemViewModel;

public abstract class ItemUniverseContributeItemBinding extends ViewDataBinding {

    protected UniverseSelectableItemViewModel viewModel;
    /**
     * Supplied once by the subclass constructor from the mapped views and fixed afterwards.
     */
    public final QMUILinearLayout itemLayout;


    protected ItemUniverseContributeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUILinearLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
    }

    public abstract void setViewModel(@Nullable UniverseSelectableItemViewModel viewModel);

    @Nullable
    public UniverseSelectableItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemUniverseContributeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUniverseContributeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUniverseContributeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemUniverseContributeItemBinding>inflateInternal(inflater, R.layout.item_universe_contribute_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemUniverseContributeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUniverseContributeItemBinding>inflateInternal(inflater, R.layout.item_universe_contribute_item, root, attachToRoot, component);
    }

    public static ItemUniverseContributeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUniverseContributeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to be the root of this layout.
        return (ItemUniverseContributeItemBinding)bind(component, view, R.layout.item_universe_contribute_item);
    }
}
