/*
 * Declares the view handles and the view-model slot for the recent-hot item layout, plus static
 * factories that either inflate that layout or bind an existing view to it. Every factory ends in
 * inflateInternal or the library bind call with R.layout.item_universe_recent_hot, and supplies
 * the default binding component when none is given. Subclasses implement setViewModel.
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

import com.syronor.mood.R;

import unnamed.UniverseAllTopicFilterItemViewModel;

public abstract class ItemUniverseRecentHotBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView activeText;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Filled in by the subclass's setViewModel, and null until one is set, which is why getViewModel
   * is marked nullable.
   */
  protected UniverseAllTopicFilterItemViewModel viewModel;

  protected ItemUniverseRecentHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView activeText, AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeText = activeText;
    this.nameText = nameText;
  }

  public abstract void setViewModel(@Nullable UniverseAllTopicFilterItemViewModel viewModel);

  @Nullable
  public UniverseAllTopicFilterItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemUniverseRecentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default, so adapters provided
    // through that component still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUniverseRecentHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUniverseRecentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUniverseRecentHotBinding>inflateInternal(inflater, R.layout.item_universe_recent_hot, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemUniverseRecentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUniverseRecentHotBinding>inflateInternal(inflater, R.layout.item_universe_recent_hot, root, attachToRoot, component);
  }

  public static ItemUniverseRecentHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUniverseRecentHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_universe_recent_hot.
    return (ItemUniverseRecentHotBinding)bind(component, view, R.layout.item_universe_recent_hot);
  }
}
