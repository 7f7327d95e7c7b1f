/*
 * Keeps the dialog's four views (container, image, Lottie animation, list) in step with an
 * XShowImageViewModel. Each observable the view model exposes is registered under a local field
 * id. A change to one sets its own dirty bit, setViewModel sets 0x10 and invalidateAll sets 0x20,
 * and requestRebind later leads to executeBindings. That method takes and clears the bits, reads
 * only the fields whose masks match, works out whether the image or the Lottie view is visible
 * from isSingle and the file string, and writes only the affected views. Bits 0x40 and above exist
 * only in the local copy during a pass and steer its branches.
 */
package com.syronor.mood.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.ui.base.dialog.xshowimage.XShowImageViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BitmapUtils;
import unnamed.XImageItemViewModel;
import unnamed.LottieBindingAdapters;

public class DialogXshowImageBindingImpl extends DialogXshowImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final com.airbnb.lottie.LottieAnimationView mboundView2;
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    public DialogXshowImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a four-slot array whose indexes 0 to 3 match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogXshowImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view, including the one-time
        // RecyclerView setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR because every mask tested in executeBindings
                // includes 0x20, so this bit alone forces a full pass and earlier partial bits add
                // nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since the dialog holds no included child
            // bindings.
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
            setViewModel((com.syronor.mood.ui.base.dialog.xshowimage.XShowImageViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel returns false, so the caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.base.dialog.xshowimage.XShowImageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 stands for the view model reference. Every read mask in executeBindings
            // includes it, so a new view model re-reads all its fields; the RecyclerView setup is
            // the one step that does not include it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 isSingle, 1
        // showFile, 2 imageItems, 3 the selected image bitmap.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSingle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowFile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImageItems((androidx.databinding.ObservableList<XImageItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelShowImage((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSingle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSingle, int fieldId) {
        // Only field id 0, a change to the whole observable, marks the binding dirty; any other id
        // returns false and is ignored, and the other handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFile(androidx.databinding.ObservableField<java.lang.String> ViewModelShowFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageItems(androidx.databinding.ObservableList<XImageItemViewModel> ViewModelImageItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowImage(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelShowImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSingleGetBoolean = false;
        java.lang.String viewModelShowFileGet = null;
        XShowImageViewModel viewModel = this.viewModel;
        ItemBinding viewModelItemBinding = null;
        ObservableList<XImageItemViewModel> viewModelImageItems = null;
        ObservableField<String> viewModelShowFile = null;
        Bitmap viewModelShowImageGet = null;
        boolean viewModelShowFileIsJson = false;
        boolean viewModelShowImageVisible = false;
        int imageVisibility = View.VISIBLE;
        int lottieVisibility = View.VISIBLE;

        // 0x3f covers all six stored bits: 0x1 isSingle, 0x2 showFile, 0x4 imageItems, 0x8
        // selected image, 0x10 view model, 0x20 full invalidation.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.imageItems
                    viewModelImageItems = viewModel.imageItems;
                }
                // Moves the listener to the current list, or drops it when the list is null, so
                // later list changes come back through onFieldChange as field 2.
                updateRegistration(2, viewModelImageItems);
            }
            if ((dirtyFlags & 0x33L) != 0) {
                ObservableField<Boolean> viewModelIsSingle = null;
                if (viewModel != null) {
                    // read viewModel.isSingle
                    viewModelIsSingle = viewModel.isSingle;
                }
                updateRegistration(0, viewModelIsSingle);
                // A null view model or a null isSingle gives null here, which safeUnbox turns into
                // false.
                viewModelIsSingleGetBoolean = ViewDataBinding.safeUnbox(viewModelIsSingle != null ? viewModelIsSingle.get() : null);
                if(viewModelIsSingleGetBoolean) {
                        // 0x200 with 0x80 marks the single case and 0x100 with 0x40 the other. For
                        // example, isSingle true ORs in 0x280, so the JSON check block below runs.
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showFile
                    viewModelShowFile = viewModel.showFile;
                }
                updateRegistration(1, viewModelShowFile);
                if (viewModelShowFile != null) {
                    viewModelShowFileGet = viewModelShowFile.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<Bitmap> viewModelShowImage = null;
                if (viewModel != null) {
                    // read viewModel.showImage
                    viewModelShowImage = viewModel.selectedImage;
                }
                updateRegistration(3, viewModelShowImage);
                if (viewModelShowImage != null) {
                    viewModelShowImageGet = viewModelShowImage.get();
                }
            }
        }
        // the file is only checked for JSON content when a single item is shown
        if ((dirtyFlags & 0x280L) != 0) {
            if (viewModel != null) {
                // showFile is read again here because this block also runs when only isSingle
                // changed (bit 0x1), and in that case the earlier showFile read was skipped.
                viewModelShowFile = viewModel.showFile;
            }
            updateRegistration(1, viewModelShowFile);
            if (viewModelShowFile != null) {
                viewModelShowFileGet = viewModelShowFile.get();
            }
            viewModelShowFileIsJson = BitmapUtils.isJson(viewModelShowFileGet);
            if ((dirtyFlags & 0x80L) != 0) {
                // Trace: isSingle true and isJson returning false give viewModelShowImageVisible
                // true and viewModelShowFileIsJson false, so the image view ends VISIBLE and the
                // Lottie view GONE.
                viewModelShowImageVisible = !viewModelShowFileIsJson;
            }
        }

        if ((dirtyFlags & 0x33L) != 0) {
                // When isSingle is false, both flags are cleared, so the image and Lottie views
                // both end GONE.
                if (!viewModelIsSingleGetBoolean) {
                    viewModelShowImageVisible = false;
                    viewModelShowFileIsJson = false;
                }
                dirtyFlags |= viewModelShowImageVisible ? 0x800L : 0x400L;
                dirtyFlags |= viewModelShowFileIsJson ? 0x2000L : 0x1000L;
                // JSON files are shown as a Lottie animation, everything else in the image view
                imageVisibility = viewModelShowImageVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                lottieVisibility = viewModelShowFileIsJson ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x33L) != 0) {
                // Visibility is written only when isSingle, showFile or the view model changed; a
                // change to the bitmap alone leaves it as it is.
                this.mboundView1.setVisibility(imageVisibility);
                this.mboundView2.setVisibility(lottieVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The bitmap is applied before the showFile calls below, so when both are dirty in one
            // pass, the showFile adapter acts on the image view last.
            ViewAdapter.setImageBitmap(this.mboundView1, viewModelShowImageGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewAdapter.setTestImage(this.mboundView1, viewModelShowFileGet);
            LottieBindingAdapters.setTechoStickerImageWithJson(this.mboundView2, viewModelShowFileGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on full invalidation, so setting a new view model does not reapply the
            // item animator or the vertical layout manager.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.mboundView3, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView3, LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.VERTICAL, false));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Runs when the list, the view model or the whole binding changes; a change inside the
            // list arrives as bit 0x4 and also ends up here.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBinding, viewModelImageItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
