/*
 * Binds the user settings screen to a UserViewModel: the avatar and avatar widget, the name or a
 * fallback id text, the profile info text, a horizontal list of avatar widget items, click
 * commands for the rows, and an included nav bar. Changes are recorded as bits in mDirtyFlags (0x1
 * user, 0x2 widget items, 0x4 nav bar, 0x8 view model, 0x10 full). executeBindings applies those
 * bits in one pass when a rebind is requested. Two further bits, 0x20 and 0x40, are set only in
 * the local snapshot during a pass, where they choose between the uid text and the user's name.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.user.AvatarWidgetListVM;
import com.syronor.mood.ui.setting.user.UserViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.StringUtils;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class FragmentUserBindingImpl extends FragmentUserBinding {

    /**
     * The nav bar layout is included directly in the root (binding index 0), and its binding is
     * stored in slot 11 of an 18-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Label and arrow views that have ids only, placed in slots 12 to 17 for the base class
     * fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bound views without ids: mboundView4 and mboundView6 show the name and info text, and
     * mboundView3, mboundView5 and mboundView7 are the clickable rows for name, info and avatar
     * widget.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    /**
     * Starts at -1 with all bits set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"layout_nav_bar"}, new int[]{11}, new int[]{R.layout.layout_nav_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_label, 12);
        sViewsWithIds.put(R.id.name_arrow, 13);
        sViewsWithIds.put(R.id.infos_label, 14);
        sViewsWithIds.put(R.id.infos_arrow, 15);
        sViewsWithIds.put(R.id.widget_label, 16);
        sViewsWithIds.put(R.id.widget_arrow, 17);
    }

    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 for the user field, 1 for the widget items, 2 for the nav bar.
        super(bindingComponent, root, 3
                , (com.syronor.mood.view.common.AvatarView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[11]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        );
        this.avatarView.setTag(null);
        this.idLabel.setTag(null);
        this.infosRow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Makes this binding the container of the nav bar binding, so the nav bar's rebind
        // requests are handled through this one.
        setContainedBinding(this.navBar);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 is in every mask of executeBindings, so assigning it forces a full rebind; the nav bar
     * keeps its own flags and is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        navBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending means either a dirty bit here or pending work in the nav bar binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; other ids return false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x8 together with 0x10 forms 0x18, the mask for the plain command fields, so those fields
     * are reread only here or on a full invalidation.
     */
    @Override
    public void setViewModel(@Nullable UserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 user, 1 widget items, 2 nav bar.
     * Returning true makes the framework request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUser((ObservableField<HttpLoginEntity.User>) object, fieldId);
            case 1:
                return onChangeViewModelAvatarWidgetListVMItems((ObservableList<ItemViewModel>) object, fieldId);
            case 2:
                return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) marks 0x1, which rereads the user and refreshes the
     * avatar and texts.
     */
    private boolean onChangeViewModelUser(ObservableField<HttpLoginEntity.User> ViewModelUser, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change of the widget item list marks 0x2, which selects the adapter block.
     */
    private boolean onChangeViewModelAvatarWidgetListVMItems(ObservableList<ItemViewModel> ViewModelAvatarWidgetListVMItems, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Whole-object changes of the nav bar binding mark 0x4.
     */
    private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
        if (fieldId == com.syronor.mood.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are snapshotted and cleared under the lock, so a change that arrives mid-pass
     * marks the next pass; local bits added to the snapshot are never written back.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserViewModel viewModel = mViewModel;
        String viewModelUserInfos = null;
        BindingCommand viewModelInputUserInfosCommand = null;
        BindingCommand viewModelLogoutClickCommand = null;
        BindingCommand viewModelInputUserNameCommand = null;
        HttpLoginEntity.User viewModelUserGet = null;
        BindingCommand viewModelAvatarClickCommand = null;
        BindingCommand viewModelCancelClickCommand = null;
        BindingCommand viewModelAvatarWidgetClickCommand = null;
        NavBarViewModel viewModelNavBarViewModel = null;
        String viewModelUserHeadImg = null;
        String viewModelUserHeadWidget = null;
        String viewModelUserName = null;
        ItemBinding viewModelAvatarWidgetListVMItemBinding = null;
        ObservableList viewModelAvatarWidgetListVMItems = null;
        boolean viewModelUserHasName = false;


        // 0x1b leaves out the nav bar bit 0x4, so a pass caused only by the nav bar reads nothing
        // from the view model.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputUserInfosCommand
                        viewModelInputUserInfosCommand = viewModel.onInfosClick;
                        // read viewModel.logoutClickCommand
                        viewModelLogoutClickCommand = viewModel.onLogoutClick;
                        // read viewModel.inputUserNameCommand
                        viewModelInputUserNameCommand = viewModel.onNameClick;
                        // read viewModel.avatarClickCommand
                        viewModelAvatarClickCommand = viewModel.onAvatarClick;
                        // read viewModel.cancelClickCommand
                        viewModelCancelClickCommand = viewModel.onDeleteAccountClick;
                        // read viewModel.avatarWidgetClickCommand
                        viewModelAvatarWidgetClickCommand = viewModel.onAvatarWidgetClick;
                        // read viewModel.navBarViewModel
                        viewModelNavBarViewModel = viewModel.self;
                    }
            }
            // User block (0x19): re-registering slot 0 means a later set on the user field marks
            // 0x1. Every user property stays null when the view model, the field or its value is
            // null.
            if ((dirtyFlags & 0x19L) != 0) {
                    ObservableField viewModelUser = null;
                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.userInfo;
                    }
                    updateRegistration(0, viewModelUser);

                    if (viewModelUser != null) {
                        // read viewModel.user.get()
                        viewModelUserGet = (HttpLoginEntity.User) viewModelUser.get();
                    }

                    if (viewModelUserGet != null) {
                        // read viewModel.user.infos
                        viewModelUserInfos = viewModelUserGet.getInfos();
                        // read viewModel.user.head_img
                        viewModelUserHeadImg = viewModelUserGet.getHead_img();
                        // read viewModel.user.name
                        viewModelUserName = viewModelUserGet.getName();
                        // read viewModel.user.head_widget
                        viewModelUserHeadWidget = viewModelUserGet.getHead_widget();
                    }

                    // Picks the display branch: 0x40 when the name has non-blank text, 0x20
                    // otherwise. These bits exist only in this pass's snapshot.
                    viewModelUserHasName = !StringUtils.isTrimEmpty(viewModelUserName);
                    if (viewModelUserHasName) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }
            // Widget list block (0x1a): items and item binding are read through the widget list
            // view model, and both stay null when it or the view model is null.
            if ((dirtyFlags & 0x1aL) != 0) {
                    AvatarWidgetListVM viewModelAvatarWidgetListVM = null;
                    if (viewModel != null) {
                        // read viewModel.avatarWidgetListVM
                        viewModelAvatarWidgetListVM = viewModel.widgetListVM;
                    }
                    if (viewModelAvatarWidgetListVM != null) {
                        // read viewModel.avatarWidgetListVM.items
                        viewModelAvatarWidgetListVMItems = viewModelAvatarWidgetListVM.items;
                        // read viewModel.avatarWidgetListVM.itemBinding
                        viewModelAvatarWidgetListVMItemBinding = viewModelAvatarWidgetListVM.multiTypeBinding;
                    }
                    updateRegistration(1, viewModelAvatarWidgetListVMItems);
            }
        }
        // the uid is shown in place of a blank name
        String viewModelUserIdText = (dirtyFlags & 0x20L) != 0 ? "ID:" + (viewModelUserGet != null ? viewModelUserGet.getUid() : 0) : null;
        // For example, uid 1024 with a blank name gives "ID:1024", and the name "Ann" is shown as
        // is. The uid part falls back to 0 when no user value is present. Outside the 0x19 mask
        // the result is null, but it is not applied then.
        String viewModelUserDisplayName = (dirtyFlags & 0x19L) != 0 ? (!viewModelUserHasName ? viewModelUserIdText : viewModelUserName) : null;

        // Avatar URL, widget id and both texts are pushed whenever the user value or the view
        // model changes.
        if ((dirtyFlags & 0x19L) != 0) {

            this.avatarView.setAvatarUrl(viewModelUserHeadImg);
            this.avatarView.setAvatarWidgetId(viewModelUserHeadWidget);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUserDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelUserInfos);
        }
        // Commands are plain fields, applied only under 0x18; with a null view model every listed
        // view receives a null command.
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapters.onClickCommand(this.avatarView, viewModelAvatarClickCommand, false, false);
            BindingAdapters.onClickCommand(this.idLabel, viewModelCancelClickCommand, false, false);
            BindingAdapters.onClickCommand(this.infosRow, viewModelLogoutClickCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView3, viewModelInputUserNameCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView5, viewModelInputUserInfosCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView7, viewModelAvatarWidgetClickCommand, false, false);
            // Setting the nav bar's view model marks it dirty; executeBindingsOn at the end
            // applies it in this same pass.
            this.navBar.setViewModel(viewModelNavBarViewModel);
        }
        // Static setup runs only on full invalidation: fixed theme, no item animator, and a
        // horizontal, non-reversed linear layout for the widget list.
        if ((dirtyFlags & 0x10L) != 0) {

            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.mboundView1, "theme1");
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(android.widget.LinearLayout.HORIZONTAL, false));
        }
        // The adapter is set again whenever the widget items or the view model change, so
        // recyclerView follows the list registered in slot 1.
        if ((dirtyFlags & 0x1aL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelAvatarWidgetListVMItemBinding, viewModelAvatarWidgetListVMItems, null, null, null, null);
        }
        // Runs the nav bar's pending bindings after this binding's own.
        executeBindingsOn(navBar);
    }

}
