/*
 * Declares the typed binding for the item_setting_lock_backspace layout. It holds the
 * backspaceImage view and a LockCommands view model, leaves setViewModel to the subclass and
 * offers static factories that inflate or bind that layout. The short factories fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind with the layout id.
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

import unnamed.LockCommands;

public abstract class ItemSettingLockBackspaceBinding extends ViewDataBinding {
    public final ImageView backspaceImage;

    /**
     * This field is written only by the subclass's setViewModel. getViewModel returns the last
     * value set there, which may be null.
     */
    protected LockCommands viewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and backspaceImage
     * arrives already located from the layout.
     */
    protected ItemSettingLockBackspaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backspaceImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backspaceImage = backspaceImage;
    }

    public abstract void setViewModel(@Nullable LockCommands viewModel);

    @Nullable
    public LockCommands getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemSettingLockBackspaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSettingLockBackspaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSettingLockBackspaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSettingLockBackspaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and with attachToRoot false the inflated view is returned without
        // being added to root.
        return ViewDataBinding.<ItemSettingLockBackspaceBinding>inflateInternal(inflater, R.layout.item_setting_lock_backspace, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemSettingLockBackspaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSettingLockBackspaceBinding>inflateInternal(inflater, R.layout.item_setting_lock_backspace, null, false, component);
    }

    @Deprecated
    public static ItemSettingLockBackspaceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding class to build for a view that was inflated from
        // item_setting_lock_backspace.
        return (ItemSettingLockBackspaceBinding)bind(component, view, R.layout.item_setting_lock_backspace);
    }
}
