package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.syronor.mood.R$layout;

import unnamed.StickerAnimItemViewModel;

/**
 * Base binding for the item_sticker_anim layout, exposing its QMUI root and VIP tag views. The
 * subclass supplies setViewModel and the bind logic.
 */
public abstract class ItemStickerAnimBinding extends ViewDataBinding {
  @NonNull
  public final QMUIConstraintLayout qmuiRoot;

  @NonNull
  public final TextView vipTag;

  protected StickerAnimItemViewModel mViewModel;

  protected ItemStickerAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIConstraintLayout qmuiRoot, TextView vipTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qmuiRoot = qmuiRoot;
    this.vipTag = vipTag;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable StickerAnimItemViewModel viewModel);

  @Nullable
  public StickerAnimItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStickerAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The ViewGroup into which the View will be inserted.
   * @return The DataBinder for the inflated View.
   */
  @NonNull
  @Deprecated
  public static ItemStickerAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStickerAnimBinding>inflateInternal(inflater, R$layout.item_sticker_anim, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStickerAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @return The DataBinder for the inflated View.
   */
  @NonNull
  @Deprecated
  public static ItemStickerAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStickerAnimBinding>inflateInternal(inflater, R$layout.item_sticker_anim, null, false, component);
  }

  /**
   * view must be the root of an inflated item_sticker_anim layout.
   */
  public static ItemStickerAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view which contains the ViewModel data
   * @return The DataBinder for the inflated View.
   */
  @Deprecated
  public static ItemStickerAnimBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStickerAnimBinding)bind(component, view, R$layout.item_sticker_anim);
  }
}
