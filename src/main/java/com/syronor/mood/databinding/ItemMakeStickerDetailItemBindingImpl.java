/*
 * Keeps one sticker tile in step with a StickerImageViewModel. It swaps the container's background
 * between two stroke drawables by the model's showSpinner flag, shows the model's originalBitmap
 * in the rounded image, and hands the select and remove commands to the container and the small
 * image. Changes arrive as bits in mDirtyFlags, set by setViewModel, invalidateAll or the two
 * observable-field callbacks, and each one asks for a rebind. executeBindings later takes and
 * clears those bits under the lock. It re-reads only the parts of the model whose bits are set,
 * re-registers listeners on the fields it reads, then pushes the values to the views.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.StickerImageViewModel;

public class ItemMakeStickerDetailItemBindingImpl extends ItemMakeStickerDetailItemBinding {

    /**
     * No included layouts and no id-only views, so both tables are null and mapBindings finds
     * views only through their binding tags.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The tile's container: it gets the select command and the background chosen by the
     * showSpinner flag.
     */
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUIConstraintLayout mboundView1;

    public ItemMakeStickerDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views: index 0 is the root, 1 the container, 2 the rounded
        // image and 3 the small image that takes the remove command.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMakeStickerDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved, slot 0 for showSpinner and slot 1 for originalBitmap;
        // these numbers are the localFieldId values onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already located each view, so its tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.itemImage.setTag(null);
        this.radiusImage.setTag(null);
        setRootTag(root);
        // Starts with only the full-refresh bit, so the first executeBindings binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and it is assigned rather than ORed because it
                // already falls inside every mask executeBindings tests (0xf, 0xd, 0xc and 0xe).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a change that arrived after the
            // last pass cleared the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and stores nothing, and a
        // value of the wrong type fails in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((StickerImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StickerImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside every mask executeBindings tests, so a new or null model
            // refreshes the background, both commands and the bitmap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the showSpinner field and slot 1 the originalBitmap field, matching
                // the updateRegistration calls in executeBindings; an unknown slot reports no
                // change.
                return onChangeViewModelActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOriginBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActive(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelActive, int fieldId) {
        // Only property id 0, which ObservableField reports when its value is set, counts as a
        // change; returning true makes the base class request a rebind, while false schedules
        // none.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reaches only the background block (mask 0xd).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOriginBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelOriginBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches only the bitmap block (mask 0xe).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while views
            // are written sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelActiveGet = false;
        android.graphics.Bitmap viewModelOriginBitmapGet = null;
        android.graphics.drawable.Drawable viewModelActiveBgPrimarySelectStrokeBgGreyStroke = null;
        StickerImageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelActive = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelOriginBitmap = null;
        BindingCommand viewModelSelectCommand = null;
        BindingCommand viewModelRemoveCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Runs when the flag changed (0x1), the model was replaced (0x4) or everything was
                // invalidated (0x8).
                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.active
                        viewModelActive = viewModel.showSpinner;
                    }
                    // Registering slot 0 on the field just read moves the listener off any field
                    // read before; with a null model the field is null and nothing is watched.
                    updateRegistration(0, viewModelActive);

                    // read viewModel.active.get()
                    viewModelActiveGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActive != null ? viewModelActive.get() : null);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelActiveGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // safeUnbox turns a null model, field or value into false. For example, true
                    // picks bg_primary_select_stroke, while false or null picks bg_grey_stroke,
                    // loaded with the container's context.
                    viewModelActiveBgPrimarySelectStrokeBgGreyStroke = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), viewModelActiveGet ? R.drawable.bg_primary_select_stroke : R.drawable.bg_grey_stroke);
                }
                // Commands are plain fields, not observables. They are re-read only on a model
                // change or a full refresh (mask 0xc), and no listener is registered for them.
                if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.removeCommand
                        viewModelRemoveCommand = viewModel.removeCommand;
                        // read viewModel.selectCommand
                        viewModelSelectCommand = viewModel.selectCommand;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.originBitmap
                        viewModelOriginBitmap = viewModel.originalBitmap;
                    }
                    // Slot 1 watches originalBitmap, so a later set() on it raises bit 0x2; a null
                    // model leaves the bitmap null, and that null is still passed to the image
                    // below.
                    updateRegistration(1, viewModelOriginBitmap);

                    if (viewModelOriginBitmap != null) {
                        // read viewModel.originBitmap.get()
                        viewModelOriginBitmapGet = viewModelOriginBitmap.get();
                    }
                }
        }
        // Views are written only after every value is read, and each write uses the same mask as
        // the block that computed its value, so a view only gets a value its block actually
        // produced.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelActiveBgPrimarySelectStrokeBgGreyStroke);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The select command goes to the container and the remove command to the small image,
            // each with its own fixed pair of boolean arguments.
            BindingAdapters.onClickCommand(this.mboundView1, viewModelSelectCommand, androidx.databinding.ViewDataBinding.safeUnbox(true), false);
            BindingAdapters.onClickCommand(this.itemImage, viewModelRemoveCommand, false,androidx.databinding.ViewDataBinding.safeUnbox(false));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setImageBitmap(this.radiusImage, viewModelOriginBitmapGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.active
        flag 1 (0x2L): viewModel.originBitmap
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.active.get() ? R.drawable.bg_primary_select_stroke : R.drawable.bg_grey_stroke
        flag 5 (0x20L): viewModel.active.get() ? R.drawable.bg_primary_select_stroke : R.drawable.bg_grey_stroke
    flag mapping end*/
}
