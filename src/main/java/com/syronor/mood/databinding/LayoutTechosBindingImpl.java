/*
 * Binds the techos list screen to a TechosViewModel and a TechosBackupsTipsViewModel: a
 * staggered-grid RecyclerView of items, a draft label, an empty-state block with an image and
 * text, a create button and an included backups-tips layout. Setters and observable changes only
 * set bits in mDirtyFlags and request a rebind. executeBindings later swaps the bits out under the
 * lock, reads only the view-model fields whose bits are set, re-registers listeners on them
 * through updateRegistration, and then writes the views. Observable changes come back through
 * onFieldChange, whose local field ids 0 to 7 match the updateRegistration slots and each set one
 * low bit. The included tips binding is invalidated, given the lifecycle owner and executed
 * together with this one.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.syronor.mood.BR;
import com.syronor.mood.R$layout;
import com.syronor.mood.ui.base.model.techo.TechosBackupsTipsViewModel;
import com.syronor.mood.ui.base.model.techo.TechosViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.TechoItemViewModel;

public class LayoutTechosBindingImpl extends LayoutTechosBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 9 binding slots; the include inside slot 1, the scroller layout, is
        // inflated as layout_techos_backups_tips and its binding is stored in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_techos_backups_tips"},
            new int[] {8},
            new int[] {R$layout.layout_techos_backups_tips});
        // No views are looked up by id, so every slot comes from a tagged view or the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Each mboundViewN is the view in slot N of the mapped bindings; mboundView81 is the included
     * tips binding from slot 8, not a plain view.
     */
    @NonNull
    private final ConsecutiveScrollerLayout mboundView1;
    @NonNull
    private final LayoutTechosBackupsTipsBinding mboundView81;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the root into 9 slots using the include table, then hands the array to the private
     * constructor.
     */
    public LayoutTechosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutTechosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 8 local observable fields, matching registration slots 0 to 7 in
        // executeBindings; slots 3 and 2 become the listView and labelText fields of the base
        // class.
        super(bindingComponent, root, 8
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags only serve to find views during mapping and are cleared once each view is taken.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConsecutiveScrollerLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView81 = (LayoutTechosBackupsTipsBinding) bindings[8];
        setContainedBinding(this.mboundView81);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.listView.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs every view keeps its layout values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-refresh bit: every mask in executeBindings except the 0x400000
                // check includes it, so all views are written on the next pass.
                mDirtyFlags = 0x400L;
        }
        // Also marks the included tips binding fully dirty; it is run through executeBindingsOn at
        // the end of this binding's pass.
        mboundView81.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set or the included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false; a value of the wrong type for a known id fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.tipsViewModel == variableId) {
            setTipsViewModel((TechosBackupsTipsViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TechosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTipsViewModel(@Nullable TechosBackupsTipsViewModel TipsViewModel) {
        this.mTipsViewModel = TipsViewModel;
        synchronized(this) {
            // 0x100 alone reaches only the tips block guarded by 0x500; the 0x6ff read block is
            // skipped.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.tipsViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TechosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every view-model mask, so replacing the model re-reads all its
            // fields and re-registers every observer.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner.
        mboundView81.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 showBottomBar, 1 hasDraft, 2
        // showEmpty, 3 items, 4 spanCount, 5 emptyText, 6 isMyDraft, 7 titleText; each handler
        // sets bit 1 << localFieldId.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNeedCache((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsDraftTips((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCreateIconVisible((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTechoItems((ObservableList<TechoItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelTemplateSpanCount((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIcon((ObservableField<Drawable>) object, fieldId);
            case 6 :
                return onChangeViewModelIsMyDraft((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelEmptyTips((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNeedCache(ObservableField<Boolean> ViewModelIsNeedCache, int fieldId) {
        // Only fieldId 0 dirties the binding; any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDraftTips(ObservableField<Boolean> ViewModelIsDraftTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateIconVisible(ObservableField<Boolean> ViewModelCreateIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTechoItems(ObservableList<TechoItemViewModel> ViewModelTechoItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemplateSpanCount(ObservableField<Integer> ViewModelTemplateSpanCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(ObservableField<Drawable> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMyDraft(ObservableField<Boolean> ViewModelIsMyDraft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyTips(ObservableField<String> ViewModelEmptyTips, int fieldId) {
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
        // Takes and clears the bits in one locked step, so a change arriving while views are being
        // set raises new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TechosBackupsTipsViewModel tipsViewModel = mTipsViewModel;
        TechosViewModel viewModel = mViewModel;
        // The VISIBLE defaults never reach a view, since each is recomputed under the same mask
        // that writes it; the null defaults do reach views when the model or its field is null.
        int viewModelIsNeedCacheInt72Int0 = 0;
        int viewModelIsDraftTipsViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelCreateIconVisibleViewVISIBLEViewGONE = View.VISIBLE;
        boolean viewModelTechoItemsSizeInt0 = false;
        int viewModelTechoItemsSizeInt0ViewVISIBLEViewGONE = View.VISIBLE;
        LayoutManagers.LayoutManagerFactory viewModelTemplateSpanCountStaggeredGrid = null;
        Drawable viewModelIconGet = null;
        BindingCommand viewModelCreateCommand = null;
        String viewModelEmptyTipsGet = null;
        ItemBinding<TechoItemViewModel> viewModelItemBinding = null;
        ObservableList<TechoItemViewModel> viewModelTechoItems = null;
        boolean viewModelIsMyDraftNot = false;
        int viewModelTechoItemsSizeInt0ViewModelIsMyDraftNotViewVISIBLEViewGONE = View.VISIBLE;

        // 0x6ff covers the eight field bits, a new view model and a full refresh.
        if ((dirtyFlags & 0x6ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<Boolean> viewModelIsNeedCache = null;
                if (viewModel != null) {
                    // read viewModel.isNeedCache
                    viewModelIsNeedCache = viewModel.showBottomBar;
                }
                // Points listener slot 0 at the current field; passing null removes the listener
                // from the previous field.
                updateRegistration(0, viewModelIsNeedCache);

                // A null field or null value unboxes to false, giving a margin of 0.
                boolean viewModelIsNeedCacheSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsNeedCache != null ? viewModelIsNeedCache.get() : null);
                if ((dirtyFlags & 0x601L) != 0) {
                    // These high bits only record the branch taken in the local copy; the only one
                    // tested later in this method is 0x400000.
                    if (viewModelIsNeedCacheSafeUnbox) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // extra list margin in dp while isNeedCache is set
                viewModelIsNeedCacheInt72Int0 = viewModelIsNeedCacheSafeUnbox ? 72 : 0;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<Boolean> viewModelIsDraftTips = null;
                if (viewModel != null) {
                    // read viewModel.isDraftTips
                    viewModelIsDraftTips = viewModel.hasDraft;
                }
                updateRegistration(1, viewModelIsDraftTips);

                boolean viewModelIsDraftTipsSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsDraftTips != null ? viewModelIsDraftTips.get() : null);
                if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModelIsDraftTipsSafeUnbox) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                viewModelIsDraftTipsViewVISIBLEViewGONE = viewModelIsDraftTipsSafeUnbox ? View.VISIBLE : View.GONE;
            }
            // itemBinding is a plain field with no listener, so it is re-read only with the list
            // bit, a new model or a full refresh.
            if ((dirtyFlags & 0x608L) != 0 && viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<Boolean> viewModelCreateIconVisible = null;
                if (viewModel != null) {
                    // read viewModel.createIconVisible
                    viewModelCreateIconVisible = viewModel.showEmpty;
                }
                updateRegistration(2, viewModelCreateIconVisible);

                boolean viewModelCreateIconVisibleSafeUnbox = ViewDataBinding.safeUnbox(viewModelCreateIconVisible != null ? viewModelCreateIconVisible.get() : null);
                if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModelCreateIconVisibleSafeUnbox) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                viewModelCreateIconVisibleViewVISIBLEViewGONE = viewModelCreateIconVisibleSafeUnbox ? View.VISIBLE : View.GONE;
            }
            // 0x40 is in this mask so a change of isMyDraft re-runs the size check that decides
            // whether isMyDraft is read below.
            if ((dirtyFlags & 0x648L) != 0) {
                if (viewModel != null) {
                    // read viewModel.techoItems
                    viewModelTechoItems = viewModel.items;
                }
                // Slot 3 observes the list itself, so adds and removes arrive through
                // onChangeViewModelTechoItems.
                updateRegistration(3, viewModelTechoItems);

                int viewModelTechoItemsSize = 0;
                if (viewModelTechoItems != null) {
                    // read viewModel.techoItems.size()
                    viewModelTechoItemsSize = viewModelTechoItems.size();
                }
                // List visibility ignores isMyDraft changes; for example 3 items give VISIBLE,
                // while 0 items or a null list give GONE.
                if ((dirtyFlags & 0x608L) != 0) {
                    boolean viewModelTechoItemsSizeInt0Greater = viewModelTechoItemsSize > 0;
                    if ((dirtyFlags & 0x608L) != 0) {
                        if (viewModelTechoItemsSizeInt0Greater) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    viewModelTechoItemsSizeInt0ViewVISIBLEViewGONE = viewModelTechoItemsSizeInt0Greater ? View.VISIBLE : View.GONE;
                }
                // An empty or null list sets 0x400000, the bit that triggers the isMyDraft read
                // below.
                viewModelTechoItemsSizeInt0 = viewModelTechoItemsSize == 0;
                if ((dirtyFlags & 0x648L) != 0) {
                    if (viewModelTechoItemsSizeInt0) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<Integer> viewModelTemplateSpanCount = null;
                if (viewModel != null) {
                    // read viewModel.templateSpanCount
                    viewModelTemplateSpanCount = viewModel.spanCount;
                }
                updateRegistration(4, viewModelTemplateSpanCount);

                // A null field or value unboxes to 0 and is passed on as the span count; with 2
                // the list gets a two-column vertical staggered grid.
                viewModelTemplateSpanCountStaggeredGrid = LayoutManagers.staggeredGrid(ViewDataBinding.safeUnbox(viewModelTemplateSpanCount != null ? viewModelTemplateSpanCount.get() : null), StaggeredGridLayoutManager.VERTICAL);
            }
            // The Drawable for the empty-state image comes from the field emptyText; a null field
            // or value clears the image.
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<Drawable> viewModelIcon = null;
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.emptyText;
                }
                updateRegistration(5, viewModelIcon);

                if (viewModelIcon != null) {
                    // read viewModel.icon.get()
                    viewModelIconGet = viewModelIcon.get();
                }
            }
            // createCommand is re-read only when the model is replaced or on a full refresh, not
            // on field changes.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                // read viewModel.createCommand
                viewModelCreateCommand = viewModel.createCommand;
            }
            // The empty-state text comes from titleText, observed in slot 7.
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<String> viewModelEmptyTips = null;
                if (viewModel != null) {
                    // read viewModel.emptyTips
                    viewModelEmptyTips = viewModel.titleText;
                }
                updateRegistration(7, viewModelEmptyTips);

                if (viewModelEmptyTips != null) {
                    // read viewModel.emptyTips.get()
                    viewModelEmptyTipsGet = viewModelEmptyTips.get();
                }
            }
        }
        // isMyDraft is read and observed only while the list is empty; with items present it is
        // not read in this pass.
        if ((dirtyFlags & 0x400000L) != 0) {
            ObservableField<Boolean> viewModelIsMyDraft = null;
            if (viewModel != null) {
                // read viewModel.isMyDraft
                viewModelIsMyDraft = viewModel.isMyDraft;
            }
            updateRegistration(6, viewModelIsMyDraft);

            viewModelIsMyDraftNot = !ViewDataBinding.safeUnbox(viewModelIsMyDraft != null ? viewModelIsMyDraft.get() : null);
        }
        if ((dirtyFlags & 0x648L) != 0) {
            // empty hint shows only for an empty list that is not the own drafts list
            if (!viewModelTechoItemsSizeInt0) {
                viewModelIsMyDraftNot = false;
            }
            if ((dirtyFlags & 0x648L) != 0) {
                if (viewModelIsMyDraftNot) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Example: an empty list with isMyDraft false or null gives VISIBLE; isMyDraft true,
            // or any item in the list, gives GONE.
            viewModelTechoItemsSizeInt0ViewModelIsMyDraftNotViewVISIBLEViewGONE = viewModelIsMyDraftNot ? View.VISIBLE : View.GONE;
        }
        // Pushes the tips model to the included binding when it is replaced or on a full refresh;
        // a null model is passed on as null.
        if ((dirtyFlags & 0x500L) != 0) {
            this.mboundView81.setViewModel(tipsViewModel);
        }
        if ((dirtyFlags & 0x648L) != 0) {
            this.mboundView4.setVisibility(viewModelTechoItemsSizeInt0ViewModelIsMyDraftNotViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelIconGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelEmptyTipsGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The create button shows only while showEmpty is true; a null model or field hides
            // it.
            this.mboundView7.setVisibility(viewModelCreateIconVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The click command is bound under the same 0x600 condition under which it was read.
            BindingAdapters.onClickCommand(this.mboundView7, viewModelCreateCommand, false, false);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Visibility and adapter share mask 0x608, so a list change updates both; the adapter
            // gets the current itemBinding and list with its other options null.
            this.listView.setVisibility(viewModelTechoItemsSizeInt0ViewVISIBLEViewGONE);
            BindingRecyclerViewAdapters.setAdapter(this.listView, viewModelItemBinding, viewModelTechoItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Runs only on a full refresh, removing the item animator once.
            ViewAdapter.setItemAnimator(this.listView, null);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // The layout manager is replaced whenever spanCount changes or a new model arrives.
            ViewAdapter.setLayoutManager(this.listView, viewModelTemplateSpanCountStaggeredGrid);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // Applies the 72-or-0 value as the last margin argument, with the others fixed at 0.
            BindingAdapters.setMarginDp(this.listView, 0, 0, 0, viewModelIsNeedCacheInt72Int0);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // labelText is shown while hasDraft is true and hidden when it is false or null.
            this.labelText.setVisibility(viewModelIsDraftTipsViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work within this pass, after its model was set
        // above.
        executeBindingsOn(mboundView81);
    }

}
