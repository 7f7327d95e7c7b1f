/*
 * Binds one self-promoted ad entry and forwards a tap on it to the owning template view model.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpConfigsEntity;
import com.syronor.mood.ui.techo.TechoTemplateViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The app's own ad among the templates; a tap hands it to the template page.
 */
public class SelfAdItemViewModel extends ItemViewModel<TechoTemplateViewModel> {
    public ObservableField<HttpConfigsEntity.SelfAd> selfAd = new ObservableField<>();
    /**
     * The ad is read from the field at tap time, so a later set on selfAd changes what the tap
     * passes on.
     */
    public BindingCommand onItemClickListener = new BindingCommand(() -> viewModel.setSelectedSelfAd(selfAd.get()));

    public SelfAdItemViewModel(@NonNull TechoTemplateViewModel viewModel, HttpConfigsEntity.SelfAd selfAd) {
        super(viewModel);
        this.selfAd.set(selfAd);
    }
}
