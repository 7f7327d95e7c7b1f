/*
 * Declares the view references and the MainNavigationBarViewModel slot for the
 * fragment_main_navigation_bar layout. The view model is kept in navigationBarViewModel rather
 * than an mViewModel field, and getViewModel reads that field. The static inflate and bind methods
 * create instances for this layout id through ViewDataBinding, using the default DataBindingUtil
 * component unless one is passed.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.R;
import com.syronor.mood.ui.main.MainNavigationBarViewModel;
import com.syronor.mood.view.guide.GeneralSingleGuideView;
import com.syronor.mood.view.guide.MainStartCreateGuideView;

@SuppressWarnings("unused")
public abstract class FragmentMainNavigationBarBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final GeneralSingleGuideView generalGuideView;

    @NonNull
    public final MainStartCreateGuideView mainStartCreateGuideView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Read by getViewModel. Nothing in this class assigns it, so it stays null until a subclass
     * does.
     */
    protected MainNavigationBarViewModel navigationBarViewModel;

    /**
     * Stores the five views as given. _localFieldCount sizes the base class's slots for observed
     * fields.
     */
    protected FragmentMainNavigationBarBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView, FrameLayout fragmentContainer,
        GeneralSingleGuideView generalGuideView,
        MainStartCreateGuideView mainStartCreateGuideView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.fragmentContainer = fragmentContainer;
        this.generalGuideView = generalGuideView;
        this.mainStartCreateGuideView = mainStartCreateGuideView;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable MainNavigationBarViewModel viewModel);

    @Nullable
    public MainNavigationBarViewModel getViewModel() {
        return navigationBarViewModel;
    }

    /**
     * attachToRoot decides whether the inflated root is added to root, or whether root only
     * supplies layout parameters.
     */
    @NonNull
    public static FragmentMainNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should be the root of a fragment_main_navigation_bar layout.
     */
    public static FragmentMainNavigationBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both inflate paths end here, and a null component is passed through unchanged.
     */
    @Deprecated
    @NonNull
    public static FragmentMainNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainNavigationBarBinding>inflateInternal(inflater, R.layout.fragment_main_navigation_bar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMainNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMainNavigationBarBinding>inflateInternal(inflater, R.layout.fragment_main_navigation_bar, null, false, component);
    }

    /**
     * Looks up the binding by this layout id and casts it to this type.
     */
    @Deprecated
    public static FragmentMainNavigationBarBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentMainNavigationBarBinding)bind(component, view, R.layout.fragment_main_navigation_bar);
    }
}
