/*
 * Declares the typed binding for the item_universe_main_template layout. It holds final references
 * to six views and the current ItemUniverseMainTemplateViewModel, and it leaves setViewModel to a
 * concrete subclass. The static inflate and bind methods create a binding or attach one to an
 * existing view. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads that take one, and those go through ViewDataBinding.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

public abstract class ItemUniverseMainTemplateBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView badgeImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentRoot;
    @NonNull
    public final com.qmuiteam.qmui.layout.QMUILinearLayout contentLayout;
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIRadiusImageView2 radiusImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView thumbImage;
    /**
     * Returned by getViewModel. It is protected so an implementing subclass can assign it, and it
     * stays null until assigned.
     */
    protected unnamed.ItemUniverseMainTemplateViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; each view argument is stored in its
     * matching final field, in an order that differs from the declarations.
     */
    protected ItemUniverseMainTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView badgeImage
        , com.qmuiteam.qmui.widget.QMUIRadiusImageView2 radiusImage
        , android.widget.TextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout contentRoot
        , com.qmuiteam.qmui.layout.QMUILinearLayout contentLayout
        , android.widget.ImageView thumbImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeImage = badgeImage;
        this.radiusImage = radiusImage;
        this.titleText = titleText;
        this.contentRoot = contentRoot;
        this.contentLayout = contentLayout;
        this.thumbImage = thumbImage;
    }
    public abstract void setViewModel(@Nullable unnamed.ItemUniverseMainTemplateViewModel viewModel);
    @Nullable
    public unnamed.ItemUniverseMainTemplateViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemUniverseMainTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUniverseMainTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ItemUniverseMainTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUniverseMainTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through ViewDataBinding with this class's layout id.
        return ViewDataBinding.<ItemUniverseMainTemplateBinding>inflateInternal(inflater, R.layout.item_universe_main_template, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemUniverseMainTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemUniverseMainTemplateBinding>inflateInternal(inflater, R.layout.item_universe_main_template, null, false, component);
    }
    @Deprecated
    public static ItemUniverseMainTemplateBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type.
        return (ItemUniverseMainTemplateBinding)ViewDataBinding.bind(component, view, R.layout.item_universe_main_template);
    }
}
