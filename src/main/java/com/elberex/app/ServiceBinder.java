package com.elberex.app;

import com.elberex.app.todu.HexStrings;

// Registered with AppBootstrap at start-up and read back as an ErrorReporter.
public class ServiceBinder extends ErrorReporter {
    public ServiceBinder(AdSettings settings) {
        this.application = MyApplication.application;
        this.hook = HexStrings.loggingHook;
    }
}
