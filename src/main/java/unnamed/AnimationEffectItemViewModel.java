/*
 * Holds one selectable animation-effect entry in a list owned by AnimationEffectsViewModel, with
 * observable size, selection, vip and enabled flags for data binding. The constructor works out
 * every flag once, from the GeneralItemEntity, a Realm count and the shared ad options. A click
 * sends the item's current index back to the parent, which finds that index by searching its
 * aeItems list.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.realm.IResource;
import com.syronor.mood.realm.RealmUtils;
import com.syronor.mood.ui.base.model.animationEffects.AnimationEffectsViewModel;
import com.syronor.mood.ui.base.model.common.SharedViewModel;

import io.realm.Realm;

import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AnimationEffectItemViewModel extends ItemViewModel<AnimationEffectsViewModel> {
    /**
     * Sends the position, the enabled flag as it is at click time, and true to onAeItemSelect, so
     * a click on a disabled item is still reported.
     */
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AnimationEffectItemViewModel.this.viewModel.onAeItemSelect(AnimationEffectItemViewModel.this.getPosition(), AnimationEffectItemViewModel.this.enabled.get(), true);
        }
    });
    public ObservableField<HttpResourceEntity.GeneralItemEntity> itemEntity = new ObservableField<>();
    public ObservableField<Integer> itemWidth = new ObservableField<>();
    public ObservableField<Integer> itemHeight = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(Boolean.FALSE);
    public ObservableField<Boolean> vip = new ObservableField<>(Boolean.FALSE);
    public ObservableField<Boolean> enabled = new ObservableField<>(Boolean.TRUE);

    public AnimationEffectItemViewModel(@NonNull AnimationEffectsViewModel animationEffectsViewModel, HttpResourceEntity.GeneralItemEntity generalItemEntity, boolean isSelected) {
        super(animationEffectsViewModel);
        this.itemEntity.set(generalItemEntity);
        // Both sizes come from the entity's effects object, so getEffects() must not return null.
        this.itemWidth.set(Integer.valueOf(generalItemEntity.getEffects().getItem_width()));
        this.itemHeight.set(Integer.valueOf(generalItemEntity.getEffects().getItem_heght()));
        this.selected.set(Boolean.valueOf(isSelected));
        String id = "" + generalItemEntity.getId();
        // Only the count is needed, so the instance is closed straight after counting.
        Realm realm = Realm.getInstance(RealmUtils.getConfiguration());
        long count = realm.where(IResource.class).equalTo("id", id).count();
        realm.close();
        List<String> vipAnimationEffects = SharedViewModel.adOption.getVipAnimationEffects();
        this.vip.set(Boolean.valueOf(vipAnimationEffects.contains(id) || generalItemEntity.onlyVip()));
        // The item is enabled when a matching IResource row exists or isWebLinks rejects the id; a
        // count of 0 with isWebLinks true gives false.
        this.enabled.set(Boolean.valueOf(count > 0 || !TextHelper.isWebLinks(id)));
    }

    /**
     * indexOf searches the list one entry at a time and returns -1 once this item has left
     * aeItems.
     */
    public int getPosition() {
        return (this.viewModel).aeItems.indexOf(this);
    }
}
