package com.elberex.app;

// Error a deep-link session answers with.
public class LinkError {
    public String message;

    public LinkError(String message) {
        this.message = message;
    }
}
