/*
 * Typed base binding for item_message_template: it holds the five bound views and the current
 * MessageTemplateViewModel, and its static factories inflate or attach the layout and cast the
 * result to this type. Writing the model and refreshing views is left to the subclass through
 * setViewModel.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.R;
import com.syronor.mood.view.common.AvatarView;

import unnamed.MessageTemplateViewModel;

public abstract class ItemMessageTemplateBinding extends ViewDataBinding {
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final QMUIRadiusImageView2 imageView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView titleView;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
     * model is set.
     */
    protected MessageTemplateViewModel viewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the views arrive
     * already found and cast by the subclass.
     */
    protected ItemMessageTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AvatarView avatarView
            , QMUIRadiusImageView2 imageView
            , TextView subtitleView
            , TextView timeView
            , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable MessageTemplateViewModel viewModel);

    @Nullable
    public MessageTemplateViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemMessageTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which may be null when none is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMessageTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal builds the binding that belongs to this layout id, which is why the cast
        // to this type holds.
        return (ItemMessageTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message_template, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMessageTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMessageTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated with no parent and not attached, so the caller has to add getRoot()
        // to a container itself.
        return (ItemMessageTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message_template, null, false, bindingComponent);
    }

    public static ItemMessageTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMessageTemplateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view already inflated from item_message_template; the layout id tells the
        // binder which binding class to build for it.
        return (ItemMessageTemplateBinding) bind(bindingComponent, view, R.layout.item_message_template);
    }
}
