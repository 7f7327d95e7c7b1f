/*
 * Declares the binding type for the popup_techo_bg layout. It holds the included LayoutBgBinding
 * as bgLayout along with the current TechoPopupBgViewModel, and leaves setViewModel to the
 * concrete subclass. Every inflate and bind overload uses R.layout.popup_techo_bg. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones that take a
 * component.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.ui.techo.TechoPopupBgViewModel;

public abstract class PopupTechoBgBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBgBinding bgLayout;

  /**
   * The last view model passed to setViewModel; null until the first call.
   */
  protected TechoPopupBgViewModel mViewModel;

  protected PopupTechoBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBgBinding bgLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayout = bgLayout;
  }

  public abstract void setViewModel(@Nullable TechoPopupBgViewModel viewModel);

  @Nullable
  public TechoPopupBgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupTechoBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupTechoBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent (root null, attachToRoot false), the view is created without being attached.
    return ViewDataBinding.<PopupTechoBgBinding>inflateInternal(inflater, R.layout.popup_techo_bg, null, false, component);
  }

  @NonNull
  public static PopupTechoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupTechoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<PopupTechoBgBinding>inflateInternal(inflater, R.layout.popup_techo_bg, root, attachToRoot, component);
  }

  public static PopupTechoBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTechoBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from popup_techo_bg; the base bind result is cast to this
    // type.
    return (PopupTechoBgBinding)bind(component, view, R.layout.popup_techo_bg);
  }
}
