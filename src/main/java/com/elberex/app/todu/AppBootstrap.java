/*
 * Holds one ServiceBinder in a static field. register replaces it, and getConfigStore returns it
 * as an Object, which is null until something registers.
 */
package com.elberex.app.todu;

import com.elberex.app.ServiceBinder;

// Keeps the ServiceBinder registered at start-up.
public class AppBootstrap {
    private static Object configStore;

    public static void register(ServiceBinder binder) {
        configStore = binder;
    }

    public static Object getConfigStore() {
        return configStore;
    }
}
