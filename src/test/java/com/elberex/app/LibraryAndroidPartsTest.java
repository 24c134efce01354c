/*
 * Robolectric tests of small parts the app bundles from libraries. The parts are an event queue
 * handler, a Bundle-to-JSON converter, SQLite helper functions on in-memory databases and a task
 * wrapper that stops after a failure. The rest are a main-thread executor, a list item decoration
 * and two readers of the app context. Each test builds its part directly and checks the effect
 * through real Android classes.
 */
package com.elberex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.share.model.CameraEffectArguments;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// A plain Application: these parts do not rest on the app's start-up.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LibraryAndroidPartsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void queuePosterDeliversInOrderYieldsAfterBudgetAndStopsWhenEmpty() {
        List<Object> delivered = new ArrayList<>();
        // The last argument is the time budget, so with 0 each handler message delivers a single
        // event before yielding.
        QueuePosterHandler handler = new QueuePosterHandler(e -> delivered.add(e.event), Looper.getMainLooper(), 0);
        handler.enqueue(new QueuedEvent(1));
        handler.enqueue(new QueuedEvent(2));
        handler.enqueue(new QueuedEvent(3));
        // runOneTask runs only the first handler message, so at most one event can be delivered.
        shadowOf(Looper.getMainLooper()).runOneTask();
        // Budget spent after one event: it re-sent itself and is still running.
        assertEquals(Arrays.asList(1), delivered);
        assertTrue(handler.isRunning);
        // idle runs the re-sent messages until the queue is empty, after which the handler stops.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(1, 2, 3), delivered);
        assertFalse(handler.isRunning);
        // An enqueue after it has stopped must start it again.
        handler.enqueue(new QueuedEvent(4));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(1, 2, 3, 4), delivered);
    }

    @Test
    public void bundleJsonConverterWritesStringsAndRefusesOtherTypes() throws Exception {
        // Null input gives null, not an empty object.
        assertNull(BundleJsonConverter.toJson(null));
        Bundle bundle = new Bundle();
        bundle.putString("name", "box");
        bundle.putStringArray("tags", new String[] {"a", "b"});
        // A null string value must be left out of the JSON rather than written as null.
        bundle.putString("none", null);
        JSONObject json = BundleJsonConverter.toJson(new CameraEffectArguments(bundle));
        assertEquals("box", json.getString("name"));
        assertEquals("[\"a\",\"b\"]", json.getJSONArray("tags").toString());
        assertFalse(json.has("none"));

        Bundle bad = new Bundle();
        // An int value is refused with an IllegalArgumentException.
        bad.putInt("n", 1);
        assertThrows(IllegalArgumentException.class, () -> BundleJsonConverter.toJson(new CameraEffectArguments(bad)));
    }

    @Test
    public void expiredEventsFunctionRunsStatementsThenDropsEventsAt16Attempts() {
        // create(null) opens an in-memory database with no file.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE events (name TEXT, transport TEXT, num_attempts INTEGER)");
        // Attempts 15, 14 and 16 become 16, 15 and 17 after the update, so rows a and c reach 16
        // and are dropped, one for each transport, leaving b.
        db.execSQL("INSERT INTO events VALUES ('a', 't1', 15), ('b', 't1', 14), ('c', 't2', 16)");
        SQLiteEventStore store = new SQLiteEventStore();
        // The update must run before the count, so that the counts and drops see the raised
        // values.
        new ExpiredEventsFunction(store, "UPDATE events SET num_attempts = num_attempts + 1",
                "SELECT COUNT(*), transport FROM events WHERE num_attempts >= 16 GROUP BY transport").apply(db);
        assertEquals("b", DatabaseUtils.stringForQuery(db, "SELECT group_concat(name) FROM events", null));
        assertEquals(Long.valueOf(1), store.droppedEvents.get("t1"));
        assertEquals(Long.valueOf(1), store.droppedEvents.get("t2"));
    }

    @Test
    public void sqliteFunctionsActOnARealDatabase() {
        // name(null) gives an in-memory database, and the version-1 callback creates table t on
        // first open.
        SupportSQLiteDatabase db = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(null).callback(
                        new SupportSQLiteOpenHelper.Callback(1) {
                            public void onCreate(SupportSQLiteDatabase d) {
                                d.execSQL("CREATE TABLE t (v INTEGER)");
                            }

                            public void onUpgrade(SupportSQLiteDatabase d, int from, int to) {
                            }
                        }).build()).getWritableDatabase();
        new SetVersionFunction(7).apply(db);
        assertEquals(7, db.getVersion());
        // setMaximumSize rounds to whole pages and returns the size it set; 1 << 20 is 1 048 576
        // bytes, a whole number of pages, so it comes back unchanged.
        Object maxSize = new SetMaximumSizeFunction(1 << 20).apply(db);
        assertEquals(db.getMaximumSize(), maxSize);
        assertEquals(1L << 20, maxSize);
        // The shared instance executes the compiled insert, and the query then reads back the 3.
        ExecuteStatementFunction.INSTANCE.apply(db.compileStatement("INSERT INTO t VALUES (3)"));
        Cursor cursor = db.query("SELECT v FROM t");
        assertTrue(cursor.moveToFirst());
        assertEquals(3, cursor.getInt(0));
    }

    @Test
    public void runnableTaskHandsOnRequestAndSkipsAfterAFailure() {
        List<Object> handled = new ArrayList<>();
        AccessToken.u5df2u5df2u5df3u5df1u5df3u5df2u5df3u5df2 request = new AccessToken.u5df2u5df2u5df3u5df1u5df3u5df2u5df3u5df2();
        // On success the handler receives the very request object it was given.
        new RunnableTask(handled::add, request).run();
        assertEquals(Arrays.asList(request), handled);

        RunnableTask failing = new RunnableTask(r -> {
            handled.add("failed");
            throw new IllegalStateException();
        }, request);
        // The first run calls the failing handler, and the second run must not call it again.
        failing.run();
        failing.run();
        assertEquals(Arrays.asList(request, "failed"), handled);
    }

    @Test
    public void mainThreadExecutorRunsOnTheMainLooper() {
        List<Thread> ran = new ArrayList<>();
        // execute only posts, so nothing runs until the main looper is idled, and the task then
        // runs on the looper's thread.
        AppExecutors.INSTANCE.mainThreadExecutor.execute(() -> ran.add(Thread.currentThread()));
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(Looper.getMainLooper().getThread()), ran);
    }

    @Test
    public void itemOffsetDecorationIndentsOnlyTheFirstQuickAdapterItem() {
        RecyclerView list = new RecyclerView(context);
        // A horizontal 500x100 list of 10x10 items, so both items are laid out and both children
        // exist.
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        list.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(0, Arrays.asList("a", "b")) {
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(10, 10));
                return new BaseViewHolder(view);
            }

            protected void convert(BaseViewHolder holder, String item) {
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 500, 100);
        // The offset 8 is in dp, and the expected left inset is 8 times the density, plus 0.5 and
        // truncated: 8 px at density 1, 12 px at 1.5.
        ItemOffsetDecoration decoration = new ItemOffsetDecoration(context, 8f);
        float density = context.getResources().getDisplayMetrics().density;
        Rect rect = new Rect();
        decoration.getItemOffsets(rect, list.getChildAt(0), list, new RecyclerView.State());
        assertEquals((int) (0.5f + 8f * density), rect.left);
        // The same Rect is reused, so the second call must set left back to 0 by itself.
        decoration.getItemOffsets(rect, list.getChildAt(1), list, new RecyclerView.State());
        assertEquals(0, rect.left);
    }

    @Test
    public void contextReadersUseTheAppContext() {
        // The extractor must report the app's minSdkVersion as a decimal string.
        assertEquals(String.valueOf(context.getApplicationInfo().minSdkVersion),
                MinSdkVersionExtractor.INSTANCE.extract(context));
        // The SDK is initialised first, and the prefs object must then write into the named
        // SharedPreferences file that the test reads back.
        FacebookSdk.sdkInitialize(context);
        new AccessTokenPrefs().accessTokenPrefs.edit().putString("token", "t").commit();
        assertEquals("t", context.getSharedPreferences(
                "com.facebook.AccessTokenManager.SharedPreferences", 0).getString("token", null));
    }
}
