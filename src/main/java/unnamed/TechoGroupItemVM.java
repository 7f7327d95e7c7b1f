/*
 * View model for one favorite-group row in a TechoSelectVM list; it holds the group and a selected
 * flag as observable fields, and its command reports the row's index to the parent's
 * onGroupItemSelect.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.ui.base.model.techo.TechoSelectVM;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TechoGroupItemVM extends ItemViewModel<TechoSelectVM> {
   public ObservableField selected=new ObservableField<>((Object)false);
   public ObservableField<IFavoriteGroup> group=new ObservableField<>();

   public BindingCommand command=new BindingCommand(()->{
      this.viewModel.onGroupItemSelect(this.getPosition());
   });

   public TechoGroupItemVM(@NonNull TechoSelectVM viewModel, IFavoriteGroup groupvm){
      super(viewModel);
      this.group.set(groupvm);
   }

   public int getCount(){
      return this.viewModel.groupItems.size();
   }

   public int getPosition(){
      // Searched on every call, so the index follows reordering and is -1 once the row leaves
      // groupItems.
      return this.viewModel.groupItems.indexOf(this);
   }

}
