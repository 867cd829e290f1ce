// Stand-in for the RT middleware runtime: the base class of periodically executed components.
package jp.go.aist.rtm.RTC;

public class DataFlowComponentBase extends RTObject_impl {

    /** Every component lives in the process's one manager, so the argument is not kept. */
    public DataFlowComponentBase(Manager manager) {
    }
}
