/*
 * Typed handle to the layout_word_art view tree, exposing its two RecyclerViews, one for packages
 * and one for word art items, along with the view model bound to them. The inflate and bind
 * overloads produce instances. setViewModel is left to the subclass, which stores the model in
 * mViewModel and schedules the rebind that pushes the model's lists into both RecyclerViews.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.text.TextWordArtViewModel;

public abstract class LayoutWordArtBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView packageList;

  @NonNull
  public final RecyclerView wordArtList;

  /**
   * Written only by the subclass setter and read back by getViewModel; it is null until a model is
   * set.
   */
  protected TextWordArtViewModel mViewModel;

  protected LayoutWordArtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView packageList, RecyclerView wordArtList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.packageList = packageList;
    this.wordArtList = wordArtList;
  }

  /**
   * Implementations also mark the binding dirty, so both lists are read again on the next rebind.
   */
  public abstract void setViewModel(@Nullable TextWordArtViewModel viewModel);

  @Nullable
  public TextWordArtViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutWordArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWordArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_word_art under the given component; root supplies layout parameters and
    // becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<LayoutWordArtBinding>inflateInternal(inflater, R.layout.layout_word_art, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWordArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWordArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWordArtBinding>inflateInternal(inflater, R.layout.layout_word_art, null, false, component);
  }

  public static LayoutWordArtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWordArtBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWordArtBinding)bind(component, view, R.layout.layout_word_art);
  }
}
