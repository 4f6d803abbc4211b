// Stands in for Realm Java's io.realm.RealmResults; written for this project. Results are live:
// the query runs again on access whenever the stored data changed since it last ran. Iterators
// walk over a snapshot, so deleting while iterating works.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E extends RealmModel> extends java.util.AbstractList<E> {

    /**
     * A sort (order 1 or -1) or a distinct (order 0) applied after the query, in call order.
     */
    private static final class Step {
        final String fieldName;
        final int order;

        Step(String fieldName, int order) {
            this.fieldName = fieldName;
            this.order = order;
        }
    }

    private final RealmQuery<E> query;
    private final List<RealmQuery.Condition> conditions;
    private final List<Step> steps;
    private List<E> cached;
    private long cachedVersion;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
        this.conditions = new ArrayList<>(query.conditions);
        this.steps = new ArrayList<>();
    }

    private RealmResults<E> then(Step step) {
        List<Step> next = new ArrayList<>(steps);
        next.add(step);
        return new RealmResults<>(query, conditions, next);
    }

    private RealmResults(RealmQuery<E> query, List<RealmQuery.Condition> conditions, List<Step> steps) {
        this.query = query;
        this.conditions = conditions;
        this.steps = steps;
    }

    /**
     * The objects as they are now.
     */
    List<E> current() {
        RealmStore store = query.store;
        if (cached == null || store == null || cachedVersion != store.version || store.reloadPending) {
            if (store != null) {
                store.ready();
            }
            List<E> list = query.run(conditions);
            for (final Step step : steps) {
                if (step.order == 0) {
                    List<E> distinct = new ArrayList<>();
                    List<Object> values = new ArrayList<>();
                    for (E e : list) {
                        Object value = RealmStore.fieldValue(e, step.fieldName);
                        boolean seen = false;
                        for (Object v : values) {
                            if (RealmQuery.same(v, value)) {
                                seen = true;
                                break;
                            }
                        }
                        if (!seen) {
                            values.add(value);
                            distinct.add(e);
                        }
                    }
                    list = distinct;
                } else {
                    // A stable sort, so an earlier sort orders objects with equal values here.
                    Collections.sort(list, new Comparator<E>() {
                        @Override
                        public int compare(E a, E b) {
                            return step.order * RealmQuery.compare(RealmStore.fieldValue(a, step.fieldName),
                                    RealmStore.fieldValue(b, step.fieldName));
                        }
                    });
                }
            }
            cached = list;
            cachedVersion = store == null ? 0 : store.version;
        }
        return cached;
    }

    @Override
    public E get(int location) {
        return current().get(location);
    }

    @Override
    public int size() {
        return current().size();
    }

    @Override
    public boolean isEmpty() {
        return current().isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(current()).iterator();
    }

    /**
     * Throws IndexOutOfBoundsException when there are no results.
     */
    public E first() {
        List<E> list = current();
        if (list.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return list.get(0);
    }

    public boolean isValid() {
        return true;
    }

    public boolean isLoaded() {
        return true;
    }

    /**
     * New results in this order. An earlier sort still orders objects whose values are equal
     * here.
     */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        if (query.type != null) {
            RealmStore.field(query.type, fieldName);
        }
        return then(new Step(fieldName, sortOrder == Sort.DESCENDING ? -1 : 1));
    }

    RealmResults<E> distinct(String fieldName) {
        return then(new Step(fieldName, 0));
    }

    public Number min(String fieldName) {
        return aggregate(current(), fieldName, -1);
    }

    public Number max(String fieldName) {
        return aggregate(current(), fieldName, 1);
    }

    /**
     * Must run inside a write transaction.
     */
    public boolean deleteAllFromRealm() {
        List<E> list = new ArrayList<>(current());
        if (query.store == null) {
            throw new IllegalStateException("These results hold no objects managed by Realm.");
        }
        query.store.checkWrite();
        query.store.delete(list);
        return !list.isEmpty();
    }

    /**
     * Called after each commit that changed these results or an object in them.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (query.store != null) {
            query.store.addListener(this, listener);
        }
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (query.store != null) {
            query.store.removeListener(this, listener);
        }
    }

    /**
     * mode -1 gives the minimum, 1 the maximum (both null for no objects), 0 the sum (0 for no
     * objects). Whole-number fields give a Long, others a Double.
     */
    static Number aggregate(List<?> objects, String fieldName, int mode) {
        Number result = null;
        boolean whole = true;
        long longSum = 0;
        double doubleSum = 0;
        for (Object o : objects) {
            Field f = RealmStore.field(o.getClass(), fieldName);
            whole = RealmStore.isIntegral(f.getType());
            Object value = RealmStore.get(o, f);
            if (!(value instanceof Number)) {
                continue;
            }
            Number n = (Number) value;
            if (mode == 0) {
                longSum += n.longValue();
                doubleSum += n.doubleValue();
            } else if (result == null || Integer.signum(RealmQuery.compare(n, result)) == mode) {
                result = n;
            }
        }
        if (mode == 0) {
            return whole ? (Number) longSum : (Number) doubleSum;
        }
        if (result == null) {
            return null;
        }
        return whole ? (Number) result.longValue() : (Number) result.doubleValue();
    }
}
