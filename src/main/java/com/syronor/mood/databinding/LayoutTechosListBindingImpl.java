/*
 * Binds one list screen to three view models: a TechosListViewModel supplies the header title,
 * icon, hint text, create-icon flag, item list and two commands; a FavoriteTechosViewModel
 * supplies an operate-mode flag and three button commands; and a TechosBackupsTipsViewModel is
 * passed to an included tips layout. Setters and observable callbacks record each change as a bit
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, rereads the changed values, re-registers their observables, and updates only the views
 * whose mask overlaps the taken bits. The included tips binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.syronor.mood.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.techo.TechosBackupsTipsViewModel;
import com.syronor.mood.ui.base.model.techo.TechosListViewModel;
import com.syronor.mood.ui.favorite.FavoriteTechosViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import unnamed.BindingScrollAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class LayoutTechosListBindingImpl extends LayoutTechosListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the 13 views passed to mapBindings; slot 1, the
        // ConsecutiveScrollerLayout, hosts the include whose binding fills slot 12 of the bindings
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_techos_backups_tips"},
            new int[] {12},
            new int[] {R.layout.layout_techos_backups_tips});
        // With null here, mapBindings maps no view by its id alone, so the array slots come from
        // tagged views and from the include.
        sViewsWithIds = null;
    }
    // dirty bits: 0x1 date, 0x2 icon, 0x4 createIconVisible, 0x8 techoItems, 0x10 emptyTips,
    // 0x20 operateMode, 0x40 tipsViewModel, 0x80 mainViewModel, 0x100 viewModel, 0x200 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ConsecutiveScrollerLayout mboundView1;
    @NonNull
    private final ImageView mboundView10;
    /**
     * The included tips binding; setContainedBinding makes it a child of this binding, and
     * executeBindings runs its pending work at the end of each pass.
     */
    @Nullable
    private final LayoutTechosBackupsTipsBinding mboundView12;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final ImageView mboundView7;

    public LayoutTechosListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and gathers the 13 views and the include into an array, which
        // the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutTechosListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange and
        // the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 6
            , (ButtonOverlayView) bindings[9]
            , (ButtonOverlayView) bindings[11]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[8]
            , (RecyclerView) bindings[3]
            );
        // setTag(null) removes the tags mapBindings used to find each view, leaving the view tag
        // free for other code.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.emptyText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConsecutiveScrollerLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (LayoutTechosBackupsTipsBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.constraintRoot.setTag(null);
        this.techosRecycler.setTag(null);
        // Stores this binding on the root view so a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        // Called last, after every view field is assigned, so the first executeBindings sees the
        // full-rebind bit and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: every mask tested in executeBindings
                // contains 0x200, so this one bit makes every block run.
                mDirtyFlags = 0x200L;
        }
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is either a set bit here or unfinished work in the included tips
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not accepted.
        boolean variableSet = true;
        // The casts throw ClassCastException if a variable of the wrong type is passed for a known
        // id.
        if (BR.tipsViewModel == variableId) {
            setTipsViewModel((TechosBackupsTipsViewModel) variable);
        }
        else if (BR.mainViewModel == variableId) {
            setMainViewModel((FavoriteTechosViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TechosListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTipsViewModel(@Nullable TechosBackupsTipsViewModel TipsViewModel) {
        // The view is not updated here; the bit is OR-ed under the lock and requestRebind
        // schedules executeBindings, so several setter calls in a row are applied in one pass.
        this.mTipsViewModel = TipsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.tipsViewModel);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(@Nullable FavoriteTechosViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TechosListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the included tips layout on the same lifecycle as this one.
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 headerTitle, 1 icon, 2
        // emptyVisible, 3 items, 4 hintText, 5 operateMode. Any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIcon((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelCreateIconVisible((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTechoItems((ObservableList<ItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelEmptyTips((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeMainViewModelOperateMode((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCreateIconVisible(ObservableField<Boolean> ViewModelCreateIconVisible, int fieldId) {
        // Only a whole-value change, field id 0, marks the bit; returning true tells the base
        // class to schedule a rebind. The other five handlers follow the same rule for their own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTechoItems(ObservableList<ItemViewModel> ViewModelTechoItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyTips(ObservableField<String> ViewModelEmptyTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelOperateMode(ObservableField<Boolean> MainViewModelOperateMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(ObservableField<Drawable> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(ObservableField<String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them inside one lock means a change that arrives during
            // this pass sets a fresh bit for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TechosBackupsTipsViewModel tipsViewModel = mTipsViewModel;
        FavoriteTechosViewModel mainViewModel = mMainViewModel;
        TechosListViewModel viewModel = mViewModel;
        // 0x2a0 is full rebind 0x200, mainViewModel 0x80 and operateMode 0x20. For example, an
        // operateMode change alone gives 0x20: the visibility is recomputed, the 0x280 test fails,
        // the commands stay null, and the click handlers are not reapplied, since that block also
        // tests 0x280.
        long operateModeFlags = dirtyFlags & 0x2a0L;
        BindingCommand mainViewModelImageCommand;
        BindingCommand mainViewModelSecondaryCommand;
        BindingCommand mainViewModelPrimaryCommand;
        int operateModeVisibility;
        if (operateModeFlags != 0) {
            if ((dirtyFlags & 0x280L) != 0 && mainViewModel != null) {
                mainViewModelImageCommand = mainViewModel.cancelOperateCommand;
                mainViewModelSecondaryCommand = mainViewModel.batchMoveCommand;
                mainViewModelPrimaryCommand = mainViewModel.confirmSelectCommand;
            } else {
                mainViewModelPrimaryCommand = null;
                mainViewModelImageCommand = null;
                mainViewModelSecondaryCommand = null;
            }
            ObservableField<Boolean> mainViewModelOperateMode;
            if (mainViewModel != null) {
                mainViewModelOperateMode = mainViewModel.operateMode;
            } else {
                mainViewModelOperateMode = null;
            }
            // Points slot 5 at the current operateMode field; when it is null, the slot stops
            // listening to the field it held before.
            updateRegistration(5, mainViewModelOperateMode);
            // safeUnbox turns a null field or a null value into false, so with no mainViewModel
            // the constraint layout is GONE.
            boolean mainViewModelOperateModeGet = ViewDataBinding.safeUnbox(mainViewModelOperateMode != null ? mainViewModelOperateMode.get() : null);
            if (operateModeFlags != 0) {
                dirtyFlags |= mainViewModelOperateModeGet ? 0x8000L : 0x4000L;
            }
            if (mainViewModelOperateModeGet) {
                operateModeVisibility = View.VISIBLE;
            } else {
                operateModeVisibility = View.GONE;
            }
        } else {
            // These defaults are never applied: the blocks that set these views test masks that
            // are zero whenever this branch runs.
            operateModeVisibility = View.VISIBLE;
            mainViewModelPrimaryCommand = null;
            mainViewModelImageCommand = null;
            mainViewModelSecondaryCommand = null;
        }
        int emptyViewVisibility;
        String viewModelEmptyTipsGet;
        ObservableList<ItemViewModel> viewModelTechoItems;
        ItemBinding<ItemViewModel> viewModelTechoItemBinding;
        int createIconVisibility;
        String viewModelDateGet;
        Drawable viewModelIconGet;
        BindingCommand viewModelOnCreateCommand;
        BindingCommand viewModelScrollCommand;
        // 0x31f covers the full rebind, the viewModel bit and the five viewModel field bits 0x1 to
        // 0x10.
        if ((dirtyFlags & 0x31fL) != 0) {
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                viewModelScrollCommand = viewModel.selectCommand;
                viewModelOnCreateCommand = viewModel.onCreateCommand;
            } else {
                viewModelScrollCommand = null;
                viewModelOnCreateCommand = null;
            }
            long techoItemsFlags = dirtyFlags & 0x308L;
            if (techoItemsFlags != 0) {
                if (viewModel != null) {
                    viewModelTechoItemBinding = viewModel.itemBinding;
                    viewModelTechoItems = viewModel.items;
                } else {
                    viewModelTechoItems = null;
                    viewModelTechoItemBinding = null;
                }
                updateRegistration(3, viewModelTechoItems);
                boolean viewModelTechoItemsIsEmpty;
                // A null list counts as empty. For example, three items gives GONE for the empty
                // view mboundView4 and zero items gives VISIBLE.
                if (viewModelTechoItems != null && viewModelTechoItems.size() != 0) {
                    viewModelTechoItemsIsEmpty = false;
                } else {
                    viewModelTechoItemsIsEmpty = true;
                }
                if (techoItemsFlags != 0) {
                    dirtyFlags |= viewModelTechoItemsIsEmpty ? 0x800L : 0x400L;
                }
                if (!viewModelTechoItemsIsEmpty) {
                    emptyViewVisibility = View.GONE;
                } else {
                    emptyViewVisibility = View.VISIBLE;
                }
            } else {
                viewModelTechoItems = null;
                viewModelTechoItemBinding = null;
                emptyViewVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<String> viewModelDate;
                if (viewModel != null) {
                    // Bit 0x1 follows headerTitle, whose text goes into emptyText further down.
                    viewModelDate = viewModel.headerTitle;
                } else {
                    viewModelDate = null;
                }
                updateRegistration(0, viewModelDate);
                if (viewModelDate != null) {
                    viewModelDateGet = viewModelDate.get();
                } else {
                    viewModelDateGet = null;
                }
            } else {
                viewModelDateGet = null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<Drawable> viewModelIcon;
                if (viewModel != null) {
                    viewModelIcon = viewModel.icon;
                } else {
                    viewModelIcon = null;
                }
                updateRegistration(1, viewModelIcon);
                if (viewModelIcon != null) {
                    viewModelIconGet = viewModelIcon.get();
                } else {
                    viewModelIconGet = null;
                }
            } else {
                viewModelIconGet = null;
            }
            long createIconFlags = dirtyFlags & 0x304L;
            if (createIconFlags != 0) {
                ObservableField<Boolean> viewModelCreateIconVisible;
                if (viewModel != null) {
                    // emptyVisible controls whether mboundView7 is shown; through safeUnbox a null
                    // field or value means GONE.
                    viewModelCreateIconVisible = viewModel.emptyVisible;
                } else {
                    viewModelCreateIconVisible = null;
                }
                // Slot 2 is re-registered on each pass where its bit, viewModel or full rebind is
                // set, so replacing the view model moves the listener to the new field.
                updateRegistration(2, viewModelCreateIconVisible);
                boolean viewModelCreateIconVisibleGet = ViewDataBinding.safeUnbox(viewModelCreateIconVisible != null ? viewModelCreateIconVisible.get() : null);
                if (createIconFlags != 0) {
                    dirtyFlags |= viewModelCreateIconVisibleGet ? 0x2000L : 0x1000L;
                }
                if (!viewModelCreateIconVisibleGet) {
                    createIconVisibility = View.GONE;
                } else {
                    createIconVisibility = View.VISIBLE;
                }
            } else {
                createIconVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> viewModelEmptyTips;
                if (viewModel != null) {
                    viewModelEmptyTips = viewModel.hintText;
                } else {
                    viewModelEmptyTips = null;
                }
                updateRegistration(4, viewModelEmptyTips);
                if (viewModelEmptyTips != null) {
                    viewModelEmptyTipsGet = viewModelEmptyTips.get();
                } else {
                    viewModelEmptyTipsGet = null;
                }
            } else {
                viewModelEmptyTipsGet = null;
            }
        } else {
            viewModelDateGet = null;
            viewModelIconGet = null;
            viewModelEmptyTipsGet = null;
            createIconVisibility = View.VISIBLE;
            viewModelScrollCommand = null;
            viewModelOnCreateCommand = null;
            emptyViewVisibility = View.VISIBLE;
            viewModelTechoItemBinding = null;
            viewModelTechoItems = null;
        }
        // Click commands for the two buttons and mboundView10 are reapplied only when
        // mainViewModel is replaced or on a full rebind.
        if ((dirtyFlags & 0x280L) != 0) {
            BindingAdapters.onClickCommand(this.primaryButton, mainViewModelPrimaryCommand, false, false);
            BindingAdapters.onClickCommand(this.secondaryButton, mainViewModelSecondaryCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView10, mainViewModelImageCommand, false, false);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, viewModelDateGet);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // The included binding keeps its own dirty bits, so handing it the view model only
            // marks work that executeBindingsOn runs at the end.
            this.mboundView12.setViewModel(tipsViewModel);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.mboundView4.setVisibility(emptyViewVisibility);
            // Item binding and list are both null when viewModel is null, and both are handed to
            // the adapter helper together.
            BindingRecyclerViewAdapters.setAdapter(this.techosRecycler, viewModelTechoItemBinding, viewModelTechoItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelIconGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelEmptyTipsGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.mboundView7.setVisibility(createIconVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            BindingAdapters.onClickCommand(this.mboundView7, viewModelOnCreateCommand, false, false);
            // mboundView7's click and the recycler's scroll listener depend only on which
            // viewModel is set, not on any observable field.
            BindingScrollAdapter.onScrollCommand(this.techosRecycler, viewModelScrollCommand);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            this.constraintRoot.setVisibility(operateModeVisibility);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The item animator is cleared and a linear layout manager is set only under 0x200,
            // that is, on the first pass or after invalidateAll.
            ViewAdapter.setItemAnimator(this.techosRecycler, null);
            ViewAdapter.setLayoutManager(this.techosRecycler, LayoutManagers.linear());
        }
        // Runs the included binding's pending work at the end of the same pass, after it has
        // received the tips view model.
        ViewDataBinding.executeBindingsOn(mboundView12);
    }
}
