// Stand-in for the RT middleware runtime: a listener that an InPort calls with each value it
// receives.
package jp.go.aist.rtm.RTC.port;

public abstract class ConnectorDataListenerT<T> {
    private final Class<T> type;

    public ConnectorDataListenerT(Class<T> type) {
        this.type = type;
    }

    public abstract void operator(ConnectorBase.ConnectorInfo info, T data);

    void received(ConnectorBase.ConnectorInfo info, Object data) {
        operator(info, type.cast(data));
    }
}
