/*
 * Binds a StickerGroupTabViewModel to a sticker group tab: the group's image, a badge shown only
 * while the group is active, a flag label hidden when blank, and a click command on the whole
 * item. Changes are tracked as bits in mDirtyFlags: the group field sets 0x1, the flagText field
 * 0x2, setViewModel 0x4 and invalidateAll 0x8. executeBindings takes and clears these bits under
 * the lock, recomputes the values whose masks match and re-registers listeners on the fields it
 * reads. It then updates only the affected views.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.ui.base.model.sticker.StickerGroupTabViewModel;

public class ItemStickerGroupBindingImpl extends ItemStickerGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout activeBadge;

    public ItemStickerGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 tagged views: index 0 is the root, 1 the badge, 2 the image and 3
        // the flag text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStickerGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable slots, matching cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.flagText.setTag(null);
        this.stickerImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.activeBadge = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[1];
        this.activeBadge.setTag(null);
        // Links the root view to this binding so that bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones start value with 0x8 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask (0xd, 0xe, 0xc), so this single bit refreshes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((StickerGroupTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StickerGroupTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every mask; with a null view model the image url is null and the badge is
            // GONE.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match those given to updateRegistration in executeBindings; true
        // requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStickerGroup((androidx.databinding.ObservableField<com.syronor.mood.realm.IStickerGroup>) object, fieldId);
            case 1 :
                return onChangeViewModelFlagText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStickerGroup(androidx.databinding.ObservableField<com.syronor.mood.realm.IStickerGroup> ViewModelStickerGroup, int fieldId) {
        // ObservableField signals value changes with field id 0; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches 0xd only: the image and the badge.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlagText(androidx.databinding.ObservableField<java.lang.String> ViewModelFlagText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches 0xe only: the flag text and its visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets changes that arrive during the pass set new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.syronor.mood.realm.IStickerGroup> viewModelStickerGroup = null;
        int viewModelStickerGroupActiveViewVISIBLEViewGONE = View.VISIBLE;
        boolean viewModelStickerGroupActive = false;
        StickerGroupTabViewModel viewModel = mViewModel;
        int flagTextViewVISIBLEFlagTextViewGONE = View.VISIBLE;
        boolean stringUtilsIsTrimEmptyViewModelFlagTextGet = false;
        java.lang.String viewModelStickerGroupImage = null;
        com.syronor.mood.realm.IStickerGroup viewModelStickerGroupGet = null;
        java.lang.String viewModelFlagTextGet = null;
        boolean stickerFileTypesIsGifViewModelStickerGroupImage = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFlagText = null;

        // 0xf covers all four source bits; the higher bits set below stay on this local copy.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.group
                        viewModelStickerGroup = viewModel.group;
                    }
                    // Moves listener slot 0 to the current group field; a null field leaves no
                    // listener.
                    updateRegistration(0, viewModelStickerGroup);


                    if (viewModelStickerGroup != null) {
                        // read viewModel.group.get()
                        viewModelStickerGroupGet = viewModelStickerGroup.get();
                    }


                    // A null group leaves the image null and active false, so the badge is hidden
                    // and isGif receives null.
                    if (viewModelStickerGroupGet != null) {
                        // read viewModel.group.get().image
                        viewModelStickerGroupImage = viewModelStickerGroupGet.getImage();
                        // read viewModel.group.get().active
                        viewModelStickerGroupActive = viewModelStickerGroupGet.isActive();
                    }
                // Active shows the badge and inactive hides it; the 0x10 and 0x20 bits only record
                // the branch locally.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelStickerGroupActive) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read BitmapUtils.isGif(viewModel.group.get().image)
                    stickerFileTypesIsGifViewModelStickerGroupImage = unnamed.BitmapUtils.isGif(viewModelStickerGroupImage);


                    // read viewModel.group.get().active ? View.VISIBLE : View.GONE
                    viewModelStickerGroupActiveViewVISIBLEViewGONE = ((viewModelStickerGroupActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flagText
                        viewModelFlagText = viewModel.flagText;
                    }
                    // Moves listener slot 1 to the current flagText field.
                    updateRegistration(1, viewModelFlagText);


                    if (viewModelFlagText != null) {
                        // read viewModel.flagText.get()
                        viewModelFlagTextGet = viewModelFlagText.get();
                    }


                    // read StringUtils.isTrimEmpty(viewModel.flagText.get())
                    stringUtilsIsTrimEmptyViewModelFlagTextGet = unnamed.StringUtils.isTrimEmpty(viewModelFlagTextGet);
                // A flag text that StringUtils.isTrimEmpty judges empty hides the flag view; any
                // other text shows it.
                if((dirtyFlags & 0xeL) != 0) {
                    if(stringUtilsIsTrimEmptyViewModelFlagTextGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read StringUtils.isTrimEmpty(viewModel.flagText.get()) ? View.GONE : View.VISIBLE
                    flagTextViewVISIBLEFlagTextViewGONE = ((stringUtilsIsTrimEmptyViewModelFlagTextGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The click command is read as a plain field, so only a new view model or
            // invalidateAll (0xc) rereads it.
            if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
        }
        // The flag text and its visibility are set together, so a hidden label still holds the
        // latest text.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flagText, viewModelFlagTextGet);
            this.flagText.setVisibility(flagTextViewVISIBLEFlagTextViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The image loader receives the group's image url and the gif flag from
            // BitmapUtils.isGif; safeUnbox of Boolean.TRUE is always true.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTechoStickerImage(this.stickerImage, viewModelStickerGroupImage, 24, stickerFileTypesIsGifViewModelStickerGroupImage, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), false, null);
            this.activeBadge.setVisibility(viewModelStickerGroupActiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The click command is attached to the whole root layout.
            unnamed.BindingAdapters.onClickCommand(this.rootLayout, viewModelClickCommand, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
