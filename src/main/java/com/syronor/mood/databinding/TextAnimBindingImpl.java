/*
 * Binds the sticker animation popup: a horizontal RecyclerView shows the view model's items, and
 * an included range-root layout gets its own view model. That included layout is hidden while
 * isEditImage is true. setViewModel, invalidateAll and changes to the two observed fields only set
 * bits in mDirtyFlags. executeBindings then refreshes just the parts whose masks those bits hit
 * and finishes by executing the included binding.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.R$layout;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.StickerAnimItemViewModel;

public class TextAnimBindingImpl extends TextAnimBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the RecyclerView at 1 and the included layout_range_root
        // binding at 2, placed inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_range_root"}, new int[] {2}, new int[] {R$layout.layout_range_root});
        // No view is bound by id alone, so there is no id-to-slot table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.syronor.mood.databinding.LayoutRangeRootBinding rangeRootLayout;

    // state variables: bits 0-1 observed fields, bit 2 view model, bit 3 full rebind
    private long mDirtyFlags = -1L;

    public TextAnimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TextAnimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots: 0 for items and 1 for isEditImage.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rangeRootLayout = (com.syronor.mood.databinding.LayoutRangeRootBinding) bindings[2];
        // Marks the range-root binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.rangeRootLayout);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0xf, 0xd, 0xe, 0xc and 0x8), so
                // all views refresh.
                mDirtyFlags = 0x8L;
        }
        rangeRootLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rangeRootLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.techo.TechoPopupStickerAnimViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.techo.TechoPopupStickerAnimViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches every mask except the 0x8-only block, so the adapter, the range view
            // model and the visibility refresh while the layout manager stays as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner.
        rangeRootLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration in executeBindings; a true
        // return requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnimItems((androidx.databinding.ObservableList<StickerAnimItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEditImage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnimItems(androidx.databinding.ObservableList<StickerAnimItemViewModel> ViewModelAnimItems, int fieldId) {
        // Bit 0x1 hits only the 0xd mask, so a change to the items list resets the adapter without
        // touching visibility or the range view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditImage(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEditImage, int fieldId) {
        // Bit 0x2 hits only the 0xe mask, so only the range-root visibility is recomputed.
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
        // Flags are taken and cleared under the lock, so a change arriving during this pass
        // schedules a new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<StickerAnimItemViewModel> viewModelAnimItems = null;
        int viewModelIsEditImageViewGONEViewVISIBLE = View.VISIBLE;
        com.syronor.mood.ui.techo.TechoPopupStickerAnimViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEditImage = null;
        ItemBinding<StickerAnimItemViewModel> viewModelItemBinding = null;
        com.syronor.mood.ui.techo.TechoPopupRangeRootViewModel viewModelRangeRoot = null;
        java.lang.Boolean viewModelIsEditImageGet = null;
        boolean viewModelIsEditImageGet1 = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Items and itemBinding are read together because setAdapter needs both.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.animItems
                        viewModelAnimItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                // Registering the new list, or null, moves the slot-0 listener off a list from a
                // previous view model.
                updateRegistration(0, viewModelAnimItems);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEditImage
                        viewModelIsEditImage = viewModel.isEditImage;
                    }
                updateRegistration(1, viewModelIsEditImage);


                // A null field leaves the Boolean null, and safeUnbox turns that into false, so
                // the range root stays VISIBLE.
                if (viewModelIsEditImage != null) {
                    // read viewModel.isEditImage.get()
                    viewModelIsEditImageGet = viewModelIsEditImage.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditImage.get())
                viewModelIsEditImageGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditImageGet);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelIsEditImageGet1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditImage.get()) ? View.GONE : View.VISIBLE
                viewModelIsEditImageViewGONEViewVISIBLE = ((viewModelIsEditImageGet1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // rangeViewModel is a plain field, re-read only on a view model swap or a full rebind.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rangeRootViewModel
                        viewModelRangeRoot = viewModel.rangeViewModel;
                    }
            }
        }
        // Only the full-rebind bit reaches this block, so replacing the view model keeps the
        // existing layout manager.
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full rebind. The layout is horizontal, and false means
            // the layout is not reversed.
            ViewAdapter.setItemAnimator(this.recyclerView, null);
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Rebuilds or updates the adapter from the current item binding and list; both are
            // null when the view model is null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelAnimItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.rangeRootLayout.setViewModel(viewModelRangeRoot);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Applied to the included layout's root view, so the whole range-root area is hidden
            // or shown at once.
            this.rangeRootLayout.getRoot().setVisibility(viewModelIsEditImageViewGONEViewVISIBLE);
        }
        // The included binding is executed after this binding's own updates, ending the pass.
        executeBindingsOn(rangeRootLayout);
    }
}
