/*
 * The three connection states that the sync screen's setSyncStatus displays.
 */
package com.galnero.zerotohero.features.backup.remote;

public enum SyncStatus {
    DISCONNECTED, CONNECTED, CONNECTING
}
