/*
 * Declares the abstract binding for the item_techo_template layout. It exposes seven of the
 * layout's views as public final fields and holds a nullable TechoTemplateItemViewModel. The
 * static inflate and bind methods obtain the concrete binding from the data binding runtime. The
 * subclass constructor passes its mapped views up to this one, and the subclass's setViewModel
 * stores the model and schedules a rebind.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.R$layout;

import unnamed.TechoTemplateItemViewModel;

public abstract class ItemTechoTemplateBinding extends ViewDataBinding {
  /**
   * Each view field is set once from the subclass's mapped views and is not reassigned.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final QMUIRadiusImageView2 thumbnailImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatTextView convenientLabel;

  @NonNull
  public final QMUILinearLayout voteContainer;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until a model is
   * set.
   */
  @Nullable
  protected TechoTemplateItemViewModel viewModel;

  /**
   * The subclass supplies these views from fixed indices of its mapped array and asks for 3
   * observable slots.
   */
  protected ItemTechoTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView favoriteIcon, QMUIRadiusImageView2 thumbnailImage,
      TextView titleText, TextView nameText, AppCompatTextView convenientLabel,
      QMUILinearLayout voteContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.favoriteIcon = favoriteIcon;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
    this.nameText = nameText;
    this.convenientLabel = convenientLabel;
    this.voteContainer = voteContainer;
  }

  @NonNull
  public static ItemTechoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTechoTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTechoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemTechoTemplateBinding>inflateInternal(inflater, R$layout.item_techo_template, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTechoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root view is detached and has no container layout
    // parameters.
    return ViewDataBinding.<ItemTechoTemplateBinding>inflateInternal(inflater, R$layout.item_techo_template, null, false, component);
  }

  public static ItemTechoTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTechoTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_techo_template.
    return (ItemTechoTemplateBinding)bind(component, view, R$layout.item_techo_template);
  }

  /**
   * Gets the viewModel.
   */
  @Nullable
  public TechoTemplateItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Sets the viewModel to be bound.
   */
  public abstract void setViewModel(@Nullable TechoTemplateItemViewModel viewModel);
}
