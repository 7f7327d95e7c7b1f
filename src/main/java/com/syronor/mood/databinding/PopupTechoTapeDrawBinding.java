/*
 * Declares the typed binding for the popup_techo_tape_draw layout, with one final field for each
 * view or included binding, all filled once through the constructor. It also holds the view model
 * slot and the ways to create an instance. Each inflate or bind overload without a component
 * passes DataBindingUtil's default component to a deprecated overload. That overload calls
 * ViewDataBinding's inflateInternal or bind with this layout id and returns the result as this
 * type. A subclass supplies setViewModel, and getViewModel only reads mViewModel.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.R;
import com.syronor.mood.ui.techo.TechoPopupTapeDrawViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;
import com.syronor.mood.view.photoeditor.DrawingMagnifierView;
import com.syronor.mood.view.photoeditor.PhotoEditorView;

public abstract class PopupTechoTapeDrawBinding extends ViewDataBinding {
    /**
     * Protected so a subclass's setViewModel can assign it; it is null until one does.
     */
    protected TechoPopupTapeDrawViewModel mViewModel;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final ButtonOverlayView undoButton;
    @NonNull
    public final ButtonOverlayView redoButton;
    @NonNull
    public final View overlayView;
    @NonNull
    public final PhotoEditorView photoEditor;
    @NonNull
    public final LinearLayout sizeContainer;
    /**
     * brushSizeBinding, eraserSizeBinding and brushStyleBinding hold bindings of included layouts,
     * not views, so their views are reached through those bindings' own fields.
     */
    @NonNull
    public final LayoutBrushSizeBinding brushSizeBinding;
    @NonNull
    public final LinearLayout styleContainer;
    @NonNull
    public final ConstraintLayout rootLayout10;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final DrawingMagnifierView magnifierView;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final QMUILinearLayout colorPanel;
    @NonNull
    public final QMUIConstraintLayout drawPanel;
    @NonNull
    public final LinearLayout eraserLayout;
    @NonNull
    public final QMUILinearLayout toolPanel;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final LayoutBrushSizeBinding eraserSizeBinding;
    @NonNull
    public final PopupTechoBrushStyleBinding brushStyleBinding;
    @NonNull
    public final ImageView confirmImage;
    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks. The
     * other arguments are stored as given, so a subclass must pass them in this exact order:
     * several of them share a type, and a swap would still compile.
     */
    protected PopupTechoTapeDrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backgroundImage, LinearLayout toolbarLayout, ButtonOverlayView undoButton,
        ButtonOverlayView redoButton, View overlayView, PhotoEditorView photoEditor,
        LinearLayout sizeContainer, LayoutBrushSizeBinding brushSizeBinding, LinearLayout styleContainer,
        ConstraintLayout rootLayout10, ConstraintLayout contentLayout, DrawingMagnifierView magnifierView,
        LinearLayout bottomBar, ImageView closeImage, QMUILinearLayout colorPanel,
        QMUIConstraintLayout drawPanel, LinearLayout eraserLayout, QMUILinearLayout toolPanel,
        LinearLayout actionLayout, LayoutBrushSizeBinding eraserSizeBinding,
        PopupTechoBrushStyleBinding brushStyleBinding, ImageView confirmImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.toolbarLayout = toolbarLayout;
        this.undoButton = undoButton;
        this.redoButton = redoButton;
        this.overlayView = overlayView;
        this.photoEditor = photoEditor;
        this.sizeContainer = sizeContainer;
        this.brushSizeBinding = brushSizeBinding;
        this.styleContainer = styleContainer;
        this.rootLayout10 = rootLayout10;
        this.contentLayout = contentLayout;
        this.magnifierView = magnifierView;
        this.bottomBar = bottomBar;
        this.closeImage = closeImage;
        this.colorPanel = colorPanel;
        this.drawPanel = drawPanel;
        this.eraserLayout = eraserLayout;
        this.toolPanel = toolPanel;
        this.actionLayout = actionLayout;
        this.eraserSizeBinding = eraserSizeBinding;
        this.brushStyleBinding = brushStyleBinding;
        this.confirmImage = confirmImage;
    }

    public abstract void setViewModel(@Nullable TechoPopupTapeDrawViewModel viewModel);

    @Nullable
    public TechoPopupTapeDrawViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PopupTechoTapeDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; by the usual LayoutInflater rules, root supplies layout
        // parameters even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupTechoTapeDrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container, so attachment is left to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PopupTechoTapeDrawBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupTechoTapeDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.popup_techo_tape_draw through data binding, passes the
        // component on, and returns the binding typed as this class.
        return ViewDataBinding.<PopupTechoTapeDrawBinding>inflateInternal(inflater, R.layout.popup_techo_tape_draw, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static PopupTechoTapeDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupTechoTapeDrawBinding>inflateInternal(inflater, R.layout.popup_techo_tape_draw, null, false, component);
    }
    @Deprecated
    public static PopupTechoTapeDrawBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for view; the result is cast
        // to this type.
        return (PopupTechoTapeDrawBinding)bind(component, view, R.layout.popup_techo_tape_draw);
    }
}
