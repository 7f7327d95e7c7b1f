/*
 * Declares the view references and the MattingEditViewModel slot for the fragment_matting_edit
 * layout. Two of the fields are LayoutBrushSizeBinding objects rather than views. Instances come
 * from the static inflate and bind methods, which delegate to ViewDataBinding for this layout id,
 * using the given component or DataBindingUtil's default component. Each field is final and set
 * once by the constructor.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.R;
import com.syronor.mood.ui.techo.MattingEditViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;
import com.syronor.mood.view.cutout.CutoutView;
import com.syronor.mood.view.filter.FilterImageView;

@SuppressWarnings("unused")
public abstract class FragmentMattingEditBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ButtonOverlayView firstOverlayButton;

    @NonNull
    public final ButtonOverlayView secondOverlayButton;

    @NonNull
    public final CutoutView cutoutView;

    @NonNull
    public final QMUILinearLayout toolLayout;

    @NonNull
    public final RecyclerView effectRecyclerView;

    @NonNull
    public final FilterImageView filterImageView;

    @NonNull
    public final ConstraintLayout controlLayout;

    /**
     * Holds a binding object rather than a view, so it is passed to the constructor alongside the
     * plain views.
     */
    @NonNull
    public final LayoutBrushSizeBinding firstBrushSizeBinding;

    @NonNull
    public final LayoutBrushSizeBinding secondBrushSizeBinding;

    @NonNull
    public final QMUILinearLayout bottomToolLayout;

    @NonNull
    public final LinearLayout sizeLayout;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final LinearLayout actionLayout;

    /**
     * Read by getViewModel. This class never assigns it, so it stays null unless a subclass does.
     */
    protected MattingEditViewModel mViewModel;

    /**
     * Each argument is stored as given. _localFieldCount sizes the base class's slots for observed
     * fields.
     */
    protected FragmentMattingEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ButtonOverlayView firstOverlayButton,
        ButtonOverlayView secondOverlayButton, CutoutView cutoutView, QMUILinearLayout toolLayout,
        RecyclerView effectRecyclerView, FilterImageView filterImageView,
        ConstraintLayout controlLayout, LayoutBrushSizeBinding firstBrushSizeBinding,
        LayoutBrushSizeBinding secondBrushSizeBinding, QMUILinearLayout bottomToolLayout,
        LinearLayout sizeLayout, TextView sizeText, LinearLayout actionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstOverlayButton = firstOverlayButton;
        this.secondOverlayButton = secondOverlayButton;
        this.cutoutView = cutoutView;
        this.toolLayout = toolLayout;
        this.effectRecyclerView = effectRecyclerView;
        this.filterImageView = filterImageView;
        this.controlLayout = controlLayout;
        this.firstBrushSizeBinding = firstBrushSizeBinding;
        this.secondBrushSizeBinding = secondBrushSizeBinding;
        this.bottomToolLayout = bottomToolLayout;
        this.sizeLayout = sizeLayout;
        this.sizeText = sizeText;
        this.actionLayout = actionLayout;
    }

    public abstract void setViewModel(@Nullable MattingEditViewModel viewModel);

    @Nullable
    public MattingEditViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, the inflated view is not added to root, and root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentMattingEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static FragmentMattingEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should be the root of a fragment_matting_edit layout.
     */
    public static FragmentMattingEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMattingEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here. A null component is passed to inflateInternal unchanged.
        return ViewDataBinding.<FragmentMattingEditBinding>inflateInternal(inflater, R.layout.fragment_matting_edit, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMattingEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMattingEditBinding>inflateInternal(inflater, R.layout.fragment_matting_edit, null, false, component);
    }

    @Deprecated
    public static FragmentMattingEditBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by the fragment_matting_edit layout id and casts it to this type.
        return (FragmentMattingEditBinding)bind(component, view, R.layout.fragment_matting_edit);
    }
}
