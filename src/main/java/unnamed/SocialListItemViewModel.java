/*
 * Binds one social list row with its follow button text and visibility; the row's selection state
 * and follow and invite actions go through the list's view model.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpSocialEntity;
import com.syronor.mood.ui.social.SocialListVM;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One row of the social list: a user with the follow button, or, with a null user, the invite row.
 * Rows can be selected only while the list picks friends to share with.
 */
public class SocialListItemViewModel extends ItemViewModel<SocialListVM> {
    public ObservableField<HttpSocialEntity.User> user = new ObservableField<>();
    public ObservableField<String> baseUrl = new ObservableField<>();
    public ObservableField<String> btnText = new ObservableField<>();
    public ObservableField<Boolean> btnVisble = new ObservableField<>();
    public ObservableField<Boolean> selectDisabled = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);

    public SocialListItemViewModel(@NonNull SocialListVM viewModel, HttpSocialEntity.User user, String serverImg, String tip, boolean canFollow) {
        super(viewModel);
        this.user.set(user);
        this.baseUrl.set(serverImg);
        this.btnText.set(tip);
        this.btnVisble.set(canFollow);
        // Decided once here: a null or false shareMode means selection is disabled, and later
        // changes to shareMode do not update rows already built.
        this.selectDisabled.set(!Boolean.TRUE.equals(viewModel.shareMode.get()));
    }

    /**
     * The row's index in items is looked up at click time, so it follows list changes.
     */
    public BindingCommand followClick = new BindingCommand(() -> viewModel.follow(viewModel.items.indexOf(this)));

    /**
     * Takes no row data, so every row's action asks the view model to invite in the same way.
     */
    public BindingCommand actionClick = new BindingCommand(() -> viewModel.invite());

    public BindingCommand itemClick = new BindingCommand(() -> {
        // Only rows with a user toggle; selected starts false, so get never returns null here.
        if (user.get() != null) {
            selected.set(!selected.get());
        }
    });
}
