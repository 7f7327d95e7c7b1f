/*
 * Base binding for R.layout.layout_typeface that holds the typefaceList RecyclerView and the
 * TypefaceViewModel variable. Subclasses implement setViewModel and perform the actual view
 * updates. The overloads without a component argument fill in DataBindingUtil's default component.
 * Every inflate path ends in ViewDataBinding.inflateInternal and every bind path in
 * ViewDataBinding.bind, both with this same layout id.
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
import com.syronor.mood.ui.base.model.text.TypefaceViewModel;

public abstract class LayoutTypefaceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView typefaceList;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * model is set.
   */
  protected TypefaceViewModel mViewModel;

  protected LayoutTypefaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView typefaceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typefaceList = typefaceList;
  }

  public abstract void setViewModel(@Nullable TypefaceViewModel viewModel);

  @Nullable
  public TypefaceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTypefaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTypefaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTypefaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params and may be null.
    return ViewDataBinding.<LayoutTypefaceBinding>inflateInternal(inflater, R.layout.layout_typeface, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTypefaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTypefaceBinding>inflateInternal(inflater, R.layout.layout_typeface, null, false, component);
  }

  public static LayoutTypefaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTypefaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against layout_typeface and casts the returned binding to this type.
    return (LayoutTypefaceBinding)bind(component, view, R.layout.layout_typeface);
  }
}
