/*
 * Declares the typed binding for the item_store_sticker_package layout, with non-null fields for
 * the card's views and the StickerPackageViewModel it displays. The constructor only stores the
 * views that a subclass looked up. The subclass implements setViewModel and decides how model
 * values reach those views. The static inflate and bind factories hand this layout's resource id
 * to the data binding library and cast the result to this type, and the non-deprecated forms use
 * the default binding component.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.R;

import unnamed.StickerPackageViewModel;

public abstract class ItemStoreStickerPackageBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final AppCompatTextView typeLabel;

  @NonNull
  public final QMUIRadiusImageView2 coverImage;

  @NonNull
  public final ConstraintLayout stickerLayout;

  @NonNull
  public final ConstraintLayout clickLayout;

  @NonNull
  public final AppCompatTextView typeEnLabel;

  @NonNull
  public final QMUIConstraintLayout packageLayout;

  @NonNull
  public final TextView nameText;

  /**
   * Holds the model last passed to setViewModel, which getViewModel reads back. It stays null
   * until a model is set.
   */
  protected StickerPackageViewModel viewModel;

  protected ItemStoreStickerPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countText, AppCompatTextView typeLabel,
      QMUIRadiusImageView2 coverImage, ConstraintLayout stickerLayout, ConstraintLayout clickLayout,
      AppCompatTextView typeEnLabel, QMUIConstraintLayout packageLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.typeLabel = typeLabel;
    this.coverImage = coverImage;
    this.stickerLayout = stickerLayout;
    this.clickLayout = clickLayout;
    this.typeEnLabel = typeEnLabel;
    this.packageLayout = packageLayout;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemStoreStickerPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemStoreStickerPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemStoreStickerPackageBinding>inflateInternal(inflater, R.layout.item_store_sticker_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreStickerPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemStoreStickerPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout parameters and the caller must attach
    // it.
    return ViewDataBinding.<ItemStoreStickerPackageBinding>inflateInternal(inflater, R.layout.item_store_sticker_package, null, false, component);
  }

  public static ItemStoreStickerPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; use {@link #bind(View)}
   */
  @Deprecated
  public static ItemStoreStickerPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (ItemStoreStickerPackageBinding)bind(component, view, R.layout.item_store_sticker_package);
  }

  @Nullable
  public StickerPackageViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The implementation below accepts null, stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable StickerPackageViewModel viewModel);
}
