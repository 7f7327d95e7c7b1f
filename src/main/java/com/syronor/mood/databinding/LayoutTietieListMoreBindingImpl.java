/*
 * Binds four action rows and a save icon of layout_tietie_list_more to a TietieListMoreVM. The
 * isFavorite field picks the icon's drawable, and hasTemplate shows or hides the second and fourth
 * rows. Four commands are attached as row clicks. onFieldChange and setViewModel record changes as
 * bits in mDirtyFlags. executeBindings copies and clears those bits, recomputes only the affected
 * values and writes them only to the views those bits cover.
 */
package com.syronor.mood.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R$drawable;
import com.syronor.mood.ui.tietie.TietieListMoreVM;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LayoutTietieListMoreBindingImpl extends LayoutTietieListMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is mapped by id alone, so every used slot of the bindings array holds a view
        // that carries a binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView saveIcon;

    public LayoutTietieListMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are 0 for the root, 3 for the save icon, and 1, 2, 4 and 5 for the four
        // rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutTietieListMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rows are passed in the order first, second, third, fourth, which are slots 5, 2, 1
        // and 4. The 2 is the number of observable fields, ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveIcon = (android.widget.ImageView) bindings[3];
        this.saveIcon.setTag(null);
        this.layoutThird.setTag(null);
        this.layoutFourth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone runs every section, because each mask in executeBindings (0xf, 0xd,
                // 0xe, 0xc) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.tietie.TietieListMoreVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.tietie.TietieListMoreVM ViewModel) {
        // Bit 0x4 is in all three section masks, so a new model re-reads both fields and all four
        // commands.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isFavorite and slot 1 is hasTemplate, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSaved((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasTemplate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSaved(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSaved, int fieldId) {
        // Only fieldId 0 marks the field dirty. Any other id returns false, so no rebind is
        // requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasTemplate(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasTemplate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during this pass schedules a
            // new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSavedGet = false;
        com.syronor.mood.ui.tietie.TietieListMoreVM viewModel = this.viewModel;
        boolean viewModelHasTemplateGet = false;
        BindingCommand viewModelSaveImgCommand = null;
        BindingCommand viewModelSaveTemplateCommand = null;
        BindingCommand viewModelDeleteRequestCommand = null;
        BindingCommand viewModelUseTemplateCommand = null;
        Drawable viewModelIsSavedGetIconSaveActiveIconSave = null;
        ObservableField<Boolean> viewModelIsSaved = null;
        // The VISIBLE default is never written by itself. The visibility block below uses the same
        // 0xe mask as the section that computes the value.
        int viewModelHasTemplateGetViewVISIBLEViewGONE = View.VISIBLE;
        ObservableField<Boolean> viewModelHasTemplate = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel::isFavorite
                        viewModelIsSaved = viewModel.isFavorite;
                    }
                    // Registering even a null field detaches the listener from the previous
                    // model's isFavorite field.
                    updateRegistration(0, viewModelIsSaved);


                    // With a null field or null value this stays false, so the plain icon_save
                    // drawable is chosen.
                    if (viewModelIsSaved != null) {
                        // read ViewModel::isFavorite.get()
                        viewModelIsSavedGet = safeUnbox(viewModelIsSaved.get());
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsSavedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read ViewModel::isFavorite.get() ? @drawable/icon_save_active : @drawable/icon_save
                    viewModelIsSavedGetIconSaveActiveIconSave = viewModelIsSavedGet ? (AppCompatResources.getDrawable(saveIcon.getContext(), R$drawable.icon_save_active)) : (AppCompatResources.getDrawable(saveIcon.getContext(), R$drawable.icon_save));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel::hasTemplate
                        viewModelHasTemplate = viewModel.hasTemplate;
                    }
                    // Slot 1 is re-registered the same way, so only the current model's
                    // hasTemplate field is observed.
                    updateRegistration(1, viewModelHasTemplate);


                    // A null field or value leaves this false, so the second and fourth rows
                    // become GONE.
                    if (viewModelHasTemplate != null) {
                        // read ViewModel::hasTemplate.get()
                        viewModelHasTemplateGet = safeUnbox(viewModelHasTemplate.get());
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelHasTemplateGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read ViewModel::hasTemplate.get() ? View.VISIBLE : View.GONE
                    viewModelHasTemplateGetViewVISIBLEViewGONE = viewModelHasTemplateGet ? View.VISIBLE : View.GONE;
            }
            // Commands are not observed, so they are re-read only for a new model (0x4) or a full
            // rebind (0x8). A null model hands null commands to the adapters.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel::saveImgCommand
                        viewModelSaveImgCommand = viewModel.saveImgCommand;
                        // read ViewModel::saveTemplateCommand
                        viewModelSaveTemplateCommand = viewModel.saveTemplateCommand;
                        // read ViewModel::deleteRequestCommand
                        viewModelDeleteRequestCommand = viewModel.deleteRequestCommand;
                        // read ViewModel::useTemplateCommand
                        viewModelUseTemplateCommand = viewModel.useTemplateCommand;
                    }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.onClickCommand(this.layoutFirst, viewModelDeleteRequestCommand, false, false);
            BindingAdapters.onClickCommand(this.layoutSecond, viewModelSaveTemplateCommand, false, false);
            BindingAdapters.onClickCommand(this.layoutThird, viewModelSaveImgCommand, false, false);
            BindingAdapters.onClickCommand(this.layoutFourth, viewModelUseTemplateCommand, false, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The second and fourth rows, which carry the two template commands, always share the
            // same visibility.
            this.layoutSecond.setVisibility(viewModelHasTemplateGetViewVISIBLEViewGONE);
            this.layoutFourth.setVisibility(viewModelHasTemplateGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The chosen drawable is set as the ImageView's background, not its image source.
            ViewBindingAdapter.setBackground(this.saveIcon, viewModelIsSavedGetIconSaveActiveIconSave);
        }
    }
    // dirty flags: bits 0x1-0x2 observed fields, 0x4 view model, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
