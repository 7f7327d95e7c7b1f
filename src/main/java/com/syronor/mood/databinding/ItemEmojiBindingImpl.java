/*
 * Drives one emoji cell from its EmojiItemViewModel. setViewModel and field notifications only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-registers the image and lock fields of the current model, and writes the image, the click
 * command and the lock visibility. Every bit falls inside the single 0xf mask, so any change, even
 * of one field, refreshes all three views together.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.ui.base.model.emoji.EmojiItemViewModel;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Shows the emoji file of the item, runs its click command on a tap and shows the lock mark
 * while the item is locked.
 */
public class ItemEmojiBindingImpl extends ItemEmojiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags: 0x1 image, 0x2 lock, 0x4 viewModel, 0x8 invalidateAll
    private long mDirtyFlags = -1L;

    public ItemEmojiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 the root LinearLayout, 1 emojiImage and 2 lockImage,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemEmojiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1, which executeBindings registers for the image and
        // lock fields.
        super(bindingComponent, root, 2,
            (ImageView) bindings[1],
            (ImageView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emojiImage.setTag(null);
        this.lockImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than or-ing drops any earlier bits. 0x8 alone still passes the 0xf
            // test, so everything is re-read.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the variable id of viewModel
        if (BR.viewModel == variableId) {
            // A variable that is not an EmojiItemViewModel fails this cast with a
            // ClassCastException. Other ids return false and leave the binding unchanged.
            setViewModel((EmojiItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EmojiItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The rebind is only requested here. The views change when the library runs
        // executeBindings, not before this method returns.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the image field and slot 1 the lock field, as registered in
                // executeBindings. Only a whole-value change counts, and returning true asks the
                // library for a rebind.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click command is read on every pass but applied only inside the masked block, so it
        // is refreshed whenever any bit is set.
        EmojiItemViewModel viewModel = this.viewModel;
        ObservableField imageField = null;
        String image = null;
        ObservableField lockField = null;
        Boolean lock = null;
        BindingCommand viewModelClickCommand = null;
        if (viewModel != null) {
            viewModelClickCommand = viewModel.clickCommand;
        }
        // Any change re-reads the observed fields, so each registration follows the current model.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                imageField = viewModel.image;
            }
            updateRegistration(0, imageField);
            if (imageField != null) {
                image = (String) imageField.get();
            }
            if (viewModel != null) {
                lockField = viewModel.lock;
            }
            updateRegistration(1, lockField);
            if (lockField != null) {
                lock = (Boolean) lockField.get();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            ViewAdapter.setEmojiImageFile(this.emojiImage, image, 75);
            BindingAdapters.onClickCommand(this.emojiImage, viewModelClickCommand, false, false);
            // A null or false lock, including a missing model, unboxes to false and hides the lock
            // mark with GONE, so it takes no space in the row.
            this.lockImage.setVisibility(ViewDataBinding.safeUnbox(lock) ? View.VISIBLE : View.GONE);
        }
    }
}
