/*
 * Provides one shared ThreadPoolExecutor, which is created only when a caller first reads
 * threadPoolExecutor.value.
 */
package com.elberex.gmmsedj.utils

import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * 全局线程池
 */
object ThreadPoolUtil {
    val instance get() = this
    @JvmField val threadPoolExecutor: Lazy<ThreadPoolExecutor> = lazy { ThreadPoolExecutor(2, 4, 60, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>(), Executors.defaultThreadFactory()) }
}
