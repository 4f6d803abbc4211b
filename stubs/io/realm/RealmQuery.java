// Stands in for Realm Java's io.realm.RealmQuery; written for this project. Conditions are joined
// with AND. A dotted field name such as "exerciseList.movement" follows links and lists, and
// matches when any object reached that way matches.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    interface Test {
        boolean test(Object value);
    }

    interface Condition {
        boolean matches(Object object);
    }

    final RealmStore store;
    final Class<E> type;
    final RealmList<E> list;
    final List<Condition> conditions = new ArrayList<>();

    RealmQuery(RealmStore store, Class<E> type) {
        this.store = store;
        this.type = type;
        this.list = null;
    }

    RealmQuery(RealmList<E> list) {
        this.store = list.store;
        this.type = null;
        this.list = list;
    }

    /**
     * The objects that match now, in stored (or list) order.
     */
    @SuppressWarnings("unchecked")
    List<E> run(List<Condition> conditions) {
        List<Object> source = list != null ? new ArrayList<Object>(list.items) : store.all(type);
        List<E> result = new ArrayList<>();
        for (Object o : source) {
            boolean matches = true;
            for (Condition c : conditions) {
                if (!c.matches(o)) {
                    matches = false;
                    break;
                }
            }
            if (matches) {
                result.add((E) o);
            }
        }
        return result;
    }

    private RealmQuery<E> add(final String fieldName, final Test test) {
        // Queries over a RealmList skip this name check. A bad field name then throws only when a
        // condition is tested on an object, and never on an empty list; Realm rejects the name
        // when the condition is added.
        if (type != null) {
            checkPath(type, fieldName);
        }
        final String[] path = fieldName.split("\\.");
        conditions.add(new Condition() {
            @Override
            public boolean matches(Object object) {
                return match(object, path, 0, test);
            }
        });
        return this;
    }

    private static void checkPath(Class<?> type, String fieldName) {
        String[] path = fieldName.split("\\.");
        for (int i = 0; i < path.length; i++) {
            Field f = RealmStore.field(type, path[i]);
            type = RealmStore.isList(f) ? RealmStore.elementType(f) : f.getType();
        }
    }

    private static boolean match(Object object, String[] path, int index, Test test) {
        Object value = RealmStore.fieldValue(object, path[index]);
        if (index == path.length - 1) {
            return test.test(value);
        }
        if (value == null) {
            return false;
        }
        if (value instanceof List) {
            for (Object item : new ArrayList<Object>((List<?>) value)) {
                if (item != null && match(item, path, index + 1, test)) {
                    return true;
                }
            }
            return false;
        }
        return match(value, path, index + 1, test);
    }

    static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        return a.equals(b);
    }

    /**
     * Numbers compare by value (as long when both are whole numbers), other values by their
     * natural order; null comes first.
     */
    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            boolean whole = !(a instanceof Float || a instanceof Double || b instanceof Float || b instanceof Double);
            if (whole) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    private RealmQuery<E> equal(String fieldName, final Object value) {
        return add(fieldName, new Test() {
            @Override
            public boolean test(Object v) {
                // Values are compared without checking the field's type, so a String compared
                // against a number field just matches nothing. Realm throws
                // IllegalArgumentException for such a type mismatch.
                return same(v, value);
            }
        });
    }

    private RealmQuery<E> notEqual(String fieldName, final Object value) {
        return add(fieldName, new Test() {
            @Override
            public boolean test(Object v) {
                return !same(v, value);
            }
        });
    }

    /**
     * sign is the wanted sign of compare(field, value); orEqual also accepts 0.
     */
    private RealmQuery<E> order(String fieldName, final Object value, final int sign, final boolean orEqual) {
        return add(fieldName, new Test() {
            @Override
            public boolean test(Object v) {
                if (v == null) {
                    return false;
                }
                int c = compare(v, value);
                return (orEqual && c == 0) || Integer.signum(c) == sign;
            }
        });
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return order(fieldName, value, 1, false);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return order(fieldName, value, 1, false);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return order(fieldName, value, 1, true);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return order(fieldName, value, 1, true);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, float value) {
        return order(fieldName, value, 1, true);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return order(fieldName, value, -1, false);
    }

    /**
     * Both bounds are included.
     */
    public RealmQuery<E> between(String fieldName, long from, long to) {
        return order(fieldName, from, 1, true).order(fieldName, to, -1, true);
    }

    /**
     * Groups only matter together with or(), which the project does not use; conditions inside
     * a group are joined with AND like all others.
     */
    public RealmQuery<E> beginGroup() {
        return this;
    }

    public RealmQuery<E> endGroup() {
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return new RealmResults<>(this).sort(fieldName, sortOrder);
    }

    /**
     * The first matching object, or null.
     */
    public E findFirst() {
        List<E> result = run(conditions);
        return result.isEmpty() ? null : result.get(0);
    }

    /**
     * One object for each value of the field, the first one in stored order.
     */
    public RealmResults<E> distinct(String fieldName) {
        if (type != null) {
            RealmStore.field(type, fieldName);
        }
        return new RealmResults<>(this).distinct(fieldName);
    }

    public long count() {
        return run(conditions).size();
    }

    public Number min(String fieldName) {
        return RealmResults.aggregate(run(conditions), fieldName, -1);
    }

    public Number max(String fieldName) {
        return RealmResults.aggregate(run(conditions), fieldName, 1);
    }

    /**
     * 0 when nothing matches: a Long for whole-number fields, a Double otherwise.
     */
    public Number sum(String fieldName) {
        return RealmResults.aggregate(run(conditions), fieldName, 0);
    }
}
