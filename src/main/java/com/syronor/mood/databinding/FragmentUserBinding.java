/*
 * Declares the typed view references and the view-model slot for the user settings layout, along
 * with the static entry points that inflate it or attach to an existing view. Every inflate and
 * bind overload ends in a ViewDataBinding helper called with R.layout.fragment_user, and that
 * helper returns the concrete binding. Callers then pass a UserViewModel through setViewModel,
 * which subclasses implement and which also stores the value in mViewModel.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.ui.setting.user.UserViewModel;

public abstract class FragmentUserBinding extends ViewDataBinding {

    @NonNull
    public final com.syronor.mood.view.common.AvatarView avatarView;

    @NonNull
    public final android.widget.TextView idLabel;

    @NonNull
    public final android.widget.ImageView infosArrow;

    @NonNull
    public final android.widget.TextView infosLabel;

    @NonNull
    public final android.widget.LinearLayout infosRow;

    @NonNull
    public final android.widget.ImageView nameArrow;

    @NonNull
    public final android.widget.TextView nameLabel;

    /**
     * This is the binding of the included nav bar layout, not a view; subclasses forward
     * invalidation, lifecycle and execution to it.
     */
    @NonNull
    public final com.syronor.mood.databinding.LayoutNavBarBinding navBar;

    @NonNull
    public final android.widget.ImageView widgetArrow;

    @NonNull
    public final android.widget.TextView widgetLabel;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Written by the subclass's setViewModel; getViewModel returns it unchanged, null until it is
     * set.
     */
    @Nullable
    protected UserViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass tracks, and the view arguments
     * come from the subclass's slot array in this fixed order.
     */
    protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syronor.mood.view.common.AvatarView avatarView
        , android.widget.TextView idLabel
        , android.widget.ImageView infosArrow
        , android.widget.TextView infosLabel
        , android.widget.LinearLayout infosRow
        , android.widget.ImageView nameArrow
        , android.widget.TextView nameLabel
        , com.syronor.mood.databinding.LayoutNavBarBinding navBar
        , android.widget.ImageView widgetArrow
        , android.widget.TextView widgetLabel
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.idLabel = idLabel;
        this.infosArrow = infosArrow;
        this.infosLabel = infosLabel;
        this.infosRow = infosRow;
        this.nameArrow = nameArrow;
        this.nameLabel = nameLabel;
        this.navBar = navBar;
        this.widgetArrow = widgetArrow;
        this.widgetLabel = widgetLabel;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable UserViewModel ViewModel);

    @Nullable
    public UserViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent, so layout params from a container are not applied to the root.
     */
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * componentRef is passed through as the binding component; the non-deprecated overloads supply
     * the default component instead.
     */
    @NonNull
    @Deprecated
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object componentRef) {
        return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, componentRef);
    }

    @NonNull
    @Deprecated
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object componentRef) {
        return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, componentRef);
    }

    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserBinding bind(@NonNull View view, @Nullable Object componentRef) {
        // The helper looks up the binding class by the layout id; the result is cast to this type.
        return (FragmentUserBinding)bind(componentRef, view, R.layout.fragment_user);
    }
}
