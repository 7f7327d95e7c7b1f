/*
 * Binds a SettingViewModel to the settings screen layout, which holds a nav bar include, fourteen
 * item_setting includes, an avatar, membership texts and visibilities, click-bound panels and a
 * container that receives a view from the view model. Changes arrive through setViewModel,
 * invalidateAll or the onChange handlers, and each of these only ORs a bit into mDirtyFlags, with
 * the setters also asking for a rebind. executeBindings later takes and clears those bits under
 * the object lock. It then reads the view model and its ObservableFields, registers listeners on
 * the fields it reads, derives texts and visibilities, writes them to views and finally runs the
 * fifteen included bindings. Every write to mDirtyFlags outside its initializer happens under
 * synchronized(this), so a bit set during a pass is kept for the next pass.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.common.SettingItemViewModel;
import com.syronor.mood.ui.setting.SettingViewModel;

import unnamed.BindingAdapters;
import unnamed.StringUtils;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Holds the slot tables and the dirty-bit state. The typed views, the include fields and
 * mViewModel it uses are declared in FragmentSettingBinding and filled through the superclass
 * constructor.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    /**
     * Lists, for each container slot, which layouts are included there and which binding slots
     * their bindings fill. mapBindings reads this table while walking the inflated tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that carry an id but no binding expression, so mapBindings
     * can still place them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A capacity of 38 covers slots 0 to 37, which matches the array size passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // The view in slot 2 contains one layout_nav_bar include, and its binding lands in slot
        // 19, which is later passed on as navBar.
        sIncludes.setIncludes(2, 
            new String[] {"layout_nav_bar"},
            new int[] {19},
            new int[] {com.syronor.mood.R.layout.layout_nav_bar});
        // Slot 13 holds a single item_setting include, bound in slot 20.
        sIncludes.setIncludes(13, 
            new String[] {"item_setting"},
            new int[] {20},
            new int[] {com.syronor.mood.R.layout.item_setting});
        // Slot 14 holds three item_setting includes. The three arrays line up by position, so the
        // first name, the first slot and the first layout id all describe the same include.
        sIncludes.setIncludes(14, 
            new String[] {"item_setting", "item_setting", "item_setting"},
            new int[] {21, 22, 23},
            new int[] {com.syronor.mood.R.layout.item_setting,
                com.syronor.mood.R.layout.item_setting,
                com.syronor.mood.R.layout.item_setting});
        // Slot 15 holds one item_setting include at slot 24.
        sIncludes.setIncludes(15, 
            new String[] {"item_setting"},
            new int[] {24},
            new int[] {com.syronor.mood.R.layout.item_setting});
        // Slot 16, passed on as settingsContainer, holds four item_setting includes at slots 25
        // through 28.
        sIncludes.setIncludes(16, 
            new String[] {"item_setting", "item_setting", "item_setting", "item_setting"},
            new int[] {25, 26, 27, 28},
            new int[] {com.syronor.mood.R.layout.item_setting,
                com.syronor.mood.R.layout.item_setting,
                com.syronor.mood.R.layout.item_setting,
                com.syronor.mood.R.layout.item_setting});
        // Slot 17 holds five item_setting includes at slots 29 through 33. Together, slots 20 to
        // 33 give the fourteen item bindings.
        sIncludes.setIncludes(17, 
            new String[] {"item_setting", "item_setting", "item_setting", "item_setting", "item_setting"},
            new int[] {29, 30, 31, 32, 33},
            new int[] {com.syronor.mood.R.layout.item_setting,
                com.syronor.mood.R.layout.item_setting,
                com.syronor.mood.R.layout.item_setting,
                com.syronor.mood.R.layout.item_setting,
                com.syronor.mood.R.layout.item_setting});
        // Slots 34 to 37 follow the include slots, and each entry below fills one of them by view
        // id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syronor.mood.R.id.scroll_view, 34);
        sViewsWithIds.put(com.syronor.mood.R.id.arrow, 35);
        // vip_expire_icon and the other id-only views are handed to the superclass as typed
        // fields, but this class writes no values to them.
        sViewsWithIds.put(com.syronor.mood.R.id.vip_expire_icon, 36);
        sViewsWithIds.put(com.syronor.mood.R.id.generalGuideView, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the fixed theme string through ViewAdapter.setTheme, only on a pass that follows
     * invalidateAll.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows the expire text, which is either the formatted expire date or the lifetime string.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shown while the login data reports isExpire, hidden otherwise.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    /**
     * The containers in slots 13, 14 and 15 only host included item layouts. This class does
     * nothing to them besides clearing their tags.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Hosts the five includes of slot 17 and receives no values of its own.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * Container into which BindingAdapters.setAddView places the View held by viewModel.userInfo.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * Hosts the nav bar include from slot 19.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Clickable panel bound to viewModel.vipClick, whose visibility follows
     * viewModel.showVipBanner.
     */
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUIConstraintLayout mboundView3;
    /**
     * Clickable area bound to viewModel.loginClick.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * Shown only when the login data reports isVip.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    // long is 64 bits, so the maximum number of bits is 64
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflation entry point. mapBindings walks root with the two static tables and returns a
     * 38-slot array, which the private constructor unpacks.
     */
    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its declared type, so a view of another type at that position in
     * the layout fails here with ClassCastException.
     */
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of local observable slots, one for each case 0 to 18 in onFieldChange.
        super(bindingComponent, root, 19
            , (com.syronor.mood.databinding.ItemSettingBinding) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (com.syronor.mood.view.common.AvatarView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.syronor.mood.databinding.ItemSettingBinding) bindings[22]
            , (com.syronor.mood.databinding.ItemSettingBinding) bindings[23]
            , (com.syronor.mood.databinding.ItemSettingBinding) bindings[29]
            , (com.syronor.mood.databinding.ItemSettingBinding) bindings[32]
            , (com.syronor.mood.view.guide.GeneralSingleGuideView) bindings[37]
            , (com.syronor.mood.databinding.ItemSettingBinding) bindings[28]
            , (com.syronor.mood.databinding.ItemSettingBinding) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (com.syronor.mood.databinding.ItemSettingBinding) bindings[24]
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[19]
            , (com.syronor.mood.databinding.ItemSettingBinding) bindings[31]
            , (android.widget.ScrollView) bindings[34]
            , (com.syronor.mood.databinding.ItemSettingBinding) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (com.syronor.mood.databinding.ItemSettingBinding) bindings[21]
            , (com.syronor.mood.databinding.ItemSettingBinding) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (com.syronor.mood.view.common.ButtonOverlayView) bindings[12]
            , (android.widget.ImageView) bindings[36]
            , (com.syronor.mood.databinding.ItemSettingBinding) bindings[20]
            , (com.syronor.mood.databinding.ItemSettingBinding) bindings[30]
            );
        // setContainedBinding links each include to this binding. The setTag(null) calls remove
        // the markers mapBindings used to find the views.
        setContainedBinding(this.itemAccount);
        this.avatarView.setTag(null);
        this.avatarBadge.setTag(null);
        setContainedBinding(this.itemTheme);
        setContainedBinding(this.itemLanguage);
        setContainedBinding(this.itemNotice);
        setContainedBinding(this.itemBackup);
        setContainedBinding(this.itemAbout);
        setContainedBinding(this.itemFeedback);
        this.settingsContainer.setTag(null);
        setContainedBinding(this.itemPrivacy);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.navBar);
        setContainedBinding(this.itemExport);
        setContainedBinding(this.itemReminder);
        this.titleText.setTag(null);
        setContainedBinding(this.itemSecurity);
        setContainedBinding(this.itemSync);
        this.versionText.setTag(null);
        this.overlayButton.setTag(null);
        setContainedBinding(this.itemClear);
        setContainedBinding(this.itemLogout);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value with the single full-refresh bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs. 0x100000 alone is enough, because each block that reads the
        // view model directly tests a mask that includes it.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // Each include is reset as well, so a full refresh also covers the nested item views.
        navBar.invalidateAll();
        itemClear.invalidateAll();
        itemSecurity.invalidateAll();
        itemTheme.invalidateAll();
        itemLanguage.invalidateAll();
        itemPrivacy.invalidateAll();
        itemFeedback.invalidateAll();
        itemSync.invalidateAll();
        itemReminder.invalidateAll();
        itemAbout.invalidateAll();
        itemNotice.invalidateAll();
        itemLogout.invalidateAll();
        itemExport.invalidateAll();
        itemBackup.invalidateAll();
        itemAccount.invalidateAll();
        // Schedules executeBindings instead of running it on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or if any of the fifteen includes
        // still has work. The first true result skips the remaining checks.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        if (itemClear.hasPendingBindings()) {
            return true;
        }
        if (itemSecurity.hasPendingBindings()) {
            return true;
        }
        if (itemTheme.hasPendingBindings()) {
            return true;
        }
        if (itemLanguage.hasPendingBindings()) {
            return true;
        }
        if (itemPrivacy.hasPendingBindings()) {
            return true;
        }
        if (itemFeedback.hasPendingBindings()) {
            return true;
        }
        if (itemSync.hasPendingBindings()) {
            return true;
        }
        if (itemReminder.hasPendingBindings()) {
            return true;
        }
        if (itemAbout.hasPendingBindings()) {
            return true;
        }
        if (itemNotice.hasPendingBindings()) {
            return true;
        }
        if (itemLogout.hasPendingBindings()) {
            return true;
        }
        if (itemExport.hasPendingBindings()) {
            return true;
        }
        if (itemBackup.hasPendingBindings()) {
            return true;
        }
        if (itemAccount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id changes nothing and returns false, so the
        // caller can tell the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.setting.SettingViewModel ViewModel) {
        // The field is assigned before the bit is set, so a pass triggered by the bit sees the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80000 is part of every view-model mask in executeBindings, so replacing the view
            // model refreshes every block except the theme one.
            mDirtyFlags |= 0x80000L;
        }
        // Tells listeners on this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all fifteen includes, so their lifecycle-aware observers follow
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
        itemClear.setLifecycleOwner(lifecycleOwner);
        itemSecurity.setLifecycleOwner(lifecycleOwner);
        itemTheme.setLifecycleOwner(lifecycleOwner);
        itemLanguage.setLifecycleOwner(lifecycleOwner);
        itemPrivacy.setLifecycleOwner(lifecycleOwner);
        itemFeedback.setLifecycleOwner(lifecycleOwner);
        itemSync.setLifecycleOwner(lifecycleOwner);
        itemReminder.setLifecycleOwner(lifecycleOwner);
        itemAbout.setLifecycleOwner(lifecycleOwner);
        itemNotice.setLifecycleOwner(lifecycleOwner);
        itemLogout.setLifecycleOwner(lifecycleOwner);
        itemExport.setLifecycleOwner(lifecycleOwner);
        itemBackup.setLifecycleOwner(lifecycleOwner);
        itemAccount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable in slot localFieldId reports a change. Slot n maps
        // to bit 1 << n, so slot 10 (login data) maps to 0x400, which executeBindings tests in
        // 0x180400. Ids without a case return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDeleted((com.syronor.mood.databinding.ItemSettingBinding) object, fieldId);
            case 1 :
                // Slots 1, 7, 10 and 12 are the ObservableFields that executeBindings registers
                // with updateRegistration.
                return onChangeViewModelVipBannerVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSound((com.syronor.mood.databinding.ItemSettingBinding) object, fieldId);
            case 3 :
                return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
            case 4 :
                return onChangeWidget((com.syronor.mood.databinding.ItemSettingBinding) object, fieldId);
            case 5 :
                return onChangeLayout((com.syronor.mood.databinding.ItemSettingBinding) object, fieldId);
            case 6 :
                return onChangeFaq((com.syronor.mood.databinding.ItemSettingBinding) object, fieldId);
            case 7 :
                return onChangeViewModelAdView((androidx.databinding.ObservableField<android.view.View>) object, fieldId);
            case 8 :
                return onChangeLock((com.syronor.mood.databinding.ItemSettingBinding) object, fieldId);
            case 9 :
                return onChangeDraft((com.syronor.mood.databinding.ItemSettingBinding) object, fieldId);
            case 10 :
                return onChangeViewModelLoginData((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpLoginEntity>) object, fieldId);
            case 11 :
                return onChangeTheme((com.syronor.mood.databinding.ItemSettingBinding) object, fieldId);
            case 12 :
                return onChangeViewModelIsDomestic((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeLanguage((com.syronor.mood.databinding.ItemSettingBinding) object, fieldId);
            case 14 :
                return onChangeAbout((com.syronor.mood.databinding.ItemSettingBinding) object, fieldId);
            case 15 :
                return onChangeQq((com.syronor.mood.databinding.ItemSettingBinding) object, fieldId);
            case 16 :
                return onChangeSync((com.syronor.mood.databinding.ItemSettingBinding) object, fieldId);
            case 17 :
                return onChangeFeedback((com.syronor.mood.databinding.ItemSettingBinding) object, fieldId);
            case 18 :
                return onChangeXhs((com.syronor.mood.databinding.ItemSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeleted(com.syronor.mood.databinding.ItemSettingBinding DeletedObj, int fieldId) {
        // fieldId 0 means the whole object changed. Any other id sets no bit and returns false, so
        // no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the banner mask 0x180002.
     */
    private boolean onChangeViewModelVipBannerVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVipBannerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSound(com.syronor.mood.databinding.ItemSettingBinding SoundObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBarObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidget(com.syronor.mood.databinding.ItemSettingBinding WidgetObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout(com.syronor.mood.databinding.ItemSettingBinding LayoutObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFaq(com.syronor.mood.databinding.ItemSettingBinding FaqObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds the 0x180080 mask, which re-reads the View from viewModel.userInfo and passes
     * it to setAddView.
     */
    private boolean onChangeViewModelAdView(androidx.databinding.ObservableField<android.view.View> ViewModelAdView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLock(com.syronor.mood.databinding.ItemSettingBinding LockObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDraft(com.syronor.mood.databinding.ItemSettingBinding DraftObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 triggers the whole login-data block, which recomputes the avatar, both texts and
     * both visibilities.
     */
    private boolean onChangeViewModelLoginData(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpLoginEntity> ViewModelLoginData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTheme(com.syronor.mood.databinding.ItemSettingBinding ThemeObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 triggers only the domestic visibility block.
     */
    private boolean onChangeViewModelIsDomestic(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDomestic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLanguage(com.syronor.mood.databinding.ItemSettingBinding LanguageObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAbout(com.syronor.mood.databinding.ItemSettingBinding AboutObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQq(com.syronor.mood.databinding.ItemSettingBinding QqObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSync(com.syronor.mood.databinding.ItemSettingBinding SyncObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedback(com.syronor.mood.databinding.ItemSettingBinding FeedbackObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXhs(com.syronor.mood.databinding.ItemSettingBinding XhsObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under one lock. A change that arrives during this pass
        // therefore sets a fresh bit and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass works with one view model even if setViewModel
        // runs meanwhile.
        SettingViewModel viewModel = mViewModel;
        HttpLoginEntity.User viewModelLoginDataUser;
        boolean viewModelLoginDataIsLifetime;
        boolean viewModelLoginDataIsNull;
        SettingItemViewModel viewModelDraft;
        SettingItemViewModel viewModelLayout;
        SettingItemViewModel viewModelXhs;
        SettingItemViewModel viewModelWidget;
        SettingItemViewModel viewModelFaq;
        SettingItemViewModel viewModelSync;
        int expireVisibility;
        int vipVisibility;
        String viewModelLoginDataUserHeadImg;
        boolean viewModelLoginDataIsVip;
        String viewModelLoginDataUserHeadWidget;
        SettingItemViewModel viewModelTheme;
        SettingItemViewModel viewModelQq;
        SettingItemViewModel viewModelFeedback;
        SettingItemViewModel viewModelSound;
        int vipBannerVisibility;
        BindingCommand viewModelCloseBannerClickCommand;
        SettingItemViewModel viewModelDeleted;
        SettingItemViewModel viewModelLock;
        View viewModelAdViewGet;
        SettingItemViewModel viewModelAbout;
        SettingItemViewModel viewModelLanguage;
        ObservableField<HttpLoginEntity> viewModelLoginData;
        NavBarViewModel viewModelNavBar;
        HttpLoginEntity viewModelLoginDataGet;
        BindingCommand viewModelUserInfoClickCommand;
        BindingCommand viewModelVipClickCommand;
        int domesticVisibility;
        // 0x181482 is the union of the full-refresh, view-model, domestic, login-data, ad-view and
        // banner bits. If none of them is set, every value below is defaulted and no view-model
        // field is read.
        if ((dirtyFlags & 0x181482L) != 0L) {
            // Plain fields are re-read only when the view model changed or a full refresh ran. A
            // null view model leaves all of them null, and those nulls are then handed to the
            // includes and click adapters.
            if ((dirtyFlags & 0x180000L) != 0L && viewModel != null) {
                viewModelLock = viewModel.lockItem;
                viewModelAbout = viewModel.aboutItem;
                viewModelTheme = viewModel.themeItem;
                viewModelQq = viewModel.qqItem;
                viewModelDeleted = viewModel.deletedItem;
                viewModelVipClickCommand = viewModel.vipClick;
                viewModelLanguage = viewModel.languageItem;
                viewModelDraft = viewModel.draftItem;
                viewModelFeedback = viewModel.feedbackItem;
                viewModelLayout = viewModel.layoutItem;
                viewModelSync = viewModel.syncItem;
                viewModelCloseBannerClickCommand = viewModel.domesticClick;
                viewModelXhs = viewModel.xhsItem;
                viewModelSound = viewModel.soundItem;
                viewModelUserInfoClickCommand = viewModel.loginClick;
                viewModelWidget = viewModel.widgetItem;
                viewModelFaq = viewModel.faqItem;
                // viewModel.self is the NavBarViewModel handed to the nav bar include.
                viewModelNavBar = viewModel.self;
            } else {
                viewModelSync = null;
                viewModelNavBar = null;
                viewModelCloseBannerClickCommand = null;
                viewModelLock = null;
                viewModelTheme = null;
                viewModelAbout = null;
                viewModelQq = null;
                viewModelDeleted = null;
                viewModelVipClickCommand = null;
                viewModelLanguage = null;
                viewModelDraft = null;
                viewModelFeedback = null;
                viewModelLayout = null;
                viewModelXhs = null;
                viewModelSound = null;
                viewModelUserInfoClickCommand = null;
                viewModelWidget = null;
                viewModelFaq = null;
            }
            // The masked value is kept in a local so the nested check can reuse it.
            long vipBannerFlags = dirtyFlags & 0x180002L;
            if (vipBannerFlags != 0L) {
                ObservableField<Boolean> viewModelVipBannerVisible;
                if (viewModel != null) {
                    viewModelVipBannerVisible = viewModel.showVipBanner;
                } else {
                    viewModelVipBannerVisible = null;
                }
                // Points the listener in slot 1 at the current field, so changes to it reach
                // onChangeViewModelVipBannerVisible. Passing null drops the listener.
                updateRegistration(1, viewModelVipBannerVisible);
                // safeUnbox turns a null field or a null value into false, so the panel is hidden
                // when no value is set.
                boolean viewModelVipBannerVisibleGet = ViewDataBinding.safeUnbox(viewModelVipBannerVisible != null ? viewModelVipBannerVisible.get() : null);
                if (vipBannerFlags != 0L) {
                    // These branch bits sit above bit 20 and record which side of the condition
                    // was taken. They exist only on the local copy and never reach mDirtyFlags.
                    dirtyFlags |= viewModelVipBannerVisibleGet ? 0x4000000L : 0x2000000L;
                }
                if (!viewModelVipBannerVisibleGet) {
                    vipBannerVisibility = View.GONE;
                } else {
                    vipBannerVisibility = View.VISIBLE;
                }
            } else {
                // 0 equals View.VISIBLE, but the panel's visibility is only written under the same
                // mask, so this default is not applied to it.
                vipBannerVisibility = 0;
            }
            // Registers slot 7 on viewModel.userInfo and reads the View it holds, or null.
            if ((dirtyFlags & 0x180080L) != 0L) {
                ObservableField<View> viewModelAdView;
                if (viewModel != null) {
                    viewModelAdView = viewModel.userInfo;
                } else {
                    viewModelAdView = null;
                }
                updateRegistration(7, viewModelAdView);
                if (viewModelAdView != null) {
                    viewModelAdViewGet = viewModelAdView.get();
                } else {
                    viewModelAdViewGet = null;
                }
            } else {
                viewModelAdViewGet = null;
            }
            // Reads isExpire, expire time, user and isVip from viewModel.loginData. Null login
            // data counts as not expired, with expire time 0, no user and not VIP.
            long loginDataFlags = dirtyFlags & 0x180400L;
            if (loginDataFlags != 0L) {
                if (viewModel != null) {
                    viewModelLoginData = viewModel.loginData;
                } else {
                    viewModelLoginData = null;
                }
                updateRegistration(10, viewModelLoginData);
                if (viewModelLoginData != null) {
                    viewModelLoginDataGet = viewModelLoginData.get();
                } else {
                    viewModelLoginDataGet = null;
                }
                boolean viewModelLoginDataIsExpire;
                long viewModelLoginDataExpireTime;
                if (viewModelLoginDataGet != null) {
                    viewModelLoginDataIsExpire = viewModelLoginDataGet.isExpire();
                    viewModelLoginDataExpireTime = viewModelLoginDataGet.getExpireTime();
                    viewModelLoginDataUser = viewModelLoginDataGet.getUser();
                    viewModelLoginDataIsVip = viewModelLoginDataGet.isVip();
                } else {
                    viewModelLoginDataIsExpire = false;
                    viewModelLoginDataExpireTime = 0L;
                    viewModelLoginDataUser = null;
                    viewModelLoginDataIsVip = false;
                }
                if (loginDataFlags != 0L) {
                    // Records the expire branch: 0x400000000 when expired, 0x200000000 otherwise.
                    dirtyFlags |= viewModelLoginDataIsExpire ? 0x400000000L : 0x200000000L;
                }
                if ((dirtyFlags & 0x180400L) != 0L) {
                    // Records the VIP branch: 0x10000000 for VIP, 0x8000000 otherwise.
                    dirtyFlags |= viewModelLoginDataIsVip ? 0x10000000L : 0x8000000L;
                }
                // Null login data selects 0x40400000, which leads to the join texts. Non-null
                // login data selects 0x20200000, which enables the user name and infos lookups
                // below.
                viewModelLoginDataIsNull = viewModelLoginDataGet == null;
                if ((dirtyFlags & 0x180400L) != 0L) {
                    if (viewModelLoginDataIsNull) {
                        dirtyFlags |= 0x40400000L;
                    } else {
                        dirtyFlags |= 0x20200000L;
                    }
                }
                // Expired shows mboundView11, and not expired hides it.
                if (viewModelLoginDataIsExpire) {
                    expireVisibility = View.VISIBLE;
                } else {
                    expireVisibility = View.GONE;
                }
                // an expire time of -1 marks a lifetime membership
                viewModelLoginDataIsLifetime = viewModelLoginDataExpireTime == -1L;
                // VIP shows mboundView9, and anything else hides it.
                if (viewModelLoginDataIsVip) {
                    vipVisibility = View.VISIBLE;
                } else {
                    vipVisibility = View.GONE;
                }
                // A lifetime membership sets 0x1000000000 and skips the expire date. Anything else
                // sets 0x800000000, which formats a date below; this includes null login data,
                // because its expire time defaults to 0.
                if ((dirtyFlags & 0x180400L) != 0L) {
                    if (viewModelLoginDataIsLifetime) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                // Without a user, the head image and widget stay null and are passed to avatarView
                // as null.
                if (viewModelLoginDataUser != null) {
                    viewModelLoginDataUserHeadImg = viewModelLoginDataUser.getHead_img();
                    viewModelLoginDataUserHeadWidget = viewModelLoginDataUser.getHead_widget();
                } else {
                    viewModelLoginDataUserHeadImg = null;
                    viewModelLoginDataUserHeadWidget = null;
                }
            } else {
                // Defaults for when login data did not change. The views fed by these values are
                // not written in that case, because their update also tests 0x180400.
                viewModelLoginData = null;
                viewModelLoginDataIsNull = false;
                viewModelLoginDataGet = null;
                viewModelLoginDataIsLifetime = false;
                expireVisibility = View.VISIBLE;
                vipVisibility = 0;
                viewModelLoginDataUserHeadImg = null;
                viewModelLoginDataUser = null;
                viewModelLoginDataIsVip = false;
                viewModelLoginDataUserHeadWidget = null;
            }
            // Registers slot 12 on viewModel.domestic. A null or false value hides the targets,
            // and true shows them.
            long domesticFlags = dirtyFlags & 0x181000L;
            if (domesticFlags != 0L) {
                ObservableField<Boolean> viewModelIsDomestic;
                if (viewModel != null) {
                    viewModelIsDomestic = viewModel.domestic;
                } else {
                    viewModelIsDomestic = null;
                }
                updateRegistration(12, viewModelIsDomestic);
                boolean viewModelIsDomesticGet = ViewDataBinding.safeUnbox(viewModelIsDomestic != null ? viewModelIsDomestic.get() : null);
                if (domesticFlags != 0L) {
                    dirtyFlags |= viewModelIsDomesticGet ? 0x1000000L : 0x800000L;
                }
                // For example, domestic = false gives View.GONE, which is later applied to the
                // itemExport and itemLogout roots.
                domesticVisibility = viewModelIsDomesticGet ? View.VISIBLE : View.GONE;
            } else {
                domesticVisibility = View.VISIBLE;
            }
        } else {
            // Nothing this binding reads has changed, so only defaults are set. Every view update
            // below is gated by a mask that is also zero here.
            viewModelVipClickCommand = null;
            viewModelDraft = null;
            viewModelFeedback = null;
            viewModelUserInfoClickCommand = null;
            viewModelNavBar = null;
            viewModelLanguage = null;
            viewModelCloseBannerClickCommand = null;
            viewModelLock = null;
            viewModelLayout = null;
            viewModelAbout = null;
            viewModelFaq = null;
            viewModelDeleted = null;
            viewModelLoginData = null;
            viewModelLoginDataGet = null;
            vipBannerVisibility = 0;
            viewModelAdViewGet = null;
            viewModelTheme = null;
            viewModelSync = null;
            viewModelLoginDataIsLifetime = false;
            viewModelSound = null;
            viewModelQq = null;
            viewModelLoginDataUser = null;
            viewModelLoginDataIsNull = false;
            viewModelXhs = null;
            viewModelWidget = null;
            domesticVisibility = View.VISIBLE;
            expireVisibility = View.VISIBLE;
            vipVisibility = 0;
            viewModelLoginDataUserHeadImg = null;
            viewModelLoginDataIsVip = false;
            viewModelLoginDataUserHeadWidget = null;
        }
        String viewModelLoginDataUserInfos;
        boolean viewModelLoginDataUserInfosIsTrimEmpty;
        String expireText;
        String titleValue;
        // 0x820200000 combines the non-lifetime bit 0x800000000 with the non-null bits 0x20000000
        // and 0x200000. Only the login-data block above sets these bits.
        if ((dirtyFlags & 0x820200000L) != 0L) {
            if (viewModel != null) {
                viewModelLoginData = viewModel.loginData;
            }
            // Refreshes the slot 10 registration before reading the login data value again.
            updateRegistration(10, viewModelLoginData);
            if (viewModelLoginData != null) {
                viewModelLoginDataGet = viewModelLoginData.get();
            }
            // On the non-lifetime branch, vip_expire_date is formatted with getExpireDay. For null
            // login data, the argument passed is null.
            if ((dirtyFlags & 0x800000000L) != 0L) {
                String viewModelLoginDataExpireDay;
                if (viewModelLoginDataGet != null) {
                    viewModelLoginDataExpireDay = viewModelLoginDataGet.getExpireDay();
                } else {
                    viewModelLoginDataExpireDay = null;
                }
                expireText = mboundView10.getResources().getString(R.string.vip_expire_date, viewModelLoginDataExpireDay);
            } else {
                expireText = null;
            }
            // On the non-null branch, the user is fetched first, and then its infos and name.
            if ((dirtyFlags & 0x20200000L) != 0L) {
                if (viewModelLoginDataGet != null) {
                    viewModelLoginDataUser = viewModelLoginDataGet.getUser();
                }
                long infosFlags = dirtyFlags & 0x200000L;
                if (infosFlags != 0L) {
                    if (viewModelLoginDataUser != null) {
                        viewModelLoginDataUserInfos = viewModelLoginDataUser.getInfos();
                    } else {
                        viewModelLoginDataUserInfos = null;
                    }
                    // The result of StringUtils.isTrimEmpty picks the branch bit: true sets
                    // 0x100000000, false sets 0x80000000.
                    viewModelLoginDataUserInfosIsTrimEmpty = StringUtils.isTrimEmpty(viewModelLoginDataUserInfos);
                    if (infosFlags != 0L) {
                        dirtyFlags |= viewModelLoginDataUserInfosIsTrimEmpty ? 0x100000000L : 0x80000000L;
                    }
                } else {
                    viewModelLoginDataUserInfos = null;
                    viewModelLoginDataUserInfosIsTrimEmpty = false;
                }
                // The name is read only on the non-null branch with a user present; otherwise
                // titleValue stays null.
                if ((dirtyFlags & 0x20000000L) != 0L && viewModelLoginDataUser != null) {
                    titleValue = viewModelLoginDataUser.getName();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
                viewModelLoginDataUserInfos = null;
                viewModelLoginDataUserInfosIsTrimEmpty = false;
            }
        } else {
            titleValue = null;
            expireText = null;
            viewModelLoginDataUserInfos = null;
            viewModelLoginDataUserInfosIsTrimEmpty = false;
        }
        // Overrides the values computed above. Null login data sets titleValue to
        // setting_join_title, and a lifetime membership sets expireText to vip_lifetime.
        long loginDataBindFlags = dirtyFlags & 0x180400L;
        if (loginDataBindFlags != 0L) {
            if (viewModelLoginDataIsNull) {
                titleValue = versionText.getResources().getString(R.string.setting_join_title);
            }
            if (viewModelLoginDataIsLifetime) {
                expireText = mboundView10.getResources().getString(R.string.vip_lifetime);
            }
        } else {
            titleValue = null;
            expireText = null;
        }
        // Bit 0x200000 is set only for non-null login data. When StringUtils.isTrimEmpty returned
        // true, the infos string is replaced with setting_user_infos_none.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (viewModelLoginDataUserInfosIsTrimEmpty) {
                viewModelLoginDataUserInfos = titleText.getResources().getString(R.string.setting_user_infos_none);
            }
        } else {
            viewModelLoginDataUserInfos = null;
        }
        // Null login data shows setting_join_subtitle. Otherwise it shows the infos string from
        // above, which has already been replaced if it was blank.
        String subtitleValue = loginDataBindFlags != 0L
                ? (viewModelLoginDataIsNull ? titleText.getResources().getString(R.string.setting_join_subtitle) : viewModelLoginDataUserInfos)
                : null;
        // Hands each include its SettingItemViewModel and binds three commands:
        // viewModel.domesticClick to avatarBadge, viewModel.vipClick to mboundView3 and
        // overlayButton, and viewModel.loginClick to mboundView5.
        if ((dirtyFlags & 0x180000L) != 0L) {
            this.itemAccount.setViewModel(viewModelAbout);
            BindingAdapters.onClickCommand(this.avatarBadge, viewModelCloseBannerClickCommand, false, false);
            this.itemTheme.setViewModel(viewModelDeleted);
            this.itemLanguage.setViewModel(viewModelDraft);
            this.itemNotice.setViewModel(viewModelFaq);
            this.itemBackup.setViewModel(viewModelFeedback);
            this.itemAbout.setViewModel(viewModelLanguage);
            this.itemFeedback.setViewModel(viewModelLayout);
            this.itemPrivacy.setViewModel(viewModelLock);
            BindingAdapters.onClickCommand(this.mboundView3, viewModelVipClickCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView5, viewModelUserInfoClickCommand, false, false);
            // The nav bar receives viewModel.self.
            this.navBar.setViewModel(viewModelNavBar);
            this.itemExport.setViewModel(viewModelQq);
            this.itemReminder.setViewModel(viewModelSound);
            this.itemSecurity.setViewModel(viewModelSync);
            this.itemSync.setViewModel(viewModelTheme);
            BindingAdapters.onClickCommand(this.overlayButton, viewModelVipClickCommand, false, false);
            this.itemClear.setViewModel(viewModelWidget);
            this.itemLogout.setViewModel(viewModelXhs);
        }
        // Writes the login-derived values: avatar widget, url and VIP flag, the expire text, the
        // two visibilities, subtitleValue on titleText and titleValue on versionText.
        if (loginDataBindFlags != 0L) {
            this.avatarView.setAvatarWidgetId(viewModelLoginDataUserHeadWidget);
            this.avatarView.setAvatarUrl(viewModelLoginDataUserHeadImg);
            this.avatarView.setAvatarVipFlag(viewModelLoginDataIsVip);
            TextViewBindingAdapter.setText(this.mboundView10, expireText);
            this.mboundView11.setVisibility(expireVisibility);
            this.mboundView9.setVisibility(vipVisibility);
            TextViewBindingAdapter.setText(this.titleText, subtitleValue);
            TextViewBindingAdapter.setText(this.versionText, titleValue);
        }
        // Only bit 0x100000, which in this class is set solely by invalidateAll, applies the fixed
        // theme, so a new view model does not reapply it.
        if ((dirtyFlags & 0x100000L) != 0L) {
            ViewAdapter.setTheme(this.mboundView1, "theme1");
        }
        if ((dirtyFlags & 0x180080L) != 0L) {
            // setAddView receives the container mboundView18 and either the View from
            // viewModel.userInfo or null.
            BindingAdapters.setAddView(this.mboundView18, viewModelAdViewGet);
        }
        // Applies the banner visibility computed in the 0x180002 block.
        if ((dirtyFlags & 0x180002L) != 0L) {
            this.mboundView3.setVisibility(vipBannerVisibility);
        }
        // The domestic visibility applies to the root views of two includes.
        if ((dirtyFlags & 0x181000L) != 0L) {
            this.itemExport.getRoot().setVisibility(domesticVisibility);
            this.itemLogout.getRoot().setVisibility(domesticVisibility);
        }
            // Runs each include's pending work now, after their view models were set above, so the
            // parent and its includes update in the same pass.
            executeBindingsOn(navBar);
            executeBindingsOn(itemClear);
            executeBindingsOn(itemSecurity);
            executeBindingsOn(itemTheme);
            executeBindingsOn(itemLanguage);
            executeBindingsOn(itemPrivacy);
            executeBindingsOn(itemFeedback);
            executeBindingsOn(itemSync);
            executeBindingsOn(itemReminder);
            executeBindingsOn(itemAbout);
            executeBindingsOn(itemNotice);
            executeBindingsOn(itemLogout);
            executeBindingsOn(itemExport);
            executeBindingsOn(itemBackup);
            executeBindingsOn(itemAccount);
    }
}
