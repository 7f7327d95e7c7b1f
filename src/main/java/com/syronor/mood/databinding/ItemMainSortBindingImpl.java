/*
 * Binds one sort-list row to a SortItemViewModel: label shows a formatted count, subLabel the
 * group name, two image views get a tint from the group's bg, and a third gets a default-cover
 * icon and then the favorite cover. Changes arrive through setViewModel or through the observable
 * favoriteGroup field, and each one sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and pushes fresh values into the views. All
 * bits share one lock on this object, so a change made while a pass runs is kept for the next
 * pass.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;

public class ItemMainSortBindingImpl extends ItemMainSortBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Bit set of pending changes: 0x1 favoriteGroup's value changed, 0x2 a new view model, 0x4
     * full invalidation. It starts at -1 (all bits) until the constructor's invalidateAll
     * overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views with ids but no bound expressions: cover and drag take slots 6 and 7 of the
        // eight-slot bindings array, so the constructor can hand them to the parent's fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cover, 6);
        sViewsWithIds.put(R.id.drag, 7);
    }

    public ItemMainSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 8 views by tag or id; the
        // private constructor then only picks entries out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemMainSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding listens to, matching the single
        // slot 0 used for favoriteGroup.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[4]
        );
        // Clearing the tags drops the markers mapBindings used to find these views.
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.subLabel.setTag(null);
        setRootTag(root);
        // Starts with every expression dirty, so the first pass fills all views even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already makes every expression in
            // executeBindings dirty through the 0x7 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable exists in this layout; any other id returns false, so the
        // caller knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.SortItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.SortItemViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new model; notifyPropertyChanged then tells observers of this binding itself.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, favoriteGroup; any other slot is ignored and
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFavoriteGroup((androidx.databinding.ObservableField<com.syronor.mood.realm.IFavoriteGroup>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFavoriteGroup(androidx.databinding.ObservableField<com.syronor.mood.realm.IFavoriteGroup> ViewModelFavoriteGroup, int fieldId) {
        // fieldId 0 means the whole field value changed, which is the only event that dirties the
        // row.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a change arriving while the views are updated sets
            // new bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFavoriteGroupTechoCountGetResourcesGetStringViewModelFavoriteGroupTechoCount = null;
        unnamed.SortItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.syronor.mood.realm.IFavoriteGroup> viewModelFavoriteGroup = null;
        java.lang.String viewModelFavoriteGroupBg = null;
        java.lang.String viewModelFavoriteGroupName = null;
        long viewModelFavoriteGroupTechoCount = 0L;
        com.syronor.mood.realm.IFavoriteGroup viewModelFavoriteGroupJavaLangObjectNull = null;
        android.graphics.drawable.Drawable viewModelFavoriteGroupBgAndroidxAppcompatContentResResourcesGetDrawableJavaLangObjectViewModelFavoriteGroupBgAndroidDrawableValue = null;
        boolean viewModelFavoriteGroupBgJavaLangObjectViewModelFavoriteGroupBgAndroidAppCoverDefaultCover = false;

        // 0x7 covers all three inputs; every displayed value depends on favoriteGroup, so any
        // dirty bit recomputes all of them.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.favoriteGroup
                viewModelFavoriteGroup = viewModel.favoriteGroup;
            }
            // Moves slot 0's listener to the current favoriteGroup, dropping the one on a previous
            // model's field; with a null model it passes null and listening stops.
            updateRegistration(0, viewModelFavoriteGroup);


            if (viewModelFavoriteGroup != null) {
                // read viewModel.favoriteGroup.get()
                viewModelFavoriteGroupJavaLangObjectNull = viewModelFavoriteGroup.get();
            }


            // With no model or an empty group, techoCount stays 0 and bg and name stay null, so
            // the row still renders; for example, the label formats a count of 0.
            if (viewModelFavoriteGroupJavaLangObjectNull != null) {
                // read viewModel.favoriteGroup.get().techoCount
                viewModelFavoriteGroupTechoCount = viewModelFavoriteGroupJavaLangObjectNull.getTechoCount();
                // read viewModel.favoriteGroup.get().bg
                viewModelFavoriteGroupBg = viewModelFavoriteGroupJavaLangObjectNull.getBg();
                // read viewModel.favoriteGroup.get().name
                viewModelFavoriteGroupName = viewModelFavoriteGroupJavaLangObjectNull.getName();
            }


            // read label.getResources().getString(R.string.favorite_techo_count, viewModel.favoriteGroup.get().techoCount)
            viewModelFavoriteGroupTechoCountGetResourcesGetStringViewModelFavoriteGroupTechoCount = label.getResources()
                    .getString(com.syronor.mood.R.string.favorite_techo_count, viewModelFavoriteGroupTechoCount);

            // read Covers.isDefaultCover(viewModel.favoriteGroup.get().bg)
            viewModelFavoriteGroupBgJavaLangObjectViewModelFavoriteGroupBgAndroidAppCoverDefaultCover = com.syronor.mood.data.Covers.isDefaultCover(viewModelFavoriteGroupBg);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelFavoriteGroupBgJavaLangObjectViewModelFavoriteGroupBgAndroidAppCoverDefaultCover) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read AppCompatResources.getDrawable(boundView.getContext(), R.drawable.icon_favorite_cover)
            if (viewModelFavoriteGroupBgJavaLangObjectViewModelFavoriteGroupBgAndroidAppCoverDefaultCover) {
                viewModelFavoriteGroupBgAndroidxAppcompatContentResResourcesGetDrawableJavaLangObjectViewModelFavoriteGroupBgAndroidDrawableValue = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), com.syronor.mood.R.drawable.icon_favorite_cover);
            } else {
                viewModelFavoriteGroupBgAndroidxAppcompatContentResResourcesGetDrawableJavaLangObjectViewModelFavoriteGroupBgAndroidDrawableValue = null;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelFavoriteGroupTechoCountGetResourcesGetStringViewModelFavoriteGroupTechoCount);
            ViewAdapter.setImageTint(this.mboundView1, viewModelFavoriteGroupBg, 25);
            ViewAdapter.setImageTint(this.mboundView2, viewModelFavoriteGroupBg, 25);
            // The icon drawable is set first, so setFavoriteCover runs last on the same view with
            // the same bg.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelFavoriteGroupBgAndroidxAppcompatContentResResourcesGetDrawableJavaLangObjectViewModelFavoriteGroupBgAndroidDrawableValue);
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setFavoriteCover(this.mboundView3, viewModelFavoriteGroupBg, 135);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subLabel, viewModelFavoriteGroupName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.favoriteGroup
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): Covers.isDefaultCover(viewModel.favoriteGroup.get().bg) ? AppCompatResources.getDrawable(boundView.getContext(), R.drawable.icon_favorite_cover) : null
        flag 4 (0x10L): Covers.isDefaultCover(viewModel.favoriteGroup.get().bg) ? AppCompatResources.getDrawable(boundView.getContext(), R.drawable.icon_favorite_cover) : null
    flag mapping end*/
}
