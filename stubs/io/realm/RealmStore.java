// Stands in for the storage engine of Realm Java; written for this project. All Realm instances
// on one path share one RealmStore: the stored objects are kept in memory, are the model objects
// themselves, and are written to the file at that path as JSON after every commit.
package io.realm;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonWriter;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class RealmStore {

    /**
     * Managed state of one stored object. It stays on the object after deletion, so the object
     * still reports isManaged() but no longer isValid().
     */
    static final class Row {
        final RealmStore store;
        boolean deleted;

        Row(RealmStore store) {
            this.store = store;
        }
    }

    /**
     * The stored fields of a model class: instance fields that are neither transient nor @Ignore.
     */
    static final class ModelInfo {
        final Class<?> type;
        final List<Field> fields = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        Field primaryKey;

        ModelInfo(Class<?> type) {
            this.type = type;
        }
    }

    private static final class Listener {
        final Object target;
        final RealmChangeListener listener;
        long fingerprint;

        Listener(Object target, RealmChangeListener listener, long fingerprint) {
            this.target = target;
            this.listener = listener;
            this.fingerprint = fingerprint;
        }
    }

    private static final long GONE = Long.MIN_VALUE;

    private static final Map<Class<?>, ModelInfo> INFOS = new HashMap<>();
    // Rows of models that implement RealmModel without extending RealmObject.
    private static final Map<Object, Row> MODEL_ROWS = new IdentityHashMap<>();
    private static final Map<String, RealmStore> STORES = new HashMap<>();

    final RealmConfiguration configuration;
    final String path;
    long schemaVersion;
    boolean inTransaction;
    boolean reloadPending;
    long version;
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final Map<Class<?>, Map<Object, Object>> keys = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    private RealmStore(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.path = configuration.getPath();
    }

    /* Opening and deleting */

    static synchronized RealmStore open(RealmConfiguration configuration) {
        // One store per path serves every caller on every thread. Realm instead gives each thread
        // its own instance and throws when objects are used from another thread.
        RealmStore store = STORES.get(configuration.getPath());
        if (store == null) {
            store = new RealmStore(configuration);
            store.load();
            STORES.put(store.path, store);
        }
        return store;
    }

    /**
     * Deletes the file. A store already open on it is emptied (its objects become invalid) and
     * reads the file again on its next use, so a file copied to the path afterwards is picked up.
     */
    static synchronized boolean delete(RealmConfiguration configuration) {
        // An open store is emptied here, whereas Realm.deleteRealm throws IllegalStateException
        // while any instance on the path is open.
        RealmStore store = STORES.get(configuration.getPath());
        if (store != null) {
            for (List<Object> table : store.tables.values()) {
                for (Object o : table) {
                    rowOf(o).deleted = true;
                }
            }
            store.tables.clear();
            store.keys.clear();
            store.inTransaction = false;
            store.version++;
            store.reloadPending = true;
        }
        File file = new File(configuration.getPath());
        new File(configuration.getPath() + ".tmp").delete();
        return !file.exists() || file.delete();
    }

    void ready() {
        if (reloadPending) {
            reloadPending = false;
            load();
        }
    }

    private void load() {
        File file = new File(path);
        long fileVersion = configuration.getSchemaVersion();
        RealmSchema schema = null;
        if (file.exists() && file.length() > 0) {
            try {
                Reader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
                try {
                    JsonObject root = new JsonParser().parse(reader).getAsJsonObject();
                    fileVersion = root.get("schemaVersion").getAsLong();
                    schema = readSchema(root);
                } finally {
                    reader.close();
                }
            } catch (Exception e) {
                // Realm reports unreadable files with RealmFileException; this stub throws
                // IllegalStateException, and it reads JSON rather than Realm's binary format.
                throw new IllegalStateException("Cannot read the Realm file " + path, e);
            }
        }
        schemaVersion = configuration.getSchemaVersion();
        if (schema == null) {
            commitToFile();
            return;
        }
        if (fileVersion > configuration.getSchemaVersion()) {
            throw new IllegalArgumentException("The file " + path + " has schema version " + fileVersion
                    + ", newer than " + configuration.getSchemaVersion());
        }
        boolean migrated = false;
        // Only the version numbers decide here. Realm also demands a migration when the model
        // classes no longer match the stored schema at the same version.
        if (fileVersion < configuration.getSchemaVersion()) {
            if (configuration.getMigration() == null) {
                // Realm throws RealmMigrationNeededException in this case, not
                // IllegalStateException.
                throw new IllegalStateException("Migration is required for " + path);
            }
            configuration.getMigration().migrate(new DynamicRealm(schema), fileVersion, configuration.getSchemaVersion());
            migrated = true;
        }
        materialize(schema);
        if (migrated) {
            commitToFile();
        }
    }

    /* Model reflection */

    static synchronized ModelInfo info(Class<?> type) {
        ModelInfo info = INFOS.get(type);
        if (info == null) {
            info = new ModelInfo(type);
            List<Class<?>> chain = new ArrayList<>();
            for (Class<?> c = type; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
                chain.add(0, c);
            }
            for (Class<?> c : chain) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                            || f.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    f.setAccessible(true);
                    info.fields.add(f);
                    info.byName.put(f.getName(), f);
                    if (f.isAnnotationPresent(PrimaryKey.class)) {
                        info.primaryKey = f;
                    }
                }
            }
            INFOS.put(type, info);
        }
        return info;
    }

    static boolean isList(Field f) {
        return RealmList.class.isAssignableFrom(f.getType());
    }

    static boolean isLink(Field f) {
        return RealmModel.class.isAssignableFrom(f.getType());
    }

    static Class<?> elementType(Field f) {
        Type t = f.getGenericType();
        if (t instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
        }
        return RealmModel.class;
    }

    static Object get(Object o, Field f) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Object o, Field f, Object value) {
        try {
            f.set(o, convert(value, f.getType()));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads a field by name; throws IllegalArgumentException for a name the class does not store.
     */
    static Object fieldValue(Object o, String name) {
        Field f = info(o.getClass()).byName.get(name);
        if (f == null) {
            throw new IllegalArgumentException("Field '" + name + "' does not exist in " + o.getClass().getSimpleName());
        }
        return get(o, f);
    }

    static Field field(Class<?> type, String name) {
        Field f = info(type).byName.get(name);
        if (f == null) {
            throw new IllegalArgumentException("Field '" + name + "' does not exist in " + type.getSimpleName());
        }
        return f;
    }

    static Object convert(Object v, Class<?> t) {
        if (v == null) {
            if (!t.isPrimitive()) {
                return null;
            }
            if (t == boolean.class) {
                return Boolean.FALSE;
            }
            v = 0;
        }
        if (v instanceof Number) {
            Number n = (Number) v;
            if (t == int.class || t == Integer.class) return n.intValue();
            if (t == long.class || t == Long.class) return n.longValue();
            if (t == float.class || t == Float.class) return n.floatValue();
            if (t == double.class || t == Double.class) return n.doubleValue();
            if (t == short.class || t == Short.class) return n.shortValue();
            if (t == byte.class || t == Byte.class) return n.byteValue();
            if (t == Date.class) return new Date(n.longValue());
        }
        return v;
    }

    static boolean isIntegral(Class<?> t) {
        return t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class;
    }

    @SuppressWarnings("unchecked")
    static <T> T newInstance(Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot create " + type.getName(), e);
        }
    }

    /* Managed state */

    static Row rowOf(Object o) {
        if (o instanceof RealmObject) {
            return ((RealmObject) o).row;
        }
        synchronized (MODEL_ROWS) {
            return MODEL_ROWS.get(o);
        }
    }

    private static void setRow(Object o, Row row) {
        if (o instanceof RealmObject) {
            ((RealmObject) o).row = row;
        } else {
            synchronized (MODEL_ROWS) {
                MODEL_ROWS.put(o, row);
            }
        }
    }

    static boolean isManaged(Object o) {
        return rowOf(o) != null;
    }

    static boolean isValid(Object o) {
        Row row = rowOf(o);
        return row == null || !row.deleted;
    }

    boolean owns(Object o) {
        Row row = rowOf(o);
        return row != null && row.store == this && !row.deleted;
    }

    void checkWrite() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private static Object key(Object value) {
        if (value instanceof Number && !(value instanceof Float) && !(value instanceof Double)) {
            return ((Number) value).longValue();
        }
        return value;
    }

    private List<Object> table(Class<?> type) {
        List<Object> table = tables.get(type);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(type, table);
        }
        return table;
    }

    /**
     * The stored objects of a class, in insertion order (a copy).
     */
    List<Object> all(Class<?> type) {
        ready();
        List<Object> table = tables.get(type);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    Object findByPrimaryKey(Class<?> type, Object value) {
        Map<Object, Object> map = keys.get(type);
        return map == null ? null : map.get(key(value));
    }

    private void register(Object o) {
        setRow(o, new Row(this));
        table(o.getClass()).add(o);
        ModelInfo info = info(o.getClass());
        if (info.primaryKey != null) {
            Map<Object, Object> map = keys.get(o.getClass());
            if (map == null) {
                map = new HashMap<>();
                keys.put(o.getClass(), map);
            }
            map.put(key(get(o, info.primaryKey)), o);
        }
        version++;
    }

    private RealmList<RealmModel> managedList(Object owner, List<Object> items) {
        RealmList<RealmModel> list = new RealmList<>();
        for (Object item : items) {
            list.items.add((RealmModel) item);
        }
        list.store = this;
        list.owner = owner;
        return list;
    }

    /* Writing objects */

    /**
     * Stores a new object of the class, as Realm's createObject does: constructor defaults are
     * kept and list fields start as empty managed lists.
     */
    <E> E create(Class<E> type, Object primaryKey, boolean hasPrimaryKey) {
        checkWrite();
        ModelInfo info = info(type);
        // Realm returns an instance of a generated proxy subclass; here it is a plain instance of
        // the model class, so its setters change fields directly.
        E object = newInstance(type);
        if (info.primaryKey != null) {
            if (!hasPrimaryKey) {
                throw new IllegalArgumentException(type.getSimpleName() + " has a primary key, use createObject(Class, Object) instead.");
            }
            if (findByPrimaryKey(type, primaryKey) != null) {
                throw new IllegalArgumentException("Primary key value already exists: " + primaryKey);
            }
            set(object, info.primaryKey, primaryKey);
        } else if (hasPrimaryKey) {
            throw new IllegalArgumentException(type.getSimpleName() + " has no primary key.");
        }
        for (Field f : info.fields) {
            if (isList(f)) {
                set(object, f, new RealmList<>());
            }
        }
        register(object);
        copyLinks(object, object, new IdentityHashMap<Object, Object>());
        return object;
    }

    /**
     * Copies an unmanaged object and everything it links into the store. An object whose primary
     * key is already stored is updated in place: the new values are written into the stored
     * instance, so references to it see them. Managed objects of this store are used as they are.
     */
    Object copyOrUpdate(Object source, Map<Object, Object> done) {
        if (source == null) {
            return null;
        }
        Row row = rowOf(source);
        if (row != null && row.store == this) {
            if (row.deleted) {
                throw new IllegalArgumentException("Only valid objects can be copied into Realm.");
            }
            return source;
        }
        Object copy = done.get(source);
        if (copy != null) {
            return copy;
        }
        ModelInfo info = info(source.getClass());
        Object target = null;
        if (info.primaryKey != null) {
            target = findByPrimaryKey(source.getClass(), get(source, info.primaryKey));
        }
        boolean created = target == null;
        if (created) {
            // As in create, the copy is a plain instance of the model class rather than a Realm
            // proxy.
            target = newInstance(source.getClass());
        }
        done.put(source, target);
        for (Field f : info.fields) {
            if (!isList(f) && !isLink(f)) {
                set(target, f, get(source, f));
            }
        }
        if (created) {
            register(target);
        }
        copyLinks(source, target, done);
        version++;
        return target;
    }

    @SuppressWarnings("unchecked")
    private void copyLinks(Object source, Object target, Map<Object, Object> done) {
        for (Field f : info(source.getClass()).fields) {
            Object value = get(source, f);
            if (isList(f)) {
                List<Object> items = new ArrayList<>();
                if (value != null) {
                    for (Object item : new ArrayList<Object>((List<Object>) value)) {
                        if (item != null && isValid(item)) {
                            items.add(copyOrUpdate(item, done));
                        }
                    }
                }
                RealmList<RealmModel> existing = (RealmList<RealmModel>) get(target, f);
                if (existing != null && existing.store == this && existing.owner == target) {
                    existing.items.clear();
                    for (Object item : items) {
                        existing.items.add((RealmModel) item);
                    }
                } else {
                    set(target, f, managedList(target, items));
                }
            } else if (isLink(f)) {
                set(target, f, value != null && isValid(value) ? copyOrUpdate(value, done) : null);
            }
        }
    }

    /**
     * Deletes the objects and takes them out of every stored list and link that held them.
     */
    void delete(Collection<?> objects) {
        checkWrite();
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
        for (Object o : objects) {
            if (o != null && owns(o)) {
                rowOf(o).deleted = true;
                gone.add(o);
                ModelInfo info = info(o.getClass());
                if (info.primaryKey != null) {
                    Map<Object, Object> map = keys.get(o.getClass());
                    Object k = key(get(o, info.primaryKey));
                    if (map != null && map.get(k) == o) {
                        map.remove(k);
                    }
                }
            }
        }
        if (gone.isEmpty()) {
            return;
        }
        Set<Class<?>> types = new java.util.HashSet<>();
        for (Object o : gone) {
            types.add(o.getClass());
        }
        for (Class<?> type : types) {
            tables.get(type).removeAll(gone);
        }
        for (List<Object> table : tables.values()) {
            if (table.isEmpty()) {
                continue;
            }
            for (Field f : info(table.get(0).getClass()).fields) {
                boolean list = isList(f);
                if (!list && !isLink(f)) {
                    continue;
                }
                boolean holds = false;
                for (Class<?> type : types) {
                    holds |= (list ? elementType(f) : f.getType()).isAssignableFrom(type);
                }
                if (!holds) {
                    continue;
                }
                for (Object o : table) {
                    Object value = get(o, f);
                    if (value == null) {
                        continue;
                    }
                    if (list) {
                        ((RealmList<?>) value).items.removeAll(gone);
                    } else if (gone.contains(value)) {
                        set(o, f, null);
                    }
                }
            }
        }
        version++;
    }

    void deleteAll() {
        checkWrite();
        for (List<Object> table : tables.values()) {
            for (Object o : table) {
                rowOf(o).deleted = true;
            }
        }
        tables.clear();
        keys.clear();
        version++;
    }

    /* Transactions */

    void begin() {
        ready();
        // A second transaction from another thread fails here, because all threads share this
        // store; Realm would block that thread until the first transaction ends.
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        inTransaction = true;
    }

    void commit() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        // Realm copies an unmanaged object into the store as soon as a managed setter receives it.
        // Here that happens only at commit, so until then stored objects may link to unmanaged
        // ones.
        adoptAssignedLinks();
        // Primary key values that setters changed during the transaction are accepted as they are,
        // while Realm throws when a primary key is changed after the object was created.
        rebuildKeys();
        inTransaction = false;
        version++;
        commitToFile();
        // Listeners run synchronously inside commit on the committing thread; Realm delivers
        // change notifications asynchronously on the Looper thread that registered them.
        notifyListeners();
    }

    /**
     * Lists and objects that the model setters put into stored objects during the transaction are
     * brought into the store, as Realm's managed setters would have done.
     */
    @SuppressWarnings("unchecked")
    private void adoptAssignedLinks() {
        Map<Object, Object> done = new IdentityHashMap<>();
        for (Class<?> type : new ArrayList<>(tables.keySet())) {
            ModelInfo info = info(type);
            for (Field f : info.fields) {
                boolean list = isList(f);
                if (!list && !isLink(f)) {
                    continue;
                }
                for (Object o : new ArrayList<>(tables.get(type))) {
                    Object value = get(o, f);
                    if (list) {
                        RealmList<RealmModel> realmList = (RealmList<RealmModel>) value;
                        if (realmList == null) {
                            set(o, f, managedList(o, new ArrayList<>()));
                            continue;
                        }
                        boolean adopted = realmList.store == this;
                        for (int i = realmList.items.size() - 1; i >= 0; i--) {
                            RealmModel item = realmList.items.get(i);
                            if (item == null || !isValid(item)) {
                                realmList.items.remove(i);
                            } else if (!owns(item)) {
                                realmList.items.set(i, (RealmModel) copyOrUpdate(item, done));
                            }
                        }
                        if (!adopted) {
                            realmList.store = this;
                            realmList.owner = o;
                        }
                    } else if (value != null && !owns(value)) {
                        set(o, f, isValid(value) ? copyOrUpdate(value, done) : null);
                    }
                }
            }
        }
    }

    private void rebuildKeys() {
        keys.clear();
        for (Map.Entry<Class<?>, List<Object>> entry : tables.entrySet()) {
            Field pk = info(entry.getKey()).primaryKey;
            if (pk == null) {
                continue;
            }
            Map<Object, Object> map = new HashMap<>();
            for (Object o : entry.getValue()) {
                map.put(key(get(o, pk)), o);
            }
            keys.put(entry.getKey(), map);
        }
    }

    /* Listeners */

    void addListener(Object target, RealmChangeListener listener) {
        removeListener(target, listener); // like Realm, a listener is registered once per target
        listeners.add(new Listener(target, listener, fingerprint(target)));
    }

    void removeListener(Object target, RealmChangeListener listener) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            Listener l = listeners.get(i);
            if (l.target == target && l.listener == listener) {
                listeners.remove(i);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void notifyListeners() {
        for (Listener l : new ArrayList<>(listeners)) {
            if (!listeners.contains(l)) {
                continue;
            }
            long fingerprint = fingerprint(l.target);
            if (fingerprint != l.fingerprint) {
                l.fingerprint = fingerprint;
                l.listener.onChange(l.target);
            }
        }
    }

    private long fingerprint(Object target) {
        Map<Object, Boolean> seen = new IdentityHashMap<>();
        if (target instanceof RealmResults) {
            long h = 17;
            for (Object o : ((RealmResults<?>) target).current()) {
                h = h * 31 + System.identityHashCode(o);
                h = h * 31 + deepHash(o, seen);
            }
            return h;
        }
        return isValid(target) ? deepHash(target, seen) : GONE;
    }

    private static long deepHash(Object o, Map<Object, Boolean> seen) {
        if (o == null) {
            return 0;
        }
        if (seen.put(o, Boolean.TRUE) != null) {
            return System.identityHashCode(o);
        }
        long h = System.identityHashCode(o);
        for (Field f : info(o.getClass()).fields) {
            Object value = get(o, f);
            if (isList(f)) {
                if (value != null) {
                    for (Object item : (List<?>) value) {
                        h = h * 31 + deepHash(item, seen);
                    }
                }
            } else if (isLink(f)) {
                h = h * 31 + deepHash(value, seen);
            } else {
                h = h * 31 + (value == null ? 0 : value.hashCode());
            }
        }
        return h;
    }

    /* Files */

    private void commitToFile() {
        if (reloadPending) {
            return;
        }
        File file = new File(path);
        File tmp = new File(path + ".tmp");
        try {
            write(tmp);
        } catch (java.io.IOException e) {
            throw new io.realm.internal.IOException("Cannot write " + path, e);
        }
        file.delete();
        if (!tmp.renameTo(file)) {
            throw new io.realm.internal.IOException("Cannot write " + path);
        }
    }

    /**
     * Writes every stored object. Links are written as the internal id of their target, so shared
     * targets stay shared when the file is read back.
     */
    void write(File file) throws java.io.IOException {
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        Map<Object, Long> ids = new IdentityHashMap<>();
        long next = 1;
        for (List<Object> table : tables.values()) {
            for (Object o : table) {
                ids.put(o, next++);
            }
        }
        JsonWriter w = new JsonWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8")));
        try {
            w.setLenient(true);
            w.beginObject();
            w.name("schemaVersion").value(schemaVersion);
            w.name("classes").beginArray();
            for (Map.Entry<Class<?>, List<Object>> entry : tables.entrySet()) {
                ModelInfo info = info(entry.getKey());
                w.beginObject();
                w.name("name").value(entry.getKey().getSimpleName());
                w.name("class").value(entry.getKey().getName());
                w.name("primaryKey").value(info.primaryKey == null ? null : info.primaryKey.getName());
                w.name("fields").beginObject();
                List<Field> fields = new ArrayList<>();
                for (Field f : info.fields) {
                    String type = typeName(f);
                    // Fields with no type name, such as byte[], are left out of the file, so their
                    // values do not survive a reload; Realm stores byte[] fields.
                    if (type != null) {
                        fields.add(f);
                        w.name(f.getName()).value(type);
                    }
                }
                w.endObject();
                w.name("objects").beginArray();
                for (Object o : entry.getValue()) {
                    w.beginObject();
                    w.name("@id").value(ids.get(o));
                    for (Field f : fields) {
                        Object value = get(o, f);
                        w.name(f.getName());
                        if (value == null) {
                            w.nullValue();
                        } else if (isList(f)) {
                            w.beginArray();
                            for (Object item : (List<?>) value) {
                                Long id = ids.get(item);
                                if (id != null) {
                                    w.value(id);
                                }
                            }
                            w.endArray();
                        } else if (isLink(f)) {
                            Long id = ids.get(value);
                            if (id == null) {
                                w.nullValue();
                            } else {
                                w.value(id);
                            }
                        } else if (value instanceof Boolean) {
                            w.value((Boolean) value);
                        } else if (value instanceof Number) {
                            w.value((Number) value);
                        } else if (value instanceof Date) {
                            w.value(((Date) value).getTime());
                        } else {
                            w.value(value.toString());
                        }
                    }
                    w.endObject();
                }
                w.endArray();
                w.endObject();
            }
            w.endArray();
            w.endObject();
        } finally {
            w.close();
        }
    }

    static String typeName(Field f) {
        if (isList(f)) {
            return "list:" + elementType(f).getSimpleName();
        }
        if (isLink(f)) {
            return "link:" + f.getType().getSimpleName();
        }
        return typeName(f.getType());
    }

    static String typeName(Class<?> t) {
        if (t == int.class || t == Integer.class) return "int";
        if (t == long.class || t == Long.class) return "long";
        if (t == float.class || t == Float.class) return "float";
        if (t == double.class || t == Double.class) return "double";
        if (t == boolean.class || t == Boolean.class) return "boolean";
        if (t == short.class || t == Short.class) return "short";
        if (t == byte.class || t == Byte.class) return "byte";
        if (t == String.class) return "string";
        if (t == Date.class) return "date";
        return null;
    }

    /**
     * Reads the file's classes into their dynamic form, the form migrations work on.
     */
    private static RealmSchema readSchema(JsonObject root) {
        RealmSchema schema = new RealmSchema();
        Map<Long, DynamicRealmObject> byId = new HashMap<>();
        List<Object[]> pending = new ArrayList<>();
        for (JsonElement c : root.getAsJsonArray("classes")) {
            JsonObject cls = c.getAsJsonObject();
            RealmObjectSchema objectSchema = schema.create(cls.get("name").getAsString());
            objectSchema.className = cls.get("class").isJsonNull() ? null : cls.get("class").getAsString();
            JsonElement pk = cls.get("primaryKey");
            objectSchema.primaryKey = pk == null || pk.isJsonNull() ? null : pk.getAsString();
            for (Map.Entry<String, JsonElement> f : cls.getAsJsonObject("fields").entrySet()) {
                objectSchema.fieldTypes.put(f.getKey(), f.getValue().getAsString());
            }
            for (JsonElement e : cls.getAsJsonArray("objects")) {
                JsonObject json = e.getAsJsonObject();
                DynamicRealmObject object = new DynamicRealmObject(objectSchema);
                byId.put(json.get("@id").getAsLong(), object);
                objectSchema.objects.add(object);
                for (Map.Entry<String, String> f : objectSchema.fieldTypes.entrySet()) {
                    JsonElement value = json.get(f.getKey());
                    String type = f.getValue();
                    if (type.startsWith("list:") || type.startsWith("link:")) {
                        pending.add(new Object[]{object, f.getKey(), value});
                    } else {
                        object.values.put(f.getKey(), value == null || value.isJsonNull() ? null : readValue(value, type));
                    }
                }
            }
        }
        for (Object[] p : pending) {
            DynamicRealmObject object = (DynamicRealmObject) p[0];
            String name = (String) p[1];
            JsonElement value = (JsonElement) p[2];
            if (object.schema.fieldTypes.get(name).startsWith("list:")) {
                RealmList<DynamicRealmObject> list = new RealmList<>();
                if (value != null && value.isJsonArray()) {
                    for (JsonElement id : (JsonArray) value) {
                        DynamicRealmObject target = byId.get(id.getAsLong());
                        if (target != null) {
                            list.items.add(target);
                        }
                    }
                }
                object.values.put(name, list);
            } else {
                object.values.put(name, value == null || value.isJsonNull() ? null : byId.get(value.getAsLong()));
            }
        }
        return schema;
    }

    private static Object readValue(JsonElement value, String type) {
        switch (type) {
            case "int": return value.getAsInt();
            case "long": return value.getAsLong();
            case "float": return value.getAsFloat();
            case "double": return value.getAsDouble();
            case "boolean": return value.getAsBoolean();
            case "short": return value.getAsShort();
            case "byte": return value.getAsByte();
            case "date": return new Date(value.getAsLong());
            default: return value.getAsString();
        }
    }

    /**
     * Turns the dynamic form into stored model objects. Classes are found by the class name kept
     * in the file, or for classes a migration created, by their name in the package of the others.
     */
    private void materialize(RealmSchema schema) {
        Map<DynamicRealmObject, Object> made = new IdentityHashMap<>();
        List<String> packages = new ArrayList<>();
        for (RealmObjectSchema s : schema.classes.values()) {
            int dot = s.className == null ? -1 : s.className.lastIndexOf('.');
            if (dot > 0 && !packages.contains(s.className.substring(0, dot))) {
                packages.add(s.className.substring(0, dot));
            }
        }
        for (RealmObjectSchema s : schema.classes.values()) {
            Class<?> type = null;
            if (s.className != null) {
                type = classForName(s.className);
            }
            for (int i = 0; type == null && i < packages.size(); i++) {
                type = classForName(packages.get(i) + "." + s.name);
            }
            // A stored class with no matching model class is dropped here and is gone from the
            // file after the next write; Realm keeps such classes in the file.
            if (type == null || !RealmModel.class.isAssignableFrom(type)) {
                continue;
            }
            ModelInfo info = info(type);
            for (DynamicRealmObject d : s.objects) {
                Object o = newInstance(type);
                for (Field f : info.fields) {
                    if (!isList(f) && !isLink(f) && d.values.containsKey(f.getName())) {
                        set(o, f, d.values.get(f.getName()));
                    }
                }
                register(o);
                made.put(d, o);
            }
        }
        for (Map.Entry<DynamicRealmObject, Object> entry : made.entrySet()) {
            Object o = entry.getValue();
            Map<String, Object> values = entry.getKey().values;
            for (Field f : info(o.getClass()).fields) {
                if (isList(f)) {
                    List<Object> items = new ArrayList<>();
                    Object value = values.get(f.getName());
                    if (value instanceof RealmList) {
                        for (Object d : (RealmList<?>) value) {
                            Object item = made.get(d);
                            if (item != null && elementType(f).isInstance(item)) {
                                items.add(item);
                            }
                        }
                    }
                    set(o, f, managedList(o, items));
                } else if (isLink(f)) {
                    Object target = made.get(values.get(f.getName()));
                    set(o, f, target != null && f.getType().isInstance(target) ? target : null);
                }
            }
        }
        rebuildKeys();
    }

    private static Class<?> classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }
}
