/*
 * Binds the brush-style layout to a BrushStyleViewModel. It drives a style list whose layout
 * manager comes from the model, a horizontal package strip, a container shown only when the style
 * list is empty, an image whose top margin follows a large-layout flag, a text view, and a click
 * command on the content layout. Five model observables each own a slot and a dirty bit (0x1 to
 * 0x10); the model itself owns 0x20 and a full rebind 0x40. Changes set bits under the lock and
 * request a rebind. executeBindings then reads only the model values whose masks are hit and
 * updates the matching views.
 */
package com.syronor.mood.databinding;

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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.brush.BrushStyleViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BrushPackageViewModel;
import unnamed.BrushStyleItemViewModel;
import unnamed.StyleUiHelper;

public class LayoutBrushStyleBindingImpl extends LayoutBrushStyleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // sticker_store has no binding expression, so it is found by id and placed at index 7 of
        // the bindings array.
        sViewsWithIds.put(R.id.sticker_store, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // pending rebind bits: 0x1-0x10 observed fields, 0x20 viewModel, 0x40 full rebind
    private long mDirtyFlags = -1L;

    public LayoutBrushStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views come back: 0 is the root, 1 the content layout, 2 the package list and 3 the
        // style list. Indexes 4 to 6 are the bound container, image and text, and 7 is the
        // sticker-store image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutBrushStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, localFieldId 0 to 4.
        super(bindingComponent, root, 5
            , (QMUIConstraintLayout) bindings[1]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.contentLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.styleList.setTag(null);
        this.packageList.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the fixed list settings under bit 0x40 are applied on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone suffices because every mask tested in executeBindings contains it.
                mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((BrushStyleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrushStyleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 forces a re-read of every model field, as each model-dependent mask (0x60,
            // 0x61, 0x62, 0x64, 0x68, 0x70) includes it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order is 0 layout manager, 1 package list, 2 large-layout flag, 3 style list and 4
        // empty text. It must match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLayoutManager((ObservableField<LayoutManagers.LayoutManagerFactory>) object, fieldId);
            case 1 :
                return onChangeViewModelPackageItems((ObservableList<BrushPackageViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLargeLayout((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelStyleItems((ObservableList<BrushStyleItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelEmptyTips((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLayoutManager(ObservableField<LayoutManagers.LayoutManagerFactory> ViewModelLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPackageItems(ObservableList<BrushPackageViewModel> ViewModelPackageItems, int fieldId) {
        // Any list change arrives here with fieldId 0, so additions, removals and replacements all
        // mark 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLargeLayout(ObservableField<Boolean> ViewModelIsLargeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStyleItems(ObservableList<BrushStyleItemViewModel> ViewModelStyleItems, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together lets changes during the pass schedule a new
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrushStyleViewModel viewModel = mViewModel;
        LayoutManagers.LayoutManagerFactory viewModelLayoutManagerGet = null;
        ItemBinding<BrushStyleItemViewModel> viewModelStyleItemBinding = null;
        ItemBinding<BrushPackageViewModel> viewModelPackageItemBinding = null;
        java.lang.Boolean viewModelIsLargeLayoutGet = null;
        int viewModelStyleItemsSizeViewVISIBLEViewGONE = View.VISIBLE;
        boolean viewModelIsLargeLayoutGetBoxingBoxedViewModelIsLargeLayoutGet = false;
        ObservableField<Boolean> viewModelIsLargeLayout = null;
        ObservableField<String> viewModelEmptyText = null;
        BindingCommand viewModelUiHelperContentClick = null;
        ObservableList<BrushPackageViewModel> viewModelPackageItems = null;
        java.lang.String viewModelEmptyTextGet = null;
        ObservableField<LayoutManagers.LayoutManagerFactory> viewModelLayoutManager = null;
        ObservableList<BrushStyleItemViewModel> viewModelStyleItems = null;
        boolean viewModelStyleItemsSizeViewGONE = false;
        StyleUiHelper viewModelUiHelper = null;
        int viewModelIsLargeLayoutGetMarginTopViewModelIsLargeLayoutGetInt24Int94 = 0;

        if ((dirtyFlags & 0x7fL) != 0) {

            // The click command depends only on the model and its uiHelper, neither observable, so
            // it is refreshed only for a new model or a full rebind.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiHelper
                        viewModelUiHelper = viewModel.uiHelper;
                    }

                    // A model without a uiHelper leaves the click command null.
                    if (viewModelUiHelper != null) {
                        // read viewModel.uiHelper.contentClick
                        viewModelUiHelperContentClick = viewModelUiHelper.contentClick;
                    }
            }
            // 0x62 means the package list changed, a new model was set or a full rebind is
            // pending. The item binding is read too because setAdapter needs both.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.packageItemBinding
                        viewModelPackageItemBinding = viewModel.packageItemBinding;
                        // read viewModel.packageItems
                        viewModelPackageItems = viewModel.packageItems;
                    }
                    // Listens to the list itself so later edits to it set bit 0x2.
                    updateRegistration(1, viewModelPackageItems);
            }
            // 0x61 means the layout-manager field changed, a new model was set or a full rebind is
            // pending.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutManager
                        viewModelLayoutManager = viewModel.gridLayout;
                    }
                    updateRegistration(0, viewModelLayoutManager);

                    if (viewModelLayoutManager != null) {
                        // read viewModel.layoutManager.get()
                        viewModelLayoutManagerGet = viewModelLayoutManager.get();
                    }
            }
            // 0x68 means the style list changed, a new model was set or a full rebind is pending.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelStyleItemBinding = viewModel.itemBinding;
                        // read viewModel.styleItems
                        viewModelStyleItems = viewModel.styleItems;
                    }
                    // Registers on the list before its size is checked, so an edit that empties or
                    // fills it re-runs this check.
                    updateRegistration(3, viewModelStyleItems);

                    // a missing list counts as empty
                    viewModelStyleItemsSizeViewGONE = viewModelStyleItems == null || viewModelStyleItems.size() == 0;
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelStyleItemsSizeViewGONE) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewModel.styleItems empty ? View.VISIBLE : View.GONE
                    viewModelStyleItemsSizeViewVISIBLEViewGONE = ((viewModelStyleItemsSizeViewGONE) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x64 means the large-layout flag changed, a new model was set or a full rebind is
            // pending.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLargeLayout
                        viewModelIsLargeLayout = viewModel.isLargeStyle;
                    }
                    updateRegistration(2, viewModelIsLargeLayout);

                    if (viewModelIsLargeLayout != null) {
                        // read viewModel.isLargeLayout.get()
                        viewModelIsLargeLayoutGet = viewModelIsLargeLayout.get();
                    }

                    // safeUnbox maps a null Boolean to false, so a missing flag gives the smaller
                    // top margin of 24.
                    viewModelIsLargeLayoutGetBoxingBoxedViewModelIsLargeLayoutGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLargeLayoutGet);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsLargeLayoutGetBoxingBoxedViewModelIsLargeLayoutGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read viewModel.isLargeLayout.get() ? 94 : 24
                    viewModelIsLargeLayoutGetMarginTopViewModelIsLargeLayoutGetInt24Int94 = ((viewModelIsLargeLayoutGetBoxingBoxedViewModelIsLargeLayoutGet) ? (94) : (24));
            }
            // 0x70 means the empty text changed, a new model was set or a full rebind is pending.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyTips
                        viewModelEmptyText = viewModel.emptyText;
                    }
                    updateRegistration(4, viewModelEmptyText);

                    if (viewModelEmptyText != null) {
                        // read viewModel.emptyTips.get()
                        viewModelEmptyTextGet = viewModelEmptyText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // With a null model or uiHelper, the content layout is given a null command.
            BindingAdapters.onClickCommand(this.contentLayout, viewModelUiHelperContentClick, false, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // mboundView4 is shown only while the style list is null or empty: 0 items gives
            // VISIBLE, 3 items gives GONE.
            this.mboundView4.setVisibility(viewModelStyleItemsSizeViewVISIBLEViewGONE);
            // The same list drives both the adapter and the visibility test, so the two always
            // agree.
            BindingRecyclerViewAdapters.setAdapter(this.styleList, viewModelStyleItemBinding, viewModelStyleItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Only the top margin varies: 94 when the large-layout flag is true, otherwise 24,
            // with 0 on the other sides.
            BindingAdapters.setMarginDp(this.mboundView5, 0, viewModelIsLargeLayoutGetMarginTopViewModelIsLargeLayoutGetInt24Int94, 0, 0);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelEmptyTextGet);
        }
        // Fixed settings applied on a full rebind: no item animator on either list and a
        // horizontal, non-reversed linear layout for the package strip.
        if ((dirtyFlags & 0x40L) != 0) {

            ViewAdapter.setItemAnimator(this.styleList, (RecyclerView.ItemAnimator) null);
            ViewAdapter.setItemAnimator(this.packageList, (RecyclerView.ItemAnimator) null);
            ViewAdapter.setLayoutManager(this.packageList, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The style list's manager comes from the model's gridLayout field, so a new value
            // there swaps it through slot 0; a null model passes null.
            ViewAdapter.setLayoutManager(this.styleList, viewModelLayoutManagerGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // With a null model, both the package item binding and the package list passed here
            // are null.
            BindingRecyclerViewAdapters.setAdapter(this.packageList, viewModelPackageItemBinding, viewModelPackageItems, null, null, null, null);
        }
    }
}
