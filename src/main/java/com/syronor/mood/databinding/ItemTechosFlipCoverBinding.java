/*
 * Declares the abstract binding for the item_techos_flip_cover layout. It exposes five of the
 * layout's views as final fields and holds the TechosFlipCoverViewModel that a concrete subclass
 * renders. Every static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal
 * with the fixed layout id, and casts the result to this type. Overloads without a component pass
 * DataBindingUtil's default component. Callers then supply data through the abstract setViewModel.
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

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.syronor.mood.R;

import unnamed.TechosFlipCoverViewModel;

public abstract class ItemTechosFlipCoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView button;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final QMUIConstraintLayout borderLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  /**
   * The view model last stored by the subclass's setViewModel. It is null until a view model is
   * set, and getViewModel returns it as is.
   */
  protected TechosFlipCoverViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * views arrive already located, and each is stored in its own field.
   */
  protected ItemTechosFlipCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView button, ImageView coverImage, QMUIConstraintLayout borderLayout,
      TextView countText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.coverImage = coverImage;
    this.borderLayout = borderLayout;
    this.countText = countText;
    this.nameText = nameText;
  }

  public abstract void setViewModel(@Nullable TechosFlipCoverViewModel viewModel);

  @Nullable
  public TechosFlipCoverViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemTechosFlipCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTechosFlipCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_techos_flip_cover. A view from another
    // layout does not yield this binding type.
    return (ItemTechosFlipCoverBinding)bind(component, view, R.layout.item_techos_flip_cover);
  }

  @NonNull
  public static ItemTechosFlipCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTechosFlipCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTechosFlipCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated item is added to root. The overload at the end passes a
    // null root and false, so its item is left detached.
    return (ItemTechosFlipCoverBinding)inflateInternal(inflater, R.layout.item_techos_flip_cover, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTechosFlipCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTechosFlipCoverBinding)inflateInternal(inflater, R.layout.item_techos_flip_cover, null, false, component);
  }
}
