/*
 * Declares the typed binding for item_shallow_btn_float, exposing its btn TextView and remove
 * ImageView as final fields that callers use directly. It has no bound variables. The static
 * inflate and bind methods supply DataBindingUtil's default component when none is given, then
 * reach ViewDataBinding's inflate or bind with this layout id.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

public abstract class ItemShallowBtnFloatBinding extends ViewDataBinding {

    /**
     * Both references are filled once by the subclass constructor from the bindings array and
     * never change.
     */
    public final TextView btn;
    public final ImageView remove;

    protected ItemShallowBtnFloatBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btn, ImageView remove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.remove = remove;
    }

    @NonNull
    public static ItemShallowBtnFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root; root is used for layout
        // parameters either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShallowBtnFloatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShallowBtnFloatBinding bind(@NonNull View view) {
        // Wraps an already inflated view from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShallowBtnFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShallowBtnFloatBinding>inflateInternal(inflater, R.layout.item_shallow_btn_float, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemShallowBtnFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemShallowBtnFloatBinding>inflateInternal(inflater, R.layout.item_shallow_btn_float, null, false, component);
    }

    @Deprecated
    public static ItemShallowBtnFloatBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemShallowBtnFloatBinding)bind(component, view, R.layout.item_shallow_btn_float);
    }
}
