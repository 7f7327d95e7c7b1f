/*
 * Equality that tolerates null. Identical references, including two nulls, match, and a null first
 * argument matches nothing else.
 */
package unnamed;

public abstract class ObjectUtils {


    public static boolean equalsNullSafe(Object obj1, Object obj2) {

        if (obj1 == obj2) {
            return true;
        }

        if (obj1 == null) {
            return false;
        }


        return obj1.equals(obj2);
    }

}
