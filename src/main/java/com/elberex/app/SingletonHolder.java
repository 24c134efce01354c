package com.elberex.app;

// Shared instance the activities set up before forwarding their lifecycle.
public class SingletonHolder {
    public static final SingletonHolder defaultInstance = new SingletonHolder();
    public static SingletonHolder instance;
}
