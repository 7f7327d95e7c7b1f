/*
 * Fills the follow-author dialog from its model by recording changes as bits in mDirtyFlags and
 * later updating only the views that depend on them. setViewModel and the change callbacks from
 * the model's loading and author observables set bits and request a rebind. executeBindings
 * snapshots and clears the mask and re-reads loading, author and the two commands as the bits
 * require. It then sets the avatar, follow button, name text, close icon and spinner, with loading
 * deciding whether the avatar or the spinner is shown. The constructor ends with invalidateAll so
 * the first pass fills every view.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R$id;
import com.syronor.mood.R$string;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DialogFollowAuthorBindingImpl extends DialogFollowAuthorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container is found by id rather than by binding tag and takes slot 6 of the bindings
        // array.
        sViewsWithIds.put(R$id.container, 6);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFollowAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: tagged views at indices 0 to 5, and the id-only
        // container at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFollowAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for loading and 1 for author, matching onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 2
            , (com.syronor.mood.view.common.AvatarView) bindings[2]
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.followButton.setTag(null);
        this.closeIcon.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        // Links this binding to the root so that a later lookup on that view finds it.
        setRootTag(root);
        // Starts the first full pass; the all-ones starting mask is replaced by 0x8.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 loading, 0x2 author, 0x4 model replaced, 0x8 full refresh. Each
     * mask tested in executeBindings contains 0x8, so setting it alone refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a recorded change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
        // fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.universe.UniverseFollowAuthorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.universe.UniverseFollowAuthorViewModel ViewModel) {
        // The field is written before the bit is set, so the scheduled pass sees the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a callback from slot 0 or 1 to its handler; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfo((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpUniverseEntity.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0, which an ObservableField sends on set, marks loading dirty; true makes
        // the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpUniverseEntity.User> ViewModelUserInfo, int fieldId) {
        // Same rule for author, which sets 0x2.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a change that arrives during the pass: it
            // sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
        androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpUniverseEntity.User> viewModelUserInfo = null;
        com.syronor.mood.ui.universe.UniverseFollowAuthorViewModel viewModel = this.viewModel;
        java.lang.String viewModelUserInfoGetHeadWidget = null;
        int viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
        java.lang.String viewModelUserInfoName = null;
        int viewModelLoadingViewINVISIBLEViewVISIBLE = View.VISIBLE;
        java.lang.String viewModelUserInfoGetHeadImg = null;
        boolean viewModelUserInfoGetNull = false;
        java.lang.String viewModelUserInfoFollowedText = null;
        BindingCommand viewModelDismissCommand = null;
        com.syronor.mood.entity.http.HttpUniverseEntity.User viewModelUserInfoGet = null;
        BindingCommand viewModelFollowCommand = null;
        boolean viewModelUserInfoFollowed = false;
        boolean viewModelUserInfoVip = false;

        // 0xf covers every input bit; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Moves the slot 0 listener onto the current loading field; a null model or
                    // field clears the slot.
                    updateRegistration(0, viewModelLoading);
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                    // A null or false loading value gives avatar VISIBLE and spinner GONE; true
                    // gives avatar INVISIBLE, keeping its space, and spinner VISIBLE.
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoadingGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.loading.get() ? View.INVISIBLE : View.VISIBLE
                    viewModelLoadingViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The two commands are plain fields and are re-read only when the model is replaced or
            // a full refresh runs.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.followCommand
                        viewModelFollowCommand = viewModel.followCommand;
                        // read viewModel.dismissCommand
                        viewModelDismissCommand = viewModel.dismissCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.userInfo
                        viewModelUserInfo = viewModel.author;
                    }
                    // Moves the slot 1 listener onto the current author field, so only that
                    // field's set calls trigger rebinds.
                    updateRegistration(1, viewModelUserInfo);


                    if (viewModelUserInfo != null) {
                        // read viewModel.userInfo.get()
                        viewModelUserInfoGet = viewModelUserInfo.get();
                    }


                    // With no user, headImg and headWidget stay null and vip and followed stay
                    // false.
                    if (viewModelUserInfoGet != null) {
                        // read viewModel.userInfo.get().headImg
                        viewModelUserInfoGetHeadImg = viewModelUserInfoGet.getHead_img();
                        // read viewModel.userInfo.get().isFollowed()
                        viewModelUserInfoFollowed = viewModelUserInfoGet.isFollowed();
                        // read viewModel.userInfo.get().headWidget
                        viewModelUserInfoGetHeadWidget = viewModelUserInfoGet.getHead_widget();
                        // read viewModel.userInfo.get().isVip()
                        viewModelUserInfoVip = viewModelUserInfoGet.isVip();
                    }
                // followed picks between social_followed and social_follow_md, looked up through
                // followButton's resources; a null user counts as not followed.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelUserInfoFollowed) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.userInfo.get() == null
                    viewModelUserInfoGetNull = (viewModelUserInfoGet) == (null);
                if((dirtyFlags & 0xeL) != 0) {
                    // Bit 0x10 marks a present user, and the name is read below only when it is
                    // set.
                    if(viewModelUserInfoGetNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.userInfo.get().followed ? @string/social_followed : @string/social_follow_md
                    viewModelUserInfoFollowedText = followButton.getResources().getString((viewModelUserInfoFollowed) ? (R$string.social_followed) : (R$string.social_follow_md));
            }
        }
        java.lang.String viewModelUserInfoGetNullEmptyStringViewModelUserInfoName = null;
        // Example: after author.set(null), the mask is 0x2, the user is null, 0x20 is set instead
        // of 0x10, the name is skipped, and nameText becomes the empty string.
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModelUserInfoGet != null) {
                    // read viewModel.userInfo.get().name
                    viewModelUserInfoName = viewModelUserInfoGet.getName();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.userInfo.get() == null ? "" : viewModel.userInfo.get().name
                viewModelUserInfoGetNullEmptyStringViewModelUserInfoName = ((viewModelUserInfoGetNull) ? ("") : (viewModelUserInfoName));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.avatar.setAvatarUrl(viewModelUserInfoGetHeadImg);
            this.avatar.setAvatarVipFlag(viewModelUserInfoVip);
            this.avatar.setAvatarWidgetId(viewModelUserInfoGetHeadWidget);
            // The button is active while the author is not yet followed, and inactive once
            // followed.
            this.followButton.setActive(!(viewModelUserInfoFollowed));
            this.followButton.setText(viewModelUserInfoFollowedText);
            TextViewBindingAdapter.setText(this.nameText, viewModelUserInfoGetNullEmptyStringViewModelUserInfoName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // followCommand goes to the follow button and dismissCommand to the close icon; a null
            // model leaves both null.
            BindingAdapters.onClickCommand(this.followButton, viewModelFollowCommand, false, false);
            BindingAdapters.onClickCommand(this.closeIcon, viewModelDismissCommand, false, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Avatar and spinner swap visibility based on the single loading value computed above.
            this.avatar.setVisibility(viewModelLoadingViewINVISIBLEViewVISIBLE);
            this.loadingView.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
