/*
 * Binds the fragment_main_navigation_bar layout to a MainNavigationBarViewModel. A horizontal
 * RecyclerView shows the view model's item list and takes its bottom padding from an
 * ObservableInt. Two listener slots watch the list and the int. Their callbacks, like
 * setViewModel, only set bits in mDirtyFlags and request a rebind. executeBindings then reads the
 * view model once and updates only the properties whose mask matches. A padding change alone never
 * resets the adapter, and a list change alone never touches the padding.
 */
package com.syronor.mood.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.view.guide.GeneralSingleGuideView;
import com.syronor.mood.view.guide.MainStartCreateGuideView;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentMainNavigationBarBindingImpl extends FragmentMainNavigationBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The three ids below let mapBindings find views that carry
        // no binding expressions: the fragment container goes in slot 2, the start-create guide in
        // slot 3 and the general guide in slot 4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 2);
        sViewsWithIds.put(R.id.mainStartCreateGuideView, 3);
        sViewsWithIds.put(R.id.generalGuideView, 4);
    }
    // variables
    // bit 0x1: navigation bar items, 0x2: bottom padding, 0x4: view model, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public FragmentMainNavigationBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 and 1 hold the root and the recycler view, which are found by binding tag, so only
     * those two tags are cleared below. The 2 passed to super reserves listener slot 0 for the
     * item list and slot 1 for the padding int.
     */
    private FragmentMainNavigationBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            , (FrameLayout) bindings[2]
            , (GeneralSingleGuideView) bindings[4]
            , (MainStartCreateGuideView) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No nested binding exists here, so resetting the bits to the full-rebind value is the only
     * work needed before scheduling.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own bits are checked, because the layout has no nested binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.main.MainNavigationBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so the scheduled pass reads the new value. A
     * null view model gives the adapter a null list and sets the bottom padding to 0.
     */
    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.main.MainNavigationBarViewModel ViewModel) {
        this.navigationBarViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The slot numbers match the updateRegistration calls in executeBindings. Any other slot
     * returns false, so no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNavigationBarItems((androidx.databinding.ObservableList<unnamed.NavigationBarItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLargePadding((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNavigationBarItems(androidx.databinding.ObservableList<unnamed.NavigationBarItemViewModel> ViewModelNavigationBarItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting 0x2 makes the next pass reapply only the bottom padding.
     */
    private boolean onChangeViewModelIsLargePadding(androidx.databinding.ObservableInt ViewModelIsLargePadding, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps any change that arrives during binding
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<unnamed.NavigationBarItemViewModel> viewModelNavigationBarItemsItemBinding = null;
        com.syronor.mood.ui.main.MainNavigationBarViewModel viewModel = navigationBarViewModel;
        androidx.databinding.ObservableList<unnamed.NavigationBarItemViewModel> viewModelNavigationBarItems = null;
        androidx.databinding.ObservableInt viewModelIsLargePadding = null;
        int viewModelIsLargePaddingGet = 0;

        // 0xf is the union of the two inner masks, so the view model is read only when one of them
        // will use it.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers a list change, a new view model and a full rebind. For example, a dirty
            // value of 0x2 gives 0x2 & 0xd = 0, so the item binding and list are not read again.
            if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.navigationBarItemBinding
                    viewModelNavigationBarItemsItemBinding = viewModel.itemBinding;
                    // read viewModel.navigationBarItems
                    viewModelNavigationBarItems = viewModel.items;
                }
                updateRegistration(0, viewModelNavigationBarItems);
            }
            if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLargePadding
                    viewModelIsLargePadding = viewModel.navigationMargin;
                }
                // The listener is moved to the current int before its value is read, so later
                // changes reach onChangeViewModelIsLargePadding. It is dropped when the int is
                // null.
                updateRegistration(1, viewModelIsLargePadding);


                // The padding stays 0 when either the view model or its int is null.
                if (viewModelIsLargePadding != null) {
                    // read viewModel.isLargePadding.get()
                    viewModelIsLargePaddingGet = viewModelIsLargePadding.get();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                ViewAdapter.setItemAnimator(this.recyclerView, null);
                // The layout is horizontal and not reversed. Like the animator
                // removal, it is applied only on a full rebind.
                ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0xeL) != 0) {

                ViewBindingAdapter.setPaddingBottom(this.recyclerView, viewModelIsLargePaddingGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Runs only for list, view-model or full-rebind bits, so a padding update leaves
                // the adapter in place.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelNavigationBarItemsItemBinding, viewModelNavigationBarItems, null, null, null, null);
        }
    }
}
