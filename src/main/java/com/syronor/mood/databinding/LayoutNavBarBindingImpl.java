/*
 * Keeps a nav bar's views in step with a NavBarViewModel by tracking which of its observables
 * changed and rewriting only the views that depend on them. setViewModel, invalidateAll and the
 * onFieldChange handlers set bits in mDirtyFlags under the instance lock and ask for a rebind.
 * executeBindings then takes and clears those bits, reads the needed values from the view model,
 * re-registers a listener on each observable it reads, and writes the results to the views. The
 * slot number given to updateRegistration is the same number that comes back as localFieldId in
 * onFieldChange, which is how a change in one observable reaches its own dirty bit. Commands and
 * the status bar height are plain fields read only on a view model change or a full invalidation,
 * so later changes to them are not picked up by themselves.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds the nav bar layout to a NavBarViewModel. Each of the 18 observables on the view model owns
 * one dirty bit, 0x1 through 0x20000, in field order 0 to 17. Bit 0x40000 means the view model
 * itself was replaced, and bit 0x80000 means everything was invalidated. A mask such as 0xc0001
 * therefore means "this one observable changed, or the view model changed, or a full rebind was
 * asked for". The words on the middle and right icons (slots 18 and 19) own 0x100000 and 0x200000.
 */
public class LayoutNavBarBindingImpl extends LayoutNavBarBinding {

    /**
     * No included layouts, so mapBindings receives null and collects only the tagged views of this
     * layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view here is looked up only by id; all ten bound views come from their
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bar container whose top margin, background and height are all set from the view model in
     * executeBindings.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * The words laid on the middle and the right icon.
     */
    @NonNull
    private final TextView mboundView8;
    /**
     * Paired with rightIcon: its text comes from rightIconText (slot 19) and its visibility from
     * rightIconVisible. mboundView8 pairs the same way with middleIcon, through rightIcon2Text
     * (slot 18) and rightIcon2Visible.
     */
    @NonNull
    private final TextView mboundView9;
    // batch binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills the array by tag before the private
     * constructor reads it.
     */
    public LayoutNavBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten views are mapped, indices 0 to 9, and the private constructor casts each index to
        // a fixed type. The tag order in the layout must match those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Hands six views to the superclass fields, keeps the other four privately, and then schedules
     * the first bind.
     */
    private LayoutNavBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of observer slots. It must equal the number of registration ids used
        // below, 0 to 19.
        super(bindingComponent, root, 20
            , (ImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );
        // Mapping has already read the tags, so each view's tag is cleared now that the references
        // are held in fields.
        this.leftIcon.setTag(null);
        this.leftLabel.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rightIcon.setTag(null);
        this.middleIcon.setTag(null);
        this.subtitleLabel.setTag(null);
        this.titleLabel.setTag(null);
        // Records this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // mDirtyFlags starts with every bit set, but invalidateAll replaces that with the single
        // bit 0x80000. Every mask in executeBindings includes that bit, so the first pass still
        // reads and writes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending single bits are dropped. Nothing is lost,
                // because 0x80000 on its own selects every block in executeBindings.
                mDirtyFlags = 0x80000L;
        }
        // Runs outside the synchronized block, so the lock is held only for the flag write.
        requestRebind();
    }

    /**
     * True from any flag change until executeBindings takes its snapshot and zeroes mDirtyFlags.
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
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. For
     * viewModel, a non-null object of another type fails the cast, while null passes through and
     * clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NavBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before raising bit 0x40000, so the pass that the flag schedules reads
     * the new model. Passing null is allowed: the next pass registers null in every slot, which
     * drops the old listeners, and writes the defaults to all views. notifyPropertyChanged tells
     * observers of this binding that viewModel changed.
     */
    @Override
    public void setViewModel(@Nullable NavBarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The slot number picks the handler. Each cast must match the type registered in that slot by
     * executeBindings; for example, slot 3 holds rightTextVisible as an ObservableInt. A true
     * result makes the base class request a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRightIcon((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRightIconThrottleFirst((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLeftText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelRightTextVisibleObservable((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelBarHeight((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelRightEmoji((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelLeftTextVisibleObservable((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelLeftIcon((ObservableField<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelRightIconSize((ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelRightIcon2VisibleObservable((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelRightIconVisibleObservable((ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelLeftIconVisibleObservable((ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelTitleText((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelLeftTextColor((ObservableField<Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelRightIcon2((ObservableField<Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelDynamicBg((ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelRightText((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeViewModelRightTextColor((ObservableField<Integer>) object, fieldId);
            // The two icon words share one handler and differ only in the bit passed: 0x100000 for
            // rightIcon2Text and 0x200000 for rightIconText.
            case 18 :
                return onChangeViewModelIconWord((ObservableField<String>) object, fieldId, 0x100000L);
            case 19 :
                return onChangeViewModelIconWord((ObservableField<String>) object, fieldId, 0x200000L);
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1, rightIcon. Each handler below reacts only to fieldId 0, the id sent when
     * the whole observable changes: it ORs in its bit and returns true. Any other fieldId returns
     * false and causes no rebind. Here the bit makes executeBindings reapply the right icon's
     * image resource.
     */
    private boolean onChangeViewModelRightIcon(ObservableField<Integer> ViewModelRightIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. The pass re-reads this flag together with rightIconCommand and reapplies
     * the click setup on rightIcon.
     */
    private boolean onChangeViewModelRightIconThrottleFirst(ObservableBoolean ViewModelRightIconThrottleFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, ends in a new text on leftLabel.
     */
    private boolean onChangeViewModelLeftText(ObservableField<String> ViewModelLeftText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, ends in a new visibility on subtitleLabel.
     */
    private boolean onChangeViewModelRightTextVisibleObservable(ObservableInt ViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, ends in a new height for mboundView1 through setLayoutSize.
     */
    private boolean onChangeViewModelBarHeight(ObservableInt ViewModelBarHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, ends in setEmojiImageFile on rightIcon, without redoing its image
     * resource.
     */
    private boolean onChangeViewModelRightEmoji(ObservableField<String> ViewModelRightEmoji, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, ends in a new visibility on leftLabel.
     */
    private boolean onChangeViewModelLeftTextVisibleObservable(ObservableInt ViewModelLeftTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, ends in a new image resource on leftIcon.
     */
    private boolean onChangeViewModelLeftIcon(ObservableField<Integer> ViewModelLeftIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, resizes both rightIcon and middleIcon.
     */
    private boolean onChangeViewModelRightIconSize(ObservableInt ViewModelRightIconSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, sets the visibility of middleIcon and mboundView8 together.
     */
    private boolean onChangeViewModelRightIcon2VisibleObservable(ObservableInt ViewModelRightIcon2VisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, sets the visibility of rightIcon and mboundView9 together.
     */
    private boolean onChangeViewModelRightIconVisibleObservable(ObservableInt ViewModelRightIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800, ends in a new visibility on leftIcon.
     */
    private boolean onChangeViewModelLeftIconVisibleObservable(ObservableInt ViewModelLeftIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000, ends in a new text on titleLabel.
     */
    private boolean onChangeViewModelTitleText(ObservableField<String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000, ends in a new text color on leftLabel.
     */
    private boolean onChangeViewModelLeftTextColor(ObservableField<Integer> ViewModelLeftTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000, ends in a new image resource on middleIcon.
     */
    private boolean onChangeViewModelRightIcon2(ObservableField<Integer> ViewModelRightIcon2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000. The observable behind it is the view model's barBackground, and the
     * change ends in setDynamicBg on mboundView1.
     */
    private boolean onChangeViewModelDynamicBg(ObservableInt ViewModelDynamicBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000, ends in a new text on subtitleLabel.
     */
    private boolean onChangeViewModelRightText(ObservableField<String> ViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bit comes from the caller: 0x100000 leads to a new text on mboundView8, and 0x200000 to
     * a new text on mboundView9.
     */
    private boolean onChangeViewModelIconWord(ObservableField<String> ViewModelIconWord, int fieldId, long bit) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= bit;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000, ends in a new text color on subtitleLabel.
     */
    private boolean onChangeViewModelRightTextColor(ObservableField<Integer> ViewModelRightTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two passes under the same masks. First it reads every value whose bits are set into
     * locals, re-registering listeners as it goes. Then it writes each local to its views, so a
     * read and its write always agree on which bits were set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock. A change that arrives while this pass runs
        // sets a fresh bit and leads to another pass, instead of being wiped out at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: 0 for ints and
        // colors, null for strings and commands, false for the throttle flag, and View.VISIBLE for
        // visibility. A null view model therefore leaves every view visible, with null text, no
        // click command and text color 0, which is fully transparent.
        int viewModelRightIconGetValue = 0;
        boolean viewModelRightIconThrottleFirstGet = false;
        String viewModelLeftTextGet = null;
        int viewModelLeftIconGetValue = 0;
        int viewModelRightIconSizeDerived = 0;
        int viewModelRightIcon2VisibleObservableGet = View.VISIBLE;
        int viewModelRightIconVisibleObservableGet = View.VISIBLE;
        int viewModelLeftIconVisibleObservableGet = View.VISIBLE;
        String viewModelTitleTextGet = null;
        int viewModelLeftTextColorGetValue = 0;
        int viewModelRightIcon2GetValue = 0;
        int viewModelBarHeightGet = 0;
        // Read once, so every block in this pass uses the same view model. A setViewModel call
        // during the pass sets 0x40000 again and causes another pass.
        NavBarViewModel viewModel = mViewModel;
        BindingCommand viewModelRightIconOnClickCommand = null;
        BindingCommand viewModelRightIcon2OnClickCommand = null;
        BindingCommand viewModelRightTextOnClickCommand = null;
        BindingCommand viewModelLeftTextOnClickCommand = null;
        BindingCommand viewModelLeftIconOnClickCommand = null;
        int viewModelTopMargin = 0;
        int viewModelDynamicBgGet = 0;
        String viewModelRightEmojiGet = null;
        String viewModelRightTextGet = null;
        int viewModelRightTextVisibleObservableGet = View.VISIBLE;
        int viewModelLeftTextVisibleObservableGet = View.VISIBLE;
        int viewModelRightTextColorGetValue = 0;
        String viewModelRightIcon2TextGet = null;
        String viewModelRightIconTextGet = null;

        // 0x3fffff covers all 22 bits. With no bit set, no observable is read and none of the
        // writes below fire.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // Every block follows the same steps: take the observable from the view model,
            // register it in its slot so that its changes reach onFieldChange, then read its
            // value.
            if ((dirtyFlags & 0xc0001L) != 0) {
                    ObservableField<Integer> viewModelRightIcon = null;
                    Integer viewModelRightIconGet = null;
                    if (viewModel != null) {
                        // read viewModel.rightIcon
                        viewModelRightIcon = viewModel.rightIcon;
                    }
                    // When the view model is replaced, the listener in slot 0 moves to the new
                    // model's observable, so the old model's rightIcon stops causing rebinds.
                    // Registering null drops the listener.
                    updateRegistration(0, viewModelRightIcon);


                    if (viewModelRightIcon != null) {
                        // read viewModel.rightIcon.get()
                        viewModelRightIconGet = viewModelRightIcon.get();
                    }

                    // A null Integer becomes 0 instead of throwing; it can come from a null view
                    // model, a null field or an unset value.
                    viewModelRightIconGetValue = ViewDataBinding.safeUnbox(viewModelRightIconGet);
            }
            // The right icon's command is read here rather than in the 0xc0000 block, so it is
            // also re-read whenever rightIconThrottleFirst changes. The command itself is a plain
            // field and is not watched.
            if ((dirtyFlags & 0xc0002L) != 0) {
                    ObservableBoolean viewModelRightIconThrottleFirst = null;
                    if (viewModel != null) {
                        // read viewModel.rightIconThrottleFirst
                        viewModelRightIconThrottleFirst = viewModel.rightIconThrottleFirst;
                        // read viewModel.rightIconOnClickCommand
                        viewModelRightIconOnClickCommand = viewModel.rightIconCommand;
                    }
                    updateRegistration(1, viewModelRightIconThrottleFirst);


                    if (viewModelRightIconThrottleFirst != null) {
                        // read viewModel.rightIconThrottleFirst.get()
                        viewModelRightIconThrottleFirstGet = viewModelRightIconThrottleFirst.get();
                    }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                    ObservableField<String> viewModelLeftText = null;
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
            // No observable bit is in this mask, so these plain fields are read only after
            // setViewModel or invalidateAll. Assigning a new command or statusBarHeight on the
            // same model shows up only after one of those calls.
            if ((dirtyFlags & 0xc0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightIcon2OnClickCommand
                        viewModelRightIcon2OnClickCommand = viewModel.rightIcon2Command;
                        // read viewModel.rightTextOnClickCommand
                        viewModelRightTextOnClickCommand = viewModel.rightTextCommand;
                        // read viewModel.topMargin
                        viewModelTopMargin = viewModel.statusBarHeight;
                        // read viewModel.leftTextOnClickCommand
                        viewModelLeftTextOnClickCommand = viewModel.leftTextCommand;
                        // read viewModel.leftIconOnClickCommand
                        viewModelLeftIconOnClickCommand = viewModel.leftIconCommand;
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                    ObservableInt viewModelRightTextVisibleObservable = null;
                    if (viewModel != null) {
                        // read viewModel.rightTextVisibleObservable
                        viewModelRightTextVisibleObservable = viewModel.rightTextVisible;
                    }
                    updateRegistration(3, viewModelRightTextVisibleObservable);


                    if (viewModelRightTextVisibleObservable != null) {
                        // read viewModel.rightTextVisibleObservable.get()
                        viewModelRightTextVisibleObservableGet = viewModelRightTextVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                    ObservableInt viewModelBarHeight = null;
                    if (viewModel != null) {
                        // read viewModel.barHeight
                        viewModelBarHeight = viewModel.barHeight;
                    }
                    updateRegistration(4, viewModelBarHeight);


                    if (viewModelBarHeight != null) {
                        // read viewModel.barHeight.get()
                        viewModelBarHeightGet = viewModelBarHeight.get();
                    }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                    ObservableField<String> viewModelRightEmoji = null;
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
                    ObservableInt viewModelLeftTextVisibleObservable = null;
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
                    ObservableField<Integer> viewModelLeftIcon = null;
                    Integer viewModelLeftIconGet = null;
                    if (viewModel != null) {
                        // read viewModel.leftIcon
                        viewModelLeftIcon = viewModel.leftIcon;
                    }
                    updateRegistration(7, viewModelLeftIcon);


                    if (viewModelLeftIcon != null) {
                        // read viewModel.leftIcon.get()
                        viewModelLeftIconGet = viewModelLeftIcon.get();
                    }

                    viewModelLeftIconGetValue = ViewDataBinding.safeUnbox(viewModelLeftIconGet);
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                    ObservableInt viewModelRightIconSize = null;
                    int viewModelRightIconSizeGet = 0;
                    if (viewModel != null) {
                        // read viewModel.rightIconSize
                        viewModelRightIconSize = viewModel.rightIconSize;
                    }
                    updateRegistration(8, viewModelRightIconSize);


                    if (viewModelRightIconSize != null) {
                        // read viewModel.rightIconSize.get()
                        viewModelRightIconSizeGet = viewModelRightIconSize.get();
                    }

                    // The icon size is the observed value plus 16 and is used for both width and
                    // height of rightIcon and middleIcon. For example, rightIconSize 24 gives 40,
                    // and a null observable gives 0 + 16 = 16.
                    viewModelRightIconSizeDerived = viewModelRightIconSizeGet + 16;
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                    ObservableInt viewModelRightIcon2VisibleObservable = null;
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
                    ObservableInt viewModelRightIconVisibleObservable = null;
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
                    ObservableInt viewModelLeftIconVisibleObservable = null;
                    if (viewModel != null) {
                        // read viewModel.leftIconVisibleObservable
                        viewModelLeftIconVisibleObservable = viewModel.leftIconVisible;
                    }
                    updateRegistration(11, viewModelLeftIconVisibleObservable);


                    if (viewModelLeftIconVisibleObservable != null) {
                        // read viewModel.leftIconVisibleObservable.get()
                        viewModelLeftIconVisibleObservableGet = viewModelLeftIconVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                    ObservableField<String> viewModelTitleText = null;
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
                    ObservableField<Integer> viewModelLeftTextColor = null;
                    Integer viewModelLeftTextColorGet = null;
                    if (viewModel != null) {
                        // read viewModel.leftTextColor
                        viewModelLeftTextColor = viewModel.leftTextColor;
                    }
                    updateRegistration(13, viewModelLeftTextColor);


                    if (viewModelLeftTextColor != null) {
                        // read viewModel.leftTextColor.get()
                        viewModelLeftTextColorGet = viewModelLeftTextColor.get();
                    }

                    viewModelLeftTextColorGetValue = ViewDataBinding.safeUnbox(viewModelLeftTextColorGet);
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                    ObservableField<Integer> viewModelRightIcon2 = null;
                    Integer viewModelRightIcon2Get = null;
                    if (viewModel != null) {
                        // read viewModel.rightIcon2
                        viewModelRightIcon2 = viewModel.rightIcon2;
                    }
                    updateRegistration(14, viewModelRightIcon2);


                    if (viewModelRightIcon2 != null) {
                        // read viewModel.rightIcon2.get()
                        viewModelRightIcon2Get = viewModelRightIcon2.get();
                    }

                    viewModelRightIcon2GetValue = ViewDataBinding.safeUnbox(viewModelRightIcon2Get);
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                    ObservableInt viewModelDynamicBg = null;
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
            // 0xd0000 is bit 0x10000 plus the shared 0xc0000, and 0xe0000 below is 0x20000 plus
            // 0xc0000.
            if ((dirtyFlags & 0xd0000L) != 0) {
                    ObservableField<String> viewModelRightText = null;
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
                    ObservableField<Integer> viewModelRightTextColor = null;
                    Integer viewModelRightTextColorGet = null;
                    if (viewModel != null) {
                        // read viewModel.rightTextColor
                        viewModelRightTextColor = viewModel.rightTextColor;
                    }
                    updateRegistration(17, viewModelRightTextColor);


                    if (viewModelRightTextColor != null) {
                        // read viewModel.rightTextColor.get()
                        viewModelRightTextColorGet = viewModelRightTextColor.get();
                    }

                    viewModelRightTextColorGetValue = ViewDataBinding.safeUnbox(viewModelRightTextColorGet);
            }
            // 0x1c0000 is bit 0x100000 (slot 18) plus 0xc0000, and 0x2c0000 is 0x200000 (slot 19)
            // plus 0xc0000.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                    ObservableField<String> viewModelRightIcon2Text = viewModel != null ? viewModel.rightIcon2Text : null;
                    updateRegistration(18, viewModelRightIcon2Text);
                    viewModelRightIcon2TextGet = viewModelRightIcon2Text != null ? viewModelRightIcon2Text.get() : null;
            }
            if ((dirtyFlags & 0x2c0000L) != 0) {
                    ObservableField<String> viewModelRightIconText = viewModel != null ? viewModel.rightIconText : null;
                    updateRegistration(19, viewModelRightIconText);
                    viewModelRightIconTextGet = viewModelRightIconText != null ? viewModelRightIconText.get() : null;
            }
        }
        // Visibility ints go straight to setVisibility, so the observables must hold View
        // visibility constants. The default is VISIBLE.
        if ((dirtyFlags & 0xc0800L) != 0) {
            this.leftIcon.setVisibility(viewModelLeftIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            ViewAdapter.setImageRes(this.leftIcon, viewModelLeftIconGetValue);
        }
        // Click commands and the top margin are rewritten only under 0xc0000. middleIcon is wired
        // to rightIcon2Command and subtitleLabel to rightTextCommand. These four views always get
        // true as the third argument; only rightIcon takes that argument from
        // rightIconThrottleFirst.
        if ((dirtyFlags & 0xc0000L) != 0) {
            BindingAdapters.onClickCommand(this.leftIcon, viewModelLeftIconOnClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            BindingAdapters.onClickCommand(this.leftLabel, viewModelLeftTextOnClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            // statusBarHeight fills the second of the four margin values, and the other three are
            // 0.
            BindingAdapters.setMargin(this.mboundView1, 0, viewModelTopMargin, 0, 0);
            BindingAdapters.onClickCommand(this.middleIcon, viewModelRightIcon2OnClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            BindingAdapters.onClickCommand(this.subtitleLabel, viewModelRightTextOnClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            TextViewBindingAdapter.setText(this.leftLabel, viewModelLeftTextGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            this.leftLabel.setTextColor(viewModelLeftTextColorGetValue);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            this.leftLabel.setVisibility(viewModelLeftTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            BindingAdapters.setDynamicBg(this.mboundView1, viewModelDynamicBgGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            // The width argument is 0 and the height comes from barHeight; a null observable makes
            // the height 0 as well.
            BindingAdapters.setLayoutSize(this.mboundView1, 0, viewModelBarHeightGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            this.rightIcon.setVisibility(viewModelRightIconVisibleObservableGet);
            // Each word shows only when its icon does.
            this.mboundView9.setVisibility(viewModelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            ViewAdapter.setImageRes(this.rightIcon, viewModelRightIconGetValue);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            BindingAdapters.onClickCommand(this.rightIcon, viewModelRightIconOnClickCommand, viewModelRightIconThrottleFirstGet, false);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            // When 0x40000 or 0x80000 is set, setImageRes above and this call both run on
            // rightIcon, this one last. A change of rightIcon alone (0x1) reapplies only the
            // resource, and a change of rightEmoji alone (0x20) runs only this call.
            ViewAdapter.setEmojiImageFile(this.rightIcon, viewModelRightEmojiGet, 44);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            BindingAdapters.setLayoutSize(this.rightIcon, viewModelRightIconSizeDerived, viewModelRightIconSizeDerived);
            BindingAdapters.setLayoutSize(this.middleIcon, viewModelRightIconSizeDerived, viewModelRightIconSizeDerived);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            this.middleIcon.setVisibility(viewModelRightIcon2VisibleObservableGet);
            this.mboundView8.setVisibility(viewModelRightIcon2VisibleObservableGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            ViewAdapter.setImageRes(this.middleIcon, viewModelRightIcon2GetValue);
        }
        // subtitleLabel shows the rightText group: the text here, the color from rightTextColor
        // and the visibility from rightTextVisible below.
        if ((dirtyFlags & 0xd0000L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleLabel, viewModelRightTextGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            this.subtitleLabel.setTextColor(viewModelRightTextColorGetValue);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            this.subtitleLabel.setVisibility(viewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            // Only titleLabel's text is bound here; its color and visibility are never set by this
            // class.
            TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelRightIcon2TextGet);
        }
        if ((dirtyFlags & 0x2c0000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelRightIconTextGet);
        }
    }

}
