/*
 * Keeps the word-art popup's views in step with a TechoPopupWordArtViewModel by recording what
 * changed in a bitmask and redrawing only the views that depend on it. setViewModel and the four
 * observable callbacks set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears the mask under a lock, reads the needed values from the view model and its nested
 * wordArtViewModel, re-subscribes to the current observables and then writes the views. The
 * watched observables occupy registration slots 0 to 3, matching flags 0 to 3 in the closing map.
 * Bit 0x20 means a full refresh and is the only bit that applies the fixed recycler setup.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.ui.base.model.sticker.WordArtViewModel;
import com.syronor.mood.ui.techo.TechoPopupWordArtViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import unnamed.WordArtItemViewModel;
import unnamed.PackageItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PopupTechoWordArtBindingImpl extends PopupTechoWordArtBinding {

    /**
     * Both lookup tables are null: there are no included layouts and no id-only views, so
     * mapBindings finds every view through its binding tag.
     */
    @Nullable
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the empty-state message and is shown only while the word-art list is null or empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shows the emptyText value, or null text when that observable or either view model is
     * missing.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Click target wired to the view model's closeCommand.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;

    /**
     * The 6 tells mapBindings how many tagged views to collect; the private constructor reads the
     * returned array by the same indexes.
     */
    public PopupTechoWordArtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopupTechoWordArtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves registration slots 0 to 3, which updateRegistration and onFieldChange
        // use. Bindings 1 and 2 become the two public recycler fields.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tag once the view has been found, and each bound view below is treated
        // the same way.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.packageRecycler.setTag(null);
        this.wordArtRecycler.setTag(null);
        // Tags the root with this binding so that DataBindingUtil can get back from the view to
        // the binding.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x20. That value still passes
        // every check in executeBindings, so the first pass fills all views and runs the fixed
        // recycler setup.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the writers of mDirtyFlags hold.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x20 alone enters every branch of executeBindings, so any
            // narrower pending bits are covered by it.
            mDirtyFlags = 32L;
        }
        // Schedules executeBindings rather than running it now, so several changes in a row share
        // one pass.
        requestRebind();
    }

    /**
     * Called for the slot 0 package list. Only fieldId 0 sets bit 0x1; any other id returns false
     * and requests no rebind. The three handlers below follow the same rule for their own slots.
     */
    private boolean onChangeViewModelWordArtViewModelPackageItems(androidx.databinding.ObservableList<unnamed.PackageItemViewModel> ViewModelWordArtViewModelPackageItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: a new emptyText value re-runs only the text read and the text write.
     */
    private boolean onChangeViewModelWordArtViewModelEmptyTips(androidx.databinding.ObservableField<java.lang.String> ViewModelWordArtViewModelEmptyTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: adding or removing items rechecks emptiness and sets the adapter again.
     */
    private boolean onChangeViewModelWordArtViewModelWordArtItems(androidx.databinding.ObservableList<unnamed.WordArtItemViewModel> ViewModelWordArtViewModelWordArtItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: a new factory value applies the word-art list's layout manager again.
     */
    private boolean onChangeViewModelWordArtViewModelLayoutManager(androidx.databinding.ObservableField<me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory> ViewModelWordArtViewModelLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was given to updateRegistration, so each case casts
        // to the type stored in that slot. Ids outside 0 to 3 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWordArtViewModelPackageItems((androidx.databinding.ObservableList<unnamed.PackageItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelWordArtViewModelEmptyTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWordArtViewModelWordArtItems((androidx.databinding.ObservableList<unnamed.WordArtItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelWordArtViewModelLayoutManager((androidx.databinding.ObservableField<me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.techo.TechoPopupWordArtViewModel ViewModel) {
        // Stored before the flag is set; executeBindings reads this field after it takes the
        // flags. Bit 0x10 belongs to every data mask, so all values are read again, but the
        // 0x20-only recycler setup is not repeated.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel; any other id is left unset and reported as false. A
        // value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.techo.TechoPopupWordArtViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works with one view model.
        TechoPopupWordArtViewModel viewModel = this.viewModel;
        String viewModelWordArtViewModelEmptyTipsGet = null;
        ObservableList<PackageItemViewModel> viewModelWordArtViewModelPackageItems = null;
        LayoutManagers.LayoutManagerFactory viewModelWordArtViewModelLayoutManagerGet = null;
        ObservableList<WordArtItemViewModel> viewModelWordArtViewModelWordArtItems = null;
        BindingCommand viewModelCloseCommand = null;
        ObservableField<String> viewModelWordArtViewModelEmptyTips = null;
        ItemBinding<PackageItemViewModel> viewModelWordArtViewModelPackageItemBinding = null;
        boolean viewModelWordArtViewModelWordArtItemsIsEmpty = false;
        WordArtViewModel viewModelWordArtViewModel = null;
        ItemBinding<WordArtItemViewModel> viewModelWordArtViewModelWordArtItemBinding = null;
        ObservableField<LayoutManagers.LayoutManagerFactory> viewModelWordArtViewModelLayoutManager = null;
        int viewModelWordArtViewModelWordArtItemsIsEmptyViewVISIBLEViewGONE = View.VISIBLE;

        // 0x3f covers every bit; with none set, nothing is read and no view is written.
        if ((dirtyFlags & 0x3fL) != 0) {

            // A null view model leaves every read value null, and those nulls are what the view
            // writes below receive.
            if (viewModel != null) {
                // read viewModel.wordArtViewModel
                viewModelWordArtViewModel = viewModel.wordArtViewModel;
            }

            // 0x31 joins the package-list bit, the view-model bit and the full-refresh bit. The
            // list and its item binding are read together because the adapter needs both.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModelWordArtViewModel != null) {
                    // read viewModel.wordArtViewModel.packageItems
                    viewModelWordArtViewModelPackageItems = viewModelWordArtViewModel.packageItems;
                    viewModelWordArtViewModelPackageItemBinding = viewModelWordArtViewModel.packageItemBinding;
                }
                // Moves slot 0 to the current list and drops the listener on any earlier one; a
                // null list only unregisters the slot.
                updateRegistration(0, viewModelWordArtViewModelPackageItems);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModelWordArtViewModel != null) {
                    // read viewModel.wordArtViewModel.emptyTips
                    viewModelWordArtViewModelEmptyTips = viewModelWordArtViewModel.emptyText;
                }
                updateRegistration(1, viewModelWordArtViewModelEmptyTips);

                // A null observable leaves the text null.
                if (viewModelWordArtViewModelEmptyTips != null) {
                    viewModelWordArtViewModelEmptyTipsGet = viewModelWordArtViewModelEmptyTips.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModelWordArtViewModel != null) {
                    // read viewModel.wordArtViewModel.wordArtItems
                    viewModelWordArtViewModelWordArtItemBinding = viewModelWordArtViewModel.wordArtItemBinding;
                    viewModelWordArtViewModelWordArtItems = viewModelWordArtViewModel.wordArtItems;
                }
                // Subscribes before the emptiness test, so later adds and removes on this same
                // list raise bit 0x4.
                updateRegistration(2, viewModelWordArtViewModelWordArtItems);

                // a missing list counts as empty
                viewModelWordArtViewModelWordArtItemsIsEmpty = viewModelWordArtViewModelWordArtItems == null || viewModelWordArtViewModelWordArtItems.size() == 0;

                // the empty tips show only while there are no word art items
                viewModelWordArtViewModelWordArtItemsIsEmptyViewVISIBLEViewGONE = ((viewModelWordArtViewModelWordArtItemsIsEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModelWordArtViewModel != null) {
                    // read viewModel.wordArtViewModel.layoutManager
                    viewModelWordArtViewModelLayoutManager = viewModelWordArtViewModel.packageLayoutManager;
                }
                // Slot 3 watches the factory field itself, so replacing its value applies the
                // layout manager again.
                updateRegistration(3, viewModelWordArtViewModelLayoutManager);

                if (viewModelWordArtViewModelLayoutManager != null) {
                    viewModelWordArtViewModelLayoutManagerGet = viewModelWordArtViewModelLayoutManager.get();
                }
            }
            // closeCommand is not observed, so it is read again only when the view model is
            // replaced or on a full refresh.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.closeCommand
                    viewModelCloseCommand = viewModel.closeCommand;
                }
            }
        }
        // The writes start here, after all the reads. Example: a list change sets only 0x4, so
        // this block is the only one that runs, while the text, click, setup, package and
        // layout-manager blocks are skipped.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView3.setVisibility(viewModelWordArtViewModelWordArtItemsIsEmptyViewVISIBLEViewGONE);
            // Only the item binding and the items are passed; the other adapter options stay null.
            BindingRecyclerViewAdapters.setAdapter(this.wordArtRecycler, viewModelWordArtViewModelWordArtItemBinding, viewModelWordArtViewModelWordArtItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelWordArtViewModelEmptyTipsGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Wired again each time the command is read, with null when the view model is absent.
            BindingAdapters.onClickCommand(this.mboundView5, viewModelCloseCommand, false, false);
        }
        // Setup that depends on no view-model value, so it runs only on a full refresh. Both lists
        // lose their item animator, and the package list gets a horizontal linear layout manager.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewAdapter.setItemAnimator(this.packageRecycler, null);
            ViewAdapter.setLayoutManager(this.packageRecycler, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            ViewAdapter.setItemAnimator(this.wordArtRecycler, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Sets the package adapter again whenever the list, the view model or a full refresh
            // is pending.
            BindingRecyclerViewAdapters.setAdapter(this.packageRecycler, viewModelWordArtViewModelPackageItemBinding, viewModelWordArtViewModelPackageItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // wordArtRecycler takes its layout manager from the slot 3 factory, which is read from
            // packageLayoutManager. The factory is null when the view model, the nested model or
            // the field is missing.
            ViewAdapter.setLayoutManager(this.wordArtRecycler, viewModelWordArtViewModelLayoutManagerGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wordArtViewModel.packageItems
        flag 1 (0x2L): viewModel.wordArtViewModel.emptyTips
        flag 2 (0x4L): viewModel.wordArtViewModel.wordArtItems
        flag 3 (0x8L): viewModel.wordArtViewModel.layoutManager
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
