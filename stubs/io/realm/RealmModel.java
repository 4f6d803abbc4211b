// Stands in for Realm Java's io.realm.RealmModel; written for this project.
package io.realm;

/**
 * Marks a class whose objects can be stored in a Realm.
 */
public interface RealmModel {
}
