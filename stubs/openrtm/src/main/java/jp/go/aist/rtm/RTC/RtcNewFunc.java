// Stand-in for the RT middleware runtime: a factory's create function.
package jp.go.aist.rtm.RTC;

public interface RtcNewFunc {
    RTObject_impl createRtc(Manager mgr);
}
