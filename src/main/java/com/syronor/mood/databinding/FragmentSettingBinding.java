/*
 * Holds typed references to the views of the fragment_setting layout and the SettingViewModel
 * bound to them, plus static ways to create the binding. Every inflate and bind overload ends up
 * passing the fragment_setting layout id to ViewDataBinding. The shorter forms supply
 * DataBindingUtil's default component. Subclasses hand every view in through the constructor and
 * implement setViewModel, while getViewModel only returns mViewModel.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.ui.setting.SettingViewModel;
import com.syronor.mood.view.common.AvatarView;
import com.syronor.mood.view.common.ButtonOverlayView;
import com.syronor.mood.view.guide.GeneralSingleGuideView;

public abstract class FragmentSettingBinding extends ViewDataBinding {

    /**
     * Each ItemSettingBinding field is the binding of an included settings row, so that row's own
     * views are reached through it and not through this class.
     */
    @NonNull
    public final ItemSettingBinding itemAccount;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final ImageView avatarBadge;

    @NonNull
    public final ItemSettingBinding itemTheme;

    @NonNull
    public final ItemSettingBinding itemLanguage;

    @NonNull
    public final ItemSettingBinding itemNotice;

    @NonNull
    public final ItemSettingBinding itemBackup;

    @NonNull
    public final GeneralSingleGuideView guideView;

    @NonNull
    public final ItemSettingBinding itemAbout;

    @NonNull
    public final ItemSettingBinding itemFeedback;

    @NonNull
    public final LinearLayout settingsContainer;

    @NonNull
    public final ItemSettingBinding itemPrivacy;

    /**
     * Binding of the included nav bar layout.
     */
    @NonNull
    public final LayoutNavBarBinding navBar;

    @NonNull
    public final ItemSettingBinding itemExport;

    @NonNull
    public final ScrollView scrollContainer;

    @NonNull
    public final ItemSettingBinding itemReminder;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ItemSettingBinding itemSecurity;

    @NonNull
    public final ItemSettingBinding itemSync;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final ButtonOverlayView overlayButton;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ItemSettingBinding itemClear;

    @NonNull
    public final ItemSettingBinding itemLogout;

    /**
     * Protected so that a subclass's setViewModel can store the model here; getViewModel returns
     * it as is, or null until one is set.
     */
    protected SettingViewModel mViewModel;

    /**
     * The views arrive already found and cast by the subclass, so this constructor only stores
     * them. _localFieldCount tells the base class how many observables the subclass tracks.
     */
    protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemSettingBinding itemAccount, ImageView avatarImage, AvatarView avatarView,
        ImageView avatarBadge, ItemSettingBinding itemTheme, ItemSettingBinding itemLanguage,
        ItemSettingBinding itemNotice, ItemSettingBinding itemBackup,
        GeneralSingleGuideView guideView, ItemSettingBinding itemAbout,
        ItemSettingBinding itemFeedback, LinearLayout settingsContainer, ItemSettingBinding itemPrivacy,
        LayoutNavBarBinding navBar, ItemSettingBinding itemExport, ScrollView scrollContainer,
        ItemSettingBinding itemReminder, TextView titleText, ItemSettingBinding itemSecurity,
        ItemSettingBinding itemSync, TextView versionText, ButtonOverlayView overlayButton,
        ImageView logoImage, ItemSettingBinding itemClear, ItemSettingBinding itemLogout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemAccount = itemAccount;
        this.avatarImage = avatarImage;
        this.avatarView = avatarView;
        this.avatarBadge = avatarBadge;
        this.itemTheme = itemTheme;
        this.itemLanguage = itemLanguage;
        this.itemNotice = itemNotice;
        this.itemBackup = itemBackup;
        this.guideView = guideView;
        this.itemAbout = itemAbout;
        this.itemFeedback = itemFeedback;
        this.settingsContainer = settingsContainer;
        this.itemPrivacy = itemPrivacy;
        this.navBar = navBar;
        this.itemExport = itemExport;
        this.scrollContainer = scrollContainer;
        this.itemReminder = itemReminder;
        this.titleText = titleText;
        this.itemSecurity = itemSecurity;
        this.itemSync = itemSync;
        this.versionText = versionText;
        this.overlayButton = overlayButton;
        this.logoImage = logoImage;
        this.itemClear = itemClear;
        this.itemLogout = itemLogout;
    }

    public abstract void setViewModel(@Nullable SettingViewModel viewModel);

    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_setting and returns its binding, typed by the explicit
        // type argument.
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, com.syronor.mood.R.layout.fragment_setting, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component; parent supplies the root's layout parameters and is where
        // the root is added when attachToParent is true.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, com.syronor.mood.R.layout.fragment_setting, parent, attachToParent, bindingComponent);
    }

    public static FragmentSettingBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_setting, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingBinding bind(@NonNull View view,
                                              @Nullable Object bindingComponent) {
        // The base bind finds the binding for the view under this layout id, and the result is
        // cast to this type.
        return (FragmentSettingBinding)bind(bindingComponent, view, com.syronor.mood.R.layout.fragment_setting);
    }
}
