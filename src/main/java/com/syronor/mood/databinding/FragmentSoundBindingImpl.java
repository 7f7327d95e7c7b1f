/*
 * Binds the sound settings screen: a SoundViewModel supplies five nested bindings (one nav bar and
 * four setting rows inside two LinearLayout containers) plus a theme image. Setting the view model
 * or invalidating only sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits, reads the view model's item fields, hands each one to its
 * nested binding, then runs every nested binding. Invalidation, the pending check and the
 * lifecycle owner are all forwarded to the five children so they stay in step with this binding.
 * Bit 0x40 drives one-time setup such as the theme, and bit 0x20 marks a new view model.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syronor.mood.BR;
import com.syronor.mood.ui.base.model.common.SettingItemViewModel;

public class FragmentSoundBindingImpl extends FragmentSoundBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: slot 2 (the nav bar container) holds the layout_nav_bar include in
        // slot 4, and slot 3 (the setting container) holds four item_setting includes in slots 5
        // to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"layout_nav_bar"},
            new int[] {4},
            new int[] {com.syronor.mood.R.layout.layout_nav_bar});
        sIncludes.setIncludes(3, 
            new String[] {"item_setting", "item_setting", "item_setting", "item_setting"},
            new int[] {5, 6, 7, 8},
            new int[] {com.syronor.mood.R.layout.item_setting,
                com.syronor.mood.R.layout.item_setting,
                com.syronor.mood.R.layout.item_setting,
                com.syronor.mood.R.layout.item_setting});
        // Tagged views fill slots 0 to 3 and the includes fill slots 4 to 8, so the nine slots
        // need no extra id map.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final android.widget.ImageView themeImage;
    @NonNull
    private final android.widget.LinearLayout navBarContainer;
    @NonNull
    private final android.widget.LinearLayout settingContainer;

    /**
     * mapBindings walks the inflated tree and returns the nine-slot array that the private
     * constructor unpacks: 0 is the root, 1 the theme image, 2 and 3 the containers, and 4 to 8
     * the included bindings.
     */
    public FragmentSoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observed fields, matching the five cases in onFieldChange; the
        // included bindings are passed in the slot order the superclass constructor takes.
        super(bindingComponent, root, 5
            , (com.syronor.mood.databinding.ItemSettingBinding) bindings[7]
            , (com.syronor.mood.databinding.ItemSettingBinding) bindings[5]
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[4]
            , (com.syronor.mood.databinding.ItemSettingBinding) bindings[8]
            , (com.syronor.mood.databinding.ItemSettingBinding) bindings[6]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each mapped view has the binding tag it carried from the layout cleared once it has been
        // picked up.
        this.constraintRoot.setTag(null);
        this.themeImage = (android.widget.ImageView) bindings[1];
        this.themeImage.setTag(null);
        this.navBarContainer = (android.widget.LinearLayout) bindings[2];
        this.navBarContainer.setTag(null);
        this.settingContainer = (android.widget.LinearLayout) bindings[3];
        this.settingContainer.setTag(null);
        // Registering the five included bindings as contained children routes their rebind
        // requests through this binding.
        setContainedBinding(this.navBar);
        setContainedBinding(this.settingItem2);
        setContainedBinding(this.settingItem4);
        setContainedBinding(this.settingItem1);
        setContainedBinding(this.settingItem3);
        setRootTag(root);
        // The field initializer left every bit set; invalidateAll replaces that with 0x40, so the
        // first pass runs both the theme step and the view model step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, because executeBindings tests the masks 0x60 and 0x40 and
                // 0x40 falls inside both.
                mDirtyFlags = 0x40L;
        }
        settingItem1.invalidateAll();
        settingItem2.invalidateAll();
        navBar.invalidateAll();
        settingItem3.invalidateAll();
        settingItem4.invalidateAll();
        // Schedules executeBindings instead of running it here; children were invalidated first so
        // they also rebind on that pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock; the children are then checked in
            // turn, and the first one with work pending returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (settingItem1.hasPendingBindings()) {
            return true;
        }
        if (settingItem2.hasPendingBindings()) {
            return true;
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        if (settingItem3.hasPendingBindings()) {
            return true;
        }
        if (settingItem4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, while a
        // value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.setting.sound.SoundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.setting.sound.SoundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x20 is set, so the next pass hands out new child view models but skips the
            // theme step (0x20 & 0x40 is 0).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner so that observers inside the nested layouts follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        settingItem1.setLifecycleOwner(lifecycleOwner);
        settingItem2.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
        settingItem3.setLifecycleOwner(lifecycleOwner);
        settingItem4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 each stand for one child binding; an id outside that range
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBg((com.syronor.mood.databinding.ItemSettingBinding) object, fieldId);
            case 1 :
                return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
            case 2 :
                return onChangeSong((com.syronor.mood.databinding.ItemSettingBinding) object, fieldId);
            case 3 :
                return onChangeTechoEdit((com.syronor.mood.databinding.ItemSettingBinding) object, fieldId);
            case 4 :
                return onChangeClick((com.syronor.mood.databinding.ItemSettingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks only whole-object changes (BR._all). Bit 0x1 falls in no mask that executeBindings
     * tests; it makes mDirtyFlags nonzero so a pass is pending, and that pass runs every child
     * anyway. The four methods below work the same way with bits 0x2 to 0x10.
     */
    private boolean onChangeBg(com.syronor.mood.databinding.ItemSettingBinding ViewModelBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSong(com.syronor.mood.databinding.ItemSettingBinding ViewModelSong, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTechoEdit(com.syronor.mood.databinding.ItemSettingBinding ViewModelTechoEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClick(com.syronor.mood.databinding.ItemSettingBinding ViewModelClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingItemViewModel viewModelClick = null;
        com.syronor.mood.ui.base.model.common.NavBarViewModel viewModelNavBar = null;
        SettingItemViewModel viewModelTechoEdit = null;
        SettingItemViewModel viewModelSong = null;
        SettingItemViewModel viewModelBg = null;
        // Read once into a local so the whole pass uses a single view model even if setViewModel
        // runs meanwhile.
        com.syronor.mood.ui.setting.sound.SoundViewModel viewModel = mViewModel;

        // A new view model (0x20) or a full invalidate (0x40) triggers the reads; with a null view
        // model all five locals stay null, so each child receives null.
        if ((dirtyFlags & 0x60L) != 0) {



                if (viewModel != null) {
                    // read viewModel.click
                    viewModelClick = viewModel.clickItem;
                    // read viewModel.nav_bar
                    viewModelNavBar = viewModel.self;
                    // read viewModel.bg
                    viewModelBg = viewModel.bgItem;
                    // read viewModel.song
                    viewModelSong = viewModel.songItem;
                    // read viewModel.techoEdit
                    viewModelTechoEdit = viewModel.techoItem;
                }
        }

        if ((dirtyFlags & 0x40L) != 0) {

            // Applied only on full invalidation, with a fixed string argument.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.themeImage, "theme1");
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // bg goes to settingItem1, click to settingItem2, self to navBar, song to settingItem3
            // and techoItem to settingItem4.
            this.settingItem1.setViewModel(viewModelBg);
            this.settingItem2.setViewModel(viewModelClick);
            this.navBar.setViewModel(viewModelNavBar);
            this.settingItem3.setViewModel(viewModelSong);
            this.settingItem4.setViewModel(viewModelTechoEdit);
        }
        // Children are executed on every pass whatever the bits are, so any pending work inside a
        // child is flushed here.
        executeBindingsOn(navBar);
        executeBindingsOn(settingItem2);
        executeBindingsOn(settingItem4);
        executeBindingsOn(settingItem1);
        executeBindingsOn(settingItem3);
    }
    /**
     * Read and written only under synchronized(this) in this class; the bit meanings are listed
     * below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bg
        flag 1 (0x2L): navBar
        flag 2 (0x4L): song
        flag 3 (0x8L): techoEdit
        flag 4 (0x10L): click
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
