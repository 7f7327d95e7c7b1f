/*
 * Defines the typed binding for the image-viewer dialog layout. Callers get an instance from an
 * inflate overload or from bind on an existing view, then pass an XShowImageViewModel to
 * setViewModel, which the subclass implements. The overloads without a component argument use
 * DataBindingUtil's default component and forward to the deprecated variants. Every path therefore
 * ends in inflateInternal or the base bind with R.layout.dialog_xshow_image.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.ui.base.dialog.xshowimage.XShowImageViewModel;

public abstract class DialogXshowImageBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it is null
   * until a view model is set.
   */
  protected XShowImageViewModel viewModel;

  protected DialogXshowImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable XShowImageViewModel viewModel);

  @Nullable
  public XShowImageViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogXshowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogXshowImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogXshowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogXshowImageBinding>inflateInternal(inflater, R.layout.dialog_xshow_image, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogXshowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogXshowImageBinding>inflateInternal(inflater, R.layout.dialog_xshow_image, root, attachToRoot, component);
  }

  public static DialogXshowImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogXshowImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogXshowImageBinding)bind(component, view, R.layout.dialog_xshow_image);
  }
}
