/*
 * Applies one fixed maximum size to whichever database is passed to apply.
 */
package com.elberex.app;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SetMaximumSizeFunction implements Function {

    public final long maxSize;

    public SetMaximumSizeFunction(long j) {
        this.maxSize = j;
    }

    @Override
    public final Object apply(Object obj) {
        // Non-database input throws ClassCastException; the returned value is the new limit the
        // database reports.
        return ((SupportSQLiteDatabase) obj).setMaximumSize(this.maxSize);
    }
}
