/*
 * Replacement for Icepick's Injector (icepick.Injector), the base of the $$Icepick helper classes
 * kept in the project. Object is the root save/restore of a class chain; Helper writes the values
 * into the Bundle under the helper's key prefix followed by the field name.
 */
package icepick;

import android.os.Bundle;

import java.util.Map;

public class Injector {

    public static class Object<T> extends Injector {

        /**
         * Nothing above the first class with @State fields is saved.
         */
        public void restore(T target, Bundle state) {
        }

        public void save(T target, Bundle state) {
        }
    }

    public static class Helper {

        private final String baseKey;

        /**
         * The bundlers are those of fields whose type a Bundle cannot hold; no helper of the app
         * has such a field, so every value goes through the typed put and get below.
         */
        public Helper(String baseKey, Map<String, Bundler<?>> bundlers) {
            this.baseKey = baseKey;
        }

        public boolean getBoolean(Bundle state, String key) {
            return state.getBoolean(baseKey + key);
        }

        public void putBoolean(Bundle state, String key, boolean value) {
            state.putBoolean(baseKey + key, value);
        }

        public int getInt(Bundle state, String key) {
            return state.getInt(baseKey + key);
        }

        public void putInt(Bundle state, String key, int value) {
            state.putInt(baseKey + key, value);
        }

        public String getString(Bundle state, String key) {
            return state.getString(baseKey + key);
        }

        public void putString(Bundle state, String key, String value) {
            state.putString(baseKey + key, value);
        }
    }
}
