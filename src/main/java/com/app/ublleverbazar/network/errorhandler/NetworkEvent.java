/*
 * Singleton that maps owners to listeners and, on each publish, posts the state to every current
 * listener on the main looper.
 */
package com.app.ublleverbazar.network.errorhandler;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Process-wide bus for network states. Each owner holds at most one listener; listeners are
 * called on the main thread.
 */
public class NetworkEvent {

    public interface Listener {
        void onEvent(NetworkState state);
    }

    private static final NetworkEvent instance = new NetworkEvent();

    /**
     * LinkedHashMap keeps registration order, so listeners run in that order; registering an owner
     * again replaces its listener in place.
     */
    private final Map<Object, Listener> listeners = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static NetworkEvent getInstance() {
        return instance;
    }

    public synchronized void register(Object owner, Listener listener) {
        listeners.put(owner, listener);
    }

    public synchronized void unregister(Object owner) {
        listeners.remove(owner);
    }

    /**
     * Callable from any thread; the listeners registered now are called later on the main thread.
     */
    public void publish(NetworkState state) {
        ArrayList<Listener> current;
        synchronized (this) {
            // Copied under the lock, so a register or unregister from another thread, or from
            // inside a listener, cannot disturb the loop.
            current = new ArrayList<>(listeners.values());
        }
        mainHandler.post(() -> {
            for (Listener listener : current)
                listener.onEvent(state);
        });
    }
}
