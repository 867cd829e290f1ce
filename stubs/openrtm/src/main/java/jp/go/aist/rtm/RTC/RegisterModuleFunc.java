// Stand-in for the RT middleware runtime: a module named in manager.modules.preload registers its
// factories here.
package jp.go.aist.rtm.RTC;

public interface RegisterModuleFunc {
    void registerModule();
}
