/*
 * Replacement for Icepick's entry point (icepick.Icepick). It finds the helper generated for the
 * target's class (the class named <class>$$Icepick, looked up from the target's class up through
 * its superclasses) and lets it save the @State fields into a Bundle or restore them from one.
 */
package icepick;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class Icepick {

    private static final String SUFFIX = "$$Icepick";

    /**
     * Class -> its helper, or the no-op root for classes without @State fields.
     */
    private static final Map<Class<?>, Injector.Object<?>> INJECTORS = new HashMap<>();

    private Icepick() {
    }

    public static <T> void saveInstanceState(T target, Bundle state) {
        getInjector(target.getClass()).save(target, state);
    }

    public static <T> void restoreInstanceState(T target, Bundle state) {
        getInjector(target.getClass()).restore(target, state);
    }

    @SuppressWarnings("unchecked")
    private static synchronized <T> Injector.Object<T> getInjector(Class<?> cls) {
        Injector.Object<?> injector = INJECTORS.get(cls);
        if (injector == null) {
            injector = findInjector(cls);
            INJECTORS.put(cls, injector);
        }
        return (Injector.Object<T>) injector;
    }

    private static Injector.Object<?> findInjector(Class<?> cls) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Class<?> helper = Class.forName(c.getName() + SUFFIX, true, c.getClassLoader());
                return (Injector.Object<?>) helper.newInstance();
            } catch (ClassNotFoundException e) {
                // No @State field in this class; its superclass may have some.
            } catch (InstantiationException | IllegalAccessException e) {
                throw new RuntimeException("Unable to create " + c.getName() + SUFFIX, e);
            }
        }
        return new Injector.Object<>();
    }
}
