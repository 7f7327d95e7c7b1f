/*
 * Declares the typed binding for the techos list layout: it holds final references to two overlay
 * buttons, an empty-state text, a constraint root and a recycler, plus three nullable model
 * variables whose setters subclasses implement. The static inflate and bind methods all resolve to
 * the layout resource layout_techos_list and, when no component is passed, use the default binding
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.techo.TechosBackupsTipsViewModel;
import com.syronor.mood.ui.base.model.techo.TechosListViewModel;
import com.syronor.mood.ui.favorite.FavoriteTechosViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class LayoutTechosListBinding extends ViewDataBinding {
  public final ButtonOverlayView primaryButton;

  public final ButtonOverlayView secondaryButton;

  public final TextView emptyText;

  public final ConstraintLayout constraintRoot;

  public final RecyclerView techosRecycler;

  protected TechosBackupsTipsViewModel mTipsViewModel;

  protected TechosListViewModel mViewModel;

  protected FavoriteTechosViewModel mMainViewModel;

  /**
   * The local field count tells the base class how many observables the concrete binding will
   * register, and the view arguments are stored once and never reassigned.
   */
  protected LayoutTechosListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonOverlayView primaryButton, ButtonOverlayView secondaryButton, TextView emptyText,
      ConstraintLayout constraintRoot, RecyclerView techosRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.emptyText = emptyText;
    this.constraintRoot = constraintRoot;
    this.techosRecycler = techosRecycler;
  }

  /**
   * Setters are abstract so the concrete binding can mark its own dirty bits; the getters simply
   * return the stored field, which is null until set.
   */
  public abstract void setTipsViewModel(@Nullable TechosBackupsTipsViewModel tipsViewModel);

  @Nullable
  public TechosBackupsTipsViewModel getTipsViewModel() {
    return mTipsViewModel;
  }

  public abstract void setViewModel(@Nullable TechosListViewModel viewModel);

  @Nullable
  public TechosListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMainViewModel(@Nullable FavoriteTechosViewModel mainViewModel);

  @Nullable
  public FavoriteTechosViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static LayoutTechosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; when attachToRoot is true the new root is added to the
    // given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTechosListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTechosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTechosListBinding>inflateInternal(inflater, R.layout.layout_techos_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTechosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is never attached and its layout params are not
    // resolved against a container.
    return ViewDataBinding.<LayoutTechosListBinding>inflateInternal(inflater, R.layout.layout_techos_list, null, false, component);
  }

  public static LayoutTechosListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTechosListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast fails if the view belongs to a
    // different layout.
    return (LayoutTechosListBinding)bind(component, view, R.layout.layout_techos_list);
  }
}
