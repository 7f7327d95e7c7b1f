/*
 * Abstract data-binding class for the fragment_techo_edit layout. It holds public final references
 * to that layout's views and included-layout bindings, plus the TechoEditViewModel that a concrete
 * subclass stores through setViewModel. Instances come from the static inflate and bind methods.
 * Every non-deprecated overload fills in DataBindingUtil's default component and forwards to a
 * deprecated overload that takes a component. Those overloads call ViewDataBinding.inflateInternal
 * or the inherited bind with R$layout.fragment_techo_edit. The constructor only stores what it
 * receives, so the subclass decides which view lands in which field.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.R$layout;
import com.syronor.mood.ui.techo.TechoEditViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;
import com.syronor.mood.view.guide.FunCollageGuideView;
import com.syronor.mood.view.guide.GeneralSingleGuideView;
import com.syronor.mood.view.photoeditor.PhotoEditorView;

public abstract class FragmentTechoEditBinding extends ViewDataBinding {
  @NonNull
  public final ButtonOverlayView buttonOverlay;

  @NonNull
  public final ConstraintLayout liveEntryLayout;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout beginnerTutorialEntry;

  @NonNull
  public final View gukaTipsLine;

  @NonNull
  public final FunCollageGuideView funCollageGuideView;

  @NonNull
  public final GeneralSingleGuideView generalGuideView;

  @NonNull
  public final LinearLayout tabLayer;

  @NonNull
  public final LinearLayout tabOption;

  @NonNull
  public final LinearLayout tabRedo;

  @NonNull
  public final LinearLayout linearContainerD;

  @NonNull
  public final LinearLayout downloadFontTips;

  @NonNull
  public final LinearLayout linearContainerE2;

  @NonNull
  public final LinearLayout tabUndo;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout operate;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final LinearLayout spinnerLayout;

  @NonNull
  public final LinearLayout linearContainerY;

  @NonNull
  public final LinearLayout linearContainerZ;

  @NonNull
  public final LinearLayout boxSelect;

  /**
   * The type is a binding of an included layout, not a view, so reach that layout's children
   * through this object's own fields.
   */
  @NonNull
  public final LayoutLayerOperateBinding layerOperate;

  @NonNull
  public final LayoutNavBarBinding navBar;

  @NonNull
  public final LayoutTechoEditMoreBinding techoEditMore;

  @Nullable
  public final PhotoEditorView techoView;

  @NonNull
  public final QMUIConstraintLayout scaleLayout;

  @NonNull
  public final QMUILinearLayout resetScale;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LayoutRangeRootBinding rangeRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout layerContainer;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LayoutStickerOpMenuBinding stickerOpMenu;

  @NonNull
  public final LayoutTextFormatBinding textTextFormat;

  @NonNull
  public final LayoutTextShadowColorBinding textShadowColor;

  @NonNull
  public final LayoutTextStrokeColorBinding textStrokeColor;

  @NonNull
  public final TextView tintStickerTips;

  /**
   * Nullable like techoView; check for null before use.
   */
  @Nullable
  public final LinearLayout layoutAnim;

  @Nullable
  public final LinearLayout layoutAnimPad;

  @NonNull
  public final View loadingView;

  @NonNull
  public final View loadingAnimationView;

  /**
   * Protected so the subclass's setViewModel can write it. getViewModel reads it back, and it is
   * null until the first call.
   */
  protected TechoEditViewModel mViewModel;

  /**
   * Arguments are assigned by position, and their order differs from the field order: for example,
   * beginnerTutorialEntry is the first view parameter, while buttonOverlay is the first field. A
   * caller must pass views in this parameter order. _localFieldCount goes to ViewDataBinding,
   * which sizes its table of observable registrations from it.
   */
  protected FragmentTechoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout beginnerTutorialEntry, LinearLayout boxSelect, RadioGroup radioGroup,
      ButtonOverlayView buttonOverlay, LinearLayout downloadFontTips,
      FunCollageGuideView funCollageGuideView, GeneralSingleGuideView generalGuideView,
      View gukaTipsLine, RelativeLayout layerContainer, LayoutLayerOperateBinding layerOperate,
      ConstraintLayout liveEntryLayout, LinearLayout main,
      LayoutNavBarBinding navBar, LinearLayout operate,
      LayoutRangeRootBinding rangeRoot, RecyclerView recyclerView,
      QMUILinearLayout resetScale, ConstraintLayout root,
      QMUIConstraintLayout scaleLayout, LinearLayout scrollContent,
      ScrollView scrollView, LinearLayout spinnerLayout,
      LayoutStickerOpMenuBinding stickerOpMenu, RadioButton radioButton,
      LinearLayout linearContainerY, LinearLayout linearContainerZ, LinearLayout tabLayer,
      LinearLayout tabOption, LinearLayout tabRedo, LinearLayout linearContainerD,
      LinearLayout linearContainerE2, LinearLayout tabUndo,
      LayoutTechoEditMoreBinding techoEditMore, PhotoEditorView techoView,
      LayoutTextShadowColorBinding textShadowColor,
      LayoutTextStrokeColorBinding textStrokeColor, LayoutTextFormatBinding textTextFormat,
      RadioButton secondRadioButton, TextView tintStickerTips, LinearLayout layoutAnim,
      LinearLayout layoutAnimPad, View loadingView, View loadingAnimationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOverlay = buttonOverlay;
    this.liveEntryLayout = liveEntryLayout;
    this.root = root;
    this.beginnerTutorialEntry = beginnerTutorialEntry;
    this.gukaTipsLine = gukaTipsLine;
    this.funCollageGuideView = funCollageGuideView;
    this.generalGuideView = generalGuideView;
    this.tabLayer = tabLayer;
    this.tabOption = tabOption;
    this.tabRedo = tabRedo;
    this.linearContainerD = linearContainerD;
    this.downloadFontTips = downloadFontTips;
    this.linearContainerE2 = linearContainerE2;
    this.tabUndo = tabUndo;
    this.main = main;
    this.operate = operate;
    this.scrollContent = scrollContent;
    this.spinnerLayout = spinnerLayout;
    this.linearContainerY = linearContainerY;
    this.linearContainerZ = linearContainerZ;
    this.boxSelect = boxSelect;
    this.layerOperate = layerOperate;
    this.navBar = navBar;
    this.techoEditMore = techoEditMore;
    this.techoView = techoView;
    this.scaleLayout = scaleLayout;
    this.resetScale = resetScale;
    this.radioButton = radioButton;
    this.radioGroup = radioGroup;
    this.rangeRoot = rangeRoot;
    this.recyclerView = recyclerView;
    this.layerContainer = layerContainer;
    this.secondRadioButton = secondRadioButton;
    this.scrollView = scrollView;
    this.stickerOpMenu = stickerOpMenu;
    this.textTextFormat = textTextFormat;
    this.textShadowColor = textShadowColor;
    this.textStrokeColor = textStrokeColor;
    this.tintStickerTips = tintStickerTips;
    this.layoutAnim = layoutAnim;
    this.layoutAnimPad = layoutAnimPad;
    this.loadingView = loadingView;
    this.loadingAnimationView = loadingAnimationView;
  }

  /**
   * getViewModel returns whatever value was last passed here.
   */
  public abstract void setViewModel(@Nullable TechoEditViewModel viewModel);

  @Nullable
  public TechoEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTechoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added. The parent and attach flag pass through unchanged to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTechoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attaching. With
    // no parent, LayoutInflater does not apply the root element's layout_ attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTechoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and attachToRoot false: the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentTechoEditBinding>inflateInternal(inflater, R$layout.fragment_techo_edit, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTechoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The one place where a caller-supplied parent and attach flag reach inflateInternal.
    return ViewDataBinding.<FragmentTechoEditBinding>inflateInternal(inflater, R$layout.fragment_techo_edit, root, attachToRoot, component);
  }

  public static FragmentTechoEditBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static FragmentTechoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, and the cast assumes the view came from
    // fragment_techo_edit.
    return (FragmentTechoEditBinding)bind(component, view, R$layout.fragment_techo_edit);
  }
}
