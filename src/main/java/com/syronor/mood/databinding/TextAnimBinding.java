/*
 * Base type for the text_anim layout binding: it exposes the RecyclerView and holds the sticker
 * animation view model, while setViewModel is left to the concrete class. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads give R$layout.text_anim to ViewDataBinding, which builds or looks up
 * the binding.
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

import com.syronor.mood.R$layout;
import com.syronor.mood.ui.techo.TechoPopupStickerAnimViewModel;

public abstract class TextAnimBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  /**
   * Protected so the concrete class can store into it from setViewModel; getViewModel returns null
   * until then.
   */
  protected TechoPopupStickerAnimViewModel viewModel;

  protected TextAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable TechoPopupStickerAnimViewModel viewModel);

  @Nullable
  public TechoPopupStickerAnimViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static TextAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TextAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextAnimBinding>inflateInternal(inflater, R$layout.text_anim, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TextAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TextAnimBinding>inflateInternal(inflater, R$layout.text_anim, null, false, component);
  }

  @Deprecated
  public static TextAnimBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from text_anim.
    return (TextAnimBinding) bind(component, view, R$layout.text_anim);
  }
}
