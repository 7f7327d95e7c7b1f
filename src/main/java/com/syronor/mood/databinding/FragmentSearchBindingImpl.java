/*
 * Binds the search screen's views to a SearchViewModel and keeps them in step with its observable
 * fields. The constructor unpacks the view array built by mapBindings, links the two included
 * layouts and calls invalidateAll to schedule a first full pass. Setters and onFieldChange each OR
 * a bit into mDirtyFlags under the object lock and ask for a rebind. executeBindings then takes
 * and clears those bits and refreshes only the views whose mask matches. Edits typed in the search
 * field flow back through searchTextListener into the view model's keyword field.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.binding.viewadapter.image.ViewAdapter;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.techo.TechosViewModel;
import com.syronor.mood.ui.base.model.text.TextListViewModel;
import com.syronor.mood.ui.search.SearchViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import unnamed.TextItemViewModel;
import unnamed.EditTextBindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding array has 13 slots. The view in slot 2 hosts layout_techos, whose binding
        // fills slot 11. The view in slot 3 hosts layout_nav_bar, whose binding fills slot 10. The
        // casts in the private constructor rely on these indices.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(2, 
            new String[] {"layout_techos"},
            new int[] {11},
            new int[] {R.layout.layout_techos});
        sIncludes.setIncludes(3, 
            new String[] {"layout_nav_bar"},
            new int[] {10},
            new int[] {R.layout.layout_nav_bar});
        // Views that only carry an id get a slot here: R.id.label lands in slot 12, which the
        // constructor passes up as a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 12);
    }
    /**
     * These are the views bound here but not exposed by the superclass; each is taken from a fixed
     * slot of the bindings array.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView themeImage;
    @NonNull
    private final LinearLayout techosContainer;
    @NonNull
    private final QMUIConstraintLayout navBarContainer;
    @NonNull
    private final ImageView clearInputImage;
    @NonNull
    private final ConstraintLayout historyLayout;
    @NonNull
    private final ImageView clearHistoryImage;
    @NonNull
    private final RecyclerView historyList;
    // Writes the edited text back into viewModel.keywords
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text and stores it in viewModel.keyword. When the view
            // model or that field is null, the edit is dropped. This is the reverse of the setText
            // call in executeBindings.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEditText);
            // viewModel.keywords
            ObservableField<java.lang.String> viewModelKeywords = null;
            // viewModel
            SearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keywords != null
            boolean viewModelKeywordsJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelKeywords = viewModel.keyword;

                viewModelKeywordsJavaLangObjectNull = (viewModelKeywords) != (null);
                if (viewModelKeywordsJavaLangObjectNull) {

                    viewModelKeywords.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root's views and fills a 13-entry array by slot, using sIncludes and
     * sViewsWithIds; the private constructor then unpacks it.
     */
    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observables, one for each id handled in onFieldChange (0 to
        // 5).
        super(bindingComponent, root, 6
            , (EditText) bindings[4]
            , (TextView) bindings[12]
            , (LayoutNavBarBinding) bindings[10]
            , (TextView) bindings[6]
            , (LayoutTechosBinding) bindings[11]
            );
        // Each bound view's tag is cleared once the view has been taken from its slot, so the tags
        // used to find it during mapping do not stay on the view.
        this.searchEditText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.themeImage = (ImageView) bindings[1];
        this.themeImage.setTag(null);
        this.techosContainer = (LinearLayout) bindings[2];
        this.techosContainer.setTag(null);
        this.navBarContainer = (QMUIConstraintLayout) bindings[3];
        this.navBarContainer.setTag(null);
        this.clearInputImage = (ImageView) bindings[5];
        this.clearInputImage.setTag(null);
        this.historyLayout = (ConstraintLayout) bindings[7];
        this.historyLayout.setTag(null);
        this.clearHistoryImage = (ImageView) bindings[8];
        this.clearHistoryImage.setTag(null);
        this.historyList = (RecyclerView) bindings[9];
        this.historyList.setTag(null);
        // Registers the included nav bar binding as a child of this one; the techos binding is
        // registered the same way below.
        setContainedBinding(this.navBar);
        this.resultTitle.setTag(null);
        setContainedBinding(this.techosLayout);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with every binding due, so the first pass fills all views even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask tested in executeBindings, so setting it alone
                // selects every branch. That is why it overwrites the flags rather than ORing into
                // them.
                mDirtyFlags = 0x80L;
        }
        // The included layouts keep their own flags, so they are invalidated separately before the
        // rebind is requested.
        navBar.invalidateAll();
        techosLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, so a caller waiting for idle
        // bindings waits for the nav bar and techos views as well.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        if (techosLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false, telling the caller this
        // layout has no such variable. A value of another type under BR.viewModel fails the cast
        // with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 marks the view model as replaced. It is in every mask except the one-time
            // 0x80 setup, so a new view model re-reads all its fields and commands.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings so they share this binding's lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
        techosLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 is showSearch, 1 the
        // history item list, 2 keyword and 5 showHint. Ids 3 and 4 belong to the included nav bar
        // and techos bindings. A handler that sets its bit returns true to request a rebind;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyBoardVisible((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTextListViewModelTextItems((ObservableList<TextItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelKeywords((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNavBar((LayoutNavBarBinding) object, fieldId);
            case 4 :
                return onChangeTechos((LayoutTechosBinding) object, fieldId);
            case 5 :
                return onChangeViewModelHistoryVisible((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyBoardVisible(ObservableField<java.lang.Boolean> ViewModelKeyBoardVisible, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks a bit; other property ids return
        // false. Here bit 0x1 drives the keyboard step.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextListViewModelTextItems(ObservableList<TextItemViewModel> ViewModelTextListViewModelTextItems, int fieldId) {
        // Bit 0x2 reruns the history adapter step.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeywords(ObservableField<java.lang.String> ViewModelKeywords, int fieldId) {
        // Bit 0x4 refreshes the search text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(LayoutNavBarBinding NavBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTechos(LayoutTechosBinding Techos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryVisible(ObservableField<java.lang.Boolean> ViewModelHistoryVisible, int fieldId) {
        // Bit 0x20 recomputes the visibility of the history and techos views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive mid-pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel viewModel = mViewModel;
        BindingCommand viewModelClearHistoryClickCommand;
        BindingCommand viewModelInputClickCommand;
        BindingCommand viewModelFocusChangeCommand;
        TechosViewModel viewModelTechosViewModel;
        BindingCommand viewModelClearInputClickCommand;
        NavBarViewModel viewModelNavBarViewModel;
        BindingCommand viewModelSearchCommand;
        java.lang.String viewModelKeywordsGet;
        int historyLayoutVisibility;
        int techosVisibility;
        ObservableList viewModelTextListViewModelTextItems;
        ItemBinding viewModelTextListViewModelItemBinding;
        boolean viewModelKeyBoardVisibleSafeUnbox;

        // Take a change to keyword alone: dirtyFlags is 0x4, so this branch runs. The command
        // block sees 0x4 & 0xc0 == 0, and of the apply steps below only the 0xc4 one runs. As a
        // result, only the search text is set.
        if ((dirtyFlags & 0xe7L) != 0) {
            // Commands and child view models are read only when the view model was replaced or
            // everything was invalidated. With a null view model they stay null, and the adapters
            // below receive null.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                viewModelClearHistoryClickCommand = viewModel.onClearHistoryClick;
                viewModelInputClickCommand = viewModel.onBackClick;
                viewModelFocusChangeCommand = viewModel.onSearchFocusChange;
                viewModelTechosViewModel = viewModel.resultViewModel;
                viewModelClearInputClickCommand = viewModel.onClearInputClick;
                // The search view model's self field is what the nav bar binding receives as its
                // view model.
                viewModelNavBarViewModel = viewModel.self;
                viewModelSearchCommand = viewModel.onSearchClick;
            } else {
                viewModelClearHistoryClickCommand = null;
                viewModelClearInputClickCommand = null;
                viewModelInputClickCommand = null;
                viewModelFocusChangeCommand = null;
                viewModelTechosViewModel = null;
                viewModelNavBarViewModel = null;
                viewModelSearchCommand = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                TextListViewModel viewModelTextListViewModel;
                if (viewModel != null) {
                    viewModelTextListViewModel = viewModel.historyViewModel;
                } else {
                    viewModelTextListViewModel = null;
                }
                if (viewModelTextListViewModel != null) {
                    viewModelTextListViewModelItemBinding = viewModelTextListViewModel.itemBinding;
                    viewModelTextListViewModelTextItems = viewModelTextListViewModel.items;
                } else {
                    viewModelTextListViewModelTextItems = null;
                    viewModelTextListViewModelItemBinding = null;
                }
                // Moves the listener for id 1 to the current item list, or drops it when the list
                // is null.
                updateRegistration(1, viewModelTextListViewModelTextItems);
            } else {
                viewModelTextListViewModelTextItems = null;
                viewModelTextListViewModelItemBinding = null;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<java.lang.Boolean> viewModelKeyBoardVisible;
                if (viewModel != null) {
                    viewModelKeyBoardVisible = viewModel.showSearch;
                } else {
                    viewModelKeyBoardVisible = null;
                }
                updateRegistration(0, viewModelKeyBoardVisible);
                // safeUnbox turns a null field or null value into false.
                viewModelKeyBoardVisibleSafeUnbox = ViewDataBinding.safeUnbox(viewModelKeyBoardVisible != null ? viewModelKeyBoardVisible.get() : null);
            } else {
                viewModelKeyBoardVisibleSafeUnbox = false;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<java.lang.String> viewModelKeywords;
                if (viewModel != null) {
                    viewModelKeywords = viewModel.keyword;
                } else {
                    viewModelKeywords = null;
                }
                // Registering keyword under id 2 makes later changes to it set bit 0x4.
                updateRegistration(2, viewModelKeywords);
                if (viewModelKeywords != null) {
                    viewModelKeywordsGet = viewModelKeywords.get();
                } else {
                    viewModelKeywordsGet = null;
                }
            } else {
                viewModelKeywordsGet = null;
            }
            long historyVisibleDirtyFlags = dirtyFlags & 0xe0L;
            if (historyVisibleDirtyFlags != 0) {
                ObservableField<java.lang.Boolean> viewModelHistoryVisible;
                if (viewModel != null) {
                    viewModelHistoryVisible = viewModel.showHint;
                } else {
                    viewModelHistoryVisible = null;
                }
                updateRegistration(5, viewModelHistoryVisible);
                // If showHint holds true, historyLayout becomes VISIBLE and the techos view GONE.
                // A false or null value gives the reverse, since safeUnbox maps null to false.
                boolean viewModelHistoryVisibleSafeUnbox = ViewDataBinding.safeUnbox(viewModelHistoryVisible != null ? viewModelHistoryVisible.get() : null);
                if (historyVisibleDirtyFlags != 0) {
                    dirtyFlags |= viewModelHistoryVisibleSafeUnbox ? 2560L : 1280L;
                }
                // History shows while visible, the techos list otherwise
                historyLayoutVisibility = View.GONE;
                techosVisibility = viewModelHistoryVisibleSafeUnbox ? View.GONE : View.VISIBLE;
                if (viewModelHistoryVisibleSafeUnbox) {
                    historyLayoutVisibility = View.VISIBLE;
                }
            } else {
                historyLayoutVisibility = View.VISIBLE;
                techosVisibility = View.VISIBLE;
            }
        } else {
            viewModelKeyBoardVisibleSafeUnbox = false;
            historyLayoutVisibility = View.VISIBLE;
            viewModelKeywordsGet = null;
            viewModelClearHistoryClickCommand = null;
            viewModelClearInputClickCommand = null;
            viewModelInputClickCommand = null;
            viewModelFocusChangeCommand = null;
            viewModelTechosViewModel = null;
            viewModelNavBarViewModel = null;
            viewModelSearchCommand = null;
            techosVisibility = View.VISIBLE;
            viewModelTextListViewModelItemBinding = null;
            viewModelTextListViewModelTextItems = null;
        }

        if ((dirtyFlags & 0xc4L) != 0) {
            // The text watcher set under 0x80 writes edits back, so both directions meet at
            // viewModel.keyword.
            TextViewBindingAdapter.setText(this.searchEditText, viewModelKeywordsGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Shows or hides the keyboard for the search field according to showSearch.
            EditTextBindingAdapters.setKeyBoard(this.searchEditText, viewModelKeyBoardVisibleSafeUnbox);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // A focus change and the search action on the field run their own commands. A click on
            // the field runs onBackClick, and tapping resultTitle runs onSearchClick just as the
            // search action does.
            EditTextBindingAdapters.onFocusChangeCommand(this.searchEditText, viewModelFocusChangeCommand);
            EditTextBindingAdapters.onSearchActionCommand(this.searchEditText, viewModelSearchCommand);
            BindingAdapters.onClickCommand(this.searchEditText, viewModelInputClickCommand, false, false);
            BindingAdapters.onClickCommand(this.clearInputImage, viewModelClearInputClickCommand, false, false);
            BindingAdapters.onClickCommand(this.clearHistoryImage, viewModelClearHistoryClickCommand, false, false);
            this.navBar.setViewModel(viewModelNavBarViewModel);
            BindingAdapters.onClickCommand(this.resultTitle, viewModelSearchCommand, false, false);
            this.techosLayout.setViewModel(viewModelTechosViewModel);
        }
        // These settings do not depend on the view model, so they are applied only on a full
        // refresh. They are the edit listener, the "theme1" theme on themeImage, and the history
        // list's vertical linear layout manager with a null item animator.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, searchTextListener);
            ViewAdapter.setTheme(this.themeImage, "theme1");
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.historyList, (RecyclerView.ItemAnimator)null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.historyList, LayoutManagers.linear(RecyclerView.VERTICAL, false));
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.historyLayout.setVisibility(historyLayoutVisibility);
            // The techos include is shown or hidden through its root view.
            this.techosLayout.getRoot().setVisibility(techosVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Rebinds the history list's adapter to the current items and item binding; without a
            // view model both are null.
            BindingRecyclerViewAdapters.setAdapter(this.historyList, viewModelTextListViewModelItemBinding, viewModelTextListViewModelTextItems, null, null, null, null);
        }
        // The included bindings run after this one so they see the view models just handed to
        // them.
        executeBindingsOn(navBar);
        executeBindingsOn(techosLayout);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x80 before any
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
