/*
 * Binds a collage template item to a CollageViewModel. Four ObservableField<Integer> values supply
 * the image resource, the text background, the name string resource and the row background, while
 * position and clickItemView are read as plain values. Setting the view model or any field change
 * only sets a bit in mDirtyFlags and requests a rebind; executeBindings then moves listeners and
 * updates just the affected views. Bits 0x1 to 0x8 mark the four fields, 0x10 a new view model and
 * 0x20 a full invalidation, which is also the only trigger for the language-dependent text size.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R$dimen;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.LanguageUtils;
import unnamed.CollageViewModel;

public class ItemTemplateFunCollageBindingImpl extends ItemTemplateFunCollageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views beyond the expression-tagged ones are needed, so mapBindings fills only slots 0
        // to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemTemplateFunCollageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout at 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTemplateFunCollageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable listener slots, one for each ObservableField handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside the 0x3f outer mask and every 0x30-based block mask, so the
                // next pass reads all values again. Called from the constructor, it also replaces
                // the all-ones initial flags.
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
            setViewModel((CollageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CollageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 reruns every field block through the 0x30 part of their masks, but not the
            // text-size step, which needs 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 image, 1 textBg, 2 name and 3 bg. fieldId 0 means the field's value was
        // replaced; other ids are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImage((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTextBg((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelName((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelBg((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImage(ObservableField<Integer> ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextBg(ObservableField<Integer> ViewModelTextBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<Integer> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBg(ObservableField<Integer> ViewModelBg, int fieldId) {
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
            // The bits are taken and cleared under the lock, so changes made while views are being
            // updated schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollageViewModel viewModel = mViewModel;
        boolean viewModelPosition0 = false;
        ObservableField<Integer> viewModelImage = null;
        ObservableField<Integer> viewModelName = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBgGet = 0;
        ObservableField<Integer> viewModelTextBg = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTextBgGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNameGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelImageGet = 0;
        int viewModelPosition = 0;
        BindingCommand viewModelClickItemView = null;
        ObservableField<Integer> viewModelBg = null;
        int viewModelPosition0Int0Int10 = 0;



        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.image
                            viewModelImage = viewModel.image;
                        }
                        // Moves the listener to the current image field, or drops it when the view
                        // model or field is null; a null value then unboxes to 0.
                        updateRegistration(0, viewModelImage);


                        // read safeUnbox(viewModel.image.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelImageGet = ViewDataBinding.safeUnbox(viewModelImage != null ? viewModelImage.get() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textBg
                            viewModelTextBg = viewModel.textBg;
                        }
                        updateRegistration(1, viewModelTextBg);


                        // read safeUnbox(viewModel.textBg.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTextBgGet = ViewDataBinding.safeUnbox(viewModelTextBg != null ? viewModelTextBg.get() : null);
            }
            // position and clickItemView are not observable, so a change to either shows up only
            // after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.position
                            viewModelPosition = viewModel.getPosition();
                            // read viewModel.clickItemView
                            viewModelClickItemView = viewModel.clickItemView;
                        }


                        // read viewModel.position == 0
                        viewModelPosition0 = (viewModelPosition) == (0);
                // mark which branch of the margin expression was taken
                if((dirtyFlags & 0x30L) != 0) {
                    // Example: position 0 gives a margin of 0, and any other position, such as 3,
                    // gives 10, which setMarginDp receives as its first value. The 0x200 and 0x100
                    // bits are set only on the local copy.
                    if(viewModelPosition0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.position == 0 ? 0 : 10
                    viewModelPosition0Int0Int10 = ((viewModelPosition0) ? (0) : (10));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.name;
                        }
                        updateRegistration(2, viewModelName);


                        // read safeUnbox(viewModel.name.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNameGet = ViewDataBinding.safeUnbox(viewModelName != null ? viewModelName.get() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bg
                            viewModelBg = viewModel.bg;
                        }
                        updateRegistration(3, viewModelBg);


                        // read safeUnbox(viewModel.bg.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelBgGet = ViewDataBinding.safeUnbox(viewModelBg != null ? viewModelBg.get() : null);
            }
        }
        // LanguageUtils.isEs is consulted only on a full invalidation, so a later language change
        // does not resize the text until invalidateAll runs again.
        if ((dirtyFlags & 0x20L) != 0) {

                // read LanguageUtils.isEs() to mark which text size branch was taken
                if(LanguageUtils.isEs()) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }

        if ((dirtyFlags & 0x31L) != 0) {

            ViewAdapter.setImageRes(this.imageView, androidxDatabindingViewDataBindingSafeUnboxViewModelImageGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // bg and textBg are Integer resource ids passed to setBgRes; a null field or value
            // sends 0.
            BindingAdapters.setBgRes(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelBgGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdapters.setMarginDp(this.mboundView0, viewModelPosition0Int0Int10, 0, 0, 0);
            // Both flag arguments are false, and the command is read only in the 0x30 block, so a
            // null view model attaches a null command.
            BindingAdapters.onClickCommand(this.mboundView0, viewModelClickItemView, false, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            BindingAdapters.setBgRes(this.textView, androidxDatabindingViewDataBindingSafeUnboxViewModelTextBgGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The unboxed Integer goes to TextView's int overload of setText, which treats it as a
            // string resource id, not as a number to display.
            this.textView.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelNameGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Spanish uses a smaller text size
            TextViewBindingAdapter.setTextSize(this.textView, LanguageUtils.isEs() ? this.textView.getResources().getDimension(R$dimen.text_size_9) : this.textView.getResources().getDimension(R$dimen.text_size_12));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
