package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syronor.mood.R$layout;

/**
 * A view Binding object class for the layout hi_banner_item_image.
 */
public final class HiBannerItemImageBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    /**
     * This class is built only through bind, which checks and casts the root.
     */
    private HiBannerItemImageBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    /**
     * Inflates and returns a new Binding of the layout hi_banner_item_image
     *
     * @param inflater The LayoutInflater object that can be used to inflate the Views within this Binding.
     */
    @NonNull
    public static HiBannerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and returns a new Binding of the layout hi_banner_item_image
     *
     * @param inflater The LayoutInflater object that can be used to inflate the Views within this Binding.
     * @param parent The ViewGroup to attach the Binding's root View to.
     * @param attachToParent if true, automatically attaches the Binding's root View to the parent.
     */
    @NonNull
    public static HiBannerItemImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with false so that layout params come from the parent without
        // attaching. Attaching is then done by hand, so the returned root is the item view itself.
        View root = inflater.inflate(R$layout.hi_banner_item_image, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the Views included in the provided rootView.
     *
     * @param rootView The root View of the provided layout.
     */
    @NonNull
    public static HiBannerItemImageBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null root from Java callers fails here with a
        // named exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's root must be an ImageView, or this cast throws ClassCastException.
        return new HiBannerItemImageBinding((ImageView) rootView);
    }
}
