/*
 * Abstract binding for the item_switch layout: it holds the nullable Boolean on value and offers
 * static inflate and bind entry points. The short overloads fill in DataBindingUtil's default
 * component and delegate to the component-taking ones, which hand the item_switch layout id to
 * ViewDataBinding.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R$layout;

public abstract class ItemSwitchBinding extends ViewDataBinding {
  /**
   * Returned as is by getOn and written by the subclass's setOn. It may be null, which
   * ItemSwitchBindingImpl unboxes to false and shows as the off state.
   */
  protected Boolean mOn;

  protected ItemSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOn(@Nullable Boolean on);

  @Nullable
  public Boolean getOn() {
    return mOn;
  }

  @NonNull
  public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout params, and the root is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchBinding>inflateInternal(inflater, R$layout.item_switch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ItemSwitchBinding>inflateInternal(inflater, R$layout.item_switch, null, false, component);
  }

  public static ItemSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSwitchBinding)bind(component, view, R$layout.item_switch);
  }
}
