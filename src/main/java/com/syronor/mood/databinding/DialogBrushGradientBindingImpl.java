/*
 * Binds the brush gradient dialog to a BrushGradientVM. A preview image receives the start and end
 * colors, two horizontal lists show the items of the start and end color view models, and a button
 * runs the confirm command. Setting the view model, or a change in one of four observed values
 * (start color, start list, end color, end list), ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits, rereads only the inputs those bits cover,
 * re-registers their listeners and updates the matching views.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.R;

public class DialogBrushGradientBindingImpl extends DialogBrushGradientBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the title view has an id and no binding. It lands in slot 5, after the five tagged
     * views in slots 0 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * gradientPreview receives the two color strings through setShapeColor, and rootLayout is held
     * so its tag can be cleared.
     */
    private final android.widget.ImageView gradientPreview;
    // value field
    private long dirtyFlags = -1L;

    public DialogBrushGradientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the inflated tree, and the private constructor
        // unpacks it into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogBrushGradientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable fields may be registered, ids 0 to 3. bindings[3] becomes startColorList
        // and bindings[2] becomes endColorList.
        super(bindingComponent, root, 4
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view was found by mapBindings through its tag, and that tag is cleared once
        // the view is held.
        this.confirmButton.setTag(null);
        this.startColorList.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gradientPreview = (android.widget.ImageView) bindings[1];
        this.gradientPreview.setTag(null);
        this.endColorList.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the lists get their layout managers and the preview its
        // colors before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 start color, 0x2 start list, 0x4 end color, 0x8 end list, 0x10 view
                // model, 0x20 full refresh. 0x20 alone passes every mask in executeBindings, so it
                // replaces the other bits rather than joining them.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than viewModel. A value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.base.model.brush.BrushGradientVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.base.model.brush.BrushGradientVM ViewModel) {
        // Bit 0x10 is in every mask except the full-refresh-only one, so a new view model, or
        // null, rereads all inputs and re-registers all four listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateRegistration: 0 start color, 1 start list, 2
        // end color, 3 end list. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStartColorViewModelColorItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelEndColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEndColorViewModelColorItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers marks its bit only for BR._all. Any other fieldId returns false and
     * requests no rebind.
     */
    private boolean onChangeViewModelStartColor(androidx.databinding.ObservableField<java.lang.String> ViewModelStartColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartColorViewModelColorItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> ViewModelStartColorViewModelColorItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndColor(androidx.databinding.ObservableField<java.lang.String> ViewModelEndColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndColorViewModelColorItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> ViewModelEndColorViewModelColorItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and zeroes the field under the lock, so a change during this pass raises
        // a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.syronor.mood.ui.base.model.brush.BrushGradientVM viewModel = mViewModel;
        java.lang.String viewModelStartColorGetValue = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> viewModelEndColorViewModelColorItemsObservableListItemBinding = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> viewModelStartColorViewModelColorItems = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartColor = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.ItemViewModel> viewModelStartColorViewModelColorItemsObservableListItemBinding = null;
        java.lang.String viewModelEndColorGetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConfirmCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndColor = null;
        com.syronor.mood.ui.base.model.brush.BrushColorViewModel viewModelStartColorViewModel = null;
        com.syronor.mood.ui.base.model.brush.BrushColorViewModel viewModelEndColorViewModel = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> viewModelEndColorViewModelColorItems = null;

        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x35 joins both color bits, so a change to either color rereads and re-registers
                // both. Example: if only the end color changes (0x4), viewModelStartColorGetValue
                // is still filled, and the preview gets the real start color rather than null.
                if ((dirtyFlags & 0x35L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.startColor
                            viewModelStartColor = viewModel.startColor;
                            // read viewModel.endColor
                            viewModelEndColor = viewModel.endColor;
                        }
                        updateRegistration(0, viewModelStartColor);
                        updateRegistration(2, viewModelEndColor);


                        if (viewModelStartColor != null) {
                            // read viewModel.startColor.get()
                            viewModelStartColorGetValue = viewModelStartColor.get();
                        }
                        if (viewModelEndColor != null) {
                            // read viewModel.endColor.get()
                            viewModelEndColorGetValue = viewModelEndColor.get();
                        }
                }
                // The start list comes through the nested startColorViewModel. If the view model
                // or that nested one is null, the list stays null and registration 1 is dropped.
                // startColorViewModel itself has no listener, so replacing it is seen only on a
                // pass with bit 0x10 or 0x20.
                if ((dirtyFlags & 0x32L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.startColorViewModel
                            viewModelStartColorViewModel = viewModel.startColorViewModel;
                        }


                        if (viewModelStartColorViewModel != null) {
                            // read viewModel.startColorViewModel.colorItems
                            viewModelStartColorViewModelColorItems = viewModelStartColorViewModel.colorItems;
                            // read viewModel.startColorViewModel.colorItemBinding
                            viewModelStartColorViewModelColorItemsObservableListItemBinding = viewModelStartColorViewModel.colorItemBinding;
                        }
                        updateRegistration(1, viewModelStartColorViewModelColorItems);
                }
                // Read only on a full pass or after a new view model. A null view model passes a
                // null command to the button.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.confirmCommand
                            viewModelConfirmCommand = viewModel.confirmCommand;
                        }
                }
                // Same path as the start list, through endColorViewModel and registration 3.
                if ((dirtyFlags & 0x38L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.endColorViewModel
                            viewModelEndColorViewModel = viewModel.endColorViewModel;
                        }


                        if (viewModelEndColorViewModel != null) {
                            // read viewModel.endColorViewModel.colorItemBinding
                            viewModelEndColorViewModelColorItemsObservableListItemBinding = viewModelEndColorViewModel.colorItemBinding;
                            // read viewModel.endColorViewModel.colorItems
                            viewModelEndColorViewModelColorItems = viewModelEndColorViewModel.colorItems;
                        }
                        updateRegistration(3, viewModelEndColorViewModelColorItems);
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // confirmButton is re-wired only when the view model changes or on a full pass.
            unnamed.BindingAdapters.onClickCommand(this.confirmButton, viewModelConfirmCommand, false, false);
        }
        // Set once per full pass. A null animator turns off item animations, and the linear layout
        // gives a horizontal, non-reversed list.
        if ((dirtyFlags & 0x20L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.startColorList, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.startColorList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.endColorList, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.endColorList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Only the end list is rebuilt when bit 0x8 marks its contents changed. The trailing
            // nulls leave the adapter and its options to the library's defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.endColorList, viewModelEndColorViewModelColorItemsObservableListItemBinding, viewModelEndColorViewModelColorItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // setShapeColor receives both strings as read, either of which is null when the view
            // model or its field is missing.
            unnamed.BindingAdapters.setShapeColor(this.gradientPreview, viewModelStartColorGetValue, viewModelEndColorGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Rebuilds the start list on its own bit 0x2, independently of the end list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.startColorList, viewModelStartColorViewModelColorItemsObservableListItemBinding, viewModelStartColorViewModelColorItems, null, null, null, null);
        }
    }
}
