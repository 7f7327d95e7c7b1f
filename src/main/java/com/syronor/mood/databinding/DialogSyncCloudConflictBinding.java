/*
 * Exposes the conflict message and the two choice buttons of dialog_sync_cloud_conflict as final
 * fields. It also offers static factories to inflate that layout or to attach to a view already
 * inflated from it. The inflate overloads all end in inflateInternal with
 * R.layout.dialog_sync_cloud_conflict, and the bind overloads end in ViewDataBinding.bind with
 * that id. The concrete subclass supplies the views, so callers set text and click handlers on
 * these fields directly.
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
 * Binding of dialog_sync_cloud_conflict: the message and the keep-cloud and keep-local buttons.
 */
public abstract class DialogSyncCloudConflictBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ButtonOverlayView reserveCloud;

  @NonNull
  public final ButtonOverlayView reserveLocal;

  /**
   * The fields are final and set only here, from views the subclass has already cast.
   * _localFieldCount tells the superclass how many observable slots to keep.
   */
  protected DialogSyncCloudConflictBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      ButtonOverlayView reserveCloud,
      ButtonOverlayView reserveLocal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.reserveCloud = reserveCloud;
    this.reserveLocal = reserveLocal;
  }

  @NonNull
  public static DialogSyncCloudConflictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSyncCloudConflictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSyncCloudConflictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSyncCloudConflictBinding>inflateInternal(inflater, R.layout.dialog_sync_cloud_conflict, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSyncCloudConflictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root is returned unattached.
    return ViewDataBinding.<DialogSyncCloudConflictBinding>inflateInternal(inflater, R.layout.dialog_sync_cloud_conflict, null, false, component);
  }

  public static DialogSyncCloudConflictBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSyncCloudConflictBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_sync_cloud_conflict layout.
    return (DialogSyncCloudConflictBinding)bind(component, view, R.layout.dialog_sync_cloud_conflict);
  }
}
