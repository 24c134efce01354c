package com.elberex.app;

import com.facebook.AccessToken;

// Handles a request run by RunnableTask.
public interface RequestHandler {
    void handle(AccessToken.u5df2u5df2u5df3u5df1u5df3u5df2u5df3u5df2 request);
}
