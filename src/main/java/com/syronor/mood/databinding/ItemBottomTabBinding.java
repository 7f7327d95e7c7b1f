/*
 * Abstract binding for item_bottom_tab that exposes a radius image view, a plain image view and a
 * text view, and holds a BottomTabItem. The inflate and bind overloads resolve to the
 * item_bottom_tab layout id and fill in the default component when none is given. setViewModel is
 * left to a subclass, and getViewModel reads the mViewModel field that the subclass is expected to
 * write.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.R;

import unnamed.BottomTabItem;

public abstract class ItemBottomTabBinding extends ViewDataBinding {
  /**
   * The three views are public and final, assigned once in the constructor from the mapped layout.
   */
  @NonNull
  public final QMUIRadiusImageView2 radiusIcon;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final AppCompatTextView titleText;

  protected BottomTabItem mViewModel;

  /**
   * A subclass must pass the views in this parameter order, radiusIcon, iconView, titleText,
   * because each is stored in the field of the same position.
   */
  protected ItemBottomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView2 radiusIcon, ImageView iconView, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radiusIcon = radiusIcon;
    this.iconView = iconView;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomTabBinding>inflateInternal(inflater, R.layout.item_bottom_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with no parent the root gets no parent layout params, and the caller has
    // to add it to a container itself.
    return ViewDataBinding.<ItemBottomTabBinding>inflateInternal(inflater, R.layout.item_bottom_tab, null, false, component);
  }

  public static ItemBottomTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBottomTabBinding)bind(component, view, R.layout.item_bottom_tab);
  }

  /**
   * Implementations store the model in mViewModel, the field that getViewModel returns.
   */
  public abstract void setViewModel(@Nullable BottomTabItem viewModel);

  @Nullable
  public BottomTabItem getViewModel() {
    return mViewModel;
  }
}
