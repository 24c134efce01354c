package com.elberex.app;

// Reads a system property; null when it is not set or not readable.
public final class SystemProps {
    private SystemProps() {
    }

    public static String get(String name) {
        try {
            return System.getProperty(name);
        } catch (SecurityException e) {
            return null;
        }
    }
}
