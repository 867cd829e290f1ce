// Stand-in for the RT middleware runtime: a data port that hands each written value to the InPorts
// the manager connected to it.
package jp.go.aist.rtm.RTC.port;

import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import jp.go.aist.rtm.RTC.util.DataRef;

public class OutPort<T> {
    private final String name;
    private final DataRef<T> ref;
    private final Map<InPort<T>, ConnectorBase.ConnectorInfo> connected = new ConcurrentHashMap<InPort<T>, ConnectorBase.ConnectorInfo>();

    public OutPort(String name, DataRef<T> ref) {
        this.name = name;
        this.ref = ref;
    }

    public String getName() {
        return name;
    }

    /** Called by the manager: connects this port of component owner to port in of component inOwner. */
    public void connect(String owner, InPort<T> in, String inOwner) {
        connected.put(in, new ConnectorBase.ConnectorInfo(name, UUID.randomUUID().toString(),
                Arrays.asList(owner + "." + name, inOwner + "." + in.getName())));
    }

    public boolean write(T value) {
        ref.v = value;
        for (Map.Entry<InPort<T>, ConnectorBase.ConnectorInfo> e : connected.entrySet()) {
            e.getKey().receive(e.getValue(), value);
        }
        return true;
    }
}
