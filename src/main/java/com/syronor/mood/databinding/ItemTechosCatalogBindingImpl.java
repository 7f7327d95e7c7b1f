/*
 * Keeps a catalog row's four views and its root in step with a TechosCatalogItemViewModel.
 * setViewModel and invalidateAll set dirty bits and request a rebind, and the three onChange
 * handlers set the bit of the observable that fired. executeBindings then takes the bits under the
 * lock and re-reads only the matching values. It re-registers listeners on the date, emoji and
 * name observables and writes the results to the views. The displayed position and the click
 * command are plain reads, refreshed only when the view model is replaced or everything is
 * invalidated.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.TechosCatalogItemViewModel;
import com.syronor.mood.BR;

/**
 * Binds a TechosCatalogItemViewModel to a catalog row. Bits 0-2 are the observable fields, bit 3 the
 * view model and bit 4 the first pass.
 */
public class ItemTechosCatalogBindingImpl extends ItemTechosCatalogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view here is found through its binding tag, and none is looked up by
        // id.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemTechosCatalogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 root, 1 emoji, 2 name, 3 date, 4 position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTechosCatalogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Up to 3 observables can be watched, matching slots 0-2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.dateText.setTag(null);
        this.emojiImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.positionText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 4 alone, which every mask in executeBindings
        // includes, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((TechosCatalogItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TechosCatalogItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in every mask, so a new or null view model re-reads everything and moves
            // the listeners to the new observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: 0 date, 1
        // emojiImage, 2 techoName.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmojiImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTechoName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks the row dirty; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmojiImage(androidx.databinding.ObservableField<java.lang.String> ViewModelEmojiImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTechoName(androidx.databinding.ObservableField<java.lang.String> ViewModelTechoName, int fieldId) {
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
        // Taking and clearing the bits together keeps any change that arrives mid-pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateGet = null;
        int viewModelDisplayPosition = 0;
        java.lang.String viewModelPositionText = null;
        int viewModelPosition = 0;
        java.lang.String viewModelTechoNameGet = null;
        BindingCommand viewModelClickCommand = null;
        java.lang.String viewModelEmojiImageGet = null;
        TechosCatalogItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bit 0 plus bits 3 and 4, so the date is re-read when its observable fires,
            // on a new view model, or on invalidation.
            if ((dirtyFlags & 0x19L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.date;
                    }
                    updateRegistration(0, viewModelDate);
                    if (viewModelDate != null) {
                        viewModelDateGet = viewModelDate.get();
                    }
            }
            // 0x18 is bits 3 and 4 only: the position and the click command have no listener, so a
            // later change to them shows only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.position
                        viewModelPosition = viewModel.getPosition();
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }


                // read (viewModel.position) + (1)
                viewModelDisplayPosition = (viewModelPosition) + (1);


                // read ((viewModel.position) + (1))+""
                viewModelPositionText = ((viewModelDisplayPosition) + ("")) + "";
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelEmojiImage = null;
                    if (viewModel != null) {
                        // read viewModel.emojiImage
                        viewModelEmojiImage = viewModel.emojiImage;
                    }
                    // Registering under slot 1 replaces any listener left on a previous view
                    // model's emoji field; null drops it.
                    updateRegistration(1, viewModelEmojiImage);
                    if (viewModelEmojiImage != null) {
                        viewModelEmojiImageGet = viewModelEmojiImage.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTechoName = null;
                    if (viewModel != null) {
                        // read viewModel.techoName
                        viewModelTechoName = viewModel.techoName;
                    }
                    updateRegistration(2, viewModelTechoName);
                    if (viewModelTechoName != null) {
                        viewModelTechoNameGet = viewModelTechoName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelDateGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setEmojiImageFile(this.emojiImage, viewModelEmojiImageGet, 34);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The whole row takes the click command, which is null when no view model is set.
            BindingAdapters.onClickCommand(this.rootLayout, viewModelClickCommand, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, viewModelPositionText);
        }
        // Bit 2, 3 or 4 rewrites the name text, with null when the field or view model is absent.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelTechoNameGet);
        }
    }
    // dirty flags: bits 0-2 observable fields, bit 3 view model, bit 4 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
