/*
 * Abstract binding for the dialog_polaroid layout. It exposes seven views as final fields and a
 * protected PolaroidViewModel slot that subclasses fill through setViewModel. Callers get an
 * instance by inflating the layout or by binding a view that is already inflated. The overloads
 * without a component pass DataBindingUtil's default one to the deprecated forms, which call the
 * ViewDataBinding inflate and bind helpers with this layout id. getViewModel returns the stored
 * field, which stays null until a subclass assigns it.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syronor.mood.R$layout;
import com.syronor.mood.ui.techo.PolaroidViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class DialogPolaroidBinding extends ViewDataBinding {
  @NonNull
  public final ButtonOverlayView overlayButton;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Protected so the concrete binding can assign it in setViewModel and read it when binding
   * expressions.
   */
  protected PolaroidViewModel viewModel;

  /**
   * Receives views that the subclass has already located and cast; this class only stores them.
   */
  protected DialogPolaroidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonOverlayView overlayButton, ImageView secondaryImage, ConstraintLayout container,
      ImageView image, LottieAnimationView lottieAnimationView, TextView subTitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayButton = overlayButton;
    this.secondaryImage = secondaryImage;
    this.container = container;
    this.image = image;
    this.lottieAnimationView = lottieAnimationView;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable PolaroidViewModel viewModel);

  @Nullable
  public PolaroidViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogPolaroidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPolaroidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, again through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPolaroidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_polaroid and returns the binding for the new root, typed by
    // the explicit type argument.
    return ViewDataBinding.<DialogPolaroidBinding>inflateInternal(inflater, R$layout.dialog_polaroid, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPolaroidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPolaroidBinding>inflateInternal(inflater, R$layout.dialog_polaroid, null, false, component);
  }

  public static DialogPolaroidBinding bind(@NonNull View view) {
    // Used for a view that was inflated elsewhere; the default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPolaroidBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id and view, and the cast narrows the
    // result to this type.
    return (DialogPolaroidBinding)bind(component, view, R$layout.dialog_polaroid);
  }
}
