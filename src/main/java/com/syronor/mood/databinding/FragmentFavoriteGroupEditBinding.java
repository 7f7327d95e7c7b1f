/*
 * Holds typed references to the favorite-group edit screen's views, three nested bindings and a
 * view-model slot, as public final fields. Callers get an instance in one of two ways. The static
 * inflate overloads build the view tree from the fragment_favorite_group_edit layout, and bind
 * wraps a tree that already exists. Both routes go through the base ViewDataBinding helpers and
 * cast the result back to this type. A concrete subclass fills the fields through the protected
 * constructor and supplies setViewModel, while getViewModel just returns whatever was last stored.
 */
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
 * Abstract because setViewModel has no body here, so every concrete binding must decide how a
 * model reaches the views.
 */
public abstract class FragmentFavoriteGroupEditBinding extends ViewDataBinding {

    /**
     * In the subclass shown, this stores the model, marks it dirty and requests a rebind. Null is
     * accepted, and every model-driven value then falls back to its default.
     */
    public abstract void setViewModel(@Nullable FavoriteGroupEditVM favoriteGroupEditVM);

    public final LinearLayout bgLayout;
    public final NestedScrollView bottomLayout;
    public final QMUIConstraintLayout borderLayout;
    /**
     * Nested binding for an included layout rather than a plain view; lockItem and navBar are the
     * same kind. The parent hands each one its own view model while it binds.
     */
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
     * Protected so the subclass can read it while binding; outside code reads it through
     * getViewModel. It stays null until setViewModel is called.
     */
    protected FavoriteGroupEditVM viewModel;

    /**
     * The parameter order is not the field declaration order. Callers must pass views in this
     * order, for example the container layout second and the nav bar binding after the lock item,
     * or fields get views of the wrong type. The value _localFieldCount is the number of
     * observable slots the binding may register.
     */
    protected FragmentFavoriteGroupEditBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bgLayout, ConstraintLayout containerLayout, NestedScrollView bottomLayout, ImageView topImage, ImageView tintImage, LinearLayout marginLayout, ConstraintLayout coverLayout, LayoutBrushColorBinding brushColor, RecyclerView themeList, LinearLayout girdleLayout, ConstraintLayout innerLayout, QMUIConstraintLayout borderLayout, EditText nameEdit, ItemSettingBinding lockItem, LayoutNavBarBinding navBar, RecyclerView colorList, ImageView themeImage, RecyclerView tapesList, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgLayout = bgLayout;
        this.containerLayout = containerLayout;
        this.bottomLayout = bottomLayout;
        this.topImage = topImage;
        this.tintImage = tintImage;
        this.marginLayout = marginLayout;
        this.coverLayout = coverLayout;
        this.brushColor = brushColor;
        this.themeList = themeList;
        this.girdleLayout = girdleLayout;
        this.innerLayout = innerLayout;
        this.borderLayout = borderLayout;
        this.nameEdit = nameEdit;
        this.lockItem = lockItem;
        this.navBar = navBar;
        this.colorList = colorList;
        this.themeImage = themeImage;
        this.tapesList = tapesList;
        this.titleText = titleText;
    }

    @NonNull
    public static FragmentFavoriteGroupEditBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Uses the default DataBindingComponent. When attachToRoot is true, the inflated root is
        // attached to viewGroup.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument overload, but with an explicit binding component. The layout id
     * is fixed, so the cast to this type holds.
     */
    @NonNull
    @Deprecated
    public static FragmentFavoriteGroupEditBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (FragmentFavoriteGroupEditBinding) ViewDataBinding.inflateInternal(layoutInflater, R$layout.fragment_favorite_group_edit, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static FragmentFavoriteGroupEditBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and without attaching, so the caller must add the returned root
     * to a container itself.
     */
    @NonNull
    @Deprecated
    public static FragmentFavoriteGroupEditBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (FragmentFavoriteGroupEditBinding) ViewDataBinding.inflateInternal(layoutInflater, R$layout.fragment_favorite_group_edit, null, false, component);
    }

    /**
     * Wraps an existing view tree instead of inflating one. The view must be the root of the
     * fragment_favorite_group_edit layout for the cast to succeed.
     */
    public static FragmentFavoriteGroupEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFavoriteGroupEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFavoriteGroupEditBinding) ViewDataBinding.bind(component, view, R$layout.fragment_favorite_group_edit);
    }

    /**
     * Returns the stored field without touching dirty state, so it may be null before any model is
     * set.
     */
    @Nullable
    public FavoriteGroupEditVM getViewModel() {
        return this.viewModel;
    }
}
