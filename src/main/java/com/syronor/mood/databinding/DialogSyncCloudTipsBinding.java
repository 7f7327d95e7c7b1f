/*
 * Exposes the confirm button and the cancel text of dialog_sync_cloud_tips as final fields, with
 * static factories to inflate the layout or to attach to a view already inflated from it. All
 * inflate overloads end in inflateInternal with R.layout.dialog_sync_cloud_tips, and the bind
 * overloads end in ViewDataBinding.bind with that id. Callers attach their own handlers to these
 * fields, because the layout binds no data.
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

import com.syronor.mood.R;
import com.syronor.mood.view.common.ButtonOverlayView;

/**
 * Binding of dialog_sync_cloud_tips: the confirm button and the cancel text.
 */
public abstract class DialogSyncCloudTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ButtonOverlayView confirm;

  /**
   * The views come from the subclass and are stored once. _localFieldCount sizes the superclass's
   * table of observable slots.
   */
  protected DialogSyncCloudTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel,
      ButtonOverlayView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @NonNull
  public static DialogSyncCloudTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The form without a component uses DataBindingUtil's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSyncCloudTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSyncCloudTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSyncCloudTipsBinding>inflateInternal(inflater, R.layout.dialog_sync_cloud_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSyncCloudTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned unattached for the
    // caller to place.
    return ViewDataBinding.<DialogSyncCloudTipsBinding>inflateInternal(inflater, R.layout.dialog_sync_cloud_tips, null, false, component);
  }

  public static DialogSyncCloudTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSyncCloudTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_sync_cloud_tips layout.
    return (DialogSyncCloudTipsBinding)bind(component, view, R.layout.dialog_sync_cloud_tips);
  }
}
