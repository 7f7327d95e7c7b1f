/*
 * Binds the layout_techos_backups_tips layout, exposing its two image views and two text views as
 * final fields and holding a TechosBackupsTipsViewModel. A concrete subclass passes the views to
 * the constructor once they have been found in the inflated tree. It must also implement
 * setViewModel to store the model in mViewModel, which getViewModel returns. The static inflate
 * and bind overloads without a component fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads, which inflate or bind R.layout.layout_techos_backups_tips.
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

import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.techo.TechosBackupsTipsViewModel;

public abstract class LayoutTechosBackupsTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Null until setViewModel is called; the subclass reads it whenever it rebinds.
   */
  protected TechosBackupsTipsViewModel mViewModel;

  /**
   * The views come in the fixed order imageLeft, imageRight, textSubtitle, textTitle; a caller
   * that swaps the two images or the two texts still compiles but binds the wrong widgets.
   */
  protected LayoutTechosBackupsTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageLeft, ImageView imageRight, TextView textSubtitle,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable TechosBackupsTipsViewModel viewModel);

  @Nullable
  public TechosBackupsTipsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTechosBackupsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTechosBackupsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTechosBackupsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutTechosBackupsTipsBinding>inflateInternal(inflater, R.layout.layout_techos_backups_tips, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTechosBackupsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as above but with no parent and no attachment, so the root has no container
    // until the caller adds it.
    return ViewDataBinding.<LayoutTechosBackupsTipsBinding>inflateInternal(inflater, R.layout.layout_techos_backups_tips, null, false, component);
  }

  public static LayoutTechosBackupsTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTechosBackupsTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTechosBackupsTipsBinding)bind(component, view, R.layout.layout_techos_backups_tips);
  }
}
