/*
 * Builds one entry in a share-target list. The constructor takes a ShareType and an initial
 * checked state, and a switch over that type picks the icon and title resources that the layout
 * binds to. A click runs clickCommand, which hands this item's shareType back to the owning
 * TechoShareViewModel through onShareItemClick. The item has no index of its own: getPosition and
 * isDialog read the owner's items list and dialog flag each time they are called.
 */
package com.syronor.mood.ui.base.model.techo;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class TechoShareItemViewModel extends ItemViewModel<TechoShareViewModel> {

    public ObservableField iconRes = new ObservableField();
    public ObservableField titleRes = new ObservableField();
    public ObservableField checked = new ObservableField(false);
    public TechoShareViewModel.ShareType shareType;
    public BindingCommand clickCommand;

    public TechoShareItemViewModel(@NonNull TechoShareViewModel viewModel, TechoShareViewModel.ShareType type,
                                   boolean isChecked) {
        super(viewModel);
        // The lambda reads the shareType field when it runs, not when it is built, so shareType
        // being assigned two lines later is not a problem.
        clickCommand = new BindingCommand(() -> {
            this.viewModel.onShareItemClick(shareType);
        });
        shareType = type;
        checked.set(isChecked);
        // A ShareType with no case here leaves iconRes and titleRes null. A null type throws a
        // NullPointerException at the switch.
        switch (shareType) {
            case TIETIE:
                iconRes.set(R.drawable.icon_share_tietie);
                titleRes.set(R.string.tietie_title);
                break;
            case ALBUM:
                iconRes.set(R.drawable.icon_share_album);
                titleRes.set(R.string.save_to_album);
                break;
            case QQ:
                iconRes.set(R.drawable.icon_share_qq);
                titleRes.set(R.string.qq);
                break;
            case WEIXIN:
                iconRes.set(R.drawable.icon_share_wechat);
                titleRes.set(R.string.wechat);
                break;
            case WEIXIN_CIRCLE:
                iconRes.set(R.drawable.icon_share_moments);
                titleRes.set(R.string.moments);
                break;
            case QZONE:
                iconRes.set(R.drawable.icon_share_qzone);
                titleRes.set(R.string.qzone);
                break;
            case FACEBOOK:
                iconRes.set(R.drawable.icon_share_facebook);
                titleRes.set(R.string.facebook);
                break;
            case TWITTER:
                iconRes.set(R.drawable.icon_share_twitter);
                titleRes.set(R.string.twitter);
                break;
            case SYSTEM:
                iconRes.set(R.drawable.icon_share_system);
                titleRes.set(R.string.share_system);
                break;
        }
    }

    /**
     * Found by a linear indexOf search of the owner's list, so the result is -1 if this item has
     * been removed or not yet added.
     */
    public int getPosition() {
        return viewModel.items.indexOf(this);
    }

    public boolean isDialog() {
        return viewModel.dialog;
    }
}
