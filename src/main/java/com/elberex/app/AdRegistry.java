/*
 * Declares an AdProvider implementation with a static field for a shared instance.
 */
package com.elberex.app;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AdRegistry implements AdProvider {

    public static AdRegistry manager;

}
