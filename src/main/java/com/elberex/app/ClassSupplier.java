/*
 * Marks a Provider that can also report which activity class it stands for.
 */
package com.elberex.app;

public interface ClassSupplier extends Provider {
    Class<?> getActivityClass();
}
