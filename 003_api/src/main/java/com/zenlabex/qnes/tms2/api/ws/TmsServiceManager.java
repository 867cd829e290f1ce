package com.zenlabex.qnes.tms2.api.ws;

import com.zenlabex.qnes.tms2.util.Log;

import java.net.InetAddress;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.xml.ws.Endpoint;

import org.apache.log4j.Logger;

/**
 * 端末Webサービスマネージャ.<br>
 *  ・TMS内部に実装した非同期サービスの開始・停止を行う.
 */
public class TmsServiceManager {

    /** ロガー. */
    private static Logger logger = Log.getInstance(Log.Type.DEVICE, TmsServiceManager.class);

    /** デバイスからの通知をスレッドプールで処理するためのExecutor. */
    //corePoolSize = 20
    //maxPoolSize = Int最大値
    //keepAliveTime 60秒 アイドル状態の一時スレッドを解放するまでの時間
    protected static ThreadPoolExecutor executor;

    /** SynchronousQueue. 容量を持たず、スレッド間で直接タスクを受け渡す同期キュー */
    private static SynchronousQueue<Runnable> queue = new SynchronousQueue<Runnable>();

    /**
     * 端末Webサービスがあふれた場合の処理クラスのインスタンス生成.
     */
    private static RejectedRequestHandler handler = new RejectedRequestHandler();

    static {
        // 基本スレッド数20、最大スレッド数Int最大値、アイドル60秒で一時スレッドを解放、
        // 受け付けられない場合はRejectedRequestHandlerで処理する
        executor = new ThreadPoolExecutor(20, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, queue, handler);
    }

    /**
     * コンストラクタ. インスタンス化を許可しないためprivateとする
     */
    private TmsServiceManager() {
    }

    /**
     * 端末Webサービスの開始処理.<br>
     * 
     * <pre>
     * URL : "http://{hostname}:{portno}/TmsService"
     * hostname：端末Webサービスを受けるマシンのホスト名
     * portno：端末Webサービスが受け付けるポート番号
     * </pre>
     * 
     * 大まかな処理の流れは以下の通り
     * <ul>
     *  <li>引数portと、端末Webサービスを受けるマシンのホスト名をもとにURLを構成</li>
     *  <li> TmsServiceのインスタンスを生成</li>
     *  <li>executorを設定</li>
     *  <li>端末Webサービを開始（デバイスからイベントを受信待ち）</li>
     * </ul>
     *
     * @param port ポート番号
     * @exception Exception Exception
     */
    public static void startService(String port) throws Exception {

        logger.debug("start");

        try {

            // 引数のportと、端末Webサービスを受けるマシンのホスト名をもとにURLを構成する。
            InetAddress localhost = InetAddress.getLocalHost();
            // The machine's own host name, not its address, goes into the URL; a lookup failure is
            // logged and rethrown by the catch below.
            String hostname = localhost.getHostName();
            StringBuffer url = new StringBuffer();
            url.append("http://").append(hostname).append(":").append(port).append("/TmsService");

            logger.info("デバイス側サービス起動開始 URL = " + url);

            // TmsServiceインスタンスの生成。
            TmsService impl = new TmsService();

            // JAX-WS で用意されている Endpoint.create()により、Endpoint を取得。
            endpoint = Endpoint.create(impl);

            // executorの設定を行う. stopService で停止済みなら作り直す.
            if (executor.isShutdown()) executor = new ThreadPoolExecutor(20, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, queue, handler);
            // Set before publish, since JAX-WS needs the executor in place before publishing; with
            // no queue capacity, each request goes to an idle thread or a new one.
            endpoint.setExecutor(executor);

            // Endpoint.publish()により、パラメータで渡したURLにWebサービスを配置する。
            endpoint.publish(url.toString());

            logger.info("デバイス側サービス起動完了しました URL = " + url);

        } catch (Exception e) {
            logger.error("Exception:" + e.getMessage(), e);
            // 上位へ例外をthrowする.
            throw e;
        } finally {
            logger.debug("end");
        }
    }

    /**
     * 端末Webサービスの停止処理.
     * すべてのスレッドを強制停止する（TmsService全体を停止する）
     * @exception Exception Exception
     */
    public static void stopService() throws Exception {

        logger.debug("start");

        try {
            // Stopping the endpoint first means no new requests are handed to the executor;
            // endpoint is still null if startService never reached Endpoint.create.
            if (endpoint != null) { endpoint.stop(); }
            logger.info("start terminate all threads");
            // Interrupts running handler threads; the list of never-run tasks it returns is
            // ignored, and the SynchronousQueue holds none anyway.
            executor.shutdownNow();
            logger.info("デバイス側サービス停止しました");
        } catch (Exception e) {
            logger.error("Exception:" + e.getMessage(), e);
            // 上位へ例外をthrowする.
            throw e;
        } finally {
            logger.debug("end");
        }
    }

    /** 端末Webサービスの公開のためのインスタンス. */
    protected static Endpoint endpoint;
}
