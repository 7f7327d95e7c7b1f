/*
 * Abstract binding for the item_main_group layout. It holds that layout's named views: a root
 * LinearLayout, a QMUIConstraintLayout card, three ConstraintLayout sections, five ImageViews, and
 * title and subtitle TextViews. It also holds the MainGroupViewModel that a subclass sets. The
 * static inflate and bind overloads pass the item_main_group layout id to inflateInternal or the
 * base bind call, filling in DataBindingUtil's default component when none is given.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.syronor.mood.R;

import unnamed.MainGroupViewModel;

public abstract class ItemMainGroupBinding extends ViewDataBinding {
  @NonNull
  public final QMUIConstraintLayout cardLayout;

  @NonNull
  public final ImageView imageFifth;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final ConstraintLayout layoutThird;

  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Null until a subclass's setViewModel stores one. getViewModel returns it as is.
   */
  protected MainGroupViewModel mViewModel;

  /**
   * The parameter order differs from the field order. After the three base arguments, linearRoot
   * comes first, imageFirst third and cardLayout ninth, so views passed out of place land in the
   * wrong fields.
   */
  protected ItemMainGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearRoot, ConstraintLayout layoutFirst, ImageView imageFirst,
      ImageView imageSecond, ConstraintLayout layoutSecond, ConstraintLayout layoutThird,
      ImageView imageThird, ImageView imageFourth, QMUIConstraintLayout cardLayout,
      ImageView imageFifth, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearRoot = linearRoot;
    this.layoutFirst = layoutFirst;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.cardLayout = cardLayout;
    this.imageFifth = imageFifth;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * Implemented by a subclass; this class only declares it and reads mViewModel back.
   */
  public abstract void setViewModel(@Nullable MainGroupViewModel viewModel);

  @Nullable
  public MainGroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMainGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  public static ItemMainGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMainGroupBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull

  public static ItemMainGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainGroupBinding>inflateInternal(inflater, R.layout.item_main_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull

  public static ItemMainGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is unattached.
    return ViewDataBinding.<ItemMainGroupBinding>inflateInternal(inflater, R.layout.item_main_group, null, false, component);
  }

  @Deprecated

  public static ItemMainGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the item_main_group layout id and casts the result to this type.
    return (ItemMainGroupBinding)bind(component, view, R.layout.item_main_group);
  }
}
