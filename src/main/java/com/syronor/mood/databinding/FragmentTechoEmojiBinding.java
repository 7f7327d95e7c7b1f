/*
 * Abstract data-binding class for fragment_techo_emoji. It exposes the tag-cloud view and the root
 * ConstraintLayout, and holds a TechoEmojiViewModel that a subclass sets. As in the other binding
 * classes, the non-deprecated inflate and bind overloads add DataBindingUtil's default component.
 * They then forward to the deprecated overloads, which pass R$layout.fragment_techo_emoji to
 * ViewDataBinding.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R$layout;
import com.syronor.mood.ui.techo.TechoEmojiViewModel;
import com.syronor.mood.view.tagCloud.TagCloudView;

public abstract class FragmentTechoEmojiBinding extends ViewDataBinding {
  @NonNull
  public final TagCloudView tagCloudView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Written by the subclass in setViewModel, and null until that runs.
   */
  protected TechoEmojiViewModel mViewModel;

  /**
   * The subclass passes the two views in this order, after the ViewDataBinding arguments.
   */
  protected FragmentTechoEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagCloudView tagCloudView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagCloudView = tagCloudView;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable TechoEmojiViewModel viewModel);

  @Nullable
  public TechoEmojiViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTechoEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTechoEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTechoEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTechoEmojiBinding>inflateInternal(inflater, R$layout.fragment_techo_emoji, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTechoEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTechoEmojiBinding>inflateInternal(inflater, R$layout.fragment_techo_emoji, root, attachToRoot, component);
  }

  public static FragmentTechoEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static FragmentTechoEmojiBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_techo_emoji.
    return (FragmentTechoEmojiBinding)bind(component, view, R$layout.fragment_techo_emoji);
  }
}
