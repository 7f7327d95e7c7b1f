package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

import unnamed.ShadowColorItemViewModel;

/**
 * Base binding for item_shadow_color. It holds the shadow-color item view model.
 */
public abstract class ItemShadowColorBinding extends ViewDataBinding {

    // variables
    protected ShadowColorItemViewModel mViewModel;

    /**
     * The local field count comes from the subclass.
     */
    protected ItemShadowColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    //getters and abstract setters
    @Nullable
    public ShadowColorItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Implementations mark the view model dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable ShadowColorItemViewModel ViewModel);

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
    public static ItemShadowColorBinding inflate(@NonNull android.view.LayoutInflater inflater,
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
    public static ItemShadowColorBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // When root is non-null and attachToRoot is false, the tree takes root's layout params
        // without being added to it.
        return inflateInternal(inflater, R.layout.item_shadow_color, root, attachToRoot, bindingComponent);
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
    public static ItemShadowColorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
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
    public static ItemShadowColorBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object bindingComponent) {
         // Root is null and attachToRoot is false, so nothing is attached.
         return inflateInternal(inflater, R.layout.item_shadow_color, null, false, bindingComponent);
    }

    @NonNull
    public static ItemShadowColorBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from item_shadow_color.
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
    public static ItemShadowColorBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only if the view came from this layout.
        return (ItemShadowColorBinding)bind(bindingComponent, view, R.layout.item_shadow_color);
    }
}
