/*
 * Declares the icon view and view-model slot for the item_invite_friends layout, with static
 * factories that inflate the layout or wrap an existing view. The concrete subclass fills in
 * setViewModel and keeps the views in step with the model.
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

import unnamed.InviteItemViewModel;

public abstract class ItemInviteFriendsBinding extends ViewDataBinding {
    /**
     * Image view whose picture the subclass sets from the model's iconRes.
     */
    @NonNull
    public final android.widget.ImageView icon;
    /**
     * Set only through the subclass's setViewModel; getViewModel returns it, and it may be null.
     */
    protected InviteItemViewModel viewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass uses; the subclass passes 2.
     */
    protected ItemInviteFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    public abstract void setViewModel(@Nullable InviteItemViewModel viewModel);

    @Nullable
    public InviteItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.<ItemInviteFriendsBinding>inflateInternal(inflater, R.layout.item_invite_friends, root, attachToRoot, component);
    }
    @NonNull
    public static ItemInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // No parent and no attach, so the caller adds the returned root itself.
            return ViewDataBinding.<ItemInviteFriendsBinding>inflateInternal(inflater, R.layout.item_invite_friends, null, false, component);
    }
    public static ItemInviteFriendsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInviteFriendsBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that must come from item_invite_friends, as the cast
        // assumes.
        return (ItemInviteFriendsBinding)bind(component, view, R.layout.item_invite_friends);
    }

}
