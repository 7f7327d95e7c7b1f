/*
 * Keeps the main screen's views in step with a MainViewModel through Android data binding. The
 * constructor maps the inflated layout into view fields, tags the root and marks everything dirty.
 * After that, setViewModel and the eighteen observable-field callbacks OR bits into the shared
 * mDirtyFlags and request a rebind. executeBindings takes and clears that mask under a lock, reads
 * just the view-model fields whose bits are set, re-registers listeners on them, and pushes text,
 * colors, visibility, alpha, adapters and click commands onto views behind the same masks. The
 * included VIP sales binding is invalidated, checked and executed along with this one.
 */
package com.syronor.mood.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.http.HttpConfigsEntity;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.ui.main.MainViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BindingScrollAdapter;
import unnamed.CollageViewModel;
import unnamed.ConsecutiveScrollBindingAdapter;
import unnamed.ImageUriBindingAdapter;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.LanguageUtils;
import unnamed.MainAssemblyItem;

/**
 * Layout of mDirtyFlags: bits 0x1 through 0x20000 belong to observable local field ids 0 to 17,
 * each callback setting 1 << id. setViewModel sets 0x40000 and invalidateAll sets 0x80000. Higher
 * bits are ORed into a local copy during executeBindings to record which branch a derived value
 * took.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding  {

    /**
     * Describes the one included layout inside the 40 binding slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 36 to 39, so mapBindings can
     * still hand those views to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 40 must match the slot count passed to mapBindings in the public constructor,
        // or slots 36 to 39 would fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // Slot 23 is the LinearLayout that hosts the include, and slot 35 receives the
        // LayoutVipSalesBinding built for R.layout.layout_vip_sales.
        sIncludes.setIncludes(23, 
            new String[] {"layout_vip_sales"},
            new int[] {35},
            new int[] {R.layout.layout_vip_sales});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 36);
        sViewsWithIds.put(R.id.start, 37);
        sViewsWithIds.put(R.id.create_empty_template, 38);
        sViewsWithIds.put(R.id.local_techo_title, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included VIP sales layout, linked with setContainedBinding. invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings are each forwarded to it.
     */
    @NonNull
    private final com.syronor.mood.databinding.LayoutVipSalesBinding mIncludedLayouts;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.ImageView mboundView24;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView25;
    @NonNull
    private final android.widget.ImageView mboundView26;
    @NonNull
    private final android.widget.ImageView mboundView27;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView28;
    /**
     * Nullable because slot 34 may hold no view. When it does, that view is bound with
     * LayoutToolBarLgBinding.bind instead of going through sIncludes.
     */
    @Nullable
    private final com.syronor.mood.databinding.LayoutToolBarLgBinding mboundView34;
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView9;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80000
     * before the first pass. After construction every read and write happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings walks root and fills a 40-element array indexed by slot,
     * using sIncludes for the included layout and sViewsWithIds for id-only views.
     */
    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The 18 passed to the superclass is the number of observable local fields, matching
     * onFieldChange cases 0 to 17 and the ids later given to updateRegistration.
     */
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.syronor.mood.view.common.AvatarView) bindings[3]
            , (android.widget.LinearLayout) bindings[29]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[11]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , null
            , null
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.legacy.widget.Space) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each bound view, so they do not remain
        // on the views once binding has taken over.
        this.contentLayout.setTag(null);
        this.feedRecyclerView.setTag(null);
        this.avatarView.setTag(null);
        this.headerLayout.setTag(null);
        this.scrollerLayout.setTag(null);
        this.toolbarLayout.setTag(null);
        this.titleText.setTag(null);
        this.moodRecyclerView.setTag(null);
        this.addImage.setTag(null);
        this.menuImage.setTag(null);
        this.moodListLayout.setTag(null);
        // Views that have binding expressions but no public field are taken from their slots and
        // kept privately here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        // setContainedBinding makes this binding the parent of the included one, so its rebind
        // requests are handled together with this binding's.
        this.mIncludedLayouts = (com.syronor.mood.databinding.LayoutVipSalesBinding) bindings[35];
        setContainedBinding(this.mIncludedLayouts);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView34 = (bindings[34] != null) ? com.syronor.mood.databinding.LayoutToolBarLgBinding.bind((android.view.View) bindings[34]) : null;
        this.mboundView9 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.moodIcon.setTag(null);
        this.footerLayout.setTag(null);
        this.cameraImage.setTag(null);
        this.statsLayout.setTag(null);
        this.filterLayout.setTag(null);
        this.dateText.setTag(null);
        this.tagRecyclerView.setTag(null);
        this.weatherLayout.setTag(null);
        this.countText.setTag(null);
        this.guideLayout.setTag(null);
        this.guideOverlayLayout.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings configures every view,
        // including the one-time layout managers and text sizes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the mask. 0x80000 is contained in every 0xc..., 0xd... and
        // 0xe... mask tested in executeBindings, so this bit alone makes every group recompute and
        // apply.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // The included binding is invalidated before the single rebind request, so both are
        // refreshed in the same pass.
        mIncludedLayouts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this mask has any bit set. The lock is released before the
        // included binding is asked about its own pending state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludedLayouts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.viewModel. Any other id leaves all state unchanged and returns false,
        // meaning the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.main.MainViewModel ViewModel) {
        // Stores the model and sets bit 0x40000. Listeners on the model's observable fields are
        // attached later, in executeBindings through updateRegistration. A null model therefore
        // yields null commands and default values on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding, so both observe under one
        // lifecycle.
        mIncludedLayouts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change on a registered observable to its handler by the local id given to
        // updateRegistration. For example, the groupItems list registered as id 12 lands in case
        // 12 and sets 0x1000. Unknown ids return false and mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDynamicFirstBg((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeViewModelActivityOption((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpConfigsEntity.LinkOption>) object, fieldId);
            case 2 :
                return onChangeViewModelDynamicSecondBg((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeViewModelLoginData((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpLoginEntity>) object, fieldId);
            case 4 :
                return onChangeViewModelFunCollageItems((androidx.databinding.ObservableList<CollageViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelHasUnreadMessage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelDynamicWidth((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMainAssemblyItems((androidx.databinding.ObservableList<MainAssemblyItem>) object, fieldId);
            case 9 :
                return onChangeViewModelHasNewFeatures((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelIsUniverseVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelIsSticker((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelMainGroupItems((androidx.databinding.ObservableList<ItemViewModel>) object, fieldId);
            case 13 :
                return onChangeViewModelScrollY((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelScrollPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelCanShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelHomeTheme((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelVipSalesVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern. A whole-object notification (fieldId == BR._all)
     * sets the field's bit, 1 << localFieldId, and returns true to request a rebind. A
     * notification for any other property id returns false and leaves the mask alone. Id 0 is
     * registered on viewModel.headerAlpha.
     */
    private boolean onChangeViewModelDynamicFirstBg(androidx.databinding.ObservableFloat ViewModelDynamicFirstBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 is registered on viewModel.linkOption, and its bit 0x2 drives the activity banner's
     * visibility and image.
     */
    private boolean onChangeViewModelActivityOption(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpConfigsEntity.LinkOption> ViewModelActivityOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 is registered on viewModel.headerScale. Bit 0x4 reapplies the alpha of titleText,
     * moodRecyclerView and moodListLayout.
     */
    private boolean onChangeViewModelDynamicSecondBg(androidx.databinding.ObservableFloat ViewModelDynamicSecondBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 is registered on viewModel.loginData. Bit 0x8 re-derives the avatar, the list title,
     * both name texts and their colors.
     */
    private boolean onChangeViewModelLoginData(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpLoginEntity> ViewModelLoginData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 is registered on viewModel.funCollageItems, and bit 0x10 rebinds the moodRecyclerView
     * adapter.
     */
    private boolean onChangeViewModelFunCollageItems(androidx.databinding.ObservableList<CollageViewModel> ViewModelFunCollageItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 is registered on viewModel.hasUnreadMessage. Bit 0x20 updates the badge in mboundView9
     * and, through mask 0xc8020, the footer rotation.
     */
    private boolean onChangeViewModelHasUnreadMessage(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasUnreadMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 is registered on viewModel.toolbarHeight, but only on the margin path taken while
     * scrolledDown is false. Bit 0x40 is part of the 0xc0840 margin mask.
     */
    private boolean onChangeViewModelDynamicWidth(androidx.databinding.ObservableInt ViewModelDynamicWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 is registered on viewModel.joinTitle, which is read only for a user who is not logged
     * in. Bit 0x80 is part of the 0xc0088 count-text mask.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 is registered on viewModel.assemblyItems, and bit 0x100 rebinds the feedRecyclerView
     * adapter.
     */
    private boolean onChangeViewModelMainAssemblyItems(androidx.databinding.ObservableList<MainAssemblyItem> ViewModelMainAssemblyItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 is registered on viewModel.newFeatures, and bit 0x200 sets addImage's visibility.
     */
    private boolean onChangeViewModelHasNewFeatures(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasNewFeatures, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 is registered on viewModel.isUniverseVisible, and bit 0x400 sets guideLayout's
     * visibility.
     */
    private boolean onChangeViewModelIsUniverseVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsUniverseVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 is registered on viewModel.scrolledDown. Bit 0x800 hides or shows moodListLayout and
     * chooses between the fixed and derived right margin.
     */
    private boolean onChangeViewModelIsSticker(androidx.databinding.ObservableBoolean ViewModelIsSticker, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 is registered on viewModel.groupItems, and bit 0x1000 rebinds the tagRecyclerView
     * adapter.
     */
    private boolean onChangeViewModelMainGroupItems(androidx.databinding.ObservableList<ItemViewModel> ViewModelMainGroupItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13 is registered on viewModel.scrollY, and bit 0x2000 repositions scrollerLayout.
     */
    private boolean onChangeViewModelScrollY(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScrollY, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14 is registered on viewModel.scrollPosition, and bit 0x4000 repositions tagRecyclerView.
     */
    private boolean onChangeViewModelScrollPosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScrollPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15 is registered on viewModel.canShow. Bit 0x8000 sits in the 0xc8020 mask, so a canShow
     * change also re-reads hasUnreadMessage and recomputes the footer rotation.
     */
    private boolean onChangeViewModelCanShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCanShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16 is registered on viewModel.homeTheme, and bit 0x10000 reapplies the theme on
     * mboundView1.
     */
    private boolean onChangeViewModelHomeTheme(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17 is registered on viewModel.sharedFlag, and bit 0x20000 sets the visibility of the VIP
     * sales container mboundView22.
     */
    private boolean onChangeViewModelVipSalesVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVipSalesVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the mask in one locked step means a change arriving during this pass
        // sets a fresh bit and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MainViewModel viewModel = mViewModel;
        // On full invalidation, the local copy gains extra bits chosen by LanguageUtils.isJa().
        // They exist only in this local mask.
        long languageFlags = dirtyFlags & 0x80000L;
        if (languageFlags != 0L && languageFlags != 0L) {
            dirtyFlags |= LanguageUtils.isJa() ? 549890031616L : 274945015808L;
        }
        float secondBgAlpha = 0.0F;
        BindingCommand vipSalesCloseClickCommand;
        BindingCommand calendarClickCommand;
        HttpLoginEntity.User user;
        boolean notLoggedIn;
        HttpLoginEntity loginEntity;
        ItemBinding funCollageItemBinding;
        ObservableList funCollageItems;
        boolean hasUnreadMessage;
        boolean isSticker;
        BindingCommand tietieClickCommand;
        BindingCommand settingsClickCommand;
        BindingCommand vipSalesClickCommand;
        BindingCommand activityCloseClickCommand;
        BindingCommand newDraftClickCommand;
        BindingCommand scrollYCommand;
        String techoTitle;
        String headWidget;
        boolean vip;
        int userNameColor;
        int nickNameColor;
        int vipSalesVisibility;
        ItemBinding mainAssemblyItemBinding;
        int scrollY;
        ObservableList mainGroupItems;
        float firstBgAlpha;
        BindingCommand sortItemClickCommand;
        BindingCommand templateClickCommand;
        BindingCommand sortClickCommand;
        BindingCommand universeClickCommand;
        BindingCommand emojiClickCommand;
        int newFeaturesVisibility;
        ObservableList mainAssemblyItems;
        ItemBinding mainGroupItemBinding;
        BindingCommand activityClickCommand;
        BindingCommand userInfoClickCommand;
        String homeTheme;
        BindingCommand shopClickCommand;
        BindingCommand messageClickCommand;
        int unreadVisibility;
        String activityImage;
        String headImg;
        int scrollPosition;
        int universeVisibility;
        int emojiVisibility;
        int activityVisibility;
        // 0xfffff covers bits 0x1 to 0x80000, which are all 18 field bits plus the model and
        // invalidation bits. If none is set, every value takes its default from the final else
        // branch.
        if ((0xfffffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xc1000L) != 0L) {
                if (viewModel != null) {
                    mainGroupItemBinding = viewModel.groupItemBinding;
                    mainGroupItems = viewModel.groupItems;
                } else {
                    mainGroupItemBinding = null;
                    mainGroupItems = null;
                }
                // updateRegistration points listener id 12 at the current list object. A replaced
                // list moves the listener, and a null list removes it.
                updateRegistration(12, mainGroupItems);
            } else {
                mainGroupItemBinding = null;
                mainGroupItems = null;
            }
            if ((dirtyFlags & 0xc0001L) != 0L) {
                ObservableFloat dynamicFirstBg;
                if (viewModel != null) {
                    dynamicFirstBg = viewModel.headerAlpha;
                } else {
                    dynamicFirstBg = null;
                }
                updateRegistration(0, dynamicFirstBg);
                // A missing model or field falls back to alpha 0.0F, which the alpha step later
                // applies as fully transparent.
                if (dynamicFirstBg != null) {
                    firstBgAlpha = dynamicFirstBg.get();
                } else {
                    firstBgAlpha = 0.0F;
                }
            } else {
                firstBgAlpha = 0.0F;
            }
            // Commands are plain fields rather than observables, so they are re-read only when the
            // model is replaced or everything is invalidated. With a null model every command is
            // null.
            if ((dirtyFlags & 0xc0000L) != 0L && viewModel != null) {
                emojiClickCommand = viewModel.emojiClick;
                vipSalesCloseClickCommand = viewModel.dismissClick;
                messageClickCommand = viewModel.messageClick;
                settingsClickCommand = viewModel.settingsClick;
                vipSalesClickCommand = viewModel.vipClick;
                calendarClickCommand = viewModel.calendarClick;
                tietieClickCommand = viewModel.tietieClick;
                activityClickCommand = viewModel.activityClick;
                scrollYCommand = viewModel.scrollClick;
                sortItemClickCommand = viewModel.sortItemClick;
                templateClickCommand = viewModel.templateClick;
                activityCloseClickCommand = viewModel.clearLinkClick;
                newDraftClickCommand = viewModel.newDraftClick;
                shopClickCommand = viewModel.shopClick;
                sortClickCommand = viewModel.sortClick;
                userInfoClickCommand = viewModel.profileClick;
                universeClickCommand = viewModel.microUniverseClick;
            } else {
                universeClickCommand = null;
                scrollYCommand = null;
                emojiClickCommand = null;
                tietieClickCommand = null;
                vipSalesCloseClickCommand = null;
                messageClickCommand = null;
                settingsClickCommand = null;
                vipSalesClickCommand = null;
                calendarClickCommand = null;
                activityClickCommand = null;
                sortItemClickCommand = null;
                templateClickCommand = null;
                activityCloseClickCommand = null;
                newDraftClickCommand = null;
                shopClickCommand = null;
                sortClickCommand = null;
                userInfoClickCommand = null;
            }
            // A present link option supplies the banner image URI and makes the banner VISIBLE.
            // The bit ORed in afterwards records which case applied.
            long activityFlags = dirtyFlags & 0xc0002L;
            if (activityFlags != 0L) {
                ObservableField activityOption;
                if (viewModel != null) {
                    activityOption = viewModel.linkOption;
                } else {
                    activityOption = null;
                }
                updateRegistration(1, activityOption);
                HttpConfigsEntity.LinkOption option;
                if (activityOption != null) {
                    option = (HttpConfigsEntity.LinkOption) activityOption.get();
                } else {
                    option = null;
                }
                if (option != null) {
                    activityImage = option.getImage();
                } else {
                    activityImage = null;
                }
                boolean hasActivity = option != null;
                if (activityFlags != 0L) {
                    dirtyFlags |= hasActivity ? 137438953472L : 68719476736L;
                }
                if (hasActivity) {
                    activityVisibility = View.VISIBLE;
                } else {
                    // With no activity option, the activity banner is hidden with GONE. Its
                    // image URI is null in that case.
                    activityVisibility = View.GONE;
                }
            } else {
                // Defaults for a skipped block. The banner update near the end is gated by the
                // same 0xc0002 mask, so these values are not applied to the views.
                activityVisibility = View.VISIBLE;
                activityImage = null;
            }
            // headerScale is read into secondBgAlpha and applied with setAlpha. If the model or
            // field is null, the 0.0F initializer is kept.
            if ((dirtyFlags & 0xc0004L) != 0L) {
                ObservableFloat dynamicSecondBg;
                if (viewModel != null) {
                    dynamicSecondBg = viewModel.headerScale;
                } else {
                    dynamicSecondBg = null;
                }
                updateRegistration(2, dynamicSecondBg);
                if (dynamicSecondBg != null) {
                    secondBgAlpha = dynamicSecondBg.get();
                }
            }
            // 0xc0088 combines loginData (0x8) and joinTitle (0x80). Both affect the count text,
            // while the avatar, list title, name text and colors use the narrower 0xc0008.
            if ((dirtyFlags & 0xc0088L) != 0L) {
                ObservableField loginData;
                if (viewModel != null) {
                    loginData = viewModel.loginData;
                } else {
                    loginData = null;
                }
                updateRegistration(3, loginData);
                if (loginData != null) {
                    loginEntity = (HttpLoginEntity) loginData.get();
                } else {
                    loginEntity = null;
                }
                long loginFlags = dirtyFlags & 0xc0008L;
                // The user, VIP flag, avatar fields and techoTitle are re-read only when loginData
                // or the model bits changed. If only joinTitle changed, they are reset to null or
                // false, but their view updates test 0xc0008 and stay untouched.
                if (loginFlags != 0L) {
                    if (loginEntity != null) {
                        user = loginEntity.getUser();
                        vip = loginEntity.isVip();
                    } else {
                        user = null;
                        vip = false;
                    }
                    if (loginFlags != 0L) {
                        dirtyFlags |= vip ? 35184372088832L : 17592186044416L;
                    }
                    if (user != null) {
                        headImg = user.getHead_img();
                        headWidget = user.getHead_widget();
                    } else {
                        headImg = null;
                        headWidget = null;
                    }
                    // The list title switches on VIP: favorite_group_my for VIP users and
                    // local_techos otherwise. A null login entity counts as not VIP.
                    techoTitle = mboundView17.getResources().getString(vip ? R.string.favorite_group_my : R.string.local_techos);
                } else {
                    headImg = null;
                    user = null;
                    techoTitle = null;
                    headWidget = null;
                    vip = false;
                }
                // Computed for either trigger bit, since both the count text and the name text
                // depend on whether a login entity exists.
                notLoggedIn = loginEntity == null;
                if ((dirtyFlags & 0xc0088L) != 0L) {
                    // Adding 0x800000 makes the later step read joinTitle for a logged-out user.
                    // Adding 0x400000 makes it read the user's own name for a logged-in user.
                    // Exactly one of the two is added per pass.
                    if (notLoggedIn) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xc0008L) != 0L) {
                    dirtyFlags |= notLoggedIn ? 140771881648128L : 70385940824064L;
                }
                if ((dirtyFlags & 0xc0008L) != 0L) {
                    // Both texts use colorTextLight while logged out and colorText while logged
                    // in. The color resources are resolved through the target views' contexts.
                    nickNameColor = ViewDataBinding.getColorFromResource(countText,
                            notLoggedIn ? R.color.colorTextLight : R.color.colorText);
                    if (notLoggedIn) {
                        userNameColor = ViewDataBinding.getColorFromResource(dateText, R.color.colorTextLight);
                    } else {
                        userNameColor = ViewDataBinding.getColorFromResource(dateText, R.color.colorText);
                    }
                } else {
                    nickNameColor = 0;
                    userNameColor = 0;
                }
            } else {
                loginEntity = null;
                headImg = null;
                user = null;
                techoTitle = null;
                headWidget = null;
                vip = false;
                userNameColor = 0;
                notLoggedIn = false;
                nickNameColor = 0;
            }
            // The collage list and its item binding are read together and passed as a pair to
            // moodRecyclerView's adapter. Listener id 4 follows the current list.
            if ((dirtyFlags & 0xc0010L) != 0L) {
                if (viewModel != null) {
                    funCollageItems = viewModel.funCollageItems;
                    funCollageItemBinding = viewModel.funCollageBinding;
                } else {
                    funCollageItems = null;
                    funCollageItemBinding = null;
                }
                updateRegistration(4, funCollageItems);
            } else {
                funCollageItems = null;
                funCollageItemBinding = null;
            }
            // 0xc8020 joins hasUnreadMessage (0x20) and canShow (0x8000). A change in either one
            // re-reads the unread flag, because the footer rotation needs both values.
            long unreadFlags = dirtyFlags & 0xc8020L;
            if (unreadFlags != 0L) {
                ObservableField unreadMessage;
                if (viewModel != null) {
                    unreadMessage = viewModel.hasUnreadMessage;
                } else {
                    unreadMessage = null;
                }
                updateRegistration(5, unreadMessage);
                hasUnreadMessage = ViewDataBinding.safeUnbox(unreadMessage != null ? (Boolean) unreadMessage.get() : null);
                if (unreadFlags != 0L) {
                    // 2147483648L is bit 0x80000000, which is tested below so that canShow is read
                    // only while there is an unread message.
                    dirtyFlags |= hasUnreadMessage ? 2147483648L : 1073741824L;
                }
                if ((dirtyFlags & 0xc0020L) != 0L) {
                    dirtyFlags |= hasUnreadMessage ? 562949953421312L : 281474976710656L;
                }
                // The badge is hidden with GONE only when the unread field itself was refreshed
                // and is false. Otherwise the default VISIBLE is used.
                if ((dirtyFlags & 0xc0020L) != 0L && !hasUnreadMessage) {
                    unreadVisibility = View.GONE;
                } else {
                    unreadVisibility = View.VISIBLE;
                }
            } else {
                hasUnreadMessage = false;
                unreadVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0xc0100L) != 0L) {
                if (viewModel != null) {
                    mainAssemblyItemBinding = viewModel.assemblyBinding;
                    mainAssemblyItems = viewModel.assemblyItems;
                } else {
                    mainAssemblyItems = null;
                    mainAssemblyItemBinding = null;
                }
                updateRegistration(8, mainAssemblyItems);
            } else {
                mainAssemblyItems = null;
                mainAssemblyItemBinding = null;
            }
            long newFeaturesFlags = dirtyFlags & 0xc0200L;
            if (newFeaturesFlags != 0L) {
                ObservableField hasNewFeatures;
                if (viewModel != null) {
                    hasNewFeatures = viewModel.newFeatures;
                } else {
                    hasNewFeatures = null;
                }
                updateRegistration(9, hasNewFeatures);
                // safeUnbox turns a null model, field or value into false, which hides addImage
                // with GONE.
                boolean newFeatures = ViewDataBinding.safeUnbox(hasNewFeatures != null ? (Boolean) hasNewFeatures.get() : null);
                if (newFeaturesFlags != 0L) {
                    dirtyFlags |= newFeatures ? 2097152L : 1048576L;
                }
                if (!newFeatures) {
                    newFeaturesVisibility = View.GONE;
                } else {
                    newFeaturesVisibility = View.VISIBLE;
                }
            } else {
                newFeaturesVisibility = View.VISIBLE;
            }
            long universeFlags = dirtyFlags & 0xc0400L;
            if (universeFlags != 0L) {
                ObservableField isUniverseVisible;
                if (viewModel != null) {
                    isUniverseVisible = viewModel.isUniverseVisible;
                } else {
                    isUniverseVisible = null;
                }
                updateRegistration(10, isUniverseVisible);
                // A null model, field or value unboxes to false, which hides guideLayout.
                boolean universeVisible = ViewDataBinding.safeUnbox(isUniverseVisible != null ? (Boolean) isUniverseVisible.get() : null);
                if (universeFlags != 0L) {
                    dirtyFlags |= universeVisible ? 8796093022208L : 4398046511104L;
                }
                if (!universeVisible) {
                    universeVisibility = View.GONE;
                } else {
                    universeVisibility = View.VISIBLE;
                }
            } else {
                universeVisibility = View.VISIBLE;
            }
            // 0xc0840 joins scrolledDown (0x800) and toolbarHeight (0x40). The margin depends on
            // both, while moodListLayout's visibility depends only on 0xc0800.
            long stickerFlags = 0xc0840L & dirtyFlags;
            if (stickerFlags != 0L) {
                ObservableBoolean stickerField;
                if (viewModel != null) {
                    stickerField = viewModel.scrolledDown;
                } else {
                    stickerField = null;
                }
                updateRegistration(11, stickerField);
                if (stickerField != null) {
                    isSticker = stickerField.get();
                } else {
                    isSticker = false;
                }
                if (stickerFlags != 0L) {
                    // 268435456L is bit 0x10000000, the trigger for reading toolbarHeight below.
                    // It is added only when scrolledDown is false.
                    dirtyFlags |= isSticker ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0xc0800L) != 0L) {
                    dirtyFlags |= isSticker ? 8589934592L : 4294967296L;
                }
                // moodListLayout becomes GONE only when scrolledDown is true and its own mask is
                // dirty. A null model or field counts as false and keeps it VISIBLE.
                if ((dirtyFlags & 0xc0800L) != 0L && isSticker) {
                    emojiVisibility = View.GONE;
                } else {
                    emojiVisibility = View.VISIBLE;
                }
            } else {
                isSticker = false;
                emojiVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0xc2000L) != 0L) {
                ObservableField scrollYField;
                if (viewModel != null) {
                    scrollYField = viewModel.scrollY;
                } else {
                    scrollYField = null;
                }
                updateRegistration(13, scrollYField);
                // safeUnbox maps a null Integer to 0, so a missing scrollY passes position 0 to
                // the scroller.
                scrollY = ViewDataBinding.safeUnbox(scrollYField != null ? (Integer) scrollYField.get() : null);
            } else {
                scrollY = 0;
            }
            if ((dirtyFlags & 0xc4000L) != 0L) {
                ObservableField scrollPositionField;
                if (viewModel != null) {
                    scrollPositionField = viewModel.scrollPosition;
                } else {
                    scrollPositionField = null;
                }
                updateRegistration(14, scrollPositionField);
                scrollPosition = ViewDataBinding.safeUnbox(scrollPositionField != null ? (Integer) scrollPositionField.get() : null);
            } else {
                scrollPosition = 0;
            }
            // 0xd0000 is the model bits plus homeTheme (0x10000). A null model or field passes a
            // null theme to the image adapter.
            if ((dirtyFlags & 0xd0000L) != 0L) {
                ObservableField homeThemeField;
                if (viewModel != null) {
                    homeThemeField = viewModel.homeTheme;
                } else {
                    homeThemeField = null;
                }
                updateRegistration(16, homeThemeField);
                if (homeThemeField != null) {
                    homeTheme = (String) homeThemeField.get();
                } else {
                    homeTheme = null;
                }
            } else {
                homeTheme = null;
            }
            long vipSalesFlags = dirtyFlags & 0xe0000L;
            if (vipSalesFlags != 0L) {
                ObservableField vipSalesVisible;
                if (viewModel != null) {
                    vipSalesVisible = viewModel.sharedFlag;
                } else {
                    vipSalesVisible = null;
                }
                updateRegistration(17, vipSalesVisible);
                boolean showVipSales = ViewDataBinding.safeUnbox(vipSalesVisible != null ? (Boolean) vipSalesVisible.get() : null);
                if (vipSalesFlags != 0L) {
                    dirtyFlags |= showVipSales ? 2199023255552L : 1099511627776L;
                }
                // 0 and 8 are the values of View.VISIBLE and View.GONE, so a false or null
                // sharedFlag hides the VIP sales container.
                vipSalesVisibility = showVipSales ? 0 : 8;
            } else {
                vipSalesVisibility = 0;
            }
        } else {
            // Nothing relevant is dirty, so every value keeps a neutral default. The apply phase
            // below tests the same masks, so none of these defaults reaches a view.
            firstBgAlpha = 0.0F;
            secondBgAlpha = 0.0F;
            settingsClickCommand = null;
            newDraftClickCommand = null;
            activityCloseClickCommand = null;
            scrollYCommand = null;
            activityClickCommand = null;
            emojiClickCommand = null;
            shopClickCommand = null;
            vipSalesCloseClickCommand = null;
            templateClickCommand = null;
            vipSalesClickCommand = null;
            messageClickCommand = null;
            calendarClickCommand = null;
            unreadVisibility = View.VISIBLE;
            activityImage = null;
            mainGroupItemBinding = null;
            emojiVisibility = View.VISIBLE;
            headImg = null;
            universeVisibility = View.VISIBLE;
            scrollPosition = 0;
            activityVisibility = View.VISIBLE;
            homeTheme = null;
            newFeaturesVisibility = View.VISIBLE;
            mainAssemblyItems = null;
            mainAssemblyItemBinding = null;
            userInfoClickCommand = null;
            user = null;
            universeClickCommand = null;
            sortItemClickCommand = null;
            sortClickCommand = null;
            mainGroupItems = null;
            notLoggedIn = false;
            loginEntity = null;
            funCollageItemBinding = null;
            funCollageItems = null;
            hasUnreadMessage = false;
            isSticker = false;
            tietieClickCommand = null;
            scrollY = 0;
            userNameColor = 0;
            nickNameColor = 0;
            vip = false;
            techoTitle = null;
            headWidget = null;
            vipSalesVisibility = 0;
        }
        String userName;
        // Runs in the logged-in case marked earlier. user is fetched again because it was reset to
        // null when only joinTitle changed. Example: with a mask of 0x80 while logged in, user is
        // nulled, then re-read here, so countText still receives the user's own name.
        if ((dirtyFlags & 0x1400000L) != 0L) {
            if (loginEntity != null) {
                user = loginEntity.getUser();
            }
            if (user != null) {
                userName = user.getName();
            } else {
                userName = null;
            }
        } else {
            userName = null;
        }
        int dynamicMargin;
        // Reached only when scrolledDown is false, and listener id 6 is registered only on this
        // path. Example: a toolbarHeight of 40 gives 102 - 40 = 62, and a null field gives 102.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            ObservableInt dynamicWidth;
            if (viewModel != null) {
                dynamicWidth = viewModel.toolbarHeight;
            } else {
                dynamicWidth = null;
            }
            updateRegistration(6, dynamicWidth);
            dynamicMargin = 102 - (dynamicWidth != null ? dynamicWidth.get() : 0);
        } else {
            dynamicMargin = 0;
        }
        String nickName;
        // Reached only for a logged-out user. It registers id 7 on joinTitle and uses that text
        // for countText; a null field yields null text.
        if ((dirtyFlags & 0x800000L) != 0L) {
            ObservableField name;
            if (viewModel != null) {
                name = viewModel.joinTitle;
            } else {
                name = null;
            }
            updateRegistration(7, name);
            if (name != null) {
                nickName = (String) name.get();
            } else {
                nickName = null;
            }
        } else {
            nickName = null;
        }
        boolean canShow;
        // Reached only when the unread flag is true. It registers id 15 on canShow, and a null
        // value unboxes to false.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            ObservableField canShowField;
            if (viewModel != null) {
                canShowField = viewModel.canShow;
            } else {
                canShowField = null;
            }
            updateRegistration(15, canShowField);
            canShow = ViewDataBinding.safeUnbox(canShowField != null ? (Boolean) canShowField.get() : null);
        } else {
            canShow = false;
        }
        // Logged-in users see their own name; otherwise the view model's name is shown
        long nickNameFlags = dirtyFlags & 0xc0088L;
        if (nickNameFlags != 0L) {
            if (!notLoggedIn) {
                nickName = userName;
            }
        } else {
            nickName = null;
        }
        long userNameFlags = dirtyFlags & 0xc0008L;
        // Logged-out users see the setting_join_title string in dateText in place of a name.
        // Logged-in users keep the name read above.
        if (userNameFlags != 0L) {
            if (notLoggedIn) {
                userName = dateText.getResources().getString(R.string.setting_join_title);
            }
        } else {
            userName = null;
        }
        // Right margin is fixed while stickers are shown, otherwise derived from the dynamic width
        long marginFlags = dirtyFlags & 0xc0840L;
        int rightMargin;
        if (marginFlags != 0L) {
            rightMargin = isSticker ? 6 : dynamicMargin;
        } else {
            rightMargin = 0;
        }
        long messageFlags = dirtyFlags & 0xc8020L;
        // The footer rotation is on only when the unread flag and canShow are both true. With no
        // unread message, canShow is not read and stays false.
        boolean rotateMessage = messageFlags != 0L && hasUnreadMessage && canShow;
        // Click commands are rebound only when the model is replaced or everything is invalidated.
        // With a null model each view receives a null command.
        if ((dirtyFlags & 0xc0000L) != 0L) {
            BindingAdapters.onClickCommand(contentLayout, newDraftClickCommand, false, false);
            BindingAdapters.onClickCommand(headerLayout, calendarClickCommand, false, false);
            ConsecutiveScrollBindingAdapter.onConsecutiveScrollYWithStateCommand(scrollerLayout, scrollYCommand);
            BindingAdapters.onClickCommand(toolbarLayout, emojiClickCommand, false, false);
            BindingAdapters.onClickCommand(menuImage, settingsClickCommand, false, false);
            BindingAdapters.onClickCommand(moodListLayout, templateClickCommand, false, false);
            BindingAdapters.onClickCommand(mboundView23, vipSalesClickCommand, false, false);
            BindingAdapters.onClickCommand(mboundView24, vipSalesCloseClickCommand, false, false);
            BindingAdapters.onClickCommand(mboundView26, activityClickCommand, false, false);
            BindingAdapters.onClickCommand(mboundView27, activityCloseClickCommand, false, false);
            BindingAdapters.onClickCommand(moodIcon, messageClickCommand, false, false);
            BindingAdapters.onClickCommand(cameraImage, shopClickCommand, false, false);
            BindingAdapters.onClickCommand(statsLayout, sortClickCommand, false, false);
            BindingAdapters.onClickCommand(filterLayout, tietieClickCommand, false, false);
            BindingAdapters.onClickCommand(weatherLayout, sortItemClickCommand, false, false);
            BindingAdapters.onClickCommand(guideLayout, universeClickCommand, false, false);
            BindingAdapters.onClickCommand(guideOverlayLayout, userInfoClickCommand, false, false);
        }
        // View.setAlpha exists from API 11 onward, hence the build-version check before applying
        // headerAlpha to feedRecyclerView.
        if ((dirtyFlags & 0xc0001L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            feedRecyclerView.setAlpha(firstBgAlpha);
        }
        // Applies only on full invalidation: item animators, layout managers, text sizes, and the
        // tag list's paging and padding are set once here. Later field changes do not repeat this
        // setup.
        if ((0x80000L & dirtyFlags) != 0L) {
            ViewAdapter.setItemAnimator(feedRecyclerView, null);
            ViewAdapter.setLayoutManager(feedRecyclerView, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            ViewAdapter.setItemAnimator(moodRecyclerView, null);
            ViewAdapter.setLayoutManager(moodRecyclerView, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            TextView titleView = mboundView17;
            Resources titleResources;
            int titleSize;
            // Text sizes depend on LanguageUtils.isJa(). When it returns true, the title uses
            // text_size_16 and the subtitle text_size_10; otherwise they use text_size_18 and
            // text_size_14.
            if (LanguageUtils.isJa()) {
                titleResources = mboundView17.getResources();
                titleSize = R.dimen.text_size_16;
            } else {
                titleResources = mboundView17.getResources();
                titleSize = R.dimen.text_size_18;
            }
            TextViewBindingAdapter.setTextSize(titleView, titleResources.getDimension(titleSize));
            TextView subtitleView = mboundView20;
            Resources subtitleResources;
            int subtitleSize;
            if (LanguageUtils.isJa()) {
                subtitleResources = mboundView20.getResources();
                subtitleSize = R.dimen.text_size_10;
            } else {
                subtitleResources = mboundView20.getResources();
                subtitleSize = R.dimen.text_size_14;
            }
            TextViewBindingAdapter.setTextSize(subtitleView, subtitleResources.getDimension(subtitleSize));
            ViewAdapter.setItemAnimator(tagRecyclerView, null);
            // The tag list is a two-span vertical grid with paging turned on (Boolean.TRUE unboxes
            // to true). The last padding argument is 72 and the others are 0.
            ViewAdapter.setLayoutManager(tagRecyclerView, LayoutManagers.grid(2, RecyclerView.VERTICAL, false));
            BindingScrollAdapter.setPage(tagRecyclerView, ViewDataBinding.safeUnbox(Boolean.TRUE));
            BindingAdapters.setPaddingTopLeftBottomRight(tagRecyclerView, 0, 0, 0, 72);
        }
        if ((0xc0100L & dirtyFlags) != 0L) {
            // feedRecyclerView receives the assembly items and their item binding. Both are null
            // when the model is null.
            BindingRecyclerViewAdapters.setAdapter(feedRecyclerView, mainAssemblyItemBinding, mainAssemblyItems, null, null, null, null);
        }
        // Avatar URL, VIP flag, widget id, list title, name text and both colors are applied only
        // when loginData or the model bits changed.
        if (userNameFlags != 0L) {
            avatarView.setAvatarUrl(headImg);
            avatarView.setAvatarVipFlag(vip);
            avatarView.setAvatarWidgetId(headWidget);
            TextViewBindingAdapter.setText(mboundView17, techoTitle);
            TextViewBindingAdapter.setText(dateText, userName);
            dateText.setTextColor(userNameColor);
            countText.setTextColor(nickNameColor);
        }
        if ((0xc2000L & dirtyFlags) != 0L) {
            // Pushes the current scrollY to scrollerLayout, with 0 as the last argument.
            ConsecutiveScrollBindingAdapter.setConsecutivePositionY(scrollerLayout, scrollY, 0);
        }
        // The same headerScale-derived alpha is applied to three views, behind the same API 11
        // check as headerAlpha.
        if ((dirtyFlags & 0xc0004L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            titleText.setAlpha(secondBgAlpha);
            moodRecyclerView.setAlpha(secondBgAlpha);
            moodListLayout.setAlpha(secondBgAlpha);
        }
        if ((0xc0010L & dirtyFlags) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(moodRecyclerView, funCollageItemBinding, funCollageItems, null, null, null, null);
        }
        if ((0xc0200L & dirtyFlags) != 0L) {
            addImage.setVisibility(newFeaturesVisibility);
        }
        if ((dirtyFlags & 0xc0800L) != 0L) {
            moodListLayout.setVisibility(emojiVisibility);
        }
        if ((0xd0000L & dirtyFlags) != 0L) {
            // Reapplies homeTheme to mboundView1 through the image view adapter whenever the theme
            // or the model changes.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(mboundView1, homeTheme);
        }
        if ((0xe0000L & dirtyFlags) != 0L) {
            mboundView22.setVisibility(vipSalesVisibility);
        }
        if ((dirtyFlags & 0xc0002L) != 0L) {
            // The banner container's visibility and the activity image URI are updated together,
            // so a missing option hides the banner and clears its image at once.
            mboundView25.setVisibility(activityVisibility);
            ImageUriBindingAdapter.setImageUri(mboundView26, activityImage, 0);
        }
        if ((dirtyFlags & 0xc0020L) != 0L) {
            // Shows or hides the unread badge only when the unread field or the model bits
            // changed; a canShow change alone does not touch it.
            mboundView9.setVisibility(unreadVisibility);
        }
        if (messageFlags != 0L) {
            // Turns the footer rotation on or off whenever the unread flag or canShow changed.
            BindingAdapters.setRrotation(footerLayout, rotateMessage);
        }
        if (marginFlags != 0L) {
            // Passes rightMargin as the third argument: 6 while scrolledDown is true, otherwise
            // the toolbarHeight-derived value such as 62.
            BindingAdapters.setMarginDp(statsLayout, 6, 6, rightMargin, 6);
        }
        if ((0xc4000L & dirtyFlags) != 0L) {
            // Repositions tagRecyclerView with scrollPosition, which is 0 when the field or value
            // is null.
            BindingScrollAdapter.setPosition(tagRecyclerView, scrollPosition);
        }
        if ((dirtyFlags & 0xc1000L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(tagRecyclerView, mainGroupItemBinding, mainGroupItems, null, null, null, null);
        }
        if (nickNameFlags != 0L) {
            // countText receives the user's own name when logged in, or the joinTitle text when
            // logged out.
            TextViewBindingAdapter.setText(countText, nickName);
        }
        if ((dirtyFlags & 0xc0400L) != 0L) {
            guideLayout.setVisibility(universeVisibility);
        }
        // The included VIP sales binding runs its own pending bindings after this pass, so both
        // layouts update together.
        ViewDataBinding.executeBindingsOn(mIncludedLayouts);
    }
}
