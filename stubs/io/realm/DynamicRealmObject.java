// Stands in for Realm Java's io.realm.DynamicRealmObject; written for this project. A stored
// object in a migration, read and written by field name.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class DynamicRealmObject extends RealmObject {

    final RealmObjectSchema schema;
    final Map<String, Object> values = new LinkedHashMap<>();

    DynamicRealmObject(RealmObjectSchema schema) {
        this.schema = schema;
    }

    private String type(String fieldName) {
        String type = schema.fieldTypes.get(fieldName);
        if (type == null) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + schema.name + "': " + fieldName);
        }
        return type;
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        type(fieldName);
        return (E) values.get(fieldName);
    }

    public int getInt(String fieldName) {
        Object value = get(fieldName);
        return value == null ? 0 : ((Number) value).intValue();
    }

    public long getLong(String fieldName) {
        Object value = get(fieldName);
        return value == null ? 0 : ((Number) value).longValue();
    }

    public String getString(String fieldName) {
        Object value = get(fieldName);
        // A field of another type gives its value's text here, where Realm's getString throws
        // IllegalArgumentException.
        return value == null ? null : value.toString();
    }

    public RealmList<DynamicRealmObject> getList(String fieldName) {
        if (!type(fieldName).startsWith("list:")) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a list");
        }
        return get(fieldName);
    }

    /**
     * The value is converted to the field's type, e.g. an int into a long field.
     */
    public void set(String fieldName, Object value) {
        String type = type(fieldName);
        // A String is stored as given, where Realm's set converts a numeric or boolean String to
        // the field's type.
        if (value instanceof Number) {
            switch (type) {
                case "int": value = ((Number) value).intValue(); break;
                case "long": case "date": value = ((Number) value).longValue(); break;
                case "float": value = ((Number) value).floatValue(); break;
                case "double": value = ((Number) value).doubleValue(); break;
                case "short": value = ((Number) value).shortValue(); break;
                case "byte": value = ((Number) value).byteValue(); break;
                default: break;
            }
        }
        values.put(fieldName, value);
    }

    public void setInt(String fieldName, int value) {
        set(fieldName, value);
    }

    public void setLong(String fieldName, long value) {
        set(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        set(fieldName, value);
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }
}
