/*
 * Declares the typed view fields and the CopyLibraryViewModel variable for the
 * fragment_copywriting_library layout, with static factories that inflate or bind that layout.
 * Each factory without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * overload, which calls inflateInternal or bind with this layout id. A subclass supplies
 * setViewModel and the update logic.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.text.CopyLibraryViewModel;

public abstract class FragmentCopywritingLibraryBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView catRecyclerView;

  @NonNull
  public final RecyclerView copyRecyclerView;

  /**
   * navBar is the binding object of an included layout, not a plain view.
   */
  @NonNull
  public final LayoutNavBarBinding navBar;

  /**
   * This field is written by the subclass's setViewModel and stays null until that is called.
   */
  protected CopyLibraryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots that the subclass registers.
   */
  protected FragmentCopywritingLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView catRecyclerView, RecyclerView copyRecyclerView, LayoutNavBarBinding navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catRecyclerView = catRecyclerView;
    this.copyRecyclerView = copyRecyclerView;
    this.navBar = navBar;
  }

  public abstract void setViewModel(@Nullable CopyLibraryViewModel viewModel);

  @Nullable
  public CopyLibraryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCopywritingLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCopywritingLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCopywritingLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCopywritingLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When root is null, no parent
    // layout params are applied.
    return ViewDataBinding.<FragmentCopywritingLibraryBinding>inflateInternal(inflater, R.layout.fragment_copywriting_library, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCopywritingLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentCopywritingLibraryBinding>inflateInternal(inflater, R.layout.fragment_copywriting_library, null, false, component);
  }

  @Deprecated
  public static FragmentCopywritingLibraryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from fragment_copywriting_library and casts the result of bind to
    // this type.
    return (FragmentCopywritingLibraryBinding)bind(component, view, R.layout.fragment_copywriting_library);
  }
}
