// Stand-in for the Baidu SDK (mobads internals): its registry of SDK parts, which holds none here.
package com.baidu.mobads.sdk.internal;

public final class c {
    private static final c INSTANCE = new c();

    public static c a() {
        return INSTANCE;
    }

    public Entry a(String key) {
        return new Entry();
    }

    public static final class Entry {
        /** No SDK part is loaded in this stand-in. */
        public Object a() {
            return null;
        }
    }
}
