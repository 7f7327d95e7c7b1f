// Stand-in for the interface that Realm's annotation processor generates for
// com.syronor.mood.realm.IStickerFavorite: the accessors a managed proxy overrides.
package io.realm;

public interface com_syronor_mood_realm_IStickerFavoriteRealmProxyInterface {
    long realmGet$date();
    void realmSet$date(long date);
    int realmGet$groupId();
    void realmSet$groupId(int groupId);
    String realmGet$id();
    void realmSet$id(String id);
    boolean realmGet$isGif();
    void realmSet$isGif(boolean isGif);
    int realmGet$type();
    void realmSet$type(int type);
}
