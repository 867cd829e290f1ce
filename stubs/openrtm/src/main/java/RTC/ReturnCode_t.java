// Stand-in for the RT middleware runtime: the return codes that component callbacks give back.
package RTC;

public enum ReturnCode_t {
    RTC_OK,
    RTC_ERROR
}
