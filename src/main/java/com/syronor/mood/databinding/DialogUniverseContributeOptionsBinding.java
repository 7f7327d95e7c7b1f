/*
 * Gives typed access to the dialog_universe_contribute_options layout: nine public views, among
 * them the close icon, loading view, category list and footer text, plus a
 * UniverseContributeOptionsViewModel variable. Instances come from inflate or bind. The overloads
 * without a component pass the default binding component to the deprecated overloads, which do the
 * work through ViewDataBinding with this layout's resource id. The subclass implements
 * setViewModel, storing into the shared viewModel field that getViewModel returns.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.syronor.mood.R;
import com.syronor.mood.ui.universe.UniverseContributeOptionsViewModel;

public abstract class DialogUniverseContributeOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftAction;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final QMUILoadingView loadingView;

  @NonNull
  public final QMUILinearLayout boxLayout;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final ScrollView categoryList;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView titleText;

  /**
   * Set by the subclass's setViewModel and returned as is by getViewModel; it is null until a view
   * model is given.
   */
  protected UniverseContributeOptionsViewModel viewModel;

  /**
   * Parameters arrive in a different order from the field declarations, with boxLayout first and
   * titleText last. The subclass passes views by position in exactly this order, so reordering
   * either side would silently swap same-type views, such as the four TextViews, between fields.
   */
  protected DialogUniverseContributeOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUILinearLayout boxLayout, TextView categoryLabel,
      ScrollView categoryList, TextView leftAction, ImageView closeIcon, View divider,
      QMUILoadingView loadingView, TextView footerText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftAction = leftAction;
    this.closeIcon = closeIcon;
    this.divider = divider;
    this.loadingView = loadingView;
    this.boxLayout = boxLayout;
    this.categoryLabel = categoryLabel;
    this.categoryList = categoryList;
    this.footerText = footerText;
    this.titleText = titleText;
  }

  @Nullable
  public UniverseContributeOptionsViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable UniverseContributeOptionsViewModel viewModel);

  @NonNull
  public static DialogUniverseContributeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUniverseContributeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, leaving the caller to add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogUniverseContributeOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUniverseContributeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUniverseContributeOptionsBinding>inflateInternal(inflater, R.layout.dialog_universe_contribute_options, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogUniverseContributeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUniverseContributeOptionsBinding>inflateInternal(inflater, R.layout.dialog_universe_contribute_options, null, false, component);
  }

  @Deprecated
  public static DialogUniverseContributeOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the view to ViewDataBinding.bind together with this layout's id, and casts the result
    // to this type.
    return (DialogUniverseContributeOptionsBinding)bind(component, view, R.layout.dialog_universe_contribute_options);
  }
}
