package com.flurry.sdk;

// Stand-in for a Flurry SDK internal: session data type (no members are used).
public class ji {
}
