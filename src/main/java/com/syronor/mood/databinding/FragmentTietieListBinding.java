/*
 * Declares the view references, the included nav bar binding and the view model slot for the
 * fragment_tietie_list layout. The views include two RecyclerViews, two SmartRefreshLayouts, a
 * loading view and a button overlay. Static factories inflate or attach the layout: each inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and bind returns the
 * binding for an existing view tree. A concrete subclass fills the fields through the protected
 * constructor and supplies setViewModel.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syronor.mood.R;
import com.syronor.mood.ui.tietie.TietieListVM;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class FragmentTietieListBinding extends ViewDataBinding {
    @NonNull
    public final ButtonOverlayView buttonOverlay;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView listRecyclerView;
    @NonNull
    public final SmartRefreshLayout listRefreshLayout;
    @NonNull
    public final QMUILoadingView loadingView;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final RecyclerView gridRecyclerView;
    @NonNull
    public final SmartRefreshLayout gridRefreshLayout;
    @NonNull
    public final QMUILinearLayout toolbarContainer;
    /**
     * Binding of the included nav bar layout. It is marked non-null, so a subclass must pass an
     * existing binding.
     */
    @NonNull
    public final LayoutNavBarBinding navBarBinding;

    /**
     * Set only through the subclass's setViewModel, so it is null until then.
     */
    protected TietieListVM mViewModel;

    /**
     * Arguments are matched by position. bottomBar comes last here although it is declared earlier
     * among the fields, so a subclass must follow this parameter order.
     */
    protected FragmentTietieListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ButtonOverlayView buttonOverlay
            , ConstraintLayout rootLayout
            , RecyclerView listRecyclerView
            , SmartRefreshLayout listRefreshLayout
            , QMUILoadingView loadingView
            , RecyclerView gridRecyclerView
            , SmartRefreshLayout gridRefreshLayout
            , QMUILinearLayout toolbarContainer
            , LayoutNavBarBinding navBarBinding
            , LinearLayout bottomBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOverlay = buttonOverlay;
        this.rootLayout = rootLayout;
        this.listRecyclerView = listRecyclerView;
        this.listRefreshLayout = listRefreshLayout;
        this.loadingView = loadingView;
        this.gridRecyclerView = gridRecyclerView;
        this.gridRefreshLayout = gridRefreshLayout;
        this.toolbarContainer = toolbarContainer;
        this.navBarBinding = navBarBinding;
        this.bottomBar = bottomBar;
    }

    @Nullable
    public TietieListVM getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable TietieListVM viewModel);

    @NonNull
    public static FragmentTietieListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component, which is null
        // unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTietieListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tietie_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTietieListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTietieListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root is inflated without parent layout params and is left
        // unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tietie_list, null, false, bindingComponent);
    }

    public static FragmentTietieListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTietieListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view tree already inflated from fragment_tietie_list and casts the result
        // to this type.
        return (FragmentTietieListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_tietie_list);
    }
}
