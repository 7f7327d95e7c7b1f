/*
 * Gives typed access to the dialog_table_plaque layout: a public plaqueImage view and a
 * MainTablePlaqueViewModel variable. Callers get an instance from inflate or bind. Each overload
 * without a component argument passes the default binding component to the matching deprecated
 * overload, which does the actual inflate or bind through ViewDataBinding with this layout's id.
 * The subclass implements setViewModel, which stores into the shared viewModel field that
 * getViewModel reads back.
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
import com.syronor.mood.ui.main.MainTablePlaqueViewModel;

public abstract class DialogTablePlaqueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView plaqueImage;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel; it is null until a
   * view model is set.
   */
  protected MainTablePlaqueViewModel viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register,
   * and plaqueImage comes from the subclass's view lookup.
   */
  protected DialogTablePlaqueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView plaqueImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plaqueImage = plaqueImage;
  }

  @Nullable
  public MainTablePlaqueViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable MainTablePlaqueViewModel viewModel);

  @NonNull
  public static DialogTablePlaqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTablePlaqueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTablePlaqueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTablePlaqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTablePlaqueBinding>inflateInternal(inflater, R.layout.dialog_table_plaque, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTablePlaqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTablePlaqueBinding>inflateInternal(inflater, R.layout.dialog_table_plaque, null, false, component);
  }

  @Deprecated
  public static DialogTablePlaqueBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTablePlaqueBinding)bind(component, view, R.layout.dialog_table_plaque);
  }
}
