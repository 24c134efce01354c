/*
 * Tests small helper types directly, each on inputs the test builds itself, with results checked
 * at once. The helpers are a task type with continuations, a runnable that drains an event queue,
 * and file copy and delete helpers run in a temporary folder. The rest are a coroutine helper that
 * walks caller frames, hex helpers, default-method bridges, and Firebase factories and runnables.
 * Identity checks with assertSame show where a helper hands back the very object it was given
 * rather than a copy.
 */
package com.elberex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.applovin.exoplayer2.common.a.ap;
import com.applovin.exoplayer2.common.a.at;
import com.applovin.exoplayer2.common.a.z;
import com.elberex.app.todu.HexStrings;
import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedInterstitialAdApi;
import com.google.firebase.concurrent.DelegatingScheduledFuture;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import java.io.File;
import java.nio.file.Files;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public class LibraryPartsTest {
    /**
     * JUnit creates a fresh folder for each test and deletes it afterwards, so the file test never
     * touches a real directory.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void taskContinuationsRunBeforeAndAfterCompletion() {
        CompletionSource<Integer> source = new CompletionSource<>();
        // A continuation attached before any result exists stays incomplete until trySetResult
        // runs it.
        Task2<String> before = source.task.continueWith(t -> "before" + t.result);
        assertFalse(before.complete);
        source.task.trySetResult(5);
        assertEquals("before5", before.result);
        // A continuation attached to a task that is already complete runs at once, so its result
        // can be read straight away.
        assertEquals("after5", source.task.continueWith(t -> "after" + t.result).result);
        // A task takes one result only: a second trySetResult returns false.
        assertFalse(source.task.trySetResult(6));

        CompletionSource<String> inner = new CompletionSource<>();
        // continueWithTask takes on the task the callback returns, so pending finishes only when
        // inner does, and then with inner's result.
        Task2<?> pending = source.task.continueWithTask(t -> inner.task);
        // trueTask is already complete with TRUE, so done completes at once without any further
        // step.
        Task2<?> done = source.task.continueWithTask(t -> Task2.trueTask);
        assertFalse(pending.complete);
        inner.task.trySetResult("inner");
        assertEquals("inner", pending.result);
        assertEquals(Boolean.TRUE, done.result);
    }

    @Test
    public void taskCancellationAndErrorsReachTheNextTask() {
        assertTrue(Task2.cancelledTask.cancelled);
        // The callback still runs on a cancelled task and can read its cancelled flag, here giving
        // TRUE.
        assertEquals(Boolean.TRUE, Task2.cancelledTask.continueWith(t -> t.cancelled).result);
        // A CancellationException thrown in the callback cancels the next task instead of faulting
        // it.
        assertTrue(Task2.nullTask.continueWith(t -> { throw new CancellationException(); }).cancelled);

        Exception boom = new Exception("boom");
        // Any other exception faults the next task, and getError returns that same instance.
        Task2<Object> failed = Task2.nullTask.continueWith(t -> { throw boom; });
        assertTrue(failed.isFaulted());
        assertSame(boom, failed.getError());
        assertSame(boom, Task2.nullTask.continueWithTask(t -> failed).getError());
        assertTrue(Task2.nullTask.continueWithTask(t -> Task2.cancelledTask).cancelled);
        // A callback that returns no task at all gives a task that completes with a null result.
        assertNull(Task2.nullTask.continueWithTask(t -> null).result);
    }

    @Test
    public void postRunnableDeliversQueuedEventsInOrderAndRefusesWhenEmpty() {
        List<Object> delivered = new ArrayList<>();
        // Each run hands exactly one queued event to the callback, oldest first.
        PostRunnable runnable = new PostRunnable(e -> delivered.add(e.event));
        runnable.queue.enqueue(new QueuedEvent("a"));
        runnable.queue.enqueue(new QueuedEvent("b"));
        runnable.run();
        runnable.run();
        assertEquals(Arrays.asList("a", "b"), delivered);
        // Running with nothing queued throws, so every run must be preceded by one enqueue.
        assertThrows(IllegalStateException.class, runnable::run);
    }

    @Test
    public void fileUtilsCopyReplacesTargetAndDeletes() throws Exception {
        File src = tmp.newFolder("src");
        Files.write(new File(src, "game.zip").toPath(), "new".getBytes());
        File dest = new File(tmp.getRoot(), "out/deep");
        // The nested target folder is created first, so the copy writes into a folder that already
        // exists.
        dest.mkdirs();
        // The target starts longer than the source (11 bytes against 3), so the copy must replace
        // the file rather than write over its start.
        Files.write(new File(dest, "game.zip").toPath(), "old old old".getBytes());

        assertTrue(FileUtils.copyFile(new FileLocation(src, "game.zip"), new FileLocation(dest, "game.zip")));
        // Exactly "new" remains, which shows the old tail was not kept.
        assertEquals("new", new String(Files.readAllBytes(new File(dest, "game.zip").toPath())));
        assertTrue(FileUtils.deleteFile(new FileLocation(dest, "game.zip")));
        assertFalse(new File(dest, "game.zip").exists());
        assertFalse(FileUtils.copyFile(new FileLocation(src, "missing"), new FileLocation(dest, "x")));
        assertFalse(FileUtils.deleteFile(new FileLocation(dest, "game.zip")));
    }

    /**
     * Bare context element that carries whatever key it is built with, letting a test choose which
     * key updateCallerFrame sees.
     */
    static class Marked extends AbstractCoroutineContextElement {
        Marked(CoroutineContext.Key<?> key) {
            super(key);
        }
    }

    /**
     * Continuation that is also a stack frame with a fixed caller; nesting Frames builds a caller
     * chain that ends in null or in any other frame type.
     */
    static class Frame implements Continuation<Object>, CoroutineStackFrame {
        final CoroutineStackFrame caller;

        Frame(CoroutineStackFrame caller) {
            this.caller = caller;
        }

        public CoroutineStackFrame getCallerFrame() {
            return caller;
        }

        public StackTraceElement getStackTraceElement() {
            return null;
        }

        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        /**
         * Frames are only walked, never resumed, so resuming does nothing.
         */
        public void resumeWith(Object result) {
        }
    }

    @Test
    public void coroutineSchedulerConfigFindsThePendingCallerFrame() {
        assertTrue(CoroutineSchedulerConfig.useScheduler);
        Marked marked = new Marked(CompletionMarker.KEY);
        PendingFrame<?> pending = new PendingFrame<>();
        // The chain runs frame, then an inner Frame, then pending, so the search has to pass two
        // plain frames.
        Frame frame = new Frame(new Frame(pending));

        // The search reaches pending, stores the element and the state in it, and returns that
        // frame.
        assertSame(pending, CoroutineSchedulerConfig.updateCallerFrame(frame, marked, "state"));
        assertSame(marked, pending.savedContext);
        assertEquals("state", pending.savedState);
        assertNull(CoroutineSchedulerConfig.updateCallerFrame(new Frame(new BoundaryFrame()), marked, "x"));
        assertNull(CoroutineSchedulerConfig.updateCallerFrame(new Frame(null), marked, "x"));
        // An element keyed by Job rather than CompletionMarker.KEY gives null, even though pending
        // can be reached.
        assertNull(CoroutineSchedulerConfig.updateCallerFrame(frame, new Marked(kotlinx.coroutines.Job.Key), "x"));
    }

    @Test
    public void hexStringsGiveNothingForNoInput() {
        // Both null and empty input give null rather than an empty result.
        assertNull(HexStrings.hexToBytes(null));
        assertNull(HexStrings.decodeHexString(""));
    }

    @Test
    public void defaultMethodBridgesDelegate() {
        Collection<Object> values = Collections.singletonList("v");
        // The bridge hands the key to the given lambda and returns its collection itself, not a
        // copy.
        assertSame(values, CollectionDefaults.$default$b((z) key -> values, "k"));
        assertSame(values, CollectionDefaults.$default$b((ap) key -> values, "k"));
        SortedSet<String> keys = new TreeSet<>(Arrays.asList("b", "a"));
        at sorted = () -> keys;
        // Both set bridges return the exact sorted set the lambda supplies.
        assertSame(keys, SetDefaults.$default$a(sorted));
        assertSame(keys, SetDefaults.$default$c(sorted));
        Ad.LoadConfigBuilder load = new Ad.LoadConfigBuilder() { };
        FullScreenAd.ShowConfigBuilder show = new FullScreenAd.ShowConfigBuilder() { };
        RewardedInterstitialAdApi api = new RewardedInterstitialAdApi() {
            public Ad.LoadConfigBuilder buildLoadAdConfig_2() {
                return load;
            }

            public FullScreenAd.ShowConfigBuilder buildShowAdConfig_2() {
                return show;
            }
        };
        // Each bridge calls the matching _2 builder method and returns its builder unchanged.
        assertSame(load, RewardedAdDefaults.$default$buildLoadAdConfig(api));
        assertSame(show, RewardedAdDefaults.$default$buildShowAdConfig(api));
        assertFalse(EmptyIterable.INSTANCE.iterator().hasNext());
    }

    @Test
    public void firebaseComponentPiecesHandOnWhatTheyAreGiven() {
        // The executor factories ignore their argument, null here, and return the shared executors
        // held by ExecutorsRegistrar.
        assertSame(ExecutorsRegistrar.BG_EXECUTOR.get(), BackgroundExecutorFactory.INSTANCE.create(null));
        assertSame(ExecutorsRegistrar.LITE_EXECUTOR.get(), LiteExecutorFactory.INSTANCE.create(null));
        Object value = new Object();
        // Both factories return the value they were built with, whatever argument create gets.
        assertSame(value, new InstanceFactory(value).create(null));
        assertSame(value, new ConstantComponentFactory(value).create(null));

        List<Object> handled = new ArrayList<>();
        Event<String> event = new Event<>(String.class, "payload");
        EventHandler<String> handler = e -> handled.add(e.getPayload());
        // The entry's key is the handler; running the task calls it once with the event's payload.
        new EventDispatchTask(new AbstractMap.SimpleEntry<>(handler, null), event).run();
        assertEquals(Collections.singletonList("payload"), handled);

        List<Throwable> errors = new ArrayList<>();
        DelegatingScheduledFuture.Completer<Object> completer = new DelegatingScheduledFuture.Completer<Object>() {
            public void set(Object v) {
            }

            public void setException(Throwable error) {
                errors.add(error);
            }
        };
        // On success the action runs and nothing reaches setException.
        new CompleterRunnable(() -> handled.add("ran"), completer).run();
        assertEquals(Arrays.asList("payload", "ran"), handled);
        IllegalStateException fault = new IllegalStateException();
        // A failing action's exception is both passed to setException and rethrown, so errors
        // holds that same instance while the caller still sees the throw.
        assertThrows(IllegalStateException.class, () -> new CompleterRunnable(() -> { throw fault; }, completer).run());
        assertEquals(Collections.singletonList(fault), errors);
    }
}
