/*
 * Binds a UniverseSelectableItemViewModel to a selectable sticker or emoji cell. The check icon
 * background follows the selected field, and the image view is loaded from the sticker's id and
 * isGif flag and from the emoji's image. The view model's onClickCommand goes to the item layout.
 * Four observable fields are watched in slots 0 to 3 (selected, sticker, isGif, emoji), whose
 * changes set bits 0x1, 0x2, 0x4 and 0x8; setViewModel sets 0x10 and invalidateAll 0x20.
 * executeBindings takes and clears these bits under the lock and runs only the blocks whose mask
 * shares a bit with them.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.UniverseSelectableItemViewModel;

public class ItemUniverseContributeItemBindingImpl extends ItemUniverseContributeItemBinding  {

    /**
     * No include or id tables are given, so all four views come from their binding tags.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView stickerImage;
    @NonNull
    private final android.widget.ImageView checkIcon;

    public ItemUniverseContributeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root layout, 1 item layout, 2 sticker image, 3 check icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUniverseContributeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable-field slots: 0 selected, 1 sticker, 2 isGif, 3 emoji.
        super(bindingComponent, root, 4
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each mapped view has its binding tag cleared, then setRootTag ties this binding to the
        // root.
        this.rootLayout.setTag(null);
        this.stickerImage = (android.widget.ImageView) bindings[2];
        this.stickerImage.setTag(null);
        this.checkIcon = (android.widget.ImageView) bindings[3];
        this.checkIcon.setTag(null);
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 matches every mask in executeBindings (0x31, 0x36, 0x30 and 0x38), so it
                // alone rebinds icon, image and click handler.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so a fresh binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false and wrong types fail the cast.
        if (BR.viewModel == variableId) {
            setViewModel((UniverseSelectableItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UniverseSelectableItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 sits in every per-view mask because a new view model replaces all four fields
            // and the command.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; true marks the
        // binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSticker((androidx.databinding.ObservableField<com.syronor.mood.realm.IStickerFavorite>) object, fieldId);
            case 2 :
                return onChangeViewModelIsGif((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEmoji((androidx.databinding.ObservableField<com.syronor.mood.realm.IEmoji>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // fieldId 0 is the ObservableField set() notification; other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSticker(androidx.databinding.ObservableField<com.syronor.mood.realm.IStickerFavorite> ViewModelSticker, int fieldId) {
        // A replaced sticker sets 0x2, which reaches only the 0x36 block, so the image is reloaded
        // and the icon and click handler are left alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsGif(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsGif, int fieldId) {
        // isGif shares the 0x36 block with the sticker, so toggling it reloads the sticker image
        // with the new flag.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmoji(androidx.databinding.ObservableField<com.syronor.mood.realm.IEmoji> ViewModelEmoji, int fieldId) {
        // An emoji change sets 0x8, matching only the 0x38 block that loads the emoji file.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and zeroed under the lock, so changes made during this pass trigger a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UniverseSelectableItemViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelIsGifGet = null;
        androidx.databinding.ObservableField<com.syronor.mood.realm.IEmoji> viewModelEmoji = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableCheckIconContextViewModelSelectedGetBooleanR_drawableIcon_item_checked_1R_drawableIcon_item_uncheck_1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsGifGet = false;
        androidx.databinding.ObservableField<com.syronor.mood.realm.IStickerFavorite> viewModelSticker = null;
        java.lang.String viewModelEmojiGetImage = null;
        java.lang.String viewModelStickerGetId = null;
        java.lang.Boolean viewModelSelectedGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = false;
        com.syronor.mood.realm.IStickerFavorite viewModelStickerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsGif = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
        com.syronor.mood.realm.IEmoji viewModelEmojiGet = null;
        BindingCommand viewModelOnClickCommand = null;

        // 0x3f is every bit that callers and callbacks can set; with none set nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 covers the selected field, the view model and a full pass.
            if ((dirtyFlags & 0x31L) != 0) {

                    if(viewModel==null) {
                        // read null.selected
                        viewModelSelected = null;

                    }
                    else {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }
                // Slot 0 follows the current selected field, or stops listening when it is null.
                updateRegistration(0, viewModelSelected);
                // Null from a missing view model or field unboxes to false, so the icon falls back
                // to icon_item_uncheck_1; true selects icon_item_checked_1, loaded through
                // AppCompatResources with the check icon's context.
                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGet);
            if((dirtyFlags & 0x31L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.get()) ? R.drawable.icon_item_checked_1:R.drawable.icon_item_uncheck_1
                androidxAppcompatContentResResourcesGetDrawableCheckIconContextViewModelSelectedGetBooleanR_drawableIcon_item_checked_1R_drawableIcon_item_uncheck_1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.checkIcon.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet ? R.drawable.icon_item_checked_1 : R.drawable.icon_item_uncheck_1);
            }
            // 0x36 covers sticker, isGif, view model and full pass; both fields are re-read even
            // if only one changed, because the image call takes both.
            if ((dirtyFlags & 0x36L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.sticker
                            viewModelSticker = viewModel.sticker;
                        }
                        // Slot 1 watches the sticker field.
                        updateRegistration(1, viewModelSticker);


                        if (viewModelSticker != null) {
                            // read viewModel.sticker.get()
                            viewModelStickerGet = viewModelSticker.get();
                        }
                        if (viewModel != null) {
                            // read viewModel.isGif
                            viewModelIsGif = viewModel.isGif;
                        }
                    // Slot 2 watches isGif; a null field or value leaves the unboxed flag false.
                    updateRegistration(2, viewModelIsGif);
                        if (viewModelIsGif != null) {
                            // read viewModel.isGif.get()
                            viewModelIsGifGet = viewModelIsGif.get();
                        }


                                // The id stays null when the view model, the field or its value is
                                // null, and that null still reaches the image call.
                                if (viewModelStickerGet != null) {
                                    // read viewModel.sticker.get().id
                                    viewModelStickerGetId = viewModelStickerGet.getId();
                                }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGif.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsGifGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGifGet);
            }
                // onClickCommand is a plain field, so only 0x10 or 0x20 refetch it.
                if ((dirtyFlags & 0x30L) != 0) {



                            if (viewModel != null) {
                                // read viewModel.onClickCommand
                                viewModelOnClickCommand = viewModel.onClickCommand;
                            }
                    }
                // 0x38 covers emoji, view model and full pass.
                if ((dirtyFlags & 0x38L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.emoji
                            viewModelEmoji = viewModel.emoji;
                        }
                        updateRegistration(3, viewModelEmoji);


                        if (viewModelEmoji != null) {
                            // read viewModel.emoji.get()
                            viewModelEmojiGet = viewModelEmoji.get();
                        }


                        // The image stays null when any link in the chain is null.
                        if (viewModelEmojiGet != null) {
                            // read viewModel.emoji.get().image
                            viewModelEmojiGetImage = viewModelEmojiGet.getImage();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x36L) != 0) {

            // safeUnbox(true) is simply true; the sticker id and the unboxed isGif flag are the
            // only inputs that vary here.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTechoStickerImage(this.stickerImage, viewModelStickerGetId, 56, androidxDatabindingViewDataBindingSafeUnboxViewModelIsGifGet, androidx.databinding.ViewDataBinding.safeUnbox(true), false, null);
        }
        // Both this call and the sticker call write to stickerImage; on a full pass or a new view
        // model both run, sticker first and emoji second.
        if ((dirtyFlags & 0x38L) != 0) {

            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setEmojiImageFile(this.stickerImage, viewModelEmojiGetImage, 56);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: selected set to true sets 0x1, which matches 0x31 only, so just the check
            // icon background is replaced and the image and handler are left.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.checkIcon, androidxAppcompatContentResResourcesGetDrawableCheckIconContextViewModelSelectedGetBooleanR_drawableIcon_item_checked_1R_drawableIcon_item_uncheck_1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The handler goes on the item layout; its third argument is always true and the
            // fourth always false.
            BindingAdapters.onClickCommand(this.itemLayout, viewModelOnClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true), false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel.sticker
        flag 2 (0x4L): viewModel.isGif
        flag 3 (0x8L): viewModel.emoji
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.selected.get() ? R.drawable.icon_item_checked_1:R.drawable.icon_item_uncheck_1
        flag 7 (0x80L): viewModel.selected.get() ? R.drawable.icon_item_checked_1:R.drawable.icon_item_uncheck_1
    flag mapping end*/
}
