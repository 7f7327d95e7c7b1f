/*
 * Binds one draft item's views to a DraftItemViewModel and refreshes only the views whose inputs
 * changed. setViewModel and nine ObservableField listeners (reached through onFieldChange) each OR
 * a bit into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object's lock. It then re-reads the model, re-points the field listeners and pushes
 * text, images, visibility and commands into the views through the project's binding adapters. Bit
 * 0x200 marks a new model and 0x400 a full invalidation; every section tests both, except the
 * fixed photoEditor settings, which only 0x400 triggers.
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
import unnamed.EmojiContourBindings;
import unnamed.DraftItemViewModel;

/**
 * Adds to the base binding the three bound views that have no field there: the root, mboundView3
 * and mboundView8.
 */
public class ItemTechosMyDraftBindingImpl extends ItemTechosMyDraftBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings has none to resolve.
     */
    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final  SparseIntArray sViewsWithIds;
    static {
        // Lists views that carry ids but no expressions, with their slot in the bindings array:
        // fl_view goes to slot 9 and scroll_view to slot 10, so mapBindings still finds them for
        // the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_view, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Plain view that is visible only while isDownload is true and that forwards its clicks to
     * techoClickCommand.
     */
    @NonNull
    private final android.view.View mboundView3;
    /**
     * Shown only while the model's selected field holds true; otherwise GONE.
     */
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView8;

    public ItemTechosMyDraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an 11-slot array. Slots 0 to 8 hold
        // views that take expressions, and slots 9 and 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTechosMyDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable fields this binding can listen to, matching local
        // field ids 0 to 8 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.syronor.mood.view.MaxHeightScrollView) bindings[10]
            , (com.syronor.mood.view.photoeditor.PhotoEditorView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each bound view, so those tags are left
        // empty once the views are wired.
        this.contentLayout.setTag(null);
        this.dateText.setTag(null);
        this.imageView.setTag(null);
        this.photoImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.titleText.setTag(null);
        this.photoEditor.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind. Until executeBindings runs, the views show only their
        // layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written by field listeners and setters and read by executeBindings, so
        // every access goes through this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a rebind is still owed; executeBindings clears them all at
            // its start.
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
            setViewModel((DraftItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DraftItemViewModel ViewModel) {
        // The field is stored before the dirty bit is set, so a rebind started by requestRebind
        // reads the new model. Passing null is allowed and binds every view to its default value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmojiImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCanPlay((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTechoId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsDownload((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelScreenshot((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTechoName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelTechoImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmojiImage(androidx.databinding.ObservableField<java.lang.String> ViewModelEmojiImage, int fieldId) {
        // Only BR._all counts, which is the id an ObservableField reports when its value is set.
        // Any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCanPlay(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCanPlay, int fieldId) {
        // Slot 1, isCanPlay: marks 0x2, which only the isCanPlay section and the setCanPlay call
        // test.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTechoId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTechoId, int fieldId) {
        // Slot 3, techoId: marks 0x8, which reruns both the setTechoId call and the id-plus-flag
        // screenshotTecho call.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDownload(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDownload, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenshot(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelScreenshot, int fieldId) {
        // Slot 5, screenshot: marks 0x20, which only the techoId/screenshot section tests, so
        // setTechoId is not called again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTechoName(androidx.databinding.ObservableField<java.lang.String> ViewModelTechoName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTechoImage(androidx.databinding.ObservableField<java.lang.String> ViewModelTechoImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock. A bit set by a listener while the
        // views are being updated therefore stays in mDirtyFlags for the next pass instead of
        // being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when the model or a field is null: null strings, id 0,
        // false flags and null commands.
        java.lang.String viewModelEmojiImage = null;
        DraftItemViewModel viewModel = mViewModel;
        int viewModelTechoId = 0;
        boolean viewModelScreenshot = false;
        java.lang.String viewModelDate = null;
        java.lang.Boolean viewModelIsCanPlay = null;
        com.syronor.mood.entity.WrapOutWidth viewModelOutWidth = null;
        int viewModelIsDownloadViewGONEViewVISIBLE = View.VISIBLE;
        int viewModelIsDownloadViewVISIBLEViewGONE = View.VISIBLE;
        BindingCommand viewModelIsVisibleOnScrollCommand = null;
        java.lang.String viewModelTechoImage = null;
        java.lang.String viewModelTechoName = null;
        BindingCommand viewModelTechoClickCommand = null;
        int viewModelSelectedViewVISIBLEViewGONE = View.VISIBLE;
        BindingCommand viewModelAddPartCommand = null;
        BindingCommand viewModelStateCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmojiImageAndroidDatabindingObservableFieldJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCanPlayAndroidDatabindingObservableFieldJavaLangBoolean = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateAndroidDatabindingObservableFieldJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTechoIdAndroidDatabindingObservableFieldJavaLangInteger = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDownloadAndroidDatabindingObservableFieldJavaLangBoolean = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelScreenshotAndroidDatabindingObservableFieldJavaLangBoolean = null;
        java.lang.Boolean viewModelScreenshotAndroidDatabindingObservableFieldJavaLangBooleanViewModelScreenshotGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTechoNameAndroidDatabindingObservableFieldJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelectedAndroidDatabindingObservableFieldJavaLangBoolean = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTechoImageAndroidDatabindingObservableFieldJavaLangString = null;
        java.lang.Integer viewModelTechoIdAndroidDatabindingObservableFieldJavaLangIntegerViewModelTechoIdGet = null;
        boolean viewModelIsDownloadAndroidDatabindingObservableFieldJavaLangBooleanViewModelIsDown = false;
        java.lang.Boolean viewModelIsDownloadAndroidDatabindingObservableFieldJavaLangBooleanViewModelIsDown1 = null;
        boolean viewModelSelectedAndroidDatabindingObservableFieldJavaLangBooleanViewModelSelecte = false;
        java.lang.Boolean viewModelSelectedAndroidDatabindingObservableFieldJavaLangBooleanViewModelSelecte1 = null;

        // 0x7ff covers bits 0 to 10, which are the only bits set from outside this method.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each section reruns when its own field bit, the model bit 0x200 or the invalidation
            // bit 0x400 is set. For example, 0x601 is 0x400 plus 0x200 plus 0x1 for emojiImage.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emojiImage
                        viewModelEmojiImageAndroidDatabindingObservableFieldJavaLangString = viewModel.emojiImage;
                    }
                    // Points slot 0's listener at the emojiImage field of the current model. After
                    // a model swap, the old field's listener is replaced; with a null field, slot
                    // 0 has nothing to listen to.
                    updateRegistration(0, viewModelEmojiImageAndroidDatabindingObservableFieldJavaLangString);


                    if (viewModelEmojiImageAndroidDatabindingObservableFieldJavaLangString != null) {
                        // read viewModel.emojiImage.get()
                        viewModelEmojiImage = viewModelEmojiImageAndroidDatabindingObservableFieldJavaLangString.get();
                    }
            }
            // isCanPlay is obtained through a method, and its Boolean is never unboxed, so null
            // can reach setCanPlay.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCanPlay
                        viewModelIsCanPlayAndroidDatabindingObservableFieldJavaLangBoolean = viewModel.isCanPlay();
                    }
                    updateRegistration(1, viewModelIsCanPlayAndroidDatabindingObservableFieldJavaLangBoolean);


                    if (viewModelIsCanPlayAndroidDatabindingObservableFieldJavaLangBoolean != null) {
                        // read viewModel.isCanPlay.get()
                        viewModelIsCanPlay = viewModelIsCanPlayAndroidDatabindingObservableFieldJavaLangBoolean.get();
                    }
            }
            // Both commands are read whenever techoId changes, because setTechoId takes the id and
            // both commands in one call. The commands are plain fields that are not observed, so
            // replacing them only reaches the view after a new model or an invalidation.
            if ((dirtyFlags & 0x608L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.addPartCommand
                        viewModelAddPartCommand = viewModel.addPartCommand;
                        // read viewModel.stateCommand
                        viewModelStateCommand = viewModel.stateCommand;
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDateAndroidDatabindingObservableFieldJavaLangString = viewModel.date;
                    }
                    updateRegistration(2, viewModelDateAndroidDatabindingObservableFieldJavaLangString);


                    if (viewModelDateAndroidDatabindingObservableFieldJavaLangString != null) {
                        // read viewModel.date.get()
                        viewModelDate = viewModelDateAndroidDatabindingObservableFieldJavaLangString.get();
                    }
            }
            // techoId and screenshot share one section because the second screenshotTecho overload
            // needs both, so a change to either re-reads both. safeUnbox turns a null Integer into
            // 0 and a null Boolean into false. For example, a set screenshot (0x20) matches 0x628
            // but not 0x608.
            if ((dirtyFlags & 0x628L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.techoId
                        viewModelTechoIdAndroidDatabindingObservableFieldJavaLangInteger = viewModel.techoId;
                        // read viewModel.screenshot
                        viewModelScreenshotAndroidDatabindingObservableFieldJavaLangBoolean = viewModel.screenshot;
                    }
                    updateRegistration(3, viewModelTechoIdAndroidDatabindingObservableFieldJavaLangInteger);
                    updateRegistration(5, viewModelScreenshotAndroidDatabindingObservableFieldJavaLangBoolean);


                    if (viewModelTechoIdAndroidDatabindingObservableFieldJavaLangInteger != null) {
                        // read viewModel.techoId.get()
                        viewModelTechoIdAndroidDatabindingObservableFieldJavaLangIntegerViewModelTechoIdGet = viewModelTechoIdAndroidDatabindingObservableFieldJavaLangInteger.get();
                    }
                    if (viewModelScreenshotAndroidDatabindingObservableFieldJavaLangBoolean != null) {
                        // read viewModel.screenshot.get()
                        viewModelScreenshotAndroidDatabindingObservableFieldJavaLangBooleanViewModelScreenshotGet = viewModelScreenshotAndroidDatabindingObservableFieldJavaLangBoolean.get();
                    }


                    // read safeUnbox(viewModel.techoId.get())
                    viewModelTechoId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTechoIdAndroidDatabindingObservableFieldJavaLangIntegerViewModelTechoIdGet);
                    // read safeUnbox(viewModel.screenshot.get())
                    viewModelScreenshot = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScreenshotAndroidDatabindingObservableFieldJavaLangBooleanViewModelScreenshotGet);
            }
            // Model or invalidation only: outWidth and the two commands come from the model
            // itself, not from observed fields.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outWidth
                        viewModelOutWidth = viewModel.getOutWidth();
                        // read viewModel.isVisibleOnScrollCommand
                        viewModelIsVisibleOnScrollCommand = viewModel.isVisibleOnScrollCommand;
                        // read viewModel.techoClickCommand
                        viewModelTechoClickCommand = viewModel.techoClickCommand;
                    }
            }
            // One boolean drives two opposite visibilities. True gives GONE for photoImage and
            // VISIBLE for mboundView3 and photoEditor; false or null gives the reverse.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDownload
                        viewModelIsDownloadAndroidDatabindingObservableFieldJavaLangBoolean = viewModel.isDownload;
                    }
                    updateRegistration(4, viewModelIsDownloadAndroidDatabindingObservableFieldJavaLangBoolean);


                    if (viewModelIsDownloadAndroidDatabindingObservableFieldJavaLangBoolean != null) {
                        // read viewModel.isDownload.get()
                        viewModelIsDownloadAndroidDatabindingObservableFieldJavaLangBooleanViewModelIsDown1 = viewModelIsDownloadAndroidDatabindingObservableFieldJavaLangBoolean.get();
                    }


                    // read safeUnbox(viewModel.isDownload.get())
                    viewModelIsDownloadAndroidDatabindingObservableFieldJavaLangBooleanViewModelIsDown = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDownloadAndroidDatabindingObservableFieldJavaLangBooleanViewModelIsDown1);
                    if((dirtyFlags & 0x610L) != 0) {
                        if(viewModelIsDownloadAndroidDatabindingObservableFieldJavaLangBooleanViewModelIsDown) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read viewModel.isDownload.get() ? View.GONE : View.VISIBLE
                        viewModelIsDownloadViewGONEViewVISIBLE = ((viewModelIsDownloadAndroidDatabindingObservableFieldJavaLangBooleanViewModelIsDown) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.isDownload.get() ? View.VISIBLE : View.GONE
                        viewModelIsDownloadViewVISIBLEViewGONE = ((viewModelIsDownloadAndroidDatabindingObservableFieldJavaLangBooleanViewModelIsDown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.techoName
                        viewModelTechoNameAndroidDatabindingObservableFieldJavaLangString = viewModel.techoName;
                    }
                    updateRegistration(6, viewModelTechoNameAndroidDatabindingObservableFieldJavaLangString);


                    if (viewModelTechoNameAndroidDatabindingObservableFieldJavaLangString != null) {
                        // read viewModel.techoName.get()
                        viewModelTechoName = viewModelTechoNameAndroidDatabindingObservableFieldJavaLangString.get();
                    }
            }
            // A null or false selected value hides mboundView8 with GONE rather than INVISIBLE.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelectedAndroidDatabindingObservableFieldJavaLangBoolean = viewModel.selected;
                    }
                    updateRegistration(7, viewModelSelectedAndroidDatabindingObservableFieldJavaLangBoolean);


                    if (viewModelSelectedAndroidDatabindingObservableFieldJavaLangBoolean != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedAndroidDatabindingObservableFieldJavaLangBooleanViewModelSelecte1 = viewModelSelectedAndroidDatabindingObservableFieldJavaLangBoolean.get();
                    }


                    // read safeUnbox(viewModel.selected.get())
                    viewModelSelectedAndroidDatabindingObservableFieldJavaLangBooleanViewModelSelecte = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedAndroidDatabindingObservableFieldJavaLangBooleanViewModelSelecte1);
                    if((dirtyFlags & 0x680L) != 0) {
                        if(viewModelSelectedAndroidDatabindingObservableFieldJavaLangBooleanViewModelSelecte) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read viewModel.selected.get() ? View.VISIBLE : View.GONE
                        viewModelSelectedViewVISIBLEViewGONE = ((viewModelSelectedAndroidDatabindingObservableFieldJavaLangBooleanViewModelSelecte) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // techoImage is read here and applied later to photoImage as its thumbnail.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.techoImage
                        viewModelTechoImageAndroidDatabindingObservableFieldJavaLangString = viewModel.techoImage;
                    }
                    updateRegistration(8, viewModelTechoImageAndroidDatabindingObservableFieldJavaLangString);


                    if (viewModelTechoImageAndroidDatabindingObservableFieldJavaLangString != null) {
                        // read viewModel.techoImage.get()
                        viewModelTechoImage = viewModelTechoImageAndroidDatabindingObservableFieldJavaLangString.get();
                    }
            }
        }
        // Uses the same 0x600 mask as its read section, so these values are only applied when they
        // were freshly read in this pass.
        if ((dirtyFlags & 0x600L) != 0) {

            BindingAdapters.onisViewInvisibleOnScroll(this.contentLayout, viewModelIsVisibleOnScrollCommand);
            // Clicks on the content layout and on mboundView3 go to the same techoClickCommand.
            // The two calls differ only in the third argument, which is passed as it stands.
            BindingAdapters.onClickCommand(this.contentLayout, viewModelTechoClickCommand, true, false);
            BindingAdapters.onClickCommand(this.mboundView3, viewModelTechoClickCommand, false, false);
            // This screenshotTecho overload takes outWidth. The overload at the end of the method
            // takes the id and the screenshot flag, so with a model or invalidation change both
            // run in one pass, this one first.
            EmojiContourBindings.screenshotTecho(this.photoEditor, viewModelOutWidth);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelDate);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // A null path from a missing model or field is still passed on to the adapter.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setEmojiImageFile(this.imageView, viewModelEmojiImage, 34);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Since all three visibilities come from the same boolean in the same pass, photoImage
            // and photoEditor are never both VISIBLE.
            this.photoImage.setVisibility(viewModelIsDownloadViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelIsDownloadViewVISIBLEViewGONE);
            this.photoEditor.setVisibility(viewModelIsDownloadViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // With no model the thumbnail path is null, while photoImage is VISIBLE because
            // isDownload unboxes to false.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTechoThumbnail(this.photoImage, viewModelTechoImage, 159, 277, 0, 0);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView8.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTechoName);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            EmojiContourBindings.setCanPlay(this.photoEditor, viewModelIsCanPlay);
        }
        // Only invalidation sets 0x400, so these model-independent photoEditor settings are not
        // reapplied when just the model changes.
        if ((dirtyFlags & 0x400L) != 0) {

            // setLockJson and the corner radius are applied before setTechoId at the next step, in
            // every pass where both run.
            EmojiContourBindings.setLockJson(this.photoEditor, true);
            BindingAdapters.setQmuiRelativeRadius(this.photoEditor, 9);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // A null techoId reaches setTechoId as 0 through safeUnbox, together with whatever
            // commands were read.
            EmojiContourBindings.setTechoId(this.photoEditor, viewModelTechoId, viewModelAddPartCommand, viewModelStateCommand);
        }
        if ((dirtyFlags & 0x628L) != 0) {

            // Runs on 0x628, so a change to screenshot alone calls only this method for
            // photoEditor, with the current techoId re-read alongside it.
            EmojiContourBindings.screenshotTecho(this.photoEditor, viewModelTechoId, viewModelScreenshot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
