/*
 * One template on an author's page. The constructor reads from Realm whether the template's url is
 * stored as a vote and as a favorite, then builds three commands that hand the work to
 * UniverseAuthorViewModel. The favorite and vote buttons are toggles: each reads its current flag
 * and calls the undo or the do method with the item and its present index in templateItems.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.realm.ITechoFavorite;
import com.syronor.mood.realm.ITechoVote;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.universe.UniverseAuthorViewModel;

import io.realm.Realm;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A template of an author's page: a click previews it; its buttons vote for it and favorite it, or
 * take that back. Votes and favorites are stored under the template's url.
 */
public class UniverseTemplateItemViewModel extends ItemViewModel<UniverseAuthorViewModel> {
    public ObservableField<HttpUniverseEntity.ItemEntity> item = new ObservableField<>();
    public ObservableField<HttpUniverseEntity.ItemEntity> template = item;
    public ObservableField<Boolean> favorite = new ObservableField<>(false);
    /**
     * favorite and favorited, like item and template, are one field object under two names.
     */
    public ObservableField<Boolean> favorited = favorite;
    public ObservableField<Boolean> voted = new ObservableField<>(false);
    public BindingCommand contentCommand;
    public BindingCommand favoriteCommand;
    public BindingCommand voteCommand;

    public UniverseTemplateItemViewModel(@NonNull UniverseAuthorViewModel viewModel, HttpUniverseEntity.ItemEntity itemEntity) {
        super(viewModel);
        item.set(itemEntity);
        // Both counts share one Realm instance, closed before the commands are built; the commands
        // themselves never touch Realm.
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        voted.set(realm.where(ITechoVote.class).equalTo("id", itemEntity.getUrl()).count() > 0);
        favorite.set(realm.where(ITechoFavorite.class).equalTo("id", itemEntity.getUrl()).count() > 0);
        realm.close();
        contentCommand = new BindingCommand(() -> viewModel.onTemplateItemClick(this));
        favoriteCommand = new BindingCommand(() -> {
            // The index is looked up when tapped, so it follows list changes and is -1 if this
            // item has left templateItems.
            int index = viewModel.templateItems.indexOf(this);
            if (favorite.get()) {
                viewModel.unfavoriteTemplate(item.get(), index);
            } else {
                viewModel.favoriteTemplate(item.get(), index);
            }
        });
        voteCommand = new BindingCommand(() -> {
            int index = viewModel.templateItems.indexOf(this);
            if (voted.get()) {
                viewModel.voteDownTemplate(item.get(), index);
            } else {
                viewModel.voteUpTemplate(item.get(), index);
            }
        });
    }
}
