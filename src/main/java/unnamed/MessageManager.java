/*
 * A lazily created singleton with one replaceable listener. saveHttpMessage snapshots the user's
 * uid and message record times on the calling thread. It then writes all rows in one async Realm
 * transaction, raising the two time marks as it goes. On success it saves the new marks onto the
 * user and tells the listener. If the transaction fails, the record is not moved and the listener
 * is not called.
 */
package unnamed;

import com.syronor.mood.entity.UserEntity;
import com.syronor.mood.entity.http.HttpMessageEntity;
import com.syronor.mood.realm.IMessage;
import com.syronor.mood.realm.RealmUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.Realm;

/**
 * Stores the messages fetched from the server (message/get) as IMessage rows: the user's own
 * messages (follows, votes, favorites, quality notes), the official articles (type 0) and the
 * count of new tietie shares (one type-4 row per user). Then it moves the user's message record
 * on to the newest times it saw and tells the listener.
 */
public class MessageManager {

    public interface OnMessageListener {
        void onMessage();
    }

    /**
     * Guarded by the synchronized getter, so two threads can't create two instances.
     */
    private static MessageManager instance;

    /**
     * A single slot: setting a new listener replaces the old one, and null turns notification off.
     */
    private OnMessageListener listener;

    public static synchronized MessageManager getInstance() {
        if (instance == null) {
            instance = new MessageManager();
        }
        return instance;
    }

    public void setOnMessageListener(OnMessageListener listener) {
        this.listener = listener;
    }

    public void saveHttpMessage(final HttpMessageEntity entity) {
        if (entity == null) {
            return;
        }
        // Read before the async work, so the uid and starting marks are the ones current at call
        // time.
        final UserEntity user = SyncCloudManager.getUser();
        final int uid = user.getLoginUid();
        // One-element arrays let the transaction lambda raise the marks and the success callback
        // read them. They start at the saved values, so the marks never move backwards.
        final int[] maxTime = {user.getMessageRecord().getTime()};
        final String[] articleTime = {user.getMessageRecord().getArticleTime()};
        Realm.getInstanceAsync(RealmUtils.getConfiguration(), new Realm.Callback() {
            @Override
            public void onSuccess(Realm realm) {
                // Rows are written on Realm's background thread, and the success callback runs
                // afterwards.
                realm.executeTransactionAsync(r -> {
                    // A null base url becomes empty, so relative paths pass through unchanged
                    // instead of gaining a "null" prefix.
                    String baseUrl = entity.getBaseUrl() == null ? "" : entity.getBaseUrl();
                    HttpMessageEntity.MessageEntity message = entity.getMessage();
                    if (message != null && message.getMsg() != null) {
                        // Users and templates are indexed by id once, so each message looks up its
                        // sender and template in constant time; a repeated id keeps the last
                        // entry.
                        Map<Integer, HttpMessageEntity.UserEntity> users = new HashMap<>();
                        if (message.getUsers() != null) {
                            for (HttpMessageEntity.UserEntity u : message.getUsers()) {
                                users.put(u.getId(), u);
                            }
                        }
                        Map<Integer, HttpMessageEntity.TplEntity> templates = new HashMap<>();
                        if (message.getTpl() != null) {
                            for (HttpMessageEntity.TplEntity t : message.getTpl()) {
                                templates.put(t.getId(), t);
                            }
                        }
                        for (HttpMessageEntity.MsgEntity msg : message.getMsg()) {
                            // The server message id becomes the row id, so a message sent again
                            // overwrites its row.
                            IMessage m = newMessage(r, String.valueOf(msg.getId()));
                            m.setUid(msg.getUid());
                            m.setType(msg.getType());
                            m.setDataId(msg.getData_id());
                            m.setNum(msg.getNum1());
                            m.setTime(msg.getUpdate_ts());
                            // A sender that is not in users leaves name and avatar unset, and they
                            // are not kept from an older row.
                            HttpMessageEntity.UserEntity from = users.get(msg.getSrc());
                            if (from != null) {
                                m.setUserName(from.getName());
                                m.setHeadImg(url(baseUrl, from.getHead_img()));
                                m.setHeadWidget(url(baseUrl, from.getHead_widget()));
                            }
                            // data_id is looked up as a template id; messages about other things
                            // simply find none.
                            HttpMessageEntity.TplEntity tpl = templates.get(msg.getData_id());
                            if (tpl != null) {
                                m.setTitle(tpl.getName());
                                m.setPreview(url(baseUrl, tpl.getPreview()));
                                m.setVote(tpl.getVote_up());
                                m.setCollection(tpl.getCollection());
                                m.setShare(tpl.getShare());
                            }
                            r.insertOrUpdate(m);
                            // For example a saved time of 100 and messages at 120 and 90 leave
                            // 120.
                            maxTime[0] = Math.max(maxTime[0], msg.getUpdate_ts());
                        }
                    }
                    List<HttpMessageEntity.ArticleEntity> articles = entity.getArticle();
                    if (articles != null) {
                        for (HttpMessageEntity.ArticleEntity article : articles) {
                            // The "article_" prefix keeps article ids from colliding with numeric
                            // message ids.
                            IMessage m = newMessage(r, "article_" + article.getId());
                            m.setType(HttpMessageEntity.TYPE_DEFAULT);
                            m.setTitle(article.getName());
                            m.setTime(article.getAddTimeSecond());
                            m.setDeepLink(article.getExDeep_link());
                            m.setOpenLink(article.getExOpenlink());
                            // The link is the article url followed by the article id, set only
                            // when the base article url is not blank.
                            if (!StringUtils.isTrimEmpty(entity.getArticle_url())) {
                                m.setLink(entity.getArticle_url() + article.getId());
                            }
                            r.insertOrUpdate(m);
                            // Times are compared as strings; a null saved time takes the first
                            // article's time.
                            if (article.getAdd_time() != null
                                    && (articleTime[0] == null || article.getAdd_time().compareTo(articleTime[0]) > 0)) {
                                articleTime[0] = article.getAdd_time();
                            }
                        }
                    }
                    HttpMessageEntity.UserShareEntity share = entity.getUserShare();
                    // No share row is written when uid is 0 or the count is 0 or less, so an old
                    // row keeps its count.
                    if (uid != 0 && share != null && share.getCount() > 0) {
                        // One row per user, so each fetch replaces the previous share count
                        // instead of adding a row.
                        IMessage m = newMessage(r, "tietie_" + uid);
                        m.setUid(uid);
                        m.setType(HttpMessageEntity.TYPE_TIETIE_NEWS);
                        m.setFriendShare(share.getCount());
                        // Stamped with the local time in seconds, not a server time.
                        m.setTime(DateUtils.millsToSeconds(System.currentTimeMillis()));
                        // Unlike other rows this one is marked unread on every write, overriding
                        // the flag newMessage copied.
                        m.setRead(false);
                        r.insertOrUpdate(m);
                    }
                }, () -> {
                    // The user is fetched again here, so the marks are saved on the current user
                    // object.
                    UserEntity current = SyncCloudManager.getUser();
                    current.getMessageRecord().setTime(maxTime[0]);
                    current.getMessageRecord().setArticleTime(articleTime[0]);
                    current.getMessageRecord().setLastGetTime(System.currentTimeMillis());
                    current.save();
                    if (listener != null) {
                        listener.onMessage();
                    }
                }, error -> {
                });
            }
        });
    }

    /**
     * A row keeps its read flag when the server sends it again.
     */
    private static IMessage newMessage(Realm realm, String id) {
        IMessage old = realm.where(IMessage.class).equalTo("id", id).findFirst();
        IMessage m = new IMessage();
        m.setId(id);
        if (old != null) {
            m.setRead(old.isRead());
        }
        return m;
    }

    /**
     * Blank or null paths and paths already starting with "http" come back as they are; anything
     * else is appended to the base, for example base "b/" and "x.png" give "b/x.png".
     */
    private static String url(String baseUrl, String path) {
        if (StringUtils.isTrimEmpty(path) || path.startsWith("http")) {
            return path;
        }
        return baseUrl + path;
    }
}
