/*
 * Declares the typed binding for the item_setting_lock layout. It exposes the iconImage and
 * titleView views and a LockItemViewModel, and it leaves setViewModel to the subclass. Static
 * factories inflate or bind that layout: the short ones fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call ViewDataBinding's inflateInternal
 * or bind with R.layout.item_setting_lock.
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

import unnamed.LockItemViewModel;

public abstract class ItemSettingLockBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView titleView;

    /**
     * This field is written only by the subclass's setViewModel. getViewModel returns the last
     * value set there, which may be null.
     */
    protected LockItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and both views
     * arrive already located from the layout.
     */
    protected ItemSettingLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconImage, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable LockItemViewModel viewModel);

    @Nullable
    public LockItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemSettingLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSettingLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSettingLockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSettingLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and with attachToRoot false the inflated view is returned without
        // being added to root.
        return ViewDataBinding.<ItemSettingLockBinding>inflateInternal(inflater, R.layout.item_setting_lock, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemSettingLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSettingLockBinding>inflateInternal(inflater, R.layout.item_setting_lock, null, false, component);
    }

    @Deprecated
    public static ItemSettingLockBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding class to build for a view that was inflated from
        // item_setting_lock.
        return (ItemSettingLockBinding)bind(component, view, R.layout.item_setting_lock);
    }
}
