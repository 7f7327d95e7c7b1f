/*
 * Wraps one effect package and its selected flag as observables for a tab item. A click goes to
 * the parent view model with this item's current position and the Integer[] payload from the
 * binding.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.ui.base.model.animationEffects.AnimationEffectsViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A tab of the animation-effect packages; a click selects it, passing the touch position on.
 */
public class AnimationEffectPackageItemVM extends ItemViewModel<AnimationEffectsViewModel> {
    public ObservableField<HttpResourceEntity.GeneralPkgEntity> packageEntity = new ObservableField<>();
    /**
     * pkg and selected are second names for the same field objects, so a change made through one
     * name shows under both.
     */
    public ObservableField<HttpResourceEntity.GeneralPkgEntity> pkg = packageEntity;
    public ObservableField<Boolean> packageSelected = new ObservableField<>(false);
    public ObservableField<Boolean> selected = packageSelected;
    public BindingCommand click = new BindingCommand<Integer[]>(payload ->
            viewModel.onPackageItemSelect(getPosition(), payload));

    public AnimationEffectPackageItemVM(@NonNull AnimationEffectsViewModel viewModel, HttpResourceEntity.GeneralPkgEntity entity, boolean selected) {
        super(viewModel);
        packageEntity.set(entity);
        packageSelected.set(selected);
    }

    public int getPosition() {
        // Linear search on each call, so the result stays right after packageItems changes and is
        // -1 once the item is removed.
        return viewModel.packageItems.indexOf(this);
    }
}
