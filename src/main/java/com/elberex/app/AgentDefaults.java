package com.elberex.app;

// Analytics agent (renamed Flurry internals): default log level.
public class AgentDefaults {
    public static int level = 5;
}
