package com.elberex.app;

// Hidden-string hook: returns the string unchanged (it decodes nothing).
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String s) {
        return s;
    }
}
