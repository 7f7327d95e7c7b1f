/*
 * Concrete binding for the login dialog: it shows the agreement checkbox icon and agreement text,
 * switches between two groups of login buttons by the view model's mainland flag, and wires click
 * commands to the buttons, the close icon and the checkbox. Three observable fields of
 * LoginViewModel are registered under local ids 0 to 2. A change to any of them, a new view model
 * or a full refresh each sets a bit in mDirtyFlags. executeBindings takes those bits once, rereads
 * only the inputs behind them and updates only the views that depend on them.
 */
package com.syronor.mood.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.login.LoginViewModel;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.TextLineBindings;

public class DialogLoginBindingImpl extends DialogLoginBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These five views have ids but no data expressions, so mapBindings places them at slots 12 to
    // 16 for the parent class's fields without any binding work on them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.box, 12);
    sViewsWithIds.put(R.id.title, 13);
    sViewsWithIds.put(R.id.dash, 14);
    sViewsWithIds.put(R.id.agree_tips, 15);
    sViewsWithIds.put(R.id.login_type_tips, 16);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private final android.widget.ImageView mboundView11;

  private final android.widget.TextView mboundView7;

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  public DialogLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 17 slots: 0 to 11 are tagged bound views, and 12 to 16 are the id-only views
    // listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private DialogLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // 3 matches the three observable fields registered in executeBindings and handled in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[15]
        , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[12]
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[14]
        , (com.syronor.mood.view.common.ButtonOverlayView) bindings[5]
        , (com.syronor.mood.view.common.ButtonOverlayView) bindings[3]
        , (android.widget.TextView) bindings[16]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (com.syronor.mood.view.common.ButtonOverlayView) bindings[1]
        , (com.syronor.mood.view.common.ButtonOverlayView) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (com.syronor.mood.view.common.ButtonOverlayView) bindings[2]
        );
    this.agreeCheck.setTag(null);
    this.cellphoneButton.setTag(null);
    this.emailButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // mboundView11 receives the close command on click, and mboundView8 is a container whose
    // visibility follows the mainland group.
    this.mboundView11 = (android.widget.ImageView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.wechatLayout.setTag(null);
    this.qqLayout.setTag(null);
    this.mainlandButton.setTag(null);
    this.overseasButton.setTag(null);
    this.agreeButton.setTag(null);
    setRootTag(root);
    // Starting with a full refresh makes the first pass set every view, including the link flag
    // that is only applied on a full refresh.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 means refresh everything; every section mask tested in executeBindings includes
        // it.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit is still waiting for executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; any other id leaves the binding untouched and
    // returns false.
    if (BR.viewModel == variableId) {
      setViewModel((com.syronor.mood.ui.login.LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.syronor.mood.ui.login.LoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 marks a new view model; the command, agreement and mainland sections all test it.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids follow the registration order: 0 is agreeChecked, 1 is agreeTipsText and 2 is
    // mainlandObservable; an unknown id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsAgree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelAgreeText((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
      case 2 :
        return onChangeViewModelIsMainland((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsAgree(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAgree, int fieldId) {
    // Only the whole-value notification with field id 0, which ObservableField sends on set, is
    // acted on; it sets bit 0x1 so the checkbox icon is redrawn.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAgreeText(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelAgreeText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsMainland(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMainland, int fieldId) {
    if (fieldId == 0) {
      // Bit 0x4 reruns the visibility section on the next pass.
      synchronized(this) {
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
      // Snapshot and clear under the lock so that a change arriving mid-pass sets new bits and
      // gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These VISIBLE defaults only survive when the mainland section is skipped, and in that case
    // the views that use them are skipped too.
    int overseasVisibility = View.VISIBLE;
    int mainlandVisibility = View.VISIBLE;
    boolean viewModelIsMainlandValue = false;
    java.lang.Boolean viewModelIsAgreeGet = null;
    java.lang.Boolean viewModelIsMainlandGet = null;
    boolean viewModelIsAgreeValue = false;
    Drawable viewModelIsAgreeIcon = null;
    ObservableField<java.lang.Boolean> viewModelIsAgree = null;
    ObservableField<SpannableString> viewModelAgreeText = null;
    SpannableString viewModelAgreeTextGet = null;
    LoginViewModel viewModel = mViewModel;
    BindingCommand viewModelAppleLoginCommand = null;
    BindingCommand viewModelCellphoneLoginCommand = null;
    BindingCommand viewModelToggleAgreeCommand = null;
    BindingCommand viewModelFacebookLoginCommand = null;
    BindingCommand viewModelQqLoginCommand = null;
    ObservableField<java.lang.Boolean> viewModelIsMainland = null;
    BindingCommand viewModelWechatLoginCommand = null;
    BindingCommand viewModelEmailLoginCommand = null;
    BindingCommand viewModelCloseCommand = null;
    BindingCommand viewModelGoogleLoginCommand = null;

    if ((dirtyFlags & 0x1fL) != 0) {


        // Commands are plain fields read without registration, so only a new view model or a full
        // refresh rereads them.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.wechatLoginCommand
                    viewModelWechatLoginCommand = viewModel.wechatLoginCommand;
                    // read viewModel.cellphoneLoginCommand
                    viewModelCellphoneLoginCommand = viewModel.cellphoneLoginCommand;
                    // read viewModel.toggleAgreeCommand
                    viewModelToggleAgreeCommand = viewModel.toggleAgreeCommand;
                    // read viewModel.facebookLoginCommand
                    viewModelFacebookLoginCommand = viewModel.facebookLoginCommand;
                    // read viewModel.appleLoginCommand
                    viewModelAppleLoginCommand = viewModel.tiktokLoginCommand;
                    // read viewModel.googleLoginCommand
                    viewModelGoogleLoginCommand = viewModel.googleLoginCommand;
                    // read viewModel.emailLoginCommand
                    viewModelEmailLoginCommand = viewModel.myTellLoginCommand;
                    // read viewModel.closeCommand
                    viewModelCloseCommand = viewModel.closeCommand;
                    // read viewModel.qqLoginCommand
                    viewModelQqLoginCommand = viewModel.qqLoginCommand;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAgree
                    viewModelIsAgree = viewModel.agreeChecked;
                }
            // Each pass points registration 0 at the current field, or removes it when the view
            // model or field is null.
            updateRegistration(0, viewModelIsAgree);


            if (viewModelIsAgree != null) {
                // read viewModel.isAgree.get()
                viewModelIsAgreeGet = viewModelIsAgree.get();
            }


            // read ViewDataBinding.safeUnbox(viewModel.isAgree.get())
            viewModelIsAgreeValue = ViewDataBinding.safeUnbox(viewModelIsAgreeGet);
            // safeUnbox turns a null Boolean into false, so a missing view model or an unset flag
            // counts as not agreed.
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelIsAgreeValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // Example: agreeChecked holding true loads icon_item_checked_1 from the checkbox's
            // context, while false or null loads icon_item_uncheck_1.
            viewModelIsAgreeIcon = AppCompatResources.getDrawable(this.agreeCheck.getContext(), (viewModelIsAgreeValue) ? (R.drawable.icon_item_checked_1) : (R.drawable.icon_item_uncheck_1));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.agreeText
                    viewModelAgreeText = viewModel.agreeTipsText;
                }
            // Registration 1 makes later changes to the agreement text set bit 0x2.
            updateRegistration(1, viewModelAgreeText);


            if (viewModelAgreeText != null) {
                // read viewModel.agreeText.get()
                viewModelAgreeTextGet = viewModelAgreeText.get();
            }
        }
        // Mask 0x1c covers the mainland flag, a new view model and a full refresh.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMainland
                    viewModelIsMainland = viewModel.mainlandObservable;
                }
            updateRegistration(2, viewModelIsMainland);


            if (viewModelIsMainland != null) {
                // read viewModel.isMainland.get()
                viewModelIsMainlandGet = viewModelIsMainland.get();
            }


            // read ViewDataBinding.safeUnbox(viewModel.isMainland.get())
            viewModelIsMainlandValue = ViewDataBinding.safeUnbox(viewModelIsMainlandGet);
            // A null mainland value also unboxes to false. Example: true makes the mainland group
            // VISIBLE and the overseas group GONE, while false or null does the reverse, so
            // exactly one group is shown.
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelIsMainlandValue) {
                        dirtyFlags |= 0x440L;
                }
                else {
                        dirtyFlags |= 0x220L;
                }
            }


            // read viewModel.isMainland.get() ? View.GONE : View.VISIBLE
            overseasVisibility = ((viewModelIsMainlandValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModel.isMainland.get() ? View.VISIBLE : View.GONE
            mainlandVisibility = ((viewModelIsMainlandValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // Runs when the agreement flag, the view model or everything changed.
        ImageViewBindingAdapter.setImageDrawable(this.agreeCheck, viewModelIsAgreeIcon);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        BindingAdapters.onClickCommand(this.agreeCheck, viewModelToggleAgreeCommand, true, false);
        BindingAdapters.onClickCommand(this.cellphoneButton, viewModelFacebookLoginCommand, false, false);
        BindingAdapters.onClickCommand(this.emailButton, viewModelGoogleLoginCommand, false, false);
        BindingAdapters.onClickCommand(this.mboundView11, viewModelCloseCommand, false, false);
        BindingAdapters.onClickCommand(this.wechatLayout, viewModelAppleLoginCommand, false, false);
        BindingAdapters.onClickCommand(this.qqLayout, viewModelCellphoneLoginCommand, false, false);
        BindingAdapters.onClickCommand(this.mainlandButton, viewModelQqLoginCommand, false, false);
        BindingAdapters.onClickCommand(this.overseasButton, viewModelEmailLoginCommand, false, false);
        BindingAdapters.onClickCommand(this.agreeButton, viewModelWechatLoginCommand, false, false);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // Group assignment: cellphoneButton, emailButton and overseasButton follow the overseas
        // value, and mboundView8, mainlandButton and agreeButton follow the mainland value.
        this.cellphoneButton.setVisibility(overseasVisibility);
        this.emailButton.setVisibility(overseasVisibility);
        this.mboundView8.setVisibility(mainlandVisibility);
        this.mainlandButton.setVisibility(mainlandVisibility);
        this.overseasButton.setVisibility(overseasVisibility);
        this.agreeButton.setVisibility(mainlandVisibility);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // The text is a SpannableString passed on as a CharSequence, so its spans are kept.
        TextViewBindingAdapter.setText(this.mboundView7, viewModelAgreeTextGet);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Applied only on a full refresh, since the value is constant.
        TextLineBindings.setHasLink(this.mboundView7, true);
    }
  }

}
