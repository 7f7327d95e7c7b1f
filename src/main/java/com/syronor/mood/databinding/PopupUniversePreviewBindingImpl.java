/*
 * Binds a universe preview popup to a UniversePopupPreviewViewModel, showing the item image, the
 * author avatar and name, a loading indicator and a favorite button, and wiring four click
 * commands. Four ObservableFields of the view model (enabled, favorited, loading, item) are
 * registered under local ids 0 to 3. A change to any of them, a new view model, or a full
 * invalidation sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, reads only the values whose bits are set, and pushes them into the views.
 * mDirtyFlags starts with every bit set, and the constructor narrows it to the full-invalidate
 * bit.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.ui.universe.UniversePopupPreviewViewModel;

import unnamed.BindingAdapters;
import unnamed.ImageUriBindingAdapter;
import unnamed.StringUtils;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Bits of mDirtyFlags: 0x1 enabled, 0x2 favorited, 0x4 loading, 0x8 item, 0x10 view model
 * replaced, 0x20 invalidate all. The higher bits, from 0x40 up, are only set on the local copy
 * inside executeBindings, to record which branch of a condition was taken.
 */
public class PopupUniversePreviewBindingImpl extends PopupUniversePreviewBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, with their slot in the bindings
     * array, so mapBindings can still place them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 9 is later cast to QMUILinearLayout and slot 10 to ConstraintLayout, both passed to
        // the base constructor.
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.favorite, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN holds the view found at slot N of the bindings array; these views are
     * reachable only through this class.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.syronor.mood.view.common.ButtonOverlayView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;

    /**
     * mapBindings walks root and fills an 11-slot array (slots 0 to 10, the highest index in
     * sViewsWithIds) with the views it finds.
     */
    public PopupUniversePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PopupUniversePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding can register, matching the local ids 0
        // to 3 used by executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (com.syronor.mood.view.common.AvatarView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[9]
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The tags that mapBindings used to find each view are cleared once the view is held.
        this.avatar.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.syronor.mood.view.common.ButtonOverlayView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.actionLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until
        // some value changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone passes every mask checked in
                // executeBindings, so any other pending bit adds nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a bind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so a caller can tell the
        // value was ignored.
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.universe.UniversePopupPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.universe.UniversePopupPreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every mask in executeBindings, so a new view model rebinds every
            // view and re-registers all four observables against it.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding object itself, apart from the rebind of its own
        // views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 enabled, 1
        // favorited, 2 loading, 3 item. Unknown ids fall through to false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthorVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFavorited((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelItem((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpUniverseEntity.ItemEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAuthorVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAuthorVisible, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; other property
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to request a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavorited(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFavorited, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpUniverseEntity.ItemEntity> ViewModelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another bind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemUrl = null;
        ObservableField<HttpUniverseEntity.ItemEntity> viewModelItem = null;
        int viewModelAuthorVisibleViewVISIBLEViewGONE = View.VISIBLE;
        HttpUniverseEntity.ItemUserEntity viewModelItemUser = null;
        java.lang.String favoriteText = null;
        java.lang.Boolean viewModelAuthorVisibleGet = null;
        boolean viewModelAuthorVisibleGet1 = false;
        java.lang.Boolean viewModelFavoritedGet = null;
        boolean viewModelFavoritedGet1 = false;
        BindingCommand viewModelShareCommand = null;
        BindingCommand viewModelUsernameCommand = null;
        BindingCommand viewModelIdCommand = null;
        ObservableField<java.lang.Boolean> viewModelLoading = null;
        int viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
        java.lang.Boolean viewModelLoadingGet = null;
        boolean viewModelLoadingGet1 = false;
        ObservableField<java.lang.Boolean> viewModelFavorited = null;
        boolean viewModelItemUserNameNotEmpty = false;
        int favoriteIcon = 0;
        int favoritedIcon = 0;
        int unfavoriteIcon = 0;
        UniversePopupPreviewViewModel viewModel = mViewModel;
        java.lang.String userIdText = null;
        java.lang.String viewModelItemUserName = null;
        java.lang.String itemUserHead_img = null;
        ObservableField<java.lang.Boolean> viewModelAuthorVisible = null;
        HttpUniverseEntity.ItemEntity viewModelItemGet = null;
        BindingCommand viewModelFavoriteCommand = null;
        java.lang.String itemUserHead_widget = null;
        java.lang.String userNameText = null;

        // 0x3f covers the six input bits, so this is true whenever any input changed.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is enabled changed, a new view model, or a full invalidate.
            if ((dirtyFlags & 0x31L) != 0) {

                    // With a null view model the observable stays null and updateRegistration
                    // drops any old listener. safeUnbox turns the null value into false, so the
                    // action layout is hidden.
                    if (viewModel != null) {
                        // read viewModel.authorVisible
                        viewModelAuthorVisible = viewModel.enabled;
                    }
                    // Registering under id 0 routes later changes of enabled to
                    // onChangeViewModelAuthorVisible.
                    updateRegistration(0, viewModelAuthorVisible);


                    if (viewModelAuthorVisible != null) {
                        // read viewModel.authorVisible.get()
                        viewModelAuthorVisibleGet = viewModelAuthorVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.authorVisible.get())
                    viewModelAuthorVisibleGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAuthorVisibleGet);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelAuthorVisibleGet1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.authorVisible.get()) ? View.VISIBLE : View.GONE
                    viewModelAuthorVisibleViewVISIBLEViewGONE = ((viewModelAuthorVisibleGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The four commands are plain fields rather than observables, so they are re-read only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.favoriteCommand
                        viewModelFavoriteCommand = viewModel.favoriteCommand;
                        // read viewModel.usernameCommand
                        viewModelUsernameCommand = viewModel.authorCommand;
                        // read viewModel.shareCommand
                        viewModelShareCommand = viewModel.shareCommand;
                        // read viewModel.idCommand
                        viewModelIdCommand = viewModel.typeIdCommand;
                    }
            }
            // 0x36 also includes the loading bit because this value feeds the button text, which
            // depends on both favorited and loading.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.favorited
                        viewModelFavorited = viewModel.favorited;
                    }
                    updateRegistration(1, viewModelFavorited);


                    if (viewModelFavorited != null) {
                        // read viewModel.favorited.get()
                        viewModelFavoritedGet = viewModelFavorited.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.favorited.get())
                    viewModelFavoritedGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFavoritedGet);
                // 0x80 or 0x40 records the favorited branch for the icon choice below.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelFavoritedGet1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // 0x2000 or 0x1000 records the same branch for the text; 0x1000 (not favorited)
                // later pulls in the loading state.
                if((dirtyFlags & 0x36L) != 0) {
                    if(viewModelFavoritedGet1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get())
                    viewModelLoadingGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet);
                // Set here only when the favorited block above has just found the item not
                // favorited.
                if((dirtyFlags & 0x1000L) != 0) {
                    if(viewModelLoadingGet1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelLoadingGet1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get()) ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.item;
                    }
                    updateRegistration(3, viewModelItem);


                    if (viewModelItem != null) {
                        // read viewModel.item.get()
                        viewModelItemGet = viewModelItem.get();
                    }


                    // A null item leaves the url, the user and every user field null.
                    if (viewModelItemGet != null) {
                        // read viewModel.item.get().url
                        viewModelItemUrl = viewModelItemGet.getUrl();
                        // read viewModel.item.get().user
                        viewModelItemUser = viewModelItemGet.getUser();
                    }


                    if (viewModelItemUser != null) {
                        // read viewModel.item.get().user.name
                        viewModelItemUserName = viewModelItemUser.getName();
                        // read viewModel.item.get().user.head_img
                        itemUserHead_img = viewModelItemUser.getHead_img();
                        // read viewModel.item.get().user.head_widget
                        itemUserHead_widget = viewModelItemUser.getHead_widget();
                    }


                    // read !StringUtils.isTrimEmpty(viewModel.item.get().user.name)
                    viewModelItemUserNameNotEmpty = !StringUtils.isTrimEmpty(viewModelItemUserName);

                // 0x20000 is set when the trimmed name has text and 0x10000 when it is blank;
                // 0x10000 selects the ID label below.
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelItemUserNameNotEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }

        }

        // Each icon is resolved only for the branch recorded in dirtyFlags.
        if ((dirtyFlags & 0x40L) != 0) {
                unfavoriteIcon = R.drawable.icon_unfavorite;
        }
        // Example: with a blank name and user id 42, the label becomes ID:42.
        if ((dirtyFlags & 0x10000L) != 0) {
                // the user id is shown when the user name is blank
                userIdText = "ID:" + (viewModelItemUser != null ? viewModelItemUser.getId() : null);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                favoritedIcon = R.drawable.icon_favorited;
        }
        // Runs when favorited is false. Loading is read and registered again because, when only
        // favorited changed (bit 0x2), the 0x34 block above was skipped and its loading value
        // would still be false.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                updateRegistration(2, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get())
                viewModelLoadingGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet);
            if((dirtyFlags & 0x1000L) != 0) {
                if(viewModelLoadingGet1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelLoadingGet1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // no text while loading, R.string.favorite otherwise
                favoriteText = ((viewModelLoadingGet1) ? ("") : (this.mboundView5.getResources().getString(R.string.favorite)));
        }
        // Example: favorited true set 0x80, so favoriteIcon becomes icon_favorited; false set
        // 0x40, so it becomes icon_unfavorite.
        if ((dirtyFlags & 0x32L) != 0) {
                favoriteIcon = ((viewModelFavoritedGet1) ? (favoritedIcon) : (unfavoriteIcon));
        }
        // The favorited label replaces the loading-based text. When favorited is false, the text
        // from the 0x1000 block stands: empty while loading, the favorite string otherwise.
        if ((dirtyFlags & 0x36L) != 0) {
                if (viewModelFavoritedGet1) {
                    favoriteText = this.mboundView5.getResources().getString(R.string.favorited);
                }
        }
        else {
                // This null is never applied, since setText below is gated by the same 0x36 mask.
                favoriteText = null;
        }


        // Avatar, image and name all come from one snapshot of item, so they stay consistent with
        // each other.
        if ((dirtyFlags & 0x38L) != 0) {
            userNameText = ((viewModelItemUserNameNotEmpty) ? (viewModelItemUserName) : (userIdText));

            this.avatar.setAvatarWidgetId(itemUserHead_widget);
            this.avatar.setAvatarUrl(itemUserHead_img);
            ImageUriBindingAdapter.setImageUri(this.mboundView1, viewModelItemUrl, 0);
            TextViewBindingAdapter.setText(this.mboundView4, userNameText);
        }
        // Loading true shows the loading view; false or null sets it to GONE.
        if ((dirtyFlags & 0x34L) != 0) {

            this.loadingView.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // Click handlers are rebound only when the commands were re-read above; a null view model
        // passes null commands.
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdapters.onClickCommand(this.mboundView5, viewModelFavoriteCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView7, viewModelIdCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView8, viewModelShareCommand, false, false);
            BindingAdapters.onClickCommand(this.actionLayout, viewModelUsernameCommand, false, false);
        }
        // Only favorited drives the active state and icon; a loading-only change leaves them
        // alone.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView5.setActive(viewModelFavoritedGet1);
            this.mboundView5.setIcon(favoriteIcon);
        }
        // Also runs on a loading-only change, so when not favorited the text switches between
        // empty and the favorite string.
        if ((dirtyFlags & 0x36L) != 0) {

            this.mboundView5.setText(favoriteText);
        }
        // Visibility comes from the enabled field, computed in the 0x31 block.
        if ((dirtyFlags & 0x31L) != 0) {

            this.actionLayout.setVisibility(viewModelAuthorVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
