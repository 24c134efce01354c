/*
 * Checks two formatters under Robolectric. NumberFormatter cuts a count to one decimal of its
 * unit, and TimeFormatter turns a past time into recent or relative text.
 */
package com.elberex.gmmsedj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.elberex.app.NumberFormatter;
import com.elberex.app.R;
import com.elberex.app.TimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FormatRulesTest {

    @Test
    public void countsAreCutToOneDecimalOfTheirUnit() {
        // 1 259 999 / 1 000 000 = 1.259999, cut to 1.2 and not rounded to 1.3.
        assertEquals("1.2M", NumberFormatter.format(1_259_999L, 1_000_000L, "M"));
        // 999.999 is cut to 999.9, so it never rounds up to 1000.0K.
        assertEquals("999.9K", NumberFormatter.format(999_999L, 1_000L, "K"));
        // A whole result drops its ".0".
        assertEquals("2B", NumberFormatter.format(2_000_000_000L, 1_000_000_000L, "B"));
        // −1.55 gives −1.5, so negative values are cut toward zero.
        assertEquals("-1.5K", NumberFormatter.format(-1_550L, 1_000L, "K"));
    }

    @Test
    public void onlyTheLastMinuteIsRecent() {
        Context context = RuntimeEnvironment.getApplication();
        String recent = context.getString(R.string.history_recent);
        long now = System.currentTimeMillis();
        // Thirty seconds ago counts as recent.
        assertEquals(recent, TimeFormatter.format(now - 30_000L, context));
        String hoursAgo = TimeFormatter.format(now - 2 * 3_600_000L, context);
        assertNotEquals(recent, hoursAgo);
        // Two hours ago gives a relative hours phrase instead of the recent text.
        assertEquals("2 hours ago", hoursAgo);
    }
}
