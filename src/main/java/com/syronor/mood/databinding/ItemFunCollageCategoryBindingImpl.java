/*
 * Keeps a collage category item in step with its view model. active chooses which of the button
 * and the name view is visible, name feeds both views, and position sets the start margin and
 * click handling. Changes only set bits in mdirtyFlags (0x1 active, 0x2 name, 0x4 new model, 0x8
 * full invalidation) and request a rebind. executeBindings then takes and clears the bits under
 * the lock, recomputes the matching groups and writes the views. Observable slot 0 tracks active
 * and slot 1 tracks name; position and clickCommand are read only on a new model or full
 * invalidation.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.FunCollageCategoryViewModel;
import com.syronor.mood.BR;

public class ItemFunCollageCategoryBindingImpl extends ItemFunCollageCategoryBinding {

    /**
     * No included layouts and no id-only views, so mapBindings collects just the three tagged
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFunCollageCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // bindings[0] is the root layout, [1] the button and [2] the name view, as unpacked by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemFunCollageCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, one for the active observable and one for the name observable.
        super(bindingComponent, root, 2
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each bound view's binding tag once mapBindings has used it.
        this.button.setTag(null);
        this.nameView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks everything dirty so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone lies inside masks 0xd, 0xe and 0xc, so every group rebinds.
                mdirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change has not yet been consumed by executeBindings.
            if (mdirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel and leaves state unchanged.
        boolean variableSet = true;
        // 9 is the id of the layout's viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((FunCollageCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FunCollageCategoryViewModel ViewModel) {
        // Stored before 0x4 is set so the scheduled rebind reads this model. 0x4 lies in every
        // group mask.
        this.viewModel = ViewModel;
        synchronized(this) {
            mdirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration: 0 for active and 1 for name. Returning true
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActive(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelActive, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mdirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Marks only the name group, via 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mdirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step lets a change made during binding start
        // a new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mdirtyFlags;
            mdirtyFlags = 0;
        }
        java.lang.Boolean viewModelActiveGet = null;
        int viewModelOnePrimDefault = View.VISIBLE;
        int positionViewModelOnePrimDefault = 0;
        int viewModelOnePrimDefaultRandomFromIntJavaLangString = 0;
        boolean positionViewModelOnePrimDefaultViewModelTwoPrimDefault = false;
        java.lang.String viewModelNameGet = null;
        int viewModelActiveViewDataBindingSafeUnboxViewModelActiveGetViewModelOneViewModelTwo = View.VISIBLE;
        boolean viewModelActiveViewDataBindingSafeUnboxPrimDefault = false;
        BindingCommand viewModelClickCommand = null;
        ObservableField<java.lang.Boolean> viewModelActive = null;
        ObservableField<java.lang.String> viewModelName = null;
        FunCollageCategoryViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means active (0x1), a new model or full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.active
                            viewModelActive = viewModel.active;
                        }
                        // Moves slot 0 to the current model's active field, or clears it for a
                        // null model.
                        updateRegistration(0, viewModelActive);


                        if (viewModelActive != null) {
                            // read viewModel.active.get()
                            viewModelActiveGet = viewModelActive.get();
                        }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.active.get())
                    viewModelActiveViewDataBindingSafeUnboxPrimDefault = ViewDataBinding.safeUnbox(viewModelActiveGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelActiveViewDataBindingSafeUnboxPrimDefault) {
                            dirtyFlags |= 0x220L;
                    }
                    else {
                            dirtyFlags |= 0x110L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.active.get()) ? View.VISIBLE : View.GONE
                    viewModelOnePrimDefault = ((viewModelActiveViewDataBindingSafeUnboxPrimDefault) ? (View.VISIBLE) : (View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.active.get()) ? View.GONE : View.VISIBLE
                viewModelActiveViewDataBindingSafeUnboxViewModelActiveGetViewModelOneViewModelTwo = ((viewModelActiveViewDataBindingSafeUnboxPrimDefault) ? (View.GONE) : (View.VISIBLE));
            }

                // 0xc means a new model or full invalidation. position and clickCommand have no
                // observer, so changing them alone does not trigger a rebind.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.position
                            positionViewModelOnePrimDefault = viewModel.getPosition();
                            // read viewModel.clickCommand
                            viewModelClickCommand = viewModel.clickCommand;
                        }
                // read viewModel.position == 0
                positionViewModelOnePrimDefaultViewModelTwoPrimDefault = (((positionViewModelOnePrimDefault) == (0)) ? (true) : (false));
            // Example: position 0 gives a start margin of 0 and position 2 gives 10. A null model
            // leaves position at 0, so it counts as the first item.
            if((dirtyFlags & 0xcL) != 0) {
                if(positionViewModelOnePrimDefaultViewModelTwoPrimDefault) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // the first item has no start margin
                viewModelOnePrimDefaultRandomFromIntJavaLangString = ((positionViewModelOnePrimDefaultViewModelTwoPrimDefault) ? (0) : (10));
                }

                // 0xe means name (0x2), a new model or full invalidation.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.name;
                        }
                        // Slot 1 follows the current model's name field, or is cleared when the
                        // model is null.
                        updateRegistration(1, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                }
        }

        // The same name goes to both views, so whichever one is visible shows it; a null name is
        // passed as is.
        if ((dirtyFlags & 0xeL) != 0) {

            this.button.setText(viewModelNameGet);
            TextViewBindingAdapter.setText(this.nameView, viewModelNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Exactly one of the two views is shown. When active, the button is VISIBLE and
            // nameView is GONE. When inactive or null, it is the reverse.
            this.button.setVisibility(viewModelOnePrimDefault);
            this.nameView.setVisibility(viewModelActiveViewDataBindingSafeUnboxViewModelActiveGetViewModelOneViewModelTwo);
        }
        // With a null model, the command passed here is null and the margin is 0.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.onPositionClickCommand(this.mboundView0, viewModelClickCommand);
            // Only the start margin changes; the other three sides are always passed as 0.
            BindingAdapters.setMarginDp(this.mboundView0, viewModelOnePrimDefaultRandomFromIntJavaLangString, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mdirtyFlags = 0xffffffffffffffffL;
}
