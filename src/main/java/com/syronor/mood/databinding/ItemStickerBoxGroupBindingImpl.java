/*
 * Binds a StickerBoxGroupItemViewModel onto the group item layout. The group's image and lock
 * state drive stickerImage and rootLayout's visibility, the selected flag picks a checked or
 * unchecked icon for one image, the title fills a text view, and the click command goes on
 * rootLayout. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits under the object's lock and writes just the
 * views whose inputs changed. Bits 0x1, 0x2 and 0x4 stand for the stickerGroup, selected and title
 * observables, 0x8 for a new view model and 0x10 for a full refresh.
 */
package com.syronor.mood.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.realm.IStickerGroup;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BitmapUtils;
import unnamed.StickerBoxGroupItemViewModel;

public class ItemStickerBoxGroupBindingImpl extends ItemStickerBoxGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.drag has no binding expression but still needs a slot, so it is given index 5 of
        // the bindings array, which is where the constructor reads dragView from.
        sViewsWithIds.put(R.id.drag, 5);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final ImageView mboundView2;
    private final TextView mboundView4;
    /**
     * Starts at -1, but the constructor's invalidateAll call replaces it with 0x10 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemStickerBoxGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-slot array: the tagged views go in
        // slots 0 to 4 and the drag view goes in slot 5 via sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStickerBoxGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved for the observables watched through updateRegistration:
        // slot 0 holds stickerGroup, slot 1 holds selected and slot 2 holds title.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tag left on each view once mapBindings has found it.
        this.mboundView0.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.stickerImage.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view returns it.
        setRootTag(root);
        // Forces the first pass to bind every view even before a model is set; with no model,
        // every input resolves to its null or false default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every mask tested in executeBindings includes it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel, so a caller setting variables generically learns
        // whether this layout declares that variable; a value of another type fails at the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StickerBoxGroupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StickerBoxGroupItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask that executeBindings tests, so a new model, or null,
            // refreshes all views.
            mDirtyFlags |= 0x8L;
        }
        // Lets anything observing this binding's own viewModel property see the swap before the
        // views update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, so each case maps back to
        // one observable of the model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStickerGroup((ObservableField<IStickerGroup>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStickerGroup(ObservableField<IStickerGroup> ViewModelStickerGroup, int fieldId) {
        // ObservableField.set notifies with field id 0; any other id is ignored and reported as no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the image and lock views as stale; the returned true tells the
                    // base class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableField<Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing the flags together under the lock means that a change arriving
            // while views are being written sets fresh bits for the next pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<IStickerGroup> viewModelStickerGroup = null;
        String viewModelTitle = null;
        IStickerGroup viewModelStickerGroupGet = null;
        String viewModelStickerGroupImage = null;
        boolean viewModelStickerGroupIsLock = false;
        ObservableField<String> viewModelTitle1 = null;
        StickerBoxGroupItemViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelSelected = null;
        Boolean viewModelSelectedGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = false;
        int viewModelStickerGroupIsLockViewGONEViewVISIBLE = View.VISIBLE;
        boolean _boolean = false;
        Drawable mboundView2AndroidDrawableIconItemCheckedAdru = null;
        BindingCommand viewModelClickCommand = null;


        // 0x1f covers all five input bits; when none is set, nothing below runs.
        if ((dirtyFlags & 0x1fL) != 0) {



                // Mask 0x19 covers a stickerGroup change, a new model or a full refresh. Example:
                // after the group observable is set the flags are 0x1; 0x1 & 0x19 is non-zero so
                // this block runs, while 0x1 & 0x1a is zero so the selected icon is left alone.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.stickerGroup
                            viewModelStickerGroup = viewModel.stickerGroup;
                        }
                        // Re-registering on each pass moves the listener onto the current model's
                        // field; a null field drops the listener in slot 0.
                        updateRegistration(0, viewModelStickerGroup);
                        if (viewModelStickerGroup != null) {
                            // read viewModel.stickerGroup.get()
                            viewModelStickerGroupGet = viewModelStickerGroup.get();
                        }


                        if ((dirtyFlags & 0x19L) != 0) {
                            // With no group, image stays null and isLock stays false, so the row
                            // is shown rather than hidden.
                            if (viewModelStickerGroupGet != null) {
                                // read viewModel.stickerGroup.get().image
                                viewModelStickerGroupImage = viewModelStickerGroupGet.getImage();
                                // read viewModel.stickerGroup.get().isLock
                                viewModelStickerGroupIsLock = viewModelStickerGroupGet.isLock();
                            }
                            if((dirtyFlags & 0x19L) != 0) {
                                if(viewModelStickerGroupIsLock) {
                                        dirtyFlags |= 0x100L;
                                }
                                else {
                                        dirtyFlags |= 0x80L;
                                }
                            }


                            // read BitmapUtils.isGif(viewModel.stickerGroup.get().image)
                            _boolean = BitmapUtils.isGif(viewModelStickerGroupImage);
                            // read viewModel.stickerGroup.get().isLock ? View.GONE : View.VISIBLE
                            viewModelStickerGroupIsLockViewGONEViewVISIBLE = ((viewModelStickerGroupIsLock) ? (View.GONE) : (View.VISIBLE));
                        }
                }
                // Mask 0x1a covers a selected change, a new model or a full refresh.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selected
                            viewModelSelected = viewModel.selected;
                        }
                        // Slot 1 follows the current model's selected field, or is cleared when
                        // there is none.
                        updateRegistration(1, viewModelSelected);
                        if (viewModelSelected != null) {
                            // read viewModel.selected.get()
                            viewModelSelectedGet = viewModelSelected.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelectedGet);
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // safeUnbox turns a null Boolean, from a missing model or an unset field,
                        // into false, so the unchecked icon is the default.
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet) {
                                // The drawable is loaded through AppCompatResources using the
                                // target image's own context.
                                mboundView2AndroidDrawableIconItemCheckedAdru = AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.icon_item_checked_1);
                        }
                        else {
                                mboundView2AndroidDrawableIconItemCheckedAdru = AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.icon_item_uncheck_1);
                        }
                }
                // Mask 0x1c covers a title change, a new model or a full refresh; a missing model
                // leaves viewModelTitle null.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle1 = viewModel.title;
                        }
                        // Slot 2 follows the current model's title field.
                        updateRegistration(2, viewModelTitle1);
                        if (viewModelTitle1 != null) {
                            // read viewModel.title.get()
                            viewModelTitle = viewModelTitle1.get();
                        }
                }
                // clickCommand is a plain field rather than an observable, so only a new model or
                // a full refresh (0x18) re-reads it.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clickCommand
                            viewModelClickCommand = viewModel.clickCommand;
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A locked group hides the whole rootLayout with GONE. The image below gets the gif
            // flag that BitmapUtils.isGif computed from the same image string.
            this.rootLayout.setVisibility(viewModelStickerGroupIsLockViewGONEViewVISIBLE);
            ViewAdapter.setTechoStickerImage(this.stickerImage, viewModelStickerGroupImage, 32, _boolean, ViewDataBinding.safeUnbox(true), false, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null command is passed through when there is no model.
            BindingAdapters.onClickCommand(this.rootLayout, viewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The checked or unchecked icon is set as the view's background, not as its image
            // source.
            ViewBindingAdapter.setBackground(this.mboundView2, mboundView2AndroidDrawableIconItemCheckedAdru);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The text is null when there is no model or no title.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelTitle);
        }
    }

}
