/*
 * Backs a template search popup: it loads hot keywords from the server, falling back to the
 * bundled StickerHotKeywords list, and reads saved search history from StorageUtils. Results are
 * loaded by the nested templateSearchVM; this class decides when to search and when to clear.
 * Every search that runs hides the hot-word panel, stores the keyword, reloads the history list
 * from storage and logs an event. reset, closeCommand and a finished refresh clear the nested
 * results and show the empty view.
 */
package com.syronor.mood.ui.universe;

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
import com.syronor.mood.utils.StorageUtils;

import io.reactivex.observers.DisposableObserver;

import java.util.LinkedHashSet;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EventTracker;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.StringUtils;

public class UniversePopupTemplateSearchViewModel extends NavBarViewModel {

    public ObservableField<Boolean> showEmptyView = new ObservableField<>(false);

    public ObservableField<Boolean> showHotWords = new ObservableField<>(true);
    public ObservableField<String> searchKeyword = new ObservableField<>();
    public ObservableField<Boolean> needClear = new ObservableField<>(false);
    public ObservableField<Boolean> keyBoardVisible = new ObservableField<>(false);
    /**
     * Insertion-ordered set that drops repeated words before they are copied into hotWords.
     * initSearchHotWord clears hotWords but not this set, so words from an earlier load stay in it
     * and are copied again.
     */
    private LinkedHashSet<String> hotWordSet = new LinkedHashSet<>();
    public ObservableList<String> hotWords = new ObservableArrayList<>();
    public ObservableList<String> searchHistory = new ObservableArrayList<>();
    public UniverseTemplateSearchViewModel templateSearchVM = new UniverseTemplateSearchViewModel(getApplication());

    public SingleLiveEvent closeEvent = new SingleLiveEvent();

    /**
     * search() runs last and returns at once unless searchKeyword already holds non-blank text, so
     * a fresh popup shows only hot words and history.
     */
    public void initData() {
        initSearchHotWord();
        initSearchHistory();
        search();
    }

    public void initSearchHotWord() {
        hotWords.clear();
        RetrofitClient.getInstance().create(ApiService.class)
                .getStickerSearchHotWord("2")
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new DisposableObserver<HttpResponse<HttpStickerEntity.SearchHotWordEntity>>() {
                    @Override
                    public void onNext(HttpResponse<HttpStickerEntity.SearchHotWordEntity> entity) {
                        int code = entity.getCode();
                        HttpStickerEntity.SearchHotWordEntity result = entity.getData();
                        // Server words are used only when code is 0 and the list is non-null and
                        // non-empty. For example, code 0 with an empty list falls back to the
                        // bundled keywords, the same as a non-zero code.
                        if (code == 0 && result != null
                                && result.getList() != null && result.getList().size() > 0) {
                            for (HttpStickerEntity.SearchHotWordItemEntity item : result.getList()) {
                                hotWordSet.add(item.getWord());
                            }
                        } else {
                            hotWordSet.addAll(StickerHotKeywords.list);
                        }
                        hotWords.addAll(hotWordSet);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request also falls back to the bundled keywords, so the
                        // hot-word panel still gets content after a network error.
                        hotWordSet.addAll(StickerHotKeywords.list);
                        hotWords.addAll(hotWordSet);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public BindingCommand showHotWordsCommand = new BindingCommand(() -> showHotWords.set(true));

    public BindingCommand<Boolean> focusChangeCommand = new BindingCommand<>(hasFocus -> keyBoardVisible.set(hasFocus));

    /**
     * The bound value is cast to boolean, so a null would throw on unboxing; false does nothing.
     * The Handler is bound to the calling thread's looper, so showing the empty view and clearing
     * results run after the current message finishes.
     */
    public BindingCommand onRefreshFinished = new BindingCommand(t -> {
        boolean isFinished = (boolean) t;
        if (isFinished) {
            Handler handler = new Handler();
            handler.post(() -> {
                showEmptyView.set(true);
                templateSearchVM.clearData();
            });
        }
    });


    public void initSearchHistory() {
        searchHistory.clear();
        searchHistory.addAll(StorageUtils.getHistory("KEY_TEMPLATE_SEARCH_HISTORY"));
    }

    public void clearSearchHistory() {
        StorageUtils.clearHistory("KEY_TEMPLATE_SEARCH_HISTORY");
        initSearchHistory();
    }

    public BindingCommand searchCommand = new BindingCommand(() -> search());

    /**
     * A null, empty or whitespace-only keyword returns before any state changes, leaving the
     * previous results and panels as they were.
     */
    public void search() {
        if (StringUtils.isTrimEmpty(searchKeyword.get())) {
            return;
        }
        showHotWords.set(false);

        // 搜索列表展示
        templateSearchVM.search(searchKeyword.get());

        // 保存到历史记录
        saveSearchHistory(searchKeyword.get());
        // Hides the empty view only after the nested search has been started and the keyword
        // saved.
        showEmptyView.set(false);

        EventTracker.eventTrig(getApplication(), "searchSticker", "keyword", searchKeyword.get());
    }

    /**
     * Searches on every text change. Clearing the text stores the empty keyword, and search() then
     * returns, so the last results stay visible.
     */
    public BindingCommand textChangeCommand = new BindingCommand<String>(text -> {
        searchKeyword.set(text);
        search();
    });


    /**
     * closeEvent fires before reset, so observers see the popup closing while the old keyword and
     * results are still set.
     */
    public BindingCommand closeCommand = new BindingCommand(() -> {
        closeEvent.call();
        reset();
    });
    public BindingCommand resetCommand = new BindingCommand(this::reset);

    /**
     * Clears the nested results and the keyword, hiding both the hot words and the results behind
     * the empty view; showHotWordsCommand brings the hot words back.
     */
    public void reset() {
        showEmptyView.set(true);
        showHotWords.set(false);
        searchKeyword.set("");
        templateSearchVM.clearData();
    }

    public BindingCommand clearHistoryCommand = new BindingCommand(this::clearSearchHistory);

    /**
     * Saves through StorageUtils and then reloads, so searchHistory mirrors the stored list rather
     * than being edited in place.
     */
    public void saveSearchHistory(String keyword) {
        StorageUtils.saveHistory("KEY_TEMPLATE_SEARCH_HISTORY", keyword, 12);
        initSearchHistory();
    }


    public UniversePopupTemplateSearchViewModel(@NonNull Application application) {
        super(application);
    }


}
