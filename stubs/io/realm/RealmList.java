// Stands in for Realm Java's io.realm.RealmList; written for this project. An unmanaged list is a
// plain list; a managed one belongs to a stored object and can only change inside a transaction,
// where unmanaged objects added to it are copied into the Realm first.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;

public class RealmList<E extends RealmModel> extends AbstractList<E> {

    final List<E> items = new ArrayList<>();
    // Both null while the list is unmanaged.
    RealmStore store;
    Object owner;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        items.addAll(Arrays.asList(objects));
    }

    @SuppressWarnings("unchecked")
    private E managed(E object) {
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values");
        }
        store.checkWrite();
        store.version++;
        return (E) store.copyOrUpdate(object, new IdentityHashMap<Object, Object>());
    }

    @Override
    public boolean add(E object) {
        items.add(store == null ? object : managed(object));
        return true;
    }

    @Override
    public void add(int location, E object) {
        items.add(location, store == null ? object : managed(object));
    }

    @Override
    public E set(int location, E object) {
        return items.set(location, store == null ? object : managed(object));
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public E remove(int location) {
        if (store != null) {
            store.checkWrite();
            store.version++;
        }
        return items.remove(location);
    }

    @Override
    public void clear() {
        if (store != null) {
            store.checkWrite();
            store.version++;
        }
        items.clear();
    }

    @Override
    public int size() {
        return items.size();
    }

    /**
     * Takes the object at oldPos out and puts it at newPos; both must be valid positions.
     */
    public void move(int oldPos, int newPos) {
        if (oldPos < 0 || oldPos >= items.size() || newPos < 0 || newPos >= items.size()) {
            throw new IndexOutOfBoundsException("Invalid move from " + oldPos + " to " + newPos + ", size is " + items.size());
        }
        if (store != null) {
            store.checkWrite();
            store.version++;
        }
        E object = items.remove(oldPos);
        items.add(newPos, object);
    }

    /**
     * A query over the objects of this list.
     */
    public RealmQuery<E> where() {
        return new RealmQuery<>(this);
    }

    /**
     * Deletes every object of the list from the Realm and empties the list.
     */
    public void deleteAllFromRealm() {
        List<E> copy = new ArrayList<>(items);
        RealmStore target = store;
        for (int i = 0; target == null && i < copy.size(); i++) {
            RealmStore.Row row = RealmStore.rowOf(copy.get(i));
            target = row == null ? null : row.store;
        }
        if (target == null) {
            throw new IllegalStateException("This list holds no objects managed by Realm.");
        }
        target.checkWrite();
        items.clear();
        target.delete(copy);
    }

    /**
     * Unmanaged lists are valid; a managed one while its owner is not deleted.
     */
    public boolean isValid() {
        return owner == null || RealmStore.isValid(owner);
    }
}
