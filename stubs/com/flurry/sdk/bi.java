// Stand-in for a Flurry SDK internal: keeps the API key it is given; c() marks it applied.
package com.flurry.sdk;

public class bi {
    private static final bi INSTANCE = new bi();
    public String b;
    public boolean applied;

    public static bi a() {
        return INSTANCE;
    }

    public void c() {
        applied = true;
    }
}
