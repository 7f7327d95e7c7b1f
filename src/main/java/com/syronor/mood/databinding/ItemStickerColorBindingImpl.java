/*
 * Drives a sticker color item made of a ConstraintLayout root that carries the click command, a
 * ButtonOverlayView and a text view, both of which show the color name. The two observable fields
 * of StickerColorItemVM, active and stickerColorName, along with setViewModel and invalidateAll,
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, recomputes only the values whose bits are set and applies each one behind
 * the same mask, so the compute and apply masks must agree.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.StickerColorItemVM;

public class ItemStickerColorBindingImpl extends ItemStickerColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with bit 8
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ButtonOverlayView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;

    public ItemStickerColorBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Maps the three tagged views of the layout into an array indexed 0 to 2, with no included
        // layouts and no views looked up by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ItemStickerColorBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Two observable slots: index 0 holds the active field and index 1 the name field,
        // matching updateRegistration and onFieldChange.
        super(dataBindingComponent, view, 2);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ButtonOverlayView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only a whole-value change, fieldId 0, marks active dirty; any other property id returns
     * false and leaves the flags alone.
     */
    private boolean onChangeViewModelActive(ObservableField<Boolean> ViewModelActive, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelStickerColorName(ObservableField<String> ViewModelStickerColorName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean active;
        int buttonVisibility;
        int nameVisibility;
        String stickerColorName;
        BindingCommand clickCommand;
        synchronized (this) {
            // Snapshot then clear under the lock, so a change that lands while bindings run sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StickerColorItemVM stickerColorItem = this.mViewModel;
        // Dirty bits: 1 = active, 2 = stickerColorName, 4 = view model, 8 = invalidate all
        if ((15 & dirtyFlags) != 0) {
            // Mask 12 means the view model changed or everything was invalidated, so a field
            // change alone never rereads the click command.
            if ((dirtyFlags & 12) == 0 || stickerColorItem == null) {
                clickCommand = null;
            } else {
                clickCommand = stickerColorItem.clickCommand;
            }
            if ((dirtyFlags & 13) != 0) {
                ObservableField<Boolean> activeField = stickerColorItem != null ? stickerColorItem.active : null;
                // Moves the listener from the old active field to the new one, or drops it when
                // the view model is null.
                updateRegistration(0, activeField);
                // safeUnbox turns a missing field or a null value into false. For example, a null
                // view model gives active false, so the button is GONE and the name is VISIBLE.
                active = ViewDataBinding.safeUnbox(activeField != null ? activeField.get() : null);
                if ((dirtyFlags & 13) != 0) {
                    dirtyFlags |= active ? 160L : 80L;
                }
                // The overlay button and the name text are exclusive. Active shows the button
                // (VISIBLE) and hides the name (GONE), and inactive does the reverse.
                buttonVisibility = active ? View.VISIBLE : View.GONE;
                nameVisibility = active ? View.GONE : View.VISIBLE;
            } else {
                active = false;
                buttonVisibility = View.VISIBLE;
                nameVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 14) != 0) {
                ObservableField<String> stickerColorNameField = stickerColorItem != null ? stickerColorItem.stickerColorName : null;
                // Registers the name field in slot 1, so its later changes come back through
                // onFieldChange as bit 2.
                updateRegistration(1, stickerColorNameField);
                stickerColorName = stickerColorNameField != null ? stickerColorNameField.get() : null;
            } else {
                stickerColorName = null;
            }
        } else {
            clickCommand = null;
            active = false;
            buttonVisibility = View.VISIBLE;
            nameVisibility = View.VISIBLE;
            stickerColorName = null;
        }
        // Each view write is gated by the same mask that computed its value, so the defaults from
        // skipped branches are never applied.
        if ((dirtyFlags & 12) != 0) {
            BindingAdapters.onClickCommand(this.mboundView0, clickCommand, false, false);
        }
        if ((dirtyFlags & 13) != 0) {
            this.mboundView1.setVisibility(buttonVisibility);
            this.mboundView1.setActive(active);
            this.mboundView2.setVisibility(nameVisibility);
        }
        if ((dirtyFlags & 14) != 0) {
            // The name goes to both views, and visibility decides which one the user sees.
            this.mboundView1.setText(stickerColorName);
            TextViewBindingAdapter.setText(this.mboundView2, stickerColorName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and since bit 8 alone falls inside every mask, all values
            // are recomputed.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration slots: 0 is active and 1 is the name.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelActive((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelStickerColorName((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Returns false for any other variable id so the caller knows this binding does not hold
        // it.
        if (BR.viewModel == variableId) {
            setViewModel((StickerColorItemVM) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StickerColorItemVM stickerColorItem) {
        // Stores the model first, then marks bit 4 and requests a rebind, because the rebind reads
        // mViewModel.
        this.mViewModel = stickerColorItem;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
