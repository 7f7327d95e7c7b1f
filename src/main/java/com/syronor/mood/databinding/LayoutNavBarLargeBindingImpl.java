/*
 * Binds a NavBarViewModel to a large navigation bar: two container layouts, a left icon and left
 * text, a title, a right text and two right icons. Each of the 18 observables read from the view
 * model owns one dirty bit, numbered 0 to 17. Bit 18 marks a new view model and bit 19 marks a
 * full refresh. Observable callbacks, setViewModel and invalidateAll only set bits and request a
 * rebind. executeBindings later takes and clears the bits under the object lock, re-reads the view
 * model, moves listeners to the current observables, and writes only the views whose bits were
 * set.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import com.syronor.mood.BR;

/**
 * Views are reached through the inherited public fields (leftIcon, leftText, rightIcon,
 * rightIcon2, rightText, titleText) and the two private container fields below; mDirtyFlags is the
 * one mutable state shared between listener callbacks, setters and the binding pass.
 */
public class LayoutNavBarLargeBindingImpl extends LayoutNavBarLargeBinding {

    /**
     * Null because the layout pulls in no other binding layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view this class needs carries a binding tag; no view is located by plain
     * id as in the year/month overlay.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearRoot;
    /**
     * Target of three writes in executeBindings: the status-bar margin, the dynamic background and
     * the offset bar height.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    /**
     * mapBindings walks root once and fills an eight-slot array with the tagged views before the
     * private constructor casts them; a view of the wrong type in a slot would fail the cast
     * there.
     */
    public LayoutNavBarLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order: 0 linearRoot, 1 constraintRoot, 2 leftIcon, 3 leftText, 4 titleText, 5
     * rightText, 6 rightIcon2, 7 rightIcon.
     */
    private LayoutNavBarLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 tells the base class how many observables it may track, one per local field id 0
        // to 17 handled in onFieldChange.
        super(bindingComponent, root, 18
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The binding tags have served their purpose once mapBindings has found the views, so each
        // captured view has its tag cleared; the binding keeps its own references from here on.
        this.leftIcon.setTag(null);
        this.leftText.setTag(null);
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.rightIcon.setTag(null);
        this.rightIcon2.setTag(null);
        this.rightText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding from that
        // root finds this instance.
        setRootTag(root);
        // Forces the first pass to write every view even before a view model is set. With no view
        // model, texts are null, icon resources and colors are 0, and visibilities are VISIBLE.
        invalidateAll();
    }

    /**
     * Replaces the flags, rather than ORing into them, with bit 19 alone. Every block in
     * executeBindings includes bit 19 through the 0xc0000 part of its mask, so this single bit
     * makes the next pass rewrite every view. Called from the constructor, it also replaces the
     * all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Only schedules a pass; views change when executeBindings runs, not here.
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including a bare bit 18 or 19 with no field bit beside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic callers that hold only a BR id set the variable. Any id other than BR.viewModel
     * returns false and changes nothing. A non-null value of another type for BR.viewModel throws
     * ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.base.model.common.NavBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syronor.mood.ui.base.model.common.NavBarViewModel ViewModel) {
        // The field is written before the bit is set, and executeBindings reads mViewModel at pass
        // time. Several setViewModel calls before one pass therefore collapse into the last one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 18 is part of every mask in executeBindings. A new view model thus forces every
            // value, listener registration and command to be re-read, including the plain fields
            // that have no observable of their own.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Receives the local id under which updateRegistration registered an observable. Ids 0 to 17
     * line up with the dirty bits, so id n sets bit 1<<n. Returning true asks the base class to
     * schedule a rebind. An id outside 0 to 17 falls through and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRightIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRightIconThrottleFirst((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLeftText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRightTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelBarHeight((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelRightEmoji((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLeftTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelLeftIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelRightIconSize((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelRightIcon2VisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelRightIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelLeftIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelLeftTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelRightIcon2((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelDynamicBg((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelRightTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles bit 0. Only the right icon resource is marked; the next pass re-reads that one
     * observable and calls setImageRes on rightIcon.
     */
    private boolean onChangeViewModelRightIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRightIcon, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField and the primitive observables
        // report from set(); any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 re-reads the throttle flag and re-applies the right icon's click command with it.
     */
    private boolean onChangeViewModelRightIconThrottleFirst(androidx.databinding.ObservableBoolean ViewModelRightIconThrottleFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftText(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightTextVisibleObservable(androidx.databinding.ObservableInt ViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 recomputes the bar height with its fixed +12 offset and resizes constraintRoot.
     */
    private boolean onChangeViewModelBarHeight(androidx.databinding.ObservableInt ViewModelBarHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 re-runs setEmojiImageFile on rightIcon, the same view that bit 0 drives with a
     * resource id.
     */
    private boolean onChangeViewModelRightEmoji(androidx.databinding.ObservableField<java.lang.String> ViewModelRightEmoji, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftTextVisibleObservable(androidx.databinding.ObservableInt ViewModelLeftTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLeftIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 resizes both right icons, not only rightIcon.
     */
    private boolean onChangeViewModelRightIconSize(androidx.databinding.ObservableInt ViewModelRightIconSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightIcon2VisibleObservable(androidx.databinding.ObservableInt ViewModelRightIcon2VisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightIconVisibleObservable(androidx.databinding.ObservableInt ViewModelRightIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftIconVisibleObservable(androidx.databinding.ObservableInt ViewModelLeftIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLeftTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightIcon2(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRightIcon2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered on viewModel.barBackground even though the method is named for dynamicBg; bit 15
     * repaints constraintRoot.
     */
    private boolean onChangeViewModelDynamicBg(androidx.databinding.ObservableInt ViewModelDynamicBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 16 and 17 show up in masks 0xd0000 and 0xe0000. These still follow the rule of "own bit
     * plus bits 18 and 19", because the field bit sits next to 0xc0000.
     */
    private boolean onChangeViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRightTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass in two phases: first it computes a value for each dirty group from the current
     * view model, then it writes those values to views. Every mask is one field bit ORed with
     * 0xc0000 (bits 18 and 19). For example, after leftText.set(...) the flags are 0x4. Only the
     * blocks masked 0xc0004 run, so only leftText's text is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a change that arrives during the pass sets a
        // fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRightTextGet = null;
        java.lang.String viewModelRightEmojiGet = null;
        int viewModelLeftTextColorInt = 0;
        java.lang.String viewModelLeftTextGet = null;
        java.lang.String viewModelTitleTextGet = null;
        int viewModelLeftIconGetJavaLangObjectNullInteger = 0;
        // Read once into a local so the whole pass works from one view model reference, even if
        // setViewModel runs meanwhile.
        com.syronor.mood.ui.base.model.common.NavBarViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelBarHeight = null;
        androidx.databinding.ObservableBoolean viewModelRightIconThrottleFirst = null;
        BindingCommand viewModelRightIconClick = null;
        int viewModelStatusBarHeight = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeftText = null;
        BindingCommand viewModelRightIcon2Click = null;
        androidx.databinding.ObservableInt viewModelRightTextVisibleObservable = null;
        int viewModelBarHeightGet = 0;
        // Defaults to false. Without a view model, rightIcon gets its click command with false
        // where the other clickable views get the constant true.
        boolean viewModelRightIconThrottleFirstGet = false;
        BindingCommand viewModelRightTextClick = null;
        java.lang.Integer viewModelRightTextColorGet = null;
        java.lang.Integer viewModelRightIcon2GetJavaLangObjectImplicitThisViewModelRightIcon2Get = null;
        int viewModelRightIconSizeGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightText = null;
        androidx.databinding.ObservableInt viewModelLeftTextVisibleObservable = null;
        int viewModelLeftTextVisibleObservableGet = View.VISIBLE;
        int viewModelRightTextColorInt = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        int viewModelDynamicBgGet = 0;
        java.lang.Integer viewModelLeftIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightEmoji = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLeftIcon = null;
        androidx.databinding.ObservableInt viewModelDynamicBg = null;
        int viewModelRightIcon2VisibleObservableGet = View.VISIBLE;
        androidx.databinding.ObservableInt viewModelRightIconSize = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMLeftTextColor = null;
        int viewModelRightIconSizeGet1 = 0;
        androidx.databinding.ObservableInt viewModelRightIcon2VisibleObservable = null;
        BindingCommand viewModelLeftIconClick = null;
        int viewModelRightIcon2GetJavaLangObjectNullInteger = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMRightIcon = null;
        androidx.databinding.ObservableInt viewModelRightIconVisibleObservable = null;
        int viewModelRightTextVisibleObservableGet = View.VISIBLE;
        int viewModelRightIconVisibleObservableGet = View.VISIBLE;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRightTextColor = null;
        BindingCommand viewModelLeftTextClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRightIcon2 = null;
        androidx.databinding.ObservableInt viewModelLeftIconVisibleObservable = null;
        int viewModelRightIconGetJavaLangObjectNullInteger = 0;
        int viewModelBarHeightGetInt = 0;
        java.lang.Integer viewModelMLeftTextColorGet = null;
        int viewModelLeftIconVisibleObservableGet1 = View.VISIBLE;
        java.lang.Integer viewModelRightIconGetJavaLangObjectImplicitThisViewModelRightIconGet = null;

        // Skips every read when none of the 20 bits in use is set; the view writes below are still
        // guarded one by one.
        if ((dirtyFlags & 0xfffffL) != 0) {


            if ((dirtyFlags & 0xc0001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rightIcon
                    viewModelMRightIcon = viewModel.rightIcon;
                }
                // Moves the listener for local id 0 onto the current observable, or drops it when
                // that observable is null. After a view model swap, the old observable no longer
                // sets bits here.
                updateRegistration(0, viewModelMRightIcon);


                if (viewModelMRightIcon != null) {
                    // read viewModel.rightIcon.get()
                    viewModelRightIconGetJavaLangObjectImplicitThisViewModelRightIconGet = viewModelMRightIcon.get();
                }
                // safeUnbox turns a null Integer into 0, so an unset right icon passes resource id
                // 0 to setImageRes.
                viewModelRightIconGetJavaLangObjectNullInteger = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRightIconGetJavaLangObjectImplicitThisViewModelRightIconGet);
            }
            if ((dirtyFlags & 0xc0002L) != 0) {



                // The command is read together with the throttle flag. The click binding on
                // rightIcon is therefore refreshed when the flag changes, not only when the view
                // model changes.
                if (viewModel != null) {
                    // read viewModel.rightIconThrottleFirst
                    viewModelRightIconThrottleFirst = viewModel.rightIconThrottleFirst;
                    // read viewModel.rightIconClick
                    viewModelRightIconClick = viewModel.rightIconCommand;
                }
                updateRegistration(1, viewModelRightIconThrottleFirst);


                if (viewModelRightIconThrottleFirst != null) {
                    // read viewModel.rightIconThrottleFirst.get()
                    viewModelRightIconThrottleFirstGet = viewModelRightIconThrottleFirst.get();
                }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {



                if (viewModel != null) {
                    // read viewModel.leftText
                    viewModelLeftText = viewModel.leftText;
                }
                updateRegistration(2, viewModelLeftText);


                if (viewModelLeftText != null) {
                    // read viewModel.leftText.get()
                    viewModelLeftTextGet = viewModelLeftText.get();
                }
            }
            // These five values are plain fields, not observables, so they are read only when bit
            // 18 or 19 is set. Assigning them on an already bound view model has no effect until
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc0000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.rightIcon2Click
                    viewModelRightIcon2Click = viewModel.rightIcon2Command;
                    // read viewModel.rightTextClick
                    viewModelRightTextClick = viewModel.rightTextCommand;
                    // read viewModel.statusBarHeight
                    viewModelStatusBarHeight = viewModel.statusBarHeight;
                    // read viewModel.leftTextClick
                    viewModelLeftTextClick = viewModel.leftTextCommand;
                    // read viewModel.leftIconClick
                    viewModelLeftIconClick = viewModel.leftIconCommand;
                }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {



                if (viewModel != null) {
                    // read viewModel.rightTextVisibleObservable
                    viewModelRightTextVisibleObservable = viewModel.rightTextVisible;
                }
                updateRegistration(3, viewModelRightTextVisibleObservable);


                // Visibility arrives as a raw int and is passed straight to setVisibility. Without
                // the observable it stays View.VISIBLE.
                if (viewModelRightTextVisibleObservable != null) {
                    // read viewModel.rightTextVisibleObservable.get()
                    viewModelRightTextVisibleObservableGet = viewModelRightTextVisibleObservable.get();
                }
            }
            // Height example: barHeight 44 gives 56 for the layout. A null view model or
            // observable counts as 0, which gives 12.
            if ((dirtyFlags & 0xc0010L) != 0) {



                if (viewModel != null) {
                    // read viewModel.barHeight
                    viewModelBarHeight = viewModel.barHeight;
                }
                updateRegistration(4, viewModelBarHeight);


                if (viewModelBarHeight != null) {
                    // read viewModel.barHeight.get()
                    viewModelBarHeightGet = viewModelBarHeight.get();
                }


                // read viewModel.barHeight.get() + 12
                viewModelBarHeightGetInt = (viewModelBarHeightGet) + (12);
            }
            if ((dirtyFlags & 0xc0020L) != 0) {



                if (viewModel != null) {
                    // read viewModel.rightEmoji
                    viewModelRightEmoji = viewModel.rightEmoji;
                }
                updateRegistration(5, viewModelRightEmoji);


                if (viewModelRightEmoji != null) {
                    // read viewModel.rightEmoji.get()
                    viewModelRightEmojiGet = viewModelRightEmoji.get();
                }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {



                if (viewModel != null) {
                    // read viewModel.leftTextVisibleObservable
                    viewModelLeftTextVisibleObservable = viewModel.leftTextVisible;
                }
                updateRegistration(6, viewModelLeftTextVisibleObservable);


                if (viewModelLeftTextVisibleObservable != null) {
                    // read viewModel.leftTextVisibleObservable.get()
                    viewModelLeftTextVisibleObservableGet = viewModelLeftTextVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {



                if (viewModel != null) {
                    // read viewModel.leftIcon
                    viewModelLeftIcon = viewModel.leftIcon;
                }
                updateRegistration(7, viewModelLeftIcon);


                if (viewModelLeftIcon != null) {
                    // read viewModel.leftIcon.get()
                    viewModelLeftIconGet = viewModelLeftIcon.get();
                }
                // Same null-to-0 rule as the right icon: a missing left icon resource becomes 0.
                viewModelLeftIconGetJavaLangObjectNullInteger = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLeftIconGet);
            }
            if ((dirtyFlags & 0xc0100L) != 0) {



                if (viewModel != null) {
                    // read viewModel.rightIconSize
                    viewModelRightIconSize = viewModel.rightIconSize;
                }
                updateRegistration(8, viewModelRightIconSize);


                // Size plus 26 becomes both width and height of both right icons. For example,
                // rightIconSize 30 gives 56 by 56, and a null observable gives 26 by 26.
                if (viewModelRightIconSize != null) {
                    // read viewModel.rightIconSize.get()
                    viewModelRightIconSizeGet = viewModelRightIconSize.get();
                }


                // read viewModel.rightIconSize.get() + 26
                viewModelRightIconSizeGet1 = (viewModelRightIconSizeGet) + (26);
            }
            if ((dirtyFlags & 0xc0200L) != 0) {



                if (viewModel != null) {
                    // read viewModel.rightIcon2VisibleObservable
                    viewModelRightIcon2VisibleObservable = viewModel.rightIcon2Visible;
                }
                updateRegistration(9, viewModelRightIcon2VisibleObservable);


                if (viewModelRightIcon2VisibleObservable != null) {
                    // read viewModel.rightIcon2VisibleObservable.get()
                    viewModelRightIcon2VisibleObservableGet = viewModelRightIcon2VisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {



                if (viewModel != null) {
                    // read viewModel.rightIconVisibleObservable
                    viewModelRightIconVisibleObservable = viewModel.rightIconVisible;
                }
                updateRegistration(10, viewModelRightIconVisibleObservable);


                if (viewModelRightIconVisibleObservable != null) {
                    // read viewModel.rightIconVisibleObservable.get()
                    viewModelRightIconVisibleObservableGet = viewModelRightIconVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {



                if (viewModel != null) {
                    // read viewModel.leftIconVisibleObservable
                    viewModelLeftIconVisibleObservable = viewModel.leftIconVisible;
                }
                updateRegistration(11, viewModelLeftIconVisibleObservable);


                if (viewModelLeftIconVisibleObservable != null) {
                    // read viewModel.leftIconVisibleObservable.get()
                    viewModelLeftIconVisibleObservableGet1 = viewModelLeftIconVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                }
                updateRegistration(12, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.leftTextColor
                    viewModelMLeftTextColor = viewModel.leftTextColor;
                }
                updateRegistration(13, viewModelMLeftTextColor);


                if (viewModelMLeftTextColor != null) {
                    // read viewModel.leftTextColor.get()
                    viewModelMLeftTextColorGet = viewModelMLeftTextColor.get();
                }
                // A null color becomes 0 and is then passed straight to setTextColor.
                viewModelLeftTextColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMLeftTextColorGet);
            }
            if ((dirtyFlags & 0xc4000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.rightIcon2
                    viewModelRightIcon2 = viewModel.rightIcon2;
                }
                updateRegistration(14, viewModelRightIcon2);


                if (viewModelRightIcon2 != null) {
                    // read viewModel.rightIcon2.get()
                    viewModelRightIcon2GetJavaLangObjectImplicitThisViewModelRightIcon2Get = viewModelRightIcon2.get();
                }
                viewModelRightIcon2GetJavaLangObjectNullInteger = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRightIcon2GetJavaLangObjectImplicitThisViewModelRightIcon2Get);
            }
            if ((dirtyFlags & 0xc8000L) != 0) {



                // The dynamicBg bit is fed by viewModel.barBackground; a null observable leaves
                // the value at 0.
                if (viewModel != null) {
                    // read viewModel.dynamicBg
                    viewModelDynamicBg = viewModel.barBackground;
                }
                updateRegistration(15, viewModelDynamicBg);


                if (viewModelDynamicBg != null) {
                    // read viewModel.dynamicBg.get()
                    viewModelDynamicBgGet = viewModelDynamicBg.get();
                }
            }
            // Right text is the only text besides the title whose visibility, color and content
            // each have their own bit: 3, 17 and 16.
            if ((dirtyFlags & 0xd0000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.rightText
                    viewModelRightText = viewModel.rightText;
                }
                updateRegistration(16, viewModelRightText);


                if (viewModelRightText != null) {
                    // read viewModel.rightText.get()
                    viewModelRightTextGet = viewModelRightText.get();
                }
            }
            if ((dirtyFlags & 0xe0000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.rightTextColor
                    viewModelRightTextColor = viewModel.rightTextColor;
                }
                updateRegistration(17, viewModelRightTextColor);


                if (viewModelRightTextColor != null) {
                    // read viewModel.rightTextColor.get()
                    viewModelRightTextColorGet = viewModelRightTextColor.get();
                }
                viewModelRightTextColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRightTextColorGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0800L) != 0) {

            // Each write repeats the mask of the read block that produced its value. A value is
            // only written in the pass that computed it; otherwise the local's default would
            // overwrite the view.
            this.leftIcon.setVisibility(viewModelLeftIconVisibleObservableGet1);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            // The left icon's resource, visibility and click command use bits 7, 11 and the
            // 0xc0000 group, so each can change alone.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setImageRes(this.leftIcon, viewModelLeftIconGetJavaLangObjectNullInteger);
        }
        if ((dirtyFlags & 0xc0000L) != 0) {

            // Four of the five clickable views get the constant true as the third argument;
            // rightIcon alone takes it from the observable throttle flag further down. All five
            // pass false as the last argument.
            BindingAdapters.onClickCommand(this.leftIcon, viewModelLeftIconClick, androidx.databinding.ViewDataBinding.safeUnbox(true), false);
            BindingAdapters.onClickCommand(this.leftText, viewModelLeftTextClick, androidx.databinding.ViewDataBinding.safeUnbox(true), false);
            // statusBarHeight goes in as the second of the four margin values of constraintRoot,
            // with 0 for the rest. It is refreshed only with a new view model or a full
            // invalidate.
            BindingAdapters.setMargin(this.constraintRoot, 0, viewModelStatusBarHeight, 0, 0);
            BindingAdapters.onClickCommand(this.rightIcon2, viewModelRightIcon2Click, androidx.databinding.ViewDataBinding.safeUnbox(true), false);
            BindingAdapters.onClickCommand(this.rightText, viewModelRightTextClick, androidx.databinding.ViewDataBinding.safeUnbox(true), false);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, viewModelLeftTextGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            this.leftText.setTextColor(viewModelLeftTextColorInt);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            this.leftText.setVisibility(viewModelLeftTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            // Receives 0 when the view model or barBackground is null.
            BindingAdapters.setDynamicBg(this.constraintRoot, viewModelDynamicBgGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            // The first size argument is always 0; only the second follows barHeight plus 12.
            BindingAdapters.setLayoutSize(this.constraintRoot, 0, viewModelBarHeightGetInt);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            this.rightIcon.setVisibility(viewModelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            // When bits 0 and 5 are both set, this call runs before setEmojiImageFile on the same
            // rightIcon within the pass.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setImageRes(this.rightIcon, viewModelRightIconGetJavaLangObjectNullInteger);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            BindingAdapters.onClickCommand(this.rightIcon, viewModelRightIconClick, viewModelRightIconThrottleFirstGet, false);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            // The emoji file name may be null here when the view model or observable is absent; 56
            // is passed unchanged on every call.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setEmojiImageFile(this.rightIcon, viewModelRightEmojiGet, 56);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            // Both right icons share one size value, so rightIcon2 has no size of its own.
            BindingAdapters.setLayoutSize(this.rightIcon, viewModelRightIconSizeGet1, viewModelRightIconSizeGet1);
            BindingAdapters.setLayoutSize(this.rightIcon2, viewModelRightIconSizeGet1, viewModelRightIconSizeGet1);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            this.rightIcon2.setVisibility(viewModelRightIcon2VisibleObservableGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            // Resource id 0 when rightIcon2 or its value is null, as for the other icons.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setImageRes(this.rightIcon2, viewModelRightIcon2GetJavaLangObjectNullInteger);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            // Null text reaches the adapter when rightText is unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, viewModelRightTextGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            this.rightText.setTextColor(viewModelRightTextColorInt);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            // The visibility int is applied as is, so the view model must supply View constants
            // such as VISIBLE or GONE.
            this.rightText.setVisibility(viewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            // The title has only a text bit, 12; its color and visibility are never bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rightIcon
        flag 1 (0x2L): viewModel.rightIconThrottleFirst
        flag 2 (0x4L): viewModel.leftText
        flag 3 (0x8L): viewModel.rightTextVisible
        flag 4 (0x10L): viewModel.barHeight
        flag 5 (0x20L): viewModel.rightEmoji
        flag 6 (0x40L): viewModel.leftTextVisible
        flag 7 (0x80L): viewModel.leftIcon
        flag 8 (0x100L): viewModel.rightIconSize
        flag 9 (0x200L): viewModel.rightIcon2Visible
        flag 10 (0x400L): viewModel.rightIconVisible
        flag 11 (0x800L): viewModel.leftIconVisible
        flag 12 (0x1000L): viewModel.titleText
        flag 13 (0x2000L): viewModel.leftTextColor
        flag 14 (0x4000L): viewModel.rightIcon2
        flag 15 (0x8000L): viewModel.barBackground
        flag 16 (0x10000L): viewModel.rightText
        flag 17 (0x20000L): viewModel.rightTextColor
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
    flag mapping end*/
}
