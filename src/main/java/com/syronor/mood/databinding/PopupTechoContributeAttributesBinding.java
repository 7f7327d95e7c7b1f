/*
 * Declares the contribute-options popup binding: typed references to its panel, title, scroll
 * area, three image buttons, divider, loading indicator and two text views, plus the
 * TechoPopupContributeOptionsViewModel stored by subclasses. The constructor only stores the views
 * that a subclass hands in. The static inflate and bind helpers go through ViewDataBinding using
 * the popup_techo_contribute_attributes layout id. When no binding component is passed, they use
 * DataBindingUtil.getDefaultComponent().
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
import com.syronor.mood.R$layout;
import com.syronor.mood.ui.techo.TechoPopupContributeOptionsViewModel;

public abstract class PopupTechoContributeAttributesBinding extends ViewDataBinding {
  public final QMUILinearLayout rootPanel;

  public final TextView titleText;

  public final ScrollView scrollView;

  public final ImageView closeButton;

  public final View dividerView;

  public final ImageView clearButton;

  public final ImageView confirmButton;

  public final QMUILoadingView loadingView;

  public final TextView emptyText;

  public final TextView tipText;

  /**
   * Null until setViewModel in a subclass stores a model; getViewModel returns it directly, with
   * no rebinding.
   */
  protected TechoPopupContributeOptionsViewModel mViewModel;

  protected PopupTechoContributeAttributesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUILinearLayout rootPanel, TextView titleText, ScrollView scrollView,
      ImageView closeButton, View dividerView, ImageView clearButton, ImageView confirmButton,
      QMUILoadingView loadingView, TextView emptyText, TextView tipText) {
    // The int tells the base class how many observables the subclass may watch;
    // PopupTechoContributeAttributesBindingImpl passes 4, one for each observable it registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootPanel = rootPanel;
    this.titleText = titleText;
    this.scrollView = scrollView;
    this.closeButton = closeButton;
    this.dividerView = dividerView;
    this.clearButton = clearButton;
    this.confirmButton = confirmButton;
    this.loadingView = loadingView;
    this.emptyText = emptyText;
    this.tipText = tipText;
  }

  /**
   * The nullable annotation lets callers pass null as the model.
   */
  public abstract void setViewModel(@Nullable TechoPopupContributeOptionsViewModel viewModel);

  @Nullable
  public TechoPopupContributeOptionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupTechoContributeAttributesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: this delegates to the two-argument overload, so the view has no parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupTechoContributeAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the inflated root to root; false only uses root to produce layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTechoContributeAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the two-argument variant below, so the base class builds
    // the binding that matches this layout id.
    return ViewDataBinding.<PopupTechoContributeAttributesBinding>inflateInternal(inflater, R$layout.popup_techo_contribute_attributes, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupTechoContributeAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupTechoContributeAttributesBinding>inflateInternal(inflater, R$layout.popup_techo_contribute_attributes, null, false, component);
  }

  /**
   * The view has to be the root of a popup_techo_contribute_attributes hierarchy; the base result
   * is cast to this class.
   */
  public static PopupTechoContributeAttributesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTechoContributeAttributesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupTechoContributeAttributesBinding)bind(component, view, R$layout.popup_techo_contribute_attributes);
  }
}
