package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.syronor.mood.R$layout;
import com.syronor.mood.ui.favorite.FavoriteGroupEditVM;

/**
 * Binding for the favorite group edit screen, inflated from R$layout.fragment_favorite_group_edit.
 * Each public field is one view or included layout binding of that layout. The only bindable
 * variable is the FavoriteGroupEditVM.
 */
public abstract class FragmentFavoriteGroupEditBinding extends ViewDataBinding {

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind. Passing null is
     * allowed: every view then falls back to empty text, null lists and zero sizes.
     */
    public abstract void setViewModel(@Nullable FavoriteGroupEditVM favoriteGroupEditVM);

    public final LinearLayout bgLayout;
    public final NestedScrollView bottomLayout;
    public final QMUIConstraintLayout borderLayout;
    public final LayoutBrushColorBinding brushColor;
    public final ConstraintLayout containerLayout;
    public final RecyclerView colorList;
    public final ConstraintLayout coverLayout;
    public final LinearLayout girdleLayout;
    public final ConstraintLayout innerLayout;
    public final ItemSettingBinding lockItem;
    public final LinearLayout marginLayout;
    public final LayoutNavBarBinding navBar;
    public final EditText nameEdit;
    public final RecyclerView themeList;
    public final ImageView themeImage;
    public final RecyclerView tapesList;
    public final ImageView tintImage;
    public final ImageView topImage;
    public final TextView titleText;
    /**
     * Written only through setViewModel so that the dirty flags and the rebind stay in step with
     * the stored value.
     */
    protected FavoriteGroupEditVM viewModel;

    /**
     * The parameter order is not the field declaration order. Callers must pass views in this
     * order, for example the container layout second and the nav bar binding after the lock item,
     * or fields get views of the wrong type. The value i is the number of observable slots the
     * binding may register.
     */
    protected FragmentFavoriteGroupEditBinding(Object obj, View view, int i, LinearLayout linearLayout, ConstraintLayout constraintLayout, NestedScrollView nestedScrollView, ImageView imageView, ImageView imageView2, LinearLayout linearLayout2, ConstraintLayout constraintLayout2, LayoutBrushColorBinding layoutBrushColorBinding, RecyclerView recyclerView, LinearLayout linearLayout3, ConstraintLayout constraintLayout3, QMUIConstraintLayout qMUIConstraintLayout, EditText editText, ItemSettingBinding itemSettingBinding, LayoutNavBarBinding layoutNavBarBinding, RecyclerView recyclerView2, ImageView imageView3, RecyclerView recyclerView3, TextView textView) {
        super(obj, view, i);
        this.bgLayout = linearLayout;
        this.containerLayout = constraintLayout;
        this.bottomLayout = nestedScrollView;
        this.topImage = imageView;
        this.tintImage = imageView2;
        this.marginLayout = linearLayout2;
        this.coverLayout = constraintLayout2;
        this.brushColor = layoutBrushColorBinding;
        this.themeList = recyclerView;
        this.girdleLayout = linearLayout3;
        this.innerLayout = constraintLayout3;
        this.borderLayout = qMUIConstraintLayout;
        this.nameEdit = editText;
        this.lockItem = itemSettingBinding;
        this.navBar = layoutNavBarBinding;
        this.colorList = recyclerView2;
        this.themeImage = imageView3;
        this.tapesList = recyclerView3;
        this.titleText = textView;
    }

    @NonNull
    public static FragmentFavoriteGroupEditBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Uses the default DataBindingComponent. When z is true, the inflated root is attached to
        // viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFavoriteGroupEditBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast holds only while the layout resolves to this binding class.
        return (FragmentFavoriteGroupEditBinding) ViewDataBinding.inflateInternal(layoutInflater, R$layout.fragment_favorite_group_edit, viewGroup, z, obj);
    }

    @NonNull
    public static FragmentFavoriteGroupEditBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFavoriteGroupEditBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates without a parent, so layout params from a container are not applied until the
        // caller adds the root view.
        return (FragmentFavoriteGroupEditBinding) ViewDataBinding.inflateInternal(layoutInflater, R$layout.fragment_favorite_group_edit, null, false, obj);
    }

    public static FragmentFavoriteGroupEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFavoriteGroupEditBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view must be the root of fragment_favorite_group_edit. A view from another layout
        // fails the cast or the mapping.
        return (FragmentFavoriteGroupEditBinding) ViewDataBinding.bind(obj, view, R$layout.fragment_favorite_group_edit);
    }

    @Nullable
    public FavoriteGroupEditVM getViewModel() {
        // Returns null until setViewModel has been called, or after it was set to null.
        return this.viewModel;
    }
}
