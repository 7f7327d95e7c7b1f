/*
 * Declares the binding for the template search popup. It holds final references to the count,
 * empty, title and search-input views, the clear button and an included search-layout binding,
 * along with the current UniversePopupTemplateSearchViewModel. The static bind and inflate methods
 * resolve the popup_universe_template_search layout and cast the result to this type; the
 * overloads without a component argument pass DataBindingUtil's default component. setViewModel is
 * left to a concrete subclass.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.ui.universe.UniversePopupTemplateSearchViewModel;

public abstract class PopupUniverseTemplateSearchBinding extends ViewDataBinding {
  public final TextView mCountView;

  public final ImageView mClearButton;

  public final TextView mEmptyView;

  public final EditText mSearchInput;

  public final TextView mTitleView;

  public final LayoutTemplateSearchBinding mTemplateSearchLayout;

  protected UniversePopupTemplateSearchViewModel mViewModel;

  /**
   * A subclass must pass the views in this parameter order, which differs from the order in which
   * the fields are declared: count, empty, input, title, clear button, then the included layout.
   */
  protected PopupUniverseTemplateSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mCountView, TextView mEmptyView, EditText mSearchInput,
      TextView mTitleView, ImageView mClearButton, LayoutTemplateSearchBinding mTemplateSearchLayout) {

    super(_bindingComponent, _root, _localFieldCount);
    this.mCountView = mCountView;
    this.mEmptyView = mEmptyView;
    this.mSearchInput = mSearchInput;
    this.mTitleView = mTitleView;
    this.mClearButton = mClearButton;
    this.mTemplateSearchLayout = mTemplateSearchLayout;
  }

  /**
   * Returns the {@link UniversePopupTemplateSearchViewModel viewModel}.
   */
  @Nullable
  public UniversePopupTemplateSearchViewModel getViewModel() {
    return mViewModel;
  }

  public static PopupUniverseTemplateSearchBinding bind(@NonNull View view) {
    // Uses the default component, so a caller only needs a view that was inflated from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupUniverseTemplateSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PopupUniverseTemplateSearchBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.popup_universe_template_search);
  }

  @NonNull
  public static PopupUniverseTemplateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupUniverseTemplateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and with attachToRoot set to false, so the returned root is
    // detached.
    return (PopupUniverseTemplateSearchBinding)inflateInternal(inflater, R.layout.popup_universe_template_search, null, false, bindingComponent);
  }

  @NonNull
  public static PopupUniverseTemplateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupUniverseTemplateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Forwards root and attachToRoot to the inflater, so passing true adds the inflated views to
    // root.
    return (PopupUniverseTemplateSearchBinding)inflateInternal(inflater, R.layout.popup_universe_template_search, root, attachToRoot, bindingComponent);
  }

  /**
   * Sets the {@link UniversePopupTemplateSearchViewModel viewModel} variable for all
   * layouts that may reference it. This allows the use of the {@code viewModel}
   * expression language within the layout.
   */
  public abstract void setViewModel(
      @Nullable UniversePopupTemplateSearchViewModel viewModel);
}
