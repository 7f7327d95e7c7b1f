/*
 * Declares the binding contract for layout_techo_detail_contribute: a ButtonOverlayView, a title
 * TextView and a TechoDetailContributeViewModel slot, whose setter a subclass implements. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * overloads with one. Those in turn call ViewDataBinding, which builds the implementation bound to
 * this layout id.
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

import com.syronor.mood.ui.techo.TechoDetailContributeViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class LayoutTechoDetailContributeBinding extends ViewDataBinding {
  @NonNull
  public final ButtonOverlayView buttonOverlay;

  @NonNull
  public final TextView titleText;

  /**
   * Filled by the subclass's setViewModel and read back by getViewModel. It is null until a view
   * model is set.
   */
  protected TechoDetailContributeViewModel viewModel;

  protected LayoutTechoDetailContributeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonOverlayView buttonOverlay, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOverlay = buttonOverlay;
    this.titleText = titleText;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so click commands are
   * reattached on the next pass.
   */
  public abstract void setViewModel(@Nullable TechoDetailContributeViewModel viewModel);

  @Nullable
  public TechoDetailContributeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LayoutTechoDetailContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTechoDetailContributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTechoDetailContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent. With attachToRoot set to false, the parent only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutTechoDetailContributeBinding>inflateInternal(inflater, com.syronor.mood.R.layout.layout_techo_detail_contribute, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTechoDetailContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() in a view
    // hierarchy itself.
    return ViewDataBinding.<LayoutTechoDetailContributeBinding>inflateInternal(inflater, com.syronor.mood.R.layout.layout_techo_detail_contribute, null, false, component);
  }

  public static LayoutTechoDetailContributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTechoDetailContributeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Meant for a root view inflated from layout_techo_detail_contribute. The base bind looks up
    // the binding for that layout id, and the result is cast to this type.
    return (LayoutTechoDetailContributeBinding)bind(component, view, com.syronor.mood.R.layout.layout_techo_detail_contribute);
  }
}
