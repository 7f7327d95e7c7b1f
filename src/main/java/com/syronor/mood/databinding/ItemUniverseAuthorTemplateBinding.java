/*
 * Binds the item_universe_author_template layout to a UniverseTemplateItemViewModel. It exposes
 * five of the layout's views as public fields: the favorite icon, thumbnail, name, content layout
 * and vote layout. A concrete subclass implements setViewModel and updates the views. The static
 * inflate and bind methods pass the layout id to the ViewDataBinding helpers and use the default
 * binding component unless one is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.R$layout;

import unnamed.UniverseTemplateItemViewModel;

public abstract class ItemUniverseAuthorTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView favoriteIconView;

  @NonNull
  public final QMUIRadiusImageView2 thumbnailView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final QMUILinearLayout voteLayout;

  @Bindable
  protected UniverseTemplateItemViewModel viewModel;

  /**
   * The views arrive already located in the inflated layout; _localFieldCount is how many
   * observable fields the subclass may register.
   */
  protected ItemUniverseAuthorTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView favoriteIconView, QMUIRadiusImageView2 thumbnailView,
      TextView nameView, ConstraintLayout contentLayout, QMUILinearLayout voteLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteIconView = favoriteIconView;
    this.thumbnailView = thumbnailView;
    this.nameView = nameView;
    this.contentLayout = contentLayout;
    this.voteLayout = voteLayout;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind rather than updating
   * views at once; null is accepted.
   */
  public abstract void setViewModel(@Nullable UniverseTemplateItemViewModel viewModel);

  @Nullable
  public UniverseTemplateItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemUniverseAuthorTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUniverseAuthorTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUniverseAuthorTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view comes back detached, and root then only supplies layout
    // parameters.
    return ViewDataBinding.<ItemUniverseAuthorTemplateBinding>inflateInternal(inflater, R$layout.item_universe_author_template, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUniverseAuthorTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUniverseAuthorTemplateBinding>inflateInternal(inflater, R$layout.item_universe_author_template, null, false, component);
  }

  public static ItemUniverseAuthorTemplateBinding bind(@NonNull View view) {
    // Uses the default binding component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUniverseAuthorTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from item_universe_author_template.
    return (ItemUniverseAuthorTemplateBinding)bind(component, view, R$layout.item_universe_author_template);
  }
}
