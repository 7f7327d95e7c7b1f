/*
 * Base binding for R.layout.layout_universe_main that keeps a final reference to each bound view
 * of that layout, plus a UniverseMainViewModel variable applied by a subclass through
 * setViewModel. The constructor receives every view already located and only stores it. The
 * inflate and bind overloads fill in DataBindingUtil's default component when none is given. They
 * then route through ViewDataBinding with this layout id, so every entry point yields a binding
 * for the same layout.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.syronor.mood.R;
import com.syronor.mood.ui.universe.UniverseMainViewModel;
import com.syronor.mood.view.common.AvatarView;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class LayoutUniverseMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final QMUILinearLayout profileLayout;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final ButtonOverlayView buttonOverlay;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout rootLayout8;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView postList;

  @NonNull
  public final QMUILoadingView loadingView;

  @NonNull
  public final TextView nameText;

  /**
   * tabBar is the binding of an included layout, so views inside it are reached through its own
   * fields, not directly from this class.
   */
  @NonNull
  public final LayoutTabBinding tabBar;

  @NonNull
  public final QMUILinearLayout followLayout;

  @NonNull
  public final QMUILinearLayout fansLayout;

  @NonNull
  public final QMUILinearLayout likeLayout;

  @NonNull
  public final QMUILinearLayout postLayout;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final TextView countText;

  /**
   * Last model handed to setViewModel and returned by getViewModel; null until one is set.
   */
  protected UniverseMainViewModel mViewModel;

  /**
   * Each argument is stored unchanged, so every public field refers to the same view for the
   * binding's lifetime. Because many parameters share a type, such as several LinearLayout,
   * QMUILinearLayout and RecyclerView, swapping two of them still compiles but points a field at
   * the wrong view. _localFieldCount sets how many observable slots are available to
   * updateRegistration.
   */
  protected LayoutUniverseMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AvatarView avatar, QMUILinearLayout profileLayout,
      ConsecutiveScrollerLayout scrollerLayout, ButtonOverlayView buttonOverlay,
      LinearLayout infoLayout, LinearLayout statsLayout, LinearLayout actionLayout,
      LinearLayout bottomLayout, ConstraintLayout rootLayout8, LinearLayout emptyLayout,
      RecyclerView postList, QMUILoadingView loadingView, TextView nameText, LayoutTabBinding tabBar,
      QMUILinearLayout followLayout, QMUILinearLayout fansLayout, QMUILinearLayout likeLayout,
      QMUILinearLayout postLayout, RecyclerView imageList, RecyclerView videoList,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.avatar = avatar;
    this.profileLayout = profileLayout;
    this.scrollerLayout = scrollerLayout;
    this.buttonOverlay = buttonOverlay;
    this.infoLayout = infoLayout;
    this.statsLayout = statsLayout;
    this.actionLayout = actionLayout;
    this.bottomLayout = bottomLayout;
    this.rootLayout8 = rootLayout8;
    this.emptyLayout = emptyLayout;
    this.postList = postList;
    this.loadingView = loadingView;
    this.nameText = nameText;
    this.tabBar = tabBar;
    this.followLayout = followLayout;
    this.fansLayout = fansLayout;
    this.likeLayout = likeLayout;
    this.postLayout = postLayout;
    this.imageList = imageList;
    this.videoList = videoList;
    this.countText = countText;
  }

  /**
   * Abstract; the layout-specific subclass decides how a new model is applied to these views.
   */
  public abstract void setViewModel(@Nullable UniverseMainViewModel viewModel);

  @Nullable
  public UniverseMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutUniverseMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, and the component overload then inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUniverseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUniverseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only provides
    // layout params and may be null.
    return ViewDataBinding.<LayoutUniverseMainBinding>inflateInternal(inflater, R.layout.layout_universe_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutUniverseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means the layout params declared on the root are not applied until
    // it is added to a container.
    return ViewDataBinding.<LayoutUniverseMainBinding>inflateInternal(inflater, R.layout.layout_universe_main, null, false, component);
  }

  public static LayoutUniverseMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUniverseMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view against layout_universe_main through
    // ViewDataBinding.bind and casts it to this type.
    return (LayoutUniverseMainBinding)bind(component, view, R.layout.layout_universe_main);
  }
}
