/*
 * Declares the typed binding for the item_sticker_store layout. It exposes the QMUILinearLayout
 * contentLayout and the QMUILoadingView loadingView, and holds a StickerStoreItemViewModel slot.
 * The static inflate and bind factories build it through ViewDataBinding for that layout id. The
 * concrete subclass implements setViewModel and stores the model in mViewModel for getViewModel to
 * return.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.syronor.mood.R;

import unnamed.StickerStoreItemViewModel;

public abstract class ItemStickerStoreBinding extends ViewDataBinding {
  /**
   * View handed in by the subclass constructor from the mapped layout; final, so it is fixed for
   * the binding's lifetime.
   */
  public final QMUILinearLayout contentLayout;

  /**
   * Loading indicator from the same layout, passed in alongside contentLayout by the subclass
   * constructor.
   */
  public final QMUILoadingView loadingView;

  /**
   * Set only by the subclass's setViewModel; stays null until that is called, so getViewModel can
   * return null.
   */
  protected StickerStoreItemViewModel mViewModel;

  protected ItemStickerStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUILinearLayout contentLayout, QMUILoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
  }

  public abstract void setViewModel(@Nullable StickerStoreItemViewModel viewModel);

  @Nullable
  public StickerStoreItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStickerStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStickerStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the caller must attach the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStickerStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStickerStoreBinding>inflateInternal(inflater, R.layout.item_sticker_store, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemStickerStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStickerStoreBinding>inflateInternal(inflater, R.layout.item_sticker_store, root, attachToRoot, component);
  }

  public static ItemStickerStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStickerStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_sticker_store, because
    // ViewDataBinding.bind selects the binding class by that layout id.
    return (ItemStickerStoreBinding)bind(component, view, R.layout.item_sticker_store);
  }
}
