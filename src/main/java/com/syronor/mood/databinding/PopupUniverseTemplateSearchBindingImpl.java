/*
 * Keeps a template search popup in step with its view model: command, keyword, visibility and
 * keyword-list fields of the view model are pushed onto a search box, a clear button, hot and
 * history keyword float layouts and an included template search layout. A changed observed field,
 * a call to setViewModel or a call to invalidateAll only sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes those bits and refreshes only the views whose mask they hit.
 * Text typed into the search input flows back through keywordTextListener into searchKeyword,
 * which marks the keyword bit dirty again. The included binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.syronor.mood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.BR;
import com.syronor.mood.R$id;
import com.syronor.mood.R$layout;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EditTextBindingAdapters;
import unnamed.FloatLayoutBindings;

public class PopupUniverseTemplateSearchBindingImpl extends PopupUniverseTemplateSearchBinding  {

    /**
     * Sized 14 to match the slot array that mapBindings fills. Slot 9, the searching container,
     * holds layout_template_search, and that binding is placed in slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(9, new String[] {"layout_template_search"}, new int[] {10}, new int[] {R$layout.layout_template_search});
        // Views that carry an id but no binding expression get slots 11 to 13. Together with slots
        // 2, 4 and 10, they reach the base class through the constructor instead of being kept
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.seach_icon, 11);
        sViewsWithIds.put(R$id.others_searching_label, 12);
        sViewsWithIds.put(R$id.history_label, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout searchBoxLayout;
    @NonNull
    private final android.widget.ImageView clearImage;
    @NonNull
    private final android.widget.LinearLayout historyContainer;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIFloatLayout hotKeywordsLayout;
    @NonNull
    private final android.widget.ImageView clearHistoryImage;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIFloatLayout historyKeywordsLayout;
    @NonNull
    private final android.widget.LinearLayout searchingContainer;

    // listeners
    private InverseBindingListener keywordTextListener = new InverseBindingListener() {
        // Fires from the text watcher that executeBindings installs on a full rebind. If
        // mViewModel or its searchKeyword is null, the typed text is dropped.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.keywords
            java.lang.String keywordText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mSearchInput);
            com.syronor.mood.ui.universe.UniversePopupTemplateSearchViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelKeywords = viewModel.searchKeyword;
                if (viewModelKeywords != null) {
                    viewModelKeywords.set(keywordText);
                }
            }
        }
    };

    // state variables: bits 0-5 observed fields, bit 6 view model, bit 7 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns the 14-slot array that the private constructor
     * unpacks by index.
     */
    public PopupUniverseTemplateSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PopupUniverseTemplateSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, matching localFieldId cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (com.syronor.mood.databinding.LayoutTemplateSearchBinding) bindings[10]
            );
        // Clears the tags that mapBindings read to locate these views once they are stored in
        // fields.
        this.mTitleView.setTag(null);
        this.mSearchInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchBoxLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.searchBoxLayout.setTag(null);
        this.clearImage = (android.widget.ImageView) bindings[3];
        this.clearImage.setTag(null);
        this.historyContainer = (android.widget.LinearLayout) bindings[5];
        this.historyContainer.setTag(null);
        this.hotKeywordsLayout = (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[6];
        this.hotKeywordsLayout.setTag(null);
        this.clearHistoryImage = (android.widget.ImageView) bindings[7];
        this.clearHistoryImage.setTag(null);
        this.historyKeywordsLayout = (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[8];
        this.historyKeywordsLayout.setTag(null);
        this.searchingContainer = (android.widget.LinearLayout) bindings[9];
        this.searchingContainer.setTag(null);
        // Marks the included binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mTemplateSearchLayout);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwriting is enough here: 0x80 is part of every mask tested in executeBindings, so a
        // full rebind refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included layout is invalidated too, so it refreshes in the same pass as this
        // binding.
        mTemplateSearchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock; pending work in the included binding also counts
        // as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mTemplateSearchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, which tells the caller the variable
        // was not handled.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.syronor.mood.ui.universe.UniversePopupTemplateSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.universe.UniversePopupTemplateSearchViewModel ViewModel) {
        // Bit 0x40 matches every mask except the 0x80-only block, so all view-model reads and
        // views refresh, but the text watcher and the searchBoxLayout click are not reinstalled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so observables in the included layout follow the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mTemplateSearchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0
        // keyBoardVisible, 1 showHotWords, 2 searchKeyword, 3 hotWords, 4 searchHistory. Slot 5 is
        // the template search binding. A true return requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyBoardVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelKeywordsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelKeywords((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHotKeywords((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHistoryKeywords((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTemplateSearch((com.syronor.mood.databinding.LayoutTemplateSearchBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1, which drives the keyboard state; any other id returns false and
     * requests nothing.
     */
    private boolean onChangeViewModelKeyBoardVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelKeyBoardVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the visibility of the history and searching containers.
     */
    private boolean onChangeViewModelKeywordsVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelKeywordsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads searchKeyword and resets the search input text.
     */
    private boolean onChangeViewModelKeywords(androidx.databinding.ObservableField<java.lang.String> ViewModelKeywords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads hotWords, and it also re-reads textChangeCommand through the 0xd8 mask.
     */
    private boolean onChangeViewModelHotKeywords(androidx.databinding.ObservableList<java.lang.String> ViewModelHotKeywords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads searchHistory and textChangeCommand, then refills the history float
     * layout.
     */
    private boolean onChangeViewModelHistoryKeywords(androidx.databinding.ObservableList<java.lang.String> ViewModelHistoryKeywords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is left out of the 0xdf mask, so on its own it reads nothing from the view model;
     * the pass only runs executeBindingsOn for the included layout.
     */
    private boolean onChangeTemplateSearch(com.syronor.mood.databinding.LayoutTemplateSearchBinding TemplateSearch, int fieldId) {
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
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the view model is null: commands stay null and keyword-list readings
        // stay null. The visibility flag unboxes to false, so the history container ends up GONE
        // and the searching container VISIBLE.
        java.lang.String viewModelKeywordsGet = null;
        java.lang.Boolean viewModelKeywordsVisibleGet = null;
        com.syronor.mood.ui.universe.UniversePopupTemplateSearchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<java.lang.String> viewModelHotKeywords = null;
        androidx.databinding.ObservableList<java.lang.String> viewModelHistoryKeywords = null;
        BindingCommand viewModelClearHistoryCommand = null;
        BindingCommand viewModelShowHotKeywordsCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelKeyBoardVisible = null;
        java.lang.Boolean viewModelKeyBoardVisibleGet = null;
        BindingCommand viewModelFocusChangeCommand = null;
        BindingCommand viewModelClearClickCommand = null;
        BindingCommand viewModelKeywordClickCommand = null;
        BindingCommand viewModelTitleClickCommand = null;
        BindingCommand viewModelSearchActionCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeywords = null;
        com.syronor.mood.ui.universe.UniverseTemplateSearchViewModel viewModelTemplateSearchViewModel = null;
        boolean viewModelKeyBoardVisibleGet1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelKeywordsVisible = null;
        boolean viewModelKeywordsVisibleGet1 = false;
        int viewModelKeywordsVisibleViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelKeywordsVisibleViewGONEViewVISIBLE = View.VISIBLE;

        if ((dirtyFlags & 0xdfL) != 0) {


            // Commands and the template search view model are plain fields that nothing observes,
            // so they are only re-read when the view model is replaced or on a full rebind.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        viewModelClearHistoryCommand = viewModel.clearHistoryCommand;
                        viewModelShowHotKeywordsCommand = viewModel.showHotWordsCommand;
                        viewModelFocusChangeCommand = viewModel.focusChangeCommand;
                        viewModelClearClickCommand = viewModel.resetCommand;
                        viewModelTemplateSearchViewModel = viewModel.templateSearchVM;
                        viewModelTitleClickCommand = viewModel.closeCommand;
                        viewModelSearchActionCommand = viewModel.searchCommand;
                    }
            }
            // Both float layouts take textChangeCommand, so it is re-read when either list
            // changes. Example: a history change sets 0x10, 0x10 & 0xd8 is not zero, and the
            // command is passed again at the setTextList call for history.
            if ((dirtyFlags & 0xd8L) != 0) {

                    if (viewModel != null) {
                        viewModelKeywordClickCommand = viewModel.textChangeCommand;
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.keyBoardVisible
                        viewModelKeyBoardVisible = viewModel.keyBoardVisible;
                    }
                // Registering the new field, or null, moves the slot-0 listener off any observable
                // from a previous view model.
                updateRegistration(0, viewModelKeyBoardVisible);


                // A null field leaves the Boolean null, and safeUnbox turns that into false, so
                // the keyboard is treated as hidden.
                if (viewModelKeyBoardVisible != null) {
                    // read viewModel.keyBoardVisible.get()
                    viewModelKeyBoardVisibleGet = viewModelKeyBoardVisible.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.keyBoardVisible.get())
                viewModelKeyBoardVisibleGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelKeyBoardVisibleGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.keywordsVisible
                        viewModelKeywordsVisible = viewModel.showHotWords;
                    }
                // Slot 1 observes showHotWords, so toggling it sets bit 0x2 through onFieldChange.
                updateRegistration(1, viewModelKeywordsVisible);


                if (viewModelKeywordsVisible != null) {
                    // read viewModel.keywordsVisible.get()
                    viewModelKeywordsVisibleGet = viewModelKeywordsVisible.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.keywordsVisible.get())
                viewModelKeywordsVisibleGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelKeywordsVisibleGet);
            if((dirtyFlags & 0xc2L) != 0) {
                if(viewModelKeywordsVisibleGet1) {
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
            }


                // Example: showHotWords true gives history VISIBLE and searching GONE. False or
                // null gives the reverse, so exactly one of the two containers shows.
                viewModelKeywordsVisibleViewVISIBLEViewGONE = viewModelKeywordsVisibleGet1 ? View.VISIBLE : View.GONE;
                viewModelKeywordsVisibleViewGONEViewVISIBLE = viewModelKeywordsVisibleGet1 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.keywords
                        viewModelKeywords = viewModel.searchKeyword;
                    }
                // Slot 2 observes searchKeyword, and the inverse listener writes into that same
                // field.
                updateRegistration(2, viewModelKeywords);


                if (viewModelKeywords != null) {
                    // read viewModel.keywords.get()
                    viewModelKeywordsGet = viewModelKeywords.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hotKeywords
                        viewModelHotKeywords = viewModel.hotWords;
                    }
                // Lists are only registered and read here; the float layouts receive them further
                // down, together with textChangeCommand.
                updateRegistration(3, viewModelHotKeywords);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.historyKeywords
                        viewModelHistoryKeywords = viewModel.searchHistory;
                    }
                updateRegistration(4, viewModelHistoryKeywords);
            }
        }

        // Runs on a view model swap or a full rebind. Null commands are passed through when the
        // view model is null.
        if ((dirtyFlags & 0xc0L) != 0) {

            BindingAdapters.onClickCommand(this.mTitleView, viewModelTitleClickCommand, false, false);
            EditTextBindingAdapters.onFocusChangeCommand(this.mSearchInput, viewModelFocusChangeCommand);
            EditTextBindingAdapters.onSearchActionCommand(this.mSearchInput, viewModelSearchActionCommand);
            // The search input gets the focus and search-action commands, plus showHotWordsCommand
            // as its click command.
            BindingAdapters.onClickCommand(this.mSearchInput, viewModelShowHotKeywordsCommand, false, false);
            BindingAdapters.onClickCommand(this.clearImage, viewModelClearClickCommand, false, false);
            BindingAdapters.onClickCommand(this.clearHistoryImage, viewModelClearHistoryCommand, false, false);
            // Hands the nested view model to the included layout, which is bound at the end of
            // this pass.
            this.mTemplateSearchLayout.setViewModel(viewModelTemplateSearchViewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Closes the two-way loop: typing calls keywordTextListener, which sets searchKeyword,
            // which sets bit 0x4, which brings this line back with the stored text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSearchInput, viewModelKeywordsGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            EditTextBindingAdapters.setKeyBoard(this.mSearchInput, viewModelKeyBoardVisibleGet1);
        }
        // The text watcher and the searchBoxLayout click do not depend on the view model, so they
        // are installed only on a full rebind. The watcher's listener reads mViewModel each time
        // it fires.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mSearchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, keywordTextListener);
            BindingAdapters.onClickCommand(this.searchBoxLayout, null, false, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Uses the two opposite values computed from showHotWords.
            this.historyContainer.setVisibility(viewModelKeywordsVisibleViewVISIBLEViewGONE);
            this.searchingContainer.setVisibility(viewModelKeywordsVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The hot and history layouts share one click command, so picking a word from either
            // list goes through textChangeCommand.
            FloatLayoutBindings.setTextList(this.hotKeywordsLayout, viewModelHotKeywords, viewModelKeywordClickCommand);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            FloatLayoutBindings.setTextList(this.historyKeywordsLayout, viewModelHistoryKeywords, viewModelKeywordClickCommand);
        }
        // The included binding is executed after this binding's own views, ending the pass.
        executeBindingsOn(mTemplateSearchLayout);
    }
}
