/*
 * Tests two callback adapters that each turn a Play task result into one call of a Kotlin lambda,
 * which here appends to results. AssetPackCompleteListener reduces the state of the pack named
 * "pack" to an AssetPackInfo or to null. IntegerResultListener maps an integer result to a
 * Boolean.
 */
package com.elberex.gmmsedj.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elberex.app.AssetPackCompleteListener;
import com.elberex.app.IntegerResultListener;
import com.elberex.gmmsedj.bean.AssetPackInfo;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStates;
import com.google.android.play.core.assetpacks.model.AssetPackErrorCode;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AssetPackResultListenersTest {
    private final List<Object> results = new ArrayList<>();

    private AssetPackCompleteListener packListener() {
        return new AssetPackCompleteListener("pack", info -> {
            results.add(info);
            return Unit.INSTANCE;
        });
    }

    private static AssetPackStates states(AssetPackState state) {
        return new AssetPackStates(Collections.singletonMap("pack", state));
    }

    @Test
    public void failedTaskOrPackErrorGivesNoInfo() {
        packListener().onComplete(Tasks.forException(new IllegalStateException("no service")));
        packListener().onComplete(Tasks.forResult(states(
                new AssetPackState("pack", AssetPackStatus.FAILED, AssetPackErrorCode.PACK_UNAVAILABLE, 0, 0))));

        // There is one null per call: a failed task and a FAILED pack state each call back exactly
        // once, with no info.
        assertEquals(2, results.size());
        assertNull(results.get(0));
        assertNull(results.get(1));
    }

    @Test
    public void packStateBecomesInfo() {
        packListener().onComplete(Tasks.forResult(states(
                new AssetPackState("pack", AssetPackStatus.DOWNLOADING, AssetPackErrorCode.NO_ERROR, 30, 120))));

        // The state's 30 and 120 come out swapped as 120 and 30, followed by 25, which is 30 × 100
        // / 120.
        assertEquals(Collections.singletonList(new AssetPackInfo("pack", AssetPackStatus.DOWNLOADING, 120, 30, 25)), results);
    }

    @Test
    public void confirmationResultMapsToBoolean() {
        IntegerResultListener listener = new IntegerResultListener(ok -> {
            results.add(ok);
            return Unit.INSTANCE;
        });

        listener.onSuccess(-1);
        listener.onSuccess(0);
        listener.onSuccess(1);

        // -1 and 0, the values of Activity.RESULT_OK and RESULT_CANCELED, give true and false; 1
        // gives no call at all, so only two entries arrive.
        assertEquals(Arrays.asList(true, false), results);
    }
}
