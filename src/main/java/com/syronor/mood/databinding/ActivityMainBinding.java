/*
 * Declares the data-binding type of activity_main: typed view fields filled by
 * ActivityMainBindingImpl, a viewModel variable that subclass sets, and static factories that
 * inflate or bind the layout. The short inflate and bind overloads only add DataBindingUtil's
 * default component and pass on to the deprecated ones, which call ViewDataBinding's
 * inflateInternal or bind with the layout id.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.syronor.mood.MainViewModel;
import com.syronor.mood.R;
import com.syronor.mood.view.crop.CropImageView;

/**
 * Binding of activity_main: the navigation host and the widget preview (its layout, the
 * cropped preview and the close button), with the MainViewModel.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ImageView widgetPreviewClose;

  @NonNull
  public final CropImageView widgetPreviewContainer;

  @NonNull
  public final LinearLayout widgetPreviewLayout;

  /**
   * Written only through the subclass's setViewModel; getViewModel just reads it and returns null
   * until then.
   */
  protected MainViewModel viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0, and the four views
   * must arrive in this order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment,
      ImageView widgetPreviewClose,
      CropImageView widgetPreviewContainer,
      LinearLayout widgetPreviewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
    this.widgetPreviewClose = widgetPreviewClose;
    this.widgetPreviewContainer = widgetPreviewContainer;
    this.widgetPreviewLayout = widgetPreviewLayout;
  }

  /**
   * Abstract so the subclass can mark the binding dirty and request a rebind when the model
   * changes.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the actual inflation: inflateInternal inflates the layout, into root if asked, and
    // returns the binding made for it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build over the already-inflated view.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
