// Stand-in for the RT middleware runtime: a service port holding provided servants and service
// consumers, each under an instance name and an interface type.
package jp.go.aist.rtm.RTC.port;

import java.util.LinkedHashMap;
import java.util.Map;

import jp.go.aist.rtm.RTC.Manager;

import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;
import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.ServantAlreadyActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;

public class CorbaPort {
    private final String name;
    private final Map<String, org.omg.CORBA.Object> providers = new LinkedHashMap<String, org.omg.CORBA.Object>();
    private final Map<String, CorbaConsumer<?>> consumers = new LinkedHashMap<String, CorbaConsumer<?>>();

    public CorbaPort(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Activates the servant on the manager's POA. */
    public void registerProvider(String instanceName, String typeName, Servant servant)
            throws ServantAlreadyActive, WrongPolicy, ObjectNotActive {
        POA poa = Manager.instance().getPOA();
        byte[] id = poa.activate_object(servant);
        providers.put(instanceName + "|" + typeName, poa.id_to_reference(id));
    }

    public void registerConsumer(String instanceName, String typeName, CorbaConsumer<?> consumer) {
        consumers.put(instanceName + "|" + typeName, consumer);
    }

    /**
     * Called by the manager: gives each consumer of this port the provider of port other with the
     * same instance name and type. Returns how many consumers it connected.
     */
    public int connect(CorbaPort other) {
        int count = 0;
        for (Map.Entry<String, CorbaConsumer<?>> e : consumers.entrySet()) {
            org.omg.CORBA.Object provider = other.providers.get(e.getKey());
            if (provider != null) {
                e.getValue().setObject(provider);
                count++;
            }
        }
        return count;
    }
}
