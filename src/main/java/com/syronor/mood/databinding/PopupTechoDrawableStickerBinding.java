/*
 * Holds the views of the popup_techo_drawable_sticker layout as public final fields, together with
 * the TechoPopupDrawableStickerViewModel bound to them. The static inflate and bind methods create
 * an instance through ViewDataBinding's inflateInternal or bind with that layout id and cast the
 * result to this type, so the id must resolve to a subclass of it. Subclasses supply setViewModel,
 * and getViewModel returns mViewModel, which stays null until a subclass assigns it.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

public abstract class PopupTechoDrawableStickerBinding extends ViewDataBinding {

    /**
     * alphaIndicatorLayout, colorSchemeLayout and textColorLayout are bindings of included layouts
     * rather than views, so the views inside them are reached through those bindings.
     */
    @NonNull
    public final com.syronor.mood.databinding.LayoutAlphaWithIndicatorBinding alphaIndicatorLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final com.syronor.mood.databinding.LayoutColorSchemeBinding colorSchemeLayout;
    @NonNull
    public final android.widget.LinearLayout controlLayout;
    @NonNull
    public final android.widget.LinearLayout controlTextBtnLayout;
    @NonNull
    public final com.syronor.mood.view.guide.GeneralSingleGuideView guideView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout Layout;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.ImageView paintImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout colorsLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final com.syronor.mood.databinding.LayoutTextColorBinding textColorLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.syronor.mood.view.guide.GeneralSingleGuideView categoryAnimGuide;
    @NonNull
    public final com.syronor.mood.view.guide.GeneralSingleGuideView stickerAnimGuide;
    /**
     * Protected so that a subclass's setViewModel can store the model here for getViewModel to
     * return.
     */
    protected com.syronor.mood.ui.techo.TechoPopupDrawableStickerViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable slots a subclass can
     * register; every other argument is stored unchanged in the field of the same name.
     */
    protected PopupTechoDrawableStickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syronor.mood.databinding.LayoutAlphaWithIndicatorBinding alphaIndicatorLayout
        , android.widget.LinearLayout contentLayout
        , com.syronor.mood.databinding.LayoutColorSchemeBinding colorSchemeLayout
        , android.widget.LinearLayout controlLayout
        , android.widget.LinearLayout controlTextBtnLayout
        , com.syronor.mood.view.guide.GeneralSingleGuideView guideView
        , androidx.constraintlayout.widget.ConstraintLayout Layout
        , android.widget.LinearLayout linearLayout
        , android.widget.ImageView paintImage
        , androidx.constraintlayout.widget.ConstraintLayout colorsLayout
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , com.syronor.mood.databinding.LayoutTextColorBinding textColorLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.syronor.mood.view.guide.GeneralSingleGuideView categoryAnimGuide
        , com.syronor.mood.view.guide.GeneralSingleGuideView stickerAnimGuide
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alphaIndicatorLayout = alphaIndicatorLayout;
        this.contentLayout = contentLayout;
        this.colorSchemeLayout = colorSchemeLayout;
        this.controlLayout = controlLayout;
        this.controlTextBtnLayout = controlTextBtnLayout;
        this.guideView = guideView;
        this.Layout = Layout;
        this.linearLayout = linearLayout;
        this.paintImage = paintImage;
        this.colorsLayout = colorsLayout;
        this.constraintLayout = constraintLayout;
        this.textColorLayout = textColorLayout;
        this.rootLayout = rootLayout;
        this.categoryAnimGuide = categoryAnimGuide;
        this.stickerAnimGuide = stickerAnimGuide;
    }
    public abstract void setViewModel(@Nullable com.syronor.mood.ui.techo.TechoPopupDrawableStickerViewModel viewModel);
    @Nullable
    public com.syronor.mood.ui.techo.TechoPopupDrawableStickerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PopupTechoDrawableStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument use DataBindingUtil.getDefaultComponent() and
        // delegate to the deprecated overloads below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupTechoDrawableStickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupTechoDrawableStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The component is typed as Object and passed through to inflateInternal together with the
        // layout id.
        return (PopupTechoDrawableStickerBinding)inflateInternal(inflater, R.layout.popup_techo_drawable_sticker, null, false, component);
    }
    @Deprecated
    @NonNull
    public static PopupTechoDrawableStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PopupTechoDrawableStickerBinding)inflateInternal(inflater, R.layout.popup_techo_drawable_sticker, root, attachToRoot, component);
    }
    public static PopupTechoDrawableStickerBinding bind(@NonNull View view) {
        // The view passed in is expected to be the root of popup_techo_drawable_sticker; the cast
        // in the overload below relies on that.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupTechoDrawableStickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupTechoDrawableStickerBinding)bind(component, view, R.layout.popup_techo_drawable_sticker);
    }
}
