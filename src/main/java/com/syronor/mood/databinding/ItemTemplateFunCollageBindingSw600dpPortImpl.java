/*
 * Binds a collage item view model to a root ConstraintLayout, an ImageView and a TextView.
 * setViewModel, or a change in one of four observed Integer fields, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock. It re-reads
 * only the values whose masks match, re-registers the observed fields and pushes the values into
 * the views. invalidateAll sets the one bit that every mask in executeBindings includes, so the
 * constructor's call makes the first pass apply everything, including the language-dependent text
 * size.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;

public class ItemTemplateFunCollageBindingSw600dpPortImpl extends ItemTemplateFunCollageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTemplateFunCollageBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks the base class to collect three views from the layout, with no included layouts and
        // no id map; the private constructor reads indexes 0 to 2 of the resulting array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTemplateFunCollageBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can watch, matching the local ids 0
        // to 3 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // invalidateAll must run after every view field is assigned, because the rebind it
        // requests writes into those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by 0x20 alone, which is
                // enough because every mask tested in executeBindings contains 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits are cleared only when executeBindings takes them, so any nonzero bit means a
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows nothing
        // was applied, and a value of the wrong type fails in the cast with ClassCastException.
        boolean variableSet = true;
        // 9 is the binding id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.CollageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.CollageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls in the masks 0x31, 0x32, 0x34, 0x38 and 0x30, so a new view model
            // re-reads all four fields, the position and the click command, but not the text size,
            // which only 0x20 drives.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 image, 1
        // textBg, 2 name, 3 bg; any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTextBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImage, int fieldId) {
        // Only fieldId 0 counts as a change; returning true tells the base class that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after image changes only 0x1 is set, and of the masks in
                    // executeBindings only 0x31 matches it, so just the image is re-read and
                    // re-applied.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextBg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTextBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.Integer> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBg, int fieldId) {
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
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelName = null;
        unnamed.CollageViewModel viewModel = this.mViewModel;
        int viewModelTextBgInteger = 0;
        int viewModelPosition = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTextBg = null;
        int viewModelImageInteger = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBg = null;
        int viewModelNameInteger = 0;
        int viewModelBgInteger = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelImage = null;
        boolean viewModelPositionInt0Boolean = false;
        int viewModelPositionInt0Int0Int10 = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommand = null;

        // 0x3f covers bits 0 to 5, so this block runs for any field change, a new view model or a
        // full invalidation; otherwise the locals keep their defaults of null, 0 or false.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.image;
                    }
                    // Registration runs even when viewModelImage is null, which stops observing
                    // whatever slot 0 watched before; the read value stays 0 when the field or its
                    // content is null, through safeUnbox.
                    updateRegistration(0, viewModelImage);


                    if (viewModelImage != null) {
                        // read viewModel.image.get()
                        viewModelImageInteger = ViewDataBinding.safeUnbox(viewModelImage.get());
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textBg
                        viewModelTextBg = viewModel.textBg;
                    }
                    updateRegistration(1, viewModelTextBg);


                    if (viewModelTextBg != null) {
                        // read viewModel.textBg.get()
                        viewModelTextBgInteger = ViewDataBinding.safeUnbox(viewModelTextBg.get());
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameInteger = ViewDataBinding.safeUnbox(viewModelName.get());
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bg
                        viewModelBg = viewModel.bg;
                    }
                    updateRegistration(3, viewModelBg);


                    if (viewModelBg != null) {
                        // read viewModel.bg.get()
                        viewModelBgInteger = ViewDataBinding.safeUnbox(viewModelBg.get());
                    }
                }
                // Position and onClickCommand are plain reads, not observed fields, so they
                // refresh only when the view model is replaced or everything is invalidated; with
                // a null view model they stay 0 and null.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getPosition()
                            viewModelPosition = viewModel.getPosition();
                            // read viewModel.onClickCommand
                            viewModelOnClickCommand = viewModel.onClickCommand;
                        }


                        // read viewModel.getPosition() == 0
                        viewModelPositionInt0Boolean = (viewModelPosition) == (0);
                    if((dirtyFlags & 0x30L) != 0) {
                        if(viewModelPositionInt0Boolean) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.getPosition() == 0 ? 0 : 10
                        viewModelPositionInt0Int0Int10 = viewModelPositionInt0Boolean ? 0 : 10;
                }
        }
        // Among the methods here only invalidateAll sets 0x20, so a new view model does not
        // re-evaluate the language check.
        if ((dirtyFlags & 0x20L) != 0) {
            if(unnamed.LanguageUtils.isEs()) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // The appliers use the same masks as the reads above, so each view property is written
        // only when a value it depends on may have changed.
        if ((dirtyFlags & 0x31L) != 0) {

            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setImageRes(this.imageView, viewModelImageInteger);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            unnamed.BindingAdapters.setBgRes(this.mboundView0, viewModelBgInteger);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The first margin argument is 0 for position 0 and 10 for any other position, e.g.
            // position 3 gives 10, and the other three are 0.
            unnamed.BindingAdapters.setMarginDp(this.mboundView0, viewModelPositionInt0Int0Int10, 0, 0, 0);
            unnamed.BindingAdapters.onClickCommand(this.mboundView0, viewModelOnClickCommand, false, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // name holds an Integer that is unboxed to int, so the TextView gets it through the
            // int overload of setText, which takes a string resource id.
            this.textView.setText(viewModelNameInteger);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // isEs() is called again here; when true the size is dimension text_size_9, otherwise
            // text_size_16, read in pixels from the TextView's resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.textView, unnamed.LanguageUtils.isEs() ? (this.textView.getResources().getDimension(R.dimen.text_size_9)) : (this.textView.getResources().getDimension(R.dimen.text_size_16)));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // textBg sets the background of the TextView, while bg above sets the background of
            // the root layout.
            unnamed.BindingAdapters.setBgRes(this.textView, viewModelTextBgInteger);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.image
        flag 1 (0x2L): viewModel.textBg
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.bg
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): LanguageUtils.isEs() is false
        flag 7 (0x80L): LanguageUtils.isEs() is true
        flag 8 (0x100L): viewModel.getPosition() != 0
        flag 9 (0x200L): viewModel.getPosition() == 0
    flag mapping end*/

}
