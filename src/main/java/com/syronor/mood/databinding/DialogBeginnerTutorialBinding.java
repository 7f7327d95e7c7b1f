/*
 * Declares the views of the dialog_beginner_tutorial layout: two ViewPagers, a MagicIndicator,
 * next and skip buttons, and the root ConstraintLayout. Two variables are bound, a
 * BeginnerTutorialViewPagerBindingAdapter and a BeginnerTutorialDialogVM. Each is set through an
 * abstract setter and read back through a getter that returns the protected field. Static inflate
 * and bind factories resolve through ViewDataBinding with the dialog_beginner_tutorial layout id.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syronor.mood.R;
import com.syronor.mood.ui.base.adapter.BeginnerTutorialViewPagerBindingAdapter;
import com.syronor.mood.ui.base.model.tutorial.BeginnerTutorialDialogVM;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DialogBeginnerTutorialBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ViewPager secondaryPager;

  /**
   * Returned by getAdapter; null until a subclass assigns it.
   */
  protected BeginnerTutorialViewPagerBindingAdapter adapter;

  /**
   * Returned by getViewModel; null until a subclass assigns it.
   */
  protected BeginnerTutorialDialogVM mViewModel;

  /**
   * Stores each view passed in by the subclass; _localFieldCount sets how many observable fields
   * the base class tracks.
   */
  protected DialogBeginnerTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, MagicIndicator indicator,
      TextView nextButton, TextView skipButton, ViewPager pager, ViewPager secondaryPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.indicator = indicator;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.pager = pager;
    this.secondaryPager = secondaryPager;
  }

  /**
   * Declared abstract, so each concrete binding decides how the new adapter is stored and when the
   * views are rebound.
   */
  public abstract void setAdapter(@Nullable BeginnerTutorialViewPagerBindingAdapter adapter);

  @Nullable
  public BeginnerTutorialViewPagerBindingAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable BeginnerTutorialDialogVM viewModel);

  @Nullable
  public BeginnerTutorialDialogVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogBeginnerTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the root detached.
   */
  @NonNull
  public static DialogBeginnerTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBeginnerTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBeginnerTutorialBinding>inflateInternal(inflater, R.layout.dialog_beginner_tutorial, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBeginnerTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBeginnerTutorialBinding>inflateInternal(inflater, R.layout.dialog_beginner_tutorial, null, false, component);
  }

  /**
   * Attaches to a view already inflated from dialog_beginner_tutorial; the cast assumes the view
   * came from that layout.
   */
  public static DialogBeginnerTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBeginnerTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBeginnerTutorialBinding)bind(component, view, R.layout.dialog_beginner_tutorial);
  }
}
