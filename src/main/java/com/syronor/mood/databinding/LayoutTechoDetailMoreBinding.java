/*
 * Declares the binding contract for layout_techo_detail_more: four LinearLayout references and a
 * TechoDetailMoreViewModel slot, whose setter a subclass supplies. Callers inflate through the
 * static inflate methods or attach to an existing view with bind. The overloads without a
 * component add DataBindingUtil's default component and delegate, ending in ViewDataBinding's
 * inflateInternal or bind for this layout id. The four layouts are final and are set once in the
 * constructor from the views the implementation maps.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.ui.techo.TechoDetailMoreViewModel;

public abstract class LayoutTechoDetailMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  /**
   * Returned by getViewModel. It is written by the subclass's setViewModel and is null until a
   * model is given.
   */
  protected TechoDetailMoreViewModel mViewModel;

  protected LayoutTechoDetailMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout firstLayout, LinearLayout secondLayout,
      LinearLayout thirdLayout, LinearLayout fourthLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
  }

  /**
   * Left abstract so each implementation can record the model and schedule its own rebind.
   */
  public abstract void setViewModel(@Nullable TechoDetailMoreViewModel viewModel);

  @Nullable
  public TechoDetailMoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTechoDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTechoDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTechoDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent. When attachToRoot is false, the parent only provides layout
    // parameters.
    return ViewDataBinding.<LayoutTechoDetailMoreBinding>inflateInternal(inflater, com.syronor.mood.R.layout.layout_techo_detail_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTechoDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached view, which the caller must add to
    // a hierarchy.
    return ViewDataBinding.<LayoutTechoDetailMoreBinding>inflateInternal(inflater, com.syronor.mood.R.layout.layout_techo_detail_more, null, false, component);
  }

  public static LayoutTechoDetailMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTechoDetailMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a root view inflated from layout_techo_detail_more. The base bind looks up the
    // binding for that layout id, and the result is cast to this type.
    return (LayoutTechoDetailMoreBinding)bind(component, view, com.syronor.mood.R.layout.layout_techo_detail_more);
  }
}
