/*
 * Keeps a selectable item row in step with its view model. The constructor takes the five views
 * out of the inflated layout and calls invalidateAll, so the first binding pass writes every view.
 * setViewModel, and any change on the selected, techoImage or techoName fields reported through
 * onFieldChange, sets its own bit and asks for a rebind. executeBindings then re-registers
 * listeners on whichever observable fields the current view model holds and pushes fresh values to
 * the matching views. The click command is not observable, so it is re-read only when the view
 * model is replaced or everything is invalidated.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.BR;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.TechoSelectItemViewModel;

/**
 * Binds one TechoSelectItemViewModel to an item view: title text, thumbnail, click command, and a view
 * shown only while the item is selected. Each change sets a bit in mDirtyFlags, and the next
 * executeBindings pass rewrites only the views whose bits are set. The bit mapping is at the end
 * of the file.
 */
public class ItemTechoSelectBindingImpl extends ItemTechoSelectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 0x10
     * before any pass runs. It is read and written only inside synchronized(this), because setters
     * and field listeners can set bits while a pass is taking its snapshot.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;
    /**
     * Taken from binding index 4; executeBindings sets only its visibility, which follows
     * viewModel.selected.
     */
    private final QMUILinearLayout mboundView1;

    public ItemTechoSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull 
                                      View root) {
        // Five views are mapped from the layout. Both tables are null because there are no
        // included layouts and no views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTechoSelectBindingImpl(DataBindingComponent bindingComponent, View root, 
                                       Object[] bindings) {
        // The 3 is the number of observable fields this binding listens to, matching localFieldId
        // 0 to 2 in onFieldChange. Indices 1 to 3 go to the base class views, index 0 is the root
        // and index 4 is kept here.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[1]
            , (QMUIRadiusImageView2) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.thumbnailImage.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mboundView1 = (QMUILinearLayout) bindings[4];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Without this first full invalidation the views would stay unbound until a setter or
        // field change came in.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x1f, 0x19, 0x1c, 0x18,
                // 0x1a), so the next pass rewrites all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so a pass that has not yet taken its snapshot still
            // reports true.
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
        // that nothing was stored.
        if (BR.viewModel == variableId) {
            setViewModel((TechoSelectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TechoSelectItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 also lies in every mask, so a new view model refreshes every view, including the
            // click command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is selected,
        // 1 is techoImage and 2 is techoName. True is returned only when a bit was set, which
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTechoImage((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTechoName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its whole value is replaced through
        // set. Any other id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls only in mask 0x19, so it refreshes the selected container's
                    // visibility and nothing else.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTechoImage(ObservableField<java.lang.String> ViewModelTechoImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only in mask 0x1a, so only the thumbnail is redrawn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTechoName(ObservableField<java.lang.String> ViewModelTechoName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls only in mask 0x1c, so only the title text is rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelTechoImage = null;
        BindingCommand viewModelOnClickCommand = null;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A change arriving during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every step below uses the same reference even if
        // setViewModel runs meanwhile.
        TechoSelectItemViewModel viewModel = this.viewModel;
        ObservableField<java.lang.Boolean> viewModelSelected = null;
        boolean viewModelSelectedGet = false;
        int selectedViewVISIBLEViewGONE = View.VISIBLE;
        ObservableField<java.lang.String> viewModelTechoName1 = null;
        BindingCommand viewModelOnClickCommand1 = null;
        ObservableField<java.lang.String> viewModelTechoImage1 = null;
        java.lang.String viewModelTechoNameGet = null;

        // Worked case: after only selected changes, dirtyFlags is 0x1. 0x1 & 0x19 is nonzero, so
        // visibility is recomputed. 0x1 & 0x1c, 0x1 & 0x18 and 0x1 & 0x1a are all zero, so the
        // title, click and thumbnail are left as they are.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.selected;
                }
                // Moves listener slot 0 onto the current selected field. When the view model or
                // the field is null, null is registered and no selected changes reach
                // onFieldChange.
                updateRegistration(0, viewModelSelected);


                // safeUnbox turns a null Boolean into false, so a missing value hides the
                // container (View.GONE).
                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelected.get());
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSelectedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read ViewModel.selected.get() ? View.VISIBLE : View.GONE
                selectedViewVISIBLEViewGONE = ((viewModelSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs when techoName changed (0x4), the view model was replaced (0x8) or everything was
        // invalidated (0x10). A null view model or field leaves the text null.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.techoName
                    viewModelTechoName1 = viewModel.techoName;
                }
                updateRegistration(2, viewModelTechoName1);


                if (viewModelTechoName1 != null) {
                    // read viewModel.techoName.get()
                    viewModelTechoNameGet = viewModelTechoName1.get();
                }
        }
        // The command has no listener slot, so it is read again only for a new view model or a
        // full invalidate.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.command
                    viewModelOnClickCommand1 = viewModel.command;
                }
                viewModelOnClickCommand = viewModelOnClickCommand1;
        }
        // Uses the same pattern as the title, but on listener slot 1. The image string stays null
        // when the view model or the field is null.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.techoImage
                    viewModelTechoImage1 = viewModel.techoImage;
                }
                updateRegistration(1, viewModelTechoImage1);


                if (viewModelTechoImage1 != null) {
                    // read viewModel.techoImage.get()
                    viewModelTechoImage = viewModelTechoImage1.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs whenever the command was re-read, so a null command is passed on as well.
            BindingAdapters.onClickCommand(this.rootLayout, viewModelOnClickCommand, false, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewAdapter.setTechoThumbnail(this.thumbnailImage, viewModelTechoImage, 159, 277, 0, 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The value is always computed before this point when 0x19 is set, because 0x19 lies
            // inside the outer 0x1f check.
            this.mboundView1.setVisibility(selectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null name is passed on as null text.
            TextViewBindingAdapter.setText(this.titleText, viewModelTechoNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel.techoImage
        flag 2 (0x4L): viewModel.techoName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.selected.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.selected.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
