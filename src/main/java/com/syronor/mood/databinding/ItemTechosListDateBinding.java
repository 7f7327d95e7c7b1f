/*
 * Declares the date header row's text view and its view model slot, along with the factories that
 * create the row. inflate builds the item_techos_list_date layout with or without a parent, and
 * bind attaches to a view that is already inflated; both go through the data binding library and
 * cast its result to this type. Overloads without a component argument forward using the default
 * component.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

import unnamed.TechosListDateViewModel;

public abstract class ItemTechosListDateBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateText;

    /**
     * setViewModel in the subclass stores the model here, and getViewModel returns it, null until
     * one is set.
     */
    protected TechosListDateViewModel mViewModel;

    protected ItemTechosListDateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
    }

    public abstract void setViewModel(@Nullable TechosListDateViewModel viewModel);

    @Nullable
    public TechosListDateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemTechosListDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTechosListDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the views are created unattached, so null and false are passed.
        return (ItemTechosListDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_techos_list_date, null, false, component);
    }

    @NonNull
    public static ItemTechosListDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent, if given, supplies layout parameters; attachToRoot decides whether the new
        // row is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTechosListDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTechosListDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_techos_list_date, root, attachToRoot, component);
    }

    public static ItemTechosListDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTechosListDateBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view created from item_techos_list_date, since that layout id is what
        // the lookup is keyed on.
        return (ItemTechosListDateBinding)bind(component, view, R.layout.item_techos_list_date);
    }
}
