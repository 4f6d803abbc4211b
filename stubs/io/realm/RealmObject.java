// Stands in for Realm Java's io.realm.RealmObject; written for this project. A managed object is
// the stored Java object itself; this base class only carries its managed state.
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {

    /**
     * Null while the object is unmanaged. Transient, so it is never stored or serialized.
     */
    transient RealmStore.Row row;

    /**
     * Stays true after the object is deleted.
     */
    public final boolean isManaged() {
        return row != null;
    }

    /**
     * Unmanaged objects are valid; managed ones until they are deleted.
     */
    public final boolean isValid() {
        return row == null || !row.deleted;
    }

    public final boolean isLoaded() {
        return true;
    }

    /**
     * Must run inside a write transaction. The object is also taken out of every list that held it.
     */
    public final void deleteFromRealm() {
        if (row == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (row.deleted) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        row.store.delete(Collections.singletonList(this));
    }

    /**
     * Called after each commit that changed this object or an object it links to, and once after
     * the commit that deleted it. Ignored on unmanaged objects.
     */
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        if (row != null) {
            row.store.addListener(this, listener);
        }
    }

    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        if (row != null) {
            row.store.removeListener(this, listener);
        }
    }
}
