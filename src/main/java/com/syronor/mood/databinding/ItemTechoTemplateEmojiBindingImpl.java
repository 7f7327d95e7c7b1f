/*
 * Keeps the views of an emoji list item in step with an EmojiItemViewModel. The image and name
 * follow viewModel.emoji, a marker shows or hides with viewModel.selected, and taps on the root
 * run viewModel.onItemClickListener. setViewModel, invalidateAll and the observable callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * and updates just the views whose masks they hit. The two observables are watched under local ids
 * 0 and 1, which is how onFieldChange tells their events apart.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.syronor.mood.BR;

public class ItemTechoTemplateEmojiBindingImpl extends ItemTechoTemplateEmojiBinding {

    /**
     * Both null: mapBindings gets no included layouts and no id-to-slot table, so all four slots
     * are filled from the views' binding tags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3, the marker whose visibility follows viewModel.selected.
     */
    @Nullable
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView3;
    /**
     * Slot 2, which shows the emoji's name.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // bit 0: viewModel.selected, bit 1: viewModel.emoji, bit 2: viewModel, bit 3: rebind all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 4-entry array, indices 0 to 3, one per bound view.
     */
    public ItemTechoTemplateEmojiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTechoTemplateEmojiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is how many observables this binding can watch at once, matching the local ids 0 and 1
        // passed to updateRegistration; slot 1 becomes the inherited emojiImage.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        // Each setTag(null) clears the binding tag that mapBindings used to locate the view.
        this.emojiImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 3 so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 3 alone is inside every mask executeBindings tests
                // (0xd, 0xc, 0xe), so it forces a full refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including one set by a change that arrived after the last
            // binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of the wrong type makes the cast throw ClassCastException.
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
        // Null is allowed: executeBindings then reads every field as null, stops watching both
        // observables and hides the marker.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 lies in masks 0xd, 0xc and 0xe, so a new view model refreshes image, name,
            // click handler and marker.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 1 for viewModel.emoji, 0 for
        // viewModel.selected; any other id returns false.
        switch (localFieldId) {
            case 1 :
                return onChangeViewModelEmoji((androidx.databinding.ObservableField<com.syronor.mood.realm.IEmoji>) object, fieldId);
            case 0 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmoji(androidx.databinding.ObservableField<com.syronor.mood.realm.IEmoji> ViewModelEmoji, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set; other ids
        // return false, so no rebind is queued.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 only falls in mask 0xe, so an emoji change redraws image and name
                    // without touching the marker or click handler.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 only falls in mask 0xd, so a selection change redraws the marker
                    // alone.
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
            // Snapshot and clear under the lock: a change arriving while views update sets fresh
            // bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmojiImage = null;
        java.lang.String viewModelEmojiGetName = null;
        com.syronor.mood.realm.IEmoji viewModelEmojiGet = null;
        // This default is only kept when the selection branch is skipped, and then the visibility
        // line is skipped too, since both test mask 0xd.
        int viewModelSelectedGetViewVISIBLEViewGONE = View.VISIBLE;
        java.lang.Boolean viewModelSelectedGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet1 = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnItemClickListener = null;
        unnamed.EmojiItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
        androidx.databinding.ObservableField<com.syronor.mood.realm.IEmoji> viewModelEmoji = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: dirtyFlags 0x1 (selected changed) gives 0x1 & 0xd = 1, so this branch runs,
            // while 0x1 & 0xc and 0x1 & 0xe are 0 and both later branches are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.selected;
                }
                // Points watch slot 0 at the current observable, dropping one from a previous view
                // model; a null value means nothing is watched.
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
            // The click handler is re-read only when the view model itself changed or all was
            // invalidated; observable changes never reach it.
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
                // Watch slot 1 follows viewModel.emoji the same way slot 0 follows selected.
                updateRegistration(1, viewModelEmoji);


                if (viewModelEmoji != null) {
                    // read viewModel.emoji.get()
                    viewModelEmojiGet = viewModelEmoji.get();
                }


                // With a null emoji both the image path and name stay null, and the setters below
                // receive those nulls rather than being skipped.
                if (viewModelEmojiGet != null) {
                    // read viewModel.emoji.get().getImage()
                    viewModelEmojiImage = viewModelEmojiGet.getImage();
                    // read viewModel.emoji.get().getName()
                    viewModelEmojiGetName = viewModelEmojiGet.getName();
                }
            }
        }
        // Same mask as the reads above, so image and name are only set from values read in this
        // pass.
        if ((dirtyFlags & 0xeL) != 0) {

            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setEmojiImageFile(this.emojiImage, viewModelEmojiImage, 44);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEmojiGetName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // Attached to the root view in slot 0; a null view model hands a null command to
                // the adapter.
                unnamed.BindingAdapters.onClickCommand(this.mboundView0, viewModelOnItemClickListener, false, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // GONE whenever selected holds false or null, since safeUnbox turns null into false.
            this.mboundView3.setVisibility(viewModelSelectedGetViewVISIBLEViewGONE);
        }
    }
}
