/*
 * Declares the typed view references of the fragment_emoji_draw layout and the entry points that
 * inflate that layout or bind to an existing view of it. Every factory goes through
 * ViewDataBinding with R.layout.fragment_emoji_draw. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The implementing class receives all views through the
 * constructor and implements setViewModel, which stores the view model in vm for getViewModel to
 * return.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.R;
import com.syronor.mood.ui.emoji.EmojiDrawViewModel;
import com.syronor.mood.view.photoeditor.PhotoEditorView;

public abstract class FragmentEmojiDrawBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView colorRecycler;

  @NonNull
  public final LinearLayout eraserPanel;

  @NonNull
  public final LayoutBrushColorBinding brushColorLayout;

  @NonNull
  public final LayoutBrushSizeBinding brushSizeLayout;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final ImageView undoButton;

  @NonNull
  public final LayoutContourBinding contourLayout;

  @NonNull
  public final LinearLayout redoButton;

  @NonNull
  public final TextView contourColorText;

  /**
   * Marked nullable, as is contourPanel, so callers need a null check before using it.
   */
  @Nullable
  public final QMUILinearLayout contourColorDivider;

  @NonNull
  public final PhotoEditorView photoEditor;

  @NonNull
  public final LinearLayout eraserButton;

  @NonNull
  public final LayoutNavBarBinding navBarLayout;

  @NonNull
  public final LinearLayout sizeButton;

  @Nullable
  public final LinearLayout contourPanel;

  /**
   * Written by the implementing class's setViewModel, and null until a view model is set.
   */
  protected EmojiDrawViewModel vm;

  /**
   * _localFieldCount is the number of observable slots that the implementing class tracks. Each
   * view argument is stored exactly as given.
   */
  protected FragmentEmojiDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView colorRecycler, LinearLayout eraserPanel, LayoutBrushColorBinding brushColorLayout,
      LayoutBrushSizeBinding brushSizeLayout, LinearLayout toolbarLayout, ImageView undoButton,
      LayoutContourBinding contourLayout, LinearLayout redoButton, TextView contourColorText,
      QMUILinearLayout contourColorDivider, PhotoEditorView photoEditor, LinearLayout eraserButton,
      LayoutNavBarBinding navBarLayout, LinearLayout sizeButton, LinearLayout contourPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorRecycler = colorRecycler;
    this.eraserPanel = eraserPanel;
    this.brushColorLayout = brushColorLayout;
    this.brushSizeLayout = brushSizeLayout;
    this.toolbarLayout = toolbarLayout;
    this.undoButton = undoButton;
    this.contourLayout = contourLayout;
    this.redoButton = redoButton;
    this.contourColorText = contourColorText;
    this.contourColorDivider = contourColorDivider;
    this.photoEditor = photoEditor;
    this.eraserButton = eraserButton;
    this.navBarLayout = navBarLayout;
    this.sizeButton = sizeButton;
    this.contourPanel = contourPanel;
  }

  public abstract void setViewModel(@Nullable EmojiDrawViewModel vm);

  @Nullable
  public EmojiDrawViewModel getViewModel() {
    return vm;
  }

  @NonNull
  public static FragmentEmojiDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent follows LayoutInflater's rule: true adds the inflated root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmojiDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root element's layout params are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static FragmentEmojiDrawBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_emoji_draw, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmojiDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component, typed as Object, is handed to inflateInternal as given.
    return ViewDataBinding.<FragmentEmojiDrawBinding>inflateInternal(inflater, R.layout.fragment_emoji_draw, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEmojiDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmojiDrawBinding>inflateInternal(inflater, R.layout.fragment_emoji_draw, null, false, component);
  }

  @Deprecated
  @Nullable
  public static FragmentEmojiDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for the view is of this layout's type.
    return (FragmentEmojiDrawBinding)bind(component, view, R.layout.fragment_emoji_draw);
  }
}
