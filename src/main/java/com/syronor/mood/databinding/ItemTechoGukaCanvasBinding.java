/*
 * Declares the typed binding for the item_techo_guka_canvas layout. It holds the name text, the
 * preview container and the ratio text, plus the SizeItemViewModel last passed in. The static
 * inflate and bind methods hand the work to ViewDataBinding, which either inflates the layout by
 * resource id or attaches to a view already inflated from it. The non-deprecated overloads fill in
 * DataBindingUtil's default component, and the concrete subclass assigns the model through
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.R;

import unnamed.SizeItemViewModel;

public abstract class ItemTechoGukaCanvasBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final QMUILinearLayout previewLayout;

  @NonNull
  public final TextView ratioText;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until a model has been set.
   */
  protected SizeItemViewModel viewModel;

  /**
   * _localFieldCount is how many observable fields the subclass listens to, and it is passed
   * unchanged to ViewDataBinding.
   */
  protected ItemTechoGukaCanvasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, QMUILinearLayout previewLayout, TextView ratioText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.previewLayout = previewLayout;
    this.ratioText = ratioText;
  }

  public abstract void setViewModel(@Nullable SizeItemViewModel viewModel);

  @Nullable
  public SizeItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemTechoGukaCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload, so the root is inflated with no parent and is
    // not attached, and the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTechoGukaCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTechoGukaCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemTechoGukaCanvasBinding>inflateInternal(inflater, R.layout.item_techo_guka_canvas, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemTechoGukaCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTechoGukaCanvasBinding>inflateInternal(inflater, R.layout.item_techo_guka_canvas, null, false, component);
  }

  /**
   * The layout id decides which binding is built, so the view should be the root of an inflated
   * item_techo_guka_canvas.
   */
  public static ItemTechoGukaCanvasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTechoGukaCanvasBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTechoGukaCanvasBinding)bind(component, view, R.layout.item_techo_guka_canvas);
  }
}
