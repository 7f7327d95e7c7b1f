/*
 * Declares the binding for the item_text_float layout, exposing one TextView, labelView, and no
 * variables. The inflate and bind entry points resolve to that layout's resource id, and the
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

public abstract class ItemTextFloatBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelView;

  protected ItemTextFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes the view it found for the label id, cast to TextView.
    this.labelView = labelView;
  }

  @NonNull
  public static ItemTextFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_text_float and returns its binding, optionally attached to root.
    return ViewDataBinding.<ItemTextFloatBinding>inflateInternal(inflater, R.layout.item_text_float, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTextFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, since root is null and attachToRoot is false.
    return ViewDataBinding.<ItemTextFloatBinding>inflateInternal(inflater, R.layout.item_text_float, null, false, component);
  }

  public static ItemTextFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view carries a binding of another type.
    return (ItemTextFloatBinding)bind(component, view, R.layout.item_text_float);
  }
}
