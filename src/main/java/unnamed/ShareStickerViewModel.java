/*
 * Maps a share type to the icon and label a share-dialog entry shows and forwards clicks to the
 * dialog's view model with that type.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.techo.TechoShareViewModel;
import com.syronor.mood.ui.social.ShareGetStickerViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A platform of the share-to-unlock dialog: its icon and name come from the share type, a click
 * shares there unless the item is disabled.
 */
public class ShareStickerViewModel extends ItemViewModel<ShareGetStickerViewModel> {
    public ObservableField<Integer> icon = new ObservableField<>();
    public ObservableField<Integer> text = new ObservableField<>();
    public ObservableField<Boolean> isHot = new ObservableField<>(false);
    public TechoShareViewModel.ShareType shareType;
    /**
     * Fixed at construction; the click command reads it on every click.
     */
    public boolean disabled;
    /**
     * A disabled entry still takes clicks but does nothing with them.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> {
        if (!disabled) {
            viewModel.onShareItemClick(shareType);
        }
    });

    public ShareStickerViewModel(@NonNull ShareGetStickerViewModel viewModel, TechoShareViewModel.ShareType shareType, boolean disabled) {
        super(viewModel);
        this.shareType = shareType;
        this.disabled = disabled;
        // shareType must not be null, as switching on a null enum throws NullPointerException. A
        // type without a case here leaves icon and text null, so the entry shows no resource from
        // this mapping.
        switch (shareType) {
            case QQ:
                icon.set(R.drawable.icon_share_qq);
                text.set(R.string.qq);
                break;
            case WEIXIN:
                icon.set(R.drawable.icon_share_wechat);
                text.set(R.string.wechat);
                break;
            case WEIXIN_CIRCLE:
                icon.set(R.drawable.icon_share_moments);
                text.set(R.string.moments);
                break;
            case QZONE:
                icon.set(R.drawable.icon_share_qzone);
                text.set(R.string.qzone);
                break;
            case FACEBOOK:
                icon.set(R.drawable.icon_share_facebook);
                text.set(R.string.facebook);
                break;
            default:
                break;
        }
    }
}
