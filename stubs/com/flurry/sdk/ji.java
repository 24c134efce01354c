// Stand-in for a Flurry SDK internal: session data type (no members are used).
package com.flurry.sdk;

public class ji {
}
