/*
 * Keeps a TextView's text size and visibility and a RecyclerView's items in step with a
 * ShadowColorViewModel. Each change source sets one bit in mDirtyFlags. Those sources are
 * setViewModel, invalidateAll and the onFieldChange callbacks for the three observables registered
 * in executeBindings. A rebind request then runs executeBindings, which takes and clears the bits
 * under the lock and touches only the views whose masks overlap them. The bit layout is listed in
 * the flag mapping at the end.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.R$dimen;
import com.syronor.mood.ui.base.model.color.ShadowColorViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class LayoutShadowColorSchemeBindingImpl extends LayoutShadowColorSchemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings fills a three-slot array from the tagged views: slot 0 is the root
     * ConstraintLayout, slot 1 the TextView and slot 2 the RecyclerView; sViewsWithIds is null, so
     * no view is found by id.
     */
    public LayoutShadowColorSchemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutShadowColorSchemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 is the number of observable slots, matching registrations 0 to 2 made in
        // executeBindings.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the binding markers that mapBindings matched on, so the views are left without a
        // tag.
        this.recyclerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass can safely bind all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x10 instead of OR-ing; that bit is in every mask
                // executeBindings tests, so the next pass rebuilds everything, including the item
                // animator and layout manager that only this bit applies.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the view model, so a caller can tell the layout has no
     * such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((ShadowColorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ShadowColorViewModel viewModel) {
        // The field is written before the bit is set, so a pass scheduled by this call reads the
        // new model; 0x8 lies in all three view masks, so every derived value is recomputed.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for domesticFlag, 1 for
        // enabledFlag, 2 for schemeItems; returning true makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChina((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsInnerText((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelColorSchemeItems((ObservableList<ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsChina(ObservableField<java.lang.Boolean> ViewModelIsChina, int fieldId) {
        // Only field id 0, the whole-value notice that ObservableField.set sends, marks the bit;
        // any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInnerText(ObservableField<java.lang.Boolean> ViewModelIsInnerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorSchemeItems(ObservableList<ItemViewModel> ViewModelColorSchemeItems, int fieldId) {
        // List changes arrive with field id 0 and mark 0x4, which only mask 0x1c contains, so just
        // the adapter is rebound.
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
            // Snapshot and clear under the lock; a change that lands during this pass sets fresh
            // bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsChina = null;
        float viewModelIsChinaViewDimensionText13ViewDimensionText9 = 0f;
        ItemBinding<ItemViewModel> viewModelColorSchemeItemsItemBindingOfItemViewModel2 = null;
        ObservableList<ItemViewModel> viewModelColorSchemeItems = null;
        java.lang.Boolean viewModelIsInnerText = null;
        int viewModelIsInnerTextViewVISIBLEViewGONE = View.VISIBLE;
        ShadowColorViewModel viewModel = this.viewModel;
        ObservableField<java.lang.Boolean> viewModelIsChinaViewModel = null;
        ObservableField<java.lang.Boolean> viewModelIsInnerTextViewModel = null;

        // 0x1f is the union of all five source bits, so an empty snapshot skips every read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the text-size mask: a domesticFlag change, a new model or invalidateAll.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChina
                        viewModelIsChinaViewModel = viewModel.domesticFlag;
                    }
                    // Registering null when there is no model drops the listener on the previously
                    // observed field, so a replaced model stops triggering rebinds.
                    updateRegistration(0, viewModelIsChinaViewModel);


                    if (viewModelIsChinaViewModel != null) {
                        // read viewModel.isChina.get()
                        viewModelIsChina = viewModelIsChinaViewModel.get();
                    }


                    // read safeUnbox(viewModel.isChina.get())
                    viewModelIsChina = ViewDataBinding.safeUnbox(viewModelIsChina);
                // safeUnbox has already turned a missing model or null value into false, so those
                // cases pick text_size_9 and only a true domesticFlag picks text_size_13;
                // getDimension returns the size in pixels.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsChina) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.isChina.get() ? @dimen/text_size_13 : @dimen/text_size_9
                    viewModelIsChinaViewDimensionText13ViewDimensionText9 = viewModelIsChina ? textView.getResources().getDimension(R$dimen.text_size_13) : textView.getResources().getDimension(R$dimen.text_size_9);
            }
            // The list and its ItemBinding are read together so the adapter gets a matching pair;
            // only the list is observed, so the ItemBinding is refreshed only on a new model or
            // invalidateAll.
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.colorSchemeItems
                    viewModelColorSchemeItems = viewModel.schemeItems;
                    // read viewModel.colorSchemeItemItemBinding
                    viewModelColorSchemeItemsItemBindingOfItemViewModel2 = viewModel.schemeItemBinding;
                }
                updateRegistration(2, viewModelColorSchemeItems);
            }
            // 0x1a is the visibility mask: enabledFlag true gives VISIBLE, false or null gives
            // GONE.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInnerText
                        viewModelIsInnerTextViewModel = viewModel.enabledFlag;
                    }
                    updateRegistration(1, viewModelIsInnerTextViewModel);


                    if (viewModelIsInnerTextViewModel != null) {
                        // read viewModel.isInnerText.get()
                        viewModelIsInnerText = viewModelIsInnerTextViewModel.get();
                    }


                    // read safeUnbox(viewModel.isInnerText.get())
                    viewModelIsInnerText = ViewDataBinding.safeUnbox(viewModelIsInnerText);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsInnerText) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.isInnerText.get() ? View.VISIBLE : View.GONE
                    viewModelIsInnerTextViewVISIBLEViewGONE = viewModelIsInnerText ? View.VISIBLE : View.GONE;
            }
        }
        // Bit 0x10 comes only from invalidateAll, so the item animator is removed and a
        // horizontal, non-reversed linear layout manager is installed once per full invalidation,
        // not on each data change.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewAdapter.setItemAnimator(this.recyclerView, null);
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The trailing nulls pass no value for the optional adapter arguments; with no model,
            // both the ItemBinding and the list are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelColorSchemeItemsItemBindingOfItemViewModel2, viewModelColorSchemeItems, null, null, null, null);
        }
        // Example: an enabledFlag change sets only 0x2, and both 0x19 & 0x2 and 0x1c & 0x2 are 0,
        // so the text size and adapter are skipped and only the visibility below is reapplied.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setTextSize(this.textView, viewModelIsChinaViewDimensionText13ViewDimensionText9);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.textView.setVisibility(viewModelIsInnerTextViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.domesticFlag
        flag 1 (0x2L): viewModel.enabledFlag
        flag 2 (0x4L): viewModel.schemeItems
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.enabledFlag.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.enabledFlag.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.domesticFlag.get() ? @dimen/text_size_13 : @dimen/text_size_9
        flag 8 (0x100L): viewModel.domesticFlag.get() ? @dimen/text_size_13 : @dimen/text_size_9
    flag mapping end*/
}
