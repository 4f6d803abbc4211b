// Stands in for Realm Java's io.realm.DynamicRealm; written for this project. During a migration
// it gives the file's stored objects in their dynamic form, by class and field name.
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
