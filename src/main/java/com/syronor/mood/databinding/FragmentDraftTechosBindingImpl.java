/*
 * Connects a DraftTechosViewModel to the draft screen's views. The view model's batchMode flag
 * sets the visibility of rootLayout, its showDeleteDialogCommand becomes the overlay button's
 * click, and its self and techosViewModel objects go to the included nav bar and techos bindings.
 * Setters, invalidateAll and observable callbacks only record bits in mDirtyFlags under the object
 * lock and then request a rebind. executeBindings later takes and clears those bits in one step
 * and updates only the views whose masks match. Each pass executes the included bindings after
 * their view models are set, so they render the new values in that same pass.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BindingAdapters;
import com.syronor.mood.BR;

public class FragmentDraftTechosBindingImpl extends FragmentDraftTechosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: 0–3 are tagged views of this layout, 4 is a ConstraintLayout and 5
        // a ButtonOverlayView handed to the base class, and 6 and 7 hold the included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The nav bar include sits inside the view in slot 2 (mboundView2), and its binding is
        // stored in slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"layout_nav_bar"},
            new int[] {6},
            new int[] { com.syronor.mood.R.layout.layout_nav_bar});
        // The techos include lives under the view in slot 3, and its binding lands in slot 7.
        sIncludes.setIncludes(3, 
            new String[] {"layout_techos"},
            new int[] {7},
            new int[] { com.syronor.mood.R.layout.layout_techos});
        // No views are looked up by id alone here.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentDraftTechosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 8-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDraftTechosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding tracks, matching the cases in
        // onFieldChange. The base constructor receives slots 5, 6, 4 and 7 in its parameter order.
        super(bindingComponent, root, 3
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[5]
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.syronor.mood.databinding.LayoutTechosBinding) bindings[7]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.overlayButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // setContainedBinding makes the include a child of this binding, so the include's rebind
        // requests are routed through here and run by executeBindingsOn.
        setContainedBinding(this.navBar);
        this.rootLayout.setTag(null);
        setContainedBinding(this.techosLayout);
        // Associates this binding with the root view so that it can be found again from that view.
        setRootTag(root);
        // Schedules the first pass with flag 0x10, which among other things applies the theme to
        // mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR because the all bit alone satisfies
                // every mask that executeBindings tests: 0x19, 0x18 and 0x10 each contain 0x10.
                mDirtyFlags = 0x10L;
        }
        // Each include keeps its own dirty flags, so the includes are invalidated as well.
        navBar.invalidateAll();
        techosLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since this binding's executeBindings drives
        // them.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        if (techosLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns
        // false. A value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.setting.draft.DraftTechosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.setting.draft.DraftTechosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in both masks 0x19 and 0x18, so a new view model refreshes the
            // visibility, the click command and both child view models.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the includes observe lifecycle-aware data with the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.navBar.setLifecycleOwner(lifecycleOwner);
        this.techosLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids: 0 is viewModel.isBatchDelete, 1 is navBar, 2 is techosLayout. Unknown ids report
     * no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBatchDelete((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
            case 2 :
                return onChangeTechos((com.syronor.mood.databinding.LayoutTechosBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBatchDelete(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsBatchDelete, int fieldId) {
        // Only the whole-object change notification (field id 0) marks a bit. Any other field id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTechos(com.syronor.mood.databinding.LayoutTechosBinding Techos, int fieldId) {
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
            // Reading and clearing the flags under one lock means that a change arriving while the
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syronor.mood.ui.base.model.common.NavBarViewModel ViewModelNavBar = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsBatchDelete = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsBatchDelete = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelShowDeleteDialog = null;
        int ViewModelLLContentVisibility = View.VISIBLE;
        com.syronor.mood.ui.base.model.techo.TechosViewModel ViewModelTechos = null;
        // The view model is read once, so every block in this pass uses the same instance.
        com.syronor.mood.ui.setting.draft.DraftTechosViewModel ViewModel = mViewModel;

        // 0x19 is bits 0x1, 0x8 and 0x10: batchMode reported a change, the view model was
        // replaced, or everything was invalidated.
        if ((dirtyFlags & 0x19L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.isBatchDelete
                    ViewModelIsBatchDelete = ViewModel.batchMode;
                }
                // Re-registering slot 0 moves observation to the current batchMode field. With a
                // null view model the field is null, and any earlier listener is dropped.
                updateRegistration(0, ViewModelIsBatchDelete);


                if ((dirtyFlags & 0x19L) != 0) {
                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // unset flag makes rootLayout GONE; batchMode holding true gives VISIBLE.
                    if (ViewModelIsBatchDelete != null) {
                        // read ViewModel.isBatchDelete.get()
                        androidDatabindingViewDataBindingSafeUnboxViewModelIsBatchDelete = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsBatchDelete.get());
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(androidDatabindingViewDataBindingSafeUnboxViewModelIsBatchDelete) {
                                // These branch bits are set only on the local copy and never reach
                                // mDirtyFlags.
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read androidDatabindingViewDataBindingSafeUnboxViewModelIsBatchDelete ? View.VISIBLE : View.GONE
                    ViewModelLLContentVisibility = ((androidDatabindingViewDataBindingSafeUnboxViewModelIsBatchDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // 0x18 means a new view model or a full invalidate. A batchMode change alone (0x1) skips
        // this block and leaves the click and child view models as they were.
        if ((dirtyFlags & 0x18L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.showDeleteDialog
                    ViewModelShowDeleteDialog = ViewModel.showDeleteDialogCommand;
                    // read ViewModel.techos
                    ViewModelTechos = ViewModel.techosViewModel;
                    // read ViewModel.navBar
                    ViewModelNavBar = ViewModel.self;
                }
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // With a null view model, these three values are null and are passed on to the adapter
            // and the includes as null.
            BindingAdapters.onClickCommand(this.overlayButton, ViewModelShowDeleteDialog, false, false);
            this.navBar.setViewModel(ViewModelNavBar);
            this.techosLayout.setViewModel(ViewModelTechos);
        }
        // The theme is applied only on a full invalidate (0x10), not when the view model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.mboundView1, "theme1");
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.rootLayout.setVisibility(ViewModelLLContentVisibility);
        }
        // The children run here because their view models were set above, so they bind the new
        // values in this same pass.
        executeBindingsOn(navBar);
        executeBindingsOn(techosLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBatchDelete
        flag 1 (0x2L): navBar
        flag 2 (0x4L): techosLayout
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all (set by invalidateAll)
        flag 5 (0x20L): viewModel.isBatchDelete is false
        flag 6 (0x40L): viewModel.isBatchDelete is true
    flag mapping end*/
}
