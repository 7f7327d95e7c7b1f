/*
 * Binds an emoji list item to an EmojiItemViewModel exactly as ItemTechoTemplateEmojiBindingImpl
 * does, with the same view slots, watch ids and dirty-bit masks. viewModel.emoji drives the image
 * and name, viewModel.selected shows or hides a marker, and viewModel.onItemClickListener handles
 * taps on the root. Setters and observable callbacks only mark bits in mDirtyFlags and request a
 * rebind; executeBindings consumes the bits and updates only the views they cover. Local ids 0 and
 * 1 tie each observable's events back to its bit in onFieldChange.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.syronor.mood.BR;

public class ItemTechoTemplateEmojiBindingSw600dpPortImpl extends ItemTechoTemplateEmojiBinding {

    /**
     * Both null: no included layouts and no id-based slots, so mapBindings fills every slot from
     * binding tags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3, the marker shown only while viewModel.selected is true.
     */
    @Nullable
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView3;
    /**
     * Slot 2, holding the emoji's name.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // bit 0: viewModel.selected, bit 1: viewModel.emoji, bit 2: viewModel, bit 3: rebind all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 4-entry array, indices 0 to 3, from the views under the root.
     */
    public ItemTechoTemplateEmojiBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTechoTemplateEmojiBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Room for 2 watched observables, the local ids 0 and 1; slot 1 is passed up as
        // emojiImage.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing each binding tag frees it once mapBindings has found the view.
        this.emojiImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root so it can be fetched from the view.
        setRootTag(root);
        // Queues the first full pass through bit 3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is inside 0xd, 0xc and 0xe, so replacing the flags with it alone still
                // refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, whichever source set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel; a wrongly typed value fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.EmojiItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.EmojiItemViewModel ViewModel) {
        // A null view model is accepted and leads the next pass to set null image and name, hide
        // the marker and pass a null command.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 falls in all three masks, so image, name, click handler and marker are all
            // refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 1 is viewModel.emoji, 0 is viewModel.selected;
        // others return false.
        switch (localFieldId) {
            case 1 :
                return onChangeViewModelEmoji((androidx.databinding.ObservableField<com.syronor.mood.realm.IEmoji>) object, fieldId);
            case 0 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmoji(androidx.databinding.ObservableField<com.syronor.mood.realm.IEmoji> ViewModelEmoji, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the binding dirty; any other fieldId returns
        // false and queues nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 appears only in mask 0xe, so just the image and name are redone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 appears only in mask 0xd, so just the marker's visibility is redone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a change made during this
            // pass sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmojiImage = null;
        java.lang.String viewModelEmojiGetName = null;
        com.syronor.mood.realm.IEmoji viewModelEmojiGet = null;
        // Left as VISIBLE only when the selection branch does not run, in which case the
        // visibility setter is skipped as well.
        int viewModelSelectedGetViewVISIBLEViewGONE = View.VISIBLE;
        java.lang.Boolean viewModelSelectedGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet1 = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnItemClickListener = null;
        unnamed.EmojiItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
        androidx.databinding.ObservableField<com.syronor.mood.realm.IEmoji> viewModelEmoji = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: dirtyFlags 0x2 (emoji changed) gives 0x2 & 0xd = 0 and 0x2 & 0xc = 0, so
            // only the 0xe branch below runs.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.selected;
                }
                // Moves watch slot 0 to whatever observable the current view model holds; null
                // stops watching.
                updateRegistration(0, viewModelSelected);


                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGet);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.get()) ? View.VISIBLE : View.GONE
                viewModelSelectedGetViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet1) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Reached only through bits 2 or 3, so the listener is read again only for a new view
            // model or a full invalidation.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onItemClickListener
                    viewModelOnItemClickListener = viewModel.onItemClickListener;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.emoji
                    viewModelEmoji = viewModel.emoji;
                }
                // Same re-registration as slot 0, for the emoji observable.
                updateRegistration(1, viewModelEmoji);


                if (viewModelEmoji != null) {
                    // read viewModel.emoji.get()
                    viewModelEmojiGet = viewModelEmoji.get();
                }


                // A null emoji keeps both strings null, and the setters below still run with those
                // nulls.
                if (viewModelEmojiGet != null) {
                    // read viewModel.emoji.get().getImage()
                    viewModelEmojiImage = viewModelEmojiGet.getImage();
                    // read viewModel.emoji.get().getName()
                    viewModelEmojiGetName = viewModelEmojiGet.getName();
                }
            }
        }
        // Shares mask 0xe with the reads above, so the values set are the ones just read.
        if ((dirtyFlags & 0xeL) != 0) {

            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setEmojiImageFile(this.emojiImage, viewModelEmojiImage, 44);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEmojiGetName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // Hooked to the root view in slot 0; a missing view model gives a null command.
                unnamed.BindingAdapters.onClickCommand(this.mboundView0, viewModelOnItemClickListener, false, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox maps a null Boolean to false, so a null selection also gives GONE.
            this.mboundView3.setVisibility(viewModelSelectedGetViewVISIBLEViewGONE);
        }
    }
}
