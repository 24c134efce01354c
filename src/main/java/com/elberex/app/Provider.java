package com.elberex.app;

// Marker supertype of providers such as ClassSupplier.
public interface Provider {
}
