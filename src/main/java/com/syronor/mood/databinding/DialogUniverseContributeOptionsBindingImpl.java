/*
 * Binds a UniverseContributeOptionsViewModel to the contribute-options dialog. Four observables of
 * the view model are watched in slots 0 to 3 (loading, tagsVisible, categoryItems, tagItems);
 * through onFieldChange they set dirty bits 0x1, 0x2, 0x4 and 0x8, while setViewModel sets 0x10
 * and invalidateAll sets 0x20. executeBindings takes and clears those bits under the lock, reads
 * only the view-model values a set bit covers, and applies visibility, click commands and list
 * contents to the views whose mask matches. Plain view-model fields, such as the commands and
 * type, are read only when 0x10 or 0x20 is set.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;

public class DialogUniverseContributeOptionsBindingImpl extends DialogUniverseContributeOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views are found by their ids and placed into slots 12 to 15. The views in
        // slots 0 to 11 are found by binding tags, and mapBindings fills an array of 16.
        sViewsWithIds.put(R.id.box, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.category_label, 14);
        sViewsWithIds.put(R.id.category_list, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIFloatLayout mboundView1;
    @NonNull
    private final com.syronor.mood.view.common.ButtonOverlayView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ScrollView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIFloatLayout mboundView8;

    public DialogUniverseContributeOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogUniverseContributeOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots. The view arguments follow the superclass
        // constructor order; for example, slot 12 becomes boxLayout and slot 5 becomes leftAction.
        super(bindingComponent, root, 4
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the lookup tags of the tag-found views. boxLayout, titleText, categoryLabel and
        // categoryList, found by id, are not touched.
        this.leftAction.setTag(null);
        this.closeIcon.setTag(null);
        this.divider.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.syronor.mood.view.common.ButtonOverlayView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.widget.ScrollView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Sets 0x20 so the first pass covers every mask even with no view model yet. With a null
        // view model, the loading view and the four tag-driven views start GONE, because their
        // booleans unbox to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because 0x20 on its own already meets
                // every mask in executeBindings, from 0x30 through 0x3f.
                mDirtyFlags = 0x20L;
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
            setViewModel((com.syronor.mood.ui.universe.UniverseContributeOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.universe.UniverseContributeOptionsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every mask, so the next pass rereads every view-model field and
            // moves all four listeners onto the new observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls in executeBindings: 0 is loading, 1 is
        // tagsVisible, 2 is categoryItems and 3 is tagItems.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowTag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCategorys((androidx.databinding.ObservableList<com.syronor.mood.entity.CheckboxItemEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelTags((androidx.databinding.ObservableList<com.syronor.mood.entity.CheckboxItemEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false without setting 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowTag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategorys(androidx.databinding.ObservableList<com.syronor.mood.entity.CheckboxItemEntity> ViewModelCategorys, int fieldId) {
        // For the lists too, only fieldId 0 sets a bit. 0x4 here and 0x8 below redraw only the
        // matching float layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTags(androidx.databinding.ObservableList<com.syronor.mood.entity.CheckboxItemEntity> ViewModelTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means an update arriving mid-pass sets new
            // bits for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowTag = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
        androidx.databinding.ObservableList<com.syronor.mood.entity.CheckboxItemEntity> viewModelCategorys = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRightCommand = null;
        androidx.databinding.ObservableList<com.syronor.mood.entity.CheckboxItemEntity> viewModelTags = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCategoryCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCancelCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCategorySelectCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTagSelectCommand = null;
        java.lang.Boolean viewModelLoadingGet = null;
        java.lang.String viewModelType = null;

        // These defaults are never applied as they stand: each visibility reaches its views only
        // when its own mask matched, and in that case it was recomputed first.
        int viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelIsShowTagViewVISIBLEViewGONE = View.VISIBLE;
        java.lang.Boolean viewModelIsShowTagGet = null;
        com.syronor.mood.ui.universe.UniverseContributeOptionsViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = false;
        int mboundView7VISIBLEMboundView7GONE = View.VISIBLE;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowTagGet = false;
        boolean unnamedStringUtilsEqualsViewModelTypeTypeSticker = false;

        // 0x3f covers all six source bits; when none is set, nothing is read or applied.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means loading changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Points slot 0's listener at the current loading field, so a later set on it
                    // arrives as onFieldChange case 0.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet);
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // safeUnbox turns a null Boolean, as from a missing view model or an unset field,
                // into false. Example: loading holding null or false gives GONE, and true gives
                // VISIBLE.
                viewModelLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x32 means tagsVisible changed, the view model was replaced, or everything was
            // invalidated. The same unbox rule yields one visibility that four views share below.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowTag
                        ViewModelIsShowTag = viewModel.tagsVisible;
                    }
                    updateRegistration(1, ViewModelIsShowTag);


                    if (ViewModelIsShowTag != null) {
                        // read viewModel.isShowTag.get()
                        viewModelIsShowTagGet = ViewModelIsShowTag.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowTag.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowTagGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowTagGet);
                if((dirtyFlags & 0x32L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowTagGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                viewModelIsShowTagViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowTagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x34 means categoryItems changed or the view model was replaced.
            // categorySelectCommand is reread here too, so a list change also passes the current
            // command to the layout.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categorySelectCommand
                        viewModelCategorySelectCommand = viewModel.categorySelectCommand;
                        // read viewModel.categorys
                        viewModelCategorys = viewModel.categoryItems;
                    }
                    // Listening on the list itself means adding or removing items sets 0x4 and
                    // redraws the category layout.
                    updateRegistration(2, viewModelCategorys);
            }
            // 0x38 follows the same pattern for tagItems, with removeTagCommand as the tag
            // layout's command.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagSelectCommand
                        viewModelTagSelectCommand = viewModel.removeTagCommand;
                        // read viewModel.tags
                        viewModelTags = viewModel.tagItems;
                    }
                    updateRegistration(3, viewModelTags);
            }
            // 0x30 alone: these plain fields are not observed, so assigning a new command or type
            // on the view model shows up only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightCommand
                        viewModelRightCommand = viewModel.addTagCommand;
                        // read viewModel.categoryCommand
                        viewModelCategoryCommand = viewModel.confirmCommand;
                        // read viewModel.cancelCommand
                        viewModelCancelCommand = viewModel.dismissCommand;
                        // read viewModel.type
                        viewModelType = viewModel.type;
                    }


                    // read unnamed.StringUtils.equals(viewModel.type, "type_sticker")
                    unnamedStringUtilsEqualsViewModelTypeTypeSticker = unnamed.StringUtils.equals(viewModelType, "type_sticker");
                if((dirtyFlags & 0x30L) != 0) {
                    if(unnamedStringUtilsEqualsViewModelTypeTypeSticker) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Example: a type equal to "type_sticker" makes mboundView7 VISIBLE; when
                // StringUtils.equals returns false, it is GONE.
                mboundView7VISIBLEMboundView7GONE = ((unnamedStringUtilsEqualsViewModelTypeTypeSticker) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The cancel and close controls both run dismissCommand, mboundView10 runs
            // addTagCommand, and mboundView11 runs confirmCommand.
            unnamed.BindingAdapters.onClickCommand(this.leftAction, viewModelCancelCommand, false, false);
            unnamed.BindingAdapters.onClickCommand(this.closeIcon, viewModelCancelCommand, false, false);
            unnamed.BindingAdapters.onClickCommand(this.mboundView10, viewModelRightCommand, false, false);
            unnamed.BindingAdapters.onClickCommand(this.mboundView11, viewModelCategoryCommand, false, false);
            this.mboundView7.setVisibility(mboundView7VISIBLEMboundView7GONE);
        }
        // One value drives closeIcon, divider, mboundView6 and footerText, so this pass shows or
        // hides them together.
        if ((dirtyFlags & 0x32L) != 0) {

            this.closeIcon.setVisibility(viewModelIsShowTagViewVISIBLEViewGONE);
            this.divider.setVisibility(viewModelIsShowTagViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelIsShowTagViewVISIBLEViewGONE);
            this.footerText.setVisibility(viewModelIsShowTagViewVISIBLEViewGONE);
        }
        // The loading view changes only on passes that meet 0x31, so a tag or list change leaves
        // it as it was.
        if ((dirtyFlags & 0x31L) != 0) {

            this.loadingView.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Categories go to mboundView1 with categorySelectCommand as the fourth argument and
            // null as the fifth. The tag call below swaps these slots and passes removeTagCommand
            // fifth.
            unnamed.FloatLayoutBindings.setTextList_(this.mboundView1, viewModelCategorys, false, viewModelCategorySelectCommand, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            unnamed.FloatLayoutBindings.setTextList_(this.mboundView8, viewModelTags, false, null, viewModelTagSelectCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.isShowTag
        flag 2 (0x4L): viewModel.categorys
        flag 3 (0x8L): viewModel.tags
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isShowTag.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isShowTag.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): unnamed.StringUtils.equals(viewModel.type, "type_sticker") ? View.VISIBLE : View.GONE
        flag 9 (0x200L): unnamed.StringUtils.equals(viewModel.type, "type_sticker") ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.loading.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.loading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
