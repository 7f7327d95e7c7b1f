/*
 * Binds a StickerPackageSingleStickerItemViewModel to the views of a sticker item. These are the
 * stickerLayout container that carries the click and long-press commands, an ImageView and a
 * Lottie view for the artwork, two more ImageViews whose visibility follows isGif and the sticker
 * uid, the ButtonOverlayView driven by favorite and download state, and the loading view. Six
 * observable fields, setViewModel and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, recomputes dirty values in a fixed
 * order and writes each view only when its mask matches.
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
import unnamed.StickerPackageSingleStickerItemViewModel;

public class ItemStickerFunCollageBindingImpl extends ItemStickerFunCollageBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Every bit is set until the constructor's invalidateAll replaces them with bit 128.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final LottieAnimationView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ButtonOverlayView mboundView6;

    public ItemStickerFunCollageBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Maps eight tagged views into an array indexed 0 to 7, with no included layouts and no
        // views found by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ItemStickerFunCollageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Six observable slots, 0 to 5, one for each view model field; stickerLayout is view 1 and
        // loadingView is view 7, and the rest are held privately.
        super(dataBindingComponent, view, 6, (QMUILinearLayout) bindings[1], (QMUILoadingView) bindings[7]);
        this.stickerLayout.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LottieAnimationView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ButtonOverlayView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Each handler reacts only to a whole-value change, fieldId 0, and any other property id
     * returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelFavorited(ObservableField<Boolean> ViewModelFavorited, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelIsGif(ObservableField<Boolean> ViewModelIsGif, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelIsJson(ObservableField<Boolean> ViewModelIsJson, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeViewModelSticker(ObservableField<HttpStickerEntity.StickerEntity> ViewModelSticker, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeViewModelThumb(ObservableField<String> ViewModelThumb, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean isGif;
        boolean hasThumb;
        String url;
        int uidVisibility;
        BindingCommand previewCommand;
        boolean favorited;
        BindingCommand downloadCommand;
        BindingCommand itemClickCommand;
        int gifVisibility;
        Boolean loading;
        int imageVisibility;
        int loadingVisibility;
        int lottieVisibility;
        ObservableField<Boolean> loadingField;
        String thumb;
        synchronized (this) {
            // Take and clear the pending bits under the lock so that changes made during this pass
            // set fresh bits and schedule another one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StickerPackageSingleStickerItemViewModel viewModel = this.mViewModel;
        // Dirty bits: 1 = thumb, 2 = favorited, 4 = isGif, 8 = isJson, 16 = loading,
        // 32 = sticker, 64 = view model, 128 = invalidate all
        if ((255 & dirtyFlags) != 0) {
            // Commands depend only on the view model itself, mask 192, so field changes never
            // fetch them again.
            if ((dirtyFlags & 192) != 0 && viewModel != null) {
                downloadCommand = viewModel.downloadCommand;
                previewCommand = viewModel.previewCommand;
                itemClickCommand = viewModel.itemClickCommand;
            } else {
                downloadCommand = null;
                previewCommand = null;
                itemClickCommand = null;
            }
            if ((dirtyFlags & 229) != 0) {
                // The thumb string is read from viewModel.packageName and registered in slot 0, so
                // its changes arrive as bit 1.
                ObservableField<String> thumbField = viewModel != null ? viewModel.packageName : null;
                ObservableField<Boolean> isGifField = viewModel != null ? viewModel.isGif : null;
                ObservableField<HttpStickerEntity.StickerEntity> stickerField = viewModel != null ? viewModel.stickerEntity : null;
                // Slot numbers here must match the onFieldChange cases: 0 is thumb, 2 is isGif and
                // 5 is sticker.
                updateRegistration(0, thumbField);
                updateRegistration(2, isGifField);
                updateRegistration(5, stickerField);
                thumb = thumbField != null ? thumbField.get() : null;
                Boolean isGifValue = isGifField != null ? isGifField.get() : null;
                HttpStickerEntity.StickerEntity stickerEntity = stickerField != null ? stickerField.get() : null;
                // A null thumb is tracked so that the url join below can substitute an empty
                // string.
                hasThumb = thumb != null;
                isGif = ViewDataBinding.safeUnbox(isGifValue);
                if ((dirtyFlags & 229) != 0) {
                    dirtyFlags |= hasThumb ? 524288L : 262144L;
                }
                if ((dirtyFlags & 196) != 0) {
                    dirtyFlags |= isGif ? 8388608L : 4194304L;
                }
                url = stickerEntity != null ? stickerEntity.getUrl() : null;
                // For example, with bit 4 dirty and isGif false, mboundView4 becomes GONE, and
                // when isGif is true it stays VISIBLE.
                gifVisibility = ((dirtyFlags & 196) != 0 && !isGif) ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 224) != 0) {
                    // A missing sticker or uid 0 shows mboundView5 (VISIBLE). Any other uid
                    // hides it.
                    boolean noUid = stickerEntity == null || stickerEntity.getUid() == 0;
                    if ((dirtyFlags & 224) != 0) {
                        dirtyFlags |= noUid ? 512L : 256L;
                    }
                    uidVisibility = noUid ? View.VISIBLE : View.GONE;
                } else {
                    uidVisibility = View.VISIBLE;
                }
            } else {
                thumb = null;
                url = null;
                isGif = false;
                uidVisibility = View.VISIBLE;
                hasThumb = false;
                gifVisibility = View.VISIBLE;
            }
            // Mask 210 also includes loading, bit 16, because the button text built later depends
            // on both favorited and loading.
            if ((dirtyFlags & 210) != 0) {
                ObservableField<Boolean> favoritedField = viewModel != null ? viewModel.isFavorite : null;
                updateRegistration(1, favoritedField);
                favorited = ViewDataBinding.safeUnbox(favoritedField != null ? favoritedField.get() : null);
                if ((dirtyFlags & 210) != 0) {
                    // Bit 65536 records that the item is not favorited, and both the loading block
                    // and the button text block read it, so this block must run first.
                    dirtyFlags |= favorited ? 131072L : 65536L;
                }
            } else {
                favorited = false;
            }
            if ((dirtyFlags & 200) != 0) {
                ObservableField<Boolean> isJsonField = viewModel != null ? viewModel.isJson : null;
                // isJson is registered in slot 3, so its changes arrive as bit 8.
                updateRegistration(3, isJsonField);
                boolean isJson = ViewDataBinding.safeUnbox(isJsonField != null ? isJsonField.get() : null);
                if ((dirtyFlags & 200) != 0) {
                    dirtyFlags |= isJson ? 34816L : 17408L;
                }
                // isJson selects the artwork view: true shows the Lottie view mboundView3 and
                // hides the image mboundView2, and false does the reverse.
                lottieVisibility = isJson ? View.VISIBLE : View.GONE;
                imageVisibility = isJson ? View.GONE : View.VISIBLE;
            } else {
                imageVisibility = View.VISIBLE;
                lottieVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 208) != 0) {
                loadingField = viewModel != null ? viewModel.isDownloading : null;
                updateRegistration(4, loadingField);
                // The raw Boolean is kept in loading as a fallback for the button text step below.
                loading = loadingField != null ? loadingField.get() : null;
                boolean isLoading = ViewDataBinding.safeUnbox(loading);
                if ((dirtyFlags & 208) != 0) {
                    dirtyFlags |= isLoading ? 8192L : 4096L;
                }
                if ((dirtyFlags & 65536) != 0) {
                    dirtyFlags |= isLoading ? 2097152L : 1048576L;
                }
                // The loading view shows only while downloading: true gives VISIBLE and false
                // gives GONE.
                loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            } else {
                loadingVisibility = View.VISIBLE;
                loadingField = null;
                loading = null;
            }
        } else {
            loadingVisibility = View.VISIBLE;
            imageVisibility = View.VISIBLE;
            gifVisibility = View.VISIBLE;
            lottieVisibility = View.VISIBLE;
            downloadCommand = null;
            thumb = null;
            previewCommand = null;
            itemClickCommand = null;
            url = null;
            favorited = false;
            uidVisibility = View.VISIBLE;
            hasThumb = false;
            loadingField = null;
            loading = null;
            isGif = false;
        }
        String buttonText;
        // Runs only when the item is not favorited, and the text then comes from the download
        // state: an empty string while loading, otherwise the sticker_get string.
        if ((65536 & dirtyFlags) != 0) {
            if (viewModel != null) {
                loadingField = viewModel.isDownloading;
            }
            updateRegistration(4, loadingField);
            // Reads the current field value and falls back to the Boolean already read above when
            // the field is null; null unboxes to false.
            boolean isLoading = ViewDataBinding.safeUnbox(loadingField != null ? loadingField.get() : loading);
            if ((dirtyFlags & 208) != 0) {
                if (isLoading) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            if ((dirtyFlags & 65536) != 0) {
                if (isLoading) {
                    dirtyFlags |= 2097152;
                } else {
                    dirtyFlags |= 1048576;
                }
            }
            if (isLoading) {
                buttonText = "";
            } else {
                buttonText = this.mboundView6.getResources().getString(R.string.sticker_get);
            }
        } else {
            buttonText = null;
        }
        String imageUrl;
        // Joins the sticker url and thumb, treating a missing thumb as empty, so url "s/" with
        // thumb "t.png" gives "s/t.png", and url "s/" with no thumb gives "s/".
        if ((dirtyFlags & 229) != 0) {
            if (!hasThumb) {
                thumb = "";
            }
            imageUrl = url + thumb;
        } else {
            imageUrl = null;
        }
        // A favorited item always shows sticker_got, overriding the loading text; if neither
        // favorited nor loading is dirty, the text is null and is not written.
        boolean favoritedChanged = (dirtyFlags & 210) != 0;
        if (favoritedChanged) {
            if (favorited) {
                buttonText = this.mboundView6.getResources().getString(R.string.sticker_got);
            }
        } else {
            buttonText = null;
        }
        if ((dirtyFlags & 192) != 0) {
            // Long press goes to previewCommand and click goes to itemClickCommand on the
            // container, while the button receives downloadCommand.
            BindingAdapters.onPositionLongPressCommand(this.stickerLayout, previewCommand);
            BindingAdapters.onClickCommand(this.stickerLayout, itemClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            BindingAdapters.onClickCommand(this.mboundView6, downloadCommand, false, false);
        }
        if ((dirtyFlags & 208) != 0) {
            this.loadingView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 200) != 0) {
            this.mboundView2.setVisibility(imageVisibility);
            this.mboundView3.setVisibility(lottieVisibility);
        }
        if ((dirtyFlags & 229) != 0) {
            // The same joined url feeds this image view along with isGif, and also the Lottie view
            // below, whose mask 225 leaves out the isGif bit because that call does not take it.
            ViewAdapter.setTechoStickerImage(this.mboundView2, imageUrl, 56, isGif, ViewDataBinding.safeUnbox(Boolean.TRUE), false, null);
        }
        if ((225 & dirtyFlags) != 0) {
            LottieBindingAdapters.setTechoStickerImageWithJson(this.mboundView3, imageUrl);
        }
        if ((dirtyFlags & 196) != 0) {
            this.mboundView4.setVisibility(gifVisibility);
        }
        if ((dirtyFlags & 224) != 0) {
            this.mboundView5.setVisibility(uidVisibility);
        }
        if ((dirtyFlags & 194) != 0) {
            // Favorited drives the button's active state, and mask 194 reacts to favorited, the
            // view model or a full invalidation.
            this.mboundView6.setActive(favorited);
        }
        if (favoritedChanged) {
            // Written under the same condition that set buttonText, so the null from the skipped
            // case is never applied.
            this.mboundView6.setText(buttonText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and since bit 128 is in every mask, the next pass
            // recomputes and rewrites every view.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots: 0 thumb, 1 favorited, 2 isGif, 3 isJson, 4
        // loading and 5 sticker.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelThumb((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelFavorited((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelIsGif((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelIsJson((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelLoading((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelSticker((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Other variable ids return false so the caller knows this binding does not hold them.
        if (BR.viewModel == variableId) {
            setViewModel((StickerPackageSingleStickerItemViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StickerPackageSingleStickerItemViewModel viewModel) {
        // Stores the model before marking bit 64 and requesting a rebind, so executeBindings reads
        // the new model, and since bit 64 is in every mask, it registers every field again.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
