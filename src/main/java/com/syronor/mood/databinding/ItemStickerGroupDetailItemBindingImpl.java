/*
 * Keeps a sticker list item's views in sync with a StickerItemViewModel through Android data
 * binding. Setting the view model, calling invalidateAll, or a change in any of its eight
 * observable fields sets a bit in mDirtyFlags and asks for a rebind; onFieldChange maps each
 * observable's local id to its bit. executeBindings later takes and clears those bits under the
 * instance lock, re-reads only the affected fields and re-registers listeners on them. It then
 * pushes text, visibility, image sources and click handlers to the views. The caption's visibility
 * depends on both the type text and the sound flag, so a change in either recomputes it.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.syronor.mood.BR;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.ui.base.model.sticker.StickerItemViewModel;

import java.util.List;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.LottieBindingAdapters;
import unnamed.StringUtils;

public class ItemStickerGroupDetailItemBindingImpl extends ItemStickerGroupDetailItemBinding  {

    /**
     * Both stay null: the layout has no included layouts and no views found by id alone, so
     * mapBindings collects views only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludedLayouts = null;
        sViewsWithIds = null;
    }
    
    /**
     * These six views come from the mapped bindings array; the caption text view lives in the base
     * class as itemText.
     */
    private final ConstraintLayout rootLayout;
    private final QMUIConstraintLayout stickerContainer;
    private final ImageView stickerImage;
    private final LottieAnimationView stickerLottieView;
    private final ImageView soundIcon;
    private final ImageView favoriteIcon;
    
    /**
     * Pending-change bits. Bits 0x1 through 0x80 stand for the observable fields with local ids 0
     * to 7, 0x100 for a new view model and 0x200 for a full invalidation. Every test in
     * executeBindings that writes to a view includes 0x300, so either of the last two rebinds
     * every view. The field starts with every bit set until the constructor's invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1L;

     public ItemStickerGroupDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of view slots mapBindings fills; slots 0 to 6 are cast in the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }
    private ItemStickerGroupDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable fields this binding can register, matching local ids 0 to 7
        // in onFieldChange; slot 5 of the mapped views is the caption text view handed to the base
        // class.
        super(bindingComponent, root, 8
            , (AppCompatTextView) bindings[5]
            );
        // Clears the tags mapBindings used to find each view, so the views carry no leftover
        // layout tags.
        this.itemText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stickerContainer = (QMUIConstraintLayout) bindings[1];
        this.stickerContainer.setTag(null);
        this.stickerImage = (ImageView) bindings[2];
        this.stickerImage.setTag(null);
        this.stickerLottieView = (LottieAnimationView) bindings[3];
        this.stickerLottieView.setTag(null);
        this.soundIcon = (ImageView) bindings[4];
        this.soundIcon.setTag(null);
        this.favoriteIcon = (ImageView) bindings[6];
        this.favoriteIcon.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x200 alone already reaches every view-writing
                // test, so any earlier bits would add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x200 from invalidateAll, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is accepted; any other id returns false so the caller knows
        // it was not applied, and a value of the wrong class fails the cast with a
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((StickerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StickerItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 makes the next executeBindings re-read every field from the new model and move
            // listeners to its observables. A null model is read as absent fields, which become
            // null text and false flags through safeUnbox.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id this class gave the observable in updateRegistration, so each
        // case must keep the same id as executeBindings; an unknown id returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAct((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSound((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFavorited((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSticker((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsGif((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsJson((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelActUrls((androidx.databinding.ObservableField<java.util.List<com.syronor.mood.entity.http.HttpStickerEntity.StickerActEntity>>) object, fieldId);
            case 7 :
                return onChangeViewModelTypeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAct(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAct, int fieldId) {
        // Reacts only to fieldId 0, the id data binding sends when an ObservableField's value is
        // set as a whole. The bit set here is 0x1 and doubles with each later local id, up to 0x80
        // for typeText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSound(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavorited(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFavorited, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSticker(androidx.databinding.ObservableField<java.lang.String> ViewModelSticker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGif(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsGif, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsJson(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsJson, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActUrls(androidx.databinding.ObservableField<java.util.List<com.syronor.mood.entity.http.HttpStickerEntity.StickerActEntity>> ViewModelActUrls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeText(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits under the lock, so a field that changes while the
        // views are being written sets a fresh bit and gets its own later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at defaults (null text, false flags, VISIBLE) and only the blocks whose
        // bits are set overwrite them. Each view write below is guarded by a mask covered by the
        // block that computed its value.
        StickerItemViewModel viewModel = this.mViewModel;
        String viewModelTypeTextJavaLangObjectNull = null;
        ObservableField<Boolean> viewModelIsSound = null;
        boolean viewModelIsGifBoolean = false;
        Boolean viewModelIsSoundValue = null;
        boolean viewModelIsSoundBoolean = false;
        int viewModelIsJsonViewGONEViewVISIBLE = View.VISIBLE;
        boolean viewModelTypeTextIsTrimEmpty = false;
        int viewModelIsSoundViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelFavoritedViewVISIBLEViewGONE = View.VISIBLE;
        boolean viewModelIsActBoolean = false;
        List<HttpStickerEntity.StickerActEntity> viewModelActUrls = null;
        BindingCommand viewModelClickItem = null;
        BindingCommand viewModelLongPressItem = null;
        int viewModelIsJsonViewVISIBLEViewGONE = View.VISIBLE;
        String viewModelStickerJavaLangObjectNull = null;
        int viewModelTypeTextEmptyViewGONEViewVISIBLE = View.VISIBLE;

        // 0x3ff spans all ten pending bits; bits above it are set only on this local copy, to
        // record which branch a condition took.
        if ((dirtyFlags & 0x3ffL) != 0) {

                // 0x359 covers isAct, sticker, isGif and actUrls plus the two whole-model bits:
                // these four fields all feed the sticker image, and the sticker id also feeds the
                // animation view.
                if ((dirtyFlags & 0x359L) != 0) {
                        ObservableField<Boolean> viewModelIsAct = null;
                        ObservableField<String> viewModelSticker = null;
                        ObservableField<Boolean> viewModelIsGif = null;
                        ObservableField<List<HttpStickerEntity.StickerActEntity>> viewModelActUrlsField = null;

                        if (viewModel != null) {
                            // read viewModel.isAct
                            viewModelIsAct = viewModel.hasAction;
                            // read viewModel.sticker
                            viewModelSticker = viewModel.stickerId;
                            // read viewModel.isGif
                            viewModelIsGif = viewModel.isGif;
                            // read viewModel.actUrls
                            viewModelActUrlsField = viewModel.actUrls;
                        }
                        // Re-registering on every pass moves the listener to the current model's
                        // observables; passing null, as when the model is null, drops the old
                        // registration so a replaced model's fields stop triggering rebinds.
                        updateRegistration(0, viewModelIsAct);
                        updateRegistration(3, viewModelSticker);
                        updateRegistration(4, viewModelIsGif);
                        updateRegistration(6, viewModelActUrlsField);

                        Boolean viewModelIsActValue = viewModelIsAct != null ? viewModelIsAct.get() : null;
                        viewModelStickerJavaLangObjectNull = viewModelSticker != null ? viewModelSticker.get() : null;
                        Boolean viewModelIsGifValue = viewModelIsGif != null ? viewModelIsGif.get() : null;
                        viewModelActUrls = viewModelActUrlsField != null ? viewModelActUrlsField.get() : null;

                        // safeUnbox turns a null Boolean into false, so a missing model, field or
                        // value counts as false instead of throwing on unboxing.
                        viewModelIsActBoolean = ViewDataBinding.safeUnbox(viewModelIsActValue);
                        viewModelIsGifBoolean = ViewDataBinding.safeUnbox(viewModelIsGifValue);
                }
                // hasVoice drives the sound icon: true gives VISIBLE, false or null gives GONE.
                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSound
                            viewModelIsSound = viewModel.hasVoice;
                        }
                        updateRegistration(1, viewModelIsSound);


                        if (viewModelIsSound != null) {
                            // read viewModel.isSound.get()
                            viewModelIsSoundValue = viewModelIsSound.get();
                        }


                        viewModelIsSoundBoolean = ViewDataBinding.safeUnbox(viewModelIsSoundValue);


                        if((dirtyFlags & 0x302L) != 0) {
                            if(viewModelIsSoundBoolean) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                        // read viewModel.isSound.get() ? View.VISIBLE : View.GONE
                        viewModelIsSoundViewVISIBLEViewGONE = ((viewModelIsSoundBoolean) ? (View.VISIBLE) : (View.GONE));
                }
                // isFavorite drives the favourite icon the same way, VISIBLE only for true.
                if ((dirtyFlags & 0x304L) != 0) {
                        ObservableField<Boolean> viewModelFavorited = null;

                        if (viewModel != null) {
                            // read viewModel.favorited
                            viewModelFavorited = viewModel.isFavorite;
                        }
                        updateRegistration(2, viewModelFavorited);


                        boolean viewModelFavoritedBoolean = ViewDataBinding.safeUnbox(viewModelFavorited != null ? viewModelFavorited.get() : null);


                        if((dirtyFlags & 0x304L) != 0) {
                            if(viewModelFavoritedBoolean) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }
                        // read viewModel.favorited.get() ? View.VISIBLE : View.GONE
                        viewModelFavoritedViewVISIBLEViewGONE = ((viewModelFavoritedBoolean) ? (View.VISIBLE) : (View.GONE));
                }
                // One flag chooses between the two sticker views: true shows the Lottie view and
                // hides the image, false or null does the reverse, so exactly one of them is
                // visible.
                if ((dirtyFlags & 0x320L) != 0) {
                        ObservableField<Boolean> viewModelIsJson = null;

                        if (viewModel != null) {
                            // read viewModel.isJson
                            viewModelIsJson = viewModel.isJson;
                        }
                        updateRegistration(5, viewModelIsJson);


                        boolean viewModelIsJsonBoolean = ViewDataBinding.safeUnbox(viewModelIsJson != null ? viewModelIsJson.get() : null);


                        if((dirtyFlags & 0x320L) != 0) {
                            if(viewModelIsJsonBoolean) {
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x100000L;
                            }
                        }
                        // read viewModel.isJson.get() ? View.VISIBLE : View.GONE
                        viewModelIsJsonViewVISIBLEViewGONE = ((viewModelIsJsonBoolean) ? (View.VISIBLE) : (View.GONE));
                        // read viewModel.isJson.get() ? View.GONE : View.VISIBLE
                        viewModelIsJsonViewGONEViewVISIBLE = ((viewModelIsJsonBoolean) ? (View.GONE) : (View.VISIBLE));
                }
                // The click and long-press commands are plain fields, not observables, so they are
                // read only when the model is replaced or everything is invalidated; swapping a
                // command on the same model has no effect until then.
                if ((dirtyFlags & 0x300L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clickItem
                            viewModelClickItem = viewModel.clickCommand;
                            // read viewModel.longPressItem
                            viewModelLongPressItem = viewModel.longPressCommand;
                        }
                }
                // 0x382 runs when typeText or hasVoice changes, because the caption's visibility
                // depends on both; the branch bit 0x1000 is set when StringUtils.isTrimEmpty
                // reports false.
                if ((dirtyFlags & 0x382L) != 0) {
                        ObservableField<String> viewModelTypeText = null;

                        if (viewModel != null) {
                            // read viewModel.typeText
                            viewModelTypeText = viewModel.typeText;
                        }
                        updateRegistration(7, viewModelTypeText);


                        if (viewModelTypeText != null) {
                            // read viewModel.typeText.get()
                            viewModelTypeTextJavaLangObjectNull = viewModelTypeText.get();
                        }


                        viewModelTypeTextIsTrimEmpty = StringUtils.isTrimEmpty(viewModelTypeTextJavaLangObjectNull);


                        if((dirtyFlags & 0x382L) != 0) {
                            if(viewModelTypeTextIsTrimEmpty) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                }
        }
        // isSound is only needed when the type text is not empty
        if ((dirtyFlags & 0x1000L) != 0) {

                // When only typeText changed (dirty 0x80), the 0x302 block is skipped and the
                // sound flag would stay at its default false, so hasVoice is read again for the
                // caption check below. Example: typeText set to "Hi" while hasVoice holds true
                // sets 0x1000, the flag becomes true and the caption ends up GONE.
                if (viewModel != null) {
                    // read viewModel.isSound
                    viewModelIsSound = viewModel.hasVoice;
                }
                updateRegistration(1, viewModelIsSound);


                viewModelIsSoundBoolean = ViewDataBinding.safeUnbox(viewModelIsSound != null ? viewModelIsSound.get() : viewModelIsSoundValue);

                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelIsSoundBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }

        // The caption is hidden when the text is blank or the sticker has sound, and shown
        // otherwise. Examples: "  " gives GONE; "Hi" with hasVoice true gives GONE; "Hi" with
        // hasVoice false or null gives VISIBLE.
        if ((dirtyFlags & 0x382L) != 0) {
            // read viewModel.typeText.get().isTrimEmpty() || viewModel.isSound.get()
            boolean viewModelTypeTextIsTrimEmptyOrIsSound = viewModelTypeTextIsTrimEmpty || viewModelIsSoundBoolean;
                if((dirtyFlags & 0x382L) != 0) {
                    if(viewModelTypeTextIsTrimEmptyOrIsSound) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                viewModelTypeTextEmptyViewGONEViewVISIBLE = ((viewModelTypeTextIsTrimEmptyOrIsSound) ? (View.GONE) : (View.VISIBLE));
        }
        // The text is set whenever typeText or the model changed; a sound-only change leaves the
        // text alone and only updates the caption's visibility below.
        if ((dirtyFlags & 0x380L) != 0) {

                TextViewBindingAdapter.setText(this.itemText, viewModelTypeTextJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x382L) != 0) {

                this.itemText.setVisibility(viewModelTypeTextEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x300L) != 0) {

                // Both handlers go on the container rather than on the image views, so they
                // respond whichever of the two sticker views is showing.
                BindingAdapters.onPositionLongPressCommand(this.stickerContainer, viewModelLongPressItem);
                BindingAdapters.onClickCommand(this.stickerContainer, viewModelClickItem, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
        }
        if ((dirtyFlags & 0x320L) != 0) {

                this.stickerImage.setVisibility(viewModelIsJsonViewGONEViewVISIBLE);
                this.stickerLottieView.setVisibility(viewModelIsJsonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x359L) != 0) {

                // The image adapter gets the sticker id together with the GIF flag, the act flag
                // and the act URL list, so a change to any of the four redraws the image; the
                // constant arguments are the same on every pass.
                ViewAdapter.setTechoStickerImage(this.stickerImage, viewModelStickerJavaLangObjectNull, 56, viewModelIsGifBoolean, ViewDataBinding.safeUnbox(Boolean.FALSE), viewModelIsActBoolean, viewModelActUrls);
        }
        if ((dirtyFlags & 0x308L) != 0) {

                // The animation view receives the sticker id even when isJson is false; the
                // visibility set above decides which view is seen.
                LottieBindingAdapters.setTechoStickerImageWithJson(this.stickerLottieView, viewModelStickerJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x302L) != 0) {

                this.soundIcon.setVisibility(viewModelIsSoundViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

                this.favoriteIcon.setVisibility(viewModelFavoritedViewVISIBLEViewGONE);
        }
    }
}
