// Stands in for Realm Java's io.realm.Realm; written for this project. Open it with
// Realm.init(context) and Realm.getInstance(new RealmConfiguration.Builder()...build()). All
// instances on one path share the same stored objects, which are read from the file when the
// first instance opens and written back to it after every commit.
package io.realm;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    static File filesDir;

    private final RealmConfiguration configuration;
    private final RealmStore store;

    private Realm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    /**
     * Must run once before a RealmConfiguration is built; Realm files go to context.getFilesDir()
     * by default.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        filesDir = context.getFilesDir();
    }

    /**
     * The first call for a path reads its file, running the migration when the file has an older
     * schema version.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration, RealmStore.open(configuration));
    }

    /**
     * Deletes the file. Objects read before become invalid, and the next use of any instance on
     * this path reads the file again, e.g. one copied there after this call.
     */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.delete(configuration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        store.ready();
        return new RealmQuery<>(store, clazz);
    }

    /**
     * Throws IllegalStateException when a transaction is already open.
     */
    public void beginTransaction() {
        store.begin();
    }

    /**
     * Stores the changes in the file, then calls the change listeners whose object or results
     * changed.
     */
    public void commitTransaction() {
        store.commit();
    }

    public boolean isInTransaction() {
        return store.inTransaction;
    }

    /**
     * For classes without a primary key.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        return store.create(clazz, null, false);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        return store.create(clazz, primaryKeyValue, true);
    }

    /**
     * Stores a copy of the object and of the objects it links to, and returns the stored copy.
     * Throws IllegalArgumentException when an object with the same primary key is stored already.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        checkObject(object);
        store.checkWrite();
        RealmStore.ModelInfo info = RealmStore.info(object.getClass());
        if (!store.owns(object) && info.primaryKey != null
                && store.findByPrimaryKey(object.getClass(), RealmStore.get(object, info.primaryKey)) != null) {
            throw new IllegalArgumentException("Primary key value already exists: " + RealmStore.get(object, info.primaryKey));
        }
        return (E) store.copyOrUpdate(object, new IdentityHashMap<Object, Object>());
    }

    /**
     * Like copyToRealm, but a stored object with the same primary key is updated in place: the new
     * values go into the stored instance, which is returned.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkObject(object);
        store.checkWrite();
        if (RealmStore.info(object.getClass()).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return (E) store.copyOrUpdate(object, new IdentityHashMap<Object, Object>());
    }

    /**
     * A deep unmanaged copy; objects linked more than once stay shared within the copy.
     */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkValidManaged(realmObject);
        return detach(realmObject, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        if (realmObjects == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            checkValidManaged(object);
            copies.add(detach(object, done));
        }
        return copies;
    }

    @SuppressWarnings("unchecked")
    private static <E> E detach(E object, Map<Object, Object> done) {
        if (object == null) {
            return null;
        }
        Object copy = done.get(object);
        if (copy != null) {
            return (E) copy;
        }
        copy = RealmStore.newInstance(object.getClass());
        done.put(object, copy);
        for (java.lang.reflect.Field f : RealmStore.info(object.getClass()).fields) {
            Object value = RealmStore.get(object, f);
            if (value != null && RealmStore.isList(f)) {
                RealmList<RealmModel> list = new RealmList<>();
                for (Object item : (List<?>) value) {
                    list.items.add((RealmModel) detach(item, done));
                }
                value = list;
            } else if (value != null && RealmStore.isLink(f)) {
                value = RealmStore.isValid(value) ? detach(value, done) : null;
            }
            RealmStore.set(copy, f, value);
        }
        return (E) copy;
    }

    private static void checkObject(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private static void checkValidManaged(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (!RealmStore.isManaged(object) || !RealmStore.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    /**
     * Deletes every stored object of every class.
     */
    public void deleteAll() {
        store.deleteAll();
    }

    public String getPath() {
        return configuration.getPath();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Writes the stored objects to a new file. Throws io.realm.internal.IOException if the file
     * exists already or cannot be written.
     */
    public void writeCopyTo(File destination) {
        if (destination == null) {
            throw new IllegalArgumentException("The destination argument cannot be null");
        }
        if (destination.exists()) {
            throw new io.realm.internal.IOException("File already exists: " + destination.getAbsolutePath());
        }
        store.ready();
        try {
            store.write(destination);
        } catch (java.io.IOException e) {
            throw new io.realm.internal.IOException("Cannot write " + destination.getAbsolutePath(), e);
        }
    }

    /**
     * Does nothing else: the stored objects stay shared with the other instances on this path,
     * and this instance keeps working.
     */
    public void close() {
    }
}
