/*
 * Wraps one topic entity for binding. The click hands this whole item view model, not just the
 * entity, to onTopicClick.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.ui.universe.UniverseViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A topic chip of the universe page; a click opens the topic.
 */
public class TopicItemViewModel extends ItemViewModel<UniverseViewModel> {
    public ObservableField<HttpUniverseEntity.TopicItemEntity> topicItemEntity = new ObservableField<>();
    /**
     * entity is the same field object as topicItemEntity, so either binding name sees the topic.
     */
    public ObservableField<HttpUniverseEntity.TopicItemEntity> entity = topicItemEntity;
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.onTopicClick(this));

    public TopicItemViewModel(@NonNull UniverseViewModel viewModel, HttpUniverseEntity.TopicItemEntity entity) {
        super(viewModel);
        topicItemEntity.set(entity);
    }
}
