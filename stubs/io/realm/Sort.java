// Stands in for Realm Java's io.realm.Sort; written for this project.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
