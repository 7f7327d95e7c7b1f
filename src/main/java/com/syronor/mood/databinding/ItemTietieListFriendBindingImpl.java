/*
 * Binds one friend row to a FriendItemViewModel: an avatar, a name-or-id label, a time label, a
 * clickable icon and a clickable cropped picture. Setting the view model sets a bit in mDirtyFlags
 * and requests a rebind, and so does a change in its user, shareInfo or baseUrl observable field.
 * executeBindings then takes those bits, clears them and pushes only the affected values to the
 * views. Each observable is re-registered during that pass under a fixed local id (0 user, 1
 * shareInfo, 2 baseUrl), which is how onFieldChange knows which bit to set.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.entity.http.HttpSocialEntity;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.FriendItemViewModel;
import unnamed.StringUtils;

public class ItemTietieListFriendBindingImpl extends ItemTietieListFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the header is located by its id; it lands in slot 6 of the bindings array and is
        // handed to the superclass as a LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings fills a 7-slot array: 0 the root ConstraintLayout, 1 the avatar, 2 and 3 the two
     * text views, 4 the picture, 5 the icon, 6 the header.
     */
    public ItemTietieListFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTietieListFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding watches, matching the local ids 0
        // to 2 used in onFieldChange and executeBindings.
        super(bindingComponent, root, 3
            , (com.syronor.mood.view.common.AvatarView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[4]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.icon.setTag(null);
        this.picture.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which every mask tested in executeBindings includes, so the next pass
     * rebinds everything; it assigns rather than ORs, replacing any bits already pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.viewModel is accepted; for any other id nothing changes and false tells the caller
     * the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((FriendItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 makes the next pass re-read every value from the new model and re-register its
     * observables; the views change only when executeBindings runs.
     */
    @Override
    public void setViewModel(@Nullable FriendItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpSocialEntity.User>) object, fieldId);
            case 1 :
                return onChangeViewModelShareInfo((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpSocialEntity.ShareInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelBaseUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all) sets the user bit 0x1; any other field id returns
     * false and asks for no rebind. The next two handlers keep the same rule for bits 0x2 and 0x4.
     */
    private boolean onChangeViewModelUser(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpSocialEntity.User> ViewModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareInfo(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpSocialEntity.ShareInfo> ViewModelShareInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds both URL masks, 0x1d for the avatar and 0x1e for the picture, since both URLs
     * start with baseUrl.
     */
    private boolean onChangeViewModelBaseUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelBaseUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and resetting the bits under the lock means a change arriving during this pass sets
     * fresh bits and gets its own pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FriendItemViewModel viewModel = mViewModel;
        HttpSocialEntity.User viewModelUserGet = null;
        String viewModelUserName = null;
        boolean viewModelUserNameIsNotEmpty = false;
        BindingCommand viewModelOnClick = null;
        BindingCommand viewModelOnImageClick = null;
        String viewModelShareInfoGetImgCrop = null;
        String viewModelShareTime = null;
        String viewModelBaseUrlGetImg = null;
        String viewModelBaseUrlGetHeadImg = null;
        String viewModelUserHeadWidget = null;

        // 0x1f is any of the five pending bits. Sub-masks: 0x1d user, baseUrl, model or all; 0x19
        // user, model or all; 0x18 model or all; 0x1e shareInfo, baseUrl, model or all; 0x1a
        // shareInfo, model or all.
        if ((dirtyFlags & 0x1fL) != 0) {
            String viewModelUserHeadImg = null;
            // The user is read under 0x1d because its head image is needed for the avatar URL even
            // when only baseUrl changed; name and widget are read only under 0x19.
            if ((dirtyFlags & 0x1dL) != 0) {
                ObservableField<HttpSocialEntity.User> viewModelUser = null;
                if (viewModel != null) {
                    viewModelUser = viewModel.user;
                }
                // Re-registering each pass moves the listener when the model or its user field
                // object is replaced.
                updateRegistration(0, viewModelUser);
                if (viewModelUser != null) {
                    viewModelUserGet = viewModelUser.get();
                }
                if (viewModelUserGet != null) {
                    viewModelUserHeadImg = viewModelUserGet.getHead_img();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelUserGet != null) {
                        viewModelUserName = viewModelUserGet.getName();
                        viewModelUserHeadWidget = viewModelUserGet.getHead_widget();
                    }
                    // Bit 0x40 or 0x20 is added only to this pass's local copy, never to
                    // mDirtyFlags.
                    viewModelUserNameIsNotEmpty = !StringUtils.isTrimEmpty(viewModelUserName);
                    if ((dirtyFlags & 0x19L) != 0) {
                        // 0x20 marks a blank name, so the user id is shown instead
                        if (viewModelUserNameIsNotEmpty) {
                            dirtyFlags |= 0x40L;
                        } else {
                            dirtyFlags |= 0x20L;
                        }
                    }
                }
            }
            // The click commands are read only when the model itself changed, because they are
            // plain fields with no observer.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    viewModelOnClick = viewModel.onClick;
                    viewModelOnImageClick = viewModel.onImageClick;
                }
            }
            String viewModelShareInfoGetImg = null;
            if ((dirtyFlags & 0x1eL) != 0) {
                ObservableField<HttpSocialEntity.ShareInfo> viewModelShareInfo = null;
                if (viewModel != null) {
                    viewModelShareInfo = viewModel.shareInfo;
                }
                updateRegistration(1, viewModelShareInfo);
                HttpSocialEntity.ShareInfo viewModelShareInfoGet = null;
                if (viewModelShareInfo != null) {
                    viewModelShareInfoGet = viewModelShareInfo.get();
                }
                if (viewModelShareInfoGet != null) {
                    viewModelShareInfoGetImgCrop = viewModelShareInfoGet.getImg_crop();
                    viewModelShareInfoGetImg = viewModelShareInfoGet.getImg();
                }
                // When only baseUrl changed (0x1e without 0x1a) the time is not read, and the time
                // label is left as it was.
                if ((dirtyFlags & 0x1aL) != 0 && viewModelShareInfoGet != null) {
                    viewModelShareTime = viewModelShareInfoGet.getTimeStr();
                }
            }
            // baseUrl is read and registered whenever any bit is set, since both URLs below are
            // built from it.
            ObservableField<String> viewModelBaseUrl = null;
            if (viewModel != null) {
                viewModelBaseUrl = viewModel.baseUrl;
            }
            updateRegistration(2, viewModelBaseUrl);
            String viewModelBaseUrlGet = null;
            if (viewModelBaseUrl != null) {
                viewModelBaseUrlGet = viewModelBaseUrl.get();
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                // Plain concatenation: base "base/" and img "a.jpg" give "base/a.jpg".
                viewModelBaseUrlGetImg = viewModelBaseUrlGet + viewModelShareInfoGetImg;
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                viewModelBaseUrlGetHeadImg = viewModelBaseUrlGet + viewModelUserHeadImg;
            }
        }
        String viewModelUserId = null;
        if ((dirtyFlags & 0x20L) != 0) {
            // With a blank name the label shows the user id, so id 42 gives "ID:42"; with no user
            // it reads "ID:0".
            viewModelUserId = "ID:" + (viewModelUserGet != null ? viewModelUserGet.getId() : 0);
        }
        // Under 0x19 a non-blank name such as "Ann" replaces the id text; outside 0x19 the value
        // is cleared, and the label is not set either.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModelUserNameIsNotEmpty) {
                viewModelUserId = viewModelUserName;
            }
        } else {
            viewModelUserId = null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.avatar.setAvatarWidgetId(viewModelUserHeadWidget);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelUserId);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            this.avatar.setAvatarUrl(viewModelBaseUrlGetHeadImg);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelShareTime);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.onClickCommand(this.icon, viewModelOnImageClick, false, false);
            BindingAdapters.onClickCommand(this.picture, viewModelOnClick, false, false);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // setCropUrl receives the full image URL and the img_crop value, both taken from the
            // same shareInfo snapshot.
            ViewAdapter.setCropUrl(this.picture, viewModelBaseUrlGetImg, viewModelShareInfoGetImgCrop);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
