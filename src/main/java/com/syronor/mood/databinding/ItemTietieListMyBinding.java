/*
 * Declares the binding for the item_tietie_list_my layout. It holds the cropped image view, the
 * plain image view, the header layout and the included avatar binding, along with the
 * MyItemViewModel slot that the concrete binding fills through setViewModel. Each static inflate
 * and bind helper goes through ViewDataBinding with that layout id fixed, and uses the default
 * DataBindingComponent when none is given.
 */
package com.syronor.mood.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTietieListMyBinding extends ViewDataBinding {
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIRadiusImageView2 cropImageView;
    @NonNull
    public final com.syronor.mood.databinding.LayoutAvatarBinding avatarBinding;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    protected unnamed.MyItemViewModel mViewModel;
    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the views
     * arrive already located from the bindings array.
     */
    protected ItemTietieListMyBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.syronor.mood.databinding.LayoutAvatarBinding avatarBinding
        , android.widget.LinearLayout headerLayout
        , android.widget.ImageView imageView
        , com.qmuiteam.qmui.widget.QMUIRadiusImageView2 cropImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.avatarBinding = avatarBinding;
            this.headerLayout = headerLayout;
            this.imageView = imageView;
            this.cropImageView = cropImageView;
    }
    /**
     * ItemTietieListMyBindingImpl stores the model in mViewModel and only schedules a rebind, so
     * getViewModel returns it at once but the views change later.
     */
    public abstract void setViewModel(@Nullable unnamed.MyItemViewModel viewModel);
    @Nullable
    public unnamed.MyItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemTietieListMyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new row comes back
        // unattached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTietieListMyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTietieListMyBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTietieListMyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<ItemTietieListMyBinding>inflateInternal(inflater, com.syronor.mood.R.layout.item_tietie_list_my, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemTietieListMyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<ItemTietieListMyBinding>inflateInternal(inflater, com.syronor.mood.R.layout.item_tietie_list_my, null, false, component);
    }
    @Deprecated
    public static ItemTietieListMyBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Binds an already inflated item_tietie_list_my view tree instead of inflating a new one.
        return (ItemTietieListMyBinding) bind(component, view, com.syronor.mood.R.layout.item_tietie_list_my);
    }
}
