// Stand-in for the Lollipin library's event hub (com.github.omadahealth.lollipin.lib.c.a_2): only the members this app calls.
package com.github.omadahealth.lollipin.lib.c;

import java.util.concurrent.CopyOnWriteArrayList;

/** A tiny event hub: {@link #a(String, Object)} hands an event to every registered listener. */
public final class a_2 {

    /** Receives the events posted to the hub. */
    public interface Listener {
        void onEvent(String event, Object data);
    }

    private static final a_2 INSTANCE = new a_2();

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    private a_2() {
    }

    /** The shared hub. */
    public static a_2 a() {
        return INSTANCE;
    }

    /** Delivers the event, on the calling thread, to the listeners registered now. */
    public void a(String event, Object data) {
        for (Listener listener : listeners) {
            listener.onEvent(event, data);
        }
    }

    public void register(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    public void unregister(Listener listener) {
        listeners.remove(listener);
    }
}
