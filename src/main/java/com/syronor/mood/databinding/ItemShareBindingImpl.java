/*
 * Keeps one share-item row of the item_share layout in step with a TechoShareItemViewModel.
 * Changes come in three ways: setViewModel, invalidateAll, and the three ObservableFields that
 * onFieldChange listens to. Each one sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes those bits and pushes values only to the views whose inputs changed.
 * The view model's titleRes goes to the text view and iconRes goes to the icon. checked decides
 * whether the QMUILinearLayout is shown. isDialog() and getPosition() decide the values passed to
 * setMarginDp, and clickCommand becomes the root's click handler.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.BR;
import com.syronor.mood.ui.base.model.techo.TechoShareItemViewModel;

public class ItemShareBindingImpl extends ItemShareBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Dirty bits: 0x1 means titleRes changed, 0x2 iconRes, 0x4 checked, 0x8 a new view model, and
     * 0x10 a full invalidate. The starting value of -1 never reaches a pass, because the
     * constructor's invalidateAll overwrites it with 0x10.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final QMUILinearLayout mboundView3;

    public ItemShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 4 tagged views into a bindings array, with indexes 0 to 3. There
        // are no included layouts and no id-only views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, indexed 0, 1 and 2 for titleRes, iconRes and checked. These
        // indexes must match the updateRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so that only the root keeps a
        // binding tag, set by setRootTag.
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (QMUILinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass can reach all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits instead of adding to them. 0x10 is inside every read
                // mask in executeBindings, so the next pass re-reads and rewrites everything.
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

    /**
     * Only BR.viewModel is accepted. Any other id returns false and leaves the binding unchanged.
     * A value that is not a TechoShareItemViewModel would fail the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TechoShareItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in the masks 0x19, 0x18, 0x1a and 0x1c, so a new view model, even a null one,
     * makes the next pass re-read all of its fields.
     */
    public void setViewModel(@Nullable TechoShareItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so it tells which observable field
        // fired. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIcon((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsHot((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<Integer> ViewModelText, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports. Any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(ObservableField<Integer> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHot(ObservableField<Boolean> ViewModelIsHot, int fieldId) {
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
        synchronized(this) {
            // Takes the bits and clears them in one locked step. A change that arrives during this
            // pass then sets fresh bits and gets its own rebind, and none is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTextGet = 0;
        boolean viewModelGetIsDialog = false;
        int viewModelIconGet = 0;
        java.lang.Boolean viewModelIsHotGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;
        TechoShareItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIcon = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsHot = null;
        int viewModelPositionInt0 = 0;
        boolean viewModelPositionInt0Viewmodel = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelText = null;

        // 0x1f covers the five input bits. The higher bits are set only inside this block, as
        // local branch markers for later steps.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers titleRes, a new view model and invalidate. The value read here is the
            // view model's titleRes field.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.text
                        viewModelText = viewModel.titleRes;
                    }
                    // Moves slot 0's listener to the current field, even when it is null. A field
                    // from an older view model then stops triggering rebinds.
                    updateRegistration(0, viewModelText);


                    // A null field or a null value leaves viewModelTextGet at 0, because safeUnbox
                    // turns null into 0.
                    if (viewModelText != null) {
                        // read ViewModel.text.get()
                        viewModelTextGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelText.get());
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                        // read ViewModel.isDialog()
                        viewModelGetIsDialog = viewModel.isDialog();
                    }


                    // These bits are set only in the local copy and record which side of
                    // isDialog() was taken. They are never written back to mDirtyFlags.
                    if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelGetIsDialog) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read !ViewModel.isDialog()
                    viewModelPositionInt0Viewmodel = !viewModelGetIsDialog;
                // 0x100 is set only when the item is not a dialog. That gates the getPosition()
                // read below.
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelPositionInt0Viewmodel) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.icon
                        viewModelIcon = viewModel.iconRes;
                    }
                    updateRegistration(1, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read ViewModel.icon.get()
                        viewModelIconGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIcon.get());
                    }
            }
            // The value read here is the view model's checked field. It is unboxed twice, so a
            // null field or null value counts as false.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isHot
                        viewModelIsHot = viewModel.checked;
                    }
                    updateRegistration(2, viewModelIsHot);


                    if (viewModelIsHot != null) {
                        // read ViewModel.isHot.get()
                        viewModelIsHotGet = viewModelIsHot.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isHot.get())
                    viewModelIsHotGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHotGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHotGet)) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        // Position is read only when 0x100 was set. Example: isDialog() false and getPosition() 0
        // gives true; position 3 gives false.
        if ((dirtyFlags & 0x100L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.position
                        viewModelPositionInt0 = viewModel.getPosition();
                    }
                    // read ViewModel.position == 0
                    viewModelPositionInt0Viewmodel = (viewModelPositionInt0) == (0);
        }

        // In dialog mode this forces false whatever the position, so the position check can only
        // pass for non-dialog items.
        if ((dirtyFlags & 0x18L) != 0) {

                    // read !ViewModel.isDialog() ? ViewModel.position == 0 : false
                    viewModelPositionInt0Viewmodel = viewModelGetIsDialog ? false : viewModelPositionInt0Viewmodel;
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelPositionInt0Viewmodel) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        int viewModelPositionInt0Viewmodel1 = 0;

        // Example: not a dialog and position 0 gives 10. A dialog item, or any position other than
        // 0, gives 0.
        if ((dirtyFlags & 0x18L) != 0) {

                    // read (!ViewModel.isDialog() ? ViewModel.position == 0 : false) ? 10 : 0
                    viewModelPositionInt0Viewmodel1 = viewModelPositionInt0Viewmodel ? 10 : 0;
        }
        int viewModelGetIsDialogViewBooleanFalseViewBooleanTrue = 0;

        // Dialog items get View.GONE and all others get View.VISIBLE. The value is used only as
        // the second setMarginDp argument.
        if ((dirtyFlags & 0x18L) != 0) {

                    // read ViewModel.isDialog() ? View.GONE : View.VISIBLE
                    viewModelGetIsDialogViewBooleanFalseViewBooleanTrue = viewModelGetIsDialog ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The VISIBLE default is used only when 0x1c is set, and in that case the next step always
        // replaces it.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsHotGetViewVISIBLEViewGONE = View.VISIBLE;

        if ((dirtyFlags & 0x1cL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isHot.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsHotGetViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHotGet) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setImageRes(this.icon, viewModelIconGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Example: not a dialog and position 0 passes 10, View.VISIBLE, 0, 0. A dialog item
            // passes 0, View.GONE, 0, 0. The click command is null when there is no view model.
            unnamed.BindingAdapters.setMarginDp(this.mboundView0, viewModelPositionInt0Viewmodel1, viewModelGetIsDialogViewBooleanFalseViewBooleanTrue, 0, 0);
            unnamed.BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives 0 when the view model, titleRes or its value is null.
            unnamed.TextLineBindings.setTextRes(this.mboundView2, viewModelTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The layout is shown only when checked holds true. A null value counts as false and
            // hides it.
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsHotGetViewVISIBLEViewGONE);
        }
    }
}
