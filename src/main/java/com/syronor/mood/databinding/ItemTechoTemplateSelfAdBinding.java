/*
 * Declares the views and view-model slot shared by the self-ad item bindings, plus static
 * factories that create them. inflate builds the item_techo_template_self_ad layout, while bind
 * attaches to a view already inflated from it. Both return whatever subclass the data-binding
 * runtime chooses for that layout. Subclasses implement setViewModel and keep mViewModel filled.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.R$layout;

import unnamed.SelfAdItemViewModel;

public abstract class ItemTechoTemplateSelfAdBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView headerImage;

  @NonNull
  public final QMUIRadiusImageView2 adImage;

  @NonNull
  public final TextView recommendText;

  @NonNull
  public final TextView titleText;

  /**
   * Written by subclasses in setViewModel; null until a view model is set.
   */
  protected SelfAdItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may watch at once.
   */
  protected ItemTechoTemplateSelfAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView headerImage,
      QMUIRadiusImageView2 adImage, TextView recommendText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.adImage = adImage;
    this.recommendText = recommendText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable SelfAdItemViewModel viewModel);

  @Nullable
  public SelfAdItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTechoTemplateSelfAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTechoTemplateSelfAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root's layout params from the XML are not applied until
    // the caller adds the view to a parent.
    return (ItemTechoTemplateSelfAdBinding) ViewDataBinding.inflateInternal(inflater, R$layout.item_techo_template_self_ad, null, false, component);
  }

  @NonNull
  public static ItemTechoTemplateSelfAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTechoTemplateSelfAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the layout params come from that parent; attachToRoot true also adds
    // the new view to it.
    return (ItemTechoTemplateSelfAdBinding) ViewDataBinding.inflateInternal(inflater, R$layout.item_techo_template_self_ad, root, attachToRoot, component);
  }

  public static ItemTechoTemplateSelfAdBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as a recycled list item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTechoTemplateSelfAdBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTechoTemplateSelfAdBinding) ViewDataBinding.bind(component, view, R$layout.item_techo_template_self_ad);
  }
}
