/*
 * Declares the views of the dialog_age_stratification layout, including a RecyclerView, plus the
 * SettingViewModel variable the layout reads from. The model is set through the abstract
 * setViewModel, and getViewModel returns the protected field. Static inflate and bind factories
 * all resolve through ViewDataBinding with the dialog_age_stratification layout id.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.R;
import com.syronor.mood.ui.setting.SettingViewModel;

public abstract class DialogAgeStratificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView ageList;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * The subclass's setViewModel both writes this field and schedules a rebind; assigning it
   * directly would skip the rebind.
   */
  protected SettingViewModel viewModel;

  protected DialogAgeStratificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, ConstraintLayout container, RecyclerView ageList,
      TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.container = container;
    this.ageList = ageList;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogAgeStratificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent, so the inflated root stays detached.
   */
  @NonNull
  public static DialogAgeStratificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgeStratificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAgeStratificationBinding>inflateInternal(inflater, R.layout.dialog_age_stratification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAgeStratificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAgeStratificationBinding>inflateInternal(inflater, R.layout.dialog_age_stratification, null, false, component);
  }

  /**
   * Attaches to a view already inflated from dialog_age_stratification; the cast assumes it came
   * from that layout.
   */
  public static DialogAgeStratificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAgeStratificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAgeStratificationBinding)bind(component, view, R.layout.dialog_age_stratification);
  }
}
