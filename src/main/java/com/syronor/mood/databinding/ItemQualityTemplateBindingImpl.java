/*
 * Binds one QualityTemplateViewModel to a list item made of a root layout, an image and a label.
 * Setting the view model, invalidating, or a set on the observed title or preview field each marks
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits in
 * one locked step and updates only the views whose inputs changed. The bits are 0x1 title, 0x2
 * preview, 0x4 view model and 0x8 full invalidate, and each view's mask joins its own field bit
 * with 0x4 and 0x8.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.ImageUriBindingAdapter;
import unnamed.QualityTemplateViewModel;
import com.syronor.mood.BR;

public class ItemQualityTemplateBindingImpl extends ItemQualityTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final QMUIConstraintLayout mboundView0;

    public ItemQualityTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: index 0 is the root, 1 the label and 2 the image, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemQualityTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is how many observable fields this binding may watch: local id 0 for title and 1
        // for preview, the same ids used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (QMUIRadiusImageView2) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (QMUIConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit, so this leaves only 0x8. Every mask in
        // executeBindings includes 0x8, so the first pass writes all views.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller learns this layout declares no such
        // variable.
        boolean variableSet = true;
        // 9 is the id of the "viewModel" variable
        if (BR.viewModel == variableId) {
            setViewModel((QualityTemplateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QualityTemplateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the margin, title and preview masks, so a new view model rewrites
            // every view and re-registers listeners on its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from the updateRegistration calls in executeBindings; an unknown id is
        // ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPreview((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports on set. Returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreview(ObservableField<String> ViewModelPreview, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing under the lock means a field change arriving during this pass
            // sets fresh bits and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        int viewModelPositionGet = 0;
        String viewModelPreviewGet = null;
        int viewModelPositionInt0Int10Int0 = 0;
        boolean viewModelPositionInt0 = false;
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelPreview = null;
        QualityTemplateViewModel viewModel = this.mViewModel;
        BindingCommand viewModelItemClickCommand = null;
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    // With no view model, position stays 0 and the command stays null. A cleared
                    // item therefore still gets the margin value 10 and loses its click handler.
                    if (viewModel != null) {
                        // read viewModel.position
                        viewModelPositionGet = viewModel.getPosition();
                        // read viewModel.itemClickCommand
                        viewModelItemClickCommand = viewModel.itemClickCommand;
                    }


                    // read viewModel.position == 0
                    viewModelPositionInt0 = (viewModelPositionGet) == (0);
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelPositionInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // only the first item gets a top margin
                    if(viewModelPositionInt0) {
                            // Worked case: position 0 passes 10 as the second margin argument,
                            // while position 3 passes 0.
                            viewModelPositionInt0Int10Int0 = 10;
                    }
                    else {
                            viewModelPositionInt0Int10Int0 = 0;
                    }
            }

                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        // Registering under local id 0 moves the title listener onto the current
                        // model's field; a null field leaves nothing watched.
                        updateRegistration(0, viewModelTitle);

                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
            }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.preview
                            viewModelPreview = viewModel.preview;
                        }
                        updateRegistration(1, viewModelPreview);

                        if (viewModelPreview != null) {
                            // read viewModel.preview.get()
                            viewModelPreviewGet = viewModelPreview.get();
                        }
            }
        }
        // Example: title.set marks only 0x1, and 0x1 & 0xc and 0x1 & 0xe are both 0. This block
        // and the image block are skipped, and only the label text is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.setMarginDp(this.mboundView0, 0, viewModelPositionInt0Int10Int0, 0, 10);
            BindingAdapters.onClickCommand(this.mboundView0, viewModelItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ImageUriBindingAdapter.setImageUri(this.image, viewModelPreviewGet, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.labelText, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
