/*
 * Binds this layout's views to a TechoPopupSaveViewModel. Each observed source (the view model's
 * observable fields, its checkbox item list, two flags of its contribute sub-model, and the
 * included layout) sets one bit in mDirtyFlags when it changes. executeBindings later reads and
 * clears those bits and writes only the views whose bits are set. Text typed into nameInput flows
 * back into techoName through textInverseListener, so the name is two-way while everything else is
 * one-way. The included contribute layout gets the sub-model, and is invalidated, given the
 * lifecycle owner and executed together with this binding.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.ui.base.model.common.CheckboxViewModel;
import com.syronor.mood.ui.techo.TechoContributeToUniverseViewModel;
import com.syronor.mood.ui.techo.TechoPopupSaveViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import unnamed.CheckboxItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

@SuppressWarnings("unchecked")
public class PopupTechoSaveBindingImpl extends PopupTechoSaveBinding  {

    /**
     * Sixteen binding slots in all: the view in slot 8 hosts layout_contribute_to_universe, and
     * the included layout's binding fills slot 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(8, 
            new String[] {"layout_contribute_to_universe"},
            new int[] {13},
            new int[] {R.layout.layout_contribute_to_universe});
        // line1 and favorite_label are found by id rather than by binding tag, and land in slots
        // 14 and 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 14);
        sViewsWithIds.put(R.id.favorite_label, 15);
    }
    /**
     * These four views are held only by this class; the constructor fills them from slots 0, 1, 11
     * and 8.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final ConstraintLayout mboundView2;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ConstraintLayout universeLayout;
    // Writes the edited text back into the view model's name field
    private InverseBindingListener textInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String publicStr = TextViewBindingAdapter.getTextString(nameInput);
            TechoPopupSaveViewModel viewModel = PopupTechoSaveBindingImpl.this.mViewModel;
            // With no view model, or a null techoName, the typed text is dropped, and nothing is
            // stored until both exist.
            if (viewModel != null) {
                ObservableField<String> viewmodelTextGet = viewModel.techoName;
                if (viewmodelTextGet != null) {
                    viewmodelTextGet.set(publicStr);
                }
            }
        }
    };

    /**
     * One bit per source: 0x1 dataLoaded, 0x2 the included layout, 0x4 dateText, 0x8 weekText,
     * 0x10 emoji, 0x20 the checkbox items, 0x40 toUniverseChecked, 0x80 techoName, 0x100 the view
     * model and 0x200 everything. The -1 start value is replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public PopupTechoSaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 16 slots that the private constructor casts
        // into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PopupTechoSaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching cases 0 to 7 in onFieldChange and the slot
        // numbers passed to updateRegistration.
        super(bindingComponent, root, 8
            , (ConstraintLayout) bindings[2]
            , (LayoutContributeToUniverseBinding) bindings[13]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[15]
            , (EditText) bindings[7]
            , (ImageView) bindings[14]
            , (ButtonOverlayView) bindings[12]
            , (TextView) bindings[3]
            );
        // Clearing each tag after mapping removes the markers used to find the views, so no view
        // keeps a leftover binding tag.
        this.rootLayout.setTag(null);
        setContainedBinding(this.contributeToUniverseLayout);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.confirmText.setTag(null);
        this.itemsRecyclerView.setTag(null);
        this.nameInput.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView5 = (ImageView) bindings[11];
        this.mboundView5.setTag(null);
        this.universeLayout = (ConstraintLayout) bindings[8];
        this.universeLayout.setTag(null);
        this.saveButtonOverlay.setTag(null);
        this.hintText.setTag(null);
        // setRootTag stores this binding on root so it can be looked up from the view, and
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the "all" bit. Every mask that guards a view write in executeBindings
                // includes it, so the next pass rewrites every view.
                mDirtyFlags = 512L;
        }
        // The included layout keeps its own flags, so it is invalidated separately.
        contributeToUniverseLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included layout counts as pending here, because
        // executeBindings ends by running it.
        if (contributeToUniverseLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // binding did not take it.
        if (BR.viewModel == variableId) {
            setViewModel((TechoPopupSaveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TechoPopupSaveViewModel ViewModel) {
        // The 0x100 bit makes the next pass re-read every field of the new model and move each
        // observable registration onto it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it now, so several setters in
        // a row share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included layout observe lifecycle-aware data on the same
        // schedule as this one.
        contributeToUniverseLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each case turns a change notice
        // into one dirty bit and returns true to request a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTechoContributeToUniverseViewModelOpenContribute((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeContributeToUniverse((LayoutContributeToUniverseBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDate((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelWeek((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelEmoji((ObservableField<IEmoji>) object, fieldId);
            case 5 :
                return onChangeViewModelFavoriteGroupCheckboxViewModelCheckItems((ObservableList<CheckboxItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelTechoContributeToUniverseViewModelIsSelectContribute((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTechoContributeToUniverseViewModelOpenContribute(ObservableField<Boolean> ViewModelTechoContributeToUniverseViewModelOpenContribute, int fieldId) {
        // Field id 0 means the whole observed object changed; any other id is ignored and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContributeToUniverse(LayoutContributeToUniverseBinding ContributeToUniverse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(ObservableField<String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeek(ObservableField<String> ViewModelWeek, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmoji(ObservableField<IEmoji> ViewModelEmoji, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to the list lands here, so adding or removing an item re-runs the empty check
     * that drives visibility and height.
     */
    private boolean onChangeViewModelFavoriteGroupCheckboxViewModelCheckItems(ObservableList<CheckboxItemViewModel> ViewModelFavoriteGroupCheckboxViewModelCheckItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTechoContributeToUniverseViewModelIsSelectContribute(ObservableField<Boolean> ViewModelTechoContributeToUniverseViewModelIsSelectContribute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the model once into a local keeps this whole pass on one model, even if
        // setViewModel runs meanwhile.
        TechoPopupSaveViewModel viewModel = mViewModel;
        BindingCommand viewModelSaveClickCommand;
        String viewModelDateGet;
        boolean viewModelFavoriteGroupCheckboxViewModelCheckItemsSizeInt0;
        ItemBinding recyclerviewFavoriteGroupAdapterVariable;
        ObservableList viewModelFavoriteGroupCheckboxViewModelCheckItems;
        BindingCommand viewModelEmojiSelectCommand;
        BindingCommand viewModelCloseClickCommand;
        BindingCommand viewModelDateClickCommand;
        String viewModelEmojiImageGet;
        BindingCommand viewModelFavoriteClickCommand;
        String viewModelEmojiNameGet;
        String viewModelWeekGet;
        TechoContributeToUniverseViewModel viewModelTechoContributeToUniverseViewModel;
        String viewModelNameGet;
        int viewModelFavoriteGroupCheckboxViewModelCheckItemsSizeInt0ViewGONEViewVISIBLE;

        // 0x3fd covers every source bit except 0x2. When only the included layout changed, the
        // else branch gives every local a neutral value and only executeBindingsOn does any work.
        if ((dirtyFlags & 0x3fdL) != 0) {
            // The commands and the sub-model are re-read only when the model or everything
            // changed. Otherwise they stay null, but the views that use them are written only
            // under the same 0x300 mask.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                viewModelFavoriteClickCommand = viewModel.groupCommand;
                viewModelDateClickCommand = viewModel.timeCommand;
                viewModelSaveClickCommand = viewModel.saveCommand;
                viewModelTechoContributeToUniverseViewModel = viewModel.universeViewModel;
                viewModelEmojiSelectCommand = viewModel.emojiCommand;
                viewModelCloseClickCommand = viewModel.closeCommand;
            } else {
                viewModelFavoriteClickCommand = null;
                viewModelTechoContributeToUniverseViewModel = null;
                viewModelDateClickCommand = null;
                viewModelEmojiSelectCommand = null;
                viewModelCloseClickCommand = null;
                viewModelSaveClickCommand = null;
            }

            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<String> viewModelDate;
                if (viewModel != null) {
                    viewModelDate = viewModel.dateText;
                } else {
                    viewModelDate = null;
                }
                // Re-registering slot 2 moves the listener onto the current dateText; a null
                // argument just drops the old registration.
                updateRegistration(2, viewModelDate);
                if (viewModelDate != null) {
                    viewModelDateGet = viewModelDate.get();
                } else {
                    viewModelDateGet = null;
                }
            } else {
                viewModelDateGet = null;
            }

            // 0x361 gathers everything the height and visibility depend on: the list, dataLoaded,
            // toUniverseChecked, plus the model and all bits.
            if ((dirtyFlags & 0x361L) != 0) {
                CheckboxViewModel viewModelFavoriteGroup;
                if (viewModel != null) {
                    viewModelFavoriteGroup = viewModel.groupCheckboxViewModel;
                } else {
                    viewModelFavoriteGroup = null;
                }
                // The item binding is re-read only when the list, the model or everything changed.
                // A change to dataLoaded or toUniverseChecked alone leaves it null, and the
                // adapter is not touched then.
                long itemsDirtyFlags = dirtyFlags & 0x320L;
                if (itemsDirtyFlags != 0 && viewModelFavoriteGroup != null) {
                    recyclerviewFavoriteGroupAdapterVariable = viewModelFavoriteGroup.itemBinding;
                } else {
                    recyclerviewFavoriteGroupAdapterVariable = null;
                }
                if (viewModelFavoriteGroup != null) {
                    viewModelFavoriteGroupCheckboxViewModelCheckItems = viewModelFavoriteGroup.items;
                } else {
                    viewModelFavoriteGroupCheckboxViewModelCheckItems = null;
                }
                // Slot 5 follows whichever list the current group model holds, so the list changes
                // handled in onFieldChange come from that list.
                updateRegistration(5, viewModelFavoriteGroupCheckboxViewModelCheckItems);

                // A null list counts as empty, so a model without a group behaves as one with no
                // items.
                viewModelFavoriteGroupCheckboxViewModelCheckItemsSizeInt0 = viewModelFavoriteGroupCheckboxViewModelCheckItems != null
                        && viewModelFavoriteGroupCheckboxViewModelCheckItems.size() > 0;
                if (itemsDirtyFlags != 0) {
                    dirtyFlags |= viewModelFavoriteGroupCheckboxViewModelCheckItemsSizeInt0 ? 0x2000L : 0x1000L;
                }
                // A non-empty list sets 0x8000, which later enables reading dataLoaded; an empty
                // list sets 0x4000 and skips that read.
                if ((dirtyFlags & 0x361L) != 0) {
                    if (viewModelFavoriteGroupCheckboxViewModelCheckItemsSizeInt0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // GONE is chosen only on an empty list with 0x320 dirty. Otherwise the value stays
                // VISIBLE, but visibility is written only under 0x320 anyway.
                if ((dirtyFlags & 0x320L) != 0 && !viewModelFavoriteGroupCheckboxViewModelCheckItemsSizeInt0) {
                    viewModelFavoriteGroupCheckboxViewModelCheckItemsSizeInt0ViewGONEViewVISIBLE = View.GONE;
                } else {
                    viewModelFavoriteGroupCheckboxViewModelCheckItemsSizeInt0ViewGONEViewVISIBLE = View.VISIBLE;
                }
            } else {
                // Nothing the height depends on changed, so these defaults are never written to a
                // view.
                recyclerviewFavoriteGroupAdapterVariable = null;
                viewModelFavoriteGroupCheckboxViewModelCheckItems = null;
                viewModelFavoriteGroupCheckboxViewModelCheckItemsSizeInt0 = false;
                viewModelFavoriteGroupCheckboxViewModelCheckItemsSizeInt0ViewGONEViewVISIBLE = View.VISIBLE;
            }

            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<String> viewModelWeek;
                if (viewModel != null) {
                    viewModelWeek = viewModel.weekText;
                } else {
                    viewModelWeek = null;
                }
                updateRegistration(3, viewModelWeek);
                if (viewModelWeek != null) {
                    viewModelWeekGet = viewModelWeek.get();
                } else {
                    viewModelWeekGet = null;
                }
            } else {
                viewModelWeekGet = null;
            }

            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<IEmoji> viewModelEmoji;
                if (viewModel != null) {
                    viewModelEmoji = viewModel.emoji;
                } else {
                    viewModelEmoji = null;
                }
                updateRegistration(4, viewModelEmoji);
                IEmoji viewModelEmojiGet;
                if (viewModelEmoji != null) {
                    viewModelEmojiGet = viewModelEmoji.get();
                } else {
                    viewModelEmojiGet = null;
                }
                // With no emoji selected, both the image path and the name become null, and the
                // icon and subtitle are cleared together.
                if (viewModelEmojiGet != null) {
                    viewModelEmojiImageGet = viewModelEmojiGet.getImage();
                    viewModelEmojiNameGet = viewModelEmojiGet.getName();
                } else {
                    viewModelEmojiNameGet = null;
                    viewModelEmojiImageGet = null;
                }
            } else {
                viewModelEmojiNameGet = null;
                viewModelEmojiImageGet = null;
            }

            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<String> viewModelName;
                if (viewModel != null) {
                    viewModelName = viewModel.techoName;
                } else {
                    viewModelName = null;
                }
                // Slot 7 keeps the listener on techoName, so changes made in the model, including
                // those written back from nameInput, reach the text field.
                updateRegistration(7, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                } else {
                    viewModelNameGet = null;
                }
            } else {
                viewModelNameGet = null;
            }
        } else {
            viewModelNameGet = null;
            viewModelEmojiNameGet = null;
            viewModelWeekGet = null;
            viewModelEmojiImageGet = null;
            viewModelFavoriteClickCommand = null;
            viewModelFavoriteGroupCheckboxViewModelCheckItemsSizeInt0ViewGONEViewVISIBLE = View.VISIBLE;
            viewModelDateClickCommand = null;
            viewModelEmojiSelectCommand = null;
            viewModelCloseClickCommand = null;
            viewModelDateGet = null;
            viewModelFavoriteGroupCheckboxViewModelCheckItemsSizeInt0 = false;
            viewModelSaveClickCommand = null;
            viewModelTechoContributeToUniverseViewModel = null;
            recyclerviewFavoriteGroupAdapterVariable = null;
            viewModelFavoriteGroupCheckboxViewModelCheckItems = null;
        }

        // 0x8000 is set only in the branch above, and only when the list has items.
        long openContributeDirtyFlags = dirtyFlags & 0x8000L;
        boolean viewModelTechoContributeToUniverseViewModelOpenContributeGet;
        if (openContributeDirtyFlags != 0) {
            if (viewModel != null) {
                // The sub-model is read again because a pass triggered only by dataLoaded or
                // toUniverseChecked left it null in the 0x300 branch.
                viewModelTechoContributeToUniverseViewModel = viewModel.universeViewModel;
            }
            ObservableField<Boolean> viewModelTechoContributeToUniverseViewModelOpenContribute;
            if (viewModelTechoContributeToUniverseViewModel != null) {
                viewModelTechoContributeToUniverseViewModelOpenContribute = viewModelTechoContributeToUniverseViewModel.dataLoaded;
            } else {
                viewModelTechoContributeToUniverseViewModelOpenContribute = null;
            }
            updateRegistration(0, viewModelTechoContributeToUniverseViewModelOpenContribute);
            // safeUnbox turns a null field or null value into false.
            viewModelTechoContributeToUniverseViewModelOpenContributeGet = safeUnbox(
                    viewModelTechoContributeToUniverseViewModelOpenContribute != null
                            ? viewModelTechoContributeToUniverseViewModelOpenContribute.get() : null);
            if (openContributeDirtyFlags != 0) {
                if (viewModelTechoContributeToUniverseViewModelOpenContributeGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        } else {
            viewModelTechoContributeToUniverseViewModelOpenContributeGet = false;
        }

        // 0x800 is set only when the list has items and dataLoaded is true, so toUniverseChecked
        // is read only in that state.
        long selectContributeDirtyFlags = dirtyFlags & 0x800L;
        // Height of the content area, chosen from the favorites and contribute state
        int universeLoadingx240x400;
        if (selectContributeDirtyFlags != 0) {
            ObservableField<Boolean> viewModelTechoContributeToUniverseViewModelIsSelectContribute;
            if (viewModelTechoContributeToUniverseViewModel != null) {
                viewModelTechoContributeToUniverseViewModelIsSelectContribute = viewModelTechoContributeToUniverseViewModel.toUniverseChecked;
            } else {
                viewModelTechoContributeToUniverseViewModelIsSelectContribute = null;
            }
            updateRegistration(6, viewModelTechoContributeToUniverseViewModelIsSelectContribute);
            boolean universeLoadingGet = safeUnbox(
                    viewModelTechoContributeToUniverseViewModelIsSelectContribute != null
                            ? viewModelTechoContributeToUniverseViewModelIsSelectContribute.get() : null);
            if (selectContributeDirtyFlags != 0) {
                dirtyFlags |= universeLoadingGet ? 0x20000L : 0x10000L;
            }
            // Example: 3 items, dataLoaded true, toUniverseChecked false gives 372; with
            // toUniverseChecked true it gives 408.
            universeLoadingx240x400 = universeLoadingGet ? 408 : 372;
        } else {
            universeLoadingx240x400 = 0;
        }
        // Items present but dataLoaded false overrides the value with 323. No 0x8000 bit resets it
        // to 0, but the empty-list step below then overrides it again.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (!viewModelTechoContributeToUniverseViewModelOpenContributeGet) {
                universeLoadingx240x400 = 323;
            }
        } else {
            universeLoadingx240x400 = 0;
        }
        // An empty or null list always wins with 264, whatever the contribute flags say. Example:
        // 0 items and dataLoaded true still gives 264.
        long layoutSizeDirtyFlags = dirtyFlags & 0x361L;
        if (layoutSizeDirtyFlags != 0) {
            if (!viewModelFavoriteGroupCheckboxViewModelCheckItemsSizeInt0) {
                universeLoadingx240x400 = 264;
            }
        } else {
            universeLoadingx240x400 = 0;
        }
        if (layoutSizeDirtyFlags != 0) {
            // The size is written only when one of its inputs changed; the chosen value is passed
            // as the last argument.
            BindingAdapters.setLayoutSize(this.rootLayout, 0, universeLoadingx240x400);
        }
        // Click commands and the included layout's model are rebound only on a model change. A
        // null model therefore passes null commands and a null sub-model.
        if ((dirtyFlags & 0x300L) != 0) {
            this.contributeToUniverseLayout.setViewModel(viewModelTechoContributeToUniverseViewModel);
            BindingAdapters.onClickCommand(this.titleText, viewModelDateClickCommand, false, false);
            BindingAdapters.onClickCommand(this.iconImage, viewModelEmojiSelectCommand, false, false);
            BindingAdapters.onClickCommand(this.confirmText, viewModelFavoriteClickCommand, false, false);
            BindingAdapters.onClickCommand(this.mboundView5, viewModelCloseClickCommand, false, false);
            BindingAdapters.onClickCommand(this.saveButtonOverlay, viewModelSaveClickCommand, false, false);
            // The date command is bound to both titleText and hintText, so either view starts the
            // same action.
            BindingAdapters.onClickCommand(this.hintText, viewModelDateClickCommand, false, false);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelDateGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ViewAdapter.setEmojiImageFile(this.iconImage, viewModelEmojiImageGet, 38);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelEmojiNameGet);
        }
        // The 0x200 bit is set only by invalidateAll, so this one-time setup runs on the first
        // pass and after each full invalidation. It removes the item animator, sets a horizontal
        // linear layout, and attaches the inverse listener to nameInput.
        if ((dirtyFlags & 0x200L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.itemsRecyclerView, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.itemsRecyclerView,
                    LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, textInverseListener);
            // A null command is bound to mboundView2 here and never replaced, since no other pass
            // writes this view.
            BindingAdapters.onClickCommand(this.mboundView2, null, false, false);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The adapter gets the current item binding and list together, so a replaced group
            // model swaps both at once.
            BindingRecyclerViewAdapters.setAdapter(this.itemsRecyclerView, recyclerviewFavoriteGroupAdapterVariable, viewModelFavoriteGroupCheckboxViewModelCheckItems, null, null, null, null);
            this.universeLayout.setVisibility(viewModelFavoriteGroupCheckboxViewModelCheckItemsSizeInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what is shown, so text just
            // written back from nameInput does not reset the field.
            TextViewBindingAdapter.setText(this.nameInput, viewModelNameGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelWeekGet);
        }
        // The included layout runs after this binding's writes, so it sees the sub-model set in
        // the 0x300 block during the same pass.
        executeBindingsOn(contributeToUniverseLayout);
    }
}
