/*
 * Binds the age-range item layout to an AgeRangeItemViewModel. The static inflate and bind
 * factories create a binding for R.layout.item_age_tratification, and the generated subclass
 * implements setViewModel, which stores the model that getViewModel returns. The factories without
 * a component argument pass DataBindingUtil's default component on to the overloads that take one.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

import unnamed.AgeRangeItemViewModel;

public abstract class ItemAgeTratificationBinding extends ViewDataBinding {
  /**
   * Image view taken from the inflated layout; the subclass wires a fixed click setup onto it when
   * all bindings are invalidated.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  protected AgeRangeItemViewModel mViewModel;

  protected ItemAgeTratificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable AgeRangeItemViewModel viewModel);

  @Nullable
  public AgeRangeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAgeTratificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAgeTratificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAgeTratificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step; when attachToRoot is true the new
    // views are added to root.
    return ViewDataBinding.<ItemAgeTratificationBinding>inflateInternal(inflater, R.layout.item_age_tratification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAgeTratificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAgeTratificationBinding>inflateInternal(inflater, R.layout.item_age_tratification, null, false, component);
  }

  public static ItemAgeTratificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAgeTratificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout, cast to this
    // type.
    return (ItemAgeTratificationBinding)bind(component, view, R.layout.item_age_tratification);
  }
}
