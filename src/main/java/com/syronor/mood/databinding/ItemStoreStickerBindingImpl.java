/*
 * Binds one sticker grid cell to a StickerGridItemViewModel. It loads a static image or a Lottie
 * animation from the sticker URL, and shows a gif badge and a loading spinner. An overlay button's
 * text and active state follow the favorited and downloading flags. Five observables are
 * registered under local ids 0 to 4 (downloading, favorited, sticker, gif, json). Their callbacks,
 * setViewModel and invalidateAll only set bits in dirtyFlags and request a rebind. executeBindings
 * then snapshots and clears the bits, reads only the fields each set bit depends on, and updates
 * only the matching views.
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
import unnamed.StickerGridItemViewModel;

public class ItemStoreStickerBindingImpl extends ItemStoreStickerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;
    private final ImageView stickerImage;
    private final LottieAnimationView jsonAnimation;
    private final ImageView gifBadge;
    private final ButtonOverlayView overlayButton;

    /**
     * Bits: 0x1 downloading, 0x2 favorited, 0x4 sticker, 0x8 gif, 0x10 json, 0x20 view model
     * replaced, 0x40 full invalidate. After construction only these low bits are stored here;
     * higher bits appear only on the local copy inside executeBindings.
     */
    private long dirtyFlags = -1L;

    public ItemStoreStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemStoreStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots. bindings[1] and bindings[6] go to the abstract
        // parent as container and loadingView; indexes 0 and 2 to 5 are kept in this class.
        super(bindingComponent, root, 5
            , (QMUILinearLayout) bindings[1]
            , (QMUILoadingView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.container.setTag(null);
        this.loadingView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stickerImage = (ImageView) bindings[2];
        this.stickerImage.setTag(null);
        this.jsonAnimation = (LottieAnimationView) bindings[3];
        this.jsonAnimation.setTag(null);
        this.gifBadge = (ImageView) bindings[4];
        this.gifBadge.setTag(null);
        this.overlayButton = (ButtonOverlayView) bindings[5];
        this.overlayButton.setTag(null);
        setRootTag(root);
        // 0x40 matches every mask in executeBindings, so the first pass fills all views. With no
        // model every flag reads false and the URL reads null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((StickerGridItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StickerGridItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every mask in executeBindings, so a new model refreshes every view
            // and re-registers all five observables.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the ids passed to updateRegistration in executeBindings. An unknown
        // id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFavorited((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSticker((ObservableField<HttpStickerEntity.StickerEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelIsGif((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsJson((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0, the whole-value change sent by ObservableField.set, marks the flag
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavorited(ObservableField<Boolean> ViewModelFavorited, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSticker(ObservableField<HttpStickerEntity.StickerEntity> ViewModelSticker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGif(ObservableField<Boolean> ViewModelIsGif, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsJson(ObservableField<Boolean> ViewModelIsJson, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during the view updates
            // schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StickerGridItemViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelLoading1 = null;
        Boolean viewModelLoading = null;
        BindingCommand viewModelDownloadClick = null;
        BindingCommand viewModelItemClick = null;
        String viewModelStickerUrl = null;
        int viewModelIsJsonViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
        boolean viewModelIsGif = false;
        int viewModelIsJsonViewGONEViewVISIBLE = View.VISIBLE;
        int viewModelIsGifViewVISIBLEViewGONE = View.VISIBLE;
        boolean viewModelFavorited = false;
        String overlayButtonText = null;

        // 0x7f covers all seven stored bits. Each inner mask joins field bits with 0x60 (model or
        // invalidate): 0x61 downloading, 0x63 downloading or favorited, 0x6c sticker or gif, 0x70
        // json.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading1 = viewModel.downloading;
                }
                // Registering under id 0 routes later set() calls to onChangeViewModelLoading. A
                // null field removes any earlier registration.
                updateRegistration(0, viewModelLoading1);
                if (viewModelLoading1 != null) {
                    // read viewModel.loading.get()
                    viewModelLoading = viewModelLoading1.get();
                }
                // read safeUnbox(viewModel.loading.get())
                boolean viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading);

                if((dirtyFlags & 0x80L) != 0) {
                    if(viewModelLoadingValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelLoadingValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read safeUnbox(viewModel.loading.get()) ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = viewModelLoadingValue ? View.VISIBLE : View.GONE;
            }
            // Both commands are plain fields with no registration, so they are reread only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.downloadClickCommand
                    viewModelDownloadClick = viewModel.downloadCommand;
                    // read viewModel.itemClickCommand
                    viewModelItemClick = viewModel.clickCommand;
                }
            }
            // Favorited is also read when only downloading changes, because the overlay text
            // computed below needs both values in the same pass.
            if ((dirtyFlags & 0x63L) != 0) {
                ObservableField<Boolean> viewModelFavorited1 = null;
                if (viewModel != null) {
                    // read viewModel.favorited
                    viewModelFavorited1 = viewModel.favorited;
                }
                updateRegistration(1, viewModelFavorited1);

                // read safeUnbox(viewModel.favorited.get())
                viewModelFavorited = ViewDataBinding.safeUnbox(viewModelFavorited1 != null ? viewModelFavorited1.get() : null);

                // Not favorited raises 0x80 on the local copy, which is what lets the later block
                // compute the get-or-empty overlay text.
                if((dirtyFlags & 0x63L) != 0) {
                    if(viewModelFavorited) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // Sticker and gif share a block because the static image call below takes both the URL
            // and the gif flag.
            if ((dirtyFlags & 0x6cL) != 0) {
                ObservableField<HttpStickerEntity.StickerEntity> viewModelSticker = null;
                ObservableField<Boolean> viewModelIsGif1 = null;
                if (viewModel != null) {
                    // read viewModel.sticker
                    viewModelSticker = viewModel.sticker;
                    // read viewModel.isGif
                    viewModelIsGif1 = viewModel.gif;
                }
                // Ids 2 and 3 route to onChangeViewModelSticker and onChangeViewModelIsGif.
                updateRegistration(2, viewModelSticker);
                updateRegistration(3, viewModelIsGif1);

                HttpStickerEntity.StickerEntity viewModelSticker1 = null;
                if (viewModelSticker != null) {
                    // read viewModel.sticker.get()
                    viewModelSticker1 = viewModelSticker.get();
                }
                Boolean viewModelIsGifValue = viewModelIsGif1 != null ? viewModelIsGif1.get() : null;

                // A missing sticker leaves the URL null, and that null is then passed to both the
                // image adapter and the Lottie adapter.
                if (viewModelSticker1 != null) {
                    // read viewModel.sticker.get().url
                    viewModelStickerUrl = viewModelSticker1.getUrl();
                }
                // read safeUnbox(viewModel.isGif.get())
                viewModelIsGif = ViewDataBinding.safeUnbox(viewModelIsGifValue);

                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsGif) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // Badge visibility is recomputed only for gif or model changes (0x68), not when
                // only the sticker changes.
                if ((dirtyFlags & 0x68L) != 0) {
                    // read safeUnbox(viewModel.isGif.get()) ? View.VISIBLE : View.GONE
                    viewModelIsGifViewVISIBLEViewGONE = viewModelIsGif ? View.VISIBLE : View.GONE;
                }
            }
            // Json true shows the Lottie view and hides the static image; false or missing does
            // the reverse.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<Boolean> viewModelIsJson = null;
                if (viewModel != null) {
                    // read viewModel.isJson
                    viewModelIsJson = viewModel.json;
                }
                updateRegistration(4, viewModelIsJson);

                // read safeUnbox(viewModel.isJson.get())
                boolean viewModelIsJsonValue = ViewDataBinding.safeUnbox(viewModelIsJson != null ? viewModelIsJson.get() : null);

                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsJsonValue) {
                            dirtyFlags |= 0x41000L;
                    }
                    else {
                            dirtyFlags |= 0x20800L;
                    }
                }

                // read safeUnbox(viewModel.isJson.get()) ? View.VISIBLE : View.GONE
                viewModelIsJsonViewVISIBLEViewGONE = viewModelIsJsonValue ? View.VISIBLE : View.GONE;
                // read safeUnbox(viewModel.isJson.get()) ? View.GONE : View.VISIBLE
                viewModelIsJsonViewGONEViewVISIBLE = viewModelIsJsonValue ? View.GONE : View.VISIBLE;
            }
        }

        // only reached when the sticker is not favorited
        if ((dirtyFlags & 0x80L) != 0) {
                // Rereads downloading so the value is current even when the 0x61 block was
                // skipped, for example when only favorited changed.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading1 = viewModel.downloading;
                }
                updateRegistration(0, viewModelLoading1);
                // With no model or no field this unboxes to false, which produces the get string.
                boolean viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading1 != null ? viewModelLoading1.get() : viewModelLoading);
                if((dirtyFlags & 0x80L) != 0) {
                    if(viewModelLoadingValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelLoadingValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read safeUnbox(viewModel.loading.get()) ? "" : overlayButton.sticker_get
                overlayButtonText = viewModelLoadingValue ? "" : this.overlayButton.getResources().getString(R.string.sticker_get);
        }
        // Example: favorited true gives the got string. Favorited false with downloading true
        // gives an empty string. Both false gives the get string.
        if ((dirtyFlags & 0x63L) != 0) {
                if(viewModelFavorited) {
                        overlayButtonText = this.overlayButton.getResources().getString(R.string.sticker_got);
                }
        }
        else {
                // When neither flag nor the model changed, setText below is skipped, so this null
                // is never applied.
                overlayButtonText = null;
        }

        if ((dirtyFlags & 0x60L) != 0) {
            // Both handlers are rebound only on model replacement or invalidate. The container
            // gets true and the overlay false as the third argument.
            BindingAdapters.onClickCommand(this.container, viewModelItemClick, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            BindingAdapters.onClickCommand(this.overlayButton, viewModelDownloadClick, false, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The spinner is visible only while downloading is true; null counts as false.
            this.loadingView.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.stickerImage.setVisibility(viewModelIsJsonViewGONEViewVISIBLE);
            this.jsonAnimation.setVisibility(viewModelIsJsonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            // Runs on sticker or gif changes (0x6c) because both the URL and the gif flag are
            // arguments.
            ViewAdapter.setTechoStickerImage(this.stickerImage, viewModelStickerUrl, 56, viewModelIsGif, ViewDataBinding.safeUnbox(Boolean.TRUE), false, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The Lottie view reloads only when the sticker itself changes (0x64), not when the
            // gif or json flag changes.
            LottieBindingAdapters.setTechoStickerImageWithJson(this.jsonAnimation, viewModelStickerUrl);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.gifBadge.setVisibility(viewModelIsGifViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The active state follows favorited alone (0x62), while the text below also depends
            // on downloading (0x63).
            this.overlayButton.setActive(viewModelFavorited);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            this.overlayButton.setText(overlayButtonText);
        }
    }
}
