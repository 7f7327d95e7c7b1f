/*
 * Holds direct references to the views of the widget_decorate_small layout: a background image, a
 * button layout, a main image and two extra icons under a LinearLayout root. inflate creates the
 * layout and passes its root to bind. bind looks up all five children by id in a fixed order and
 * throws NullPointerException naming the first missing one; the root itself also serves as
 * containerLayout.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syronor.mood.R$id;
import com.syronor.mood.R$layout;

public final class WidgetDecorateSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView firstIconView;

  @NonNull
  public final ImageView secondIconView;

  @NonNull
  public final LinearLayout containerLayout;

  private WidgetDecorateSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull LinearLayout buttonLayout,
      @NonNull ImageView imageView, @NonNull ImageView firstIconView,
      @NonNull ImageView secondIconView, @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.buttonLayout = buttonLayout;
    this.imageView = imageView;
    this.firstIconView = firstIconView;
    this.secondIconView = secondIconView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDecorateSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDecorateSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's own root; attaching
    // afterwards through addView keeps bind working on that root.
    View root = inflater.inflate(R$layout.widget_decorate_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDecorateSmallBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it on the lookup that failed. Example:
    // bg, button and image found but iv1 missing gives a message naming R$id.iv1's resource, and
    // iv2 is never searched.
    missingId: {
      id = R$id.bg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R$id.button;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R$id.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The two icon lookups follow the same rule as the earlier ones, so both must exist for bind
      // to succeed.
      id = R$id.iv1;
      ImageView firstIconView = ViewBindings.findChildViewById(rootView, id);
      if (firstIconView == null) {
        break missingId;
      }

      id = R$id.iv2;
      ImageView secondIconView = ViewBindings.findChildViewById(rootView, id);
      if (secondIconView == null) {
        break missingId;
      }

      // The root view is reused as the container without a lookup; a root of another type fails
      // this cast with ClassCastException.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new WidgetDecorateSmallBinding((LinearLayout) rootView, backgroundImage, buttonLayout,
          imageView, firstIconView, secondIconView, containerLayout);
    }
    // Turns the failing id into its resource name so the exception shows which view is absent from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
