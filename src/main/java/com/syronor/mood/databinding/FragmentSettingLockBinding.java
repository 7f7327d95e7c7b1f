/*
 * Holds typed references to the fragment_setting_lock layout's views, including the included nav
 * bar binding, and the LockViewModel bound to them. The static inflate and bind overloads pass the
 * fragment_setting_lock layout id to ViewDataBinding. The shorter forms supply DataBindingUtil's
 * default component. Subclasses fill the view fields through the constructor and implement
 * setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.ui.setting.lock.LockViewModel;

public abstract class FragmentSettingLockBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView lockList;

    @NonNull
    public final LayoutNavBarBinding navBar;

    @NonNull
    public final LinearLayout lockContainer;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Assigned only by subclasses; getViewModel returns it, or null before any model is set.
     */
    protected LockViewModel mViewModel;

    /**
     * Stores the views the subclass has already pulled from the mapped layout. _localFieldCount is
     * passed on for the observables the subclass tracks.
     */
    protected FragmentSettingLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView lockList, LayoutNavBarBinding navBar, LinearLayout lockContainer,
        NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lockList = lockList;
        this.navBar = navBar;
        this.lockContainer = lockContainer;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(@Nullable LockViewModel viewModel);

    @Nullable
    public LockViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingLockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingLockBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentSettingLockBinding>inflateInternal(inflater, com.syronor.mood.R.layout.fragment_setting_lock, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentSettingLockBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component; parent supplies the root's layout parameters and is the
        // attach target when attachToParent is true.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingLockBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentSettingLockBinding>inflateInternal(inflater, com.syronor.mood.R.layout.fragment_setting_lock, parent, attachToParent, bindingComponent);
    }

    public static FragmentSettingLockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingLockBinding bind(@NonNull View view,
                                                  @Nullable Object bindingComponent) {
        // Casts the binding found for the view, which should be the root of a
        // fragment_setting_lock layout.
        return (FragmentSettingLockBinding)bind(bindingComponent, view, com.syronor.mood.R.layout.fragment_setting_lock);
    }
}
