package com.elberex.app;

// Base class of completion handlers.
public abstract class EventBase {
}
