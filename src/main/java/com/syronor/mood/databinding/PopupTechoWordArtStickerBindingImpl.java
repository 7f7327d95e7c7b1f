/*
 * Binds a popup layout's edit text, overlay button and two constraint layouts to a word-art
 * sticker view model, and sends typed text back into that view model. A bitmask records which
 * inputs changed. setViewModel, the two observable-field callbacks and invalidateAll set bits
 * under the instance lock and then request a rebind. executeBindings takes the mask and clears it,
 * reads only the view-model members whose bits are set, and pushes them to the views. The text
 * watcher that carries edits back is installed only on an invalidate-all pass.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EditTextBindingAdapters;
import com.syronor.mood.BR;

public class PopupTechoWordArtStickerBindingImpl extends PopupTechoWordArtStickerBinding  {

    /**
     * Both are null, so mapBindings gets no included layouts and no views that must be looked up
     * by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
            // viewModel
            com.syronor.mood.ui.techo.TechoPopupWordArtStickerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelText = viewModel.text;

                boolean viewModelTextJavaLangObjectNull = false;
                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    viewModelText.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set, so any pending check before the first pass reports work.
     * invalidateAll in the constructor then replaces this value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public PopupTechoWordArtStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array; the private constructor reads slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupTechoWordArtStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable-field slots, used as ids 0 and 1 by updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 2
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        // Clearing the tags that mapBindings used keeps them from being matched again.
        this.buttonOverlay.setTag(null);
        this.editText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside each of the masks 0xd, 0xc and 0xe. A full pass therefore
                // refreshes text, commands and keyboard visibility, and also runs the setup that
                // is guarded by 0x8 alone.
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
     * Returns false for any id other than BR.viewModel, so the caller can tell this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.techo.TechoPopupWordArtStickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.techo.TechoPopupWordArtStickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside 0xd, 0xc and 0xe, so a new view model re-reads every member on the
            // next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the text field and slot 1 the visibility field, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelKeyBoardVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the text dirty; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyBoardVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelKeyBoardVisible, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextViewModelTextGet = null;
        com.syronor.mood.ui.techo.TechoPopupWordArtStickerViewModel viewModel = mViewModel;
        BindingCommand viewModelConfirmClickCommand = null;
        BindingCommand viewModelBackgroundClickCommand = null;
        java.lang.Boolean viewModelKeyBoardVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelKeyBoardVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelKeyBoardVisibleGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is text (0x1), view model (0x4) and all (0x8). If only the text changed,
                // dirtyFlags is 0x1: 0x1 & 0xd is nonzero while 0x1 & 0xc and 0x1 & 0xe are zero,
                // so only setText runs.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.text;
                    }
                    // Registers slot 0 on the current text field, null included, so the listener
                    // follows the view model when it is replaced.
                    updateRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        androidTextViewModelTextGet = viewModelText.get();
                    }
                }
                // The commands are plain fields with no listener, so only a new view model (0x4)
                // or a full pass (0x8) reloads them.
                if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.confirmClickCommand
                        viewModelConfirmClickCommand = viewModel.confirmCommand;
                        // read viewModel.backgroundClickCommand
                        viewModelBackgroundClickCommand = viewModel.cancelCommand;
                    }
                }
                // 0xe is keyboard field (0x2), view model (0x4) and all (0x8).
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyBoardVisible
                        viewModelKeyBoardVisible = viewModel.panelVisible;
                    }
                    updateRegistration(1, viewModelKeyBoardVisible);


                    if (viewModelKeyBoardVisible != null) {
                        // read viewModel.keyBoardVisible.get()
                        viewModelKeyBoardVisibleGet = viewModelKeyBoardVisible.get();
                    }


                    // safeUnbox gives false when the view model, the field or its value is null,
                    // so setKeyBoard always receives a primitive.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelKeyBoardVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelKeyBoardVisibleGet);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // The confirm command goes to the overlay button and the cancel command to the root
            // layout. Both are null when no view model is set.
            BindingAdapters.onClickCommand(this.buttonOverlay, viewModelConfirmClickCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView0, viewModelBackgroundClickCommand, false, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, androidTextViewModelTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            EditTextBindingAdapters.setKeyBoard(this.editText, androidxDatabindingViewDataBindingSafeUnboxViewModelKeyBoardVisibleGet);
        }
        // Only invalidateAll sets 0x8, so the text watcher is installed once per full pass and not
        // on each text change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etandroidTextAttrChanged);
            BindingAdapters.onClickCommand(this.mboundView1, (BindingCommand)null, false, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.keyBoardVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
