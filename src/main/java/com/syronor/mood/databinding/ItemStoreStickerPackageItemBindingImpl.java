/*
 * Binds a sticker tile to a StickerStorePackageItemViewModel. Three observable fields (thumb,
 * sticker, isJson) are registered as local fields 0-2; their changes, a new view model and a full
 * invalidation set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * those bits, then uses isJson to decide whether the ImageView or the Lottie view is visible. It
 * builds an image URL and a JSON URL from the sticker and thumbnail text, passes each to its
 * adapter, and attaches a click command to the inner layout.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.LottieBindingAdapters;
import unnamed.StickerStorePackageItemViewModel;

/**
 * Keeps all four views of the layout itself, since the base class exposes none.
 */
public class ItemStoreStickerPackageItemBindingImpl extends ItemStoreStickerPackageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView1;
    /**
     * Shows the sticker through the image adapter when isJson is false.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Plays the sticker through the Lottie adapter when isJson is true.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView3;

    /**
     * Collects the 4 bound views of root, then delegates to the private constructor, which assigns
     * them.
     */
    public ItemStoreStickerPackageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStoreStickerPackageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 3 observed slots: 0 thumb, 1 sticker, 2 isJson.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x10. Each mask in executeBindings except 0x820 includes it, and 0x820 gets set as
     * a result of the sticker block, so every view is bound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only the viewModel variable and returns false for any other id; a value of the wrong
     * type fails the cast with ClassCastException.
     */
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

    /**
     * Marks 0x8 and schedules a rebind; the new model's fields are registered during
     * executeBindings.
     */
    @Override
    public void setViewModel(@Nullable StickerStorePackageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable to the handler for its slot; true asks for a
     * rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThumb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSticker((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsJson((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, reported when an ObservableField's value is set, marks a bit; the same rule
     * holds for the other two handlers.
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
    private boolean onChangeViewModelSticker(androidx.databinding.ObservableField<java.lang.String> ViewModelSticker, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resetting under the lock lets changes made during this pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jsonUrl = null;
        java.lang.String imgUrl = null;
        StickerStorePackageItemViewModel viewModel = mViewModel;
        int viewModelIsJsonGetBooleanViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelIsJsonGetBooleanView8View0 = View.VISIBLE;
        java.lang.String viewModelThumbGet = null;
        BindingCommand viewModelOnClickItem = null;
        java.lang.String viewModelThumbGetBoolean = null;
        java.lang.Boolean viewModelIsJsonGet = null;
        boolean viewModelIsJsonGetBoolean = false;
        boolean viewModelThumbGetBoolean1 = false;
        java.lang.String viewModelStickerGet = null;
        ObservableField<java.lang.Boolean> viewModelIsJson = null;
        ObservableField<java.lang.String> viewModelThumb = null;
        ObservableField<java.lang.String> viewModelSticker = null;
        boolean viewModelStickerGetEndsWithJson = false;
        boolean viewModelStickerGetEndsWithGif = false;

        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x1b covers thumb (0x1) as well as sticker (0x2), so a thumbnail change also
                // reruns this block and both URLs are rebuilt.
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sticker
                        viewModelSticker = viewModel.sticker;
                    }
                    updateRegistration(1, viewModelSticker);

                    if (viewModelSticker != null) {
                        // read viewModel.sticker.get()
                        viewModelStickerGet = viewModelSticker.get();
                    }

                    // A null sticker leaves both suffix flags false, so it counts as neither gif
                    // nor json.
                    if (viewModelStickerGet != null) {
                        viewModelStickerGetEndsWithGif = viewModelStickerGet.endsWith(".gif");
                        viewModelStickerGetEndsWithJson = viewModelStickerGet.endsWith(".json");
                    }
                // Records the suffix checks in the local copy: 0x40 gif or 0x20 not gif, then
                // 0x1000 json or 0x800 not json.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(viewModelStickerGetEndsWithGif) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1bL) != 0) {
                    if(viewModelStickerGetEndsWithJson) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                }

                // Runs when isJson (0x4), the view model or a full rebind is dirty.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isJson
                        viewModelIsJson = viewModel.isJson;
                    }
                    updateRegistration(2, viewModelIsJson);

                    if (viewModelIsJson != null) {
                        // read viewModel.isJson.get()
                        viewModelIsJsonGet = viewModelIsJson.get();
                    }
                    // read safeUnbox(viewModel.isJson.get())
                    viewModelIsJsonGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsJsonGet);
                // Each constant sets two local bits, one for each visibility result.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsJsonGetBoolean) {
                            dirtyFlags |= 0x4400L;
                    }
                    else {
                            dirtyFlags |= 0x2200L;
                    }
                }
                    // True shows only the Lottie view and hides the ImageView; false or null,
                    // which safeUnbox turns into false, does the reverse, so after this block
                    // exactly one of them is VISIBLE.
                    if(viewModelIsJsonGetBoolean) {
                        // read View.GONE
                        viewModelIsJsonGetBooleanView8View0 = android.view.View.GONE;
                        // read View.VISIBLE
                        viewModelIsJsonGetBooleanViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
                    else {
                        // read View.VISIBLE
                        viewModelIsJsonGetBooleanView8View0 = android.view.View.VISIBLE;
                        // read View.GONE
                        viewModelIsJsonGetBooleanViewVISIBLEViewGONE = android.view.View.GONE;
                    }
                }

                // onItemClickCommand is not observable, so it is refreshed only under 0x8 or 0x10.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onClickItem
                        viewModelOnClickItem = viewModel.onItemClickCommand;
                    }
                }
        }

        // the thumbnail is only read when the sticker is not a gif (0x20) or not a json animation (0x800)
        if ((dirtyFlags & 0x820L) != 0) {
            if (viewModel != null) {
                // read viewModel.thumb
                viewModelThumb = viewModel.thumb;
            }
            // Slot 0 is registered only inside this branch, so the thumb listener is refreshed
            // together with the URLs.
            updateRegistration(0, viewModelThumb);

            if (viewModelThumb != null) {
                // read viewModel.thumb.get()
                viewModelThumbGet = viewModelThumb.get();
            }
            // read viewModel.thumb.get() != null
            viewModelThumbGetBoolean1 = (viewModelThumbGet) != (null);
            if((dirtyFlags & 0x820L) != 0) {
                if(viewModelThumbGetBoolean1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // A null thumbnail becomes the empty string, so the concatenation below never appends the
        // text null for it.
        if ((dirtyFlags & 0x820L) != 0) {
                // read viewModel.thumb.get() != null ? viewModel.thumb.get() : ""
                viewModelThumbGetBoolean = viewModelThumbGetBoolean1 ? viewModelThumbGet : "";
        }

        // A matching suffix drops the thumbnail: for a sticker ending in .json, jsonUrl is the
        // sticker text unchanged, while imgUrl is the sticker text followed by the thumbnail, or
        // by nothing if the thumbnail was null.
        if ((dirtyFlags & 0x1bL) != 0) {
                jsonUrl = viewModelStickerGet + (viewModelStickerGetEndsWithJson ? "" : viewModelThumbGetBoolean);
                imgUrl = viewModelStickerGet + (viewModelStickerGetEndsWithGif ? "" : viewModelThumbGetBoolean);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.onClickCommand(mboundView1, viewModelOnClickItem, false, false);
        }
        // Both visibilities are set together from the same isJson value.
        if ((dirtyFlags & 0x1cL) != 0) {
            mboundView2.setVisibility(viewModelIsJsonGetBooleanView8View0);
            mboundView3.setVisibility(viewModelIsJsonGetBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Both adapters receive their URL on each sticker or thumbnail change, whichever view
            // is currently visible; safeUnbox of the Boolean constants passes plain false and
            // true.
            ViewAdapter.setTechoStickerImage(mboundView2,
            imgUrl,
            46,
            androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.FALSE),
            androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE),
            false,
            null);
            LottieBindingAdapters.setTechoStickerImageWithJson(mboundView3,
            jsonUrl);
        }
    }
    // dirty flag: bits 0-2 thumb, sticker, isJson; bit 3 viewModel; bit 4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
