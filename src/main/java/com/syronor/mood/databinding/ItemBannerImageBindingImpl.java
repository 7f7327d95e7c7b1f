/*
 * Binds one banner page: the image URI, a click command and a left margin based on position. The
 * observable image field sets bit 0x1, setViewModel sets 0x2, and invalidateAll sets 0x4.
 * executeBindings takes and clears the bits under the lock, then reads the image on any bit and
 * reads position and onClick only on 0x2 or 0x4. position and onClick are not observed, so they
 * change on screen only when a new model is set or everything is invalidated.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.syronor.mood.BR;

public class ItemBannerImageBindingImpl extends ItemBannerImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id alone; both kept views come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout rootLayout;

    public ItemBannerImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 the root QMUILinearLayout, 1 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBannerImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, registered as local id 0 for the image.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[1]
            );
        this.image.setTag(null);
        this.rootLayout = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used by executeBindings, so every value is recomputed and
                // pushed.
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
        // 9 is the id of the "viewModel" variable
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.BannerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.BannerItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings reread the image, position and onClick from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the image field that executeBindings registers.
                return onChangeViewModelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.databinding.ObservableField<java.lang.String> ViewModelImage, int fieldId) {
        // Only the whole-value change (fieldId 0) marks the image dirty; other property ids are
        // ignored.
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
        // Taking and zeroing the flags under the lock keeps changes that arrive during binding for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.BannerItemViewModel viewModel = mViewModel;
        int viewModelPositionInt0Int0Int15 = 0;
        java.lang.String viewModelImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImage = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnclick = null;
        int viewModelPosition = 0;
        boolean viewModelPositionInt0 = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.image;
                }
                // Moves the listener onto the current model's image field; a null field drops it.
                updateRegistration(0, viewModelImage);


                if (viewModelImage != null) {
                    // read viewModel.image.get()
                    viewModelImageGet = viewModelImage.get();
                }
            // 0x6 is viewModel or invalidate; an image-only change (0x1) skips position and
            // onClick.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClick
                        viewModelOnclick = viewModel.onClick;
                        // read viewModel.getPosition()
                        viewModelPosition = viewModel.getPosition();
                    }


                    // read viewModel.position == 0
                    viewModelPositionInt0 = (viewModelPosition) == (0);
                // Example: position 0 yields a left margin of 0 and position 3 yields 15, passed
                // as the first margin argument with the others 0.
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelPositionInt0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.position == 0 ? 0 : 15
                    viewModelPositionInt0Int0Int15 = ((viewModelPositionInt0) ? (0) : (15));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, so an image change alone updates only the picture. A
            // null model passes a null URI.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setImageOriginalUri(this.image, viewModelImageGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            unnamed.BindingAdapters.setMarginDp(this.rootLayout, viewModelPositionInt0Int0Int15, 0, 0, 0);
            // A null model leaves the command null, so the root gets no click command.
            unnamed.BindingAdapters.onClickCommand(this.rootLayout, viewModelOnclick, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
