// Stand-in for Realm's io.realm.Sort (sort order in RealmQuery).
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
