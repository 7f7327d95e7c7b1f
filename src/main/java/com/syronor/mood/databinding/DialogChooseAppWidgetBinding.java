/*
 * Declares the typed view fields and view-model slot for the app-widget choice dialog's binding,
 * along with static factories that inflate dialog_choose_app_widget or bind to an already inflated
 * view. A subclass implements setViewModel and passes the five views into the protected
 * constructor. getViewModel returns mViewModel, which stays null until something assigns it.
 * Factories without a component argument forward to overloads that use DataBindingUtil's default
 * component.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

public abstract class DialogChooseAppWidgetBinding extends ViewDataBinding {

    public final android.widget.ImageView iconImage;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final com.syronor.mood.view.common.ButtonOverlayView cancelButton;

    public final com.syronor.mood.view.common.ButtonOverlayView confirmButton;

    public final android.widget.TextView titleText;

    /**
     * Protected so the subclass's setViewModel can assign it, and getViewModel reads it back.
     */
    protected com.syronor.mood.ui.setting.widget.SettingWidgetChooseViewModel mViewModel;

    /**
     * _localFieldCount sets how many observable fields the subclass can listen to. Each view is
     * stored exactly as passed.
     */
    protected DialogChooseAppWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.syronor.mood.view.common.ButtonOverlayView cancelButton
        , com.syronor.mood.view.common.ButtonOverlayView confirmButton
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.iconImage = iconImage;
            this.contentLayout = contentLayout;
            this.cancelButton = cancelButton;
            this.confirmButton = confirmButton;
            this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable com.syronor.mood.ui.setting.widget.SettingWidgetChooseViewModel ViewModel);
    @Nullable
    public com.syronor.mood.ui.setting.widget.SettingWidgetChooseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static com.syronor.mood.databinding.DialogChooseAppWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.syronor.mood.databinding.DialogChooseAppWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return (com.syronor.mood.databinding.DialogChooseAppWidgetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_app_widget, root, attachToRoot, component);
    }
    @NonNull
    public static com.syronor.mood.databinding.DialogChooseAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.syronor.mood.databinding.DialogChooseAppWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is neither attached nor given layout parameters
        // from a container.
        return (com.syronor.mood.databinding.DialogChooseAppWidgetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_app_widget, null, false, component);
    }
    public static com.syronor.mood.databinding.DialogChooseAppWidgetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.syronor.mood.databinding.DialogChooseAppWidgetBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from dialog_choose_app_widget, and the result is cast to
        // this type.
        return (com.syronor.mood.databinding.DialogChooseAppWidgetBinding)bind(component, view, R.layout.dialog_choose_app_widget);
    }
}
