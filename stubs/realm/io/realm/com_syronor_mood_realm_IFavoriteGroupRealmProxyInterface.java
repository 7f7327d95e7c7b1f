// Stand-in for the interface that Realm's annotation processor generates for
// com.syronor.mood.realm.IFavoriteGroup: the accessors a managed proxy overrides.
package io.realm;

public interface com_syronor_mood_realm_IFavoriteGroupRealmProxyInterface {
    String realmGet$bg();
    void realmSet$bg(String bg);
    int realmGet$id();
    void realmSet$id(int id);
    int realmGet$index();
    void realmSet$index(int index);
    boolean realmGet$isBgSync();
    void realmSet$isBgSync(boolean isBgSync);
    boolean realmGet$isLock();
    void realmSet$isLock(boolean isLock);
    boolean realmGet$isSync();
    void realmSet$isSync(boolean isSync);
    String realmGet$name();
    void realmSet$name(String name);
    String realmGet$nid();
    void realmSet$nid(String nid);
    int realmGet$syncTime();
    void realmSet$syncTime(int syncTime);
    String realmGet$tapes();
    void realmSet$tapes(String tapes);
}
