/*
 * Declares the binding type for the item_quality_template layout, exposing the rounded image view
 * and labelText and holding a QualityTemplateViewModel. Overloads without a component use
 * DataBindingUtil's default, and every inflate or bind path passes R.layout.item_quality_template
 * to ViewDataBinding, which returns the binding for that layout. A subclass has to supply
 * setViewModel.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.R;

import unnamed.QualityTemplateViewModel;

public abstract class ItemQualityTemplateBinding extends ViewDataBinding {
  /**
   * Both views are final, set once from the values a subclass passes to the constructor.
   */
  @NonNull
  public final QMUIRadiusImageView2 image;
  @NonNull
  public final TextView labelText;
  /**
   * Null until setViewModel is called.
   */
  @Nullable
  protected QualityTemplateViewModel mViewModel;

  protected ItemQualityTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView2 image, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.labelText = labelText;
  }

  @Nullable
  public QualityTemplateViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable QualityTemplateViewModel viewModel);

  @NonNull
  public static ItemQualityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQualityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQualityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemQualityTemplateBinding>inflateInternal(inflater, R.layout.item_quality_template, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemQualityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQualityTemplateBinding>inflateInternal(inflater, R.layout.item_quality_template, null, false, component);
  }

  public static ItemQualityTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQualityTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_quality_template.
    return (ItemQualityTemplateBinding)bind(component, view, R.layout.item_quality_template);
  }
}
