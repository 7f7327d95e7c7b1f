/*
 * Keeps a panel of rows in step with a LayerOperateViewModel. Eight ObservableField<Boolean> flags
 * set each row's alpha (1.0 when true, 0.5 otherwise). layerCombined and imageOnly also pick an
 * icon and a label, and six BindingCommand fields are attached as click handlers. setViewModel,
 * invalidateAll and the onChange handlers only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the view-model
 * parts whose bits are set, re-registers the observed fields and pushes the results to the views.
 * Label text sizes come from LanguageUtils.isZh() and are applied only when bit 0x400 is set.
 */
package com.syronor.mood.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R$dimen;
import com.syronor.mood.R$drawable;
import com.syronor.mood.R$string;
import com.syronor.mood.ui.base.model.techo.LayerOperateViewModel;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.LanguageUtils;

/**
 * Dirty bits: 0x1 through 0x80 each mark one ObservableField and equal 1 shifted left by its
 * localFieldId (0 for combineEnabled up to 7 for moveTopEnabled). 0x200 marks a new view model and
 * 0x400 a full invalidation. Each per-field mask in executeBindings is 0x600 plus that field's
 * bit, so a field's group reruns when the field itself, the model or everything changes.
 */
public class LayoutLayerOperateBindingImpl extends LayoutLayerOperateBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; all fifteen views are reached through the binding
     * slots that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundViewN holds the view from binding slot N. LinearLayouts 1, 3, 5, 7, 9 and 12 receive
     * click commands and alpha. ImageViews 10 and 13 and TextViews 11 and 14 get icons and labels,
     * and TextViews 2, 4, 6 and 8 only get text sizes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Asks mapBindings for 15 slots, indices 0 to 14, one per mboundView field; the root
     * ConstraintLayout lands in slot 0.
     */
    public LayoutLayerOperateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutLayerOperateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 8 local observable slots, matching the localFieldId values 0 to 7 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
        );
        // Clearing the tag drops the marker mapBindings used to find this view; the same is done
        // for every slot below.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind so the views are filled when that rebind runs.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x400 rather than ORing. executeBindings treats this as covering
     * every group because every mask it tests includes 0x400.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True from any dirty bit until executeBindings has taken and cleared the flags.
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
     * Dispatches by BR id and returns false, changing nothing, for any id other than languageUtils
     * or viewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.languageUtils == variableId) {
            setLanguageUtils((unnamed.LanguageUtils) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.base.model.techo.LayerOperateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested. executeBindings
     * reads LanguageUtils.isZh() statically rather than through this field.
     */
    @Override
    public void setLanguageUtils(@Nullable unnamed.LanguageUtils LanguageUtils) {
        this.languageUtils = LanguageUtils;
    }
    /**
     * Sets bit 0x200 so every view-model group is recomputed, notifies observers of this binding
     * about the viewModel property, then schedules a rebind.
     */
    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.base.model.techo.LayerOperateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The case number is the localFieldId given to updateRegistration in executeBindings, so each
     * cast matches the ObservableField<Boolean> registered in that slot. Returns true only when a
     * dirty bit was set, which is what lets the framework request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanCombination((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCombinationActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUpActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCanLocked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelBottomActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLocked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelDownActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelTopActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeViewModelCanCombination(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCanCombination, int fieldId) {
        // ObservableField.set reports fieldId 0, so a set marks bit 0x1 for combineEnabled. The
        // seven handlers below do the same with bits 0x2 to 0x80 in localFieldId order; any other
        // id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCombinationActive(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCombinationActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpActive(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelUpActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanLocked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCanLocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomActive(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBottomActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownActive(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDownActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopActive(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTopActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change arriving during this pass then
        // sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LayerOperateViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x400L) != 0) {
            // text sizes depend on the current language
            dirtyFlags |= !LanguageUtils.isZh() ? 73031565312L : 36515782656L;
        }
        // These defaults never reach a view. Each setter below tests a mask that also enables the
        // block computing its value, so a skipped block means a skipped setter.
        float viewModelCanCombinationAlpha = 0.0F;
        Drawable viewModelCombinationActiveIcon = null;
        String viewModelCombinationActiveText = null;
        float viewModelUpActiveAlpha = 0.0F;
        float viewModelCanLockedAlpha = 0.0F;
        float viewModelBottomActiveAlpha = 0.0F;
        Drawable viewModelLockedIcon = null;
        String viewModelLockedText = null;
        float viewModelDownActiveAlpha = 0.0F;
        float viewModelTopActiveAlpha = 0.0F;
        BindingCommand viewModelUpCommand = null;
        BindingCommand viewModelLockCommand = null;
        BindingCommand viewModelBottomCommand = null;
        BindingCommand viewModelCombinationCommand = null;
        BindingCommand viewModelTopCommand = null;
        BindingCommand viewModelDownCommand = null;

        // Skips all view-model reads unless one of bits 0x1 to 0x80, 0x200 or 0x400 is set.
        if ((dirtyFlags & 0x6ffL) != 0) {

                if ((dirtyFlags & 0x601L) != 0) {

                        // read viewModel.canCombination
                        ObservableField<Boolean> viewModelCanCombination = viewModel != null ? viewModel.combineEnabled : null;
                        // updateRegistration moves the listener in slot 0 to the current field, so
                        // replacing the model stops callbacks from the old field; a null field
                        // just unregisters the slot.
                        updateRegistration(0, viewModelCanCombination);
                        // safeUnbox turns a null field or null value into false, so a null view
                        // model dims the row.
                        boolean viewModelCanCombinationValue = ViewDataBinding.safeUnbox(viewModelCanCombination != null ? viewModelCanCombination.get() : null);
                        if((dirtyFlags & 0x601L) != 0) {
                            dirtyFlags |= viewModelCanCombinationValue ? 4194304L : 2097152L;
                        }
                        // Example: combineEnabled holding true gives mboundView9 alpha 1.0; false
                        // or unset gives 0.5.
                        viewModelCanCombinationAlpha = viewModelCanCombinationValue ? 1.0F : 0.5F;
                }

                if ((dirtyFlags & 0x602L) != 0) {

                        // read viewModel.combinationActive
                        ObservableField<Boolean> viewModelCombinationActive = viewModel != null ? viewModel.layerCombined : null;
                        updateRegistration(1, viewModelCombinationActive);
                        boolean viewModelCombinationActiveValue = ViewDataBinding.safeUnbox(viewModelCombinationActive != null ? viewModelCombinationActive.get() : null);
                        if((dirtyFlags & 0x602L) != 0) {
                            dirtyFlags |= viewModelCombinationActiveValue ? 274945015808L : 137472507904L;
                        }
                        // layerCombined true selects icon_cancle_combination and the
                        // cancel_combination string; false selects icon_combination and
                        // combination. Each is resolved through the target view's own context or
                        // resources.
                        viewModelCombinationActiveIcon = AppCompatResources.getDrawable(this.mboundView10.getContext(),
                                viewModelCombinationActiveValue ? R$drawable.icon_cancle_combination : R$drawable.icon_combination);
                        viewModelCombinationActiveText = viewModelCombinationActiveValue
                                ? this.mboundView11.getResources().getString(R$string.cancel_combination)
                                : this.mboundView11.getResources().getString(R$string.combination);
                }

                // Commands are plain fields, not observables, so they are re-read only when bit
                // 0x200 or 0x400 is set. With a null view model all six stay null.
                if ((dirtyFlags & 0x600L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.upCommand
                            viewModelUpCommand = viewModel.moveUpCommand;

                            // read viewModel.lockCommand
                            viewModelLockCommand = viewModel.imageOnlyCommand;

                            // read viewModel.bottomCommand
                            viewModelBottomCommand = viewModel.moveBottomCommand;

                            // read viewModel.combinationCommand
                            viewModelCombinationCommand = viewModel.combineCommand;

                            // read viewModel.topCommand
                            viewModelTopCommand = viewModel.moveTopCommand;

                            // read viewModel.downCommand
                            viewModelDownCommand = viewModel.moveDownCommand;
                        }
                }

                // Worked case: after only moveUpEnabled.set(false) the flags are 0x4. 0x4 & 0x604
                // is nonzero while every other mask gives zero, so only mboundView3's alpha is
                // rewritten, to 0.5.
                if ((dirtyFlags & 0x604L) != 0) {

                        // read viewModel.upActive
                        ObservableField<Boolean> viewModelUpActive = viewModel != null ? viewModel.moveUpEnabled : null;
                        updateRegistration(2, viewModelUpActive);
                        boolean viewModelUpActiveValue = ViewDataBinding.safeUnbox(viewModelUpActive != null ? viewModelUpActive.get() : null);
                        if((dirtyFlags & 0x604L) != 0) {
                            dirtyFlags |= viewModelUpActiveValue ? 17179869184L : 8589934592L;
                        }
                        viewModelUpActiveAlpha = viewModelUpActiveValue ? 1.0F : 0.5F;
                }

                if ((dirtyFlags & 0x608L) != 0) {

                        // read viewModel.canLocked
                        ObservableField<Boolean> viewModelCanLocked = viewModel != null ? viewModel.imageOnlyEnabled : null;
                        updateRegistration(3, viewModelCanLocked);
                        boolean viewModelCanLockedValue = ViewDataBinding.safeUnbox(viewModelCanLocked != null ? viewModelCanLocked.get() : null);
                        if((dirtyFlags & 0x608L) != 0) {
                            dirtyFlags |= viewModelCanLockedValue ? 1073741824L : 536870912L;
                        }
                        viewModelCanLockedAlpha = viewModelCanLockedValue ? 1.0F : 0.5F;
                }

                if ((dirtyFlags & 0x610L) != 0) {

                        // read viewModel.bottomActive
                        ObservableField<Boolean> viewModelBottomActive = viewModel != null ? viewModel.moveBottomEnabled : null;
                        updateRegistration(4, viewModelBottomActive);
                        boolean viewModelBottomActiveValue = ViewDataBinding.safeUnbox(viewModelBottomActive != null ? viewModelBottomActive.get() : null);
                        if((dirtyFlags & 0x610L) != 0) {
                            dirtyFlags |= viewModelBottomActiveValue ? 4096L : 2048L;
                        }
                        viewModelBottomActiveAlpha = viewModelBottomActiveValue ? 1.0F : 0.5F;
                }

                if ((dirtyFlags & 0x620L) != 0) {

                        // read viewModel.locked
                        ObservableField<Boolean> viewModelLocked = viewModel != null ? viewModel.imageOnly : null;
                        updateRegistration(5, viewModelLocked);
                        boolean viewModelLockedValue = ViewDataBinding.safeUnbox(viewModelLocked != null ? viewModelLocked.get() : null);
                        if((dirtyFlags & 0x620L) != 0) {
                            dirtyFlags |= viewModelLockedValue ? 1099512676352L : 549756338176L;
                        }
                        viewModelLockedIcon = AppCompatResources.getDrawable(this.mboundView13.getContext(),
                                viewModelLockedValue ? R$drawable.icon_sticker_unlock : R$drawable.icon_sticker_lock);
                        viewModelLockedText = viewModelLockedValue
                                ? this.mboundView14.getResources().getString(R$string.unlock)
                                : this.mboundView14.getResources().getString(R$string.lock);
                }

                if ((dirtyFlags & 0x640L) != 0) {

                        // read viewModel.downActive
                        ObservableField<Boolean> viewModelDownActive = viewModel != null ? viewModel.moveDownEnabled : null;
                        updateRegistration(6, viewModelDownActive);
                        boolean viewModelDownActiveValue = ViewDataBinding.safeUnbox(viewModelDownActive != null ? viewModelDownActive.get() : null);
                        if((dirtyFlags & 0x640L) != 0) {
                            dirtyFlags |= viewModelDownActiveValue ? 268435456L : 134217728L;
                        }
                        viewModelDownActiveAlpha = viewModelDownActiveValue ? 1.0F : 0.5F;
                }

                if ((dirtyFlags & 0x680L) != 0) {

                        // read viewModel.topActive
                        ObservableField<Boolean> viewModelTopActive = viewModel != null ? viewModel.moveTopEnabled : null;
                        updateRegistration(7, viewModelTopActive);
                        boolean viewModelTopActiveValue = ViewDataBinding.safeUnbox(viewModelTopActive != null ? viewModelTopActive.get() : null);
                        if((dirtyFlags & 0x680L) != 0) {
                            dirtyFlags |= viewModelTopActiveValue ? 4398046511104L : 2199023255552L;
                        }
                        viewModelTopActiveAlpha = viewModelTopActiveValue ? 1.0F : 0.5F;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x680L) != 0 && getBuildSdkInt() >= 11) {
            // View.setAlpha exists from API 11, hence the build check on every alpha write; older
            // builds leave the rows untouched.
            this.mboundView1.setAlpha(viewModelTopActiveAlpha);
        }
        // mboundView1 goes to moveTopCommand, 3 to moveUpCommand, 5 to moveDownCommand, 7 to
        // moveBottomCommand, 9 to combineCommand and 12 to imageOnlyCommand. All six are
        // reattached together whenever the model or everything changes.
        if ((dirtyFlags & 0x600L) != 0) {
            BindingAdapters.onClickCommand(this.mboundView1, viewModelTopCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            BindingAdapters.onClickCommand(this.mboundView12, viewModelLockCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            BindingAdapters.onClickCommand(this.mboundView3, viewModelUpCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            BindingAdapters.onClickCommand(this.mboundView5, viewModelDownCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            BindingAdapters.onClickCommand(this.mboundView7, viewModelBottomCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            BindingAdapters.onClickCommand(this.mboundView9, viewModelCombinationCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView10, viewModelCombinationActiveIcon);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelCombinationActiveText);
        }
        // Runs only on bit 0x400, so changed language output resizes nothing until invalidateAll.
        // Non-Chinese uses text_size_9, or text_size_8 for mboundView14, and Chinese uses
        // text_size_11. getDimension returns pixels, which the adapter applies as a pixel size.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.setTextSize(this.mboundView11, !LanguageUtils.isZh()
                    ? this.mboundView11.getResources().getDimension(R$dimen.text_size_9)
                    : this.mboundView11.getResources().getDimension(R$dimen.text_size_11));
            TextViewBindingAdapter.setTextSize(this.mboundView14, !LanguageUtils.isZh()
                    ? this.mboundView14.getResources().getDimension(R$dimen.text_size_8)
                    : this.mboundView14.getResources().getDimension(R$dimen.text_size_11));
            TextViewBindingAdapter.setTextSize(this.mboundView2, !LanguageUtils.isZh()
                    ? this.mboundView2.getResources().getDimension(R$dimen.text_size_9)
                    : this.mboundView2.getResources().getDimension(R$dimen.text_size_11));
            TextViewBindingAdapter.setTextSize(this.mboundView4, !LanguageUtils.isZh()
                    ? this.mboundView4.getResources().getDimension(R$dimen.text_size_9)
                    : this.mboundView4.getResources().getDimension(R$dimen.text_size_11));
            TextViewBindingAdapter.setTextSize(this.mboundView6, !LanguageUtils.isZh()
                    ? this.mboundView6.getResources().getDimension(R$dimen.text_size_9)
                    : this.mboundView6.getResources().getDimension(R$dimen.text_size_11));
            TextViewBindingAdapter.setTextSize(this.mboundView8, !LanguageUtils.isZh()
                    ? this.mboundView8.getResources().getDimension(R$dimen.text_size_9)
                    : this.mboundView8.getResources().getDimension(R$dimen.text_size_11));
        }
        if ((dirtyFlags & 0x608L) != 0 && getBuildSdkInt() >= 11) {
            this.mboundView12.setAlpha(viewModelCanLockedAlpha);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView13, viewModelLockedIcon);
            TextViewBindingAdapter.setText(this.mboundView14, viewModelLockedText);
        }
        if ((dirtyFlags & 0x604L) != 0 && getBuildSdkInt() >= 11) {
            this.mboundView3.setAlpha(viewModelUpActiveAlpha);
        }
        if ((dirtyFlags & 0x640L) != 0 && getBuildSdkInt() >= 11) {
            this.mboundView5.setAlpha(viewModelDownActiveAlpha);
        }
        if ((dirtyFlags & 0x610L) != 0 && getBuildSdkInt() >= 11) {
            this.mboundView7.setAlpha(viewModelBottomActiveAlpha);
        }
        if ((dirtyFlags & 0x601L) != 0 && getBuildSdkInt() >= 11) {
            this.mboundView9.setAlpha(viewModelCanCombinationAlpha);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
