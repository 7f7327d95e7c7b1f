/*
 * Shows one emoji of a group, with its image, its name and a click command on the inner layout,
 * all taken from an EmojiGroupDetailItemViewModel. The emoji sits in an ObservableField, so
 * executeBindings registers a listener on it as local field 0. When that field changes,
 * onFieldChange sets dirty bit 1 and the library rebinds. setViewModel sets bit 2 and
 * invalidateAll sets bit 4, and executeBindings reads and clears all flags under the lock before
 * touching any view.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.realm.IEmoji;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EmojiGroupDetailItemViewModel;

public class ItemEmojiGroupDetailBindingImpl extends ItemEmojiGroupDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Bits: 1 means the emoji field changed, 2 means the view model was replaced, and 4 means
     * rebind everything. The initial -1 is narrowed to 4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemEmojiGroupDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: 0 is the root, 1 is the clickable inner layout, 2 is the image and 3 is the
        // name.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemEmojiGroupDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 1 reserves the slot that updateRegistration(0, ...) uses for the
        // emoji field.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (TextView) bindings[3]);
        this.emojiImage.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.emojiName.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((EmojiGroupDetailItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EmojiGroupDetailItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 alone triggers the full path in executeBindings, because a new view model can
            // carry a different emoji field and command.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelEmoji((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 means the field's whole value was replaced. Only then does it set the emoji bit
     * and return true, which tells the library a rebind is needed; any other id is ignored.
     */
    private boolean onChangeViewModelEmoji(ObservableField<IEmoji> ViewModelEmoji, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String viewModelEmojiGetImage = null;
        String viewModelEmojiGetName = null;
        IEmoji viewModelEmoji = null;
        EmojiGroupDetailItemViewModel viewModel = this.mViewModel;
        ObservableField<IEmoji> viewModelEmojiObservableField = null;
        BindingCommand viewModelCommand = null;
        // Any of the three bits re-reads the emoji, because a new view model or a changed field
        // can both mean a different emoji.
        if ((dirtyFlags & 7L) != 0L) {
            if (viewModel != null) {
                viewModelEmojiObservableField = viewModel.emoji;
            }

            // Registering the current field, even null, moves the listener off any field from a
            // previous view model, so changes there stop causing rebinds here.
            this.updateRegistration(0, viewModelEmojiObservableField);
            if (viewModelEmojiObservableField != null) {
                viewModelEmoji = viewModelEmojiObservableField.get();
            }

            // A missing view model, field or emoji leaves both strings null, and those nulls are
            // still passed to the image adapter and the text view below.
            if (viewModelEmoji != null) {
                viewModelEmojiGetImage = viewModelEmoji.getImage();
                viewModelEmojiGetName = viewModelEmoji.getName();
            }

            // The command depends only on the view model, so an emoji-only change skips it: 1 & 6
            // = 0, while flags of 2 or 4 pass.
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                viewModelCommand = viewModel.clickCommand;
            }
        }

        if ((dirtyFlags & 7L) != 0L) {
            ViewAdapter.setEmojiImageFile(this.emojiImage, viewModelEmojiGetImage, 75);
            TextViewBindingAdapter.setText(this.emojiName, viewModelEmojiGetName);
        }

        // After an emoji-only change the click command stays as last bound.
        if ((dirtyFlags & 6L) != 0L) {
            BindingAdapters.onClickCommand(this.mboundView1, viewModelCommand, false, false);
        }
    }
}
