/*
 * Coroutine body in which invoke builds a fresh copy for the given continuation and runs
 * invokeSuspend at once. invokeSuspend copies each field of one HomeListBean into a new GameClick
 * stamped with the current time and inserts it through the GameClickDao. It never suspends.
 */
package com.elberex.gmmsedj.adapter;

import com.blankj.utilcode.util.LogUtils;
import com.elberex.app.MyApplication;
import com.elberex.gmmsedj.bean.GameClick;
import com.elberex.gmmsedj.bean.HomeListBean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Coroutine of a game click: records the game with the click time in the history table.
public final class RecordGameClickCoroutine extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HomeListBean bean;

    public RecordGameClickCoroutine(HomeListBean bean, Continuation<? super RecordGameClickCoroutine> continuation) {
        // Arity 2 matches Function2's two arguments, the scope and the continuation.
        super(2, (Continuation<Object>) (Continuation<?>) continuation);
        this.bean = bean;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new RecordGameClickCoroutine(this.bean, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((RecordGameClickCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Fails fast if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        HomeListBean b = this.bean;
        try {
            // The last argument is the click time, taken at the moment of insertion in
            // milliseconds since the epoch; id 0L is passed for the new row.
            MyApplication.database.getGameClickDao().insert(new GameClick(0L, b.getGame_id(), b.getGame_orientation(),
                    b.getGame_folder_name(), b.getGame_name(), b.getGame_icon_url(), b.getGame_is_local(), b.getGame_pack_id(),
                    b.getGame_network_url(), b.getGame_local_url(), b.getGame_score(), b.getTitle(), b.getGame_player(),
                    System.currentTimeMillis()));
        } catch (RuntimeException e) {
            // A click that cannot be recorded (the database's SQL is hidden) does not take the game down.
            LogUtils.e(e);
        }
        // Unit marks completion, and no result of the insert reaches the caller.
        return Unit.INSTANCE;
    }
}
