/*
 * Declares the template layout's binding: five views found by the layout (two recyclers, a
 * scroller, a refresh layout, a loading view), the TechoEditTemplateViewModel variable, and static
 * inflate and bind factories. Each factory passes R.layout.layout_template to the data binding
 * runtime, which returns the layout's concrete binding, and the factories cast it to this type.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.template.TechoEditTemplateViewModel;

public abstract class LayoutTemplateBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView itemsRecycler;

    @NonNull
    public final QMUILoadingView loadingView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ConsecutiveScrollerLayout scrollerLayout;

    @NonNull
    public final RecyclerView templateRecycler;

    /**
     * Set by the concrete subclass's setViewModel and read back by getViewModel; null until a
     * model is set.
     */
    protected TechoEditTemplateViewModel mViewModel;

    protected LayoutTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView itemsRecycler, ConsecutiveScrollerLayout scrollerLayout,
        SmartRefreshLayout refreshLayout, QMUILoadingView loadingView,
        RecyclerView templateRecycler) {
        // The local field count gives the number of observable slots the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsRecycler = itemsRecycler;
        this.scrollerLayout = scrollerLayout;
        this.refreshLayout = refreshLayout;
        this.loadingView = loadingView;
        this.templateRecycler = templateRecycler;
    }

    public abstract void setViewModel(@Nullable TechoEditTemplateViewModel viewModel);

    @Nullable
    public TechoEditTemplateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutTemplateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use the app's default DataBindingComponent from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTemplateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_template and builds its binding; with attachToRoot false
        // the view is only sized against root and is not added to it.
        return (LayoutTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_template, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTemplateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the root view itself.
        return (LayoutTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_template, null, false, component);
    }

    /**
     * The view must be the root of an inflated layout_template; a view from another layout gives a
     * binding of another class, and the cast fails.
     */
    public static LayoutTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTemplateBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutTemplateBinding) ViewDataBinding.bind(component, view, R.layout.layout_template);
    }
}
