// Stand-in for the RT middleware runtime: the procedure that activateManager runs once.
package jp.go.aist.rtm.RTC;

public interface ModuleInitProc {
    void myModuleInit(Manager mgr);
}
