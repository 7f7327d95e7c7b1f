/*
 * Declares the views, the included nav bar binding and two variables (adapter and viewModel) of
 * the draft techo detail layout, plus static factories that inflate or bind that layout. The
 * setters are abstract; the subclass in this package stores into mAdapter and mViewModel, and the
 * getters here simply return those fields. Each factory without a component argument passes
 * DataBindingUtil's default component on to the overload that takes one.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.adapter.DraftTechoViewPagerBindingAdapter;
import com.syronor.mood.ui.setting.draft.DraftTechoDetailViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class FragmentDraftTechoDetailBinding extends ViewDataBinding {

    /**
     * Each public view field is assigned once in the constructor, from views the subclass has
     * already located in the layout.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ButtonOverlayView overlayButton;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final LayoutNavBarBinding navBar;
    @NonNull
    public final QMUIConstraintLayout qMUIConstraintLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * These are written by the subclass setters and stay null until the matching setter runs.
     */
    protected DraftTechoViewPagerBindingAdapter mAdapter;
    protected DraftTechoDetailViewModel mViewModel;

    protected FragmentDraftTechoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, ImageView backImage, ButtonOverlayView overlayButton,
        TextView rightText, LayoutNavBarBinding navBar, QMUIConstraintLayout qMUIConstraintLayout,
        ViewPager viewPager) {
        // _localFieldCount tells the base class how many observable fields it tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backImage = backImage;
        this.overlayButton = overlayButton;
        this.rightText = rightText;
        this.navBar = navBar;
        this.qMUIConstraintLayout = qMUIConstraintLayout;
        this.viewPager = viewPager;
    }

    /**
     * The subclass implementation stores the adapter, sets its dirty bit and requests a rebind.
     */
    public abstract void setAdapter(@Nullable DraftTechoViewPagerBindingAdapter adapter);

    @Nullable
    public DraftTechoViewPagerBindingAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable DraftTechoDetailViewModel viewModel);

    @Nullable
    public DraftTechoDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDraftTechoDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDraftTechoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is not attached to any parent, because the overload reached passes a null
        // root and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDraftTechoDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentDraftTechoDetailBinding>inflateInternal(inflater, R.layout.fragment_draft_techo_detail, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentDraftTechoDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends up here or in the null-root variant above, always with the
        // fragment_draft_techo_detail layout id.
        return ViewDataBinding.<FragmentDraftTechoDetailBinding>inflateInternal(inflater, R.layout.fragment_draft_techo_detail, root, attachToRoot, component);
    }

    public static FragmentDraftTechoDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDraftTechoDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree as the fragment_draft_techo_detail layout and casts the
        // binding returned to this type.
        return (FragmentDraftTechoDetailBinding)bind(component, view, R.layout.fragment_draft_techo_detail);
    }
}
