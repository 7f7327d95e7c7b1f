/*
 * Wraps the root ConstraintLayout of the bg_popup layout and holds no child view references.
 * inflate builds the view tree without attaching it, optionally adds it to the parent, and hands
 * the root to bind, which wraps it.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syronor.mood.R;

/**
 * ViewBinding for {@code bg_popup.xml}.
 */
public final class BgPopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    private BgPopupBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static BgPopupBinding bind(@NonNull View view) {
        // The null check runs despite the annotation, so a caller passing null gets a
        // NullPointerException naming rootView. A root that is not a ConstraintLayout fails the
        // cast below with ClassCastException.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        return new BgPopupBinding((ConstraintLayout) view);
    }

    @NonNull
    public static BgPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BgPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // Inflates with attachToRoot false so that the layout root itself is returned; a non-null
        // parent still supplies layout params. When attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.bg_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
