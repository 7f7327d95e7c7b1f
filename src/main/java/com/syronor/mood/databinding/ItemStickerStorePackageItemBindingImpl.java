/*
 * Binds a sticker store item: a clickable QMUIConstraintLayout holding an ImageView, a
 * LottieAnimationView, a second ImageView and a type label. These are driven by eight
 * ObservableFields of a StickerStorePackageItemViewModel plus its click command. Each field has a
 * registration slot from 0 to 7 and one dirty bit: thumb 0x1, isGif 0x2, isJson 0x4, typeText 0x8,
 * isAct 0x10, isSound 0x20, sticker 0x40, actUrls 0x80. setViewModel sets 0x100 and invalidateAll
 * sets 0x200. executeBindings recomputes each output only under the mask of the bits it depends
 * on, so a change to one field updates only the views built from it.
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

import java.util.List;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.LottieBindingAdapters;
import unnamed.StickerStorePackageItemViewModel;
import unnamed.StringUtils;

public class ItemStickerStorePackageItemBindingImpl extends ItemStickerStorePackageItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUIConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemStickerStorePackageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views are collected: the root, the click container, the image, the Lottie
        // view, the view whose visibility follows isSound, and the type label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStickerStorePackageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local field slots, one per observable field; bindings[5] is the type label and
        // indexes 0 to 4 are the views assigned below.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.typeText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x200 alone; every field mask tested in executeBindings includes this
                // bit, so all outputs are rebuilt.
                mDirtyFlags = 0x200L;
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
        // 9 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((StickerStorePackageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StickerStorePackageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is also in every field mask, so a new view model re-reads and re-registers all
            // eight fields and the click command.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings, so a listener firing
        // on slot 3, for example, sets the typeText bit 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThumb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsGif((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsJson((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTypeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsAct((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsSound((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSticker((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelActUrls((androidx.databinding.ObservableField<java.util.List<com.syronor.mood.entity.http.HttpStickerEntity.StickerActEntity>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below has this form with its own bit. Field id 0 sets the bit and returns true,
     * which requests a rebind; any other id returns false and changes nothing.
     */
    private boolean onChangeViewModelThumb(androidx.databinding.ObservableField<java.lang.String> ViewModelThumb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGif(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsGif, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsJson(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsJson, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeText(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAct(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSound(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSticker(androidx.databinding.ObservableField<java.lang.String> ViewModelSticker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActUrls(androidx.databinding.ObservableField<java.util.List<com.syronor.mood.entity.http.HttpStickerEntity.StickerActEntity>> ViewModelActUrls, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step, so a field that changes during the
            // bind sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StickerStorePackageItemViewModel viewModel = mViewModel;
        java.lang.String stickerImageUrl = null;
        java.lang.String viewModelStickerGet;
        boolean stickerIsGifFile;
        boolean stickerIsJsonFile;
        int lottieVisibility;
        int imageVisibility;
        java.lang.String viewModelTypeTextGet;
        int typeTextVisibility;
        List viewModelActUrlsGet;
        boolean viewModelIsGifGet;
        BindingCommand viewModelOnItemClickCommand;
        boolean viewModelIsActGet;
        int soundVisibility;

        // 0x3ff is every source bit. When none is set, the values below stay at defaults that no
        // view receives, since each view update sits under a narrower mask.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x3d3 holds every input of the image URL: thumb, isGif, isAct, sticker, actUrls, a
            // new view model or invalidateAll.
            if ((dirtyFlags & 0x3d3L) != 0) {
                ObservableField viewModelIsGif = null;
                ObservableField viewModelIsAct = null;
                ObservableField viewModelSticker = null;
                ObservableField viewModelActUrls = null;
                if (viewModel != null) {
                    viewModelIsGif = viewModel.isGif;
                    viewModelIsAct = viewModel.isAct;
                    viewModelSticker = viewModel.sticker;
                    viewModelActUrls = viewModel.actUrls;
                }
                // Registering each field, even as null, moves the listeners from an older view
                // model's fields to the current ones.
                updateRegistration(1, viewModelIsGif);
                updateRegistration(4, viewModelIsAct);
                updateRegistration(6, viewModelSticker);
                updateRegistration(7, viewModelActUrls);
                java.lang.Boolean viewModelIsGifGet1 = viewModelIsGif != null ? (java.lang.Boolean) viewModelIsGif.get() : null;
                java.lang.Boolean viewModelIsActGet1 = viewModelIsAct != null ? (java.lang.Boolean) viewModelIsAct.get() : null;
                if (viewModelSticker != null) {
                    viewModelStickerGet = (java.lang.String) viewModelSticker.get();
                } else {
                    viewModelStickerGet = null;
                }
                if (viewModelActUrls != null) {
                    viewModelActUrlsGet = (List) viewModelActUrls.get();
                } else {
                    viewModelActUrlsGet = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing field or value reads as
                // false.
                viewModelIsGifGet = ViewDataBinding.safeUnbox(viewModelIsGifGet1);
                viewModelIsActGet = ViewDataBinding.safeUnbox(viewModelIsActGet1);
                // The sticker's suffix decides whether the thumb is appended to the image URL: a
                // sticker ending in .gif is used as is. Bit 0x10000 marks a non-.gif sticker,
                // which needs the thumb.
                if (viewModelStickerGet != null) {
                    stickerIsGifFile = viewModelStickerGet.endsWith(".gif");
                } else {
                    stickerIsGifFile = false;
                }
                // the thumb suffix is only read for stickers that are not gif files
                dirtyFlags |= stickerIsGifFile ? 0x20000L : 0x10000L;
                // 0x341 (thumb, sticker, view model, invalidate) gates the Lottie URL, so the
                // .json test runs only when that URL is rebuilt. Bit 0x1000 then marks a non-.json
                // sticker, which needs the thumb.
                if ((dirtyFlags & 0x341L) != 0) {
                    if (viewModelStickerGet != null) {
                        stickerIsJsonFile = viewModelStickerGet.endsWith(".json");
                    } else {
                        stickerIsJsonFile = false;
                    }
                    dirtyFlags |= stickerIsJsonFile ? 0x2000L : 0x1000L;
                } else {
                    stickerIsJsonFile = false;
                }
            } else {
                // No image-URL input changed. These values are placeholders, because the image
                // adapter and the Lottie URL are skipped under the same masks.
                viewModelStickerGet = null;
                viewModelActUrlsGet = null;
                stickerIsJsonFile = false;
                viewModelIsGifGet = false;
                viewModelIsActGet = false;
                stickerIsGifFile = false;
            }
            // Sound stays GONE unless isSound is true. The branch defaults of VISIBLE never reach a
            // view, because each view is only set under the same mask.
            soundVisibility = View.GONE;
            // A single isJson read picks which of the two views shows: true gives Lottie VISIBLE
            // and image GONE, and false gives the reverse.
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField viewModelIsJson = null;
                if (viewModel != null) {
                    viewModelIsJson = viewModel.isJson;
                }
                updateRegistration(2, viewModelIsJson);
                boolean viewModelIsJsonGet = ViewDataBinding.safeUnbox(viewModelIsJson != null ? (java.lang.Boolean) viewModelIsJson.get() : null);
                dirtyFlags |= viewModelIsJsonGet ? 0x8800L : 0x4400L;
                lottieVisibility = viewModelIsJsonGet ? View.VISIBLE : View.GONE;
                imageVisibility = viewModelIsJsonGet ? View.GONE : View.VISIBLE;
            } else {
                lottieVisibility = View.VISIBLE;
                imageVisibility = View.VISIBLE;
            }
            // The label's text and visibility are rebuilt together; it is hidden whenever
            // StringUtils.isTrimEmpty reports the text empty.
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField viewModelTypeText = null;
                if (viewModel != null) {
                    viewModelTypeText = viewModel.typeText;
                }
                updateRegistration(3, viewModelTypeText);
                if (viewModelTypeText != null) {
                    viewModelTypeTextGet = (java.lang.String) viewModelTypeText.get();
                } else {
                    viewModelTypeTextGet = null;
                }
                boolean TypeTxtPxBoolString = StringUtils.isTrimEmpty(viewModelTypeTextGet);
                dirtyFlags |= TypeTxtPxBoolString ? 0x800000L : 0x400000L;
                typeTextVisibility = TypeTxtPxBoolString ? View.GONE : View.VISIBLE;
            } else {
                viewModelTypeTextGet = null;
                typeTextVisibility = View.VISIBLE;
            }
            // The isSound view is VISIBLE only when the field unboxes to true; a missing view
            // model, field or value leaves it GONE.
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField viewModelIsSound = null;
                if (viewModel != null) {
                    viewModelIsSound = viewModel.isSound;
                }
                updateRegistration(5, viewModelIsSound);
                boolean viewModelIsSoundGet = ViewDataBinding.safeUnbox(viewModelIsSound != null ? (java.lang.Boolean) viewModelIsSound.get() : null);
                dirtyFlags |= viewModelIsSoundGet ? 0x80000L : 0x40000L;
                if (viewModelIsSoundGet) {
                    soundVisibility = View.VISIBLE;
                }
            } else {
                soundVisibility = View.VISIBLE;
            }
            // The click command is read as a plain field, not an observable one, so it is re-read
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                viewModelOnItemClickCommand = viewModel.onItemClickCommand;
            } else {
                viewModelOnItemClickCommand = null;
            }
        } else {
            viewModelTypeTextGet = null;
            viewModelOnItemClickCommand = null;
            viewModelStickerGet = null;
            viewModelActUrlsGet = null;
            typeTextVisibility = View.VISIBLE;
            lottieVisibility = View.VISIBLE;
            stickerIsJsonFile = false;
            soundVisibility = View.VISIBLE;
            viewModelIsGifGet = false;
            stickerIsGifFile = false;
            imageVisibility = View.VISIBLE;
            viewModelIsActGet = false;
        }

        java.lang.String viewModelThumbGet = null;
        boolean viewModelThumbNotNull = false;
        // The thumb is read and registered only if some URL needs it, through 0x1000 (not .json)
        // or 0x10000 (not .gif). Otherwise its listener is left as it was.
        if ((dirtyFlags & 0x11000L) != 0) {
            ObservableField viewModelThumb = null;
            if (viewModel != null) {
                // read viewModel.thumb
                viewModelThumb = viewModel.thumb;
            }
            updateRegistration(0, viewModelThumb);
            if (viewModelThumb != null) {
                viewModelThumbGet = (java.lang.String) viewModelThumb.get();
            }
            viewModelThumbNotNull = viewModelThumbGet != null;
            dirtyFlags |= viewModelThumbNotNull ? 0x200000L : 0x100000L;
        }
        java.lang.String viewModelThumbOrEmpty;
        if ((dirtyFlags & 0x11000L) != 0) {
            // A null thumb becomes the empty string, so it adds nothing to the URL it is appended
            // to.
            viewModelThumbOrEmpty = viewModelThumbNotNull ? viewModelThumbGet : "";
        } else {
            viewModelThumbOrEmpty = null;
        }
        // For sticker "a.json" and thumb "_t", the Lottie URL is "a.json" and the image URL
        // "a.json_t". For "b.png", both URLs are "b.png_t".
        java.lang.String stickerJsonUrl = (dirtyFlags & 0x341L) != 0 ? viewModelStickerGet + (stickerIsJsonFile ? "" : viewModelThumbOrEmpty) : null;
        if ((dirtyFlags & 0x3d3L) != 0) {
            // For sticker "c.gif", the image URL stays "c.gif", while the Lottie URL, when
            // rebuilt, becomes "c.gif_t".
            stickerImageUrl = viewModelStickerGet + (stickerIsGifFile ? "" : viewModelThumbOrEmpty);
        }

        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.typeText, viewModelTypeTextGet);
            this.typeText.setVisibility(typeTextVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Re-attached only for a new view model or a full invalidate, matching when the
            // command is read.
            BindingAdapters.onClickCommand(this.mboundView1, viewModelOnItemClickCommand, false, false);
        }
        // Both visibilities come from one isJson read, so the image and Lottie views switch
        // together.
        if ((dirtyFlags & 0x304L) != 0) {
            this.mboundView2.setVisibility(imageVisibility);
            this.mboundView3.setVisibility(lottieVisibility);
        }
        if ((dirtyFlags & 0x3d3L) != 0) {
            // Receives the image URL with 46, the unboxed isGif and isAct values and the act list.
            // The fixed FALSE argument always unboxes to false.
            ViewAdapter.setTechoStickerImage(this.mboundView2, stickerImageUrl, 46, viewModelIsGifGet, ViewDataBinding.safeUnbox(java.lang.Boolean.FALSE), viewModelIsActGet, viewModelActUrlsGet);
        }
        if ((dirtyFlags & 0x341L) != 0) {
            // Rebuilt only under 0x341, so a change to isGif, isAct or actUrls leaves the Lottie
            // view untouched.
            LottieBindingAdapters.setTechoStickerImageWithJson(this.mboundView3, stickerJsonUrl);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // Set only under the isSound mask, so the GONE default reaches this view only after
            // isSound has been read.
            this.mboundView4.setVisibility(soundVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
