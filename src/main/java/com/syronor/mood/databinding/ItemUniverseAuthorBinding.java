/*
 * Binds the item_universe_author layout to a UniverseAuthorItem view model and exposes the
 * layout's root QMUIConstraintLayout as a public field. A concrete subclass implements
 * setViewModel and updates the views. Every static inflate and bind method passes the layout id to
 * the ViewDataBinding helpers. When no binding component is given, they use the default one.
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

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.syronor.mood.R$layout;

import unnamed.UniverseAuthorItem;

public abstract class ItemUniverseAuthorBinding extends ViewDataBinding {
  @NonNull
  public final QMUIConstraintLayout rootLayout;

  @Bindable
  protected UniverseAuthorItem viewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register
   * listeners on.
   */
  protected ItemUniverseAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind rather than changing
   * views at once; null is accepted.
   */
  public abstract void setViewModel(@Nullable UniverseAuthorItem viewModel);

  @Nullable
  public UniverseAuthorItem getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemUniverseAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUniverseAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUniverseAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view comes back detached, and root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemUniverseAuthorBinding>inflateInternal(inflater, R$layout.item_universe_author, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUniverseAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemUniverseAuthorBinding>inflateInternal(inflater, R$layout.item_universe_author, null, false, component);
  }

  public static ItemUniverseAuthorBinding bind(@NonNull View view) {
    // Uses the default binding component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUniverseAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the item_universe_author layout.
    return (ItemUniverseAuthorBinding)bind(component, view, R$layout.item_universe_author);
  }
}
