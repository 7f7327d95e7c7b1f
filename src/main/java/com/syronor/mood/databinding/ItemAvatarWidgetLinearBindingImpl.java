/*
 * Turns an avatar item view model into view state for the linear avatar widget row. Setting the
 * view model, or a change in its using, avatarUrl or widgetInfo observable fields, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, then recomputes and pushes only the values whose bits are set. using drives the container
 * background, border colour, icon and badge visibility; avatarUrl and widgetInfo feed the avatar
 * and name; isFirst and itemClick set the root margin and click handler.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;

public class ItemAvatarWidgetLinearBindingImpl extends ItemAvatarWidgetLinearBinding  {

    /**
     * Both tables are null, so every view this class keeps is found through binding tags in the
     * layout rather than by plain id.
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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;

    public ItemAvatarWidgetLinearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array that the private constructor reads: 0 root, 1
        // container, 2 avatar, 3 nameText, 4 badgeText, 5 iconView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAvatarWidgetLinearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields watched, matching registration ids 0, 1 and 2
        // used by updateRegistration in executeBindings.
        super(bindingComponent, root, 3
            , (com.syronor.mood.view.common.AvatarView) bindings[2]
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the binding tags mapBindings used to locate each view, leaving the views' tags
        // free.
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[5];
        this.iconView.setTag(null);
        this.nameText.setTag(null);
        this.badgeText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass pushes every value into the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the four change bits (0x1 using, 0x2 avatarUrl, 0x4 widgetInfo,
                // 0x8 viewModel). Every mask tested in executeBindings includes it, so this runs
                // every branch.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id, which tells the caller the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 9 is the id of the "viewModel" variable
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.AvatarWidgetItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.AvatarWidgetItemVM ViewModel) {
        // The field is stored before bit 0x8 is set, so the rebind reads the new model.
        // notifyPropertyChanged informs listeners on this binding's own viewModel property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 using, 1 avatarUrl, 2 widgetInfo.
        // Returning true marks the binding dirty so the library requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWidgetInfo((androidx.databinding.ObservableField<com.syronor.mood.data.AvatarWidget.WidgetInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsing(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelUsing, int fieldId) {
        // fieldId 0 is BR._all, the whole-value change an ObservableField reports from set. Any
        // other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWidgetInfo(androidx.databinding.ObservableField<com.syronor.mood.data.AvatarWidget.WidgetInfo> ViewModelWidgetInfo, int fieldId) {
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
        // Snapshotting and zeroing under the lock means a change that arrives while binding sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.AvatarWidgetItemVM viewModel = mViewModel;
        java.lang.String viewModelAvatarUrlGet = null;
        androidx.databinding.ObservableField<com.syronor.mood.data.AvatarWidget.WidgetInfo> viewModelWidgetInfo = null;
        com.syronor.mood.data.AvatarWidget.WidgetInfo viewModelWidgetInfoGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelUsing = null;
        java.lang.String viewModelWidgetInfoAvatarWidgetId = null;
        int viewModelUsingViewVISIBLEViewGONE = View.VISIBLE;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelWidgetInfoName = null;
        boolean viewModelUsingGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarUrl = null;
        int viewModelIsFirstInt0Int6 = 0;
        boolean viewModelIsFirst = false;
        int viewModelUsingColorPrimaryColorBgGrey = 0;
        int viewModelUsingColorIcLauncherBackgroundColorWhite = 0;

        // 0x1f covers all five bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is using, viewModel or invalidate. Example: toggling using gives dirtyFlags
            // 0x1, and 0x1 & 0x19 is nonzero while the 0x1a, 0x1c and 0x18 tests are zero, so only
            // the container colours and the icon and badge visibility are updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.using
                        viewModelUsing = viewModel.using;
                    }
                    // Rebinds local id 0 to the current using field, so a field from a replaced
                    // view model stops marking this binding dirty. Passing null drops the
                    // listener.
                    updateRegistration(0, viewModelUsing);


                    if (viewModelUsing != null) {
                        // read viewModel.using.get()
                        viewModelUsingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUsing.get());
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelUsingGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read using ? @color/colorPrimary : @color/colorBgGrey
                    viewModelUsingColorPrimaryColorBgGrey = ((viewModelUsingGet) ? (getColorFromResource(this.container, R.color.colorPrimary)) : (getColorFromResource(this.container, R.color.colorBgGrey)));
                    // read using ? @color/ic_launcher_background : @color/colorWhite
                    viewModelUsingColorIcLauncherBackgroundColorWhite = ((viewModelUsingGet) ? (getColorFromResource(this.container, R.color.ic_launcher_background)) : (getColorFromResource(this.container, R.color.colorWhite)));
                    // read using ? View.VISIBLE : View.GONE
                    viewModelUsingViewVISIBLEViewGONE = ((viewModelUsingGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1a is avatarUrl, viewModel or invalidate. A null model or field leaves the URL
            // null, and that null is still passed to the avatar.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.avatarUrl;
                    }
                    updateRegistration(1, viewModelAvatarUrl);


                    if (viewModelAvatarUrl != null) {
                        // read viewModel.avatarUrl.get()
                        viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                    }
            }
            // 0x1c is widgetInfo, viewModel or invalidate. When the WidgetInfo value is null, name
            // and id stay null, so both are cleared on the views.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.widgetInfo
                        viewModelWidgetInfo = viewModel.widgetInfo;
                    }
                    updateRegistration(2, viewModelWidgetInfo);


                    if (viewModelWidgetInfo != null) {
                        // read viewModel.widgetInfo.get()
                        viewModelWidgetInfoGet = viewModelWidgetInfo.get();
                    }


                    if (viewModelWidgetInfoGet != null) {
                        // read viewModel.widgetInfo.get().name
                        viewModelWidgetInfoName = viewModelWidgetInfoGet.getName();
                        // read viewModel.widgetInfo.get().id
                        viewModelWidgetInfoAvatarWidgetId = viewModelWidgetInfoGet.getId();
                    }
            }
            // 0x18 is viewModel or invalidate only. isFirst and itemClick are not observed, so
            // later changes to them show up only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFirst
                        viewModelIsFirst = viewModel.isFirst();
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    // Example: the first item gives 0 and any other item gives 6. That value is
                    // the first of the four margin arguments passed to setMarginDp, and the other
                    // three are 0.
                    if(viewModelIsFirst) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read isFirst ? 0 : 6
                    viewModelIsFirstInt0Int6 = ((viewModelIsFirst) ? (0) : (6));
            }
        }
        // Each write uses the same mask as its read, so a view is touched only when its inputs
        // were just recomputed.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.avatar.setAvatarUrl(viewModelAvatarUrlGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.avatar.setAvatarWidgetId(viewModelWidgetInfoAvatarWidgetId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelWidgetInfoName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The colour int is wrapped as a ColorDrawable for the background. The border gets its
            // own colour through setQmuiBorderColorRes.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelUsingColorIcLauncherBackgroundColorWhite));
            unnamed.BindingAdapters.setQmuiBorderColorRes(this.container, viewModelUsingColorPrimaryColorBgGrey);
            this.iconView.setVisibility(viewModelUsingViewVISIBLEViewGONE);
            this.badgeText.setVisibility(viewModelUsingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            unnamed.BindingAdapters.setMarginDp(this.rootLayout, viewModelIsFirstInt0Int6, 0, 0, 0);
            // With no view model, a null command is passed, and the click binding receives null.
            unnamed.BindingAdapters.onClickCommand(this.rootLayout, viewModelItemClick, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
