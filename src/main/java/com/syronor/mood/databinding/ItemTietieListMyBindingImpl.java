/*
 * Connects a MyItemViewModel to the own-entry row: an included avatar binding, a share-count text,
 * a time text, a clickable icon and a clickable cropped image. Setting the model sets bits in
 * mDirtyFlags, and so do changes in its shareInfo, count and baseUrl observables. executeBindings
 * consumes those bits, updates only the affected views and then runs the avatar child binding. The
 * child is tied in through setContainedBinding, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner are forwarded to it so parent and child stay in step.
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
import com.syronor.mood.ui.base.model.common.AvatarViewModel;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.MyItemViewModel;

public class ItemTietieListMyBindingImpl extends ItemTietieListMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The avatar include sits inside view slot 1 (the LinearLayout), and its binding is stored
        // in slot 6 of the 8-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
            , new String[] {"layout_avatar"}
            , new int[] {6}
            , new int[] {com.syronor.mood.R.layout.layout_avatar});
        sViewsWithIds = new SparseIntArray();
        // The header is found by id into slot 7.
        sViewsWithIds.put(R.id.header, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemTietieListMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTietieListMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 shareInfo, 1 the avatar binding, 2 count, 3 baseUrl, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.syronor.mood.databinding.LayoutAvatarBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[4]
            );
        // Makes the avatar binding a child of this one; its values are pushed from executeBindings
        // through setViewModel and executeBindingsOn.
        setContainedBinding(this.avatarBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.imageView.setTag(null);
        this.cropImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x20 is in every mask executeBindings tests, so all views refresh; the child is
     * invalidated separately because it keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        avatarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * A child with pending work also counts, since that work is run from this binding's
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (avatarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((unnamed.MyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 refreshes the click commands, the avatar model and all observables, because a new
     * model may hold different field objects.
     */
    @Override
    public void setViewModel(@Nullable unnamed.MyItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwarded so the avatar binding uses the same lifecycle owner as the row.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.avatarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShareInfo((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpSocialEntity.ShareInfo>) object, fieldId);
            case 1 :
                return onChangeAvatar((com.syronor.mood.databinding.LayoutAvatarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBaseUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * As in the other handlers, only a whole-value notification (BR._all) sets the bit, here 0x1;
     * other ids return false.
     */
    private boolean onChangeViewModelShareInfo(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpSocialEntity.ShareInfo> ViewModelShareInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatar(com.syronor.mood.databinding.LayoutAvatarBinding Avatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaseUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelBaseUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking and clearing the bits under the lock means changes made during this pass wait for the
     * next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyItemViewModel viewModel = mViewModel;
        String viewModelCountText = null;
        BindingCommand viewModelOnClick = null;
        AvatarViewModel viewModelAvatar = null;
        BindingCommand viewModelOnImageClick = null;
        String viewModelShareInfoGetImgCrop = null;
        String viewModelBaseUrlGetImg = null;
        String viewModelShareTime = null;

        // 0x3d is any bit but 0x2. Sub-masks: 0x30 model or all; 0x39 shareInfo, baseUrl, model or
        // all; 0x31 shareInfo, model or all; 0x34 count, model or all.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    viewModelOnClick = viewModel.onClick;
                    viewModelAvatar = viewModel.avatar;
                    viewModelOnImageClick = viewModel.onImageClick;
                }
            }
            // shareInfo and baseUrl are read together because the image URL needs both, so a
            // change in either one rebuilds it.
            if ((dirtyFlags & 0x39L) != 0) {
                ObservableField<HttpSocialEntity.ShareInfo> viewModelShareInfo = null;
                ObservableField<String> viewModelBaseUrl = null;
                if (viewModel != null) {
                    viewModelShareInfo = viewModel.shareInfo;
                    viewModelBaseUrl = viewModel.baseUrl;
                }
                updateRegistration(0, viewModelShareInfo);
                updateRegistration(3, viewModelBaseUrl);
                HttpSocialEntity.ShareInfo viewModelShareInfoGet = null;
                if (viewModelShareInfo != null) {
                    viewModelShareInfoGet = viewModelShareInfo.get();
                }
                String viewModelBaseUrlGet = null;
                if (viewModelBaseUrl != null) {
                    viewModelBaseUrlGet = viewModelBaseUrl.get();
                }
                String viewModelShareInfoGetImg = null;
                if (viewModelShareInfoGet != null) {
                    viewModelShareInfoGetImgCrop = viewModelShareInfoGet.getImg_crop();
                    viewModelShareInfoGetImg = viewModelShareInfoGet.getImg();
                }
                // Plain concatenation, so base "base/" and img "b.png" give "base/b.png".
                viewModelBaseUrlGetImg = viewModelBaseUrlGet + viewModelShareInfoGetImg;
                // Only a shareInfo or model change refreshes the time; a baseUrl change alone
                // leaves the time label as it was.
                if ((dirtyFlags & 0x31L) != 0 && viewModelShareInfoGet != null) {
                    viewModelShareTime = viewModelShareInfoGet.getTimeStr();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewModelCount = null;
                if (viewModel != null) {
                    viewModelCount = viewModel.count;
                }
                updateRegistration(2, viewModelCount);
                String viewModelCountGet = null;
                if (viewModelCount != null) {
                    viewModelCountGet = viewModelCount.get();
                }
                // The count is formatted into the tietie_share_and string resource, read through
                // the text view's resources.
                viewModelCountText = mboundView2.getResources().getString(R.string.tietie_share_and, viewModelCountGet);
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // The child only receives the avatar model here; its own pass at the end of this
            // method applies it to its views.
            avatarBinding.setViewModel(viewModelAvatar);
            BindingAdapters.onClickCommand(this.imageView, viewModelOnImageClick, false, false);
            BindingAdapters.onClickCommand(this.cropImageView, viewModelOnClick, false, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCountText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelShareTime);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            ViewAdapter.setCropUrl(this.cropImageView, viewModelBaseUrlGetImg, viewModelShareInfoGetImgCrop);
        }
        // Runs the child's pending bindings last on every pass, after it has received the avatar
        // model above.
        executeBindingsOn(avatarBinding);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
