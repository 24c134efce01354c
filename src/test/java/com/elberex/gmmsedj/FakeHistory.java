/*
 * Puts an AppDatabase in MyApplication.database whose click DAO reads and writes one static list.
 * Tests can then seed history before an activity starts and read back clicks the app records.
 * install must run before the screen loads history. await drives the main looper while background
 * work finishes, and gives up after a bounded wait.
 */
package com.elberex.gmmsedj;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.elberex.app.GameClickDao;
import com.elberex.app.MyApplication;
import com.elberex.gmmsedj.bean.GameClick;
import com.elberex.gmmsedj.db.AppDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

// In-memory click history put in place of the app's Room database, whose SQL is hidden.
final class FakeHistory {
    /**
     * Synchronised because inserts can come from background threads while the test thread reads
     * and adds.
     */
    static final List<GameClick> clicks = Collections.synchronizedList(new ArrayList<>());

    static void install() {
        // The list is static and outlives each test, so it is emptied on every install.
        clicks.clear();
        MyApplication.database = new AppDatabase() {
            @Override
            public GameClickDao getGameClickDao() {
                return new GameClickDao() {
                    @Override
                    public void insert(GameClick gameClick) {
                        clicks.add(gameClick);
                    }

                    @Override
                    public List<GameClick> getAll() {
                        // Callers get a copy, so later inserts never change a list the app is
                        // already using.
                        return new ArrayList<>(clicks);
                    }
                };
            }

            @Override
            protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
                return null;
            }

            @Override
            protected InvalidationTracker createInvalidationTracker() {
                return null;
            }

            @Override
            public void clearAllTables() {
            }
        };
    }

    static GameClick click(String id, String name, long clickTime) {
        // Every field is fixed except id, click time and name; the name is used for both name
        // fields.
        return new GameClick(0L, id, 0, name, name, "", true, 1, "", "", 4.5, "Puzzle", 10L, clickTime);
    }

    // Runs the main looper until the background coroutines have delivered.
    static void await(BooleanSupplier done) throws InterruptedException {
        // Waits at most 200 rounds of about 10 ms, roughly two seconds, then returns even if done
        // never became true, and the test's asserts report the failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle delivers anything posted after the final check.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
