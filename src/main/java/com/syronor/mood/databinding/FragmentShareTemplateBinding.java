/*
 * Abstract binding for the share-template screen. It exposes the views that callers need directly
 * (a container LinearLayout, an overlay button, the operate QMUIConstraintLayout and the nested
 * nav-bar binding) and holds the ShareTemplateVM. The static inflate and bind methods all resolve
 * to ViewDataBinding calls with the fragment_share_template layout id. setViewModel is left
 * abstract for the concrete binding to implement.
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

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.syronor.mood.R;
import com.syronor.mood.ui.share.ShareTemplateVM;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class FragmentShareTemplateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ButtonOverlayView overlayButton;

  @NonNull
  public final LayoutNavBarBinding navBar;

  @NonNull
  public final QMUIConstraintLayout operateLayout;

  /**
   * Written by the concrete setViewModel; getViewModel returns it as is, which is null until a
   * view model is set.
   */
  protected ShareTemplateVM mViewModel;

  protected FragmentShareTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, ButtonOverlayView overlayButton, LayoutNavBarBinding navBar,
      QMUIConstraintLayout operateLayout) {
    // _localFieldCount sizes the base class's table of observed objects; the concrete binding
    // passes how many it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.overlayButton = overlayButton;
    this.navBar = navBar;
    this.operateLayout = operateLayout;
  }

  public abstract void setViewModel(@Nullable ShareTemplateVM viewModel);

  @Nullable
  public ShareTemplateVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShareTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate forms fall back to the app-wide default DataBindingComponent,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShareTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding; with attachToRoot false, the
    // root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentShareTemplateBinding>inflateInternal(inflater, R.layout.fragment_share_template, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShareTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentShareTemplateBinding>inflateInternal(inflater, R.layout.fragment_share_template, null, false, component);
  }

  public static FragmentShareTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the cast holds only for a view inflated from
    // fragment_share_template.
    return (FragmentShareTemplateBinding)bind(component, view, R.layout.fragment_share_template);
  }
}
