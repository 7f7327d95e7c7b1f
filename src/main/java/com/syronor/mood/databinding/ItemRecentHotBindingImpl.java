/*
 * Binds a RecentHotItemViewModel to a row whose look switches on the observed active flag. When
 * active, the primary text hides, the secondary text and the image show, and the root's margins
 * shrink; when inactive, the reverse. Whenever the name is rewritten, both text views receive the
 * same recentHotName, so the flag only chooses which one is visible. Dirty bits are 0x1 active,
 * 0x2 name, 0x4 view model and 0x8 invalidate, and executeBindings writes only the groups whose
 * mask overlaps the bits collected since the last pass.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.RecentHotItemViewModel;
import com.syronor.mood.BR;

public class ItemRecentHotBindingImpl extends ItemRecentHotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final ImageView mboundView3;

    public ItemRecentHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 the primary text, 2 the secondary text, 3 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecentHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watchable fields: local id 0 is active and local id 1 is recentHotName.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets only 0x8, which is present in every mask, so the first pass writes visibility,
        // margins, text and the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the "viewModel" variable
        if (BR.viewModel == variableId) {
            setViewModel((RecentHotItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecentHotItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xd, 0xe and 0xc, so swapping the model refreshes every view and
            // moves both field registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActive((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRecentHotName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActive(ObservableField<Boolean> ViewModelActive, int fieldId) {
        // Only a whole-value change, field id 0, marks 0x1; returning true makes the base class
        // schedule a pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecentHotName(ObservableField<String> ViewModelRecentHotName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Taking and clearing the bits together lets a change arriving mid-pass set fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelActiveGet = false;
        int viewModelActiveViewGONEViewVISIBLE = View.VISIBLE;
        int viewModelActiveViewVISIBLEViewGONE = View.VISIBLE;
        ObservableField<Boolean> viewModelActive = null;
        ObservableField<String> viewModelRecentHotName = null;
        String viewModelRecentHotNameGet = null;
        int viewModelActiveInt2Int3 = 0;
        int viewModelActiveInt14Int26 = 0;
        int viewModelActiveInt12Int14 = 0;
        BindingCommand viewModelItemClickCommand = null;
        RecentHotItemViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.active
                        viewModelActive = viewModel.active;
                    }
                    // Moves local id 0 onto the current active field. The safeUnbox that follows
                    // turns a missing model, field or value into false, so such rows take the
                    // inactive layout.
                    updateRegistration(0, viewModelActive);


                    // read safeUnbox(viewModel.active.get())
                    viewModelActiveGet = ViewDataBinding.safeUnbox(viewModelActive != null ? viewModelActive.get() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelActiveGet) {
                            dirtyFlags |= 0x2aa0L;
                    }
                    else {
                            dirtyFlags |= 0x1550L;
                    }
                }
                    // read viewModel.active.get() ? View.GONE : View.VISIBLE
                    viewModelActiveViewGONEViewVISIBLE = ((viewModelActiveGet) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.active.get() ? 14 : 26
                    viewModelActiveInt14Int26 = ((viewModelActiveGet) ? (14) : (26));
                    // read viewModel.active.get() ? 12 : 14
                    viewModelActiveInt12Int14 = ((viewModelActiveGet) ? (12) : (14));
                    // read viewModel.active.get() ? View.VISIBLE : View.GONE
                    viewModelActiveViewVISIBLEViewGONE = ((viewModelActiveGet) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.active.get() ? 2 : 3
                    viewModelActiveInt2Int3 = ((viewModelActiveGet) ? (2) : (3));
            }
                if((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemClickCommand
                            viewModelItemClickCommand = viewModel.itemClickCommand;
                        }
            }

                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.recentHotName
                            viewModelRecentHotName = viewModel.recentHotName;
                        }
                        // Local id 1 follows the current recentHotName field; the text stays null
                        // when the model or field is null.
                        updateRegistration(1, viewModelRecentHotName);

                        if (viewModelRecentHotName != null) {
                            // read viewModel.recentHotName.get()
                            viewModelRecentHotNameGet = viewModelRecentHotName.get();
                        }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Primary and secondary visibility are always opposite, and the image follows the
            // secondary text. Margins are (12, 2, 12, 14) when active and (14, 3, 14, 26)
            // otherwise.
            this.primaryText.setVisibility(viewModelActiveViewGONEViewVISIBLE);
            this.secondaryText.setVisibility(viewModelActiveViewVISIBLEViewGONE);
            BindingAdapters.setMarginDp(this.mboundView0, viewModelActiveInt12Int14, viewModelActiveInt2Int3, viewModelActiveInt12Int14, viewModelActiveInt14Int26);
            this.mboundView3.setVisibility(viewModelActiveViewVISIBLEViewGONE);
        }
        // Example: recentHotName.set marks 0x2, and 0x2 & 0xd and 0x2 & 0xc are 0, so only the two
        // texts are rewritten.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.primaryText, viewModelRecentHotNameGet);
            TextViewBindingAdapter.setText(this.secondaryText, viewModelRecentHotNameGet);
        }
        // The click command is not observed, so it is refreshed only on a new model or an
        // invalidate; active or name changes keep the existing handler.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.onClickCommand(this.mboundView0, viewModelItemClickCommand, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
