/*
 * Replacement for Icepick's Bundler (icepick.Bundler): writes a value of a type the Bundle cannot
 * hold directly under a key, and reads it back.
 */
package icepick;

import android.os.Bundle;

public interface Bundler<T> {
    void put(String key, T value, Bundle bundle);

    T get(String key, Bundle bundle);
}
