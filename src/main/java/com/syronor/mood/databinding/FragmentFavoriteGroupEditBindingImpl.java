/*
 * Pulls values out of a FavoriteGroupEditVM, writes them into the views, and keeps them current as
 * the model's observables change. The shared state is the bit set mDirtyFlags: setViewModel sets
 * 4096, invalidateAll sets 8192, and each change handler ORs in one low bit. executeBindings
 * snapshots and clears that set under the lock and re-reads only the model parts whose masks
 * overlap it. It then registers the observables it read so later changes reach onFieldChange,
 * applies the matching view updates, and finally runs the three included bindings. The only path
 * from view back to model is nameEdit, whose listener writes the typed text into groupName.
 */
package com.syronor.mood.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.syronor.mood.BR;
import com.syronor.mood.R$drawable;
import com.syronor.mood.R$id;
import com.syronor.mood.R$layout;
import com.syronor.mood.data.Covers;
import com.syronor.mood.ui.base.model.brush.BrushColorViewModel;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.common.SettingItemViewModel;
import com.syronor.mood.ui.base.model.common.SharedViewModel;
import com.syronor.mood.ui.favorite.FavoriteGroupEditVM;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import unnamed.EditTextBindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class FragmentFavoriteGroupEditBindingImpl extends FragmentFavoriteGroupEditBinding {
    /**
     * Sized for the 27 slots that mapBindings fills; the static block records which slots hold
     * included layouts.
     */
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(27);
    /**
     * Maps views that have ids but no bound expressions to their slots, 23 to 26, so mapBindings
     * can still place them in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Runs when the user edits nameEdit and copies the current text into viewModel.groupName.
     * Because groupName is registered in slot 4, that set marks bit 16. The next pass then writes
     * the same string to nameEdit and titleText, so the title follows the typing. With no model or
     * no groupName field, the edit is not stored.
     */
    private InverseBindingListener nameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(FragmentFavoriteGroupEditBindingImpl.this.nameEdit);
            FavoriteGroupEditVM viewModel = FragmentFavoriteGroupEditBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField groupNameField = viewModel.groupName;
                if (groupNameField != null) {
                    groupNameField.set(textString);
                }
            }
        }
    };
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces that with 8192.
     * Every access holds the lock on this, so a bit set by a change handler cannot be lost between
     * the read and the reset in executeBindings.
     */
    private long mDirtyFlags = -1;
    /**
     * These views are reached only by slot index and are not public. mboundView18 carries the
     * delete click and the create-mode visibility, mboundView15 the reset-color click, and
     * mboundView4 to mboundView6 show the cover.
     */
    private final ConstraintLayout mboundView0;
    private final ImageView mboundView10;
    private final ImageView mboundView15;
    private final LinearLayout mboundView17;
    private final TextView mboundView18;
    private final ImageView mboundView4;
    private final ImageView mboundView5;
    private final ImageView mboundView6;

    static {
        // Each call reads as "the view in slot N contains an include whose binding goes into slot
        // M". The nav bar sits inside slot 2 (marginLayout) and lands in slot 20. item_setting
        // sits inside slot 17 and lands in 21. The brush color layout sits inside slot 19
        // (innerLayout) and lands in 22.
        includedLayouts.setIncludes(2, new String[]{"layout_nav_bar"}, new int[]{20}, new int[]{R$layout.layout_nav_bar});
        includedLayouts.setIncludes(17, new String[]{"item_setting"}, new int[]{21}, new int[]{R$layout.item_setting});
        includedLayouts.setIncludes(19, new String[]{"layout_brush_color"}, new int[]{22}, new int[]{R$layout.layout_brush_color});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.bg, 23);
        sViewsWithIds.put(R$id.cover, 24);
        sViewsWithIds.put(R$id.bottom_layout, 25);
        sViewsWithIds.put(R$id.girdle, 26);
    }

    public FragmentFavoriteGroupEditBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree once and returns 27 objects indexed by slot, which
        // the private constructor then casts into the fields.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 27, includedLayouts, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear together. A change flagged after this point sets fresh bits and
        // triggers another pass instead of being wiped by this one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FavoriteGroupEditVM favoriteGroupEditVM = this.viewModel;
        // Bit 8192 comes only from invalidateAll, so the size and list setup below runs on a full
        // refresh, not on model changes.
        long screenSizeFlags = dirtyFlags & 8192;
        int containerWidth;
        int topImageHeight;
        int topImageWidth;
        int containerHeight;
        if (screenSizeFlags != 0) {
            // Read from the static SharedViewModel.isTallWindow only on a full refresh, so a later
            // change to it shows up only after invalidateAll runs again.
            boolean isSmallScreen = SharedViewModel.isTallWindow;
            if (screenSizeFlags != 0) {
                dirtyFlags |= isSmallScreen ? 42106880L : 21053440L;
            }
            // sizes of the container and the top image follow the screen size
            containerWidth = isSmallScreen ? 151 : 164;
            topImageHeight = isSmallScreen ? 30 : 38;
            topImageWidth = isSmallScreen ? 45 : 57;
            containerHeight = isSmallScreen ? 267 : 295;
        } else {
            // These zeros are never applied, because the block that uses them also requires bit
            // 8192.
            containerWidth = 0;
            containerHeight = 0;
            topImageHeight = 0;
            topImageWidth = 0;
        }
        BindingCommand lockToggleCommand;
        ObservableList coverItems;
        int topPadding;
        String tapesColor;
        int deleteVisibility;
        SettingItemViewModel settingItemViewModel;
        int marginTop;
        ItemBinding themeItemBinding;
        ObservableList tapesColorItems;
        Drawable coverDrawable;
        ItemBinding coverItemBinding;
        String selectedTheme;
        BrushColorViewModel brushColorViewModel;
        ItemBinding tapesColorItemBinding;
        BindingCommand resetColorCommand;
        ObservableList themeItems;
        NavBarViewModel navBarViewModel;
        BindingCommand deleteCommand;
        String groupName;
        String coverImage;
        // 16124 is 4096 plus 8192 plus bits 4 through 2048, leaving out 1, 2 and 256, the included
        // bindings' bits. When none of its bits is set, every model-derived local takes its
        // default in the else branch.
        if ((dirtyFlags & 16124) != 0) {
            // 12288 is 4096 plus 8192. The fields read here are plain, not observable, so they are
            // re-read only when the model object is replaced or on a full refresh.
            if ((dirtyFlags & 12288) != 0) {
                int topOffset;
                if (favoriteGroupEditVM != null) {
                    brushColorViewModel = favoriteGroupEditVM.coverColorPicker;
                    topOffset = favoriteGroupEditVM.topOffset;
                    lockToggleCommand = favoriteGroupEditVM.lockToggleCommand;
                    navBarViewModel = favoriteGroupEditVM.self;
                    settingItemViewModel = favoriteGroupEditVM.lockSetting;
                    resetColorCommand = favoriteGroupEditVM.resetColorCommand;
                    deleteCommand = favoriteGroupEditVM.deleteCommand;
                } else {
                    deleteCommand = null;
                    resetColorCommand = null;
                    topOffset = 0;
                    lockToggleCommand = null;
                    brushColorViewModel = null;
                    navBarViewModel = null;
                    settingItemViewModel = null;
                }
                // topOffset is negated into a top margin; for example, a topOffset of 40 gives
                // marginTop -40 for marginLayout.
                marginTop = -topOffset;
            } else {
                deleteCommand = null;
                marginTop = 0;
                resetColorCommand = null;
                lockToggleCommand = null;
                brushColorViewModel = null;
                navBarViewModel = null;
                settingItemViewModel = null;
            }
            // 12416 adds bit 128, the coverItems change. updateRegistration moves slot 7's
            // listener to the list just read, so a later change in that list marks bit 128 again.
            if ((dirtyFlags & 12416) != 0) {
                if (favoriteGroupEditVM != null) {
                    coverItemBinding = favoriteGroupEditVM.coverItemBinding;
                    coverItems = favoriteGroupEditVM.coverItems;
                } else {
                    coverItems = null;
                    coverItemBinding = null;
                }
                updateRegistration(7, coverItems);
            } else {
                coverItems = null;
                coverItemBinding = null;
            }
            // 12800 adds bit 512. The color list is two levels deep, the model and then
            // tapesColorPicker, and a null at either level leaves the item binding and items null.
            if ((dirtyFlags & 12800) != 0) {
                BrushColorViewModel tapesColorViewModel;
                if (favoriteGroupEditVM != null) {
                    tapesColorViewModel = favoriteGroupEditVM.tapesColorPicker;
                } else {
                    tapesColorViewModel = null;
                }
                if (tapesColorViewModel != null) {
                    tapesColorItemBinding = tapesColorViewModel.colorItemBinding;
                    tapesColorItems = tapesColorViewModel.colorItems;
                } else {
                    tapesColorItems = null;
                    tapesColorItemBinding = null;
                }
                updateRegistration(9, tapesColorItems);
            } else {
                tapesColorItemBinding = null;
                tapesColorItems = null;
            }
            if ((dirtyFlags & 12292) != 0) {
                if (favoriteGroupEditVM != null) {
                    themeItemBinding = favoriteGroupEditVM.themeItemBinding;
                    themeItems = favoriteGroupEditVM.themeItems;
                } else {
                    themeItems = null;
                    themeItemBinding = null;
                }
                updateRegistration(2, themeItems);
            } else {
                themeItems = null;
                themeItemBinding = null;
            }
            // Registering slot 3 before calling get() means any later theme change marks bit 8 and
            // refreshes themeImage.
            if ((dirtyFlags & 12296) != 0) {
                ObservableField selectedThemeField;
                if (favoriteGroupEditVM != null) {
                    selectedThemeField = favoriteGroupEditVM.selectedTheme;
                } else {
                    selectedThemeField = null;
                }
                updateRegistration(3, selectedThemeField);
                if (selectedThemeField != null) {
                    selectedTheme = (String) selectedThemeField.get();
                } else {
                    selectedTheme = null;
                }
            } else {
                selectedTheme = null;
            }
            if ((dirtyFlags & 12304) != 0) {
                ObservableField groupNameField;
                if (favoriteGroupEditVM != null) {
                    groupNameField = favoriteGroupEditVM.groupName;
                } else {
                    groupNameField = null;
                }
                updateRegistration(4, groupNameField);
                if (groupNameField != null) {
                    groupName = (String) groupNameField.get();
                } else {
                    groupName = null;
                }
            } else {
                groupName = null;
            }
            long coverFlags = dirtyFlags & 12320;
            if (coverFlags != 0) {
                ObservableField coverImageField;
                if (favoriteGroupEditVM != null) {
                    coverImageField = favoriteGroupEditVM.coverImage;
                } else {
                    coverImageField = null;
                }
                updateRegistration(5, coverImageField);
                if (coverImageField != null) {
                    coverImage = (String) coverImageField.get();
                } else {
                    coverImage = null;
                }
                // A default cover gets the icon_favorite_cover drawable as a placeholder on
                // mboundView6; any other value gets null.
                boolean isDefaultCover = Covers.isDefaultCover(coverImage);
                if (coverFlags != 0) {
                    dirtyFlags |= isDefaultCover ? 524288L : 262144L;
                }
                if (isDefaultCover) {
                    coverDrawable = AppCompatResources.getDrawable(this.mboundView6.getContext(), R$drawable.icon_favorite_cover);
                } else {
                    coverDrawable = null;
                }
            } else {
                coverImage = null;
                coverDrawable = null;
            }
            long createModeFlags = dirtyFlags & 12352;
            if (createModeFlags != 0) {
                ObservableField isCreateModeField;
                if (favoriteGroupEditVM != null) {
                    isCreateModeField = favoriteGroupEditVM.isCreateMode;
                } else {
                    isCreateModeField = null;
                }
                updateRegistration(6, isCreateModeField);
                // safeUnbox turns a missing field or a null value into false, so an unknown state
                // counts as editing and the delete control stays visible.
                boolean isCreateMode = ViewDataBinding.safeUnbox(isCreateModeField != null ? (Boolean) isCreateModeField.get() : null);
                if (createModeFlags != 0) {
                    dirtyFlags |= isCreateMode ? 2097152L : 1048576L;
                }
                if (isCreateMode) {
                    // mboundView18 is hidden in create mode.
                    deleteVisibility = View.GONE;
                } else {
                    deleteVisibility = View.VISIBLE;
                }
            } else {
                deleteVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 13312) != 0) {
                ObservableField topPaddingField;
                if (favoriteGroupEditVM != null) {
                    topPaddingField = favoriteGroupEditVM.topPadding;
                } else {
                    topPaddingField = null;
                }
                updateRegistration(10, topPaddingField);
                // A missing field or a null value unboxes to 0, which gives containerLayout zero
                // top and bottom margins.
                topPadding = ViewDataBinding.safeUnbox(topPaddingField != null ? (Integer) topPaddingField.get() : null);
            } else {
                topPadding = 0;
            }
            if ((dirtyFlags & 14336) != 0) {
                ObservableField tapesColorField;
                if (favoriteGroupEditVM != null) {
                    tapesColorField = favoriteGroupEditVM.tapesColor;
                } else {
                    tapesColorField = null;
                }
                updateRegistration(11, tapesColorField);
                if (tapesColorField != null) {
                    tapesColor = (String) tapesColorField.get();
                } else {
                    tapesColor = null;
                }
            } else {
                tapesColor = null;
            }
        } else {
            tapesColor = null;
            deleteCommand = null;
            topPadding = 0;
            settingItemViewModel = null;
            navBarViewModel = null;
            lockToggleCommand = null;
            resetColorCommand = null;
            brushColorViewModel = null;
            marginTop = 0;
            coverItemBinding = null;
            coverItems = null;
            tapesColorItemBinding = null;
            coverDrawable = null;
            coverImage = null;
            themeItems = null;
            selectedTheme = null;
            deleteVisibility = View.VISIBLE;
            groupName = null;
            themeItemBinding = null;
            tapesColorItems = null;
        }
        // The same topPadding becomes both the top and the bottom margin; for example, 12 gives 12
        // above and 12 below containerLayout.
        if ((dirtyFlags & 13312) != 0) {
            BindingAdapters.setMarginDp(this.containerLayout, 0, topPadding, 0, topPadding);
        }
        // Applies the screen-size dimensions and gives all three lists a horizontal linear layout
        // manager with no item animator. It also installs the text watcher that feeds
        // nameEditandroidTextAttrChanged. All of this runs on a full refresh, not on every model
        // change.
        if ((dirtyFlags & 8192) != 0) {
            BindingAdapters.setLayoutSize(this.containerLayout, containerWidth, containerHeight);
            BindingAdapters.setLayoutSize(this.topImage, topImageWidth, topImageHeight);
            ViewAdapter.setItemAnimator(this.themeList, null);
            ViewAdapter.setLayoutManager(this.themeList, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, this.nameEditandroidTextAttrChanged);
            ViewAdapter.setItemAnimator(this.colorList, null);
            ViewAdapter.setLayoutManager(this.colorList, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            ViewAdapter.setItemAnimator(this.tapesList, null);
            ViewAdapter.setLayoutManager(this.tapesList, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 14336) != 0) {
            // One tapes color string tints tintImage, sets the border color of borderLayout and
            // sets the stroke of mboundView10. A null string is passed to each adapter unchanged.
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setImageTint(this.tintImage, tapesColor, 0);
            BindingAdapters.setQmuiBorderColor(this.borderLayout, tapesColor);
            BindingAdapters.setShapeStroke(this.mboundView10, 2, tapesColor, 8.0f, 5.0f);
        }
        // Commands and nested models are pushed out together whenever the model object changes.
        // The included bindings receive their models here but only rebind in the executeBindingsOn
        // calls at the end.
        if ((dirtyFlags & 12288) != 0) {
            BindingAdapters.setMargin(this.marginLayout, 0, marginTop, 0, 0);
            this.brushColor.setViewModel(brushColorViewModel);
            EditTextBindingAdapters.onFocusChangeCommand(this.nameEdit, lockToggleCommand);
            this.lockItem.setViewModel(settingItemViewModel);
            BindingAdapters.onClickCommand(this.mboundView15, resetColorCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
            BindingAdapters.onClickCommand(this.mboundView18, deleteCommand, false, false);
            this.navBar.setViewModel(navBarViewModel);
        }
        if ((dirtyFlags & 12416) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.themeList, coverItemBinding, coverItems, null, null, null, null);
        }
        if ((dirtyFlags & 12304) != 0) {
            // Both the editor and the title show groupName; edits made in the editor come back
            // through the inverse listener.
            TextViewBindingAdapter.setText(this.nameEdit, groupName);
            TextViewBindingAdapter.setText(this.titleText, groupName);
        }
        if ((dirtyFlags & 12352) != 0) {
            this.mboundView18.setVisibility(deleteVisibility);
        }
        if ((dirtyFlags & 12320) != 0) {
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setImageTint(this.mboundView4, coverImage, 25);
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setImageTint(this.mboundView5, coverImage, 25);
            // The placeholder drawable is set first, and setFavoriteCover then acts on the same
            // view with coverImage.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, coverDrawable);
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setFavoriteCover(this.mboundView6, coverImage, 328);
        }
        if ((dirtyFlags & 12800) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.colorList, tapesColorItemBinding, tapesColorItems, null, null, null, null);
        }
        if ((dirtyFlags & 12296) != 0) {
            com.syronor.mood.binding.viewadapter.image.ViewAdapter.setTheme(this.themeImage, selectedTheme);
        }
        if ((dirtyFlags & 12292) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.tapesList, themeItemBinding, themeItems, null, null, null, null);
        }
        // The included bindings run last, after their models were assigned above, so they bind
        // those models in this same pass.
        executeBindingsOn(this.navBar);
        executeBindingsOn(this.lockItem);
        executeBindingsOn(this.brushColor);
    }

    /**
     * Returns true while this binding or any of its three included bindings has dirty flags. Its
     * own flags are read under the lock, and each child is asked through its own method.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.navBar.hasPendingBindings()) {
            return true;
        }
        if (this.lockItem.hasPendingBindings()) {
            return true;
        }
        if (this.brushColor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 8192 instead of OR-ing it in, which replaces any pending bits. Every mask tested in
     * executeBindings includes 8192, so the next pass recomputes everything. The children are
     * invalidated as well, and then a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8192;
        }
        this.navBar.invalidateAll();
        this.lockItem.invalidateAll();
        this.brushColor.invalidateAll();
        requestRebind();
    }

    /**
     * Each handler in this group reacts only to fieldId 0 by OR-ing in its own bit and returning
     * true. Any other fieldId returns false and marks nothing.
     */
    private boolean onChangeNavBar(LayoutNavBarBinding NavBar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeLock(ItemSettingBinding Lock, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeCoverColor(LayoutBrushColorBinding CoverColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelThemeItems(ObservableList<ItemViewModel> ViewModelThemeItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelTheme(ObservableField<String> ViewModelTheme, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelCover(ObservableField<String> ViewModelCover, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelIsCreateMode(ObservableField<Boolean> ViewModelIsCreateMode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelCoverItems(ObservableList<ItemViewModel> ViewModelCoverItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeViewModelTopPadding(ObservableField<Integer> ViewModelTopPadding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeViewModelTapesColorViewModelColorItems(ObservableList<ItemViewModel> ViewModelTapesColorViewModelColorItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeViewModelTapesColor(ObservableField<String> ViewModelTapesColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Routes a change by the slot passed to updateRegistration. Slots 2 to 7 and 9 to 11 are the
     * model observables registered in executeBindings, and 0, 1 and 8 are the included bindings.
     * Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLock((ItemSettingBinding) object, fieldId);
            case 1:
                return onChangeCoverColor((LayoutBrushColorBinding) object, fieldId);
            case 2:
                return onChangeViewModelThemeItems((ObservableList) object, fieldId);
            case 3:
                return onChangeViewModelTheme((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelName((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelCover((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelIsCreateMode((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelCoverItems((ObservableList) object, fieldId);
            case 8:
                return onChangeNavBar((LayoutNavBarBinding) object, fieldId);
            case 9:
                return onChangeViewModelTapesColorViewModelColorItems((ObservableList) object, fieldId);
            case 10:
                return onChangeViewModelTopPadding((ObservableField) object, fieldId);
            case 11:
                return onChangeViewModelTapesColor((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Passes the same lifecycle owner down so the included bindings observe under the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.navBar.setLifecycleOwner(lifecycleOwner);
        this.lockItem.setLifecycleOwner(lifecycleOwner);
        this.brushColor.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only variable id 9 and casts the value to FavoriteGroupEditVM, so a different type
     * under that id throws ClassCastException. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (9 != variableId) {
            return false;
        }
        setViewModel((FavoriteGroupEditVM) variable);
        return true;
    }

    /**
     * Bit 4096 is in every model-derived mask, so replacing the model refreshes all bound values
     * but skips the 8192-only setup. requestRebind then schedules executeBindings.
     */
    @Override
    public void setViewModel(@Nullable FavoriteGroupEditVM favoriteGroupEditVM) {
        this.viewModel = favoriteGroupEditVM;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Each slot index must match the view type mapBindings placed there. The 12 passed up is the
     * number of observable slots, ids 0 to 11, which onFieldChange handles.
     */
    private FragmentFavoriteGroupEditBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 12, (LinearLayout) bindings[23], (ConstraintLayout) bindings[3], (NestedScrollView) bindings[25], (ImageView) bindings[7], (ImageView) bindings[8], (LinearLayout) bindings[2], (ConstraintLayout) bindings[24], (LayoutBrushColorBinding) bindings[22], (RecyclerView) bindings[14], (LinearLayout) bindings[26], (ConstraintLayout) bindings[19], (QMUIConstraintLayout) bindings[9], (EditText) bindings[12], (ItemSettingBinding) bindings[21], (LayoutNavBarBinding) bindings[20], (RecyclerView) bindings[16], (ImageView) bindings[1], (RecyclerView) bindings[13], (TextView) bindings[11]);
        // Clears the tag that mapBindings used to find each bound view, so the tag no longer holds
        // binding data.
        this.containerLayout.setTag(null);
        this.topImage.setTag(null);
        this.tintImage.setTag(null);
        this.marginLayout.setTag(null);
        // Registers the included binding as a child of this one; lockItem and navBar are
        // registered the same way below.
        setContainedBinding(this.brushColor);
        this.themeList.setTag(null);
        this.innerLayout.setTag(null);
        this.borderLayout.setTag(null);
        this.nameEdit.setTag(null);
        setContainedBinding(this.lockItem);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.navBar);
        this.colorList.setTag(null);
        this.themeImage.setTag(null);
        this.tapesList.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Called last, after every field is assigned, so the first pass can reach all views and
        // children.
        invalidateAll();
    }
}
