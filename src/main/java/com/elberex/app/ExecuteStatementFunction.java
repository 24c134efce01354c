/*
 * Function that runs the SupportSQLiteStatement passed as its argument and returns null; the
 * shared INSTANCE holds no state.
 */
package com.elberex.app;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ExecuteStatementFunction implements Function {
    public static final ExecuteStatementFunction INSTANCE = new ExecuteStatementFunction();

    @Override
    public final Object apply(Object p0) {
        ((SupportSQLiteStatement) p0).execute();
        return null;
    }
}
