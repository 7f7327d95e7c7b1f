/*
 * Backs one result row in the template search screen. The row holds the entity plus voted and
 * favorited flags, and it passes clicks to UniverseTemplateSearchViewModel with the row's index in
 * that view model's items list. The flags come from counting local Realm vote and favorite records
 * whose id is the entity URL and whose type is 1. Calling checkStatus(true) after a vote changes
 * also moves the shown vote_up count by one so it matches the new state.
 */
package com.syronor.mood.ui.universe;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpUniverseEntity.ItemEntity;
import com.syronor.mood.realm.ITechoFavorite;
import com.syronor.mood.realm.ITechoVote;
import com.syronor.mood.realm.RealmUtils;

import io.realm.Realm;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class UniverseSearchItemViewModel extends ItemViewModel<UniverseTemplateSearchViewModel> {
    public ObservableField<Boolean> voted = new ObservableField<>(false);
    public ObservableField<Boolean> favorited = new ObservableField<>(false);
    public ObservableField<ItemEntity> entity = new ObservableField<>();

    public UniverseSearchItemViewModel(@NonNull UniverseTemplateSearchViewModel viewModel, ItemEntity entity) {
        super(viewModel);
        this.entity.set(entity);
        // Only the flags are set at construction; the entity's vote count is left as received.
        checkStatus();
    }

    public void checkStatus(){
        checkStatus(false);
    }

    public int getPosition(){
        // The result is -1 if the row has been removed from items.
        return viewModel.items.indexOf(UniverseSearchItemViewModel.this);
    }

    public boolean isFirst() {
        int position = viewModel.items.indexOf(UniverseSearchItemViewModel.this);
        // Rows whose index is below spanCount form the first grid row. With a span of 2, only
        // indexes 0 and 1 qualify.
        return position < viewModel.spanCount.get();
    }

    public void checkStatus(boolean change){
        if(entity.get()==null)return;
        String url = entity.get().getUrl();

        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());

        // The URL is used as the record id in both tables, so the two counts only say whether a
        // record exists for it.
        long voteCount = realm.where(ITechoVote.class).equalTo("id",url).equalTo("type",1).count();
        long favoriteCount = realm.where(ITechoFavorite.class).equalTo("id",url).equalTo("type",1).count();
        realm.close();
        boolean isVote = voteCount > 0;
        boolean isFavorite = favoriteCount > 0;
        if(change){
            // This compares the flag from before this call with the record state now. For example,
            // voted false and a vote record found raises vote_up from 7 to 8.
            if(!voted.get() && isVote) {
                entity.get().setVote_up(entity.get().getVote_up()+1);
            }else if(voted.get() && !isVote) {
                entity.get().setVote_up(entity.get().getVote_up()-1);
            }
            // vote_up was changed on the same object, so the field has to be notified by hand for
            // the bound count to redraw.
            entity.notifyChange();
        }
        voted.set(isVote);
        favorited.set(isFavorite);
    }

    public BindingCommand itemClick = new BindingCommand(()-> {
        viewModel.onTemplateItemClick(entity.get(),getPosition());
        Log.e("TAG", "onItemClick: " );
        });
    public BindingCommand authorClick = new BindingCommand(()-> {
        try {
            int userId = Integer.parseInt(entity.get().getUser().getId());
            boolean isAnonymous = entity.get().isGuka();
            // If the id does not parse or the user is null, control jumps to the catch and no
            // event is posted.
            viewModel.authorEvent.setValue(new UniverseAuthorViewModel.AuthorKey(userId,isAnonymous));
        }catch (Exception e){
            e.printStackTrace();
        }
    });
    public BindingCommand favoriteClick = new BindingCommand(()->{
        // The action follows the current flag, so taps switch between favoriting and unfavoriting.
        if (favorited.get()) {
            viewModel.unfavoriteTemplate(entity.get(),getPosition());
        } else {
            viewModel.favoriteTemplate(entity.get(),getPosition());
        }
    });
    public BindingCommand voteClick = new BindingCommand(()->{
        // Voted rows ask for a down vote; rows that are not voted ask for an up vote.
        if (voted.get()) {
            viewModel.voteDownTemplate(entity.get(),getPosition());
        } else {
            viewModel.voteUpTemplate(entity.get(),getPosition());
        }
    });
}
