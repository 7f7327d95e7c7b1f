/*
 * Binds one vertical calendar item layout to a CalendarVerticalViewModel, copying seven of its
 * observable fields and its click command into eight views. Setting the view model, or a change in
 * one of its fields, only ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock, re-reads only the groups whose masks match, and
 * pushes the values to the views. Every group mask combines the field's own bit with 0x80 (view
 * model replaced) and 0x100 (invalidate all), so either of those two refreshes every view. The
 * slot number passed to updateRegistration is the localFieldId that onFieldChange receives later.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CalendarVerticalViewModel;
import com.syronor.mood.BR;

public class ItemCalendarVerticalBindingImpl extends ItemCalendarVerticalBinding  {

    /**
     * Both are null, so this layout has no included layouts and no views found by id alone;
     * mapBindings locates each view by its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The superclass constructor call takes no view at index 7, so the lock image is held here and
     * shown only when isLock is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;

    public ItemCalendarVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 8 tagged views (indices 0 to 7) and returns them in an
        // array that the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCalendarVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 gives one slot to each ObservableField read here: isLock,
        // emojiImage, month, emojiName, day, week and name. These match ids 0 to 6 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // setTag(null) removes the binding tags that mapBindings used to find each view.
        this.dayText.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.monthText.setTag(null);
        this.yearText.setTag(null);
        this.countText.setTag(null);
        this.labelText.setTag(null);
        // setRootTag links the root view to this binding so a later bind on the same view can find
        // it. invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x100, so one pass re-reads and re-binds
                // all views. Assigning instead of ORing drops older bits, which this bit already
                // covers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still queued; executeBindings resets the field to 0
            // when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted, and any other id returns false. A value of the
        // wrong type for viewModel fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CalendarVerticalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CalendarVerticalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every field group's mask, so all fields are re-read from the new
            // object and their listeners move to it.
            mDirtyFlags |= 0x80L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // case N handles the field that executeBindings registered in slot N.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLock((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmojiImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmojiName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelWeek((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLock(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLock, int fieldId) {
        // Only a BR._all notification, which ObservableField sends when its value is set, marks
        // bit 0x1. Any other id returns false and causes no rebind. The other six handlers follow
        // the same rule with bits 0x2 to 0x40.
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmojiImage(androidx.databinding.ObservableField<java.lang.String> ViewModelEmojiImage, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonth(androidx.databinding.ObservableField<java.lang.String> ViewModelMonth, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmojiName(androidx.databinding.ObservableField<java.lang.String> ViewModelEmojiName, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDay(androidx.databinding.ObservableField<java.lang.String> ViewModelDay, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeek(androidx.databinding.ObservableField<java.lang.String> ViewModelWeek, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelIsLockViewVISIBLEViewGONE = View.VISIBLE;
        java.lang.String viewModelEmojiImage = null;
        java.lang.String viewModelMonth = null;
        java.lang.String viewModelEmojiName = null;
        java.lang.String viewModelDay = null;
        BindingCommand viewModelClickCommand = null;
        java.lang.String viewModelWeek = null;
        CalendarVerticalViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        boolean viewModelIsLock = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLockField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmojiImageField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMonthField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmojiNameField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDayField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeekField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameField = null;

        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Worked case: only isLock changed, so dirtyFlags is 0x1. Since 0x1 & 0x181 is
            // nonzero, this group runs, while masks such as 0x182 and 0x184 miss and leave their
            // views untouched.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLock
                    viewModelIsLockField = viewModel.isLock;
                }
                // updateRegistration moves the slot 0 listener to the current field. Passing null,
                // when there is no view model, drops the listener.
                updateRegistration(0, viewModelIsLockField);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLock.get())
                viewModelIsLock = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLockField != null ? viewModelIsLockField.get() : null);
                if((dirtyFlags & 0x181L) != 0) {
                    // Bits 0x200 and 0x400 record which branch of the isLock ternary was taken.
                    // They are set only on the local copy.
                    dirtyFlags |= viewModelIsLock ? 0x400L : 0x200L;
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLock.get()) ? View.VISIBLE : View.GONE
                viewModelIsLockViewVISIBLEViewGONE = ((viewModelIsLock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emojiImage
                    viewModelEmojiImageField = viewModel.emojiImage;
                }
                updateRegistration(1, viewModelEmojiImageField);

                if (viewModelEmojiImageField != null) {
                    // read viewModel.emojiImage.get()
                    viewModelEmojiImage = viewModelEmojiImageField.get();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.month
                    viewModelMonthField = viewModel.month;
                }
                updateRegistration(2, viewModelMonthField);

                if (viewModelMonthField != null) {
                    // read viewModel.month.get()
                    viewModelMonth = viewModelMonthField.get();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emojiName
                    viewModelEmojiNameField = viewModel.emojiName;
                }
                updateRegistration(3, viewModelEmojiNameField);

                if (viewModelEmojiNameField != null) {
                    // read viewModel.emojiName.get()
                    viewModelEmojiName = viewModelEmojiNameField.get();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.day
                    viewModelDayField = viewModel.day;
                }
                updateRegistration(4, viewModelDayField);

                if (viewModelDayField != null) {
                    // read viewModel.day.get()
                    viewModelDay = viewModelDayField.get();
                }
        }
        // The click command is a plain field, not an observable one, so only view model
        // replacement or invalidate all (0x180) re-reads it.
        if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.week
                    viewModelWeekField = viewModel.week;
                }
                updateRegistration(5, viewModelWeekField);

                if (viewModelWeekField != null) {
                    // read viewModel.week.get()
                    viewModelWeek = viewModelWeekField.get();
                }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelNameField = viewModel.name;
                }
                updateRegistration(6, viewModelNameField);

                if (viewModelNameField != null) {
                    // read viewModel.name.get()
                    viewModelName = viewModelNameField.get();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, viewModelDay);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // iconView gets the emojiImage path and the fixed argument 55 through the app's image
            // adapter; a null path is passed as is.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setEmojiImageFile(this.iconView, viewModelEmojiImage, 55);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The command is attached to the root layout, so the whole item is the click target.
            BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // mboundView7 is visible only when isLock unboxes to true; otherwise it is GONE and
            // takes no space.
            this.mboundView7.setVisibility(viewModelIsLockViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthText, viewModelMonth);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // yearText is filled from emojiName, and bit 0x8 alone refreshes it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearText, viewModelEmojiName);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // countText shows name and labelText shows week. Each has its own bit (0x40 and
            // 0x20).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelName);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelWeek);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLock
        flag 1 (0x2L): viewModel.emojiImage
        flag 2 (0x4L): viewModel.month
        flag 3 (0x8L): viewModel.emojiName
        flag 4 (0x10L): viewModel.day
        flag 5 (0x20L): viewModel.week
        flag 6 (0x40L): viewModel.name
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.isLock.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isLock.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
