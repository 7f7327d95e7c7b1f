/*
 * Binds a self-ad item card to a SelfAdItemViewModel. The header and ad images, user name and
 * title come from the SelfAd held in viewModel.selfAd, and taps on the card container run
 * viewModel.onItemClickListener. Changes only set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears the bits, re-reads the observable and pushes its values to the
 * views. The observable is watched under local id 0, which onFieldChange uses to recognise its
 * events.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syronor.mood.BR;
import com.syronor.mood.R$id;

public class ItemTechoTemplateSelfAdBindingImpl extends ItemTechoTemplateSelfAdBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 6 is found by view id instead of a binding tag, so recommendText is exposed but never
     * bound to data and its tag is not cleared.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R$id.text_recommend, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUIConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    // bit 0: viewModel.selfAd, bit 1: viewModel, bit 2: rebind all
    private long mDirtyFlags = -1L;

    public ItemTechoTemplateSelfAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indices 0 to 6: slots 0 to 5 come from binding tags, slot 6 from the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTechoTemplateSelfAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watch slot, for viewModel.selfAd; slots 4, 2, 6 and 3 become headerImage, adImage,
        // recommendText and titleText.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags mapBindings used, for every tagged slot.
        this.headerImage.setTag(null);
        this.adImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 lies inside both masks, 0x7 and 0x6, so this refreshes all four views and
                // the click handler.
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
        // Only BR.viewModel is handled; other ids return false, and a wrongly typed value makes
        // the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.SelfAdItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.SelfAdItemViewModel ViewModel) {
        // Null is allowed: the next pass stops watching selfAd, passes null to all four setters
        // and a null command to the click adapter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 is in 0x6 as well as 0x7, so a new view model also re-reads the click handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists, the selfAd observable; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelfAd((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpConfigsEntity.SelfAd>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelfAd(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpConfigsEntity.SelfAd> ViewModelSelfAd, int fieldId) {
        // A whole-value change (fieldId 0) marks bit 0; other field ids return false and queue
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 is only in 0x7, so a new SelfAd redraws images and texts but leaves
                    // the click handler as it was.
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
            // Snapshot and zero under the lock, so a change during this pass sets fresh bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelfAdTitle = null;
        java.lang.String viewModelSelfAdImg = null;
        java.lang.String viewModelSelfAdHeader = null;
        java.lang.String viewModelSelfAdUserName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnItemClickListener = null;
        unnamed.SelfAdItemViewModel viewModel = mViewModel;
        // Held as Object and cast to SelfAd at each getter call.
        java.lang.Object viewModelSelfAdGet = null;
        androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpConfigsEntity.SelfAd> viewModelSelfAd = null;

        // Every bit falls within 0x7, so any pending change re-reads selfAd and rewrites all four
        // image and text views.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selfAd
                    viewModelSelfAd = viewModel.selfAd;
                }
                // Points watch slot 0 at the current view model's observable, dropping a previous
                // one; null leaves nothing watched.
                updateRegistration(0, viewModelSelfAd);


                if (viewModelSelfAd != null) {
                    // read viewModel.selfAd.get()
                    viewModelSelfAdGet = viewModelSelfAd.get();
                }


                // With no SelfAd all four strings stay null and are still passed to the setters
                // below.
                if (viewModelSelfAdGet != null) {
                    // read viewModel.selfAd.get().title
                    viewModelSelfAdTitle = ((com.syronor.mood.entity.http.HttpConfigsEntity.SelfAd)viewModelSelfAdGet).getTitle();
                    // read viewModel.selfAd.get().img
                    viewModelSelfAdImg = ((com.syronor.mood.entity.http.HttpConfigsEntity.SelfAd)viewModelSelfAdGet).getImg();
                    // read viewModel.selfAd.get().header
                    viewModelSelfAdHeader = ((com.syronor.mood.entity.http.HttpConfigsEntity.SelfAd)viewModelSelfAdGet).getHeader();
                    // read viewModel.selfAd.get().userName
                    viewModelSelfAdUserName = ((com.syronor.mood.entity.http.HttpConfigsEntity.SelfAd)viewModelSelfAdGet).getUser_name();
                }

                // Example: dirtyFlags 0x1 gives 0x1 & 0x6 = 0, so the listener stays null here,
                // and the matching block below is skipped as well, keeping the handler already
                // set.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.onItemClickListener
                    viewModelOnItemClickListener = viewModel.onItemClickListener;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Header and image strings go to the image adapter as read, null included.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setImageOriginalUri(this.headerImage, viewModelSelfAdHeader);
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setImageOriginalUri(this.adImage, viewModelSelfAdImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSelfAdUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSelfAdTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Attached to the container in slot 1 rather than to the root view in slot 0.
            unnamed.BindingAdapters.onClickCommand(this.mboundView1, viewModelOnItemClickListener, false, false);
        }
    }
}
