/*
 * Declares the binding for layout_my_draft_top. It holds seven non-null views (two ImageViews and
 * five TextViews) and a MyDraftTopViewModel variable whose setter a subclass must supply. Static
 * factories either inflate the layout or bind an existing view.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R$layout;
import com.syronor.mood.ui.universe.MyDraftTopViewModel;

public abstract class LayoutMyDraftTopBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getViewModel; nothing in this class assigns it, so it stays null unless a subclass's
   * setViewModel stores a model.
   */
  protected MyDraftTopViewModel mViewModel;

  /**
   * Views are passed as title, date, count, status, time, which differs from the field declaration
   * order, so a subclass must pass them in this positional order.
   */
  protected LayoutMyDraftTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivMore, TextView tvTitle, TextView tvDate, TextView tvCount,
      TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.tvTitle = tvTitle;
    this.tvDate = tvDate;
    this.tvCount = tvCount;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Implementations decide how the model is stored and when the views rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable MyDraftTopViewModel viewModel);

  @Nullable
  public MyDraftTopViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The short overloads pass DataBindingUtil.getDefaultComponent() to the component-taking
   * versions, which inflate R$layout.layout_my_draft_top through inflateInternal.
   */
  @NonNull
  public static LayoutMyDraftTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMyDraftTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyDraftTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMyDraftTopBinding>inflateInternal(inflater, R$layout.layout_my_draft_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMyDraftTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return ViewDataBinding.<LayoutMyDraftTopBinding>inflateInternal(inflater, R$layout.layout_my_draft_top, null, false, component);
  }

  public static LayoutMyDraftTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyDraftTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as layout_my_draft_top and casts the result to this type.
    return (LayoutMyDraftTopBinding)bind(component, view, R$layout.layout_my_draft_top);
  }
}
