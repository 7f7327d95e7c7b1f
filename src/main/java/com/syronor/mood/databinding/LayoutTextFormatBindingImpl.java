/*
 * Binds a text-format view model to three selectable rows, each a rounded layout holding a text
 * view, and gives each row a size, a selected flag and a click command. Six observable fields sit
 * in local slots 0 to 5. A change in one of them reaches onFieldChange, whose handler sets a
 * single low dirty bit; setViewModel sets 0x40 and invalidateAll sets 0x80. executeBindings reads
 * and clears the bits under the lock, re-reads only the fields whose mask matches, then writes
 * sizes, colors, backgrounds and click handlers. Each mask joins one field bit with 0xc0, so a new
 * view model or a full rebind refreshes every field.
 */
package com.syronor.mood.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.text.TextFormatViewModel;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LayoutTextFormatBindingImpl extends LayoutTextFormatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once by the static block below, before any binding is built.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // text_form_name and recycler_view have an id but no binding expression. They take slots 7
        // and 8, after the tagged views in slots 0 to 6.
        sViewsWithIds.put(R.id.text_form_name, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Private views taken from slots 2, 4 and 6; the base class exposes only the rows, the name
     * label and the list.
     */
    @NonNull
    private final TextView subHeadText;
    @NonNull
    private final TextView headText;
    @NonNull
    private final TextView subText;

    // 0x1-0x20: observed view model fields, 0x40: viewModel, 0x80: full rebind
    private long mDirtyFlags = -1L;

    public LayoutTextFormatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0, the rows and texts at 1 to 6, the name label at 7 and the list at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutTextFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots, one per observed field. The rows come from slots 5, 3 and 1, then
        // the name label from 7 and the list from 8, in the order the base constructor takes them.
        super(bindingComponent, root, 6, (QMUIRoundLinearLayout) bindings[5], (QMUIRoundLinearLayout) bindings[3],
                (QMUIRoundLinearLayout) bindings[1], (TextView) bindings[7], (RecyclerView) bindings[8]);
        this.headLayout.setTag(null);
        this.subHeadLayout.setTag(null);
        this.subTextLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subHeadText = (TextView) bindings[2];
        this.subHeadText.setTag(null);
        this.headText = (TextView) bindings[4];
        this.headText.setTag(null);
        this.subText = (TextView) bindings[6];
        this.subText.setTag(null);
        setRootTag(root);
        // Starts with only 0x80 set, which matches every mask, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether from a field, the view model or a full rebind, means a
            // pass is pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone matches every mask below.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under one lock means a bit set by a field change during this pass
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TextFormatViewModel viewModel = mViewModel;
        BindingCommand viewModelSubTextClickCommand;
        BindingCommand viewModelSubHeadClickCommand;
        BindingCommand viewModelHeadClickCommand;
        int viewModelHeadTextSizeValue;
        int viewModelSubHeadTextSizeValue;
        int viewModelSubTextTextSizeValue;
        int subHeadActiveTextColor;
        int subTextActiveTextColor;
        int headActiveTextColor;
        Drawable subHeadActiveBackground;
        Drawable subTextActiveBackground;
        Drawable headActiveBackground;

        // 0xff covers all eight bits; when none is set every value takes its default, and no
        // writer below runs, since each one tests bits within 0xff.
        if ((dirtyFlags & 0xffL) != 0L) {
            // The commands are plain fields and are never registered, so they are re-read only on
            // a new view model or a full rebind.
            if ((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
                viewModelSubTextClickCommand = viewModel.smallCommand;
                viewModelSubHeadClickCommand = viewModel.mediumCommand;
                viewModelHeadClickCommand = viewModel.largeCommand;
            } else {
                viewModelSubTextClickCommand = null;
                viewModelSubHeadClickCommand = null;
                viewModelHeadClickCommand = null;
            }
            // Example: mediumSize changes, so slot 0 sets 0x1. Then 0x1 & 0xc1 is non-zero and
            // this block re-reads the field, while 0x1 & 0xc2 and every other mask give 0, so only
            // headText's size is rewritten at the end.
            if ((dirtyFlags & 0xc1L) != 0L) {
                ObservableField<Integer> viewModelSubHeadTextSize =
                        viewModel != null ? viewModel.mediumSize : null;
                // Points slot 0's listener at the current field, or clears it when there is no
                // view model, so a replaced model's field stops triggering rebinds.
                updateRegistration(0, viewModelSubHeadTextSize);
                // safeUnbox turns a null field or a null value into 0.
                viewModelSubHeadTextSizeValue = ViewDataBinding.safeUnbox(
                        viewModelSubHeadTextSize != null ? viewModelSubHeadTextSize.get() : null);
            } else {
                viewModelSubHeadTextSizeValue = 0;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                ObservableField<Integer> viewModelHeadTextSize =
                        viewModel != null ? viewModel.largeSize : null;
                updateRegistration(1, viewModelHeadTextSize);
                viewModelHeadTextSizeValue = ViewDataBinding.safeUnbox(
                        viewModelHeadTextSize != null ? viewModelHeadTextSize.get() : null);
            } else {
                viewModelHeadTextSizeValue = 0;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                ObservableField<Boolean> viewModelSubHeadActive =
                        viewModel != null ? viewModel.mediumSelected : null;
                updateRegistration(2, viewModelSubHeadActive);
                // A null flag or a null value counts as not selected.
                boolean viewModelSubHeadActiveValue = ViewDataBinding.safeUnbox(
                        viewModelSubHeadActive != null ? viewModelSubHeadActive.get() : null);
                if ((dirtyFlags & 0xc4L) != 0L) {
                    dirtyFlags |= viewModelSubHeadActiveValue ? 139264L : 69632L;
                }
                // Selected gives colorPrimary and the active background; otherwise the code uses
                // colorTextLight and the transparent background. mediumSelected colors headText
                // and fills subHeadLayout.
                subHeadActiveTextColor = ViewDataBinding.getColorFromResource(this.headText,
                        viewModelSubHeadActiveValue ? R.color.colorPrimary : R.color.colorTextLight);
                subHeadActiveBackground = AppCompatResources.getDrawable(this.subHeadLayout.getContext(),
                        viewModelSubHeadActiveValue ? R.drawable.bg_techo_operate_active : R.drawable.bg_transparent);
            } else {
                subHeadActiveBackground = null;
                subHeadActiveTextColor = 0;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                ObservableField<Boolean> viewModelSubTextActive =
                        viewModel != null ? viewModel.smallSelected : null;
                updateRegistration(3, viewModelSubTextActive);
                boolean viewModelSubTextActiveValue = ViewDataBinding.safeUnbox(
                        viewModelSubTextActive != null ? viewModelSubTextActive.get() : null);
                if ((dirtyFlags & 0xc8L) != 0L) {
                    dirtyFlags |= viewModelSubTextActiveValue ? 557056L : 278528L;
                }
                // smallSelected sets subText's color and headLayout's background.
                subTextActiveTextColor = ViewDataBinding.getColorFromResource(this.subText,
                        viewModelSubTextActiveValue ? R.color.colorPrimary : R.color.colorTextLight);
                subTextActiveBackground = AppCompatResources.getDrawable(this.headLayout.getContext(),
                        viewModelSubTextActiveValue ? R.drawable.bg_techo_operate_active : R.drawable.bg_transparent);
            } else {
                subTextActiveBackground = null;
                subTextActiveTextColor = 0;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                ObservableField<Boolean> viewModelHeadActive =
                        viewModel != null ? viewModel.largeSelected : null;
                updateRegistration(4, viewModelHeadActive);
                boolean viewModelHeadActiveValue = ViewDataBinding.safeUnbox(
                        viewModelHeadActive != null ? viewModelHeadActive.get() : null);
                if ((dirtyFlags & 0xd0L) != 0L) {
                    dirtyFlags |= viewModelHeadActiveValue ? 2560L : 1280L;
                }
                // largeSelected sets subHeadText's color and subTextLayout's background.
                headActiveTextColor = ViewDataBinding.getColorFromResource(this.subHeadText,
                        viewModelHeadActiveValue ? R.color.colorPrimary : R.color.colorTextLight);
                headActiveBackground = AppCompatResources.getDrawable(this.subTextLayout.getContext(),
                        viewModelHeadActiveValue ? R.drawable.bg_techo_operate_active : R.drawable.bg_transparent);
            } else {
                headActiveBackground = null;
                headActiveTextColor = 0;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                // smallSize, in slot 5, sets subText's size.
                ObservableField<Integer> viewModelSubTextTextSize =
                        viewModel != null ? viewModel.smallSize : null;
                updateRegistration(5, viewModelSubTextTextSize);
                viewModelSubTextTextSizeValue = ViewDataBinding.safeUnbox(
                        viewModelSubTextTextSize != null ? viewModelSubTextTextSize.get() : null);
            } else {
                viewModelSubTextTextSizeValue = 0;
            }
        } else {
            viewModelSubTextTextSizeValue = 0;
            viewModelSubHeadClickCommand = null;
            headActiveTextColor = 0;
            viewModelSubTextClickCommand = null;
            viewModelHeadTextSizeValue = 0;
            subTextActiveBackground = null;
            viewModelHeadClickCommand = null;
            headActiveBackground = null;
            viewModelSubHeadTextSizeValue = 0;
            subTextActiveTextColor = 0;
            subHeadActiveBackground = null;
            subHeadActiveTextColor = 0;
        }
        // Each write below uses the same mask as the block that computed its value, so the
        // fallback values of a skipped block are never written.
        if ((dirtyFlags & 0xc8L) != 0L) {
            ViewBindingAdapter.setBackground(this.headLayout, subTextActiveBackground);
            this.subText.setTextColor(subTextActiveTextColor);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            // smallCommand goes to headLayout, mediumCommand to subHeadLayout and largeCommand to
            // subTextLayout; a null view model writes null commands.
            BindingAdapters.onClickCommand(this.headLayout, viewModelSubTextClickCommand, false, false);
            BindingAdapters.onClickCommand(this.subHeadLayout, viewModelSubHeadClickCommand, false, false);
            BindingAdapters.onClickCommand(this.subTextLayout, viewModelHeadClickCommand, false, false);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            ViewBindingAdapter.setBackground(this.subHeadLayout, subHeadActiveBackground);
            this.headText.setTextColor(subHeadActiveTextColor);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            ViewBindingAdapter.setBackground(this.subTextLayout, headActiveBackground);
            this.subHeadText.setTextColor(headActiveTextColor);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            // largeSize sets subHeadText and mediumSize sets headText; TextViewBindingAdapter
            // applies the int, widened to a float, as a pixel size.
            TextViewBindingAdapter.setTextSize(this.subHeadText, viewModelHeadTextSizeValue);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            TextViewBindingAdapter.setTextSize(this.headText, viewModelSubHeadTextSizeValue);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            TextViewBindingAdapter.setTextSize(this.subText, viewModelSubTextTextSizeValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every branch assigns variableSet. Only BR.viewModel is accepted, and a value of another
        // type fails the cast.
        boolean variableSet = true;
            if (BR.viewModel == variableId) {

                setViewModel((com.syronor.mood.ui.base.model.text.TextFormatViewModel) value);
                variableSet = true;
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.base.model.text.TextFormatViewModel viewModel) {
        // The model is stored outside the lock, then 0x40 is set. Because 0xc0 is in every mask,
        // the next pass re-reads all six fields and the three commands of the new model and moves
        // each listener onto it.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Each of the six handlers below sets only its own bit, from 0x1 for slot 0 up to 0x20 for
     * slot 5, and only for field id 0; any other id returns false and schedules nothing.
     */
    private boolean onChangeViewModelSubHeadTextSize(ObservableField<Integer> viewModelSubHeadTextSize, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHeadTextSize(ObservableField<Integer> viewModelHeadTextSize, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSubHeadActive(ObservableField<Boolean> viewModelSubHeadActive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSubTextActive(ObservableField<Boolean> viewModelSubTextActive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHeadActive(ObservableField<Boolean> viewModelHeadActive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSubTextTextSize(ObservableField<Integer> viewModelSubTextTextSize, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubHeadTextSize((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHeadTextSize((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSubHeadActive((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSubTextActive((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHeadActive((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSubTextTextSize((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
}
