// Stand-in for the RT middleware runtime: the value a data port reads into or writes from.
package jp.go.aist.rtm.RTC.util;

public class DataRef<T> {
    public T v;

    public DataRef(T v) {
        this.v = v;
    }
}
