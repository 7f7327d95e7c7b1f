/*
 * Declares the binding type for the item_typeface layout. It holds the TypefaceItemViewModel and
 * offers static factories that either inflate the layout or attach to a view already inflated from
 * it. Each factory without a component argument forwards to its overload with DataBindingUtil's
 * default component. Each factory casts the result to this type; the concrete subclass stores the
 * view model and refreshes the views.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

public abstract class ItemTypefaceBinding extends ViewDataBinding {

    protected unnamed.TypefaceItemViewModel viewModel;

    protected ItemTypefaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable unnamed.TypefaceItemViewModel ViewModel);
    @Nullable
    public unnamed.TypefaceItemViewModel getViewModel() {
        return viewModel;
    }


    @NonNull
    public static ItemTypefaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTypefaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view to a parent itself.
        return (ItemTypefaceBinding)inflateInternal(inflater, R.layout.item_typeface, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTypefaceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTypefaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent, so the root view receives no layout parameters from a
        // container.
        return (ItemTypefaceBinding)inflateInternal(inflater, R.layout.item_typeface,
                null, false, component);
    }

    public static ItemTypefaceBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTypefaceBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Expects a view inflated from item_typeface and returns the binding for it.
        return (ItemTypefaceBinding)bind(component, view, R.layout.item_typeface);
    }
}
