/*
 * Gives typed access to the share dialog layout: its id-bearing views as final fields, plus a
 * bindable view model whose concrete setter drives view refreshes. Every static inflate overload
 * ends in inflateInternal with R.layout.dialog_share, either under a parent or standing alone,
 * while bind wraps a view tree already inflated from that layout. Overloads without a component
 * pass DataBindingUtil's default component. Callers inflate or bind first, then call setViewModel
 * so the list and buttons receive their data.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.techo.TechoShareViewModel;

public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final QMUILinearLayout box;

  @NonNull
  public final View dash;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView shareList;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Holds the value last passed to setViewModel and is null until then; getViewModel returns it as
   * stored.
   */
  @Bindable
  protected TechoShareViewModel viewModel;

  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUILinearLayout box, View dash, ImageView icon, RecyclerView shareList,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.box = box;
    this.dash = dash;
    this.icon = icon;
    this.shareList = shareList;
    this.title = title;
  }

  /**
   * The concrete binding implements this; it also marks the view model dirty and schedules a
   * rebind, so assigning the field directly would not refresh any view.
   */
  public abstract void setViewModel(@Nullable TechoShareViewModel viewModel);

  @Nullable
  public TechoShareViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the new tree is not
    // added to it; the single-argument overload passes a null parent.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_share layout; the cast narrows the general binding
    // result to this type.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
