// Stands in for Realm Java's io.realm.internal.IOException; written for this project.
package io.realm.internal;

/**
 * Thrown when a Realm file cannot be written, e.g. when writeCopyTo finds the target file already
 * there.
 */
public class IOException extends RuntimeException {

    public IOException(String message) {
        super(message);
    }

    public IOException(String message, Throwable cause) {
        super(message, cause);
    }
}
