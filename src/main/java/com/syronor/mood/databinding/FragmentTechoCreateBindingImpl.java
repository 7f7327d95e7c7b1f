/*
 * Connects a TechoCreateViewModel to the views of fragment_techo_create: three image views get the
 * close, open-group and next-group commands as click handlers, and a text view shows the
 * observable tipsText. setViewModel and tipsText changes record bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * affected views. The constructor maps the six views from the inflated root, clears their tags and
 * invalidates everything, so the first pass binds every value.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.ui.techo.TechoCreateViewModel;
import com.syronor.mood.view.tagCloud.TagCloudView;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds TechoCreateViewModel to fragment_techo_create. Dirty bits: 0x1 tipsText, 0x2 viewModel,
 * 0x4 full invalidate.
 */
public class FragmentTechoCreateBindingImpl extends FragmentTechoCreateBinding {

    /**
     * Null because this layout includes no other layouts; only the id map below is needed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tag cloud has an id but no binding expression, so it takes the last slot, 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emoji_tag_layout, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1;

    public FragmentTechoCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills six slots: 0 to 4 from the layout's
        // binding tags, and 5 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentTechoCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, tipsText, registered at index 0.
        super(bindingComponent, root, 1
            , (TagCloudView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the view is mapped its binding tag is no longer needed, so it is cleared; each
        // bound view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, because 0x4 alone satisfies both masks in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, including the -1 set at construction, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is known; any other id leaves the binding unchanged and
        // returns false.
        boolean variableSet = true;
        // 9 is BR.viewModel.
        if (BR.viewModel == variableId) {
            setViewModel((TechoCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TechoCreateViewModel ViewModel) {
        // Stored before the flag is set, so a pass triggered by the flag already reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read the three commands and re-register tipsText from the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        // Lets callbacks registered on this binding for the viewModel property react to the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the tipsText field registered in executeBindings; there is no
                // other local field.
                return onChangeViewModelTipsText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTipsText(ObservableField<String> ViewModelTipsText, int fieldId) {
        // 0 is the whole-object id that an ObservableField reports when its value is set; any
        // other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock the setters use means a bit set during
            // the pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTipsTextGet = null;
        ObservableField<String> viewModelTipsText = null;
        BindingCommand viewModelCloseCommand = null;
        BindingCommand viewModelNextGroupCommand = null;
        BindingCommand viewModelOpenGroupCommand = null;
        // Read once, so the whole pass works against one model even if setViewModel runs
        // meanwhile.
        TechoCreateViewModel viewModel = mViewModel;

        // 0x7 means any change at all. 0x6 means the model itself changed or everything was
        // invalidated, and only in those cases must the commands be re-read.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelCloseCommand = viewModel.closeCommand;
                    viewModelNextGroupCommand = viewModel.nextGroupCommand;
                    viewModelOpenGroupCommand = viewModel.openGroupCommand;
                }
            }
            // tipsText is fetched on every dirty pass, including a text-only change (0x1), because
            // the new string comes from the field's current value.
            if (viewModel != null) {
                viewModelTipsText = viewModel.tipsText;
            }
            // Swaps what index 0 observes: a new model's field replaces the old one and null stops
            // observing, so text changes on a discarded model no longer reach this binding.
            updateRegistration(0, viewModelTipsText);
            if (viewModelTipsText != null) {
                viewModelTipsTextGet = viewModelTipsText.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Commands are applied only under 0x6, so a text-only change leaves the click handlers
            // as they were; with a null model all three commands are null.
            BindingAdapters.onClickCommand(this.mboundView1, viewModelCloseCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView3, viewModelOpenGroupCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView4, viewModelNextGroupCommand, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Reapplied on every dirty pass; a null model or a field with no value passes null
            // text.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTipsTextGet);
        }
    }
}
