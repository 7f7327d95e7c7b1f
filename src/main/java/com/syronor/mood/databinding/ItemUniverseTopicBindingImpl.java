/*
 * Binds a TopicItemViewModel to a ConstraintLayout root and a single TextView. The view model's
 * topicItemEntity observable supplies the entity whose name becomes the text, and its clickCommand
 * goes to the root. setViewModel and the observable callback only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and updates only the affected
 * views.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import com.syronor.mood.BR;

public class ItemUniverseTopicBindingImpl extends ItemUniverseTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemUniverseTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemUniverseTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the topicItemEntity observable, registered as id 0 in executeBindings
        // and dispatched back through onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone satisfies both 0x7 and 0x6, so the first pass sets both the text and
                // the click command.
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
        // Any other variable id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.TopicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.TopicItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 re-runs both the text update and the click-command update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopicItemEntity((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpUniverseEntity.TopicItemEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopicItemEntity(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpUniverseEntity.TopicItemEntity> ViewModelTopicItemEntity, int fieldId) {
        // Only fieldId 0 sets the entity bit; other ids return false and leave the flags alone.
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
            // Taking and clearing the flags together under the lock keeps a change that arrives
            // during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpUniverseEntity.TopicItemEntity> viewModelTopicItemEntity = null;
        java.lang.String viewModelTopicItemEntityGetName = null;
        com.syronor.mood.entity.http.HttpUniverseEntity.TopicItemEntity viewModelTopicItemEntityGet = null;
        unnamed.TopicItemViewModel viewModel = mViewModel;
        BindingCommand viewModelClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.topicItemEntity
                    viewModelTopicItemEntity = viewModel.topicItemEntity;
                }
                // Re-registering on every pass follows whichever observable the current view model
                // holds; a null view model registers null.
                updateRegistration(0, viewModelTopicItemEntity);


                if (viewModelTopicItemEntity != null) {
                    // read viewModel.topicItemEntity.get()
                    viewModelTopicItemEntityGet = viewModelTopicItemEntity.get();
                }


                // A null at any step (view model, observable or entity) leaves the name null, and
                // that null is what reaches setText.
                if (viewModelTopicItemEntityGet != null) {
                    // read viewModel.topicItemEntity.get().getName()
                    viewModelTopicItemEntityGetName = viewModelTopicItemEntityGet.getName();
                }
                // Example: an entity-only change sets 0x1, so the name is re-read and the text
                // updated, but the click command is left as it was.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTopicItemEntityGetName);
        }
    }
    // bit 0: viewModel.topicItemEntity, bit 1: viewModel, bit 2: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
