/*
 * Binds a StickerBoxItemViewModel onto the single sticker item. viewModel.text is the image source
 * and viewModel.label the gif flag for one image, selected chooses a checked or unchecked icon for
 * a second image, and toggleAction is the click command on rootLayout. Observable callbacks and
 * setViewModel only set bits in mDirtyFlags and request a rebind; executeBindings snapshots and
 * clears those bits, then refreshes just the views whose inputs changed. Bits 0x1, 0x2 and 0x4
 * stand for selected, text and label, 0x8 for a new model and 0x10 for a full refresh.
 */
package com.syronor.mood.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.StickerBoxItemViewModel;

public class ItemStickerBoxSingleItemBindingImpl extends ItemStickerBoxSingleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs a slot without a binding expression, so mapBindings fills its four slots
        // from tags alone.
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;
    private final ImageView mboundView2;
    private final ImageView mboundView3;
    /**
     * Replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;


    public ItemStickerBoxSingleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStickerBoxSingleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved: slot 0 is selected, slot 1 is text and slot 2 is label,
        // matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 3
            , (QMUILinearLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs a first full pass so every view gets its default even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x10, so this refreshes all views.
                mDirtyFlags = 0x10L;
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
            setViewModel((StickerBoxItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StickerBoxItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in each tested mask, so a new or null model refreshes every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 1 and 2 fire for the fields registered in slots 1 and 2, which are viewModel.text
        // and viewModel.label.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSticker((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsGif((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableField<Boolean> ViewModelSelected, int fieldId) {
        // ObservableField.set notifies with field id 0; returning true asks the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSticker(ObservableField<String> ViewModelSticker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGif(ObservableField<Boolean> ViewModelIsGif, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes made during the
            // pass set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StickerBoxItemViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsGifGet = false;
        String viewModelStickerGet = null;
        ObservableField<Boolean> viewModelSelected = null;
        BindingCommand viewModelToggleAction = null;
        Drawable mboundView3AndroidDrawableIconItemCheckedAdrd = null;
        ObservableField<String> viewModelSticker = null;
        ObservableField<Boolean> viewModelIsGif = null;
        Boolean viewModelIsGifGet = null;
        Boolean viewModelSelectedGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {



                // Mask 0x19 covers a selected change, a new model or a full refresh.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selected
                            viewModelSelected = viewModel.selected;
                        }
                        // Re-registering on each pass keeps slot 0 on the current model's field;
                        // null clears it.
                        updateRegistration(0, viewModelSelected);
                        if (viewModelSelected != null) {
                            // read viewModel.selected.get()
                            viewModelSelectedGet = viewModelSelected.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelectedGet);
                        if((dirtyFlags & 0x19L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // safeUnbox makes a null Boolean false, so without a model or a value the
                        // unchecked icon shows.
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet) {
                                mboundView3AndroidDrawableIconItemCheckedAdrd = AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.icon_item_checked_1);
                        }
                        else {
                                mboundView3AndroidDrawableIconItemCheckedAdrd = AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.icon_item_uncheck_1);
                        }
                }
                // text and label share mask 0x1e and one block, so a change to either re-reads
                // both. Example: setting label gives flags 0x4; 0x4 & 0x1e is non-zero so the
                // image rebinds, but 0x4 & 0x19 is zero so the check icon is not touched.
                if ((dirtyFlags & 0x1eL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sticker
                            viewModelSticker = viewModel.text;
                            // read viewModel.isGif
                            viewModelIsGif = viewModel.label;
                        }
                        // Both listeners are re-registered on each pass so they follow the current
                        // model; a null field clears its slot.
                        updateRegistration(1, viewModelSticker);
                        updateRegistration(2, viewModelIsGif);
                        if (viewModelSticker != null) {
                            // read viewModel.sticker.get()
                            viewModelStickerGet = viewModelSticker.get();
                        }
                        if (viewModelIsGif != null) {
                            // read viewModel.isGif.get()
                            viewModelIsGifGet = viewModelIsGif.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGif.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsGifGet = ViewDataBinding.safeUnbox(viewModelIsGifGet);
                }
                // toggleAction is a plain field, so only a new model or a full refresh (0x18)
                // re-reads it.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.toggleAction
                            viewModelToggleAction = viewModel.toggleAction;
                        }
                }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The gif flag comes from label and falls back to false when it is null; the source
            // string comes from text.
            ViewAdapter.setTechoStickerImage(this.mboundView2, viewModelStickerGet, 56, androidxDatabindingViewDataBindingSafeUnboxViewModelIsGifGet, ViewDataBinding.safeUnbox(true), false, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The checked or unchecked icon is set as the background of the second image.
            ViewBindingAdapter.setBackground(this.mboundView3, mboundView3AndroidDrawableIconItemCheckedAdrd);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null toggleAction is passed through when there is no model.
            BindingAdapters.onClickCommand(this.rootLayout, viewModelToggleAction, ViewDataBinding.safeUnbox(true), false);
        }
    }

}
