package com.elberex.app;

// Tracking label added to the deep-link events, and the payload stored after a deep-linked start.
public class TrackingInfo {
    public static String label;
    public static String payload;
}
