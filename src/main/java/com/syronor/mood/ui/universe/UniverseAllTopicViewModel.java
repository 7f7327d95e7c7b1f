/*
 * Loads the universe topic list for two sort orders, hot (order 1) and recent (order 2), and shows
 * two filter chips for choosing between them. The constructor adds the hot chip selected and the
 * recent chip unselected. onFilterSelect moves the selection and calls getTopic with the order
 * that matches the chip's name. getTopic shows a non-empty cached list for that order; otherwise
 * it requests page 1, and initTopics caches and displays the result. currentOrder discards
 * responses for an order that is no longer current, and onTopicClick publishes the tapped topic's
 * entity through topicClickEvent.
 */
package com.syronor.mood.ui.universe;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R$drawable;
import com.syronor.mood.R$layout;
import com.syronor.mood.R$string;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.view.divider.RecyclerViewDivider;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AllTopicItemViewModel;
import unnamed.UniverseAllTopicFilterItemViewModel;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.TextHelper;

public class UniverseAllTopicViewModel extends NavBarViewModel {

    /**
     * Index into filterItems of the chip shown as selected; it starts at 0, the hot chip the
     * constructor adds first.
     */
    public ObservableField<Integer> selectedFilterIndex = new ObservableField<>(0);

    public RecyclerViewDivider divider = new RecyclerViewDivider(getApplication(), 0, R$drawable.line_dashed_light_compact);

    public ObservableList<UniverseAllTopicFilterItemViewModel> filterItems = new ObservableArrayList<>();

    private UniverseAllTopicFilterItemViewModel selectedFilter;

    /** Sort order most recently requested; only its response is shown. */
    private int currentOrder = 1;

    /**
     * Maps the Integer order to the ObservableList of item view models built for it; entries last
     * as long as this view model, so switching back to an order reuses its list without a request.
     */
    private Map topicCache = new HashMap();

    public ObservableList<AllTopicItemViewModel> topics = new ObservableArrayList<>();


    public ItemBinding filterItemBinding = ItemBinding.of(BR.viewModel, R$layout.item_universe_recent_hot);
    public ItemBinding topicItemBinding = ItemBinding.of(BR.viewModel, R$layout.item_universe_all_topic);

    public SingleLiveEvent topicClickEvent = new SingleLiveEvent();

    public UniverseAllTopicViewModel(@NonNull Application application) {
        super(application);
        filterItems.add(new UniverseAllTopicFilterItemViewModel(this, TextHelper.getHot(), true));
        filterItems.add(new UniverseAllTopicFilterItemViewModel(this, TextHelper.getRecent(), false));
    }

    private void getTopic(final int order) {

        // Set before the cache check so a cache hit also makes any pending response stale.
        // Example: pick recent (2), then hot (1) from the cache before recent's response arrives;
        // currentOrder is then 1, so the order-2 response is dropped and never cached.
        currentOrder = order;

        if(topicCache.get(order) != null) {
            Log.e("TAG", "getTopic: order" + order + topicCache.get(order));
        }

        // An empty cached list counts as a miss and triggers a new request.
        if(topicCache.get(order) != null && ((ObservableList) topicCache.get(order)).size() != 0) {
            topics.clear();
            topics.addAll((ObservableList) topicCache.get(order));
            return;
        }

        Observable<HttpResponse<HttpUniverseEntity.TopicListEntity>> call = RetrofitClient
                .getInstance()
                .create(ApiService.class)
                .getUniverseTopic(1, order)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer());

        // doOnSubscribe(this) passes the subscription's Disposable to this view model, which acts
        // as the Consumer.
        call
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<HttpResponse<HttpUniverseEntity.TopicListEntity>>() {
                    @Override
                    public void onNext(@NonNull HttpResponse<HttpUniverseEntity.TopicListEntity> t) {

                        int code = t.getCode();
                        HttpUniverseEntity.TopicListEntity entity = t.getData();

                        // A non-zero code or missing data leaves both the shown list and the cache
                        // unchanged.
                        if(code != 0 || entity == null) {
                            return;
                        }

                        List<HttpUniverseEntity.TopicItemEntity> list = entity.getList();
                        // A response for an order the user has since left is discarded here, so it
                        // cannot overwrite the list now on screen.
                        if(list == null || order != currentOrder) {
                            return;
                        }

                        initTopics(list, entity.getBaseUrl(), order);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Builds a fresh list, stamping the response's baseUrl onto every entity before wrapping it.
     * That list is stored in the cache under order and copied into topics, so the cache and the
     * display share the same item view models.
     */
    private void initTopics(List<HttpUniverseEntity.TopicItemEntity> list, String baseUrl, int order) {

        topics.clear();

        ObservableList<AllTopicItemViewModel> cached = new ObservableArrayList<>();

        for (HttpUniverseEntity.TopicItemEntity entity : list) {
            entity.setBaseUrl(baseUrl);
            cached.add(new AllTopicItemViewModel(this, entity));
        }

        topicCache.put(order, cached);

        topics.addAll(cached);

    }

    public void initData() {
        getTopic(1);
    }

    public void initNavBar() {
        setLeftIcon(R$drawable.icon_back);
        setTitleText(getApplication().getString(R$string.all_topic));
    }

    /**
     * Deselects the previous chip and selects the chosen one, setting each back into filterItems
     * at its index so the list reports a change. The order is then chosen by comparing the chip's
     * name with the hot text; any other name means order 2.
     */
    public void onFilterSelect(int item) {

        // 重置之前被选择的filter为未被选择状态
        UniverseAllTopicFilterItemViewModel filterItemViewModel2 = filterItems.get(selectedFilterIndex.get());
        filterItemViewModel2.selected.set(false);
        filterItems.set(selectedFilterIndex.get(), filterItemViewModel2);

        // 重置选中的filter为已选状态
        selectedFilter = filterItems.get(item);
        selectedFilter.selected.set(true);
        filterItems.set(item, selectedFilter);

        selectedFilterIndex.set(item);

        // 重新加载列表
        // 获取当前选中的排序方式
        if(TextHelper.getHot().equals(selectedFilter.name.get())) {
            getTopic(1);
        }
        else {
            getTopic(2);
        }

    }

    public void onTopicClick(int position) {
        // Positions outside topics are ignored, so a stale click after the list is replaced cannot
        // throw.
        if(position < 0 || position >= topics.size()) {
            return;
        }

        AllTopicItemViewModel item = topics.get(position);
        topicClickEvent.setValue(item.entity.get());

    }
}
