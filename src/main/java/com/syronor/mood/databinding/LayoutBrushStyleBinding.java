/*
 * Declares the typed view handles, model accessor and static factories for the brush-style layout,
 * leaving the model binding to a subclass. The overloads without a component pass the default
 * DataBindingComponent on to the overloads that do the work. Those call inflateInternal for a new
 * tree, or bind for a view already inflated from the same layout.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.brush.BrushStyleViewModel;

public abstract class LayoutBrushStyleBinding extends ViewDataBinding {

    @NonNull
    public final QMUIConstraintLayout contentLayout;
    @NonNull
    public final ImageView stickerStore;
    @NonNull
    public final RecyclerView styleList;
    @NonNull
    public final RecyclerView packageList;
    /**
     * Written only by the subclass's setViewModel; getViewModel returns it as is, possibly null.
     */
    @Nullable
    protected BrushStyleViewModel mViewModel;

    public abstract void setViewModel(@Nullable BrushStyleViewModel ViewModel);


    protected LayoutBrushStyleBinding(Object _bindingComponent, View root, int _localFieldCount
        , QMUIConstraintLayout contentLayout
        , ImageView stickerStore
        , RecyclerView styleList
        , RecyclerView packageList
    ) {
        super(_bindingComponent, root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.stickerStore = stickerStore;
        this.styleList = styleList;
        this.packageList = packageList;
    }

    @Nullable
    public BrushStyleViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static LayoutBrushStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBrushStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBrushStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates layout_brush_style, adding the tree to root only when attachToRoot is true, and
        // returns the binding created for it.
        return ViewDataBinding.<LayoutBrushStyleBinding>inflateInternal(inflater, R.layout.layout_brush_style, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LayoutBrushStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching the result.
        return ViewDataBinding.<LayoutBrushStyleBinding>inflateInternal(inflater, R.layout.layout_brush_style, null, false, bindingComponent);
    }
    public static LayoutBrushStyleBinding bind(@NonNull View view) {
        // Uses whatever default component was set through DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBrushStyleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree; the cast relies on that view having been inflated from
        // layout_brush_style.
        return (LayoutBrushStyleBinding)bind(bindingComponent, view, R.layout.layout_brush_style);
    }

}
