/*
 * Relays timer events from a publisher to registered listeners and remembers the last event, so a
 * listener that subscribes late receives the current state at once. Listeners are called
 * synchronously, in subscription order, on the publishing thread.
 */
package com.galnero.zerotohero.data.timer;

import com.galnero.zerotohero.ui.view.timer.TimerEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TimerConnection {

    public interface TimerListener {
        void timerEvent(TimerEvent event);
    }

    /**
     * Duplicates are allowed, so a listener added twice gets each event twice.
     */
    private List<TimerListener> listeners = new ArrayList<>();
    private TimerEvent latestEvent;

    public void publishEvent(TimerEvent event) {
        for (TimerListener listener : listeners) {
            listener.timerEvent(event);
        }
        // Stored after delivery, so it becomes the replay for later subscribers.
        this.latestEvent = event;
    }

    public void subscribe(TimerListener listener) {
        if (listener != null) {
            listeners.add(listener);
            if (latestEvent != null) {
                // Replays the last published event right away; nothing is sent if none was
                // published or if clear() has run since.
                listener.timerEvent(latestEvent);
            }
        }
    }

    public void unsubscribe(TimerListener listener) {
        if (listener != null) {
            Iterator<TimerListener> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                TimerListener registered = iterator.next();
                // Matches by reference and removes every registration of this listener.
                if (registered == listener) {
                    iterator.remove();
                }
            }
        }
    }

    public void clear() {
        // Only drops the replay event; listeners stay registered.
        this.latestEvent = null;
    }
}
