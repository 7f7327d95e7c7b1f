/*
 * Binds a TechoShareViewModel to the title and item list declared by LayoutTechoShareBinding, with
 * the same flag layout and steps as LayoutTechoShareBindingImpl. Bit 0x1 is contentVisible, 0x2
 * the items list, 0x4 a new view model and 0x8 a full invalidation. onFieldChange and setViewModel
 * set these bits, and executeBindings reads and writes only what they require. The two classes
 * carry their bit numbers separately, so a change to one does not reach the other.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;

public class LayoutTechoShareBindingSw600dpPortImpl extends LayoutTechoShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills three slots, which the private constructor casts: 0 is the root, 1 is
     * titleView and 2 is itemList.
     */
    public LayoutTechoShareBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutTechoShareBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two local observable ids, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.itemList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // The first pass runs under bit 0x8, which includes the one-time list setup.
        invalidateAll();
    }

    /**
     * Resets pending bits to 0x8, which is part of every mask below, so the next pass rebinds all
     * values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Any id other than BR.viewModel returns false; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.base.model.techo.TechoShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new view model sets bit 0x4, which passes both 0xd and 0xe, so the title and the list are
     * both refreshed and re-registered.
     */
    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.base.model.techo.TechoShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches by local id; an unknown id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTecho((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.syronor.mood.ui.base.model.techo.TechoShareItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Whole-value notices, fieldId 0, are the only ones that set bit 0x1.
     */
    private boolean onChangeViewModelIsTecho(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsTecho, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-value notices from the items list set bit 0x2, which passes 0xe but not 0xd.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.syronor.mood.ui.base.model.techo.TechoShareItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are copied and cleared inside the lock before any read, so a change that arrives during
     * the pass is kept for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsTecho = false;
        com.syronor.mood.ui.base.model.techo.TechoShareViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.syronor.mood.ui.base.model.techo.TechoShareItemViewModel> viewModelItems = null;
        java.lang.String titleViewAndroidStringTechoTopicTitleTitleViewAndroidStringTechoShareTitle = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.syronor.mood.ui.base.model.techo.TechoShareItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsTecho = null;
        java.lang.Boolean viewModelIsTechoGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTecho
                        viewModelIsTecho = viewModel.contentVisible;
                    }
                    updateRegistration(0, viewModelIsTecho);


                    if (viewModelIsTecho != null) {
                        // read viewModel.isTecho.get()
                        viewModelIsTechoGet = viewModelIsTecho.get();
                    }
                    // Null reads as false. Example: contentVisible true sets the title to
                    // techo_share_title; false, null or no view model gives techo_topic_title.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsTecho = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTechoGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsTecho) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read androidxDatabindingViewDataBindingSafeUnboxViewModelIsTecho ? @string/techo_share_title : @string/techo_topic_title
                    titleViewAndroidStringTechoTopicTitleTitleViewAndroidStringTechoShareTitle = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsTecho) ? (titleView.getResources().getString(R.string.techo_share_title)) : (titleView.getResources().getString(R.string.techo_topic_title)));
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Once items is registered under id 1, later list changes set bit 0x2 and the
                    // adapter is set again.
                    updateRegistration(1, viewModelItems);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Only on bit 0x8: itemList gets no item animator and a horizontal, non-reversed
            // linear layout manager.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.itemList, (androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.itemList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // Written under the same mask that computed the string, so the title is set only when
        // contentVisible or the view model changed, or on a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewAndroidStringTechoTopicTitleTitleViewAndroidStringTechoShareTitle);
        }
    }
}
