/*
 * Fills an all-topics list row from an AllTopicItemViewModel. The topic entity's icon goes to the
 * rounded cover image, its name and introduction go to two text views, and the click command goes
 * to the root layout. A new view model, or a set() on the observable topicEntity, adds a bit to
 * dirtyFlags and schedules a rebind. executeBindings takes the bits under the lock, re-reads the
 * entity, registers it in slot 0 and updates the views.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;

public class ItemUniverseAllTopicBindingImpl extends ItemUniverseAllTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with id imageView is placed by its id at index 4, where the constructor picks
        // it up as iconView.
        sViewsWithIds.put(R.id.imageView, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    // dirty bits: 0x1 topicEntity, 0x2 viewModel, 0x4 everything
    private long dirtyFlags = -1L;

    public ItemUniverseAllTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 views: the root at index 0, the cover at 1, the name at 2, the introduction at 3 and
        // the icon at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUniverseAllTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for topicEntity. bindings[3] becomes introduceText and bindings[2]
        // becomes nameText.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // iconView is located by its id, and no tag is cleared on it here.
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.introduceText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks (0x7 and 0x6), so the first pass fills every view.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // variable id 9 = viewModel
            if (BR.viewModel == variableId) {
                setViewModel((unnamed.AllTopicItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.AllTopicItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both masks, so a new view model refreshes the texts, the image and the
            // click handler.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopicEntity((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpUniverseEntity.TopicItemEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopicEntity(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpUniverseEntity.TopicItemEntity> ViewModelTopicEntity, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports. Only that id
        // marks the bit and returns true to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTopicEntityGetIcon = null;
        java.lang.String viewModelTopicEntityGetIntroduce = null;
        unnamed.AllTopicItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelTopicEntityGetName = null;
        com.syronor.mood.entity.http.HttpUniverseEntity.TopicItemEntity viewModelTopicEntityGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;
        androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpUniverseEntity.TopicItemEntity> viewModelTopicEntity = null;

        // 0x7 covers every bit, so any change re-reads the entity. With a null view model, field
        // or entity, the three strings stay null and are still passed to the views below.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.topicEntity
                    viewModelTopicEntity = viewModel.topicEntity;
                }
                updateRegistration(0, viewModelTopicEntity);


                if (viewModelTopicEntity != null) {
                    // read viewModel.topicEntity.get()
                    viewModelTopicEntityGet = viewModelTopicEntity.get();
                }


                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelTopicEntityGet != null) {
                        // read viewModel.topicEntity.get().introduce
                        viewModelTopicEntityGetIntroduce = viewModelTopicEntityGet.getIntroduce();
                        // read viewModel.topicEntity.get().icon
                        viewModelTopicEntityGetIcon = viewModelTopicEntityGet.getIcon();
                        // read viewModel.topicEntity.get().name
                        viewModelTopicEntityGetName = viewModelTopicEntityGet.getName();
                    }
                }
                // A topicEntity-only change (0x1) skips this block, because clickCommand is a
                // plain field that is read only for a new view model or a full invalidation.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clickCommand
                            viewModelClickCommand = viewModel.clickCommand;
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.rootLayout, viewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The icon, introduction and name all come from the same entity, so they refresh
            // together under 0x7.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setImageFillet(this.coverImage, viewModelTopicEntityGetIcon, 105);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introduceText, viewModelTopicEntityGetIntroduce);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelTopicEntityGetName);
        }
    }
}
