/*
 * Binds the lock settings screen to a LockViewModel: root views, an included nav bar and four
 * included password-digit items. A bit set of dirty flags records which observed view-model fields
 * changed. setViewModel, invalidateAll and changes reported through onFieldChange set flags and
 * lead to a rebind. executeBindings then snapshots and clears the flags, re-reads only the fields
 * whose masks match, moves listeners onto the observables it read, pushes values into the views
 * and runs pending bindings on the included children last. Flag 0x80 marks a full pass that also
 * sets up the grid list.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.setting.lock.LockViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class FragmentSettingLockBindingImpl extends FragmentSettingLockBinding  {

    /**
     * For each parent slot, lists the layouts included there, the slots they take in the bindings
     * array and their layout ids; the 13 matches the array size passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, keyed by id, with their slot in the
     * bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The LinearLayout in slot 2 hosts the nav bar include, which lands in slot 7.
        sIncludes.setIncludes(2, 
            new String[] {"layout_nav_bar"},
            new int[] {7},
            new int[] {com.syronor.mood.R.layout.layout_nav_bar});
        // The lock container in slot 4 hosts four copies of the password item layout in slots 8 to
        // 11, later read as passwordItem1 to passwordItem4 in that order.
        sIncludes.setIncludes(4, 
            new String[] {"item_setting_lock_password", "item_setting_lock_password", "item_setting_lock_password", "item_setting_lock_password"},
            new int[] {8, 9, 10, 11},
            new int[] {com.syronor.mood.R.layout.item_setting_lock_password, com.syronor.mood.R.layout.item_setting_lock_password,
                com.syronor.mood.R.layout.item_setting_lock_password, com.syronor.mood.R.layout.item_setting_lock_password});
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view takes slot 12 and is only handed to the superclass.
        sViewsWithIds.put(com.syronor.mood.R.id.scroll_view, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Digit items counted from 1; item n shows the emoji image once the typed password has at
     * least n characters.
     */
    @NonNull
    private final com.syronor.mood.databinding.ItemSettingLockPasswordBinding passwordItem1;
    @NonNull
    private final com.syronor.mood.databinding.ItemSettingLockPasswordBinding passwordItem2;
    @NonNull
    private final com.syronor.mood.databinding.ItemSettingLockPasswordBinding passwordItem3;
    @NonNull
    private final com.syronor.mood.databinding.ItemSettingLockPasswordBinding passwordItem4;
    /**
     * Visible only while passwordSet holds true; clicking it runs the view model's closeAction
     * command.
     */
    @NonNull
    private final android.widget.TextView resetPasswordText;

    public FragmentSettingLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 13-slot array from sIncludes and
        // sViewsWithIds; the private constructor then takes each view from its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSettingLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can register, matching localFieldId
        // 0 to 5 in onFieldChange; lockList, navBar, lockContainer and the scroll view go to the
        // superclass fields.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            );
        // Clearing the tag drops the marker that mapBindings used to find this view.
        this.lockList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.passwordItem1 = (com.syronor.mood.databinding.ItemSettingLockPasswordBinding) bindings[8];
        // setContainedBinding ties each include to this binding, which is why invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings all forward to the same five
        // children.
        setContainedBinding(this.passwordItem1);
        this.passwordItem2 = (com.syronor.mood.databinding.ItemSettingLockPasswordBinding) bindings[9];
        setContainedBinding(this.passwordItem2);
        this.passwordItem3 = (com.syronor.mood.databinding.ItemSettingLockPasswordBinding) bindings[10];
        setContainedBinding(this.passwordItem3);
        this.passwordItem4 = (com.syronor.mood.databinding.ItemSettingLockPasswordBinding) bindings[11];
        setContainedBinding(this.passwordItem4);
        this.resetPasswordText = (android.widget.TextView) bindings[6];
        this.resetPasswordText.setTag(null);
        setContainedBinding(this.navBar);
        this.lockContainer.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Starts with a full pass so the first executeBindings sets every view, including the
        // one-time list setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: each view-setting block tests a mask containing
                // 0x80. The emoji read is the exception, and it is reached through the length bits
                // that the 0xe2 block sets.
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated too, so a full pass also redraws the nav bar and all four
        // password items.
        navBar.invalidateAll();
        passwordItem1.invalidateAll();
        passwordItem2.invalidateAll();
        passwordItem3.invalidateAll();
        passwordItem4.invalidateAll();
        // requestRebind schedules executeBindings rather than running it here, so several changes
        // before the next pass are applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the five included bindings has dirty
        // flags, stopping at the first one found.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        if (passwordItem1.hasPendingBindings()) {
            return true;
        }
        if (passwordItem2.hasPendingBindings()) {
            return true;
        }
        if (passwordItem3.hasPendingBindings()) {
            return true;
        }
        if (passwordItem4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel, so a caller setting variables by id can
        // tell which ones this layout does not take.
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.setting.lock.LockViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.setting.lock.LockViewModel ViewModel) {
        // The field is written before the flag so the queued pass reads the new model. 0x40 is in
        // every view-model mask, so all fields are re-read and re-registered. With null, the hint
        // and icons become null and the reset text is hidden.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner so it observes with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
        passwordItem1.setLifecycleOwner(lifecycleOwner);
        passwordItem2.setLifecycleOwner(lifecycleOwner);
        passwordItem3.setLifecycleOwner(lifecycleOwner);
        passwordItem4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 hint, 1 emoji, 3 items, 4
        // passwordSet, 5 inputPassword, and 2 the nav bar. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmojiImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelNumberItems((androidx.databinding.ObservableList<ItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelLocked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the slot dirty; that is the id an ObservableField or ObservableList
     * reports for a whole-value change. Any other id returns false, so no rebind follows.
     */
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x2 is in mask 0xe2, so an emoji change also recomputes the password lengths and all
     * four icons.
     */
    private boolean onChangeViewModelEmojiImage(androidx.databinding.ObservableField<java.lang.String> ViewModelEmojiImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x4 is left out of every mask in executeBindings, including the outer 0xfb guard, so a
     * nav bar change only leads to the pass that runs executeBindingsOn on the children.
     */
    private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x8 re-reads itemBinding and items under mask 0xc8 and re-applies the list adapter.
     */
    private boolean onChangeViewModelNumberItems(androidx.databinding.ObservableList<ItemViewModel> ViewModelNumberItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x10 re-evaluates the reset text visibility under mask 0xd0.
     */
    private boolean onChangeViewModelLocked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x20 recomputes the length tests, which decide which digit icons show.
     */
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being set leaves fresh flags and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from one model even if setViewModel runs
        // meanwhile.
        LockViewModel viewModel = mViewModel;
        String viewModelHintGet = null;
        ItemBinding<? super ItemViewModel> viewModelItemBinding = null;
        ObservableList<ItemViewModel> viewModelNumberItems = null;
        BindingCommand viewModelResetPasswordClick = null;
        NavBarViewModel viewModelSelf = null;
        // These defaults reach views only when their mask matches and the view model or an
        // observable is null, for example null hint text and false for every length test.
        int viewModelLockedVisibility = View.VISIBLE;
        boolean passwordLengthGt0 = false;
        boolean passwordLengthGt1 = false;
        boolean passwordLengthGt2 = false;
        boolean passwordLengthGt3 = false;

        // 0xfb covers every flag except the nav bar's 0x4, so a pass caused only by the nav bar
        // skips all view-model reads.
        if ((dirtyFlags & 0xfbL) != 0) {
            // The hint is read when it changed, when the view model was replaced or on a full pass
            // (0x1, 0x40, 0x80).
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> viewModelHint = null;
                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.hintText;
                }
                // updateRegistration moves the slot-0 listener to the current observable and drops
                // the old one. With null it only unregisters, so a replaced model stops driving
                // this text.
                updateRegistration(0, viewModelHint);
                if (viewModelHint != null) {
                    viewModelHintGet = viewModelHint.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.numberItems
                    viewModelNumberItems = viewModel.items;
                }
                updateRegistration(3, viewModelNumberItems);
            }
            // closeAction and self are plain fields, not observables, so they are refreshed only
            // for a new view model or a full pass.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                viewModelResetPasswordClick = viewModel.closeAction;
                viewModelSelf = viewModel.self;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<Boolean> viewModelLocked = null;
                if (viewModel != null) {
                    // read viewModel.locked
                    viewModelLocked = viewModel.passwordSet;
                }
                updateRegistration(4, viewModelLocked);
                // safeUnbox turns a null Boolean into false, so a null model, null field or unset
                // value hides the reset text.
                boolean viewModelLockedGet = ViewDataBinding.safeUnbox(viewModelLocked != null ? viewModelLocked.get() : null);
                if ((dirtyFlags & 0xd0L) != 0) {
                    dirtyFlags |= viewModelLockedGet ? 0x800L : 0x400L;
                }
                viewModelLockedVisibility = viewModelLockedGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xe2L) != 0) {
                ObservableField<String> viewModelPassword = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.inputPassword;
                }
                updateRegistration(5, viewModelPassword);
                String viewModelPasswordGet = null;
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
                // A null model, field or value counts as length 0, which clears all four icons.
                // Example: "abc" has length 3, so the tests for more than 0, 1 and 2 characters
                // are true and the test for more than 3 is false.
                int passwordLength = viewModelPasswordGet != null ? viewModelPasswordGet.length() : 0;
                passwordLengthGt1 = passwordLength > 1;
                passwordLengthGt3 = passwordLength > 3;
                passwordLengthGt0 = passwordLength > 0;
                passwordLengthGt2 = passwordLength > 2;
                // Each test records its result as a pair of bits, with the higher bit for true.
                // For length 2 the bits 0x8000, 0x1000, 0x20000 and 0x100 are set, and the
                // true-side bits 0x8000 and 0x20000 let the emoji check below pass.
                if ((dirtyFlags & 0xe2L) != 0) {
                    dirtyFlags |= passwordLengthGt1 ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0xe2L) != 0) {
                    dirtyFlags |= passwordLengthGt3 ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xe2L) != 0) {
                    dirtyFlags |= passwordLengthGt0 ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0xe2L) != 0) {
                    dirtyFlags |= passwordLengthGt2 ? 0x200L : 0x100L;
                }
            }
        }

        // the emoji image is only read when at least one password digit is shown
        String viewModelEmojiImageGet = null;
        // 0x2a200 is the union of the true-side bits 0x200, 0x2000, 0x8000 and 0x20000. For an
        // empty password none of them is set, so the emoji observable is neither read nor
        // re-registered and its value stays null.
        if ((dirtyFlags & 0x2a200L) != 0) {
            ObservableField<String> viewModelEmojiImage = null;
            if (viewModel != null) {
                // read viewModel.emojiImage
                viewModelEmojiImage = viewModel.emojiImage;
            }
            updateRegistration(1, viewModelEmojiImage);
            if (viewModelEmojiImage != null) {
                viewModelEmojiImageGet = viewModelEmojiImage.get();
            }
        }

        String passwordItem1Icon = null;
        String passwordItem2Icon = null;
        String passwordItem3Icon = null;
        String passwordItem4Icon = null;
        // Item n gets the emoji once the length exceeds n-1. With length 2, items 1 and 2 get the
        // emoji image and items 3 and 4 get null.
        if ((dirtyFlags & 0xe2L) != 0) {
            passwordItem3Icon = passwordLengthGt2 ? viewModelEmojiImageGet : null;
            passwordItem4Icon = passwordLengthGt3 ? viewModelEmojiImageGet : null;
            passwordItem2Icon = passwordLengthGt1 ? viewModelEmojiImageGet : null;
            passwordItem1Icon = passwordLengthGt0 ? viewModelEmojiImageGet : null;
        }

        // Full pass only: the list gets no item animator and a grid layout manager with span 3,
        // and the header image receives the literal "theme1" through the image ViewAdapter.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewAdapter.setItemAnimator(this.lockList, null);
            ViewAdapter.setLayoutManager(this.lockList, LayoutManagers.grid(3));
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.mboundView1, "theme1");
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // itemBinding and items come from the same view model in the 0xc8 block and are
            // applied together; the remaining four adapter options are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.lockList, viewModelItemBinding, viewModelNumberItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // With a null view model or hint, this sets null text.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelHintGet);
        }
        if ((dirtyFlags & 0xe2L) != 0) {
            // The icons are set as variables on the includes and reach their views when
            // executeBindingsOn runs below.
            this.passwordItem1.setIcon(passwordItem1Icon);
            this.passwordItem2.setIcon(passwordItem2Icon);
            this.passwordItem3.setIcon(passwordItem3Icon);
            this.passwordItem4.setIcon(passwordItem4Icon);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.resetPasswordText.setVisibility(viewModelLockedVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdapters.onClickCommand(this.resetPasswordText, viewModelResetPasswordClick, false, false);
            this.navBar.setViewModel(viewModelSelf);
        }
        // The includes execute last, after their variables were set above, so they draw with this
        // pass's values.
        executeBindingsOn(navBar);
        executeBindingsOn(passwordItem1);
        executeBindingsOn(passwordItem2);
        executeBindingsOn(passwordItem3);
        executeBindingsOn(passwordItem4);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.hintText
        flag 1 (0x2L): viewModel.emojiImage
        flag 2 (0x4L): navBar
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel.passwordSet
        flag 5 (0x20L): viewModel.inputPassword
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.inputPassword.length() > 2
        flag 9 (0x200L): viewModel.inputPassword.length() > 2
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passwordSet.get()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passwordSet.get()) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.inputPassword.length() > 3
        flag 13 (0x2000L): viewModel.inputPassword.length() > 3
        flag 14 (0x4000L): viewModel.inputPassword.length() > 1
        flag 15 (0x8000L): viewModel.inputPassword.length() > 1
        flag 16 (0x10000L): viewModel.inputPassword.length() > 0
        flag 17 (0x20000L): viewModel.inputPassword.length() > 0
    flag mapping end*/
}
