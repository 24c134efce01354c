/*
 * Holds two public static lookup tables keyed by pack number 1 to 6, one for folder strings and
 * one for name strings, filled once when the class initializes. Java runs static blocks in source
 * order, so the first block's calls happen before either map exists. Callers get the mutable
 * HashMaps themselves, so a write by one caller is seen by every other.
 */
package com.elberex.app;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StringConstants {
    /**
     * Shares its keys with packNames, so a single pack number indexes both tables.
     */
    public static final HashMap<Integer, String> packFolders;
    public static final HashMap<Integer, String> packNames;
    public static final Placeholder placeholder;

    public static final class Placeholder {
        public Placeholder(DefaultConstructorMarker marker) {
        }
    }

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        placeholder = new Placeholder(null);
        PathUtils.getExternalAppFilesPath();
        String separator = File.separator;
    }

    static {
        // Keys are autoboxed Integers 1 through 6; a lookup outside that range, such as get(7),
        // returns null rather than throwing.
        packFolders = MapsKt.hashMapOf(
                new Pair<>(1, StringDecoder.decode("")),
                new Pair<>(2, StringDecoder.decode("")),
                new Pair<>(3, StringDecoder.decode("")),
                new Pair<>(4, StringDecoder.decode("")),
                new Pair<>(5, StringDecoder.decode("")),
                new Pair<>(6, StringDecoder.decode("")));
        // Built the same way as packFolders, so each number maps to exactly one name.
        packNames = MapsKt.hashMapOf(
                new Pair<>(1, StringDecoder.decode("")),
                new Pair<>(2, StringDecoder.decode("")),
                new Pair<>(3, StringDecoder.decode("")),
                new Pair<>(4, StringDecoder.decode("")),
                new Pair<>(5, StringDecoder.decode("")),
                new Pair<>(6, StringDecoder.decode("")));
        // The resulting map is built but not kept.
        MapsKt.hashMapOf(
                new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")),
                new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")),
                new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")),
                new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")),
                new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")),
                new Pair<>(StringDecoder.decode(""), StringDecoder.decode("")));
    }
}
