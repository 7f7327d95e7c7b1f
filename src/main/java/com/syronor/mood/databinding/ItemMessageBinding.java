/*
 * Abstract binding type for the item_message layout. It exposes seven of the layout's views as
 * public final fields and holds the MessageItemViewModel that a concrete subclass stores through
 * setViewModel. The constructor receives those views from the subclass, which has already pulled
 * them out of the inflated hierarchy. The static inflate and bind overloads fill in the default
 * component and forward to inflateInternal or bind for this layout, casting the result.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

import unnamed.MessageItemViewModel;

public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBadge;

  @NonNull
  public final ImageView mDefaultTypeIcon;

  @NonNull
  public final TextView mDefaultTypeText;

  @NonNull
  public final TextView mDescription;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mTitle;

  protected MessageItemViewModel mViewModel;

  /**
   * The view parameters come in a different order from the field declarations: badge, type icon,
   * type text, icon, description, time, title. A subclass must pass them in this signature order.
   */
  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBadge, ImageView mDefaultTypeIcon, TextView mDefaultTypeText, ImageView mIcon,
      TextView mDescription, TextView mTime, TextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBadge = mBadge;
    this.mDefaultTypeIcon = mDefaultTypeIcon;
    this.mDefaultTypeText = mDefaultTypeText;
    this.mIcon = mIcon;
    this.mDescription = mDescription;
    this.mTime = mTime;
    this.mTitle = mTitle;
  }

  public abstract void setViewModel(@Nullable MessageItemViewModel viewModel);

  @Nullable
  public MessageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_message.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
