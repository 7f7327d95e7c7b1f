/*
 * Declares the view references and the view model slot for the fragment_tietie_crop layout, plus
 * static factories that inflate or attach it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind attaches to an already inflated
 * view tree. A concrete subclass supplies setViewModel and the actual bindings.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.R;
import com.syronor.mood.ui.tietie.TietieCropVM;
import com.syronor.mood.view.crop.CropImageView;

public abstract class FragmentTietieCropBinding extends ViewDataBinding {
    @NonNull
    public final CropImageView cropView;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final ConstraintLayout bottomBar;
    @NonNull
    public final QMUILinearLayout footerLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Set only through the subclass's setViewModel, so getViewModel returns null until then.
     */
    protected TietieCropVM mViewModel;
    @NonNull
    public final LinearLayout toolbarLayout;

    /**
     * Arguments are matched by position, and this order differs from the field declaration order.
     * _localFieldCount sizes the slots used for observed fields.
     */
    protected FragmentTietieCropBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , LinearLayout toolbarLayout
            , CropImageView cropView
            , TextView cancelButton
            , ConstraintLayout bottomBar
            , QMUILinearLayout footerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.toolbarLayout = toolbarLayout;
        this.cropView = cropView;
        this.cancelButton = cancelButton;
        this.bottomBar = bottomBar;
        this.footerLayout = footerLayout;
    }

    @Nullable
    public TietieCropVM getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable TietieCropVM viewModel);

    @NonNull
    public static FragmentTietieCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component, which is null
        // unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTietieCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tietie_crop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTietieCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTietieCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root is inflated without parent layout params and is not attached
        // anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tietie_crop, null, false, bindingComponent);
    }

    public static FragmentTietieCropBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTietieCropBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree of this layout and casts the result to this type.
        return (FragmentTietieCropBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_tietie_crop);
    }
}
