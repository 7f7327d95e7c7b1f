// Stand-in for the interface that Realm's annotation processor generates for
// com.syronor.mood.realm.IMessage: the accessors a managed proxy overrides.
package io.realm;

public interface com_syronor_mood_realm_IMessageRealmProxyInterface {
    int realmGet$collection();
    void realmSet$collection(int collection);
    int realmGet$dataId();
    void realmSet$dataId(int dataId);
    String realmGet$deepLink();
    void realmSet$deepLink(String deepLink);
    int realmGet$friendShare();
    void realmSet$friendShare(int friendShare);
    String realmGet$headImg();
    void realmSet$headImg(String headImg);
    String realmGet$headWidget();
    void realmSet$headWidget(String headWidget);
    String realmGet$id();
    void realmSet$id(String id);
    String realmGet$link();
    void realmSet$link(String link);
    int realmGet$num();
    void realmSet$num(int num);
    String realmGet$openLink();
    void realmSet$openLink(String openLink);
    String realmGet$preview();
    void realmSet$preview(String preview);
    boolean realmGet$read();
    void realmSet$read(boolean read);
    int realmGet$share();
    void realmSet$share(int share);
    int realmGet$time();
    void realmSet$time(int time);
    String realmGet$title();
    void realmSet$title(String title);
    int realmGet$type();
    void realmSet$type(int type);
    int realmGet$uid();
    void realmSet$uid(int uid);
    String realmGet$userName();
    void realmSet$userName(String userName);
    int realmGet$vote();
    void realmSet$vote(int vote);
}
