/*
 * Declares the abstract binding for the item_techos_list row. It exposes nine views as final
 * fields, including a QMUI linear-layout container and a QMUI radius avatar image. It holds the
 * TechosListItemViewModel set through the abstract setViewModel. The static bind and inflate
 * overloads all reach ViewDataBinding.bind or inflateInternal with R.layout.item_techos_list. They
 * fill in DataBindingUtil's default component when none is passed and cast the result, so they
 * only yield this type for views of that layout.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.R;

import unnamed.TechosListItemViewModel;

public abstract class ItemTechosListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final QMUILinearLayout container;

  /**
   * divider is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final QMUIRadiusImageView2 avatarImage;

  @NonNull
  public final TextView statusText;

  /**
   * Holds whatever the subclass stored in setViewModel; null before any call.
   */
  protected TechosListItemViewModel mViewModel;

  /**
   * Views are stored in parameter order. Several share the TextView type, so a subclass passing
   * them in the wrong order would still compile but bind text to the wrong view.
   */
  protected ItemTechosListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, QMUILinearLayout container, View divider,
      ImageView coverImage, TextView timeText, TextView countText,
      QMUIRadiusImageView2 avatarImage, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.container = container;
    this.divider = divider;
    this.coverImage = coverImage;
    this.timeText = timeText;
    this.countText = countText;
    this.avatarImage = avatarImage;
    this.statusText = statusText;
  }

  public abstract void setViewModel(@Nullable TechosListItemViewModel viewModel);

  @Nullable
  public TechosListItemViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemTechosListBinding bind(@NonNull View view) {
    // Passes DataBindingUtil's default component; the deprecated overload below accepts an
    // explicit one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTechosListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTechosListBinding)bind(component, view, R.layout.item_techos_list);
  }

  @NonNull
  public static ItemTechosListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTechosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTechosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters. When it is true, the row
    // is added to root.
    return (ItemTechosListBinding)inflateInternal(inflater, R.layout.item_techos_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTechosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false produces a detached row without parent layout
    // parameters.
    return (ItemTechosListBinding)inflateInternal(inflater, R.layout.item_techos_list, null, false, component);
  }
}
