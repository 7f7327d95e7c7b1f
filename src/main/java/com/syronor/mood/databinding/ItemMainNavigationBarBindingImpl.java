/*
 * Drives one navigation bar item from a NavigationBarItemViewModel: the icon and label colour
 * follow the active flag, the label text follows name, and the root runs the onClick command.
 * Three ObservableFields, active, image and name, are watched in local slots 0, 1 and 2. A change
 * in one of them sets dirty bit 0x1, 0x2 or 0x4 through onFieldChange, setViewModel sets 0x8, and
 * invalidateAll sets 0x10. executeBindings takes and clears these bits, re-registers the watched
 * fields, and updates only the views whose inputs are marked, adding bit 0x20 or 0x40 during the
 * pass to choose the normal or selected image.
 */
package com.syronor.mood.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R$color;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.data.Naviga;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.NavigationBarItemViewModel;

public class ItemMainNavigationBarBindingImpl extends ItemMainNavigationBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id; the three bound views come from binding tags, which is why
        // guideline gets null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMainNavigationBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, icon and label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMainNavigationBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves the registration slots used for active, image and name.
        super(bindingComponent, root, 3
            , null
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // First full bind, with bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests (0x18, 0x19, 0x1b, 0x1c), so the
                // pass rebinds all views.
                mDirtyFlags = 0x10L;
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
        // Only the viewModel variable is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((NavigationBarItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NavigationBarItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in every mask, so a new model re-reads and re-registers all three
            // fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 is active, 1 is image, 2 is name.
        // Returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelImage((androidx.databinding.ObservableField<com.syronor.mood.data.Naviga.NavigaInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActive(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelActive, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports when set; any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.databinding.ObservableField<com.syronor.mood.data.Naviga.NavigaInfo> ViewModelImage, int fieldId) {
        // Marks the image dirty, which reaches the icon through mask 0x1b.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.Integer> ViewModelName, int fieldId) {
        // Marks the name dirty, which reaches only the label text through mask 0x1c.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock so bits set during this pass survive for the
        // next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelActiveViewModelActiveGet = false;
        int labelTextColor = 0;
        int viewModelImageGetImageNormal = 0;
        ObservableField<Naviga.NavigaInfo> viewModelImage = null;
        ObservableField<Boolean> viewModelActive = null;
        int viewModelName = 0;
        Naviga.NavigaInfo viewModelImageGet = null;
        ObservableField<Integer> viewModelName1 = null;
        BindingCommand containerOnClick = null;
        int viewModelImageGetImageSelected = 0;
        NavigationBarItemViewModel viewModel = this.viewModel;
        int iconImageRes = 0;

        // 0x1f is any of the five input bits.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1b covers active, image, viewModel and invalidate; an image change comes here too
            // because choosing the normal or selected image needs the current active value.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (viewModel != null) {
                    // read viewmodel.active
                    viewModelActive = viewModel.active;
                }
                // Replaces the slot 0 listener with one on the current field, so an old model's
                // field stops triggering rebinds.
                updateRegistration(0, viewModelActive);
                // read viewmodel.active.get()
                viewModelActiveViewModelActiveGet = ViewDataBinding.safeUnbox(viewModelActive != null ? viewModelActive.get() : null);
                if((dirtyFlags & 0x1bL) != 0) {
                    // Example: active true adds 0x40 so the image block reads getImageSelected;
                    // false adds 0x20 so it reads getImageNormal.
                    if(viewModelActiveViewModelActiveGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelActiveViewModelActiveGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // 0x19 leaves out the image bit because the colour depends only on active: true
                // gives colorText, false gives colorTextLight.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModelActiveViewModelActiveGet) {
                                labelTextColor = ViewDataBinding.getColorFromResource(label, R$color.colorText);
                        }
                        else {
                                labelTextColor = ViewDataBinding.getColorFromResource(label, R$color.colorTextLight);
                        }
                }
            }
            // Runs for a name change, a new model or invalidate; a null field or null value
            // unboxes to 0.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewmodel.name
                    viewModelName1 = viewModel.name;
                }
                updateRegistration(2, viewModelName1);
                // read viewmodel.name.get()
                viewModelName = ViewDataBinding.safeUnbox(viewModelName1 != null ? viewModelName1.get() : null);
            }
            // onClick is a plain field that is not observed, so only 0x18 refreshes it.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewmodel.onclick
                containerOnClick = viewModel.onClick;
            }
        }
        // Entered only after the active block has set 0x20 or 0x40, so a name-only change (0x4)
        // skips both this block and the icon update.
        if ((dirtyFlags & 0x60L) != 0) {
            if (viewModel != null) {
                // read viewmodel.image
                viewModelImage = viewModel.image;
            }
            // Keeps slot 1 listening to the current image field.
            updateRegistration(1, viewModelImage);
            if (viewModelImage != null) {
                // read viewmodel.image.get()
                viewModelImageGet = viewModelImage.get();
            }
            // Only the resource for the chosen state is read and the other stays 0; a null image
            // value leaves both at 0.
            if ((dirtyFlags & 0x20L) != 0 && viewModelImageGet != null) {
                // read viewmodel.image.get().getimagenormal()
                viewModelImageGetImageNormal = viewModelImageGet.getImageNormal();
            }
            if ((dirtyFlags & 0x40L) != 0 && viewModelImageGet != null) {
                // read viewmodel.image.get().getimageselected()
                viewModelImageGetImageSelected = viewModelImageGet.getImageSelected();
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
                // Example: active true with a selected resource S gives S; with a null image value
                // the icon gets 0.
                iconImageRes = viewModelActiveViewModelActiveGet ? viewModelImageGetImageSelected : viewModelImageGetImageNormal;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            ViewAdapter.setImageRes(this.icon, iconImageRes);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The root ConstraintLayout receives the click command, which is null when the model
            // is null.
            BindingAdapters.onClickCommand(this.mboundView0, containerOnClick, false, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The int goes to TextView.setText(int), which treats it as a string resource id.
            this.label.setText(viewModelName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Applies the colour resolved in the 0x19 block above.
            this.label.setTextColor(labelTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
