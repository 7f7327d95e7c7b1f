/*
 * Abstract binding for the contribute-intro popup layout. It exposes the scroll body, footer and
 * confirm overlay button as fields and holds the view model. The concrete subclass supplies
 * setViewModel. Every inflate and bind factory ends in the data binding library with
 * R.layout.popup_universe_contribute_intro. The overloads without a component pass the library's
 * default component.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.ui.universe.UniversePopupContributeIntroViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class PopupUniverseContributeIntroBinding extends ViewDataBinding {
  public final ScrollView body;

  public final ConstraintLayout footer;

  public final ButtonOverlayView confirmButton;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until then.
   */
  protected UniversePopupContributeIntroViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding to size the slots for observable-field
   * listeners.
   */
  protected PopupUniverseContributeIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView body, ConstraintLayout footer,
      ButtonOverlayView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.footer = footer;
    this.confirmButton = confirmButton;
  }

  public abstract void setViewModel(@Nullable UniversePopupContributeIntroViewModel viewModel);

  @Nullable
  public UniversePopupContributeIntroViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupUniverseContributeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupUniverseContributeIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupUniverseContributeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and attaches it only when attachToRoot is true, then returns
    // the binding for the inflated view.
    return ViewDataBinding.<PopupUniverseContributeIntroBinding>inflateInternal(inflater, R.layout.popup_universe_contribute_intro, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupUniverseContributeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view is returned unattached.
    return ViewDataBinding.<PopupUniverseContributeIntroBinding>inflateInternal(inflater, R.layout.popup_universe_contribute_intro, null, false, component);
  }

  public static PopupUniverseContributeIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupUniverseContributeIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout. The cast relies on the
    // layout id passed here.
    return (PopupUniverseContributeIntroBinding)bind(component, view, R.layout.popup_universe_contribute_intro);
  }
}
