/*
 * Binding base for the item_avatar_widget_more layout. It exposes the container view and holds the
 * view model that a concrete subclass binds. The inflate and bind factories all resolve to the
 * library's inflateInternal or bind with this layout id, using the default component when none is
 * given. Assigning a view model through setViewModel is what schedules the subclass to rebind.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.R;

import unnamed.AvatarWidgetMoreVM;

public abstract class ItemAvatarWidgetMoreBinding extends ViewDataBinding {
  @NonNull
  public final QMUILinearLayout container;

  /**
   * Written only by the subclass's setViewModel; null until a model is assigned.
   */
  @Bindable
  protected AvatarWidgetMoreVM mViewModel;

  /**
   * The container is the one view passed up from the subclass; the subclass keeps any other views
   * it needs privately.
   */
  protected ItemAvatarWidgetMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull QMUILinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable AvatarWidgetMoreVM viewModel);

  @Nullable
  public AvatarWidgetMoreVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAvatarWidgetMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent so this overload and the component-taking one
    // behave the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAvatarWidgetMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvatarWidgetMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAvatarWidgetMoreBinding>inflateInternal(inflater, R.layout.item_avatar_widget_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAvatarWidgetMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<ItemAvatarWidgetMoreBinding>inflateInternal(inflater, R.layout.item_avatar_widget_more, null, false, component);
  }

  public static ItemAvatarWidgetMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvatarWidgetMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the root view's tag against this layout, so the view must come from
    // item_avatar_widget_more.
    return (ItemAvatarWidgetMoreBinding)bind(component, view, R.layout.item_avatar_widget_more);
  }
}
