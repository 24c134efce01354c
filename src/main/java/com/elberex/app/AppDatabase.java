/*
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
package com.elberex.app;

public abstract class AppDatabase {

}
