/*
 * Logs each task that the thread pool refuses, together with the pool's active count, core size,
 * current size and queue size. The rejected Runnable is neither run nor queued again, so that
 * request is dropped.
 */
package com.zenlabex.qnes.tms2.api.ws;

import com.zenlabex.qnes.tms2.util.Log;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

import org.apache.log4j.Logger;

/**
 * コネクションがあふれた場合の処理クラス.
 */
public class RejectedRequestHandler implements RejectedExecutionHandler {

    /** ロガー. */
    private Logger logger = Log.getInstance(Log.Type.DEVICE, RejectedRequestHandler.class);

    /** コンストラクタ. */
    public RejectedRequestHandler() {
    }

    /**
     * コネクションがあふれた場合のログ出力.
     * 
     * @param r Runnable
     * @param executor ThreadPoolExecutor
     */
    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        String myName = "[rejectedExecution] ";

        logger.info(myName + "an event is rejected");
        // These counts are read at rejection time and can change while they are being logged.
        logger.info(myName + "ActiveCount = " + executor.getActiveCount());
        logger.info(myName + "CorePoolSize = " + executor.getCorePoolSize());
        logger.info(myName + "PoolSize = " + executor.getPoolSize());
        logger.info(myName + "QueueSize = " + executor.getQueue().size());
    }

}
