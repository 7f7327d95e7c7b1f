/*
 * Keeps one message row in step with a MessageItemViewModel. It shows the title, content and time
 * strings, sets the icon resource, and shows a container while isRead is not true. It switches
 * between the badge and the default type icon, type text and time by whether type is zero, and
 * hands the model's command to the root layout. Each of the six observable fields has its own
 * dirty bit (0x1 to 0x20); replacing the model sets 0x40 and invalidateAll sets 0x80.
 * executeBindings takes and clears those bits, recomputes only the blocks whose masks they hit,
 * re-registers listeners on the fields it reads, then writes the views under the same masks.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.MessageItemViewModel;
import com.syronor.mood.BR;

public class ItemMessageBindingImpl extends ItemMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView1;

    public ItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine binding slots: 0 root, 1 icon, 2 the container whose visibility follows isRead, 3
        // title, 4 description, 5 type text, 6 type icon, 7 time and 8 badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, one per model field registered in executeBindings: 0 isRead, 1
        // timeStr, 2 title, 3 icon, 4 content, 5 type.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mBadge.setTag(null);
        this.mDefaultTypeIcon.setTag(null);
        this.mDefaultTypeText.setTag(null);
        this.mIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mDescription.setTag(null);
        this.mTime.setTag(null);
        this.mTitle.setTag(null);
        setRootTag(root);
        // Starts with only the full-refresh bit, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 falls inside every mask executeBindings tests (0xff and 0xc0 through 0xe0),
                // so assigning it alone refreshes everything.
                mDirtyFlags = 0x80L;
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
            setViewModel((MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is also inside every mask, so a new or null model re-reads all six fields
            // and the command, and moves each listener to the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; each handler sets
        // its field's own bit, and an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRead((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRead(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRead, int fieldId) {
        // Only property id 0, which ObservableField reports when its value is set, counts as a
        // change; returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reaches only the isRead block and the container's visibility (mask
                    // 0xc1).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches only the time text (mask 0xc2), not the time view's
                    // visibility, which depends on type.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches only the title text (mask 0xc4).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reaches only the icon (mask 0xc8).
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The subtitle slot is fed by the model's content field; bit 0x10 reaches only
                    // the description text (mask 0xd0).
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 reaches the badge, type icon, type text and time visibility (mask
                    // 0xe0).
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change made while views are
            // written sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNotRead = false;
        // These defaults are never applied on their own: each view write below is gated by the
        // same mask as the block that computes its value.
        int viewModelNotReadViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelTypeGet = 0;
        boolean viewModelType0 = false;
        boolean viewModelTypeNot0 = false;
        int viewModelType0ViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelTypeNot0ViewVISIBLEViewGONE = View.VISIBLE;
        java.lang.String viewModelTimeGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIconGetInt0 = 0;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelSubtitleGet = null;
        BindingCommand viewModelCommand = null;
        MessageItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelType = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRead = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        if ((dirtyFlags & 0xffL) != 0) {


                // Runs when isRead changed, the model changed or everything was invalidated.
                // safeUnbox maps a null model, field or value to false, so a null or false isRead
                // gives a true viewModelNotRead and a VISIBLE container, while true gives GONE.
                if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.read
                        viewModelRead = viewModel.isRead;
                    }
                    // Registering slot 0 on the current model's isRead drops the listener from any
                    // field watched before; with a null model nothing is watched in this slot.
                    updateRegistration(0, viewModelRead);

                    // read !viewModel.read.get()
                    viewModelNotRead = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelRead != null ? viewModelRead.get() : null);
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelNotRead) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                        // read !viewModel.read.get() ? View.VISIBLE : View.GONE
                        viewModelNotReadViewVISIBLEViewGONE = ((viewModelNotRead) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.timeStr;
                    }
                    // Slot 1 watches timeStr; a null field or value leaves the time text null.
                    updateRegistration(1, viewModelTime);

                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Slot 2 watches title; a null field or value gives a null title text.
                    updateRegistration(2, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
                }
                // The command is a plain field. It is re-read only on a model change or a full
                // refresh (mask 0xc0), and no listener is registered for it.
                if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.command
                        viewModelCommand = viewModel.command;
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.icon;
                    }
                    // safeUnbox turns a missing icon value into 0, and that 0 is passed on to
                    // setImageRes unchanged.
                    updateRegistration(3, viewModelIcon);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.icon.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIconGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIcon != null ? viewModelIcon.get() : null);
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.content;
                    }
                    // Slot 4 watches the model's content field, whose value becomes the
                    // description text.
                    updateRegistration(4, viewModelSubtitle);

                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
                }
                // type drives two opposite visibilities. A null or 0 type unboxes to 0, giving a
                // GONE badge and a VISIBLE type icon, type text and time; type 2, for example,
                // makes the badge VISIBLE and the other three GONE.
                if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.type;
                    }
                    updateRegistration(5, viewModelType);

                    // read viewModel.type.get()
                    viewModelTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelType != null ? viewModelType.get() : null);


                        // read (viewModel.type.get()) == (0)
                        viewModelType0 = (viewModelTypeGet) == (0);
                        // read (viewModel.type.get()) != (0)
                        viewModelTypeNot0 = (viewModelTypeGet) != (0);
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(viewModelType0) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(viewModelTypeNot0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read ((viewModel.type.get()) == (0)) ? View.VISIBLE : View.GONE
                        viewModelType0ViewVISIBLEViewGONE = ((viewModelType0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ((viewModel.type.get()) != (0)) ? View.VISIBLE : View.GONE
                        viewModelTypeNot0ViewVISIBLEViewGONE = ((viewModelTypeNot0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Visibility writes come first and the texts are written further down under their own
        // masks, so the time view can take new text while type keeps it hidden.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mBadge.setVisibility(viewModelTypeNot0ViewVISIBLEViewGONE);
            this.mDefaultTypeIcon.setVisibility(viewModelType0ViewVISIBLEViewGONE);
            this.mDefaultTypeText.setVisibility(viewModelType0ViewVISIBLEViewGONE);
            this.mTime.setVisibility(viewModelType0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setImageRes(this.mIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelIconGetInt0);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The whole row, the root layout, receives the command; the two booleans passed are
            // fixed and do not come from the model.
            BindingAdapters.onClickCommand(this.mboundView0, viewModelCommand, false, androidx.databinding.ViewDataBinding.safeUnbox(false));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The container at binding index 2 takes the visibility worked out from isRead.
            this.mboundView1.setVisibility(viewModelNotReadViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The description shows the model's content field, read through the subtitle slot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDescription, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTime, viewModelTimeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.read
        flag 1 (0x2L): viewModel.time
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.icon
        flag 4 (0x10L): viewModel.subtitle
        flag 5 (0x20L): viewModel.type
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.type.get() != 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.type.get() != 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.type.get() == 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.type.get() == 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): !viewModel.read.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): !viewModel.read.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
