package com.elberex.app;

public interface ClassSupplier extends Provider2 {
    Class<?> getActivityClass();
}
