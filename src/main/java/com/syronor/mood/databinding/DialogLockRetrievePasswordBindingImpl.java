/*
 * Concrete binding for the retrieve-password dialog: it keeps the email field, tips text, hint,
 * submit button and close icon in step with a LockRetrievePasswordVM. Each input that can change
 * the views sets a bit in mDirtyFlags, and requestRebind schedules a pass. executeBindings then
 * takes and clears those bits and refreshes only the views whose inputs changed. The view model's
 * two observable string fields are registered under local ids 0 and 1, so their changes arrive
 * through onFieldChange, while typing in the edit text flows the other way through the inverse
 * listener into viewModel.email.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.setting.lock.LockRetrievePasswordVM;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EditTextBindingAdapters;
import unnamed.StringUtils;
import unnamed.TextHelper;

public class DialogLockRetrievePasswordBindingImpl extends DialogLockRetrievePasswordBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  private final ConstraintLayout mboundView0;

  private final EditText mboundView1;

  private final TextView mboundView2;

  private final ImageView mboundView4;

  // writes the edited text back into viewModel.email
  private InverseBindingListener emailEditandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Does nothing when there is no view model or no email field, so text typed before
      // setViewModel is not stored; the set call fires the field's change, which sets bit 0x2 and
      // feeds the same text back through executeBindings.
      String text = TextViewBindingAdapter.getTextString(mboundView1);
      LockRetrievePasswordVM viewModel = mViewModel;
      if (viewModel != null) {
        ObservableField<String> viewModelEmail = viewModel.email;
        if (viewModelEmail != null) {
          viewModelEmail.set(text);
        }
      }
    }
  };

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  public DialogLockRetrievePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogLockRetrievePasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observable fields this binding can register, matching the two ids handled
    // in onFieldChange; slot 3 is the submit button held by the parent class.
    super(bindingComponent, root, 2
        , (com.syronor.mood.view.common.ButtonOverlayView) bindings[3]
        );
    this.mboundView1 = (android.widget.EditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.submitButton.setTag(null);
    setRootTag(root);
    // Ends by marking everything dirty, so the first executeBindings fills every view and also
    // runs the one-time text watcher setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 stands for a full refresh; it replaces any pending bits instead of adding to
        // them, which is enough because every input mask tested in executeBindings includes 0x8.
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
    if (BR.viewModel == variableId) {
      setViewModel((LockRetrievePasswordVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LockRetrievePasswordVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 marks the view model as replaced, which reruns every section that reads from it.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBoundEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBoundEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelBoundEmail, int fieldId) {
    // Field id 0 is the whole-value change an ObservableField sends on set; only that case sets
    // bit 0x1 and asks for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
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
      // Copying and clearing the bits under the lock means a change that lands while views are
      // being updated sets fresh bits and gets another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LockRetrievePasswordVM viewModel = mViewModel;
    ObservableField<java.lang.String> viewModelBoundEmail = null;
    java.lang.String viewModelBoundEmailGet = null;
    boolean viewModelBoundEmailIsEmpty = false;
    java.lang.String emailTipsText = null;
    BindingCommand viewModelSubmitEmailCommand = null;
    BindingCommand viewModelCloseCommand = null;
    ObservableField<java.lang.String> viewModelEmail = null;
    java.lang.String viewModelEmailGet = null;
    boolean viewModelEmailIsTrimEmpty = false;
    java.lang.String emailHint = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // Mask 0xd covers the confirmEmail field, a new view model and a full refresh, which are
        // the inputs to the tips text and the hint.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.boundEmail
                    viewModelBoundEmail = viewModel.confirmEmail;
                }
            updateRegistration(0, viewModelBoundEmail);

            if (viewModelBoundEmail != null) {
                // read viewModel.boundEmail.get()
                viewModelBoundEmailGet = viewModelBoundEmail.get();
            }
                // read StringUtils.isEmpty(viewModel.boundEmail.get())
                viewModelBoundEmailIsEmpty = StringUtils.isEmpty(viewModelBoundEmailGet);
            // Chooses the branch bits: an empty bound address adds 0x80 and 0x20, otherwise 0x40
            // and 0x10 are added; 0x10 is what later triggers building the masked hint.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelBoundEmailIsEmpty) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }

            // Example: an empty confirmEmail value picks setting_lock_email_tips, and a non-empty
            // value picks setting_lock_email_bind_tips.
            emailTipsText = mboundView2.getResources().getString((viewModelBoundEmailIsEmpty) ? (R.string.setting_lock_email_tips) : (R.string.setting_lock_email_bind_tips));
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitEmailCommand
                    viewModelSubmitEmailCommand = viewModel.emailCommand;
                    // read viewModel.closeCommand
                    viewModelCloseCommand = viewModel.closeCommand;
                }
        }
        // Mask 0xe covers the email field, a new view model and a full refresh; the trimmed
        // emptiness of this text decides whether submit is disabled.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
            updateRegistration(1, viewModelEmail);

            if (viewModelEmail != null) {
                // read viewModel.email.get()
                viewModelEmailGet = viewModelEmail.get();
            }
                // read StringUtils.isTrimEmpty(viewModel.email.get())
                viewModelEmailIsTrimEmpty = StringUtils.isTrimEmpty(viewModelEmailGet);
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // read TextHelper.getEmailStarString(viewModel.boundEmail.get())
        emailHint = TextHelper.getEmailStarString(viewModelBoundEmailGet);
    }
    // the hint shows the masked bound address, or a prompt when none is bound
    if ((dirtyFlags & 0xdL) != 0) {
        // An empty bound address replaces the hint with the setting_lock_email_hint prompt; when
        // the confirmEmail inputs did not change, emailHint is nulled but not applied, because the
        // hint is only set under the same mask.
        if (viewModelBoundEmailIsEmpty) {
            emailHint = mboundView1.getResources().getString(R.string.setting_lock_email_hint);
        }
    }
    else {
        emailHint = null;
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // Text that StringUtils.isTrimEmpty reports as empty disables the button;
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, so echoing
        // the user's own edit does not rewrite the field.
        this.submitButton.setDisabled(viewModelEmailIsTrimEmpty);
        TextViewBindingAdapter.setText(this.mboundView1, viewModelEmailGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // Commands are plain fields read without registration, so they are only reread when the
        // view model is replaced or on a full refresh.
        BindingAdapters.onClickCommand(this.submitButton, viewModelSubmitEmailCommand, true, false);
        BindingAdapters.onClickCommand(this.mboundView4, viewModelCloseCommand, false, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.mboundView1.setHint(emailHint);
        TextViewBindingAdapter.setText(this.mboundView2, emailTipsText);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Runs only on a full refresh: the hint size and the watcher that reports edits to the
        // inverse listener need setting once per view, not on every data change.
        EditTextBindingAdapters.setHintSize(this.mboundView1, 14);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditandroidTextAttrChanged);
    }
  }

}
