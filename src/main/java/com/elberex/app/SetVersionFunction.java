/*
 * Function that sets the schema version of the SupportSQLiteDatabase passed to it to the value
 * fixed at construction, returning null.
 */
package com.elberex.app;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SetVersionFunction implements Function {
    public final int version;

    @Override
    public final Object apply(Object p0) {
        int newVersion = this.version;
        ((SupportSQLiteDatabase) p0).setVersion(newVersion);
        return null;
    }

    public SetVersionFunction(int version) {
        this.version = version;
    }
}
