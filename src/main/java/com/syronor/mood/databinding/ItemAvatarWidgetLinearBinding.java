/*
 * Binding base for the item_avatar_widget_linear layout. It holds the avatar, container, name and
 * badge views that a concrete subclass pulls from the inflated tree, plus the avatar item view
 * model the layout reads. Every inflate and bind factory ends in ViewDataBinding.inflateInternal
 * or bind with that layout id, using the default binding component when the caller gives none.
 * After inflating, callers pass a view model to setViewModel, which the subclass implements so
 * that a rebind is scheduled.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.syronor.mood.R;
import com.syronor.mood.view.common.AvatarView;

import unnamed.AvatarWidgetItemVM;

public abstract class ItemAvatarWidgetLinearBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final QMUIConstraintLayout container;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it as it is, so
   * it stays null until a view model is set.
   */
  @Bindable
  protected AvatarWidgetItemVM mViewModel;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView badgeText;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register
   * listeners on.
   */
  protected ItemAvatarWidgetLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AvatarView avatar, @NonNull QMUIConstraintLayout container,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.nameText = nameText;
    this.badgeText = badgeText;
  }

  public abstract void setViewModel(@Nullable AvatarWidgetItemVM viewModel);

  @Nullable
  public AvatarWidgetItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAvatarWidgetLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, so this overload and the four-argument one
    // share a single inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAvatarWidgetLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvatarWidgetLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAvatarWidgetLinearBinding>inflateInternal(inflater, R.layout.item_avatar_widget_linear, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAvatarWidgetLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root gets no layout params from a parent and is
    // not added to any view group.
    return ViewDataBinding.<ItemAvatarWidgetLinearBinding>inflateInternal(inflater, R.layout.item_avatar_widget_linear, null, false, component);
  }

  public static ItemAvatarWidgetLinearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvatarWidgetLinearBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class by the root view's tag and this layout id, so the
    // view must be the root of an inflated item_avatar_widget_linear.
    return (ItemAvatarWidgetLinearBinding)bind(component, view, R.layout.item_avatar_widget_linear);
  }
}
