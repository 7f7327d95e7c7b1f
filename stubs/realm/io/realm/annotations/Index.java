// Stand-in for Realm's io.realm.annotations.Index (realm-annotations), read at run time by the
// small object store under stubs/realm.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field as indexed. The stand-in scans its tables, so this is only kept as a marker.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Index {
}
