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

/**
 * Abstract binding for the fragment_techo_edit layout. It holds each view that has an id, plus
 * nested bindings for included layouts. Subclasses supply setViewModel and the binding logic.
 */
public abstract class FragmentTechoEditBinding extends ViewDataBinding {
  @NonNull
  public final ButtonOverlayView buttonOverlay;

  @NonNull
  public final ConstraintLayout constraintContainerK;

  @NonNull
  public final ConstraintLayout constraintContainerR;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final View dividerView;

  @NonNull
  public final FunCollageGuideView funCollageGuide;

  @NonNull
  public final GeneralSingleGuideView generalSingleGuide;

  @NonNull
  public final LinearLayout linearContainerA;

  @NonNull
  public final LinearLayout linearContainerB;

  @NonNull
  public final LinearLayout linearContainerC;

  @NonNull
  public final LinearLayout linearContainerD;

  @NonNull
  public final LinearLayout linearContainerE;

  @NonNull
  public final LinearLayout linearContainerE2;

  @NonNull
  public final LinearLayout linearContainerF;

  @NonNull
  public final LinearLayout linearContainerL;

  @NonNull
  public final LinearLayout linearContainerN;

  @NonNull
  public final LinearLayout linearContainerT;

  @NonNull
  public final LinearLayout linearContainerV;

  @NonNull
  public final LinearLayout linearContainerY;

  @NonNull
  public final LinearLayout linearContainerZ;

  @NonNull
  public final LinearLayout linearRootContainer;

  @NonNull
  public final LayoutLayerOperateBinding layerOperateBinding;

  @NonNull
  public final LayoutNavBarBinding navBarBinding;

  @NonNull
  public final LayoutTechoEditMoreBinding moreMenuBinding;

  @Nullable
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final QMUIConstraintLayout qmuiConstraintLayout;

  @NonNull
  public final QMUILinearLayout qmuiLinearLayout;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LayoutRangeRootBinding rangeRootBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LayoutStickerOpMenuBinding stickerOpMenuBinding;

  @NonNull
  public final LayoutTextFormatBinding textFormatBinding;

  @NonNull
  public final LayoutTextShadowColorBinding shadowColorBinding;

  @NonNull
  public final LayoutTextStrokeColorBinding strokeColorBinding;

  @NonNull
  public final TextView textView;

  /**
   * Stays null until setViewModel assigns it, and getViewModel returns it unchanged.
   */
  protected TechoEditViewModel mViewModel;

  /**
   * The parameter order differs from the field order. Subclasses pass views by position, so
   * swapping two arguments of the same type (any two LinearLayouts or ConstraintLayouts) still
   * compiles but wires the wrong view to the field.
   */
  protected FragmentTechoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRoot, LinearLayout linearRootContainer, RadioGroup radioGroup,
      ButtonOverlayView buttonOverlay, LinearLayout linearContainerE,
      FunCollageGuideView funCollageGuide, GeneralSingleGuideView generalSingleGuide,
      View dividerView, RelativeLayout relativeLayout, LayoutLayerOperateBinding layerOperateBinding,
      ConstraintLayout constraintContainerK, LinearLayout linearContainerL,
      LayoutNavBarBinding navBarBinding, LinearLayout linearContainerN,
      LayoutRangeRootBinding rangeRootBinding, RecyclerView recyclerView,
      QMUILinearLayout qmuiLinearLayout, ConstraintLayout constraintContainerR,
      QMUIConstraintLayout qmuiConstraintLayout, LinearLayout linearContainerT,
      ScrollView scrollView, LinearLayout linearContainerV,
      LayoutStickerOpMenuBinding stickerOpMenuBinding, RadioButton radioButton,
      LinearLayout linearContainerY, LinearLayout linearContainerZ, LinearLayout linearContainerA,
      LinearLayout linearContainerB, LinearLayout linearContainerC, LinearLayout linearContainerD,
      LinearLayout linearContainerE2, LinearLayout linearContainerF,
      LayoutTechoEditMoreBinding moreMenuBinding, PhotoEditorView photoEditorView,
      LayoutTextShadowColorBinding shadowColorBinding,
      LayoutTextStrokeColorBinding strokeColorBinding, LayoutTextFormatBinding textFormatBinding,
      RadioButton secondRadioButton, TextView textView) {
    // _localFieldCount is the number of observable fields the subclass registers listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOverlay = buttonOverlay;
    this.constraintContainerK = constraintContainerK;
    this.constraintContainerR = constraintContainerR;
    this.constraintRoot = constraintRoot;
    this.dividerView = dividerView;
    this.funCollageGuide = funCollageGuide;
    this.generalSingleGuide = generalSingleGuide;
    this.linearContainerA = linearContainerA;
    this.linearContainerB = linearContainerB;
    this.linearContainerC = linearContainerC;
    this.linearContainerD = linearContainerD;
    this.linearContainerE = linearContainerE;
    this.linearContainerE2 = linearContainerE2;
    this.linearContainerF = linearContainerF;
    this.linearContainerL = linearContainerL;
    this.linearContainerN = linearContainerN;
    this.linearContainerT = linearContainerT;
    this.linearContainerV = linearContainerV;
    this.linearContainerY = linearContainerY;
    this.linearContainerZ = linearContainerZ;
    this.linearRootContainer = linearRootContainer;
    this.layerOperateBinding = layerOperateBinding;
    this.navBarBinding = navBarBinding;
    this.moreMenuBinding = moreMenuBinding;
    this.photoEditorView = photoEditorView;
    this.qmuiConstraintLayout = qmuiConstraintLayout;
    this.qmuiLinearLayout = qmuiLinearLayout;
    this.radioButton = radioButton;
    this.radioGroup = radioGroup;
    this.rangeRootBinding = rangeRootBinding;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.secondRadioButton = secondRadioButton;
    this.scrollView = scrollView;
    this.stickerOpMenuBinding = stickerOpMenuBinding;
    this.textFormatBinding = textFormatBinding;
    this.shadowColorBinding = shadowColorBinding;
    this.strokeColorBinding = strokeColorBinding;
    this.textView = textView;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind. A null model is accepted.
   */
  public abstract void setViewModel(@Nullable TechoEditViewModel viewModel);

  @Nullable
  public TechoEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTechoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTechoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root element's layout_* attributes are not applied until the
    // view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTechoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, the same as the parentless overload but with an
    // explicit component.
    return ViewDataBinding.<FragmentTechoEditBinding>inflateInternal(inflater, R$layout.fragment_techo_edit, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTechoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTechoEditBinding>inflateInternal(inflater, R$layout.fragment_techo_edit, root, attachToRoot, component);
  }

  /**
   * The view must be the root inflated from fragment_techo_edit, otherwise the cast result does
   * not match this layout.
   */
  public static FragmentTechoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static FragmentTechoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here is what ties the view to this binding class, which is why the cast
    // is needed.
    return (FragmentTechoEditBinding)bind(component, view, R$layout.fragment_techo_edit);
  }
}
