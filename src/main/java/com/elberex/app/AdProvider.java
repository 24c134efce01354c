/*
 * Empty marker interface; it declares no methods.
 */
package com.elberex.app;

public interface AdProvider {
}
