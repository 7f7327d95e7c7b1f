/*
 * Backs one template row in UniverseViewModel's grid. The row binds the entity and its voted and
 * favorited flags, and it forwards item, author, favorite and vote clicks to the view model with
 * the row's current index in templateItems. checkStatus reads the local Realm vote and favorite
 * tables, matched on the entity URL with type 1, and turns the results into the two flags. When
 * called with change true, it also moves the shown vote_up count by one in the direction of the
 * change.
 */
package com.syronor.mood.ui.universe;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpUniverseEntity.ItemEntity;
import com.syronor.mood.realm.ITechoFavorite;
import com.syronor.mood.realm.ITechoVote;
import com.syronor.mood.realm.RealmUtils;

import io.realm.Realm;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class UniverseItemViewModel extends ItemViewModel<UniverseViewModel> {
    public ObservableField<Boolean> voted = new ObservableField<>(false);
    public ObservableField<Boolean> favorited = new ObservableField<>(false);
    public ObservableField<ItemEntity> entity = new ObservableField<>();

    public UniverseItemViewModel(@NonNull UniverseViewModel viewModel, ItemEntity entity) {
        super(viewModel);
        this.entity.set(entity);
        // Running with change false here keeps the vote count from the entity and only sets the
        // flags.
        checkStatus();
    }

    public void checkStatus(){
        checkStatus(false);
    }

    public int getPosition(){
        // The index is looked up on each call, so it follows reordering; it is -1 when this row is
        // not in the list.
        return viewModel.templateItems.indexOf(UniverseItemViewModel.this);
    }

    public boolean isFirst() {
        int position = viewModel.templateItems.indexOf(UniverseItemViewModel.this);
        // A row counts as first when it is in the top grid row. With a span of 3, indexes 0 to 2
        // return true and index 3 returns false.
        return position < (int) viewModel.gridSpan.get();
    }

    public void checkStatus(boolean change){
        if(entity.get()==null)return;
        String url = entity.get().getUrl();
        // Each call opens its own Realm instance and closes it before any binding update.
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        long voteCount = realm.where(ITechoVote.class).equalTo("id",url).equalTo("type",1).count();
        long favoriteCount = realm.where(ITechoFavorite.class).equalTo("id",url).equalTo("type",1).count();
        realm.close();
        boolean isVote = voteCount > 0;
        boolean isFavorite = favoriteCount > 0;
        if(change){
            // This must run before voted.set below, because it compares the earlier flag with the
            // new record state. For example, voted true with no record left makes vote_up go from
            // 5 to 4.
            if(!voted.get() && isVote) {
                entity.get().setVote_up(entity.get().getVote_up()+1);
            }else if(voted.get() && !isVote) {
                entity.get().setVote_up(entity.get().getVote_up()-1);
            }
            // The same entity object was changed, so an explicit notify is the only way the bound
            // views see the new count.
            entity.notifyChange();
        }
        voted.set(isVote);
        favorited.set(isFavorite);
    }

    public BindingCommand itemClick = new BindingCommand(()-> viewModel.onTemplateItemClick(entity.get(),getPosition()));
    public BindingCommand authorClick = new BindingCommand(()-> {
        try {
            // A parse failure or missing user ends up in the catch, so no author event is sent for
            // that click.
            int userId = Integer.parseInt(entity.get().getUser().getId());
            boolean isAnonymous = entity.get().isGuka();
            viewModel.authorEvent.setValue(new UniverseAuthorViewModel.AuthorKey(userId,isAnonymous));
        }catch (Exception e){
            e.printStackTrace();
        }
    });
    public BindingCommand favoriteClick = new BindingCommand(()->{
        // A favorited row sends unfavorite; any other row sends favorite.
        if (favorited.get()) {
            viewModel.unfavoriteTemplate(entity.get(),getPosition());
        } else {
            viewModel.favoriteTemplate(entity.get(),getPosition());
        }
    });
    public BindingCommand voteClick = new BindingCommand(()->{
        // A voted row sends a down vote; any other row sends an up vote.
        if (voted.get()) {
            viewModel.voteDownTemplate(entity.get(),getPosition());
        } else {
            viewModel.voteUpTemplate(entity.get(),getPosition());
        }
    });
}
