package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

import unnamed.ThemeCustomItemViewModel;

/**
 * Base binding for item_setting_theme_custom. It holds the custom-theme view model.
 */
public abstract class ItemSettingThemeCustomBinding extends ViewDataBinding {

    // variables
    protected ThemeCustomItemViewModel mViewModel;

    /**
     * The subclass passes 0 here because nothing in this layout is observed.
     */
    protected ItemSettingThemeCustomBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    //getters and abstract setters
    @Nullable
    public ThemeCustomItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Implementations mark the view model dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable ThemeCustomItemViewModel ViewModel);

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
    public static ItemSettingThemeCustomBinding inflate(@NonNull android.view.LayoutInflater inflater,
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
    public static ItemSettingThemeCustomBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // When root is non-null and attachToRoot is false, the tree takes root's layout params
        // without being added to it.
        return inflateInternal(inflater, R.layout.item_setting_theme_custom, root, attachToRoot, bindingComponent);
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
    public static ItemSettingThemeCustomBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so no layout params come from a root.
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
    public static ItemSettingThemeCustomBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object bindingComponent) {
         // Root is null and attachToRoot is false, so nothing is attached.
         return inflateInternal(inflater, R.layout.item_setting_theme_custom, null, false, bindingComponent);
    }

    @NonNull
    public static ItemSettingThemeCustomBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from item_setting_theme_custom.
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
    public static ItemSettingThemeCustomBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only if the view came from this layout.
        return (ItemSettingThemeCustomBinding)bind(bindingComponent, view, R.layout.item_setting_theme_custom);
    }
}
