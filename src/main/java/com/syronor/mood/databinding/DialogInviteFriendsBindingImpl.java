/*
 * Fills dialog_invite_friends from InviteFriendsViewModel. Slot 0 observes the model's inviteCode
 * field and slot 1 its itemList. A change to either, reported through onFieldChange, sets bit 0x1
 * or 0x2. setViewModel sets 0x4 and invalidateAll sets 0x8. On each pass executeBindings
 * re-registers both observers on the current model, writes the code into the text view and gives
 * the share list a horizontal layout with the model's itemBinding and items.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.social.InviteFriendsViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Shows the invite code of InviteFriendsViewModel and lists its share targets in a row.
 */
public class DialogInviteFriendsBindingImpl extends DialogInviteFriendsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view needs an id-only lookup, so the map stays empty.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags: 0x1 inviteCode, 0x2 itemList, 0x4 viewModel, 0x8 invalidateAll
    private long mDirtyFlags = -1L;

    public DialogInviteFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 view slots: the root at 0, inviteCodeText at 1 and shareList at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogInviteFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, matching the updateRegistration ids 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2,
            (TextView) bindings[1],
            (RecyclerView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inviteCodeText.setTag(null);
        this.shareList.setTag(null);
        setRootTag(root);
        // Forces the first pass. That pass also makes the first registrations, because the 0x8 bit
        // passes the 0xf mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the flags with 0x8 loses nothing, since any bit under the 0xf mask re-runs
            // every binding.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the variable id of viewModel
        if (BR.viewModel == variableId) {
            // Any other type fails this cast with ClassCastException.
            setViewModel((InviteFriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InviteFriendsViewModel ViewModel) {
        // Stored before the flag is set, so the pass reads this model and registers on its fields.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only a whole-object change (BR._all) on the code field marks bit 0x1; a change
                // reported with any other field id returns false and sets no flag.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                // The same rule applies to the item list in slot 1, which sets bit 0x2.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InviteFriendsViewModel viewModel = this.viewModel;
        ObservableField inviteCodeField = null;
        String inviteCode = null;
        ObservableList itemListField = null;
        ObservableList itemList = null;
        ItemBinding viewModelItemBinding = null;
        if (viewModel != null) {
            // itemBinding is not observed; a new value is picked up only on a pass that some other
            // change triggers.
            viewModelItemBinding = viewModel.itemBinding;
        }
        // Any change re-reads the observed fields, so each registration follows the current model.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                inviteCodeField = viewModel.inviteCode;
            }
            // Registering the current field, or null when there is no model, moves the listener
            // off a previously bound model's field, so only the bound model drives rebinds.
            updateRegistration(0, inviteCodeField);
            if (inviteCodeField != null) {
                // The raw get is cast to String; a value of another type fails here with
                // ClassCastException.
                inviteCode = (String) inviteCodeField.get();
            }
            if (viewModel != null) {
                itemListField = viewModel.itemList;
            }
            updateRegistration(1, itemListField);
            if (itemListField != null) {
                // The list itself is handed to the adapter, so later list changes reach it through
                // slot 1's listener.
                itemList = itemListField;
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The 0xf mask covers all four bits. For example, an item list change (0x2) also
            // re-sets the text and recreates the layout manager.
            TextViewBindingAdapter.setText(this.inviteCodeText, inviteCode);
            // A new horizontal, non-reversed linear layout manager is set on every pass, not only
            // the first.
            ViewAdapter.setLayoutManager(this.shareList, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            // With no model, both itemBinding and the items are null here. The trailing nulls pass
            // no further adapter options.
            BindingRecyclerViewAdapters.setAdapter(this.shareList, viewModelItemBinding, itemList, null, null, null, null);
        }
    }
}
