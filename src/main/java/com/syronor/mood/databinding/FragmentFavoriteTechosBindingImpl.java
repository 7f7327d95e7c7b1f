/*
 * Binds the favorite-techos fragment layout to a FavoriteTechosViewModel: a root view, an image,
 * two containers and five included layout bindings. Changes arrive through setViewModel or through
 * three observed fields (operate mode, layout mode and the techos item list). Each change sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits,
 * reads the view model, and decides which of the grid, list and flip layouts and the refresh
 * container are visible. Sub-view-models are passed to the includes only when the view model
 * changed or everything was invalidated, and each include then runs its own pending bindings.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.ui.base.model.common.DropdownMenuViewModel;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.techo.TechosBackupsTipsViewModel;
import com.syronor.mood.ui.base.model.techo.TechosFlipViewModel;
import com.syronor.mood.ui.base.model.techo.TechosListViewModel;
import com.syronor.mood.ui.base.model.techo.TechosViewModel;
import com.syronor.mood.ui.favorite.FavoriteTechosViewModel;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.StringUtils;
import unnamed.TechoItemViewModel;

/**
 * Dirty bit map for mDirtyFlags: 0x1 techos, 0x2 navBar, 0x4 techosFlip, 0x8 techosList, 0x10
 * dropdownMenu, 0x20 operate mode, 0x40 item list, 0x80 layout mode, 0x100 viewModel, 0x200 full
 * refresh. Higher bits are set only in executeBindings' local copy, as branch markers for that
 * pass.
 */
public class FragmentFavoriteTechosBindingImpl extends FragmentFavoriteTechosBinding {

    /**
     * Describes 10 binding slots. View slot 2 hosts the nav bar, techos, list and flip includes in
     * slots 5 to 8, and view slot 4 hosts the dropdown menu include in slot 9. The constructor
     * casts exactly these slots to the matching binding types.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2,
                new String[] {"layout_nav_bar", "layout_techos", "layout_techos_list", "layout_techos_flip"},
                new int[] {5, 6, 7, 8},
                new int[] {R.layout.layout_nav_bar, R.layout.layout_techos, R.layout.layout_techos_list,
                        R.layout.layout_techos_flip});
        sIncludes.setIncludes(4,
                new String[] {"layout_dropdown_menu"},
                new int[] {9},
                new int[] {R.layout.layout_dropdown_menu});
        // Null means no further views are looked up by id, so only the tagged views and the
        // includes fill the slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives only the theme call in executeBindings, which runs just on a full refresh.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Refresh container: executeBindings sets both its click command and its visibility.
     */
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    /**
     * Maps the root's tagged views and includes into a 10-element array before the private
     * constructor unpacks it.
     */
    public FragmentFavoriteTechosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteTechosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 local field ids are 0 to 4 for the includes, 5 for operate mode, 6 for the item
        // list and 7 for layout mode, matching the cases in onFieldChange.
        super(bindingComponent, root, 8
            , (com.syronor.mood.databinding.LayoutDropdownMenuBinding) bindings[9]
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[5]
            , (com.syronor.mood.databinding.LayoutTechosFlipBinding) bindings[8]
            , (com.syronor.mood.databinding.LayoutTechosBinding) bindings[6]
            , (com.syronor.mood.databinding.LayoutTechosListBinding) bindings[7]
            );
        // setContainedBinding registers each include as a child of this binding.
        setContainedBinding(this.dropdownMenu);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.navBar);
        setContainedBinding(this.techosFlip);
        setContainedBinding(this.techos);
        setContainedBinding(this.techosList);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Forces the first executeBindings to run every block instead of waiting for a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 falls inside the 0x3e0, 0x3a0, 0x300 and 0x200 masks, so every
                // view-model-dependent block runs. Overwriting the field instead of OR-ing drops
                // older bits, and the full pass covers them anyway.
                mDirtyFlags = 0x200L;
        }
        // The includes are invalidated too, so they redo their bindings with whatever view models
        // executeBindings passes down.
        navBar.invalidateAll();
        techos.invalidateAll();
        techosList.invalidateAll();
        techosFlip.invalidateAll();
        dropdownMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts, even when this binding's own flags are clear.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        if (techos.hasPendingBindings()) {
            return true;
        }
        if (techosList.hasPendingBindings()) {
            return true;
        }
        if (techosFlip.hasPendingBindings()) {
            return true;
        }
        if (dropdownMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so the caller can see the variable was
        // not applied. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.favorite.FavoriteTechosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.favorite.FavoriteTechosViewModel ViewModel) {
        // The field is assigned before the 0x100 bit is set, so the pass that bit triggers reads
        // the new value. It makes that pass re-read every sub-view-model and hand them to the
        // includes.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so observation in nested layouts follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
        techos.setLifecycleOwner(lifecycleOwner);
        techosList.setLifecycleOwner(lifecycleOwner);
        techosFlip.setLifecycleOwner(lifecycleOwner);
        dropdownMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n sets bit 1<<n; for example, id 6 (the item list) sets 0x40. A true
        // result means a bit was set and a rebind is needed, while unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTechosGrid((com.syronor.mood.databinding.LayoutTechosBinding) object, fieldId);
            case 1 :
                return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
            case 2 :
                return onChangeTechosFlip((com.syronor.mood.databinding.LayoutTechosFlipBinding) object, fieldId);
            case 3 :
                return onChangeTechosList((com.syronor.mood.databinding.LayoutTechosListBinding) object, fieldId);
            case 4 :
                return onChangeDropdownMenu((com.syronor.mood.databinding.LayoutDropdownMenuBinding) object, fieldId);
            case 5 :
                return onChangeViewModelOperateMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTechosViewModelTechoItems((androidx.databinding.ObservableList<TechoItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelLayout((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTechosGrid(com.syronor.mood.databinding.LayoutTechosBinding TechosGrid, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other id leaves mDirtyFlags unchanged and
        // returns false, and the handlers below follow the same rule.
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
    private boolean onChangeTechosFlip(com.syronor.mood.databinding.LayoutTechosFlipBinding TechosFlip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTechosList(com.syronor.mood.databinding.LayoutTechosListBinding TechosList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDropdownMenu(com.syronor.mood.databinding.LayoutDropdownMenuBinding DropdownMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOperateMode(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOperateMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 lies outside 0x3a0, so an item change alone does not redo the grid, list and flip
     * visibility. Only the refresh container check under 0x3e0 runs again.
     */
    private boolean onChangeViewModelTechosViewModelTechoItems(androidx.databinding.ObservableList<TechoItemViewModel> ViewModelTechosViewModelTechoItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayout(androidx.databinding.ObservableField<java.lang.String> ViewModelLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoriteTechosViewModel viewModel = mViewModel;
        Boolean operateModeValue = null;
        boolean layoutIsGrid;
        TechosBackupsTipsViewModel viewModelTechosBackupsTipsViewModel;
        boolean layoutIsList;
        boolean hasTechoItems;
        TechosViewModel viewModelTechosViewModel;
        NavBarViewModel viewModelNavBarViewModel;
        DropdownMenuViewModel viewModelDropdownMenuViewModel;
        TechosListViewModel viewModelTechosListViewModel;
        TechosFlipViewModel viewModelTechosFlipViewModel;
        BindingCommand refreshCommand;
        String layoutValue;
        ObservableField<String> viewModelLayout;
        boolean layoutIsFlip;

        if ((dirtyFlags & 0x3e0L) != 0) {
            // Sub-view-models are read only on a view model change (0x100) or a full refresh
            // (0x200). Otherwise they stay null, and they are not pushed either, because the push
            // block uses the same 0x300 mask.
            boolean viewModelChanged = (dirtyFlags & 0x300L) != 0;
            if (viewModelChanged && viewModel != null) {
                viewModelTechosBackupsTipsViewModel = viewModel.techosBackupsTipsViewModel;
                viewModelTechosFlipViewModel = viewModel.techosFlipViewModel;
                viewModelTechosListViewModel = viewModel.techosListViewModel;
                viewModelDropdownMenuViewModel = viewModel.dropdownMenuViewModel;
                // The nav bar include receives viewModel.self, not a dedicated nav-bar field.
                viewModelNavBarViewModel = viewModel.self;
            } else {
                viewModelTechosBackupsTipsViewModel = null;
                viewModelTechosFlipViewModel = null;
                viewModelTechosListViewModel = null;
                viewModelDropdownMenuViewModel = null;
                viewModelNavBarViewModel = null;
            }
            if (viewModel != null) {
                // read viewModel.techosViewModel
                viewModelTechosViewModel = viewModel.techosViewModel;
            } else {
                viewModelTechosViewModel = null;
            }
            // Like the other sub-view-models, the refresh command is read only under 0x300. It is
            // null when viewModel or its techosViewModel is null.
            if (viewModelChanged && viewModelTechosViewModel != null) {
                // read viewModel.techosViewModel.refreshCommand
                refreshCommand = viewModelTechosViewModel.refreshCommand;
            } else {
                refreshCommand = null;
            }
            ObservableList<TechoItemViewModel> viewModelTechosViewModelTechoItems;
            if (viewModelTechosViewModel != null) {
                // read viewModel.techosViewModel.items
                viewModelTechosViewModelTechoItems = viewModelTechosViewModel.items;
            } else {
                viewModelTechosViewModelTechoItems = null;
            }
            // Registers the current item list in field slot 6 in place of the previous one, so
            // later changes to this list reach onChangeViewModelTechosViewModelTechoItems.
            updateRegistration(6, viewModelTechosViewModelTechoItems);
            // A null list counts as empty. For example, a list with 0 items gives hasTechoItems
            // false and marker 0x10000, and 3 items give true and marker 0x20000.
            hasTechoItems = viewModelTechosViewModelTechoItems != null && viewModelTechosViewModelTechoItems.size() > 0;
            if (hasTechoItems) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            // The layout string is read only when layout mode, operate mode, the view model or a
            // full refresh changed. An item-only change leaves all three layout flags false.
            if ((dirtyFlags & 0x3a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.layout
                    viewModelLayout = viewModel.layoutMode;
                } else {
                    viewModelLayout = null;
                }
                updateRegistration(7, viewModelLayout);
                if (viewModelLayout != null) {
                    layoutValue = viewModelLayout.get();
                } else {
                    layoutValue = null;
                }
                // The match must be exact: a null or unknown layout value makes all three flags
                // false, which hides the grid and flip layouts.
                layoutIsGrid = StringUtils.equals(layoutValue, "layout_grid");
                layoutIsFlip = StringUtils.equals(layoutValue, "layout_flip");
                layoutIsList = StringUtils.equals(layoutValue, "layout_list");
                if (layoutIsGrid) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                if (layoutIsFlip) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                // Markers set here: 0x1000 or 0x2000 for grid false or true, 0x4000 or 0x8000 for
                // flip false or true, and 0x100000 or 0x200000 for list false or true.
                dirtyFlags |= layoutIsList ? 0x200000L : 0x100000L;
            } else {
                layoutValue = null;
                layoutIsGrid = false;
                layoutIsFlip = false;
                layoutIsList = false;
                viewModelLayout = null;
            }
        } else {
            layoutValue = null;
            viewModelTechosBackupsTipsViewModel = null;
            refreshCommand = null;
            viewModelTechosFlipViewModel = null;
            viewModelTechosListViewModel = null;
            viewModelDropdownMenuViewModel = null;
            viewModelNavBarViewModel = null;
            viewModelTechosViewModel = null;
            viewModelLayout = null;
            layoutIsGrid = false;
            layoutIsFlip = false;
            layoutIsList = false;
            hasTechoItems = false;
        }

        boolean notOperateMode;
        boolean operateMode;
        ObservableField<Boolean> viewModelOperateMode;
        // operate mode is needed when the layout is grid or not list
        if ((dirtyFlags & 0x102000L) != 0) {
            if (viewModel != null) {
                // read viewModel.operateMode
                viewModelOperateMode = viewModel.operateMode;
            } else {
                viewModelOperateMode = null;
            }
            updateRegistration(5, viewModelOperateMode);
            if (viewModelOperateMode != null) {
                operateModeValue = viewModelOperateMode.get();
            }
            // safeUnbox turns a null Boolean into false, so an unset operate mode counts as off.
            operateMode = ViewDataBinding.safeUnbox(operateModeValue);
            if ((dirtyFlags & 0x2000L) != 0) {
                notOperateMode = !operateMode;
            } else {
                notOperateMode = false;
            }
        } else {
            viewModelOperateMode = null;
            operateMode = false;
            notOperateMode = false;
        }

        // becomes "has items and layout is not flip" below
        boolean notFlip;
        // With items present, the layout is read again to compute notFlip. If the field is null,
        // it falls back to layoutValue.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModel != null) {
                viewModelLayout = viewModel.layoutMode;
            }
            updateRegistration(7, viewModelLayout);
            layoutIsFlip = StringUtils.equals(viewModelLayout != null ? viewModelLayout.get() : layoutValue, "layout_flip");
            if ((dirtyFlags & 0x3a0L) != 0) {
                if (layoutIsFlip) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            notFlip = !layoutIsFlip;
        } else {
            notFlip = false;
        }

        int techosVisibility;
        int techosListVisibility;
        // The grid include is visible only for "layout_grid" with operate mode off. The list
        // include is visible for "layout_list" or whenever operate mode is on. For example, grid
        // with operate mode on gives techos GONE and techosList VISIBLE, and list with operate
        // mode off gives techosList VISIBLE.
        if ((dirtyFlags & 0x3a0L) != 0) {
            boolean showTechos;
            if (layoutIsGrid) {
                showTechos = notOperateMode;
            } else {
                showTechos = false;
            }
            if (layoutIsList) {
                operateMode = true;
            }
            dirtyFlags |= showTechos ? 0x8000000L : 0x4000000L;
            dirtyFlags |= operateMode ? 0x2000000L : 0x1000000L;
            techosVisibility = showTechos ? View.VISIBLE : View.GONE;
            techosListVisibility = operateMode ? View.VISIBLE : View.GONE;
        } else {
            // These VISIBLE defaults are never applied, because the setVisibility calls below use
            // the same mask.
            techosVisibility = View.VISIBLE;
            techosListVisibility = View.VISIBLE;
        }

        // notFlip ends true only with items present and a layout other than flip. Marker 0x800
        // records that case for the next step.
        if ((dirtyFlags & 0x3e0L) != 0) {
            if (!hasTechoItems) {
                notFlip = false;
            }
            dirtyFlags |= notFlip ? 0x800L : 0x400L;
        } else {
            notFlip = false;
        }

        // Mask 0x8800 is "notFlip" or "flip". Operate mode is read again so notOperateMode is
        // correct for these cases, since the grid branch may not have computed it.
        if ((dirtyFlags & 0x8800L) != 0) {
            if (viewModel != null) {
                viewModelOperateMode = viewModel.operateMode;
            }
            updateRegistration(5, viewModelOperateMode);
            notOperateMode = !ViewDataBinding.safeUnbox(viewModelOperateMode != null ? viewModelOperateMode.get() : operateModeValue);
        }

        int mboundView3Visibility;
        // The refresh container is visible only with items, a layout other than flip, and operate
        // mode off. For example, "layout_list" with 3 items and operate mode off gives VISIBLE,
        // and the same case with an empty list gives GONE.
        if ((dirtyFlags & 0x3e0L) != 0) {
            boolean showMboundView3;
            if (notFlip) {
                showMboundView3 = notOperateMode;
            } else {
                showMboundView3 = false;
            }
            dirtyFlags |= showMboundView3 ? 0x80000L : 0x40000L;
            mboundView3Visibility = showMboundView3 ? View.VISIBLE : View.GONE;
        } else {
            mboundView3Visibility = View.VISIBLE;
        }

        int techosFlipVisibility;
        // The flip include is visible only for "layout_flip" with operate mode off. Any other
        // layout clears notOperateMode here, which gives GONE.
        if ((dirtyFlags & 0x3a0L) != 0) {
            if (!layoutIsFlip) {
                notOperateMode = false;
            }
            dirtyFlags |= notOperateMode ? 0x800000L : 0x400000L;
            techosFlipVisibility = notOperateMode ? View.VISIBLE : View.GONE;
        } else {
            techosFlipVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x300L) != 0) {

            // The click command is rebound on a full refresh or a view model change, and it is
            // null when no techosViewModel is available.
            BindingAdapters.onClickCommand(this.mboundView3, refreshCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // The theme is applied only on a full refresh, not when the view model changes.
                ViewAdapter.setTheme(this.mboundView1, "theme1");
        }
        if ((dirtyFlags & 0x3e0L) != 0) {

                this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0x3a0L) != 0) {

                this.techosFlip.getRoot().setVisibility(techosFlipVisibility);
                this.techos.getRoot().setVisibility(techosVisibility);
                this.techosList.getRoot().setVisibility(techosListVisibility);
        }
        // The tips view model goes to three includes, and techosList also receives the whole
        // fragment view model through setMainViewModel.
        if ((dirtyFlags & 0x300L) != 0) {

                this.dropdownMenu.setViewModel(viewModelDropdownMenuViewModel);
                this.navBar.setViewModel(viewModelNavBarViewModel);
                this.techos.setTipsViewModel(viewModelTechosBackupsTipsViewModel);
                this.techos.setViewModel(viewModelTechosViewModel);
                this.techosFlip.setTipsViewModel(viewModelTechosBackupsTipsViewModel);
                this.techosFlip.setViewModel(viewModelTechosFlipViewModel);
                this.techosList.setMainViewModel(viewModel);
                this.techosList.setTipsViewModel(viewModelTechosBackupsTipsViewModel);
                this.techosList.setViewModel(viewModelTechosListViewModel);
        }
        // Each include runs its pending bindings at the end of this pass, after receiving its new
        // view models.
        executeBindingsOn(navBar);
        executeBindingsOn(techos);
        executeBindingsOn(techosList);
        executeBindingsOn(techosFlip);
        executeBindingsOn(dropdownMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
