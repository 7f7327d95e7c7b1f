/*
 * Fills one emoji-group row from a GroupItemViewModel: the name, the default flag, up to nine
 * emoji previews and a click command on the layout in slot 1. setViewModel and changes of the
 * observed group field only set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes those bits, registers on the current group field and reads the name, the default state and
 * the emoji list from the group it holds. The text, the flag and the previews react to all three
 * bits. The click command is rebound only for a new model or a full rebind.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.IEmojiGroup;

import java.util.List;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.GroupItemViewModel;

public class ItemEmojiGroupBindingImpl extends ItemEmojiGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * The nine preview cells, bindings 4 to 12, filled in the order of the group's emoji list.
     */
    @NonNull
    private final ImageView[] mboundPreviews = new ImageView[9];
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemEmojiGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 13 views: 0 the root, 1 the clickable layout, 2 the name, 3 the default flag, 4-12 the
        // previews.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemEmojiGroupBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field slot observes the group field of the view model.
        super(bindingComponent, root, 1, (TextView) bindings[2], (ImageView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.groupName.setTag((Object) null);
        this.defaultFlag.setTag((Object) null);
        for (int i = 0; i < 9; i++) {
            this.mboundPreviews[i] = (ImageView) bindings[4 + i];
            this.mboundPreviews[i].setTag((Object) null);
        }
        this.setRootTag(root);
        // invalidateAll runs last, so the first pass sees every view already captured and
        // untagged.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 forces a full rebind, bit 2 marks a new view model and bit 1 a change of the
            // observed group.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock the writers use, so a bit set from another
            // thread is seen.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Any other object for this id fails the cast. Other ids are refused with false and
            // leave the binding unchanged.
            this.setViewModel((GroupItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GroupItemViewModel ViewModel) {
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
                // Slot 0, the group field, is the only registered observer. Other slots are never
                // registered and report no change.
                return this.onChangeViewModelGroup((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelGroup(ObservableField<IEmojiGroup> ViewModelGroup, int fieldId) {
        // Only a change of the field's whole value, property id 0, counts. Editing the IEmojiGroup
        // already held raises nothing here, so its name or list is re-read only after the field is
        // set again, the model is replaced or invalidateAll runs.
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

        GroupItemViewModel viewModel = this.mViewModel;
        ObservableField<IEmojiGroup> viewModelGroupField = null;
        IEmojiGroup viewModelGroup = null;
        String viewModelGroupGetName = null;
        boolean viewModelGroupIsDefault = false;
        List<IEmoji> viewModelGroupGetEmojiList = null;
        BindingCommand viewModelClickCommand = null;
        if ((dirtyFlags & 7L) != 0L) {
            if (viewModel != null) {
                viewModelGroupField = viewModel.group;
            }
            // Registering the current model's field, or null, moves the listener off any field of
            // a replaced model.
            this.updateRegistration(0, viewModelGroupField);
            if (viewModelGroupField != null) {
                viewModelGroup = viewModelGroupField.get();
            }
            // With no model or an empty group field, the name is bound as null, the flag stays
            // false and hidden, and the list stays null, so every preview is blanked.
            if (viewModelGroup != null) {
                viewModelGroupGetName = viewModelGroup.getName();
                viewModelGroupIsDefault = viewModelGroup.isDefault();
                viewModelGroupGetEmojiList = viewModelGroup.getEmojiList();
            }
            // The click depends only on the model reference, so a change of the group alone (bit
            // 1) does not rebind it.
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                viewModelClickCommand = viewModel.clickCommand;
            }
        }

        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.groupName, viewModelGroupGetName);
            this.defaultFlag.setVisibility(viewModelGroupIsDefault ? View.VISIBLE : View.GONE);
            for (int i = 0; i < 9; i++) {
                // Cells past the end of the list are hidden; a group shows at most nine emojis.
                IEmoji emoji = viewModelGroupGetEmojiList != null && i < viewModelGroupGetEmojiList.size()
                        ? viewModelGroupGetEmojiList.get(i) : null;
                // INVISIBLE rather than GONE keeps the empty cells' space. For a list of 3, cells
                // 0 to 2 show images and cells 3 to 8 are blank, and a null entry inside the list
                // is blanked the same way. A hidden cell keeps its last image out of sight.
                this.mboundPreviews[i].setVisibility(emoji != null ? View.VISIBLE : View.INVISIBLE);
                if (emoji != null) {
                    ViewAdapter.setEmojiImageFile(this.mboundPreviews[i], emoji.getImage(), 40);
                }
            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            // With no model the command is null and is still passed to the adapter.
            BindingAdapters.onClickCommand(this.mboundView1, viewModelClickCommand, false, false);
        }
    }
}
