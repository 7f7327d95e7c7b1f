/*
 * Feeds a draft's id into the photo editor of the draft detail layout. The draftId field of
 * DraftTechoDetailItemViewModel is watched under local id 0, and the model itself is set through
 * setViewModel or setVariable. Each change sets a bit in mDirtyFlags and schedules
 * executeBindings, which passes the unboxed id to EmojiContourBindings.setTechoId. Bits are 0x1
 * for draftId, 0x2 for the model and 0x4 for invalidate-all.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.view.photoeditor.PhotoEditorView;

import unnamed.DraftTechoDetailItemViewModel;
import unnamed.EmojiContourBindings;

public class ItemDraftTechoDetailBindingImpl extends ItemDraftTechoDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ItemDraftTechoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDraftTechoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable field, draftId under id 0; index 0 of the mapped views is
        // the scroll view and index 1 is the photo editor.
        super(bindingComponent, root, 1
            , (NestedScrollView) bindings[0]
            , (PhotoEditorView) bindings[1]
            );
        this.scrollView.setTag(null);
        this.photoEditorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set only by invalidateAll, and it is the one bit that also applies
                // the lock setting on the editor.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DraftTechoDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DraftTechoDetailItemViewModel ViewModel) {
        // Bit 0x2 is inside mask 0x7, so a new model always refreshes the id but does not reapply
        // the lock setting.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 belongs to viewModel.draftId, the field that updateRegistration registers
                // in executeBindings.
                return onChangeViewModelTechoId((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTechoId(ObservableField<Integer> ViewModelTechoId, int fieldId) {
        // Only whole-value changes (fieldId 0) set bit 0x1; other property ids are ignored.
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
        ObservableField<Integer> viewModelTechoId = null;
        DraftTechoDetailItemViewModel viewModel = mViewModel;
        int viewModelTechoId_ = 0;

        // Any of the three bits rereads draftId; the lock step below waits for bit 0x4 alone.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.draftId
                    viewModelTechoId = viewModel.draftId;
                }
                // The listener moves to the current model's draftId, or is dropped when the model
                // is null.
                updateRegistration(0, viewModelTechoId);

                // read viewModel.draftId.get()
                viewModelTechoId_ = ViewDataBinding.safeUnbox(viewModelTechoId != null ? viewModelTechoId.get() : null);
        }
        // With bit 0x4 set, setLockJson(TRUE) runs in the same pass before setTechoId; a pass
        // triggered only by draftId or model changes skips it.
        if ((dirtyFlags & 0x4L) != 0) {
            EmojiContourBindings.setLockJson(this.photoEditorView, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A missing model or null draftId unboxes to 0, so the editor gets id 0; for example,
            // draftId holding 7 sends 7.
            EmojiContourBindings.setTechoId(this.photoEditorView, viewModelTechoId_, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        0x1L: viewModel.draftId
        0x2L: viewModel
        0x4L: null
    flag mapping end*/
}
