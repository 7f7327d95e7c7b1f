/*
 * Shows one emoji tag as a ButtonOverlayView with an icon beside it, driven by an
 * EmojiTagItemViewModel. The tag lives in an ObservableField registered as local field 0. A change
 * to it sets dirty bit 1 and rebinds the name, the active state and the icon's visibility. A new
 * view model (bit 2) or invalidateAll (bit 4) also rebinds both click commands. executeBindings
 * takes and clears the flags under the lock, computes every value first, and only then writes to
 * the views.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.realm.IEmojiTag;
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EmojiTagItemViewModel;

public class ItemEmojiTagBindingImpl extends ItemEmojiTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    /**
     * Bits: 1 means the tag field changed, 2 means the view model was replaced, and 4 means rebind
     * all. The initial -1 becomes 4 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemEmojiTagBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three slots: 0 is the root, 1 is the tag button and 2 is the icon image.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemEmojiTagBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Local field count 1 matches the single updateRegistration slot used for the tag field.
        super(bindingComponent, root, 1, (ButtonOverlayView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.tagButton.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false. A value of the wrong class
        // throws in the cast.
        if (BR.viewModel == variableId) {
            this.setViewModel((EmojiTagItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EmojiTagItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelEmojiTag((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, meaning the whole tag value was replaced, marks bit 1 and returns true to
     * request a rebind.
     */
    private boolean onChangeViewModelEmojiTag(ObservableField<IEmojiTag> ViewModelEmojiTag,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        EmojiTagItemViewModel viewModel = this.mViewModel;
        ObservableField<IEmojiTag> viewModelEmojiTag = null;
        boolean viewModelEmojiGetActive = false;
        // Defaults to VISIBLE so that, with no tag data, the icon is shown.
        int viewModelEmojiGetReadonlyViewVISIBLEViewGONE = View.VISIBLE;
        BindingCommand viewModelIconCommand = null;
        boolean viewModelEmojiGetReadonly = false;
        String viewModelEmojiGetName = null;
        BindingCommand viewModelCommand = null;
        if ((dirtyFlags & 7L) != 0L) {
            // Both commands depend only on the view model, so they are read only when bit 2 or 4
            // is set. A tag-only change (flags 1) skips them, since 1 & 6 = 0.
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                viewModelIconCommand = viewModel.iconCommand;
                viewModelCommand = viewModel.clickCommand;
            }

            if (viewModel != null) {
                viewModelEmojiTag = viewModel.tag;
            }

            // Registering the current field, even null, detaches the listener from a previous view
            // model's field.
            this.updateRegistration(0, viewModelEmojiTag);
            if (viewModelEmojiTag != null) {
                IEmojiTag viewModelEmojiGet = viewModelEmojiTag.get();
                // With no view model, field or tag, readonly and active stay false and the name
                // stays null. The icon is then visible and the button inactive with no text.
                if (viewModelEmojiGet != null) {
                    viewModelEmojiGetReadonly = viewModelEmojiGet.getReadonly();
                    viewModelEmojiGetName = viewModelEmojiGet.getName();
                    viewModelEmojiGetActive = viewModelEmojiGet.getActive();
                }
            }

            if ((dirtyFlags & 7L) != 0L) {
                if (viewModelEmojiGetReadonly) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            byte viewModelEmojiGetReadonlyViewVISIBLEViewGONE1;
            // A readonly tag hides the icon with View.GONE, so it takes no space. Otherwise it
            // is View.VISIBLE.
            if (viewModelEmojiGetReadonly) {
                viewModelEmojiGetReadonlyViewVISIBLEViewGONE1 = View.GONE;
            } else {
                viewModelEmojiGetReadonlyViewVISIBLEViewGONE1 = View.VISIBLE;
            }

            viewModelEmojiGetReadonlyViewVISIBLEViewGONE = viewModelEmojiGetReadonlyViewVISIBLEViewGONE1;
        }

        if ((dirtyFlags & 7L) != 0L) {
            // Example: flags 1 after the tag became readonly hide the icon and refresh the
            // button's text and state, while the click commands stay as last bound.
            this.mboundView2.setVisibility(viewModelEmojiGetReadonlyViewVISIBLEViewGONE);
            this.tagButton.setText(viewModelEmojiGetName);
            this.tagButton.setActive(viewModelEmojiGetActive);
        }

        if ((dirtyFlags & 6L) != 0L) {
            // The icon and the button get separate commands, both taken from the same view model.
            // With no view model, both receive null.
            BindingAdapters.onClickCommand(this.mboundView2, viewModelIconCommand, false, false);
            BindingAdapters
                    .onClickCommand(this.tagButton, viewModelCommand, false, false);
        }
    }
}
