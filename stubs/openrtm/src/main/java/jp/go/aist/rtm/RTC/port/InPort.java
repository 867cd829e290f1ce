// Stand-in for the RT middleware runtime: a data port that keeps the latest value an OutPort of the
// same name wrote to it.
package jp.go.aist.rtm.RTC.port;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.go.aist.rtm.RTC.util.DataRef;

public class InPort<T> {
    /** Listener type called when a value arrives. */
    private static final int ON_RECEIVED = 6;

    private final String name;
    private final DataRef<T> ref;
    private final List<ConnectorDataListenerT<T>> listeners = new CopyOnWriteArrayList<ConnectorDataListenerT<T>>();
    private T received;
    private boolean fresh;

    public InPort(String name, DataRef<T> ref) {
        this.name = name;
        this.ref = ref;
    }

    public String getName() {
        return name;
    }

    /** Only ON_RECEIVED (6) listeners are ever called. */
    public void addConnectorDataListener(int type, ConnectorDataListenerT<T> listener) {
        if (type == ON_RECEIVED) {
            listeners.add(listener);
        }
    }

    /** True when a value arrived that read() has not taken yet. */
    public synchronized boolean isNew() {
        return fresh;
    }

    /** Stores the value that arrived last into the port's DataRef. */
    public synchronized void read() {
        if (fresh) {
            ref.v = received;
            fresh = false;
        }
    }

    /** The value the last read() stored. */
    public synchronized T extract() {
        return ref.v;
    }

    void receive(ConnectorBase.ConnectorInfo info, T value) {
        synchronized (this) {
            received = value;
            fresh = true;
        }
        for (ConnectorDataListenerT<T> listener : listeners) {
            listener.received(info, value);
        }
    }
}
