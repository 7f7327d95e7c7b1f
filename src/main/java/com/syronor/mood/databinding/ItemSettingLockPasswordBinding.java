package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

/**
 * Base binding for item_setting_lock_password. It holds the icon string; the subclass turns it
 * into view state.
 */
public abstract class ItemSettingLockPasswordBinding extends ViewDataBinding {

    // variables
    protected String mIcon;

    /**
     * The local field count comes from the subclass, which passes 0.
     */
    protected ItemSettingLockPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    //getters and abstract setters
    @Nullable
    public String getIcon() {
        return mIcon;
    }
    /**
     * Implementations must mark the icon dirty and request a rebind, or the views keep the old
     * icon.
     */
    public abstract void setIcon(@Nullable String Icon);

    /**
     * Inflates the tree of {@link android.view.View}s underneath the provided
     * {@code root}, and returns the binding. Use this if no data for the layout
     * has been specified.
     *
     * @param inflater The {@link android.view.LayoutInflater} used to inflate
     * the view.
     * @param root the view group into which the view will be placed.
     * @param attachToRoot whether the inflated view will be attached to the
     * root view automatically.
     * @return the binding for the inflated view tree.
     */
    @NonNull
    public static ItemSettingLockPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the tree of {@link android.view.View}s underneath the provided
     * {@code root}, and returns the binding. Use this if no data for the layout
     * has been specified.
     *
     * @param inflater The {@link android.view.LayoutInflater} used to inflate
     * the view.
     * @param root the view group into which the view will be placed.
     * @param attachToRoot whether the inflated view will be attached to the
     * root view automatically.
     * @return the binding for the inflated view tree.
     */
    @Deprecated
    @NonNull
    public static ItemSettingLockPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // When root is non-null and attachToRoot is false, the inflated tree takes root's layout
        // params without being added to it.
        return inflateInternal(inflater, R.layout.item_setting_lock_password, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the tree of {@link android.view.View}s underneath the provided
     * {@code root}, and returns the binding. Use this if no data for the layout
     * has been specified.
     *
     * @param inflater The {@link android.view.LayoutInflater} used to inflate
     * the views.
     * @return the binding for the inflated view tree.
     */
    @NonNull
    public static ItemSettingLockPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the tree of {@link android.view.View}s underneath the provided
     * {@code root}, and returns the binding. Use this if no data for the layout
     * has been specified.
     *
     * @param inflater The {@link android.view.LayoutInflater} used to inflate
     * the view.
     * @return the binding for the inflated view tree.
     */
    @Deprecated
    @NonNull
    public static ItemSettingLockPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object bindingComponent) {
         // With no root, the layout params of the item's top view are not resolved against a
         // parent.
         return inflateInternal(inflater, R.layout.item_setting_lock_password, null, false, bindingComponent);
    }

    @NonNull
    public static ItemSettingLockPasswordBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from item_setting_lock_password.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind the tree of {@link android.view.View}s rooted at the specified
     * {@code root} using the provided {@code bindingComponent}, and returns the
     * binding. Use this if no data for the layout has been specified.
     *
     * @param view the view tree
     * @return the binding for the view tree.
     */
    @Deprecated
    public static ItemSettingLockPasswordBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only if the view came from this layout.
        return (ItemSettingLockPasswordBinding)bind(bindingComponent, view, R.layout.item_setting_lock_password);
    }
}
