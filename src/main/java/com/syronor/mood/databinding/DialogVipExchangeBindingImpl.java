/*
 * Keeps the VIP exchange dialog in step with a VipExchangeVM. Three observable fields of the model
 * (exchangeCode, isInputInvalid and isErrorVisible) are registered in local slots 0, 1 and 2.
 * Their change callbacks, setViewModel and invalidateAll each set a bit in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits and updates only the views the bits
 * touch: the code text, the confirm button's disabled state, the two click commands, and the
 * message text and its colour. Text typed into the EditText flows the other way, through
 * mboundView1androidTextAttrChanged into exchangeCode.
 */
package com.syronor.mood.databinding;

import android.content.res.Resources;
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
import com.syronor.mood.R$color;
import com.syronor.mood.R$string;
import com.syronor.mood.ui.setting.vip.VipExchangeVM;
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.BindingAdapters;
import unnamed.StringUtils;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DialogVipExchangeBindingImpl extends DialogVipExchangeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final EditText mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final ImageView mboundView4;

  /**
   * Bit meanings: 0x1 means exchangeCode changed, 0x2 isInputInvalid, 0x4 isErrorVisible, 0x8 a
   * new view model and 0x10 a full invalidation. executeBindings adds 0x20/0x40 (error
   * false/true), 0x80/0x100 (colour choice) and 0x200/0x400 (used false/true) to its local copy
   * only.
   */
  private  long mDirtyFlags = -1L;

  public DialogVipExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, 
      sIncludes, sViewsWithIds));
  }

  private DialogVipExchangeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 3 reserves the registration slots for the three observables.
    // bindings[3] is the confirm button, 1 the code input, 2 the message text and 4 the close
    // icon.
    super(bindingComponent, root, 3
        , (ButtonOverlayView) bindings[3]
        );
    // Each bound view's tag is cleared once the view has been captured, so the markers used to
    // find it do not stay on the views.
    this.confirmButton.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (EditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone triggers a full refresh because every mask that executeBindings tests against
        // the stored bits includes it, and it is the only bit that installs the text watcher.
        mDirtyFlags = 0x10L;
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
    // 9 is the binding id of the viewModel variable
    if (BR.viewModel == variableId) {
      // Any value that is not a VipExchangeVM makes this cast throw ClassCastException.
      setViewModel((VipExchangeVM) variable);
    }
    else {
      // Unknown ids return false, so the caller learns that this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VipExchangeVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is in every mask except 0x10, so the next pass rereads all model fields and moves the
      // observable registrations to the new model's fields, while the installed text watcher
      // stays.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCode((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelUsed((ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelError((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
    // Only field id 0 marks the code bit. Returning true tells the base class to schedule a
    // rebind, while false leaves the change ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUsed(ObservableField<Boolean> ViewModelUsed, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Same rule as the code callback, setting 0x2.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelError(ObservableField<Boolean> ViewModelError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Sets 0x4, which both the colour mask 0x1c and the message mask 0x1e contain.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the bits under the lock means a change that arrives while views are
      // being updated sets fresh bits and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VipExchangeVM viewModel = mViewModel;
    BindingCommand viewModelExchangeCommand;
    BindingCommand viewModelCloseCommand;
    java.lang.String viewModelCodeGetValue;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelErrorGet;
    int viewModelErrorCustomTextGetColor1;
    boolean viewModelCodeIsTrimEmpty;

    // 0x1f tests every stored bit. When none is set, all values fall back to null, false or 0, and
    // no view is touched because every later check fails too.
    if ((dirtyFlags & 0x1fL) != 0) {
        // Commands are read only for a new model or a full refresh. With a null model both become
        // null and are handed to the click adapter as null.
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            viewModelExchangeCommand = viewModel.exchangeCommand;
            viewModelCloseCommand = viewModel.closeCommand;
        } else {
            viewModelExchangeCommand = null;
            viewModelCloseCommand = null;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField viewModelCode;
            if (viewModel != null) {
                viewModelCode = viewModel.exchangeCode;
            } else {
                viewModelCode = null;
            }
            // Registering in slot 0 replaces any earlier registration there, so after a model swap
            // only the new exchangeCode is observed; null just empties the slot.
            updateRegistration(0, viewModelCode);

            if (viewModelCode != null) {
                viewModelCodeGetValue = (java.lang.String) viewModelCode.get();
            } else {
                viewModelCodeGetValue = null;
            }

            // The result feeds confirmButton.setDisabled below, while the raw value is written
            // into the input field.
            viewModelCodeIsTrimEmpty = StringUtils.isTrimEmpty(viewModelCodeGetValue);
        } else {
            viewModelCodeIsTrimEmpty = false;
            viewModelCodeGetValue = null;
        }

        // 0x1e includes the used bit 0x2, so a change to isInputInvalid alone still rereads the
        // error flag that decides whether its message is shown.
        long errorDirtyFlags = dirtyFlags & 0x1eL;
        if (errorDirtyFlags != 0) {
            ObservableField viewModelError;
            if (viewModel != null) {
                viewModelError = viewModel.isErrorVisible;
            } else {
                viewModelError = null;
            }
            updateRegistration(2, viewModelError);

            // safeUnbox turns a null field or a null value into false, so a missing model counts
            // as no error.
            androidxDatabindingViewDataBindingSafeUnboxViewModelErrorGet = ViewDataBinding.safeUnbox(viewModelError != null ? (Boolean) viewModelError.get() : null);

            if (errorDirtyFlags != 0) {
                // 0x40 (error shown) is what later enables the isInputInvalid lookup; 0x20 records
                // the opposite case.
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxViewModelErrorGet ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxViewModelErrorGet ? 0x100L : 0x80L;
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                // The colour is red when the error flag is true and light otherwise. For example,
                // isErrorVisible true gives colorTextRed and sets 0x100, while false gives
                // colorTextLight and 0x80.
                viewModelErrorCustomTextGetColor1 = ViewDataBinding.getColorFromResource(mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelErrorGet ? R$color.colorTextRed : R$color.colorTextLight);
            } else {
                viewModelErrorCustomTextGetColor1 = 0;
            }
        } else {
            androidxDatabindingViewDataBindingSafeUnboxViewModelErrorGet = false;
            viewModelErrorCustomTextGetColor1 = 0;
        }
    } else {
        viewModelExchangeCommand = null;
        viewModelCodeGetValue = null;
        viewModelCloseCommand = null;
        androidxDatabindingViewDataBindingSafeUnboxViewModelErrorGet = false;
        viewModelErrorCustomTextGetColor1 = 0;
        viewModelCodeIsTrimEmpty = false;
    }

    // the "used" flag is only read when an error is shown, to pick the error message
    long usedDirtyFlags = dirtyFlags & 0x40L;
    java.lang.String messageText;
    if (usedDirtyFlags != 0) {
        ObservableField viewModelUsed;
        if (viewModel != null) {
            viewModelUsed = viewModel.isInputInvalid;
        } else {
            viewModelUsed = null;
        }
        // Slot 1 is registered only on passes where the error is visible, because this block needs
        // 0x40.
        updateRegistration(1, viewModelUsed);

        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUsedGet = ViewDataBinding.safeUnbox(viewModelUsed != null ? (Boolean) viewModelUsed.get() : null);
        if (usedDirtyFlags != 0) {
            dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxViewModelUsedGet ? 0x400L : 0x200L;
        }

        Resources resources;
        int messageResId;
        // True selects the already-used message and false the generic error message, both read
        // from mboundView2's resources.
        if (androidxDatabindingViewDataBindingSafeUnboxViewModelUsedGet) {
            resources = mboundView2.getResources();
            messageResId = R$string.vip_exchange_used;
        } else {
            resources = mboundView2.getResources();
            messageResId = R$string.vip_exchange_error;
        }
        messageText = resources.getString(messageResId);
    } else {
        messageText = null;
    }

    long messageDirtyFlags = dirtyFlags & 0x1eL;
    if (messageDirtyFlags != 0) {
        // When the error is hidden, the tips string replaces any message picked above; when it is
        // shown, the message from the used branch stays. For example, error true with used true
        // shows vip_exchange_used, while error false shows vip_exchange_tips whatever used holds.
        if (!androidxDatabindingViewDataBindingSafeUnboxViewModelErrorGet) {
            messageText = mboundView2.getResources().getString(R$string.vip_exchange_tips);
        }
    } else {
        messageText = null;
    }

    // Runs for code, model or full changes: the button is disabled when isTrimEmpty returned true,
    // and the current code is pushed into the input.
    if ((dirtyFlags & 0x19L) != 0) {
        this.confirmButton.setDisabled(viewModelCodeIsTrimEmpty);
        TextViewBindingAdapter.setText(this.mboundView1, viewModelCodeGetValue);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // The confirm button gets true and false as the adapter's two extra flags, and the close
        // icon gets false and false; their effect is decided inside
        // BindingAdapters.onClickCommand.
        BindingAdapters.onClickCommand(this.confirmButton, viewModelExchangeCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
        BindingAdapters.onClickCommand(this.mboundView4, viewModelCloseCommand, false, false);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Installed only on a full refresh, so a later model swap keeps the same watcher, which
        // reads mViewModel afresh on each edit.
        TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
    }
    if (messageDirtyFlags != 0) {
        // Set only when error, used, model or full-refresh bits are present; a code edit alone
        // leaves the message as it was.
        TextViewBindingAdapter.setText(this.mboundView2, messageText);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // The colour computed above is applied under the same 0x1c mask that guarded its
        // computation.
        this.mboundView2.setTextColor(viewModelErrorCustomTextGetColor1);
    }
  }

  // Writes the edited text back into the view model's code field
  private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text and writes it to whichever model is current at that moment. A
            // null model or a null exchangeCode drops the edit.
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView1);
            VipExchangeVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField viewModelCode = viewModel.exchangeCode;
                if (viewModelCode != null) {
                    // Setting the field fires its change callback: slot 0 sets 0x1, and the next
                    // pass recomputes the confirm button's disabled state and writes the same text
                    // back to the input.
                    viewModelCode.set(callbackArg0);
                }
            }
        }
    };
}
