package com.elberex.app;

// What a session needs from the analytics agent (type only: returned by SessionData.getDependencies()).
public interface SessionDependencies {
}
