// Stand-in for Realm's io.realm.internal.RealmObjectProxy. The real library generates proxy
// subclasses of the models; the stand-in store keeps the model objects themselves, so no class
// implements this and the models' "instanceof RealmObjectProxy" branches are never taken.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
