/*
 * Keeps the cellphone-login dialog's views in step with a LoginByCellphoneViewModel, in both
 * directions. Each of five ObservableFields on the view model is registered under a local id 0–4.
 * A change to a field sets a bit in mDirtyFlags, and setViewModel and invalidateAll set bits 0x20
 * and 0x40; each then requests a rebind. executeBindings later takes and clears those bits under
 * the lock, recomputes only the values whose masks match, and writes them to the views. Typing
 * into the two EditTexts runs the inverse listeners, which push the text back into phoneNumber and
 * verifyCode, and that in turn marks those fields dirty.
 */
package com.syronor.mood.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.login.LoginByCellphoneViewModel;

import unnamed.TextLineBindings;
import unnamed.BindingAdapters;
import unnamed.StringUtils;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DialogLoginCellphoneBindingImpl extends DialogLoginCellphoneBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag, each with its slot in the bindings array:
     * title at 8 and agree_tips at 9. Slots 0–7 are the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.agree_tips, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener phoneInverseListener = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView1's text changes, through the watcher that executeBindings installs
        // on a full rebind. It reads the text and stores it in viewModel.phoneNumber; if the view
        // model or the field is null, the text is dropped. The set then reports a change on local
        // field 0, which marks bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
            // viewModel
            com.syronor.mood.ui.login.LoginByCellphoneViewModel viewModel = mViewModel;

            viewModelPhoneNumberJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPhoneNumberJavaLangObjectNull) {

                viewModelPhoneNumber = viewModel.phoneNumber;

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {

                    viewModelPhoneNumber.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same as phoneInverseListener, but for mboundView2 and viewModel.verifyCode, the field
     * registered under local id 1.
     */
    private androidx.databinding.InverseBindingListener codeInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            com.syronor.mood.ui.login.LoginByCellphoneViewModel viewModel = mViewModel;

            viewModelCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCodeJavaLangObjectNull) {

                viewModelCode = viewModel.verifyCode;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {

                    viewModelCode.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 10-slot array from the binding tags and sViewsWithIds;
     * the private constructor then takes the views out of that array.
     */
    public DialogLoginCellphoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogLoginCellphoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can watch, matching the local ids 0–4
        // used in updateRegistration. The slots passed up become the base class's named views,
        // e.g. closeIcon from slot 5, cellphoneTipsText from 3 and sendCodeButton from 4.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // The tags only served to locate views in mapBindings, so they are cleared; setRootTag
        // then stores this binding on root for later lookup.
        this.closeIcon.setTag(null);
        this.cellphoneTipsText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.sendCodeButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x40, so the first pass binds every view and
        // installs the text watchers.
        invalidateAll();
    }

    /**
     * Sets only 0x40. Every mask in executeBindings includes 0x40, so this one bit refreshes all
     * views; it is also the only bit that installs the text watchers and the link flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit from a field change, a new view model or an invalidate is still waiting
     * for executeBindings.
     */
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
     * Only BR.viewModel belongs to this layout. Any other id returns false and changes nothing,
     * and a value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.login.LoginByCellphoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference and sets bit 0x20, so every value read from the view model is refreshed
     * and the five fields are registered again against the new instance. With a null view model
     * every read yields null, which unboxes to false or 0.
     */
    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.login.LoginByCellphoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration: 0 phoneNumber, 1 verifyCode, 2
     * agreeChecked, 3 agreeTips, 4 countdown. A true result tells the base class that a dirty bit
     * was set and a rebind is due.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAgree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAgreeText((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 4 :
                return onChangeViewModelCountdown((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the all-properties id that ObservableField reports when its value is set; it
     * maps to bit 0x1. Any other id is ignored.
     */
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    /**
     * verifyCode changes map to bit 0x2.
     */
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    /**
     * agreeChecked changes map to bit 0x4.
     */
    private boolean onChangeViewModelIsAgree(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    /**
     * agreeTips changes map to bit 0x8.
     */
    private boolean onChangeViewModelAgreeText(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelAgreeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }
    /**
     * countdown changes map to bit 0x10.
     */
    private boolean onChangeViewModelCountdown(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }

    /**
     * Input bits: 0x1 phoneNumber, 0x2 verifyCode, 0x4 agreeChecked, 0x8 agreeTips, 0x10
     * countdown, 0x20 new view model, 0x40 full rebind. Each block tests its own bits plus 0x20
     * and 0x40, so 0x7f covers every input. Bits 0x80–0x1000 are set only inside this pass, to
     * record which way a condition went.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        LoginByCellphoneViewModel viewModel = mViewModel;
        // viewModel.phoneNumber.get()
        String currentViewModelPhoneNumberGet = null;
        // StringUtils.isTrimEmpty(viewModel.phoneNumber.get())
        boolean phoneNumberIsTrimEmpty = false;
        // viewModel.code
        ObservableField<String> currentViewModelCode = null;
        // viewModel.code.get()
        String currentViewModelCodeGet = null;
        // drawable of the agree icon
        Drawable agreeIconDrawable = null;
        // viewModel.agreeClick
        BindingCommand viewModelAgreeClick = null;
        // viewModel.countdownClick
        BindingCommand viewModelCountdownClick = null;
        // viewModel.nextClick
        BindingCommand viewModelNextClick = null;
        // viewModel.skipClick
        BindingCommand viewModelSkipClick = null;
        // viewModel.agreeText.get()
        SpannableString currentViewModelAgreeTextGet = null;
        // viewModel.countdown.get()
        Integer countdown = null;
        // ViewDataBinding.safeUnbox(countdown) < 60
        boolean countdownLessThan60 = false;

        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x63 adds verifyCode to the phone inputs because the button's disabled state depends
            // on both, so a code edit also recomputes the phone check.
            if ((dirtyFlags & 0x63L) != 0) {
                // viewModel.phoneNumber
                ObservableField<String> currentViewModelPhoneNumber = null;
                if (viewModel != null) {
                    currentViewModelPhoneNumber = viewModel.phoneNumber;
                }
                // Registering again under id 0 moves the change listener to the current field, or
                // drops it when the view model is null.
                updateRegistration(0, currentViewModelPhoneNumber);

                if (currentViewModelPhoneNumber != null) {
                    currentViewModelPhoneNumberGet = currentViewModelPhoneNumber.get();
                }

                phoneNumberIsTrimEmpty = StringUtils.isTrimEmpty(currentViewModelPhoneNumberGet);
                // 0x400 records an empty phone and 0x200 a filled one; only 0x200 makes the block
                // below read and test verifyCode.
                if (phoneNumberIsTrimEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    currentViewModelCode = viewModel.verifyCode;
                }
                updateRegistration(1, currentViewModelCode);

                if (currentViewModelCode != null) {
                    currentViewModelCodeGet = currentViewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // viewModel.isAgree
                ObservableField<Boolean> currentViewModelIsAgree = null;
                // viewModel.isAgree.get()
                Boolean currentViewModelIsAgreeGet = null;
                if (viewModel != null) {
                    currentViewModelIsAgree = viewModel.agreeChecked;
                }
                updateRegistration(2, currentViewModelIsAgree);

                if (currentViewModelIsAgree != null) {
                    currentViewModelIsAgreeGet = currentViewModelIsAgree.get();
                }

                // A null Boolean unboxes to false, so the unchecked icon is chosen.
                boolean currentViewModelIsAgreeGetBoolean = ViewDataBinding.safeUnbox(currentViewModelIsAgreeGet);
                if (currentViewModelIsAgreeGetBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // The resource is resolved through closeIcon's context, and the drawable is later
                // set on closeIcon.
                agreeIconDrawable = AppCompatResources.getDrawable(this.closeIcon.getContext(),
                        currentViewModelIsAgreeGetBoolean ? R.drawable.icon_item_checked_1 : R.drawable.icon_item_uncheck_1);
            }
            // Commands are plain fields, not observables, so they are read only when the view
            // model is replaced or on a full rebind.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelAgreeClick = viewModel.agreeCommand;
                viewModelCountdownClick = viewModel.sendCodeCommand;
                viewModelNextClick = viewModel.closeCommand;
                viewModelSkipClick = viewModel.verifyCommand;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // viewModel.agreeText
                ObservableField<SpannableString> currentViewModelAgreeText = null;
                if (viewModel != null) {
                    currentViewModelAgreeText = viewModel.agreeTips;
                }
                updateRegistration(3, currentViewModelAgreeText);

                if (currentViewModelAgreeText != null) {
                    currentViewModelAgreeTextGet = currentViewModelAgreeText.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // viewModel.countdown
                ObservableField<Integer> currentViewModelCountdown = null;
                if (viewModel != null) {
                    currentViewModelCountdown = viewModel.countdown;
                }
                updateRegistration(4, currentViewModelCountdown);

                if (currentViewModelCountdown != null) {
                    countdown = currentViewModelCountdown.get();
                }

                // A null countdown unboxes to 0 and so counts as below 60. Example: 45 sets 0x100
                // and leads to the wait text; 60 sets 0x80 and leads to the get-code text.
                countdownLessThan60 = ViewDataBinding.safeUnbox(countdown) < 60;
                if (countdownLessThan60) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // StringUtils.isTrimEmpty(viewModel.code.get()), only needed when the phone number is filled in
        boolean codeIsTrimEmpty = false;
        // verifyCode is read again here because the 0x62 block may not have run. For example, a
        // phone-only change (0x1) with a filled phone skips that block, yet the code check is
        // still needed.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                currentViewModelCode = viewModel.verifyCode;
            }
            updateRegistration(1, currentViewModelCode);
            if (currentViewModelCode != null) {
                currentViewModelCodeGet = currentViewModelCode.get();
            }
            codeIsTrimEmpty = StringUtils.isTrimEmpty(currentViewModelCodeGet);
        }
        // countdown < 60 ? login_code_wait(countdown) : login_code_get
        String countdownText = null;
        // 0x100 can only be set inside the 0x70 block, so this format call runs only on a
        // countdown, view-model or full pass.
        if ((dirtyFlags & 0x100L) != 0) {
            countdownText = this.cellphoneTipsText.getResources().getString(R.string.login_code_wait, countdown);
        }
        // At 60 or above the get-code text is used. Without a countdown input the text stays null
        // and is not written below.
        if ((dirtyFlags & 0x70L) != 0) {
            if (!countdownLessThan60) {
                countdownText = this.cellphoneTipsText.getResources().getString(R.string.login_code_get);
            }
        }
        else {
            countdownText = null;
        }
        // isTrimEmpty(phoneNumber) || isTrimEmpty(code)
        boolean actionDisabled = false;
        if ((dirtyFlags & 0x63L) != 0) {
            // Short-circuits on an empty phone, which is the only case where codeIsTrimEmpty was
            // never computed.
            actionDisabled = phoneNumberIsTrimEmpty ? true : codeIsTrimEmpty;
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {
            // Each write below is guarded by the same mask that produced its value, so views whose
            // inputs did not change are left alone.
            ImageViewBindingAdapter.setImageDrawable(this.closeIcon, agreeIconDrawable);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // All four commands are rebound together. closeIcon gets agreeCommand,
            // cellphoneTipsText gets sendCodeCommand, mboundView7 gets closeCommand and
            // sendCodeButton gets verifyCommand.
            BindingAdapters.onClickCommand(this.closeIcon, viewModelAgreeClick, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            BindingAdapters.onClickCommand(this.cellphoneTipsText, viewModelCountdownClick, false, false);
            BindingAdapters.onClickCommand(this.mboundView7, viewModelNextClick, false, false);
            BindingAdapters.onClickCommand(this.sendCodeButton, viewModelSkipClick, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.cellphoneTipsText, countdownText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, currentViewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The watchers and the link flag depend on no field, so they are set only on a full
            // rebind (0x40); the watchers route edits to the inverse listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInverseListener);
            TextLineBindings.setHasLink(this.mboundView6, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Writes verifyCode into mboundView2 on a code change, a new view model or a full
            // rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, currentViewModelCodeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, currentViewModelAgreeTextGet);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            // Uses the same 0x63 mask as the block that computed actionDisabled, so the button
            // always gets a freshly computed state.
            this.sendCodeButton.setDisabled(actionDisabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
