// Stand-in for the Lollipin library's event hub (com.github.omadahealth.lollipin.lib.c.a_2): only the members this app calls.
package com.github.omadahealth.lollipin.lib.c;

/** The hub the lock screens report events to; nothing in this app listens to them. */
public final class a_2 {

    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    /** The shared hub. */
    public static a_2 a() {
        return INSTANCE;
    }

    /** Reports an event with its data; with no listener it goes no further. */
    public void a(String event, Object data) {
    }
}
