/*
 * Wraps one topic template as a list row for UniverseTopicViewModel: the entity and the voted and
 * favorited flags are observables for data binding, and each command sends a click back to the
 * view model along with this item's index in templateItems. Vote and favorite state comes from
 * local Realm records whose id is the entity URL and whose type is 1. checkStatus(true) is the
 * refresh path, and it also moves the shown vote count when that state has changed.
 */
package com.syronor.mood.ui.universe;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpUniverseEntity.TopicTemplateListEntity;
import com.syronor.mood.realm.ITechoFavorite;
import com.syronor.mood.realm.ITechoVote;
import com.syronor.mood.realm.RealmUtils;

import io.realm.Realm;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class TopicTemplateItem extends ItemViewModel<UniverseTopicViewModel> {
    public ObservableField<Boolean> voted = new ObservableField<>(false);
    public ObservableField<Boolean> favorited = new ObservableField<>(false);
    public ObservableField<TopicTemplateListEntity.TemplateEntity> entity = new ObservableField<>();

    public TopicTemplateItem(@NonNull UniverseTopicViewModel viewModel, TopicTemplateListEntity.TemplateEntity entity) {
        super(viewModel);
        this.entity.set(entity);
        // The flags are loaded with change false, so the vote_up count that arrived with the
        // entity is kept as it is.
        checkStatus();
    }

    public void checkStatus(){
        checkStatus(false);
    }

    public int getPosition(){
        // indexOf returns -1 once this item has left templateItems, and that -1 is passed on to
        // the click handlers unchanged.
        return viewModel.templateItems.indexOf(TopicTemplateItem.this);
    }

    public boolean isFirst() {
        int position = viewModel.templateItems.indexOf(TopicTemplateItem.this);
        // only the first two items count as first
        return position < 2;
    }

    public void checkStatus(boolean change){
        if(entity.get()==null)return;
        String url = entity.get().getUrl();
        // The counts are read into primitives before close, so nothing managed by Realm is used
        // after the instance closes.
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        long voteCount = realm.where(ITechoVote.class).equalTo("id",url).equalTo("type",1).count();
        long favoriteCount = realm.where(ITechoFavorite.class).equalTo("id",url).equalTo("type",1).count();
        realm.close();
        boolean isVote = voteCount > 0;
        boolean isFavorite = favoriteCount > 0;
        // The old voted value is compared before it is overwritten below. For example, with voted
        // false and a record now found, vote_up 10 becomes 11; the opposite case makes it 9; with
        // no change it stays 10.
        if(change){
            if(!voted.get() && isVote) {
                entity.get().setVote_up(entity.get().getVote_up()+1);
            }else if(voted.get() && !isVote) {
                entity.get().setVote_up(entity.get().getVote_up()-1);
            }
            // The entity is changed in place rather than replaced, so notifyChange is needed for
            // bindings to read vote_up again.
            entity.notifyChange();
        }
        voted.set(isVote);
        favorited.set(isFavorite);
    }

    public BindingCommand itemClick = new BindingCommand(()-> viewModel.onTemplateItemClick(entity.get(),getPosition()));
    public BindingCommand authorClick = new BindingCommand(()-> {
        try {
            int userId = Integer.parseInt(entity.get().getUser().getId());
            boolean isAnonymous = entity.get().isGuka();
            // The author key is posted on the view model's refreshEvent.
            viewModel.refreshEvent.setValue(new UniverseAuthorViewModel.AuthorKey(userId,isAnonymous));
        }catch (Exception e){
            e.printStackTrace();
        }
    });
    public BindingCommand favoriteClick = new BindingCommand(()->{
        // The current flag picks the action, so each tap toggles the state.
        if (favorited.get()) {
            viewModel.unfavoriteTemplate(entity.get(),getPosition());
        } else {
            viewModel.favoriteTemplate(entity.get(),getPosition());
        }
    });
    public BindingCommand voteClick = new BindingCommand(()->{
        if (voted.get()) {
            viewModel.voteDownTemplate(entity.get(),getPosition());
        } else {
            viewModel.voteUpTemplate(entity.get(),getPosition());
        }
    });
}
