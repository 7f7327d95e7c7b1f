/*
 * Binds the fragment_tietie views to a TietieVM. The constructor resolves 17 view slots and the
 * included nav bar, then queues a full rebind. Setting the view model, or a change to one of its
 * three observed fields or to the nav bar, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, and each group of views
 * updates only when its mask matches. Margins depend on SharedViewModel.isTallWindow, which is
 * read only on a full rebind, and the nav bar's own bindings run at the end of every pass.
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
import androidx.lifecycle.LifecycleOwner;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.tietie.TietieVM;
import com.syronor.mood.view.guide.TietieGuideView;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.TextLineBindings;

public class FragmentTietieBindingImpl extends FragmentTietieBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Row whose visibility follows the view model's hasNewMessage field.
     */
    @NonNull
    private final QMUILinearLayout mboundView9;
    // 0x1-0x8: observed fields and the nav bar, 0x10: view model, 0x20: full rebind
    private long mDirtyFlags = -1L;

    static {
        // Seventeen slots, indices 0 to 16. The view in slot 2 contains the layout_nav_bar
        // include, whose binding lands in slot 12.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(2, new String[]{"layout_nav_bar"}, new int[]{12}, new int[]{R.layout.layout_nav_bar});
        // These views are located by id rather than by binding tag, and they fill slots 13 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.favorite_icon, 13);
        sViewsWithIds.put(R.id.tutorial, 14);
        sViewsWithIds.put(R.id.message_arrow, 15);
        sViewsWithIds.put(R.id.tietie_guide_view, 16);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final LayoutToolBtnBinding mboundView10;
    @Nullable
    private final LayoutToolBarBinding mboundView11;
    @NonNull
    private final TextView mboundView6;

    public FragmentTietieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 17-entry array from the include and
        // id tables. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentTietieBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 4 is the number of observed local fields: ids 0 to 2 for the view model's fields and 3
        // for the nav bar, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (ImageView) bindings[1]
                , (QMUILinearLayout) bindings[4]
                , (ImageView) bindings[13]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[8]
                , (ImageView) bindings[15]
                , (LayoutNavBarBinding) bindings[12]
                , (TietieGuideView) bindings[16]
                , (QMUILinearLayout) bindings[5]
                , (TextView) bindings[14]
                , (ConstraintLayout) bindings[3]
        );
        // Clearing the tags removes the layout markers that mapBindings used to locate these
        // views.
        this.ivBack.setTag(null);
        this.containerMiddle.setTag(null);
        this.containerBottom.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 10 and 11 may be null when the inflated layout lacks those views, so a child
        // binding is created only when its view exists.
        this.mboundView10 = bindings[10] != null ? LayoutToolBtnBinding.bind((View) bindings[10]) : null;
        this.mboundView11 = bindings[11] != null ? LayoutToolBarBinding.bind((View) bindings[11]) : null;
        this.mboundView9 = (QMUILinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.containerTop.setTag(null);
        // Registering the nav bar as a contained binding lets its changes reach onFieldChange as
        // local id 3.
        setContainedBinding(this.navBar);
        this.tipLayout.setTag(null);
        this.emptyLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because 0x20 is part of every mask in
            // executeBindings and so covers any bit that was pending.
            mDirtyFlags = 32;
        }
        // The nav bar keeps its own dirty state, so it has to be invalidated separately.
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is work pending if either this binding or the nav bar still has dirty bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known here, and returning false tells the caller the id
        // was not consumed. A value that is not a TietieVM throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((TietieVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TietieVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every view-model mask below. That forces the commands, the nav bar model
            // and all three fields to be re-read and re-registered on the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included nav bar gets the same lifecycle owner, so any lifecycle-aware bindings
        // inside it follow this screen's owner.
        this.navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each handler marks its bit only
        // when fieldId is 0, the id for a change to the whole object. Returning true makes the
        // framework request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHasSocialWidget((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelHasNewMessage((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelHomeTheme((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeNavBar((LayoutNavBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHasSocialWidget(ObservableField<Boolean> ViewModelHasSocialWidget, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasNewMessage(ObservableField<Boolean> ViewModelHasNewMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHomeTheme(ObservableField<String> ViewModelHomeTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x8 is outside every view mask in executeBindings. A pass started only by a nav bar change
     * therefore updates no views here and just runs the nav bar's bindings at the end.
     */
    private boolean onChangeNavBar(LayoutNavBarBinding NavBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TietieVM viewModel = mViewModel;
        long rebindFlags = dirtyFlags & 0x20L;
        int actionButtonTopMargin;
        if (rebindFlags != 0) {
            // The window height is read only on a full rebind. For example, a short window gives
            // containerMiddle a top margin of 80 through setMarginDp, and a tall window gives 0.
            boolean isTallWindow = SharedViewModel.isTallWindow;
            if (rebindFlags != 0) {
                dirtyFlags |= isTallWindow ? 0x200L : 0x100L;
            }
            actionButtonTopMargin = isTallWindow ? 0 : 80;
        } else {
            // Outside a full rebind the margin is never applied, so this 0 goes unused.
            actionButtonTopMargin = 0;
        }
        String viewModelHomeThemeGet = null;
        int tipLayoutVisibility;
        BindingCommand secondaryCardClickCommand;
        BindingCommand navigateToFeedbackCommand;
        BindingCommand navigateToSubscribeCommand;
        BindingCommand createPictureUnionCommand;
        NavBarViewModel navBarViewModel;
        BindingCommand tipTextClickCommand;
        int newMessageVisibility;
        // 0x37 covers the full rebind, the view model and the three field bits. For example, a
        // hasNewMessage change alone (0x2) enters here, skips the social widget read, reads
        // hasNewMessage and in the end updates only mboundView9.
        if ((dirtyFlags & 0x37) != 0) {
            long socialWidgetFlags = dirtyFlags & 0x31L;
            if (socialWidgetFlags != 0) {
                // Registering on every pass moves the observer to the current model's field. With
                // a null model, null is passed, which drops the old registration.
                ObservableField<Boolean> viewModelHasSocialWidget = viewModel != null ? viewModel.hasWidget : null;
                updateRegistration(0, viewModelHasSocialWidget);
                // safeUnbox turns a null Boolean into false, so a missing model, field or value
                // counts as false.
                boolean viewModelHasSocialWidgetGet = ViewDataBinding.safeUnbox(
                        viewModelHasSocialWidget != null ? viewModelHasSocialWidget.get() : null);
                if (socialWidgetFlags != 0) {
                    dirtyFlags |= viewModelHasSocialWidgetGet ? 0x800L : 0x400L;
                }
                // The tip layout shows unless hasSocialWidget is
                // true.
                tipLayoutVisibility = viewModelHasSocialWidgetGet ? View.GONE : View.VISIBLE;
            } else {
                tipLayoutVisibility = View.VISIBLE;
            }
            long newMessageFlags = dirtyFlags & 0x32L;
            if (newMessageFlags != 0) {
                ObservableField<Boolean> viewModelHasNewMessage = viewModel != null ? viewModel.hasNewMessage : null;
                updateRegistration(1, viewModelHasNewMessage);
                boolean viewModelHasNewMessageGet = ViewDataBinding.safeUnbox(
                        viewModelHasNewMessage != null ? viewModelHasNewMessage.get() : null);
                if (newMessageFlags != 0) {
                    dirtyFlags |= viewModelHasNewMessageGet ? 0x80L : 0x40L;
                }
                // The new-message row shows only for true and is hidden for false or null.
                newMessageVisibility = viewModelHasNewMessageGet ? View.VISIBLE : View.GONE;
            } else {
                newMessageVisibility = View.VISIBLE;
            }
            // The commands and the nav bar model are plain fields with no observer, so they are
            // read only when the model is replaced or everything is rebound. A null model yields
            // null for each.
            if ((dirtyFlags & 0x30) != 0 && viewModel != null) {
                secondaryCardClickCommand = viewModel.gukaCommand;
                navigateToFeedbackCommand = viewModel.hideMessageCommand;
                navigateToSubscribeCommand = viewModel.menuCommand;
                createPictureUnionCommand = viewModel.createCommand;
                navBarViewModel = viewModel.self;
                tipTextClickCommand = viewModel.favoriteGroupCommand;
            } else {
                secondaryCardClickCommand = null;
                tipTextClickCommand = null;
                navigateToFeedbackCommand = null;
                createPictureUnionCommand = null;
                navBarViewModel = null;
                navigateToSubscribeCommand = null;
            }
            if ((dirtyFlags & 0x34) != 0) {
                // viewModelHomeThemeGet stays null when the model or the field is null, and that
                // null is still passed to setTheme.
                ObservableField<String> viewModelHomeTheme = viewModel != null ? viewModel.homeTheme : null;
                updateRegistration(2, viewModelHomeTheme);
                if (viewModelHomeTheme != null) {
                    viewModelHomeThemeGet = viewModelHomeTheme.get();
                }
            }
        } else {
            viewModelHomeThemeGet = null;
            secondaryCardClickCommand = null;
            tipTextClickCommand = null;
            navigateToFeedbackCommand = null;
            createPictureUnionCommand = null;
            navBarViewModel = null;
            navigateToSubscribeCommand = null;
            newMessageVisibility = View.VISIBLE;
            tipLayoutVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x34) != 0) {
            ViewAdapter.setTheme(this.ivBack, viewModelHomeThemeGet);
        }
        if ((dirtyFlags & 0x20) != 0) {
            BindingAdapters.setMarginDp(this.containerMiddle, 0, actionButtonTopMargin, 0, 0);
            TextLineBindings.setUnderline(this.mboundView6, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        // The click commands and the nav bar's view model are rebound together whenever the view
        // model changes.
        if ((dirtyFlags & 0x30) != 0) {
            BindingAdapters.onClickCommand(this.containerMiddle, createPictureUnionCommand, false, false);
            BindingAdapters.onClickCommand(this.containerBottom, navigateToFeedbackCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView6, tipTextClickCommand, false, false);
            BindingAdapters.onClickCommand(this.containerTop, secondaryCardClickCommand, false, false);
            this.navBar.setViewModel(navBarViewModel);
            BindingAdapters.onClickCommand(this.emptyLayout, navigateToSubscribeCommand, false, false);
        }
        if ((dirtyFlags & 0x32) != 0) {
            this.mboundView9.setVisibility(newMessageVisibility);
        }
        if ((dirtyFlags & 0x31) != 0) {
            this.tipLayout.setVisibility(tipLayoutVisibility);
        }

        // Runs the nav bar's pending bindings in this same pass, after its view model was set
        // above, instead of waiting for a later frame.
        ViewDataBinding.executeBindingsOn(navBar);
    }
}
