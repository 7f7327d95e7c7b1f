/*
 * Keeps the emoji drawing screen in step with an EmojiDrawViewModel. The brushMode field sets the
 * alpha of the eraser panel and eraser button, contourImage and colorText feed the photo editor,
 * undoAvailable fades contourPanel, and the items of brushColorViewModel fill colorRecycler. The
 * view model's commands and nested view models go to the buttons and the four included bindings.
 * Nine observable slots are registered, and each reported change records one bit in mDirtyFlags
 * under the object lock. executeBindings takes and clears the bits, evaluates each value group
 * only when its mask matches, applies the results, and finally executes the included bindings.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import unnamed.EmojiContourBindings;
import me.goldze.mvvmhabit.base.ItemViewModel;
import com.syronor.mood.BR;

public class FragmentEmojiDrawBindingImpl extends FragmentEmojiDrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots: 0–11 are tagged views, 12–15 are included bindings, and 16–18 are views found
        // by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The nav bar include sits under the view in slot 2 (mboundView2), and its binding is
        // stored in slot 12.
        sIncludes.setIncludes(2, 
            new String[] {"layout_nav_bar"},
            new int[] {12},
            new int[] { com.syronor.mood.R.layout.layout_nav_bar});
        // The view in slot 11 (mboundView11) hosts three includes, stored in slots 13, 14 and 15
        // in the order listed.
        sIncludes.setIncludes(11, 
            new String[] {"layout_contour", "layout_brush_color", "layout_brush_size"},
            new int[] {13, 14, 15},
            new int[] { com.syronor.mood.R.layout.layout_contour,
                com.syronor.mood.R.layout.layout_brush_color,
                com.syronor.mood.R.layout.layout_brush_size});
        // mapBindings locates these three views by id and places them in slots 16–18. The
        // constructor passes them on as toolbarLayout, contourColorText and contourColorDivider.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syronor.mood.R.id.btns, 16);
        sViewsWithIds.put(com.syronor.mood.R.id.contour_color, 17);
        sViewsWithIds.put(com.syronor.mood.R.id.contour_color_divider, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentEmojiDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 19-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentEmojiDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching the switch in onFieldChange. The base
        // constructor receives the slots in its parameter order; for example, slot 3 becomes
        // photoEditor and slot 10 becomes colorRecycler.
        super(bindingComponent, root, 9
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.syronor.mood.databinding.LayoutBrushColorBinding) bindings[14]
            , (com.syronor.mood.databinding.LayoutBrushSizeBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (com.syronor.mood.databinding.LayoutContourBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[18]
            , (com.syronor.mood.view.photoeditor.PhotoEditorView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.syronor.mood.databinding.LayoutNavBarBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the markers that mapBindings used to find the tagged views. The id-found slots
        // 16–18 are not touched.
        this.colorRecycler.setTag(null);
        this.eraserPanel.setTag(null);
        // Each include becomes a child of this binding, so the include's rebind requests are
        // routed through here and run by executeBindingsOn.
        setContainedBinding(this.brushColorLayout);
        setContainedBinding(this.brushSizeLayout);
        this.undoButton.setTag(null);
        setContainedBinding(this.contourLayout);
        this.redoButton.setTag(null);
        this.photoEditor.setTag(null);
        this.eraserButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.navBarLayout);
        this.sizeButton.setTag(null);
        this.contourPanel.setTag(null);
        setRootTag(root);
        // The first pass runs with flag 0x400, which is also the only pass type that configures
        // colorRecycler's layout manager and the theme.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 belongs to every mask tested in executeBindings (0x602, 0x610, 0x648,
                // 0x680, 0x600 and 0x400), so this one bit forces a full refresh.
                mDirtyFlags = 0x400L;
        }
        // Each include keeps its own flags, so all four are invalidated as well.
        navBarLayout.invalidateAll();
        contourLayout.invalidateAll();
        brushColorLayout.invalidateAll();
        brushSizeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the four includes also counts, since this binding's
        // executeBindings drives them.
        if (navBarLayout.hasPendingBindings()) {
            return true;
        }
        if (contourLayout.hasPendingBindings()) {
            return true;
        }
        if (brushColorLayout.hasPendingBindings()) {
            return true;
        }
        if (brushSizeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.emoji.EmojiDrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.emoji.EmojiDrawViewModel vm) {
        this.vm = vm;
        synchronized(this) {
            // 0x200 is in every mask except the lone 0x400. A new view model therefore re-reads
            // all of its values, but the recycler's animator, its layout manager and the theme
            // stay as they were.
            mDirtyFlags |= 0x200L;
        }
        // Observers of this binding's viewModel property are told before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same lifecycle owner, so their lifecycle-aware data is observed
        // alongside this binding.
        this.navBarLayout.setLifecycleOwner(lifecycleOwner);
        this.contourLayout.setLifecycleOwner(lifecycleOwner);
        this.brushColorLayout.setLifecycleOwner(lifecycleOwner);
        this.brushSizeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 2, 5 and 8 are included bindings, while 1, 3, 4, 6 and 7 are observable values
        // read from the view model. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContourLayout((com.syronor.mood.databinding.LayoutContourBinding) object, fieldId);
            case 1 :
                return onChangeVmIsEraser((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNavBarLayout((com.syronor.mood.databinding.LayoutNavBarBinding) object, fieldId);
            case 3 :
                return onChangeVmContour((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmContourColorViewModelColorItems((androidx.databinding.ObservableList<ItemViewModel>) object, fieldId);
            case 5 :
                return onChangeBrushSizeLayout((com.syronor.mood.databinding.LayoutBrushSizeBinding) object, fieldId);
            case 6 :
                return onChangeVmContourColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmCanUndo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeBrushColorLayout((com.syronor.mood.databinding.LayoutBrushColorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContourLayout(com.syronor.mood.databinding.LayoutContourBinding ContourLayout, int fieldId) {
        // Only the whole-object notification (field id 0) marks a bit. Bit 0x1 lies outside every
        // mask in executeBindings, so it only causes a pass in which the includes are executed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered in executeBindings against vm.brushMode; its bit 0x2 selects the alpha
     * group (0x602).
     */
    private boolean onChangeVmIsEraser(androidx.databinding.ObservableField<java.lang.Boolean> VmIsEraser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBarLayout(com.syronor.mood.databinding.LayoutNavBarBinding NavBarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 observes vm.contourImage; its bit 0x8 selects the photo editor group (0x648).
     */
    private boolean onChangeVmContour(androidx.databinding.ObservableField<java.lang.String> VmContour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 observes the color item list; its bit 0x10 selects only the adapter group (0x610).
     */
    private boolean onChangeVmContourColorViewModelColorItems(androidx.databinding.ObservableList<ItemViewModel> VmContourColorViewModelColorItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrushSizeLayout(com.syronor.mood.databinding.LayoutBrushSizeBinding BrushSizeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 observes vm.colorText; its bit 0x40 also selects 0x648, so the photo editor always
     * receives both values together.
     */
    private boolean onChangeVmContourColor(androidx.databinding.ObservableField<java.lang.String> VmContourColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 observes vm.undoAvailable; its bit 0x80 selects the contourPanel fade group (0x680).
     */
    private boolean onChangeVmCanUndo(androidx.databinding.ObservableField<java.lang.Boolean> VmCanUndo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrushColorLayout(com.syronor.mood.databinding.LayoutBrushColorBinding BrushColorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock means that changes arriving during
            // this pass set fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float androidXDatabindingViewDataBindingSafeUnboxVmIsEraserFloat0Float1Float04 = 0f;
        androidx.databinding.ObservableField<java.lang.String> VmContour = null;
        java.lang.String VmContourColorGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCanUndo = null;
        java.lang.String vmContourColor = null;
        float androidXDatabindingViewDataBindingSafeUnboxVmIsEraserFloat1Float04 = 0f;
        ItemBinding VmContourColorViewModelItemBinding = null;
        androidx.databinding.ObservableList<ItemViewModel> VmContourColorViewModelColorItems = null;
        androidx.databinding.ObservableField<java.lang.Boolean> VmIsEraser1 = null;
        // The view model is read once, so every block in this pass works with the same instance
        // even if setViewModel runs meanwhile.
        com.syronor.mood.ui.emoji.EmojiDrawViewModel vm = this.vm;
        java.lang.String vmContour = null;
        float androidXDatabindingViewDataBindingSafeUnboxVmCanUndoFloat004 = 0f;
        me.goldze.mvvmhabit.binding.command.BindingCommand VmResetCommand = null;
        com.syronor.mood.ui.base.model.common.NavBarViewModel vmNavBar = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmUndoCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand VmBrushShapeLayoutOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand VmContourLayoutOnClickCommand = null;
        com.syronor.mood.ui.base.model.emoji.ContourViewModel vmContourLayout = null;
        com.syronor.mood.ui.base.model.brush.BrushColorViewModel vmBrushColorLayout = null;
        boolean androidDatabindingViewDataBindingSafeUnboxVmCanUndo = false;
        boolean androidDatabindingViewDataBindingSafeUnboxVmIsEraser = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmEraserCommand = null;
        androidx.databinding.ObservableField<java.lang.String> VmContourText = null;
        com.syronor.mood.ui.base.model.brush.BrushSizeViewModel vmBrushSizeLayout = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand VmBrushSizeLayoutOnClickCommand = null;

        // 0x6da combines every bit that any value group below needs: 0x2, 0x8, 0x10, 0x40, 0x80,
        // 0x200 and 0x400.
        if ((dirtyFlags & 0x6daL) != 0) {


            // 0x602 means brushMode changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (vm != null) {
                        // read vm.isEraser
                        VmIsEraser1 = vm.brushMode;
                    }
                    // Moves slot 1 onto the current brushMode field. A null field drops any
                    // earlier listener.
                    updateRegistration(1, VmIsEraser1);


                    // A null field or a null value unboxes to false. With a null vm, for example,
                    // the eraser panel ends up at alpha 1f and the eraser button at 0.4f.
                    if (VmIsEraser1 != null) {
                        // read vm.isEraser.get()
                        androidDatabindingViewDataBindingSafeUnboxVmIsEraser = androidx.databinding.ViewDataBinding.safeUnbox(VmIsEraser1.get());
                    }
                    // The branch bits set here and at the next check stay in the local copy only.
                    if((dirtyFlags & 0x602L) != 0) {
                        if(androidDatabindingViewDataBindingSafeUnboxVmIsEraser) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                    // read androidDatabindingViewDataBindingSafeUnboxVmIsEraser ? 1f : 0.4f
                    androidXDatabindingViewDataBindingSafeUnboxVmIsEraserFloat0Float1Float04 = ((androidDatabindingViewDataBindingSafeUnboxVmIsEraser) ? (1f) : (0.4f));
                    if((dirtyFlags & 0x602L) != 0) {
                        if(!androidDatabindingViewDataBindingSafeUnboxVmIsEraser) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // read androidDatabindingViewDataBindingSafeUnboxVmIsEraser ? 0.4f : 1f
                    androidXDatabindingViewDataBindingSafeUnboxVmIsEraserFloat1Float04 = ((androidDatabindingViewDataBindingSafeUnboxVmIsEraser) ? (0.4f) : (1f));
                }


            // 0x610 means the color item list changed, the view model was replaced, or everything
            // was invalidated. The items and their item binding both come from
            // vm.brushColorViewModel, and both stay null if it or vm is null.
            if ((dirtyFlags & 0x610L) != 0) {


                    if (vm != null) {
                        // read vm.contourColorViewModel
                        com.syronor.mood.ui.base.model.brush.BrushColorViewModel vmContourColorViewModel = vm.brushColorViewModel;


                        if (vmContourColorViewModel != null) {
                            // read vm.contourColorViewModel.itemBinding
                            VmContourColorViewModelItemBinding = vmContourColorViewModel.colorItemBinding;
                            // read vm.contourColorViewModel.colorItems
                            VmContourColorViewModelColorItems = vmContourColorViewModel.colorItems;
                        }
                    }
                    // Re-registers slot 4 on the current list; a null list drops the old
                    // registration.
                    updateRegistration(4, VmContourColorViewModelColorItems);
            }


            // 0x648 means contourImage or colorText changed, the view model was replaced, or
            // everything was invalidated. Both values are read together because the photo editor
            // takes them in one call.
            if ((dirtyFlags & 0x648L) != 0) {

                    if (vm != null) {
                        // read vm.contour
                        VmContour = vm.contourImage;
                        // read vm.contourColor
                        VmContourText = vm.colorText;
                    }
                    // Slots 3 and 6 follow the current fields, so a later set on either one marks
                    // its bit.
                    updateRegistration(3, VmContour);
                    updateRegistration(6, VmContourText);


                    if (VmContour != null) {
                        // read vm.contour.get()
                        vmContour = VmContour.get();
                    }
                    if (VmContourText != null) {
                        // read vm.contourColor.get()
                        VmContourColorGet = VmContourText.get();
                    }


                    // The colorText value, possibly null, is the color argument that the photo
                    // editor receives.
                    vmContourColor = VmContourColorGet;
            }


            // 0x680 means undoAvailable changed, the view model was replaced, or everything was
            // invalidated. A null or unset value counts as false, which gives alpha 0.4f.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (vm != null) {
                        // read vm.canUndo
                        vmCanUndo = vm.undoAvailable;
                    }
                    updateRegistration(7, vmCanUndo);


                    if (vmCanUndo != null) {
                        // read vm.canUndo.get()
                        androidDatabindingViewDataBindingSafeUnboxVmCanUndo = androidx.databinding.ViewDataBinding.safeUnbox(vmCanUndo.get());
                    }
                    if((dirtyFlags & 0x680L) != 0) {
                        if(androidDatabindingViewDataBindingSafeUnboxVmCanUndo) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                    // read androidDatabindingViewDataBindingSafeUnboxVmCanUndo ? 1f : 0.4f
                    androidXDatabindingViewDataBindingSafeUnboxVmCanUndoFloat004 = ((androidDatabindingViewDataBindingSafeUnboxVmCanUndo) ? (1f) : (0.4f));
                }


            // Commands and nested view models are plain fields, not observables. Reassigning them
            // in the view model is only picked up when setViewModel or invalidateAll sets 0x200 or
            // 0x400.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (vm != null) {
                        // read vm.contourLayout
                        vmContourLayout = vm.contourViewModel;
                        // read vm.brushSizeLayoutOnClickCommand
                        VmBrushSizeLayoutOnClickCommand = vm.brushSizeCommand;
                        // read vm.brushColorLayout
                        vmBrushColorLayout = vm.shapeColorViewModel;
                        // read vm.eraserCommand
                        vmEraserCommand = vm.eraserCommand;
                        // read vm.resetCommand
                        VmResetCommand = vm.resetCommand;
                        // read vm.undoCommand
                        vmUndoCommand = vm.undoCommand;
                        // read vm.brushShapeLayoutOnClickCommand
                        VmBrushShapeLayoutOnClickCommand = vm.brushCommand;
                        // read vm.navBar
                        vmNavBar = vm.self;
                        // read vm.contourLayoutOnClickCommand
                        VmContourLayoutOnClickCommand = vm.contourCommand;
                        // read vm.brushSizeLayout
                        vmBrushSizeLayout = vm.brushSizeViewModel;
                    }
            }
        }
        // Runs when either contour value changes and passes the current contour color and contour
        // image to the editor.
        if ((dirtyFlags & 0x648L) != 0) {

            EmojiContourBindings.setEmojiContourColorAndFile(this.photoEditor, vmContourColor, vmContour, 319);
        }
        // The two alphas are complementary: with brushMode true, eraserButton gets 1f and
        // eraserPanel gets 0.4f, and with false the two are swapped. setAlpha exists only from API
        // 11, so older SDKs skip the fade.
        if ((dirtyFlags & 0x602L) != 0) {

                if(getBuildSdkInt() >= 11) {

                    this.eraserPanel.setAlpha(androidXDatabindingViewDataBindingSafeUnboxVmIsEraserFloat1Float04);
                                    this.eraserButton.setAlpha(androidXDatabindingViewDataBindingSafeUnboxVmIsEraserFloat0Float1Float04);
                }
        }
        // Commands go to the views exactly as paired here. For example, undoButton gets
        // vm.resetCommand, redoButton gets vm.contourCommand, and contourPanel gets
        // vm.undoCommand. With a null vm, each one receives null.
        if ((dirtyFlags & 0x600L) != 0) {

            BindingAdapters.onClickCommand(this.eraserPanel, VmBrushShapeLayoutOnClickCommand, true, false);
            this.brushColorLayout.setViewModel(vmBrushColorLayout);
            this.brushSizeLayout.setViewModel(vmBrushSizeLayout);
            BindingAdapters.onClickCommand(this.undoButton, VmResetCommand, true, false);
            this.contourLayout.setViewModel(vmContourLayout);
            BindingAdapters.onClickCommand(this.redoButton, VmContourLayoutOnClickCommand, true, false);
            BindingAdapters.onClickCommand(this.eraserButton, vmEraserCommand, true, false);
            this.navBarLayout.setViewModel(vmNavBar);
            BindingAdapters.onClickCommand(this.sizeButton, VmBrushSizeLayoutOnClickCommand, true, false);
            BindingAdapters.onClickCommand(this.contourPanel, vmUndoCommand, true, false);
        }
        // Only on a full invalidate: the recycler gets no item animator and a horizontal,
        // non-reversed linear layout manager, and mboundView1 gets its theme.
        if ((dirtyFlags & 0x400L) != 0) {

            ViewAdapter.setItemAnimator(this.colorRecycler, null);
            ViewAdapter.setLayoutManager(this.colorRecycler, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.mboundView1, "theme1");
        }
        // The adapter is set again whenever the item list, its item binding or the view model
        // changes, using the values read in the 0x610 group.
        if ((dirtyFlags & 0x610L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.colorRecycler, VmContourColorViewModelItemBinding, VmContourColorViewModelColorItems, null, null, null, null);
        }
        // contourPanel sits at 0.4f whenever undoAvailable is false or missing, and at 1f when it
        // is true, provided the SDK is 11 or higher.
        if ((dirtyFlags & 0x680L) != 0) {

                if(getBuildSdkInt() >= 11) {

                    this.contourPanel.setAlpha(androidXDatabindingViewDataBindingSafeUnboxVmCanUndoFloat004);
                }
        }
        // The includes run last, after their view models were set above, so they bind the new
        // values in this same pass.
        executeBindingsOn(navBarLayout);
        executeBindingsOn(contourLayout);
        executeBindingsOn(brushColorLayout);
        executeBindingsOn(brushSizeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contourLayout
        flag 1 (0x2L): vm.isEraser
        flag 2 (0x4L): navBarLayout
        flag 3 (0x8L): vm.contour
        flag 4 (0x10L): vm.contourColorViewModel.colorItems
        flag 5 (0x20L): brushSizeLayout
        flag 6 (0x40L): vm.contourColor
        flag 7 (0x80L): vm.canUndo
        flag 8 (0x100L): brushColorLayout
        flag 9 (0x200L): vm
        flag 10 (0x400L): all (set by invalidateAll)
        flag 11 (0x800L): vm.isEraser is false
        flag 12 (0x1000L): vm.isEraser is true
        flag 13 (0x2000L): !vm.isEraser is false
        flag 14 (0x4000L): !vm.isEraser is true
        flag 15 (0x8000L): vm.canUndo is false
        flag 16 (0x10000L): vm.canUndo is true
    flag mapping end*/
}
