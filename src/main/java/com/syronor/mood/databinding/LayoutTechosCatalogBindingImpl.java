/*
 * Binds the catalog screen to a TechosCatalogViewModel: a TextView shows the item count through
 * the total_count string, a RecyclerView lists the items with a linear layout manager, and an
 * ImageView runs finishCommand when clicked. setViewModel and list changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under a lock, reads
 * the model fields those bits cover, re-observes the list in slot 0 and writes the views. The
 * layout manager and item animator are set only on the full refresh started by the constructor.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.syronor.mood.BR;
import com.syronor.mood.R$id;
import com.syronor.mood.R$string;
import com.syronor.mood.ui.base.model.techo.TechosCatalogViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.TechosCatalogItemViewModel;

public class LayoutTechosCatalogBindingImpl extends LayoutTechosCatalogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included; only the header view is found by id, into slot 4, while slots 0 to
        // 3 come from tagged views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.header, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    private final ImageView mboundView3;

    public LayoutTechosCatalogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four tagged views plus the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutTechosCatalogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, the items list in slot 0; the header becomes the root field
        // of the base class.
        super(bindingComponent, root, 1
            , (QMUIConstraintLayout) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts the first full bind with bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in every mask tested in executeBindings, so all views are written on the
                // next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
        // Unknown variable ids return false; a wrong type for viewModel fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TechosCatalogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TechosCatalogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in the 0x7 and 0x6 masks, so a new model re-reads the list, item binding and
            // command; the layout manager is left as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the items list, is observed; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTechoItems((ObservableList<TechosCatalogItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTechoItems(ObservableList<TechosCatalogItemViewModel> ViewModelTechoItems, int fieldId) {
        // Only fieldId 0 marks the list dirty; other ids return false and request nothing.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<TechosCatalogItemViewModel> viewModelTechoItems = null;
        String android1StringTotalCount = null;
        ItemBinding<TechosCatalogItemViewModel> viewModelItemBinding = null;
        LayoutManagers.LayoutManagerFactory androidx4RecyclerViewLayoutManagersLinear = null;
        TechosCatalogViewModel viewModel = mViewModel;
        int viewModelTechoItemsSize = 0;
        BindingCommand viewModelFinishCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // finishCommand is read on a new model or full refresh only, not when the list
                // changes.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.finishCommand
                        viewModelFinishCommand = viewModel.finishCommand;
                    }
                }
                // Any of the three bits re-reads itemBinding and items and re-points slot 0 at the
                // current list; a null model leaves both null and removes the listener.
                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelTechoItems = viewModel.items;
                    }
                    updateRegistration(0, viewModelTechoItems);


                    // A null list counts as 0 items; the size then fills the total_count format
                    // string, so 3 items give that string formatted with 3.
                    if (viewModelTechoItems != null) {
                        // read viewModel.items.size()
                        viewModelTechoItemsSize = viewModelTechoItems.size();
                    }


                    // read mboundView1.getResources().getString(R.string.total_count, viewModel.items.size())
                    android1StringTotalCount = mboundView1.getResources().getString(R$string.total_count, viewModelTechoItemsSize);
                }
                // The linear layout manager factory is created only on a full refresh.
                if ((dirtyFlags & 0x4L) != 0) {

                        // read me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear()
                        androidx4RecyclerViewLayoutManagersLinear = LayoutManagers.linear();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Text and adapter are updated together on any bit; the adapter receives the current
            // item binding and list with its other options null.
            TextViewBindingAdapter.setText(this.mboundView1, android1StringTotalCount);
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelTechoItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Item animator removed and layout manager set once per full refresh, so list updates
            // do not replace the manager.
            ViewAdapter.setItemAnimator(this.mboundView2, null);
            ViewAdapter.setLayoutManager(this.mboundView2, androidx4RecyclerViewLayoutManagersLinear);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Re-binds the click command on a new model or full refresh; with a null model the
            // command is null.
            BindingAdapters.onClickCommand(this.mboundView3, viewModelFinishCommand, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
