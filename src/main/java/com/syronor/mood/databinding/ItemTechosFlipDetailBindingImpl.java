/*
 * Binds a TechosFlipItemViewModel to the detail item. Each of the five observed fields
 * (techoImage, isCanPlay, techoId, techoPackageUrl, screenshot) owns one dirty bit; the view model
 * variable owns 0x20 and a full rebind owns 0x40. Change callbacks and setViewModel only set bits
 * and request a rebind. executeBindings takes the bits, reads just the fields whose masks match,
 * then calls each adapter whose mask matches. It shows either the image or the photo editor based
 * on outWidth and techoPackageUrl, and feeds the editor play, lock, id, click and screenshot state
 * through EmojiContourBindings.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EmojiContourBindings;
import unnamed.TechosFlipItemViewModel;
import unnamed.StringUtils;

public class ItemTechosFlipDetailBindingImpl extends ItemTechosFlipDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Bits: 0x1 techoImage, 0x2 isCanPlay, 0x4 techoId, 0x8 techoPackageUrl, 0x10 screenshot, 0x20
     * view model, 0x40 full rebind. Bits from 0x80 up are set only on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // scroll_view is found by id and stored at index 3 of the four-slot bindings array.
        sViewsWithIds.put(R.id.scroll_view, 3);
    }

    public ItemTechosFlipDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTechosFlipDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 matches registration ids 0 to 4 in executeBindings. Index 3
        // becomes scrollView and index 1 photoEditor.
        super(bindingComponent, root, 5
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.syronor.mood.view.photoeditor.PhotoEditorView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.photoEditor.setTag(null);
        setRootTag(root);
        // Every mask in executeBindings includes 0x40, so the first pass binds all views,
        // setLockJson included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x40 alone. setLockJson(true) runs only on this bit, so
                // the lock is applied on the first bind and after each invalidateAll, not on field
                // or view model changes.
                mDirtyFlags = 0x40L;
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
            setViewModel((TechosFlipItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TechosFlipItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every read and write mask except the lock's, so a new view model
            // refreshes everything else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 match the updateRegistration calls. A true result makes ViewDataBinding
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTechoImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCanPlay((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTechoId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTechoPackageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelScreenshot((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTechoImage(androidx.databinding.ObservableField<java.lang.String> ViewModelTechoImage, int fieldId) {
        // Only BR._all, the id ObservableField.set reports, sets bit 0x1. The four handlers below
        // follow the same pattern with 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCanPlay(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCanPlay, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTechoId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTechoId, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTechoPackageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelTechoPackageUrl, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenshot(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelScreenshot, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a change during binding sets new bits and
            // leads to another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsCanPlay = null;
        boolean viewModelTechoPackageUrlGetIsTrimEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTechoPackageUrl = null;
        java.lang.Integer viewModelTechoId = null;
        com.syronor.mood.entity.WrapOutWidth viewModelOutWidth = null;
        java.lang.Boolean viewModelScreenshot = null;
        int mboundView2ViewGONEViewVISIBLE = View.VISIBLE;
        int photoEditorViewVISIBLEViewGONE = View.VISIBLE;
        androidx.databinding.ObservableField<java.lang.String> viewModelTechoImage = null;
        java.lang.String viewModelTechoPackageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTechoId1 = null;
        int viewModelTechoIdViewDataBindingSafeUnboxViewModelTechoId = 0;
        boolean viewModelScreenshotBooleanViewModelScreenshot = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelScreenshot1 = null;
        java.lang.String viewModelTechoImageGet = null;
        TechosFlipItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCanPlay1 = null;
        BindingCommand viewModelTechoClick = null;
        boolean viewModelOutWidthNull0x100x80 = false;

        // 0x7f is the union of the seven stored bits, so this block runs whenever anything is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means techoImage, the view model or a full rebind.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.techoImage
                        viewModelTechoImage = viewModel.techoImage;
                    }
                    updateRegistration(0, viewModelTechoImage);


                    if (viewModelTechoImage != null) {
                        // read viewModel.techoImage.get()
                        viewModelTechoImageGet = viewModelTechoImage.get();
                    }
            }
            // 0x62 means isCanPlay, the view model or a full rebind.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCanPlay
                        viewModelIsCanPlay1 = viewModel.isCanPlay;
                    }
                    updateRegistration(1, viewModelIsCanPlay1);


                    if (viewModelIsCanPlay1 != null) {
                        // read viewModel.isCanPlay.get()
                        viewModelIsCanPlay = viewModelIsCanPlay1.get();
                    }
            }
            // techoClick has no dirty bit of its own. It is re-read only with techoId (0x4), a new
            // view model or a full rebind, which are the same bits that send it to setTechoId.
            if ((dirtyFlags & 0x64L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.techoClick
                        viewModelTechoClick = viewModel.techoClick;
                    }
            }
            // techoId and screenshot share mask 0x74 because both feed the last screenshotTecho
            // call. A change in either re-registers and re-reads both.
            if ((dirtyFlags & 0x74L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.techoId
                        viewModelTechoId1 = viewModel.techoId;
                        // read viewModel.screenshot
                        viewModelScreenshot1 = viewModel.screenshot;
                    }
                    updateRegistration(2, viewModelTechoId1);
                    updateRegistration(4, viewModelScreenshot1);


                    // The safeUnbox calls below map a null Integer to 0 and a null Boolean to
                    // false. For example, a null view model binds id 0 with screenshot false.
                    if (viewModelTechoId1 != null) {
                        // read viewModel.techoId.get()
                        viewModelTechoId = viewModelTechoId1.get();
                    }
                    if (viewModelScreenshot1 != null) {
                        // read viewModel.screenshot.get()
                        viewModelScreenshot = viewModelScreenshot1.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.techoId.get())
                    viewModelTechoIdViewDataBindingSafeUnboxViewModelTechoId = ViewDataBinding.safeUnbox(viewModelTechoId);
                    // read ViewDataBinding.safeUnbox(viewModel.screenshot.get())
                    viewModelScreenshotBooleanViewModelScreenshot = ViewDataBinding.safeUnbox(viewModelScreenshot);
            }
            // 0x68 means techoPackageUrl, the view model or a full rebind. outWidth comes from a
            // getter with no dirty bit here, so it is re-read only when one of these bits is set.
            if ((dirtyFlags & 0x68L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.outWidth
                        viewModelOutWidth = viewModel.getOutWidth();
                    }


                    // read null != viewModel.outWidth
                    viewModelOutWidthNull0x100x80 = (viewModelOutWidth) != (null);
                if((dirtyFlags & 0x68L) != 0) {
                    // 0x100 records that outWidth is present and gates the techoPackageUrl read
                    // below; 0x80 records that it is absent.
                    if(viewModelOutWidthNull0x100x80) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // the package url is only read when viewModel.outWidth is set
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.techoPackageUrl
                    viewModelTechoPackageUrl = viewModel.techoPackageUrl;
                }
                // Slot 3 is registered only on the outWidth-present branch. Changes to
                // techoPackageUrl are therefore tracked from the first pass where outWidth is
                // non-null.
                updateRegistration(3, viewModelTechoPackageUrl);


                if (viewModelTechoPackageUrl != null) {
                    // read viewModel.techoPackageUrl.get()
                    viewModelTechoPackageUrlGet = viewModelTechoPackageUrl.get();
                }


                // read StringUtils.isTrimEmpty(viewModel.techoPackageUrl.get())
                viewModelTechoPackageUrlGetIsTrimEmpty = StringUtils.isTrimEmpty(viewModelTechoPackageUrlGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // read null != viewModel.outWidth && StringUtils.isTrimEmpty(viewModel.techoPackageUrl.get())
                if (!viewModelOutWidthNull0x100x80) {
                    // Forcing false when outWidth is null makes the flag mean outWidth != null &&
                    // isTrimEmpty(url).
                    viewModelTechoPackageUrlGetIsTrimEmpty = false;
                }
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelTechoPackageUrlGetIsTrimEmpty) {
                        dirtyFlags |= 0x1400L;
                }
                else {
                        dirtyFlags |= 0xa00L;
                }
            }


                // Example: with outWidth non-null and isTrimEmpty returning true, mboundView2
                // becomes GONE and photoEditor VISIBLE. Any other case shows the image and hides
                // the editor.
                mboundView2ViewGONEViewVISIBLE = (viewModelTechoPackageUrlGetIsTrimEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                photoEditorViewVISIBLEViewGONE = (viewModelTechoPackageUrlGetIsTrimEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Visibility is rewritten only under 0x68. A change to techoImage alone leaves it
        // untouched.
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView2.setVisibility(mboundView2ViewGONEViewVISIBLE);
            this.photoEditor.setVisibility(photoEditorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTechoImage(this.mboundView2, viewModelTechoImageGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            EmojiContourBindings.setCanPlay(this.photoEditor, viewModelIsCanPlay);
        }
        // Runs only for the full-rebind bit; setting a new view model (0x20) does not re-apply the
        // lock.
        if ((dirtyFlags & 0x40L) != 0) {

            EmojiContourBindings.setLockJson(this.photoEditor, true);
        }
        // Mask 0x60 leaves out the field bits because outWidth is not observed. Whenever 0x60
        // matches, 0x68 also matched above, so viewModelOutWidth has been read.
        if ((dirtyFlags & 0x60L) != 0) {

            EmojiContourBindings.screenshotTecho(this.photoEditor, viewModelOutWidth);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The unboxed id and techoClick are passed together. The fourth argument is always
            // null.
            EmojiContourBindings.setTechoId(this.photoEditor, viewModelTechoIdViewDataBindingSafeUnboxViewModelTechoId, viewModelTechoClick, null);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            // This id-and-flag overload of screenshotTecho runs last in the pass, after the
            // outWidth overload when both masks match.
            EmojiContourBindings.screenshotTecho(this.photoEditor, viewModelTechoIdViewDataBindingSafeUnboxViewModelTechoId, viewModelScreenshotBooleanViewModelScreenshot);
        }
    }
}
