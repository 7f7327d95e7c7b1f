/*
 * Backs a share-to-unlock sticker sheet. setData copies the share params into shareModel and
 * rebuilds the channel list: four mainland channels or Facebook elsewhere. A click checks the
 * needed app (QQ for QQ and QZone, WeChat for WeChat and Moments), sets the media, and passes a
 * non-blank link through the web-link check. One tracking event with eventCategory and eventAction
 * is logged after each completed switch branch. unlockCommand only posts unlockEvent for the view
 * to handle.
 */
package com.syronor.mood.ui.social;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.techo.TechoShareViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppHelper;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EventTracker;
import unnamed.ShareContent;
import unnamed.ShareStickerViewModel;
import unnamed.StringUtils;
import unnamed.TextHelper;

public class ShareGetStickerViewModel extends BaseViewModel {
    public ShareContent shareModel = new ShareContent();
    /**
     * These public values are used for every tracked click, so a caller that changes them changes
     * all later tracking.
     */
    public String eventCategory = "SharetoUnlock";
    public String eventAction = "click";
    public ObservableBoolean sharedState = new ObservableBoolean(false);
    //topic的显示列表
    public ObservableList itemList = new ObservableArrayList<ShareStickerViewModel>();
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_share_get_sticker);
    public SingleLiveEvent unlockEvent = new SingleLiveEvent();
    public SingleLiveEvent invalidLinkEvent = new SingleLiveEvent<>();
    /**
     * Carries the install tip strings from the two check methods.
     */
    public SingleLiveEvent toastEvent = new SingleLiveEvent<>();
    public SingleLiveEvent webLinkEvent = new SingleLiveEvent<>();
    public BindingCommand unlockCommand;

    public ShareGetStickerViewModel(@NonNull Application application) {
        super(application);
        unlockCommand = new BindingCommand(() -> {
            unlockEvent.call();
        });
    }

    private void addItemView(TechoShareViewModel.ShareType shareType) {
        // Defaults disabled to false, and initTopicList only uses this overload, so all listed
        // items are enabled.
        addItemView(shareType, false);
    }

    /**
     * Each item keeps a reference back to this model, along with its disabled flag.
     */
    private void addItemView(TechoShareViewModel.ShareType shareType, boolean disabled) {
        ShareStickerViewModel viewModel = new ShareStickerViewModel(this, shareType, disabled);
        itemList.add(viewModel);
    }

    public boolean checkQQInstalled() {
        boolean install = AppHelper.checkQQInstalled(getApplication());
        if (!install) {
            toastEvent.setValue(getApplication().getString(R.string.install_qq_tips));
        }
        return install;
    }

    public boolean checkWechatInstalled() {
        boolean install = AppHelper.checkWechatInstalled(getApplication());
        if (!install) {
            toastEvent.setValue(getApplication().getString(R.string.install_wechat_tips));
        }
        return install;
    }

    /**
     * This is public, so it can be called directly. It clears the list first, so repeated calls do
     * not duplicate items.
     */
    public void initTopicList() {
        boolean mainland = AppHelper.isMainland();
        itemList.clear();
        if (mainland) {
            addItemView(TechoShareViewModel.ShareType.QQ);
            addItemView(TechoShareViewModel.ShareType.WEIXIN);
            addItemView(TechoShareViewModel.ShareType.WEIXIN_CIRCLE);
            addItemView(TechoShareViewModel.ShareType.QZONE);
        } else {
            addItemView(TechoShareViewModel.ShareType.FACEBOOK);
        }

    }

    /**
     * 校验ShareUrl 分享给好友
     */
    public void onGetShareUrlSuccess() {
        String link = shareModel.getLink();
        // A link that fails the check posts invalidLinkEvent instead of webLinkEvent.
        if (!TextHelper.isWebLinks(link)) {
            invalidLinkEvent.call();
            return;
        }
        webLinkEvent.call();
    }

    public void onShareItemClick(TechoShareViewModel.ShareType item) {
        String eventLabel = null;
        boolean installed = true;
        switch (item) {
            case QQ: {
                installed = checkQQInstalled();
                if (!installed) {
                    // A missing app returns before the tracking call after the switch, so failed
                    // attempts are not tracked.
                    return;
                }
                shareModel.setMedia(SHARE_MEDIA.QQ);
                share();
                eventLabel = "QQ";
                break;
            }
            case WEIXIN: {
                installed = checkWechatInstalled();
                if (!installed) {
                    return;
                }
                shareModel.setMedia(SHARE_MEDIA.WEIXIN);
                share();
                eventLabel = "微信";
                break;
            }
            case WEIXIN_CIRCLE: {
                installed = checkWechatInstalled();
                if (!installed) {
                    return;
                }
                shareModel.setMedia(SHARE_MEDIA.WEIXIN_CIRCLE);
                share();
                eventLabel = "朋友圈";
                break;
            }
            case QZONE: {
                installed = checkQQInstalled();
                if (!installed) {
                    return;
                }
                shareModel.setMedia(SHARE_MEDIA.QZONE);
                share();
                eventLabel = "QQ空间";
                break;
            }

            case FACEBOOK: {
                shareModel.setMedia(SHARE_MEDIA.FACEBOOK);
                share();
                eventLabel = "Facebook";
                break;
            }
            // Other share types are ignored with no tracking.
            default:
                return;
        }
        // This runs even when share() did nothing because of a blank link.
        EventTracker.eventTrig(getApplication(), eventCategory, eventAction, eventLabel);
    }

    public static class ShareParams {
        String password;
        String link;
        /**
         * The image defaults to an empty string, while title and description come from the
         * constructor, and link and password only come from setters.
         */
        String image = "";
        String title;
        String description;

        public ShareParams(String title, String description) {
            this.title = title;
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }

        public String getPassword() {
            return password;
        }

        public String getTitle() {
            return title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public void setData(ShareParams params) {
        if (params == null) {
            return;
        }
        // Without a prior setLink on the params, the link passed here is null.
        shareModel.setLink(params.link);
        shareModel.setTitle(params.title);
        shareModel.setDescription(params.description);
        shareModel.setTopic_image(params.image);
        initTopicList();
    }

    public void share() {
        String link = shareModel.getLink();
        // Blank links stop here, and any other link goes on to the web-link check.
        if (!StringUtils.isTrimEmpty(link)) {
            onGetShareUrlSuccess();
        }
    }
}
