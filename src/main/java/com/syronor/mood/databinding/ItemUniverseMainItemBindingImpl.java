/*
 * Keeps an item view in step with an ItemUniverseMainItemViewModel. The constructor collects eight
 * views from the inflated layout. setViewModel and the observable-field callbacks set bits in
 * mDirtyFlags, and executeBindings later reads and clears those bits so that only the affected
 * views are refreshed. Each of the six ObservableFields (thumb, state, isGif, emoji, sticker,
 * deleteMode) is registered in its own slot, numbered 0 to 5, and a change routed through
 * onFieldChange sets that slot's bit. Bit 0x40 marks a new view model and bit 0x80 a full
 * invalidation; either one makes every block in executeBindings run. After construction,
 * mDirtyFlags is read and written under synchronized(this).
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.ItemUniverseMainItemViewModel;

public class ItemUniverseMainItemBindingImpl extends ItemUniverseMainItemBinding  {

    /**
     * Both are null because the layout has no included layouts and no views that mapBindings must
     * locate by id alone.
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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Receives both the sticker image and the emoji image in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Shown only while isGif is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Hidden when state is 0.
     */
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView4;
    /**
     * Shows the state text, in a colour that depends on whether state is 2.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Click target for the delete command, shown only in delete mode.
     */
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView6;
    /**
     * Click target for the more command.
     */
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView7;

    public ItemUniverseMainItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of views collected into the bindings array (indices 0 to 7),
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemUniverseMainItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable slots, matching registration ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[1]
            );
        // super.rootLayout is a separate field from this class's rootLayout (bindings[0]), and the
        // long-press command in executeBindings is attached to the superclass's one.
        super.rootLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each collected view has its tag cleared once it has been stored in its field.
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Ties this binding to the root view so that the binding can be found again from that
        // view.
        setRootTag(root);
        // Replaces the initial -1L with bit 0x80, so the first executeBindings pass fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x80 alone satisfies every mask
                // tested in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change has been recorded but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is handled here. Any other id changes nothing and returns
        // false, so the caller knows it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.ItemUniverseMainItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.ItemUniverseMainItemViewModel ViewModel) {
        // The new model's fields are not registered yet. That happens in the next executeBindings,
        // where every block runs because bit 0x40 is part of every mask.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 thumb, 1 state, 2 isGif, 3
        // emoji, 4 sticker, 5 deleteMode. Returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThumb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsGif((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEmoji((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSticker((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDeleteMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelThumb(androidx.databinding.ObservableField<java.lang.String> ViewModelThumb, int fieldId) {
        // Only a notification with field id 0 counts; the other five handlers follow the same
        // rule, each setting its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableField<java.lang.Integer> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGif(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsGif, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmoji(androidx.databinding.ObservableField<java.lang.String> ViewModelEmoji, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSticker(androidx.databinding.ObservableField<java.lang.String> ViewModelSticker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteMode(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDeleteMode, int fieldId) {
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
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means a change that arrives
            // during this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStateStr = null;
        java.lang.Boolean viewModelIsGifGet = null;
        java.lang.String viewModelEmojiGet = null;
        java.lang.String viewModelStickerGet = null;
        java.lang.String viewModelThumbGet = null;
        java.lang.String stickerImageUrl = null;
        boolean viewModelThumbIsNotNull = false;
        boolean viewModelIsGifBoolean = false;
        boolean viewModelStateIs2 = false;
        boolean viewModelStateIsEmpty = false;
        boolean viewModelDeleteModeDynamic = false;
        int viewModelStateValue = 0;
        int viewModelIsGifViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelStateIsEmptyViewGONEViewVISIBLE = View.VISIBLE;
        int viewModelStateTextColor = 0;
        int viewModelDeleteModeViewVISIBLEViewGONE = View.VISIBLE;
        BindingCommand viewModelDeleteClick = null;
        BindingCommand viewModelLongClick = null;
        BindingCommand viewModelMoreCommand = null;
        // Copied to a local so the whole pass works on one view model even if setViewModel runs
        // meanwhile.
        ItemUniverseMainItemViewModel ViewModel = viewModel;
        ObservableField<java.lang.String> ViewModelThumb = null;
        ObservableField<java.lang.Integer> ViewModelState = null;
        ObservableField<java.lang.Boolean> ViewModelIsGif = null;
        ObservableField<java.lang.String> ViewModelEmoji = null;
        ObservableField<java.lang.String> ViewModelSticker = null;
        ObservableField<java.lang.Boolean> ViewModelDeleteMode = null;

        // 0xff covers all eight flag bits, so a pass with nothing dirty reads nothing and skips
        // every update below.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xd5 means thumb, isGif, sticker, a new view model or invalidateAll; these three
            // fields feed the sticker url and the gif flag, so they are read together.
            if ((dirtyFlags & 0xd5L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.thumb
                        ViewModelThumb = ViewModel.thumb;
                        // read ViewModel.isGif
                        ViewModelIsGif = ViewModel.isGif;
                        // read ViewModel.sticker
                        ViewModelSticker = ViewModel.sticker;
                    }
                    // Registering each field under its slot makes later set() calls on it reach
                    // onFieldChange; when the view model is null, each slot is registered with
                    // null.
                    updateRegistration(0, ViewModelThumb);
                    updateRegistration(2, ViewModelIsGif);
                    updateRegistration(4, ViewModelSticker);


                    if (ViewModelThumb != null) {
                        // read ViewModel.thumb.get()
                        viewModelThumbGet = ViewModelThumb.get();
                    }
                    if (ViewModelIsGif != null) {
                        // read ViewModel.isGif.get()
                        viewModelIsGifGet = ViewModelIsGif.get();
                    }
                    if (ViewModelSticker != null) {
                        // read ViewModel.sticker.get()
                        viewModelStickerGet = ViewModelSticker.get();
                    }


                    // read ViewModel.thumb.get() != null
                viewModelThumbIsNotNull = viewModelThumbGet != null;
                // A null Boolean unboxes to false, so a missing isGif value hides mboundView3.
                viewModelIsGifBoolean = ViewDataBinding.safeUnbox(viewModelIsGifGet);
                if((dirtyFlags & 0xd5L) != 0) {
                    if(viewModelThumbIsNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelIsGifBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Example: isGif true gives VISIBLE for mboundView3, while false or null gives
                // GONE.
                if ((dirtyFlags & 0xc4L) != 0) {
                    // read ViewModel.isGif.get() ? View.VISIBLE : View.GONE
                    viewModelIsGifViewVISIBLEViewGONE = viewModelIsGifBoolean ? View.VISIBLE : View.GONE;
                }
            }
            // 0xc2 means state, a new view model or invalidateAll.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.state
                        ViewModelState = ViewModel.state;
                    }
                    updateRegistration(1, ViewModelState);

                    // read ViewModel.state.get()
                viewModelStateValue = ViewDataBinding.safeUnbox(ViewModelState != null ? ViewModelState.get() : null);
                // A null state unboxes to 0. Example: state 2 gives red text with mboundView4
                // shown, state 0 gives light text with mboundView4 gone, and state 1 gives light
                // text with it shown.
                viewModelStateIs2 = viewModelStateValue == 2;
                viewModelStateIsEmpty = viewModelStateValue == 0;
                if ((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelStateIs2) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelStateIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read (ViewModel.state.get() == 2) ? R.color.colorTextRed : R.color.colorTextLight
                viewModelStateTextColor = ViewDataBinding.getColorFromResource(this.mboundView5, viewModelStateIs2 ? com.syronor.mood.R.color.colorTextRed : com.syronor.mood.R.color.colorTextLight);
                    // read (ViewModel.state.get() == 0) ? View.GONE : View.VISIBLE
                viewModelStateIsEmptyViewGONEViewVISIBLE = viewModelStateIsEmpty ? View.GONE : View.VISIBLE;
            }
            // These four values are plain fields and a method call, not observables, so they are
            // refreshed only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.deleteClick
                        viewModelDeleteClick = ViewModel.deleteClick;
                        // read ViewModel.longClick
                        viewModelLongClick = ViewModel.longClick;
                        // read ViewModel.getStateStr()
                        viewModelStateStr = ViewModel.getStateStr();
                        // read ViewModel.moreCommand
                        viewModelMoreCommand = ViewModel.moreCommand;
                    }
            }
            // 0xc8 means emoji, a new view model or invalidateAll; emoji has its own block, so an
            // emoji change does not re-read the sticker fields.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.emoji
                        ViewModelEmoji = ViewModel.emoji;
                    }
                    updateRegistration(3, ViewModelEmoji);


                    if (ViewModelEmoji != null) {
                        // read ViewModel.emoji.get()
                        viewModelEmojiGet = ViewModelEmoji.get();
                    }
            }
            // 0xe0 means deleteMode, a new view model or invalidateAll.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.deleteMode
                        ViewModelDeleteMode = ViewModel.deleteMode;
                    }
                    updateRegistration(5, ViewModelDeleteMode);


                    // read ViewModel.deleteMode.get()
                viewModelDeleteModeDynamic = ViewDataBinding.safeUnbox(ViewModelDeleteMode != null ? ViewModelDeleteMode.get() : null);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelDeleteModeDynamic) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read ViewModel.deleteMode.get() ? View.VISIBLE : View.GONE
                viewModelDeleteModeViewVISIBLEViewGONE = viewModelDeleteModeDynamic ? View.VISIBLE : View.GONE;
            }
        }
        // Example: sticker "s/" with thumb "t.png" gives "s/t.png", and a null thumb appends "" to
        // give "s/".
        if((dirtyFlags & 0xd5L) != 0) {

                // read ViewModel.sticker.get() + (ViewModel.thumb.get() != null ? ViewModel.thumb.get() : "")
                stickerImageUrl = viewModelStickerGet + (viewModelThumbIsNotNull ?  viewModelThumbGet :  "");
        }

        // Commands and state text are bound together under 0xc0; the long press goes to the
        // superclass's rootLayout, not to the ConstraintLayout held by this class.
        if ((dirtyFlags & 0xc0L) != 0) {

            BindingAdapters.onPositionLongPressCommand(super.rootLayout, viewModelLongClick);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelStateStr);
            // mboundView6 takes the delete command and mboundView7 the more command, each with the
            // same two false arguments.
            BindingAdapters.onClickCommand(this.mboundView6, viewModelDeleteClick, false, false);
            BindingAdapters.onClickCommand(this.mboundView7, viewModelMoreCommand, false, false);
        }
        if ((dirtyFlags & 0xd5L) != 0) {

            // Loads the composed url into mboundView2 together with the gif flag, whenever thumb,
            // isGif or sticker changes.
            ViewAdapter.setTechoStickerImage(this.mboundView2, stickerImageUrl, 78, viewModelIsGifBoolean, true, false, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Writes to the same mboundView2. When this mask and the sticker mask both match in
            // one pass, as on invalidateAll or a new view model, this call runs second.
            ViewAdapter.setEmojiImageFile(this.mboundView2, viewModelEmojiGet, 78);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView3.setVisibility(viewModelIsGifViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // State 0 hides mboundView4, and the text colour chosen from state is applied to
            // mboundView5 in the same step.
            this.mboundView4.setVisibility(viewModelStateIsEmptyViewGONEViewVISIBLE);
            this.mboundView5.setTextColor(viewModelStateTextColor);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // mboundView6 is shown only while deleteMode is true, and a null deleteMode counts as
            // false.
            this.mboundView6.setVisibility(viewModelDeleteModeViewVISIBLEViewGONE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.thumb
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.isGif
        flag 3 (0x8L): viewModel.emoji
        flag 4 (0x10L): viewModel.sticker
        flag 5 (0x20L): viewModel.deleteMode
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
