// Stands in for Realm Java's io.realm.RealmChangeListener; written for this project.
package io.realm;

/**
 * Called right after a commit that changed the watched object or results.
 */
public interface RealmChangeListener<T> {
    void onChange(T element);
}
