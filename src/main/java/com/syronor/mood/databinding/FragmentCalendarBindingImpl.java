/*
 * Binds the calendar fragment layout to a CalendarViewModel. The layout has three ImageViews, two
 * ConstraintLayouts, a paged RecyclerView of calendar items and an included emoji layout. Setters
 * and observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes the
 * bits, reads only the view-model members whose bit groups are dirty, re-registers observers on
 * the current observables and then pushes the values into the views. The emoji binding shares the
 * lifecycle owner, is invalidated with this one and is executed at the end of each pass.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R$layout;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses 7 slots. The include is declared on slot 5, the inner ConstraintLayout, and places
        // the layout_emoji binding in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(5, 
            new String[] {"layout_emoji"},
            new int[] {6},
            new int[] {R$layout.layout_emoji});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    public FragmentCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields: 0 is the emoji binding, 1 homeTheme, 2 currentPosition and 3
        // calendarItems, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.syronor.mood.databinding.LayoutEmojiBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setContainedBinding(this.emojiLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Field suffixes do not follow slot indexes: mboundView2 is slot 3, mboundView3 is slot 4,
        // and calendarList took slot 2.
        this.mboundView2 = (android.widget.ImageView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView4.setTag(null);
        this.calendarList.setTag(null);
        setRootTag(root);
        // Called last so that the first pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x30, 0x34, 0x38, 0x32, 0x20) contains 0x20, so
                // setting this single bit reruns all branches.
                mDirtyFlags = 0x20L;
        }
        // The emoji layout is fully invalidated as well, so it rebinds everything at the end of
        // the next pass.
        emojiLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emojiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.calendar.CalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.calendar.CalendarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in masks 0x30, 0x34, 0x38 and 0x32, so a new model rereads every member. It
            // is not in 0x20, so the constant RecyclerView setup is not repeated.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included emoji layout observes with the same owner.
        this.emojiLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 to 3 come from the updateRegistration calls in executeBindings; any other id
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmoji((com.syronor.mood.databinding.LayoutEmojiBinding) object, fieldId);
            case 1 :
                return onChangeViewModelHomeTheme((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCalendarSwipeItems((androidx.databinding.ObservableList<unnamed.CalendarItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmoji(com.syronor.mood.databinding.LayoutEmojiBinding Emoji, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeTheme(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only hits mask 0x34. For example, a position change gives dirty 0x4: 0x4 & 0x34 is
     * nonzero, but 0x4 & 0x30 and 0x4 & 0x38 are zero. Only the position is reread and applied,
     * while the commands and the adapter stay as they are.
     */
    private boolean onChangeViewModelPosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurrentPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarSwipeItems(androidx.databinding.ObservableList<unnamed.CalendarItemViewModel> ViewModelCalendarItems, int fieldId) {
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
            // Copying and clearing under the lock keeps bits set by another thread during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelCurrentPositionGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRefreshCommand = null;
        androidx.databinding.ObservableList<unnamed.CalendarItemViewModel> viewModelCalendarItems = null;
        java.lang.String viewModelHomeThemeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPageChangeCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCurrentPosition = null;
        com.syronor.mood.ui.base.model.emoji.EmojiViewModel viewModelEmojiViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHomeTheme = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCloseCommand = null;
        com.syronor.mood.ui.calendar.CalendarViewModel viewModel = mViewModel;

        // The commands and the emoji model are plain fields, not observables, so they are reread
        // only when the view model is replaced or everything is invalidated (0x30).
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageChangeCommand
                    viewModelPageChangeCommand = viewModel.pageChangeCommand;
                    // read viewModel.closeCommand
                    viewModelCloseCommand = viewModel.closeCommand;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.emojiViewModel
                    viewModelEmojiViewModel = viewModel.emojiViewModel;
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.currentPosition
                    viewModelCurrentPosition = viewModel.currentPosition;
                }
                // Registers the current field as local field 2 before reading it, so later sets on
                // it come back through onChangeViewModelPosition.
                updateRegistration(2, viewModelCurrentPosition);


                // A null field leaves the Integer null; safeUnbox below turns that into 0.
                if (viewModelCurrentPosition != null) {
                    // read viewModel.currentPosition.get()
                    viewModelCurrentPositionGet = viewModelCurrentPosition.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.calendarItems
                    viewModelCalendarItems = viewModel.calendarItems;
                }
                // Registering the list as local field 3 makes changes to it set 0x8, which reruns
                // only the adapter branch.
                updateRegistration(3, viewModelCalendarItems);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.homeTheme
                    viewModelHomeTheme = viewModel.homeTheme;
                }
                // Registering homeTheme as local field 1 means that a theme change reruns only the
                // 0x32 branches.
                updateRegistration(1, viewModelHomeTheme);


                if (viewModelHomeTheme != null) {
                    // read viewModel.homeTheme.get()
                    viewModelHomeThemeGet = viewModelHomeTheme.get();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The emoji model is handed to the child before executeBindingsOn at the end, so the
            // child applies it in this same pass.
            this.emojiLayout.setViewModel(viewModelEmojiViewModel);
            unnamed.BindingAdapters.onClickCommand(this.mboundView2, viewModelCloseCommand, false, false);
            unnamed.BindingAdapters.onClickCommand(this.mboundView3, viewModelRefreshCommand, false, false);
            unnamed.BindingScrollAdapter.onScrollCommand(this.calendarList, viewModelPageChangeCommand);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The theme string is null when either the view model or its homeTheme field is null.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.mboundView1, viewModelHomeThemeGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Done only on full invalidation: no item animator, a linear layout manager, and
            // setPage with true.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.calendarList, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.calendarList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            unnamed.BindingScrollAdapter.setPage(this.calendarList, true);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // safeUnbox maps a null Integer to 0, so a missing position gives setPosition 0; a
            // value of 5 passes 5.
            unnamed.BindingScrollAdapter.setPosition(this.calendarList, androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentPositionGet));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The item binding and list were read under the same 0x38 mask, so the adapter always
            // gets the current pair.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.calendarList, viewModelItemBinding, viewModelCalendarItems, null, null, null, null);
        }
        // The emoji binding runs its own pending work after this binding's values are set.
        executeBindingsOn(emojiLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emoji
        flag 1 (0x2L): viewModel.homeTheme
        flag 2 (0x4L): viewModel.currentPosition
        flag 3 (0x8L): viewModel.calendarItems
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): constant bindings
    flag mapping end*/
}
