/*
 * Keeps a tutorial item layout in step with a BeginnerTutorialItemVM. The layout has a root
 * ConstraintLayout, a QMUI constraint layout that gets the primary color as its shadow color, and
 * a QMUI radius image view that shows the model's image resource. Changes arrive as bits in
 * mDirtyFlags: 0x1 when the observed image field is set, 0x2 when the model is replaced, and 0x4
 * for a full rebind. requestRebind schedules executeBindings, which takes and clears the bits
 * under the object lock and then updates only the views those bits touch.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;

import unnamed.BeginnerTutorialItemVM;
import unnamed.BindingAdapters;

public class ItemBeginnerTutorialLargeBindingImpl extends ItemBeginnerTutorialLargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUIConstraintLayout mboundView1;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView2 mboundView2;

    public ItemBeginnerTutorialLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the three bound views into an array indexed 0 to
        // 2, which the private constructor casts to their types; sIncludes and sViewsWithIds are
        // null because this layout has no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBeginnerTutorialLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the view model's image field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass also applies the shadow color; this replaces the
        // all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already takes every branch in
                // executeBindings.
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
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // it was not applied, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((BeginnerTutorialItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BeginnerTutorialItemVM ViewModel) {
        // The field is written before the bit is set, and executeBindings reads mViewModel only
        // after taking the bits, so the pass sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImage, int fieldId) {
        // fieldId 0 is the whole-value notice an ObservableField sends when set; other ids leave
        // the flags alone and return false.
        if (fieldId == 0) {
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
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        int viewModelImageUnboxViewModelImage = 0;
        java.lang.Integer viewModelImageGet = null;
        int viewModelImageIsNotZeroViewVISIBLEViewGONE = View.VISIBLE;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelImage = null;
        BeginnerTutorialItemVM viewModel = mViewModel;
        boolean viewModelImageIsNotZero = false;

        // Mask 0x7 means image changed, model replaced or full rebind; any of these needs the
        // image value read again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.image;
                }
                // Moves the slot 0 listener to the current image field, so a replaced model's old
                // field stops marking this binding dirty.
                updateRegistration(0, viewModelImage);


                if (viewModelImage != null) {
                    // read viewModel.image.get()
                    viewModelImageGet = viewModelImage.get();
                }


                // read safeUnbox(viewModel.image.get())
                viewModelImageUnboxViewModelImage = ViewDataBinding.safeUnbox(viewModelImageGet);
                // read safeUnbox(viewModel.image.get()) != 0
                viewModelImageIsNotZero = viewModelImageUnboxViewModelImage != 0;
            // safeUnbox turns a null image from a missing model or unset field into 0; for example
            // a null model gives 0, the test is false and the view becomes GONE, while any nonzero
            // resource id gives VISIBLE.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelImageIsNotZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                    // read safeUnbox(viewModel.image.get()) != 0 ? View.VISIBLE : View.GONE
                    viewModelImageIsNotZeroViewVISIBLEViewGONE = (viewModelImageIsNotZero ? View.VISIBLE : View.GONE);
        }
        // Only a full rebind applies the shadow color, because it depends on no variable;
        // replacing the model does not repeat it.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setQmuiShadowColorRes(this.mboundView1, ViewDataBinding.getColorFromResource(this.mboundView1, R.color.colorPrimary));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility is written before the resource is handed to the adapter; with 0 the view
            // is GONE and the adapter still receives 0.
            this.mboundView2.setVisibility(viewModelImageIsNotZeroViewVISIBLEViewGONE);
            ViewAdapter.setImageRes(this.mboundView2, viewModelImageUnboxViewModelImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
