/*
 * Keeps one sticker store item view in step with a StickerStoreItemViewModel. setViewModel and
 * changes to the model's six observable fields each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the object lock and tests them against a
 * mask per view. Inside a pass it reads the model's fields and moves the change listeners onto
 * them with updateRegistration. It then derives the visibilities, the image URL and the purchase
 * button text before writing them to the views. The constructor ends with invalidateAll, so the
 * first pass fills every view.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.LottieBindingAdapters;
import unnamed.StickerStoreItemViewModel;

/**
 * Binds one sticker store item to a StickerStoreItemViewModel. Each pass updates only the views whose
 * inputs changed since the last pass.
 */
public class ItemStickerStoreBindingImpl extends ItemStickerStoreBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Both tables are null: the layout has no included layouts and no views found by id, so
        // all eight views come from their binding tags.
        includedLayouts = null;
        viewIdMap = null;
    }
    // bits 0-5: thumb, favorited, isGif, isJson, loading, sticker; bit 6: viewModel; bit 7: invalidateAll
    private long mDirtyFlags = -1L;

    /**
     * These views are not exposed by the base class; the constructor takes each one from the
     * bindings array by its tag index.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView thumbImage;
    @NonNull
    private final LottieAnimationView jsonView;
    @NonNull
    private final ImageView gifBadge;
    @NonNull
    private final ImageView uidBadge;
    @NonNull
    private final ButtonOverlayView purchaseButton;

    public ItemStickerStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the eight tagged views, indices 0 to 7, into an array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    private ItemStickerStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots and matches the six cases of onFieldChange.
        // bindings[1] and bindings[7] become the base class's contentLayout and loadingView.
        super(bindingComponent, root, 6
            , (QMUILinearLayout) bindings[1]
            , (QMUILoadingView) bindings[7]
            );
        // Clearing each tag removes the marker that mapBindings used to locate that view.
        this.contentLayout.setTag(null);
        this.loadingView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbImage = (ImageView) bindings[2];
        this.thumbImage.setTag(null);
        this.jsonView = (LottieAnimationView) bindings[3];
        this.jsonView.setTag(null);
        this.gifBadge = (ImageView) bindings[4];
        this.gifBadge.setTag(null);
        this.uidBadge = (ImageView) bindings[5];
        this.uidBadge.setTag(null);
        this.purchaseButton = (ButtonOverlayView) bindings[6];
        this.purchaseButton.setTag(null);
        // Ties the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Bit 7 is in every mask used by executeBindings, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 7 alone already selects every branch, so
                // any older bits add nothing.
                mDirtyFlags = 0x80L;
        }
        // Schedules a binding pass instead of running executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked. Zero means the last pass consumed every
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable of this layout. Any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((StickerStoreItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 6 is in every mask, so a new view model refreshes all views and moves the listeners onto
     * its fields. notifyPropertyChanged(BR.viewModel) informs listeners on this binding.
     */
    @Override
    public void setViewModel(@Nullable StickerStoreItemViewModel ViewModel) {
        // The field is written before the bit is set, so a pass started by that bit reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 thumb, 1
        // favorited, 2 isGif, 3 isJson, 4 loading, 5 sticker. A true result makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThumb((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFavorited((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsGif((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsJson((ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSticker((ObservableField<com.syronor.mood.entity.http.HttpStickerEntity.StickerEntity>) object, fieldId);
        }
        // No other slot is registered, so any other id is ignored.
        return false;
    }
    /**
     * fieldId 0 is the whole-object notice an ObservableField sends from set(); other ids leave
     * the flags alone. The five handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelThumb(ObservableField<java.lang.String> ViewModelThumb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches the button's active state through mask 0xc2 and its text through 0xd2.
     */
    private boolean onChangeViewModelFavorited(ObservableField<java.lang.Boolean> ViewModelFavorited, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGif(ObservableField<java.lang.Boolean> ViewModelIsGif, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsJson(ObservableField<java.lang.Boolean> ViewModelIsJson, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds both the spinner mask 0xd0 and the button text mask 0xd2.
     */
    private boolean onChangeViewModelLoading(ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the image URL, the Lottie source and the uid badge through masks 0xe5, 0xe1
     * and 0xe0.
     */
    private boolean onChangeViewModelSticker(ObservableField<com.syronor.mood.entity.http.HttpStickerEntity.StickerEntity> ViewModelSticker, int fieldId) {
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
        // Reading and zeroing the flags in one locked step means a change that lands during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so every branch of this pass works on the same model.
        StickerStoreItemViewModel viewModel = mViewModel;
        BindingCommand viewModelPurchaseCommand = null;
        BindingCommand viewModelLongPressCommand = null;
        BindingCommand viewModelClickCommand = null;
        ObservableField<java.lang.String> viewModelThumb = null;
        ObservableField<java.lang.Boolean> viewModelIsGif = null;
        ObservableField<HttpStickerEntity.StickerEntity> viewModelSticker = null;
        ObservableField<java.lang.Boolean> viewModelFavorited = null;
        ObservableField<java.lang.Boolean> viewModelIsJson = null;
        ObservableField<java.lang.Boolean> viewModelLoading = null;
        java.lang.String viewModelThumbGet = null;
        java.lang.Boolean viewModelIsGifGet = null;
        HttpStickerEntity.StickerEntity viewModelStickerGet = null;
        java.lang.Boolean viewModelFavoritedGet = null;
        java.lang.Boolean viewModelIsJsonGet = null;
        java.lang.Boolean viewModelLoadingGet = null;
        boolean viewModelThumbNotNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsGif = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFavorited = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsJson = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        java.lang.String viewModelStickerUrl = null;
        int viewModelStickerUid = 0;
        boolean viewModelStickerUid0 = false;
        // The VISIBLE defaults are never written as they stand: each view's visibility is applied
        // only when its mask matched, and the value was then recomputed.
        int gifBadgeVisibility = View.VISIBLE;
        int uidBadgeVisibility = View.VISIBLE;
        int thumbImageVisibility = View.VISIBLE;
        int jsonViewVisibility = View.VISIBLE;
        int loadingViewVisibility = View.VISIBLE;

        // 0xff covers all eight input bits. With none set, every view write below also fails its
        // mask.
        if ((dirtyFlags & 0xffL) != 0) {

            // The three commands are plain fields with no change listener. They are re-read only
            // for a new model or a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.purchaseCommand
                        viewModelPurchaseCommand = viewModel.purchaseCommand;
                        // read viewModel.longPressCommand
                        viewModelLongPressCommand = viewModel.longPressCommand;
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            // Mask 0xe5 means thumb, isGif or sticker changed, or the model changed. The three are
            // read together because the image call needs the URL and the GIF flag at once.
            if ((dirtyFlags & 0xe5L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.thumb
                        viewModelThumb = viewModel.thumb;
                        // read viewModel.isGif
                        viewModelIsGif = viewModel.isGif;
                        // read viewModel.sticker
                        viewModelSticker = viewModel.sticker;
                    }

                    // Re-registering moves each slot's listener onto the current field object. A
                    // null field, as with a null model, drops the listener for that slot.
                    updateRegistration(0, viewModelThumb);
                    updateRegistration(2, viewModelIsGif);
                    updateRegistration(5, viewModelSticker);


                    if (viewModelThumb != null) {
                        // read viewModel.thumb.get()
                        viewModelThumbGet = viewModelThumb.get();
                    }
                    if (viewModelIsGif != null) {
                        // read viewModel.isGif.get()
                        viewModelIsGifGet = viewModelIsGif.get();
                    }
                    if (viewModelSticker != null) {
                        // read viewModel.sticker.get()
                        viewModelStickerGet = viewModelSticker.get();
                    }

                    viewModelThumbNotNull = viewModelThumbGet != null;
                    // safeUnbox turns a null Boolean into false, so an unset isGif hides the GIF
                    // badge.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsGif = ViewDataBinding.safeUnbox(viewModelIsGifGet);

                if ((dirtyFlags & 0xe5L) != 0) {
                    // These high bits only record which branch was taken, and they exist only in
                    // the local copy.
                    if (viewModelThumbNotNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsGif) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                if (viewModelStickerGet != null) {
                    // read viewModel.sticker.get().url
                    viewModelStickerUrl = viewModelStickerGet.getUrl();
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    gifBadgeVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelIsGif ? View.VISIBLE : View.GONE;
                }
                // Uid badge example: uid 0 gives VISIBLE and uid 42 gives GONE. A null sticker
                // leaves uid at 0, so the badge shows.
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModelStickerGet != null) {
                        // read viewModel.sticker.get().uid
                        viewModelStickerUid = viewModelStickerGet.getUid();
                    }
                    viewModelStickerUid0 = viewModelStickerUid == 0;
                    if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModelStickerUid0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    uidBadgeVisibility = viewModelStickerUid0 ? View.VISIBLE : View.GONE;
                }
            }
            // Mask 0xd2 covers favorited, loading and a new model, because the button text below
            // depends on both values.
            if ((dirtyFlags & 0xd2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.favorited
                        viewModelFavorited = viewModel.favorited;
                    }

                    updateRegistration(1, viewModelFavorited);


                    if (viewModelFavorited != null) {
                        // read viewModel.favorited.get()
                        viewModelFavoritedGet = viewModelFavorited.get();
                    }

                // A null favorited value counts as false.
                androidxDatabindingViewDataBindingSafeUnboxViewModelFavorited = ViewDataBinding.safeUnbox(viewModelFavoritedGet);
                if ((dirtyFlags & 0xd2L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelFavorited) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            // 0x10000 marks "not favorited". Only then is the loading state
                            // consulted for the button text, both below and after this block.
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // Mask 0xc8: isJson decides whether the Lottie view or the static image is shown.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isJson
                        viewModelIsJson = viewModel.isJson;
                    }

                    updateRegistration(3, viewModelIsJson);


                    if (viewModelIsJson != null) {
                        // read viewModel.isJson.get()
                        viewModelIsJsonGet = viewModelIsJson.get();
                    }

                androidxDatabindingViewDataBindingSafeUnboxViewModelIsJson = ViewDataBinding.safeUnbox(viewModelIsJsonGet);
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsJson) {
                            dirtyFlags |= 0x8800L;
                    }
                    else {
                            dirtyFlags |= 0x4400L;
                    }
                }

                // The two views exclude each other. isJson true gives jsonView VISIBLE and
                // thumbImage GONE, false gives the reverse, and null counts as false.
                jsonViewVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelIsJson ? View.VISIBLE : View.GONE;
                thumbImageVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelIsJson ? View.GONE : View.VISIBLE;
            }
            // Mask 0xd0: loading drives the spinner's visibility.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }

                    updateRegistration(4, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }

                androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingGet);
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                loadingViewVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelLoading ? View.VISIBLE : View.GONE;
            }
        }
        java.lang.String purchaseButtonText = null;

        // the loading state is only needed for the text when the sticker is not favorited
        if ((dirtyFlags & 0x10000L) != 0) {

                // Loading is read again here because a change to favorited alone sets 0x10000
                // while the 0xd0 block above stays skipped.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }

                updateRegistration(4, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingGet);

            if ((dirtyFlags & 0xd0L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
            }

                // Worked cases: not favorited and loading gives an empty label; not favorited and
                // idle gives R.string.sticker_get. The favorited case is settled just below.
                purchaseButtonText = (androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? ("") : (this.purchaseButton.getResources().getString(R.string.sticker_get));
        }
        java.lang.String viewModelStickerUrlViewModelThumb = null;

        // Built once here and shared by the static image and the Lottie view.
        if ((dirtyFlags & 0xe5L) != 0) {
                // viewModel.sticker.get().url + (viewModel.thumb.get() != null ? viewModel.thumb.get() : "")
                viewModelStickerUrlViewModelThumb = viewModelStickerUrl + ((viewModelThumbNotNull) ? (viewModelThumbGet) : (""));
        }

        // Favorited replaces any loading-based text with R.string.sticker_got. Outside mask 0xd2
        // the text is nulled, but it is not written to the button then, so the button keeps its
        // label.
        if ((dirtyFlags & 0xd2L) != 0) {
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelFavorited) {
                purchaseButtonText = this.purchaseButton.getResources().getString(R.string.sticker_got);
            }
        }
        else {
            purchaseButtonText = null;
        }

        // Long press and click are bound on the content layout and the purchase command on the
        // button. The flag arguments to onClickCommand differ between the two calls.
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdapters.onPositionLongPressCommand(this.contentLayout, viewModelLongPressCommand);
            BindingAdapters.onClickCommand(this.contentLayout, viewModelClickCommand, ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), false);
            BindingAdapters.onClickCommand(this.purchaseButton, viewModelPurchaseCommand, false, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.loadingView.setVisibility(loadingViewVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.thumbImage.setVisibility(thumbImageVisibility);
            this.jsonView.setVisibility(jsonViewVisibility);
        }
        if ((dirtyFlags & 0xe5L) != 0) {
            // The image gets the combined URL and the GIF flag whenever thumb, isGif or sticker
            // changes.
            ViewAdapter.setTechoStickerImage(this.thumbImage, viewModelStickerUrlViewModelThumb, 56, androidxDatabindingViewDataBindingSafeUnboxViewModelIsGif, ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), false, null);
        }
        // The Lottie view gets the same URL but does not use isGif, so its mask 0xe1 is narrower.
        if ((dirtyFlags & 0xe1L) != 0) {
            LottieBindingAdapters.setTechoStickerImageWithJson(this.jsonView, viewModelStickerUrlViewModelThumb);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.gifBadge.setVisibility(gifBadgeVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.uidBadge.setVisibility(uidBadgeVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // favorited goes straight to setActive; a null value passes false.
            this.purchaseButton.setActive(androidxDatabindingViewDataBindingSafeUnboxViewModelFavorited);
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            // The label's mask adds loading to setActive's inputs, so a change in loading alone
            // updates the text but does not call setActive.
            this.purchaseButton.setText(purchaseButtonText);
        }
    }
}
