/*
 * Wraps one ITecho for a flip page: the constructor copies its id and package URL and resolves the
 * saved image path from the techo id. Taps go to the parent's editTecho, which takes no argument.
 * getOutWidth reads the parent's single flipCameraHeight, so every page shares one width.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.WrapOutWidth;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.ui.base.model.techo.TechosFlipViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A techo page of a flipped-through favorite group: its saved image and package. A tap edits it.
 */
public class TechosFlipItemViewModel extends ItemViewModel<TechosFlipViewModel> {
    public ObservableField<ITecho> techoField = new ObservableField<>();
    public ObservableField<Integer> techoId = new ObservableField<>();
    public ObservableField<String> techoImage = new ObservableField<>();
    public ObservableField<String> techoPackageUrl = new ObservableField<>();
    /**
     * This class never changes selected, isCanPlay or screenshot after their false start values.
     */
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<Boolean> isCanPlay = new ObservableField<>(false);
    public ObservableField<Boolean> screenshot = new ObservableField<>(false);
    public BindingCommand techoClick = new BindingCommand(() -> viewModel.editTecho());

    public TechosFlipItemViewModel(@NonNull TechosFlipViewModel viewModel, ITecho techo) {
        super(viewModel);
        techoField.set(techo);
        techoId.set(techo.getId());
        // The name is "techo_user_" plus the id, so techo 42 resolves the path for techo_user_42.
        techoImage.set(TechoFileUtil.getUserTechoOriginalFilePath(viewModel.getApplication(), "techo_user_" + techo.getId()));
        techoPackageUrl.set(techo.getPackageUrl());
    }

    public ITecho getTecho() {
        return techoField.get();
    }

    /**
     * The page width the favorite screen sets on the flip view model.
     */
    public WrapOutWidth getOutWidth() {
        return viewModel.flipCameraHeight.get();
    }
}
