/*
 * Declares the typed binding for the fragment_techo_create layout: it holds a final reference to
 * the tag cloud view and a TechoCreateViewModel slot that a subclass fills through setViewModel.
 * Every static inflate overload ends in ViewDataBinding.inflateInternal with that layout, and the
 * bind overloads wrap a root that is already inflated; overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.ui.techo.TechoCreateViewModel;
import com.syronor.mood.view.tagCloud.TagCloudView;

/**
 * Abstract binding for fragment_techo_create. It exposes the emoji tag cloud, and subclasses
 * implement setViewModel.
 */
public abstract class FragmentTechoCreateBinding extends ViewDataBinding {
  /**
   * Set once from the constructor argument and never reassigned; the concrete subclass supplies it
   * from its id-only view slot.
   */
  @NonNull
  public final TagCloudView emojiTagLayout;

  /**
   * Written by the concrete setViewModel and read back both by getViewModel and by the subclass
   * during each rebind.
   */
  protected TechoCreateViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register through
   * updateRegistration.
   */
  protected FragmentTechoCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagCloudView emojiTagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiTagLayout = emojiTagLayout;
  }

  public abstract void setViewModel(@Nullable TechoCreateViewModel viewModel);

  @Nullable
  public TechoCreateViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentTechoCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTechoCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTechoCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params are not resolved against
    // any container and the view is returned unattached.
    return ViewDataBinding.<FragmentTechoCreateBinding>inflateInternal(inflater, R.layout.fragment_techo_create, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTechoCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, but the returned value is
    // still this binding, not the parent.
    return ViewDataBinding.<FragmentTechoCreateBinding>inflateInternal(inflater, R.layout.fragment_techo_create, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a fragment_techo_create inflation.
   */
  public static FragmentTechoCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTechoCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_techo_create, since the base
    // bind picks the concrete binding by that layout id.
    return (FragmentTechoCreateBinding)bind(component, view, R.layout.fragment_techo_create);
  }
}
