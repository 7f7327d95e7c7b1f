/*
 * Declares the abstract binding for item_techos_flip_detail. It exposes the scroll view and photo
 * editor and holds the TechosFlipItemViewModel that a subclass binds. Each bind and inflate
 * overload resolves to ViewDataBinding.bind or inflateInternal with that fixed layout id and casts
 * the result. Overloads without a component substitute DataBindingUtil's default component.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.view.photoeditor.PhotoEditorView;

import unnamed.TechosFlipItemViewModel;

public abstract class ItemTechosFlipDetailBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PhotoEditorView photoEditor;

  /**
   * Stored only through the subclass's setViewModel, and null until then.
   */
  protected TechosFlipItemViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
   */
  protected ItemTechosFlipDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, PhotoEditorView photoEditor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.photoEditor = photoEditor;
  }

  public abstract void setViewModel(@Nullable TechosFlipItemViewModel viewModel);

  @Nullable
  public TechosFlipItemViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemTechosFlipDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTechosFlipDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_techos_flip_detail.
    return (ItemTechosFlipDetailBinding)bind(component, view, R.layout.item_techos_flip_detail);
  }

  @NonNull
  public static ItemTechosFlipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTechosFlipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTechosFlipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTechosFlipDetailBinding)inflateInternal(inflater, R.layout.item_techos_flip_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTechosFlipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached item, which the caller must add to a
    // parent.
    return (ItemTechosFlipDetailBinding)inflateInternal(inflater, R.layout.item_techos_flip_detail, null, false, component);
  }
}
