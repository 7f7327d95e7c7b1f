/*
 * Gives typed access to the item_sticker_tab layout. The static inflate and bind methods build an
 * instance from a LayoutInflater or from a View that is already inflated. A subclass implements
 * setViewModel and stores the model that getViewModel returns. Callers reach the title and
 * subtitle views through the public fields; the container and image stay private to the subclass.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

import com.syronor.mood.ui.base.model.sticker.StickerFilterItemViewModel;

/**
 * Binding for the item_sticker_tab layout. It exposes the title and subtitle text views and holds
 * the current StickerFilterItemViewModel, which may be null.
 */
public abstract class ItemStickerTabBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped view array, and never reassigned.
   */
  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Written by the subclass's setViewModel. It stays null until a model is set, and getViewModel
   * returns it as it is.
   */
  protected StickerFilterItemViewModel mViewModel;

  protected ItemStickerTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView subtitleText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * ItemStickerTabBindingImpl stores the model, marks it dirty and requests a rebind on every
   * call, with no equality check, so setting the same model again still rebinds every dependent
   * view.
   */
  public abstract void setViewModel(@Nullable StickerFilterItemViewModel viewModel);

  @Nullable
  public StickerFilterItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStickerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so any adapters installed there apply to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStickerTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds getRoot() to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStickerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root at once.
    return ViewDataBinding.<ItemStickerTabBinding>inflateInternal(inflater, R.layout.item_sticker_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStickerTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, layout params that a parent would supply are not applied to the root
    // view.
    return ViewDataBinding.<ItemStickerTabBinding>inflateInternal(inflater, R.layout.item_sticker_tab, null, false, component);
  }

  public static ItemStickerTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStickerTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from item_sticker_tab.
    return (ItemStickerTabBinding)bind(component, view, R.layout.item_sticker_tab);
  }
}
