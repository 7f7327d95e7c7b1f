/*
 * Renders a TechosFlipCoverViewModel's favorite group onto the cover item views. setViewModel and
 * changes to the observed favoriteGroup field only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock. It then reads the
 * group's tapes, bg, name and techo count and pushes them through tint, border, stroke, drawable
 * and text adapters. A null view model or group does not skip binding: the strings are bound as
 * null and the count as 0.
 */
package com.syronor.mood.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import unnamed.BindingAdapters;
import unnamed.TechosFlipCoverViewModel;

public class ItemTechosFlipCoverBindingImpl extends ItemTechosFlipCoverBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Bit 0x1 marks that favoriteGroup changed, 0x2 a new view model, and 0x4 a full rebind. The
     * all-ones start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Only button is looked up by id. mapBindings stores it at index 9 of the 10-slot bindings
        // array.
        sViewsWithIds.put(R.id.button, 9);
    }

    public ItemTechosFlipCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTechosFlipCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single registration id 0 used for favoriteGroup.
        // Indices 9, 4, 5, 8 and 7 become button, coverImage, borderLayout, countText and
        // nameText.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags left on each bound view now that mapBindings has resolved them.
        this.coverImage.setTag(null);
        this.borderLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the views receive default values even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone suffices because any of the low three bits
                // makes executeBindings rewrite every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false. A viewModel value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((TechosFlipCoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TechosFlipCoverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is ORed in, so a pending favoriteGroup change (0x1) is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the favoriteGroup field registered in executeBindings. Returning
                // true makes ViewDataBinding schedule a rebind.
                return onChangeViewModelFavoriteGroup((androidx.databinding.ObservableField<com.syronor.mood.realm.IFavoriteGroup>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFavoriteGroup(androidx.databinding.ObservableField<com.syronor.mood.realm.IFavoriteGroup> ViewModelFavoriteGroup, int fieldId) {
        // ObservableField.set reports BR._all, which sets bit 0x1. Any other field id is ignored
        // and returns false.
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change arriving during binding
            // then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable mboundView3AndroidxAppcompatAppCompatResourcesGetDrawableMboundView3ContextDrawableBackground = null;
        java.lang.String viewModelFavoriteGroupName = null;
        java.lang.String viewModelFavoriteGroupTapes = null;
        java.lang.String viewModelFavoriteGroupBg = null;
        java.lang.String countTextResourcesGetStringCountTextResourcesGetStringIdIdIdOpenFavId0 = null;
        long viewModelFavoriteGroupTechoCount = 0;
        boolean bgDefaultCover = false;
        com.syronor.mood.realm.IFavoriteGroup viewModelFavoriteGroup = null;
        androidx.databinding.ObservableField<com.syronor.mood.realm.IFavoriteGroup> viewModelFavoriteGroup1 = null;
        TechosFlipCoverViewModel viewModel = mViewModel;

        // 0x7 covers every stored bit, so any change re-reads the whole group.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.favoriteGroup
                    viewModelFavoriteGroup1 = viewModel.favoriteGroup;
                }
                // Registration is repeated on each pass. This moves the listener to the current
                // favoriteGroup field, or drops it when the view model is null.
                updateRegistration(0, viewModelFavoriteGroup1);


                if (viewModelFavoriteGroup1 != null) {
                    // read viewModel.favoriteGroup.get()
                    viewModelFavoriteGroup = viewModelFavoriteGroup1.get();
                }


                // With a null group, tapes, bg and name stay null and the count stays 0. countText
                // still shows favorite_techo_count formatted with 0. bgDefaultCover then depends
                // on what Covers.isDefaultCover returns for null.
                if (viewModelFavoriteGroup != null) {
                    // read viewModel.favoriteGroup.getTapes()
                    viewModelFavoriteGroupTapes = viewModelFavoriteGroup.getTapes();
                    // read viewModel.favoriteGroup.getTechoCount()
                    viewModelFavoriteGroupTechoCount = viewModelFavoriteGroup.getTechoCount();
                    // read viewModel.favoriteGroup.getName()
                    viewModelFavoriteGroupName = viewModelFavoriteGroup.getName();
                    // read viewModel.favoriteGroup.getBg()
                    viewModelFavoriteGroupBg = viewModelFavoriteGroup.getBg();
                }


                // read @string/favorite_techo_count formatted with viewModel.favoriteGroup.techoCount
                countTextResourcesGetStringCountTextResourcesGetStringIdIdIdOpenFavId0 = countText.getResources().getString(R.string.favorite_techo_count, viewModelFavoriteGroupTechoCount);


                // read Covers.isDefaultCover(viewModel.favoriteGroup.bg)
                bgDefaultCover = com.syronor.mood.data.Covers.isDefaultCover(viewModelFavoriteGroupBg);
            if((dirtyFlags & 0x7L) != 0) {
                if(bgDefaultCover) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read Covers.isDefaultCover(viewModel.favoriteGroup.bg) ? @drawable/icon_favorite_cover : null
                mboundView3AndroidxAppcompatAppCompatResourcesGetDrawableMboundView3ContextDrawableBackground = bgDefaultCover ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_favorite_cover) : null;
        }
        // Uses the same mask as the read step, so all views are rewritten together. mboundView3
        // first gets icon_favorite_cover when bg is a default cover, or a null drawable otherwise,
        // and setFavoriteCover is applied after that.
        if ((dirtyFlags & 0x7L) != 0) {

            // tapes drives the coverImage tint, the borderLayout border colour and the stroke on
            // mboundView6. bg drives the tint of mboundView1 and mboundView2, passed with 25.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setImageTint(this.coverImage, viewModelFavoriteGroupTapes, 0);
            BindingAdapters.setQmuiBorderColor(this.borderLayout, viewModelFavoriteGroupTapes);
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setImageTint(this.mboundView1, viewModelFavoriteGroupBg, 25);
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setImageTint(this.mboundView2, viewModelFavoriteGroupBg, 25);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3AndroidxAppcompatAppCompatResourcesGetDrawableMboundView3ContextDrawableBackground);
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setFavoriteCover(this.mboundView3, viewModelFavoriteGroupBg, 0);
            BindingAdapters.setShapeStroke(this.mboundView6, 2, viewModelFavoriteGroupTapes, 8f, 5f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextResourcesGetStringCountTextResourcesGetStringIdIdIdOpenFavId0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelFavoriteGroupName);
        }
    }
}
