/*
 * Holds direct references to the views of the widget_decorate layout: a background image, a button
 * layout and an image under a LinearLayout root. inflate creates the layout and hands its root to
 * bind. bind looks up each child by id and throws NullPointerException naming the first id it
 * cannot find. The root itself also serves as containerLayout.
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

public final class WidgetDecorateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout containerLayout;

  private WidgetDecorateBinding(@NonNull LinearLayout rootView, @NonNull ImageView backgroundImage,
      @NonNull LinearLayout buttonLayout, @NonNull ImageView imageView,
      @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.buttonLayout = buttonLayout;
    this.imageView = imageView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDecorateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDecorateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's own root, which bind casts
    // to LinearLayout; attaching happens afterwards through addView.
    View root = inflater.inflate(R$layout.widget_decorate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDecorateBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so after a break id holds the lookup that failed.
    // Example: if bg and button are found but image is not, the message names the resource for
    // R$id.image.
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

      // No lookup is needed: the root itself is the container, and a root that is not a
      // LinearLayout fails this cast with ClassCastException.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new WidgetDecorateBinding((LinearLayout) rootView, backgroundImage, buttonLayout,
          imageView, containerLayout);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
