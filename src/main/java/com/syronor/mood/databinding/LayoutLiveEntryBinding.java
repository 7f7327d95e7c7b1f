/*
 * Declares the binding type for layout_live_entry, exposing its single ivIcon ImageView and static
 * factories that either inflate that layout or attach to an already inflated view.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R$layout;

public abstract class LayoutLiveEntryBinding extends ViewDataBinding {

  /**
   * Set once by the constructor; LayoutLiveEntryBindingImpl passes the view from binding slot 1.
   */
  @NonNull
  public final ImageView ivIcon;

  protected LayoutLiveEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  /**
   * The short overloads pass DataBindingUtil.getDefaultComponent() to the component-taking
   * versions, which inflate R$layout.layout_live_entry through inflateInternal.
   */
  @NonNull
  public static LayoutLiveEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLiveEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveEntryBinding>inflateInternal(inflater, R$layout.layout_live_entry, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLiveEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutLiveEntryBinding>inflateInternal(inflater, R$layout.layout_live_entry, null, false, component);
  }

  public static LayoutLiveEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as layout_live_entry and casts the ViewDataBinding that comes back.
    return (LayoutLiveEntryBinding)bind(component, view, R$layout.layout_live_entry);
  }
}
