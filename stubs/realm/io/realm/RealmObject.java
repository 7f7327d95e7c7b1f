// Stand-in for Realm's io.realm.RealmObject, the base of the app's models. An object is managed
// once the Store holds it (queries return those); the models' own fields hold the values.
package io.realm;

public abstract class RealmObject implements RealmModel {
    transient Store realm$store;
    transient boolean realm$removed;

    public final boolean isManaged() {
        return realm$store != null;
    }

    /** Unmanaged objects are always valid; managed ones until they are deleted. */
    public final boolean isValid() {
        // Closing the Realm leaves this true, unlike Realm, where objects of a closed Realm are
        // invalid.
        return !realm$removed;
    }

    public final void deleteFromRealm() {
        if (realm$store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (realm$removed) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        realm$store.remove(this);
    }
}
