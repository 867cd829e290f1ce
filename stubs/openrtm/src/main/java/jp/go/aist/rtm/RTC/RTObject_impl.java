// Stand-in for the RT middleware runtime: a component as the manager sees it, with its properties,
// its ports and the callbacks the manager calls.
package jp.go.aist.rtm.RTC;

import java.util.ArrayList;
import java.util.List;

import RTC.ReturnCode_t;

import jp.go.aist.rtm.RTC.port.CorbaPort;
import jp.go.aist.rtm.RTC.port.InPort;
import jp.go.aist.rtm.RTC.port.OutPort;
import jp.go.aist.rtm.RTC.util.Properties;
import jp.go.aist.rtm.RTC.util.StringHolder;

public class RTObject_impl {
    /** Set by the manager before onInitialize. */
    Properties properties;
    String instanceName;
    final List<CorbaPort> corbaPorts = new ArrayList<CorbaPort>();
    final List<InPort<?>> inPorts = new ArrayList<InPort<?>>();
    final List<OutPort<?>> outPorts = new ArrayList<OutPort<?>>();

    protected ReturnCode_t onInitialize() {
        return ReturnCode_t.RTC_OK;
    }

    protected ReturnCode_t onActivated(int ec_id) {
        return ReturnCode_t.RTC_OK;
    }

    protected ReturnCode_t onDeactivated(int ec_id) {
        return ReturnCode_t.RTC_OK;
    }

    protected ReturnCode_t onExecute(int ec_id) {
        return ReturnCode_t.RTC_OK;
    }

    public void addPort(CorbaPort port) {
        corbaPorts.add(port);
    }

    /** The port is connected under its own name. */
    public void addInPort(String name, InPort<?> port) {
        inPorts.add(port);
    }

    /** The port is connected under its own name. */
    public void addOutPort(String name, OutPort<?> port) {
        outPorts.add(port);
    }

    /** Sets var from the property conf.default.<name>, else to defaultValue. */
    public void bindParameter(String name, StringHolder var, String defaultValue) {
        String value = properties == null ? null : properties.getProperty("conf.default." + name);
        var.value = value != null ? value : defaultValue;
    }
}
