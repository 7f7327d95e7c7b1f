/*
 * Keeps the views of one template-category item (an overlay button, a name text and a mark text
 * inside a constraint root) in step with a TechoTemplateCategoryItemViewModel. Setting the model,
 * or a change in one of its three observed fields (checked, category, marked), ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes the flags, clears them under the
 * lock, and refreshes only the views whose bits are set. checked chooses between showing the
 * overlay button and the name text, and category supplies both texts. The mark text is hidden when
 * the mark is blank or marked is true, and every access to mDirtyFlags is synchronized on the
 * binding.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.entity.http.HttpTemplateEntity;
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.StringUtils;
import unnamed.TechoTemplateCategoryItemViewModel;

/**
 * The overlay, name and mark views are handed to the base constructor and read back as its fields;
 * only the root layout is held here.
 */
public class ItemTechoTemplateCategoryBindingSw600dpPortImpl extends ItemTechoTemplateCategoryBinding  {

    /**
     * Both stay null, so mapBindings gets neither an include table nor an id map for this layout.
     */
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
    private final ConstraintLayout rootLayout;

    /**
     * mapBindings collects the 4 tagged views of root into an array whose order the private
     * constructor relies on: 0 root, 1 overlay button, 2 name, 3 mark.
     */
    public ItemTechoTemplateCategoryBindingSw600dpPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTechoTemplateCategoryBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding can register, matching localFieldId 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (ButtonOverlayView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Tags are cleared once the views are mapped; setRootTag then ties root to this binding.
        this.overlayButton.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.markView.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the first pass starts from 0x10 alone instead
        // of all bits set; 0x10 still passes every mask in executeBindings, so every view is
        // written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 reaches every block of executeBindings, and it is
                // the only bit that reapplies the fixed 12 dp root margin.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still waiting for executeBindings counts as pending; executeBindings is what
        // resets the flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // value of another type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TechoTemplateCategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TechoTemplateCategoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read every field of the new model and move all
            // registrations to it. A null model binds null texts, a null click command and false
            // for checked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 checked, 1 category, 2 marked.
        // In each helper, fieldId 0 means the whole field changed; the helper sets its bit and
        // returns true so a rebind follows, while other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActive((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCategory((ObservableField<HttpTemplateEntity.CategoryEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowEdge((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActive(ObservableField<Boolean> ViewModelActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategory(ObservableField<HttpTemplateEntity.CategoryEntity> ViewModelCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the whole category block, because the mark visibility depends on both the
     * mark and this field.
     */
    private boolean onChangeViewModelIsShowEdge(ObservableField<Boolean> ViewModelIsShowEdge, int fieldId) {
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
        // Swapping the flags to zero under the lock lets a change that arrives mid-pass set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCategoryName = null;
        int viewModelActiveViewGONEViewVISIBLE = View.VISIBLE;
        boolean viewModelActiveviewdataBindingSafeUnboxViewModelActiveGet = false;
        String viewModelCategoryMark = null;
        int androidxDatabindingViewDataBindingBoxBooleanViewModelActiveGetViewVISIBLEViewGONE = View.VISIBLE;
        int markViewVisibility = View.VISIBLE;
        HttpTemplateEntity.CategoryEntity viewModelCategoryGet = null;
        ObservableField<HttpTemplateEntity.CategoryEntity> viewModelCategory = null;
        ObservableField<Boolean> viewModelIsShowEdge = null;
        ObservableField<Boolean> viewModelActive = null;
        TechoTemplateCategoryItemViewModel viewModel = mViewModel;
        boolean viewModelIsShowEdgeviewdataBindingSafeUnboxViewModelIsShowEdgeGet = false;
        boolean viewModelCategoryMarkisTrimEmpty = false;
        int overlayButtonMarginDp = 0;
        BindingCommand viewModelOnItemViewClick = null;

        // 0x1f covers the five source bits; bits from 0x20 upward are only derived inside this
        // pass.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means checked, the model or a full refresh changed. Example: checked true gives
            // the overlay VISIBLE and the name GONE; false or a null field, which safeUnbox turns
            // into false, gives the reverse.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.active
                        viewModelActive = viewModel.checked;
                    }
                    // Moves the slot-0 listener to the current field, dropping the one on a
                    // previous model; a null field just empties the slot.
                    updateRegistration(0, viewModelActive);


                    if (viewModelActive != null) {
                        // read viewModel.active.get()
                        viewModelActiveviewdataBindingSafeUnboxViewModelActiveGet = ViewDataBinding.safeUnbox(viewModelActive.get());
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelActiveviewdataBindingSafeUnboxViewModelActiveGet) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }


                    // read viewModel.active.get() ? View.GONE : View.VISIBLE
                    viewModelActiveViewGONEViewVISIBLE = ((viewModelActiveviewdataBindingSafeUnboxViewModelActiveGet) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.active.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingBoxBooleanViewModelActiveGetViewVISIBLEViewGONE = ((viewModelActiveviewdataBindingSafeUnboxViewModelActiveGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1e also contains 0x4, so a change to marked alone re-reads the category and mark
            // to recompute the mark visibility.
            if ((dirtyFlags & 0x1eL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.category
                        viewModelCategory = viewModel.category;
                    }
                    updateRegistration(1, viewModelCategory);


                    if (viewModelCategory != null) {
                        // read viewModel.category.get()
                        viewModelCategoryGet = viewModelCategory.get();
                    }


                    // The name is only needed when the texts are rewritten (0x1a), not when only
                    // marked changed.
                    if ((dirtyFlags & 0x1aL) != 0) {

                            if (viewModelCategoryGet != null) {
                                // read viewModel.category.get().name
                                viewModelCategoryName = viewModelCategoryGet.getName();
                            }
                    }

                    if (viewModelCategoryGet != null) {
                        // read viewModel.category.get().mark
                        viewModelCategoryMark = viewModelCategoryGet.getMark();
                    }

                    // This one test drives both the overlay margin and the mark visibility;
                    // setting 0x2000 when the mark is not blank is what lets marked be read below.
                    viewModelCategoryMarkisTrimEmpty = StringUtils.isTrimEmpty(viewModelCategoryMark);
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelCategoryMarkisTrimEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelCategoryMarkisTrimEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // Not blank yields 4 and blank yields 0 for the third setMarginDp argument;
                    // the value is applied with the texts under 0x1a.
                    if ((dirtyFlags & 0x1aL) != 0) {
                        // a blank mark leaves no gap after the overlay button
                        overlayButtonMarginDp = ((viewModelCategoryMarkisTrimEmpty) ? (0) : (4));
                    }
            }


            // The click command is a plain field, so it is re-read only on a model change or a
            // full refresh.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemViewClick
                        viewModelOnItemViewClick = viewModel.clickCommand;
                    }
            }
        }
        // isShowEdge is only read while the mark is not blank
        if ((dirtyFlags & 0x2000L) != 0) {

                // Reached only with a non-blank mark, so with a blank mark slot 2 is not
                // re-registered in this pass.
                if (viewModel != null) {
                    // read viewModel.isShowEdge
                    viewModelIsShowEdge = viewModel.marked;
                }
                updateRegistration(2, viewModelIsShowEdge);


                if (viewModelIsShowEdge != null) {
                    // read viewModel.isShowEdge.get()
                    viewModelIsShowEdgeviewdataBindingSafeUnboxViewModelIsShowEdgeGet = ViewDataBinding.safeUnbox(viewModelIsShowEdge.get());
                }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

                // Example: a non-blank mark with marked false leaves the mark VISIBLE, while
                // marked true makes it GONE; a blank mark forces the flag true here and makes it
                // GONE without reading marked.
                if (viewModelCategoryMarkisTrimEmpty) {
                    viewModelIsShowEdgeviewdataBindingSafeUnboxViewModelIsShowEdgeGet = true;
                }
            if((dirtyFlags & 0x1eL) != 0) {
                if(viewModelIsShowEdgeviewdataBindingSafeUnboxViewModelIsShowEdgeGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // hidden when the mark is blank or viewModel.isShowEdge.get() is true
                markViewVisibility = ((viewModelIsShowEdgeviewdataBindingSafeUnboxViewModelIsShowEdgeGet) ? (View.GONE) : (View.VISIBLE));
        }
        // The writes come after every read, each under the mask that computed its value, so views
        // whose inputs did not change are left alone.
        if ((dirtyFlags & 0x19L) != 0) {

            this.overlayButton.setVisibility(androidxDatabindingViewDataBindingBoxBooleanViewModelActiveGetViewVISIBLEViewGONE);
            this.nameView.setVisibility(viewModelActiveViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.overlayButton.setText(viewModelCategoryName);
            BindingAdapters.setMarginDp(this.overlayButton, 0, 0, overlayButtonMarginDp, 0);
            TextViewBindingAdapter.setText(this.nameView, viewModelCategoryName);
            TextViewBindingAdapter.setText(this.markView, viewModelCategoryMark);
        }
        // onPositionClickCommand attaches the command to the whole root; with a null model it
        // receives null.
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapters.onPositionClickCommand(this.rootLayout, viewModelOnItemViewClick);
        }
        // No setter or observer sets 0x10, so the fixed 12 dp in the third margin argument is
        // applied only after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.setMarginDp(this.rootLayout, 0, 0, 12, 0);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            this.markView.setVisibility(markViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.active
        flag 1 (0x2L): viewModel.category
        flag 2 (0x4L): viewModel.isShowEdge
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.active.get() is false
        flag 6 (0x40L): viewModel.active.get() is true
        flag 7 (0x80L): viewModel.active.get() is false
        flag 8 (0x100L): viewModel.active.get() is true
        flag 9 (0x200L): viewModel.category.get().mark is not blank
        flag 10 (0x400L): viewModel.category.get().mark is blank
        flag 11 (0x800L): mark view shown
        flag 12 (0x1000L): mark view hidden
        flag 13 (0x2000L): viewModel.category.get().mark is not blank
        flag 14 (0x4000L): viewModel.category.get().mark is blank
    flag mapping end*/
}
