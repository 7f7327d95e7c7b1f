/*
 * Wraps the root ConstraintLayout of the bg_tool_bar layout with no child view references. Both
 * inflate paths end in bind, which checks for null and casts the root.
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
 * ViewBinding for {@code bg_tool_bar.xml}.
 */
public final class BgToolBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    private BgToolBarBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static BgToolBarBinding bind(@NonNull View view) {
        // Fails with a NullPointerException naming rootView; a root of any type other than
        // ConstraintLayout fails the cast with ClassCastException.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        return new BgToolBarBinding((ConstraintLayout) view);
    }

    @NonNull
    public static BgToolBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with no attachment.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BgToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // The root is returned unattached, and the parent is used only for its layout params. If
        // attachToParent is true, parent must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.bg_tool_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
