/*
 * Backs an invite-friends share sheet. setData copies the share params into shareModel and
 * rebuilds the channel list for the region. A click on a channel checks the needed app is
 * installed, sets the share media, and passes a non-blank link through the web-link check, ending
 * in webLinkEvent or invalidLinkEvent. The copy option instead formats inviteCode into text,
 * copies it to the clipboard and caches it.
 */
package com.syronor.mood.ui.social;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.techo.TechoShareViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppHelper;
import unnamed.CacheStore;
import unnamed.EventTracker;
import unnamed.InviteItemViewModel;
import unnamed.ShareContent;
import unnamed.StringUtils;
import unnamed.TextHelper;

public class InviteFriendsViewModel extends BaseViewModel {
    /**
     * Holds the last copied invite text under KEY_LAST_INVITE_TEXT.
     */
    private CacheStore cache = CacheStore.getInstance("mood");
    public String eventCategory = "shareDialog";
    /**
     * Must be set by the caller before the copy option is used, since it is formatted into the
     * copied text.
     */
    public ObservableField inviteCode = new ObservableField();
    public ShareContent shareModel = new ShareContent();
    //topic的显示列表
    public ObservableList itemList = new ObservableArrayList<InviteItemViewModel>();
    /**
     * Binds each item model to BR.viewModel in the invite item layout.
     */
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_invite_friends);
    //链接校验失败
    public SingleLiveEvent invalidLinkEvent = new SingleLiveEvent<>();
    //口令已复制
    public SingleLiveEvent copyDoneEvent = new SingleLiveEvent<>();
    //提示去安装app
    public SingleLiveEvent installTipEvent = new SingleLiveEvent<>();
    /**
     * Posted when the link passes the web-link check, and the view performs the actual share.
     */
    public SingleLiveEvent webLinkEvent = new SingleLiveEvent<>();
    public InviteFriendsViewModel(@NonNull Application application) {
        super(application);
    }

    private void addItemView(TechoShareViewModel.ShareType shareType) {
        // Each item keeps a reference back to this model.
        InviteItemViewModel viewModel = new InviteItemViewModel(this, shareType);
        itemList.add(viewModel);
    }

    private void initTopicList() {
        boolean mainland = AppHelper.isMainland();
        // Clearing first keeps repeated setData calls from duplicating items. Mainland gives QQ,
        // WeChat and copy; elsewhere gives Facebook and copy.
        itemList.clear();
        if (mainland) {
            addItemView(TechoShareViewModel.ShareType.QQ);
            addItemView(TechoShareViewModel.ShareType.WEIXIN);
        } else {
            addItemView(TechoShareViewModel.ShareType.FACEBOOK);
        }
        addItemView(TechoShareViewModel.ShareType.COPY_PASSWORD);
    }

    public boolean checkQQInstalled() {
        // A missing app posts the matching install tip and returns false.
        boolean install = AppHelper.checkQQInstalled(getApplication());
        if (!install) {
            installTipEvent.setValue(getApplication().getString(R.string.install_qq_tips));
        }
        return install;
    }

    public boolean checkWechatInstalled() {
        boolean install = AppHelper.checkWechatInstalled(getApplication());
        if (!install) {
            installTipEvent.setValue(getApplication().getString(R.string.install_wechat_tips));
        }
        return install;
    }

    /**
     * 校验ShareUrl 分享给好友
     */
    public void onGetShareUrlSuccess() {
        String link = shareModel.getLink();
        // A link that fails the check posts invalidLinkEvent, and no share event follows.
        if (!TextHelper.isWebLinks(link)) {
            invalidLinkEvent.call();
            return;
        }
        webLinkEvent.call();
    }

    public void onShareItemClick(TechoShareViewModel.ShareType shareType) {
        String tmp        = null;
        boolean installed = true;
        String eventLabel = null;
        switch (shareType) {
            case QQ: {
                installed = checkQQInstalled();
                if (!installed) {
                    // Returning here skips the media, the share and the tracking event, so failed
                    // attempts are not tracked.
                    return;
                }
                shareModel.setMedia(SHARE_MEDIA.QQ);
                // Tracking still runs after share() even when a blank link makes share() do
                // nothing.
                share();
                eventLabel = "QQ";
                EventTracker.eventTrig(getApplication(), "tietieCordShare", "click", eventLabel);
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
                EventTracker.eventTrig(getApplication(), "tietieCordShare", "click", eventLabel);

                break;
            }

            case FACEBOOK: {
                // Facebook has no install check.
                shareModel.setMedia(SHARE_MEDIA.FACEBOOK);
                share();
                eventLabel = "Facebook";
                EventTracker.eventTrig(getApplication(), "tietieCordShare", "click", eventLabel);
                break;
            }
            case COPY_PASSWORD: {
                // This path ignores shareModel and its link entirely.
                tmp = getApplication().getString(R.string.social_invite_code_text, inviteCode.get());
                TextHelper.CopyText(getApplication(), tmp);
                cache.put("KEY_LAST_INVITE_TEXT", tmp);
                copyDoneEvent.call();
                eventLabel = "复制口令";
                EventTracker.eventTrig(getApplication(), "tietieCordShare", "click", eventLabel);
                break;
            }
        }
    }

    public void setData(ShareParams params) {
        if (params == null) {
            return;
        }
        // The ShareParams constructor takes no link, so without a setLink call the link stays null
        // here.
        shareModel.setLink(params.link);
        shareModel.setTitle(params.title);
        shareModel.setDescription(params.description);
        shareModel.setTopic_image(params.image);
        initTopicList();
    }

    /**
     * Holds the values for setData; the link can only be set through setLink.
     */
    public static class ShareParams {
        public ShareParams(String password, String title, String description, String image) {
            this.password = password;
            this.title = title;
            this.description = description;
            this.image = image;
        }

        String password;
        String link;
        String image;
        String title;
        String description;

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

    public void share() {
        String link = shareModel.getLink();
        // Only blank links are dropped here, and any other link goes on to the web-link check.
        if (!StringUtils.isTrimEmpty(link)) {
            onGetShareUrlSuccess();
        }
    }
}
