/*
 * Wraps one shared item for the tietie list. The constructor stores the share info and base URL,
 * turns each recipient into a head-image and widget pair for the AvatarViewModel, and sets count
 * to the number of recipients. Both click commands go to TietieListVM.onMoreClick with the item's
 * current place in myItems.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpSocialEntity;
import com.syronor.mood.ui.base.model.common.AvatarViewModel;
import com.syronor.mood.ui.tietie.TietieListVM;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A tietie the user shared: what, with the avatars and count of those it went to; a click opens its
 * menu.
 */
public class MyItemViewModel extends ItemViewModel<TietieListVM> {
    public ObservableField<HttpSocialEntity.ShareInfo> shareInfo = new ObservableField<>();
    public ObservableField<String> baseUrl = new ObservableField<>();
    public ObservableField<String> count = new ObservableField<>("0");
    public AvatarViewModel avatar;
    public BindingCommand onClick;
    public BindingCommand onImageClick;

    public MyItemViewModel(@NonNull TietieListVM viewModel, HttpSocialEntity.ShareInfo shareInfo, List<HttpSocialEntity.User> toUsers, String baseUrl) {
        super(viewModel);
        this.shareInfo.set(shareInfo);
        this.baseUrl.set(baseUrl);
        avatar = new AvatarViewModel(viewModel.getApplication());
        List<String[]> avatars = new ArrayList<>();
        // A null recipient list is treated as empty, which gives no avatars and a count of "0".
        if (toUsers != null) {
            for (HttpSocialEntity.User user : toUsers) {
                avatars.add(new String[]{user.getHead_img(), user.getHead_widget()});
            }
        }
        avatar.initData(avatars);
        count.set(String.valueOf(avatars.size()));
        // The index is looked up at click time, so it follows the item when rows above it are
        // removed; it is -1 if this item has left myItems.
        onClick = new BindingCommand(() -> viewModel.onMoreClick(this.baseUrl.get(), this.shareInfo.get(), viewModel.myItems.indexOf(this)));
        // Image taps share the same command object, so both kinds of tap open the same menu.
        onImageClick = onClick;
    }
}
