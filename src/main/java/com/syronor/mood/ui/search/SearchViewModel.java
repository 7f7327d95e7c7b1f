/*
 * Searches saved records by keyword and keeps a search history, driving a history list and a
 * result list through two child view models. search finds ITechoText rows whose data contains the
 * keyword and IEmoji rows whose name does, both case-insensitively. It then loads the ITecho rows
 * matching either id set, sorted by date. On success it hands them to resultViewModel, saves the
 * keyword to history and hides the search panel. showSearch and showHint are flags the layout
 * binds to.
 */
package com.syronor.mood.ui.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.R;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.ITechoText;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.techo.TechosViewModel;
import com.syronor.mood.ui.base.model.text.TextListViewModel;
import com.syronor.mood.utils.StorageUtils;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EventTracker;
import unnamed.StringUtils;

public class SearchViewModel extends NavBarViewModel {
    public ObservableField<Boolean> showSearch = new ObservableField<>(Boolean.TRUE);
    public ObservableField<Boolean> showHint = new ObservableField<>(Boolean.TRUE);
    public ObservableField<String> keyword = new ObservableField<>();

    public TextListViewModel historyViewModel;

    public TechosViewModel resultViewModel;

    /**
     * Focus brings the search panel back, and losing focus leaves it as it is.
     */
    public BindingCommand onSearchFocusChange = new BindingCommand<Boolean>(focus -> {
        if (focus) {
            showSearch.set(Boolean.TRUE);
        }
    });

    public BindingCommand onBackClick = new BindingCommand(() -> showHint.set(Boolean.TRUE));

    public BindingCommand onSearchClick = new BindingCommand(() -> search());

    /**
     * Shows the search panel and empties the keyword, but leaves the current results untouched.
     */
    public BindingCommand onClearInputClick = new BindingCommand(() -> {
        showSearch.set(Boolean.TRUE);
        keyword.set("");
    });

    public BindingCommand onClearHistoryClick = new BindingCommand(() -> {
        clearSearchHistory();
    });

    public SearchViewModel(@NonNull Application application) {
        super(application);
        historyViewModel = new TextListViewModel(getApplication());
        resultViewModel = new TechosViewModel(getApplication());
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // Prepares the empty-state image and text but keeps them hidden.
        resultViewModel.emptyText.set(getApplication().getDrawable(R.drawable.icon_search_empty));
        resultViewModel.titleText.set(getApplication().getString(R.string.search_empty_tips));
        resultViewModel.showEmpty.set(Boolean.FALSE);
        historyViewModel.initData(getSearchHistory());
    }

    /**
     * 获取搜索历史
     */
    public List<String> getSearchHistory() {
        return StorageUtils.getHistory("KEY_TECHO_SEARCH_HISTORY");
    }

    /**
     * 清除搜索历史
     */
    public void clearSearchHistory() {
        StorageUtils.clearHistory("KEY_TECHO_SEARCH_HISTORY");
        historyViewModel.initData(getSearchHistory());
    }

    /**
     * 保存至历史记录
     */
    public void saveSearchHistory(String keyword) {
        // The history list is reloaded after every write so the view matches storage.
        StorageUtils.saveHistory("KEY_TECHO_SEARCH_HISTORY", keyword, 12);
        historyViewModel.initData(getSearchHistory());
    }

    public void search() {
        // A keyword made only of whitespace returns before any state changes, so it neither hides
        // the hint nor gets saved.
        if (StringUtils.isTrimEmpty(keyword.get())) {
            return;
        }
        showHint.set(Boolean.FALSE);
        // Realm opens asynchronously, so the queries and all follow-up updates run in onSuccess,
        // after the tracking call below.
        Realm.getInstanceAsync(RealmUtils.getConfiguration(),new Realm.Callback(){
            @Override
            public void onSuccess(@NonNull Realm realm) {
                // The keyword is wrapped in * wildcards so like matches anywhere, so "sun" matches
                // "Sunday plan". A * or ? typed by the user also acts as a wildcard.
                RealmResults<ITechoText> textResult = realm.where(ITechoText.class)
                        .like("data", "*" + keyword.get() + "*", Case.INSENSITIVE)
                        .findAll();

                // Ids are copied into an Integer[] because in() takes an array of boxed values.
                Integer[] textIds = new Integer[textResult.size()];

                for (int i = 0; i < textResult.size(); i++) {
                    textIds[i] = textResult.get(i).getId();
                }


                RealmResults<IEmoji> emojiResult = realm.where(IEmoji.class)
                        .like("name", "*" + keyword.get() + "*", Case.INSENSITIVE)
                        .findAll();

                Integer[] emojiIds = new Integer[emojiResult.size()];

                for (int i = 0; i < emojiResult.size(); i++) {
                    emojiIds[i] = emojiResult.get(i).getId();
                }

                // A record matches if its own id is in textIds or its emoji is in emojiIds. Text
                // ids 3 and 7 with emoji id 2 return records whose id is 3 or 7, or whose emoji is
                // 2.
                RealmResults<ITecho> results = realm.where(ITecho.class)
                        .in("id", textIds).or()
                        .in("emoji", emojiIds)
                        .sort("date").findAll();

                resultViewModel.initData(results);

                // History is saved only once the query completes, so a search that never reaches
                // onSuccess is not recorded.
                saveSearchHistory(keyword.get());
                showSearch.set(Boolean.FALSE);
            }
        });

        // 统计搜索的次数
        EventTracker.eventTrig(getApplication(), "searchWord");
    }
}
