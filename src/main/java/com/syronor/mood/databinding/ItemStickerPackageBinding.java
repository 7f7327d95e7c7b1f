/*
 * Declares the binding contract for a sticker-package row: four view references supplied by the
 * subclass constructor, the current StickerPackageItemViewModel, and static inflate and bind
 * helpers for the item_sticker_package layout. The helpers without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads call the base
 * class's inflateInternal or bind with this layout id.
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
import com.syronor.mood.R;

import unnamed.StickerPackageItemViewModel;

public abstract class ItemStickerPackageBinding extends ViewDataBinding {
  public final TextView countText;

  public final AppCompatTextView typeText;

  public final QMUIRadiusImageView2 image;

  public final TextView nameText;

  protected StickerPackageItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass may watch; the views arrive
   * already cast from the mapped view array.
   */
  protected ItemStickerPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, AppCompatTextView typeText, QMUIRadiusImageView2 image,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.typeText = typeText;
    this.image = image;
    this.nameText = nameText;
  }

  /**
   * The subclass stores the value in mViewModel, marks it dirty and schedules a rebind rather than
   * updating views at once.
   */
  public abstract void setViewModel(@Nullable StickerPackageItemViewModel viewModel);

  @Nullable
  public StickerPackageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStickerPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStickerPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStickerPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStickerPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStickerPackageBinding>inflateInternal(inflater, R.layout.item_sticker_package, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStickerPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned row is not attached anywhere and its
    // layout params are not resolved against a parent.
    return ViewDataBinding.<ItemStickerPackageBinding>inflateInternal(inflater, R.layout.item_sticker_package, null, false, component);
  }

  @Deprecated
  public static ItemStickerPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_sticker_package layout for the cast to hold.
    return (ItemStickerPackageBinding)bind(component, view, R.layout.item_sticker_package);
  }
}
