/*
 * Binds the layout_techos layout to two models, a TechosViewModel and a
 * TechosBackupsTipsViewModel, and exposes its RecyclerView and label TextView as final fields.
 * Both setters are abstract, so a concrete subclass must store each model in its protected field
 * for the getters to return it. The static inflate and bind overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which inflate or
 * bind R.layout.layout_techos.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.techo.TechosBackupsTipsViewModel;
import com.syronor.mood.ui.base.model.techo.TechosViewModel;

public abstract class LayoutTechosBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final RecyclerView listView;

  /**
   * Set separately from mViewModel; either one may be null while the other is set.
   */
  protected TechosBackupsTipsViewModel mTipsViewModel;

  protected TechosViewModel mViewModel;

  /**
   * The views arrive as listView then labelText, the reverse of the field order above.
   */
  protected LayoutTechosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.labelText = labelText;
  }

  public abstract void setTipsViewModel(@Nullable TechosBackupsTipsViewModel tipsViewModel);

  @Nullable
  public TechosBackupsTipsViewModel getTipsViewModel() {
    return mTipsViewModel;
  }

  public abstract void setViewModel(@Nullable TechosViewModel viewModel);

  @Nullable
  public TechosViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTechosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTechosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTechosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutTechosBinding>inflateInternal(inflater, R.layout.layout_techos, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTechosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root to a container itself.
    return ViewDataBinding.<LayoutTechosBinding>inflateInternal(inflater, R.layout.layout_techos, null, false, component);
  }

  public static LayoutTechosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTechosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated layout_techos.
    return (LayoutTechosBinding)bind(component, view, R.layout.layout_techos);
  }
}
