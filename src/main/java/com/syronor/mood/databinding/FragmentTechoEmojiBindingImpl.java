/*
 * Concrete binding that drives the fragment_techo_emoji views from a TechoEmojiViewModel. The
 * constructor pulls the bound views out of the array that mapBindings fills, then calls
 * invalidateAll. setViewModel and the observable-field callbacks set bits in dirtyFlags and
 * request a rebind. executeBindings takes and clears the bits, rereads only the view-model values
 * whose bits are set, and pushes them into the views. The bits are: 0x1 tips text, 0x2 saved group
 * id, 0x4 current group id, 0x8 view model replaced, 0x10 full invalidation. The three
 * ObservableFields are registered in slots 0 to 2, so their changes come back through
 * onFieldChange.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syronor.mood.BR;
import com.syronor.mood.R$id;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.ui.techo.TechoEmojiViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;
import com.syronor.mood.view.tagCloud.TagCloudView;

import java.util.Objects;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentTechoEmojiBindingImpl extends FragmentTechoEmojiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R$id.emoji_3d has no binding expression, so it is given slot 10. Slot 10 becomes
        // tagCloudView in the superclass.
        sViewsWithIds.put(R$id.emoji_3d, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ButtonOverlayView mboundView2;
    @NonNull
    private final ButtonOverlayView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private final LayoutToolBarBinding mboundView9;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    private long dirtyFlags = -1;
    public FragmentTechoEmojiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 11 slots, indexes 0 to 10, and the private constructor reads all of
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTechoEmojiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one registration slot each for the tips, saved-group and current-group
        // fields. Slot 5 becomes rootLayout.
        super(bindingComponent, root, 3
            , (TagCloudView) bindings[10]
            , (ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each setTag(null) clears the marker tag that mapBindings has already read, leaving the
        // view's tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ButtonOverlayView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ButtonOverlayView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        Object toolBarView = bindings[9];
        // The tool-bar slot may be empty. In that case mboundView9 stays null instead of a binding
        // being created for it.
        this.mboundView9 = (toolBarView != null) ? LayoutToolBarBinding.bind((View) toolBarView) : null;
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup for that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit rather than OR-ing it in. 0x10 falls inside every mask that
                // executeBindings tests, so nothing pending is lost, and only this bit also
                // reapplies the theme.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a change to a single field, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and a value of another type fails the cast. Every other
        // id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((TechoEmojiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TechoEmojiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is inside the 0x18, 0x19 and 0x1e masks, so a new view model refreshes commands,
            // margins, tips and visibility, but not the theme.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot numbers used with updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTips((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserGroupId((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCurGroupId((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTips(ObservableField<String> ViewModelTips
            , int fieldId) {
        // fieldId 0 means the field's whole value changed. Any other id is ignored, and false
        // tells the caller that nothing was dirtied.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserGroupId(ObservableField<Integer> ViewModelUserGroupId
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurGroupId(ObservableField<Integer> ViewModelCurGroupId
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and causes another rebind, rather than being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTipsGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCurGroupIdGetViewModelUserGroupIdGet = false;
        int mboundView2Visibility = View.VISIBLE;
        BindingCommand viewModelOverlayClickCommand = null;
        java.lang.Integer viewModelCurGroupIdGet = null;
        BindingCommand viewModelFirstImageClickCommand = null;
        ObservableField<String> viewModelTips1 = null;
        java.lang.Integer viewModelUserGroupIdGet = null;
        int mboundView3Visibility = View.VISIBLE;
        ObservableField<Integer> viewModelUserGroupId1 = null;
        BindingCommand viewModelSecondImageClickCommand = null;
        TechoEmojiViewModel viewModel = mViewModel;
        ObservableField<Integer> viewModelCurGroupId1 = null;
        BindingCommand viewModelThirdImageClickCommand = null;
        int baseMarginTop = 0;

        // 0x1f is the union of every input bit. Example: after invalidateAll, the flags are 0x10,
        // which passes the 0x18, 0x19 and 0x1e tests below, so every value is reread.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null view model, the commands stay null and the top margin stays 0,
                    // and those values are still applied below.
                    if (viewModel != null) {
                        // read viewModel.topMargin
                        baseMarginTop = viewModel.statusBarHeight;
                        // read viewModel.thirdImageClickCommand
                        viewModelThirdImageClickCommand = viewModel.openPickerCommand;
                        // read viewModel.overlayClickCommand
                        viewModelOverlayClickCommand = viewModel.saveGroupCommand;
                        // read viewModel.firstImageClickCommand
                        viewModelFirstImageClickCommand = viewModel.showListCommand;
                        // read viewModel.secondImageClickCommand
                        viewModelSecondImageClickCommand = viewModel.nextGroupCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.tips
                            viewModelTips1 = viewModel.tipsText;
                        }
                        // Passing a null field here leaves slot 0 with nothing registered, so no
                        // tips changes are reported until a later pass registers a field again.
                        updateRegistration(0, viewModelTips1);


                        if (viewModelTips1 != null) {
                            // read viewModel.tips.get()
                            viewModelTipsGet = viewModelTips1.get();
                        }
            }
            if ((dirtyFlags & 0x1eL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.userGroupId
                            viewModelUserGroupId1 = viewModel.savedGroupId;
                            // read viewModel.curGroupId
                            viewModelCurGroupId1 = viewModel.currentGroupId;
                        }
                        updateRegistration(1, viewModelUserGroupId1);
                        updateRegistration(2, viewModelCurGroupId1);


                        if (viewModelUserGroupId1 != null) {
                            // read viewModel.userGroupId.get()
                            viewModelUserGroupIdGet = viewModelUserGroupId1.get();
                        }


                        if (viewModelCurGroupId1 != null) {
                            // read viewModel.curGroupId.get()
                            viewModelCurGroupIdGet = viewModelCurGroupId1.get();
                        }


                        // read (viewModel.userGroupId.get() == viewModel.curGroupId.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCurGroupIdGetViewModelUserGroupIdGet = Objects.equals(viewModelUserGroupIdGet, viewModelCurGroupIdGet);
                    if((dirtyFlags & 0x1eL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelCurGroupIdGetViewModelUserGroupIdGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read ((viewModel.userGroupId.get() == viewModel.curGroupId.get()) ? View.VISIBLE : View.GONE)
                        mboundView2Visibility = androidxDatabindingViewDataBindingSafeUnboxViewModelCurGroupIdGetViewModelUserGroupIdGet ? View.VISIBLE : View.GONE;
                        // read ((viewModel.userGroupId.get() == viewModel.curGroupId.get()) ? View.GONE : View.VISIBLE)
                        mboundView3Visibility = androidxDatabindingViewDataBindingSafeUnboxViewModelCurGroupIdGetViewModelUserGroupIdGet ? View.GONE : View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on full invalidation, so replacing the view model does not reapply the
            // theme.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.mboundView1, "theme1");
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both overlays get the same top margin, taken from the view model's statusBarHeight,
            // so whichever one is visible sits in the same place.
            unnamed.BindingAdapters.setMargin(this.mboundView2, 0, baseMarginTop, 0, 0);
            unnamed.BindingAdapters.setMargin(this.mboundView3, 0, baseMarginTop, 0, 0);
            // Only mboundView3, the overlay shown when the ids differ, gets a click command. It
            // uses the view model's saveGroupCommand.
            unnamed.BindingAdapters.onClickCommand(this.mboundView3, viewModelOverlayClickCommand, false, false);
            unnamed.BindingAdapters.onClickCommand(this.mboundView6, viewModelFirstImageClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true), false);
            unnamed.BindingAdapters.onClickCommand(this.mboundView7, viewModelSecondImageClickCommand, false, false);
            unnamed.BindingAdapters.onClickCommand(this.mboundView8, viewModelThirdImageClickCommand, false, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null tips field or null text passes null on to TextViewBindingAdapter.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelTipsGet);
        }
    }
}
