// Stand-in for the RT middleware runtime: a configuration variable filled by bindParameter.
package jp.go.aist.rtm.RTC.util;

public class StringHolder {
    public String value;
}
