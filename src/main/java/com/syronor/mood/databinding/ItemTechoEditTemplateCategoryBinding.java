/*
 * Declares the overlay button, title and mark views of the template-category layout, its
 * view-model slot, and factories for inflating or wrapping that layout. The overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * pass R.layout.item_techo_edit_template_category to inflateInternal or bind. The concrete
 * subclass supplies the views from its mapped bindings array and implements setViewModel, which
 * stores into viewModel.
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
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.TechoEditTemplateCategoryViewModel;

public abstract class ItemTechoEditTemplateCategoryBinding extends ViewDataBinding {
  public final ButtonOverlayView overlayButton;

  public final TextView titleView;

  public final TextView markView;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until one is set.
   */
  protected TechoEditTemplateCategoryViewModel viewModel;

  protected ItemTechoEditTemplateCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonOverlayView overlayButton, TextView titleView, TextView markView) {
    // _localFieldCount is the number of observable slots the subclass registers;
    // ItemTechoEditTemplateCategoryBindingImpl passes 2, for the active flag and the category.
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayButton = overlayButton;
    this.titleView = titleView;
    this.markView = markView;
  }

  public abstract void setViewModel(@Nullable TechoEditTemplateCategoryViewModel viewModel);

  @Nullable
  public TechoEditTemplateCategoryViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemTechoEditTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTechoEditTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTechoEditTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTechoEditTemplateCategoryBinding>inflateInternal(inflater, R.layout.item_techo_edit_template_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTechoEditTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTechoEditTemplateCategoryBinding>inflateInternal(inflater, R.layout.item_techo_edit_template_category, null, false, component);
  }

  public static ItemTechoEditTemplateCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTechoEditTemplateCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTechoEditTemplateCategoryBinding)bind(component, view, R.layout.item_techo_edit_template_category);
  }
}
