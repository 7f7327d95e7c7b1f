// Stand-in for Realm's io.realm.RealmQuery: conditions on a model's fields, read by name through
// reflection. Conditions are joined by AND; or() starts another AND group (AND binds tighter, as in
// Realm); not() negates the next condition. A field that the class lacks, or a value of the wrong
// kind for it, is an IllegalArgumentException, as in Realm.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();
    private boolean negateNext;
    private Comparator<Object> order;
    private long limit = -1;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new ArrayList<>());
    }

    // ---- conditions ----

    private RealmQuery<E> add(String fieldName, Object value, Predicate<Object> test) {
        Field field = Store.field(clazz, fieldName);
        checkKind(field, value);
        Predicate<Object> condition = object -> test.test(Store.read(object, field));
        if (negateNext) {
            condition = condition.negate();
            negateNext = false;
        }
        groups.get(groups.size() - 1).add(condition);
        return this;
    }

    private static void checkKind(Field field, Object value) {
        if (value == null) return;
        Class<?> type = field.getType();
        boolean ok;
        if (type == String.class) ok = value instanceof String;
        else if (type == boolean.class || type == Boolean.class) ok = value instanceof Boolean;
        else if (type.isPrimitive() || Number.class.isAssignableFrom(type)) ok = value instanceof Number;
        else ok = type.isInstance(value);
        if (!ok) {
            throw new IllegalArgumentException("Field '" + field.getName() + "': type mismatch. Was "
                    + value.getClass().getSimpleName() + ", expected " + type.getSimpleName() + ".");
        }
    }

    public RealmQuery<E> or() {
        if (groups.get(groups.size() - 1).isEmpty()) throw new IllegalArgumentException("Missing left-hand side of OR");
        groups.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = !negateNext;
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return add(fieldName, value, v -> same(v, value, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, value, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, value, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, value, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(fieldName, value, v -> !same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return add(fieldName, value, v -> !same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return add(fieldName, value, v -> !same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, (Object[]) values);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return in(fieldName, (Object[]) values);
    }

    private RealmQuery<E> in(String fieldName, Object[] values) {
        // No values matches nothing, as Realm 10 does.
        if (values == null || values.length == 0) return add(fieldName, null, v -> false);
        for (Object value : values) checkKind(Store.field(clazz, fieldName), value);
        return add(fieldName, null, v -> {
            for (Object value : values) {
                if (same(v, value, Case.SENSITIVE)) return true;
            }
            return false;
        });
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return add(fieldName, value, v -> v != null && fold(v, casing).contains(fold(value, casing)));
    }

    public RealmQuery<E> like(String fieldName, String value) {
        return like(fieldName, value, Case.SENSITIVE);
    }

    /** "*" stands for any run of characters and "?" for one. */
    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        StringBuilder regex = new StringBuilder();
        for (char c : value.toCharArray()) {
            if (c == '*') regex.append(".*");
            else if (c == '?') regex.append('.');
            else regex.append(Pattern.quote(String.valueOf(c)));
        }
        Pattern pattern = Pattern.compile(regex.toString(), Pattern.DOTALL
                | (casing == Case.INSENSITIVE ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0));
        return add(fieldName, value, v -> v != null && pattern.matcher((String) v).matches());
    }

    private static String fold(Object value, Case casing) {
        // Folds any Unicode letter, where Realm's case-insensitive matching covers only Latin-1
        // characters, so a query on other scripts can match here and not in Realm.
        return casing == Case.INSENSITIVE ? ((String) value).toLowerCase(Locale.ROOT) : (String) value;
    }

    private static boolean same(Object stored, Object value, Case casing) {
        if (stored == null || value == null) return stored == value;
        if (stored instanceof Number && value instanceof Number) return compare(stored, value) == 0;
        if (casing == Case.INSENSITIVE && stored instanceof String) return ((String) stored).equalsIgnoreCase((String) value);
        return stored.equals(value);
    }

    /** Nulls first, then numbers, strings and booleans in their natural order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    // ---- order ----

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /** A later sort orders first, earlier ones break its ties, as in Realm. */
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field field = Store.field(clazz, fieldName);
        Comparator<Object> byField = (a, b) -> compare(Store.read(a, field), Store.read(b, field));
        if (sortOrder == Sort.DESCENDING) byField = byField.reversed();
        order = order == null ? byField : byField.thenComparing(order);
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        this.limit = limit;
        return this;
    }

    // ---- results ----

    boolean matches(Object object) {
        for (List<Predicate<Object>> group : groups) {
            boolean all = true;
            for (Predicate<Object> condition : group) {
                if (!condition.test(object)) {
                    all = false;
                    break;
                }
            }
            if (all) return true;
        }
        return false;
    }

    /** Runs the query against the store as it is now. */
    List<E> run() {
        List<E> found = new ArrayList<>();
        // No thread check is made: Realm throws when a query or its results are used off their
        // Realm's thread, while here any thread may run it under the store's lock.
        synchronized (realm.store) {
            for (E object : realm.store.table(clazz)) {
                if (matches(object)) found.add(object);
            }
        }
        if (order != null) found.sort(order);
        if (limit >= 0 && found.size() > limit) found = new ArrayList<>(found.subList(0, (int) limit));
        return found;
    }

    Realm getRealm() {
        return realm;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    public E findFirst() {
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return run().size();
    }

    /** The largest value of a numeric field, or null when nothing matches. */
    public Number max(String fieldName) {
        Field field = Store.field(clazz, fieldName);
        Object max = null;
        for (E object : run()) {
            Object value = Store.read(object, field);
            if (value != null && (max == null || compare(value, max) > 0)) max = value;
        }
        if (max == null) return null;
        return max instanceof Double || max instanceof Float ? (Number) ((Number) max).doubleValue() : (Number) ((Number) max).longValue();
    }
}
