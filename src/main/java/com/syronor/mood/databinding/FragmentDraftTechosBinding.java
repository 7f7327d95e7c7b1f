/*
 * Declares the draft techos layout's overlay button, root layout and two included bindings (nav
 * bar and techos list), plus a DraftTechosViewModel variable and static factories. The factories
 * inflate or bind fragment_draft_techos through DataBindingUtil's default component unless a
 * component is passed.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.ui.setting.draft.DraftTechosViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class FragmentDraftTechosBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once by the constructor, from views already located in the
     * layout, and is never reassigned.
     */
    @NonNull
    public final ButtonOverlayView overlayButton;
    @NonNull
    public final LayoutNavBarBinding navBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LayoutTechosBinding techosLayout;
    /**
     * Nothing here writes this field; getViewModel returns whatever a subclass stored, or null by
     * default.
     */
    protected DraftTechosViewModel mViewModel;

    protected FragmentDraftTechosBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ButtonOverlayView overlayButton, LayoutNavBarBinding navBar, ConstraintLayout rootLayout,
        LayoutTechosBinding techosLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayButton = overlayButton;
        this.navBar = navBar;
        this.rootLayout = rootLayout;
        this.techosLayout = techosLayout;
    }

    public abstract void setViewModel(@Nullable DraftTechosViewModel viewModel);

    @Nullable
    public DraftTechosViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDraftTechosBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDraftTechosBinding inflate(@NonNull LayoutInflater inflater) {
        // The result has no parent, because the overload reached passes a null root and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDraftTechosBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentDraftTechosBinding>inflateInternal(inflater, R.layout.fragment_draft_techos, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentDraftTechosBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the null-root variant above, always with the
        // fragment_draft_techos layout id.
        return ViewDataBinding.<FragmentDraftTechosBinding>inflateInternal(inflater, R.layout.fragment_draft_techos, root, attachToRoot, component);
    }

    public static FragmentDraftTechosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDraftTechosBinding bind(@NonNull View view, @Nullable Object component) {
        // Treats an already inflated view tree as fragment_draft_techos and casts the binding
        // found for it to this type.
        return (FragmentDraftTechosBinding)bind(component, view, R.layout.fragment_draft_techos);
    }
}
