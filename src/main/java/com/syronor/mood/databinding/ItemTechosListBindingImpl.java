/*
 * Keeps the views of one list row in step with a TechosListItemViewModel. Each observable field of
 * the model is registered under a local number, and a change to it sets one bit in mDirtyFlags.
 * requestRebind later runs executeBindings, which copies and clears those bits and refreshes only
 * the views tied to them. Setting a new view model sets bit 0x100 and invalidateAll sets 0x200;
 * every mask in executeBindings includes both bits, so either one makes all fields get reread and
 * registered again. The change callbacks and the binding pass share the dirty bits, and they touch
 * them only inside synchronized (this).
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.BR;
import com.syronor.mood.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.TechosListItemViewModel;

public class ItemTechosListBindingImpl extends ItemTechosListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are located by id and put at fixed
        // slots: divider goes to slot 9 and divider_small to slot 10 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.divider_small, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout selectedLayout;

    public ItemTechosListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 11 slots, with the root at slot 0 and
        // the selection layout at slot 8; the private constructor then takes each view out of this
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemTechosListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed on is the number of local observable fields, matching cases 0 to 7 of
        // onFieldChange; slots 9 and 10, the views found by id, reach the superclass untouched.
        super(bindingComponent, root, 8
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (QMUILinearLayout) bindings[9]
                , (android.view.View) bindings[10]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[7]
                , (android.widget.TextView) bindings[2]
        );
        // Each bound view has its tag reset to null once it is held in a field; the two dividers
        // found by id are left as they are.
        this.countText.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedLayout = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[8];
        this.selectedLayout.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        // Marks the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the invalidateAll bit alone and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x200 by itself is enough, since every mask in
            // executeBindings includes it and any field bits still pending would add nothing.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit waits for executeBindings, which is the case right after
        // construction until the first pass runs.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and an
        // object of another type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TechosListItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TechosListItemViewModel ViewModel) {
        // The reference is stored before bit 0x100 is set, so the next pass reads the new model;
        // null is accepted and makes every bound value read as null on that pass.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding object that its viewModel property changed, then
        // schedules a pass instead of binding at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelEmojiImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelTechoImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelEmojiName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelWeek((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelTechoName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // fieldId 0 is the whole-object notice an ObservableField sends when set, so only that
        // marks bit 0x1; any other id is ignored and returns false, and each handler below follows
        // the same rule for its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmojiImage(androidx.databinding.ObservableField<java.lang.String> ViewModelEmojiImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTechoImage(androidx.databinding.ObservableField<java.lang.String> ViewModelTechoImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmojiName(androidx.databinding.ObservableField<java.lang.String> ViewModelEmojiName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDay(androidx.databinding.ObservableField<java.lang.String> ViewModelDay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWeek(androidx.databinding.ObservableField<java.lang.String> ViewModelWeek, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTechoName(androidx.databinding.ObservableField<java.lang.String> ViewModelTechoName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDate = null;
        java.lang.String viewModelEmojiName = null;
        // VISIBLE is only a start value; the view receives it only after the 0x301 block has
        // replaced it.
        int selectedVisibility = View.VISIBLE;
        java.lang.String viewModelTechoImage = null;
        // Read once into a local so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        TechosListItemViewModel viewModel = this.mViewModel;
        java.lang.String viewModelDay = null;
        java.lang.String viewModelEmojiImage = null;
        java.lang.String viewModelTechoName = null;
        java.lang.String viewModelWeek = null;
        BindingCommand viewModelClickCommand = null;

        // 0x3ff covers all ten flag bits, and each inner mask adds one field bit to 0x300, so a
        // field is reread when it changed, when the model was replaced or on invalidateAll; for
        // example dirty 0x40 (week only) passes only the 0x340 tests, so only titleText is read
        // and written.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
                java.lang.Boolean viewModelSelectedGet = null;
                boolean isSelected = false;

                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.selected;
                }
                // Registers local field 0 on the current model's selected field, so a later set()
                // on it reaches onChangeViewModelSelected; after a model swap the registration
                // follows the new field.
                updateRegistration(0, viewModelSelected);

                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }

                // a missing value counts as not selected
                isSelected = ViewDataBinding.safeUnbox(viewModelSelectedGet);

                if ((dirtyFlags & 0x301L) != 0) {
                    if (isSelected) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // the selection layout is shown only while selected
                selectedVisibility = (isSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Each block below repeats the same steps: take the field from the model, register it
            // under its local number, then read its value, leaving null when the model or the
            // field is null.
            if ((dirtyFlags & 0x302L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelEmojiImageField = null;

                if (viewModel != null) {
                    // read viewModel.emojiImage
                    viewModelEmojiImageField = viewModel.emojiImage;
                }
                updateRegistration(1, viewModelEmojiImageField);

                if (viewModelEmojiImageField != null) {
                    viewModelEmojiImage = viewModelEmojiImageField.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelEmojiNameField = null;

                if (viewModel != null) {
                    // read viewModel.emojiName
                    viewModelEmojiNameField = viewModel.emojiName;
                }
                updateRegistration(3, viewModelEmojiNameField);

                if (viewModelEmojiNameField != null) {
                    viewModelEmojiName = viewModelEmojiNameField.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTechoImageField = null;

                if (viewModel != null) {
                    // read viewModel.techoImage
                    viewModelTechoImageField = viewModel.techoImage;
                }
                updateRegistration(2, viewModelTechoImageField);

                if (viewModelTechoImageField != null) {
                    viewModelTechoImage = viewModelTechoImageField.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDateField = null;

                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDateField = viewModel.date;
                }
                updateRegistration(4, viewModelDateField);

                if (viewModelDateField != null) {
                    viewModelDate = viewModelDateField.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDayField = null;

                if (viewModel != null) {
                    // read viewModel.day
                    viewModelDayField = viewModel.day;
                }
                updateRegistration(5, viewModelDayField);

                if (viewModelDayField != null) {
                    viewModelDay = viewModelDayField.get();
                }
            }
            // clickCommand is a plain reference, not an observable, so it has no bit of its own
            // and is read again only on a model swap or invalidateAll; a new command assigned to
            // the field later reaches the row only then.
            if ((dirtyFlags & 0x300L) != 0) {


                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelWeekField = null;

                if (viewModel != null) {
                    // read viewModel.week
                    viewModelWeekField = viewModel.week;
                }
                updateRegistration(6, viewModelWeekField);

                if (viewModelWeekField != null) {
                    viewModelWeek = viewModelWeekField.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTechoNameField = null;

                if (viewModel != null) {
                    // read viewModel.techoName
                    viewModelTechoNameField = viewModel.techoName;
                }
                updateRegistration(7, viewModelTechoNameField);

                if (viewModelTechoNameField != null) {
                    viewModelTechoName = viewModelTechoNameField.get();
                }
            }
        }
        // Views are written only after all reads, each under the same mask as its read, so a view
        // is touched only when its value was recomputed; countText shows the date field here.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelDate);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // subtitleText shows the day field, not a subtitle field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelDay);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // coverImage receives the emojiImage value through the setEmojiImageFile adapter, with
            // the constant 19 passed unchanged.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setEmojiImageFile(this.coverImage, viewModelEmojiImage, 19);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // timeText shows the emojiName field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelEmojiName);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The command goes to the row's root layout and is passed even when null, which is the
            // case when no model is set.
            unnamed.BindingAdapters.onClickCommand(this.rootLayout, viewModelClickCommand, true, false);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.selectedLayout.setVisibility(selectedVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // statusText shows the techoName field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelTechoName);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // avatarImage receives the techoImage value through setTechoThumbnail, with the fixed
            // arguments 72, 72, 0 and 0 passed unchanged.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTechoThumbnail(this.avatarImage, viewModelTechoImage, 72, 72, 0, 0);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // titleText shows the week field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelWeek);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel.emojiImage
        flag 2 (0x4L): viewModel.techoImage
        flag 3 (0x8L): viewModel.emojiName
        flag 4 (0x10L): viewModel.date
        flag 5 (0x20L): viewModel.day
        flag 6 (0x40L): viewModel.week
        flag 7 (0x80L): viewModel.techoName
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
