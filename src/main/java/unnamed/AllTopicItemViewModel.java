/*
 * Wraps one topic entity in an observable for binding and turns a tap into a position lookup on
 * the parent page.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.ui.universe.UniverseAllTopicViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A topic of the all-topics page; a tap opens it through the page's onTopicClick.
 */
public class AllTopicItemViewModel extends ItemViewModel<UniverseAllTopicViewModel> {
    public ObservableField<HttpUniverseEntity.TopicItemEntity> entity = new ObservableField<>();
    /**
     * Same field object as entity, under a second name.
     */
    public ObservableField<HttpUniverseEntity.TopicItemEntity> topicEntity = entity;
    /**
     * The position comes from indexOf at tap time, so it follows later changes to
     * viewModel.topics; an item no longer in the list passes -1.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.onTopicClick(viewModel.topics.indexOf(this)));

    public AllTopicItemViewModel(@NonNull UniverseAllTopicViewModel viewModel, HttpUniverseEntity.TopicItemEntity entity) {
        super(viewModel);
        this.entity.set(entity);
    }
}
