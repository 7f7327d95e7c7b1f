/*
 * Keeps a techo row's views in step with a TechoItemViewModel through a dirty-bit scheme.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind, and the nine
 * onChange handlers set the bit of whichever observable fired. executeBindings then takes and
 * clears those bits under the lock, re-reads only the view model values whose masks match, and
 * re-registers listeners on the observables it read. It then pushes the results to the views
 * through the adapter helpers. Every mask there except the one-time block includes bits 9 and 10,
 * so a new view model or an invalidation refreshes everything, while a single observable change
 * touches only its own views.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R$id;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EmojiContourBindings;
import unnamed.TechoItemViewModel;

public class ItemTechosBindingImpl extends ItemTechosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id instead of by tag: fl_view fills slot 9
        // (infoLayout) and scroll_view fills slot 10 (scrollView). These two are not re-tagged in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.fl_view, 9);
        sViewsWithIds.put(R$id.scroll_view, 10);
    }
    /**
     * The root (slot 0), the overlay (slot 3) and the options bar (slot 8) are bound here but not
     * exposed by the base class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View overlayView;
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout optionsLayout;

    public ItemTechosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 11-slot array, one slot for each
        // tagged or id-listed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTechosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observables this binding can watch, matching local field ids 0-8 in
        // onFieldChange. The slots used are 1 content, 6 date, 7 emoji, 9 info, 4 thumbnail, 5
        // name, 10 scroll and 2 photo editor.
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
        // Clears the binding tags that mapBindings read to locate each of these views.
        this.contentLayout.setTag(null);
        this.dateText.setTag(null);
        this.emojiImage.setTag(null);
        this.techoThumbnail.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayView = (android.view.View) bindings[3];
        this.overlayView.setTag(null);
        this.optionsLayout = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[8];
        this.optionsLayout.setTag(null);
        this.nameText.setTag(null);
        this.photoEditor.setTag(null);
        // Tags the root with this binding so a later lookup of a binding on the same view returns
        // this instance.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with bit 10 alone, so the first pass
        // runs every block, including the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending bits. Nothing is lost, because
                // bit 10 alone matches every mask in executeBindings.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a new view model, a field change or an invalidation, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id is ignored and reported as false.
        if (BR.viewModel == variableId) {
            setViewModel((TechoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TechoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 is in every read mask, so a new or null view model re-reads all fields and
            // moves the listener registrations onto the new object's observables.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that its viewModel property changed, separately from
        // scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 emojiImage,
        // 1 isCanPlay(), 2 dateText, 3 techoId, 4 packageReady, 5 pending, 6 techoName, 7
        // selected, 8 folderName.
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
        // An unknown slot reports no change, so nothing is scheduled.
        return false;
    }
    private boolean onChangeViewModelEmojiImage(androidx.databinding.ObservableField<java.lang.String> ViewModelEmojiImage, int fieldId) {
        // fieldId 0 signals a change to the observable's whole value; any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCanPlay(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCanPlay, int fieldId) {
        // Sets bit 1 for isCanPlay; as in the other handlers, returning true marks the binding as
        // needing another pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTechoId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTechoId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDownload(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDownload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenshot(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelScreenshot, int fieldId) {
        // Sets bit 5; the slot-5 observable is the view model's pending field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTechoName(androidx.databinding.ObservableField<java.lang.String> ViewModelTechoName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTechoImage(androidx.databinding.ObservableField<java.lang.String> ViewModelTechoImage, int fieldId) {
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
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local keeps its default when its read block is skipped. Each apply block below tests
        // the same bits as the read block that fills its values, so a skipped read is always
        // paired with a skipped apply.
        java.lang.Boolean viewModelIsCanPlayGet = null;
        int viewModelTechoIdGet = 0;
        java.lang.String viewModelDateGet = null;
        java.lang.String viewModelEmojiImageGet = null;
        BindingCommand viewModelClickCommand = null;
        com.syronor.mood.entity.WrapOutWidth viewModelOutWidth = null;
        BindingCommand viewModelSaveCommand = null;
        java.lang.String viewModelTechoNameGet = null;
        BindingCommand viewModelDeleteCommand = null;
        // Copied into a local so that a setViewModel running concurrently cannot switch objects
        // partway through this pass.
        TechoItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTechoImageGet = null;
        int viewModelIsDownloadVisibleGone = View.VISIBLE;
        int viewModelIsDownloadGoneVisible = View.VISIBLE;
        boolean viewModelScreenshotGet = false;
        int viewModelSelectedVisibility = View.VISIBLE;
        BindingCommand viewModelInvisibleOnScrollCommand = null;

        // 0x7ff covers bits 0-10, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is bit 0 plus bits 9 and 10. The emoji path is re-read when its observable
            // fires, when the view model is replaced, or when everything is invalidated.
            if ((dirtyFlags & 0x601L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelEmojiImage = null;
                    if (viewModel != null) {
                        // read viewModel.emojiImage
                        viewModelEmojiImage = viewModel.emojiImage;
                    }
                    // Registers a listener on the current observable under slot 0 in place of any
                    // earlier one. Passing null when there is no view model drops the
                    // registration.
                    updateRegistration(0, viewModelEmojiImage);
                    if (viewModelEmojiImage != null) {
                        viewModelEmojiImageGet = viewModelEmojiImage.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCanPlay = null;
                    if (viewModel != null) {
                        // read viewModel.isCanPlay
                        viewModelIsCanPlay = viewModel.isCanPlay();
                    }
                    updateRegistration(1, viewModelIsCanPlay);
                    if (viewModelIsCanPlay != null) {
                        // The value stays a Boolean, so a missing view model or an empty field
                        // reaches setCanPlay as null rather than false.
                        viewModelIsCanPlayGet = viewModelIsCanPlay.get();
                    }
            }
            // The commands are re-read on bit 3 as well, so they refresh together with the id they
            // are passed alongside. viewModelDeleteCommand is filled from packageChangeCommand.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveCommand
                        viewModelSaveCommand = viewModel.saveCommand;
                        // read viewModel.deleteCommand
                        viewModelDeleteCommand = viewModel.packageChangeCommand;
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.dateText;
                    }
                    updateRegistration(2, viewModelDate);
                    if (viewModelDate != null) {
                        viewModelDateGet = viewModelDate.get();
                    }
            }
            // 0x628 fires on techoId (bit 3) or pending (bit 5). Both observables are
            // re-registered and re-read together because the screenshot call below takes both
            // values.
            if ((dirtyFlags & 0x628L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelTechoId = null;
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelScreenshot = null;
                    if (viewModel != null) {
                        // read viewModel.techoId
                        viewModelTechoId = viewModel.techoId;
                        // read viewModel.screenshot
                        viewModelScreenshot = viewModel.pending;
                    }
                    updateRegistration(3, viewModelTechoId);
                    updateRegistration(5, viewModelScreenshot);
                    // safeUnbox turns a null observable or a null value into 0 and false.
                    viewModelTechoIdGet = safeUnbox(viewModelTechoId != null ? viewModelTechoId.get() : null);
                    viewModelScreenshotGet = safeUnbox(viewModelScreenshot != null ? viewModelScreenshot.get() : null);
            }
            // Bits 9 and 10 only: outWidth, changeCommand (stored as
            // viewModelInvisibleOnScrollCommand) and clickCommand are plain reads with no
            // listener, so they refresh only on a view model change or an invalidation.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outWidth
                        viewModelOutWidth = viewModel.getOutWidth();
                        // read viewModel.invisibleOnScrollCommand
                        viewModelInvisibleOnScrollCommand = viewModel.changeCommand;
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            // packageReady is read from slot 4; a null field or value unboxes to false.
            if ((dirtyFlags & 0x610L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDownload = null;
                    if (viewModel != null) {
                        // read viewModel.isDownload
                        viewModelIsDownload = viewModel.packageReady;
                    }
                    updateRegistration(4, viewModelIsDownload);
                    boolean viewModelIsDownloadGet = safeUnbox(viewModelIsDownload != null ? viewModelIsDownload.get() : null);

                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelIsDownloadGet) {
                            dirtyFlags |= 0x5000L;
                    }
                    else {
                            dirtyFlags |= 0x2800L;
                    }
                }

                // read viewModel.isDownload ? View.VISIBLE : View.GONE
                viewModelIsDownloadVisibleGone = ((viewModelIsDownloadGet) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.isDownload ? View.GONE : View.VISIBLE
                viewModelIsDownloadGoneVisible = ((viewModelIsDownloadGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTechoName = null;
                    if (viewModel != null) {
                        // read viewModel.techoName
                        viewModelTechoName = viewModel.techoName;
                    }
                    updateRegistration(6, viewModelTechoName);
                    if (viewModelTechoName != null) {
                        viewModelTechoNameGet = viewModelTechoName.get();
                    }
            }
            // selected true shows the options bar; false or null hides it with GONE.
            if ((dirtyFlags & 0x680L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }
                    updateRegistration(7, viewModelSelected);
                    boolean viewModelSelectedGet = safeUnbox(viewModelSelected != null ? viewModelSelected.get() : null);

                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelSelectedGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read viewModel.selected ? View.VISIBLE : View.GONE
                viewModelSelectedVisibility = ((viewModelSelectedGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The thumbnail path comes from folderName, registered under slot 8.
            if ((dirtyFlags & 0x700L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTechoImage = null;
                    if (viewModel != null) {
                        // read viewModel.techoImage
                        viewModelTechoImage = viewModel.folderName;
                    }
                    updateRegistration(8, viewModelTechoImage);
                    if (viewModelTechoImage != null) {
                        viewModelTechoImageGet = viewModelTechoImage.get();
                    }
            }
        }
        // This apply phase writes the values read above to the views. The content layout gets the
        // click command with true, false and the overlay with false, false.
        if ((dirtyFlags & 0x600L) != 0) {

            BindingAdapters.onisViewInvisibleOnScroll(this.contentLayout, viewModelInvisibleOnScrollCommand);
            BindingAdapters.onClickCommand(this.contentLayout, viewModelClickCommand, true, false);
            BindingAdapters.onClickCommand(this.overlayView, viewModelClickCommand, false, false);
            // This two-argument screenshotTecho overload runs only on a view model change or an
            // invalidation. The three-argument overload at the end of the method runs on id or
            // pending changes.
            EmojiContourBindings.screenshotTecho(this.photoEditor, viewModelOutWidth);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelDateGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setEmojiImageFile(this.emojiImage, viewModelEmojiImageGet, 34);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Example: with packageReady true the thumbnail is GONE and the overlay and editor are
            // VISIBLE. With false or null the thumbnail is VISIBLE and the other two are GONE.
            this.techoThumbnail.setVisibility(viewModelIsDownloadGoneVisible);
            this.overlayView.setVisibility(viewModelIsDownloadVisibleGone);
            this.photoEditor.setVisibility(viewModelIsDownloadVisibleGone);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTechoThumbnail(this.techoThumbnail, viewModelTechoImageGet, 159, 277, 0, 0);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.optionsLayout.setVisibility(viewModelSelectedVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelTechoNameGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            EmojiContourBindings.setCanPlay(this.photoEditor, viewModelIsCanPlayGet);
        }
        // Bit 10 alone is set only by invalidateAll, so the JSON lock and the radius are applied
        // on the first pass and on each full invalidation, not when setViewModel swaps the view
        // model.
        if ((dirtyFlags & 0x400L) != 0) {

            EmojiContourBindings.setLockJson(this.photoEditor, true);
            BindingAdapters.setQmuiRelativeRadius(this.photoEditor, 9);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Runs when techoId or the view model changes. On a full pass it comes before the
            // screenshot call below, and both receive the same unboxed id, which is 0 when absent.
            EmojiContourBindings.setTechoId(this.photoEditor, viewModelTechoIdGet, viewModelSaveCommand, viewModelDeleteCommand);
        }
        if ((dirtyFlags & 0x628L) != 0) {

            // Unlike setTechoId, this call also reruns when pending changes, because 0x628 adds
            // bit 5.
            EmojiContourBindings.screenshotTecho(this.photoEditor, viewModelTechoIdGet, viewModelScreenshotGet);
        }
    }
    // dirty flags: bits 0-8 observable fields, bit 9 view model, bit 10 one-time bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
