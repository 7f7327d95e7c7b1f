/*
 * Wraps the root ConstraintLayout of layout_tool_bar, with no variables or bound values. inflate
 * builds the view and passes it to bind, bind wraps it in a new instance, and getRoot returns that
 * root.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syronor.mood.R$layout;

public final class LayoutToolBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  private LayoutToolBarBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the inflated view itself as the
    // return value rather than the parent, and bind needs that view.
    View root = inflater.inflate(R$layout.layout_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If rootView is not a ConstraintLayout, this cast throws ClassCastException.
    return new LayoutToolBarBinding((ConstraintLayout) rootView);
  }
}
