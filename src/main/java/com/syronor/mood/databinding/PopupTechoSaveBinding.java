/*
 * Declares the binding type for the popup_techo_save layout. It holds public final references to
 * the layout's views and to one included layout binding, plus the TechoPopupSaveViewModel slot and
 * static factories that inflate or bind the layout. The constructor receives every view in a fixed
 * parameter order and stores each into its field by name, so the field order here does not follow
 * the argument order. Factories without a component argument forward to the deprecated overloads
 * with DataBindingUtil's default component.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.R;
import com.syronor.mood.ui.techo.TechoPopupSaveViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class PopupTechoSaveBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView confirmText;
    public final TextView counterText;
    public final TextView hintText;
    public final ImageView iconImage;
    public final RecyclerView itemsRecyclerView;
    public final ButtonOverlayView saveButtonOverlay;
    public final EditText nameInput;
    /**
     * The only member that is a nested binding rather than a View; the included layout's own views
     * are reached through it.
     */
    public final LayoutContributeToUniverseBinding contributeToUniverseLayout;
    public final ImageView closeImage;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Holds the model passed to the abstract setViewModel. getViewModel returns it, and it is null
     * until one is set.
     */
    protected TechoPopupSaveViewModel mViewModel;

    /**
     * Arguments are matched by position, and a caller must pass the views in this parameter order,
     * which differs from the field order above. Swapping two views of the same type, such as two
     * TextViews, still compiles but binds the wrong view to each field.
     */
    protected PopupTechoSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout,
        LayoutContributeToUniverseBinding contributeToUniverseLayout,
        TextView titleText,
        ImageView iconImage,
        TextView subtitleText,
        TextView confirmText,
        RecyclerView itemsRecyclerView,
        TextView counterText,
        EditText nameInput,
        ImageView closeImage,
        ButtonOverlayView saveButtonOverlay,
        TextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.confirmText = confirmText;
        this.counterText = counterText;
        this.hintText = hintText;
        this.iconImage = iconImage;
        this.itemsRecyclerView = itemsRecyclerView;
        this.saveButtonOverlay = saveButtonOverlay;
        this.nameInput = nameInput;
        this.contributeToUniverseLayout = contributeToUniverseLayout;
        this.closeImage = closeImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable TechoPopupSaveViewModel
 ViewModel);
    @Nullable
    public TechoPopupSaveViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PopupTechoSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupTechoSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached; the cast relies on the binding runtime mapping
        // popup_techo_save to a subclass of this type.
        return (PopupTechoSaveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_techo_save, null, false, bindingComponent);
    }
    @NonNull
    public static PopupTechoSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupTechoSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root, and root must then be
        // non-null.
        return (PopupTechoSaveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_techo_save, root, attachToRoot, bindingComponent);
    }
    public static PopupTechoSaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupTechoSaveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding for a view that was already inflated from popup_techo_save.
        return (PopupTechoSaveBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.popup_techo_save);
    }
}
