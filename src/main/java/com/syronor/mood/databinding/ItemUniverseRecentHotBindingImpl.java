/*
 * Keeps the recent-hot item views in step with an item view model. An observable active flag
 * decides which views show and what margins the container gets, an observable name fills both text
 * views, and a click command goes on the container. executeBindings reads the view model,
 * registers listeners on both observables, and then updates only the views whose dirty bits are
 * set. Observable changes reach the binding through onFieldChange, which sets bit 0x1 or 0x2,
 * while setViewModel sets 0x4 and invalidateAll sets 0x8, each followed by a rebind request.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import com.syronor.mood.BR;

public class ItemUniverseRecentHotBindingImpl extends ItemUniverseRecentHotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so all four views are located through their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat container;
    @NonNull
    private final android.widget.ImageView icon;

    public ItemUniverseRecentHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUniverseRecentHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: index 0 for viewModel.active and index 1 for
        // viewModel.recentHotName, matching the updateRegistration calls and the switch in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The array order is container 0, activeText 1, nameText 2 and icon 3.
        this.activeText.setTag(null);
        this.nameText.setTag(null);
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.icon = (android.widget.ImageView) bindings[3];
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask that executeBindings tests (0xd, 0xe and 0xc), so a
                // full invalidate rebinds all views.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast holds because slot 0 is registered only with viewModel.active
                // in executeBindings.
                return onChangeViewModelActive((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRecentHotName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActive(androidx.databinding.ObservableField<Boolean> ViewModelActive, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object notice an ObservableField sends when it is set, and
            // returning true tells the base class to schedule a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRecentHotName(androidx.databinding.ObservableField<java.lang.String> ViewModelRecentHotName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false and leave the binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.UniverseAllTopicFilterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.UniverseAllTopicFilterItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of all three masks, so a new view model refreshes visibility, margins,
            // text and click command together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken under the lock, so flags set during this pass trigger another
            // pass.
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelActive = null;
        java.lang.String viewModelRecentHotNameGet = null;
        int viewModelActiveViewMarginPaddingNameLabelTextViewCom2th = 0;
        int viewModelActiveViewMarginPaddingNameLabelTextViewCom = 0;
        unnamed.UniverseAllTopicFilterItemViewModel viewModel = this.viewModel;
        BindingCommand viewModelOnClickCommand4 = null;
        ObservableField<java.lang.String> viewModelRecentHotName = null;
        int viewModelActiveViewMarginPaddingNameLabelTextCom5th = View.VISIBLE;
        boolean viewModelActiveViewMarginPaddingNameLabelTextViewCom4th = false;
        int viewModelActiveViewMarginPaddingNameLabelTextViewCom3th = View.VISIBLE;

        // 0xf covers every defined flag, so this block runs on any change.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.active
                        viewModelActive = viewModel.active;
                    }
                    // Registering before reading means later set calls on active reach
                    // onFieldChange, and passing null when there is no view model detaches the
                    // listener from any earlier field. A missing field or a null value unboxes to
                    // false.
                    updateRegistration(0, viewModelActive);


                    // read viewModel.active.get()
                    viewModelActiveViewMarginPaddingNameLabelTextViewCom4th = ViewDataBinding.safeUnbox(viewModelActive != null ? viewModelActive.get() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelActiveViewMarginPaddingNameLabelTextViewCom4th) {
                            dirtyFlags |= 0x2aa0L;
                    }
                    else {
                            dirtyFlags |= 0x1550L;
                    }
                }


                    // read viewModel.active.get() ? View.VISIBLE : View.GONE
                    viewModelActiveViewMarginPaddingNameLabelTextCom5th = ((viewModelActiveViewMarginPaddingNameLabelTextViewCom4th) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.active.get() ? View.GONE : View.VISIBLE
                    viewModelActiveViewMarginPaddingNameLabelTextViewCom3th = ((viewModelActiveViewMarginPaddingNameLabelTextViewCom4th) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.active.get() ? 15 : 16
                    viewModelActiveViewMarginPaddingNameLabelTextViewCom2th = ((viewModelActiveViewMarginPaddingNameLabelTextViewCom4th) ? (15) : (16));
                    // read viewModel.active.get() ? 12 : 14
                    viewModelActiveViewMarginPaddingNameLabelTextViewCom = ((viewModelActiveViewMarginPaddingNameLabelTextViewCom4th) ? (12) : (14));
            }
            // Bit 0x2 (name changed) or a view-model change re-reads the string; a null field
            // leaves the text null.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recentHotName
                        viewModelRecentHotName = viewModel.recentHotName;
                    }
                    updateRegistration(1, viewModelRecentHotName);


                    if (viewModelRecentHotName != null) {
                        // read viewModel.recentHotName.get()
                        viewModelRecentHotNameGet = viewModelRecentHotName.get();
                    }
            }
            // Only a new view model or a full invalidate fetches the command again, because
            // onClickCommand is a plain field with no listener.
            if ((dirtyFlags & 0xcL) != 0) {


                    // read viewModel.onClickCommand
                    viewModelOnClickCommand4 = ((viewModel != null) ? viewModel.onClickCommand : null);
            }
        }
        // With active true, activeText is GONE, nameText and icon are VISIBLE, and setMarginDp
        // receives 12, 15, 12, 0. With false or no value the visibility flips and it receives 14,
        // 16, 14, 0.
        if ((dirtyFlags & 0xdL) != 0) {

            this.activeText.setVisibility(viewModelActiveViewMarginPaddingNameLabelTextViewCom3th);
            this.nameText.setVisibility(viewModelActiveViewMarginPaddingNameLabelTextCom5th);
            BindingAdapters.setMarginDp(this.container, viewModelActiveViewMarginPaddingNameLabelTextViewCom, viewModelActiveViewMarginPaddingNameLabelTextViewCom2th, viewModelActiveViewMarginPaddingNameLabelTextViewCom, 0);
            this.icon.setVisibility(viewModelActiveViewMarginPaddingNameLabelTextCom5th);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both text views show the same name; which one the user sees depends on the
            // visibility set above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activeText, viewModelRecentHotNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelRecentHotNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null command is still passed when there is no view model.
            BindingAdapters.onClickCommand(this.container, viewModelOnClickCommand4, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.active
        flag 1 (0x2L): viewModel.recentHotName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
