// Stand-in for Realm's io.realm.Case (string comparisons in RealmQuery).
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
