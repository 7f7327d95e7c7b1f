/*
 * Holds references to the six views of the universe search item layout together with the
 * view-model slot, and offers static factories that inflate that layout or bind an existing view
 * to it. Concrete subclasses implement setViewModel and store the model in mViewModel. The
 * factories supply the default binding component when none is passed.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.R;
import com.syronor.mood.ui.universe.UniverseSearchItemViewModel;
import com.syronor.mood.view.common.AvatarView;

public abstract class ItemUniverseSearchTemplateBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final QMUIRadiusImageView2 radiusImage;

  @NonNull
  public final TextView titleText;

  /**
   * Set by a subclass's setViewModel; getViewModel returns null until then.
   */
  protected UniverseSearchItemViewModel mViewModel;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final QMUILinearLayout linearContainer;

  /**
   * Each view argument is stored in a public final field, so callers reach every view directly
   * without searching the hierarchy.
   */
  protected ItemUniverseSearchTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatar, ImageView image, QMUIRadiusImageView2 radiusImage,
      TextView titleText, ConstraintLayout container, QMUILinearLayout linearContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.image = image;
    this.radiusImage = radiusImage;
    this.titleText = titleText;
    this.container = container;
    this.linearContainer = linearContainer;
  }

  public abstract void setViewModel(@Nullable UniverseSearchItemViewModel viewModel);

  @Nullable
  public UniverseSearchItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemUniverseSearchTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUniverseSearchTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and attachToRoot false, which leaves
    // attaching the root view to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUniverseSearchTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUniverseSearchTemplateBinding>inflateInternal(inflater, R.layout.item_universe_search_template, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemUniverseSearchTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path ends here or in the three-argument inflateInternal call, and both name
    // item_universe_search_template as the layout.
    return ViewDataBinding.<ItemUniverseSearchTemplateBinding>inflateInternal(inflater, R.layout.item_universe_search_template, root, attachToRoot, component);
  }

  public static ItemUniverseSearchTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUniverseSearchTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_universe_search_template.
    return (ItemUniverseSearchTemplateBinding)bind(component, view, R.layout.item_universe_search_template);
  }
}
