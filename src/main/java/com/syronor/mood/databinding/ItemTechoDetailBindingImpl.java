/*
 * Keeps one detail item's views in step with a TechoDetailItemViewModel. Setting the view model or
 * calling invalidateAll raises a bit in mDirtyFlags and requests a rebind. Each of the six
 * observable fields is watched through updateRegistration slots 0 to 5, and a change reported
 * through onFieldChange raises that field's bit. executeBindings later takes and clears the bits,
 * re-reads only the fields whose masks match, and pushes the values into three text views and,
 * through EmojiContourBindings, into the photo editor. Flags are read and written under the
 * instance lock, while view updates happen outside it.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.view.photoeditor.PhotoEditorView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EmojiContourBindings;
import unnamed.TechoDetailItemViewModel;

/**
 * Binds a TechoDetailItemViewModel to the date, emoji name and techo name text views and to the photo
 * editor. Each low dirty bit stands for one observable field, 0x40 for a new view model and 0x80
 * for a full rebind.
 */
public class ItemTechoDetailBindingImpl extends ItemTechoDetailBinding   {
    private static final ViewDataBinding.IncludedLayouts INCLUDES =  null;
    /**
     * Only bottom_layout is found by id. It lands in slot 5 of the six-slot bindings array, and
     * slots 0 to 4 are views located by their tags.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.bottom_layout, 5);
    }
    /**
     * Starts with every bit set so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then narrows it to the full-rebind bit.
     */
    private long mDirtyFlags =-1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.date
        flag 1 (0x2L): viewModel.techoId
        flag 2 (0x4L): viewModel.screenshot
        flag 3 (0x8L): viewModel.isPlay
        flag 4 (0x10L): viewModel.emojiName
        flag 5 (0x20L): viewModel.techoName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    private final TextView mDate;
    private final TextView mEmojiName;
    private final TextView mTechoName;

    /**
     * mapBindings walks the root and returns the six views indexed by slot; the private
     * constructor unpacks them into fields.
     */
    public ItemTechoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
    }

    private ItemTechoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (bottom_layout), slot 0 (the scroll view) and slot 1 (the photo editor) become
        // the parent's public fields. The count 6 is the number of observable slots this binding
        // can register, matching slots 0 to 5 below.
        super(bindingComponent, root, 6, (LinearLayout) bindings[5], (NestedScrollView) bindings[0], (PhotoEditorView) bindings[1]);
        this.mTechoName = (TextView) bindings[2];
        // Clearing the tag removes the layout's binding marker now that the view is held in a
        // field; the same is done for every captured view.
        this.mTechoName.setTag(null);
        this.mEmojiName = (TextView) bindings[3];
        this.mEmojiName.setTag(null);
        this.mDate = (TextView) bindings[4];
        this.mDate.setTag(null);
        this.scrollView.setTag(null);
        this.photoEditor.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the views are bound even if no view model is ever set, in
        // which case every text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment rather than OR: the 0x80 bit alone is enough because every mask
                // tested in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            // A variable of another type makes this cast throw ClassCastException.
            setViewModel((TechoDetailItemViewModel) variable);
        }
        else {
            // Any other id returns false so the caller learns this layout does not declare that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TechoDetailItemViewModel ViewModel) {
        // The field is written before the flag so the pass requested below reads the new instance.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask of executeBindings, so a new view model re-reads all six
            // fields and moves every observer registration to the new instance's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 date, 1 techoId, 2 screenshot, 3
        // isPlay, 4 emojiName, 5 techoName. Returning true makes the base class request a rebind;
        // unknown slots return false and change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTechoId((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelScreenshot((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPlay((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEmojiName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelTechoName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(ObservableField<String> ViewModelDate, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set(); any other id
        // is not tracked and triggers no rebind. The five handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTechoId(ObservableField<Integer> ViewModelTechoId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenshot(ObservableField<Boolean> ViewModelScreenshot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlay(ObservableField<Boolean> ViewModelIsPlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmojiName(ObservableField<String> ViewModelEmojiName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTechoName(ObservableField<String> ViewModelTechoName, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a field that changes while the views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null, false or 0 defaults when the view model or a field is
        // null, and those defaults are what reach the views.
        String viewModelDateGet = null;
        String viewModelTechoNameGet = null;
        Boolean viewModelIsPlayGet = null;
        Boolean viewModelScreenshotGet = null;
        ObservableField<String> viewModelTechoName = null;
        ObservableField<String> viewModelDate = null;
        Integer viewModelTechoIdGet = null;
        ObservableField<Integer> viewModelTechoId = null;
        String viewModelEmojiNameGet = null;
        boolean viewModelScreenshot1 = false;
        ObservableField<String> viewModelEmojiName = null;
        ObservableField<Boolean> viewModelIsPlay = null;
        ObservableField<Boolean> viewModelScreenshot = null;
        int viewModelTechoId2 = 0;
        BindingCommand viewModelTechoOnClick = null;
        TechoDetailItemViewModel viewModel = this.viewModel;
            {
                // 0xff covers all eight bits, so this block is skipped only when nothing is dirty.
                if ((dirtyFlags & 0xffL) != 0) {

                // Each mask is one field's bit plus 0x40 and 0x80. For example 0xc1 = 0x80 | 0x40
                // | 0x01, so the date is re-read when it changes, when the view model is replaced
                // or when a full rebind is requested.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            viewModelDate = viewModel.date;
                    }
                    // Re-registering on every pass moves the slot-0 listener to the current view
                    // model's field; a null field only drops the old listener.
                    updateRegistration(0, viewModelDate);


                        if (viewModelDate != null) {
                            viewModelDateGet = viewModelDate.get();
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            viewModelIsPlay = viewModel.isPlay;
                    }
                    updateRegistration(3, viewModelIsPlay);


                        if (viewModelIsPlay != null) {
                            viewModelIsPlayGet = viewModelIsPlay.get();
                    }
                }
                // The click command is not observed. It is re-read with techoId's bit, a new view
                // model or a full rebind, which are the same cases in which setTechoId runs.
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            viewModelTechoOnClick = viewModel.techoOnClick;
                    }
                }
                // techoId and screenshot share one block because screenshotTecho needs both. 0xc6
                // contains every bit of 0xc2, so the unboxed techoId that setTechoId uses is
                // always computed whenever that call runs.
                if ((dirtyFlags & 0xc6L) != 0) {

                        if (viewModel != null) {
                            viewModelTechoId = viewModel.techoId;
                            viewModelScreenshot = viewModel.screenshot;
                    }
                    updateRegistration(1, viewModelTechoId);
                    updateRegistration(2, viewModelScreenshot);


                        if (viewModelTechoId != null) {
                            viewModelTechoIdGet = viewModelTechoId.get();
                    }
                        if (viewModelScreenshot != null) {
                            viewModelScreenshotGet = viewModelScreenshot.get();
                    }


                        // safeUnbox turns a null Integer into 0 and a null Boolean into false, so
                        // the adapters below never receive null for these two values.
                        viewModelTechoId2 = ViewDataBinding.safeUnbox(viewModelTechoIdGet);
                        viewModelScreenshot1 = ViewDataBinding.safeUnbox(viewModelScreenshotGet);
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            viewModelEmojiName = viewModel.emojiName;
                    }
                    updateRegistration(4, viewModelEmojiName);


                        if (viewModelEmojiName != null) {
                            viewModelEmojiNameGet = viewModelEmojiName.get();
                    }
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            viewModelTechoName = viewModel.techoName;
                    }
                    updateRegistration(5, viewModelTechoName);


                        if (viewModelTechoName != null) {
                            viewModelTechoNameGet = viewModelTechoName.get();
                    }
                }
            }
        }
        // Example: only techoName changes, so dirtyFlags is 0x20. 0x20 & 0xe0 is non-zero and
        // every other mask gives 0, so only this text view is touched.
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.mTechoName, viewModelTechoNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.mEmojiName, viewModelEmojiNameGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.mDate, viewModelDateGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The play flag is passed boxed and may be null when the view model or its field is
            // null.
            EmojiContourBindings.setCanPlay(this.photoEditor, viewModelIsPlayGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Runs on a techoId change, a new view model or a full rebind, passing the unboxed id
            // and the click command; the last argument is always null here.
            EmojiContourBindings.setTechoId(this.photoEditor, viewModelTechoId2, viewModelTechoOnClick, (BindingCommand) null);
        }
        if ((dirtyFlags & 0xc6L) != 0) {

            // Runs when techoId or screenshot changes. When both photo-editor calls run in one
            // pass, setTechoId comes first.
            EmojiContourBindings.screenshotTecho(this.photoEditor, viewModelTechoId2, viewModelScreenshot1);
        }
    }
}
