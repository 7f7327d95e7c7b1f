/*
 * Item of a template list that holds the server entity and derives everything else from it or from
 * the local vote table. Commands either call the parent directly (preview, vote, delete) or post
 * the entity on one of the parent's events (unfavorite, vote down from badge, options). The list
 * flags inVotedList, inFavoriteList and contribution are set by whoever builds the item and only
 * gate what the layout and long press allow. The item's index is looked up in the parent's
 * templateItems at click time, so it stays right after items before it are removed.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.R;
import com.syronor.mood.entity.http.HttpUniverseEntity;
import com.syronor.mood.realm.ITechoVote;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.universe.UniverseMainViewModel;

import io.realm.Realm;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A template of one's universe page: voted, favorited or contributed. A click previews it; in the
 * favorites list its mark asks to unfavorite it, in the voted list its badge asks to take the vote
 * back; a contributed one shows its review state and can be deleted after a long press.
 */
public class ItemUniverseMainTemplateViewModel extends ItemViewModel<UniverseMainViewModel> {
    public ObservableField<HttpUniverseEntity.ItemEntity> entity = new ObservableField<>();
    public ObservableField<Boolean> voted = new ObservableField<>(false);
    public ObservableField<Boolean> inVotedList = new ObservableField<>(false);
    public ObservableField<Boolean> inFavoriteList = new ObservableField<>(false);
    public ObservableField<Boolean> contribution = new ObservableField<>(false);
    public ObservableField<Boolean> deleteMode = new ObservableField<>(false);
    /**
     * indexOf gives -1 if this item is no longer in templateItems when clicked.
     */
    public BindingCommand itemClickCommand = new BindingCommand(() -> viewModel.onTemplateItemClick(entity.get(), viewModel.templateItems.indexOf(this)));
    public BindingCommand favoriteClickCommand = new BindingCommand(() -> viewModel.unfavoriteEvent.setValue(entity.get()));
    public BindingCommand badgeClickCommand = new BindingCommand(() -> viewModel.voteDownEvent.setValue(entity.get()));
    public BindingCommand optionClickCommand = new BindingCommand(() -> viewModel.templateOpEvent.setValue(entity.get()));
    /**
     * Assumes entity is set; the constructor always sets it, so this holds unless entity is
     * cleared later.
     */
    public BindingCommand deleteClickCommand = new BindingCommand(() -> viewModel.onTemplateDelete(entity.get().getId()));
    public BindingCommand longClickCommand = new BindingCommand(position -> {
        // Only one's own contributions can be deleted.
        if (contribution.get()) {
            deleteMode.set(!deleteMode.get());
        }
    });
    /**
     * voted only picks the direction; this command does not flip voted itself.
     */
    public BindingCommand voteClickCommand = new BindingCommand(() -> {
        int index = viewModel.templateItems.indexOf(this);
        if (voted.get()) {
            viewModel.voteDownTemplate(entity.get(), index);
        } else {
            viewModel.voteUpTemplate(entity.get(), index);
        }
    });

    public ItemUniverseMainTemplateViewModel(@NonNull UniverseMainViewModel viewModel, HttpUniverseEntity.ItemEntity itemEntity) {
        super(viewModel);
        entity.set(itemEntity);
        // Votes are stored under the template's url, as voteUpTemplate writes them.
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        // Any row whose id equals the template url counts as voted, for example one matching row
        // gives true.
        voted.set(realm.where(ITechoVote.class).equalTo("id", itemEntity.getUrl()).count() > 0);
        realm.close();
    }

    /**
     * Votes go to templates on the server (local rows carry uid -1) that passed review.
     */
    public boolean canVote() {
        HttpUniverseEntity.ItemEntity item = entity.get();
        // For example uid -1 gives false, as do id 0 or any state but STATE_PASS. A missing entity
        // also gives false.
        return item != null && item.getUid() != -1 && item.getId() > 0 && item.getState() == HttpUniverseEntity.STATE_PASS;
    }

    public String getStateStr() {
        HttpUniverseEntity.ItemEntity item = entity.get();
        // User review and audit share the audit label; states without a case, such as pass, show
        // nothing.
        if (item == null) return "";
        switch (item.getState()) {
            case HttpUniverseEntity.STATE_USER_REVIEW:
            case HttpUniverseEntity.STATE_AUDIT:
                return viewModel.getApplication().getString(R.string.universe_state_audit);
            case HttpUniverseEntity.STATE_REFUSED:
                return viewModel.getApplication().getString(R.string.universe_state_refused);
            case HttpUniverseEntity.STATE_REPORT_REMOVAL:
                return viewModel.getApplication().getString(R.string.universe_state_removed);
            default:
                return "";
        }
    }
}
