/*
 * Declares the views of the sticker store layout, including two sub-layouts held as bindings of
 * their own, plus a StickerStoreViewModel slot whose binding is left to the abstract setViewModel.
 * The constructor copies the views into final fields. Every static inflate and bind method goes to
 * ViewDataBinding with R.layout.fragment_sticker_store, defaulting the component to
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syronor.mood.R;
import com.syronor.mood.ui.sticker.StickerStoreViewModel;

public abstract class FragmentStickerStoreBinding extends ViewDataBinding {
  public final ImageView backIcon;

  public final TextView emptyText;

  public final QMUILoadingView loadingView;

  /**
   * navBarLayout and opMenuLayout are bindings themselves, so their inner views are reached
   * through them rather than through fields here.
   */
  public final LayoutNavBarBinding navBarLayout;

  public final LayoutStickerOpMenuBinding opMenuLayout;

  public final SmartRefreshLayout refreshLayout;

  public final ImageView searchIcon;

  public final RecyclerView storeList;

  public final TextView titleText;

  /**
   * Read by getViewModel. Nothing here assigns it, so it is null unless a subclass stores the
   * model.
   */
  protected StickerStoreViewModel mViewModel;

  /**
   * Views arrive by position. backIcon and searchIcon share ImageView, and titleText and emptyText
   * share TextView, so swapping either pair compiles but exchanges the views.
   */
  protected FragmentStickerStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, QMUILoadingView loadingView, LayoutNavBarBinding navBarLayout,
      LayoutStickerOpMenuBinding opMenuLayout, RecyclerView storeList, ImageView backIcon,
      ImageView searchIcon, TextView titleText, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.loadingView = loadingView;
    this.navBarLayout = navBarLayout;
    this.opMenuLayout = opMenuLayout;
    this.storeList = storeList;
    this.backIcon = backIcon;
    this.searchIcon = searchIcon;
    this.titleText = titleText;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable StickerStoreViewModel viewModel);

  @Nullable
  public StickerStoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStickerStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickerStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStickerStoreBinding>inflateInternal(inflater, R.layout.fragment_sticker_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStickerStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickerStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStickerStoreBinding>inflateInternal(inflater, R.layout.fragment_sticker_store, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_sticker_store. The layout id selects the binding, and
   * the result is cast to this type.
   */
  public static FragmentStickerStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStickerStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStickerStoreBinding)bind(component, view, R.layout.fragment_sticker_store);
  }
}
