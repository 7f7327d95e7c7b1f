/*
 * Keeps an invite item in step with its view model. The icon follows iconRes, the text follows
 * textRes, and the root gets a click command plus a horizontal margin chosen by
 * AppHelper.isMainland. Setting a model or an observable change only sets bits and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, recomputes the groups
 * they cover and writes the views. The margin depends on 0x8 alone, so it is worked out only on
 * full invalidation, such as the first pass after construction.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;

import unnamed.AppHelper;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BindingAdapters;
import unnamed.InviteItemViewModel;
import unnamed.TextLineBindings;

/**
 * Binds an InviteItemViewModel. textRes and iconRes are observed, while clickCommand and the
 * region margin are read at bind time. Dirty bits are 0x1 for textRes, 0x2 for iconRes, 0x4 for a
 * replaced view model and 0x8 for full invalidation.
 */
public class ItemInviteFriendsBindingImpl extends ItemInviteFriendsBinding {

    /**
     * No included layouts or id-only views, so only the three tagged views are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view that shows the string resource from textRes.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemInviteFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the root at [0], the icon at [1] and the text view at [2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemInviteFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for textRes and 1 for iconRes.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        // Clears binding tags once mapBindings has found the views.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        // Sets 0x8 so the first pass fills every view, margin included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 alone, which lies in masks 0xd, 0xe and 0xc as well as in the 0x8
                // check for the margin.
                mdirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change not yet applied by executeBindings.
            if (mdirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Other variable ids return false without touching the binding.
        boolean variableSet = true;
        // 9 is the id of the layout's viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((InviteItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InviteItemViewModel ViewModel) {
        // Stored before 0x4 is set so the rebind sees this model. 0x4 does not include 0x8, so the
        // margin is not recomputed.
        this.viewModel = ViewModel;
        synchronized(this) {
            mdirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration: 0 is textRes and 1 is iconRes. Returning true schedules
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.Integer> ViewModelText, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mdirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIcon, int fieldId) {
        // Marks only the icon group, via 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mdirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so changes made during this pass
        // schedule another one.
        synchronized(this) {
            dirtyFlags = mdirtyFlags;
            mdirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIconGetPrimDefault = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTextGetPrimDefault = 0;
        BindingCommand viewModelClickCommand = null;
        boolean appHelperIsMainland = false;
        ObservableField<java.lang.Integer> viewModelIcon = null;
        java.lang.Integer viewModelIconGet = null;
        InviteItemViewModel viewModel = this.viewModel;
        ObservableField<java.lang.Integer> viewModelText = null;
        java.lang.Integer viewModelTextGet = null;

                // Only full invalidation reads isMainland; a new model or field change leaves the
                // margin as it was.
                if ((dirtyFlags & 0x8L) != 0) {
                    // read AppHelper.isMainland()
                    appHelperIsMainland = AppHelper.isMainland();
                if((dirtyFlags & 0x8L) != 0) {
                    if(appHelperIsMainland) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                }

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd means textRes (0x1), a new model or full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.textRes
                        viewModelText = viewModel.textRes;
                    }
                    // Slot 0 follows the current model's textRes field, or is cleared for a null
                    // model.
                    updateRegistration(0, viewModelText);



                    if (viewModelText != null) {
                        // read viewModel.textRes.get()
                        viewModelTextGet = viewModelText.get();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textRes.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTextGetPrimDefault = ViewDataBinding.safeUnbox(viewModelTextGet);
            }

            // clickCommand is not observable, so it is re-read only on a new model or full
            // invalidation.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
                }

            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.iconRes
                    viewModelIcon = viewModel.iconRes;
                }
                // Slot 1 follows iconRes in the same way that slot 0 follows textRes.
                updateRegistration(1, viewModelIcon);



                if (viewModelIcon != null) {
                    // read viewModel.iconRes.get()
                    viewModelIconGet = viewModelIcon.get();
                }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.iconRes.get())
            androidxDatabindingViewDataBindingSafeUnboxViewModelIconGetPrimDefault = ViewDataBinding.safeUnbox(viewModelIconGet);
            }
        }

        // safeUnbox has turned a null model, field or value into 0, so 0 is what setImageRes
        // receives in those cases.
        if ((dirtyFlags & 0xeL) != 0) {

            ViewAdapter.setImageRes(this.icon, androidxDatabindingViewDataBindingSafeUnboxViewModelIconGetPrimDefault);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // When isMainland is true the horizontal margin is 0; when false it is 20.
            BindingAdapters.setLayout_marginHorizontal(this.mboundView0, AppHelper.isMainland() ? 0 : 20);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null model passes a null command.
            BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // As with the icon, a missing textRes reaches setTextRes as 0.
            TextLineBindings.setTextRes(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelTextGetPrimDefault);
        }
    }
    // dirty flag
    private  long mdirtyFlags = 0xffffffffffffffffL;
}
