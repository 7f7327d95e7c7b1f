package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.ui.setting.widget.DecorateWidgetCropVM;
import com.syronor.mood.view.crop.CropImageView;

/**
 * Abstract binding for layout_decorate_widget_crop. It holds the crop view, the overlay, the
 * action text, an optional title and the root layout.
 */
public abstract class LayoutDecorateWidgetCropBinding extends ViewDataBinding {
    /**
     * Binds to a view hierarchy that already exists.
     *
     * @param view The view containing all child views.
     * @return a new binding for the context view hierarchy.
     */
    public static LayoutDecorateWidgetCropBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent, which is null when none has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new view hierarchy out of {@link Context} this instance is running in, and then
     * binds to it.
     *
     * @param inflater The inflater to use when creating the new view hierarchy.
     * @return a new view hierarchy for the {@link Context} this instance is running in.
     */
    @NonNull
    public static LayoutDecorateWidgetCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new view hierarchy out of {@link Context} this instance is running in, and then
     * binds to it.
     *
     * @param inflater The inflater to use when creating the new view hierarchy.
     * @param parent The parent that the new view hierarchy should be attached to.
     * @param attachToParent Determines if the new view hierarchy should be attached to the parent
     * or not.
     * @return a new view hierarchy for the {@link Context} this instance is running in.
     */
    @NonNull
    public static LayoutDecorateWidgetCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * Use the DataBindingUtil class to retrieve the Binding component.
     */
    @Deprecated
    public static LayoutDecorateWidgetCropBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view was inflated from layout_decorate_widget_crop.
        return (LayoutDecorateWidgetCropBinding)bind(component, view, R.layout.layout_decorate_widget_crop);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * Use the DataBindingUtil class to retrieve the Binding component.
     */
    @NonNull
    @Deprecated
    public static LayoutDecorateWidgetCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return (LayoutDecorateWidgetCropBinding)inflateInternal(inflater, R.layout.layout_decorate_widget_crop, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * Use the DataBindingUtil class to retrieve the Binding component.
     */
    @NonNull
    @Deprecated
    public static LayoutDecorateWidgetCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (LayoutDecorateWidgetCropBinding)inflateInternal(inflater, R.layout.layout_decorate_widget_crop, parent, attachToParent, component);
    }

    public abstract void setViewModel(@Nullable DecorateWidgetCropVM viewModel);

    @Nullable
    public DecorateWidgetCropVM getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    protected DecorateWidgetCropVM mViewModel;

    /**
     * Views are assigned by position, so the order must match what the subclass passes. titleText
     * may be null, unlike the other views.
     */
    protected LayoutDecorateWidgetCropBinding(Object _bindingComponent, View _root,
        int _localFieldCount, @NonNull TextView actionText, @NonNull CropImageView cropImage,
        @NonNull View cropOverlay, @Nullable TextView titleText,
        @NonNull ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.cropImage = cropImage;
        this.cropOverlay = cropOverlay;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public final TextView actionText;
    @NonNull
    public final CropImageView cropImage;
    @NonNull
    public final View cropOverlay;
    /**
     * titleText is nullable, so callers must check it before use.
     */
    @Nullable
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;
}
