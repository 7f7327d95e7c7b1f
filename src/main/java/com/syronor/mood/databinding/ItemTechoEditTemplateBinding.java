/*
 * Declares the views and view-model slot of the template-item layout, and the factories that
 * create a binding for it. The inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass
 * R.layout.item_techo_edit_template to inflateInternal, and bind wraps a view already inflated
 * from that layout. The concrete subclass supplies the three views from its mapped bindings array
 * and implements setViewModel, which stores into viewModel.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.R;

import unnamed.TemplateItemViewModel;

public abstract class ItemTechoEditTemplateBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final QMUIRadiusImageView2 thumbnail;

  public final AppCompatTextView badge;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until one is set.
   */
  protected TemplateItemViewModel viewModel;

  protected ItemTechoEditTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, QMUIRadiusImageView2 thumbnail, AppCompatTextView badge) {
    // _localFieldCount is the number of observable slots the subclass registers;
    // ItemTechoEditTemplateBindingImpl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.thumbnail = thumbnail;
    this.badge = badge;
  }

  public abstract void setViewModel(@Nullable TemplateItemViewModel viewModel);

  @Nullable
  public TemplateItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemTechoEditTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTechoEditTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTechoEditTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTechoEditTemplateBinding>inflateInternal(inflater, R.layout.item_techo_edit_template, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTechoEditTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTechoEditTemplateBinding>inflateInternal(inflater, R.layout.item_techo_edit_template, null, false, component);
  }

  public static ItemTechoEditTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTechoEditTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTechoEditTemplateBinding)bind(component, view, R.layout.item_techo_edit_template);
  }
}
