/*
 * Row model of a shared tietie. The share, its sharer and the base URL sit in bindable fields, and
 * both row and image clicks call onMoreClick with them.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.entity.http.HttpSocialEntity;
import com.syronor.mood.ui.tietie.TietieListVM;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A tietie a friend shared: who shared it and what; a click opens its menu.
 */
public class FriendItemViewModel extends ItemViewModel<TietieListVM> {
    public ObservableField<HttpSocialEntity.ShareInfo> shareInfo = new ObservableField<>();
    public ObservableField<HttpSocialEntity.User> user = new ObservableField<>();
    public ObservableField<String> baseUrl = new ObservableField<>();
    public BindingCommand onClick;
    public BindingCommand onImageClick;

    public FriendItemViewModel(@NonNull TietieListVM viewModel, HttpSocialEntity.ShareInfo shareInfo, HttpSocialEntity.User shareUser, String baseUrl) {
        super(viewModel);
        this.shareInfo.set(shareInfo);
        this.user.set(shareUser);
        this.baseUrl.set(baseUrl);
        // The field values and the index in friendItems are read when clicked, so later set calls
        // take effect; the index is -1 if the row was removed.
        onClick = new BindingCommand(() -> viewModel.onMoreClick(this.baseUrl.get(), this.shareInfo.get(), viewModel.friendItems.indexOf(this)));
        // The same command object, so an image tap acts exactly like a row tap.
        onImageClick = onClick;
    }
}
