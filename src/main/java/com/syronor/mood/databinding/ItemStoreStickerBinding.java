/*
 * Abstract binding for the item_store_sticker layout. It exposes the container and loading view
 * and holds the StickerGridItemViewModel that a subclass binds. The static inflate and bind
 * helpers go through ViewDataBinding, using DataBindingUtil's default component unless a component
 * is given.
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

import unnamed.StickerGridItemViewModel;

public abstract class ItemStoreStickerBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the views a subclass passes in.
   */
  public final QMUILinearLayout container;

  public final QMUILoadingView loadingView;

  /**
   * Assigned by subclasses in setViewModel and returned as is by getViewModel; it is null until a
   * model is set.
   */
  protected StickerGridItemViewModel mViewModel;

  protected ItemStoreStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUILinearLayout container, QMUILoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.loadingView = loadingView;
  }

  public abstract void setViewModel(@Nullable StickerGridItemViewModel viewModel);

  @Nullable
  public StickerGridItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStoreStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static ItemStoreStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreStickerBinding>inflateInternal(inflater, R.layout.item_store_sticker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStoreStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoreStickerBinding>inflateInternal(inflater, R.layout.item_store_sticker, null, false, component);
  }

  @Deprecated
  public static ItemStoreStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for item_store_sticker through the base class and casts it to this
    // type.
    return (ItemStoreStickerBinding)bind(component, view, R.layout.item_store_sticker);
  }
}
