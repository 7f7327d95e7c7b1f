/*
 * Binds one tab entry: a Tab2ItemViewModel's observable title and active flag, plus its command,
 * drive the root, a title text view and an indicator bar. Setters and field callbacks only OR bits
 * into mDirtyFlags; executeBindings snapshots and clears them, then reads and applies only the
 * groups whose bits are set. Registration slot 0 watches viewModel.active and slot 1 watches
 * viewModel.title, and onFieldChange maps those same slot numbers to bits 0x1 and 0x2, so both
 * places must change together.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R$color;

import unnamed.BindingAdapters;
import unnamed.TextLineBindings;

public class ItemTab2BindingImpl extends ItemTab2Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    private final androidx.appcompat.widget.AppCompatTextView titleText;
    private final com.qmuiteam.qmui.layout.QMUILinearLayout indicator;

    public ItemTab2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views go into bindings: 0 is the root, 1 is titleText and 2 is indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTab2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, for the active and title observables registered in executeBindings.
        super(bindingComponent, root, 2
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.indicator = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[2];
        this.indicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside all three masks (0xd, 0xc and 0xe), so this single bit rebinds the
                // text, color, indicator and click handling.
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
        // 9 matches notifyPropertyChanged(BR.viewModel) in setViewModel; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.Tab2ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.Tab2ItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also sits in every mask, so a new view model re-reads active, title and command
            // and moves both registrations to the new fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 is active and 1 is title; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActive(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelActive, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports on set, counts. Among
        // the inner masks only 0xd tests 0x1, so toggling active recomputes the color and
        // indicator and leaves the text and click alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // A title change sets 0x2, which only the 0xe group tests, so only the text is rewritten.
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
            // The flags are cleared inside the lock, so a change arriving mid-pass sets fresh bits
            // for a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelActive = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelCommand = null;
        unnamed.Tab2ItemViewModel ViewModel = mViewModel;
        java.lang.Boolean ViewModelActiveGet = null;
        boolean ViewModelActiveUnboxed = false;
        int viewModelActiveViewModelTitleViewHolderColorTextViewHolderColorTextLight1OtherViewModelTitleViewHolderColorTextColorTextLightViewHolderIndicatorInt4 = View.VISIBLE;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
        int viewModelActiveViewModelTitleViewHolderColorTextViewHolderColorTextLight1OtherViewModelTitleViewHolderColorTextColorTextLight = 0;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd means active, view model or invalidate-all.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.active
                            ViewModelActive = ViewModel.active;
                        }
                        // With a null view model, slot 0 is registered as null, which drops the
                        // listener on the previous active field.
                        updateRegistration(0, ViewModelActive);


                        if (ViewModelActive != null) {
                            // read viewModel.active.get()
                            ViewModelActiveGet = ViewModelActive.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.active.get())
                        ViewModelActiveUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelActiveGet);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(ViewModelActiveUnboxed) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(ViewModelActiveUnboxed) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.active.get()) ? VISIBLE : INVISIBLE
                        viewModelActiveViewModelTitleViewHolderColorTextViewHolderColorTextLight1OtherViewModelTitleViewHolderColorTextColorTextLightViewHolderIndicatorInt4 = ((ViewModelActiveUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.active.get()) ? @color/colorText : @color/colorTextLight
                        viewModelActiveViewModelTitleViewHolderColorTextViewHolderColorTextLight1OtherViewModelTitleViewHolderColorTextColorTextLight = androidx.databinding.ViewDataBinding.getColorFromResource(titleText, (ViewModelActiveUnboxed) ? (R$color.colorText) : (R$color.colorTextLight));
                }
                // command is a plain field and is not observed, so only a new view model or a full
                // invalidate (0xc) refreshes the click handler.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.command
                            ViewModelCommand = ViewModel.command;
                        }
                }
                // 0xe means title, view model or invalidate-all.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.title
                            ViewModelTitle = ViewModel.title;
                        }
                        updateRegistration(1, ViewModelTitle);


                        if (ViewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = ViewModelTitle.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The last two arguments are fixed at true and false for every tab; a null view model
            // passes a null command.
            BindingAdapters.onClickCommand(this.root, ViewModelCommand, androidx.databinding.ViewDataBinding.safeUnbox(true), false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null title (no view model, no field or unset value) is passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox makes a null active value false, so such a tab gets colorTextLight,
            // resolved through titleText, and an INVISIBLE indicator. INVISIBLE, unlike GONE,
            // keeps the indicator's space in the layout.
            TextLineBindings.setColor(this.titleText, viewModelActiveViewModelTitleViewHolderColorTextViewHolderColorTextLight1OtherViewModelTitleViewHolderColorTextColorTextLight);
            this.indicator.setVisibility(viewModelActiveViewModelTitleViewHolderColorTextViewHolderColorTextLight1OtherViewModelTitleViewHolderColorTextColorTextLightViewHolderIndicatorInt4);
        }
    }
    // dirty flag
    // 0x1L: viewModel.active, 0x2L: viewModel.title, 0x4L: viewModel, 0x8L: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
