/*
 * Shows a sticker through either a static ImageView or a Lottie view, wires five view-model
 * commands to clicks, and shows or hides menu parts from boolean observables. Seven
 * ObservableFields are registered in executeBindings at slots 0 to 6. Each change arrives through
 * onFieldChange, which sets that slot's bit in mDirtyFlags; setViewModel sets 0x80 and
 * invalidateAll sets 0x100. executeBindings takes the bits under the lock and re-reads only the
 * fields whose masks overlap them. It then applies each view update under the same mask, so
 * unrelated views are left untouched.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syronor.mood.BR;
import com.syronor.mood.R$id;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.ui.base.model.sticker.StickerOpMenuViewModel;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.LottieBindingAdapters;

public class LayoutStickerOpMenuBindingImpl extends LayoutStickerOpMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The divider has no binding expression, so it is found by its id and placed in slot 10,
        // after the ten tagged views in slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.divider, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LottieAnimationView mboundView2;
    @NonNull
    private final ConstraintLayout mboundView3;
    @NonNull
    private final View mboundView5;

    public LayoutStickerOpMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: tagged views 0 to 9 plus the divider at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutStickerOpMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable slots match registrations 0 to 6; views are passed in the parent's
        // parameter order, so slot numbers do not follow field order, for example firstTextView is
        // slot 8 and titleTextView slot 4.
        super(bindingComponent, root, 7
            , (TextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (View) bindings[10]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Tagged views lose their binding markers; the divider was located by id and carries no
        // such tag, so it is skipped.
        this.firstTextView.setTag(null);
        this.appCompatTextView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LottieAnimationView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Runs last so the first pass binds every view: 0x100 replaces the all-ones start value
        // and is contained in every mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is set only here and is in every mask, so OR-ing in pending bits is
                // unnecessary; the next pass recomputes every view.
                mDirtyFlags = 0x100L;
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
     * Unknown variable ids return false; the view model is the only variable this layout accepts.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((StickerOpMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable StickerOpMenuViewModel viewModel) {
        // The model is stored before the bit, so the scheduled pass sees it; 0x80 and 0x100 are
        // the only bits that refresh the five commands, because those are plain fields with no
        // observers.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations in executeBindings: 0 isGif, 1 isJson, 2 isAct, 3
        // stickerImage, 4 isVisibleMove, 5 isVisibleTop, 6 isVisibleDelete; returning true leads
        // the library to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsGif((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsJson((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAct((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSticker((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOpVisible((ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCoverSetVisible((ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsUserCreate((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsGif(ObservableField<java.lang.Boolean> ViewModelIsGif, int fieldId) {
        // Only field id 0, the whole-value notice ObservableField.set sends, marks a bit; any
        // other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsJson(ObservableField<java.lang.Boolean> ViewModelIsJson, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAct(ObservableField<java.lang.Boolean> ViewModelIsAct, int fieldId) {
        // Bit 0x4 lies in mask 0x1c4, so an isAct change also re-reads isVisibleDelete, which
        // decides whether isAct counts at all.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSticker(ObservableField<java.lang.String> ViewModelSticker, int fieldId) {
        // Bit 0x8 feeds two masks, 0x189 for the ImageView load and 0x188 for the Lottie load, so
        // a new sticker value reloads both views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpVisible(ObservableField<java.lang.Boolean> ViewModelOpVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoverSetVisible(ObservableField<java.lang.Boolean> ViewModelCoverSetVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserCreate(ObservableField<java.lang.Boolean> ViewModelIsUserCreate, int fieldId) {
        // Bit 0x40 lies only in mask 0x1c4, which recomputes firstTextView's visibility from this
        // flag together with isAct.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the same lock that took them means a change made during this
            // pass sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsUserCreate = null;
        java.lang.Boolean viewModelIsGif = null;
        BindingCommand viewModelSetCoverCommand = null;
        BindingCommand viewModelDeleteCommand = null;
        BindingCommand viewModelMoveToFrontCommand = null;
        java.lang.Boolean viewModelIsJson = null;
        int viewModelOpVisibleViewVISIBLEViewGONE = View.VISIBLE;
        java.lang.Boolean viewModelOpVisible = null;
        java.lang.Boolean viewModelCoverSetVisible = null;
        int viewModelIsJsonViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelIsJsonViewGONEViewVISIBLE = View.VISIBLE;
        int viewModelCoverSetVisibleViewVISIBLEViewGONE = View.VISIBLE;
        java.lang.Boolean viewModelIsAct = null;
        boolean viewModelIsActNot = false;
        boolean viewModelIsUserCreateViewModelIsActNotBooleanFalse = false;
        int viewModelIsUserCreateViewModelIsActNotBooleanFalseViewVISIBLEViewGONE = View.VISIBLE;
        BindingCommand viewModelSubmitCommand = null;
        java.lang.String viewModelSticker = null;
        BindingCommand viewModelMoveToGroupCommand = null;
        StickerOpMenuViewModel viewModel = this.viewModel;
        ObservableField<java.lang.Boolean> viewModelIsGifViewModel = null;
        ObservableField<java.lang.Boolean> viewModelIsJsonViewModel = null;
        ObservableField<java.lang.Boolean> viewModelIsUserCreateViewModel = null;
        ObservableField<java.lang.String> viewModelStickerViewModel = null;
        ObservableField<java.lang.Boolean> viewModelOpVisibleViewModel = null;
        ObservableField<java.lang.Boolean> viewModelCoverSetVisibleViewModel = null;
        ObservableField<java.lang.Boolean> viewModelIsActViewModel = null;

        // 0x1ff is the union of all nine source bits; with none set, no field is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // isGif and stickerImage are read together because the ImageView load needs both;
            // either one changing, a new model or invalidateAll enters here.
            if ((dirtyFlags & 0x189L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGif
                        viewModelIsGifViewModel = viewModel.isGif;
                        // read viewModel.sticker
                        viewModelStickerViewModel = viewModel.stickerImage;
                    }
                    // Registering a null observable drops the old listener at that slot, so fields
                    // of a replaced model no longer trigger rebinds.
                    updateRegistration(0, viewModelIsGifViewModel);
                    updateRegistration(3, viewModelStickerViewModel);


                    if (viewModelIsGifViewModel != null) {
                        // read viewModel.isGif.get()
                        viewModelIsGif = viewModelIsGifViewModel.get();
                    }
                    if (viewModelStickerViewModel != null) {
                        // read viewModel.sticker.get()
                        viewModelSticker = viewModelStickerViewModel.get();
                    }


                    // read safeUnbox(viewModel.isGif.get())
                    viewModelIsGif = ViewDataBinding.safeUnbox(viewModelIsGif);
            }
            // isJson drives two opposite visibilities: true shows the Lottie view and hides the
            // ImageView, while false or null does the reverse.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isJson
                        viewModelIsJsonViewModel = viewModel.isJson;
                    }
                    updateRegistration(1, viewModelIsJsonViewModel);


                    if (viewModelIsJsonViewModel != null) {
                        // read viewModel.isJson.get()
                        viewModelIsJson = viewModelIsJsonViewModel.get();
                    }


                    // read safeUnbox(viewModel.isJson.get())
                    viewModelIsJson = ViewDataBinding.safeUnbox(viewModelIsJson);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelIsJson) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read viewModel.isJson.get() ? View.VISIBLE : View.GONE
                    viewModelIsJsonViewVISIBLEViewGONE = viewModelIsJson ? View.VISIBLE : View.GONE;
                    // read viewModel.isJson.get() ? View.GONE : View.VISIBLE
                    viewModelIsJsonViewGONEViewVISIBLE = viewModelIsJson ? View.GONE : View.VISIBLE;
            }
            // The commands are read only when the model is set or everything is invalidated;
            // assigning a new command on a model that is already bound has no effect until then.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moveToGroupCommand
                        viewModelMoveToGroupCommand = viewModel.moveToGroupCommand;
                        // read viewModel.setCoverCommand
                        viewModelSetCoverCommand = viewModel.setCoverCommand;
                        // read viewModel.moveToFrontCommand
                        viewModelMoveToFrontCommand = viewModel.moveToFrontCommand;
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                        // read viewModel.deleteCommand
                        viewModelDeleteCommand = viewModel.deleteCommand;
                    }
            }
            // isVisibleMove true shows the mboundView3 container; false or null gives GONE.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.opVisible
                        viewModelOpVisibleViewModel = viewModel.isVisibleMove;
                    }
                    updateRegistration(4, viewModelOpVisibleViewModel);


                    if (viewModelOpVisibleViewModel != null) {
                        // read viewModel.opVisible.get()
                        viewModelOpVisible = viewModelOpVisibleViewModel.get();
                    }


                    // read safeUnbox(viewModel.opVisible.get())
                    viewModelOpVisible = ViewDataBinding.safeUnbox(viewModelOpVisible);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelOpVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.opVisible.get() ? View.VISIBLE : View.GONE
                    viewModelOpVisibleViewVISIBLEViewGONE = viewModelOpVisible ? View.VISIBLE : View.GONE;
            }
            // isVisibleTop feeds one variable used for both mboundView5 and titleTextView, so the
            // two views always share a visibility.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coverSetVisible
                        viewModelCoverSetVisibleViewModel = viewModel.isVisibleTop;
                    }
                    updateRegistration(5, viewModelCoverSetVisibleViewModel);


                    if (viewModelCoverSetVisibleViewModel != null) {
                        // read viewModel.coverSetVisible.get()
                        viewModelCoverSetVisible = viewModelCoverSetVisibleViewModel.get();
                    }


                    // read safeUnbox(viewModel.coverSetVisible.get())
                    viewModelCoverSetVisible = ViewDataBinding.safeUnbox(viewModelCoverSetVisible);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelCoverSetVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read viewModel.coverSetVisible.get() ? View.VISIBLE : View.GONE
                    viewModelCoverSetVisibleViewVISIBLEViewGONE = viewModelCoverSetVisible ? View.VISIBLE : View.GONE;
            }
            // isVisibleDelete true records bit 0x1000, which the next block uses to decide whether
            // isAct must be read and observed at all.
            if ((dirtyFlags & 0x1c4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUserCreate
                        viewModelIsUserCreateViewModel = viewModel.isVisibleDelete;
                    }
                    updateRegistration(6, viewModelIsUserCreateViewModel);


                    if (viewModelIsUserCreateViewModel != null) {
                        // read viewModel.isUserCreate.get()
                        viewModelIsUserCreate = viewModelIsUserCreateViewModel.get();
                    }


                    // read safeUnbox(viewModel.isUserCreate.get())
                    viewModelIsUserCreate = ViewDataBinding.safeUnbox(viewModelIsUserCreate);
                if((dirtyFlags & 0x1c4L) != 0) {
                    if(viewModelIsUserCreate) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        // viewModel.isAct is only read while viewModel.isUserCreate is true
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAct
                    viewModelIsActViewModel = viewModel.isAct;
                }
                updateRegistration(2, viewModelIsActViewModel);


                if (viewModelIsActViewModel != null) {
                    // read viewModel.isAct.get()
                    viewModelIsAct = viewModelIsActViewModel.get();
                }


                // read !safeUnbox(viewModel.isAct.get())
                viewModelIsActNot = !ViewDataBinding.safeUnbox(viewModelIsAct);
        }

        // Worked cases: isVisibleDelete true with isAct false or null gives true and VISIBLE;
        // isVisibleDelete true with isAct true gives GONE; isVisibleDelete false gives GONE
        // whatever isAct holds.
        if ((dirtyFlags & 0x1c4L) != 0) {

                // read viewModel.isUserCreate.get() ? !viewModel.isAct.get() : false
                viewModelIsUserCreateViewModelIsActNotBooleanFalse = ((viewModelIsUserCreate) ? (viewModelIsActNot) : (false));
            if((dirtyFlags & 0x1c4L) != 0) {
                if(viewModelIsUserCreateViewModelIsActNotBooleanFalse) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read (viewModel.isUserCreate.get() ? !viewModel.isAct.get() : false) ? View.VISIBLE : View.GONE
                viewModelIsUserCreateViewModelIsActNotBooleanFalseViewVISIBLEViewGONE = viewModelIsUserCreateViewModelIsActNotBooleanFalse ? View.VISIBLE : View.GONE;
        }
        // Refreshed only on a new model or invalidateAll, and all five together: firstTextView
        // gets submitCommand, appCompatTextView deleteCommand, secondTextView moveToGroupCommand,
        // thirdTextView moveToFrontCommand and titleTextView setCoverCommand; with no model each
        // receives null, and the two trailing false arguments are the same for every view.
        if ((dirtyFlags & 0x180L) != 0) {

            BindingAdapters.onClickCommand(this.firstTextView, viewModelSubmitCommand, false, false);
            BindingAdapters.onClickCommand(this.appCompatTextView, viewModelDeleteCommand, false, false);
            BindingAdapters.onClickCommand(this.secondTextView, viewModelMoveToGroupCommand, false, false);
            BindingAdapters.onClickCommand(this.thirdTextView, viewModelMoveToFrontCommand, false, false);
            BindingAdapters.onClickCommand(this.titleTextView, viewModelSetCoverCommand, false, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The ImageView and the Lottie view always take opposite visibilities from the same
            // isJson value.
            this.imageView.setVisibility(viewModelIsJsonViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelIsJsonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x189L) != 0) {

            // A missing model or null sticker value reaches the loader as null; the fourth
            // argument is the unboxed isGif and the arguments after it are fixed.
            ViewAdapter.setTechoStickerImage(this.imageView, viewModelSticker, 116, viewModelIsGif, ViewDataBinding.safeUnbox(java.lang.Boolean.FALSE), false, null);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Mask 0x188 omits the isGif bit, so an isGif change reloads the ImageView but not the
            // Lottie view.
            LottieBindingAdapters.setTechoStickerImageWithJson(this.mboundView2, viewModelSticker);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView3.setVisibility(viewModelOpVisibleViewVISIBLEViewGONE);
        }
        // Uses the single visibility value computed from isVisibleTop for both views.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView5.setVisibility(viewModelCoverSetVisibleViewVISIBLEViewGONE);
            this.titleTextView.setVisibility(viewModelCoverSetVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {

            // firstTextView is shown only when isVisibleDelete is true and isAct is false or null.
            this.firstTextView.setVisibility(viewModelIsUserCreateViewModelIsActNotBooleanFalseViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isGif
        flag 1 (0x2L): viewModel.isJson
        flag 2 (0x4L): viewModel.isAct
        flag 3 (0x8L): viewModel.sticker
        flag 4 (0x10L): viewModel.opVisible
        flag 5 (0x20L): viewModel.coverSetVisible
        flag 6 (0x40L): viewModel.isUserCreate
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.opVisible.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.opVisible.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isUserCreate.get() ? !viewModel.isAct.get() : false
        flag 12 (0x1000L): viewModel.isUserCreate.get() ? !viewModel.isAct.get() : false
        flag 13 (0x2000L): (viewModel.isUserCreate.get() ? !viewModel.isAct.get() : false) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): (viewModel.isUserCreate.get() ? !viewModel.isAct.get() : false) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.coverSetVisible.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.coverSetVisible.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.isJson.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.isJson.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.isJson.get() ? View.GONE : View.VISIBLE
        flag 20 (0x100000L): viewModel.isJson.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
