/*
 * Stand-in for Google Play services' GoogleApiClient
 * (com.google.android.gms.common.api.GoogleApiClient). There is no Play services app and no
 * account screen here: connect() signs in at once with the device's account and tells the
 * registered ConnectionCallbacks, before it returns. Only the members the app calls.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(@Nullable Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(@NonNull ConnectionResult result);
    }

    public static class Builder {

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The only API of the stand-in is Drive, which every client has.
         */
        public Builder addApi(Api api) {
            return this;
        }

        /**
         * Scopes are granted without asking.
         */
        public Builder addScope(Scope scope) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(context);
        }
    }

    private final Context context;
    private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
    private boolean connected;

    private GoogleApiClient(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void connect() {
        if (connected) {
            return;
        }
        connected = true;
        // A copy, since a callback may register or unregister callbacks.
        for (ConnectionCallbacks callbacks : new ArrayList<>(connectionCallbacks)) {
            callbacks.onConnected(null);
        }
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Forgets the account. Reconnecting without one needs the account screen, which this stand-in
     * does not have, so the client stays disconnected until connect() is called again.
     */
    public void clearDefaultAccountAndReconnect() {
        connected = false;
    }

    public void registerConnectionCallbacks(ConnectionCallbacks callbacks) {
        if (!connectionCallbacks.contains(callbacks)) {
            connectionCallbacks.add(callbacks);
        }
    }

    public void unregisterConnectionCallbacks(ConnectionCallbacks callbacks) {
        connectionCallbacks.remove(callbacks);
    }

    /**
     * Connecting never fails here, so the listener is never called.
     */
    public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
    }

    public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
    }
}
