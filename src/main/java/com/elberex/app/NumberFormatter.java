package com.elberex.app;

import java.math.BigDecimal;
import java.math.RoundingMode;

// Compact counts: num in the given unit with at most one decimal, cut down (never overstated), then the suffix.
public final class NumberFormatter {
    private NumberFormatter() {
    }

    public static String format(long num, long unit, String suffix) {
        return BigDecimal.valueOf(num).divide(BigDecimal.valueOf(unit), 1, RoundingMode.DOWN)
                .stripTrailingZeros().toPlainString() + suffix;
    }
}
