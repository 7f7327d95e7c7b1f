/*
 * Declares the typed binding for the item_techo_popup_color_classification layout. It exposes the
 * title and subtitle text views and keeps the FilterItemViewModel last passed in. The static
 * inflate and bind methods hand the work to ViewDataBinding, which either inflates the layout by
 * resource id or attaches to a view already inflated from it. The non-deprecated overloads fill in
 * DataBindingUtil's default component, and assigning the model is left to the concrete subclass's
 * setViewModel.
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

import unnamed.FilterItemViewModel;

public abstract class ItemTechoPopupColorClassificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until a model has been set.
   */
  protected FilterItemViewModel viewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks, and it is passed straight
   * to ViewDataBinding.
   */
  protected ItemTechoPopupColorClassificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable FilterItemViewModel viewModel);

  @Nullable
  public FilterItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemTechoPopupColorClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null parent and attachToParent false, so the caller must
    // place the returned root in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTechoPopupColorClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTechoPopupColorClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemTechoPopupColorClassificationBinding>inflateInternal(inflater, R.layout.item_techo_popup_color_classification, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemTechoPopupColorClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTechoPopupColorClassificationBinding>inflateInternal(inflater, R.layout.item_techo_popup_color_classification, null, false, component);
  }

  /**
   * The layout id decides which binding is built, so the view should be the root of an inflated
   * item_techo_popup_color_classification.
   */
  public static ItemTechoPopupColorClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTechoPopupColorClassificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTechoPopupColorClassificationBinding)bind(component, view, R.layout.item_techo_popup_color_classification);
  }
}
