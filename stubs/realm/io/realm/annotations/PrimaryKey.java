// Stand-in for Realm's io.realm.annotations.PrimaryKey (realm-annotations), read at run time by the
// small object store under stubs/realm.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the field that keys a model's rows: insertOrUpdate and copyToRealmOrUpdate replace the row with the same value.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
