/*
 * Binds a TechoPopupStickerSearchViewModel to the sticker search popup. The constructor maps the
 * inflated views and two included layouts into slots, and executeBindings pushes view-model state
 * into them. Setters and observer callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits, re-reads just the fields whose bits are set, moves
 * observers to the current observable fields, updates the affected views and then runs the nested
 * bindings. Keyword edits travel the other way through keywordChangeListener into the view model's
 * keyword field. mDirtyFlags is read and written under the instance lock.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.syronor.mood.BR;
import com.syronor.mood.R;

import unnamed.BindingAdapters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EditTextBindingAdapters;
import unnamed.FloatLayoutBindings;

public class PopupTechoStickerSearchBindingImpl extends PopupTechoStickerSearchBinding  {

    /**
     * Tells mapBindings which slots hold included layouts, so it builds nested bindings there
     * instead of plain views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots in all: 0 to 11 for the bound views, 12 and 13 for the two included
        // layouts, and 14 to 16 for views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The view in slot 9 (mboundView9) hosts layout_sticker_search, whose binding lands in
        // slot 12 and becomes stickerSearch.
        sIncludes.setIncludes(9, 
            new String[] {"layout_sticker_search"},
            new int[] {12},
            new int[] {R.layout.layout_sticker_search});
        // Likewise, slot 11 (mboundView11) hosts popup_sticker_filter, which lands in slot 13 and
        // becomes stickerFilter.
        sIncludes.setIncludes(11, 
            new String[] {"popup_sticker_filter"},
            new int[] {13},
            new int[] {R.layout.popup_sticker_filter});
        // These views are located by id. seach_icon fills slot 14 and is passed on as clearIcon,
        // others_searching_label fills slot 15 (emptyLabel), and history_label fills slot 16
        // (searchButton).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.seach_icon, 14);
        sViewsWithIds.put(R.id.others_searching_label, 15);
        sViewsWithIds.put(R.id.history_label, 16);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views that the base class exposes no field for are kept privately here, because
     * executeBindings writes to them.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    private final android.widget.ImageView mboundView3;
    private final android.widget.LinearLayout mboundView5;
    /**
     * mboundView6 and mboundView8 are filled with word buttons from hotWords and historyWords
     * respectively.
     */
    private final com.qmuiteam.qmui.widget.QMUIFloatLayout mboundView6;
    private final android.widget.ImageView mboundView7;
    private final com.qmuiteam.qmui.widget.QMUIFloatLayout mboundView8;
    private final android.widget.LinearLayout mboundView9;

    // writes the edited text back into viewModel.keywords
    private InverseBindingListener keywordChangeListener = new InverseBindingListener() {
        // Runs on each text change through the watcher installed in executeBindings. The text is
        // stored only if both the view model and its keyword field are non-null; otherwise the
        // edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.keywords.get()
            //         is viewModel.keywords.set((java.lang.String) callbackArg_0)
            java.lang.String viewModelKeywordsGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(keywordInput);
            // viewModel != null
            boolean viewModelKeywordsJavaLangObjectNull = false;
            // viewModel
            com.syronor.mood.ui.techo.TechoPopupStickerSearchViewModel viewModel = PopupTechoStickerSearchBindingImpl.this.viewModel;
            // viewModel.keywords != null
            boolean viewModelKeywordsSetCallbackArg0JavaLangObjectNull = false;
            // viewModel.keywords
            androidx.databinding.ObservableField<java.lang.String> viewModelKeywords = null;
            viewModelKeywordsJavaLangObjectNull = (viewModel) != (null);
            if (viewModelKeywordsJavaLangObjectNull) {
                // viewModel.keywords
                viewModelKeywords = viewModel.keyword;

                viewModelKeywordsSetCallbackArg0JavaLangObjectNull = (viewModelKeywords) != (null);
                if (viewModelKeywordsSetCallbackArg0JavaLangObjectNull) {
                    // If the field reports a change, slot 4 sets bit 0x10 and the next pass hands
                    // the text back to setText, which leaves the EditText alone when its content
                    // already matches.
                    viewModelKeywords.set(viewModelKeywordsGet);
                }
            }
        }
    };

    // one bit per observed value that needs rebinding
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills the 17-slot array that the private
     * constructor unpacks.
     */
    public PopupTechoStickerSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PopupTechoStickerSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the observer slot count: 0 and 1 for the included bindings and 2 to 6 for the view
        // model's observable fields and lists, matching the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (PopupStickerFilterBinding) bindings[13]
            , (LayoutStickerSearchBinding) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view, leaving the view's tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.cancelView.setTag(null);
        this.filterContainer.setTag(null);
        this.keywordInput.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Makes this binding the container of each included binding, so their rebind requests are
        // routed through this one.
        setContainedBinding(this.stickerFilter);
        setContainedBinding(this.stickerSearch);
        // Stores this binding on the root view so DataBindingUtil can later find it from that
        // view.
        this.setRootTag(root);
        // Forces the first full bind; before this call mDirtyFlags still holds its initial value
        // of -1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit. Every mask tested in executeBindings contains it,
                // so the next pass rebinds everything, including the one-time text watcher setup.
                mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated as well, so the full refresh reaches their views
        // when executeBindingsOn runs them.
        stickerSearch.invalidateAll();
        stickerFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first; the included bindings are asked only when it
        // has nothing pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stickerSearch.hasPendingBindings()) {
            return true;
        }
        if (stickerFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves state untouched and returns false,
        // and an object of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.syronor.mood.ui.techo.TechoPopupStickerSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syronor.mood.ui.techo.TechoPopupStickerSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Every view-model read mask in executeBindings includes 0x80, so a new view model, or
            // null, re-reads all of its fields and rebinds all commands.
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged informs listeners on this binding. requestRebind then schedules
        // executeBindings instead of running it here, so several setters in a row cost only one
        // pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so that they observe with the same lifecycle owner
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        stickerSearch.setLifecycleOwner(lifecycleOwner);
        stickerFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot. Its bits are 0x1 stickerFilter, 0x2 stickerSearch,
        // 0x4 isSearchVisible, 0x8 isResultHidden, 0x10 keyword, 0x20 hotWords and 0x40
        // historyWords. Returning true makes the caller schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStickerFilter((PopupStickerFilterBinding) object, fieldId);
            case 1 :
                return onChangeStickerSearch((LayoutStickerSearchBinding) object, fieldId);
            case 2 :
                return onChangeViewModelKeyBoardVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelKeywordsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelKeywords((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHotKeywords((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHistoryKeywords((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStickerFilter(PopupStickerFilterBinding StickerFilter, int fieldId) {
        // fieldId 0 means the whole observed object changed. Every handler here sets its bit only
        // for that id and returns false for any specific property id.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickerSearch(LayoutStickerSearchBinding StickerSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyBoardVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelKeyBoardVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeywordsVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelKeywordsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeywords(androidx.databinding.ObservableField<java.lang.String> ViewModelKeywords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHotKeywords(androidx.databinding.ObservableList<java.lang.String> ViewModelHotKeywords, int fieldId) {
        if (fieldId == 0) {
            // A list change sets 0x20. Mask 0x1e0 in executeBindings then also re-reads
            // keywordCommand, which the list's buttons use.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryKeywords(androidx.databinding.ObservableList<java.lang.String> ViewModelHistoryKeywords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syronor.mood.ui.techo.TechoPopupStickerSearchViewModel viewModel = this.viewModel;
        // viewModel.keywords.get()
        java.lang.String viewModelKeywordsGet = null;
        // viewModel.historyKeywords
        androidx.databinding.ObservableList<java.lang.String> viewModelHistoryKeywords = null;
        // viewModel.clearHistory
        BindingCommand viewModelClearHistory = null;
        // viewModel.keyboardVisibleOnChange
        BindingCommand viewModelKeyboardVisibleOnChange = null;
        // viewModel.searchViewModel
        com.syronor.mood.ui.sticker.StickerSearchViewModel viewModelSearchViewModel = null;
        // viewModel.hotKeywords
        androidx.databinding.ObservableList<java.lang.String> viewModelHotKeywords = null;
        // viewModel.keyBoardVisible.get()
        boolean viewModelKeyBoardVisibleGet = false;
        // viewModel.pasteClick
        BindingCommand viewModelPasteClick = null;
        // viewModel.searchViewModel.filterViewModel
        com.syronor.mood.ui.sticker.StickerPopupFilterViewModel viewModelSearchViewModelFilterViewModel = null;
        // viewModel.emptyClick
        BindingCommand viewModelEmptyClick = null;
        // viewModel.historyClearClick
        BindingCommand viewModelHistoryClearClick = null;
        // viewModel.finishClick
        BindingCommand viewModelFinishClick = null;
        // viewModel.findByKeyword
        BindingCommand viewModelFindByKeyword = null;
        // viewModel.keywordsVisible.get() ? View.GONE : View.VISIBLE
        int viewModelKeywordsVisibleViewGONEViewVISIBLE = View.VISIBLE;
        // viewModel.keywordsVisible.get() ? View.VISIBLE : View.GONE
        int viewModelKeywordsVisibleViewVISIBLEViewGONE = View.VISIBLE;
        // viewModel.searchOnClick
        BindingCommand viewModelSearchOnClick = null;

        // 0x1fc covers bits 0x4 through 0x100. A change reported only by an included binding (0x1
        // or 0x2) skips all view-model reads and goes straight to executeBindingsOn at the end.
        if ((dirtyFlags & 0x1fcL) != 0) {

            if ((dirtyFlags & 0x180L) != 0) {

                    // With a null viewModel every command and nested view model stays null, and
                    // those nulls are what get bound below.
                    if (viewModel != null) {
                        // read viewModel.pasteClick
                        viewModelPasteClick = viewModel.clearHistoryCommand;
                        // read viewModel.historyClearClick
                        viewModelHistoryClearClick = viewModel.searchCommand;
                        // read viewModel.searchViewModel
                        viewModelSearchViewModel = viewModel.stickerSearchViewModel;
                        // read viewModel.findByKeyword
                        viewModelFindByKeyword = viewModel.showSearchCommand;
                        // read viewModel.keyboardVisibleOnChange
                        viewModelKeyboardVisibleOnChange = viewModel.historyClearCommand;
                        // read viewModel.emptyClick
                        viewModelEmptyClick = viewModel.dismissCommand;
                        // read viewModel.finishClick
                        viewModelFinishClick = viewModel.closeCommand;
                        // read viewModel.clearHistory
                        viewModelClearHistory = viewModel.resetCommand;
                    }

                    // filterViewModel is taken from stickerSearchViewModel, so stickerFilter gets
                    // null whenever that nested model is null.
                    if (viewModelSearchViewModel != null) {
                        // read viewModel.searchViewModel.filterViewModel
                        viewModelSearchViewModelFilterViewModel = viewModelSearchViewModel.filterViewModel;
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // viewModel.keyBoardVisible
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelKeyBoardVisible = null;

                    if (viewModel != null) {
                        // read viewModel.keyBoardVisible
                        viewModelKeyBoardVisible = viewModel.isSearchVisible;
                    }

                    // updateRegistration moves slot 2's observer to the current isSearchVisible
                    // field and drops it from any previous one; a null field simply unregisters.
                    // safeUnbox then turns a missing field or a null Boolean into false.
                    updateRegistration(2, viewModelKeyBoardVisible);

                    // read viewModel.keyBoardVisible.get()
                    viewModelKeyBoardVisibleGet = safeUnbox(viewModelKeyBoardVisible != null ? viewModelKeyBoardVisible.get() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    // viewModel.keywordsVisible
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelKeywordsVisible = null;

                    if (viewModel != null) {
                        // read viewModel.keywordsVisible
                        viewModelKeywordsVisible = viewModel.isResultHidden;
                    }

                    // Example: isResultHidden holding true gives mboundView5 VISIBLE and
                    // mboundView9 GONE. False, a null value or a null viewModel give the reverse,
                    // because safeUnbox yields false in each of those cases.
                    updateRegistration(3, viewModelKeywordsVisible);

                    // read viewModel.keywordsVisible.get()
                    boolean viewModelKeywordsVisibleGet = safeUnbox(viewModelKeywordsVisible != null ? viewModelKeywordsVisible.get() : null);
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelKeywordsVisibleGet) {
                            dirtyFlags |= 0x1400L;
                    }
                    else {
                            dirtyFlags |= 0xa00L;
                    }
                }

                    // read viewModel.keywordsVisible.get() ? View.VISIBLE : View.GONE
                    viewModelKeywordsVisibleViewVISIBLEViewGONE = ((viewModelKeywordsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.keywordsVisible.get() ? View.GONE : View.VISIBLE
                    viewModelKeywordsVisibleViewGONEViewVISIBLE = ((viewModelKeywordsVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // keywordCommand serves both float layouts, so it is re-read when either list changes
            // (0x20 or 0x40) as well as when the view model changes.
            if ((dirtyFlags & 0x1e0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchOnClick
                        viewModelSearchOnClick = viewModel.keywordCommand;
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // viewModel.keywords
                    androidx.databinding.ObservableField<java.lang.String> viewModelKeywords = null;

                    if (viewModel != null) {
                        // read viewModel.keywords
                        viewModelKeywords = viewModel.keyword;
                    }

                    // Slot 4 observes keyword, the same field keywordChangeListener writes, so
                    // typed text can come back through this path.
                    updateRegistration(4, viewModelKeywords);

                    // A null keyword field leaves the text null.
                    if (viewModelKeywords != null) {
                        // read viewModel.keywords.get()
                        viewModelKeywordsGet = viewModelKeywords.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hotKeywords
                        viewModelHotKeywords = viewModel.hotWords;
                    }

                    // Only the list reference is registered here; changes inside the list arrive
                    // through slot 5 and set 0x20.
                    updateRegistration(5, viewModelHotKeywords);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.historyKeywords
                        viewModelHistoryKeywords = viewModel.historyWords;
                    }

                    updateRegistration(6, viewModelHistoryKeywords);
            }
        }

        // Commands are rebound only for a new view model or a full refresh. cancelView clicks run
        // closeCommand. keywordInput focus runs historyClearCommand, its search action runs
        // searchCommand and its click runs showSearchCommand. filterContainer clicks run
        // resetCommand, mboundView3 runs dismissCommand and mboundView7 runs clearHistoryCommand.
        if ((dirtyFlags & 0x180L) != 0) {
            BindingAdapters.onClickCommand(this.cancelView, viewModelFinishClick, false, false);
            EditTextBindingAdapters.onFocusChangeCommand(this.keywordInput, viewModelKeyboardVisibleOnChange);
            EditTextBindingAdapters.onSearchActionCommand(this.keywordInput, viewModelHistoryClearClick);
            BindingAdapters.onClickCommand(this.keywordInput, viewModelFindByKeyword, false, false);
            BindingAdapters.onClickCommand(this.filterContainer, viewModelClearHistory, false, false);
            BindingAdapters.onClickCommand(this.mboundView3, viewModelEmptyClick, false, false);
            BindingAdapters.onClickCommand(this.mboundView7, viewModelPasteClick, false, false);
            // The nested view models are set before executeBindingsOn below, so the included
            // layouts bind against them in this same pass.
            this.stickerFilter.setViewModel(viewModelSearchViewModelFilterViewModel);
            this.stickerSearch.setViewModel(viewModelSearchViewModel);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // TextViewBindingAdapter.setText returns early when the EditText already shows equal
            // text, which keeps the round trip through keywordChangeListener from resetting the
            // cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordInput, viewModelKeywordsGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            EditTextBindingAdapters.setKeyBoard(this.keywordInput, viewModelKeyBoardVisibleGet);
        }
        // Bit 0x100 is set only by invalidateAll, so the watcher feeding keywordChangeListener is
        // installed per full refresh, not per keyword change. setTextWatcher replaces the watcher
        // it installed earlier instead of stacking another.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.keywordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, keywordChangeListener);
            BindingAdapters.onClickCommand(this.mboundView1, (BindingCommand)null, false, false);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Both values come from the same boolean, so the two containers always take opposite
            // visibility.
            this.mboundView5.setVisibility(viewModelKeywordsVisibleViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelKeywordsVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Both float layouts use keywordCommand as the tap handler for their words.
            FloatLayoutBindings.setTextList(this.mboundView6, viewModelHotKeywords, viewModelSearchOnClick);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            FloatLayoutBindings.setTextList(this.mboundView8, viewModelHistoryKeywords, viewModelSearchOnClick);
        }
        // Nested bindings run last, after their view models were set above, and they bind only
        // when they have work pending.
        executeBindingsOn(stickerSearch);
        executeBindingsOn(stickerFilter);
    }
}
