/*
 * Declares the binding type for the layout_techos_flip layout: it holds final references to the
 * layout's id-bearing views, among them a ViewPager2 and a RangeSeekBar, and three bindable
 * variables, a TechosFlipViewPagerBindingAdapter, a TechosBackupsTipsViewModel and a
 * TechosFlipViewModel. The views are passed in once by the concrete subclass's constructor after
 * it maps the inflated layout. The static inflate and bind factories route through
 * DataBindingUtil's default component to ViewDataBinding with this layout's id. Each variable has
 * an abstract setter for the subclass and a getter that returns the value last stored.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jaygoo.widget.RangeSeekBar;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.R$layout;
import com.syronor.mood.ui.base.adapter.TechosFlipViewPagerBindingAdapter;
import com.syronor.mood.ui.base.model.techo.TechosBackupsTipsViewModel;
import com.syronor.mood.ui.base.model.techo.TechosFlipViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class LayoutTechosFlipBinding extends ViewDataBinding {
/**
 * View fields are final and assigned once in the constructor, and are annotated non-null.
 */
@NonNull
    public final ButtonOverlayView backButton;
    @NonNull
    public final QMUILinearLayout buttonsLayout;
    @NonNull
    public final ButtonOverlayView confirmButton;
    @NonNull
    public final RangeSeekBar rangeSeekBar;
    @NonNull
    public final ViewPager2 viewPager;
    // variables
    protected TechosFlipViewPagerBindingAdapter mAdapter;
    protected TechosBackupsTipsViewModel mTipsViewModel;
    protected TechosFlipViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and gives the number of observables
     * the subclass will register.
     */
    protected LayoutTechosFlipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ButtonOverlayView backButton
        , QMUILinearLayout buttonsLayout
        , ButtonOverlayView confirmButton
        , RangeSeekBar rangeSeekBar
        , ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.buttonsLayout = buttonsLayout;
        this.confirmButton = confirmButton;
        this.rangeSeekBar = rangeSeekBar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static LayoutTechosFlipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutTechosFlipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutTechosFlipBinding>inflateInternal(inflater, R$layout.layout_techos_flip, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutTechosFlipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutTechosFlipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutTechosFlipBinding>inflateInternal(inflater, R$layout.layout_techos_flip, null, false, component);
    }

    public static LayoutTechosFlipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutTechosFlipBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of layout_techos_flip without inflating it.
        return (LayoutTechosFlipBinding)bind(component, view, R$layout.layout_techos_flip);
    }
    /**
     * Abstract; the concrete subclass decides how the adapter is applied to the views.
     */
    public abstract void setAdapter(@Nullable TechosFlipViewPagerBindingAdapter Adapter);
    @Nullable
    public TechosFlipViewPagerBindingAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setTipsViewModel(@Nullable TechosBackupsTipsViewModel TipsViewModel);
    @Nullable
    public TechosBackupsTipsViewModel getTipsViewModel() {
        return mTipsViewModel;
    }

    public abstract void setViewModel(@Nullable TechosFlipViewModel ViewModel);
    @Nullable
    public TechosFlipViewModel getViewModel() {
        return mViewModel;
    }
}
