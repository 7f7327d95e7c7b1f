/*
 * Binds the avatar widget preview popup to an AvatarWidgetPreviewVM. The avatar URL and widget id
 * go to the avatar view, the widget name to the text, an icon and a width to the button overlay,
 * and two commands to the overlay and a close image. Three observables (headImg, widgetInfo,
 * iconRes) are watched in slots 0 to 2; their callbacks and setViewModel only set bits in
 * mDirtyFlags and request a rebind. executeBindings then copies the bits and updates only the
 * views whose inputs are marked.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.data.AvatarWidget;
import com.syronor.mood.ui.base.model.user.AvatarWidgetPreviewVM;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PopupAvatarWidgetPreviewBindingImpl extends PopupAvatarWidgetPreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views; all five views are found through their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public PopupAvatarWidgetPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: the root at 0, the avatar view at 1, the name text at 2,
        // the button overlay at 3 and the close image at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupAvatarWidgetPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots match the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.syronor.mood.view.common.AvatarView) bindings[1]
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.buttonOverlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // A full first bind, so the views show the null-model state until a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 on its own meets every mask tested in executeBindings (0x1f, 0x18, 0x19,
                // 0x1a and 0x1c), so one pass refreshes all views.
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
        // Only this binding's own flags are checked, since the layout has no includes.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.base.model.user.AvatarWidgetPreviewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.base.model.user.AvatarWidgetPreviewVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass read every field again, re-register all three slots and
            // rebind both commands.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot: 0 headImg, 1 widgetInfo, 2 iconRes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWidgetInfo((androidx.databinding.ObservableField<com.syronor.mood.data.AvatarWidget.WidgetInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelButtonIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        // A fieldId of 0 means the whole value changed; other property ids return false and cause
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWidgetInfo(androidx.databinding.ObservableField<com.syronor.mood.data.AvatarWidget.WidgetInfo> ViewModelWidgetInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelButtonIcon, int fieldId) {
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
        // The bits are copied and cleared under the lock, so changes made during this pass
        // schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AvatarWidgetPreviewVM viewModel = mViewModel;
        BindingCommand viewModelUseCommand = null;
        BindingCommand viewModelCloseCommand = null;
        ObservableField<String> viewModelAvatarUrl = null;
        String viewModelAvatarUrlGet = null;
        ObservableField<AvatarWidget.WidgetInfo> viewModelWidgetInfo = null;
        AvatarWidget.WidgetInfo viewModelWidgetInfoGet = null;
        String viewModelWidgetInfoGetId = null;
        String viewModelWidgetInfoGetName = null;
        ObservableField<Integer> viewModelButtonIcon = null;
        int viewModelButtonIconGet = 0;
        int buttonOverlayWidth = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Both commands are reread only for a new view model or a full refresh; a null model
            // binds null commands.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.useCommand
                viewModelUseCommand = viewModel.useCommand;
                // read viewModel.closeCommand
                viewModelCloseCommand = viewModel.closeCommand;
            }
            // Mask 0x19 covers a headImg change, a new model or a full refresh; a null model
            // unregisters slot 0 and passes a null URL on.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.headImg;
                    }
                    updateRegistration(0, viewModelAvatarUrl);


                    if (viewModelAvatarUrl != null) {
                        // read viewModel.avatarUrl.get()
                        viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                    }
            }
            // The name and id are read only when widgetInfo holds a value; otherwise both stay
            // null and are applied as null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.widgetInfo
                        viewModelWidgetInfo = viewModel.widgetInfo;
                    }
                    updateRegistration(1, viewModelWidgetInfo);


                    if (viewModelWidgetInfo != null) {
                        // read viewModel.widgetInfo.get()
                        viewModelWidgetInfoGet = viewModelWidgetInfo.get();
                    }


                    if (viewModelWidgetInfoGet != null) {
                        // read viewModel.widgetInfo.get().getName()
                        viewModelWidgetInfoGetName = viewModelWidgetInfoGet.getName();
                        // read viewModel.widgetInfo.get().getId()
                        viewModelWidgetInfoGetId = viewModelWidgetInfoGet.getId();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonIcon
                        viewModelButtonIcon = viewModel.iconRes;
                    }
                    updateRegistration(2, viewModelButtonIcon);

                    // read viewModel.buttonIcon.get()
                    viewModelButtonIconGet = safeUnbox(viewModelButtonIcon != null ? viewModelButtonIcon.get() : null);
                    // A null field or null value unboxes to 0, so it counts as no icon; for
                    // example, a resource id of 0 gives width 124, and any positive id gives 200.
                    boolean hasButtonIcon = viewModelButtonIconGet > 0;

                    if (hasButtonIcon) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                    // the overlay is wider when it shows an icon
                    buttonOverlayWidth = hasButtonIcon ? 200 : 124;
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // The URL may be null when the model or its value is missing.
            this.avatarView.setAvatarUrl(viewModelAvatarUrlGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The id and the name are applied together because both come from the same WidgetInfo.
            this.avatarView.setAvatarWidgetId(viewModelWidgetInfoGetId);
            TextViewBindingAdapter.setText(this.nameText, viewModelWidgetInfoGetName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.buttonOverlay.setIcon(viewModelButtonIconGet);
            // The width of 124 or 200 is passed with 0 as the second size argument.
            BindingAdapters.setLayoutSize(this.buttonOverlay, buttonOverlayWidth, 0);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The use command goes on the overlay and the close command on the image at slot 4.
            BindingAdapters.onClickCommand(this.buttonOverlay, viewModelUseCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView4, viewModelCloseCommand, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headImg
        flag 1 (0x2L): viewModel.widgetInfo
        flag 2 (0x4L): viewModel.iconRes
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.iconRes.get() > 0 is false
        flag 6 (0x40L): viewModel.iconRes.get() > 0 is true
    flag mapping end*/
}
