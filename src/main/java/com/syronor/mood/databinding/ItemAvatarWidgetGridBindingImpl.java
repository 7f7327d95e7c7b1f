/*
 * Keeps an avatar-widget grid cell in step with its AvatarWidgetItemVM. The observable using flag
 * drives the container colors and two visibilities, avatarUrl and widgetInfo feed the AvatarView
 * and the name text, and widgetClick is attached to the root. setViewModel and the three
 * field-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the lock, rereads only the values behind set bits, re-registers listeners
 * on the fields it reads, and then writes the views.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import unnamed.AvatarWidgetItemVM;
import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemAvatarWidgetGridBindingImpl extends ItemAvatarWidgetGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mboundView0;
    /**
     * Image view with no public field; its visibility follows using, like statusText.
     */
    private final ImageView mboundView5;

    /**
     * All bits stay set until the constructor calls invalidateAll, which leaves only 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemAvatarWidgetGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views are mapped: 0 is the root, 1 the QMUI container, 2 the avatar, 3 the
        // name text, 4 the status text and 5 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAvatarWidgetGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: using as 0, avatarUrl as 1 and widgetInfo as 2.
        super(bindingComponent, root, 3
            , (com.syronor.mood.view.common.AvatarView) bindings[2]
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.avatarView.setTag(null);
        this.qmuiLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The three observable bits take 0x1 to 0x4 and the view model takes 0x8, so
            // invalidate-all is 0x10, which matches every mask in executeBindings.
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
        boolean variableSet = true;
        // Any other variable id is refused with false; an object of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((AvatarWidgetItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AvatarWidgetItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 rereads every value, including widgetClick, which is a plain field with no
            // listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings; returning true schedules a
        // rebind.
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
        // Only id 0, the whole-object change from ObservableField.set, marks the bit; other ids
        // are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change made during the pass starts
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWidgetInfoGetName = null;
        java.lang.Boolean viewModelUsingGet = null;
        androidx.databinding.ObservableField<com.syronor.mood.data.AvatarWidget.WidgetInfo> viewModelWidgetInfo = null;
        int viewModelUsingGetViewLeaveTintColor_bg_greyViewWHITE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarUrl = null;
        int viewModelUsingGetVISIBLEGONE = View.VISIBLE;
        AvatarWidgetItemVM viewModel = mViewModel;
        int viewModelUsingGetLeaveRoundRectColorColorPrimaryColorBgGrey = 0;
        java.lang.String viewModelAvatarUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelUsing = null;
        java.lang.String viewModelWidgetInfoGetId = null;
        boolean viewModelUsingGet_1 = false;
        com.syronor.mood.data.AvatarWidget.WidgetInfo viewModelWidgetInfoGet_1 = null;
        BindingCommand viewModelWidgetClick = null;

        // 0x19 means using, view model or invalidate-all. 0x1a and 0x1c are avatarUrl and
        // widgetInfo plus those last two. 0x18 is view model or invalidate-all alone, and 0x1f
        // matches any bit.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.using
                        viewModelUsing = viewModel.using;
                    }
                    updateRegistration(0, viewModelUsing);


                    if (viewModelUsing != null) {
                        // read viewModel.using.get()
                        viewModelUsingGet = viewModelUsing.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.using.get())
                    viewModelUsingGet_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUsingGet);
                // safeUnbox has turned a null using value into false, so a cell with no view model
                // is drawn as not in use.
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelUsingGet_1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.using.get() ? @color/ic_launcher_background : @color/colorWhite
                    viewModelUsingGetViewLeaveTintColor_bg_greyViewWHITE = ((viewModelUsingGet_1) ? (getColorFromResource(qmuiLayout, R.color.ic_launcher_background)) : (getColorFromResource(qmuiLayout, R.color.colorWhite)));


                    // read viewModel.using.get() ? View.VISIBLE : View.GONE
                    viewModelUsingGetVISIBLEGONE = ((viewModelUsingGet_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read viewModel.using.get() ? @color/colorPrimary : @color/colorBgGrey
                    viewModelUsingGetLeaveRoundRectColorColorPrimaryColorBgGrey = ((viewModelUsingGet_1) ? (getColorFromResource(qmuiLayout, R.color.colorPrimary)) : (getColorFromResource(qmuiLayout, R.color.colorBgGrey)));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.avatarUrl;
                }
                // Moves the slot-1 listener to the current avatarUrl field, or drops it when the
                // view model or field is null.
                updateRegistration(1, viewModelAvatarUrl);


                if (viewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.get()
                    viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                }
            }
        }
        // Runs whenever widgetInfo, the view model or invalidate-all is marked. A null WidgetInfo
        // leaves both the name and the id null.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.widgetInfo
                    viewModelWidgetInfo = viewModel.widgetInfo;
                }
                // Moves the slot-2 listener to the current widgetInfo field, or drops it when
                // there is none.
                updateRegistration(2, viewModelWidgetInfo);


                if (viewModelWidgetInfo != null) {
                    // read viewModel.widgetInfo.get()
                    viewModelWidgetInfoGet_1 = viewModelWidgetInfo.get();
                }


                if (viewModelWidgetInfoGet_1 != null) {
                    // read viewModel.widgetInfo.get().getName()
                    viewModelWidgetInfoGetName = viewModelWidgetInfoGet_1.getName();
                    // read viewModel.widgetInfo.get().getId()
                    viewModelWidgetInfoGetId = viewModelWidgetInfoGet_1.getId();
                }
        }
        // widgetClick has no observable, so it changes here only when the view model is replaced
        // or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.widgetClick
                    viewModelWidgetClick = viewModel.widgetClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null view model, field or URL passes null to the avatar view.
            this.avatarView.setAvatarUrl(viewModelAvatarUrlGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The widget id and the name come from the same WidgetInfo read, so they always change
            // together.
            this.avatarView.setAvatarWidgetId(viewModelWidgetInfoGetId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelWidgetInfoGetName);
        }
        // using true gives an ic_launcher_background fill, a colorPrimary border and a VISIBLE
        // image and status text. using false gives a colorWhite fill, a colorBgGrey border and
        // both views GONE. The colors were resolved above through getColorFromResource on the
        // container.
        if ((dirtyFlags & 0x19L) != 0) {

            // convertColorToDrawable wraps the resolved color int in a drawable so setBackground
            // can take it.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.qmuiLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelUsingGetViewLeaveTintColor_bg_greyViewWHITE));
            BindingAdapters.setQmuiBorderColorRes(this.qmuiLayout, viewModelUsingGetLeaveRoundRectColorColorPrimaryColorBgGrey);
            this.mboundView5.setVisibility(viewModelUsingGetVISIBLEGONE);
            this.statusText.setVisibility(viewModelUsingGetVISIBLEGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Rebound only under mask 0x18, so a null view model attaches a null command to the
            // root.
            BindingAdapters.onClickCommand(this.mboundView0, viewModelWidgetClick, false, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.using
        flag 1 (0x2L): viewModel.avatarUrl
        flag 2 (0x4L): viewModel.widgetInfo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
