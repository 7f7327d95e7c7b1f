/*
 * Binds a message-template detail view model to a fragment layout that embeds a nav-bar layout.
 * Setting the view model, or a change in any of its four observable string fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock. It then re-reads only the fields whose masks match, re-registers listeners on them, and
 * pushes the values into three text views, the preview image and the included nav bar. The
 * included nav-bar binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this one.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R$id;
import com.syronor.mood.R$layout;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;

public class FragmentMessageTemplateDetailBindingImpl extends FragmentMessageTemplateDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots, indices 0 through 9. The include at slot 2 places layout_nav_bar, and
        // its binding is stored in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"layout_nav_bar"},
            new int[] {7},
            new int[] {R$layout.layout_nav_bar});
        // These two views are found by resource id rather than by binding tag. They land in slots
        // 8 and 9, which the constructor passes to the base as the two icons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.vote_icon, 8);
        sViewsWithIds.put(R$id.favorite_icon, 9);
    }
    // views
    @NonNull
    private final ImageView mboundView1;
    /**
     * Filled from slot 0, the layout root. The base's rootLayout comes from slot 2, the include's
     * parent.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Filled from slot 6. executeBindings sets its image from the previewField value.
     */
    @NonNull
    private final ImageView preview;

    public FragmentMessageTemplateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 10-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMessageTemplateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable ids, 0 through 4, that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            );
        // Drops the binding tags that mapBindings used to locate these views.
        this.timeView.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView2.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.preview = (ImageView) bindings[6];
        this.preview.setTag(null);
        this.subtitleView.setTag(null);
        // Marks navBar as contained in this binding, so its rebind requests are routed through
        // this one.
        setContainedBinding(this.navBar);
        this.titleView.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Schedules the first full bind. mDirtyFlags starts with every bit set, but invalidateAll
        // replaces that with 0x40 before the pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed. 0x40 lies inside every mask that executeBindings
                // tests, so this one bit forces every read and every view update. That includes
                // the theme call, which only 0x40 triggers.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well, because its views are not covered by these
        // flags.
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nav bar also counts, since executeBindingsOn runs it within this
        // binding's pass.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing. A value
        // of another class fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.message.MessageTemplateDetailVM) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.message.MessageTemplateDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies in masks 0x70, 0x60, 0x62, 0x68 and 0x61. A new view model therefore
            // re-reads every field and rebinds the nav bar, but it skips the theme call.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData bound in the included nav bar is observed with the same owner.
        this.navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration for the observable that
        // fired. Returning true asks the framework for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFavorite((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPreview((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbarBox((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelVote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFavorite(androidx.databinding.ObservableField<java.lang.String> ViewModelFavorite, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports. Any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 only reaches mask 0x61, so only timeView is rebound.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreview(androidx.databinding.ObservableField<java.lang.String> ViewModelPreview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 only reaches mask 0x62, which updates just the preview image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBox(com.syronor.mood.databinding.LayoutNavBarBinding ToolbarBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVote(androidx.databinding.ObservableField<java.lang.String> ViewModelVote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 only reaches mask 0x68, which rebinds titleView.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 only reaches mask 0x70, which rebinds subtitleView.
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
            // The flags are taken and zeroed under the lock. A change that arrives while views are
            // being updated then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every branch works from the same view model. With a null view model
        // every local stays null, listeners are dropped and the views receive null values.
        com.syronor.mood.ui.message.MessageTemplateDetailVM viewModel = mViewModel;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelPreviewGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVote = null;
        java.lang.String viewModelVoteGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPreview = null;
        java.lang.String viewModelFavoriteGet = null;
        NavBarViewModel viewModelNavBarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFavorite = null;

        // 0x7b is the union of the field masks. Example: if only titleField changed, the flags are
        // 0x10. 0x10 & 0x7b is nonzero, so the 0x70 branch runs, while 0x60, 0x62, 0x68 and 0x61
        // each give zero. Only subtitleView updates.
        if ((dirtyFlags & 0x7bL) != 0) {

            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleField
                    viewModelName = viewModel.titleField;
                }
                // Registering under id 4 moves the listener onto the current titleField, or
                // removes it when null. Later set() calls then reach onChangeViewModelName.
                updateRegistration(4, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.titleField.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.navBarViewModel
                    viewModelNavBarViewModel = viewModel.self;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.previewField
                    viewModelPreview = viewModel.previewField;
                }
                // Id 1 ties previewField to onChangeViewModelPreview.
                updateRegistration(1, viewModelPreview);


                if (viewModelPreview != null) {
                    // read viewModel.previewField.get()
                    viewModelPreviewGet = viewModelPreview.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.voteFormatField
                    viewModelVote = viewModel.voteFormatField;
                }
                // Id 3 ties voteFormatField to onChangeViewModelVote.
                updateRegistration(3, viewModelVote);


                if (viewModelVote != null) {
                    // read viewModel.voteFormatField.get()
                    viewModelVoteGet = viewModelVote.get();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.collectionFormatField
                    viewModelFavorite = viewModel.collectionFormatField;
                }
                // Id 0 ties collectionFormatField to onChangeViewModelFavorite.
                updateRegistration(0, viewModelFavorite);


                if (viewModelFavorite != null) {
                    // read viewModel.collectionFormatField.get()
                    viewModelFavoriteGet = viewModelFavorite.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // timeView shows the collectionFormatField string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelFavoriteGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only after invalidateAll, because no other path sets 0x40. The theme argument
            // is a fixed string.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.mboundView1, "theme1");
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The previewField string goes to the preview image, with 0 as the third argument.
            unnamed.ImageUriBindingAdapter.setImageUri(this.preview, viewModelPreviewGet, 0);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // subtitleView shows the titleField string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelNameGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // When the view model is null, null is passed here too.
            this.navBar.setViewModel(viewModelNavBarViewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // titleView shows the voteFormatField string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelVoteGet);
        }
        // Runs the nav bar's pending bindings now, after its view model was set above, so both
        // update in the same pass.
        executeBindingsOn(navBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.favorite
        flag 1 (0x2L): viewModel.preview
        flag 2 (0x4L): toolbarBox
        flag 3 (0x8L): viewModel.vote
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
