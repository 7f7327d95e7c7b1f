/*
 * Binds a sticker-animation popup to its view model: a horizontal RecyclerView of animation items,
 * a clickable image wired to an open command, and an included range layout whose visibility
 * follows two observable booleans. Setters and observable callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later copies and clears those bits and updates only the
 * views whose inputs are marked. Three observables are watched in local slots 0 to 2 (item list,
 * isNotNone, isEditImage), and the included range binding is invalidated, given its view model and
 * executed along with this one.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.R$layout;
import com.syronor.mood.ui.techo.TechoPopupRangeRootViewModel;
import com.syronor.mood.ui.techo.TechoPopupStickerAnimViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import unnamed.StickerAnimItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PopupAnimTechoDrawableStickerBindingImpl extends PopupAnimTechoDrawableStickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots in all; the layout_range_root include lives inside the view
        // at slot 1 and its binding is stored at slot 4, which is why the constructor casts
        // bindings[4] to LayoutRangeRootBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_range_root"},
            new int[] {4},
            new int[] {R$layout.layout_range_root});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.syronor.mood.databinding.LayoutRangeRootBinding mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public PopupAnimTechoDrawableStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a five-element array indexed by the
        // slots the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupAnimTechoDrawableStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots handled in onFieldChange; slot 2 holds the
        // RecyclerView that the superclass stores as the list field.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clearing the tags removes the layout markers once mapping is done.
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.syronor.mood.databinding.LayoutRangeRootBinding) bindings[4];
        // Registering the include as a contained binding ties its rebinds and lifecycle to this
        // binding.
        setContainedBinding(this.mboundView4);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the list gets its layout manager and adapter even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x10 on its own meets every
                // mask tested in executeBindings (0x1f, 0x19, 0x1e, 0x18 and 0x10), so all views
                // are refreshed.
                mDirtyFlags = 0x10L;
        }
        // The included range layout is invalidated too, so a full refresh reaches its views as
        // well.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, since executeBindings ends by running it.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, so the caller knows
        // it was ignored.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read every field of the new view model and
            // re-register its observables, which drops the listeners on the old model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is scheduled rather than run at once, so several setter calls before the next
        // frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings follow one lifecycle.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the item list, 1 for
        // isNotNone, 2 for isEditImage. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnimItems((androidx.databinding.ObservableList<StickerAnimItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNotNone((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEditImage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnimItems(androidx.databinding.ObservableList<StickerAnimItemViewModel> ViewModelAnimItems, int fieldId) {
        // A fieldId of 0 means the whole observable changed; any other property id is not tracked
        // here and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNotNone(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsNotNone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditImage(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEditImage, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TechoPopupStickerAnimViewModel viewModel = mViewModel;
        ObservableList<StickerAnimItemViewModel> viewModelAnimItems = null;
        ItemBinding viewModelItemBinding = null;
        TechoPopupRangeRootViewModel viewModelRangeViewModel = null;
        BindingCommand viewModelOpenCommand = null;
        ObservableField<Boolean> viewModelIsNotNone = null;
        ObservableField<Boolean> viewModelIsEditImage = null;
        Boolean viewModelIsEditImageGet = null;
        boolean viewModelIsNotNoneGet = false;
        boolean rangeInvisible = false;
        int rangeVisibility = View.VISIBLE;

        // If none of the five source bits is set, nothing is read from the view model and only the
        // include is executed at the end.
        if ((dirtyFlags & 0x1fL) != 0) {
            // A new item list (0x1), a new view model (0x8) or a full refresh (0x10) reloads the
            // list and its ItemBinding; a null view model leaves both null and unregisters slot 0.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.animItems
                    viewModelAnimItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(0, viewModelAnimItems);
            }
            // A change to isNotNone, isEditImage or the view model, or a full refresh, recomputes
            // the range visibility, so isNotNone is read again first. A null field or a null value
            // unboxes to false, and 0x100 or 0x80 records which branch follows.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isNotNone
                    viewModelIsNotNone = viewModel.isNotNone;
                }
                updateRegistration(1, viewModelIsNotNone);
                // read viewModel.isNotNone.get()
                viewModelIsNotNoneGet = safeUnbox(viewModelIsNotNone != null ? viewModelIsNotNone.get() : null);
                if (viewModelIsNotNoneGet) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // The range view model and open command only change with the view model itself, so
            // neither is reread when an observable fires.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.rangeViewModel
                viewModelRangeViewModel = viewModel.rangeViewModel;
                // read viewModel.openCommand
                viewModelOpenCommand = viewModel.openCommand;
            }
        }
        // isEditImage is read here only when isNotNone is true, and rangeInvisible becomes its
        // negation; for example, isEditImage false gives rangeInvisible true.
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                // read viewModel.isEditImage
                viewModelIsEditImage = viewModel.isEditImage;
            }
            updateRegistration(2, viewModelIsEditImage);
            if (viewModelIsEditImage != null) {
                // read viewModel.isEditImage.get()
                viewModelIsEditImageGet = viewModelIsEditImage.get();
            }
            boolean isEditImage = safeUnbox(viewModelIsEditImageGet);
            if ((dirtyFlags & 0x20L) != 0) {
                if (isEditImage) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            rangeInvisible = !isEditImage;
        }
        // the range view is hidden but keeps its space while isNotNone is set and no image is edited
        if ((dirtyFlags & 0x1eL) != 0) {
            if (!viewModelIsNotNoneGet) {
                rangeInvisible = false;
            }
            // 0x40 marks the invisible case and ends the decision; 0x20 passes it on to the
            // isEditImage check below.
            if (rangeInvisible) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        } else {
            // With no source bit set the visibility is never applied, so this value only keeps the
            // variable defined.
            rangeInvisible = false;
        }
        // Trace: isNotNone false and isEditImage true give rangeInvisible false and bit 0x20, then
        // GONE; with both false the result is VISIBLE; isNotNone true with isEditImage true also
        // ends here as GONE.
        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModel != null) {
                // read viewModel.isEditImage
                viewModelIsEditImage = viewModel.isEditImage;
            }
            updateRegistration(2, viewModelIsEditImage);
            // Slot 2 is registered again, so edits to isEditImage still trigger a pass while
            // isNotNone is false. The earlier value is used only when the field itself is null.
            boolean isEditImage = safeUnbox(viewModelIsEditImage != null ? viewModelIsEditImage.get() : viewModelIsEditImageGet);
            if (isEditImage) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
            rangeVisibility = isEditImage ? View.GONE : View.VISIBLE;
        }
        // INVISIBLE overrides only when rangeInvisible is set, that is when isNotNone is true and
        // isEditImage is false.
        if ((dirtyFlags & 0x1eL) != 0) {
            if (rangeInvisible) {
                rangeVisibility = View.INVISIBLE;
            }
        } else {
            rangeVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // Applied only on a full refresh: the list gets no item animator and a horizontal,
            // non-reversed LinearLayoutManager.
            ViewAdapter.setItemAnimator(this.list, null);
            // horizontal, not reversed
            ViewAdapter.setLayoutManager(this.list, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The helper receives the ItemBinding and the list; the four nulls leave the remaining
            // adapter options unset.
            BindingRecyclerViewAdapters.setAdapter(this.list, viewModelItemBinding, viewModelAnimItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The range view model is handed to the include before executeBindingsOn runs that
            // include at the end of this pass.
            this.mboundView4.setViewModel(viewModelRangeViewModel);
            // Clicks on the image at slot 3 run openCommand; a null view model binds a null
            // command.
            BindingAdapters.onClickCommand(this.mboundView3, viewModelOpenCommand, false, false);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // The computed visibility goes on the include's root view, not on the container at
            // slot 1.
            this.mboundView4.getRoot().setVisibility(rangeVisibility);
        }
        // Runs the include's pending bindings now, so both layouts update in the same pass.
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.animItems
        flag 1 (0x2L): viewModel.isNotNone
        flag 2 (0x4L): viewModel.isEditImage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isNotNone.get() && !viewModel.isEditImage.get() is false
        flag 6 (0x40L): viewModel.isNotNone.get() && !viewModel.isEditImage.get() is true
        flag 7 (0x80L): viewModel.isNotNone.get() is false
        flag 8 (0x100L): viewModel.isNotNone.get() is true
        flag 9 (0x200L): viewModel.isEditImage.get() is false
        flag 10 (0x400L): viewModel.isEditImage.get() is true
    flag mapping end*/
}
