/*
 * Item of the invite sheet whose icon and label are picked once, in the constructor, from the
 * share type. A click hands that same type back to the parent view model, which decides what
 * sending means.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.techo.TechoShareViewModel;
import com.syronor.mood.ui.social.InviteFriendsViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A way to send an invite (QQ, WeChat, Facebook, copying the invite code); the icon and text come
 * from the share type, as in the techo share sheet.
 */
public class InviteItemViewModel extends ItemViewModel<InviteFriendsViewModel> {
    public ObservableField<Integer> iconRes = new ObservableField<>();
    public ObservableField<Integer> textRes = new ObservableField<>();
    public TechoShareViewModel.ShareType shareType;
    /**
     * The lambda reads viewModel and shareType when clicked, not when built, so both are set by
     * then through super and the constructor.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.onShareItemClick(shareType));

    public InviteItemViewModel(@NonNull InviteFriendsViewModel viewModel, TechoShareViewModel.ShareType shareType) {
        super(viewModel);
        this.shareType = shareType;
        // Share types without a case leave iconRes and textRes null, so such an item binds no icon
        // or text but still forwards its type on click.
        switch (shareType) {
            case QQ:
                iconRes.set(R.drawable.icon_share_qq);
                textRes.set(R.string.qq);
                break;
            case WEIXIN:
                iconRes.set(R.drawable.icon_share_wechat);
                textRes.set(R.string.wechat);
                break;
            case FACEBOOK:
                iconRes.set(R.drawable.icon_share_facebook);
                textRes.set(R.string.facebook);
                break;
            case COPY_PASSWORD:
                iconRes.set(R.drawable.icon_copy);
                textRes.set(R.string.social_invite_code_content);
                break;
            default:
                break;
        }
    }
}
