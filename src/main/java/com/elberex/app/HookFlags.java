package com.elberex.app;

// Hook whose first flag gates HexStrings' logging (set by HexStrings.enableLogging).
public class HookFlags extends HookHolder.Hook {
    public final boolean[] enabled = new boolean[1];
}
