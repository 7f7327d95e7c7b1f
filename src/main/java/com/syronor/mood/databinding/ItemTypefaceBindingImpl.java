/*
 * Drives a typeface list row from a TypefaceItemViewModel. The row has a preview image or a name
 * text depending on whether a font entity is present, a selected mark, an isZhHant mark, a
 * download mark and click handling on two layouts. The setter and five observable fields
 * (selected, isZhHant, font, typeface, downloaded) add bits to dirtyFlags and schedule a rebind.
 * executeBindings swaps the bits out under the lock, re-reads only the affected fields, registers
 * them in slots 0 to 4 and updates the matching views. The downloaded field is consulted only when
 * a font is present, through a derived bit added within the same pass.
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
import androidx.databinding.ViewDataBinding;
import com.syronor.mood.BR;

public class ItemTypefaceBindingImpl extends ItemTypefaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout containerLayout;
    @NonNull
    private final ConstraintLayout itemLayout;
    @NonNull
    private final ImageView fontPreviewImage;
    @NonNull
    private final TextView fontNameView;
    @NonNull
    private final ImageView selectedIcon;
    @NonNull
    private final ImageView zhHantIcon;
    @NonNull
    private final ImageView downloadIcon;

    // dirty bits: 0x1 selected, 0x2 isZhHant, 0x4 font, 0x8 typeface, 0x10 downloaded,
    // 0x20 viewModel, 0x40 everything; higher bits track derived values
    private long dirtyFlags = -1L;

    /**
     * mapBindings finds 7 views. They are stored in order, from bindings[0] (the container layout)
     * to bindings[6] (the download icon).
     */
    public ItemTypefaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTypefaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, one for each case in onFieldChange.
        super(bindingComponent, root, 5
            );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.itemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.fontPreviewImage = (android.widget.ImageView) bindings[2];
        this.fontPreviewImage.setTag(null);
        this.fontNameView = (android.widget.TextView) bindings[3];
        this.fontNameView.setTag(null);
        this.selectedIcon = (android.widget.ImageView) bindings[4];
        this.selectedIcon.setTag(null);
        this.zhHantIcon = (android.widget.ImageView) bindings[5];
        this.zhHantIcon.setTag(null);
        this.downloadIcon = (android.widget.ImageView) bindings[6];
        this.downloadIcon.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask of executeBindings (0x7f, 0x61, 0x62, 0x74, 0x64, 0x60,
                // 0x68), so the first pass refreshes all views.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel, so the caller learns that the variable
        // does not belong to this layout.
        boolean variableSet = true;
            // variable id 9 = viewModel
            if (BR.viewModel == variableId) {
                setViewModel((unnamed.TypefaceItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.TypefaceItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every view mask, so a new view model refreshes each view and moves all
            // five registrations to the new object's fields.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings: 0 selected, 1 isZhHant, 2
        // font, 3 typeface, 4 downloaded.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsZhHant((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFont((androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpFontEntity.FontEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelTypeface((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDownloaded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports. Only that id sets
        // the bit and returns true to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsZhHant(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsZhHant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFont(androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpFontEntity.FontEntity> ViewModelFont, int fieldId) {
        // Bit 0x4 feeds the 0x64 views (preview image and name visibility) and also the 0x74
        // download icon, because the icon depends on whether the font is null.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeface(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeface, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloaded(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDownloaded, int fieldId) {
        // Bit 0x10 is only in the 0x74 mask. That pass re-reads the font to decide whether
        // downloaded is consulted at all.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change that arrives during this pass
            // triggers another pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelFontNull2 = View.VISIBLE;
        int viewModelIsZhHantViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelFontNull = View.VISIBLE;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;
        java.lang.String viewModelTypeface = null;
        int viewModelSelectedViewVISIBLEViewGONE = View.VISIBLE;
        boolean viewModelFontNull1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
        boolean viewModelDownloadedGet = false;
        java.lang.Boolean viewModelDownloadedGet1 = null;
        boolean viewModelFontNullBooleanTrueViewModelDownloadedGet = false;
        int viewModelDownloadedGetViewGONEViewVISIBLE = View.VISIBLE;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsZhHant1 = null;
        java.lang.Boolean viewModelIsZhHantGet = null;
        androidx.databinding.ObservableField<com.syronor.mood.entity.http.HttpFontEntity.FontEntity> viewModelFont = null;
        com.syronor.mood.entity.http.HttpFontEntity.FontEntity viewModelFontGet = null;
        boolean viewModelSelectedGet1 = false;
        boolean viewModelFontNull3 = false;
        java.lang.String viewModelFontGetPreview = null;
        java.lang.Boolean viewModelSelectedGet = null;
        unnamed.TypefaceItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeface1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDownloaded = null;
        boolean viewModelIsZhHantGet1 = false;

        // 0x7f covers every bit set outside this method. The derived bits are only added to the
        // local copy further down.
        if ((dirtyFlags & 0x7fL) != 0) {


                // A null view model, field or value unboxes to false here, which makes the
                // selected icon GONE.
                if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }
                    updateRegistration(0, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }


                    // read viewModel.selected.get()
                    viewModelSelectedGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGet);
                // These higher bits record the branch taken for selected and exist only in the
                // local copy.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelSelectedGet1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    viewModelSelectedViewVISIBLEViewGONE = ((viewModelSelectedGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Same handling as selected. A null isZhHant value hides zhHantIcon.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isZhHant
                            viewModelIsZhHant1 = viewModel.isZhHant;
                        }
                        updateRegistration(1, viewModelIsZhHant1);


                        if (viewModelIsZhHant1 != null) {
                            // read viewModel.isZhHant.get()
                            viewModelIsZhHantGet = viewModelIsZhHant1.get();
                        }


                        // read viewModel.isZhHant.get()
                        viewModelIsZhHantGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsZhHantGet);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelIsZhHantGet1) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        viewModelIsZhHantViewVISIBLEViewGONE = ((viewModelIsZhHantGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Runs for a font, downloaded, view model or full change. The font is therefore
                // re-read even when only downloaded changed.
                if ((dirtyFlags & 0x74L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.font
                            viewModelFont = viewModel.font;
                        }
                        updateRegistration(2, viewModelFont);


                        if (viewModelFont != null) {
                            // read viewModel.font.get()
                            viewModelFontGet = viewModelFont.get();
                        }


                        // The preview is read only when the font-dependent views need refreshing
                        // (0x64). A downloaded-only change (0x10) skips it, because the preview
                        // image is not updated in that case.
                        if((dirtyFlags & 0x64L) != 0) {
                            if(viewModelFontGet != null) {
                                // read viewModel.font.get().preview
                                viewModelFontGetPreview = viewModelFontGet.getPreview();
                            }
                        }


                        // read viewModel.font.get() == null
                        viewModelFontNull1 = (viewModelFontGet) == (null);
                    // Records the font's null test in the local copy. Of these bits, only 0x20000
                    // is tested later.
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelFontNull1) {
                                dirtyFlags |= 0x10400L;
                        }
                        else {
                                dirtyFlags |= 0x8200L;
                        }
                    }
                    // Example: with a non-null font and flags 0x10, this adds 0x20000, so the
                    // downloaded block below runs. A null font adds 0x40000 instead and that block
                    // is skipped.
                    if((dirtyFlags & 0x74L) != 0) {
                        if(viewModelFontNull1) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                    // read viewModel.font.get() == null ? View.VISIBLE : View.GONE
                    viewModelFontNull2 = ((viewModelFontNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.font.get() == null ? View.GONE : View.VISIBLE
                    viewModelFontNull3 = (viewModelFontNull1)==false;
                    // read viewModel.font.get() == null ? View.GONE : View.VISIBLE
                    viewModelFontNull = ((viewModelFontNull3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // clickCommand is a plain field, so it is read only for a new view model or a full
                // invalidation (0x60).
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clickCommand
                            viewModelClickCommand = viewModel.clickCommand;
                        }
                }
                // A null view model or field leaves viewModelTypeface null, and that null is still
                // handed to setTypeface below.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.typeface
                            viewModelTypeface1 = viewModel.typeface;
                        }
                        updateRegistration(3, viewModelTypeface1);


                        if (viewModelTypeface1 != null) {
                            // read viewModel.typeface.get()
                            viewModelTypeface = viewModelTypeface1.get();
                        }
                }
        }
        // Reached only when this pass found a non-null font, so downloaded is neither read nor
        // newly registered while no font exists.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.downloaded
                    viewModelDownloaded = viewModel.downloaded;
                }
                updateRegistration(4, viewModelDownloaded);


                if (viewModelDownloaded != null) {
                    // read viewModel.downloaded.get()
                    viewModelDownloadedGet1 = viewModelDownloaded.get();
                }


                // safeUnbox turns a null value into false, which counts as not downloaded.
                viewModelDownloadedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownloadedGet1);
        }
        // Example: a present font with downloaded false gives false, so the download icon is
        // VISIBLE. A present font with downloaded true, or a null font, gives true and hides the
        // icon (GONE).
        if ((dirtyFlags & 0x74L) != 0) {

                // read viewModel.font.get() == null ? true : viewModel.downloaded.get()
                viewModelFontNullBooleanTrueViewModelDownloadedGet = ((viewModelFontNull1) ? (true) : (viewModelDownloadedGet));
            // Branch bits for the combined condition, again kept only in the local copy.
            if((dirtyFlags & 0x74L) != 0) {
                if(viewModelFontNullBooleanTrueViewModelDownloadedGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                    // read (viewModel.font.get() == null ? true : viewModel.downloaded.get()) ? View.GONE : View.VISIBLE
                    viewModelDownloadedGetViewGONEViewVISIBLE = ((viewModelFontNullBooleanTrueViewModelDownloadedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both layouts get the same command, so a tap on either one runs it.
            unnamed.BindingAdapters.onClickCommand(this.containerLayout, viewModelClickCommand, false, false);
            unnamed.BindingAdapters.onClickCommand(this.itemLayout, viewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The preview image shows only when a font exists and the name text only when none
            // does, so after this update exactly one of the two is visible.
            this.fontPreviewImage.setVisibility(viewModelFontNull);
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTechoFontImage(this.fontPreviewImage, viewModelFontGetPreview, 55);
            this.fontNameView.setVisibility(viewModelFontNull2);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Applies the typeface string to the name view whenever typeface, the view model or
            // everything changed.
            unnamed.TextLineBindings.setTypeface(this.fontNameView, viewModelTypeface);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Uses the value computed under the same 0x61 mask.
            this.selectedIcon.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Uses the value computed under the same 0x62 mask.
            this.zhHantIcon.setVisibility(viewModelIsZhHantViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            // Guarded by 0x74 so the icon follows changes to both the font and downloaded.
            this.downloadIcon.setVisibility(viewModelDownloadedGetViewGONEViewVISIBLE);
        }
    }
}
