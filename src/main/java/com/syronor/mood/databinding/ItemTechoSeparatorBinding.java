/*
 * Holds the label view of the item_techo_separator layout and offers inflate and bind factories,
 * each ending in one inflateInternal or bind call with that layout id. Overloads without a
 * component pass DataBindingUtil's default component. No view model field is declared, so nothing
 * here sets the label's content.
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

public abstract class ItemTechoSeparatorBinding extends ViewDataBinding {
  public final TextView label;

  /**
   * The local field count is passed through unchanged; the shown subclass passes 0.
   */
  protected ItemTechoSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  @NonNull
  public static ItemTechoSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTechoSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTechoSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<ItemTechoSeparatorBinding>inflateInternal(inflater, R.layout.item_techo_separator, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemTechoSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemTechoSeparatorBinding>inflateInternal(inflater, R.layout.item_techo_separator, root, attachToRoot, component);
  }

  public static ItemTechoSeparatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTechoSeparatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_techo_separator.
    return (ItemTechoSeparatorBinding)bind(component, view, R.layout.item_techo_separator);
  }
}
