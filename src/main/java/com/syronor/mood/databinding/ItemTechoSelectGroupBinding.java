/*
 * Declares the typed view references and factory methods for the item_techo_select_group layout,
 * and leaves the value-to-view logic to a subclass that implements setViewModel. The inflate
 * overloads without a component pass DataBindingUtil's default component to the ones that take
 * one, and those all call inflateInternal with the same layout id. The bind overloads do the same
 * for a view that is already inflated.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.syronor.mood.R;

import unnamed.TechoGroupItemVM;

public abstract class ItemTechoSelectGroupBinding extends ViewDataBinding {
  public final ConstraintLayout techoContainer;

  public final ImageView thumbnail;

  public final ImageView checkIcon;

  public final QMUIConstraintLayout card;

  public final ImageView lockIcon;

  public final TextView countText;

  public final TextView nameText;

  /**
   * Assigned by the subclass's setViewModel and read back through getViewModel; it may be null.
   */
  protected TechoGroupItemVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass listens to. The view
   * references are supplied by the subclass from its mapped binding array.
   */
  protected ItemTechoSelectGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout techoContainer, ImageView thumbnail, ImageView checkIcon,
      QMUIConstraintLayout card, ImageView lockIcon, TextView countText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.techoContainer = techoContainer;
    this.thumbnail = thumbnail;
    this.checkIcon = checkIcon;
    this.card = card;
    this.lockIcon = lockIcon;
    this.countText = countText;
    this.nameText = nameText;
  }

  @Nullable
  public TechoGroupItemVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TechoGroupItemVM viewModel);

  @NonNull
  public static ItemTechoSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTechoSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTechoSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is inflated detached, and the caller must
    // add it to a parent.
    return ViewDataBinding.<ItemTechoSelectGroupBinding>inflateInternal(inflater, R.layout.item_techo_select_group, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemTechoSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ItemTechoSelectGroupBinding>inflateInternal(inflater, R.layout.item_techo_select_group, root, attachToRoot, component);
  }

  public static ItemTechoSelectGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTechoSelectGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_techo_select_group.
    return (ItemTechoSelectGroupBinding)bind(component, view, R.layout.item_techo_select_group);
  }
}
