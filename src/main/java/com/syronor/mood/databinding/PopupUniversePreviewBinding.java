/*
 * Abstract binding for the universe preview popup layout. It exposes the avatar, content layout,
 * panel layout, loading view and action layout as public fields and stores the view model. A
 * concrete subclass implements setViewModel. The static inflate and bind overloads all go through
 * ViewDataBinding with R.layout.popup_universe_preview. The overloads without a component fall
 * back to DataBindingUtil's default component.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.syronor.mood.R;
import com.syronor.mood.ui.universe.UniversePopupPreviewViewModel;
import com.syronor.mood.view.common.AvatarView;

public abstract class PopupUniversePreviewBinding extends ViewDataBinding {
  public final AvatarView avatar;

  public final ConstraintLayout contentLayout;

  public final QMUILinearLayout panelLayout;

  public final QMUILoadingView loadingView;

  public final LinearLayout actionLayout;

  /**
   * Set by the subclass's setViewModel and read back by getViewModel; null until a view model is
   * set.
   */
  protected UniversePopupPreviewViewModel mViewModel;

  /**
   * The view fields are assigned once here from the subclass's bindings array and never change
   * afterwards.
   */
  protected PopupUniversePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, ConstraintLayout contentLayout, QMUILinearLayout panelLayout,
      QMUILoadingView loadingView, LinearLayout actionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.panelLayout = panelLayout;
    this.loadingView = loadingView;
    this.actionLayout = actionLayout;
  }

  public abstract void setViewModel(@Nullable UniversePopupPreviewViewModel viewModel);

  @Nullable
  public UniversePopupPreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupUniversePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupUniversePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupUniversePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<PopupUniversePreviewBinding>inflateInternal(inflater, R.layout.popup_universe_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupUniversePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<PopupUniversePreviewBinding>inflateInternal(inflater, R.layout.popup_universe_preview, null, false, component);
  }

  public static PopupUniversePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupUniversePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from the preview layout. The cast assumes the view matches
    // that layout id.
    return (PopupUniversePreviewBinding)bind(component, view, R.layout.popup_universe_preview);
  }
}
