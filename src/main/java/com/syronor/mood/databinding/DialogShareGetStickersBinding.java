/*
 * Gives typed access to the sticker-sharing dialog layout: its box, icon, list and title views as
 * final fields, plus a bindable ShareGetStickerViewModel. The static inflate overloads all reach
 * inflateInternal with R.layout.dialog_share_get_stickers, and bind wraps an already inflated view
 * of that layout; overloads without a component use DataBindingUtil's default component. After
 * inflating or binding, callers set the view model so the concrete binding can fill the list and
 * wire the unlock action.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.R;
import com.syronor.mood.ui.social.ShareGetStickerViewModel;

public abstract class DialogShareGetStickersBinding extends ViewDataBinding {
  @NonNull
  public final QMUILinearLayout box;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView shareList;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Last value given to setViewModel, null until one is set; getViewModel returns it as stored.
   */
  @Bindable
  protected ShareGetStickerViewModel viewModel;

  protected DialogShareGetStickersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUILinearLayout box, ImageView icon, RecyclerView shareList,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.box = box;
    this.icon = icon;
    this.shareList = shareList;
    this.title = title;
  }

  /**
   * The concrete binding stores the model, marks it dirty and schedules a rebind; setting the
   * field alone leaves the views stale.
   */
  public abstract void setViewModel(@Nullable ShareGetStickerViewModel viewModel);

  @Nullable
  public ShareGetStickerViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogShareGetStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareGetStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareGetStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false uses the parent only for layout parameters; the overload without a parent
    // passes null and false.
    return ViewDataBinding.<DialogShareGetStickersBinding>inflateInternal(inflater, R.layout.dialog_share_get_stickers, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogShareGetStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareGetStickersBinding>inflateInternal(inflater, R.layout.dialog_share_get_stickers, null, false, component);
  }

  public static DialogShareGetStickersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareGetStickersBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a dialog_share_get_stickers layout; the cast narrows the general
    // binding to this type.
    return (DialogShareGetStickersBinding)bind(component, view, R.layout.dialog_share_get_stickers);
  }
}
