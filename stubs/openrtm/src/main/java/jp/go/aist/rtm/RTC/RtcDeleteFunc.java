// Stand-in for the RT middleware runtime: a factory's delete function.
package jp.go.aist.rtm.RTC;

public interface RtcDeleteFunc {
    void deleteRtc(RTObject_impl rtcBase);
}
