/*
 * Binds a view model to a layout with a toggle image, a clickable text, a QMUI layout acting as a
 * button, a themed image and an included nav bar. One observable Boolean, agreeChecked, drives
 * three looks at once: the icon, the button background and the color of a text. Three commands and
 * the nav bar's self value are read only when the view model itself changes. Setters and field
 * callbacks OR bits into mDirtyFlags under the lock and request a rebind. executeBindings takes
 * and clears the bits, applies only the affected values, and then runs the nav bar's pass.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R$color;
import com.syronor.mood.R$drawable;
import com.syronor.mood.R$id;
import com.syronor.mood.R$layout;

public class FragmentDeleteAccountBindingImpl extends FragmentDeleteAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all. The LinearLayout at slot 2 holds layout_nav_bar, whose binding fills
        // slot 7, and the scroll view is found by id into slot 8. Slots 3 to 6 are the toggle
        // image, a text view, the QMUI layout and another text view.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2
            , new String[] {"layout_nav_bar"}
            , new int[] {7}
            , new int[] {R$layout.layout_nav_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.scroll_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching onFieldChange: 0 for agreeChecked and 1 for the nav bar.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[7]
            , (android.widget.ScrollView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // imageView was already stored by the parent constructor from slot 3, so only its tag is
        // cleared here.
        this.imageView.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.layoutNavBar);
        setRootTag(root);
        // Sets mDirtyFlags to 0x8, so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 matches the 0xd, 0xc and 0x8 masks, so every view value is
                // recomputed on the next pass.
                mDirtyFlags = 0x8L;
        }
        layoutNavBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNavBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.setting.deleteaccount.DeleteAccountVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.setting.deleteaccount.DeleteAccountVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches 0xd and 0xc but not 0x8. The checked state is reread from the new view
            // model and the commands and nav bar value are resent, while the theme is left as is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included nav bar gets the same lifecycle owner as this binding.
        this.layoutNavBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers follow the updateRegistration calls, with agreeChecked registered at 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgreeChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNavBar((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAgreeChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAgreeChecked, int fieldId) {
        // A set on agreeChecked reports id 0 and sets 0x1. 0x1 matches only the 0xd mask, so a
        // toggle redraws the icon, background and text color without resending the commands.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(com.syronor.mood.databinding.LayoutNavBarBinding NavBar, int fieldId) {
        // Only the whole-object change id 0 marks the nav bar bit 0x2; other ids return false.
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
        // Copying and clearing in one locked step means changes made during the pass set bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModelAgreeCheckedGet starts false, so having no view model or no field gives the
        // unchecked look.
        boolean viewModelAgreeCheckedGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAgreeChecked = null;
        java.lang.Integer mboundView6TextColor = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAgreementCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToggleAgreeCommand = null;
        com.syronor.mood.ui.setting.deleteaccount.DeleteAccountVM viewModel = mViewModel;
        com.syronor.mood.ui.base.model.common.NavBarViewModel viewModelNavBarViewModel = null;
        android.graphics.drawable.Drawable imageViewDrawable = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConfirmCommand = null;
        java.lang.Integer mboundView5BackgroundColor = null;

        // 0xd covers agreeChecked (0x1), the view model (0x4) and full invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.agreeChecked
                    viewModelAgreeChecked = viewModel.agreeChecked;
                }
                // This runs even for a null field, which drops the listener on a previous view
                // model's agreeChecked.
                updateRegistration(0, viewModelAgreeChecked);


                // safeUnbox turns a null Boolean into false. Example: true picks
                // icon_item_checked_1, a colorPrimary background and colorBgGreyLight text; false
                // or null picks icon_item_uncheck_1, colorBgGrey and colorTextLight.
                if (viewModelAgreeChecked != null) {
                    // read viewModel.agreeChecked.get()
                    viewModelAgreeCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreeChecked.get());
                }
            // record which branch of the agree-dependent expressions was taken
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelAgreeCheckedGet) {
                        dirtyFlags |= 0x2a0L;
                }
                else {
                        dirtyFlags |= 0x150L;
                }
            }


                // read viewModelAgreeCheckedGet ? @color/colorBgGreyLight : @color/colorTextLight
                mboundView6TextColor = ((viewModelAgreeCheckedGet) ? (getColorFromResource(mboundView6, R$color.colorBgGreyLight)) : (getColorFromResource(mboundView6, R$color.colorTextLight)));
                // read viewModelAgreeCheckedGet ? @drawable/icon_item_checked_1 : @drawable/icon_item_uncheck_1
                imageViewDrawable = ((viewModelAgreeCheckedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R$drawable.icon_item_checked_1)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R$drawable.icon_item_uncheck_1)));
                // read viewModelAgreeCheckedGet ? @color/colorPrimary : @color/colorBgGrey
                mboundView5BackgroundColor = ((viewModelAgreeCheckedGet) ? (getColorFromResource(mboundView5, R$color.colorPrimary)) : (getColorFromResource(mboundView5, R$color.colorBgGrey)));
        }
        // 0xc covers the view model and full invalidation; the commands and self are plain fields,
        // so an agreeChecked toggle does not reread them.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.confirmCommand
                    viewModelConfirmCommand = viewModel.confirmCommand;
                    // read viewModel.agreementCommand
                    viewModelAgreementCommand = viewModel.agreementCommand;
                    // read viewModel.self
                    viewModelNavBarViewModel = viewModel.self;
                    // read viewModel.toggleAgreeCommand
                    viewModelToggleAgreeCommand = viewModel.toggleAgreeCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, imageViewDrawable);
            // The background color is an Integer from getColorFromResource, turned into a drawable
            // before setBackground.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView5BackgroundColor));
            this.mboundView6.setTextColor(mboundView6TextColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The image's click passes true as the third argument, while the text view and the
            // QMUI layout pass false, false. With no view model, every command is null.
            unnamed.BindingAdapters.onClickCommand(this.imageView, viewModelToggleAgreeCommand, androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) true), false);
            unnamed.BindingAdapters.onClickCommand(this.mboundView4, viewModelAgreementCommand, false, false);
            unnamed.BindingAdapters.onClickCommand(this.mboundView5, viewModelConfirmCommand, false, false);
            // The nav bar receives self, or null when no view model is set.
            this.layoutNavBar.setViewModel(viewModelNavBarViewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only full invalidation applies this fixed string.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.mboundView1, "theme1");
        }
        // This runs after setViewModel above, so the nav bar binds the value passed in this same
        // pass.
        executeBindingsOn(layoutNavBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.agreeChecked
        flag 1 (0x2L): layoutNavBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
