/*
 * Abstract binding for the deleted-entry detail layout: it holds the scroll view and photo editor
 * found in that layout, plus the current DeletedTechoItemViewModel. Static inflate and bind
 * methods create or attach the binding for layout item_deleted_techo_detail and cast the result to
 * this type.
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

import com.syronor.mood.R$layout;
import com.syronor.mood.view.photoeditor.PhotoEditorView;

import unnamed.DeletedTechoItemViewModel;

public abstract class ItemDeletedTechoDetailBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once in the constructor from views that the concrete binding
   * maps out of the layout.
   */
  public final NestedScrollView scrollView;

  public final PhotoEditorView photoEditorView;

  /**
   * mViewModel is written by the subclass's setViewModel; getViewModel only reads it back and
   * returns null until a model is set.
   */
  protected DeletedTechoItemViewModel mViewModel;

  protected ItemDeletedTechoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, PhotoEditorView photoEditorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.photoEditorView = photoEditorView;
  }

  public abstract void setViewModel(@Nullable DeletedTechoItemViewModel viewModel);

  @Nullable
  public DeletedTechoItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDeletedTechoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component lets the shortest overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeletedTechoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeletedTechoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id selects which binding to build; attachToRoot decides whether the new view is
    // added to root right away.
    return (ItemDeletedTechoDetailBinding)ViewDataBinding.inflateInternal(inflater, R$layout.item_deleted_techo_detail, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemDeletedTechoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemDeletedTechoDetailBinding)ViewDataBinding.inflateInternal(inflater, R$layout.item_deleted_techo_detail, null, false, bindingComponent);
  }

  public static ItemDeletedTechoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeletedTechoDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind wraps a view that is already inflated instead of inflating a new one, and casts the
    // result to this type.
    return (ItemDeletedTechoDetailBinding)ViewDataBinding.bind(bindingComponent, view, R$layout.item_deleted_techo_detail);
  }
}
