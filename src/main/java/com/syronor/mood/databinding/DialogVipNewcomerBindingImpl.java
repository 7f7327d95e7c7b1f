/*
 * Keeps the VIP newcomer dialog's views in step with a VipNewcomerVM: six observable text fields
 * fill six text views, and two click commands drive the close image and the confirm button.
 * Changes arrive in two ways: setViewModel marks bit 0x40, and onFieldChange marks one bit for
 * each observable field that executeBindings registered. Bits accumulate in mDirtyFlags under the
 * instance lock. executeBindings takes and clears them, re-reads only the fields whose mask
 * overlaps, and then writes only those views. invalidateAll sets bit 0x80, which every mask
 * contains, forcing a full pass plus the strike-through setup.
 */
package com.syronor.mood.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.BR;
import com.syronor.mood.R$id;
import com.syronor.mood.ui.setting.vip.VipNewcomerVM;
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.TextLineBindings;

public class DialogVipNewcomerBindingImpl extends DialogVipNewcomerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the view with id content is found by id; it lands in slot 9 of the bindings array,
        // which the constructor passes on as container. The other slots are filled by mapBindings
        // from the views' binding tags.
        sViewsWithIds.put(R$id.content, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Filled from slots 2 and 5 and written from productName and discountText; unlike the
     * base-class views, these are not exposed to callers.
     */
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView discountView;

    public DialogVipNewcomerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array (slots 0 to 9), which must cover every tagged view
        // and every slot listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogVipNewcomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding can listen to, local ids 0 to 5 as
        // dispatched in onFieldChange. Slot 0 is the root layout and is kept here rather than
        // passed up.
        super(bindingComponent, root, 6
            , (ImageView) bindings[8]
            , (ButtonOverlayView) bindings[7]
            , (QMUILinearLayout) bindings[9]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        // Mapping is finished, so the tags that marked these views are cleared. container is left
        // alone because it was found by id, not by tag.
        this.closeImage.setTag(null);
        this.confirmButton.setTag(null);
        this.feeView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.discountView = (TextView) bindings[5];
        this.discountView.setTag(null);
        this.originalFeeView.setTag(null);
        this.exclusiveView.setTag(null);
        this.titleView.setTag(null);
        // setRootTag links the root view to this binding so DataBindingUtil can look the binding
        // up from the view; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x80. Nothing is lost,
                // because every mask in executeBindings contains 0x80, so the next pass rebinds
                // everything and also applies the strike-through.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x80 left by the constructor before the
            // first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false so the caller can
        // tell the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((VipNewcomerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VipNewcomerVM ViewModel) {
        // The field is written before the dirty bit, so the pass this triggers reads the new
        // model. Bit 0x40 is in every mask except the lone 0x80, so all six fields are re-read and
        // re-registered. For example, a null model sets every text to null and passes null
        // commands to the click adapter.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration: 0
        // discountText, 1 priceText, 2 feeText, 3 exclusiveText, 4 titleText, 5 productName. An
        // unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDiscount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFee((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelOriginalFee((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelExclusive((ObservableField<SpannableString>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((ObservableField<SpannableString>) object, fieldId);
            case 5 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDiscount(ObservableField<String> ViewModelDiscount, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField.set sends; other
        // property ids are ignored. Returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFee(ObservableField<String> ViewModelFee, int fieldId) {
        // Bit 0x2 overlaps only masks containing it, here 0xc2, so a priceText change redoes
        // feeView alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOriginalFee(ObservableField<String> ViewModelOriginalFee, int fieldId) {
        // Bit 0x4 overlaps only mask 0xc4, so a feeText change updates originalFeeView's text and
        // does not reapply its strike-through.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExclusive(ObservableField<SpannableString> ViewModelExclusive, int fieldId) {
        // Bit 0x8 reaches only mask 0xc8, which covers exclusiveView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<SpannableString> ViewModelTitle, int fieldId) {
        // Bit 0x10 reaches only mask 0xd0, which covers titleView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        // Bit 0x20 reaches only mask 0xe0, which covers nameView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a field that changes while views are being set
        // marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelDiscount = null;
        ObservableField<String> viewModelFee = null;
        SpannableString viewModelExclusiveGet = null;
        SpannableString viewModelTitleGet = null;
        VipNewcomerVM viewModel = this.viewModel;
        BindingCommand viewModelPayCommand = null;
        ObservableField<String> viewModelName = null;
        ObservableField<SpannableString> viewModelExclusiveField = null;
        ObservableField<String> viewModelOriginalFee = null;
        String viewModelFeeGet = null;
        String viewModelNameGet = null;
        String viewModelDiscountGet = null;
        String viewModelOriginalFeeGet = null;
        ObservableField<SpannableString> viewModelTitleField = null;
        BindingCommand viewModelGiveUpCommand = null;

        // 0xff covers all eight flag bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 means full invalidate, new model or discountText change. For example,
            // dirtyFlags 0x02 gives 0x02 & 0xc1 = 0, so the discount is neither re-read nor
            // re-registered.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discount
                        viewModelDiscount = viewModel.discountText;
                    }
                    // Moves listener slot 0 onto the current discountText, so after a model swap,
                    // changes to the old model's field no longer reach this binding.
                    updateRegistration(0, viewModelDiscount);


                    if (viewModelDiscount != null) {
                        // read viewModel.discount.get()
                        viewModelDiscountGet = viewModelDiscount.get();
                    }
            }
            // The commands are plain fields, not observables, so they are picked up only on a new
            // model or a full invalidate.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payCommand
                        viewModelPayCommand = viewModel.payCommand;
                        // read viewModel.giveUpCommand
                        viewModelGiveUpCommand = viewModel.giveUpCommand;
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fee
                        viewModelFee = viewModel.priceText;
                    }
                    updateRegistration(1, viewModelFee);


                    if (viewModelFee != null) {
                        // read viewModel.fee.get()
                        viewModelFeeGet = viewModelFee.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.originalFee
                        viewModelOriginalFee = viewModel.feeText;
                    }
                    updateRegistration(2, viewModelOriginalFee);


                    if (viewModelOriginalFee != null) {
                        // read viewModel.originalFee.get()
                        viewModelOriginalFeeGet = viewModelOriginalFee.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exclusive
                        viewModelExclusiveField = viewModel.exclusiveText;
                    }
                    updateRegistration(3, viewModelExclusiveField);


                    if (viewModelExclusiveField != null) {
                        // read viewModel.exclusive.get()
                        viewModelExclusiveGet = viewModelExclusiveField.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleField = viewModel.titleText;
                    }
                    updateRegistration(4, viewModelTitleField);


                    if (viewModelTitleField != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitleField.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.productName;
                    }
                    updateRegistration(5, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // Each write repeats its read's mask, so a view is set only when its value was just read;
        // otherwise the local would still be null and would blank the view.
        if ((dirtyFlags & 0xc0L) != 0) {

            BindingAdapters.onClickCommand(this.closeImage, viewModelGiveUpCommand, false, false);
            BindingAdapters.onClickCommand(this.confirmButton, viewModelPayCommand, false, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.feeView, viewModelFeeGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.discountView, viewModelDiscountGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.originalFeeView, viewModelOriginalFeeGet);
        }
        // Bit 0x80 is set only by invalidateAll, so the strike-through on originalFeeView is
        // applied on full passes, not on every model change.
        if ((dirtyFlags & 0x80L) != 0) {

            TextLineBindings.setStrikeline(this.originalFeeView, true);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.exclusiveView, viewModelExclusiveGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.discountText
        flag 1 (0x2L): viewModel.priceText
        flag 2 (0x4L): viewModel.feeText
        flag 3 (0x8L): viewModel.exclusiveText
        flag 4 (0x10L): viewModel.titleText
        flag 5 (0x20L): viewModel.productName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
