/*
 * Holds one notification message as a Realm object keyed by a String id, with the sender's id,
 * name and head image, a type code, a data id, several links, a read flag and counters for
 * collection, share, vote, friend share and num. Each public accessor goes through its
 * realmGet$/realmSet$ pair so a managed proxy can back it with the database row. Three getters
 * turn counters into display text through ColorUtils.convertNumber, and getTimeStr turns the
 * stored int time into text through DateUtils. The no-argument constructor starts a message unread
 * with type and time 0, while IMessage(int) yields an already-read message of the given type.
 */
package com.syronor.mood.realm;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_syronor_mood_realm_IMessageRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import unnamed.ColorUtils;
import unnamed.DateUtils;

public class IMessage extends RealmObject implements com_syronor_mood_realm_IMessageRealmProxyInterface {
    /**
     * Neither constructor assigns this String primary key, so it stays null until setId is called;
     * Realm treats it as the row's unique key.
     */
    @PrimaryKey
    private String id; // im id
    private String title;// 标题
    private int uid; // 产生消息的用户id
    private String userName; // 产生消息的用户name
    private String headImg; // 产生消息的用户头像
    private String preview; // 通知内容预览图标
    /**
     * Indexed so queries that filter or sort by time can use the index; getTimeStr scales this int
     * by 1000 before formatting it.
     */
    @Index
    private int time; // 生成时间
    private int type; // 类型
    private int dataId; // 数据id
    private String link;
    private boolean read;  //是否已读
    private int collection;
    private int share;
    private int vote;
    private int friendShare;
    private int num;
    private String headWidget;
    private String deepLink;
    private String openLink;

    public IMessage() {
        // The Realm context is attached before the realmSet$ defaults below, because on a proxy
        // those calls reach the proxy's overrides.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$type(0);
        realmSet$time(0);
        realmSet$read(false);
    }

    public int getCollection() {
        return realmGet$collection();
    }

    /**
     * Returns the text ColorUtils.convertNumber gives for the raw collection count, while
     * getCollection still returns the unformatted int; getShareFormat and getVoteFormat follow the
     * same pattern for share and vote.
     */
    public String getCollectionFormat() {
        return ColorUtils.convertNumber(realmGet$collection());
    }

    public int getDataId() {
        return realmGet$dataId();
    }

    public String getDeepLink() {
        return realmGet$deepLink();
    }

    public int getFriendShare() {
        return realmGet$friendShare();
    }

    public String getHeadImg() {
        return realmGet$headImg();
    }

    public String getHeadWidget() {
        return realmGet$headWidget();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getLink() {
        return realmGet$link();
    }

    public int getNum() {
        return realmGet$num();
    }

    public String getOpenLink() {
        return realmGet$openLink();
    }

    public String getPreview() {
        return realmGet$preview();
    }

    public int getShare() {
        return realmGet$share();
    }

    public String getShareFormat() {
        return ColorUtils.convertNumber(realmGet$share());
    }

    public int getTime() {
        return realmGet$time();
    }

    public String getTimeStr() {
        // The cast to long comes before the multiply so the product cannot overflow int: a time of
        // 3,000,000 gives 3,000,000,000, above the int limit of 2,147,483,647, which int
        // arithmetic would wrap to -1,294,967,296.
        return DateUtils.getDynamicDayStr(((long) realmGet$time()) * 1000);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public int getType() {
        return realmGet$type();
    }

    public int getUid() {
        return realmGet$uid();
    }

    public String getUserName() {
        return realmGet$userName();
    }

    public int getVote() {
        return realmGet$vote();
    }

    public String getVoteFormat() {
        return ColorUtils.convertNumber(realmGet$vote());
    }

    public boolean isRead() {
        return realmGet$read();
    }

    public void setCollection(int collection) {
        realmSet$collection(collection);
    }

    public void setDataId(int dataId) {
        realmSet$dataId(dataId);
    }

    public void setDeepLink(String deepLink) {
        realmSet$deepLink(deepLink);
    }

    public void setFriendShare(int friendShare) {
        realmSet$friendShare(friendShare);
    }

    public void setHeadImg(String headImg) {
        realmSet$headImg(headImg);
    }

    public void setHeadWidget(String headWidget) {
        realmSet$headWidget(headWidget);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setLink(String link) {
        realmSet$link(link);
    }

    public void setNum(int num) {
        realmSet$num(num);
    }

    public void setOpenLink(String openLink) {
        realmSet$openLink(openLink);
    }

    public void setPreview(String preview) {
        realmSet$preview(preview);
    }

    public void setRead(boolean read) {
        realmSet$read(read);
    }

    public void setShare(int share) {
        realmSet$share(share);
    }

    public void setTime(int time) {
        realmSet$time(time);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public void setUid(int uid) {
        realmSet$uid(uid);
    }

    public void setUserName(String userName) {
        realmSet$userName(userName);
    }

    public void setVote(int vote) {
        realmSet$vote(vote);
    }

    /**
     * Builds a message that starts out read: the first three writes repeat the no-argument
     * defaults, then type is overwritten with the argument and read with true, so IMessage(5) ends
     * with type 5, time 0 and read true; on a plain instance the counters stay 0 and the strings
     * null.
     */
    public IMessage(int type) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$type(0);
        realmSet$time(0);
        realmSet$read(false);
        realmSet$type(type);
        // This later write wins over the false default set above it, so isRead returns true for
        // every message built through this constructor until setRead changes it.
        realmSet$read(true);
    }

    /**
     * These realmGet$/realmSet$ bodies only touch the Java fields; the public accessors call them
     * instead of the fields so a proxy override can redirect each read and write.
     */
    @Override
    public int realmGet$collection() {
        return collection;
    }

    @Override
    public void realmSet$collection(int collection) {
        this.collection = collection;
    }

    @Override
    public int realmGet$dataId() {
        return dataId;
    }

    @Override
    public void realmSet$dataId(int dataId) {
        this.dataId = dataId;
    }

    @Override
    public String realmGet$deepLink() {
        return deepLink;
    }

    @Override
    public void realmSet$deepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    @Override
    public int realmGet$friendShare() {
        return friendShare;
    }

    @Override
    public void realmSet$friendShare(int friendShare) {
        this.friendShare = friendShare;
    }

    @Override
    public String realmGet$headImg() {
        return headImg;
    }

    @Override
    public void realmSet$headImg(String headImg) {
        this.headImg = headImg;
    }

    @Override
    public String realmGet$headWidget() {
        return headWidget;
    }

    @Override
    public void realmSet$headWidget(String headWidget) {
        this.headWidget = headWidget;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public void realmSet$link(String link) {
        this.link = link;
    }

    @Override
    public int realmGet$num() {
        return num;
    }

    @Override
    public void realmSet$num(int num) {
        this.num = num;
    }

    @Override
    public String realmGet$openLink() {
        return openLink;
    }

    @Override
    public void realmSet$openLink(String openLink) {
        this.openLink = openLink;
    }

    @Override
    public String realmGet$preview() {
        return preview;
    }

    @Override
    public void realmSet$preview(String preview) {
        this.preview = preview;
    }

    @Override
    public boolean realmGet$read() {
        return read;
    }

    @Override
    public void realmSet$read(boolean read) {
        this.read = read;
    }

    @Override
    public int realmGet$share() {
        return share;
    }

    @Override
    public void realmSet$share(int share) {
        this.share = share;
    }

    @Override
    public int realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$time(int time) {
        this.time = time;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public int realmGet$uid() {
        return uid;
    }

    @Override
    public void realmSet$uid(int uid) {
        this.uid = uid;
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    @Override
    public void realmSet$userName(String userName) {
        this.userName = userName;
    }

    @Override
    public int realmGet$vote() {
        return vote;
    }

    @Override
    public void realmSet$vote(int vote) {
        this.vote = vote;
    }
}
