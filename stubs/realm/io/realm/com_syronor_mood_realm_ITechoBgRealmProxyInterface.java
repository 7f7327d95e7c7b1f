// Stand-in for the interface that Realm's annotation processor generates for
// com.syronor.mood.realm.ITechoBg: the accessors a managed proxy overrides.
package io.realm;

public interface com_syronor_mood_realm_ITechoBgRealmProxyInterface {
    int realmGet$id();
    RealmList realmGet$images();
    String realmGet$name();
    void realmSet$id(int id);
    void realmSet$images(RealmList images);
    void realmSet$name(String name);
}
