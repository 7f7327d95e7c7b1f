/*
 * Declares the binding for the item_sticker_fun_collage_package layout, exposing its count, type,
 * cover and name views as public fields and holding a StickerPackageSingleItemViewModel for a
 * subclass to turn into view updates. Callers get an instance from the static inflate or bind
 * factories, which hand the layout id to the data binding library. They then supply the data with
 * setViewModel. The four view fields are final and set once in the constructor, so they stay fixed
 * for the life of the binding.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.R$layout;

import unnamed.StickerPackageSingleItemViewModel;

public abstract class ItemStickerFunCollagePackageBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final AppCompatTextView typeText;

  @NonNull
  public final QMUIRadiusImageView2 coverImage;

  @NonNull
  public final TextView nameText;

  /**
   * Written by the subclass in setViewModel and returned by getViewModel; it holds null until a
   * view model is set.
   */
  protected StickerPackageSingleItemViewModel mViewModel;

  protected ItemStickerFunCollagePackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countText, AppCompatTextView typeText,
      QMUIRadiusImageView2 coverImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.typeText = typeText;
    this.coverImage = coverImage;
    this.nameText = nameText;
  }

  /**
   * Subclasses store the view model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable StickerPackageSingleItemViewModel viewModel);

  @Nullable
  public StickerPackageSingleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStickerFunCollagePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root is used only for layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStickerFunCollagePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding library maps the layout id to a concrete binding subclass, so the object
    // returned is never this abstract type itself.
    return ViewDataBinding.<ItemStickerFunCollagePackageBinding>inflateInternal(inflater, R$layout.item_sticker_fun_collage_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStickerFunCollagePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStickerFunCollagePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemStickerFunCollagePackageBinding>inflateInternal(inflater, R$layout.item_sticker_fun_collage_package, null, false, component);
  }

  public static ItemStickerFunCollagePackageBinding bind(@NonNull View view) {
    // Binds to a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStickerFunCollagePackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_sticker_fun_collage_package.
    return (ItemStickerFunCollagePackageBinding)bind(component, view, R$layout.item_sticker_fun_collage_package);
  }
}
