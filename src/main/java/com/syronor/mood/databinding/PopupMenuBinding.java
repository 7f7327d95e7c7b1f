/*
 * Gives typed access to the popup_menu layout, with a PopupMenuViewModel as its one bindable
 * variable. Each bind and inflate method resolves R.layout.popup_menu and casts the result to this
 * type. It exposes no view fields, so callers work with the layout only through the model, and the
 * subclass applies that model to the views.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.common.PopupMenuViewModel;

public abstract class PopupMenuBinding extends ViewDataBinding {

  @Bindable
  protected PopupMenuViewModel mViewModel;

  /**
   * No views are passed in; the local field count sizes the base class's table of observed fields.
   */
  protected PopupMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PopupMenuViewModel viewModel);

  @Nullable
  public PopupMenuViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Wraps an existing popup_menu view using the default binding component.
   */
  public static PopupMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads below do the actual work and cast the library's result.
   */
  @Deprecated
  public static PopupMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupMenuBinding)bind(component, view, R.layout.popup_menu);
  }

  @Deprecated
  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopupMenuBinding)inflateInternal(inflater, R.layout.popup_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PopupMenuBinding)inflateInternal(inflater, R.layout.popup_menu, null, false, component);
  }
}
