/*
 * Declares the eight view references of the dialog_ad layout for data binding. A subclass finds
 * the views and hands them to the protected constructor, which keeps them in public final fields.
 * Every static inflate and bind factory routes through ViewDataBinding with R.layout.dialog_ad.
 * The factories use DataBindingUtil's default component unless a component is passed explicitly.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syronor.mood.R;
import com.syronor.mood.view.common.ButtonOverlayView;

/**
 * Binding that holds the following views of the {@link R.layout#dialog_ad} layout file:
 *
 * <ol>
 *     <li>{@link ImageView} <code>closeButton</code></li>
 *     <li>{@link ButtonOverlayView} <code>confirmButton</code></li>
 *     <li>{@link ConstraintLayout} <code>containerLayout</code></li>
 *     <li>{@link TextView} <code>contentText</code></li>
 *     <li>{@link ImageView} <code>iconImage</code></li>
 *     <li>{@link androidx.legacy.widget.Space} <code>placeholderSpace</code></li>
 *     <li>{@link ButtonOverlayView} <code>shareGetButton</code></li>
 *     <li>{@link ButtonOverlayView} <code>vipGetButton</code></li>
 * </ol>
 */
public abstract class DialogAdBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull public final android.widget.ImageView closeButton;
    @NonNull public final com.syronor.mood.view.common.ButtonOverlayView confirmButton;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull public final android.widget.TextView contentText;
    @NonNull public final android.widget.ImageView iconImage;
    @NonNull public final androidx.legacy.widget.Space placeholderSpace;
    @NonNull public final com.syronor.mood.view.common.ButtonOverlayView shareGetButton;
    @NonNull public final com.syronor.mood.view.common.ButtonOverlayView vipGetButton;

    /**
     * _localFieldCount is the number of observables the subclass watches; it is passed straight to
     * ViewDataBinding, and the views are stored only after that call.
     */
    protected DialogAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeButton
        , com.syronor.mood.view.common.ButtonOverlayView confirmButton
        , androidx.constraintlayout.widget.ConstraintLayout containerLayout
        , android.widget.TextView contentText
        , android.widget.ImageView iconImage
        , androidx.legacy.widget.Space placeholderSpace
        , com.syronor.mood.view.common.ButtonOverlayView shareGetButton
        , com.syronor.mood.view.common.ButtonOverlayView vipGetButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.containerLayout = containerLayout;
        this.contentText = contentText;
        this.iconImage = iconImage;
        this.placeholderSpace = placeholderSpace;
        this.shareGetButton = shareGetButton;
        this.vipGetButton = vipGetButton;
    }

    @NonNull
    public static DialogAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null
        // if none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The overloads that take an explicit component are deprecated; callers without a custom
     * component can use the shorter forms.
     */
    @Deprecated
    @NonNull
    public static DialogAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_ad and returns the binding created for its
        // root. The cast relies on that layout being bound by a DialogAdBinding subclass.
        return androidx.databinding.ViewDataBinding.<DialogAdBinding>inflateInternal(inflater, R.layout.dialog_ad, root, attachToRoot, component);
    }
    @NonNull
    public static DialogAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as parent and false for attachment, so the caller must add the returned root
        // to a view tree itself.
        return androidx.databinding.ViewDataBinding.<DialogAdBinding>inflateInternal(inflater, R.layout.dialog_ad, null, false, component);
    }
    @NonNull
    public static DialogAdBinding bind(@NonNull View view) {
        // Binds an already inflated dialog_ad root using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAdBinding bind(@NonNull View view, @Nullable Object component) {
        // DataBindingUtil returns an existing binding already stored on the view, and otherwise
        // creates one for the given layout id; the result is cast to DialogAdBinding.
        return (DialogAdBinding)bind(component, view, R.layout.dialog_ad);
    }
}
