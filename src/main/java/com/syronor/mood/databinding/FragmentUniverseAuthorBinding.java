/*
 * Holds typed references to the views of the fragment_universe_author layout, plus the slot for a
 * UniverseAuthorViewModel. Two of the references are included layouts exposed as their own binding
 * objects. A concrete subclass supplies the views through the constructor and implements
 * setViewModel. The static inflate and bind methods create an instance from that layout; the
 * shorter overloads pass the default binding component to the deprecated overloads, which take it
 * explicitly.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R$layout;

public abstract class FragmentUniverseAuthorBinding extends ViewDataBinding {

    @NonNull
    public final com.syronor.mood.view.common.AvatarView avatarView;
    @NonNull
    public final com.qmuiteam.qmui.layout.QMUILinearLayout profileLayout;
    @NonNull
    public final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scrollerLayout;
    /**
     * An included layout, so this field is its binding object rather than a view, and its own
     * views are reached through it.
     */
    @NonNull
    public final com.syronor.mood.databinding.LayoutDropdownMenuBinding dropdownMenu;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final android.widget.LinearLayout emptyLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUILoadingView loadingView;
    @NonNull
    public final com.syronor.mood.databinding.LayoutNavBarBinding navBar;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final android.widget.TextView subtitleText;
    /**
     * Written by the subclass's setViewModel; getViewModel returns it as stored, null until a view
     * model is set.
     */
    protected com.syronor.mood.ui.universe.UniverseAuthorViewModel mViewModel;

    /**
     * The subclass passes views already mapped from the inflated layout, in this order;
     * _localFieldCount sizes the slots used to observe fields, and no argument is checked here.
     */
    protected FragmentUniverseAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syronor.mood.view.common.AvatarView avatarView
        , com.qmuiteam.qmui.layout.QMUILinearLayout profileLayout
        , com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scrollerLayout
        , com.syronor.mood.databinding.LayoutDropdownMenuBinding dropdownMenu
        , android.widget.LinearLayout contentLayout
        , android.widget.LinearLayout headerLayout
        , android.widget.LinearLayout footerLayout
        , android.widget.LinearLayout emptyLayout
        , androidx.constraintlayout.widget.ConstraintLayout constraintRoot
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.qmuiteam.qmui.widget.QMUILoadingView loadingView
        , com.syronor.mood.databinding.LayoutNavBarBinding navBar
        , android.widget.TextView titleText
        , androidx.recyclerview.widget.RecyclerView listView
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.profileLayout = profileLayout;
        this.scrollerLayout = scrollerLayout;
        this.dropdownMenu = dropdownMenu;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.emptyLayout = emptyLayout;
        this.constraintRoot = constraintRoot;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.navBar = navBar;
        this.titleText = titleText;
        this.listView = listView;
        this.subtitleText = subtitleText;
    }
    /**
     * Only declared here; the concrete binding stores the value in mViewModel and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.syronor.mood.ui.universe.UniverseAuthorViewModel viewModel);
    @Nullable
    public com.syronor.mood.ui.universe.UniverseAuthorViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentUniverseAuthorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUniverseAuthorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUniverseAuthorBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUniverseAuthorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated; the returned binding is typed by the
        // generic argument.
        return ViewDataBinding.<FragmentUniverseAuthorBinding>inflateInternal(inflater, R$layout.fragment_universe_author, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentUniverseAuthorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUniverseAuthorBinding>inflateInternal(inflater, R$layout.fragment_universe_author, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentUniverseAuthorBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The lookup is keyed by the layout id, and the result is cast to this type.
        return (FragmentUniverseAuthorBinding)bind(component, view, R$layout.fragment_universe_author);
    }
}
