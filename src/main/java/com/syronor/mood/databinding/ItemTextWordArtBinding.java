/*
 * Abstract data-binding holder for the item_text_word_art layout. It exposes rootLayout as a
 * public field and keeps the bound WordArtItemModel in mViewModel for getViewModel to return.
 * Every static inflate and bind overload goes to the same layout id, using the default binding
 * component unless one is passed. How setViewModel stores the model and schedules view updates is
 * left to the subclass.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.R;

import unnamed.WordArtItemModel;

public abstract class ItemTextWordArtBinding extends ViewDataBinding {
  @NonNull
  public final QMUILinearLayout rootLayout;

  protected WordArtItemModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track; rootLayout is
   * supplied by the subclass after it maps the view tree.
   */
  protected ItemTextWordArtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUILinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable WordArtItemModel viewModel);

  @Nullable
  public WordArtItemModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTextWordArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers without a custom component can use
    // this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextWordArtBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextWordArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextWordArtBinding>inflateInternal(inflater, R.layout.item_text_word_art, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTextWordArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTextWordArtBinding>inflateInternal(inflater, R.layout.item_text_word_art, null, false, component);
  }

  public static ItemTextWordArtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextWordArtBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.item_text_word_art, so the view is expected to come from
    // that layout before the result is cast to this type.
    return (ItemTextWordArtBinding)bind(component, view, R.layout.item_text_word_art);
  }
}
