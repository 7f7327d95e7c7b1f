/*
 * Gives typed access to the draft detail layout and the ways to create its binding. The inflate
 * overloads build a new view tree from layout item_draft_techo_detail, and the bind overloads wrap
 * a view tree that already exists; all of them cast the result to this type. The two view fields
 * are set once in the constructor and never change.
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

import unnamed.DraftTechoDetailItemViewModel;

/**
 * Base binding for the draft detail layout. It exposes the scroll view and photo editor, and
 * subclasses bind DraftTechoDetailItemViewModel into them.
 */
public abstract class ItemDraftTechoDetailBinding extends ViewDataBinding {
  public final NestedScrollView scrollView;

  public final PhotoEditorView photoEditorView;

  /**
   * The current view model is stored by the subclass; getViewModel returns null until one is set.
   */
  protected DraftTechoDetailItemViewModel mViewModel;

  protected ItemDraftTechoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, PhotoEditorView photoEditorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.photoEditorView = photoEditorView;
  }

  public abstract void setViewModel(@Nullable DraftTechoDetailItemViewModel viewModel);

  @Nullable
  public DraftTechoDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDraftTechoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in, so callers without a custom component can use this
    // shorter form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDraftTechoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is inflated detached, as in the overload that passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDraftTechoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id fixes which binding class is built; attachToRoot controls whether the inflated
    // view joins root immediately.
    return (ItemDraftTechoDetailBinding)ViewDataBinding.inflateInternal(inflater, R$layout.item_draft_techo_detail, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemDraftTechoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null root and false means layout parameters from a parent are not applied and the
    // caller must attach the view itself.
    return (ItemDraftTechoDetailBinding)ViewDataBinding.inflateInternal(inflater, R$layout.item_draft_techo_detail, null, false, bindingComponent);
  }

  public static ItemDraftTechoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDraftTechoDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind attaches to a view that is already inflated instead of creating a new one.
    return (ItemDraftTechoDetailBinding)ViewDataBinding.bind(bindingComponent, view, R$layout.item_draft_techo_detail);
  }
}
