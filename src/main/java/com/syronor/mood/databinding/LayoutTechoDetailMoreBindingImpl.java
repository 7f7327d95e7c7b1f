/*
 * Binds the techo detail "more" layout to a TechoDetailMoreViewModel. Four LinearLayout rows get
 * the view model's ad, close, favorite and share commands as click handlers, and two icons switch
 * between active and plain drawables as two observable boolean fields change. Setters and
 * field-change callbacks only set bits in mDirtyFlags and ask for a rebind; executeBindings later
 * takes and clears those bits and updates only the views whose bits are set. Bit 0x1 marks the
 * favorited field, 0x2 the inFavoriteGroup field, 0x4 a new view model and 0x8 a full
 * invalidation, which also applies the fixed universe icon and contribute text.
 */
package com.syronor.mood.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R$drawable;
import com.syronor.mood.R$string;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LayoutTechoDetailMoreBindingImpl extends LayoutTechoDetailMoreBinding  {

    /**
     * The layout has no included layouts and no id-only views, so both lookup tables stay null and
     * all nine views are mapped from their binding tags.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView saveIcon;
    @NonNull
    private final android.widget.ImageView favoriteIcon;
    @NonNull
    private final android.widget.ImageView universeIcon;
    @NonNull
    private final android.widget.TextView contributeText;
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutTechoDetailMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 9 covers indexes 0 to 8: the root at 0, the four rows at 1, 3, 5 and 8,
        // the icons at 2, 4 and 6, and the text at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutTechoDetailMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch, local ids 0 and 1; the
        // four rows go to the superclass in slot order 5, 8, 3, 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveIcon = (android.widget.ImageView) bindings[2];
        this.saveIcon.setTag(null);
        this.favoriteIcon = (android.widget.ImageView) bindings[4];
        this.favoriteIcon.setTag(null);
        this.universeIcon = (android.widget.ImageView) bindings[6];
        this.universeIcon.setTag(null);
        this.contributeText = (android.widget.TextView) bindings[7];
        this.contributeText.setTag(null);
        this.fourthLayout.setTag(null);
        // Registers this binding on the root view, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x8 alone still satisfies every mask in
                // executeBindings (0xc, 0xd, 0xe and 0x8), so a full pass redraws every bound
                // view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and change callbacks use.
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
        // 9 is the view model variable id
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.techo.TechoDetailMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.techo.TechoDetailMoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xc, 0xd and 0xe, so a new view model refreshes the
            // commands and both icons but not the fixed universe icon and text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the favorited field and id 1 the inFavoriteGroup field, matching the
        // updateRegistration calls in executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFavorited((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSaved((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorited(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFavorited, int fieldId) {
        // Only fieldId 0, the whole-value change ObservableField reports on set, marks the
        // favorite icon dirty; returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaved(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSaved, int fieldId) {
        // Same rule for the saved field, setting bit 0x2 so that only mask 0xe, the save icon,
        // picks it up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means changes arriving while this pass runs
        // set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFavorited = null;
        Drawable viewModelIsSavedDrawable = null;
        BindingCommand viewModelFavoriteCommand = null;
        BindingCommand viewModelShareCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSaved = null;
        boolean viewModelIsFavoritedGet = false;
        Drawable viewModelIsFavoritedDrawable = null;
        BindingCommand viewModelAdCommand = null;
        BindingCommand viewModelCloseCommand = null;
        boolean viewModelIsSavedGet = false;
        // Read once into a local so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.syronor.mood.ui.techo.TechoDetailMoreViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Commands change only with a new view model or a full invalidation; with a null view
            // model they stay null and the rows receive null commands.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.favoriteCommand
                        viewModelFavoriteCommand = viewModel.favoriteCommand;
                        // read viewModel.shareCommand
                        viewModelShareCommand = viewModel.shareCommand;
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.closeCommand;
                        // read viewModel.adCommand
                        viewModelAdCommand = viewModel.adCommand;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isFavorited
                        viewModelIsFavorited = viewModel.favorited;
                    }
                    // Re-registers local id 0 on the current field so its changes reach
                    // onChangeViewModelIsFavorited; passing null removes the earlier listener.
                    updateRegistration(0, viewModelIsFavorited);
                    // read viewModel.isFavorited.get()
                    viewModelIsFavoritedGet = ViewDataBinding.safeUnbox(viewModelIsFavorited != null ? viewModelIsFavorited.get() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsFavoritedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    viewModelIsFavoritedDrawable = viewModelIsFavoritedGet ? AppCompatResources.getDrawable(favoriteIcon.getContext(), R$drawable.icon_favorite_add_active) : AppCompatResources.getDrawable(favoriteIcon.getContext(), R$drawable.icon_favorite_add);
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isSaved
                        viewModelIsSaved = viewModel.inFavoriteGroup;
                    }
                    updateRegistration(1, viewModelIsSaved);
                    // read viewModel.isSaved.get()
                    viewModelIsSavedGet = ViewDataBinding.safeUnbox(viewModelIsSaved != null ? viewModelIsSaved.get() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsSavedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    viewModelIsSavedDrawable = viewModelIsSavedGet ? AppCompatResources.getDrawable(saveIcon.getContext(), R$drawable.icon_save_active) : AppCompatResources.getDrawable(saveIcon.getContext(), R$drawable.icon_save);
            }
        }
        // All four rows get their handlers together because they depend on the same bits.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.onClickCommand(this.firstLayout, viewModelAdCommand, false, false);
            BindingAdapters.onClickCommand(this.secondLayout, viewModelCloseCommand, false, false);
            BindingAdapters.onClickCommand(this.thirdLayout, viewModelFavoriteCommand, false, false);
            BindingAdapters.onClickCommand(this.fourthLayout, viewModelShareCommand, false, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The chosen drawables are set as the view background, not as the ImageView source.
            ViewBindingAdapter.setBackground(this.saveIcon, viewModelIsSavedDrawable);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapter.setBackground(this.favoriteIcon, viewModelIsFavoritedDrawable);
        }
        // Only invalidateAll sets bit 0x8, so the fixed icon and string are applied on the first
        // pass and after each full invalidation, never on field changes.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindingAdapter.setBackground(this.universeIcon, AppCompatResources.getDrawable(this.universeIcon.getContext(), R$drawable.icon_universe_md));
            TextViewBindingAdapter.setText(this.contributeText, this.contributeText.getResources().getString(R$string.techo_contribute));
        }
    }
}
