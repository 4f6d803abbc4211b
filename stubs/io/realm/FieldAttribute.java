// Stands in for Realm Java's io.realm.FieldAttribute; written for this project.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY
}
