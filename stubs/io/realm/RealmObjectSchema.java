// Stands in for Realm Java's io.realm.RealmObjectSchema; written for this project. Changes apply
// at once to the class's stored objects.
package io.realm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RealmObjectSchema {

    /**
     * Called once for each stored object of the class.
     */
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    final String name;
    String className;
    String primaryKey;
    // Field name to type name, as RealmStore.typeName gives them.
    final Map<String, String> fieldTypes = new LinkedHashMap<>();
    final List<DynamicRealmObject> objects = new ArrayList<>();

    RealmObjectSchema(String name) {
        this.name = name;
    }

    private void checkNew(String fieldName) {
        if (fieldTypes.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + name + "': " + fieldName);
        }
    }

    private void checkExists(String fieldName) {
        if (!fieldTypes.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + name + "': " + fieldName);
        }
    }

    private RealmObjectSchema add(String fieldName, String type, Object initial) {
        checkNew(fieldName);
        fieldTypes.put(fieldName, type);
        for (DynamicRealmObject object : objects) {
            object.values.put(fieldName, initial instanceof RealmList ? new RealmList<DynamicRealmObject>() : initial);
        }
        return this;
    }

    /**
     * Stored objects get 0, false or null in the new field.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        String type = RealmStore.typeName(fieldType);
        // Only types that typeName knows pass this check, so a byte[] field is refused here,
        // although Realm stores byte[] fields.
        if (type == null) {
            throw new IllegalArgumentException("Realm doesn't support this field type: " + fieldName + "(" + fieldType + ")");
        }
        add(fieldName, type, RealmStore.convert(null, fieldType));
        // Only PRIMARY_KEY has an effect in this stub. INDEXED and REQUIRED are ignored, whereas
        // Realm indexes the field or makes it non-nullable.
        for (FieldAttribute attribute : attributes) {
            if (attribute == FieldAttribute.PRIMARY_KEY) {
                primaryKey = fieldName;
            }
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, "link:" + objectSchema.name, null);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, "list:" + objectSchema.name, new RealmList<DynamicRealmObject>());
    }

    public RealmObjectSchema removeField(String fieldName) {
        checkExists(fieldName);
        fieldTypes.remove(fieldName);
        for (DynamicRealmObject object : objects) {
            object.values.remove(fieldName);
        }
        if (fieldName.equals(primaryKey)) {
            primaryKey = null;
        }
        return this;
    }

    /**
     * Keeps the stored values under the new name.
     */
    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        checkExists(currentFieldName);
        checkNew(newFieldName);
        Map<String, String> types = new LinkedHashMap<>(fieldTypes);
        fieldTypes.clear();
        for (Map.Entry<String, String> entry : types.entrySet()) {
            fieldTypes.put(entry.getKey().equals(currentFieldName) ? newFieldName : entry.getKey(), entry.getValue());
        }
        for (DynamicRealmObject object : objects) {
            object.values.put(newFieldName, object.values.remove(currentFieldName));
        }
        if (currentFieldName.equals(primaryKey)) {
            primaryKey = newFieldName;
        }
        return this;
    }

    /**
     * Indexes change nothing here; the field must exist.
     */
    public RealmObjectSchema addIndex(String fieldName) {
        checkExists(fieldName);
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (DynamicRealmObject object : new ArrayList<>(objects)) {
            function.apply(object);
        }
        return this;
    }
}
