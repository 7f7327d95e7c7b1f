/*
 * Declares the binding for the item_topic_tab layout, which holds one title TextView and two
 * variables, a TextHelper and a TopicTabViewModel. Each variable is set through an abstract setter
 * and read back from its protected field. The static inflate and bind helpers all resolve to
 * ViewDataBinding with the item_topic_tab layout id and fill in the default DataBindingComponent
 * when none is passed.
 */
package com.syronor.mood.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTopicTabBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    /**
     * These fields are only read in this class; the getters return them as they stand, which is
     * null until a setter has stored a value.
     */
    protected unnamed.TextHelper mTextUtils;
    protected unnamed.TopicTabViewModel mViewModel;
    protected ItemTopicTabBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView titleView
    ) {
        // _localFieldCount reserves that many observable slots in ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
            this.titleView = titleView;
    }
    public abstract void setTextUtils(@Nullable unnamed.TextHelper textUtils);
    @Nullable
    public unnamed.TextHelper getTextUtils() {
        return mTextUtils;
    }
    public abstract void setViewModel(@Nullable unnamed.TopicTabViewModel viewModel);
    @Nullable
    public unnamed.TopicTabViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemTopicTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTopicTabBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTopicTabBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTopicTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<ItemTopicTabBinding>inflateInternal(inflater, com.syronor.mood.R.layout.item_topic_tab, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemTopicTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // No parent is passed, so the view comes back detached and without parent layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ItemTopicTabBinding>inflateInternal(inflater, com.syronor.mood.R.layout.item_topic_tab, null, false, component);
    }
    @Deprecated
    public static ItemTopicTabBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Binds an existing item_topic_tab view tree rather than inflating a new one.
        return (ItemTopicTabBinding) bind(component, view, com.syronor.mood.R.layout.item_topic_tab);
    }
}
