/*
 * Keeps the popup_techo_create_adapter views in step with a MainTechoCreateViewModel. setViewModel
 * and the change callbacks for its four observable fields (calendar, isBottom, emoji and name)
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits,
 * rereads just the affected fields, moves listeners onto them and updates only the views that
 * depend on them. The four click commands are not observed, so they are reread only when the whole
 * model is replaced or everything is invalidated.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R$id;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PopupTechoCreateAdapterBindingImpl extends PopupTechoCreateAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts views found by id into slots 8 to 12 of the array mapBindings fills: top_cl 8,
        // image_calendar 9, relativeLayout7 10, guideline3 11, relativeLayout6 12. Slots 0 to 7
        // are filled from the binding tags of views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.top_cl, 8);
        sViewsWithIds.put(R$id.image_calendar, 9);
        sViewsWithIds.put(R$id.relativeLayout7, 10);
        sViewsWithIds.put(R$id.guideline3, 11);
        sViewsWithIds.put(R$id.relativeLayout6, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views bound only through expressions here: slot 0 takes the horizontal padding, 1 the
     * calendar text, 2 the name click, 3 the emoji image, and 5 to 7 the other three click
     * commands.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public PopupTechoCreateAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 13 slots, indices 0 to 12, which
        // the private constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PopupTechoCreateAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches local field ids 0 to 3 used by updateRegistration and onFieldChange. Slot
        // 12 becomes leftLayout and slot 10 becomes rightLayout.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even before a model is set.
        // With no model, the texts and commands become null and the padding becomes 24.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. Every mask tested in
                // executeBindings includes 0x20, so all views get rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between a change and the next executeBindings. No included layouts exist, so only
        // this binding's own flags are checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted. Any other id leaves the binding untouched and returns
        // false, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.main.MainTechoCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.main.MainTechoCreateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every rebind mask, so the next pass rereads all four observables
            // and the commands from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when an observable registered under a local id changes;
        // returning true makes it schedule a rebind. Ids outside 0 to 3 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCalendar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBottom((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmoji((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCalendar(androidx.databinding.ObservableField<java.lang.String> ViewModelCalendar, int fieldId) {
        // Field id 0 is the whole-value change that an ObservableField reports from set(). Any
        // other id returns false and causes no rebind. The three handlers below follow the same
        // rule for bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBottom(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmoji(androidx.databinding.ObservableField<java.lang.String> ViewModelEmoji, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block tests its own bit together with 0x10 and 0x20. For example, if only name changed,
     * dirtyFlags is 0x8, so only the 0x38 blocks run and only nameText is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change reported while this pass runs then
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCalendarGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCalendar = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsBottom = null;
        int viewModelIsBottomPaddingRight = 0;
        java.lang.Boolean viewModelIsBottomGet = null;
        java.lang.String viewModelEmojiGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmoji = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        boolean viewModelIsBottomGetViewPaddingRight = false;
        com.syronor.mood.ui.main.MainTechoCreateViewModel viewModel = this.viewModel;
        BindingCommand viewModelNameClickCommand = null;
        BindingCommand viewModelFirstItemClickCommand = null;
        BindingCommand viewModelSecondItemClickCommand = null;
        BindingCommand viewModelImageClickCommand = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read the click commands of viewModel
                        viewModelNameClickCommand = viewModel.selectMoodCommand;
                        viewModelFirstItemClickCommand = viewModel.blankTemplateCommand;
                        viewModelImageClickCommand = viewModel.startCreateCommand;
                        viewModelSecondItemClickCommand = viewModel.newCardCommand;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.calendar
                        viewModelCalendar = viewModel.calendar;
                    }
                    // Moves the slot-0 listener onto the current calendar field, or drops it when
                    // the model or field is null, so later set() calls reach onFieldChange.
                    updateRegistration(0, viewModelCalendar);


                    if (viewModelCalendar != null) {
                        // read viewModel.calendar.get()
                        viewModelCalendarGet = viewModelCalendar.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBottom
                        viewModelIsBottom = viewModel.isBottom;
                    }
                    updateRegistration(1, viewModelIsBottom);


                    if (viewModelIsBottom != null) {
                        // read viewModel.isBottom.get()
                        viewModelIsBottomGet = viewModelIsBottom.get();
                    }


                    // read safeUnbox(viewModel.isBottom.get())
                    viewModelIsBottomGetViewPaddingRight = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBottomGet);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsBottomGetViewPaddingRight) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read !safeUnbox(viewModel.isBottom.get()))
                    viewModelIsBottomGetViewPaddingRight = !viewModelIsBottomGetViewPaddingRight;

                    // At this point the flag holds the negation of isBottom. If isBottom is true,
                    // padding is 0; if it is false or null, padding is 24, because safeUnbox turns
                    // null into false and the negation makes it true.
                    if(viewModelIsBottomGetViewPaddingRight) {
                        viewModelIsBottomPaddingRight = 24;
                    } else {
                        viewModelIsBottomPaddingRight = 0;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emoji
                        viewModelEmoji = viewModel.emoji;
                    }
                    updateRegistration(2, viewModelEmoji);


                    if (viewModelEmoji != null) {
                        // read viewModel.emoji.get()
                        viewModelEmojiGet = viewModelEmoji.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(3, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            BindingAdapters.setLayout_PaddingHorizontal(this.mboundView0, viewModelIsBottomPaddingRight);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCalendarGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The name command goes to both the slot-2 layout and nameText, so either view
            // triggers it. With no model, each view gets a null command.
            BindingAdapters.onClickCommand(this.mboundView2, viewModelNameClickCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView5, viewModelFirstItemClickCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView6, viewModelSecondItemClickCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView7, viewModelImageClickCommand, false, false);
            BindingAdapters.onClickCommand(this.nameText, viewModelNameClickCommand, false, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Passes the emoji string and the number 28 to the image adapter; a missing model or
            // field passes a null string.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setEmojiImageFile(this.mboundView3, viewModelEmojiGet, (java.lang.Integer) 28);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.calendar
        flag 1 (0x2L): viewModel.isBottom
        flag 2 (0x4L): viewModel.emoji
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.isBottom.get() is false
        flag 7 (0x80L): viewModel.isBottom.get() is true
    flag mapping end*/
}
