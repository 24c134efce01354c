package com.elberex.app;

// Listener slot of the ad configuration.
public interface AdHandle {
}
