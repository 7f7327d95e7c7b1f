/*
 * Keeps one store background item's views in step with a BgItemViewModel: it shows a thumbnail for
 * the item's name, wires the root's click command, and toggles a TextView and an ImageView from
 * the onlyVip and downloaded flags. Setting the view model, or a change in any of its three
 * ObservableFields, only sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits, re-reads only the affected fields, re-registers listeners on them
 * and pushes the results into the views. Bit 0x8 (view model) and bit 0x10 (invalidateAll) belong
 * to every mask, so either one refreshes all four bindings.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.BR;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.entity.http.HttpResourceEntity;

import unnamed.BgItemViewModel;
import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemStoreBgBindingImpl extends ItemStoreBgBinding  {

    /**
     * Both are null because the layout has no included layouts and no views located only by id, so
     * mapBindings finds the four views through their tags alone.
     */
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
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView2;

    /**
     * mapBindings collects four views into an array: index 0 the ConstraintLayout root, 1 the
     * QMUIRadiusImageView2, 2 an ImageView and 3 a TextView.
     */
    public ItemStoreBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStoreBgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching registration ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (QMUIRadiusImageView2) bindings[1]
            );
        // Each tag used to find a view during mapping is cleared once the view is held in a field.
        // The fields take array slots by position, so mboundView3 is slot 2 and mboundView2 is
        // slot 3.
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView2 = (TextView) bindings[3];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, leaving the 0x10 bit alone.
                // Every mask tested in executeBindings contains 0x10, so the next pass re-reads
                // and rebinds everything, even with no model set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 left by invalidateAll, means executeBindings still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id returns false so the caller can tell
        // the variable was not taken, and the value is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((BgItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BgItemViewModel ViewModel) {
        // Bit 0x8 is part of every mask, so a new or null model refreshes all views and moves the
        // three listener registrations onto the new model's fields, or drops them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs observers of this binding's own viewModel property;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 onlyVip, 1 downloaded, 2 bg. A
        // true return makes the base class request a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnlyVip((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDownloaded((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBg((ObservableField<HttpResourceEntity.GeneralItemEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnlyVip(ObservableField<Boolean> ViewModelOnlyVip, int fieldId) {
        // fieldId 0 is the whole-value id an ObservableField sends when set is called, so only
        // that marks onlyVip dirty (bit 0x1). Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloaded(ObservableField<Boolean> ViewModelDownloaded, int fieldId) {
        // Same rule for downloaded, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBg(ObservableField<HttpResourceEntity.GeneralItemEntity> ViewModelBg, int fieldId) {
        // Same rule for bg, marking bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelOnlyVipViewVISIBLEViewGONE = 0;
        int viewModelDownloadedViewGONEViewVISIBLE = View.VISIBLE;
        HttpResourceEntity.GeneralItemEntity viewModelBgGet = null;
        String viewModelBgGetName = null;
        ObservableField<Boolean> viewModelOnlyVip = null;
        Boolean viewModelDownloadedGet = null;
        ObservableField<HttpResourceEntity.GeneralItemEntity> viewModelBg = null;
        BindingCommand viewModelClickCommand = null;
        Boolean viewModelOnlyVipGet = null;
        ObservableField<Boolean> viewModelDownloaded = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadedGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOnlyVipGet = false;

        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while the views
            // are being updated therefore sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BgItemViewModel viewModel = mViewModel;
        // 0x1f covers every source bit, and each inner block tests its field's bit plus 0x8 and
        // 0x10. For example, a change to downloaded alone (0x2) matches only 0x1a, so only the
        // ImageView visibility is recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onlyVip
                        viewModelOnlyVip = viewModel.onlyVip;
                    }
                    // Moves the listener in slot 0 to the current onlyVip field, or unregisters it
                    // when the model is null, so later set calls reach onChangeViewModelOnlyVip.
                    updateRegistration(0, viewModelOnlyVip);


                    // A null model, null field or null value all leave viewModelOnlyVipGet null.
                    // safeUnbox turns that into false, so the TextView ends up GONE.
                    if (viewModelOnlyVip != null) {
                        // read viewModel.onlyVip.get()
                        viewModelOnlyVipGet = viewModelOnlyVip.get();
                    }


                    //noinspection PointlessBooleanExpression
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOnlyVipGet = ViewDataBinding.safeUnbox(viewModelOnlyVipGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelOnlyVipGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.onlyVip.get()) ? View.VISIBLE : View.GONE
                    viewModelOnlyVipViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelOnlyVipGet) ? (View.VISIBLE) : (View.GONE));
            }
            // clickCommand is a plain field, not observed, so it is re-read only when the model
            // itself changes or on invalidateAll (mask 0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloaded
                        viewModelDownloaded = viewModel.downloaded;
                    }
                    // Slot 1 follows downloaded, so a set on it reruns only this block and the
                    // ImageView visibility call.
                    updateRegistration(1, viewModelDownloaded);


                    // The mapping is inverted here: true gives GONE, while false or null gives
                    // VISIBLE.
                    if (viewModelDownloaded != null) {
                        // read viewModel.downloaded.get()
                        viewModelDownloadedGet = viewModelDownloaded.get();
                    }


                    //noinspection PointlessBooleanExpression
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadedGet = ViewDataBinding.safeUnbox(viewModelDownloadedGet);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.downloaded.get()) ? View.GONE : View.VISIBLE
                    viewModelDownloadedViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadedGet) ? (View.GONE) : (View.VISIBLE));
            }
            // bg is read under mask 0x1c. Its name stays null when the model, the field or the
            // entity is null, and that null is still passed to the thumbnail adapter.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.bg
                    viewModelBg = viewModel.bg;
                }
                // Slot 2 listens to bg, so replacing the entity with set reruns only this block
                // and the thumbnail call.
                updateRegistration(2, viewModelBg);


                    if (viewModelBg != null) {
                        // read viewModel.bg.get()
                        viewModelBgGet = viewModelBg.get();
                    }


                    if (viewModelBgGet != null) {
                        // read viewModel.bg.get().getName()
                        viewModelBgGetName = viewModelBgGet.getName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes the name to the image ViewAdapter with 180 as its third argument. This runs
            // whenever bg, the model or invalidateAll is dirty, even if the name is unchanged.
            ViewAdapter.setTechoBgThumbnail(this.imageView, viewModelBgGetName, 180);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The command goes on the root layout, so a tap anywhere on the item reaches it; a
            // null model passes a null command.
            BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The ImageView shows while the item is not downloaded. For example,
            // downloaded.set(true) sets 0x2, which matches 0x1a, and this call hides the view with
            // GONE.
            this.mboundView3.setVisibility(viewModelDownloadedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The TextView is VISIBLE only while onlyVip holds true.
            this.mboundView2.setVisibility(viewModelOnlyVipViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.onlyVip
        flag 1 (0x2L): viewModel.downloaded
        flag 2 (0x4L): viewModel.bg
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.onlyVip.get()) is false
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.onlyVip.get()) is true
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.downloaded.get()) is false
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.downloaded.get()) is true
    flag mapping end*/
}
