/*
 * Declares the binding type for the item_techo_template_emoji layout, exposing its one ImageView
 * and the current EmojiItemViewModel. Subclasses implement setViewModel and the binding. The
 * static inflate and bind overloads all resolve to R.layout.item_techo_template_emoji, taking
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

import unnamed.EmojiItemViewModel;

public abstract class ItemTechoTemplateEmojiBinding extends ViewDataBinding {
  /**
   * Public and final, assigned once in the constructor from the view the subclass maps.
   */
  public final ImageView emojiImage;

  protected EmojiItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register.
   */
  protected ItemTechoTemplateEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emojiImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiImage = emojiImage;
  }

  /**
   * The concrete binding decides what a new model refreshes; getViewModel only reports mViewModel,
   * null until set.
   */
  public abstract void setViewModel(@Nullable EmojiItemViewModel viewModel);

  @Nullable
  public EmojiItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTechoTemplateEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTechoTemplateEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemTechoTemplateEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params for the inflated view; with attachToRoot false the view is not
    // added to it.
    return ViewDataBinding.<ItemTechoTemplateEmojiBinding>inflateInternal(inflater, R.layout.item_techo_template_emoji, root, attachToRoot, component);
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemTechoTemplateEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemTechoTemplateEmojiBinding>inflateInternal(inflater, R.layout.item_techo_template_emoji, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ItemTechoTemplateEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static ItemTechoTemplateEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for view before the cast.
    return (ItemTechoTemplateEmojiBinding)bind(component, view, R.layout.item_techo_template_emoji);
  }
}
