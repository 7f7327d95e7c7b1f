/*
 * Declares the views of the draft row and its view model slot, along with the static factories
 * that create the row from the item_techos_my_draft layout. inflate builds the views, with or
 * without a parent, and bind attaches to views that already exist. Both return the binding the
 * data binding library creates, cast to this type. Overloads without a component forward to the
 * deprecated ones with the default component.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.R;
import com.syronor.mood.view.MaxHeightScrollView;
import com.syronor.mood.view.photoeditor.PhotoEditorView;

import unnamed.DraftItemViewModel;

public abstract class ItemTechosMyDraftBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRadiusImageView2 photoImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final PhotoEditorView photoEditor;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaxHeightScrollView scrollView;
    @NonNull
    public final TextView titleText;

    /**
     * The subclass's setViewModel stores the model here, and getViewModel returns it, null until
     * one is set.
     */
    protected DraftItemViewModel mViewModel;

    /**
     * The views arrive in a different order from the field declarations, so a caller must follow
     * the parameter order: content layout, date text, image view, root, photo image, title text,
     * scroll view, photo editor.
     */
    protected ItemTechosMyDraftBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, TextView dateText, ImageView imageView, ConstraintLayout rootLayout, QMUIRadiusImageView2 photoImage, TextView titleText, MaxHeightScrollView scrollView, PhotoEditorView photoEditor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.dateText = dateText;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.photoImage = photoImage;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.photoEditor = photoEditor;
    }

    public abstract void setViewModel(@Nullable DraftItemViewModel viewModel);

    @Nullable
    public DraftItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemTechosMyDraftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTechosMyDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the views are created unattached, so null and false are passed.
        return (ItemTechosMyDraftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_techos_my_draft, null, false, component);
    }

    @NonNull
    public static ItemTechosMyDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTechosMyDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTechosMyDraftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_techos_my_draft, root, attachToRoot, component);
    }

    public static ItemTechosMyDraftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTechosMyDraftBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view created from item_techos_my_draft, since that layout id is what the
        // lookup is keyed on.
        return (ItemTechosMyDraftBinding)bind(component, view, R.layout.item_techos_my_draft);
    }
}
