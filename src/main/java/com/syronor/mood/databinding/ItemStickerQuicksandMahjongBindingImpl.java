/*
 * Binds one quicksand-mahjong sticker cell to a QuicksandMahjongItemViewModel. A Lottie view plays
 * the sticker JSON, is shown or hidden by the visible flag and receives a release-animation flag;
 * an image view shows the stickerPv preview; the inner layout takes a click command. Four
 * observable fields are watched in slots 0 to 3 and set bits 0x1 to 0x8 on change, while a new
 * view model sets 0x10 and invalidateAll 0x20. executeBindings snapshots and clears the bits under
 * the lock, rereads only the affected fields and applies them in a fixed order.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.syronor.mood.BR;

/**
 * Masks in executeBindings: 0x31 visibility, 0x32 release flag, 0x34 preview image, 0x38 sticker
 * JSON, 0x30 click command. Each combines one field bit with 0x10 and 0x20, except the click mask,
 * which has no field bit.
 */
public class ItemStickerQuicksandMahjongBindingImpl extends ItemStickerQuicksandMahjongBinding  {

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
    /**
     * mboundView1 (bindings[1]) receives the click command; the root (bindings[0]) only has its
     * tag cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * mboundView2 is the Lottie view fed by visible, sticker and releaseAnimation; mboundView3
     * shows stickerPv.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemStickerQuicksandMahjongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStickerQuicksandMahjongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 here is the number of observable-field slots (ids 0 to 3 in onFieldChange), separate
        // from the 4 mapped views.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to every update mask, so invalidateAll alone refreshes every view.
                mDirtyFlags = 0x20L;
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
        // Only the viewModel variable is accepted; other ids return false, and a value of another
        // type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.QuicksandMahjongItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.QuicksandMahjongItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every update mask, so a new view model re-reads and re-registers all four
            // fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 visible, 1 releaseAnimation, 2 stickerPv, 3 sticker; any other slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelReleaseAnimation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelStickerPv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSticker((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisible, int fieldId) {
        // Only fieldId 0, reported by ObservableField on set, marks the bit and returns true; the
        // other three handlers follow the same rule with 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReleaseAnimation(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReleaseAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStickerPv(androidx.databinding.ObservableField<java.lang.String> ViewModelStickerPv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSticker(androidx.databinding.ObservableField<java.lang.String> ViewModelSticker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change arriving mid-pass sets a fresh bit and causes
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibleViewVISIBLEViewGONE = View.VISIBLE;
        java.lang.String viewModelStickerGET = null;
        boolean viewModelReleaseAnimationGET = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelStickerPv = null;
        boolean viewModelVisibleGET2 = false;
        java.lang.String viewModelStickerPvGET = null;
        unnamed.QuicksandMahjongItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSticker = null;
        java.lang.Boolean viewModelVisibleGET = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReleaseAnimation = null;
        java.lang.Boolean viewModelReleaseAnimationGET1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisible1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // safeUnbox maps null to false. Example: visible holding true gives VISIBLE; null or
            // false gives GONE for the Lottie view.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible1 = viewModel.visible;
                    }
                    updateRegistration(0, viewModelVisible1);


                    if (viewModelVisible1 != null) {
                        // read viewModel.visible.get()
                        viewModelVisibleGET = viewModelVisible1.get();
                    }
                // read safeUnbox(viewModel.visible.get())
                viewModelVisibleGET2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGET);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelVisibleGET2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read safeUnbox(viewModel.visible.get()) ? View.VISIBLE : View.GONE
                    viewModelVisibleViewVISIBLEViewGONE = ((viewModelVisibleGET2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // clickCommand is read without registration, so replacing it on the same view model is
            // only picked up by setViewModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }


            }
            // A missing view model or null value reaches setReleaseAnimation as false.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.releaseAnimation
                        viewModelReleaseAnimation = viewModel.releaseAnimation;
                    }
                    updateRegistration(1, viewModelReleaseAnimation);


                    if (viewModelReleaseAnimation != null) {
                        // read viewModel.releaseAnimation.get()
                        viewModelReleaseAnimationGET1 = viewModelReleaseAnimation.get();
                    }
                // read safeUnbox(viewModel.releaseAnimation.get())
                viewModelReleaseAnimationGET = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReleaseAnimationGET1);
            }
            // With a null view model or value, setOriginalImage receives null.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.stickerPv
                        viewModelStickerPv = viewModel.stickerPv;
                    }
                    updateRegistration(2, viewModelStickerPv);


                    if (viewModelStickerPv != null) {
                        // read viewModel.stickerPv.get()
                        viewModelStickerPvGET = viewModelStickerPv.get();
                    }
            }
            // With a null view model or value, the Lottie adapter receives a null sticker string.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sticker
                        viewModelSticker = viewModel.sticker;
                    }
                    updateRegistration(3, viewModelSticker);


                    if (viewModelSticker != null) {
                        // read viewModel.sticker.get()
                        viewModelStickerGET = viewModelSticker.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // The click command goes on the inner layout, not the root.
            unnamed.BindingAdapters.onClickCommand(this.mboundView1, viewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView2.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        // When sticker and releaseAnimation both change in one pass, the JSON is set before
        // setReleaseAnimation runs, because the steps run in this order.
        if ((dirtyFlags & 0x38L) != 0) {

            unnamed.LottieBindingAdapters.setTechoStickerImageWithJson(this.mboundView2, viewModelStickerGET);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            unnamed.LottieBindingAdapters.setReleaseAnimation(this.mboundView2, viewModelReleaseAnimationGET);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setOriginalImage(this.mboundView3, viewModelStickerPvGET);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
