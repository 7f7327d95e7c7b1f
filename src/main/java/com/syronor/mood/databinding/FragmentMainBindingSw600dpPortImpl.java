/*
 * Connects a MainViewModel to a fragment's view tree and keeps the views in step with eighteen
 * observable fields of that model. The variable setter and the per-field change handlers OR bits
 * into mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and clears those
 * bits and re-reads only the model values whose own bit is set, or whose new-model bit 0x40000 or
 * full-refresh bit 0x80000 is set. It then re-registers those observables and writes only the
 * views that depend on them. A contained vip-sales binding is invalidated, given the lifecycle
 * owner and executed together with this one, so both refresh in the same pass.
 */
package com.syronor.mood.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.entity.http.HttpConfigsEntity;
import com.syronor.mood.entity.http.HttpLoginEntity;
import com.syronor.mood.ui.main.MainViewModel;
import com.syronor.mood.view.common.AvatarView;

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
import unnamed.LanguageUtils;
import unnamed.MainAssemblyItem;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * Concrete binding behind FragmentMainBinding: views the superclass exposes are handed up from the
 * constructor, while views used only by this class are kept in the private mboundView fields.
 */
public class FragmentMainBindingSw600dpPortImpl extends FragmentMainBinding   {

    /**
     * Tells mapBindings which child layout is included at which slot; it is read once while the
     * views are collected.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag; their slots, 36 to 39, are passed
     * to the superclass but receive no expression updates here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 40 is the size of the bindings array and matches the 40 given to mapBindings; slot
        // indices used below run from 0 to 39.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // Slot 23, the LinearLayout held in mboundView23, hosts an include whose root lands at
        // slot 35 and is bound as a LayoutVipSalesBinding.
        sIncludes.setIncludes(23, 
            new String[] {"layout_vip_sales"},
            new int[] {35},
            new int[] {R.layout.layout_vip_sales});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 36);
        sViewsWithIds.put(R.id.start, 37);
        sViewsWithIds.put(R.id.create_empty_template, 38);
        sViewsWithIds.put(R.id.local_techo_title, 39);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final ConstraintLayout mboundView22;
    @NonNull
    private final LinearLayout mboundView23;
    /**
     * Contained binding for the included vip-sales layout; invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all forward to it so both bindings move together.
     */
    @Nullable
    private final LayoutVipSalesBinding mboundView351;
    @NonNull
    private final ImageView mboundView24;
    @NonNull
    private final ImageView mboundView26;
    @NonNull
    private final ImageView mboundView27;
    @NonNull
    private final ConstraintLayout mboundView28;
    /**
     * Bound from slot 34 only when that view exists; unlike mboundView351 it is never registered
     * with setContainedBinding, so nothing in this class invalidates or executes it.
     */
    @Nullable
    private final LayoutToolBarLgBinding mboundView34;
    @NonNull
    private final QMUILinearLayout mboundView9;

    // bit set of pending binding changes
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks root once, using binding tags, the include table and
     * the id table to fill a 40-slot array, and the private constructor picks views out of that
     * array by index.
     */
    public FragmentMainBindingSw600dpPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers here must agree with the layout's tags, sIncludes and sViewsWithIds; a slot
     * holding a different view type than the cast expects throws ClassCastException.
     */
    private FragmentMainBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the count of local observable ids, 0 to 17, that updateRegistration and
        // onFieldChange use below.
        super(bindingComponent, root, 18
            , (LinearLayout) bindings[19]
            , (RecyclerView) bindings[12]
            , (AvatarView) bindings[3]
            , (LinearLayout) bindings[29]
            , (ConsecutiveScrollerLayout) bindings[11]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[38]
            , (LinearLayout) bindings[31]
            , (TextView) bindings[15]
            , (RecyclerView) bindings[16]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[18]
            , null
            , (LinearLayout) bindings[13]
            , (ConstraintLayout) bindings[39]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[10]
            , (Space) bindings[36]
            , (ConstraintLayout) bindings[37]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[33]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[21]
            , (LinearLayout) bindings[32]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[30]
            , (ConstraintLayout) bindings[2]
            );
        // Clears the tag that marked this view's slot during mapBindings; the same is done for
        // every expression-bound view that follows.
        this.contentLayout.setTag(null);
        this.feedRecyclerView.setTag(null);
        this.avatarView.setTag(null);
        this.headerLayout.setTag(null);
        this.scrollerLayout.setTag(null);
        this.topBarLayout.setTag(null);
        this.toolbarLayout.setTag(null);
        this.titleText.setTag(null);
        this.moodRecyclerView.setTag(null);
        this.addImage.setTag(null);
        this.searchImage.setTag(null);
        this.settingsImage.setTag(null);
        this.moodListLayout.setTag(null);
        // Slot 0 holds the layout root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (ConstraintLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        // The included layout arrives already bound at slot 35; setContainedBinding attaches it as
        // a child of this binding.
        this.mboundView351 = (LayoutVipSalesBinding) bindings[35];
        setContainedBinding(this.mboundView351);
        this.mboundView24 = (ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (ConstraintLayout) bindings[28];
        this.mboundView28.setTag(null);
        // A missing slot-34 view leaves this field null instead of failing.
        this.mboundView34 = (bindings[34] != null) ? LayoutToolBarLgBinding.bind((View) bindings[34]) : null;
        this.mboundView9 = (QMUILinearLayout) bindings[9];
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
        // Stores this binding on root so it can be looked up from the view afterwards.
        setRootTag(root);
        // Schedules the first full pass; until it runs, no view shows model data.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with just the full-refresh bit 0x80000; every update mask in
     * executeBindings contains that bit, so the next pass rewrites all bound views and reruns the
     * one-time RecyclerView and text-size setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Marks the included binding too, so the executeBindingsOn call at the end of
        // executeBindings rebuilds it as well.
        mboundView351.invalidateAll();
        requestRebind();
    }

    /**
     * True while either this binding or the included vip-sales binding still has changes that are
     * not yet applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView351.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id returns false and changes nothing, while a value of
     * the wrong type for that id fails the MainViewModel cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets 0x40000, which every mask in executeBindings includes, so the next
     * pass re-reads every field, rebinds every click command and moves observable registrations to
     * the new model's fields. With null, each read yields null and updateRegistration drops the
     * old registrations.
     */
    @Override
    public void setViewModel(@Nullable MainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // notifyPropertyChanged informs observers of this binding's viewModel property;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included binding observes the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView351.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a registered observable to its handler; localFieldId is the id given to
     * updateRegistration in executeBindings, so the cases must stay in step with those calls.
     * Returning true makes the base class schedule a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDynamicFirstBg((ObservableFloat) object, fieldId);
            case 1 :
                return onChangeViewModelActivityOption((ObservableField<HttpConfigsEntity.LinkOption>) object, fieldId);
            case 2 :
                return onChangeViewModelDynamicSecondBg((ObservableFloat) object, fieldId);
            case 3 :
                return onChangeViewModelLoginData((ObservableField<HttpLoginEntity>) object, fieldId);
            case 4 :
                return onChangeViewModelFunCollageItems((ObservableList<CollageViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelHasUnreadMessage((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelDynamicWidth((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelMainAssemblyItems((ObservableList<MainAssemblyItem>) object, fieldId);
            case 9 :
                return onChangeViewModelHasNewFeatures((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelIsUniverseVisible((ObservableField<Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelIsSticker((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelMainGroupItems((ObservableList<ItemViewModel>) object, fieldId);
            case 13 :
                return onChangeViewModelScrollY((ObservableField<Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelScrollPosition((ObservableField<Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelCanShow((ObservableField<Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelHomeTheme((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeViewModelVipSalesVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the whole-value change these observables report, setting its own
     * dirty bit (0x1, headerAlpha) and returning true; any other fieldId returns false and no
     * rebind is scheduled. The handlers below follow the same pattern with their own bit.
     */
    private boolean onChangeViewModelDynamicFirstBg(ObservableFloat ViewModelDynamicFirstBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 marks the link option; executeBindings re-reads it when mask 0xc0002 matches.
     */
    private boolean onChangeViewModelActivityOption(ObservableField<HttpConfigsEntity.LinkOption> ViewModelActivityOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 marks headerScale, which later sets the alpha of the title, mood list and mood
     * RecyclerView.
     */
    private boolean onChangeViewModelDynamicSecondBg(ObservableFloat ViewModelDynamicSecondBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 marks login data; the entity is re-read under mask 0xc0088 and its user, VIP and color
     * values under 0xc0008.
     */
    private boolean onChangeViewModelLoginData(ObservableField<HttpLoginEntity> ViewModelLoginData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 marks the collage list; list changes lead to the mood RecyclerView adapter being set
     * again.
     */
    private boolean onChangeViewModelFunCollageItems(ObservableList<CollageViewModel> ViewModelFunCollageItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 marks the unread flag; it also belongs to mask 0xc8020 together with canShow.
     */
    private boolean onChangeViewModelHasUnreadMessage(ObservableField<Boolean> ViewModelHasUnreadMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 marks toolbarHeight; it sits in mask 0xc0840, so a height change reruns the
     * scrolledDown block, which sets the flag that recomputes the sort margin.
     */
    private boolean onChangeViewModelDynamicWidth(ObservableInt ViewModelDynamicWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 marks joinTitle; it is part of login mask 0xc0088 so noLogin is derived again before
     * the title is read.
     */
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 marks the assembly list that feeds feedRecyclerView.
     */
    private boolean onChangeViewModelMainAssemblyItems(ObservableList<MainAssemblyItem> ViewModelMainAssemblyItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 marks newFeatures, which controls addImage's visibility.
     */
    private boolean onChangeViewModelHasNewFeatures(ObservableField<Boolean> ViewModelHasNewFeatures, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x400 marks isUniverseVisible, which controls guideLayout's visibility.
     */
    private boolean onChangeViewModelIsUniverseVisible(ObservableField<Boolean> ViewModelIsUniverseVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x800 marks scrolledDown, which hides moodListLayout and picks the sort margin.
     */
    private boolean onChangeViewModelIsSticker(ObservableBoolean ViewModelIsSticker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x1000 marks the group list that feeds tagRecyclerView.
     */
    private boolean onChangeViewModelMainGroupItems(ObservableList<ItemViewModel> ViewModelMainGroupItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2000 marks scrollY for the consecutive scroller.
     */
    private boolean onChangeViewModelScrollY(ObservableField<Integer> ViewModelScrollY, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4000 marks scrollPosition for tagRecyclerView.
     */
    private boolean onChangeViewModelScrollPosition(ObservableField<Integer> ViewModelScrollPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8000 marks canShow; it is part of mask 0xc8020, so a change reruns the unread block, which
     * decides whether canShow is read at all.
     */
    private boolean onChangeViewModelCanShow(ObservableField<Boolean> ViewModelCanShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10000 marks homeTheme for searchImage.
     */
    private boolean onChangeViewModelHomeTheme(ObservableField<String> ViewModelHomeTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20000 marks sharedFlag, which shows or hides the vip-sales container.
     */
    private boolean onChangeViewModelVipSalesVisible(ObservableField<Boolean> ViewModelVipSalesVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: reads values for each dirty group, adding extra branch bits above
     * 0xfffff to the local copy; derives values that depend on those branches; then writes views
     * under the same masks. Since reads and writes use matching masks, placeholder values from
     * untaken branches are not pushed to any view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change reported while this method
        // runs lands in a fresh mDirtyFlags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so the whole pass works against one model even if setViewModel is called
        // meanwhile.
        MainViewModel viewModel = mViewModel;
        // On a full refresh a language-dependent branch bit, chosen by LanguageUtils.isJa(), is
        // added; the text-size step in the setup block asks isJa() again directly.
        long initialFlag = dirtyFlags & 0x80000L;
        if (initialFlag != 0L && initialFlag != 0L) {
            dirtyFlags |= LanguageUtils.isJa() ? 34359738368L : 17179869184L;
        }
        // Starts at 0 and changes only when headerScale exists, so with no model the title, mood
        // list and mood RecyclerView get alpha 0.
        float secondBgAlpha = 0.0F;
        HttpLoginEntity.User loginUser;
        HttpLoginEntity loginEntity;
        ItemBinding funCollageItemBinding;
        boolean hasUnreadMessage;
        boolean isSticker;
        BindingCommand menuClick;
        BindingCommand vipSalesClick;
        BindingCommand calendarClick;
        BindingCommand activityOptionCloseClick;
        BindingCommand sortClick;
        int activityOptionVisibility;
        BindingCommand scrollYCommand;
        String techoTitle;
        String headWidget;
        boolean vip;
        int joinTextColor;
        int nameTextColor;
        int vipSalesVisibility;
        ObservableList<MainAssemblyItem> mainAssemblyItems;
        ItemBinding mainAssemblyItemBinding;
        String homeTheme;
        ItemBinding mainGroupItemBinding;
        float firstBgAlpha;
        BindingCommand sortItemClick;
        BindingCommand templateClick;
        BindingCommand profileClick;
        BindingCommand universeViewClick;
        boolean noLogin;
        ObservableList<CollageViewModel> funCollageItems;
        BindingCommand emojiClick;
        int newFeaturesVisibility;
        int scrollY;
        int scrollPosition;
        BindingCommand universeLayoutClick;
        BindingCommand activityOptionClick;
        ObservableList<ItemViewModel> mainGroupItems;
        BindingCommand vipSalesCloseClick;
        BindingCommand newDraftClick;
        BindingCommand actionClick;
        BindingCommand messageClick;
        int templateVisibility;
        int unreadBadgeVisibility;
        String optionImage;
        String headImg;
        int universeVisibility;

        // 0xfffff covers all twenty dirty bits, 0x1 through 0x80000; if none is set, every value
        // takes the defaults of the else branch.
        if ((dirtyFlags & 0xfffffL) != 0L) {
            // Masks of this form combine the full-refresh bit 0x80000, the new-model bit 0x40000
            // and one field bit, here 0x1000 for groupItems; the same pattern repeats in every
            // block below.
            if ((dirtyFlags & 0xc1000L) != 0L) {
                if (viewModel != null) {
                    mainGroupItemBinding = viewModel.groupItemBinding;
                    mainGroupItems = viewModel.groupItems;
                } else {
                    mainGroupItemBinding = null;
                    mainGroupItems = null;
                }
                // Registers the list under id 12 so its changes reach
                // onChangeViewModelMainGroupItems; passing null drops any registration left from
                // an earlier model.
                updateRegistration(12, mainGroupItems);
            } else {
                mainGroupItemBinding = null;
                mainGroupItems = null;
            }
            // headerAlpha feeds feedRecyclerView's alpha; a missing model or field falls back to
            // 0.
            if ((dirtyFlags & 0xc0001L) != 0L) {
                ObservableFloat dynamicFirstBg;
                if (viewModel != null) {
                    dynamicFirstBg = viewModel.headerAlpha;
                } else {
                    dynamicFirstBg = null;
                }
                updateRegistration(0, dynamicFirstBg);
                if (dynamicFirstBg != null) {
                    firstBgAlpha = dynamicFirstBg.get();
                } else {
                    firstBgAlpha = 0.0F;
                }
            } else {
                firstBgAlpha = 0.0F;
            }
            // Click commands are plain fields, not observables, so they are re-read only for a new
            // model or a full refresh; replacing one on the model later has no effect until
            // setViewModel or invalidateAll runs. With a null model all seventeen become null and
            // are written to the views as such.
            if ((dirtyFlags & 0xc0000L) != 0L && viewModel != null) {
                emojiClick = viewModel.emojiClick;
                vipSalesCloseClick = viewModel.dismissClick;
                messageClick = viewModel.messageClick;
                menuClick = viewModel.settingsClick;
                vipSalesClick = viewModel.vipClick;
                calendarClick = viewModel.calendarClick;
                universeLayoutClick = viewModel.tietieClick;
                activityOptionClick = viewModel.activityClick;
                scrollYCommand = viewModel.scrollClick;
                sortItemClick = viewModel.sortItemClick;
                templateClick = viewModel.templateClick;
                activityOptionCloseClick = viewModel.clearLinkClick;
                newDraftClick = viewModel.newDraftClick;
                actionClick = viewModel.shopClick;
                sortClick = viewModel.sortClick;
                profileClick = viewModel.profileClick;
                universeViewClick = viewModel.microUniverseClick;
            } else {
                universeViewClick = null;
                scrollYCommand = null;
                emojiClick = null;
                universeLayoutClick = null;
                vipSalesCloseClick = null;
                messageClick = null;
                menuClick = null;
                vipSalesClick = null;
                calendarClick = null;
                activityOptionClick = null;
                sortItemClick = null;
                templateClick = null;
                activityOptionCloseClick = null;
                newDraftClick = null;
                actionClick = null;
                sortClick = null;
                profileClick = null;
            }
            // A present LinkOption makes topBarLayout VISIBLE and supplies mboundView26's image; a
            // null option gives GONE and a null image.
            long activityOptionFlags = dirtyFlags & 0xc0002L;
            if (activityOptionFlags != 0L) {
                ObservableField<HttpConfigsEntity.LinkOption> activityOption;
                if (viewModel != null) {
                    activityOption = viewModel.linkOption;
                } else {
                    activityOption = null;
                }
                updateRegistration(1, activityOption);
                HttpConfigsEntity.LinkOption option;
                if (activityOption != null) {
                    option = activityOption.get();
                } else {
                    option = null;
                }
                if (option != null) {
                    optionImage = option.getImage();
                } else {
                    optionImage = null;
                }
                boolean hasOption = option != null;
                if (activityOptionFlags != 0L) {
                    dirtyFlags |= hasOption ? 8589934592L : 4294967296L;
                }
                if (hasOption) {
                    activityOptionVisibility = View.VISIBLE;
                } else {
                    activityOptionVisibility = View.GONE;
                }
            } else {
                // Placeholder only: topBarLayout is written under the same 0xc0002 mask, so this
                // VISIBLE is not applied.
                activityOptionVisibility = View.VISIBLE;
                optionImage = null;
            }
            // headerScale is used as an alpha value and goes to setAlpha on titleText,
            // moodRecyclerView and moodListLayout.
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
            // Entered for login data (0x8) and for joinTitle (0x80), so noLogin is recomputed
            // whenever the join title changes; user, VIP, title and color values are derived only
            // when login data itself is dirty (0xc0008).
            if ((dirtyFlags & 0xc0088L) != 0L) {
                ObservableField<HttpLoginEntity> loginData;
                if (viewModel != null) {
                    loginData = viewModel.loginData;
                } else {
                    loginData = null;
                }
                updateRegistration(3, loginData);
                if (loginData != null) {
                    loginEntity = loginData.get();
                } else {
                    loginEntity = null;
                }
                long loginFlags = dirtyFlags & 0xc0008L;
                if (loginFlags != 0L) {
                    if (loginEntity != null) {
                        loginUser = loginEntity.getUser();
                        vip = loginEntity.isVip();
                    } else {
                        loginUser = null;
                        vip = false;
                    }
                    if (loginFlags != 0L) {
                        dirtyFlags |= vip ? 8796093022208L : 4398046511104L;
                    }
                    if (loginUser != null) {
                        headImg = loginUser.getHead_img();
                        headWidget = loginUser.getHead_widget();
                    } else {
                        headImg = null;
                        headWidget = null;
                    }
                    // Section title: VIP users get R.string.favorite_group_my, while all others,
                    // logged-out users included, get R.string.local_techos.
                    techoTitle = mboundView17.getResources().getString(vip ? R.string.favorite_group_my : R.string.local_techos);
                } else {
                    headImg = null;
                    loginUser = null;
                    techoTitle = null;
                    headWidget = null;
                    vip = false;
                }
                // Logged out means the login field holds null; an entity whose user is null still
                // counts as logged in and gets a null name and avatar.
                noLogin = loginEntity == null;
                // Sets 0x800000 when logged out, which later causes joinTitle to be read, or
                // 0x400000 when logged in, which later causes the user's name to be read.
                if ((dirtyFlags & 0xc0088L) != 0L) {
                    if (noLogin) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xc0008L) != 0L) {
                    dirtyFlags |= noLogin ? 35186553126912L : 17593276563456L;
                }
                // Logged out dims countText and dateText with colorTextLight, logged in uses
                // colorText; each view is used here only to reach its resources.
                if ((dirtyFlags & 0xc0008L) != 0L) {
                    nameTextColor = ViewDataBinding.getColorFromResource(countText,
                            noLogin ? R.color.colorTextLight : R.color.colorText);
                    if (noLogin) {
                        joinTextColor = ViewDataBinding.getColorFromResource(this.dateText, R.color.colorTextLight);
                    } else {
                        joinTextColor = ViewDataBinding.getColorFromResource(this.dateText, R.color.colorText);
                    }
                } else {
                    nameTextColor = 0;
                    joinTextColor = 0;
                }
            } else {
                loginEntity = null;
                headImg = null;
                loginUser = null;
                techoTitle = null;
                headWidget = null;
                vip = false;
                joinTextColor = 0;
                noLogin = false;
                nameTextColor = 0;
            }
            // The collage list and its item layout are read as a pair for the moodRecyclerView
            // adapter; id 4 carries later list changes.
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
            // The mask includes canShow's bit 0x8000 because the footer rotation depends on both
            // values; a canShow change alone re-reads hasUnreadMessage here.
            long unreadFlags = dirtyFlags & 0xc8020L;
            if (unreadFlags != 0L) {
                ObservableField<Boolean> hasUnreadMessageField;
                if (viewModel != null) {
                    hasUnreadMessageField = viewModel.hasUnreadMessage;
                } else {
                    hasUnreadMessageField = null;
                }
                updateRegistration(5, hasUnreadMessageField);
                // safeUnbox turns a null Boolean into false, so an unset or missing unread flag
                // counts as no unread message.
                hasUnreadMessage = ViewDataBinding.safeUnbox(hasUnreadMessageField != null ? hasUnreadMessageField.get() : null);
                if (unreadFlags != 0L) {
                    // With an unread message this sets 0x8000000, the only route by which canShow
                    // is read below; without one, canShow is neither read nor registered on this
                    // pass.
                    dirtyFlags |= hasUnreadMessage ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0xc0020L) != 0L) {
                    dirtyFlags |= hasUnreadMessage ? 140737488355328L : 70368744177664L;
                }
                // The badge container is hidden only when 0x20 or a model or refresh bit is dirty
                // and there is no unread message; if only canShow changed, this VISIBLE is not
                // written because the badge write uses the same 0xc0020 mask.
                if ((dirtyFlags & 0xc0020L) != 0L && !hasUnreadMessage) {
                    unreadBadgeVisibility = View.GONE;
                } else {
                    unreadBadgeVisibility = View.VISIBLE;
                }
            } else {
                hasUnreadMessage = false;
                unreadBadgeVisibility = View.VISIBLE;
            }
            // Same pairing as the collage list: assemblyItems with assemblyBinding for
            // feedRecyclerView, registered as id 8.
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
                ObservableField<Boolean> hasNewFeatures;
                if (viewModel != null) {
                    hasNewFeatures = viewModel.newFeatures;
                } else {
                    hasNewFeatures = null;
                }
                updateRegistration(9, hasNewFeatures);
                boolean showNewFeatures = ViewDataBinding.safeUnbox(hasNewFeatures != null ? hasNewFeatures.get() : null);
                if (newFeaturesFlags != 0L) {
                    dirtyFlags |= showNewFeatures ? 2097152L : 1048576L;
                }
                // addImage is shown only when newFeatures holds true; false or null hides it with
                // GONE.
                if (!showNewFeatures) {
                    newFeaturesVisibility = View.GONE;
                } else {
                    newFeaturesVisibility = View.VISIBLE;
                }
            } else {
                newFeaturesVisibility = View.VISIBLE;
            }
            // guideLayout follows isUniverseVisible the same way: true gives VISIBLE, false or
            // null gives GONE.
            long universeFlags = dirtyFlags & 0xc0400L;
            if (universeFlags != 0L) {
                ObservableField<Boolean> isUniverseVisible;
                if (viewModel != null) {
                    isUniverseVisible = viewModel.isUniverseVisible;
                } else {
                    isUniverseVisible = null;
                }
                updateRegistration(10, isUniverseVisible);
                boolean showUniverse = ViewDataBinding.safeUnbox(isUniverseVisible != null ? isUniverseVisible.get() : null);
                if (universeFlags != 0L) {
                    dirtyFlags |= showUniverse ? 549755813888L : 274877906944L;
                }
                if (!showUniverse) {
                    universeVisibility = View.GONE;
                } else {
                    universeVisibility = View.VISIBLE;
                }
            } else {
                universeVisibility = View.VISIBLE;
            }
            // Entered for scrolledDown (0x800) and for toolbarHeight (0x40) because the sort
            // margin needs both; the template visibility depends only on 0x800.
            if ((dirtyFlags & 0xc0840L) != 0L) {
                ObservableBoolean isStickerField;
                if (viewModel != null) {
                    isStickerField = viewModel.scrolledDown;
                } else {
                    isStickerField = null;
                }
                updateRegistration(11, isStickerField);
                if (isStickerField != null) {
                    isSticker = isStickerField.get();
                } else {
                    isSticker = false;
                }
                if ((dirtyFlags & 0xc0800L) != 0L) {
                    dirtyFlags |= isSticker ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0xc0840L) != 0L) {
                    // When not scrolled down this sets 0x10000000000, which causes toolbarHeight
                    // to be read and registered below; while scrolled down the height is ignored.
                    dirtyFlags |= isSticker ? 2199023255552L : 1099511627776L;
                }
                // moodListLayout is hidden with GONE once the content is scrolled down and shown
                // again when scrolledDown returns to false.
                if ((dirtyFlags & 0xc0800L) != 0L && isSticker) {
                    templateVisibility = View.GONE;
                } else {
                    templateVisibility = View.VISIBLE;
                }
            } else {
                isSticker = false;
                templateVisibility = View.VISIBLE;
            }
            // Both scroll values unbox to 0 when the field or its value is null, and 0 is then
            // passed on to the scroll adapters.
            if ((dirtyFlags & 0xc2000L) != 0L) {
                ObservableField<Integer> scrollYField;
                if (viewModel != null) {
                    scrollYField = viewModel.scrollY;
                } else {
                    scrollYField = null;
                }
                updateRegistration(13, scrollYField);
                scrollY = ViewDataBinding.safeUnbox(scrollYField != null ? scrollYField.get() : null);
            } else {
                scrollY = 0;
            }
            if ((dirtyFlags & 0xc4000L) != 0L) {
                ObservableField<Integer> scrollPositionField;
                if (viewModel != null) {
                    scrollPositionField = viewModel.scrollPosition;
                } else {
                    scrollPositionField = null;
                }
                updateRegistration(14, scrollPositionField);
                scrollPosition = ViewDataBinding.safeUnbox(scrollPositionField != null ? scrollPositionField.get() : null);
            } else {
                scrollPosition = 0;
            }
            // Mask 0xd0000 pairs the theme bit 0x10000 with the model and refresh bits; the
            // string, null included, goes unchanged to the theme adapter for searchImage.
            if ((dirtyFlags & 0xd0000L) != 0L) {
                ObservableField<String> homeThemeField;
                if (viewModel != null) {
                    homeThemeField = viewModel.homeTheme;
                } else {
                    homeThemeField = null;
                }
                updateRegistration(16, homeThemeField);
                if (homeThemeField != null) {
                    homeTheme = homeThemeField.get();
                } else {
                    homeTheme = null;
                }
            } else {
                homeTheme = null;
            }
            // sharedFlag drives the vip-sales container mboundView22: true shows it, false or null
            // hides it with GONE.
            long vipSalesFlags = dirtyFlags & 0xe0000L;
            if (vipSalesFlags != 0L) {
                ObservableField<Boolean> vipSalesVisible;
                if (viewModel != null) {
                    vipSalesVisible = viewModel.sharedFlag;
                } else {
                    vipSalesVisible = null;
                }
                updateRegistration(17, vipSalesVisible);
                boolean showVipSales = ViewDataBinding.safeUnbox(vipSalesVisible != null ? vipSalesVisible.get() : null);
                if (vipSalesFlags != 0L) {
                    dirtyFlags |= showVipSales ? 137438953472L : 68719476736L;
                }
                vipSalesVisibility = showVipSales ? View.VISIBLE : View.GONE;
            } else {
                vipSalesVisibility = View.VISIBLE;
            }
        } else {
            // Reached only when no dirty bit is set; every write below is then skipped by its
            // mask, so only executeBindingsOn for the included layout does any work.
            firstBgAlpha = 0.0F;
            secondBgAlpha = 0.0F;
            calendarClick = null;
            vipSalesClick = null;
            menuClick = null;
            activityOptionClick = null;
            emojiClick = null;
            vipSalesCloseClick = null;
            templateClick = null;
            newDraftClick = null;
            messageClick = null;
            activityOptionCloseClick = null;
            scrollYCommand = null;
            actionClick = null;
            mainGroupItemBinding = null;
            templateVisibility = View.VISIBLE;
            unreadBadgeVisibility = View.VISIBLE;
            funCollageItems = null;
            optionImage = null;
            headImg = null;
            universeVisibility = View.VISIBLE;
            activityOptionVisibility = View.VISIBLE;
            scrollPosition = 0;
            homeTheme = null;
            newFeaturesVisibility = View.VISIBLE;
            scrollY = 0;
            mainAssemblyItems = null;
            mainAssemblyItemBinding = null;
            loginUser = null;
            profileClick = null;
            universeViewClick = null;
            sortItemClick = null;
            universeLayoutClick = null;
            loginEntity = null;
            noLogin = false;
            funCollageItemBinding = null;
            mainGroupItems = null;
            hasUnreadMessage = false;
            isSticker = false;
            sortClick = null;
            techoTitle = null;
            headWidget = null;
            vip = false;
            joinTextColor = 0;
            nameTextColor = 0;
            vipSalesVisibility = View.VISIBLE;
        }
        String userName;
        // 0x1400000 matches the logged-in flags set by the login block. loginUser is fetched again
        // because it stays null when only joinTitle was dirty: with 0x80 alone set while logged
        // in, this refetch still gives countText the user's name.
        if ((dirtyFlags & 0x1400000L) != 0L) {
            if (loginEntity != null) {
                loginUser = loginEntity.getUser();
            }
            if (loginUser != null) {
                userName = loginUser.getName();
            } else {
                userName = null;
            }
        } else {
            userName = null;
        }
        int dynamicMargin;
        // This flag is set by the scrolledDown block only while not scrolled down, so
        // toolbarHeight is registered as id 6 only on those passes.
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            ObservableInt dynamicWidth;
            if (viewModel != null) {
                dynamicWidth = viewModel.toolbarHeight;
            } else {
                dynamicWidth = null;
            }
            updateRegistration(6, dynamicWidth);
            // Example: toolbarHeight 50 gives 213 − 50 = 163; a missing model or field counts as
            // height 0 and gives 213.
            dynamicMargin = 213 - (dynamicWidth != null ? dynamicWidth.get() : 0);
        } else {
            dynamicMargin = 0;
        }
        String displayName;
        // joinTitle is read only while logged out, through the flag the login block sets when
        // loginData holds null, so id 7 is registered only then.
        if ((dirtyFlags & 0x800000L) != 0L) {
            ObservableField<String> nameField;
            if (viewModel != null) {
                nameField = viewModel.joinTitle;
            } else {
                nameField = null;
            }
            updateRegistration(7, nameField);
            if (nameField != null) {
                displayName = nameField.get();
            } else {
                displayName = null;
            }
        } else {
            displayName = null;
        }
        boolean canShow;
        // canShow is read only when an unread message exists, through the flag set in the unread
        // block; otherwise it stays false.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            ObservableField<Boolean> canShowField;
            if (viewModel != null) {
                canShowField = viewModel.canShow;
            } else {
                canShowField = null;
            }
            updateRegistration(15, canShowField);
            canShow = ViewDataBinding.safeUnbox(canShowField != null ? canShowField.get() : null);
        } else {
            canShow = false;
        }
        // Text for countText: logged in shows the user's name, logged out keeps the joinTitle
        // value read above.
        boolean loginChanged = (dirtyFlags & 0xc0088L) != 0L;
        if (loginChanged) {
            if (!noLogin) {
                displayName = userName;
            }
        } else {
            displayName = null;
        }
        // Text for dateText: logged out shows R.string.setting_join_title, logged in keeps the
        // user's name.
        long loginDataFlags = dirtyFlags & 0xc0008L;
        if (loginDataFlags != 0L) {
            if (noLogin) {
                userName = this.dateText.getResources().getString(R.string.setting_join_title);
            }
        } else {
            userName = null;
        }
        boolean unreadChanged = (dirtyFlags & 0xc8020L) != 0L;
        boolean rotateMessage;
        if (unreadChanged) {
            // footerLayout is rotated only when an unread message exists and canShow is true; any
            // other combination passes false.
            rotateMessage = !hasUnreadMessage ? false : canShow;
        } else {
            rotateMessage = false;
        }
        long stickerFlags = dirtyFlags & 0xc0840L;
        // Scrolled down gives a fixed 6, otherwise the toolbar-derived margin: scrolledDown false
        // with toolbarHeight 50 gives 163. The 0 is a placeholder, since the margin write is gated
        // by stickerFlags too.
        int sortMargin = stickerFlags != 0L ? isSticker ? 6 : dynamicMargin : 0;
        // Commands are attached only for a new model or a full refresh, matching when they are
        // read; both false arguments are passed unchanged to every call.
        if ((dirtyFlags & 0xc0000L) != 0L) {
            BindingAdapters.onClickCommand(contentLayout, newDraftClick, false, false);
            BindingAdapters.onClickCommand(headerLayout, calendarClick, false, false);
            ConsecutiveScrollBindingAdapter.onConsecutiveScrollYWithStateCommand(scrollerLayout, scrollYCommand);
            BindingAdapters.onClickCommand(toolbarLayout, emojiClick, false, false);
            BindingAdapters.onClickCommand(this.settingsImage, menuClick, false, false);
            BindingAdapters.onClickCommand(this.moodListLayout, templateClick, false, false);
            BindingAdapters.onClickCommand(mboundView23, vipSalesClick, false, false);
            BindingAdapters.onClickCommand(mboundView24, vipSalesCloseClick, false, false);
            BindingAdapters.onClickCommand(mboundView26, activityOptionClick, false, false);
            BindingAdapters.onClickCommand(mboundView27, activityOptionCloseClick, false, false);
            BindingAdapters.onClickCommand(this.moodIcon, messageClick, false, false);
            BindingAdapters.onClickCommand(this.cameraImage, actionClick, false, false);
            BindingAdapters.onClickCommand(this.statsLayout, sortClick, false, false);
            BindingAdapters.onClickCommand(filterLayout, universeLayoutClick, false, false);
            BindingAdapters.onClickCommand(this.weatherLayout, sortItemClick, false, false);
            BindingAdapters.onClickCommand(guideLayout, universeViewClick, false, false);
            BindingAdapters.onClickCommand(guideOverlayLayout, profileClick, false, false);
        }
        // setAlpha exists only from API level 11, hence the SDK check; feedRecyclerView's alpha
        // follows headerAlpha.
        if ((dirtyFlags & 0xc0001L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            feedRecyclerView.setAlpha(firstBgAlpha);
        }
        // Setup that runs on every full refresh: item animators off, horizontal linear layout
        // managers for the feed and mood lists, a three-column vertical grid for the tag list and
        // a language-dependent text size for mboundView20.
        if ((0x80000L & dirtyFlags) != 0L) {
            ViewAdapter.setItemAnimator(feedRecyclerView, null);
            // The list is not reversed.
            ViewAdapter.setLayoutManager(feedRecyclerView, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            ViewAdapter.setItemAnimator(moodRecyclerView, null);
            ViewAdapter.setLayoutManager(moodRecyclerView, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            TextView sizeView = mboundView20;
            Resources resources;
            int textSizeRes;
            // Japanese text gets R.dimen.text_size_10 instead of R.dimen.text_size_14;
            // getDimension yields a pixel value, which setTextSize applies.
            if (LanguageUtils.isJa()) {
                resources = mboundView20.getResources();
                textSizeRes = R.dimen.text_size_10;
            } else {
                resources = mboundView20.getResources();
                textSizeRes = R.dimen.text_size_14;
            }
            TextViewBindingAdapter.setTextSize(sizeView, resources.getDimension(textSizeRes));
            ViewAdapter.setItemAnimator(this.tagRecyclerView, null);
            ViewAdapter.setLayoutManager(this.tagRecyclerView, LayoutManagers.grid(3, RecyclerView.VERTICAL, false));
            // A boxed TRUE goes through safeUnbox, so setPage receives true on every full refresh.
            BindingScrollAdapter.setPage(this.tagRecyclerView, ViewDataBinding.safeUnbox(Boolean.TRUE));
            // Only the last of the four padding arguments, 62, is non-zero.
            BindingAdapters.setPaddingTopLeftBottomRight(this.tagRecyclerView, 0, 0, 0, 62);
        }
        // feedRecyclerView's adapter is set again whenever the assembly list or its item layout
        // may have changed, including list changes reported through id 8.
        if ((0xc0100L & dirtyFlags) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(feedRecyclerView, mainAssemblyItemBinding, mainAssemblyItems, null, null, null, null);
        }
        // All values written here come from the same 0xc0008 pass, so avatar URL, VIP flag, widget
        // id, section title, dateText and both text colors change together.
        if (loginDataFlags != 0L) {
            avatarView.setAvatarUrl(headImg);
            avatarView.setAvatarVipFlag(vip);
            avatarView.setAvatarWidgetId(headWidget);
            TextViewBindingAdapter.setText(mboundView17, techoTitle);
            TextViewBindingAdapter.setText(this.dateText, userName);
            this.dateText.setTextColor(joinTextColor);
            countText.setTextColor(nameTextColor);
        }
        // The scroll offset is passed with a trailing 0 unchanged.
        if ((0xc2000L & dirtyFlags) != 0L) {
            ConsecutiveScrollBindingAdapter.setConsecutivePositionY(scrollerLayout, scrollY, 0);
        }
        // topBarLayout's visibility and mboundView26's image both come from the link option; the 0
        // goes unchanged to the image adapter.
        if ((dirtyFlags & 0xc0002L) != 0L) {
            topBarLayout.setVisibility(activityOptionVisibility);
            ImageUriBindingAdapter.setImageUri(mboundView26, optionImage, 0);
        }
        // One headerScale value sets the alpha of three views, behind the same API 11 check as
        // feedRecyclerView.
        if ((0xc0004L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.titleText.setAlpha(secondBgAlpha);
            moodRecyclerView.setAlpha(secondBgAlpha);
            this.moodListLayout.setAlpha(secondBgAlpha);
        }
        if ((0xc0010L & dirtyFlags) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(moodRecyclerView, funCollageItemBinding, funCollageItems, null, null, null, null);
        }
        if ((0xc0200L & dirtyFlags) != 0L) {
            addImage.setVisibility(newFeaturesVisibility);
        }
        // Applies the theme through the image ViewAdapter, not the RecyclerView ViewAdapter
        // imported above.
        if ((0xd0000L & dirtyFlags) != 0L) {
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.searchImage, homeTheme);
        }
        // moodListLayout also takes an alpha from headerScale; visibility and alpha are written
        // under different masks and do not affect each other.
        if ((dirtyFlags & 0xc0800L) != 0L) {
            this.moodListLayout.setVisibility(templateVisibility);
        }
        if ((0xe0000L & dirtyFlags) != 0L) {
            mboundView22.setVisibility(vipSalesVisibility);
        }
        // Unread badge container, shown or hidden by the value chosen in the unread block.
        if ((dirtyFlags & 0xc0020L) != 0L) {
            mboundView9.setVisibility(unreadBadgeVisibility);
        }
        // setRrotation receives the combined unread-and-canShow result.
        if (unreadChanged) {
            BindingAdapters.setRrotation(this.footerLayout, rotateMessage);
        }
        // Margins are passed as 6, 6, sortMargin, 6; only the third argument varies.
        if (stickerFlags != 0L) {
            BindingAdapters.setMarginDp(this.statsLayout, 6, 6, sortMargin, 6);
        }
        // The position is set before the group adapter is set just below in the same pass.
        if ((0xc4000L & dirtyFlags) != 0L) {
            BindingScrollAdapter.setPosition(this.tagRecyclerView, scrollPosition);
        }
        if ((dirtyFlags & 0xc1000L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.tagRecyclerView, mainGroupItemBinding, mainGroupItems, null, null, null, null);
        }
        // countText's text is written only when login state or the join title may have changed.
        if (loginChanged) {
            TextViewBindingAdapter.setText(countText, displayName);
        }
        if ((dirtyFlags & 0xc0400L) != 0L) {
            guideLayout.setVisibility(universeVisibility);
        }
        // Runs the included vip-sales binding's pending work after this binding's own updates, and
        // does so on every pass, even when nothing here was dirty.
        ViewDataBinding.executeBindingsOn(mboundView351);
    }
}
