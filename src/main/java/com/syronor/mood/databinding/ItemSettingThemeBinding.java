package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

import unnamed.ThemeItemViewModel;

/**
 * Base binding for item_setting_theme. It holds the theme item view model and exposes the
 * thumbnail view.
 */
public abstract class ItemSettingThemeBinding extends ViewDataBinding {

    // variables
    protected ThemeItemViewModel mViewModel;
    /**
     * Public so holders can reach the thumbnail without a lookup. The subclass supplies it from
     * mapped view index 1.
     */
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIRadiusImageView2 thumbnail;

    /**
     * The subclass passes 2 as the local field count, one for each observed field.
     */
    protected ItemSettingThemeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qmuiteam.qmui.widget.QMUIRadiusImageView2 thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
    }
    //getters and abstract setters
    @Nullable
    public ThemeItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Implementations mark the view model dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable ThemeItemViewModel ViewModel);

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
    public static ItemSettingThemeBinding inflate(@NonNull android.view.LayoutInflater inflater,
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
    public static ItemSettingThemeBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // When root is non-null and attachToRoot is false, the tree takes root's layout params
        // without being added to it.
        return inflateInternal(inflater, R.layout.item_setting_theme, root, attachToRoot, bindingComponent);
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
    public static ItemSettingThemeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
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
    public static ItemSettingThemeBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object bindingComponent) {
         // Root is null and attachToRoot is false, so nothing is attached.
         return inflateInternal(inflater, R.layout.item_setting_theme, null, false, bindingComponent);
    }

    @NonNull
    public static ItemSettingThemeBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from item_setting_theme.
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
    public static ItemSettingThemeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only if the view came from this layout.
        return (ItemSettingThemeBinding)bind(bindingComponent, view, R.layout.item_setting_theme);
    }
}
