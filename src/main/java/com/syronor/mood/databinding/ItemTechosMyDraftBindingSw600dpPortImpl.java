/*
 * Binds one draft item row for the sw600dp portrait layout to a DraftItemViewModel, feeding nine
 * observable fields and several plain commands into the views found by mapBindings. setViewModel
 * and each field callback only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits, moves listeners onto the view model's current ObservableField objects and
 * updates only the views whose inputs changed. Bits 0x1 through 0x100 stand for the nine fields in
 * listener-slot order, 0x200 for a new view model and 0x400 for a full invalidation. Every update
 * block therefore tests its own bit together with 0x600.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.BR;
import com.syronor.mood.R$id;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.entity.WrapOutWidth;
import com.syronor.mood.view.MaxHeightScrollView;
import com.syronor.mood.view.photoeditor.PhotoEditorView;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EmojiContourBindings;
import unnamed.DraftItemViewModel;

public class ItemTechosMyDraftBindingSw600dpPortImpl extends ItemTechosMyDraftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // fl_view and scroll_view get binding slots 9 and 10 only so the constructor can pass them
        // to the base class; they carry no expressions, so they are not among the views cleared
        // with setTag(null) below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.fl_view, 9);
        sViewsWithIds.put(R$id.scroll_view, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final QMUILinearLayout mboundView8;

    /**
     * mapBindings walks the root hierarchy and fills an 11-slot array: slots 0 to 8 hold views
     * tagged for expressions, and slots 9 and 10 come from sViewsWithIds.
     */
    public ItemTechosMyDraftBindingSw600dpPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTechosMyDraftBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 here is the number of observable listener slots, matching localFieldId 0 to 8 in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 9
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[9]
            , (QMUIRadiusImageView2) bindings[4]
            , (TextView) bindings[5]
            , (MaxHeightScrollView) bindings[10]
            , (PhotoEditorView) bindings[2]
            );
        // The layout tags that mapBindings used to locate these views are cleared once each view
        // is held in a field.
        this.contentLayout.setTag(null);
        this.dateText.setTag(null);
        this.imageView.setTag(null);
        this.photoImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (QMUILinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.titleText.setTag(null);
        this.photoEditor.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil can find it later;
        // invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are overwritten rather than ORed. 0x400 alone falls inside every block
                // mask through the 0x600 part, so the next executeBindings recomputes every view,
                // and it is the only bit that applies setLockJson. Called from the constructor,
                // this also replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including the 0x400 set during construction; there are no
            // included child bindings to query because sIncludes is null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns
        // false.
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
        // The view model is stored before the bit is set. Listeners on the old view model's fields
        // stay registered until executeBindings calls updateRegistration with the new fields, or
        // with null when ViewModel is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 alone brings every field block into play through the 0x600 part of each mask,
            // so all values are read again from the new object.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 emojiImage, 1 isCanPlay, 2 date,
        // 3 techoId, 4 isDownload, 5 screenshot, 6 techoName, 7 selected, 8 techoImage. Returning
        // true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmojiImage((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCanPlay((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDate((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTechoId((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsDownload((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelScreenshot((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTechoName((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelSelected((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelTechoImage((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmojiImage(ObservableField<String> ViewModelEmojiImage, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is replaced with set(); any
        // other property id is ignored and returns false. The same rule holds in each handler
        // below.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCanPlay(ObservableField<Boolean> ViewModelIsCanPlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(ObservableField<String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTechoId(ObservableField<Integer> ViewModelTechoId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDownload(ObservableField<Boolean> ViewModelIsDownload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenshot(ObservableField<Boolean> ViewModelScreenshot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTechoName(ObservableField<String> ViewModelTechoName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableField<Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTechoImage(ObservableField<String> ViewModelTechoImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A field change that arrives while views
        // are being updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DraftItemViewModel viewModel = mViewModel;
        String viewModelEmojiImageGet = null;
        WrapOutWidth viewModelOutWidth = null;
        Boolean viewModelIsDownloadGet = null;
        ObservableField<Boolean> viewModelIsCanPlay = null;
        BindingCommand viewModelUsePhotoCommand = null;
        BindingCommand viewModelTechoLoadCommand = null;
        String viewModelTechoImageGet = null;
        String viewModelDateGet = null;
        Boolean viewModelSelectedGet = null;
        Boolean viewModelIsCanPlayGet = null;
        BindingCommand viewModelInvisibleBag = null;
        String viewModelTechoNameGet = null;
        Integer viewModelTechoIdGet = null;
        BindingCommand viewModelTechoItemCommand = null;
        Boolean viewModelScreenshotGet = null;
        ObservableField<Boolean> viewModelScreenshot = null;
        ObservableField<String> viewModelTechoImage = null;
        ObservableField<String> viewModelEmojiImage = null;
        ObservableField<String> viewModelDate = null;
        ObservableField<Boolean> viewModelIsDownload = null;
        // These visibility defaults are used only when their block does not run; each result is
        // read only under the same mask that computes it.
        int viewModelInvisibleBagViewGONEViewVISIBLE = View.VISIBLE;
        ObservableField<String> viewModelTechoName = null;
        ObservableField<Integer> viewModelTechoId = null;
        ObservableField<Boolean> viewModelSelected = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDownloadGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = false;
        int viewModelInvisibleBagViewGONE = View.VISIBLE;
        int viewModelInvisibleBagViewVISIBLEViewGONE = View.VISIBLE;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelScreenshotGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTechoIdGet = 0;

        // 0x7ff covers every bit a setter or callback can set; the branch bits from 0x800 to
        // 0x10000 are written only to the local copy further down.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.emojiImage
                            viewModelEmojiImage = viewModel.emojiImage;
                        }
                        // updateRegistration moves the listener in slot 0 to the current field
                        // object, or removes it when the view model or the field is null, so a
                        // replaced view model stops driving this row.
                        updateRegistration(0, viewModelEmojiImage);


                        if (viewModelEmojiImage != null) {
                            // read viewModel.emojiImage.get()
                            viewModelEmojiImageGet = viewModelEmojiImage.get();
                        }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isCanPlay
                            viewModelIsCanPlay = viewModel.isCanPlay();
                        }
                        updateRegistration(1, viewModelIsCanPlay);


                        if (viewModelIsCanPlay != null) {
                            // read viewModel.isCanPlay.get()
                            viewModelIsCanPlayGet = viewModelIsCanPlay.get();
                        }
            }
            // usePhotoCommand and techoLoadCommand are plain fields, not observables. They are
            // read again on a techoId change (0x8) because setTechoId below receives them together
            // with the id.
            if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.usePhotoCommand
                            viewModelUsePhotoCommand = viewModel.usePhotoCommand;
                            // read viewModel.techoLoadCommand
                            viewModelTechoLoadCommand = viewModel.techoLoadCommand;
                        }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.date
                            viewModelDate = viewModel.date;
                        }
                        updateRegistration(2, viewModelDate);


                        if (viewModelDate != null) {
                            // read viewModel.date.get()
                            viewModelDateGet = viewModelDate.get();
                        }
            }
            // techoId and screenshot share one block because the last screenshotTecho call takes
            // both. The mask 0x628 also covers every bit of 0x608, so the unboxed id that
            // setTechoId uses is always computed whenever that call runs.
            if ((dirtyFlags & 0x628L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.techoId
                            viewModelTechoId = viewModel.techoId;
                            // read viewModel.screenshot
                            viewModelScreenshot = viewModel.screenshot;
                        }
                        updateRegistration(3, viewModelTechoId);
                        updateRegistration(5, viewModelScreenshot);


                        // A null field or null value unboxes to 0 for the id and to false for
                        // screenshot. For example, a null view model leads to
                        // setTechoId(photoEditor, 0, null, null).
                        if (viewModelTechoId != null) {
                            // read viewModel.techoId.get()
                            viewModelTechoIdGet = viewModelTechoId.get();
                        }
                        if (viewModelScreenshot != null) {
                            // read viewModel.screenshot.get()
                            viewModelScreenshotGet = viewModelScreenshot.get();
                        }


                        // read safeUnbox(viewModel.techoId.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTechoIdGet = ViewDataBinding.safeUnbox(viewModelTechoIdGet);
                        // read safeUnbox(viewModel.screenshot.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelScreenshotGet = ViewDataBinding.safeUnbox(viewModelScreenshotGet);
            }
            // outWidth, invisibleBag and techoItemCommand are plain reads, refreshed only when the
            // view model is replaced or everything is invalidated; later changes inside the view
            // model are not picked up until then.
            if ((dirtyFlags & 0x600L) != 0) {

                if (viewModel != null) {
                    // read viewModel.outWidth
                    viewModelOutWidth = viewModel.getOutWidth();
                    // read viewModel.invisibleBag
                    viewModelInvisibleBag = viewModel.invisibleBag;
                    // read viewModel.techoItemCommand
                    viewModelTechoItemCommand = viewModel.techoItemCommand;
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isDownload
                            viewModelIsDownload = viewModel.isDownload;
                        }
                        updateRegistration(4, viewModelIsDownload);


                        if (viewModelIsDownload != null) {
                            // read viewModel.isDownload.get()
                            viewModelIsDownloadGet = viewModelIsDownload.get();
                        }
                        // Example: isDownload true gives photoImage GONE and both mboundView3 and
                        // photoEditor VISIBLE; false or a null value gives the reverse.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsDownloadGet = ViewDataBinding.safeUnbox(viewModelIsDownloadGet);


                        // read ViewModelIsDownload ? View.GONE : View.VISIBLE
                        viewModelInvisibleBagViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsDownloadGet) ? (View.GONE) : (View.VISIBLE));
                        // read ViewModelIsDownload ? View.VISIBLE : View.GONE
                        viewModelInvisibleBagViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsDownloadGet) ? (View.VISIBLE) : (View.GONE));
                        // mark which branch of the visibility expressions was taken
                        if((dirtyFlags & 0x610L) != 0) {
                            // 0x5000 and 0x2800 are set on the local copy only and are not read by
                            // any check below.
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDownloadGet) {
                                    dirtyFlags |= 0x5000L;
                            }
                            else {
                                    dirtyFlags |= 0x2800L;
                            }
                        }
                }
            if ((dirtyFlags & 0x640L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.techoName
                            viewModelTechoName = viewModel.techoName;
                        }
                        updateRegistration(6, viewModelTechoName);


                        if (viewModelTechoName != null) {
                            // read viewModel.techoName.get()
                            viewModelTechoNameGet = viewModelTechoName.get();
                        }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selected
                            viewModelSelected = viewModel.selected;
                        }
                        updateRegistration(7, viewModelSelected);


                        if (viewModelSelected != null) {
                            // read viewModel.selected.get()
                            viewModelSelectedGet = viewModelSelected.get();
                        }
                        // A null or false value hides mboundView8 (GONE), and true shows it.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelectedGet);


                        // read ViewModelSelected ? View.VISIBLE : View.GONE
                        viewModelInvisibleBagViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet) ? (View.VISIBLE) : (View.GONE));
                        // mark which branch of the visibility expression was taken
                        if((dirtyFlags & 0x680L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                }
            if ((dirtyFlags & 0x700L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.techoImage
                            viewModelTechoImage = viewModel.techoImage;
                        }
                        updateRegistration(8, viewModelTechoImage);


                        if (viewModelTechoImage != null) {
                            // read viewModel.techoImage.get()
                            viewModelTechoImageGet = viewModelTechoImage.get();
                        }
            }
        }

        // contentLayout and mboundView3 get the same techoItemCommand, but contentLayout receives
        // true as the third onClickCommand argument and mboundView3 receives false. photoEditor
        // gets the outWidth form of screenshotTecho here, separate from the id-and-screenshot form
        // at the end.
        if ((dirtyFlags & 0x600L) != 0) {

            BindingAdapters.onisViewInvisibleOnScroll(this.contentLayout, viewModelInvisibleBag);
            BindingAdapters.onClickCommand(this.contentLayout, viewModelTechoItemCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            BindingAdapters.onClickCommand(this.mboundView3, viewModelTechoItemCommand, false, false);
            EmojiContourBindings.screenshotTecho(this.photoEditor, viewModelOutWidth);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, viewModelDateGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // 34, and the four numbers passed to setTechoThumbnail below, are constant arguments
            // that do not vary with the view model.
            ViewAdapter.setEmojiImageFile(this.imageView, viewModelEmojiImageGet, 34);
        }
        // One isDownload value drives three views, so photoImage is shown exactly when mboundView3
        // and photoEditor are hidden.
        if ((dirtyFlags & 0x610L) != 0) {

            this.photoImage.setVisibility(viewModelInvisibleBagViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelInvisibleBagViewVISIBLEViewGONE);
            this.photoEditor.setVisibility(viewModelInvisibleBagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            ViewAdapter.setTechoThumbnail(this.photoImage, viewModelTechoImageGet, 202, 404, 0, 0);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView8.setVisibility(viewModelInvisibleBagViewGONE);
        }
        String mboundViewViewModelTechoNameGet = null;
        if ((dirtyFlags & 0x640L) != 0) {

                    mboundViewViewModelTechoNameGet = viewModelTechoNameGet;
        }
        // titleText receives null when techoName or its value is null, which leaves the title
        // showing no text.
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, mboundViewViewModelTechoNameGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // viewModelIsCanPlayGet is passed boxed, so a null value reaches setCanPlay as null
            // rather than as false.
            EmojiContourBindings.setCanPlay(this.photoEditor, viewModelIsCanPlayGet);
        }
        // Only bit 0x400 triggers this, so setLockJson(true) runs after construction or an
        // explicit invalidateAll, not when only the view model is swapped.
        if ((dirtyFlags & 0x400L) != 0) {

            EmojiContourBindings.setLockJson(this.photoEditor, Boolean.TRUE);
        }
        // Runs on a techoId change or a new view model, passing the unboxed id with both commands
        // read in the 0x608 block.
        if ((dirtyFlags & 0x608L) != 0) {

            EmojiContourBindings.setTechoId(this.photoEditor, androidxDatabindingViewDataBindingSafeUnboxViewModelTechoIdGet, viewModelUsePhotoCommand, viewModelTechoLoadCommand);
        }
        if ((dirtyFlags & 0x628L) != 0) {

            // Runs on a techoId or screenshot change, so flipping screenshot alone also sends the
            // current id again.
            EmojiContourBindings.screenshotTecho(this.photoEditor, androidxDatabindingViewDataBindingSafeUnboxViewModelTechoIdGet, androidxDatabindingViewDataBindingSafeUnboxViewModelScreenshotGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
