/*
 * Drives a sticker search popup. It loads hot keywords from the server, falling back to
 * StickerHotKeywords.list, and keeps a stored search history. Each non-blank keyword goes to the
 * embedded StickerSearchViewModel, which produces the results. Two flags switch the layout:
 * isSearchVisible shows the keyword panel and isResultHidden hides the result list. initData must
 * run first to fill the hot words and history and try a pre-search, and each search that runs
 * saves its keyword and reloads the history.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.data.StickerHotKeywords;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.sticker.StickerSearchViewModel;
import com.syronor.mood.utils.StorageUtils;

import io.reactivex.observers.DisposableObserver;

import java.util.LinkedHashSet;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import unnamed.EventTracker;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TechoPopupStickerSearchViewModel extends NavBarViewModel {
    public ObservableField isResultHidden = new ObservableField(false);
    public ObservableField isSearchVisible = new ObservableField(true);
    public ObservableField keyword = new ObservableField();
    public ObservableField<Boolean> searchChanged = new ObservableField<>(false);
    public ObservableList<String> hotWords = new ObservableArrayList<>();
    public ObservableList<String> historyWords = new ObservableArrayList<>();
    /**
     * Keeps words in first-seen order and drops duplicates; it is never cleared, so a second
     * initSearchHotWord call rebuilds hotWords from every word collected so far.
     */
    private LinkedHashSet<String> hotWordSet = new LinkedHashSet<>();

    public SingleLiveEvent clearEvent = new SingleLiveEvent<>();
    public SingleLiveEvent dismissEvent = new SingleLiveEvent<>();
    /**
     * Field initializers run after super(application), so getApplication() already returns the
     * application here.
     */
    public StickerSearchViewModel stickerSearchViewModel = new StickerSearchViewModel(getApplication());

    public TechoPopupStickerSearchViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand showSearchCommand = new BindingCommand(() -> isSearchVisible.set(true));
    public BindingCommand searchCommand = new BindingCommand(() -> search());

    /**
     * Receives a tapped word, writes it into the bound keyword field and then searches with it.
     */
    public BindingCommand keywordCommand = new BindingCommand((k) -> {
        keyword.set((String) k);
        search();
    });

    /**
     * clearEvent is raised for the view before reset() hides the results and empties the keyword.
     */
    public BindingCommand closeCommand = new BindingCommand(() -> {
        clearEvent.call();
        reset();
    });

    public BindingCommand resetCommand = new BindingCommand(() -> reset());

    public BindingCommand clearHistoryCommand = new BindingCommand(() -> clearSearchHistory());

    public BindingCommand dismissCommand = new BindingCommand(() -> dismissEvent.call());

    // hides and clears the search results when the value is true
    public BindingCommand historyClearCommand = new BindingCommand((value) -> {
        // Only a true value acts; false leaves the current results shown.
        if ((Boolean) value) {
            // A Handler built with no Looper uses the current thread's looper, so the hide and
            // clear run after the current callback returns rather than inside it.
            new Handler().post(() -> {
                isResultHidden.set(true);
                stickerSearchViewModel.clear();
            });
        }
    });

    /**
     * Reloading after the storage clear lets historyWords, and any list bound to it, show the
     * empty history.
     */
    public void clearSearchHistory() {
        StorageUtils.clearHistory("KEY_STICKER_SEARCH_HISTORY");
        initSearchHistory();
    }

    /**
     * Hot words arrive asynchronously while history loads at once; search() returns early unless
     * keyword already holds non-blank text, such as a word kept from earlier use.
     */
    public void initData() {
        // 搜索热词
        initSearchHotWord();
        // 搜索历史
        initSearchHistory();
        // 预搜索
        search();
        // The child results model is initialised after the pre-search has been requested.
        stickerSearchViewModel.initData();
    }

    public void initSearchHistory() {
        historyWords.clear();
        historyWords.addAll(StorageUtils.getHistory("KEY_STICKER_SEARCH_HISTORY"));
    }

    public void initSearchHotWord() {
        hotWords.clear();
        // hotWords is emptied first, and the words are added only when the response or the error
        // arrives.
        RetrofitClient
                .getInstance()
                .create(ApiService.class)
                .getStickerSearchHotWord("1")
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    ;
                })
                .subscribe(new DisposableObserver<HttpResponse<HttpStickerEntity.SearchHotWordEntity>>() {
                    @Override
                    public void onNext(HttpResponse<HttpStickerEntity.SearchHotWordEntity> response) {
                        int code = response.getCode();
                        HttpStickerEntity.SearchHotWordEntity data = response.getData();
                        // A response counts as usable only with code 0 and a non-empty list; any
                        // other case, e.g. code 0 with an empty list, falls back to
                        // StickerHotKeywords.list.
                        if (code == 0 && data != null && data.getList() != null && data.getList().size() > 0) {
                            for (HttpStickerEntity.SearchHotWordItemEntity item : data.getList()) {
                                hotWordSet.add(item.getWord());
                            }
                        } else {
                            hotWordSet.addAll(StickerHotKeywords.list);
                        }
                        hotWords.addAll(hotWordSet);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request also fills the panel from the fallback list.
                        hotWordSet.addAll(StickerHotKeywords.list);
                        hotWords.addAll(hotWordSet);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Returns the popup to a closed state: results hidden, keyword panel hidden, keyword empty and
     * the result list cleared.
     */
    public void reset() {
        isResultHidden.set(true);
        isSearchVisible.set(false);
        keyword.set("");
        // 清空结果
        stickerSearchViewModel.clear();
    }

    public void saveSearchHistory(String keyword) {
        // Passes 12 to StorageUtils.saveHistory with the keyword, then reloads historyWords so the
        // new entry appears.
        StorageUtils.saveHistory("KEY_STICKER_SEARCH_HISTORY", keyword, 12);
        initSearchHistory();
    }

    /**
     * Order matters: the panel is hidden, the results model searches, the keyword is saved, and
     * only then are results shown and the event logged.
     */
    public void search() {
        // A null, empty or whitespace-only keyword such as "  " stops here, so nothing is saved,
        // logged or searched.
        if (StringUtils.isTrimEmpty((String) keyword.get())) {
            return;
        }
        isSearchVisible.set(false);
        stickerSearchViewModel.search((String) keyword.get());
        saveSearchHistory((String) keyword.get());
        isResultHidden.set(false);
        EventTracker.eventTrig(getApplication(), "searchSticker", "keyword", keyword.get());
    }

    /**
     * Lets callers search a given word; it goes through the same blank check and history save.
     */
    public void search(String keyword) {
        this.keyword.set(keyword);
        search();
    }
}
