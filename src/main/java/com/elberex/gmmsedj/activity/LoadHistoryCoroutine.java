/*
 * Coroutine body in which invoke builds a fresh copy bound to the given continuation and runs
 * invokeSuspend at once. That method reads every GameClick through the app database's GameClickDao
 * and sorts them with DescendingClickTimeComparator. It then posts the list to the activity's UI
 * thread, where the list is appended to the activity's clicks and handed to its list adapter. The
 * body never suspends, so it finishes within that one call.
 */
package com.elberex.gmmsedj.activity;

import com.blankj.utilcode.util.LogUtils;
import com.elberex.app.MyApplication;
import com.elberex.gmmsedj.bean.GameClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Coroutine of HistoryActivity.onResume: loads the recorded clicks, newest first, and shows them on the main thread.
public final class LoadHistoryCoroutine extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HistoryActivity activity;

    public LoadHistoryCoroutine(HistoryActivity activity, Continuation<? super LoadHistoryCoroutine> continuation) {
        // Arity 2 matches Function2's two arguments, the scope and the continuation.
        super(2, (Continuation<Object>) (Continuation<?>) continuation);
        this.activity = activity;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new LoadHistoryCoroutine(this.activity, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((LoadHistoryCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any database work.
        ResultKt.throwOnFailure(result);
        List<GameClick> clicks = new ArrayList<>();
        try {
            clicks.addAll(MyApplication.database.getGameClickDao().getAll());
        } catch (RuntimeException e) {
            // A history that cannot be read (the database's SQL is hidden) shows as empty.
            LogUtils.e(e);
        }
        // Sorting is done before the post, so the UI-thread runnable only copies the finished
        // list.
        Collections.sort(clicks, new DescendingClickTimeComparator<GameClick>());
        this.activity.runOnUiThread(() -> {
            this.activity.getClicks().addAll(clicks);
            this.activity.listAdapter.setList(this.activity.getClicks());
        });
        return Unit.INSTANCE;
    }
}
