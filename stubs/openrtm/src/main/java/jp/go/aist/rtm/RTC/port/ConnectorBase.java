// Stand-in for the RT middleware runtime: holds the description of a data port connection.
package jp.go.aist.rtm.RTC.port;

import java.util.List;

public abstract class ConnectorBase {

    /** What a data listener is told about the connection that carried a value. */
    public static class ConnectorInfo {
        public String name;
        public String id;
        /** The connected ports, each as instance name + "." + port name, the OutPort first. */
        public List<String> ports;

        public ConnectorInfo(String name, String id, List<String> ports) {
            this.name = name;
            this.id = id;
            this.ports = ports;
        }
    }
}
