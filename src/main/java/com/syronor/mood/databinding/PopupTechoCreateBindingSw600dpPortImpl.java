/*
 * Binds a MainTechoCreateViewModel to one layout variant of the create popup, setting texts, a
 * horizontal padding, an emoji image and five click commands on its views. Changes are tracked as
 * bits in mDirtyFlags: setViewModel sets 0x10, invalidateAll sets 0x20, and each of the four
 * observed ObservableFields (calendar, isBottom, emoji, name) sets its own bit through
 * onFieldChange. requestRebind then leads to executeBindings, which takes and clears the bits
 * under the lock, reads only the view-model values whose bits are set and pushes them to the
 * matching views. The updateRegistration calls in executeBindings are what subscribe the four
 * fields, so their later changes reach onFieldChange.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PopupTechoCreateBindingSw600dpPortImpl extends PopupTechoCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills; slots 8 to 13 are
        // views with ids but no bound expression, handed to the superclass as fields, while slots
        // 0 to 7 come from views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_cl, 8);
        sViewsWithIds.put(R.id.image_calendar, 9);
        sViewsWithIds.put(R.id.relativeLayout4, 10);
        sViewsWithIds.put(R.id.guideline3, 11);
        sViewsWithIds.put(R.id.relativeLayout5, 12);
        sViewsWithIds.put(R.id.textView, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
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

    public PopupTechoCreateBindingSw600dpPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, one slot per indexed view from 0 to 13, so it
        // must exceed the highest slot used in sViewsWithIds (13).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PopupTechoCreateBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching local field ids 0 to 3 in onFieldChange
        // and updateRegistration; each null argument fills a superclass field that has no view in
        // this layout variant, so that field is null here.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , null
            , null
            , null
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once the view is held in its own field.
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
        this.calendarText.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings pass fills all views, even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is set by nothing else and is contained in every mask executeBindings
                // tests (0x30, 0x31, 0x32, 0x34, 0x38), so this single bit forces every read and
                // every setter to run; assignment also drops any bits set earlier.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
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
            // 0x10 is contained in every mask in executeBindings, so a new view model re-reads all
            // four fields and the commands, and re-registers the observers on the new fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 calendar, 1 isBottom, 2 emoji, 3
        // name; a true result means a dirty bit was set.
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
        // ObservableField reports a change of its value with fieldId 0; any other id sets no bit
        // and returns false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a field change that arrives
            // during this pass sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCalendarGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        BindingCommand viewModelNewCardCommand = null;
        BindingCommand viewModelBlankTemplateCommand = null;
        com.syronor.mood.ui.main.MainTechoCreateViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsBottom = null;
        int viewModelIsBottomGetValueInt0Int200 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCalendar = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmoji = null;
        BindingCommand viewModelStartCreateCommand = null;
        BindingCommand viewModelSelectMoodCommand = null;
        boolean viewModelIsBottomGetValueBoolean = false;
        java.lang.String viewModelEmojiGet = null;
        java.lang.String viewModelNameGet = null;

        // 0x3f covers bits 0 to 5; when none is set, no view-model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newCardCommand
                        viewModelNewCardCommand = viewModel.newCardCommand;
                        // read viewModel.blankTemplateCommand
                        viewModelBlankTemplateCommand = viewModel.blankTemplateCommand;
                        // read viewModel.startCreateCommand
                        viewModelStartCreateCommand = viewModel.startCreateCommand;
                        // read viewModel.selectMoodCommand
                        viewModelSelectMoodCommand = viewModel.selectMoodCommand;
                    }
                }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.calendar
                        viewModelCalendar = viewModel.calendar;
                    }
                    // Runs even when viewModelCalendar is null, so slot 0 follows whatever field
                    // the current view model holds, and a null view model leaves the slot without
                    // a field.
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
                        viewModelIsBottomGetValueBoolean = ViewDataBinding.safeUnbox(viewModelIsBottom.get());
                    }
                // True records 0x80 and false records 0x40, both only in the local copy of the
                // flags.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsBottomGetValueBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isBottom.get() ? 0 : 200
                    viewModelIsBottomGetValueInt0Int200 = ((viewModelIsBottomGetValueBoolean) ? (0) : (200));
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
        // Setters run after all reads, each under the same mask as its read, so a view is updated
        // only when its source changed or the view model was replaced.
        if ((dirtyFlags & 0x32L) != 0) {

            // Example: isBottom true gives 0 horizontal padding on the root; false, null or a null
            // view model gives 200.
            BindingAdapters.setLayout_PaddingHorizontal(this.mboundView0, viewModelIsBottomGetValueInt0Int200);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // mboundView1 shows the calendar text; a null calendar field or view model passes null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCalendarGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // mboundView2 and calendarText both receive selectMoodCommand, so either view starts
            // mood selection; with a null view model every command passed is null.
            BindingAdapters.onClickCommand(this.mboundView2, viewModelSelectMoodCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView5, viewModelBlankTemplateCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView6, viewModelNewCardCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView7, viewModelStartCreateCommand, false, false);
            BindingAdapters.onClickCommand(this.calendarText, viewModelSelectMoodCommand, false, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The emoji string is passed with the fixed argument 28 to setEmojiImageFile on
            // mboundView3.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setEmojiImageFile(this.mboundView3, viewModelEmojiGet, 28);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // calendarText displays the view model's name value, while the calendar value goes to
            // mboundView1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calendarText, viewModelNameGet);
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
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isBottom.get() ? 0 : 200
        flag 7 (0x80L): viewModel.isBottom.get() ? 0 : 200
    flag mapping end*/
}
