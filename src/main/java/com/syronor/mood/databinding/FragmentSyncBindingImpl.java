/*
 * Binds the sync settings layout to a SyncVM. It maps five tagged views and two included layouts,
 * a nav bar and one setting item, and records what changed as bits in mDirtyFlags. Setters and
 * onFieldChange only set bits and request a rebind. executeBindings later copies and clears the
 * bits, reads the view model and writes the views and the two child bindings. The text view shows
 * the setting_sync_none string when the view model's lastSyncTime value is null, and otherwise the
 * setting_sync_last string formatted with that value.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.common.SettingItemViewModel;

public class FragmentSyncBindingImpl extends FragmentSyncBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots for mapBindings: indices 0 to 4 hold the tagged views, 5 the nav bar binding
        // included under view 2, and 6 the setting item binding included under view 3. The
        // constructor below casts slots 5 and 6 by these indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"layout_nav_bar"},
            new int[] {5},
            new int[] {com.syronor.mood.R.layout.layout_nav_bar});
        sIncludes.setIncludes(3, 
            new String[] {"item_setting"},
            new int[] {6},
            new int[] {com.syronor.mood.R.layout.item_setting});
        // No view is located by id alone, so every slot comes from a layout tag or an include.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentSyncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the seven-slot array that sIncludes
        // describes; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSyncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves the observable slots 0, 1 and 2 that onFieldChange dispatches.
        super(bindingComponent, root, 3
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[5]
            , (com.syronor.mood.databinding.ItemSettingBinding) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view; the same step
        // repeats for each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Registering the included bindings as children lets this binding drive their pending work
        // from its own pass.
        setContainedBinding(this.navBar);
        setContainedBinding(this.settingItem);
        setRootTag(root);
        // Starts with a full refresh: it overwrites the all-ones field initializer with 0x10, so
        // the first executeBindings applies the theme, reads the view model and sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing drops pending specific bits, because 0x10 alone
                // already passes every mask executeBindings tests (0x1c, 0x18 and 0x10).
                mDirtyFlags = 0x10L;
        }
        navBar.invalidateAll();
        settingItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        if (settingItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id returns false, and a value of the
        // wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.setting.sync.SyncVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.setting.sync.SyncVM ViewModel) {
        // The reference is stored before the bit is set, so the pass triggered by bit 0x8 reads
        // the new model and rereads the child models and the sync time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls in a row are applied in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
        settingItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot 2 is the sync time field
        // registered in executeBindings, and slots 0 and 1 route changes from the child bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSync((com.syronor.mood.databinding.ItemSettingBinding) object, fieldId);
            case 1 :
                return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSyncCloudTimeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSync(com.syronor.mood.databinding.ItemSettingBinding Sync, int fieldId) {
        // fieldId 0 is the whole-object change id that ObservableField.set sends; notifications
        // for a single property id are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSyncCloudTimeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelSyncCloudTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 alone matches mask 0x1c but not 0x18, so a new sync time rereads and
                    // reformats the text without reassigning the child view models.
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
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // fresh bits and trigger another pass, so none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSyncCloudTimeStrGetValue = null;
        java.lang.String viewModelSyncCloudTimeStrJavaLangObjectNullViewResourcesGetStringRStringSettingSyncNoneViewModelSyncCloudTimeStr = null;
        boolean viewModelSyncCloudTimeStrGetValueJavaLangObjectNull = false;
        java.lang.String javaLangStringViewModelSyncCloudTimeStr0 = null;
        com.syronor.mood.ui.setting.sync.SyncVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSyncCloudTimeStr = null;
        NavBarViewModel viewModelNavBarViewModel = null;
        SettingItemViewModel viewModelSyncItemViewModel = null;

        if ((dirtyFlags & 0x1cL) != 0) {

                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // read viewModel.navBarViewModel and viewModel.syncItemViewModel
                    viewModelSyncItemViewModel = viewModel.syncItem;
                    viewModelNavBarViewModel = viewModel.self;
                }

                if (viewModel != null) {
                    // read viewModel.syncCloudTimeStr
                    viewModelSyncCloudTimeStr = viewModel.lastSyncTime;
                }
                // Re-registers slot 2 on the current field, or drops the listener when there is no
                // view model, so later set calls reach onChangeViewModelSyncCloudTimeStr.
                updateRegistration(2, viewModelSyncCloudTimeStr);


                if (viewModelSyncCloudTimeStr != null) {
                    // read viewModel.syncCloudTimeStr.get()
                    viewModelSyncCloudTimeStrGetValue = viewModelSyncCloudTimeStr.get();
                }


                // read viewModel.syncCloudTimeStr.get() == null
                viewModelSyncCloudTimeStrGetValueJavaLangObjectNull = (viewModelSyncCloudTimeStrGetValue) == (null);
            if((dirtyFlags & 0x1cL) != 0) {
                // Records the text branch in the local copy: 0x40 for a null value, 0x20
                // otherwise. For example, with no view model the value stays null, 0x40 is set and
                // the "none" string is shown.
                if(viewModelSyncCloudTimeStrGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Formats only when the value is non-null. For example, a value "t" gives
        // setting_sync_last formatted with "t" as its argument.
        if ((dirtyFlags & 0x20L) != 0) {
                // read @string/setting_sync_last
                javaLangStringViewModelSyncCloudTimeStr0 = mboundView4.getResources().getString(R.string.setting_sync_last, viewModelSyncCloudTimeStrGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.syncCloudTimeStr.get() == null ? @string/setting_sync_none : @string/setting_sync_last
                viewModelSyncCloudTimeStrJavaLangObjectNullViewResourcesGetStringRStringSettingSyncNoneViewModelSyncCloudTimeStr = ((viewModelSyncCloudTimeStrGetValueJavaLangObjectNull) ? (mboundView4.getResources().getString(R.string.setting_sync_none)) : (javaLangStringViewModelSyncCloudTimeStr0));
        }
        // Bit 0x10 is set only by invalidateAll, so the fixed theme string is applied once per
        // full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.mboundView1, "theme1");
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSyncCloudTimeStrJavaLangObjectNullViewResourcesGetStringRStringSettingSyncNoneViewModelSyncCloudTimeStr);
        }
        // Runs on a new view model or a full refresh. A null view model passes null to both child
        // bindings.
        if ((dirtyFlags & 0x18L) != 0) {

            this.navBar.setViewModel(viewModelNavBarViewModel);
            this.settingItem.setViewModel(viewModelSyncItemViewModel);
        }
        // Lets the included bindings apply their own pending changes in this pass, after they
        // received their view models above.
        executeBindingsOn(navBar);
        executeBindingsOn(settingItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingItem
        flag 1 (0x2L): navBar
        flag 2 (0x4L): viewModel.lastSyncTime
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.lastSyncTime.get() != null
        flag 6 (0x40L): viewModel.lastSyncTime.get() == null
    flag mapping end*/
}
