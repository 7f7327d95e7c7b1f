/*
 * Binds a sticker category item, one button on a ConstraintLayout, to a
 * StickerCategoryItemViewModel. The model's checked and category fields use observable slots 0 and
 * 1, and each sets a dirty bit when it changes. setViewModel sets bit 2 and invalidateAll sets bit
 * 3. executeBindings takes the bits and re-registers listeners on the current fields. It then sets
 * the button's active state and text, plus the root's click command and its left margin from the
 * item position.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.StickerCategoryItemViewModel;

public class ItemStickerStoreCatBindingImpl extends ItemStickerStoreCatBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = null;
    }
    // bits 0-1: active, cat; bit 2: viewModel; bit 3: invalidateAll
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemStickerStoreCatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two tagged views: index 0 is the root ConstraintLayout, index 1
        // the category button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private ItemStickerStoreCatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, matching the two cases of onFieldChange.
        super(bindingComponent, root, 2
            , (ButtonOverlayView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.catButton.setTag(null);
        setRootTag(root);
        // Bit 3 is in every mask below, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since bit 3 alone reaches every branch.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable of this layout; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((StickerCategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StickerCategoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the model's checked field and slot 1 its category field, as registered in
        // executeBindings. A true result schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActive((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCat((ObservableField<com.syronor.mood.entity.http.HttpStickerEntity.CategoryEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-field notice from ObservableField.set, marks the field dirty. The
     * category handler below does the same with bit 0x2.
     */
    private boolean onChangeViewModelActive(ObservableField<java.lang.Boolean> ViewModelActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCat(ObservableField<com.syronor.mood.entity.http.HttpStickerEntity.CategoryEntity> ViewModelCat, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes made during the pass are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.Boolean> viewModelActive = null;
        java.lang.Boolean viewModelActiveGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelActive = false;
        java.lang.String viewModelCatName = null;
        StickerCategoryItemViewModel viewModel = mViewModel;
        int viewModelPosition = 0;
        boolean viewModelPositionIsFirst = false;
        int marginLeft = 0;
        BindingCommand viewModelClickCommand = null;
        ObservableField<HttpStickerEntity.CategoryEntity> viewModelCat = null;
        HttpStickerEntity.CategoryEntity viewModelCatCategoryEntity = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd: checked changed, a new model, or a full invalidation. A null model or null
            // value leaves the button inactive through safeUnbox.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.active
                        viewModelActive = viewModel.checked;
                    }

                    updateRegistration(0, viewModelActive);


                    if (viewModelActive != null) {
                        // read viewModel.active.get()
                        viewModelActiveGet = viewModelActive.get();
                    }

                androidxDatabindingViewDataBindingSafeUnboxViewModelActive = ViewDataBinding.safeUnbox(viewModelActiveGet);
            }
            // Position and the click command are plain reads with no listener, so they refresh
            // only with a new model or invalidation (mask 0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.position
                        viewModelPosition = viewModel.getPosition();
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }

                    // Example: position 0 gives a left margin of 20 and position 3 gives -10. A
                    // null model leaves position at 0 and so takes 20.
                    viewModelPositionIsFirst = viewModelPosition == 0;
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelPositionIsFirst) {
                            // These high bits only record the branch taken, in the local copy.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // the first category gets a wider left margin, the others overlap the previous one
                marginLeft = (viewModelPositionIsFirst) ? (20) : (-10);
            }
            // Mask 0xe: the category changed or the model changed. A null field or a null entity
            // leaves the name null.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cat
                        viewModelCat = viewModel.category;
                    }

                    updateRegistration(1, viewModelCat);


                    if (viewModelCat != null) {
                        // read viewModel.cat.get()
                        viewModelCatCategoryEntity = viewModelCat.get();
                    }


                    if (viewModelCatCategoryEntity != null) {
                        // read viewModel.cat.get().name
                        viewModelCatName = viewModelCatCategoryEntity.getName();
                    }
            }
        }
        // The click command and margin come from values read only under mask 0xc, so they are
        // applied only then.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.onPositionClickCommand(this.rootLayout, viewModelClickCommand);
            BindingAdapters.setMarginDp(this.rootLayout, marginLeft, 0, 20, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.catButton.setActive(androidxDatabindingViewDataBindingSafeUnboxViewModelActive);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // setText receives null when there is no category name.
            this.catButton.setText(viewModelCatName);
        }
    }
}
