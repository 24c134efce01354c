package com.elberex.app;

// Error a deep-link session answers with.
public class LinkError {
    public String message;
}
