/*
 * Gives typed access to the popup_sticker_filter layout: the stickerType and stickerColor text
 * views, the stickerTypeList recycler and a StickerPopupFilterViewModel. inflate builds a new view
 * tree from that layout, and bind wraps one that is already built; the overloads without a
 * component use DataBindingUtil's default. A concrete subclass stores and applies the view model
 * through setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.R;
import com.syronor.mood.ui.sticker.StickerPopupFilterViewModel;

public abstract class PopupStickerFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView stickerColor;

  @NonNull
  public final TextView stickerType;

  @NonNull
  public final RecyclerView stickerTypeList;

  /**
   * Last view model given to setViewModel and returned by getViewModel; null until set.
   */
  protected StickerPopupFilterViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed values that the subclass may
   * register.
   */
  protected PopupStickerFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stickerColor, TextView stickerType, RecyclerView stickerTypeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickerColor = stickerColor;
    this.stickerType = stickerType;
    this.stickerTypeList = stickerTypeList;
  }

  public abstract void setViewModel(@Nullable StickerPopupFilterViewModel viewModel);

  @Nullable
  public StickerPopupFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupStickerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupStickerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupStickerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupStickerFilterBinding>inflateInternal(inflater, R.layout.popup_sticker_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupStickerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and attachToRoot false means the caller must add the returned root to a
    // view group itself.
    return ViewDataBinding.<PopupStickerFilterBinding>inflateInternal(inflater, R.layout.popup_sticker_filter, null, false, component);
  }

  public static PopupStickerFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupStickerFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the popup_sticker_filter layout id, so view must come from that
    // layout for the cast to hold.
    return (PopupStickerFilterBinding)bind(component, view, R.layout.popup_sticker_filter);
  }
}
