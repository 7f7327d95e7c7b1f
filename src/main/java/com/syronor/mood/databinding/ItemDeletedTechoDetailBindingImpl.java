/*
 * Pushes the id of a deleted entry into the photo editor of the deleted-entry detail layout. The
 * view model is set through setViewModel or setVariable, and its deletedObject field is watched
 * under local id 0. Either event sets a bit in mDirtyFlags and schedules executeBindings, which
 * reads the entry's id and hands it to EmojiContourBindings.setTechoId. Bits are 0x1 for the
 * field, 0x2 for the model and 0x4 for invalidate-all.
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
import com.syronor.mood.realm.IDeletedObject;
import com.syronor.mood.view.photoeditor.PhotoEditorView;

import unnamed.DeletedTechoItemViewModel;
import unnamed.EmojiContourBindings;

public class ItemDeletedTechoDetailBindingImpl extends ItemDeletedTechoDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ItemDeletedTechoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the scroll view and index 1 is the photo editor,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDeletedTechoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is tracked, the deletedObject field under id 0.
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
                // Starting from 0x4 makes the first pass run, so the editor receives id 0 before
                // any model is set.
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
        // Any variable id other than BR.viewModel returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((DeletedTechoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeletedTechoItemViewModel ViewModel) {
        // Bit 0x2 falls inside mask 0x7, so replacing the model always leads to a new setTechoId
        // call.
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
                // Id 0 was given to viewModel.deletedObject by updateRegistration in
                // executeBindings.
                return onChangeViewModelTecho((ObservableField<IDeletedObject>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTecho(ObservableField<IDeletedObject> ViewModelTecho, int fieldId) {
        // Only whole-value changes (fieldId 0) mark bit 0x1; other property ids return false.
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
        // The flags are taken and cleared under the lock, so a change that arrives during binding
        // schedules a further pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeletedTechoItemViewModel viewModel = mViewModel;
        int viewModelTechoId = 0;
        ObservableField<IDeletedObject> viewModelDeletedObject = null;
        IDeletedObject viewModelTecho = null;

        // 0x7 covers every bit, so any change reruns the single lookup below.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deletedObject
                    viewModelDeletedObject = viewModel.deletedObject;
                }
                // Re-registering moves the listener to the current model's field, or drops it when
                // the model is null.
                updateRegistration(0, viewModelDeletedObject);

                if (viewModelDeletedObject != null) {
                    // read viewModel.deletedObject.get()
                    viewModelTecho = viewModelDeletedObject.get();
                }

                // When the model, its field or the stored object is null, the id stays 0; for
                // example, a field holding an object with id 42 sends 42.
                if (viewModelTecho != null) {
                    // read viewModel.deletedObject.get().getId()
                    viewModelTechoId = viewModelTecho.getId();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The last two arguments are always null in this layout.
            EmojiContourBindings.setTechoId(this.photoEditorView, viewModelTechoId, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        0x1L: viewModel.deletedObject
        0x2L: viewModel
        0x4L: null
    flag mapping end*/
}
