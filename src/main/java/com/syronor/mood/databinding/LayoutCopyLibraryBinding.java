package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.text.CopyLibraryViewModel;

/**
 * Abstract binding for layout_copy_library that exposes its two RecyclerViews. The subclass
 * supplies setViewModel and the rebind logic.
 */
public abstract class LayoutCopyLibraryBinding extends ViewDataBinding {
    /**
     * Binds to a view hierarchy that already exists.
     *
     * @param view The view containing all child views.
     * @return a new binding for the context view hierarchy.
     */
    public static LayoutCopyLibraryBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent, which is null when none has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new view hierarchy out of {@link Context} this instance is running in, and then
     * binds to it.
     *
     * @param inflater The inflater to use when creating the new view hierarchy.
     * @return a new view hierarchy for the {@link Context} this instance is running in.
     */
    @NonNull
    public static LayoutCopyLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new view hierarchy out of {@link Context} this instance is running in, and then
     * binds to it.
     *
     * @param inflater The inflater to use when creating the new view hierarchy.
     * @param parent The parent that the new view hierarchy should be attached to.
     * @param attachToParent Determines if the new view hierarchy should be attached to the parent
     * or not.
     * @return a new view hierarchy for the {@link Context} this instance is running in.
     */
    @NonNull
    public static LayoutCopyLibraryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * Use the DataBindingUtil class to retrieve the Binding component.
     */
    @Deprecated
    public static LayoutCopyLibraryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from layout_copy_library.
        return (LayoutCopyLibraryBinding)bind(component, view, R.layout.layout_copy_library);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * Use the DataBindingUtil class to retrieve the Binding component.
     */
    @NonNull
    @Deprecated
    public static LayoutCopyLibraryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return (LayoutCopyLibraryBinding)inflateInternal(inflater, R.layout.layout_copy_library, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * Use the DataBindingUtil class to retrieve the Binding component.
     */
    @NonNull
    @Deprecated
    public static LayoutCopyLibraryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (LayoutCopyLibraryBinding)inflateInternal(inflater, R.layout.layout_copy_library, parent, attachToParent, component);
    }

    public abstract void setViewModel(@Nullable CopyLibraryViewModel viewModel);

    @Nullable
    public CopyLibraryViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    protected CopyLibraryViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. copyCatList and
     * copyList must be the matching views of this layout.
     */
    protected LayoutCopyLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull RecyclerView copyCatList, @NonNull RecyclerView copyList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyCatList = copyCatList;
        this.copyList = copyList;
    }
    @NonNull
    public final RecyclerView copyCatList;
    @NonNull
    public final RecyclerView copyList;
}
