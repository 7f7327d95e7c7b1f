/*
 * Declares the typed binding for the avatar-widget grid item layout. It exposes the avatar view,
 * the QMUI container, the name and status texts, and the bound AvatarWidgetItemVM. The static
 * inflate overloads create a binding for R.layout.item_avatar_widget_grid, optionally under a
 * parent, and the bind overloads wrap a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component. The concrete subclass supplies the views and
 * implements setViewModel.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.syronor.mood.R;
import com.syronor.mood.view.common.AvatarView;

import unnamed.AvatarWidgetItemVM;

public abstract class ItemAvatarWidgetGridBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  /**
   * Container whose background and border color follow the view model's using state.
   */
  @NonNull
  public final QMUIConstraintLayout qmuiLayout;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Status label, shown only while using is true.
   */
  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Last view model given to setViewModel, or null before then.
   */
  protected AvatarWidgetItemVM mViewModel;

  protected ItemAvatarWidgetGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, QMUIConstraintLayout qmuiLayout, AppCompatTextView nameText,
      AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.qmuiLayout = qmuiLayout;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  public abstract void setViewModel(@Nullable AvatarWidgetItemVM viewModel);

  @Nullable
  public AvatarWidgetItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAvatarWidgetGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAvatarWidgetGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAvatarWidgetGridBinding>inflateInternal(inflater, R.layout.item_avatar_widget_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvatarWidgetGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAvatarWidgetGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemAvatarWidgetGridBinding>inflateInternal(inflater, R.layout.item_avatar_widget_grid, null, false, component);
  }

  public static ItemAvatarWidgetGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvatarWidgetGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_avatar_widget_grid.
    return (ItemAvatarWidgetGridBinding)bind(component, view, R.layout.item_avatar_widget_grid);
  }
}
