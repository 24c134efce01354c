package com.elberex.app;

import com.facebook.AccessToken;

// Hands the request to the handler; skipped when the error logger says so, failures are reported to it.
public class RunnableTask implements Runnable {
    public final RequestHandler handler;
    public final AccessToken.u5df2u5df2u5df3u5df1u5df3u5df2u5df3u5df2 request;

    public RunnableTask(RequestHandler handler,
                        AccessToken.u5df2u5df2u5df3u5df1u5df3u5df2u5df3u5df2 request) {
        this.handler = handler;
        this.request = request;
    }

    @Override
    public void run() {
        if (CrashGuard.isCrashing(this)) {
            return;
        }
        try {
            this.handler.handle(this.request);
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, this);
        }
    }
}
