/*
 * Exposes three one-way SOAP operations that receive notifications and pass each one to the
 * CallbackHandler objects registered in EventHandlerManager. notifyEvent and notifyTask look up
 * handlers by event ID and device ID among those registered without a module ID. notifyModuleEvent
 * also matches the module ID carried in the request. Each operation logs the request at debug
 * level and calls the matched handlers' action methods one after another. Any exception is logged
 * rather than returned, since one-way operations send no reply.
 */
package com.zenlabex.qnes.tms2.api.ws;

import com.zenlabex.qnes.tms2.api.CallbackHandler;
import com.zenlabex.qnes.tms2.api.ws.data.CallHandlerType;
import com.zenlabex.qnes.tms2.api.ws.data.NotifyEventType;
import com.zenlabex.qnes.tms2.api.ws.data.SendTaskType;
import com.zenlabex.qnes.tms2.util.Log;

import java.util.Iterator;
import java.util.List;

import javax.jws.Oneway;
import javax.jws.WebMethod;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

import org.apache.log4j.Logger;

/**
 * TMS内部モジュールサービス.<br>
 *  ・引数の型にはNotifyEventType, SendTaskType, CallHandlerTypeを利用
 */
@WebService
@SOAPBinding(style = SOAPBinding.Style.RPC)
public class TmsService {

    /** ロガー. */
    private Logger logger = Log.getInstance(Log.Type.DEVICE, TmsService.class);

    /**
     * イベント通知メソッド.
     *
     * 大まかな処理の流れは以下の通り
     * <ul>
     *  <li>イベントIDとデバイスIDをもとに、登録されたハンドラをEventHandlerManagerから取得</li>
     *  <li>取得したハンドラを呼び出す</li>
     * </ul>
     *
     * @param eventid イベントID
     * @param info 通知イベント情報
     */
    @WebMethod
    @Oneway
    public void notifyEvent(int eventid, NotifyEventType info) {

        logger.debug("start");

        try {
            // The guard skips building these strings when debug is off; a null info makes the
            // first getter call throw, and the catch below logs it.
            if (logger.isDebugEnabled()) {
                logger.debug("EventId=[" + eventid + "]");
                logger.debug("NotifyEventType:EventId=[" + info.getEventid() + "]");
                logger.debug("NotifyEventType:DeviceId=[" + info.getDeviceid() + "]");
                logger.debug("NotifyEventType:UserId=[" + info.getUserid() + "]");
                logger.debug("NotifyEventType:Content=[" + info.getContent() + "]");
            }

            // ---------------------------------------
            // ハンドラを取得する.
            // ---------------------------------------
            List<CallbackHandler> handlers
                = EventHandlerManager.getHandlers(eventid, info.getDeviceid());
            // As shown, getHandlers returns an empty list, not null, when no module-less handler
            // exists for this event and device; the call then ends after logging an error.
            if ((handlers == null) || (handlers.size() == 0)) {
                logger.error("指定のCallbackHandlerは取得できませんでした");
                return;
            }

            // ---------------------------------------
            // 処理の流れ
            // 取得したハンドラが持つactionメソッドを呼び出す.
            // ---------------------------------------
            Iterator ite = handlers.iterator();
            // Handlers run in turn on the same executor thread; if one throws, the remaining
            // handlers are skipped and the exception goes to the catch.
            while (ite.hasNext()) {
                CallbackHandler handler = (CallbackHandler)ite.next();
                logger.debug("CallbackHandler[" + handler.toString() + "] action start --->");
                // The whole NotifyEventType is passed, so the handler reads device, user and
                // content itself; the eventid argument is used only for lookup and logging.
                handler.action(info);
                logger.debug("CallbackHandler[" + handler.toString() + "] action end  <---");
            }
        } catch (Exception e) {
            // The exception is swallowed after logging because the @Oneway operation has no
            // response that could carry an error back to the caller.
            logger.error("Exception:" + e.getMessage(), e); // 例外発生
            return;
        } finally {
            logger.debug("end"); // 処理終了
        }
    }

    /**
     * SendTask送信メソッド.
     * 
     * 大まかな処理の流れは以下の通り
     * <ul>
     *  <li>イベントIDとデバイスIDをもとに、登録されたハンドラをEventHandlerManagerから取得</li>
     *  <li>取得したハンドラを呼び出す</li>
     * </ul>
     *
     * @param eventid SendTask ID
     * @param info SendTask情報
     */
    @WebMethod
    @Oneway
    public void notifyTask(int eventid, SendTaskType info) {

        logger.debug("start");

        try {
            if (logger.isDebugEnabled()) {
                logger.debug("EventId=[" + eventid + "]");
                logger.debug("SendTaskType:DeviceId=[" + info.getDeviceid() + "]");
                logger.debug("SendTaskType:UserId=[" + info.getUserid() + "]");
                logger.debug("SendTaskType:Content=[" + info.getContent() + "]");
                logger.debug("SendTaskType:Sender=[" + info.getSender() + "]");
            }

            // ---------------------------------------
            // ハンドラを取得する.
            // ---------------------------------------
            List<CallbackHandler> handlers
               = EventHandlerManager.getHandlers(eventid, info.getDeviceid());
            // The SendTask ID is looked up in the same registry as event IDs, so a task handler
            // must be registered under that ID with no module ID to be found.
            if ((handlers == null) || (handlers.size() == 0)) {
                logger.error("指定のCallbackHandlerは取得できませんでした");
                return;
            }

            // ---------------------------------------
            // 処理の流れ
            // 取得したハンドラが持つactionメソッドを呼び出す.
            // ---------------------------------------
            Iterator ite = handlers.iterator();
            while (ite.hasNext()) {
                CallbackHandler handler = (CallbackHandler)ite.next();
                logger.debug("CallbackHandler[" + handler.toString() + "] action start --->");
                // action receives the SendTaskType, including its sender; a throwing handler ends
                // the loop just as in notifyEvent.
                handler.action(info);
                logger.debug("CallbackHandler[" + handler.toString() + "] action end  <---");
            }
        } catch (Exception e) {
            logger.error("Exception:" + e.getMessage(), e); // 例外発生
            return;
        } finally {
            logger.debug("end"); // 処理終了
        }
    }

    /**
     * イベント通知メソッド(モジュール別通知).<br>
     * モジュールIDで判別し、ハンドラを呼び出す.
     *
     * 大まかな処理の流れは以下の通り
     * <ul>
     *  <li>イベントID、デバイスID、モジュールIDをもとに、登録されたハンドラをEventHandlerManagerから取得</li>
     *  <li>取得したハンドラを呼び出す</li>
     * </ul>
     *
     * @param eventid イベントID
     * @param info Module別イベント情報
     */
    @WebMethod
    @Oneway
    public void notifyModuleEvent(int eventid, CallHandlerType info) {

        logger.debug("start");

        try {
            if (logger.isDebugEnabled()) {
                logger.debug("EventId=[" + eventid + "]");
                logger.debug("CallHandlerType:DeviceId=[" + info.getDeviceid() + "]");
                logger.debug("CallHandlerType:UserId=[" + info.getUserid() + "]");
                logger.debug("CallHandlerType:Content=[" + info.getContent() + "]");
                logger.debug("CallHandlerType:ModuleId=[" + info.getModuleid() + "]");
            }

            // ---------------------------------------
            // ハンドラを取得する.
            // ---------------------------------------
            List<CallbackHandler> handlers
                = EventHandlerManager.getHandlers(eventid,
                                                  info.getDeviceid(),
                                                  info.getModuleid());
            // Empty when no handler matches the event, device and module exactly; handlers
            // registered without a module are found only if the request carries module ID "0".
            if ((handlers == null) || (handlers.size() == 0)) {
                logger.error("指定のCallbackHandlerは取得できませんでした");
                return;
            }

            // ---------------------------------------
            // 処理の流れ
            // 取得したハンドラが持つactionメソッドを呼び出す.
            // ---------------------------------------
            Iterator ite = handlers.iterator();
            while (ite.hasNext()) {
                CallbackHandler handler = (CallbackHandler)ite.next();
                logger.debug("CallbackHandler[" + handler.toString() + "] action start --->");
                // The request's user ID is not used for matching, so every user's handler for this
                // event, device and module is called.
                handler.action(info);
                logger.debug("CallbackHandler[" + handler.toString() + "] action end  <---");
            }
        } catch (Exception e) {
            // A null module ID in the request makes getHandlers throw on its equals call, and that
            // exception ends up here.
            logger.error("Exception:" + e.getMessage(), e); // 例外発生
            return;
        } finally {
            logger.debug("end"); // 処理終了
        }
    }
}
