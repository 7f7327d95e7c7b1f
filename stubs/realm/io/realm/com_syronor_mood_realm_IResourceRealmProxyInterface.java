// Stand-in for the interface that Realm's annotation processor generates for
// com.syronor.mood.realm.IResource: the accessors a managed proxy overrides.
package io.realm;

public interface com_syronor_mood_realm_IResourceRealmProxyInterface {
    String realmGet$brushType();
    void realmSet$brushType(String brushType);
    String realmGet$config();
    void realmSet$config(String config);
    long realmGet$date();
    void realmSet$date(long date);
    long realmGet$favoriteDate();
    void realmSet$favoriteDate(long favoriteDate);
    String realmGet$id();
    void realmSet$id(String id);
    RealmList realmGet$images();
    void realmSet$images(RealmList images);
    boolean realmGet$isFavorite();
    void realmSet$isFavorite(boolean isFavorite);
    boolean realmGet$isHistory();
    void realmSet$isHistory(boolean isHistory);
    int realmGet$pid();
    void realmSet$pid(int pid);
    int realmGet$sid();
    void realmSet$sid(int sid);
    int realmGet$type();
    void realmSet$type(int type);
    int realmGet$is_lock();
    void realmSet$is_lock(int is_lock);
}
