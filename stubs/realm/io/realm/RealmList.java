// Stand-in for Realm's io.realm.RealmList: the list type of the models' list fields. The store
// copies objects whole, so a plain list serves both the managed and the unmanaged forms.
package io.realm;

import java.util.ArrayList;

/**
 * A plain ArrayList, unlike Realm's: changing a managed one needs no transaction.
 */
public class RealmList<E> extends ArrayList<E> {
}
