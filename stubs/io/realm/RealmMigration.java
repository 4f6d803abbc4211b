// Stands in for Realm Java's io.realm.RealmMigration; written for this project.
package io.realm;

/**
 * Runs when a file written with an older schema version is opened.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
