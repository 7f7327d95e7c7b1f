/*
 * Declares the five view references of the dialog_ad_confirm layout for data binding. A subclass
 * supplies the found views to the protected constructor, which stores them after the base
 * ViewDataBinding is set up. The static inflate and bind factories all pass
 * R.layout.dialog_ad_confirm to ViewDataBinding. Unless a component is given, they use
 * DataBindingUtil's default component.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syronor.mood.R;
import com.syronor.mood.view.common.ButtonOverlayView;

/**
 * Binding that holds the following views of the {@link R.layout#dialog_ad_confirm} layout file:
 *
 * <ol>
 *     <li>{@link ButtonOverlayView} <code>cancelButton</code></li>
 *     <li>{@link ButtonOverlayView} <code>confirmButton</code></li>
 *     <li>{@link ImageView} <code>iconImage</code></li>
 *     <li>{@link TextView} <code>titleText</code></li>
 *     <li>{@link ButtonOverlayView} <code>vipGetButton</code></li>
 * </ol>
 */
public abstract class DialogAdConfirmBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull public final com.syronor.mood.view.common.ButtonOverlayView cancelButton;
    @NonNull public final com.syronor.mood.view.common.ButtonOverlayView confirmButton;
    @NonNull public final android.widget.ImageView iconImage;
    @NonNull public final android.widget.TextView titleText;
    @NonNull public final com.syronor.mood.view.common.ButtonOverlayView vipGetButton;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding and tells it how many observables the
     * subclass tracks.
     */
    protected DialogAdConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syronor.mood.view.common.ButtonOverlayView cancelButton
        , com.syronor.mood.view.common.ButtonOverlayView confirmButton
        , android.widget.ImageView iconImage
        , android.widget.TextView titleText
        , com.syronor.mood.view.common.ButtonOverlayView vipGetButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.vipGetButton = vipGetButton;
    }

    @NonNull
    public static DialogAdConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null when none has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component-taking forms are deprecated in favour of the overloads that use the default
     * component.
     */
    @Deprecated
    @NonNull
    public static DialogAdConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding created for the dialog_ad_confirm root is a
        // DialogAdConfirmBinding subclass.
        return androidx.databinding.ViewDataBinding.<DialogAdConfirmBinding>inflateInternal(inflater, R.layout.dialog_ad_confirm, root, attachToRoot, component);
    }
    @NonNull
    public static DialogAdConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAdConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller receives an unattached root and must add it to a view tree itself.
        return androidx.databinding.ViewDataBinding.<DialogAdConfirmBinding>inflateInternal(inflater, R.layout.dialog_ad_confirm, null, false, component);
    }
    @NonNull
    public static DialogAdConfirmBinding bind(@NonNull View view) {
        // Binds an existing dialog_ad_confirm root with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAdConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // An existing binding on the view is returned if present; otherwise a new one is created
        // for this layout id and cast.
        return (DialogAdConfirmBinding)bind(component, view, R.layout.dialog_ad_confirm);
    }
}
