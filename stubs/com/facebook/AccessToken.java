// Stand-in for the Facebook SDK AccessToken (type only) and its nested request type.
package com.facebook;

public final class AccessToken {
    private AccessToken() {
    }

    public static class u5df2u5df2u5df3u5df1u5df3u5df2u5df3u5df2 {
    }
}
